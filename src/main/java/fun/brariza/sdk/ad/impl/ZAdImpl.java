/*
 * Connects a host activity to the mediation ad SDK and runs five ad kinds on it: rewarded video,
 * banner, feed (native), interstitial and full-screen video. preInit lays an overlay of containers
 * over the activity, then init starts the SDK and an optional app-log reporter and calls loadAd,
 * which loads every kind at once if the SDK config is present or else waits for the config
 * callback. Each kind keeps its own ad object and flags in fields, which load callbacks write and
 * show methods read on the main thread, starting a fresh load when nothing is ready. Failed loads
 * of every kind but the banner retry after a delay. Show, completion and failure events become
 * JSON records passed to ZJSDK.reportAdRevenue.
 */
package fun.brariza.sdk.ad.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTDislikeCallback;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdListener;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTNativeAdLoadCallback;
import com.bytedance.msdk.api.nativeAd.TTNativeExpressAdListener;
import com.bytedance.msdk.api.nativeAd.TTUnifiedNativeAd;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;
import com.umeng.analytics.MobclickAgent;

import fun.brariza.sdk.Config;
import fun.brariza.sdk.NativeAdManager;
import fun.brariza.sdk.NativeUtils;
import fun.brariza.sdk.R;
import fun.brariza.sdk.ZJSDK;
import fun.brariza.sdk.ZLog;
import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.AdUtils;
import fun.brariza.sdk.ad.UIUtils;
import fun.brariza.sdk.ad.ZAdInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲广告实现
 */

public class ZAdImpl implements ZAdInterface {

    /**
     * Set to the show position only when a rewarded ad is actually shown, and passed to
     * ZJSDK.reportVideoWatch when the reward is verified.
     */
    private String mCurrentVideoName = "";
    private boolean mIsExpress = false;
    /**
     * Set by the rewarded load and cache callbacks and cleared only by a failure of the current
     * request. A new load does not clear it, so rewardVideoReady also asks the ad object itself.
     */
    private boolean mIsLoaded = false;
    /**
     * Reset to false when a rewarded ad starts showing. It is set by video completion and
     * overwritten by the reward-verify result, so whichever of the two runs last decides. It is
     * read on close to tell the JS side whether to grant the reward.
     */
    private boolean mRewarded = false;
    /**
     * Recorded as soon as showRewardedVideo is called, even if nothing shows, and only printed in
     * the reward-verify toast.
     */
    private String mCurrentVideoPosition = "";
    /**
     * Replaced by every rewarded load. The load callbacks compare it with their own captured
     * object to tell whether they still belong to the newest request.
     */
    private TTRewardAd mttRewardAd;
    private boolean mHasShowDownloadActive = false;
    /**
     * Guards against starting the app-log reporter twice when init runs more than once on the same
     * instance.
     */
    private boolean juliangInited = false;

    /**
     * Set by preInit, and used as the context for every ad object and view built here.
     */
    public Activity mActivity = null;

    private long startTime = 0;
    @Override
    public Activity getActivity() {
        return mActivity;
    }

    /*
     * Banner逻辑
     * */
    private FrameLayout mBannerContainer;
    /**
     * Full-size overlay added on top of the activity's content. It holds the banner and feed
     * containers, so both draw above the host's own views.
     */
    private RelativeLayout mAdContainer;
    /**
     * Whether the caller wants the banner (showBanner / closeBanner). mBannerHidden is a separate
     * temporary hide, and the container is made visible only when this is true and that is false.
     */
    private boolean mBannerShown = false;
    private boolean mBannerHidden = false;
    /**
     * Current banner object, replaced on each loadBannerAd. The shared banner listener reads it
     * when it reports a show.
     */
    private TTBannerViewAd mTTBannerViewAd;
    private TTInterstitialAd mInterstitialAd;
    /**
     * Set from the start of an interstitial or full-screen load, through its failure retries, until
     * it loads, so a show in that time does not restart the load.
     */
    private boolean mInterstitialLoading = false;
    private boolean mFullscreenLoading = false;

    /*
     * 信息流逻辑
     * */
    private RelativeLayout mNativeAdContainer;
    /**
     * The feed ad that showNative renders. It is destroyed when a newer batch replaces it and set
     * to null when a load fails.
     */
    private TTNativeAd mNativeAd = null;
    private List<TTNativeAd> mAds = new ArrayList<>();
    /**
     * Set when rendering starts and cleared only by closeNative, so repeated showNative calls do
     * not render the same ad twice.
     */
    private boolean mNativeAdShown = false;
    /**
     * Track the current feed request. showNative reads mNativeAdLoaded to choose between loading
     * and rendering, and loadNativeAd reads mNativeAdLoading.
     */
    private boolean mNativeAdLoading = false;
    private boolean mNativeAdLoaded = false;

    /**
     * Raw width and height from the last successful render, before any fallback. The match-parent
     * check in onRenderSuccess compares them.
     */
    private float mNativeWidth = 0;
    private float mNativeHeight = 0;

    /**
     * Feed loader, replaced by a new object on every loadNativeAd call.
     */
    private TTUnifiedNativeAd mTTAdNative;

