// Stand-in for the Youdao translate SDK's SpeechTranslateHelper, for its TranslateErrorCode only:
// the errors the OCR stand-in reports (toString() is the message the app shows).
package com.youdao.sdk.ydonlinetranslate;

public final class SpeechTranslateHelper {

    private SpeechTranslateHelper() {
    }

    public enum TranslateErrorCode {
        INPUT_PARAM_ILLEGAL_MUST("input paramters must be filled");

        private final String message;

        TranslateErrorCode(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;
        }
    }
}
