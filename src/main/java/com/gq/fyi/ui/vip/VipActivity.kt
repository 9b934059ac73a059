/*
 * Membership purchase screen: the view model loads pay plans, and handleEvent renders each result
 * it reports under an action name. A "getPayList" result fills the plan and comment lists, builds
 * the agreement text, may show a one-time new-user dialog and starts a countdown. A payment goes
 * through the agreement check and then a login check. It then ends in either an Alipay order or a
 * web payment page. State shared across methods includes the selected plan index in
 * adapter.position, spannedString (reused by the tips dialog) and the agree checkbox's selected
 * flag. Both lateinit adapters are assigned in initView, and initListener and handleEvent read
 * them, so they rely on initView having run first.
 */
package com.gq.fyi.ui.vip

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseActivity
import com.common.frame.base.SimpleAdapter
import com.common.frame.base.setHtmlText
import com.common.frame.extension.appendClickable
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.TimeUtil
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.R
import com.gq.fyi.adapter.VipAdapter
import com.gq.fyi.bean.PayBean
import com.gq.fyi.bean.PayData
import com.gq.fyi.bean.VipCommentBean
import com.gq.fyi.constant.appInfo
import com.gq.fyi.constant.countDownTime
import com.gq.fyi.constant.isFirstOpenPay
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.isShowNewUser
import com.gq.fyi.databinding.ActivityVipBinding
import com.gq.fyi.databinding.ItemCommentBinding
import com.gq.fyi.http.NetManager
import com.gq.fyi.manager.RouteManager
import com.gq.fyi.pay.PayListener
import com.gq.fyi.pay.PayUtil
import com.gq.fyi.ui.main.MainActivity
import com.gq.fyi.ui.web.WebActivity
import com.gq.fyi.widget.NewUserDialog
import com.gq.fyi.widget.SubscribeDialog
import com.hjq.toast.Toaster
import kotlinx.coroutines.Job