    /**
     * Must run before init and before any show or hide call, since those post work that touches
     * the containers built here. addContentView stacks the overlay above the existing content
     * rather than replacing it.
     */
    @Override
    public void preInit(Activity mActivity) {
        this.mActivity = mActivity;
        mAdContainer = new RelativeLayout(mActivity);
        mAdContainer.setContentDescription("mAdContainer");
        ViewGroup.LayoutParams containerLayoutParam = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity.addContentView(mAdContainer, containerLayoutParam);

        //----------------------------------Banner广告初始化------------------------------------
        mBannerContainer = new FrameLayout(mActivity);
        mBannerContainer.setContentDescription("mBannerContainer");
        RelativeLayout.LayoutParams bannerContainerLp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner strip hugs the bottom of the overlay and wraps its height, so it takes only
        // the banner's own space.
        bannerContainerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerContainerLp.addRule(RelativeLayout.END_OF);
        mAdContainer.addView(mBannerContainer, bannerContainerLp);
        //初始不可见
        mBannerContainer.setVisibility(View.INVISIBLE);

        //----------------------------------NativeAd广告初始化------------------------------------
        mNativeAdContainer = new RelativeLayout(mActivity);
        mNativeAdContainer.setContentDescription("mNativeAdContainer");
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The feed container fills the whole overlay. getExpressAdView then places the ad inside
        // it with margins.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mAdContainer.addView(mNativeAdContainer, layoutParams);

    }

