/*
 * Drives one navigation session in a single Robolectric test and prints each stage. It plans a
 * bike route through the route manager, builds and resumes the guidance screen, feeds the route
 * engine's points into the route-line cache, and sends location fixes along the route. It then
 * asks for a walk route to a point just past the last fix and requests the AR case package from a
 * local backend. The route engine, location service, TTS player and route-line cache are taken
 * through getInstance, so each step sees what the earlier ones set up. The main Looper is idled
 * after each step so posted callbacks run before the next.
 */
package app.navi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.tts.BNTTSPlayer;
import com.zaltavia.core.main.AppBackend;

import app.nav.sdk.tts.TtsParams;
import app.nav.tts.TtsPlayer;
import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.service.common.data.LocationInfo;
import app.navi.display.NaviLifecycleController;
import app.navi.display.RouteErrorCode;
import app.navi.events.NaviListener;
import app.navi.route.RouteLineCache;
import app.navi.route.RouteManager;
import app.navi.route.RouteSession;
import app.navi.sdk.routeplan.engine.RouteEngine;
import app.navi.sdk.routeplan.listener.RouteProgressListener;
import app.navi.sdk.routeplan.model.RouteRequest;
import app.navi.ui.presenter.NaviPresenter;
import app.navigation.location.NavGuide;
import app.route.plan.PlaceNode;
import app.route.plan.RoutePlanOption;
import app.route.proto.RouteResponse;
import app.route.proto.RouteResponse.RouteResponseList.RouteResponseSteps;
import app.route.proto.RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep;
import navigation.ui.callback.RouteResultCallback;
import navigation.ui.model.NavErrorCode;
import vendor.mapsdk.map.util.CoordUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.BackendServer;

