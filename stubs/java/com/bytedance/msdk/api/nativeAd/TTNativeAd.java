/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.nativeAd;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.base.TTLoadBase;

/**
 * A feed express ad: a plain green View. render() reports the AdSlot's image size, then the
 * show; a click on the View reports a click.
 */
public class TTNativeAd {
    private final String mAdUnitId;
    private final AdSlot mAdSlot;
    private final View mExpressView;
    private TTNativeExpressAdListener mListener;

    TTNativeAd(Activity activity, String adUnitId, AdSlot adSlot) {
        mAdUnitId = adUnitId;
        mAdSlot = adSlot;
        mExpressView = new View(activity);
        mExpressView.setBackgroundColor(Color.rgb(0x43, 0xA0, 0x47));
        mExpressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdClick();
                }
            }
        });
    }

    public int getAdNetworkPlatformId() {
        return TTLoadBase.AD_NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return mAdUnitId;
    }

    public String getPreEcpm() {
        return TTLoadBase.PRE_ECPM;
    }

    /**
     * Fixed false here; the real ad says whether its network offers a dislike menu.
     */
    public boolean hasDislike() {
        return false;
    }

    /**
     * Ignored here; the real ad calls the callback when the user dislikes it.
     */
    public void setDislikeCallback(Activity activity, TTDislikeCallback callback) {
    }

    public void setTTNativeAdListener(TTNativeExpressAdListener listener) {
        mListener = listener;
    }

    public View getExpressView() {
        return mExpressView;
    }

    public void render() {
        TTLoadBase.postOnMain(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRenderSuccess(mExpressView, mAdSlot.getImgAcceptedWidth(), mAdSlot.getImgAcceptedHeight());
                    mListener.onAdShow();
                }
            }
        });
    }

    public void destroy() {
        mListener = null;
    }
}
