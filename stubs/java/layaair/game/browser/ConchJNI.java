/*
 * Stand-in for the Laya engine's script bridge: it prints the script it receives. See README.md.
 */
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("Laya", script);
    }
}
