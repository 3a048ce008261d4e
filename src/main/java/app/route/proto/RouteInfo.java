/*
 * Encodes and decodes a protobuf-micro message of scalar fields (two int32s, three strings and two
 * booleans, each with a presence flag) plus a repeated list of zigzag-encoded sint32 codes at
 * field 8. mergeFrom dispatches each tag to a setter or to addCodes. writeTo emits the present
 * fields in field-number order, followed by one tagged entry per code. getSerializedSize mirrors
 * writeTo and caches the result for getCachedSize, and the codes list starts as an immutable empty
 * list that addCodes replaces on first use.
 */
package app.route.proto;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteInfo extends MessageMicro
{
  public final RouteInfo clear()
  {
    clearCode();
    clearName();
    clearRank();
    clearLabel();
    clearFlagB();
    clearFlagA();
    clearNote();
    clearCodes();
    // Resets the size marker so the next getCachedSize recomputes it.
    this.cachedSize = -1;
    return this;
  }

  public RouteInfo clearCode()
  {
    this.hasCode = false;
    this.code = 0;
    return this;
  }

  public RouteInfo clearName()
  {
    this.hasName = false;
    // Restores the empty string, so getName returns "" rather than null when the field is absent.
    this.name = "";
    return this;
  }

  public RouteInfo clearRank()
  {
    this.hasRank = false;
    this.rank = 0;
    return this;
  }

  public RouteInfo clearLabel()
  {
    this.hasLabel = false;
    this.label = "";
    return this;
  }

  public RouteInfo clearCodes()
  {
    this.codes = Collections.emptyList();
    return this;
  }

  public RouteInfo clearFlagA()
  {
    this.hasFlagA = false;
    this.flagA = false;
    return this;
  }

  public RouteInfo clearFlagB()
  {
    this.hasFlagB = false;
    this.flagB = false;
    return this;
  }

  public RouteInfo clearNote()
  {
    this.hasNote = false;
    this.note = "";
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
  private boolean hasCode;
  private int code = 0;
  public static final int CODE_FIELD_NUMBER = 1;
  public int getCode()
  {
    return this.code;
  }

  private boolean hasName;
  private String name = "";
  public static final int NAME_FIELD_NUMBER = 2;
  public String getName()
  {
    return this.name;
  }

  private boolean hasRank;
  private int rank = 0;
  public static final int RANK_FIELD_NUMBER = 3;
  public int getRank()
  {
    return this.rank;
  }

  private boolean hasLabel;
  private String label = "";
  public static final int LABEL_FIELD_NUMBER = 4;
  public String getLabel()
  {
    return this.label;
  }

  /**
   * Stays immutable until addCodes replaces it; setCodeAt needs an index within the current list.
   */
  private List<Integer> codes = Collections.emptyList();
  public static final int CODES_FIELD_NUMBER = 8;
  public int getCodes(int index)
  {
    // Unboxes the stored Integer; an index outside the list throws from List.get.
    return this.codes.get(index).intValue();
  }

  public int getCodesCount() {
    return this.codes.size();
  }
  public List<Integer> getCodesList() {
    return this.codes;
  }

  private boolean hasFlagA;
  private boolean flagA = false;
  public static final int FLAG_A_FIELD_NUMBER = 5;
  public boolean getFlagA()
  {
    return this.flagA;
  }

  private boolean hasFlagB;
  private boolean flagB = false;
  public static final int FLAG_B_FIELD_NUMBER = 6;
  public boolean getFlagB()
  {
    return this.flagB;
  }

  private boolean hasNote;
  private String note = "";
  public static final int NOTE_FIELD_NUMBER = 7;
  public String getNote()
  {
    return this.note;
  }

  public boolean hasCode()
  {
    return this.hasCode;
  }

  public boolean hasName() {
    return this.hasName;
  }

  public boolean hasRank() { return this.hasRank; }

  public boolean hasLabel()
  {
    return this.hasLabel;
  }

  public boolean hasFlagA()
  {
    return this.hasFlagA;
  }

  public boolean hasFlagB() {
    return this.hasFlagB;
  }
  public boolean hasNote() {
    return this.hasNote;
  }

  @Override
  public int getSerializedSize()
  {
    boolean hasCode = hasCode();
    int size = 0;
    if (hasCode)
      size += CodedOutputStreamMicro.computeInt32Size(1, getCode());
    if (hasName())
      size += CodedOutputStreamMicro.computeStringSize(2, getName());
    if (hasRank())
      size += CodedOutputStreamMicro.computeInt32Size(3, getRank());
    if (hasLabel())
      size += CodedOutputStreamMicro.computeStringSize(4, getLabel());
    // Field 5 is sized from flagB and field 6 from flagA, the same pairing that writeTo and
    // mergeFrom use.
    if (hasFlagB())
      size += CodedOutputStreamMicro.computeBoolSize(5, getFlagB());
    if (hasFlagA())
      size += CodedOutputStreamMicro.computeBoolSize(6, getFlagA());
    if (hasNote())
      size += CodedOutputStreamMicro.computeStringSize(7, getNote());
    // Codes are zigzag sint32 varints: -1 maps to 1 and 64 maps to 128, so codes [-1, 64] give a
    // data size of 1 + 2 = 3.
    int dataSize = 0;
    for (int element : getCodesList())
      dataSize += CodedOutputStreamMicro.computeSInt32SizeNoTag(element);
    // Field 8 encodes as tag 64, so its tag fits in one byte; for [-1, 64] the total is 3 + 2 = 5
    // bytes.
    size += dataSize;
    // one tag byte per repeated element
    size += 1 * getCodesList().size();

    this.cachedSize = size;
    return size;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public RouteInfo mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    while (true)
    {
      // readTag returns 0 at end of input, ending the loop through case 0.
      int tag = input.readTag();
      switch (tag)
      {
      case 0:
        return this;
      case 8:
        setCode(input.readInt32());
        break;
      case 18:
        setName(input.readString());
        break;
      case 24:
        setRank(input.readInt32());
        break;
      case 34:
        setLabel(input.readString());
        break;
      case 40:
        // 40 is field 5 as a varint and is stored in flagB; 48 is field 6 and goes to flagA,
        // matching writeTo.
        setFlagB(input.readBool());
        break;
      case 48:
        setFlagA(input.readBool());
        break;
      case 58:
        setNote(input.readString());
        break;
      // 64 is field 8 as a varint (8 << 3); each occurrence appends one code, read with zigzag
      // decoding.
      case 64:
        addCodes(input.readSInt32());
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

  public RouteInfo setCode(int value)
  {
    this.hasCode = true;
    this.code = value;
    return this;
  }

  public RouteInfo setName(String value)
  {
    this.hasName = true;
    this.name = value;
    return this;
  }

  public RouteInfo setRank(int value)
  {
    this.hasRank = true;
    this.rank = value;
    return this;
  }

  public RouteInfo setLabel(String value)
  {
    this.hasLabel = true;
    this.label = value;
    return this;
  }

  public RouteInfo setCodeAt(int index, int value)
  {
    // The index must lie within the list, which stays immutable until addCodes has run.
    this.codes.set(index, Integer.valueOf(value));
    return this;
  }

  public RouteInfo setFlagA(boolean value)
  {
    this.hasFlagA = true;
    this.flagA = value;
    return this;
  }

  public RouteInfo setFlagB(boolean value)
  {
    this.hasFlagB = true;
    this.flagB = value;
    return this;
  }

  public RouteInfo setNote(String value)
  {
    this.hasNote = true;
    this.note = value;
    return this;
  }

  public RouteInfo addCodes(int value)
  {
    // The first add replaces the immutable empty list with an ArrayList; later adds append to it.
    if (this.codes.isEmpty()) {
      this.codes = new ArrayList<>();
    }
    this.codes.add(Integer.valueOf(value));
    return this;
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasCode())
      output.writeInt32(1, getCode());
    if (hasName())
      output.writeString(2, getName());
    if (hasRank())
      output.writeInt32(3, getRank());
    if (hasLabel())
      output.writeString(4, getLabel());
    if (hasFlagB())
      output.writeBool(5, getFlagB());
    if (hasFlagA())
      output.writeBool(6, getFlagA());
    if (hasNote())
      output.writeString(7, getNote());
    // Each code is written as its own unpacked field-8 entry, which is why the size counts one tag
    // per element.
    for (Integer element : getCodesList()) {
      output.writeSInt32(8, element);
    }
  }

  public static RouteInfo parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    // The cast is needed because the inherited byte-array mergeFrom returns MessageMicro.
    return (RouteInfo)new RouteInfo().mergeFrom(data);
  }

  public static RouteInfo parseFrom(CodedInputStreamMicro input) throws IOException {
    return new RouteInfo().mergeFrom(input);
  }
}
