/*
 * Tests that an interstitial shows once per loaded ad, and that each fullscreen show reports 9 and
 * then 8 while the next ad loads on close.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class InterstitialAndFullscreenTest extends AdTestBase {
    @Test
    public void interstitialShowsWhenReadyElseLoads() throws Exception {
        startGame();
        ad().showInterstitial();
        ad().showInterstitialNoDelay();
        idle();
        assertEquals(Arrays.asList(2), adTypes(reports()));
        // The shown ad is used up, so this call only starts a load and sends no report.
        ad().showInterstitial();
        assertEquals(Arrays.asList(2), adTypes(reports()));
    }

    @Test
    public void fullscreenReportsShowAndCompletionAndLoadsTheNextOnClose() throws Exception {
        startGame();
        ad().showFullscreenAd();
        idle();
        assertEquals(Arrays.asList(9, 8), adTypes(reports()));
        ad().showFullscreenAd();
        idle();
        assertEquals(Arrays.asList(9, 8), adTypes(reports()));
    }
}
