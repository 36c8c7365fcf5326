/*
 * Lists the ad jobs the game calls through NativeAdManager.instance.adInterface.
 * NativeAdManager.start calls preInit and then init once, and CSJSplashActivity calls
 * entryFromSplash when it finishes. Most of the other methods load, show, hide or close one ad
 * format each.
 */
package fun.brariza.sdk.ad;

import android.app.Activity;
import android.app.Application;

/**
 * 广告接口: the game calls the ad jobs through this.
 */
public interface ZAdInterface {
    Activity getActivity();

    void preInit(Activity activity);

    void init(Activity activity);

    void appInit(Application app);

    void jumpToSplash();

    void entryFromSplash();

    void loadRewardedVideo();

    boolean rewardVideoReady();

    void showRewardedVideo(String position);

    void showBanner();

    void showBannerNoDelay();

    void closeBanner();

    void showBannerIfNeeded();

    void hideBanner();

    void showInterstitial();

    void showInterstitialNoDelay();

    void closeInterstitial();

    void showNative();

    void showNative(int count);

    void showNative(float screenYThreshold, float ratioX);

    void closeNative();

    void showFullscreenAd();
}
