// Stand-in for the Youdao translate SDK's OcrTranslateParameters: languages, timeout and whether the
// result comes back as a rendered picture.
package com.youdao.sdk.ydonlinetranslate;

import app.translate.Language;

public final class OcrTranslateParameters {

    private int timeoutMs;
    private Language from;
    private Language to;
    private boolean serverRender;

    boolean isServerRender() {
        return serverRender;
    }

    public static final class Builder {
        private final OcrTranslateParameters parameters = new OcrTranslateParameters();

        public Builder timeout(int timeoutMs) {
            parameters.timeoutMs = timeoutMs;
            return this;
        }

        public Builder from(Language from) {
            parameters.from = from;
            return this;
        }

        public Builder to(Language to) {
            parameters.to = to;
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
