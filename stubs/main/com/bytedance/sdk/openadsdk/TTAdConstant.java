// Stand-in for the Pangle ad SDK's TTAdConstant: the constants the app compares and passes.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Interaction type of an ad whose click downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }

    private TTAdConstant() {
    }
}
