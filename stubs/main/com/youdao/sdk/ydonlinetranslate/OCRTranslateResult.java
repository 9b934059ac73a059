// Stand-in for the Youdao translate SDK's OCRTranslateResult: the rendered picture (Base64).
package com.youdao.sdk.ydonlinetranslate;

public final class OCRTranslateResult {

    private final String renderImage;

    OCRTranslateResult(String renderImage) {
        this.renderImage = renderImage;
    }

    public String getRenderImage() {
        return renderImage;
    }
}
