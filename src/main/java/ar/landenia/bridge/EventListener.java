/*
 * Single-method callback with no arguments, implemented through onTriggered.
 */
package ar.landenia.bridge;

public interface EventListener {
    void onTriggered();
}
