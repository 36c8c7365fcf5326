/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.ArrayList;
import java.util.List;

/**
 * A successful load gives the AdSlot's ad count of feed ads.
 */
public class TTUnifiedNativeAd extends TTLoadBase {
    private TTNativeAdLoadCallback mLoadCallback;

    public TTUnifiedNativeAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTNativeAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    @Override
    protected void onLoadFail(AdError error) {
        mLoadCallback.onAdLoadedFial(error);
    }

    @Override
    protected void onLoaded() {
        List<TTNativeAd> ads = new ArrayList<>();
        // Always exactly the requested count; the real SDK may return fewer ads than asked.
        for (int i = 0; i < mAdSlot.getAdCount(); i++) {
            ads.add(new TTNativeAd(mActivity, mAdUnitId, mAdSlot));
        }
        mLoadCallback.onAdLoaded(ads);
    }
}
