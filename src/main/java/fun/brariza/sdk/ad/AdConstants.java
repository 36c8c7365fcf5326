/*
 * Holds the ad unit ids and the ad switches as mutable statics that the ad code reads when it
 * loads, so a change takes effect at the next load. The game sets its own values before start. The
 * tests clear an id to make that format's load fail and restore the default afterwards.
 */
package fun.brariza.sdk.ad;

/**
 * 广告配置: the game sets its own ids here before NativeAdManager.start.
 */
public class AdConstants {
    public static String CSJ_MSDK_APP_ID = "game_app_id";
    public static String CSJ_MSDK_REWARDED_VIDEO_ID = "game_rewarded_video_id";
    public static String CSJ_MSDK_BANNER_600_150_ID = "game_banner_id";
    public static String CSJ_MSDK_INTERACTION_ID = "game_interaction_id";
    public static String CSJ_MSDK_NATIVE_ID = "game_native_id";
    public static String CSJ_MSDK_FULL_SCREEN_ID = "game_full_screen_id";
    public static String CSJ_MSDK_SPLASH_ID = "game_splash_id";

    /**
     * 巨量引擎数据上报: AppLog starts only when an app id is set.
     */
    public static String RANGERS_APP_LOG_APP_ID = "";
    /**
     * Used together with the app id and name when AppLog starts; AppLogTest expects its log line
     * to read "init appId=... channel=default appName=game".
     */
    public static String RANGERS_APP_LOG_CHANNEL = "default";
    public static String RANGERS_APP_LOG_APP_NAME = "game";

    /**
     * With server verify on, the rewarded video loads only once uniqueAdId is set.
     */
    public static boolean REWARDED_VIDEO_NEEDS_SERVER_VERIFY = false;

    /**
     * Feed ad width as a share of the screen width.
     */
    public static float NATIVE_FEED_AD_WIDTH = 0.9f;
}
