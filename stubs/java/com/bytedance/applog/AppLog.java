/*
 * Stand-in for the AppLog analytics SDK, which no registry here serves: it records what it is
 * given as a log line. See README.md.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static void setEnableLog(boolean enable) {
        Log.d("AppLog", "setEnableLog " + enable);
    }

    public static void setEncryptAndCompress(boolean enable) {
        Log.d("AppLog", "setEncryptAndCompress " + enable);
    }

    /**
     * Just logs; the real init starts the analytics SDK.
     */
    public static void init(Context context, InitConfig config) {
        Log.d("AppLog", "init " + config);
    }
}
