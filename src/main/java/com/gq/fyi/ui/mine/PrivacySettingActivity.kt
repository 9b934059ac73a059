/*
 * Shows three privacy rows. Two open this app's system settings page, and the third toggles the
 * personalised-recommendation flag isCloseIndividuation. The third row's label reflects the
 * current flag value, and handleItemClick dispatches on that exact text. The labels built in
 * initView must therefore match the strings compared on click. Toggling updates the row, finishes
 * every activity through ActivityManager and relaunches the app from its launch intent.
 */
package com.gq.fyi.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.common.frame.lifecycle.ActivityManager
import com.gq.fyi.R
import com.gq.fyi.constant.isCloseIndividuation
import com.gq.fyi.databinding.ActivityPrivacySettingBinding
import com.gq.fyi.databinding.ItemPrivacySetBinding

class PrivacySettingActivity : BaseActivity<BaseViewModel, ActivityPrivacySettingBinding>() {

    lateinit var adapter: SimpleAdapter<String, ItemPrivacySetBinding>

    override fun layoutId(): Int = R.layout.activity_privacy_setting

    override fun initData() {
    }

    override fun initView() {
        setToolbarTitle("隐私设置")
        val list = mutableListOf(
            "管理系统摄像授权",
            "管理系统存储授权",
            if (isCloseIndividuation) "个性化推荐已关闭，点击可打开" else "关闭个性化推荐"
        )
        // 4 is the data binding variable id of the item layout
        adapter = SimpleAdapter<String, ItemPrivacySetBinding>(4, R.layout.item_privacy_set, list)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun initListener() {
        // adapter is assigned in initView, so this listener needs initView to have run first.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            handleItemClick(quickAdapter, view, position)
        }
    }

    fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        // Turning recommendations off asks for confirmation; turning them back on in the next
        // branch does not.
        if (item == "关闭个性化推荐") {
            AlertDialog.Builder(this)
                .setTitle("关闭个性化推荐")
                .setMessage("关闭后你将无法收到个性化推荐服务")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    isCloseIndividuation = true
                    // Rewriting the label sends the next tap on this row to the opposite branch.
                    this.adapter.data[position] = "个性化推荐已关闭，点击可打开"
                    this.adapter.notifyItemChanged(position)
                    ActivityManager.finishAllActivity()
                    // restart the app from its launcher activity
                    val intent = packageManager.getLaunchIntentForPackage(application.packageName)?.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                }
                .show()
        } else if (item == "个性化推荐已关闭，点击可打开") {
            isCloseIndividuation = false
            this.adapter.data[position] = "关闭个性化推荐"
            this.adapter.notifyItemChanged(position)
            ActivityManager.finishAllActivity()
            // restart the app from its launcher activity
            val intent = packageManager.getLaunchIntentForPackage(application.packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }else {
            // Both permission rows end up here, as would any other label: the intent opens the
            // system app-details screen for this package, where camera and storage permissions are
            // managed.
            val intent = Intent();
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + this.packageName);
            startActivity(intent);
        }
    }

}
