// Stand-in for the Kuaishou ad SDK's SdkConfig and its Builder (app id and name).
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final String appName;

    private SdkConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String id) { appId = id; return this; }

        public Builder appName(String name) { appName = name; return this; }

        public SdkConfig build() { return new SdkConfig(this); }
    }
}
