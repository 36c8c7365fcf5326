/*
 * A full-screen Activity that loads one splash ad sized to the display and shows it in a
 * FrameLayout it builds itself. Whether the load fails, the user skips or the ad ends, the
 * Activity finishes and calls NativeAdManager.instance.entryFromSplash. The SDK must therefore
 * have been started before this Activity runs.
 */
package fun.brariza.sdk.ad.impl;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.splash.TTSplashAd;
import com.bytedance.msdk.api.splash.TTSplashAdListener;
import com.bytedance.msdk.api.splash.TTSplashAdLoadCallback;

import fun.brariza.sdk.NativeAdManager;
import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.AdUtils;

/**
 * 穿山甲开屏广告: shows the splash ad, then returns to the game through entryFromSplash.
 */
public class CSJSplashActivity extends Activity {
    private FrameLayout mSplashContainer;
    private TTSplashAd mTTSplashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashContainer = new FrameLayout(this);
        mSplashContainer.setContentDescription("mSplashContainer");
        setContentView(mSplashContainer);
        loadSplashAd();
    }

    private void loadSplashAd() {
        // The splash id is read here, each time the Activity is created, so a change to
        // AdConstants applies to the next launch.
        mTTSplashAd = new TTSplashAd(this, AdConstants.CSJ_MSDK_SPLASH_ID);
        // The listener field is set by its initializer when the Activity object is constructed, so
        // it is already in place before onCreate reaches this line.
        mTTSplashAd.setTTAdSplashListener(mSplashAdListener);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Asks for an image the size of the whole display in pixels, for example 1080 x 2340 on a
        // screen of that size.
        AdSlot adSlot = new AdSlot.Builder().setImageAdSize(dm.widthPixels, dm.heightPixels).build();
        mTTSplashAd.loadAd(adSlot, new TTSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                AdUtils.makeToast("load splash ad error : " + adError.code + ", " + adError.message);
                // A failed load shows nothing and leaves for the game at once.
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoadSuccess() {
                AdUtils.makeToast("splash ad load success");
                // The ad's view goes into mSplashContainer; from here on, the listener below
                // decides when to leave.
                mTTSplashAd.showAd(mSplashContainer);
            }
        });
    }

    /**
     * onAdShow only logs. Skip and dismiss both take the same way back to the game as a failed
     * load.
     */
    private TTSplashAdListener mSplashAdListener = new TTSplashAdListener() {
        @Override
        public void onAdShow() {
            AdUtils.makeToast("开屏广告show");
        }

        @Override
        public void onAdSkip() {
            AdUtils.makeToast("开屏广告跳过");
            goToMainActivity();
        }

        @Override
        public void onAdDismiss() {
            AdUtils.makeToast("开屏广告结束");
            goToMainActivity();
        }
    };

    private void goToMainActivity() {
        // finish only marks the Activity as finishing, so entryFromSplash runs while the splash is
        // still up. NativeAdManager.instance must be set, or this throws.
        finish();
        NativeAdManager.instance.entryFromSplash();
    }
}
