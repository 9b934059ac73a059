/*
 * Loads the languages offered for photo recognition, sorts the comm list with LanguageComparator,
 * and publishes the result once through languageData.
 */
package com.gq.fyi.ui.camera

import com.common.frame.base.BaseViewModel
import com.common.frame.bean.SingleLiveEvent
import com.gq.fyi.bean.LanguageData
import com.gq.fyi.http.NetManager
import com.gq.fyi.util.LanguageComparator
import java.util.Collections

class CameraViewModel : BaseViewModel() {

    val languageData : SingleLiveEvent<LanguageData> by lazy { SingleLiveEvent() }

    /**
     * The type argument is not passed on, and the success handler is empty.
     */
    fun getUsageTimes(type: String) {
        request(
            NetManager.getUsageTimes("photoTrans"), success = {

        })
    }

    /**
     * 拍照识别语言列表
     */
    fun getPictureLanguage() {
        request(
            NetManager.getPictureLanguage(), success = {
                Collections.sort(it.comm, LanguageComparator())
                languageData.value = it
            }
        )
    }


    fun pictureTranslate() {

    }

}
