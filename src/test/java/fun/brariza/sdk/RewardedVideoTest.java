/*
 * Tests the rewarded video. A watched video calls NativeAdCallback(true) through both engine
 * bridges and sends a revenue report with ad_type 4 and a watch report. The next video loads five
 * seconds later. The tests also cover failed loads, an empty or UNDEFINED unique ad id, which
 * drops the watch report and the ad_type 1 report, and waiting for an id when server verify is on.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fun.brariza.sdk.ad.AdConstants;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class RewardedVideoTest extends AdTestBase {
    @After
    public void restoreSettings() {
        AdConstants.REWARDED_VIDEO_NEEDS_SERVER_VERIFY = false;
        AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID = "game_rewarded_video_id";
    }

    @Test
    public void rewardedVideoTellsTheScriptReportsAndLoadsTheNext() throws Exception {
        startGame();
        ad().showRewardedVideo("level-1");
        idle();
        String call = "window[\"NativeAdCallback\"](true);";
        // The script that reached each engine bridge is read back from the log tags Cocos and
        // Laya.
        assertTrue(ShadowLog.getLogsForTag("Cocos").get(0).msg.contains(call));
        assertTrue(ShadowLog.getLogsForTag("Laya").get(0).msg.contains(call));
        List<String> reports = reports();
        assertEquals(Arrays.asList(4, 1), adTypes(reports));
        JSONObject watch = new JSONObject(reports.get(1).substring("/report/watch ".length()));
        assertEquals("level-1", watch.getString("unit_name"));
        assertEquals("CSJ", watch.getString("network"));
        assertEquals("player-1", watch.getString("unique_ad_id"));
        // The watched video is used up; the next one is ready only after the 5 s reload delay.
        assertFalse(ad().rewardVideoReady());
        idleFor(5000);
        assertTrue(ad().rewardVideoReady());
    }

    @Test
    public void showWhileNotReadyShowsNothingAndLoadsAgainAfterFiveSeconds() throws Exception {
        // The start-up load fails. A show while no video is ready displays nothing and schedules a
        // load 5 s later, which succeeds once the id is restored.
        AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID = "";
        startGame();
        AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID = "game_rewarded_video_id";
        ad().showRewardedVideo("level-1");
        idle();
        assertTrue(ShadowLog.getLogsForTag("Cocos").isEmpty());
        idleFor(4000);
        assertFalse(ad().rewardVideoReady());
        idleFor(1000);
        assertTrue(ad().rewardVideoReady());
    }

    @Test
    public void aNewerLoadDropsTheRetryOfAnOlderFailedOne() throws Exception {
        AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID = "";
        startGame();
        ad().showRewardedVideo("level-1");
        idleFor(5000);
        // The start-up failure scheduled a retry at 10 s. The show's own load fails at 5 s and
        // replaces that retry, so the next failure comes 10 s later, at 15 s.
        assertEquals(Arrays.asList(5, 5), adTypes(reports()));
        idleFor(9000);
        assertEquals(Arrays.asList(), adTypes(reports()));
        idleFor(1000);
        assertEquals(Arrays.asList(5), adTypes(reports()));
    }

    @Test
    public void emptyOrUndefinedUniqueAdIdSkipsTheWatchAndRevenueReports() throws Exception {
        startGame();
        for (String id : new String[] {"", "UNDEFINED"}) {
            NativeAdManager.uniqueAdId = id;
            ad().showRewardedVideo("level-1");
            idleFor(5000);
            List<String> reports = reports();
            assertEquals(Arrays.asList(4), adTypes(reports));
            assertEquals(1, reports.size());
        }
    }

    @Test
    public void serverVerifyWaitsForUniqueAdIdBeforeLoading() {
        // With verify on and no id, the start-up load waits. Three seconds pass with nothing
        // loaded, and within a second of setting the id, the video is ready.
        AdConstants.REWARDED_VIDEO_NEEDS_SERVER_VERIFY = true;
        NativeAdManager.uniqueAdId = "";
        startGame();
        idleFor(3000);
        assertFalse(ad().rewardVideoReady());
        NativeAdManager.uniqueAdId = "player-1";
        idleFor(1000);
        assertTrue(ad().rewardVideoReady());
    }
}
