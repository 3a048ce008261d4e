/*
 * Maps numeric hand gesture IDs to display names, with IDs running from -1 for an unrecognized
 * hand through 26. Each constant stores an English name, a Chinese name and an ID. getName finds a
 * constant by ID and localizes its name through getNameStr. Lookup depends only on the ID, so the
 * declaration order of the constants does not matter.
 */
package app.queen.result;

import java.util.Locale;

/**
 * 手势枚举
 */
public enum HandGesture {
    /**
     * 未识别的手势
     */
    AAI_HAND_NONE("Unknown","未识别",-1),
    /**
     * 其他手势
     */
    AAI_HAND_OTHER("Others","其他手势",0),
    /**
     * 单指手势
     */
    AAI_HAND_NUMBER_1("Number1","数字1/伸食指",1),
    /**
     * 双指手势
     */
    AAI_HAND_NUMBER_2("Number2","数字2/yeah/剪刀手",2),
    /**
     * 数字3
     */
    AAI_HAND_NUMBER_3("Number3","数字3",3),
    /**
     * 数字4
     */
    AAI_HAND_NUMBER_4("Number4","数字4",4),
    /**
     * 数字5
     */
    AAI_HAND_NUMBER_5("Number5","数字5",5),
    /**
     * 数字6
     */
    AAI_HAND_NUMBER_6("Number6","数字6/电话",6),
    /**
     * 数字7
     */
    AAI_HAND_NUMBER_7("Number7","数字7",7),
    /**
     * 数字8
     */
    AAI_HAND_NUMBER_8("Number8","数字8/单指手枪",8),
    /**
     * 数字9
     */
    AAI_HAND_NUMBER_9("Number9","数字9",9),
    /**
     * 拳头
     */
    AAI_HAND_FIST("Fist","拳头",10),
    /**
     * OK
     */
    AAI_HAND_OK("OK","OK",11),
    /**
     * 比心
     */
    AAI_HAND_HEART("Heart","单手比心",12),
    /**
     * 大拇指
     */
    AAI_HAND_THUMB_UP("Thumb up","伸大拇指",13),
    /**
     * 小指和无名指
     */
    AAI_HAND_RING_PINKY("Ring Pinky","伸小指和无名指",14),
    /**
     * 小指
     */
    AAI_HAND_PINKY("Pinky","伸小指",15),
    /**
     * 手枪
     */
    AAI_HAND_GUN("Gun","双指手枪",16),
    /**
     * 摇滚
     */
    AAI_HAND_ILOVEY_ROCK("Rock","摇滚/我爱你",17),
    /**
     * 爪子
     */
    AAI_HAND_PAW("Paw","爪子",18),
    /**
     * 中指
     */
    AAI_HAND_MID_FINGER("Mid Finger","中指",19),
    /**
     * 星际迷航手
     */
    AAI_HAND_VULCAN_SALUTE("Vulcan Salute","VULCAN SALUTE 星际迷航手势",20),
    /**
     * 掐中指
     */
    AAI_HAND_MID_TIP("Mid Tip","掐中指",21),
    /**
     * 掐无名指
     */
    AAI_HAND_RING_TIP("Ring Tip","掐无名指",22),
    /**
     * 杯子
     */
    AAI_HAND_CUP("Cup","杯子",23),
    /**
     * 蛇
     */
    AAI_HAND_SNAKE("Snake","蛇",24),
    /**
     * 手指并拢
     */
    AAI_HAND_FINGERS_TOGETHER("Fingers Together","手指并拢",25),
    /**
     * 无
     */
    AAI_HAND_GESTURE_NUM("None","无",26);

    private String name;
    private String name_CN;
    /**
     * Unlike FaceExpression.value, this field is private and is read only through getName.
     */
    private int value;

    HandGesture(String name,String name_CN, int value) {
        this.name = name;
        this.name_CN = name_CN;
        this.value = value;
    }

    /**
     * 根据手势value ID返回相应的枚举名字
     *
     * @param gesture 手势value ID
     * @return 手势枚举名字
     */
    public static String getName(int gesture) {
        // IDs are unique, so at most one constant matches; for example, getName(11) returns "OK"
        // in both languages.
        for (HandGesture ge_name : HandGesture.values())
            if (ge_name.value == gesture) {
                return ge_name.getNameStr();
            }
        // An ID outside -1 to 26, such as 30, returns the English "Unknown" under every locale,
        // whereas getName(-1) matches AAI_HAND_NONE and returns "未识别" under a Chinese locale.
        return AAI_HAND_NONE.name;
    }

    private String getNameStr() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // The language check is the same as in FaceExpression: a code containing "zh" picks
        // name_CN, and any other language picks name.
        if (language.contains("zh")){
            return name_CN;
        }else {
            return name;
        }
    }
}
