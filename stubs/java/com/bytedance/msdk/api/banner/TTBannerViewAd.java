/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

/**
 * The banner is a plain blue View; onAdShow is called the first time it is shown.
 */
public class TTBannerViewAd extends TTLoadBase {
    private TTAdBannerListener mListener;
    private TTAdBannerLoadCallBack mLoadCallBack;
    private View mBannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * Empty in this stub, so a shown banner never refreshes; the real ad reloads at this interval.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        mListener = listener;
    }

    public void loadAd(AdSlot adSlot, TTAdBannerLoadCallBack callBack) {
        mLoadCallBack = callBack;
        load(adSlot);
    }

    public View getBannerView() {
        return mBannerView;
    }

    /**
     * Only drops the listener; the real destroy also releases the banner's ad resources.
     */
    public void destroy() {
        mListener = null;
    }

    @Override
    protected void onLoadFail(AdError error) {
        mLoadCallBack.onAdFailedToLoad(error);
    }

    @Override
    protected void onLoaded() {
        mBannerView = new View(mActivity) {
            private boolean mShown = false;

            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                super.onVisibilityChanged(changedView, visibility);
                if (isShown() && !mShown && mListener != null) {
                    mShown = true;
                    mListener.onAdShow();
                }
            }
        };
        mBannerView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        mBannerView.setMinimumHeight(mAdSlot.getImgAcceptedHeight());
        mLoadCallBack.onAdLoaded();
    }
}
