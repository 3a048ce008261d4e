/*
 * Computes 64-bit xxHash digests of a byte range, from either a byte array or a ByteBuffer, with a
 * caller-chosen seed. Both hash methods run the same pipeline. Four lanes each absorb one 8-byte
 * word per 32-byte stripe, and the lanes are then merged. The length is added, leftover 8-byte,
 * 4-byte and single-byte pieces are folded in, and a shift-and-multiply avalanche finishes the
 * digest. Buffers backed by an accessible array are routed to the array method.
 */
package app.hash;

import net.jpountz.util.SafeUtils;
import net.jpountz.util.ByteBufferUtils;
import net.jpountz.xxhash.XXHash64;

import java.nio.ByteBuffer;

import static java.lang.Long.rotateLeft;

/**
 * xxHash64 implementation over byte arrays and byte buffers.
 */
public final class XxHash64 extends XXHash64 {
    /**
     * One shared instance is enough because neither method keeps state between calls.
     */
    public static final XXHash64 instance = new XxHash64();

    // xxHash64 prime constants
    private static final long P1 = -7046029288634856825L;
    private static final long P2 = -4417276706812531889L;
    private static final long P3 = 1609587929392839161L;
    private static final long P4 = -8796714831421723037L;
    private static final long P5 = 2870177450012600261L;

    @Override
    public long hash(ByteBuffer buffer, int pos, int length, long seed) {
        // pos is relative to the buffer, so adding arrayOffset turns it into an index into the
        // backing array; a slice starting at array index 10 hashes its pos 0 from array[10].
        if (buffer.hasArray()) {
            return hash(buffer.array(), pos + buffer.arrayOffset(), length, seed);
        }
        ByteBufferUtils.checkRange(buffer, pos, length);
        // All reads below are little-endian whatever the buffer's own order, matching the array
        // path so the same bytes hash alike in heap and direct form.
        buffer = ByteBufferUtils.inLittleEndianOrder(buffer);

        long h;
        int limit = pos + length;

        // Inputs under 32 bytes skip the lane stage and start from seed + P5. For length 45, one
        // stripe takes bytes 0–31, the 8-byte loop takes 32–39, the 4-byte step takes 40–43 and
        // the byte loop takes 44.
        if (length >= 32) {
            int limit32 = limit - 32;
            long v1 = seed + P1 + P2;
            long v2 = seed + P2;
            long v3 = seed + 0;
            long v4 = seed - P1;

            // A do-while is valid here because length >= 32 guarantees one full stripe; it stops
            // once fewer than 32 bytes remain after pos.
            do {
                // process 32-byte block
                v1 = rotateLeft(v1 + ByteBufferUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
                v2 = rotateLeft(v2 + ByteBufferUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
                v3 = rotateLeft(v3 + ByteBufferUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
                v4 = rotateLeft(v4 + ByteBufferUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
            } while (pos <= limit32);

            // Lanes are merged with distinct rotations, then each lane is mixed in again so every
            // lane influences h.
            h = rotateLeft(v1, 1) + rotateLeft(v2, 7) + rotateLeft(v3, 12) + rotateLeft(v4, 18);
            v1 *= P2;
            v1 = rotateLeft(v1, 31);
            v1 *= P1;
            h = (h ^ v1) * P1 + P4;
            v2 *= P2;
            v2 = rotateLeft(v2, 31);
            v2 *= P1;
            h = (h ^ v2) * P1 + P4;
            v3 *= P2;
            v3 = rotateLeft(v3, 31);
            v3 *= P1;
            h = (h ^ v3) * P1 + P4;
            v4 *= P2;
            v4 = rotateLeft(v4, 31);
            v4 *= P1;
            h = (h ^ v4) * P1 + P4;
        } else {
            h = seed + P5;
        }

        // Mixing in the length makes inputs of different lengths enter the tail stage from
        // different values.
        h += length;

        int limit8 = limit - 8;
        while (pos <= limit8) {
            long k1 = ByteBufferUtils.readLongLE(buffer, pos) * P2;
            h = (rotateLeft(h ^ (rotateLeft(k1, 31) * P1), 27) * P1) + P4;
            pos += 8;
        }

        int limit4 = limit - 4;
        if (pos <= limit4) {
            // Masking with 0xFFFFFFFFL zero-extends the word, so a negative int does not set the
            // upper 32 bits before the multiply.
            h = (rotateLeft(h ^ ((ByteBufferUtils.readIntLE(buffer, pos) & 0xFFFFFFFFL) * P1), 23) * P2) + P3;
            pos += 4;
        }

        while (pos < limit) {
            // & 0xFF likewise turns the signed byte into 0–255.
            h = rotateLeft(h ^ ((ByteBufferUtils.readByte(buffer, pos) & 0xFF) * P5), 11) * P1;
            ++pos;
        }
        h = (h ^ (h >>> 33)) * P2;
        h = (h ^ (h >>> 29)) * P3;
        h = h ^ (h >>> 32);
        return h;
    }

    @Override
    public long hash(byte[] buffer, int pos, int length, long seed) {
        // Mirrors the ByteBuffer method step for step; both must change together or array-backed
        // and direct buffers would hash differently.
        SafeUtils.checkRange(buffer, pos, length);
        long h;
        int limit = pos + length;

        if (length >= 32) {
            int limit32 = limit - 32;
            long v1 = seed + P1 + P2;
            long v2 = seed + P2;
            long v3 = seed + 0;
            long v4 = seed - P1;

            do {
                // process 32-byte block
                v1 = rotateLeft(v1 + SafeUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
                v2 = rotateLeft(v2 + SafeUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
                v3 = rotateLeft(v3 + SafeUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
                v4 = rotateLeft(v4 + SafeUtils.readLongLE(buffer, pos) * P2, 31) * P1;
                pos += 8;
            } while (pos <= limit32);

            h = rotateLeft(v1, 1) + rotateLeft(v2, 7) + rotateLeft(v3, 12) + rotateLeft(v4, 18);
            v1 *= P2;
            v1 = rotateLeft(v1, 31);
            v1 *= P1;
            h = (h ^ v1) * P1 + P4;
            v2 *= P2;
            v2 = rotateLeft(v2, 31);
            v2 *= P1;
            h = (h ^ v2) * P1 + P4;
            v3 *= P2;
            v3 = rotateLeft(v3, 31);
            v3 *= P1;
            h = (h ^ v3) * P1 + P4;
            v4 *= P2;
            v4 = rotateLeft(v4, 31);
            v4 *= P1;
            h = (h ^ v4) * P1 + P4;
        } else {
            h = seed + P5;
        }

        h += length;

        int limit8 = limit - 8;
        while (pos <= limit8) {
            long k1 = SafeUtils.readLongLE(buffer, pos) * P2;
            h = (rotateLeft(h ^ (rotateLeft(k1, 31) * P1), 27) * P1) + P4;
            pos += 8;
        }

        int limit4 = limit - 4;
        if (pos <= limit4) {
            h = (rotateLeft(h ^ ((SafeUtils.readIntLE(buffer, pos) & 0xFFFFFFFFL) * P1), 23) * P2) + P3;
            pos += 4;
        }

        while (pos < limit) {
            h = rotateLeft(h ^ ((SafeUtils.readByte(buffer, pos) & 0xFF) * P5), 11) * P1;
            ++pos;
        }
        h = (h ^ (h >>> 33)) * P2;
        h = (h ^ (h >>> 29)) * P3;
        h = h ^ (h >>> 32);
        return h;
    }
}
