package com.gq.fyi.ui.mine

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseFragment
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.gq.fyi.R
import com.gq.fyi.adapter.MineAdapter
import com.gq.fyi.bean.MineBean
import com.gq.fyi.databinding.FragmentMineBinding
import com.gq.fyi.http.NetManager
import com.gq.fyi.manager.DialogManager
import com.gq.fyi.manager.RouteManager
import com.gq.fyi.ui.feedback.FeedbackActivity
import com.gq.fyi.ui.record.RecordActivity
import com.gq.fyi.ui.vip.VipActivity
import com.gq.fyi.ui.web.WebActivity

@BindEventListener
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    lateinit var adapter: MineAdapter
    lateinit var mineList: List<MineBean>

    override fun layoutId(): Int = R.layout.fragment_mine

    /**
     * These fixed menu entries are matched by their title text in handleItemClick and save, so
     * renaming one here needs the same change there.
     */
    override fun initData() {
        mineList = mutableListOf(
            MineBean(R.drawable.ic_mine_yjfk, "意见反馈"),
            MineBean(R.drawable.ic_mine_share, "分享"),
            MineBean(R.drawable.ic_mine_yhys, "用户隐私"),
            MineBean(R.drawable.ic_mine_ls, "历史记录"),
        )

    }

    override fun initListener() {

        binding.avatarView.setSingleClick {
            RouteManager.login(this)
        }
        binding.userNameView.setSingleClick {
            RouteManager.login(this)
        }
        // adapter is lateinit and set in initView, so this listener needs initView to have run
        // first.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            handleItemClick(quickAdapter, view, position)
        }
        binding.menuLayout.setSingleClick {
            navigateTo(this, VipActivity::class.java)
        }
        binding.loginLayout.setSingleClick {
            AlertDialog.Builder(context)
                .setMessage("确定要注销吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("注销") { _, _ ->
                    viewModel.userCancel()
                }.show()
        }
        binding.vipLayout.setSingleClick {
            AlertDialog.Builder(context)
                .setMessage("确定要退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("退出") { _, _ ->
                    viewModel.logout()
                }.show()
        }
    }

    override fun initView() {

        // mineList must already be filled, so initData has to run before initView.
        adapter = MineAdapter(mineList)
        binding.menuList.setAdapter(adapter)
    }

    /**
     * Login state and remote info are refreshed on every resume, so changes made on other screens
     * show up when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateInfo()
        viewModel.myInfo()
    }

    /**
     * Fixed entries go to their own screens. Anything else opens its wordUrl in a web page only
     * when that url is not blank. Every click is then recorded by save.
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        when (item.useWord) {
            "意见反馈" -> {
                navigateTo(this, FeedbackActivity::class.java)
            }

            "用户隐私" -> {
                navigateTo(this, PrivacySettingActivity::class.java)
            }

            "历史记录" -> {
                navigateTo(this, RecordActivity::class.java)
            }

            "分享" -> {
                DialogManager.shareToFriend()
            }

           "用户许可协议" -> {
                navigateTo(this, WebActivity::class.java, Bundle().apply {
                    putString("title", "用户协议")
                    putString("url", "https://api.example/translate/userAgree.html")
                })
            }

            else -> {
                if (!item.wordUrl.isNullOrBlank()) {
                    WebActivity.startTo(
                        context,
                        item.wordUrl,
                        item.useWord
                    )
                }
            }
        }
        save(item)
    }

    /**
     * Some titles map to fixed tracking labels. All others are sent as "点击我的-" plus the title.
     */
    private fun save(item: MineBean) {
        when (item.useWord) {
            "分享" -> {
                NetManager.save("分享app")
            }
            "历史记录" -> {
                NetManager.save("点击记录")
            }
            "在线客服" -> {
                NetManager.save("点击客服")
            }
            else -> {
                NetManager.save("点击我的-${item.useWord}")
            }
        }
    }

    override fun handleEvent(action: String, result: Any) {
        if (action == "myInfo") {
            val list = result as MutableList<MineBean>
            // The block fetched last time is removed before the new one goes in, so repeated
            // onResume refreshes never stack duplicate rows.
            adapter.data.removeAll(viewModel.dynamicList)
            // The dynamic items go in at index 2, after the first two fixed entries, so the fixed
            // list needs at least two items.
            adapter.data.addAll(2, list)
            adapter.notifyDataSetChanged()
            // dynamicList is refilled so that the next removeAll and the containsAll check in
            // myInfo compare against what is shown now.
            viewModel.dynamicList.clear()
            viewModel.dynamicList.addAll(list)
        }
    }

    /**
     * A "logout" event from elsewhere clears the session and resets this page.
     */
    override fun onReceiveEvent(code: String, data: Any?) {
        if (code == "logout") {
            viewModel.logout()
        }
    }

}
