/*
 * Checks how AppLog starts, counting the "init ..." lines logged under the tag AppLog through
 * ShadowLog. initJuliangLog logs one such line with the app id, channel and name from AdConstants.
 * init starts AppLog only when an app id is set, and only once.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fun.brariza.sdk.ad.AdConstants;
import fun.brariza.sdk.ad.impl.ZAdImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppLogTest extends AdTestBase {
    @After
    public void restoreAppId() {
        // The app id is a shared static, so it is reset to keep AppLog from starting in later
        // tests.
        AdConstants.RANGERS_APP_LOG_APP_ID = "";
    }

    private List<String> appLogStarts() {
        List<String> starts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog")) {
            if (item.msg.startsWith("init ")) {
                starts.add(item.msg);
            }
        }
        return starts;
    }

    @Test
    public void initJuliangLogStartsAppLogWithTheSettings() {
        startGame();
        AdConstants.RANGERS_APP_LOG_APP_ID = "applog-1";
        ZAdImpl.initJuliangLog(game);
        assertEquals(1, appLogStarts().size());
        assertTrue(appLogStarts().get(0).startsWith("init appId=applog-1 channel=default appName=game"));
    }

    @Test
    public void initStartsAppLogOnlyWithAnAppIdAndOnce() {
        startGame();
        // startGame already ran init with the empty app id, so nothing has started yet; the two
        // init calls below then add exactly one start.
        assertEquals(0, appLogStarts().size());
        AdConstants.RANGERS_APP_LOG_APP_ID = "applog-1";
        ad().init(game);
        ad().init(game);
        assertEquals(1, appLogStarts().size());
    }
}
