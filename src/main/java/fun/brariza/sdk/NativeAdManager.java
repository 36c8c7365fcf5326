/*
 * Holds one shared SDK instance and the game's Activity in static fields. start must run first: it
 * builds the ZAdImpl and calls preInit, then init, on it. Every other method here forwards to that
 * adInterface, so calling one before start meets a null instance.
 */
package fun.brariza.sdk;

import android.app.Activity;

import fun.brariza.sdk.ad.ZAdInterface;
import fun.brariza.sdk.ad.impl.ZAdImpl;

/**
 * Entry of the SDK: the game's Activity calls start from onCreate, then calls the ad jobs
 * through adInterface.
 */
public class NativeAdManager {
    public static NativeAdManager instance;
    public static Activity activity;
    /**
     * Set by the game; sent with every report to the game's server.
     */
    public static String uniqueAdId = "";

    public ZAdInterface adInterface;

    public static void start(Activity gameActivity) {
        activity = gameActivity;
        instance = new NativeAdManager();
        instance.adInterface = new ZAdImpl();
        instance.adInterface.preInit(gameActivity);
        instance.adInterface.init(gameActivity);
    }

    public Activity getActivity() {
        return adInterface.getActivity();
    }

    public void hideBanner() {
        adInterface.hideBanner();
    }

    public void entryFromSplash() {
        adInterface.entryFromSplash();
    }
}