    /**
     * Each check posts at most one follow-up on the main looper, and there is no cap, so polling
     * goes on every second until NativeAdManager.uniqueAdId is set.
     */
    public void checkAndLoadRewardedVideoAd() {
        //启动前核验，如果没有 uniqueAdId，那么每隔1s检测一次, 直至存在uniqueAdId ，防止激励视频服务端验证时候没有 uniqueAdId
        if (NativeAdManager.uniqueAdId == null || NativeAdManager.uniqueAdId.isEmpty()) {
            ZLog.log("NativeAdManager.uniqueAdId is empty, check after 1s");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndLoadRewardedVideoAd();
                }
            }, 1000L);
        } else {
            loadRewardedVideo();
        }

    }

    /**
     * The five loads here are the same as in mSettingConfigCallback.configLoad, so a change to one
     * list must be copied to the other. With server verification on, the rewarded load may start
     * later than the others, because it waits for uniqueAdId.
     */
    public void loadAd() {
        //判断config配置是否存在，如果不存在则先请求config，避免直接加载广告
        if (TTMediationAdSdk.configLoadSuccess()) {
            AdUtils.makeToast("load ad 当前config配置存在，直接加载广告");
            //加载广告
            if (AdConstants.REWARDED_VIDEO_NEEDS_SERVER_VERIFY) {
                checkAndLoadRewardedVideoAd();
            } else {
                loadRewardedVideo();
            }
            loadBannerAd();
            loadNative();
            loadExpressInsertAd();
            loadFullscreenAd();
        } else {
            AdUtils.makeToast("load ad 当前config配置不存在，正在请求config配置....");
            //注册config加载回调，config加载成功后再加载广告
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }


    /**
     * Initialises the mediation SDK with settings from AdConstants and Config, starts the app-log
     * reporter once if its app ID is configured, and then hands off to loadAd. The SDK must be
     * initialised before loadAd checks configLoadSuccess.
     */
    @Override
    public void init(Activity mActivity) {
        // 穿山甲初始化
        TTMediationAdSdk.initialize(mActivity,
                new TTAdConfig.Builder()
                        .appId(AdConstants.CSJ_MSDK_APP_ID)
                        .appName("APP测试媒体")
                        .openAdnTest(false)
                        .isPanglePaid(false)
                        .openDebugLog(Config.LOG_DEBUG)
                        .usePangleTextureView(true)
                        .setPangleTitleBarTheme(1)
                        .allowPangleShowNotify(true)
                        .allowPangleShowPageWhenScreenLock(true)
                        .setPangleDirectDownloadNetworkType(4,3)
                        .needPangleClearTaskReset()
                        .build());
        Log.d("App", "App-->onCreate-0<TTAdManagerHolder.init");

        if(AdConstants.RANGERS_APP_LOG_APP_ID != null && !AdConstants.RANGERS_APP_LOG_APP_ID.isEmpty() && !juliangInited )  {
            AdUtils.makeToast("初始化巨量引擎数据上报");
            initJuliangLog(mActivity);
            juliangInited = true;
        }
        // 初始化之后开始加载广告
        loadAd();
    }

    /**
     * Does nothing for this network. All setup happens in preInit and init.
     */
    @Override
    public void appInit(Application app) {
    }

    /**
     * Builds the reporter's configuration from the AdConstants app ID, channel and name. Its own
     * logging follows Config.LOG_DEBUG. init calls it only when the app ID is non-empty.
     */
    public static void initJuliangLog(Activity mActivity) {

        InitConfig config = new InitConfig(AdConstants.RANGERS_APP_LOG_APP_ID, AdConstants.RANGERS_APP_LOG_CHANNEL);
        config.setUriConfig(0);
        AppLog.setEnableLog(Config.LOG_DEBUG);
        config.setAppName(AdConstants.RANGERS_APP_LOG_APP_NAME);
        config.setEnablePlay(true);
        AppLog.setEncryptAndCompress(true);
        AppLog.init(mActivity, config);
    }

    /**
     * Hides the banner through NativeAdManager.instance before the splash activity starts. The
     * requested state is kept, so entryFromSplash can bring it back.
     */
    @Override
    public void jumpToSplash() {
        NativeAdManager.instance.hideBanner();
        Intent intent = new Intent(mActivity, CSJSplashActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * Clears the temporary hide and shows the banner again only if it had been requested. One
     * second later it loads a fresh banner. The screen width there is only shown in a toast.
     */
    @Override
    public void entryFromSplash() {
        //展示Banner广告
        showBannerIfNeeded();
        AdUtils.runAfterOnMain(new Runnable() {
            @Override
            public void run() {
                int screenWidthDp = (int) UIUtils.getScreenWidthDp(NativeAdManager.instance.getActivity());
                loadBannerAd();
                AdUtils.makeToast("屏幕宽度: " + screenWidthDp);
            }
        }, 1000);
    }

    /**
     * Always loads the configured rewarded unit with orientation 1.
     */
    @Override
    public void loadRewardedVideo() {
        loadRewardedAd(AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID, 1);
    }

    // 穿山甲激励视频 START
    private void loadRewardedAd(String id, int orientation) {
        ZLog.log("Reward uniqueAdId: " + NativeAdManager.uniqueAdId);
        ZLog.log("loadRewardedAd: " + id);
        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "CSJLoadRewardedVideo");
        mttRewardAd = new TTRewardAd(getActivity(), id);
        final TTRewardAd rewardAd = mttRewardAd;
        TTVideoOption videoOption = new TTVideoOption.Builder()
                .setMuted(true).setAdmobAppVolume(0.0f).build();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(NativeAdManager.uniqueAdId)
                .setMediaExtra("media_extra")
                .setOrientation(orientation);

        mttRewardAd.loadRewardAd(
                builder.build(),
                new TTRewardedAdLoadCallback() {
                    @Override
                    public void onRewardVideoLoadFail(AdError adError) {
                        // On failure mIsLoaded is cleared and a new load is tried after 10 s. This
                        // repeats for as long as loads keep failing. Once a newer load has replaced
                        // this request, its failure clears nothing and its retry is dropped.
                        if (rewardAd == mttRewardAd)
                            mIsLoaded = false;
                        AdUtils.makeToast(
                                "load RewardVideo ad error : " + adError.code + ", " + adError.message);

                        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdError");

                        AdUtils.runAfterOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardAd == mttRewardAd)
                                    loadRewardedVideo();
                            }
                        }, 10000);
                        // Failure records are reported only for a real uniqueAdId, not an empty
                        // one or the literal "UNDEFINED". onRewardVerify applies the same rule.
                        if(!TextUtils.isEmpty(NativeAdManager.uniqueAdId) && !"UNDEFINED".equals(NativeAdManager.uniqueAdId)) {
                            ZJSDK.reportAdRevenue(jsonInfoFromFail(5, "RewardedVideo"));
                        }else {
                            AdUtils.makeToast("uniqueAdId is empty or \"UNDEFINED\", skip");
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad() {
                        // Either the load or the cache callback marks the ad loaded.
                        // rewardVideoReady still requires isReady() from the SDK object.
                        mIsLoaded = true;
                        AdUtils.makeToast("load RewardVideo ad success !");
                        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdLoad");
                    }

                    @Override
                    public void onRewardVideoCached() {
                        AdUtils.makeToast("onRewardVideoCached....缓存成功");
                        mIsLoaded = true;
                        AdUtils.makeToast("激励视频素材缓存成功！");
                        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdCached");
                    }
                }
        );
    }
    // 穿山甲激励视频 END

    // Rewarded Video
    @Override
    public boolean rewardVideoReady() {
        // All three conditions must hold. mIsLoaded on its own can still be true from an earlier
        // request after mttRewardAd has been replaced.
        return mttRewardAd != null && mIsLoaded && mttRewardAd.isReady();
    }

    @Override
    public void showRewardedVideo(String position) {
        mCurrentVideoPosition = position;
        AdUtils.makeToast("native showRewardedVideo(" + position + ")");
        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "CSJShowRewardedVideo");
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoReady()) {
                    mttRewardAd.showRewardAd(mActivity, mTTRewardedAdListener);
                    mCurrentVideoName = position;
                } else {
                    AdUtils.makeToast("请先加载广告");
                    AdUtils.runAfterOnMain(new Runnable() {
                        @Override
                        public void run() {
                            loadRewardedVideo();
                        }
                    }, 5000);
                }
            }
        });
    }

    // 穿山甲Banner逻辑
    private void loadBannerAd() {
        // Each call replaces the banner object. The listener field is shared, so its revenue
        // report reads whichever banner is current. The banner replaced here is destroyed once its
        // view leaves the container.
        final TTBannerViewAd oldBannerViewAd = mTTBannerViewAd;
        mTTBannerViewAd = new TTBannerViewAd(mActivity, AdConstants.CSJ_MSDK_BANNER_600_150_ID);

        // Banner refresh interval handed to the SDK, with the close button allowed. The listener
        // set here is the shared ttAdBannerListener.
        mTTBannerViewAd.setRefreshTime(30);
        mTTBannerViewAd.setAllowShowCloseBtn(true);//默认为false，用于控制是否允许banner关闭按钮
        mTTBannerViewAd.setTTAdBannerListener(ttAdBannerListener);
        //加载 广告
        AdSlot slot = new AdSlot.Builder().setBannerSize(6).setImageAdSize(600, 90).build();
        mTTBannerViewAd.loadAd(slot, new TTAdBannerLoadCallBack() {

            @Override
            public void onAdFailedToLoad(AdError adError) {
                AdUtils.makeToast("load banner ad error : " + adError.code + ", " + adError.message);
                MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJLoadExpressBannerLoadError");
                // On failure the old banner view is removed and its object destroyed, so a failed
                // reload leaves no banner at all. No retry is scheduled.
                mBannerContainer.removeAllViews();
                if (oldBannerViewAd != null)
                    oldBannerViewAd.destroy();
                ZJSDK.reportAdRevenue(jsonInfoFromFail(14, "Banner"));
            }

            @Override
            public void onAdLoaded() {
                // Views are removed before the old banner is destroyed, so a destroyed view is
                // never left on screen.
                mBannerContainer.removeAllViews();
                if (oldBannerViewAd != null)
                    oldBannerViewAd.destroy();
                // Reads the field at callback time, which is the banner this call created unless
                // loadBannerAd has run again since. Its view is given the full screen width in
                // pixels and centred in the bottom strip.
                if(mTTBannerViewAd != null) {
                    View bannerView = mTTBannerViewAd.getBannerView();
                    if (bannerView != null) {
                        AdUtils.makeToast("添加banner到界面");
                        int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
                        RelativeLayout.LayoutParams bannerContainerLp = new RelativeLayout.LayoutParams(
                                screenWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        bannerContainerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mBannerContainer.addView(bannerView, bannerContainerLp);
                    }

                    AdUtils.makeToast("adNetworkPlatformId: " + mTTBannerViewAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mTTBannerViewAd.getAdNetworkRitId() + "   preEcpm: " + mTTBannerViewAd.getPreEcpm());
                }

                AdUtils.makeToast("banner load success ");
            }

        });
    }

    /**
     * Same as showBannerNoDelay. There is no delayed variant for this network.
     */
    @Override
    public void showBanner() {
        showBannerNoDelay();
    }

    /**
     * The request is recorded even while the banner is hidden, so showBannerIfNeeded can honour it
     * later. Visibility changes run on the main thread because callers may be on another thread.
     */
    @Override
    public void showBannerNoDelay() {
        AdUtils.makeToast("显示 Banner");
        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "showBannerNoDelay");
        mBannerShown = true;
        if (!mBannerHidden) {
            AdUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    mBannerContainer.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Clears the request but leaves mBannerHidden alone. A later showBannerIfNeeded therefore
     * keeps the banner closed.
     */
    @Override
    public void closeBanner() {
        AdUtils.makeToast("关闭 Banner");
        mBannerShown = false;
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Ends a temporary hide. It calls showBanner only if the banner was requested before the hide.
     */
    @Override
    public void showBannerIfNeeded() {
        mBannerHidden = false;
        if (mBannerShown) {
            showBanner();
        }
    }

    /**
     * Leaves mBannerShown untouched so the earlier request survives the hide.
     */
    @Override
    public void hideBanner() {
        AdUtils.makeToast("隐藏 Banner");
        mBannerHidden = true;
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                mBannerContainer.setVisibility(View.INVISIBLE);
            }
        });
    }

    // ---------插屏广告逻辑----------
    private void loadExpressInsertAd() {
        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "CSJLoadExpressInteractionAd");//插屏广告
        //创建插屏广告对象
        mInterstitialAd = new TTInterstitialAd(mActivity, AdConstants.CSJ_MSDK_INTERACTION_ID);
        mInterstitialLoading = true;

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setImageAdSize(600, 600)
                .build();

        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError error) {
                AdUtils.makeToast("load interaction ad error : " + error.code + ", " + error.message);
                ZJSDK.reportAdRevenue(jsonInfoFromFail(11, "Interstitial"));
                AdUtils.runAfterOnMain(new Runnable() {
                    @Override
                    public void run() {
                        loadExpressInsertAd();
                    }
                }, 10 * 1000);
            }

            @Override
            public void onInterstitialLoad() {
                mInterstitialLoading = false;
                AdUtils.makeToast("load interaction ad success ! ");
            }

        });
    }

    /**
     * Same as showInterstitialNoDelay.
     */
    @Override
    public void showInterstitial() {
        showInterstitialNoDelay();
    }

    @Override
    public void showInterstitialNoDelay() {
        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "CSJShowInterstitialNoDelay");
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // When the ad is not ready, a load starts instead, unless one is under way, and
                // nothing is shown this call.
                if ( mInterstitialAd != null && mInterstitialAd.isReady()) {
                    mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
                    mInterstitialAd.showAd(mActivity);
                    // The show record (ad_type 2) is sent right after showAd, without waiting for
                    // the listener's show event.
                    ZJSDK.reportAdRevenue(jsonInfoFromAT(mInterstitialAd, 2, "Interstitial"));
                } else if (!mInterstitialLoading) {
                    loadExpressInsertAd();
                }
            }
        });
    }

