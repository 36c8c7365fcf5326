/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.base.TTLoadBase;

/**
 * The splash is a plain orange View in its container; it ends by itself after SHOW_MILLIS, or
 * is skipped with a click.
 */
public class TTSplashAd extends TTLoadBase {
    public static final long SHOW_MILLIS = 3000;

    private TTSplashAdLoadCallback mLoadCallback;
    private TTSplashAdListener mListener;
    private boolean mEnded = false;

    public TTSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setTTAdSplashListener(TTSplashAdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdSlot adSlot, TTSplashAdLoadCallback callback) {
        mLoadCallback = callback;
        load(adSlot);
    }

    public void showAd(ViewGroup container) {
        View splashView = new View(mActivity);
        splashView.setBackgroundColor(Color.rgb(0xFB, 0x8C, 0x00));
        // A click anywhere skips here; in the real splash a click opens the ad and a separate skip
        // button skips.
        splashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                end(true);
            }
        });
        container.addView(splashView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        show(new Runnable() {
            @Override
            public void run() {
                mListener.onAdShow();
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                end(false);
            }
        }, SHOW_MILLIS);
    }

    private void end(boolean skipped) {
        if (mEnded) {
            return;
        }
        mEnded = true;
        if (skipped) {
            mListener.onAdSkip();
        } else {
            mListener.onAdDismiss();
        }
    }

    @Override
    protected void onLoadFail(AdError error) {
        mLoadCallback.onSplashAdLoadFail(error);
    }

    @Override
    protected void onLoaded() {
        mLoadCallback.onSplashAdLoadSuccess();
    }
}
