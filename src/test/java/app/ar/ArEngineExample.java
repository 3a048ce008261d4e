/*
 * Runs the engine side of the SDK once under Robolectric and prints each outcome. A PelraLixEngine
 * loads a case, gets a TextureView whose surface callbacks and one touch are driven by hand, and
 * is read back through isCaseLoaded and getSurface. A VisualManager then starts a marker session,
 * and a TrackerEventHandler forwards three ids to a TrackerCore listener. A listener registered
 * through CallbackRegistrar receives an event and a byte array from the static ArEventBridge, and
 * a second VisualManager starts with a loader that reports the library missing. The main looper is
 * idled after load and start so that their posted work runs before results are printed.
 */
package app.ar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;

import com.baidu.ar.marker.TrackerType;
import com.baidu.ar.marker.model.LocationMarkerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.EngineEventListener;
import app.RecognitionMode;
import app.ResourceApi;
import app.action.Action2;
import app.action.ResultListener;
import app.ar.visual.VisualCallback;
import app.ar.visual.VisualManager;
import app.pelralix.engine.PelraLixEngine;
import app.res.loader.ResourceStatus;
import app.tracking.TrackerCore;
import app.tracking.TrackerEventHandler;
import d.d.b.arbridge.ArEventBridge;
import d.d.b.arbridge.ArEventListener;
import d.d.b.arbridge.CallbackRegistrar;

