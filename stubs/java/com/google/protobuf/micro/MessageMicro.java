// Stand-in for the protobuf "javamicro" runtime (com.google.protobuf.micro, not served): the message base class.
package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Subclasses supply size, writeTo and stream mergeFrom; the byte-array mergeFrom and toByteArray
 * wrap them, rethrowing parse errors and turning other IOExceptions into RuntimeException.
 */
public abstract class MessageMicro {
    public abstract int getCachedSize();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

    public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        try {
            CodedInputStreamMicro input = new CodedInputStreamMicro(data, 0, data.length);
            mergeFrom(input);
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidProtocolBufferMicroException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStreamMicro output = new CodedOutputStreamMicro(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    /** Skips a field the message does not know; false for an end-group tag. */
    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
