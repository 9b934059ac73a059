package com.gq.fyi.ui.login

import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.gq.fyi.R
import com.gq.fyi.constant.Constant
import com.gq.fyi.databinding.ActivityLoginBinding
import com.gq.fyi.http.NetManager
import com.gq.fyi.ui.web.WebActivity
import com.hjq.toast.Toaster

/**
 * Needed for onReceiveEvent to get "wxCode" events from the WeChat callback.
 */
@BindEventListener
class LoginActivity : BaseLoginActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {

        // Only checks the account is non-blank; any format checks are left to getLoginCode.
        binding.tvGetCode.setSingleClick {
            val phone = binding.phoneEditText.text.toString().trim()
            if (phone.isBlank()) {
                Toaster.showShort("请先输入账号")
            } else {
                viewModel.getLoginCode(phone)
            }
        }


        binding.tvLogin.setSingleClick {
            // Both fields are trimmed, so input made only of spaces counts as blank.
            val code = binding.codeEditText.text.toString().trim()
            val phone = binding.phoneEditText.text.toString().trim()

            if (phone.isBlank()) {
                Toaster.showShort("请先输入账号")
            } else if (code.isBlank()) {
                Toaster.showShort("请先输入验证码")
            } else {
                // Compared with false rather than negated, so a null state goes straight to login
                // without the dialog.
                if (viewModel.isChecked().get() == false) {
                    // The dialog runs the same login on "继续", so terms acceptance and login happen
                    // in one tap.
                    showLoginTipsDialog {
                        viewModel.login(phone, code)
                    }
                } else {
                    viewModel.login(phone, code)
                }
            }
        }

        binding.ivWechatLogin.setSingleClick {
            if (viewModel.isChecked().get() == false) {
                showLoginTipsDialog {
                    wechatLogin()
                }
            } else {
                wechatLogin()
            }
        }

        // Goes through the same agreement gate as WeChat, though qqLogin currently does nothing.
        binding.ivQqLogin.setSingleClick {
            if (viewModel.isChecked().get() == false) {
                showLoginTipsDialog {
                    qqLogin()
                }
            } else {
                qqLogin()
            }
        }

        binding.tvPrivacyPolicy.setSingleClick {
            // Both footer links log the same event text, so the two clicks cannot be told apart in
            // that record.
            NetManager.save("点击登录页面底部协议")
            WebActivity.startTo(
                this,
                Constant.privateAgreeUrl,
                "隐私政策"
            )
        }

        binding.tvUserAgreement.setSingleClick {
            NetManager.save("点击登录页面底部协议")
            WebActivity.startTo(
                this,
                "https://docs.example/translate/userAgree.html",
                "用户协议"
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun fitsSystemWindows(): Boolean = false

    override fun showTitleBar(): Boolean = false

}
