/*
 * Single-method callback that appends its text to a caller-supplied StringBuffer.
 */
package ar.landenia.bridge;

public interface BufferWriter {
    void appendTo(StringBuffer sb);
}
