/*
 * Receiver for AR events, each with a message and two keys, and for raw byte data.
 */
package d.d.b.arbridge;

public interface ArEventListener {

    void onArEvent(int event, String message, String arKey, String arType);

    void onArData(byte[] data);
}
