/*
 * Stand-in for the analytics agent, which no registry here serves: it records each event as a
 * log line. See README.md.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
        // Only logs; the real agent uploads it.
        Log.d("MobclickAgent", eventId + " " + label);
    }
}
