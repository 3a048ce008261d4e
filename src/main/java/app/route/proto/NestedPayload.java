/*
 * Holds a protobuf-micro message with an optional embedded UInt64Value at field 1 and an optional
 * byte string at field 2, each with its own presence flag. mergeFrom decodes tags from a stream
 * and passes them to the setters. writeTo encodes only the present fields, in field-number order.
 * getSerializedSize computes the length of those same bytes and stores it in cachedSize for
 * getCachedSize, and parseFrom merges into a fresh instance.
 */
package app.route.proto;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedPayload extends MessageMicro
{
  public final NestedPayload clear()
  {
    clearNested();
    clearPayload();
    // -1 marks the size as unknown so the next getCachedSize recomputes it; the setters leave the
    // stored size as it is.
    this.cachedSize = -1;
    return this;
  }

  public NestedPayload clearNested()
  {
    this.hasNested = false;
    this.nested = null;
    return this;
  }

  public NestedPayload clearPayload()
  {
    this.hasPayload = false;
    this.payload = ByteStringMicro.EMPTY;
    return this;
  }

  private int cachedSize = -1;
  @Override
  public int getCachedSize()
  {
    // Any negative value means not yet computed; getSerializedSize both returns and stores the
    // size, so the result is read back from the field.
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }
  private boolean hasNested;
  private UInt64Value nested = null;
  public static final int MESSAGE_FIELD_NUMBER = 1;
  public UInt64Value getNested()
  {
    return this.nested;
  }

  private boolean hasPayload;
  private ByteStringMicro payload = ByteStringMicro.EMPTY;
  public static final int PAYLOAD_FIELD_NUMBER = 2;
  public ByteStringMicro getPayload()
  {
    return this.payload;
  }

  public boolean hasNested()
  {
    return this.hasNested;
  }

  public boolean hasPayload() { return this.hasPayload; }

  @Override
  public int getSerializedSize()
  {
    boolean hasMessage = hasNested();
    int size = 0;
    if (hasMessage)
      size += CodedOutputStreamMicro.computeMessageSize(1, getNested());
    if (hasPayload())
      size += CodedOutputStreamMicro.computeBytesSize(2, getPayload());
    this.cachedSize = size;
    return size;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public NestedPayload mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    while (true)
    {
      // readTag returns 0 at end of input, which ends the loop through case 0.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded message.
      case 10:
        UInt64Value nestedValue = new UInt64Value();
        input.readMessage(nestedValue);
        setNested(nestedValue);
        break;
      // 18 is field 2 with wire type 2, read as raw bytes.
      case 18:
        setPayload(input.readBytes());
        break;
      default:
        // Unrecognised tags are skipped; a false result stops the merge and returns what has been
        // read so far.
        if (parseUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public NestedPayload setNested(UInt64Value value)
  {
    // Null clears the field rather than storing null with the flag set.
    if (value == null)
    {
      return clearNested();
    }
    this.hasNested = true;
    this.nested = value;
    return this;
  }

  public NestedPayload setPayload(ByteStringMicro value)
  {
    this.hasPayload = true;
    this.payload = value;
    return this;
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasNested())
      output.writeMessage(1, getNested());
    if (hasPayload())
      output.writeBytes(2, getPayload());
  }

  public static NestedPayload parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    // The cast is needed because the byte-array mergeFrom inherited from MessageMicro returns the
    // base type.
    return (NestedPayload)new NestedPayload().mergeFrom(data);
  }

  public static NestedPayload parseFrom(CodedInputStreamMicro input) throws IOException {
    return new NestedPayload().mergeFrom(input);
  }
}
