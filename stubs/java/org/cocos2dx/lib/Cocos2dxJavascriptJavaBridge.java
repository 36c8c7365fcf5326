/*
 * Stand-in for the Cocos engine's script bridge: it prints the script it receives. See README.md.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos", script);
    }
}
