/*
 * Tests the banner in the SDK's mBannerContainer. A shown banner is visible, holds one ad view and
 * sends one revenue report with ad_type 7. hideBanner makes the container INVISIBLE rather than
 * removing the view.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;

public class BannerTest extends AdTestBase {
    @Test
    public void bannerShowsReportsAndHides() throws Exception {
        startGame();
        ViewGroup banner = container("mBannerContainer");
        ad().showBanner();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(Arrays.asList(7), adTypes(reports()));
        ad().hideBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void hiddenBannerWaitsForShowBannerIfNeededAndClosedOneStaysOff() {
        startGame();
        ViewGroup banner = container("mBannerContainer");
        ad().hideBanner();
        // After hideBanner, showBannerNoDelay leaves the banner hidden. Only showBannerIfNeeded
        // brings it back, and after closeBanner even that does nothing.
        ad().showBannerNoDelay();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        ad().showBannerIfNeeded();
        assertEquals(View.VISIBLE, banner.getVisibility());
        ad().closeBanner();
        ad().showBannerIfNeeded();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
