/*
 * Shows an invite screen with a list of invite records and an invite button that logs the click
 * and opens a tips dialog. initData asks the view model for the records, and the reply arrives in
 * handleEvent, which fills the adapter created in initView.
 */
package com.gq.fyi.ui.invite

import com.common.frame.base.BaseActivity
import com.common.frame.base.SimpleAdapter
import com.common.frame.extension.setSingleClick
import com.common.frame.widget.CommonTipsDialog
import com.gq.fyi.R
import com.gq.fyi.bean.InviteRecordBean
import com.gq.fyi.bean.PayData
import com.gq.fyi.constant.androidId
import com.gq.fyi.constant.userInfo
import com.gq.fyi.databinding.ItemInviteRecordBinding
import com.gq.fyi.databinding.ActivityInviteBinding
import com.gq.fyi.http.NetManager

class InviteActivity : BaseActivity<InviteViewModel, ActivityInviteBinding>() {

    /**
     * Read once from the launching intent's "data" extra, and null when the extra is missing or is
     * not a PayData.
     */
    private val data: PayData? by lazy {
        intent.extras?.get("data") as? PayData
    }

    private lateinit var adapter: SimpleAdapter<InviteRecordBean, ItemInviteRecordBinding>

    override fun handleEvent(action: String, result: Any) {
        if (action == "getInviteRecord") {
            // Relies on the view model delivering a MutableList of InviteRecordBean for this
            // action; any other type throws ClassCastException.
            adapter.setList(result as MutableList<InviteRecordBean>)
        }
    }

    override fun layoutId(): Int = R.layout.activity_invite

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false


    override fun initView() {
        // The invite button gets its click handler only when data is present; without the extra it
        // does nothing.
        data?.apply {
            binding.textView.setSingleClick {
                NetManager.save("点击立即邀请")
                CommonTipsDialog()
                    .setContent("系统会进行检测，若朋友圈设置私密或未发送到群聊，奖励不会发放，奖励最长一个小时内会到账")
                    .setShowLeftBtn(false)
                    .setRightText("好的")
                    .setRightCallback{
                        // both values are read but not used
                        userInfo.userId
                        androidId
                    }
                    .show(this@InviteActivity)
            }
        }
        adapter = SimpleAdapter(2, R.layout.item_invite_record)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.getInviteRecord()
    }

    override fun initListener() {
        binding.imageView.setSingleClick {
            finish()
        }
    }
}
