/*
 * Defines string constants that name route guidance actions: terminal points, crossings, tunnel
 * and foot bridge entry or exit, and turns.
 */
package app.nav.segment;

public class GuideAction {
    public static final String TERMINAL = "terminal";
    public static final String NONE = "none";
    public static final String GO_CROSS = "go_cross";
    public static final String ENTER_TUNNEL = "enter_tunnel";
    public static final String OUT_TUNNEL = "out_tunnel";
    public static final String ENTER_FOOT_BRIDGE = "enter_foot_bridge";
    public static final String MAKE_TURN = "make_turn";
    public static final String OUT_CROSS = "out_cross";
    public static final String TERMINAL_GUIDE = "terminal_guide";
    /**
     * The six TURN_ constants split a turn by side and by front or back, while MAKE_TURN carries
     * neither.
     */
    public static final String TURN_LEFT = "turn_left";
    public static final String TURN_RIGHT = "turn_right";
    public static final String TURN_LEFT_FRONT = "turn_left_front";
    public static final String TURN_RIGHT_FRONT = "turn_right_front";
    public static final String TURN_LEFT_BACK = "turn_left_back";
    public static final String TURN_RIGHT_BACK = "turn_right_back";
}