/**
 * The navigation SDK example: a host activity plans a bike route, starts guidance, feeds location
 * fixes and prints the route, the guidance events and the spoken texts; then asks for a walk route
 * that is too short. Run with {@code mvn -B test -Dtest=NaviExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class NaviExample {

    /**
     * Every fix has accuracy 6, speed 4 and coordinate type 2. After handing the fix to the
     * location service, the main Looper is idled so guidance reacts before the next fix.
     */
    private static void fix(double lat, double lng) {
        LocationInfo info = new LocationInfo();
        info.latitude = lat;
        info.longitude = lng;
        info.accuracy = 6f;
        info.speed = 4f;
        info.coordType = 2;
        System.out.println("fix " + lat + ", " + lng);
        NaviEngine.getInstance().getLocationService().handleSdkResult(info);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The credentials are non-empty, so guidance prompts are spoken and recorded.
        TtsPlayer.initTts(new TtsParams(activity, "app-id", "app-key", "secret-key"), null);

        // Start and end differ only by 0.01 degrees of latitude, about 1.1 km due north.
        LatLng start = new LatLng(39.9087, 116.3975);
        LatLng end = new LatLng(39.9187, 116.3975);
        RouteManager.getInstance().planRouteFromRequest(
                new RouteRequest(new RouteRequest.Node(start, "start"), new RouteRequest.Node(end, "end"), 1, 0),
                new RouteProgressListener() {
                    @Override
                    public void onStart() {
                        System.out.println("route planning started");
                    }

                    @Override
                    public void onFinish() {
                        System.out.println("route: " + RouteEngine.getInstance().getRoute().size() + " points, "
                                + Math.round(RouteEngine.getInstance().getRouteLength()) + " m");
                        // Each route point is an int pair. Index 1 is passed as the GeoPoint's
                        // first argument and index 0 as its second, then converted to LatLng.
                        for (int[] point : RouteEngine.getInstance().getRoute()) {
                            System.out.println("  " + CoordUtil.toLatLng(new app.navigation.walk.core.geo.GeoPoint((double) point[1], point[0])));
                        }
                    }

                    @Override
                    public void onError(RouteErrorCode error) {
                        System.out.println("route error " + error);
                    }
                });

        NaviPresenter presenter = new NaviPresenter();
        // Registered on the presenter's controller before the screen is built and resumed.
        presenter.getController().addListener(new NaviListener() {
            @Override
            public void onStateSaved(Bundle state) {
                System.out.println("guidance state " + state.getInt("state"));
            }

            @Override
            public void onGuideInfo(Bundle info) {
                System.out.println("guide info: " + info.getString("text") + " in " + info.getInt("distance") + " m");
            }

            @Override
            public void onReset(Bundle data) {
                System.out.println("guidance reset");
            }

            @Override
            public void onEvent(Bundle event) {
                System.out.println("guidance event " + event.getInt("arg1"));
            }

            @Override
            public void onNaviData(Bundle data) {
                System.out.println("remaining " + data.getInt("remainDistance") + " of " + data.getInt("totalDistance") + " m");
            }

            @Override
            public void onBundle(Bundle bundle) {
                System.out.println("route bundle: " + bundle.getInt("points") + " points");
            }

            @Override
            public void onBytes(byte[] bytes) {
                System.out.println("route bytes: " + bytes.length);
            }
        });
        // The controller creates the view for the activity. The view is set as content before
        // onResume.
        NaviLifecycleController lifecycle = new NaviLifecycleController(presenter);
        View screen = lifecycle.createView(activity);
        activity.setContentView(screen);
        lifecycle.onResume();
        shadowOf(Looper.getMainLooper()).idle();

        printRouteLines();

        // Three fixes move north along the route: just after the start, near the middle, and
        // 0.0001 degrees short of the end.
        fix(39.9097, 116.3975);
        fix(39.9147, 116.3975);
        fix(39.9186, 116.3975);
        System.out.println("screen shows " + presenter.getManeuverText() + ", " + presenter.getDistanceText());
        lifecycle.switchMode(false);

        // The TTS player's record of every text spoken so far.
        List<String> spoken = BNTTSPlayer.getInstance().getSpoken();
        System.out.println("spoken: " + spoken);

        // The destination lies 0.00015 degrees of latitude north of the last fix. Any error from
        // the walk plan is printed by onRouteError.
        PlaceNode near = new PlaceNode();
        near.setLocation(new LatLng(39.91875, 116.3975));
        new RouteSession().planFromLocation(new RoutePlanOption().setTo(near), new RouteResultCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                System.out.println("walk route planned");
            }

            @Override
            public void onRouteError(NavErrorCode error) {
                System.out.println("walk route error " + error);
            }
        });
        // A further fix at the same spot, sent after the plan request.
        fix(39.9186, 116.3975);

        requestArCase(activity);
    }

    /** The planned route as the engine's route message, through the route lines of the AR markers. */
    private static void printRouteLines() {
        List<int[]> route = RouteEngine.getInstance().getRoute();
        // A type-1 step carries the whole route as a flat list x0, y0, x1, y1 and so on, built in
        // the loop below.
        RouteResponseStep line = new RouteResponseStep().setType(1).setName("route");
        for (int[] point : route) {
            line.addLocation(point[0]).addLocation(point[1]);
        }
        // A type-2 step carries only the route's first point.
        RouteResponseStep start = new RouteResponseStep().setType(2).addLocation(route.get(0)[0]).addLocation(route.get(0)[1]);
        // Both steps sit in one steps list inside one route list. The cache's first point and
        // origin are read back afterwards.
        RouteLineCache.getInstance().updateRoute(new RouteResponse().addRouteList(
                new RouteResponse.RouteResponseList().addSteps(new RouteResponseSteps().addStep(start).addStep(line))), 0);
        System.out.println("route lines: first point " + RouteLineCache.getInstance().getFirstPoint()
                + ", origin " + RouteLineCache.getInstance().getOriginPoint());
    }

    /** The navigation's resource request: the AR case package from the backend stand-in. */
    private static void requestArCase(Activity activity) throws Exception {
        // The backend is stopped in finally even if the request or the zip read fails.
        BackendServer server = AppBackend.start();
        try {
            List<String> heard = new ArrayList<>();
            NavGuide.getInstance().start(activity, new NavGuide.NavCallback() {
                @Override
                public void onSuccess() {
                    heard.add("loaded");
                }

                @Override
                public void onFailure() {
                    heard.add("failed");
                }
            });
            // At most 200 rounds of 20 ms, about four seconds, idling the main Looper so the
            // callback can run.
            for (int i = 0; i < 200 && heard.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<String> entries = new ArrayList<>();
            if (heard.contains("loaded")) {
                // The package is opened only after a reported load, and its entry names are
                // listed.
                try (ZipFile zip = new ZipFile(new File(activity.getFilesDir(), "ar_case.zip"))) {
                    zip.stream().forEach(entry -> entries.add(entry.getName()));
                }
            }
            System.out.println("AR case package " + heard + " " + entries);
        } finally {
            AppBackend.stop(server);
        }
    }
}
