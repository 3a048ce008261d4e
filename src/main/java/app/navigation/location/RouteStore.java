package app.navigation.location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.nav.segment.RoadSegment;

/**
 * Keeps the route lines of the active route by kind ("normal"), the input of the visual-inertial
 * (VIO/IMU) positioning. Saving hands the lines to the VIO/IMU run on the store's worker thread,
 * which makes them the current lines of their kind.
 */
public class RouteStore {
    private static final RouteStore INSTANCE = new RouteStore();
    private static final TaskExecutor EXECUTOR = new TaskExecutor();

    private final Map<String, List<RoadSegment>> pending = new HashMap<>();
    private final Map<String, List<RoadSegment>> routes = new HashMap<>();
    private final VioImuRunner vioImuRunner = new VioImuRunner(this);
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            synchronized (pending) {
                synchronized (routes) {
                    routes.putAll(pending);
                }
                pending.clear();
            }
        }
    };

    public static RouteStore getInstance() {
        return INSTANCE;
    }

    public static TaskExecutor getExecutor() {
        return EXECUTOR;
    }

    public static Runnable getTask(RouteStore store) {
        return store.task;
    }

    public void saveRoutes(List<RoadSegment> lines, String kind) {
        synchronized (pending) {
            pending.put(kind, new ArrayList<>(lines));
        }
        vioImuRunner.run();
    }

    /**
     * The lines of that kind the last VIO/IMU run took, or an empty list.
     */
    public List<RoadSegment> getRoutes(String kind) {
        synchronized (routes) {
            List<RoadSegment> lines = routes.get(kind);
            return lines == null ? new ArrayList<RoadSegment>() : new ArrayList<>(lines);
        }
    }

    /**
     * One worker thread; each task runs under the name it is given.
     */
    public static class TaskExecutor {
        private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });

        public void execute(final Runnable task, final String name) {
            worker.execute(() -> {
                Thread.currentThread().setName(name);
                task.run();
            });
        }
    }
}
