package com.gq.fyi.ui.login

import androidx.databinding.ObservableField
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.gq.fyi.bean.UserBean
import com.gq.fyi.constant.isLogin
import com.gq.fyi.constant.loginMode
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.userInfo
import com.gq.fyi.http.NetManager
import com.hjq.toast.Toaster

open class LoginViewModel : BaseViewModel() {
    var phone = ObservableField<String>()
    var code = ObservableField<String>()
    var isChecked = ObservableField(false)
    fun getLoginCode(account: String) {
        request(NetManager.getCode(account), error = {
            Toaster.showShort("获取验证码失败,请稍后重试")
        }, success = {
            dataEvent.value = Data("loginCode", it)
        })
    }
    fun login( account: String, code: String) {
        request(NetManager.login(account,code), error = {
            when (it.code) {
                 -8  -> {
                    dataEvent.value = Data("loginFail",it.msg)
                }
                else -> {
                    toastEvent.postValue(it.msg)
                }
            }
        }, success = {
            userInfo = it
            isLogin = true
            loginMode = "手机号登录"
            myInfo(it)
        })
    }
    fun oauth(token: String, accessToken: String){
        request(NetManager.oauth(token,accessToken), error = {
            when (it.code) {
                 -8  -> {
                    dataEvent.value = Data("loginFail",it.msg)
                }
                else -> {
                    // Every oauth failure sends "loginFail", here with an empty message, so the
                    // screen can clear its waiting state. The toast then carries the actual error
                    // text.
                    dataEvent.value = Data("loginFail","")
                    toastEvent.postValue(it.msg)
                }
            }
        }, success = {
            userInfo = it
            isLogin = true
            loginMode = "手机号登录"
            myInfo(it)
        })
    }

    /**
     * With no onError given, a failure sends no "loginFail" event.
     */
    fun qqLogin(openId: String, accessToken: String) {
        request(NetManager.qqLogin(openId, accessToken), success = {
            userInfo = it
            isLogin = true
            loginMode = "QQ登录"
            myInfo(it)

        })
    }

    fun wxLogin(code: String) {
        request(NetManager.wxLogin(code), success = {
            userInfo = it
            isLogin = true
            loginMode = "微信登录"
            myInfo(it)
        })
    }

    /**
     * Runs only after a login call succeeds, so the member status is stored before the "login"
     * event fires. Observers of "login" receive the UserBean from the login response, not the
     * profile result. A failed profile request still sends "login", since the user is logged in;
     * the member status is then left as it was.
     */
    private fun myInfo(item: UserBean) {
        request(NetManager.myInfo(), null, false, error = {
            dataEvent.value = Data("login", item)
        }, success = {
            isMember = it.memberStatus
            dataEvent.value = Data("login", item)
        })
    }

}
