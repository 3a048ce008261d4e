/*
 * Defines a protocol-buffer message, built on the micro runtime, that holds a bubble's text,
 * numbers, flags, lists and nested messages, and converts it to and from the binary wire format.
 * Each single-valued field pairs a value with a presence flag. The setters raise that flag, the
 * clearers lower it, and getSerializedSize, writeTo and mergeFrom all consult it, so only fields
 * that were set are sized, written and counted. Repeated fields instead use lists that start as a
 * shared empty list and become growable on the first add. The size computation and writeTo must
 * visit the same fields with the same field numbers. mergeFrom maps each incoming wire tag back to
 * the setter or adder for its field.
 */
package app.route.proto;

import com.baidu.entity.pb.explain_bubble_t;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A mutable, non-thread-safe builder-style message in which every setter and clearer returns this,
 * so calls can be chained. Wire field numbers run from 1 to 34 and then from 40 to 48.
 */
public final class BubbleMessage extends MessageMicro {
    /**
     * Field numbers used on the wire. The protobuf tag for a field is (number << 3) | wireType.
     * For example, TITLE (1, length-delimited type 2) gives tag 10, and TYPE (4, varint type 0)
     * gives tag 32, which are the values matched in mergeFrom.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int ICON_FIELD_NUMBER = 2;
    public static final int LINK_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int WIDTH_FIELD_NUMBER = 5;
    public static final int HEIGHT_FIELD_NUMBER = 6;
    public static final int ITEMS_FIELD_NUMBER = 7;
    public static final int SUBTITLE_FIELD_NUMBER = 8;
    public static final int SUMMARY_FIELD_NUMBER = 9;
    public static final int DETAIL_FIELD_NUMBER = 10;
    public static final int FOOTER_FIELD_NUMBER = 11;
    public static final int LEVEL_FIELD_NUMBER = 12;
    public static final int PRIORITY_FIELD_NUMBER = 13;
    public static final int CONTENT_FIELD_NUMBER = 14;
    public static final int POSITION_FIELD_NUMBER = 15;
    public static final int VISIBLE_FIELD_NUMBER = 16;
    public static final int ENABLED_FIELD_NUMBER = 17;
    public static final int TIMESTAMP_FIELD_NUMBER = 18;
    public static final int COUNT_FIELD_NUMBER = 19;
    public static final int TAGS_FIELD_NUMBER = 20;
    public static final int EXTRAS_FIELD_NUMBER = 21;
    public static final int FLAG_FIELD_NUMBER = 22;
    public static final int IMAGE_FIELD_NUMBER = 23;
    public static final int BUBBLE_INFO_FIELD_NUMBER = 24;
    public static final int DURATION_FIELD_NUMBER = 25;
    public static final int OFFSET_FIELD_NUMBER = 26;
    public static final int NOTE_FIELD_NUMBER = 27;
    public static final int CAPTION_FIELD_NUMBER = 28;
    public static final int HINT_FIELD_NUMBER = 29;
    public static final int OPTIONS_FIELD_NUMBER = 30;
    public static final int EXPIRED_FIELD_NUMBER = 31;
    public static final int RANK_FIELD_NUMBER = 32;
    public static final int DISMISSED_FIELD_NUMBER = 33;
    public static final int MORE_INFO_FIELD_NUMBER = 34;
    /**
     * Numbers 35 through 39 are not assigned in this message, so their tags fall through to
     * parseUnknownField when parsing.
     */
    public static final int TARGET_FIELD_NUMBER = 40;
    public static final int SECONDARY_ACTION_FIELD_NUMBER = 41;
    public static final int PRIMARY_ACTION_FIELD_NUMBER = 42;
    public static final int FOOTNOTE_FIELD_NUMBER = 43;
    public static final int EXTRA_LINES_FIELD_NUMBER = 44;
    public static final int WEIGHT_FIELD_NUMBER = 45;
    public static final int TRAILER_FIELD_NUMBER = 46;
    public static final int BADGE_FIELD_NUMBER = 47;
    public static final int STYLE_FIELD_NUMBER = 48;

    /**
     * Byte-string fields default to the empty byte string. The has-flag alongside each one is what
     * separates "set to empty" from "never set".
     */
    private ByteStringMicro title = ByteStringMicro.EMPTY;
    private boolean hasTitle;

    private ByteStringMicro icon = ByteStringMicro.EMPTY;
    private boolean hasIcon;

    private ByteStringMicro link = ByteStringMicro.EMPTY;
    private boolean hasLink;

    /**
     * Integer fields default to 0. A field explicitly set to 0 still has its flag raised, so it is
     * still written out, whereas an unset field is skipped entirely.
     */
    private int type = 0;
    private boolean hasType;

    private int width = 0;
    private boolean hasWidth;

    private int height = 0;
    private boolean hasHeight;

    /**
     * Repeated nested messages under field 7. This starts as the immutable Collections.emptyList()
     * and is swapped for an ArrayList by addItem on the first add.
     */
    private List<BubbleItem> items = Collections.emptyList();

    private ByteStringMicro subtitle = ByteStringMicro.EMPTY;
    private boolean hasSubtitle;

    private ByteStringMicro summary = ByteStringMicro.EMPTY;
    private boolean hasSummary;

    private ByteStringMicro detail = ByteStringMicro.EMPTY;
    private boolean hasDetail;

    private ByteStringMicro footer = ByteStringMicro.EMPTY;
    private boolean hasFooter;

    private int level = 0;
    private boolean hasLevel;

    private int priority = 0;
    private boolean hasPriority;

    private ByteStringMicro content = ByteStringMicro.EMPTY;
    private boolean hasContent;

    private int position = 0;
    private boolean hasPosition;

    /**
     * Boolean fields default to false. As with the integers, only the has-flag tells an explicit
     * false from an absent value.
     */
    private boolean visible = false;
    private boolean hasVisible;

    private boolean enabled = false;
    private boolean hasEnabled;

    /**
     * Encoded as int64 under field 18, so the full long range round-trips.
     */
    private long timestamp = 0L;
    private boolean hasTimestamp;

