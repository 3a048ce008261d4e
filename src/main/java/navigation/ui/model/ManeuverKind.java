package navigation.ui.model;

/**
 * Constant order matters to any code that converts with ordinal() or values()[i]. Inserting,
 * removing or reordering a constant shifts every later value, so new kinds belong at the end.
 */
public enum ManeuverKind {
    /**
     * This is ordinal 0, so an int-indexed lookup of 0 resolves to the invalid kind.
     */
    NE_Maneuver_Kind_Invalid,                       //不合法的转向
    NE_Maneuver_Kind_Start,                         //起点
    NE_Maneuver_Kind_Front,                         //直行
    NE_Maneuver_Kind_Right_Front,                   //右前方
    NE_Maneuver_Kind_Right,                         //右转
    NE_Maneuver_Kind_Right_Back,                    //右后方
    NE_Maneuver_Kind_Left_Back,                     //左后方
    NE_Maneuver_Kind_Left,                          //左转
    NE_Maneuver_Kind_Left_Front,                    //左前方
    // 特殊复杂路口
    NE_Maneuver_Kind_Right_Front_Straight,          //右前方直走
    NE_Maneuver_Kind_Left_Front_Straight,           //左前方直走
    NE_Maneuver_Kind_Left_PassRoad_Front,           //左穿直行
    NE_Maneuver_Kind_Right_PassRoad_Front,          //右穿直行
    NE_Maneuver_Kind_Left_PassRoad_UTurn,           //左穿掉头
    NE_Maneuver_Kind_Right_PassRoad_UTurn,          //右穿掉头
    // 斜向穿行
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right,       //左斜穿-至右侧
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Right_Front, //左斜穿-至右前方
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Front,       //左斜穿-至前方
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Front,  //左斜穿-至左前方
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left,        //左斜穿-至左侧
    NE_Maneuver_Kind_LeftDiagonal_PassRoad_Left_Back,   //左斜穿-至左后方
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Left,       //右斜穿-至左侧
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Left_Front, //右斜穿-至左前方
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Front,      //右斜穿-至前方
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Front,//右斜穿-至右前方
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Right,      //右斜穿-至右侧
    NE_Maneuver_Kind_RightDiagonal_PassRoad_Right_Back, //右斜穿-至右后方
    // End
    NE_Maneuver_Kind_PassRoad_Left,                 //左侧行驶
    NE_Maneuver_Kind_PassRoad_Right,                //右侧行驶
    NE_Maneuver_Kind_Goto_Left_Road,                //进入左侧道路
    NE_Maneuver_Kind_Goto_Right_Road,               //进入右侧道路
    NE_Maneuver_Kind_Goto_Left_Road_UTurn,          //进入左侧道路（UTurn）
    NE_Maneuver_Kind_Goto_Right_Road_UTurn,         //进入右侧道路（UTrun）
    NE_Maneuver_Kind_Dest,                          //终点
    NE_Maneuver_Kind_OverlineBridge,                //高架上桥
    NE_Maneuver_Kind_UndergroundPassage,            //隧道
    NE_Maneuver_Kind_Ring,                          //环岛
    NE_Maneuver_Kind_Park,                          //停车场或景点名
    NE_Maneuver_Kind_Square,                        //广场名
    NE_Maneuver_Kind_Ladder,                        //楼梯
    NE_Maneuver_Kind_Waypoint,                      //途经点
    /**
     * The NE_WTT_NAV_* constants continue the same sequence directly after
     * NE_Maneuver_Kind_Waypoint. The block comments only label groups and carry no value.
     */
    NE_WTT_NAV_TURN_LEFT_THREE_LEFT,                //直走-最左车道, 左转
    NE_WTT_NAV_TURN_LEFT_THREE_MID,                 //直走-中间车道, 左转
    NE_WTT_NAV_TURN_LEFT_THREE_RIGHT,               //直走-最右车道, 左转
    NE_WTT_NAV_TURN_LEFT_TWO_LEFT,                  //直走-最左车道, 左转
    NE_WTT_NAV_TURN_LEFT_TWO_RIGHT,                 //直走-最右车道, 左转
    NE_WTT_NAV_TURN_RIGHT_THREE_LEFT,               //直走-最左车道, 右转
    NE_WTT_NAV_TURN_RIGHT_THREE_MID,                //直走-中间车道, 右转
    NE_WTT_NAV_TURN_RIGHT_THREE_RIGHT,              //直走-最右车道, 右转
    NE_WTT_NAV_TURN_RIGHT_TWO_LEFT,                 //直走-最左车道, 右转
    NE_WTT_NAV_TURN_RIGHT_TWO_RIGHT,                //直走-最右车道, 右转
    NE_WTT_NAV_STRAIGHT_THREE_LEFT,                 //直走-最左车道, 直走
    NE_WTT_NAV_STRAIGHT_THREE_MID,                  //直走-中间车道, 直走
    NE_WTT_NAV_STRAIGHT_THREE_RIGHT,                //直走-最右车道, 直走
    NE_WTT_NAV_STRAIGHT_TWO_LEFT,                   //直走-最左车道, 直走
    NE_WTT_NAV_STRAIGHT_TWO_RIGHT,                  //直走-最右车道, 直走
    NE_Maneuver_Kind_Ferry,                         //渡口
    //室内Indoor
    NE_Maneuver_Kind_out_Door,                      //从室内到室外
    NE_Maneuver_Kind_in_Door,                       //从室外到室内
    NE_Maneuver_Kind_Elevator,                      //电梯
    NE_Maneuver_Kind_Stair,                         //楼梯
    NE_Maneuver_Kind_Escalator,                     //扶梯
    NE_Maneuver_Kind_Security_Check,                //安检

    NE_Maneuver_Kind_IndoorStart,                   //进入建筑物起点
    NE_Maneuver_Kind_IndoorDest,                    //建筑物终点

    NE_Maneuver_Kind_Bridge,                        //立交桥

    NE_Maneuver_Kind_SideWalk,                      //人行道

    NE_Maneuver_Kind_Sightseeing_Bus,               //景区观光车
    /**
     * This is the last constant. No semicolon follows because the enum declares no fields or
     * methods.
     */
    NE_Maneuver_Kind_Telpher                        //空中缆车
}
