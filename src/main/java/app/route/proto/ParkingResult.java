/*
 * Decodes and encodes a protobuf-micro result message with an int32 code (field 1), a byte string
 * (field 2), an int32 total (field 3) and a repeated list of FirstParkingSpace messages (field 4).
 * The scalar fields carry presence flags that writeTo and getSerializedSize check. The list is
 * written once per element. mergeFrom routes each tag to a setter or to addSpaces. The list starts
 * as an immutable empty list, which addSpaces replaces with an ArrayList on first use, and
 * isInitialized holds only while every space reports itself initialized.
 */
package app.route.proto;

import com.baidu.entity.pb.FirstParkingSpace;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ParkingResult extends MessageMicro
{
  public final ParkingResult clear()
  {
    clearCode();
    clearData();
    clearTotal();
    clearSpaces();
    // Resets the size marker so the next getCachedSize recomputes it from the cleared fields.
    this.cachedSize = -1;
    return this;
  }

  public ParkingResult clearData()
  {
    this.hasData = false;
    this.data = ByteStringMicro.EMPTY;
    return this;
  }

  public ParkingResult clearCode() {
    this.hasCode = false;
    this.code = 0;
    return this;
  }

  public ParkingResult clearSpaces() {
    // Restores the immutable empty list, so the next addSpaces allocates a new ArrayList instead
    // of appending to this one.
    this.spaces = Collections.emptyList();
    return this;
  }

  public ParkingResult clearTotal() {
    this.hasTotal = false;
    this.total = 0;
    return this;
  }

  private int cachedSize = -1;
  @Override
  public int getCachedSize()
  {
    if (this.cachedSize < 0) {
      getSerializedSize();
    }
    return this.cachedSize;
  }
  private boolean hasData;
  private ByteStringMicro data = ByteStringMicro.EMPTY;
  public static final int DATA_FIELD_NUMBER = 2;
  public ByteStringMicro getData()
  {
    return this.data;
  }

  private boolean hasCode;
  private int code = 0;
  public static final int CODE_FIELD_NUMBER = 1;
  public int getCode()
  {
    return this.code;
  }

  /**
   * Starts as Collections.emptyList(), which cannot be modified; setSpaces needs an index inside a
   * list that addSpaces has already filled.
   */
  private List<FirstParkingSpace> spaces = Collections.emptyList();
  public static final int SPACES_FIELD_NUMBER = 4;
  public FirstParkingSpace getSpaces(int index)
  {
    return this.spaces.get(index);
  }
  public int getSpacesCount() {
    return this.spaces.size();
  }
  public List<FirstParkingSpace> getSpacesList() {
    return this.spaces;
  }

  private boolean hasTotal;
  private int total = 0;
  public static final int TOTAL_FIELD_NUMBER = 3;
  public int getTotal()
  {
    return this.total;
  }
  public boolean hasData() {
    return this.hasData;
  }
  public boolean hasCode() {
    return this.hasCode;
  }
  public boolean hasTotal() {
    return this.hasTotal;
  }

  @Override
  public int getSerializedSize()
  {
    boolean hasCode = hasCode();
    int size = 0;
    if (hasCode)
      size += CodedOutputStreamMicro.computeInt32Size(1, getCode());
    if (hasData())
      size += CodedOutputStreamMicro.computeBytesSize(2, getData());
    if (hasTotal())
      size += CodedOutputStreamMicro.computeInt32Size(3, getTotal());
    // Each element adds its own tag, length prefix and body, so two spaces of 10 bytes each add 2
    // × (1 + 1 + 10) = 24.
    for (FirstParkingSpace list : getSpacesList()) {
      size += CodedOutputStreamMicro.computeMessageSize(4, list);
    }

    this.cachedSize = size;
    return size;
  }

  public final boolean isInitialized()
  {
    for (FirstParkingSpace element : getSpacesList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }

  @Override
  public ParkingResult mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      FirstParkingSpace space;
      switch (tag)
      {
      case 0:
        return this;
      // 8 is field 1 as a varint (1 << 3 | 0); case 24 is field 3 encoded the same way.
      case 8:
        setCode(input.readInt32());
        break;
      case 18:
        setData(input.readBytes());
        break;
      case 24:
        setTotal(input.readInt32());
        break;
      // 34 is field 4, length-delimited; each occurrence appends one more space, so entries from
      // several merges accumulate.
      case 34:
        space = new FirstParkingSpace();
        input.readMessage(space);
        addSpaces(space);
        break;
      default:
        // Unrecognised tags are skipped; a false result ends the merge with the fields read so
        // far.
        if (parseUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public ParkingResult setData(ByteStringMicro value)
  {
    this.hasData = true;
    this.data = value;
    return this;
  }

  public ParkingResult setCode(int value) {
    this.hasCode = true;
    this.code = value;
    return this;
  }

  public ParkingResult setSpaces(int index, FirstParkingSpace value)
  {
    // A null value is ignored and leaves the list unchanged; otherwise index must lie within the
    // current list.
    if (value == null) return this;
    this.spaces.set(index, value);
    return this;
  }

  public ParkingResult setTotal(int value) {
    this.hasTotal = true;
    this.total = value;
    return this;
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasCode())
      output.writeInt32(1, getCode());
    if (hasData())
      output.writeBytes(2, getData());
    if (hasTotal())
      output.writeInt32(3, getTotal());
    // Spaces are written after the scalar fields, in list order, each as its own field-4 entry,
    // matching the size counted above.
    for (FirstParkingSpace list : getSpacesList())
      output.writeMessage(4, list);
  }

  public ParkingResult addSpaces(FirstParkingSpace value)
  {
    if (value == null) return this;
    // The first add replaces the immutable empty list; later adds reuse the ArrayList because it
    // is no longer empty.
    if (this.spaces.isEmpty()) {
      this.spaces = new ArrayList<>();
    }
    this.spaces.add(value);
    return this;
  }

  public static ParkingResult parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    return (ParkingResult)new ParkingResult().mergeFrom(data);
  }

  public static ParkingResult parseFrom(CodedInputStreamMicro input) throws IOException {
    return new ParkingResult().mergeFrom(input);
  }
}
