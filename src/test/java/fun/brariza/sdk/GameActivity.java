/*
 * A minimal game Activity: it sets a plain FrameLayout as its content and starts the SDK in
 * onCreate.
 */
package fun.brariza.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stands for the game's Activity: it starts the SDK from onCreate.
 */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        NativeAdManager.start(this);
    }
}
