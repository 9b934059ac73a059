/*
 * Sends a photo either to the server for word extraction or to an OCR translate SDK, and counts
 * one free use for non-members each time either starts. Observers get results through
 * setDataEvent, tagged "getTaking" or "pictureTranslate" so they can tell the two apart. For
 * translation the photo is compressed, Base64-encoded and looked up with a timeout of 6000. A
 * loading dialog stays up until the listener reports a result or an error.
 */
package com.gq.fyi.ui.camera

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.FileUtil
import com.gq.fyi.bean.TakingWordData
import com.gq.fyi.constant.isMember
import com.gq.fyi.constant.pictureFreeTimes
import com.gq.fyi.http.NetManager
import com.gq.fyi.manager.CompressManager
import com.hjq.toast.Toaster
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult
import com.youdao.sdk.ydonlinetranslate.OcrTranslate
import com.youdao.sdk.ydonlinetranslate.OcrTranslateListener
import com.youdao.sdk.ydonlinetranslate.OcrTranslateParameters
import com.youdao.sdk.ydonlinetranslate.SpeechTranslateHelper
import app.translate.LanguageCodes
import java.io.File

class CropViewModel : BaseViewModel() {
    var bitmap: MutableLiveData<Bitmap> = MutableLiveData()

    var photoString: String = ""

    fun getTaking(file: File) {
        // The counter goes up before the request, so a failed request is still counted.
        if (!isMember) {
            pictureFreeTimes += 1
        }
        request(
            NetManager.getTaking(file), success = { it: TakingWordData ->
                setDataEvent(it, "getTaking")
            }
        )
    }

    fun getUsageTimes(type: String) {
        request(
            NetManager.getUsageTimes(type), success = {

            })
    }

    fun pictureTranslate(file: File, from: String?, to: String?) {
        if (!isMember) {
            pictureFreeTimes += 1
        }
        showLoadingDialog.value = "翻译中..."

        CompressManager.compress(file){
            // The compressed file passed to the callback is encoded, not the original.
            val img: String = FileUtil.imageToBase64(it.absolutePath)

            val ocrFrom = LanguageCodes.fromCode(from)
            val ocrTo = LanguageCodes.fromCode(to)

            val parameters = OcrTranslateParameters.Builder()
                .timeout(6000)
                .from(ocrFrom)
                .to(ocrTo)
                .serverRender(true)
                .build()
            val listener: OcrTranslateListener = object : OcrTranslateListener{
                override fun onResult(result: OCRTranslateResult?, input: String?, requestId: String?) {
                    dismissLoadingDialog.call()
                    // A null result only dismisses the dialog and sends no event.
                    result?.run {
                        setDataEvent(this , "pictureTranslate")
                    }
                }

                override fun onError(errorCode: SpeechTranslateHelper.TranslateErrorCode, requestId: String?) {
                    var error = errorCode.toString()
                    // An error with the SDK's missing-input text becomes a retry prompt, and any
                    // other error is shown as the raw error-code text.
                    if(error.contains("input paramters must be filled")){
                        error = "识别失败，请重试"

                    }
                    Toaster.showShort(error)
                    dismissLoadingDialog.call()
                }

            }
            OcrTranslate.getInstance(parameters).lookup(img, "", listener)
        }


    }
}
