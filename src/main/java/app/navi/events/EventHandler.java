/*
 * Receives engine messages on an Android Handler and turns the handled message ids into side
 * effects. Route results go to the controller, and location and argument data go to the shared
 * MessageDispatcher. Maneuver and refresh ids update the engine's current view. Guide state, guide
 * info, reset, event, navigation data, bundle and byte payloads go out to the controller's
 * listener list. Each branch reads its payload from the NaviEngine singleton or its guide when the
 * message is handled, not when it was posted. Listener branches skip null entries and do nothing
 * when the controller returns no listener list.
 */
package app.navi.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.engine.ui.NaviUiView;
import app.navi.client.core.engine.ui.UiUtils.BundleUtil;
import app.navi.client.core.engine.util.NaviFlags;
import app.navi.client.core.service.common.MessageDispatcher;
import navigation.ui.model.ManeuverKind;

import java.util.List;

public class EventHandler extends Handler {
    /**
     * Fixed at construction; supplies the listener list and the route handling that messages are
     * forwarded to.
     */
    public final NaviController controller;

    public EventHandler(NaviController controller) {
        this.controller = controller;
    }

    // Routes engine messages by id to the controller, the view, the dispatcher and the registered listeners.
    @SuppressLint("HandlerLeak")
    @Override
    public void handleMessage(Message msg) {
        Bundle bundle;
        switch (msg.what) {
            case 4098:
                // The whole message goes to the controller first; the same id and args are then
                // announced to dispatcher subscribers with no bundle.
                NaviController.handleRouteMessage(controller,msg);
                MessageDispatcher.getInstance().dispatch(msg.what, msg.arg1, msg.arg2, null);
                break;
            case 4113:
                bundle = new Bundle();
                // The location is dispatched only when saveLocation reports that it filled the
                // bundle; otherwise the message is dropped.
                if (NaviEngine.getInstance().getGuide().saveLocation(bundle))
                    MessageDispatcher.getInstance().dispatch(msg.what, msg.arg1, msg.arg2, bundle);
                break;
            case 4111:
                int maneuver = msg.arg1;
                if(NaviEngine.getInstance().getView() instanceof NaviUiView){
                    NaviUiView view = (NaviUiView) NaviEngine.getInstance().getView();
                    // arg1 is used as an ordinal into ManeuverKind, so a value outside 0 to
                    // values().length - 1 throws ArrayIndexOutOfBoundsException.
                    if (view != null) view.setManeuver(ManeuverKind.values()[maneuver]);
                }
                break;
            case 65301:
                int level = msg.arg1;
                // Only level 0 refreshes the view; level 1 and every other value are ignored.
                switch (level) {
                    case 1:
                        break;
                    case 0:
                        if (NaviEngine.getInstance().getView() != null) {
                            NaviEngine.getInstance().getView().refresh();
                        }
                        break;
                    default:
                        break;
                }
                break;

            case 4110:
                // Clears the global active flag that the 4107 branch checks before refreshing
                // navigation.
                NaviFlags.setActive(false);
                break;
            case 4108:
                if (NaviController.getListeners(controller) != null) {
                    Bundle data = new Bundle();
                    // One bundle is filled once and the same object goes to every listener, so a
                    // listener that changes it changes what later listeners receive.
                    NaviEngine.getInstance().getGuide().saveState(data);
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onStateSaved(data);
                }
                break;
            case 4100:
                if (NaviController.getListeners(controller) != null) {
                    bundle = new Bundle();
                    NaviEngine.getInstance().getGuide().saveGuideInfo(bundle);
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onGuideInfo(bundle);
                }
                break;
            case 4102:
                if (NaviController.getListeners(controller) != null)
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onReset(null);
                break;
            case 4101: {
                // Unlike 4098 and 4113, this branch notifies the dispatcher only when a listener
                // list exists.
                if (NaviController.getListeners(controller) != null) {
                    Bundle data = new Bundle();
                    // arg1 and arg2 are packed into the bundle with 2 as the leading argument, and
                    // that bundle goes to the dispatcher before the listeners.
                    BundleUtil.putMessageArgs(data, 2, msg.arg1, msg.arg2);
                    MessageDispatcher.getInstance().dispatch(msg.what, msg.arg1, msg.arg2, data);
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onEvent(data);
                }
                break;
            }
            case 4107:
                if (NaviController.getListeners(controller) != null) {
                    Bundle data = new Bundle();
                    NaviEngine.getInstance().fillNaviData(data);
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onNaviData(data);
                }
                // Runs whether or not listeners exist; navigation is refreshed only while the
                // active flag is cleared, for example after a 4110 message.
                if (!NaviFlags.isActive())
                    NaviController.refreshNavi(controller);
                break;
            case 4106:
                if (NaviController.getListeners(controller) != null) {
                    // The guide's own bundle is handed to listeners rather than a freshly filled
                    // one.
                    Bundle strategy = NaviEngine.getInstance().getGuide().getBundle();
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onBundle(strategy);
                }
                break;
            case 4105:
                if (NaviController.getListeners(controller) != null) {
                    // The byte array is fetched once, and the same reference goes to every
                    // listener.
                    byte[] bytes = NaviEngine.getInstance().getGuide().getBytes();
                    for (NaviListener listener : (List<NaviListener>) NaviController.getListeners(controller))
                        if (listener != null)
                            listener.onBytes(bytes);
                }
                break;

            default:
                break;
        }
    }
}
