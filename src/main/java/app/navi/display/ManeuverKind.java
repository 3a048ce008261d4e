/*
 * Enumerates turn icon kinds for route guidance. The list runs from an invalid placeholder through
 * turns, pass-road and goto-road moves, the kinds from Dest to Ladder, a waypoint, three NE_WTT
 * groups and ferry. The constants carry no fields or methods, so callers can tell them apart only
 * by identity, name() or ordinal(). The declaration order fixes those ordinals.
 */
package app.navi.display;

/**
 * 转向图标枚举
 */
public enum ManeuverKind
{
    /**
     * Declared first, so its ordinal is 0.
     */
    NE_Maneuver_Kind_Invalid,

    /**
     * Inserting or reordering a constant shifts the ordinal of every later constant and breaks any
     * mapping built on ordinal().
     */
    NE_Maneuver_Kind_Start,
    NE_Maneuver_Kind_Front,
    NE_Maneuver_Kind_Right_Front,
    NE_Maneuver_Kind_Right,
    NE_Maneuver_Kind_Right_Back,
    NE_Maneuver_Kind_Left_Back,
    NE_Maneuver_Kind_Left,
    NE_Maneuver_Kind_Left_Front,
    NE_Maneuver_Kind_Right_Front_Straight,
    NE_Maneuver_Kind_Left_Front_Straight,
    NE_Maneuver_Kind_Left_PassRoad_Front,
    NE_Maneuver_Kind_Right_PassRoad_Front,
    NE_Maneuver_Kind_Left_PassRoad_UTurn,
    NE_Maneuver_Kind_Right_PassRoad_UTurn,
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right,
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front,
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front,
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front,
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left,
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back,
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Left,
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front,
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Front,
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front,
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Right,
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back,
    NE_Maneuver_Kind_PassRoad_Left,
    NE_Maneuver_Kind_PassRoad_Right,

    NE_Maneuver_Kind_Goto_Left_Road,
    NE_Maneuver_Kind_Goto_Right_Road,
    NE_Maneuver_Kind_Goto_Left_Road_UTurn,
    NE_Maneuver_Kind_Goto_Right_Road_UTurn,

    NE_Maneuver_Kind_Dest,
    NE_Maneuver_Kind_OverlineBridge,
    NE_Maneuver_Kind_UndergroundPassage,
    NE_Maneuver_Kind_Ring,
    NE_Maneuver_Kind_Park,
    NE_Maneuver_Kind_Square,
    NE_Maneuver_Kind_Ladder,

    NE_Maneuver_Kind_Waypoint,

    /**
     * Each NE_WTT group comes in five: THREE_LEFT, THREE_MID, THREE_RIGHT, TWO_LEFT and TWO_RIGHT,
     * for TURN_LEFT, TURN_RIGHT and STRAIGHT.
     */
    NE_WTT_NAV_TURN_LEFT_THREE_LEFT,
    NE_WTT_NAV_TURN_LEFT_THREE_MID,
    NE_WTT_NAV_TURN_LEFT_THREE_RIGHT,
    NE_WTT_NAV_TURN_LEFT_TWO_LEFT,
    NE_WTT_NAV_TURN_LEFT_TWO_RIGHT,

    NE_WTT_NAV_TURN_RIGHT_THREE_LEFT,
    NE_WTT_NAV_TURN_RIGHT_THREE_MID,
    NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT,
    NE_WTT_NAV_TURN_RIGHT_TWO_LEFT,
    NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT,

    NE_WTT_NAV_STRAIGHT_THREE_LEFT,
    NE_WTT_NAV_STRAIGHT_THREE_MID,
    NE_WTT_NAV_STRAIGHT_THREE_RIGHT,
    NE_WTT_NAV_STRAIGHT_TWO_LEFT,
    NE_WTT_NAV_STRAIGHT_TWO_RIGHT,

    /**
     * Last constant; new ones added after it keep every existing ordinal.
     */
    NE_Maneuver_Kind_Ferry,

};
