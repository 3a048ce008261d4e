package map.overlay;

/**
 * 带返回值的回调接口。
 */
public interface ResultCallback {
    /**
     * 返回结果。
     * @param result 返回的结果。
     */
    void onResult(CallbackResult result);
}
