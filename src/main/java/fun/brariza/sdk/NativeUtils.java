/*
 * Runs a script string in the Cocos or the Laya engine. Each call catches NoClassDefFoundError, so
 * a game built with only one engine can call both, and the call for the missing engine only logs a
 * skip line.
 */
package fun.brariza.sdk;

import android.app.Activity;

import layaair.game.browser.ConchJNI;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Hands a script to the game engine. A game has one engine: the bridge of the absent one is
 * not on the class path, and its call does nothing.
 */
public class NativeUtils {
    public static void invokeCocosJS(Activity activity, final String script) {
        try {
            // The script runs later, on the engine's GL thread rather than the caller's, so this
            // method returns before it has run.
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
        } catch (NoClassDefFoundError e) {
            ZLog.log("no Cocos engine, skip");
        }
    }

    public static void invokeLayaJS(Activity activity, String script) {
        try {
            ConchJNI.RunJS(script);
        } catch (NoClassDefFoundError e) {
            ZLog.log("no Laya engine, skip");
        }
    }
}
