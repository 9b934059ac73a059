// Stand-in for the Youdao translate SDK's OcrTranslate (picture translation): no Youdao server or
// OCR engine can be had, so the request goes through and the result carries the picture back
// unchanged (as the rendered picture when serverRender is set); an empty picture is refused as the
// SDK does. Answers come on the main looper.
package com.youdao.sdk.ydonlinetranslate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class OcrTranslate {

    private final OcrTranslateParameters parameters;

    private OcrTranslate(OcrTranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters parameters) {
        return new OcrTranslate(parameters);
    }

    public void lookup(String base64Image, String requestId, OcrTranslateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(base64Image)) {
                listener.onError(SpeechTranslateHelper.TranslateErrorCode.INPUT_PARAM_ILLEGAL_MUST, requestId);
            } else {
                listener.onResult(new OCRTranslateResult(parameters.isServerRender() ? base64Image : null), base64Image, requestId);
            }
        });
    }
}
