/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.splash;

public interface TTSplashAdListener {
    void onAdShow();

    void onAdSkip();

    void onAdDismiss();
}
