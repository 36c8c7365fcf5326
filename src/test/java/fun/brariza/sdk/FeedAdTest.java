/*
 * Tests the feed ad in mNativeAdContainer. It checks the ad's placement for
 * showNative(screenYThreshold, ratioX), that a shown ad stays until it is closed or clicked, and
 * that a show with no loaded ad only starts a load.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import fun.brariza.sdk.ad.AdConstants;

import java.util.Arrays;

import org.junit.Test;

public class FeedAdTest extends AdTestBase {
    private View expressView(ViewGroup feed) {
        // The container holds a wrapper, and the wrapper's first child is the ad's own view.
        return ((ViewGroup) feed.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void feedAdIsPlacedAtTheGivenShareOfTheScreen() throws Exception {
        startGame();
        ad().showNative(0.5f, 0.8f);
        idle();
        ViewGroup feed = container("mNativeAdContainer");
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) feed.getChildAt(0).getLayoutParams();
        DisplayMetrics dm = game.getResources().getDisplayMetrics();
        // The width is ratioX of the screen, and the ad is centred. On a 1080 px screen with 0.8,
        // the ad is 864 px wide, its height is 864 * 287 / 360, cast to 688, and its left margin
        // is close to 108 px; the top margin is 0.5 of the screen height.
        int width = (int) (dm.widthPixels * 0.8f);
        assertEquals(width, lp.width);
        // The render reports a height of 0, so the ad keeps the 360 x 287 fallback's aspect.
        assertEquals((int) (width * 287f / 360f), lp.height);
        assertEquals((int) (dm.widthPixels * (1 - 0.8f) / 2), lp.leftMargin);
        assertEquals((int) (dm.heightPixels * 0.5f), lp.topMargin);
        assertEquals(Arrays.asList(3), adTypes(reports()));
    }

    @Test
    public void shownFeedAdStaysUntilClosedOrClickedThenTheNextLoads() throws Exception {
        startGame();
        ViewGroup feed = container("mNativeAdContainer");
        ad().showNative(1);
        idle();
        View first = expressView(feed);
        ad().showNative(1);
        idle();
        // A second show while an ad is up keeps the same view and sends no second report.
        assertSame(first, expressView(feed));
        assertEquals(Arrays.asList(3), adTypes(reports()));
        ad().closeNative();
        assertEquals(0, feed.getChildCount());
        // While the next ad loads, the closed one is not shown again.
        ad().showNative(1);
        idle();
        assertEquals(0, feed.getChildCount());
        ad().showNative(1);
        idle();
        assertNotSame(first, expressView(feed));
        // A click removes the ad just as closeNative does.
        expressView(feed).performClick();
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void withoutAnAdTheFirstShowOnlyLoads() {
        // The empty id makes the start-up load fail, so no ad is ready at the first show.
        // Restoring the id lets that show's load succeed, and the second show then displays the
        // ad.
        AdConstants.CSJ_MSDK_NATIVE_ID = "";
        startGame();
        AdConstants.CSJ_MSDK_NATIVE_ID = "game_native_id";
        ViewGroup feed = container("mNativeAdContainer");
        ad().showNative(1);
        idle();
        assertEquals(0, feed.getChildCount());
        ad().showNative(1);
        idle();
        assertEquals(1, feed.getChildCount());
    }
}
