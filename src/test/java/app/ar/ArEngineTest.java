/*
 * Unit tests that pin the ordering and routing rules of the engine-side components under
 * Robolectric. Each test builds one component directly, drives it by hand, and asserts either the
 * recorded callbacks or the component's state afterwards. Where a component posts to the main
 * thread, the test idles the paused main looper before asserting, because posted tasks do not run
 * until then. Some targets keep static state (SdkInitializer, ArEventBridge, the auto-rotate flag
 * behind resolveOrientation), and the tests that change that state restore it before they end.
 */
package app.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.ar.arplay.core.message.ARPMessage;
import com.baidu.ar.marker.TrackerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import java.time.Duration;

import app.EngineEventListener;
import app.EventDispatcher;
import app.ar.visual.ArController;
import app.SdkInitializer;
import app.SessionCreator;
import app.StepDebugOverlay;
import app.ar.visual.VisualManager;
import app.pelralix.callback.PelraLixEvent;
import app.pelralix.engine.PelraLixEngine;
import app.solvovio.message.AddMessageTask;
import app.solvovio.message.ClearMessageTask;
import app.solvovio.message.RemoveMessageTask;
import app.solvovio.orientation.ActivityLookup;
import app.solvovio.orientation.OrientationListener;
import app.tracking.TrackerCore;
import app.tracking.TrackerEventHandler;
import d.d.b.arbridge.ArEventBridge;
import d.d.b.arbridge.ArEventListener;
import d.d.b.arbridge.CallbackRegistrar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArEngineTest {

    /**
     * Runs every task posted to the main looper that is already due. Delayed tasks wait for
     * idleFor to advance the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void caseStartSendsSetupThenCaseLoaded() {
        List<PelraLixEvent> events = new ArrayList<>();
        PelraLixEngine engine = new PelraLixEngine("case-7", "key", "scene", "user");
        engine.setEventListener((event, data) -> events.add(event));
        engine.load();
        idle();
        assertTrue(SdkInitializer.isInitialized());
        // The exact list pins both the order and the count: one setup event, then one
        // finished-load event.
        assertEquals(List.of(PelraLixEvent.ENGINE_SETUP, PelraLixEvent.CASE_LOAD_FINISH), events);
        assertTrue(engine.isCaseLoaded());

        events.clear();
        // An empty second argument is the only difference from the engine above. The result is a
        // setup event but no finished load, and the case stays unloaded.
        PelraLixEngine noKey = new PelraLixEngine("case-7", "", "scene", "user");
        noKey.setEventListener((event, data) -> events.add(event));
        noKey.load();
        idle();
        assertEquals(List.of(PelraLixEvent.ENGINE_SETUP), events);
        assertFalse(noKey.isCaseLoaded());
    }

    @Test
    public void event303IsDispatchedInlineOthersThroughTheExecutor() throws Exception {
        Thread caller = Thread.currentThread();
        // Written from the dispatch thread and read here, so every access synchronizes on the map.
        HashMap<Integer, Thread> seen = new HashMap<>();
        // One count for each event. The latch is awaited only after 305, because 303 must already
        // be in the map when onEvent returns.
        CountDownLatch done = new CountDownLatch(2);
        TrackerCore core = new TrackerCore(new EngineEventListener() {
            @Override
            public void onEvent(int eventId, int arg, HashMap<String, Object> extras) {
                synchronized (seen) {
                    seen.put(eventId, Thread.currentThread());
                }
                done.countDown();
            }

            @Override
            public List<Integer> getEventTypes() {
                return null;
            }
        }, null, null);
        TrackerEventHandler handler = new TrackerEventHandler(core);
        handler.onEvent(303, 0, new HashMap<>());
        synchronized (seen) {
            // Asserting without any wait proves that 303 was delivered inside the onEvent call on
            // this thread.
            assertSame(caller, seen.get(303));
        }
        handler.onEvent(305, 0, new HashMap<>());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        synchronized (seen) {
            // 305 arrives on some other thread, which shows it went through the executor rather
            // than inline.
            assertNotEquals(caller, seen.get(305));
        }
        // The comparison is against an exact list, so both the membership and the order 8, 1901,
        // 301, 303, 306, 305 are fixed.
        assertEquals(List.of(8, 1901, 301, 303, 306, 305), handler.getEventTypes());
    }

    @Test
    public void failedSessionStopsTheSessionAndBuildsNoTracker() {
        List<String> told = new ArrayList<>();
        // Only onSessionResult is overridden to record into told; every other callback keeps
        // Client's printing.
        ArEngineExample.Client client = new ArEngineExample.Client() {
            @Override
            public void onSessionResult(boolean success, String token) {
                told.add(success + " " + token);
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // The empty third argument is the app key, and the loader reports the library as present,
        // so the only failure left is the missing key.
        VisualManager manager = new VisualManager(app, "app-id", "", new ArEngineExample.LibraryLoader(true), client);
        manager.start(TrackerType.MARKER);
        SessionCreator session = VisualManager.getSession(manager);
        // Right after start the session is active; the failure lands only when the looper is
        // idled.
        assertTrue(session.isActive());
        idle();
        assertFalse(session.isActive());
        assertNull(VisualManager.getTracker(manager));
        assertNull(VisualManager.getSessionId(manager));
        // Exactly one result is reported, with success false and the token "app key missing".
        assertEquals(List.of("false app key missing"), told);
        assertNull(manager.getRunningType());
    }

    @Test
    public void orientationBands() {
        // Listeners receive each changed orientation; heard records them in order.
        OrientationListener listener = new OrientationListener(RuntimeEnvironment.getApplication());
        List<ActivityLookup> heard = new ArrayList<>();
        listener.addListener(heard::add);
        listener.setAutoRotate(false);
        // At 95 degrees with PORTRAIT as the last orientation, the result is LANDSCAPE.
        assertEquals(ActivityLookup.LANDSCAPE, OrientationListener.resolveOrientation(95, ActivityLookup.PORTRAIT));
        // between bands the last orientation is kept when it is a candidate, else the quadrant wins
        assertEquals(ActivityLookup.PORTRAIT, OrientationListener.resolveOrientation(60, ActivityLookup.PORTRAIT));
        // From PORTRAIT_REVERSE, the same 60 degrees gives LANDSCAPE, so PORTRAIT_REVERSE is not a
        // candidate at 60.
        assertEquals(ActivityLookup.LANDSCAPE, OrientationListener.resolveOrientation(60, ActivityLookup.PORTRAIT_REVERSE));
        listener.onOrientationChanged(-1);
        listener.onOrientationChanged(5);
        // Neither -1 nor 5 produces a notification.
        assertTrue(heard.isEmpty());
        listener.onOrientationChanged(265);
        // 265 degrees yields exactly one notification, LANDSCAPE_REVERSE.
        assertEquals(List.of(ActivityLookup.LANDSCAPE_REVERSE), heard);
        // resolveOrientation is static, yet its answers change after this call on an instance: 265
        // gives PORTRAIT and 0 gives LANDSCAPE. The flag is therefore shared, and the finally
        // block turns it off and resets so that later tests see the default.
        listener.setAutoRotate(true);
        try {
            assertEquals(ActivityLookup.PORTRAIT, OrientationListener.resolveOrientation(265, ActivityLookup.UNKNOWN));
            assertEquals(ActivityLookup.LANDSCAPE, OrientationListener.resolveOrientation(0, ActivityLookup.UNKNOWN));
        } finally {
            listener.setAutoRotate(false);
            listener.reset();
        }
    }

    @Test
    public void arplayTasksEditTheHandlerList() {
        ARPMessage hub = new ARPMessage();
        List<String> got = new ArrayList<>();
        ARPMessage.c_2 first = msg -> got.add("first " + msg.type);
        ARPMessage.c_2 second = msg -> got.add("second " + msg.type);
        // Each task is run directly instead of being posted. The adds are (4, first), (5, first)
        // and (4, second), giving three entries even though first appears twice.
        new AddMessageTask(hub, 4, first).run();
        new AddMessageTask(hub, 5, first).run();
        new AddMessageTask(hub, 4, second).run();
        assertEquals(3, ARPMessage.b(hub).size());
        ARPMessage.a(hub, new ARPMessage.b_2(4, 9, null));
        // A message of type 4 reaches both handlers added under 4, in the order they were added,
        // and never reaches the entry for 5.
        assertEquals(List.of("first 4", "second 4"), got);

        // Removing first drops both of its entries, for types 4 and 5, which leaves only second.
        new RemoveMessageTask(hub, first).run();
        assertEquals(1, ARPMessage.b(hub).size());
        assertSame(second, ARPMessage.b(hub).get(0).c);
        new ClearMessageTask(hub).run();
        assertTrue(ARPMessage.b(hub).isEmpty());
    }

    @Test
    public void dispatchDataReachesTheOneListener() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        new CallbackRegistrar().register(recorder(first));
        // The second registration replaces the first, so first must stay empty throughout.
        new CallbackRegistrar().register(recorder(second));
        assertEquals(1, ArEventBridge.dispatchData(new byte[]{7, 8}));
        ArEventBridge.reportArEvent(3, "msg", "key", "type");
        assertTrue(first.isEmpty());
        // The order shows data first and then the event, matching the order of the calls above.
        assertEquals(List.of("data 2", "event 3 msg key type"), second);
        // Clears the bridge's static listener so later tests start without one. dispatchData still
        // answers 1 and does not throw with no listener set.
        ArEventBridge.setListener(null);
        assertEquals(1, ArEventBridge.dispatchData(new byte[]{1}));
    }

    /**
     * The strings built here are what the assertions compare, so their format must match exactly.
     */
    private static ArEventListener recorder(List<String> into) {
        return new ArEventListener() {
            @Override
            public void onArEvent(int event, String message, String arKey, String arType) {
                into.add("event " + event + " " + message + " " + arKey + " " + arType);
            }

            @Override
            public void onArData(byte[] data) {
                into.add("data " + data.length);
            }
        };
    }

    @Test
    public void controllerWorkRunsThroughTaskRunnerInOrder() {
        ArController controller = new ArController();
        List<String> ran = new ArrayList<>();
        // Deferred first but due only after 100 ms. A plain idle does not advance the clock, so
        // this task stays pending through the first two idles.
        controller.defer(() -> ran.add("deferred"), 100);
        controller.queue(() -> ran.add("first"));
        controller.queue(() -> ran.add("second"));
        idle();
        // Queued work runs in queue order: "first" then "second", with "deferred" still waiting.
        assertEquals(List.of("first", "second"), ran);
        controller.queue(() -> ran.add("third"));
        idle();
        // Advancing the clock by 100 ms makes the deferred task due, so it runs last even though
        // it was submitted first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("first", "second", "third", "deferred"), ran);
    }

    @Test
    public void event1301OpensItsUrl() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<String> opened = new ArrayList<>();
        dispatcher.setListener((url, type, data) -> opened.add(type + " " + url));
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", 2);
        data.put("url", "https://ar.example/case");
        // For 1301, the listener receives the url and the "type" value from data, recorded as "2"
        // and the url.
        dispatcher.dispatch(1301, 0, data);
        // 1302 with the same data opens nothing, so the list holds only the 1301 entry.
        dispatcher.dispatch(1302, 0, data);
        assertEquals(List.of("2 https://ar.example/case"), opened);
    }

    @Test
    public void stepOverlayShowsTheStepCount() {
        TextView info = new TextView(RuntimeEnvironment.getApplication());
        StepDebugOverlay overlay = new StepDebugOverlay(info);
        overlay.addVpasLocation();
        // The update is asserted only after idling, with 12 steps, a length of 0.5 and one
        // location from the call above.
        overlay.onStep(12, 0.5f);
        shadowOf(Looper.getMainLooper()).idle();
        // The exact text fixes the labels, the "\r\n " separators and the float printing 0.5f as
        // 0.5.
        assertEquals("stepCount:12\r\n stepLength:0.5\r\n VpasLocCount:1", info.getText().toString());
    }
}
