// Stand-in for the Youdao translate SDK's OcrTranslateParameters: languages and timeout (which the
// stand-in's picture-back answer does not need) and whether the result comes back as a rendered picture.
package com.youdao.sdk.ydonlinetranslate;

import app.translate.Language;

public final class OcrTranslateParameters {

    private boolean serverRender;

    boolean isServerRender() {
        return serverRender;
    }

    public static final class Builder {
        private final OcrTranslateParameters parameters = new OcrTranslateParameters();

        /**
         * Ignored here with from and to; the SDK uses them.
         */
        public Builder timeout(int timeoutMs) {
            return this;
        }

        public Builder from(Language from) {
            return this;
        }

        public Builder to(Language to) {
            return this;
        }

        public Builder serverRender(boolean serverRender) {
            parameters.serverRender = serverRender;
            return this;
        }

        public OcrTranslateParameters build() {
            return parameters;
        }
    }
}
