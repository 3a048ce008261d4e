// Stand-in for the GroMore mediation manager of a feed ad (whether it renders as an express ad).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    private final boolean express;

    public MediationNativeManager(boolean express) {
        this.express = express;
    }

    public boolean isExpress() { return express; }
}
