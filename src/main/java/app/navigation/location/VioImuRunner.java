/*
 * Runnable that submits the RouteStore's task to the RouteStore's executor under the name
 * "runVIOIMU".
 */
package app.navigation.location;

public class VioImuRunner implements Runnable {

    public final RouteStore store;

    public VioImuRunner(RouteStore routeStore) {
        this.store = routeStore;
    }

    @Override // java.lang.Runnable
    public void run() {
        RouteStore.getExecutor().execute(RouteStore.getTask(this.store), "runVIOIMU");
    }
}
