/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.fullVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

public class TTFullVideoAd extends TTLoadBase {
    private TTFullVideoAdLoadCallback mLoadCallback;

    public TTFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadFullAd(AdSlot adSlot, TTFullVideoAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    public void showFullAd(Activity activity, final TTFullVideoAdListener listener) {
        // No video plays; show, complete and close fire together, while the real ad reports them
        // as playback happens.
        show(new Runnable() {
            @Override
            public void run() {
                listener.onFullVideoAdShow();
                listener.onVideoComplete();
                listener.onFullVideoAdClosed();
            }
        });
    }

    @Override
    protected void onLoadFail(AdError error) {
        mLoadCallback.onFullVideoLoadFail(error);
    }

    @Override
    protected void onLoaded() {
        mLoadCallback.onFullVideoAdLoad();
        mLoadCallback.onFullVideoCached();
    }
}
