/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

/**
 * A load answers on the main looper: it fails when the ad unit id is empty, else the ad is ready
 * until it is shown.
 */
public abstract class TTLoadBase {
    public static final int AD_NETWORK_PLATFORM_ID = 1;
    public static final String PRE_ECPM = "1250";
    public static final int ERROR_AD_UNIT_ID_EMPTY = 40001;

    protected final Activity mActivity;
    protected final String mAdUnitId;
    protected AdSlot mAdSlot;
    private boolean mReady = false;

    protected TTLoadBase(Activity activity, String adUnitId) {
        mActivity = activity;
        mAdUnitId = adUnitId;
    }

    public int getAdNetworkPlatformId() {
        return AD_NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return mAdUnitId;
    }

    /**
     * Fixed here; the real ad reports the filling network's price.
     */
    public String getPreEcpm() {
        return PRE_ECPM;
    }

    public boolean isReady() {
        return mReady;
    }

    protected void load(AdSlot adSlot) {
        mAdSlot = adSlot;
        postOnMain(new Runnable() {
            @Override
            public void run() {
                // Only an empty id fails, as no request is sent; real loads can also fail on
                // network or fill.
                if (TextUtils.isEmpty(mAdUnitId)) {
                    onLoadFail(new AdError(ERROR_AD_UNIT_ID_EMPTY, "ad unit id is empty"));
                } else {
                    mReady = true;
                    onLoaded();
                }
            }
        });
    }

    /**
     * A showing uses the ad up; its callbacks run on the main looper.
     */
    protected void show(Runnable callbacks) {
        mReady = false;
        postOnMain(callbacks);
    }

    protected abstract void onLoadFail(AdError error);

    protected abstract void onLoaded();

    public static void postOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
