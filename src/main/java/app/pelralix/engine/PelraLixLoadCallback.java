/*
 * Acts once the plugin loader reports ready. It initializes the SDK, initializes the engine with
 * its case id and app key, starts the case with its scene and user ids, tags analytics with the
 * case id and records a start time. A load failure is only logged.
 */
package app.pelralix.engine;

import app.Logger;
import app.SdkInitializer;
import app.analytics.Analytics;
import app.plugin.loader.LoadCallback;

public class PelraLixLoadCallback implements LoadCallback {
    public final PelraLixEngine engine;

    public PelraLixLoadCallback(PelraLixEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onReady() {
        Logger.log("PelraLix",  "onReady: load dumixar success");
        SdkInitializer.initialize();
        engine.initEngine(engine.getCaseId(), engine.getAppKey());
        engine.startCase(engine.getSceneId(), engine.getUserId());
        Analytics.setCaseId(engine.getCaseId());
        Analytics.logEvent("event_ar_digit_start");
        Logger.log("PelraLix", "SDK Version : 1.3.7.2"
                + " mDigitalStateCallback:" + engine.getEventListener());
        engine.setStartTime(System.currentTimeMillis());
    }

    @Override
    public void onError() {
        Logger.log("PelraLix", "onError: load dumixar error");
    }
}
