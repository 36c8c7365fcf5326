/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    private static boolean sConfigLoaded = false;
    private static final List<TTSettingConfigCallback> sConfigCallbacks = new ArrayList<>();

    /**
     * The mediation config arrives on the main looper after initialisation; the registered
     * callbacks are then told once.
     */
    public static void initialize(Context context, TTAdConfig config) {
        Log.d("TTMediationAdSdk", "initialize appId=" + config.getAppId());
        // Nothing is fetched; loading always succeeds on the next main-looper turn, while the real
        // SDK downloads the config and may fail.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sConfigLoaded = true;
                List<TTSettingConfigCallback> callbacks = new ArrayList<>(sConfigCallbacks);
                sConfigCallbacks.clear();
                for (TTSettingConfigCallback callback : callbacks) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        sConfigCallbacks.add(callback);
    }
}
