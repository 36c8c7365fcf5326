/*
 * Starts the game, then checks that NativeAdManager holds the game as its activity, that both ad
 * containers exist, that the banner container has one child and that a reward video is ready. It
 * then shows an interstitial, a fullscreen ad and a native ad, calls idle(), and expects reports
 * with ad types 2, 9, 8 and 3, in that order.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StartTest extends AdTestBase {
    @Test
    public void startRecordsTheGameAndLoadsEveryFormat() throws Exception {
        startGame();
        assertEquals(game, NativeAdManager.activity);
        assertEquals(game, NativeAdManager.instance.getActivity());
        assertNotNull(container("mAdContainer"));
        assertNotNull(container("mNativeAdContainer"));
        assertEquals(1, container("mBannerContainer").getChildCount());
        assertTrue(ad().rewardVideoReady());
        ad().showInterstitial();
        ad().showFullscreenAd();
        ad().showNative(0.5f, 0.8f);
        idle();
        assertEquals(Arrays.asList(2, 9, 8, 3), adTypes(reports()));
    }
}
