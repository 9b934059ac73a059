/*
 * Sends the feedback content through NetManager and, on success, posts the result as a "feedback"
 * data event for the activity.
 */
package com.gq.fyi.ui.feedback

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.gq.fyi.http.NetManager

class FeedbackViewModel : BaseViewModel() {

    fun feedback(content: String) {
        request(NetManager.feedback(content)) {
            dataEvent.value=Data("feedback",it)
        }
    }
}
