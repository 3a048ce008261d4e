/*
 * Exercises the small AR helper classes one at a time under Robolectric. The main looper is
 * paused, so posted work runs only when a test idles it or advances its clock. The tests cover a
 * search session failing on a missing resource, an animation that restarts after a delay, a queue
 * handler with a per-run time budget and frame recognition posted to a looper. They also check
 * model placement in screen pixels, a component factory and a state owner that tags what it
 * forwards with its name.
 */
package app.ar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.res.Resources;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ActivityLookup;
import app.AnimationHost;
import app.ComponentFactory;
import app.EventData;
import app.LayerContext;
import app.LoopHandler;
import app.ModelInfo;
import app.NamedFlag;
import app.Processor;
import app.QueueItem;
import app.RecognitionManager;
import app.RecognitionResult;
import app.ResourceLoadTask;
import app.SearchSession;
import app.StateEvent;
import app.StateOwner;
import app.action.ResultListener;
import app.core.data.input.Frame;
import app.imagesearch.SearchResult;
import app.imagesearch.SearchState;
import app.v3.Component;
import app.version.info.AppInfoBean;
import app.version.info.AppInfoCache;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArAdaptersTest {

    @Test
    public void searchSessionReportsAFailedStepAsError() {
        List<SearchState> states = new ArrayList<>();
        List<SearchResult> results = new ArrayList<>();
        SearchSession session = new SearchSession((state, result) -> {
            states.add(state);
            results.add(result);
        });
        ResourceLoadTask load = new ResourceLoadTask(new AppInfoCache(RuntimeEnvironment.getApplication()), (pkg, failed, type) -> { });
        // An empty AppInfoBean has no resource url, so the load step fails and the session reports
        // ERROR once, with code 104 and that message.
        session.run(load, new AppInfoBean(), info -> { });
        assertEquals(List.of(SearchState.ERROR), states);
        assertEquals(104, results.get(0).getCode());
        assertEquals("resource url is not exists", results.get(0).getMessage());
    }

    @Test
    public void animationReplays4000MsAfterItEnds() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        AnimationHost host = new AnimationHost(animator);
        AtomicInteger starts = new AtomicInteger();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts.incrementAndGet();
            }
        });
        host.start();
        // The 1000 ms animation has ended by 1100 ms, and the replay is now queued as message 1001
        // on the host's handler.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(animator.isStarted());
        assertTrue(AnimationHost.getHandler(host).hasMessages(1001));
        // That brings the clock to 4950 ms, before the replay due at about 5000 ms (the end at
        // 1000 plus 4000), so there is still one start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3850));
        assertEquals(1, starts.get());
        // At 5150 ms the replay has fired, giving a second start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, starts.get());
        host.stop();
        // stop must remove the queued replay as well as the running animation.
        assertFalse(AnimationHost.getHandler(host).hasMessages(1001));
    }

    @Test
    public void loopHandlerDrainsInOrderAndReschedulesAfterItsBudget() {
        QueueItem a = new QueueItem();
        QueueItem b = new QueueItem();
        QueueItem c = new QueueItem();
        List<QueueItem> taken = new ArrayList<>();
        // the clock stands still, so a budget of 0 ms is used up by one item
        LoopHandler oneAtATime = new LoopHandler(taken::add, Looper.getMainLooper(), 0);
        oneAtATime.enqueue(a);
        oneAtATime.enqueue(b);
        // With a 0 ms budget a run handles one item and reposts itself, so one task takes only a.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of(a), taken);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(a, b), taken);
        // once idle, a new item starts the loop again
        oneAtATime.enqueue(c);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(a, b, c), taken);

        taken.clear();
        LoopHandler budgeted = new LoopHandler(taken::add, Looper.getMainLooper(), 50);
        budgeted.enqueue(c);
        budgeted.enqueue(a);
        budgeted.enqueue(b);
        // With 50 ms and a clock that stands still, one run handles all three items, in enqueue
        // order.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of(c, a, b), taken);
    }

    @Test
    public void recognitionRunsEachSubmittedFrameOnItsLooper() {
        List<Frame> processed = new ArrayList<>();
        List<RecognitionResult> results = new ArrayList<>();
        RecognitionManager manager = new RecognitionManager(new Processor() {
            public void init() { }

            public void onProcess(Frame frame, ResultListener<RecognitionResult> listener) {
                processed.add(frame);
                listener.onResult(new RecognitionResult());
            }
        }, Looper.getMainLooper(), results::add);
        Frame first = new Frame();
        Frame second = new Frame();
        manager.submit(first);
        manager.submit(second);
        // submit only posts the work, so no frame is processed until the looper runs.
        assertTrue(processed.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(first, second), processed);
        // Each frame gives one result through the listener, so two frames give two results.
        assertEquals(2, results.size());
    }

    @Test
    public void modelIsPlacedAtItsPositionOrAtTheCentre() {
        LayerContext layers = new LayerContext(1080, 1920);
        layers.showModel(new ModelInfo("models/cup.obj", " 120.5, 300 ", "{\"scale\":2}"));
        layers.showModel(new ModelInfo("models/lamp.obj", "left,top", "{}"));
        // Placement happens on the frame callback; a 16-float array, here all zeros, is enough to
        // trigger it.
        layers.onFrame(new float[16]);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The position string is trimmed and split on the comma, read as dp and scaled by density,
        // then rounded; at density 1.0 that gives 121 and 300.
        assertArrayEquals(new Object[]{Math.round(120.5f * density), Math.round(300 * density), 0, "{\"scale\":2}"},
                ActivityLookup.getPlacement("models/cup.obj"));
        // Non-numeric positions fall back to the centre of the 1080 by 1920 layer: 540 and 960.
        assertArrayEquals(new Object[]{540, 960, 0, "{}"}, ActivityLookup.getPlacement("models/lamp.obj"));
    }

    @Test
    public void componentFactoryHandsOnItsBuildersResults() {
        Component built = ComponentFactory.createFromStrings("Volume", "80", "slider");
        assertEquals(List.of("Volume", "80", "slider"), List.of(built.getTitle(), built.getValue(), built.getType()));
        assertEquals("default", ComponentFactory.createDefault().getType());
        assertTrue(ComponentFactory.createDefaultHandler() != null);
    }

    @Test
    public void stateChangesAndEventsReachTheOwnersListenersTaggedWithItsName() {
        StateOwner owner = new StateOwner("marker");
        // with no listeners set, changes and events go nowhere
        owner.getStateListener().onPrimaryChanged(true);
        owner.getStateListener().onEvent(new EventData());
        List<NamedFlag> flags = new ArrayList<>();
        List<StateEvent> events = new ArrayList<>();
        // Both the primary and the secondary change go to the same flags list, so their order
        // there is the call order.
        owner.setListeners(flags::add, flags::add, events::add);
        owner.getStateListener().onPrimaryChanged(true);
        owner.getStateListener().onSecondaryChanged(false);
        EventData data = new EventData();
        owner.getStateListener().onEvent(data);
        // A null event is dropped, so only the one real event is forwarded.
        owner.getStateListener().onEvent(null);
        assertEquals(2, flags.size());
        assertEquals("marker", flags.get(0).getName());
        assertTrue(flags.get(0).isEnabled());
        assertFalse(flags.get(1).isEnabled());
        assertEquals(1, events.size());
        assertEquals("marker", events.get(0).getName());
        // The event carries the same EventData instance, not a copy.
        assertSame(data, events.get(0).getData());
    }
}
