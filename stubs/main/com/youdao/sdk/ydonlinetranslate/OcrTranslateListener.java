// Stand-in for the Youdao translate SDK's OcrTranslateListener: the answer of one OCR translation.
package com.youdao.sdk.ydonlinetranslate;

public interface OcrTranslateListener {

    void onResult(OCRTranslateResult result, String input, String requestId);

    void onError(SpeechTranslateHelper.TranslateErrorCode errorCode, String requestId);
}
