package app.navi.client.core.engine.ui;

import navigation.ui.model.ManeuverKind;

/**
 * The guidance screen as the engine drives it: the next maneuver, and a redraw.
 */
public interface NaviUiView {
    void setManeuver(ManeuverKind maneuver);

    void refresh();
}
