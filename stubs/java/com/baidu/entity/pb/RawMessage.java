// Stand-in base for the Baidu navigation SDK's micro-protobuf messages (com.baidu.entity.pb, not served):
// their fields are unknown, so a message keeps the bytes it was read from and writes them back unchanged.
package com.baidu.entity.pb;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public abstract class RawMessage extends MessageMicro {
    private ByteStringMicro data = ByteStringMicro.EMPTY;

    public ByteStringMicro getData() {
        return data;
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    public int getCachedSize() {
        return data.size();
    }

    @Override
    public int getSerializedSize() {
        return data.size();
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        output.writeRawBytes(data.toByteArray());
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        byte[] old = data.toByteArray();
        byte[] read = input.readRawBytes(input.getBytesUntilLimit());
        byte[] all = new byte[old.length + read.length];
        System.arraycopy(old, 0, all, 0, old.length);
        System.arraycopy(read, 0, all, old.length, read.length);
        data = ByteStringMicro.copyFrom(all);
        return this;
    }
}
