/*
 * Wraps one optional unsigned 64-bit value at field 1 in a protobuf-micro message, with valueSet
 * recording presence. mergeFrom reads tag 8 into setValue, writeTo emits the value only when it is
 * set, and getSerializedSize computes that length and caches it for getCachedSize.
 */
package app.route.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UInt64Value extends MessageMicro
{
  public final UInt64Value clear()
  {
    clearValue();
    // Resets the size marker so the next getCachedSize recomputes it.
    cachedSize = -1;
    return this;
  }

  public UInt64Value clearValue()
  {
    valueSet = false;
    value = 0L;
    return this;
  }

  private int cachedSize = -1;
  @Override
  public int getCachedSize()
  {
    if (cachedSize < 0) {
        getSerializedSize();
    }
    return cachedSize;
  }
  private boolean valueSet;
  private long value = 0L;
  public static final int VALUE_FIELD_NUMBER = 1;
  public long getValue()
  {
    return this.value;
  }
  public boolean hasValue() { return this.valueSet; }

  @Override
  public int getSerializedSize()
  {
    boolean hasValue = hasValue();
    int size = 0;
    // One tag byte plus the varint: 300 needs two 7-bit groups, so the size is 1 + 2 = 3; an unset
    // value contributes 0.
    if (hasValue)
      size += CodedOutputStreamMicro.computeUInt64Size(1, getValue());
    this.cachedSize = size;
    return size;
  }

  public final boolean isInitialized() {
    return true;
  }

  @Override
  public UInt64Value mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      // 8 is field 1 as a varint; a repeated occurrence overwrites the earlier value.
      case 8:
        setValue(input.readUInt64());
        break;
      default:
        if (parseUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public UInt64Value setValue(long value)
  {
    // The flag is set even for 0, so an explicit zero is still written by writeTo.
    this.valueSet = true;
    this.value = value;
    return this;
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasValue())
      output.writeUInt64(1, getValue());
  }

  public static UInt64Value parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    return (UInt64Value)new UInt64Value().mergeFrom(data);
  }

  public static UInt64Value parseFrom(CodedInputStreamMicro input) throws IOException {
    return new UInt64Value().mergeFrom(input);
  }
}
