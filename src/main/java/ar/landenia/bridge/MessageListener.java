/*
 * Single-method callback receiving one String through onMessage.
 */
package ar.landenia.bridge;

public interface MessageListener {
    void onMessage(String message);
}
