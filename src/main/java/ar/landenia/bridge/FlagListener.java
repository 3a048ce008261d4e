/*
 * Single-method callback that receives one boolean value through onFlag.
 */
package ar.landenia.bridge;

public interface FlagListener {
    void onFlag(boolean flag);
}
