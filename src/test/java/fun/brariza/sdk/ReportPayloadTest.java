/*
 * Checks the JSON of revenue reports. A shown banner's report carries its format, network id,
 * placement id, price and the unique ad id. ZAdImpl's static helpers build the payload for a
 * missing ad and a failed load, and convert an eCPM string and a network id.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import fun.brariza.sdk.ad.impl.ZAdImpl;

import org.json.JSONObject;
import org.junit.Test;

public class ReportPayloadTest extends AdTestBase {
    @Test
    public void revenueReportCarriesTheAdsNetworkAndPrice() throws Exception {
        startGame();
        ad().showBanner();
        idle();
        String report = reports().get(0);
        JSONObject json = new JSONObject(report.substring("/report/revenue ".length()));
        assertEquals(7, json.getInt("ad_type"));
        assertEquals("Banner", json.getString("adunit_format"));
        assertEquals("15", json.getString("network_firm_id"));
        assertEquals("game_banner_id", json.getString("network_placement_id"));
        // 12.5 is the eCPM string "1250" divided by 100, as the convertEcpm check below shows.
        assertEquals(12.5, json.getDouble("adsource_price"), 0.001);
        assertEquals(0, json.getInt("publisher_revenue"));
        assertEquals("player-1", json.getString("unique_ad_id"));
    }

    @Test
    public void payloadRules() throws Exception {
        // With a null ad, the network fields are left out entirely; a failed load instead sets
        // them to empty strings.
        JSONObject noAd = ZAdImpl.jsonInfoFromAT((com.bytedance.msdk.api.base.TTLoadBase) null, 4, "RewardedVideo");
        assertFalse(noAd.has("network_firm_id"));
        assertFalse(noAd.has("network_placement_id"));
        assertFalse(noAd.has("adsource_price"));
        JSONObject fail = ZAdImpl.jsonInfoFromFail(11, "Interstitial");
        assertEquals(11, fail.getInt("ad_type"));
        assertEquals("Interstitial", fail.getString("adunit_format"));
        assertEquals("", fail.getString("network_firm_id"));
        assertEquals("", fail.getString("publisher_revenue"));
        assertEquals(12.5f, ZAdImpl.convertEcpm("1250"), 0.001f);
        // A null eCPM string and a non-numeric one both give 0.
        assertEquals(0f, ZAdImpl.convertEcpm(null), 0f);
        assertEquals(0f, ZAdImpl.convertEcpm("high"), 0f);
        assertEquals("8", ZAdImpl.convertFirmId(3));
        assertEquals("", ZAdImpl.convertFirmId(4));
    }
}
