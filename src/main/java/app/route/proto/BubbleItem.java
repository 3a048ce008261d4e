/*
 * Converts a two-field protobuf-micro message to and from wire bytes. A setter stores its value
 * and marks the field present; only present fields are sized and written, text before kind, and
 * mergeFrom fills fields from tags until the input ends. getSerializedSize stores the size that
 * getCachedSize later reuses without recomputing.
 */
package app.route.proto;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One line of a navigation bubble (BubbleMessage field 7): its text (1) and its kind (2). Both fields are optional and keep a has-flag, like BubbleMessage's.
 */
public final class BubbleItem extends MessageMicro {
    public static final int TEXT_FIELD_NUMBER = 1;
    public static final int KIND_FIELD_NUMBER = 2;
    private ByteStringMicro text = ByteStringMicro.EMPTY;
    private boolean hasText;
    private int kind = 0;
    private boolean hasKind;
    /**
     * -1 until the first size computation; later changes leave it as it was until
     * getSerializedSize runs again.
     */
    private int cachedSize = -1;

    public ByteStringMicro getText() {
        return text;
    }

    public boolean hasText() {
        return hasText;
    }

    public BubbleItem setText(ByteStringMicro value) {
        hasText = true;
        text = value;
        return this;
    }

    public int getKind() {
        return kind;
    }

    public boolean hasKind() {
        return hasKind;
    }

    public BubbleItem setKind(int value) {
        hasKind = true;
        kind = value;
        return this;
    }

    /**
     * Neither field is required, so any instance is complete.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        // Example: a 4-byte text and kind 2 give (1 tag + 1 length + 4) + (1 tag + 1 varint) = 8
        // bytes; an empty message is 0 bytes.
        int size = 0;
        if (hasText())
            size += CodedOutputStreamMicro.computeBytesSize(1, getText());
        if (hasKind())
            size += CodedOutputStreamMicro.computeInt32Size(2, getKind());
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasText())
            output.writeBytes(1, getText());
        if (hasKind())
            output.writeInt32(2, getKind());
    }

    @Override
    public BubbleItem mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag 10 is field 1 length-delimited, (1 << 3) | 2; tag 16 is field 2 as a varint, (2
            // << 3) | 0; 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated text or kind in the input leaves the last one read.
                    setText(input.readBytes());
                    break;
                case 16:
                    setKind(input.readInt32());
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and what was read so far
                    // is kept.
                    if (parseUnknownField(input, tag))
                        break;
                    return this;
            }
        }
    }

    public static BubbleItem parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (BubbleItem) new BubbleItem().mergeFrom(data);
    }
}
