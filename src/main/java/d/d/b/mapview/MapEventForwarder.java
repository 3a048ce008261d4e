/*
 * Forwards DuMixCallback lifecycle events to listeners held by a MapViewImpl, fetching each
 * through MapViewImpl's static accessors and null-checking it before every call. Setup completion,
 * qualifying errors and release go to the case listener, while case destruction and creation go to
 * the extended listener. A successful creation also applies the route from the owner's plan data
 * and marks stage 2 in StageTracker, and a destroy event begins a new StageTracker run.
 */
package d.d.b.mapview;

import app.CaseInfo;
import app.DuMixCallback;
import app.ErrorType;
import app.Logger;
import app.SetupInfo;
import app.sdk.core.StageTracker;

public class MapEventForwarder implements DuMixCallback {

    public final MapViewImpl owner;

    public MapEventForwarder(MapViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSetupComplete(boolean succeed, CaseInfo caseInfo, SetupInfo string) {
        if (MapViewImpl.getCaseListener(owner) != null) {
            MapViewImpl.getCaseListener(owner).onCaseResult(succeed, caseInfo, string);
        }
    }

    @Override
    public void onCaseDestroy() {
        if (MapViewImpl.getExtendedListener(owner) != null) {
            // A case destroy event reaches the extended listener as onStart.
            MapViewImpl.getExtendedListener(owner).onStart();
        }
        StageTracker.begin();
    }

    @Override
    public void onCaseCreated(boolean succeed, String msg, String routeId) {
        if (MapViewImpl.getExtendedListener(owner) != null) {
            MapViewImpl.getExtendedListener(owner).onPlanResult(succeed, msg, routeId);
            // Each link of the getPlanData().getResult().getRoute() chain is checked, because any
            // of them may be null, and the route is applied only when the extended listener
            // exists.
            if (succeed && MapViewImpl.getPlanData(owner) != null && MapViewImpl.getPlanData(owner).getResult() != null
                    && MapViewImpl.getPlanData(owner).getResult().getRoute() != null) {
                MapViewImpl.applyRoute(owner, MapViewImpl.getPlanData(owner).getResult().getRoute());
            }
        }
        // Stage 2 is marked on success whether or not a listener is set.
        if (succeed) {
            StageTracker.mark(2);
        }
    }

    @Override
    public void onCaseError(ErrorType errorType, String errorMessage, String caseType) {
        Logger.debug("MapDuMix", "onError" + errorType + ", errorMessage:" + errorMessage);
        // Error types other than these two are only logged.
        if (errorType == ErrorType.LibraryError || errorType == ErrorType.LoadCaseError) {
            if (MapViewImpl.getCaseListener(owner) != null) {
                MapViewImpl.getCaseListener(owner).onError();
            }
        }
    }

    @Override
    public void onRelease() {
        if (MapViewImpl.getCaseListener(owner) != null) {
            MapViewImpl.getCaseListener(owner).onReleased(true);
        }
    }
}
