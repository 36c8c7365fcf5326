/*
 * Builds a video option with the sound muted and the AdMob app volume at zero.
 */
package fun.brariza.sdk.ad.impl;

import com.bytedance.msdk.api.TTVideoOption;

public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0.0f).build();
    }
}