    private int count = 0;
    private boolean hasCount;

    /**
     * Repeated byte strings under fields 20 and 21. Like items, they start as the shared immutable
     * empty list and need no presence flag, because an empty list simply writes nothing.
     */
    private List<ByteStringMicro> tags = Collections.emptyList();
    private List<ByteStringMicro> extras = Collections.emptyList();

    private boolean flag = false;
    private boolean hasFlag;

    private ByteStringMicro image = ByteStringMicro.EMPTY;
    private boolean hasImage;

    /**
     * Nested message under field 24. It stays null while unset, and its setter never stores null:
     * passing null clears the field instead.
     */
    private explain_bubble_t bubbleInfo = null;
    private boolean hasBubbleInfo;

    private int duration = 0;
    private boolean hasDuration;

    private int offset = 0;
    private boolean hasOffset;

    private ByteStringMicro note = ByteStringMicro.EMPTY;
    private boolean hasNote;

    private ByteStringMicro caption = ByteStringMicro.EMPTY;
    private boolean hasCaption;

    private ByteStringMicro hint = ByteStringMicro.EMPTY;
    private boolean hasHint;

    /**
     * Repeated byte strings under field 30. They are sized and written the same way as tags and
     * extras.
     */
    private List<ByteStringMicro> options = Collections.emptyList();

    private boolean expired = false;
    private boolean hasExpired;

    private int rank = 0;
    private boolean hasRank;

    private boolean dismissed = false;
    private boolean hasDismissed;

    private ByteStringMicro moreInfo = ByteStringMicro.EMPTY;
    private boolean hasMoreInfo;

    /**
     * Three nested action messages under fields 40, 41 and 42. Each is null while its has-flag is
     * false.
     */
    private BubbleAction target = null;
    private boolean hasTarget;

    private BubbleAction secondaryAction = null;
    private boolean hasSecondaryAction;

    private BubbleAction primaryAction = null;
    private boolean hasPrimaryAction;

    private ByteStringMicro footnote = ByteStringMicro.EMPTY;
    private boolean hasFootnote;

    /**
     * Repeated byte strings under field 44, the last repeated field in wire order.
     */
    private List<ByteStringMicro> extraLines = Collections.emptyList();

    private int weight = 0;
    private boolean hasWeight;

    private ByteStringMicro trailer = ByteStringMicro.EMPTY;
    private boolean hasTrailer;

    private ByteStringMicro badge = ByteStringMicro.EMPTY;
    private boolean hasBadge;

    private int style = 0;
    private boolean hasStyle;

    /**
     * Memoised result of getSerializedSize, with -1 meaning "not yet computed". Only clear()
     * resets it to -1. Every getSerializedSize call overwrites it, and the setters leave it
     * untouched.
     */
    private int cachedSize = -1;

    public BubbleMessage() {
    }

    /**
     * Builds a fresh instance and fills it from the stream until the end of input or an unparsed
     * tag stops mergeFrom.
     */
    public static BubbleMessage parseFrom(CodedInputStreamMicro input) throws IOException {
        return new BubbleMessage().mergeFrom(input);
    }

    /**
     * Delegates to the byte-array mergeFrom inherited from MessageMicro, which returns the base
     * type, hence the cast. Malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    public static BubbleMessage parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (BubbleMessage) new BubbleMessage().mergeFrom(data);
    }

    /**
     * Resets every field to its default and lowers every has-flag by calling each field's clearer
     * in field-number order. The instance can then be reused for another mergeFrom.
     */
    public final BubbleMessage clear() {
        clearTitle();
        clearIcon();
        clearLink();
        clearType();
        clearWidth();
        clearHeight();
        clearItems();
        clearSubtitle();
        clearSummary();
        clearDetail();
        clearFooter();
        clearLevel();
        clearPriority();
        clearContent();
        clearPosition();
        clearVisible();
        clearEnabled();
        clearTimestamp();
        clearCount();
        clearTags();
        clearExtras();
        clearFlag();
        clearImage();
        clearBubbleInfo();
        clearDuration();
        clearOffset();
        clearNote();
        clearCaption();
        clearHint();
        clearOptions();
        clearExpired();
        clearRank();
        clearDismissed();
        clearMoreInfo();
        clearTarget();
        clearSecondaryAction();
        clearPrimaryAction();
        clearFootnote();
        clearExtraLines();
        clearWeight();
        clearTrailer();
        clearBadge();
        clearStyle();
        // Invalidates the memoised size, because the cleared message now serialises to 0 bytes and
        // the old value would be wrong.
        this.cachedSize = -1;
        return this;
    }

    public boolean hasTitle() {
        return this.hasTitle;
    }

    public ByteStringMicro getTitle() {
        return this.title;
    }

