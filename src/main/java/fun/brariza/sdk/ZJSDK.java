/*
 * Builds JSON report bodies, stamps each with NativeAdManager.uniqueAdId and POSTs it to
 * Config.SERVER_URL plus a fixed path. All sends go through one shared single-thread executor, so
 * reports leave one at a time in the order they were queued, and the caller never waits on the
 * network. A failed send is only logged as a warning and is not retried.
 */
package fun.brariza.sdk;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the ad reports to the game's server at Config.SERVER_URL, in order, off the main thread.
 */
public class ZJSDK {
    /**
     * One worker thread serves the whole process, so queue order is send order; AdTestBase.reports
     * relies on this when it waits for its marker report.
     */
    private static final ExecutorService sSender = Executors.newSingleThreadExecutor();

    public static void reportAdRevenue(JSONObject info) {
        post("/report/revenue", info);
    }

    public static void reportVideoWatch(String unitName, String network) {
        JSONObject watch = new JSONObject();
        try {
            watch.put("unit_name", unitName);
            watch.put("network", network);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post("/report/watch", watch);
    }

    private static void post(String path, JSONObject body) {
        try {
            // Overwrites any unique_ad_id the caller already put in the body.
            body.put("unique_ad_id", NativeAdManager.uniqueAdId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL and the body bytes are fixed before queuing, so changing SERVER_URL, uniqueAdId
        // or the body afterwards does not touch a queued report.
        final String url = Config.SERVER_URL + path;
        final byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
        sSender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json");
                    OutputStream out = conn.getOutputStream();
                    out.write(data);
                    out.close();
                    ZLog.log("report " + url + " -> " + conn.getResponseCode());
                    conn.disconnect();
                } catch (Exception e) {
                    Log.w("ZJSDK", "report " + url + " failed: " + e);
                }
            }
        });
    }
}
