/*
 * Receives engine events: a start signal, then a result code, type text, case path and code
 * string.
 */
package app.imagesearch;

//识别结果监听
public interface SearchListener {
    void onStart();
    void onResult(int resultCode, String resultCode1, String casePath, String code);
}
