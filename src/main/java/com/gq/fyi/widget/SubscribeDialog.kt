/*
 * Shows a bottom dialog for one subscription offer, a PayBean read from the fragment arguments.
 * initView fills in today's date, an expiry date that is the offer's period in days ahead, the
 * trial and renewal prices and a clickable agreement link. It then keeps the subscribe button grey
 * and disabled through a three-second countdown. Tapping subscribe goes through the callback given
 * to RouteManager.preLogin, which hands the offer to listener and closes the dialog.
 */
package com.gq.fyi.widget

import android.view.Gravity
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.appendClickable
import com.common.frame.extension.setSingleClick
import com.common.frame.extension.setSpannedString
import com.common.frame.utils.TimeUtil
import com.gq.fyi.R
import com.gq.fyi.bean.PayBean
import com.gq.fyi.constant.appInfo
import com.gq.fyi.databinding.DialogSubscribeBinding
import com.gq.fyi.manager.RouteManager
import com.gq.fyi.ui.web.WebActivity

/**
 * The no-argument constructor lets the system recreate the fragment; the offer is read from
 * arguments rather than held in a constructor field.
 */
class SubscribeDialog() : BaseDialogFragment<DialogSubscribeBinding>() {

    var listener: ((item: PayBean) -> Unit)? = null

    /**
     * Null when the key is absent or holds something other than a PayBean; then initView leaves
     * the views as laid out and subscribe only dismisses.
     */
    private val data by lazy { arguments?.get("data") as? PayBean }

    constructor(item: PayBean?) : this() {
        dialogArgument.putParcelable("data", item)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_subscribe
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initListener() {
        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnSubscribe.setSingleClick {
            // The listener runs only inside the preLogin callback, so nothing is reported unless
            // that callback fires.
            RouteManager.preLogin(callback = {
                data?.also { listener?.invoke(it) }
                dismissAllowingStateLoss()
            })
        }
    }

    override fun initView() {
        data?.also {
            binding.tvCurrentDate.text = TimeUtil.getCurrentTimeInString(TimeUtil.DATE_FORMAT_DATE)
            val expireTime =
                System.currentTimeMillis() + (it.period * 24 * 60 * 60 * 1000)
            binding.tvExpireDate.text = TimeUtil.getTime(expireTime, TimeUtil.DATE_FORMAT_DATE)
            binding.tvTrial.text = "${it.trialAmount}元开启${it.period}天试用体验"
            binding.tvPrice.text = "续费价格为${it.strmoney}"
            binding.tvTips3.setSpannedString(buildSpannedString {
                append("开启订阅视为同意")
                appendClickable("《自动续费协议》", R.color.color_theme) {
                    WebActivity.startTo(
                        context, appInfo.dataDictionary.autoAgree, "自动续费协议"
                    )
                }
                append("，知晓会员到期后将自动续费时取消；订阅管理请前往会员付费页最下方查看。")
            })
            binding.btnSubscribe.setBackgroundResource(R.drawable.shape_cacdd3_co21)
            binding.btnSubscribe.isEnabled = false
            // Each tick writes the remaining seconds into the button; the second lambda restores
            // the offer's button text, the theme background and the enabled state.
            TimeUtil.countDown(3, {
                binding.btnSubscribe.text = "请先阅读试用规则（${it}秒）"
            }, {
                binding.btnSubscribe.text = it.subsbutton
                binding.btnSubscribe.setBackgroundResource(R.drawable.shape_theme_co21)
                binding.btnSubscribe.isEnabled = true
            }, lifecycleScope)
        }
    }
}
