/*
 * Converts a two-field protobuf-micro message to and from wire bytes. Setters store a value and
 * raise its has-flag; getSerializedSize and writeTo handle only flagged fields, in field-number
 * order; mergeFrom reads tags until the input ends. getCachedSize reuses the last computed size,
 * so getSerializedSize is the call that refreshes it after a change.
 */
package app.route.proto;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A tappable action of a navigation bubble (BubbleMessage fields 40-42): what it does (1) and the link it opens (2). Both fields are optional and keep a has-flag, like BubbleMessage's.
 */
public final class BubbleAction extends MessageMicro {
    public static final int ACTION_FIELD_NUMBER = 1;
    public static final int LINK_FIELD_NUMBER = 2;
    private int action = 0;
    private boolean hasAction;
    private ByteStringMicro link = ByteStringMicro.EMPTY;
    private boolean hasLink;
    /**
     * -1 means not yet computed; each getSerializedSize call overwrites it.
     */
    private int cachedSize = -1;

    public int getAction() {
        return action;
    }

    public boolean hasAction() {
        return hasAction;
    }

    public BubbleAction setAction(int value) {
        hasAction = true;
        action = value;
        return this;
    }

    public ByteStringMicro getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasLink;
    }

    public BubbleAction setLink(ByteStringMicro value) {
        hasLink = true;
        link = value;
        return this;
    }

    /**
     * No field is required, so every instance counts as complete, an empty one included.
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
        // Example: action 5 and a 3-byte link give (1 tag + 1 varint) + (1 tag + 1 length + 3) = 7
        // bytes; an unset field adds nothing.
        int size = 0;
        if (hasAction())
            size += CodedOutputStreamMicro.computeInt32Size(1, getAction());
        if (hasLink())
            size += CodedOutputStreamMicro.computeBytesSize(2, getLink());
        cachedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAction())
            output.writeInt32(1, getAction());
        if (hasLink())
            output.writeBytes(2, getLink());
    }

    @Override
    public BubbleAction mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag gives 0 once the input is used up; tag 8 is field 1 as a varint, (1 << 3) |
            // 0, and 18 is field 2 length-delimited, (2 << 3) | 2.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // A field that appears twice keeps its last value, since the setter
                    // overwrites.
                    setAction(input.readInt32());
                    break;
                case 18:
                    setLink(input.readBytes());
                    break;
                default:
                    // Unknown tags are skipped while parseUnknownField returns true; when it
                    // returns false, parsing stops with the fields read so far kept.
                    if (parseUnknownField(input, tag))
                        break;
                    return this;
            }
        }
    }

    public static BubbleAction parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (BubbleAction) new BubbleAction().mergeFrom(data);
    }
}
