/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api;

public class TTAdConfig {
    private String mAppId;

    public String getAppId() {
        return mAppId;
    }

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        /**
         * Only appId is kept here; this and the later settings are ignored, while the real builder
         * applies them.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder openAdnTest(boolean open) {
            return this;
        }

        public Builder isPanglePaid(boolean paid) {
            return this;
        }

        public Builder openDebugLog(boolean open) {
            return this;
        }

        public Builder usePangleTextureView(boolean use) {
            return this;
        }

        public Builder setPangleTitleBarTheme(int theme) {
            return this;
        }

        public Builder allowPangleShowNotify(boolean allow) {
            return this;
        }

        public Builder allowPangleShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder setPangleDirectDownloadNetworkType(int... types) {
            return this;
        }

        public Builder needPangleClearTaskReset(String... activities) {
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
