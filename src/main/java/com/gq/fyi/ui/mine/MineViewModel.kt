/*
 * Holds observable profile state for the mine screen. updateInfo copies local login data, myInfo
 * fetches membership status and extra menu entries, and logout and userCancel clear local state
 * and then fetch again. New entries are posted as a "myInfo" dataEvent, and the fragment writes
 * them back into dynamicList.
 */
package com.gq.fyi.ui.mine

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.gq.fyi.bean.MineBean
import com.gq.fyi.bean.MineData
import com.gq.fyi.constant.isLogin
import com.gq.fyi.constant.isMember as member
import com.gq.fyi.constant.userInfo
import com.gq.fyi.http.NetManager
import com.hjq.toast.Toaster

class MineViewModel : BaseViewModel() {

    private val vipTipsStr = "解锁使用更多特权"
    var vipTips = ObservableField(vipTipsStr)
    val isMember = ObservableField(true)
    val login = ObservableField(true)
    val userName = ObservableField("未登录")
    val headImage = ObservableField("")
    val dynamicList = mutableListOf<MineBean>()

    fun logout() {
        // Clears the stored login first, so updateInfo and the following myInfo request both see
        // the logged-out state.
        com.gq.fyi.constant.logout()
        updateInfo()
        isMember.set(false)
        myInfo()
        vipTips.set(vipTipsStr)
    }

    fun updateInfo() {
        login.set(isLogin)
        userName.set(if (isLogin) userInfo.userName else "未登录")
        headImage.set(if (isLogin) userInfo.headImage else "")
    }

    fun myInfo() {
        request(NetManager.myInfo(),
            success = { it: MineData ->
                isMember.set(it.memberStatus)
                member = it.memberStatus
                vipTips.set(if (it.memberStatus) "会员截止" + it.expireDate else vipTipsStr)
                if (dynamicList != it.dynamicList) {
                    dataEvent.value = Data("myInfo", it.dynamicList)
                }
            })
    }

    fun userCancel() {
        request(NetManager.userCancel(),
            success = {
                logout()
                Toaster.showShort("注销成功")
                dataEvent.value = Data("userCancel", "")
            })
    }
}
