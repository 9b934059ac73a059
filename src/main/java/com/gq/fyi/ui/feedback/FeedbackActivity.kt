/*
 * Collects feedback text and sends it through FeedbackViewModel. The toolbar's right button starts
 * the request, and when the view model posts a "feedback" event back to handleEvent, a toast is
 * shown and the screen closes.
 */
package com.gq.fyi.ui.feedback

import android.text.TextUtils
import com.common.frame.base.BaseActivity
import com.common.frame.extension.setSingleClick
import com.gq.fyi.R
import com.gq.fyi.databinding.ActivityFeedbackBinding
import com.hjq.toast.Toaster

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun handleEvent(action: String, result: Any) {
        if (action == "feedback") {
            Toaster.showShort("反馈成功")
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        setToolbarTitle("意见反馈")
        rightButton.text = "发送"
        rightButton.setTextColor(getColor(R.color.color_theme))
    }

    override fun initData() {

    }

    override fun initListener() {
        rightButton.setSingleClick{
            val content = binding.editText.text.toString()
            // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only content
            // is still sent.
            if (TextUtils.isEmpty(content)){
                Toaster.showShort("请输入反馈内容")
            }else{
                viewModel.feedback(content)
            }
        }
    }
}
