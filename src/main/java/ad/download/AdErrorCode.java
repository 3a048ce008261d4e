/*
 * Pairs each ad error with a numeric code and a description, exposed through getters; toString
 * renders both in one line, with the code quoted like the text.
 */
package ad.download;

public enum AdErrorCode {

    COMMON_INIT_ERROR(5001, "激励广告无视频素材，或视频已过期"),
    COMMON_NO_AD_ERROR(5002, "广告素材不存在"),
    ;


    private final int code;
    private final String desc;

    AdErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public int getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    @Override
    public String toString() {
        return "ErrorCode:{" + "code='" + code + '\'' + ", desc='" + desc + '\'' + '}';
    }
}
