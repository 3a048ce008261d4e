/*
 * Carries a protobuf-micro message with an int32 kind (field 1, defaulting to 1), repeated
 * TabPoiInfo entries (field 2), two optional byte strings (fields 3 and 4), repeated DestItems
 * (field 5) and an optional TranshipInfo (field 6). mergeFrom decodes each tag into a setter or an
 * add method. writeTo emits the present fields and list elements in field-number order, and
 * getSerializedSize mirrors it to compute and cache the encoded length. Both lists begin as
 * immutable empty lists that are replaced by an ArrayList on the first add.
 */
package app.route.proto;

import com.baidu.entity.pb.DestItems;
import com.baidu.entity.pb.TabPoiInfo;
import com.baidu.entity.pb.TranshipInfo;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteDetail extends MessageMicro
{
  public final RouteDetail clear()
  {
    clearKind();
    clearPois();
    clearPayloadA();
    clearPayloadB();
    clearItems();
    clearTransship();
    // Resets the size marker so the next getCachedSize recomputes it.
    this.cachedSize = -1;
    return this;
  }

  public RouteDetail clearItems()
  {
    this.items = Collections.emptyList();
    return this;
  }

  public RouteDetail clearPayloadB()
  {
    this.hasPayloadB = false;
    this.payloadB = ByteStringMicro.EMPTY;
    return this;
  }

  public RouteDetail clearPayloadA() {
    this.hasPayloadA = false;
    this.payloadA = ByteStringMicro.EMPTY;
    return this;
  }

  public RouteDetail clearKind() {
    this.hasKind = false;
    // Resets to 1, not 0, so getKind reports 1 whenever the field is absent.
    this.kind = 1;
    return this;
  }

  public RouteDetail clearPois() {
    this.pois = Collections.emptyList();
    return this;
  }

  public RouteDetail clearTransship() {
    this.hasTransship = false;
    this.transship = null;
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
  private boolean hasKind;
  /**
   * The default is 1; only hasKind, not the value, tells whether kind was set or read.
   */
  private int kind = 1;
  public static final int KIND_FIELD_NUMBER = 1;
  public int getKind()
  {
    return this.kind;
  }

  /**
   * Stays immutable until addPois swaps in an ArrayList; setPois needs an index inside the current
   * list.
   */
  private List<TabPoiInfo> pois = Collections.emptyList();
  public static final int POIS_FIELD_NUMBER = 2;
  public TabPoiInfo getPois(int index)
  {
    return this.pois.get(index);
  }
  public int getPoisCount() {
    return this.pois.size();
  }
  public List<TabPoiInfo> getPoisList() {
    return this.pois;
  }

  private boolean hasPayloadA;
  private ByteStringMicro payloadA = ByteStringMicro.EMPTY;
  public static final int PAYLOAD_A_FIELD_NUMBER = 3;
  public ByteStringMicro getPayloadA()
  {
    return this.payloadA;
  }

  private boolean hasPayloadB;
  private ByteStringMicro payloadB = ByteStringMicro.EMPTY;
  public static final int PAYLOAD_B_FIELD_NUMBER = 4;
  public ByteStringMicro getPayloadB() {
    return this.payloadB;
  }

  private List<DestItems> items = Collections.emptyList();
  public static final int ITEMS_FIELD_NUMBER = 5;
  public DestItems getItems(int index) {
    return this.items.get(index);
  }
  public int getItemsCount() {
    return this.items.size();
  }
  public List<DestItems> getItemsList() {
    return this.items;
  }

  private boolean hasTransship;
  /**
   * Null whenever hasTransship is false, because setTransship(null) and clearTransship both clear
   * the flag together with the reference.
   */
  private TranshipInfo transship = null;
  public static final int TRANSSHIP_FIELD_NUMBER = 6;
  public boolean hasKind() {
    return this.hasKind;
  }
  public TranshipInfo getTransship() {
    return this.transship;
  }
  public boolean hasTransship() {
    return this.hasTransship;
  }
  public boolean hasPayloadB() {
    return this.hasPayloadB;
  }
  public boolean hasPayloadA() {
    return this.hasPayloadA;
  }

  @Override
  public int getSerializedSize()
  {
    boolean hasKind = hasKind();
    int size = 0;
    // Sized whenever the flag is set, even at the default: kind 1 costs one tag byte plus one
    // value byte, so 2.
    if (hasKind)
      size += CodedOutputStreamMicro.computeInt32Size(1, getKind());
    for (TabPoiInfo element : getPoisList()) {
      size += CodedOutputStreamMicro.computeMessageSize(2, element);
    }

    if (hasPayloadA()) {
      size += CodedOutputStreamMicro.computeBytesSize(3, getPayloadA());
    }
    if (hasPayloadB()) {
      size += CodedOutputStreamMicro.computeBytesSize(4, getPayloadB());
    }
    // Each DestItems element adds its own tag, length prefix and body.
    for (DestItems dest : getItemsList())
    {
      size += CodedOutputStreamMicro.computeMessageSize(5, dest);
    }

    if (hasTransship()) {
      size += CodedOutputStreamMicro.computeMessageSize(6, getTransship());
    }
    this.cachedSize = size;
    return size;
  }

  public final boolean isInitialized()
  {
    // Only the POI entries and the transship message are checked here; DestItems entries never
    // make the message report uninitialized.
    for (TabPoiInfo element : getPoisList()) {
      if (!element.isInitialized()) return false;
    }
    // Transship is checked only when present, so an absent one cannot fail the check.
    if ((hasTransship()) && (!getTransship().isInitialized())) return false;
    return true;
  }

  @Override
  public RouteDetail mergeFrom(CodedInputStreamMicro input) throws IOException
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
        setKind(input.readInt32());
        break;
      // 18, 26, 34, 42 and 50 are fields 2 to 6 with wire type 2, all length-delimited.
      case 18:
        // Each repeated entry is read into a new instance and appended, so POIs from several
        // merges accumulate.
        TabPoiInfo poi = new TabPoiInfo();
        input.readMessage(poi);
        addPois(poi);
        break;
      case 26:
        setPayloadA(input.readBytes());
        break;
      case 34:
        setPayloadB(input.readBytes());
        break;
      case 42:
        DestItems item = new DestItems();
        input.readMessage(item);
        addItems(item);
        break;
      case 50:
        // A later occurrence of field 6 replaces the earlier TranshipInfo rather than merging into
        // it.
        TranshipInfo transshipInfo = new TranshipInfo();
        input.readMessage(transshipInfo);
        setTransship(transshipInfo);
        break;
      default:
        // Unrecognised tags are skipped; a false result ends the merge with what has been read so
        // far.
        if (parseUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public RouteDetail setItems(int index, DestItems value)
  {
    // Null is ignored; otherwise index must lie within the current list, which is immutable until
    // addItems has run.
    if (value == null) return this;
    this.items.set(index, value);
    return this;
  }

  public RouteDetail setPayloadB(ByteStringMicro value) {
    this.hasPayloadB = true;
    this.payloadB = value;
    return this;
  }

  public RouteDetail setPayloadA(ByteStringMicro value) {
    this.hasPayloadA = true;
    this.payloadA = value;
    return this;
  }

  public RouteDetail setKind(int value) {
    this.hasKind = true;
    this.kind = value;
    return this;
  }

  public RouteDetail setPois(int index, TabPoiInfo value)
  {
    if (value == null) return this;
    this.pois.set(index, value);
    return this;
  }

  public RouteDetail setTransship(TranshipInfo value)
  {
    // Null clears the field instead of storing null with the flag set.
    if (value == null) {
      return clearTransship();
    }
    this.hasTransship = true;
    this.transship = value;
    return this;
  }

  public RouteDetail addItems(DestItems value)
  {
    if (value == null) return this;
    if (this.items.isEmpty()) {
      this.items = new ArrayList<>();
    }
    this.items.add(value);
    return this;
  }

  public RouteDetail addPois(TabPoiInfo value)
  {
    if (value == null) return this;
    // The first add replaces the immutable empty list with an ArrayList; later adds append to it.
    if (this.pois.isEmpty()) {
      this.pois = new ArrayList<>();
    }
    this.pois.add(value);
    return this;
  }

  @Override
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    // Writes under the same conditions as getSerializedSize, so the cached size equals the number
    // of bytes written.
    if (hasKind())
      output.writeInt32(1, getKind());
    for (TabPoiInfo element : getPoisList()) {
      output.writeMessage(2, element);
    }

    if (hasPayloadA()) {
      output.writeBytes(3, getPayloadA());
    }
    if (hasPayloadB()) {
      output.writeBytes(4, getPayloadB());
    }
    for (DestItems dest : getItemsList())
    {
      output.writeMessage(5, dest);
    }

    if (hasTransship())
      output.writeMessage(6, getTransship());
  }

  public static RouteDetail parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
    return (RouteDetail)new RouteDetail().mergeFrom(data);
  }

  public static RouteDetail parseFrom(CodedInputStreamMicro input) throws IOException {
    return new RouteDetail().mergeFrom(input);
  }
}
