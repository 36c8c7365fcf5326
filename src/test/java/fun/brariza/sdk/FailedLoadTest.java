/*
 * Tests load failures forced by clearing ad ids before startGame; the default ids are restored
 * after each test.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;

import fun.brariza.sdk.ad.AdConstants;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class FailedLoadTest extends AdTestBase {
    @After
    public void restoreIds() {
        AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID = "game_rewarded_video_id";
        AdConstants.CSJ_MSDK_BANNER_600_150_ID = "game_banner_id";
        AdConstants.CSJ_MSDK_INTERACTION_ID = "game_interaction_id";
        AdConstants.CSJ_MSDK_NATIVE_ID = "game_native_id";
        AdConstants.CSJ_MSDK_FULL_SCREEN_ID = "game_full_screen_id";
    }

    @Test
    public void failedLoadsReportTheirFormatAndRetryAfterTenSecondsButTheBanner() throws Exception {
        AdConstants.CSJ_MSDK_REWARDED_VIDEO_ID = "";
        AdConstants.CSJ_MSDK_BANNER_600_150_ID = "";
        AdConstants.CSJ_MSDK_INTERACTION_ID = "";
        AdConstants.CSJ_MSDK_NATIVE_ID = "";
        AdConstants.CSJ_MSDK_FULL_SCREEN_ID = "";
        startGame();
        // Each failed start-up load sends one revenue report, in this order, and no banner view is
        // added.
        assertEquals(Arrays.asList(5, 14, 12, 11, 10), adTypes(reports()));
        assertEquals(0, container("mBannerContainer").getChildCount());
        // At 9 s nothing has retried. One more second brings the retries, and 14 is no longer
        // among them, matching the test name's exclusion of the banner.
        idleFor(9000);
        assertEquals(Arrays.asList(), adTypes(reports()));
        idleFor(1000);
        assertEquals(Arrays.asList(5, 12, 11, 10), adTypes(reports()));
    }

    @Test
    public void failedBannerReloadClearsTheShownBanner() throws Exception {
        startGame();
        ad().showBanner();
        AdConstants.CSJ_MSDK_BANNER_600_150_ID = "";
        // entryFromSplash reloads the banner. With the id now empty, that load fails, sends 14 and
        // removes the banner shown before.
        ad().entryFromSplash();
        idleFor(1000);
        assertEquals(0, container("mBannerContainer").getChildCount());
        assertEquals(Arrays.asList(7, 14), adTypes(reports()));
    }
}
