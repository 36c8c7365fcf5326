/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTInterstitialAd extends TTLoadBase {
    private TTInterstitialAdLoadCallback mLoadCallback;
    private TTInterstitialAdListener mListener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        mListener = listener;
    }

    public void showAd(Activity activity) {
        // No ad appears; show and close fire together, while the real ad closes only when the user
        // dismisses it.
        show(new Runnable() {
            @Override
            public void run() {
                mListener.onInterstitialShow();
                mListener.onInterstitialClosed();
            }
        });
    }

    @Override
    protected void onLoadFail(AdError error) {
        mLoadCallback.onInterstitialLoadFail(error);
    }

    @Override
    protected void onLoaded() {
        mLoadCallback.onInterstitialLoad();
    }
}
