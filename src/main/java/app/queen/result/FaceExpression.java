/*
 * Maps numeric face expression IDs 0 to 5 to display names, choosing Chinese or English from the
 * default locale's language.
 */
package app.queen.result;

import java.util.Locale;

/**
 * 人脸表情枚举
 */
public enum FaceExpression {
    /**
     * 未识别的表情
     */
    FACE_EXPRESSION_NONE("Unknown","未识别",0x0),
    /**
     * 眨眼
     */
    FACE_EXPRESSION_BLINK("Blink","眨眼",0x1),
    /**
     * 摇头
     */
    FACE_EXPRESSION_SHAKING_HEAD("Shaking Head","摇头",0x2),
    /**
     * 挑眉
     */
    FACE_EXPRESSION_EYEBROW_RAISE("Eyebrow Raise","挑眉",0x3),
    /**
     * 张嘴
     */
    FACE_EXPRESSION_OPEN_MOUTH("Open Mouth","张嘴",0x4),
    /**
     * 说话
     */
    FACE_EXPRESSION_SAYING("Saying","说话",0x5),
    ;
    private String name;
    private String name_CN;
    /**
     * This field is public and is the only field getName compares.
     */
    public int value;

    FaceExpression(String name, String name_CN, int value) {
        this.name = name;
        this.name_CN = name_CN;
        this.value = value;
    }

    /**
     * 根据表情value ID返回相应的枚举名字
     *
     * @param faceExpression 表情value ID
     * @return 表情枚举名字
     */
    public static String getName(int faceExpression) {
        // A linear scan over all constants finds the first one whose value equals the argument.
        for (FaceExpression ge_name : FaceExpression.values())
            if (ge_name.value == faceExpression) {
                return ge_name.getNameStr();
            }
        // An unmatched ID returns the English "Unknown" even under a Chinese locale, because it
        // reads the field directly instead of calling getNameStr.
        return FACE_EXPRESSION_NONE.name;
    }

    private String getNameStr() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Any language code containing "zh" selects the Chinese name; every other language gets
        // the English one.
        if (language.contains("zh")){
            return name_CN;
        }else {
            return name;
        }
    }

}
