/*
 * Runs the SDK the way a game does, with no assertions. It shows a banner and a rewarded video,
 * lets six seconds of main-looper time pass, and prints the lines the engine bridges logged under
 * the tags Cocos and Laya. Reports go to whatever server Config.SERVER_URL names.
 */
package fun.brariza.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, run by the README's start command (not a test): starts the SDK, shows the
 * banner and a rewarded video, and prints what reached the engine bridges. The reports reach the
 * report server stand-in at Config.SERVER_URL, which prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDemo {
    @Test
    public void run() throws InterruptedException {
        // Set before start so that every report carries an id.
        NativeAdManager.uniqueAdId = "player-1";
        Robolectric.buildActivity(GameActivity.class).setup();
        NativeAdManager.instance.adInterface.showBanner();
        NativeAdManager.instance.adInterface.showRewardedVideo("level-1");
        // Six seconds covers the five-second delay before the next rewarded video loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        for (String engine : new String[] {"Cocos", "Laya"}) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(engine)) {
                System.out.println(engine + " bridge got: " + item.msg);
            }
        }
        // The reports go out off the main thread: give them time to reach the server.
        Thread.sleep(2000);
    }
}
