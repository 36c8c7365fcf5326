package fun.brariza.sdk;

/**
 * SDK 配置
 */
public class Config {
    /**
     * Debug toasts and log lines are shown only while this is on.
     */
    public static boolean LOG_DEBUG = true;

    /**
     * Base URL of the game's server that receives the ad reports.
     */
    public static String SERVER_URL = "http://127.0.0.1:8080";
}
