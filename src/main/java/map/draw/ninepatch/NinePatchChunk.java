/*
 * Decodes a nine-patch chunk, read in native byte order, into stretch divisions, padding and
 * colors. parse reads a header of counts, checks the division counts, then fills the arrays in
 * order.
 */
package map.draw.ninepatch;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
    public int[] colors;
    public int[] padding = new int[4];
    public int[] xDivs;
    public int[] yDivs;

    private static void checkDivisionCount(int count) {
        // Each division array needs a nonzero, even length, so a count of 0 or 3 throws.
        if (count == 0 || (count & 1) != 0) {
            throw new RuntimeException("invalid nine-patch: " + count);
        }
    }

    private static void readInts(int[] target, ByteBuffer byteBuffer) {
        int length = target.length;
        for (int i = 0; i < length; i++) {
            target[i] = byteBuffer.getInt();
        }
    }

    public static NinePatchChunk parse(byte[] data) {
        ByteBuffer order = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        // A zero first byte returns null and nothing more is read.
        if (order.get() == 0) {
            return null;
        }
        NinePatchChunk ninePatchChunk = new NinePatchChunk();
        // Counts are signed bytes, so a count of 0x80 or more is negative and creating the array
        // throws.
        ninePatchChunk.xDivs = new int[order.get()];
        ninePatchChunk.yDivs = new int[order.get()];
        ninePatchChunk.colors = new int[order.get()];
        checkDivisionCount(ninePatchChunk.xDivs.length);
        checkDivisionCount(ninePatchChunk.yDivs.length);
        // Two ints are skipped, four padding ints are read, then one more int is skipped. With
        // counts 2, 2 and 9 the input takes 4 + 28 + 52 = 84 bytes, and a shorter input throws
        // BufferUnderflowException.
        order.getInt();
        order.getInt();
        ninePatchChunk.padding[0] = order.getInt();
        ninePatchChunk.padding[1] = order.getInt();
        ninePatchChunk.padding[2] = order.getInt();
        ninePatchChunk.padding[3] = order.getInt();
        order.getInt();
        readInts(ninePatchChunk.xDivs, order);
        readInts(ninePatchChunk.yDivs, order);
        readInts(ninePatchChunk.colors, order);
        return ninePatchChunk;
    }
}