/**
 * The AR SDK's engine side as an app that embeds it uses it, on the stand-in engines: loads the
 * digital-human engine and starts a case, hands it a surface and a touch, starts a visual session
 * that sets up the tracker, routes tracker events, relays a native AR event, and then meets a
 * failed download of the tracker's library. Run: mvn -B test -Dtest=ArEngineExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArEngineExample {

    /**
     * Every line carries the same prefix so the example's output can be picked out of the test
     * log.
     */
    private static void print(String line) {
        System.out.println("[ar] " + line);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // ArEngineTest shows that an empty second argument stops the case from loading, so a
        // non-empty key is needed here for the case to load.
        PelraLixEngine engine = new PelraLixEngine("case-7", "app-key", "scene-1", "user-1");
        engine.setEventListener((event, data) -> print("engine event " + event + " data=" + data));
        // Returning true marks the touch as consumed, and that value is what the dispatch print
        // further down reports.
        engine.setTouchHandler((v, event) -> {
            print("touch at " + event.getX() + "," + event.getY());
            return true;
        });
        engine.load();
        // Robolectric runs main-looper posts only when idled; ArEngineTest sees ENGINE_SETUP
        // followed by CASE_LOAD_FINISH only after this step.
        shadowOf(Looper.getMainLooper()).idle();
        print("case loaded: " + engine.isCaseLoaded());

        TextureView view = new TextureView(app);
        // attach must come first, because the surface listener fetched on the next lines is read
        // from the view after attach.
        engine.attach(view);
        SurfaceTexture texture = new SurfaceTexture(1);
        // The available and destroyed callbacks are called directly rather than waiting for the
        // view to be laid out and drawn.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 720, 1280);
        // Identity comparison checks that the engine kept the very texture passed to the callback,
        // not an equal one.
        print("engine surface set: " + (engine.getSurface() == texture));
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, the action is ACTION_DOWN at (120, 340), and the
        // meta state is 0; the touch handler prints those same coordinates.
        print("touch consumed: " + view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120f, 340f, 0)));
        view.getSurfaceTextureListener().onSurfaceTextureDestroyed(texture);
        print("engine surface after destroy: " + engine.getSurface());

        // With true, LibraryLoader runs the load task at once, so this session starts without any
        // download.
        VisualManager visual = new VisualManager(app, "app-id", "app-key", new LibraryLoader(true), new Client());
        visual.start(TrackerType.MARKER);
        // ArEngineTest shows a session still active right after start and settled only after
        // idling, so the running type is read after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        print("tracker running: " + visual.getRunningType());

        // One count per id in the loop below. ArEngineTest sees 303 run on the caller's thread and
        // 305 on another thread, which is why the thread name is printed and the latch is awaited.
        CountDownLatch done = new CountDownLatch(3);
        TrackerCore core = new TrackerCore(new EngineEventListener() {
            @Override
            public void onEvent(int eventId, int arg, HashMap<String, Object> extras) {
                print("tracker event " + eventId + " arg=" + arg + " " + extras + " on " + Thread.currentThread().getName());
                done.countDown();
            }

            @Override
            public List<Integer> getEventTypes() {
                return null;
            }
        }, null, null);
        TrackerEventHandler handler = new TrackerEventHandler(core);
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("target", "poster");
        // All three ids share the same extras map; 301 and 1901 are both in the handler's
        // event-type list that ArEngineTest asserts.
        for (int id : new int[]{301, 303, 1901}) {
            handler.onEvent(id, 1, extras);
        }
        // The await result is ignored, so a lost event shows only as a missing line after five
        // seconds, not as a failure.
        done.await(5, TimeUnit.SECONDS);

        // ArEngineTest shows that only the most recently registered listener hears the bridge, so
        // this registration replaces any earlier one.
        new CallbackRegistrar().register(new ArEventListener() {
            @Override
            public void onArEvent(int event, String message, String arKey, String arType) {
                print("native AR event " + event + " " + message + " key=" + arKey + " type=" + arType);
            }

            @Override
            public void onArData(byte[] data) {
                print("native AR data, " + data.length + " bytes");
            }
        });
        ArEventBridge.reportArEvent(1301, "case opened", "ar-42", "5");
        // ArEngineTest sees 1 returned both with a listener set and with none.
        print("dispatchData answered " + ArEventBridge.dispatchData(new byte[]{1, 2, 3}));

        // With false, loadResources never runs the task and instead hands the loader itself to the
        // listener as a status whose isFailed is true. Nothing is idled after this start.
        VisualManager failing = new VisualManager(app, "app-id", "app-key", new LibraryLoader(false), new Client());
        failing.start(TrackerType.MARKER);
    }

    /** The visual session's client: prints what it is told. */
    static class Client implements VisualCallback {
        public void onStart() { print("visual: tracking started"); }
        public void onPose(int mode, double[] pose) { print("visual: pose"); }
        public void onTrackingState(boolean state) { print("visual: tracking state " + state); }
        public void onError(int code, String msg) { print("visual: error " + code + " " + msg); }
        /**
         * ArEngineTest subclasses Client and overrides only this method to collect the success
         * flag and token.
         */
        public void onSessionResult(boolean success, String token) { print("visual: session " + success + " (" + token + ")"); }
        public void onMarkers(boolean success, List<LocationMarkerData> markers) { print("visual: markers"); }
        public void onClear() { print("visual: clear"); }
        public void onStop() { print("visual: stop"); }
        public void onReady(boolean ready) { print("visual: ready " + ready); }
    }

    /** Stands for the SDK's library download until its resource manager is in the build. */
    static class LibraryLoader implements ResourceApi, ResourceStatus {
        /**
         * Chooses between the two branches of loadResources: run the task, or report failure.
         */
        private final boolean present;
        /**
         * Set through setListener and used only on the failure branch, where the loader reports
         * itself as the status.
         */
        private ResultListener<ResourceStatus> listener;

        LibraryLoader(boolean present) { this.present = present; }

        public void loadResources(RecognitionMode mode, Action2 task) {
            if (present) {
                task.run();
            } else {
                listener.onResult(this);
            }
        }

        public void setListener(ResultListener<ResourceStatus> l) { listener = l; }
        public void cancel() { }
        /**
         * The loader reports itself only when the library is absent, so this status always
         * describes a failure.
         */
        public boolean isFailed() { return true; }
        /**
         * This text is what the failure report carries to whoever reads getError.
         */
        public String getError() { return "so not found on server"; }
    }
}
