/*
 * Main-thread helpers: debug toasts shown over NativeAdManager.activity, and posting work to the
 * main looper either now or after a delay.
 */
package fun.brariza.sdk.ad;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fun.brariza.sdk.Config;
import fun.brariza.sdk.NativeAdManager;
import fun.brariza.sdk.ZLog;

public class AdUtils {
    public static void makeToast(final String msg) {
        // With debug off, nothing is logged or shown, and no Activity is touched.
        if (!Config.LOG_DEBUG) {
            return;
        }
        ZLog.log(msg);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(NativeAdManager.activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs at once, inside this call; on any other thread it
        // is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void runAfterOnMain(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
