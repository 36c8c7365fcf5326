/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api;

public class AdmobNativeAdOptions {
    /**
     * Setters ignore their values here; the real ones store them.
     */
    public AdmobNativeAdOptions setAdChoicesPlacement(int placement) {
        return this;
    }

    public AdmobNativeAdOptions setRequestMultipleImages(boolean multiple) {
        return this;
    }

    public AdmobNativeAdOptions setReturnUrlsForImageAssets(boolean urls) {
        return this;
    }
}