class VipActivity : BaseActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Holds the plans; adapter.position is the selected plan that pay() and handleEvent read.
     */
    lateinit var adapter: VipAdapter

    /**
     * Built by showAgree and reused as the body of the tips dialog; it stays null until the first
     * showAgree call.
     */
    var spannedString: SpannedString? = null

    /**
     * countdown is a number of minutes held as a string; toLong throws on non-numeric text. For
     * example, "30" gives an end time 1,800,000 ms from now.
     */
    private fun initCountDown(countdown: String) {

        var cur = System.currentTimeMillis()
        var endTime = cur + countdown.toLong() * 60 * 1000

        // The end time is stored on the first visit so later visits continue the same countdown
        if (isFirstOpenPay) {
            isFirstOpenPay = false
            countDownTime = endTime
        } else {
            endTime = countDownTime
        }

        // A stored end time that has already passed gives leftTime <= 0, so both countdown views
        // are hidden.
        var leftTime = endTime - cur
        if (leftTime > 0) {

            binding.tvCountDown.visibility = View.VISIBLE
            binding.llCountDown.visibility = View.VISIBLE
            // The running countdown Job lives in the view tag and is cancelled first, so that a
            // repeated getPayList does not start a second ticker on the same views.
            val oldJob = binding.llCountDown.tag
            if (oldJob is Job) {
                oldJob.cancel()
            }
            binding.llCountDown.tag =
                TimeUtil.countDown(leftTime / 1000, { sec ->
                    val min = sec / 60
                    val hour = (min) / 60
                    val day = hour / 24
                    val dayTime = hour % 24
                    val minTime = min % 60
                    val secTime = sec % 60
                    binding.tvDay.text = TimeUtil.fixNum(day)
                    binding.tvHour.text = TimeUtil.fixNum(dayTime)
                    binding.tvMinute.text = TimeUtil.fixNum(minTime)
                    binding.tvSecond.text = TimeUtil.fixNum(secTime)
                    binding.tvCountDown.text = "${day}天${TimeUtil.fixNum(dayTime)}时${TimeUtil.fixNum(minTime)}分${
                        TimeUtil.fixNum(
                            secTime
                        )
                    }秒后恢复原价"

                }, {
                    // Runs when the countdown finishes and hides both countdown views.
                    binding.tvCountDown.visibility = View.GONE
                    binding.llCountDown.visibility = View.GONE
                }, lifecycleScope)

        } else {
            binding.llCountDown.visibility = View.GONE
            binding.tvCountDown.visibility = View.GONE
        }
    }

    /**
     * An apppay (auto-renew) plan hides the payment-method panel with INVISIBLE, which keeps its
     * space. It also inserts the auto-renew agreement link between the other two links.
     */
    private fun showAgree(item: PayBean) {

        binding.tvUse.setHtmlText(item.button)
        binding.clPay.isInvisible = item.apppay

        val spannableString = SpannableStringBuilder()
        spannableString.append("支付即表示同意")
        spannableString.appendClickable("《用户服务协议》", R.color.color_theme) {
            WebActivity.startTo(
                this,
                "https://agreement.example/userAgree.html",
                "用户服务协议"
            )
        }
        if (item.apppay) {
            spannableString.append("、")
            spannableString.appendClickable(
                "《自动续费协议》",
                R.color.color_theme
            ) {
                WebActivity.startTo(
                    this,
                    appInfo.dataDictionary.autoAgree,
                    "自动续费协议"
                )
            }
        }
        spannableString.append("及")
        spannableString.appendClickable("《支付协议》", R.color.color_theme) {
            WebActivity.startTo(
                this,
                appInfo.dataDictionary.paymentAgree,
                "支付协议"
            )
        }

        // Kept so that showTipsDialog can show the same clickable links.
        spannedString = SpannedString(spannableString)
        binding.tvPayAgree.setSpannedString(spannedString);
    }

    /**
     * When autotips is on, a subscription dialog comes first and its listener places the order.
     * Otherwise the order goes out after the login check. Both paths call viewModel.aliPay, whose
     * result returns as the "aliPay" event.
     */
    private fun showSubscribeDialog(item: PayBean) {

        if (appInfo.dataDictionary.autotips) {
            SubscribeDialog(item).apply { listener = {
                viewModel.aliPay(it.id)
            } }.show(this)
        } else {
            RouteManager.preLogin {
                viewModel.aliPay(item.id)
            }
        }
    }

    override fun handleEvent(action: String, result: Any) {
        when (action) {
            "getPayList" -> {
                val data = result as PayData
                // Selects the plan flagged with defaultshow == 1.
                adapter.position =
                    data.memberList.indexOfFirst { it.defaultshow == 1 }
                adapter.setList(data.memberList)
                commentAdapter.setList(data.comment)
                binding.tvTotal.text = data.total
                // Agreement text and the new-user dialog are only handled when at least one plan
                // exists.
                if (adapter.itemCount > 0) {

                    val item = adapter.getItem(adapter.position)
                    showAgree(item)
                    if (item.apppay) {
                        // The flag is cleared before the dialog is shown, so it appears once. Its
                        // listener still passes through the agreement check before subscribing.
                        if (isShowNewUser) {
                            isShowNewUser = false
                            NewUserDialog(item).apply { listener = {
                                showTipsDialog {
                                    showSubscribeDialog(it)
                                }
                            } }.show(this)
                        }
                    }
                }
                // Runs even when the plan list is empty.
                initCountDown(data.countdown)
            }

            "aliPay" -> {
                // result is the order string from the view model. On success the user gets a toast
                // and moves to MainActivity.
                PayUtil.startAliPay(this@VipActivity, result as String, object : PayListener {
                    override fun paySuccess() {
                        Toaster.showShort("支付成功")
                        navigateTo(MainActivity::class.java)
                    }
                })
            }

            "getMyInfo" -> {
                // getMyInfo is requested from onRestart; a true result closes this screen.
                if (result as Boolean) {
                    finish()
                }
            }
        }
    }


    lateinit var commentAdapter: SimpleAdapter<VipCommentBean, ItemCommentBinding>

    override fun initListener() {

        binding.ivBack.setSingleClick { finish() }

        // The pay button only proceeds once the agreement is accepted, either already ticked or
        // confirmed in the dialog.
        binding.btnPay.setSingleClick { showTipsDialog { pay() } }

        // Selecting a plan re-renders the agreement text. It then sets tvUse to the raw button
        // string, replacing the HTML rendering that showAgree applied.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            adapter.setSelect(position)

            showAgree(item)
            binding.tvUse.text = item.button

        }

        // The two methods act as a radio pair. Tapping the unselected one moves the selection, and
        // tapping the selected one does nothing.
        binding.llWechatPay.setOnClickListener {
            if (!it.isSelected) {
                binding.llWechatPay.isSelected = true
                binding.llAliPay.isSelected = false
            }
        }
        binding.llAliPay.setOnClickListener {
            if (!it.isSelected) {
                binding.llWechatPay.isSelected = false
                binding.llAliPay.isSelected = true
            }
        }

        // This toggle is the agreement state that showTipsDialog checks.
        binding.ivAgree.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    override fun initView() {
        setToolbarTitle("支付中心")
        setTitleBarBgColor(R.color.color_F6F6F9)

        adapter = VipAdapter()
        binding.rvVip.adapter = adapter

        commentAdapter = SimpleAdapter(2, R.layout.item_comment)
        binding.rvComment.adapter = commentAdapter


        viewModel.getPayList()

        // The panel shows if either method is enabled. WeChat is preselected when available, and
        // Alipay is preselected only when WeChat is disabled.
        binding.clPay.isVisible = appInfo.dataDictionary.wxpay || appInfo.dataDictionary.alipay
        if (appInfo.dataDictionary.wxpay) {
            binding.llWechatPay.isSelected = true
        } else {
            binding.llWechatPay.visibility = View.GONE
        }
        if (appInfo.dataDictionary.alipay) {
            binding.llAliPay.isSelected = !appInfo.dataDictionary.wxpay
        } else {
            binding.llAliPay.visibility = View.GONE
        }

    }

    override fun initData() {
        // Records entry to the pay page.
        NetManager.save("进入付费页面")
    }

    override fun layoutId(): Int {
        return R.layout.activity_vip
    }

    override fun onDestroy() {
        // Requested before super.onDestroy() runs.
        NetManager.getMyInfo()
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Members skip the refresh; for others the result arrives as the "getMyInfo" event.
        if (!isMember) {
            viewModel.getMyInfo()
        }
    }

    override fun containerIsTop(): Boolean = true

    /**
     * If the agreement is already ticked, callback runs at once. Otherwise a dialog shows the
     * agreement text: "continue" ticks the box and runs callback, and "cancel" runs leftCallback
     * if one was given.
     */
    fun showTipsDialog(
        leftCallback: (() -> Unit)? = null,
        callback: () -> Unit,
    ) {
        if (binding.ivAgree.isSelected) {
            callback()
        } else {
            CommonTipsDialog().setSpanned(spannedString)
                .setLeftText("取消").setRightText("继续").setLeftCallback {
                    leftCallback?.invoke()
                }.setRightCallback {
                    binding.ivAgree.isSelected = true
                    callback()
                }
                .show(this)
        }
    }

    /**
     * Auto-renew plans go through showSubscribeDialog. Other plans open a web payment page with
     * paymentId and ptype query parameters.
     */
    fun pay() {
        RouteManager.preLogin {
            val item = adapter.data[adapter.position]
            if (item.apppay) {
                showSubscribeDialog(item)
            } else {
                // ptype is empty when both method rows are hidden. Otherwise it is "wxpay" if
                // WeChat is selected, and "alipay" in every other case.
                val type = if (binding.llWechatPay.visibility == View.VISIBLE || binding.llAliPay.visibility == View.VISIBLE) {
                    if (binding.llWechatPay.isSelected) "wxpay" else "alipay"
                } else ""

                WebActivity.startTo(
                    this,
                    "${appInfo?.dataDictionary?.unlockurl}?paymentId=${item.id}&ptype=${type}",
                    "支付"
                )
                // Records the purchase tap together with the plan id.
                NetManager.save("立即开通${'-'}${item.id}")
            }
        }
    }

}
