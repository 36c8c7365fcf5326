/*
 * Stand-in for the AppLog analytics SDK's start settings. See README.md.
 */
package com.bytedance.applog;

/**
 * Only stores the start settings, which toString alone reads back.
 */
public class InitConfig {
    private final String mAppId;
    private final String mChannel;
    private int mUriConfig;
    private String mAppName;
    private boolean mEnablePlay;

    public InitConfig(String appId, String channel) {
        mAppId = appId;
        mChannel = channel;
    }

    public void setUriConfig(int uriConfig) {
        mUriConfig = uriConfig;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setEnablePlay(boolean enablePlay) {
        mEnablePlay = enablePlay;
    }

    @Override
    public String toString() {
        return "appId=" + mAppId + " channel=" + mChannel + " appName=" + mAppName
                + " uriConfig=" + mUriConfig + " enablePlay=" + mEnablePlay;
    }
}
