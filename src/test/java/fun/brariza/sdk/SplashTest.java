/*
 * Tests the splash round trip. jumpToSplash hides the banner and starts CSJSplashActivity, whose
 * ad shows and ends after about 3 s; that finishes the Activity and makes the old banner visible
 * again, and a new banner view replaces it a second later. A splash whose load fails finishes at
 * once.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.impl.CSJSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashTest extends AdTestBase {
    @Test
    public void splashShowsThenReturnsToTheGameWithTheBanner() {
        startGame();
        ViewGroup banner = container("mBannerContainer");
        ad().showBanner();
        View oldBanner = banner.getChildAt(0);
        ad().jumpToSplash();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // Robolectric records the Intent instead of starting the Activity, so the test builds the
        // splash Activity from that Intent.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(CSJSplashActivity.class.getName(), intent.getComponent().getClassName());
        CSJSplashActivity splash = Robolectric.buildActivity(CSJSplashActivity.class, intent).setup().get();
        idle();
        ViewGroup splashContainer = (ViewGroup) splash.findViewById(android.R.id.content);
        // The content root holds the splash FrameLayout, which in turn holds the shown ad's view.
        assertEquals(1, ((ViewGroup) splashContainer.getChildAt(0)).getChildCount());
        idleFor(3000);
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(oldBanner, banner.getChildAt(0));
        idleFor(1000);
        assertNotSame(oldBanner, banner.getChildAt(0));
    }

    @Test
    public void splashThatFailsToLoadReturnsAtOnce() {
        startGame();
        // The splash id is read when the Activity loads, so clearing it here makes that load fail;
        // the finally block restores it for later tests.
        AdConstants.CSJ_MSDK_SPLASH_ID = "";
        try {
            CSJSplashActivity splash = Robolectric.buildActivity(CSJSplashActivity.class).setup().get();
            idle();
            assertTrue(splash.isFinishing());
        } finally {
            AdConstants.CSJ_MSDK_SPLASH_ID = "game_splash_id";
        }
    }
}