// ---------信息流广告逻辑----------
    //拉取广告
    public void loadNative() {
        // Loads with the configured width ratio. loadNativeAd ignores the call if a load is
        // already running.
        loadNativeAd(AdConstants.NATIVE_FEED_AD_WIDTH);
    }

    /**
     * Does nothing. Callers must use one of the overloads that take arguments.
     */
    @Override
    public void showNative() {
    }

    @Override
    public void showNative(int count) {
        // The count is ignored. The ad is placed 60% down the screen at full screen width.
        showNative(0.6f, 1.0f);
    }

    @Override
    public void showNative(float screenYThreshold, float ratioX) {
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                AdUtils.makeToast("mNative == null? " + (mNativeAd == null));
                AdUtils.makeToast("()showNative, " + screenYThreshold + "  " + ratioX);
                AdUtils.makeToast("mNativeAdLoading: " + mNativeAdLoading);
                AdUtils.makeToast("mNativeAdLoaded: " + mNativeAdLoaded);
                AdUtils.makeToast("mNativeAdShown: " + mNativeAdShown);

                // Decision order: with no ad yet, or with no finished load, a load starts (unless
                // one is running) and nothing is shown this call. An ad already on screen is left
                // alone. Otherwise the current ad is rendered. While a reload runs, mNativeAd
                // still holds the previous ad, which the reload destroys, so it is not rendered.
                if (mNativeAd == null) {
                    loadNative();
                    return;
                } else if (!mNativeAdLoaded) {
                    loadNative();
                    return;
                } else if (mNativeAdShown) {
                    return;
                } else {
                    AdUtils.makeToast("准备渲染原生广告");
                    // Set before rendering so a second showNative during the asynchronous render
                    // returns at once. For example, with (0.6, 1.0) on a 1080 x 1920 px screen,
                    // the ad is 1080 px wide with its top at 1152 px.
                    mNativeAdShown = true;
                    // The ad is placed at screenYThreshold of the screen height and ratioX of the
                    // screen width.
                    getExpressAdView(null, mNativeAdContainer, mNativeAd, screenYThreshold, ratioX);
                }
            }
        });
    }

    @Override
    public void closeNative() {
        // Runs on the main thread. It clears the shown flag, removes the ad view and starts a new
        // load, which destroys the old ad once a new batch arrives. An ad click also routes here.
        AdUtils.makeToast("closeNative()");
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                mNativeAdShown = false;
                mNativeAdContainer.removeAllViews();
                //移除后重新拉取一个新的广告
                loadNative();
            }
        });
    }

    /**
     * Returns at once if a request is running. Otherwise it clears mNativeAdLoaded so showNative
     * will not render the old ad during the reload. The requested image width is the screen width
     * in dp times widthRatio, for example 360 dp × 0.9 = 324, with height 0 and one ad.
     */
    public void loadNativeAd(final float widthRatio) {
        AdUtils.makeToast("loadNative: " + mNativeAdLoading);

        if (mNativeAdLoading) {
            return;
        }

        mNativeAdLoading = true;
        mNativeAdLoaded = false;

        mTTAdNative = new TTUnifiedNativeAd(mActivity, AdConstants.CSJ_MSDK_NATIVE_ID);

        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        AdmobNativeAdOptions admobNativeAdOptions = new AdmobNativeAdOptions();
        admobNativeAdOptions.setAdChoicesPlacement(1)
                .setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true);

        float screenWidthDp = UIUtils.getScreenWidthDp(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setAdmobNativeAdOptions(admobNativeAdOptions)
                .setAdStyleType(1)
                .setImageAdSize((int) (screenWidthDp * widthRatio), 0)
                .setAdCount(1)
                .build();

        mTTAdNative.loadAd(adSlot, new TTNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<TTNativeAd> ads) {
                // An empty result ends loading but leaves mNativeAdLoaded false and schedules no
                // retry. The next showNative or closeNative starts a new load.
                if (ads == null || ads.isEmpty()) {
                    AdUtils.makeToast("on FeedAdLoaded: ad is null!");
                    mNativeAdLoading = false;
                    return;
                }
                for (TTNativeAd ad : ads)
                    AdUtils.makeToast("adNetworkPlatformId: " + ad.getAdNetworkPlatformId() + "   adNetworkRitId：" + ad.getAdNetworkRitId() + "   preEcpm: " + ad.getPreEcpm());

                // Only the latest batch is kept, as the ads before it are replaced and destroyed.
                if (mAds != null) {
                    mAds.clear();
                    mAds.addAll(ads);
                }

                int adCount = ads.size();
                AdUtils.makeToast("onAdLoaded feed adCount=" + adCount);
                // Always true here, because empty results returned above. The previous ad is
                // destroyed before the first of the new batch takes its place.
                if (adCount > 0) {
                    if (mNativeAd != null)
                        mNativeAd.destroy();
                    mNativeAd = ads.get(0);
                }

                mNativeAdLoaded = true;
                mNativeAdLoading = false;
            }

            @Override
            public void onAdLoadedFial(AdError adError) {
                AdUtils.makeToast("load feed ad error : " + adError.code + ", " + adError.message);

                // The ad is dropped and both flags cleared, so the retry in 10 s passes the
                // loading guard. Retries continue for as long as loads fail.
                mNativeAd = null;
                mNativeAdLoaded = false;
                mNativeAdLoading = false;
                ZJSDK.reportAdRevenue(jsonInfoFromFail(12, "Native"));
                AdUtils.runAfterOnMain(new Runnable() {
                    @Override
                    public void run() {
                        loadNative();
                    }
                }, 10 * 1000);
            }
        });
    }


    /**
     * 渲染模板信息流广告，渲染成功后按屏幕比例放入信息流容器
     * @param ad
     */

    private View getExpressAdView(View convertView, ViewGroup parent, @NonNull TTNativeAd ad, float heightRatio, float ratioX) {
        try {
            ExpressAdViewHolder adViewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.listitem_ad_native_express, parent, false);
                adViewHolder = new ExpressAdViewHolder();
                adViewHolder.mAdContainerView = convertView.findViewById(R.id.iv_listitem_express);

                convertView.setTag(adViewHolder);
            } else {
                adViewHolder = (ExpressAdViewHolder) convertView.getTag();
            }

            // The dislike choices only produce toasts. They do not remove the ad.
            if (ad.hasDislike()) {
                ad.setDislikeCallback(mActivity, new TTDislikeCallback() {
                    @Override
                    public void onSelected(int position, String value) {
                        AdUtils.makeToast("点击 " + value);

                    }

                    @Override
                    public void onCancel() {
                        AdUtils.makeToast("dislike 点击了取消");
                    }

                    @Override
                    public void onRefuse() {
                    }
                });
            }

            final View finalConvertView = convertView;
            final ExpressAdViewHolder finalAdViewHolder = adViewHolder;
            ad.setTTNativeAdListener(new TTNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    AdUtils.makeToast("模板广告被点击");
                    // A click removes the ad and loads the next one.
                    closeNative();
                }

                @Override
                public void onAdShow() {
                    AdUtils.makeToast("模板广告show");
                    // Reports the show with ad_type 3, using whatever mNativeAd holds when the
                    // event arrives.
                    ZJSDK.reportAdRevenue(jsonInfoFromAT(mNativeAd, 3, "Native"));
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    AdUtils.makeToast("模板广告渲染失败" + "code=" + code + ",msg=" + msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    AdUtils.makeToast("模板广告渲染成功:width=" + width + ",height=" + height);

                    mNativeWidth = width;
                    mNativeHeight = height;

                    // A non-positive size from the renderer falls back to 360 x 287, so the
                    // aspect-ratio division below never divides by zero or flips sign.
                    // mNativeWidth and mNativeHeight above keep the values as reported, so the
                    // match-parent x wrap-content check below reads them.
                    if (width <=0 || height <= 0) {
                        width = 360;
                        height = 287;
                    }
                    if (finalAdViewHolder.mAdContainerView != null) {
                        View nativeAdView = ad.getExpressView();

                        int layoutParamsWidth = 0;
                        int layoutParamsHeight = 0;

                        if(mNativeHeight == RelativeLayout.LayoutParams.WRAP_CONTENT && mNativeWidth == RelativeLayout.LayoutParams.MATCH_PARENT) {
                            layoutParamsWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
                            layoutParamsHeight = RelativeLayout.LayoutParams.WRAP_CONTENT;
                        }else {
                            // The width is a share of the screen in pixels, and the height keeps
                            // the rendered aspect. For example, 1080 px × 1.0 with a 360 × 287
                            // render gives 1080 × (1080 × 287 / 360) = 1080 × 861.
                            layoutParamsWidth = (int)(mActivity.getResources().getDisplayMetrics().widthPixels * ratioX);
                            layoutParamsHeight = (int)(layoutParamsWidth * height / width);
                        }

                        // The ad view is attached only if it has no parent yet, because adding a
                        // view that already has one throws. A re-render of an attached view keeps
                        // its earlier size.
                        if(nativeAdView != null && nativeAdView.getParent() == null) {
                            FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(
                                    layoutParamsWidth, layoutParamsHeight);
                            finalAdViewHolder.mAdContainerView.removeAllViews();
                            finalAdViewHolder.mAdContainerView.addView(nativeAdView, videoLayoutParams);
                        }


                        // Both values are pixels, so they match the pixel width in
                        // layoutParamsWidth and the centring margin adds up.
                        int screenWidth = NativeAdManager.activity.getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = NativeAdManager.activity.getResources().getDisplayMetrics().heightPixels;

                        AdUtils.makeToast("width: " + layoutParamsWidth + " height: " + layoutParamsHeight);
                        RelativeLayout.LayoutParams commonAdContainerLp = new RelativeLayout.LayoutParams(
                                layoutParamsWidth, layoutParamsHeight
                        );

                        // 水平居中，垂直位置按屏幕高度比例
                        commonAdContainerLp.setMargins((int) (screenWidth * (1 - ratioX) / 2), (int) (screenHeight * heightRatio), 0, 0);
                        mNativeAdContainer.removeAllViews();
                        mNativeAdContainer.addView(finalConvertView, commonAdContainerLp);
                    }
                }
            });
            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
            AdUtils.makeToast(e.getMessage());
        }
        return convertView;
    }

    /**
     * Holds the frame inside the inflated layout that receives the rendered ad view. It is stored
     * as the view's tag.
     */
    private static class ExpressAdViewHolder {
        FrameLayout mAdContainerView;
    }

    // --------CSJ全屏广告逻辑----------
    @Override
    public void showFullscreenAd() {
        AdUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                // Same rule as the interstitial: when the ad is not ready a load starts now, unless
                // one is under way, and nothing is shown.
                if (mTTFullVideoAd != null &&  mTTFullVideoAd.isReady()) {
                    mTTFullVideoAd.showFullAd(mActivity, mTTFullVideoAdListener);
                } else if (!mFullscreenLoading) {
                    loadFullscreenAd();
                }
            }
        });
    }

    /**
     * Does nothing for this network.
     */
    @Override
    public void closeInterstitial() {
    }

    /**
     * Works like the interstitial load: a new object on each call, a loading flag that only
     * success clears, and endless 10 s retries on failure. Its user ID is the fixed "user123", not
     * uniqueAdId.
     */
    private void loadFullscreenAd() {
        MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "CSJLoadFullscreenAd");
        mTTFullVideoAd = new TTFullVideoAd(mActivity, AdConstants.CSJ_MSDK_FULL_SCREEN_ID);
        mFullscreenLoading = true;
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(videoOption)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(1);

        mTTFullVideoAd.loadFullAd(builder.build(), new TTFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError error) {
                AdUtils.makeToast("请先加载广告失败：" + "code=" + error.code + ",msg=" + error.message);
                ZJSDK.reportAdRevenue(jsonInfoFromFail(10, "Interstitial"));
                AdUtils.runAfterOnMain(new Runnable() {
                    @Override
                    public void run() {
                        loadFullscreenAd();
                    }
                }, 10 * 1000);
            }

            @Override
            public void onFullVideoAdLoad() {
                mFullscreenLoading = false;
                AdUtils.makeToast("onFullVideoAdLoad....加载成功！");
            }

            @Override
            public void onFullVideoCached() {
                AdUtils.makeToast("onFullVideoCached....缓存成功！");
            }
        });
    }

    private TTFullVideoAd mTTFullVideoAd;

    /**
     * Shared by every banner object. Only the show event reports, with ad_type 7, using the banner
     * in mTTBannerViewAd.
     */
    TTAdBannerListener ttAdBannerListener = new TTAdBannerListener() {
        @Override
        public void onAdOpened() {
            AdUtils.makeToast("banner onAdOpened ");
        }

        @Override
        public void onAdLeftApplication() {
            AdUtils.makeToast("banner onAdLeftApplication ");
        }

        @Override
        public void onAdClosed() {
            AdUtils.makeToast("banner onAdClosed ");
        }

        @Override
        public void onAdClicked() {
            AdUtils.makeToast("banner onAdClicked ");
        }

        @Override
        public void onAdShow() {
            AdUtils.makeToast("banner onAdShow ");
            ZJSDK.reportAdRevenue(jsonInfoFromAT(mTTBannerViewAd, 7, "Banner"));
        }
    };

    /**
     * Events only produce toasts. No new interstitial is loaded after close, so the next
     * showInterstitialNoDelay starts one if the ad is not ready.
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        @Override
        public void onInterstitialShow() {
            AdUtils.makeToast("插屏广告show");
        }

        @Override
        public void onInterstitialAdClick() {
            AdUtils.makeToast("插屏广告click");
        }

        @Override
        public void onInterstitialClosed() {
            AdUtils.makeToast("插屏广告close");
        }

        @Override
        public void onAdOpened() {
            AdUtils.makeToast("插屏广告onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            AdUtils.makeToast("插屏广告onAdLeftApplication");
        }
    };

    /**
     * Show reports ad_type 9 and completion reports ad_type 8. Close starts a new load so the next
     * showFullscreenAd can find one ready.
     */
    private TTFullVideoAdListener mTTFullVideoAdListener = new TTFullVideoAdListener() {
        @Override
        public void onFullVideoAdShow() { // 视频开始播放时触发
            AdUtils.makeToast("全屏show");
            ZJSDK.reportAdRevenue(jsonInfoFromAT(mTTFullVideoAd, 9, "Interstitial"));
        }

        @Override
        public void onFullVideoAdClick() {
            AdUtils.makeToast("全屏click");
        }

        @Override
        public void onFullVideoAdClosed() {
            AdUtils.makeToast("全屏close");
            loadFullscreenAd();
        }

        @Override
        public void onVideoComplete() { // 视频播放完成时触发
            AdUtils.makeToast("全屏播放完成");
            ZJSDK.reportAdRevenue(jsonInfoFromAT(mTTFullVideoAd, 8, "Interstitial"));
        }

        @Override
        public void onVideoError() {
            AdUtils.makeToast("全屏播放出错");
        }

        @Override
        public void onSkippedVideo() {
            AdUtils.makeToast("全屏跳过");
        }
    };

    /*激励逻辑-----------------------------*/
    // config加载成功后加载广告
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            AdUtils.makeToast("load ad 在config 回调中加载广告");
            //加载广告
            if (AdConstants.REWARDED_VIDEO_NEEDS_SERVER_VERIFY) {
                checkAndLoadRewardedVideoAd();
            } else {
                loadRewardedVideo();
            }
            loadBannerAd();
            loadNative();
            loadExpressInsertAd();
            loadFullscreenAd();
        }
    };

    /**
     * Passed to every rewarded show. Its events report to analytics, track mRewarded and schedule
     * reloads.
     */
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        @Override
        public void onRewardClick() {
            AdUtils.makeToast("激励onRewardClick！");
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdClick");
        }

        @Override
        public void onRewardedAdShow() {
            AdUtils.makeToast("激励onRewardedAdShow！");

            mRewarded = false;
            AdUtils.makeToast("rewardVideoAd show");
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdShow");
            // Show record with ad_type 4, taken from the current mttRewardAd.
            ZJSDK.reportAdRevenue(jsonInfoFromAT(mttRewardAd, 4, "RewardedVideo"));
        }

        @Override
        public void onRewardedAdClosed() {
            AdUtils.makeToast("激励onRewardedAdClosed！");

            // 把奖励结果通过 NativeAdCallback 回调给 JS
            String callback = "setTimeout(()=>{\n" +
                    "    if (window[\"NativeAdCallback\"] != null) {\n" +
                    "        window[\"NativeAdCallback\"](" + mRewarded + ");\n" +
                    "    }" +
                    "},0);";
            Log.d("ZJSDK", callback);
            NativeUtils.invokeCocosJS(mActivity, callback);
            NativeUtils.invokeLayaJS(mActivity, callback);

            AdUtils.makeToast("rewardVideoAd close");
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdClose");

            // A new rewarded ad is loaded 5 s after close, replacing the object just shown.
            AdUtils.runAfterOnMain(new Runnable() {
                @Override
                public void run() {
                    loadRewardedVideo();
                }
            }, 5000);
        }

        @Override
        public void onSkippedVideo() {
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdSkipped");
        }

        @Override
        public void onVideoComplete() {
            AdUtils.makeToast("激励onVideoComplete！");

            // Completion alone counts as rewarded until onRewardVerify writes its own result.
            mRewarded = true;
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdPlayComplete");
        }

        @Override
        public void onVideoError() {
            AdUtils.makeToast("激励onVideoError！");
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdPlayError");
            // After a playback error a new ad is loaded 10 s later. mRewarded keeps whatever value
            // it had.
            AdUtils.runAfterOnMain(new Runnable() {
                @Override
                public void run() {
                    loadRewardedVideo();
                }
            }, 10000);
        }

        @Override
        public void onRewardVerify(RewardItem item) {
            AdUtils.makeToast("verify:" + item.rewardVerify() + " amount:" + item.getAmount() + " name:" + item.getRewardName() + " position: " + mCurrentVideoPosition);
            // The verify result overrides any earlier value. The watch and revenue reports
            // (ad_type 1) go out only for a real uniqueAdId.
            mRewarded = item.rewardVerify();
            MobclickAgent.onEvent(NativeAdManager.activity, "ZJ", "onCSJRewardedVideoAdRewarded");
            if(!TextUtils.isEmpty(NativeAdManager.uniqueAdId) && !"UNDEFINED".equals(NativeAdManager.uniqueAdId)) {
                ZJSDK.reportVideoWatch(mCurrentVideoName, "CSJ");//广告单元的名字
                ZJSDK.reportAdRevenue(jsonInfoFromAT(mttRewardAd, 1, "RewardedVideo"));
            }else {
                AdUtils.makeToast("uniqueAdId is empty or \"UNDEFINED\", skip");
            }
        }
    };

    /**
     * Parses the string and divides by 100, so "1250" gives 12.5. A null or unparsable string is
     * caught and gives 0.
     */
    public static float convertEcpm(String str) {
        try {
            float result = Float.parseFloat(str);
            return result / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Maps a platform ID to the firm ID string used in reports. Codes without a case, and some
     * with one, give "". For example, 3 gives "8" and 4 gives "".
     */
    public static String convertFirmId(int code) {
        String sRet = "";
        switch(code) {
            case 1: sRet = "15"; break;
            case 2: sRet = ""; break;
            case 3: sRet = "8"; break;
            case 5: sRet = ""; break;
            case 6: sRet = ""; break;
            case 7: sRet = "28"; break;
        }
        return sRet;
    }

    /**
     * Builds a failure record with the same keys as a success record, all empty except ad_type and
     * adunit_format. The callers use ad_type 5 (rewarded), 10 (full screen), 11 (interstitial), 12
     * (feed) and 14 (banner). A JSONException is printed and the partly filled object returned.
     */
    public static JSONObject jsonInfoFromFail(int code, String format) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", code);
            jsonObject.put("adsource_id", "");
            jsonObject.put("adsource_index", "");
            jsonObject.put("adsource_isheaderbidding", "");
            jsonObject.put("adsource_price", "");
            jsonObject.put("adunit_format", format);
            jsonObject.put("destoon_ad_place", "");
            jsonObject.put("ecpm_level","");
            jsonObject.put("network_firm_id", "");
            jsonObject.put("network_placement_id","");
            jsonObject.put("network_type","");
            jsonObject.put("precision_ecpm", "");
            jsonObject.put("publisher_revenue", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Used for banner, interstitial, full-screen and rewarded ads. The firm, placement and price
     * keys are added only when ad is non-null, so a null ad yields a record without them.
     * publisher_revenue is the number 0 here, whereas failure records hold "".
     */
    public static JSONObject jsonInfoFromAT(TTLoadBase ad, int code, String format) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", code);
            jsonObject.put("adsource_id", "");
            jsonObject.put("adsource_index", "");
            jsonObject.put("adsource_isheaderbidding", "");
            jsonObject.put("adunit_format", format);
            jsonObject.put("destoon_ad_place", "");
            jsonObject.put("ecpm_level","");
            jsonObject.put("precision_ecpm", "");

            if(ad != null) {
                jsonObject.put("network_firm_id", convertFirmId(ad.getAdNetworkPlatformId()));
                jsonObject.put("network_placement_id", ad.getAdNetworkRitId());
                jsonObject.put("adsource_price", convertEcpm(ad.getPreEcpm()));
            }
            jsonObject.put("network_type","");
            jsonObject.put("publisher_revenue", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same record as the TTLoadBase overload, selected at compile time for feed ads. The network
     * keys are filled from the native ad's own getters.
     */
    public static JSONObject jsonInfoFromAT(TTNativeAd ad, int code, String format) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ad_type", code);
            jsonObject.put("adsource_id", "");
            jsonObject.put("adsource_index", "");
            jsonObject.put("adsource_isheaderbidding", "");
            jsonObject.put("precision_ecpm", "");
            jsonObject.put("adunit_format", format);
            jsonObject.put("destoon_ad_place", "");
            jsonObject.put("ecpm_level","");

            if(ad != null) {
                jsonObject.put("network_firm_id", convertFirmId(ad.getAdNetworkPlatformId()));
                jsonObject.put("network_placement_id", ad.getAdNetworkRitId());
                jsonObject.put("adsource_price", convertEcpm(ad.getPreEcpm()));
            }
            jsonObject.put("network_type","");
            jsonObject.put("publisher_revenue", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