    /**
     * Stores the value as given and raises the flag. Unlike the nested-message setters, there is
     * no null check here, so a null title would be kept with hasTitle true.
     */
    public BubbleMessage setTitle(ByteStringMicro value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    /**
     * Lowers the flag and restores the empty default, so getTitle never returns null after a
     * clear.
     */
    public BubbleMessage clearTitle() {
        this.hasTitle = false;
        this.title = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasIcon() {
        return this.hasIcon;
    }

    public ByteStringMicro getIcon() {
        return this.icon;
    }

    public BubbleMessage setIcon(ByteStringMicro value) {
        this.hasIcon = true;
        this.icon = value;
        return this;
    }

    public BubbleMessage clearIcon() {
        this.hasIcon = false;
        this.icon = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasLink() {
        return this.hasLink;
    }

    public ByteStringMicro getLink() {
        return this.link;
    }

    public BubbleMessage setLink(ByteStringMicro value) {
        this.hasLink = true;
        this.link = value;
        return this;
    }

    public BubbleMessage clearLink() {
        this.hasLink = false;
        this.link = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasType() {
        return this.hasType;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Type is one of the two fields isInitialized requires, together with title.
     */
    public BubbleMessage setType(int value) {
        this.hasType = true;
        this.type = value;
        return this;
    }

    public BubbleMessage clearType() {
        this.hasType = false;
        this.type = 0;
        return this;
    }

    public boolean hasWidth() {
        return this.hasWidth;
    }

    public int getWidth() {
        return this.width;
    }

    public BubbleMessage setWidth(int value) {
        this.hasWidth = true;
        this.width = value;
        return this;
    }

    public BubbleMessage clearWidth() {
        this.hasWidth = false;
        this.width = 0;
        return this;
    }

    public boolean hasHeight() {
        return this.hasHeight;
    }

    public int getHeight() {
        return this.height;
    }

    public BubbleMessage setHeight(int value) {
        this.hasHeight = true;
        this.height = value;
        return this;
    }

    public BubbleMessage clearHeight() {
        this.hasHeight = false;
        this.height = 0;
        return this;
    }

    /**
     * Reports the current list length, which is 0 both before any add and after clearItems.
     */
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Delegates to List.get, so an index outside 0 to getItemCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public BubbleItem getItem(int index) {
        return this.items.get(index);
    }

    /**
     * Returns the live internal list rather than a copy. While no item has been added, this is the
     * immutable empty list, and mutating it throws UnsupportedOperationException.
     */
    public List<BubbleItem> getItems() {
        return this.items;
    }

    /**
     * A null value is silently ignored rather than rejected. Replacement only works on an existing
     * index, so calling this before any addItem fails inside List.set on the empty list.
     */
    public BubbleMessage setItemAt(int index, BubbleItem value) {
        if (value == null) {
            return this;
        }
        this.items.set(index, value);
        return this;
    }

    /**
     * A null item is dropped without error, which differs from the byte-string adders, whose
     * requireNonNull calls throw on null.
     */
    public BubbleMessage addItem(BubbleItem value) {
        if (value == null) {
            return this;
        }
        // The shared empty list cannot grow, so the first add swaps in a new ArrayList. Later adds
        // reuse it because it is no longer empty.
        if (this.items.isEmpty()) {
            this.items = new ArrayList<>();
        }
        this.items.add(value);
        return this;
    }

    /**
     * Restores the shared immutable empty list, which drops the old ArrayList instead of emptying
     * it in place.
     */
    public BubbleMessage clearItems() {
        this.items = Collections.emptyList();
        return this;
    }

    public boolean hasSubtitle() {
        return this.hasSubtitle;
    }

    public ByteStringMicro getSubtitle() {
        return this.subtitle;
    }

    public BubbleMessage setSubtitle(ByteStringMicro value) {
        this.hasSubtitle = true;
        this.subtitle = value;
        return this;
    }

    public BubbleMessage clearSubtitle() {
        this.hasSubtitle = false;
        this.subtitle = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasSummary() {
        return this.hasSummary;
    }

    public ByteStringMicro getSummary() {
        return this.summary;
    }

    public BubbleMessage setSummary(ByteStringMicro value) {
        this.hasSummary = true;
        this.summary = value;
        return this;
    }

    public BubbleMessage clearSummary() {
        this.hasSummary = false;
        this.summary = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasDetail() {
        return this.hasDetail;
    }

    public ByteStringMicro getDetail() {
        return this.detail;
    }

    public BubbleMessage setDetail(ByteStringMicro value) {
        this.hasDetail = true;
        this.detail = value;
        return this;
    }

    public BubbleMessage clearDetail() {
        this.hasDetail = false;
        this.detail = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasFooter() {
        return this.hasFooter;
    }

    public ByteStringMicro getFooter() {
        return this.footer;
    }

    public BubbleMessage setFooter(ByteStringMicro value) {
        this.hasFooter = true;
        this.footer = value;
        return this;
    }

    public BubbleMessage clearFooter() {
        this.hasFooter = false;
        this.footer = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasLevel() {
        return this.hasLevel;
    }

    public int getLevel() {
        return this.level;
    }

    public BubbleMessage setLevel(int value) {
        this.hasLevel = true;
        this.level = value;
        return this;
    }

    public BubbleMessage clearLevel() {
        this.hasLevel = false;
        this.level = 0;
        return this;
    }

    public boolean hasPriority() {
        return this.hasPriority;
    }

    public int getPriority() {
        return this.priority;
    }

    public BubbleMessage setPriority(int value) {
        this.hasPriority = true;
        this.priority = value;
        return this;
    }

    public BubbleMessage clearPriority() {
        this.hasPriority = false;
        this.priority = 0;
        return this;
    }

    public boolean hasContent() {
        return this.hasContent;
    }

    public ByteStringMicro getContent() {
        return this.content;
    }

    public BubbleMessage setContent(ByteStringMicro value) {
        this.hasContent = true;
        this.content = value;
        return this;
    }

    public BubbleMessage clearContent() {
        this.hasContent = false;
        this.content = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasPosition() {
        return this.hasPosition;
    }

    public int getPosition() {
        return this.position;
    }

    public BubbleMessage setPosition(int value) {
        this.hasPosition = true;
        this.position = value;
        return this;
    }

    public BubbleMessage clearPosition() {
        this.hasPosition = false;
        this.position = 0;
        return this;
    }

    /**
     * Always check hasVisible before trusting getVisible, because an unset field and an explicit
     * false both read as false.
     */
    public boolean hasVisible() {
        return this.hasVisible;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public BubbleMessage setVisible(boolean value) {
        this.hasVisible = true;
        this.visible = value;
        return this;
    }

    public BubbleMessage clearVisible() {
        this.hasVisible = false;
        this.visible = false;
        return this;
    }

    public boolean hasEnabled() {
        return this.hasEnabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public BubbleMessage setEnabled(boolean value) {
        this.hasEnabled = true;
        this.enabled = value;
        return this;
    }

    public BubbleMessage clearEnabled() {
        this.hasEnabled = false;
        this.enabled = false;
        return this;
    }

    /**
     * Present only after setTimestamp or after a parsed field 18. clearTimestamp returns it to 0
     * with the flag down.
     */
    public boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public BubbleMessage setTimestamp(long value) {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    public BubbleMessage clearTimestamp() {
        this.hasTimestamp = false;
        this.timestamp = 0L;
        return this;
    }

    public boolean hasCount() {
        return this.hasCount;
    }

    public int getCount() {
        return this.count;
    }

    public BubbleMessage setCount(int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    public BubbleMessage clearCount() {
        this.hasCount = false;
        this.count = 0;
        return this;
    }

    /**
     * Counts the byte strings collected under field 20. Each one becomes a separate tagged entry
     * on the wire.
     */
    public int getTagCount() {
        return this.tags.size();
    }

    public ByteStringMicro getTag(int index) {
        return this.tags.get(index);
    }

    public List<ByteStringMicro> getTags() {
        return this.tags;
    }

    /**
     * Rejects null with NullPointerException before touching the list. Like setItemAt, it can only
     * replace an index that already exists.
     */
    public BubbleMessage setTagAt(int index, ByteStringMicro value) {
        Objects.requireNonNull(value);
        this.tags.set(index, value);
        return this;
    }

    /**
     * Throws on null. Otherwise it switches from the shared empty list to an ArrayList on the
     * first add and then appends, so order on the wire follows call order.
     */
    public BubbleMessage addTag(ByteStringMicro value) {
        Objects.requireNonNull(value);
        if (this.tags.isEmpty()) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(value);
        return this;
    }

    /**
     * Resets to the shared empty list, so the next addTag allocates a fresh ArrayList.
     */
    public BubbleMessage clearTags() {
        this.tags = Collections.emptyList();
        return this;
    }

    public int getExtraCount() {
        return this.extras.size();
    }

    public ByteStringMicro getExtra(int index) {
        return this.extras.get(index);
    }

    public List<ByteStringMicro> getExtras() {
        return this.extras;
    }

    /**
     * Same contract as setTagAt: null throws, and the index must already exist in the extras list.
     */
    public BubbleMessage setExtraAt(int index, ByteStringMicro value) {
        Objects.requireNonNull(value);
        this.extras.set(index, value);
        return this;
    }

    /**
     * Appends to field 21 with the same lazy ArrayList swap as addTag. mergeFrom calls this once
     * for each field-21 entry it reads.
     */
    public BubbleMessage addExtra(ByteStringMicro value) {
        Objects.requireNonNull(value);
        if (this.extras.isEmpty()) {
            this.extras = new ArrayList<>();
        }
        this.extras.add(value);
        return this;
    }

    public BubbleMessage clearExtras() {
        this.extras = Collections.emptyList();
        return this;
    }

    public boolean hasFlag() {
        return this.hasFlag;
    }

    public boolean getFlag() {
        return this.flag;
    }

    public BubbleMessage setFlag(boolean value) {
        this.hasFlag = true;
        this.flag = value;
        return this;
    }

    public BubbleMessage clearFlag() {
        this.hasFlag = false;
        this.flag = false;
        return this;
    }

    public boolean hasImage() {
        return this.hasImage;
    }

    public ByteStringMicro getImage() {
        return this.image;
    }

    public BubbleMessage setImage(ByteStringMicro value) {
        this.hasImage = true;
        this.image = value;
        return this;
    }

    public BubbleMessage clearImage() {
        this.hasImage = false;
        this.image = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasBubbleInfo() {
        return this.hasBubbleInfo;
    }

    public explain_bubble_t getBubbleInfo() {
        return this.bubbleInfo;
    }

    /**
     * Null is treated as a request to clear, so the field can never be flagged present while
     * holding null. This keeps writeTo and the size computation from meeting a null nested
     * message.
     */
    public BubbleMessage setBubbleInfo(explain_bubble_t value) {
        if (value == null) {
            return clearBubbleInfo();
        }
        this.hasBubbleInfo = true;
        this.bubbleInfo = value;
        return this;
    }

    /**
     * Lowers the flag and drops the reference, so getBubbleInfo returns null afterwards.
     */
    public BubbleMessage clearBubbleInfo() {
        this.hasBubbleInfo = false;
        this.bubbleInfo = null;
        return this;
    }

    public boolean hasDuration() {
        return this.hasDuration;
    }

    public int getDuration() {
        return this.duration;
    }

    public BubbleMessage setDuration(int value) {
        this.hasDuration = true;
        this.duration = value;
        return this;
    }

    public BubbleMessage clearDuration() {
        this.hasDuration = false;
        this.duration = 0;
        return this;
    }

    public boolean hasOffset() {
        return this.hasOffset;
    }

    public int getOffset() {
        return this.offset;
    }

    public BubbleMessage setOffset(int value) {
        this.hasOffset = true;
        this.offset = value;
        return this;
    }

    public BubbleMessage clearOffset() {
        this.hasOffset = false;
        this.offset = 0;
        return this;
    }

    public boolean hasNote() {
        return this.hasNote;
    }

    public ByteStringMicro getNote() {
        return this.note;
    }

    public BubbleMessage setNote(ByteStringMicro value) {
        this.hasNote = true;
        this.note = value;
        return this;
    }

    public BubbleMessage clearNote() {
        this.hasNote = false;
        this.note = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasCaption() {
        return this.hasCaption;
    }

    public ByteStringMicro getCaption() {
        return this.caption;
    }

    public BubbleMessage setCaption(ByteStringMicro value) {
        this.hasCaption = true;
        this.caption = value;
        return this;
    }

    public BubbleMessage clearCaption() {
        this.hasCaption = false;
        this.caption = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasHint() {
        return this.hasHint;
    }

    public ByteStringMicro getHint() {
        return this.hint;
    }

    public BubbleMessage setHint(ByteStringMicro value) {
        this.hasHint = true;
        this.hint = value;
        return this;
    }

    public BubbleMessage clearHint() {
        this.hasHint = false;
        this.hint = ByteStringMicro.EMPTY;
        return this;
    }

    /**
     * Counts the option byte strings under field 30. Each one costs two tag bytes on the wire,
     * because tag 242 needs a two-byte varint.
     */
    public int getOptionCount() {
        return this.options.size();
    }

    public ByteStringMicro getOption(int index) {
        return this.options.get(index);
    }

    public List<ByteStringMicro> getOptions() {
        return this.options;
    }

    /**
     * Null throws NullPointerException, and replacement only works on an index that already exists
     * in the options list.
     */
    public BubbleMessage setOptionAt(int index, ByteStringMicro value) {
        Objects.requireNonNull(value);
        this.options.set(index, value);
        return this;
    }

    /**
     * Throws on null. The first add swaps the immutable empty list for an ArrayList, and later
     * adds append in order.
     */
    public BubbleMessage addOption(ByteStringMicro value) {
        Objects.requireNonNull(value);
        if (this.options.isEmpty()) {
            this.options = new ArrayList<>();
        }
        this.options.add(value);
        return this;
    }

    public BubbleMessage clearOptions() {
        this.options = Collections.emptyList();
        return this;
    }

    public boolean hasExpired() {
        return this.hasExpired;
    }

    public boolean getExpired() {
        return this.expired;
    }

    public BubbleMessage setExpired(boolean value) {
        this.hasExpired = true;
        this.expired = value;
        return this;
    }

    public BubbleMessage clearExpired() {
        this.hasExpired = false;
        this.expired = false;
        return this;
    }

    public boolean hasRank() {
        return this.hasRank;
    }

    public int getRank() {
        return this.rank;
    }

    public BubbleMessage setRank(int value) {
        this.hasRank = true;
        this.rank = value;
        return this;
    }

    public BubbleMessage clearRank() {
        this.hasRank = false;
        this.rank = 0;
        return this;
    }

    public boolean hasDismissed() {
        return this.hasDismissed;
    }

    public boolean getDismissed() {
        return this.dismissed;
    }

    public BubbleMessage setDismissed(boolean value) {
        this.hasDismissed = true;
        this.dismissed = value;
        return this;
    }

    public BubbleMessage clearDismissed() {
        this.hasDismissed = false;
        this.dismissed = false;
        return this;
    }

    public boolean hasMoreInfo() {
        return this.hasMoreInfo;
    }

    public ByteStringMicro getMoreInfo() {
        return this.moreInfo;
    }

    public BubbleMessage setMoreInfo(ByteStringMicro value) {
        this.hasMoreInfo = true;
        this.moreInfo = value;
        return this;
    }

    public BubbleMessage clearMoreInfo() {
        this.hasMoreInfo = false;
        this.moreInfo = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasTarget() {
        return this.hasTarget;
    }

    public BubbleAction getTarget() {
        return this.target;
    }

    /**
     * Null clears the field instead of storing null, the same rule used by the other
     * nested-message setters.
     */
    public BubbleMessage setTarget(BubbleAction value) {
        if (value == null) {
            return clearTarget();
        }
        this.hasTarget = true;
        this.target = value;
        return this;
    }

    public BubbleMessage clearTarget() {
        this.hasTarget = false;
        this.target = null;
        return this;
    }

    public boolean hasSecondaryAction() {
        return this.hasSecondaryAction;
    }

    public BubbleAction getSecondaryAction() {
        return this.secondaryAction;
    }

    /**
     * Null clears the secondary action. Any other value replaces the previous one outright; it is
     * not merged into it.
     */
    public BubbleMessage setSecondaryAction(BubbleAction value) {
        if (value == null) {
            return clearSecondaryAction();
        }
        this.hasSecondaryAction = true;
        this.secondaryAction = value;
        return this;
    }

    public BubbleMessage clearSecondaryAction() {
        this.hasSecondaryAction = false;
        this.secondaryAction = null;
        return this;
    }

    public boolean hasPrimaryAction() {
        return this.hasPrimaryAction;
    }

    public BubbleAction getPrimaryAction() {
        return this.primaryAction;
    }

    /**
     * Null clears the primary action. Otherwise the given instance is kept by reference, so later
     * changes to it show up when this message is serialised.
     */
    public BubbleMessage setPrimaryAction(BubbleAction value) {
        if (value == null) {
            return clearPrimaryAction();
        }
        this.hasPrimaryAction = true;
        this.primaryAction = value;
        return this;
    }

    public BubbleMessage clearPrimaryAction() {
        this.hasPrimaryAction = false;
        this.primaryAction = null;
        return this;
    }

    public boolean hasFootnote() {
        return this.hasFootnote;
    }

    public ByteStringMicro getFootnote() {
        return this.footnote;
    }

    public BubbleMessage setFootnote(ByteStringMicro value) {
        this.hasFootnote = true;
        this.footnote = value;
        return this;
    }

    public BubbleMessage clearFootnote() {
        this.hasFootnote = false;
        this.footnote = ByteStringMicro.EMPTY;
        return this;
    }

    public int getExtraLineCount() {
        return this.extraLines.size();
    }

    public ByteStringMicro getExtraLine(int index) {
        return this.extraLines.get(index);
    }

    public List<ByteStringMicro> getExtraLines() {
        return this.extraLines;
    }

    /**
     * Null throws. The index must be within the current extraLines list, which is immutable and
     * empty until the first addExtraLine.
     */
    public BubbleMessage setExtraLineAt(int index, ByteStringMicro value) {
        Objects.requireNonNull(value);
        this.extraLines.set(index, value);
        return this;
    }

    /**
     * Appends to field 44 with the same lazy ArrayList swap as the other byte-string adders.
     */
    public BubbleMessage addExtraLine(ByteStringMicro value) {
        Objects.requireNonNull(value);
        if (this.extraLines.isEmpty()) {
            this.extraLines = new ArrayList<>();
        }
        this.extraLines.add(value);
        return this;
    }

    public BubbleMessage clearExtraLines() {
        this.extraLines = Collections.emptyList();
        return this;
    }

    public boolean hasWeight() {
        return this.hasWeight;
    }

    public int getWeight() {
        return this.weight;
    }

    public BubbleMessage setWeight(int value) {
        this.hasWeight = true;
        this.weight = value;
        return this;
    }

    public BubbleMessage clearWeight() {
        this.hasWeight = false;
        this.weight = 0;
        return this;
    }

    public boolean hasTrailer() {
        return this.hasTrailer;
    }

    public ByteStringMicro getTrailer() {
        return this.trailer;
    }

    public BubbleMessage setTrailer(ByteStringMicro value) {
        this.hasTrailer = true;
        this.trailer = value;
        return this;
    }

    public BubbleMessage clearTrailer() {
        this.hasTrailer = false;
        this.trailer = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasBadge() {
        return this.hasBadge;
    }

    public ByteStringMicro getBadge() {
        return this.badge;
    }

    public BubbleMessage setBadge(ByteStringMicro value) {
        this.hasBadge = true;
        this.badge = value;
        return this;
    }

    public BubbleMessage clearBadge() {
        this.hasBadge = false;
        this.badge = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasStyle() {
        return this.hasStyle;
    }

    public int getStyle() {
        return this.style;
    }

    public BubbleMessage setStyle(int value) {
        this.hasStyle = true;
        this.style = value;
        return this;
    }

    public BubbleMessage clearStyle() {
        this.hasStyle = false;
        this.style = 0;
        return this;
    }

    @Override
    public int getCachedSize() {
        // A negative cache means getSerializedSize has not run since construction or the last
        // clear(), so it is run once to fill cachedSize before the value is returned.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        // Sums, for each present field in ascending field order, its tag size plus its encoded
        // value. For example, a 5-byte title costs 1 tag byte, 1 length byte and 5 data bytes, for
        // 7 in total. The running total is split across i, size, size2, size3 and size4 only where
        // repeated fields are folded in.
        int i = 0;
        if (hasTitle()) {
            // Assignment rather than addition, because this is the first term and i is still 0.
            i = 0 + CodedOutputStreamMicro.computeBytesSize(1, getTitle());
        }
        if (hasIcon()) {
            i += CodedOutputStreamMicro.computeBytesSize(2, getIcon());
        }
        if (hasLink()) {
            i += CodedOutputStreamMicro.computeBytesSize(3, getLink());
        }
        if (hasType()) {
            // int32 values use varint sizing, so a negative type is counted at 10 bytes, while a
            // small value such as 3 costs 1 tag byte plus 1 value byte.
            i += CodedOutputStreamMicro.computeInt32Size(4, getType());
        }
        if (hasWidth()) {
            i += CodedOutputStreamMicro.computeInt32Size(5, getWidth());
        }
        if (hasHeight()) {
            i += CodedOutputStreamMicro.computeInt32Size(6, getHeight());
        }
        // Each item is counted with its own tag and length prefix, because repeated messages are
        // written one entry per element.
        for (BubbleItem element : getItems()) {
            i += CodedOutputStreamMicro.computeMessageSize(7, element);
        }
        if (hasSubtitle()) {
            i += CodedOutputStreamMicro.computeBytesSize(8, getSubtitle());
        }
        if (hasSummary()) {
            i += CodedOutputStreamMicro.computeBytesSize(9, getSummary());
        }
        if (hasDetail()) {
            i += CodedOutputStreamMicro.computeBytesSize(10, getDetail());
        }
        if (hasFooter()) {
            i += CodedOutputStreamMicro.computeBytesSize(11, getFooter());
        }
        if (hasLevel()) {
            i += CodedOutputStreamMicro.computeInt32Size(12, getLevel());
        }
        if (hasPriority()) {
            i += CodedOutputStreamMicro.computeInt32Size(13, getPriority());
        }
        if (hasContent()) {
            i += CodedOutputStreamMicro.computeBytesSize(14, getContent());
        }
        if (hasPosition()) {
            i += CodedOutputStreamMicro.computeInt32Size(15, getPosition());
        }
        if (hasVisible()) {
            // Field 16's tag is 128, which needs a two-byte varint, so a present bool here costs 3
            // bytes, against 2 for fields 1 to 15.
            i += CodedOutputStreamMicro.computeBoolSize(16, getVisible());
        }
        if (hasEnabled()) {
            i += CodedOutputStreamMicro.computeBoolSize(17, getEnabled());
        }
        if (hasTimestamp()) {
            i += CodedOutputStreamMicro.computeInt64Size(18, getTimestamp());
        }
        if (hasCount()) {
            i += CodedOutputStreamMicro.computeInt32Size(19, getCount());
        }
        // Repeated byte strings are sized without tags first and then charged a flat 2 bytes per
        // element. This works because tag 162 for field 20 always encodes in two varint bytes. For
        // example, two 3-byte tags cost (1+3)*2 for data plus 2*2 for tags, which is 12.
        int i2 = 0;
        for (ByteStringMicro element2 : getTags()) {
            i2 += CodedOutputStreamMicro.computeBytesSizeNoTag(element2);
        }
        int size = i + i2 + (getTags().size() * 2);
        int i3 = 0;
        for (ByteStringMicro element3 : getExtras()) {
            i3 += CodedOutputStreamMicro.computeBytesSizeNoTag(element3);
        }
        // Field 21 uses the same two-bytes-per-element charge, because its tag, 170, also lies
        // between 128 and 16383.
        int size2 = size + i3 + (getExtras().size() * 2);
        if (hasFlag()) {
            size2 += CodedOutputStreamMicro.computeBoolSize(22, getFlag());
        }
        if (hasImage()) {
            size2 += CodedOutputStreamMicro.computeBytesSize(23, getImage());
        }
        if (hasBubbleInfo()) {
            // The nested message's own getSerializedSize is folded in together with a length
            // prefix and tag.
            size2 += CodedOutputStreamMicro.computeMessageSize(24, getBubbleInfo());
        }
        if (hasDuration()) {
            size2 += CodedOutputStreamMicro.computeInt32Size(25, getDuration());
        }
        if (hasOffset()) {
            size2 += CodedOutputStreamMicro.computeInt32Size(26, getOffset());
        }
        if (hasNote()) {
            size2 += CodedOutputStreamMicro.computeBytesSize(27, getNote());
        }
        if (hasCaption()) {
            size2 += CodedOutputStreamMicro.computeBytesSize(28, getCaption());
        }
        if (hasHint()) {
            size2 += CodedOutputStreamMicro.computeBytesSize(29, getHint());
        }
        int i4 = 0;
        for (ByteStringMicro element4 : getOptions()) {
            i4 += CodedOutputStreamMicro.computeBytesSizeNoTag(element4);
        }
        // Options under field 30 have tag 242, which is again two bytes per element.
        int size3 = size2 + i4 + (getOptions().size() * 2);
        if (hasExpired()) {
            size3 += CodedOutputStreamMicro.computeBoolSize(31, getExpired());
        }
        if (hasRank()) {
            size3 += CodedOutputStreamMicro.computeInt32Size(32, getRank());
        }
        if (hasDismissed()) {
            size3 += CodedOutputStreamMicro.computeBoolSize(33, getDismissed());
        }
        if (hasMoreInfo()) {
            size3 += CodedOutputStreamMicro.computeBytesSize(34, getMoreInfo());
        }
        if (hasTarget()) {
            // Fields 40 to 42 hold nested messages with tags 322, 330 and 338, each a two-byte
            // varint, plus each message's length prefix and body.
            size3 += CodedOutputStreamMicro.computeMessageSize(40, getTarget());
        }
        if (hasSecondaryAction()) {
            size3 += CodedOutputStreamMicro.computeMessageSize(41, getSecondaryAction());
        }
        if (hasPrimaryAction()) {
            size3 += CodedOutputStreamMicro.computeMessageSize(42, getPrimaryAction());
        }
        if (hasFootnote()) {
            size3 += CodedOutputStreamMicro.computeBytesSize(43, getFootnote());
        }
        int i5 = 0;
        for (ByteStringMicro element5 : getExtraLines()) {
            i5 += CodedOutputStreamMicro.computeBytesSizeNoTag(element5);
        }
        // Extra lines under field 44 have tag 354, still two bytes, so the same flat charge per
        // element applies.
        int size4 = size3 + i5 + (getExtraLines().size() * 2);
        if (hasWeight()) {
            size4 += CodedOutputStreamMicro.computeInt32Size(45, getWeight());
        }
        if (hasTrailer()) {
            size4 += CodedOutputStreamMicro.computeBytesSize(46, getTrailer());
        }
        if (hasBadge()) {
            size4 += CodedOutputStreamMicro.computeBytesSize(47, getBadge());
        }
        if (hasStyle()) {
            size4 += CodedOutputStreamMicro.computeInt32Size(48, getStyle());
        }
        // The total is stored for getCachedSize, which the runtime uses when this message is
        // embedded as a length-prefixed field in another message.
        this.cachedSize = size4;
        return size4;
    }

    public final boolean isInitialized() {
        // Only title and type are required. Every other field, including the nested messages, may
        // be absent without affecting this result.
        if (!hasTitle() || !hasType()) {
            return false;
        }
        return true;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Writes present fields in ascending field-number order, mirroring getSerializedSize term
        // by term. The two must stay in step, because a parent message writes a length prefix
        // taken from the cached size before these bytes.
        if (hasTitle()) {
            output.writeBytes(1, getTitle());
        }
        if (hasIcon()) {
            output.writeBytes(2, getIcon());
        }
        if (hasLink()) {
            output.writeBytes(3, getLink());
        }
        if (hasType()) {
            output.writeInt32(4, getType());
        }
        if (hasWidth()) {
            output.writeInt32(5, getWidth());
        }
        if (hasHeight()) {
            output.writeInt32(6, getHeight());
        }
        // One length-delimited entry per item, in list order, all under field 7.
        for (BubbleItem element : getItems()) {
            output.writeMessage(7, element);
        }
        if (hasSubtitle()) {
            output.writeBytes(8, getSubtitle());
        }
        if (hasSummary()) {
            output.writeBytes(9, getSummary());
        }
        if (hasDetail()) {
            output.writeBytes(10, getDetail());
        }
        if (hasFooter()) {
            output.writeBytes(11, getFooter());
        }
        if (hasLevel()) {
            output.writeInt32(12, getLevel());
        }
        if (hasPriority()) {
            output.writeInt32(13, getPriority());
        }
        if (hasContent()) {
            output.writeBytes(14, getContent());
        }
        if (hasPosition()) {
            output.writeInt32(15, getPosition());
        }
        if (hasVisible()) {
            output.writeBool(16, getVisible());
        }
        if (hasEnabled()) {
            output.writeBool(17, getEnabled());
        }
        if (hasTimestamp()) {
            output.writeInt64(18, getTimestamp());
        }
        if (hasCount()) {
            output.writeInt32(19, getCount());
        }
        // Repeated byte strings are written one tagged entry each, not packed, which matches the
        // per-element tag charge in the size computation.
        for (ByteStringMicro element2 : getTags()) {
            output.writeBytes(20, element2);
        }
        for (ByteStringMicro element3 : getExtras()) {
            output.writeBytes(21, element3);
        }
        if (hasFlag()) {
            output.writeBool(22, getFlag());
        }
        if (hasImage()) {
            output.writeBytes(23, getImage());
        }
        // The has-flag guarantees a non-null message here, because setBubbleInfo turns null into a
        // clear.
        if (hasBubbleInfo()) {
            output.writeMessage(24, getBubbleInfo());
        }
        if (hasDuration()) {
            output.writeInt32(25, getDuration());
        }
        if (hasOffset()) {
            output.writeInt32(26, getOffset());
        }
        if (hasNote()) {
            output.writeBytes(27, getNote());
        }
        if (hasCaption()) {
            output.writeBytes(28, getCaption());
        }
        if (hasHint()) {
            output.writeBytes(29, getHint());
        }
        // Options go out under field 30, after hint (29) and before expired (31), keeping the
        // ascending order.
        for (ByteStringMicro element4 : getOptions()) {
            output.writeBytes(30, element4);
        }
        if (hasExpired()) {
            output.writeBool(31, getExpired());
        }
        if (hasRank()) {
            output.writeInt32(32, getRank());
        }
        if (hasDismissed()) {
            output.writeBool(33, getDismissed());
        }
        if (hasMoreInfo()) {
            output.writeBytes(34, getMoreInfo());
        }
        // The three action messages follow field 34 directly, because numbers 35 to 39 are unused.
        if (hasTarget()) {
            output.writeMessage(40, getTarget());
        }
        if (hasSecondaryAction()) {
            output.writeMessage(41, getSecondaryAction());
        }
        if (hasPrimaryAction()) {
            output.writeMessage(42, getPrimaryAction());
        }
        if (hasFootnote()) {
            output.writeBytes(43, getFootnote());
        }
        for (ByteStringMicro element5 : getExtraLines()) {
            output.writeBytes(44, element5);
        }
        if (hasWeight()) {
            output.writeInt32(45, getWeight());
        }
        if (hasTrailer()) {
            output.writeBytes(46, getTrailer());
        }
        if (hasBadge()) {
            output.writeBytes(47, getBadge());
        }
        if (hasStyle()) {
            output.writeInt32(48, getStyle());
        }
    }

    @Override
    public BubbleMessage mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag yields the full wire tag, (field << 3) | wireType, and returns 0 at the end
            // of input, which ends the loop normally.
            int tag = input.readTag();
            switch (tag) {
                // End of input: the message is returned with whatever fields were read, and
                // nothing checks required fields here.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited). When a singular field
                // appears more than once, the last occurrence wins, because each case simply calls
                // the setter again.
                case 10:
                    setTitle(input.readBytes());
                    continue;
                case 18:
                    setIcon(input.readBytes());
                    continue;
                case 26:
                    setLink(input.readBytes());
                    continue;
                // Tag 32 is field 4 with wire type 0 (varint). The same (number * 8) pattern gives
                // 40 for width and 48 for height.
                case 32:
                    setType(input.readInt32());
                    continue;
                case 40:
                    setWidth(input.readInt32());
                    continue;
                case 48:
                    setHeight(input.readInt32());
                    continue;
                // Tag 58 is field 7, length-delimited. Each occurrence parses into a new
                // BubbleItem that is appended, so repeated entries accumulate rather than replace.
                case 58:
                    BubbleItem localPbBubbleItem = new BubbleItem();
                    input.readMessage(localPbBubbleItem);
                    addItem(localPbBubbleItem);
                    continue;
                case 66:
                    setSubtitle(input.readBytes());
                    continue;
                case 74:
                    setSummary(input.readBytes());
                    continue;
                case 82:
                    setDetail(input.readBytes());
                    continue;
                case 90:
                    setFooter(input.readBytes());
                    continue;
                case 96:
                    setLevel(input.readInt32());
                    continue;
                case 104:
                    setPriority(input.readInt32());
                    continue;
                case 114:
                    setContent(input.readBytes());
                    continue;
                case 120:
                    setPosition(input.readInt32());
                    continue;
                // Tag 128 is field 16 as a varint. From here on, every tag is at least 128 and is
                // read from two varint bytes.
                case 128:
                    setVisible(input.readBool());
                    continue;
                case 136:
                    setEnabled(input.readBool());
                    continue;
                case 144:
                    setTimestamp(input.readInt64());
                    continue;
                case 152:
                    setCount(input.readInt32());
                    continue;
                // Tag 162 is field 20. Each occurrence adds one byte string to tags, keeping wire
                // order.
                case 162:
                    addTag(input.readBytes());
                    continue;
                case 170:
                    addExtra(input.readBytes());
                    continue;
                case 176:
                    setFlag(input.readBool());
                    continue;
                case 186:
                    setImage(input.readBytes());
                    continue;
                // Tag 194 is field 24. A new nested message is filled and replaces any earlier one
                // rather than merging with it.
                case 194:
                    explain_bubble_t localExplain_bubble_t = new explain_bubble_t();
                    input.readMessage(localExplain_bubble_t);
                    setBubbleInfo(localExplain_bubble_t);
                    continue;
                case 200:
                    setDuration(input.readInt32());
                    continue;
                case 208:
                    setOffset(input.readInt32());
                    continue;
                case 218:
                    setNote(input.readBytes());
                    continue;
                case 226:
                    setCaption(input.readBytes());
                    continue;
                case 234:
                    setHint(input.readBytes());
                    continue;
                case 242:
                    addOption(input.readBytes());
                    continue;
                case 248:
                    setExpired(input.readBool());
                    continue;
                case 256:
                    setRank(input.readInt32());
                    continue;
                case 264:
                    setDismissed(input.readBool());
                    continue;
                case 274:
                    setMoreInfo(input.readBytes());
                    continue;
                // Tags 322, 330 and 338 are fields 40, 41 and 42. Each builds a fresh
                // BubbleAction, so a repeated occurrence overwrites the previous action.
                case 322:
                    BubbleAction localPbBubbleAction3 = new BubbleAction();
                    input.readMessage(localPbBubbleAction3);
                    setTarget(localPbBubbleAction3);
                    continue;
                case 330:
                    BubbleAction localPbBubbleAction2 = new BubbleAction();
                    input.readMessage(localPbBubbleAction2);
                    setSecondaryAction(localPbBubbleAction2);
                    continue;
                case 338:
                    BubbleAction localPbBubbleAction1 = new BubbleAction();
                    input.readMessage(localPbBubbleAction1);
                    setPrimaryAction(localPbBubbleAction1);
                    continue;
                case 346:
                    setFootnote(input.readBytes());
                    continue;
                // Tag 354 is field 44. Each occurrence appends one extra line.
                case 354:
                    addExtraLine(input.readBytes());
                    continue;
                case 360:
                    setWeight(input.readInt32());
                    continue;
                case 370:
                    setTrailer(input.readBytes());
                    continue;
                case 378:
                    setBadge(input.readBytes());
                    continue;
                // Tag 384 is field 48 as a varint, the highest field this message reads.
                case 384:
                    setStyle(input.readInt32());
                    continue;
            }
            // Any tag not matched above, including those for fields 35 to 39 or for known fields
            // sent with an unexpected wire type, goes to the runtime. A false return stops parsing
            // and returns the message as it stands.
            if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
