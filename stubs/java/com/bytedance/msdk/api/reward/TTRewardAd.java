/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

/**
 * A showing plays to the end and earns the AdSlot's reward.
 */
public class TTRewardAd extends TTLoadBase {
    private TTRewardedAdLoadCallback mLoadCallback;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    public void showRewardAd(Activity activity, final TTRewardedAdListener listener) {
        // No video plays, and the reward is always verified with the slot's values; real
        // verification can return false.
        show(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(new RewardItem(true, mAdSlot.getRewardAmount(), mAdSlot.getRewardName()));
                listener.onRewardedAdClosed();
            }
        });
    }

    @Override
    protected void onLoadFail(AdError error) {
        mLoadCallback.onRewardVideoLoadFail(error);
    }

    @Override
    protected void onLoaded() {
        mLoadCallback.onRewardVideoAdLoad();
        mLoadCallback.onRewardVideoCached();
    }
}
