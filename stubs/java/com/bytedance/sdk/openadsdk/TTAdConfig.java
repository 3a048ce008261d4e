// Stand-in for the CSJ/GroMore SDK's TTAdConfig and its Builder (only the setters the app calls).
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    final String appId;
    final String appName;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String id) { appId = id; return this; }

        public Builder appName(String name) { appName = name; return this; }

        /**
         * These setters drop their argument in this stub, while the SDK's builder keeps each
         * setting in the built config.
         */
        public Builder useTextureView(boolean use) { return this; }

        public Builder titleBarTheme(int theme) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder useMediation(boolean use) { return this; }

        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
