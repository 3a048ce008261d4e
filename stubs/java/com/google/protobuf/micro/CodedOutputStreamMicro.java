// Stand-in for the protobuf "javamicro" runtime (com.google.protobuf.micro, not served): writes the protobuf wire format into a byte array.
package com.google.protobuf.micro;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CodedOutputStreamMicro {
    private final byte[] buffer;
    private int pos;

    /**
     * In this stub the output can only be a flat array handed over by this package, whereas the
     * runtime also offers newInstance factories and writing to an OutputStream.
     */
    CodedOutputStreamMicro(byte[] buffer) {
        this.buffer = buffer;
    }

    void checkNoSpaceLeft() {
        if (pos != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    public void writeInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeInt64(int field, long value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeUInt64(int field, long value) throws IOException {
        writeInt64(field, value);
    }

    public void writeSInt32(int field, int value) throws IOException {
        writeTag(field, 0);
        writeSInt32NoTag(value);
    }

    public void writeSInt32NoTag(int value) throws IOException {
        writeRawVarint64(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
    }

    public void writeBool(int field, boolean value) throws IOException {
        writeTag(field, 0);
        writeRawVarint64(value ? 1 : 0);
    }

    public void writeString(int field, String value) throws IOException {
        writeBytes(field, ByteStringMicro.copyFromUtf8(value));
    }

    public void writeBytes(int field, ByteStringMicro value) throws IOException {
        writeTag(field, 2);
        writeBytesNoTag(value);
    }

    public void writeBytesNoTag(ByteStringMicro value) throws IOException {
        byte[] bytes = value.toByteArray();
        writeRawVarint64(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeMessage(int field, MessageMicro value) throws IOException {
        writeTag(field, 2);
        writeRawVarint64(value.getCachedSize());
        value.writeTo(this);
    }

    public void writeTag(int field, int wireType) throws IOException {
        writeRawVarint64((field << 3) | wireType);
    }

    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawByte(int value) throws IOException {
        if (pos == buffer.length) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        buffer[pos++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws IOException {
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeUInt64Size(int field, long value) {
        return computeInt64Size(field, value);
    }

    public static int computeSInt32SizeNoTag(int value) {
        return computeRawVarint64Size(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
    }

    public static int computeBoolSize(int field, boolean value) {
        return computeTagSize(field) + 1;
    }

    public static int computeStringSize(int field, String value) {
        return computeBytesSize(field, ByteStringMicro.copyFromUtf8(value));
    }

    public static int computeBytesSize(int field, ByteStringMicro value) {
        return computeTagSize(field) + computeBytesSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(ByteStringMicro value) {
        return computeRawVarint64Size(value.size()) + value.size();
    }

    public static int computeMessageSize(int field, MessageMicro value) {
        int size = value.getSerializedSize();
        return computeTagSize(field) + computeRawVarint64Size(size) + size;
    }

    public static int computeTagSize(int field) {
        return computeRawVarint64Size(field << 3);
    }

    private static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
