/*
 * Base class for the Robolectric tests. Before each test it starts a local HTTP server on a free
 * port, points Config.SERVER_URL at it and sets uniqueAdId to player-1. The server records every
 * request as "path body" in a queue. Tests call startGame to launch GameActivity, and with it the
 * SDK. They drive the paused main looper with idle and idleFor, find the SDK's views by content
 * description, and read the reports in arrival order through reports, which uses a marker report
 * to know when all earlier ones have arrived.
 */
package fun.brariza.sdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import fun.brariza.sdk.ad.ZAdInterface;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the SDK as the game does, with a local server in place of the game's server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    private HttpServer mServer;
    private final BlockingQueue<String> mReports = new LinkedBlockingQueue<>();
    protected GameActivity game;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build SERVER_URL.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                mReports.add(exchange.getRequestURI().getPath() + " "
                        + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // Status 200 with a length of -1 sends no body. Closing ends the exchange, so the
                // SDK's getResponseCode returns.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        mServer.start();
        Config.SERVER_URL = "http://127.0.0.1:" + mServer.getAddress().getPort();
        NativeAdManager.uniqueAdId = "player-1";
    }

    @After
    public void stopServer() throws Exception {
        // Waits until every report queued so far has reached this server, so none is still in
        // flight when it stops; the wait fails the test if the server stays quiet.
        reports();
        mServer.stop(0);
    }

    protected void startGame() {
        // setup runs onCreate and the rest of start-up, so NativeAdManager.start has run by the
        // time this returns; idle then runs what the SDK posted to the main looper.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
    }

    protected ZAdInterface ad() {
        return NativeAdManager.instance.adInterface;
    }

    /**
     * Runs every main-looper task that is due now without moving the clock; posts with a delay
     * wait for idleFor.
     */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the main-looper clock ahead and runs what falls due; for example, idleFor(5000) fires
     * a post delayed by 5000 ms.
     */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The SDK's container that has this content description.
     */
    protected ViewGroup container(String name) {
        return find((ViewGroup) game.getWindow().getDecorView(), name);
    }

    /**
     * Searches depth first, children in index order, and compares only ViewGroups. The first match
     * wins, and null means the SDK added no such container.
     */
    private static ViewGroup find(ViewGroup group, String name) {
        if (name.equals(group.getContentDescription())) {
            return group;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                ViewGroup found = find((ViewGroup) group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every report sent so far, as "path json", in the order the server got them.
     */
    protected List<String> reports() throws Exception {
        // The marker goes through the same single-thread sender, so once it arrives, every report
        // queued before it has arrived too.
        ZJSDK.reportVideoWatch("flush", "test");
        List<String> got = new ArrayList<>();
        while (true) {
            // Each wait lasts at most 5 seconds; a null from poll fails the test.
            String report = mReports.poll(5, TimeUnit.SECONDS);
            assertNotNull("report server got nothing", report);
            // The marker itself is dropped. Anything queued after it stays in the queue for the
            // next call.
            if (report.contains("\"flush\"")) {
                return got;
            }
            got.add(report);
        }
    }

    /**
     * The revenue reports' ad_type values, in order.
     */
    protected List<Integer> adTypes(List<String> reports) throws Exception {
        List<Integer> types = new ArrayList<>();
        for (String report : reports) {
            if (report.startsWith("/report/revenue ")) {
                // 16 is the length of "/report/revenue ", so the rest of the string is the JSON
                // body; watch reports are skipped.
                types.add(new JSONObject(report.substring(16)).getInt("ad_type"));
            }
        }
        return types;
    }
}
