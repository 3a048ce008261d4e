package d.d.b.mapview;

/**
 * Listener of a route plan started through MapController.startPlan.
 */
public interface PlanListener {
}
