/*
 * Builds nine-patch chunks by hand and checks that NinePatchChunk.parse reads padding, x
 * divisions, y divisions and colours in that order. It also expects null when the first byte is 0,
 * and an exception for 3 x divisions or 0 y divisions.
 */
package map.draw.ninepatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class NinePatchChunkTest {

    private static byte[] chunk(int xCount, int yCount, int colorCount) {
        // Layout, in native byte order: four bytes (a 1, then the three counts), then seven ints
        // (two zeros, padding 1 to 4, one zero), then the values from 10 up. chunk(2, 4, 1) takes
        // 4 + 4 x 14 = 60 bytes.
        ByteBuffer b = ByteBuffer.allocate(4 + 4 * (7 + xCount + yCount + colorCount)).order(ByteOrder.nativeOrder());
        b.put((byte) 1).put((byte) xCount).put((byte) yCount).put((byte) colorCount);
        b.putInt(0).putInt(0);
        b.putInt(1).putInt(2).putInt(3).putInt(4);
        b.putInt(0);
        for (int i = 0; i < xCount + yCount + colorCount; i++) {
            b.putInt(10 + i);
        }
        return b.array();
    }

    @Test
    public void parsesPaddingThenDivisionsThenColours() {
        NinePatchChunk c = NinePatchChunk.parse(chunk(2, 4, 1));
        assertArrayEquals(new int[]{1, 2, 3, 4}, c.padding);
        assertArrayEquals(new int[]{10, 11}, c.xDivs);
        assertArrayEquals(new int[]{12, 13, 14, 15}, c.yDivs);
        assertArrayEquals(new int[]{16}, c.colors);
    }

    @Test
    public void noChunkAndBadDivisionCounts() {
        assertNull(NinePatchChunk.parse(new byte[]{0, 2, 2, 1}));
        assertThrows(RuntimeException.class, () -> NinePatchChunk.parse(chunk(3, 2, 1)));
        assertThrows(RuntimeException.class, () -> NinePatchChunk.parse(chunk(2, 0, 1)));
    }
}
