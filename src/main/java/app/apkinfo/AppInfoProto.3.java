/*
 * Defines two concrete message types, Chapter and Content, plus several read-only accessor
 * contracts; a Chapter holds one Content as its first field. Each message keeps its fields private
 * and exposes getters through an OrBuilder interface. Changes go only through a nested builder,
 * whose setters forward to static helpers that mutate the builder's instance b. One dispatch
 * method J4 per message creates instances and builders, merges one message into another field by
 * field, reads fields from a tagged input and lazily creates a shared parser. d2 and
 * getSerializedSize write and size only fields that differ from their defaults, in field-number
 * order.
 */
package app.apkinfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Final holder with no state of its own; it only groups the nested interfaces and message classes.
 */
public final class AppInfoProto {

    /**
     * Accessor contract for a header: four strings (app key, version, app id, device name), each
     * readable both as a String and, through a paired method, as a d.b0.b.g_2 value.
     */
    public interface AppHeaderOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getAppKeyBytes();

        String getAppKey();

        d.b0.b.g_2 getVersionBytes();

        String getAppId();

        d.b0.b.g_2 getAppIdBytes();

        String getVersion();

        String getDeviceName();

        d.b0.b.g_2 getDeviceNameBytes();
    }

    /**
     * Accessor contract for a download record: a path readable as String or g_2, a long size, and
     * a kind offered both as ApkDownloadType and as its raw int through getKindValue, in the same
     * way Chapter pairs getKind2 with its raw getFlagsValue.
     */
    public interface DownloadInfoOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getPathBytes();

        long getSize();

        ApkDownloadType getKind();

        int getKindValue();

        String getPath();
    }

    /**
     * Accessor contract for an app record: several strings, long sizes and counts, a float price,
     * a Creative list readable whole or by index, a nested Content through getImpressionDetail,
     * and a presence check hasSignature. Not every string has a byte-form twin, and getAccessMode
     * exists only in byte form. getCacheBytes returns a long, not a byte-form string, despite its
     * suffix.
     */
    public interface AppInfoOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getBuildIdBytes();

        String getBuildId();

        Creative getCreatives(int i);

        long getDownloadCount();

        boolean hasSignature();

        String getDeveloperUrl();

        int getFlags();

        String getAddress();

        d.b0.b.g_2 getDescriptionBytes();

        ApkVerifyType getChannel();

        d.b0.b.g_2 getAccessMode();

        d.b0.b.g_2 getAddressBytes();

        String getAppId();

        d.b0.b.g_2 getAppNameBytes();

        d.b0.b.g_2 getAppIdBytes();

        d.b0.b.g_2 getAppIconBytes();

        String getBundleId();

        d.b0.b.g_2 getBuildTypeBytes();

        List<Creative> getCreativesList();

        long getApkSize();

        String getAppName();

        String getAppVersion();

        d.b0.b.g_2 getAppVersionBytes();

        long getCacheBytes();

        Content getImpressionDetail();

        String getCategory();

        String getComment();

        d.b0.b.g_2 getIconUrlBytes();

        String getCreatedBy();

        d.b0.b.g_2 getAbiBytes();

        String getCountry();

        int getCategoryId();

        float getPrice();
    }

    /**
     * Single-value contract exposing one int count.
     */
    public interface CountOrBuilder extends d.b0.b.b0 {
        int getCount();
    }

    /**
     * Accessor contract for a named, indexed list of Entry items with an auction id and a bid id;
     * entries can be read as the whole list, by position, or as a count through getEntriesCount.
     */
    public interface PackageListOrBuilder extends d.b0.b.b0 {
        List<Entry> getEntriesList();

        Entry getEntries(int i);

        String getAuctionId();

        d.b0.b.g_2 getAuctionIdBytes();

        String getBidId();

        d.b0.b.g_2 getBidIdBytes();

        int getIndex();

        String getListName();

        int getEntriesCount();

        d.b0.b.g_2 getListNameBytes();
    }

    /**
     * Message with five fields: a nested Content (1), a string label (2), an int count3 (3), an
     * IconKind stored as its raw int kind2 (4) and a long timestamp2 (5). The same numbers are
     * used by the output calls in d2 and encoded in the tags handled by MERGE_FROM_STREAM.
     */
    public static final class Chapter extends d.b0.b.p<Chapter, Chapter.ChapterBuilder> implements ChapterOrBuilder {
        /**
         * Field numbers follow the order content, label, count3, kind2, timestamp2.
         */
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_2 = 2;
        public static final int FIELD_NUMBER_3 = 3;
        public static final int FIELD_NUMBER_4 = 4;
        public static final int FIELD_NUMBER_5 = 5;
        /**
         * Shared prototype: builders start from it, every parseFrom overload passes it to the
         * parsing helpers, and clearLabelField reads its label as the empty default.
         */
        private static final Chapter DEFAULT_INSTANCE = new Chapter();
        /**
         * Created on first GET_PARSER request; volatile so the double-checked lock there publishes
         * a fully built parser to other threads.
         */
        private static volatile d.b0.b.f0<Chapter> PARSER;
        /**
         * Null means field 1 is absent. getConfig hides this by returning Content's default
         * instance, so only isEnabled tells absent from set.
         */
        private Content content;
        private int count3;
        /**
         * Raw enum number kept as an int, so a number with no IconKind constant read from input is
         * stored and later written back as is.
         */
        private int kind2;
        /**
         * Starts empty and the setters reject null; an empty label counts as unset both when
         * writing and when merging.
         */
        private String label;
        private long timestamp2;

        static {
            DEFAULT_INSTANCE.X4();
        }

        /**
         * Mutable front end for Chapter. Getters read through to the instance b. Each mutator
         * calls W4() before changing b, then returns the builder so calls can chain.
         */
        public static final class ChapterBuilder extends d.b0.b.p.b_2<Chapter, ChapterBuilder> implements ChapterOrBuilder {
            /**
             * Begins from the shared default instance.
             */
            private ChapterBuilder() {
                super(Chapter.defaultInstance());
            }

            @Override
            public IconKind getKind2() {
                return this.b.getKind2();
            }

            @Override
            public boolean isEnabled() {
                return this.b.isEnabled();
            }

            @Override
            public String getLabel() {
                return this.b.getLabel();
            }

            /**
             * Returns Content's default instance, not null, when the chapter has no content; check
             * isEnabled to tell the two apart.
             */
            @Override
            public Content getConfig() {
                return this.b.getConfig();
            }

            @Override
            public int getFlagsValue() {
                return this.b.getFlagsValue();
            }

            @Override
            public d.b0.b.g_2 getDataBytes() {
                return this.b.getDataBytes();
            }

            @Override
            public int getCount3() {
                return this.b.getCount3();
            }

            @Override
            public long getTimestamp2() {
                return this.b.getTimestamp2();
            }

            /**
             * A null value throws NullPointerException from Chapter.setKind2, and kind2 is left
             * unchanged.
             */
            public ChapterBuilder setKind2(IconKind value) {
                W4();
                Chapter.setKind2(this.b, value);
                return this;
            }

            public ChapterBuilder clearLabel() {
                W4();
                Chapter.clearLabel(this.b);
                return this;
            }

            /**
             * Null throws NullPointerException before anything is stored; otherwise the label is
             * taken from the value's q0() after d.b0.b.a.r is called on it.
             */
            public ChapterBuilder setLabelBytes(d.b0.b.g_2 value) {
                W4();
                Chapter.setLabelBytes(this.b, value);
                return this;
            }

            /**
             * Combines value with any existing content rather than replacing it;
             * Chapter.mergeContent holds the rule.
             */
            public ChapterBuilder mergeContent(Content value) {
                W4();
                Chapter.mergeContent(this.b, value);
                return this;
            }

            public ChapterBuilder clearTimestamp2() {
                W4();
                Chapter.clearTimestamp2(this.b);
                return this;
            }

            /**
             * Replaces content outright; null throws NullPointerException.
             */
            public ChapterBuilder setContentValue(Content value) {
                W4();
                Chapter.setContent(this.b, value);
                return this;
            }

            public ChapterBuilder setCount3Value(int value) {
                W4();
                Chapter.setCount3(this.b, value);
                return this;
            }

            public ChapterBuilder clearContent() {
                W4();
                Chapter.clearContent(this.b);
                return this;
            }

            /**
             * Stores whatever builder.build() returns at the time of this call.
             */
            public ChapterBuilder setContent(Content.DetailMessageBuilder builder) {
                W4();
                Chapter.setContent(this.b, builder);
                return this;
            }

            public ChapterBuilder setTimestamp2Value(long value) {
                W4();
                Chapter.setTimestamp2(this.b, value);
                return this;
            }

            /**
             * Accepts any int. For a number where IconKind.forNumber gives null, getKind2 reports
             * UNRECOGNIZED while getFlagsValue still returns the raw number.
             */
            public ChapterBuilder setKind2Value(int value) {
                W4();
                Chapter.setKind2Value(this.b, value);
                return this;
            }

            public ChapterBuilder setLabel(String value) {
                W4();
                Chapter.setLabel(this.b, value);
                return this;
            }

            public ChapterBuilder clearCount3() {
                W4();
                Chapter.clearCount3(this.b);
                return this;
            }

            public ChapterBuilder clearKind2() {
                W4();
                Chapter.clearKind2(this.b);
                return this;
            }
        }

        /**
         * Only label needs setting: the numbers default to zero and content to null, and an empty
         * label keeps the string field non-null on a fresh instance.
         */
        private Chapter() {
            this.label = "";
        }

        @Override
        public IconKind getKind2() {
            // Example: if kind2 is 7 and forNumber(7) gives null, the caller receives UNRECOGNIZED
            // instead of null.
            IconKind result = IconKind.forNumber(this.kind2);
            return result == null ? IconKind.UNRECOGNIZED : result;
        }

        private void setKind2(IconKind value) {
            // Rejects null with NullPointerException instead of storing any number for it.
            if (value != null) {
                this.kind2 = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void setKind2Value(int value) {
            this.kind2 = value;
        }

        private void setCount3(int value) {
            this.count3 = value;
        }

        @Override
        public Content getConfig() {
            // Absent content reads as Content's default instance, so callers can chain getters
            // without a null check.
            return this.content == null ? Content.getDefaultInstance() : this.content;
        }

        private void setContent(Content value) {
            if (value != null) {
                this.content = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setContent(Content.DetailMessageBuilder builderForValue) {
            this.content = builderForValue.build();
        }

        private void mergeContent(Content value) {
            // Null and the shared default instance both count as empty, so value simply replaces
            // them. Otherwise the current content is copied into a builder by newBuilderFrom,
            // value is passed to that builder's a5, and the p1 result becomes the new content.
            if (this.content == null || this.content == Content.getDefaultInstance()) {
                this.content = value;
            } else {
                this.content = Content.newBuilderFrom(this.content).a5(value).p1();
            }
        }

        private void setTimestamp2(long value) {
            this.timestamp2 = value;
        }

        /**
         * The public static helpers let ChapterBuilder reach the private mutators of its instance
         * b; each one forwards a single call.
         */
        public static void setTimestamp2(Chapter obj, long value) {
            obj.setTimestamp2(value);
        }

        public static void setKind2(Chapter obj, IconKind value) {
            obj.setKind2(value);
        }

        public static void clearLabel(Chapter obj) {
            obj.clearLabelField();
        }

        public static void setContent(Chapter obj, Content.DetailMessageBuilder value) {
            obj.setContent(value);
        }

        public static void setContent(Chapter obj, Content value) {
            obj.setContent(value);
        }

        public static void setCount3(Chapter obj, int value) {
            obj.setCount3(value);
        }

        public static void clearCount3(Chapter obj) {
            obj.clearCount3Field();
        }

        public static void mergeContent(Chapter obj, Content value) {
            obj.mergeContent(value);
        }

        private void clearCount3Field() {
            this.count3 = 0;
        }

        public static void setKind2Value(Chapter obj, int value) {
            obj.setKind2Value(value);
        }

        public static void clearContent(Chapter obj) {
            obj.clearContentField();
        }

        /**
         * Returns the raw kind2 number; despite the name there is no flags field, and this is the
         * unchecked counterpart of getKind2.
         */
        @Override
        public int getFlagsValue() {
            return this.kind2;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        public static void setLabel(Chapter obj, String value) {
            obj.setLabelValue(value);
        }

        private void setLabelBytesValue(d.b0.b.g_2 value) {
            if (value != null) {
                d.b0.b.a.r(value);
                // Null is checked first, so a null argument never reaches d.b0.b.a.r or q0().
                this.label = value.q0();
                return;
            }
            throw new NullPointerException();
        }

        public static void setLabelBytes(Chapter obj, d.b0.b.g_2 value) {
            obj.setLabelBytesValue(value);
        }

        @Override
        public long getTimestamp2() {
            return this.timestamp2;
        }

        private void setLabelValue(String value) {
            if (value != null) {
                this.label = value;
                return;
            }
            throw new NullPointerException();
        }

        public static d.b0.b.f0<Chapter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getCount3() {
            return this.count3;
        }

        private void clearLabelField() {
            // The default instance's label is empty from its constructor, so this resets the label
            // to an empty string.
            this.label = getDefaultInstance().getLabel();
        }

        private void clearKind2Field() {
            this.kind2 = 0;
        }

        public static void clearTimestamp2(Chapter obj) {
            obj.clearTimestamp2Field();
        }

        private void clearContentField() {
            // Set to null rather than to the default Content, so isEnabled reports false
            // afterwards and d2 skips field 1.
            this.content = null;
        }

        private void clearTimestamp2Field() {
            this.timestamp2 = 0L;
        }

        public static void clearKind2(Chapter obj) {
            obj.clearKind2Field();
        }

        @Override
        public boolean isEnabled() {
            // True whenever content is non-null, even if it holds Content's default instance.
            return this.content != null;
        }

        public static Chapter defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Chapter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ChapterBuilder newBuilderFrom(Chapter prototype) {
            // Builder seeded from the default instance, with prototype then passed to its a5.
            return ((ChapterBuilder) DEFAULT_INSTANCE.toBuilder()).a5(prototype);
        }

        public static ChapterBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        // Dispatch of the generated message operations (instances, builders, merging, parsing).
        @Override
        public final Object J4(d.b0.b.p.l_2 method, Object arg0, Object arg1) {
            // Cases that return early skip the final return; MERGE_FROM_STREAM and
            // GET_DEFAULT_INSTANCE break out and so both end by returning DEFAULT_INSTANCE.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Chapter();
                // Returns the default instance without inspecting any field.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Does no work and returns null.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ChapterBuilder();
                // Merges other into this one field at a time. For each scalar the visitor gets a
                // presence flag for both sides: non-empty for label, non-zero for numbers. A zero
                // or empty value therefore counts as unset. content goes to visitor.f as a whole
                // message.
                case VISIT: {
                    d.b0.b.p.n_2 visitor = (d.b0.b.p.n_2) arg0;
                    Chapter other = (Chapter) arg1;
                    this.content = visitor.f(this.content, other.content);
                    this.label = visitor.s(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                    this.count3 = visitor.q(this.count3 != 0, this.count3, other.count3 != 0, other.count3);
                    this.kind2 = visitor.q(this.kind2 != 0, this.kind2, other.kind2 != 0, other.kind2);
                    this.timestamp2 = visitor.x(this.timestamp2 != 0L, this.timestamp2, other.timestamp2 != 0L, other.timestamp2);
                    d.b0.b.p.k_2 mergeFromVisitor = d.b0.b.p.k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    d.b0.b.h_2 input = (d.b0.b.h_2) arg0;
                    d.b0.b.m_2 extensionRegistry = (d.b0.b.m_2) arg1;
                    boolean done = false;
                    // Loops until X() returns tag 0, or until g0 returns false for a tag no branch
                    // matched; both paths reach done = true.
                    while (!done) {
                        try {
                            // Each tag is the field number times eight plus a wire-type code. 10 =
                            // 1*8+2 is the content message, 18 = 2*8+2 is the label, and 24, 32
                            // and 40 are fields 3, 4 and 5 with code 0.
                            int tag = input.X();
                            if (tag != 0) {
                                if (tag == 10) {
                                    Content.DetailMessageBuilder subBuilder;
                                    // With content already present, the newly parsed value is
                                    // passed to a builder made from it, and the stored content
                                    // becomes that builder's p1 result. With no prior content the
                                    // parsed value is stored as is.
                                    if (this.content != null) {
                                        subBuilder = this.content.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.content = input.F(Content.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.a5(this.content);
                                        this.content = subBuilder.p1();
                                    }
                                    continue;
                                }
                                if (tag == 18) {
                                    this.label = input.W();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.count3 = input.D();
                                    continue;
                                }
                                if (tag == 32) {
                                    // Stored without checking IconKind, so numbers with no
                                    // constant are kept.
                                    this.kind2 = input.x();
                                    continue;
                                }
                                if (tag == 40) {
                                    this.timestamp2 = input.E();
                                    continue;
                                }
                                // Unmatched tags go to g0; true continues the loop, false ends it.
                                if (input.g0(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (d.b0.b.s e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new d.b0.b.s(e.getMessage()).j(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking on the class: the unlocked test skips the lock once
                    // PARSER exists, and the locked test stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (Chapter.class) {
                            if (PARSER == null) {
                                PARSER = new d.b0.b.p.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached after a stream merge has filled this instance, and for GET_DEFAULT_INSTANCE.
            return DEFAULT_INSTANCE;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype
         * to a static helper of d.b0.b.p. The byte-array and g_2 forms declare d.b0.b.s, and the
         * stream forms declare IOException.
         */
        public static Chapter parseFrom(d.b0.b.g_2 data) throws d.b0.b.s {
            return d.b0.b.p.n5(DEFAULT_INSTANCE, data);
        }

        /**
         * Byte form of label, built on each call by d.b0.b.g_2.N; there is no separate data field.
         */
        @Override
        public d.b0.b.g_2 getDataBytes() {
            return d.b0.b.g_2.N(this.label);
        }

        public static Chapter parseFrom(d.b0.b.g_2 data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.o5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Chapter parseFrom(d.b0.b.h_2 input) throws IOException {
            return d.b0.b.p.p5(DEFAULT_INSTANCE, input);
        }

        public static Chapter parseFrom(d.b0.b.h_2 input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.q5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Chapter parseFrom(InputStream input) throws IOException {
            return d.b0.b.p.l5(DEFAULT_INSTANCE, input);
        }

        public static Chapter parseFrom(InputStream input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.m5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Chapter parseFrom(byte[] data) throws d.b0.b.s {
            return d.b0.b.p.t5(DEFAULT_INSTANCE, data);
        }

        public static Chapter parseFrom(byte[] data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.u5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Chapter parseDelimitedFrom(InputStream input) throws IOException {
            return d.b0.b.p.r5(DEFAULT_INSTANCE, input);
        }

        public static Chapter parseDelimitedFrom(InputStream input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.s5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Writes fields in number order 1 to 5 and skips each one at its default: absent content,
         * empty label, zero numbers, and kind2 equal to the number of VideoType_unknown.
         * getSerializedSize repeats these tests, and the two must stay in step or the reported
         * size will not match the bytes written.
         */
        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            if (this.content != null) {
                output.S0(1, getConfig());
            }
            if (!this.label.isEmpty()) {
                output.o1(2, getLabel());
            }
            if (this.count3 != 0) {
                output.O0(3, this.count3);
            }
            if (this.kind2 != IconKind.VideoType_unknown.getNumber()) {
                output.E0(4, this.kind2);
            }
            if (this.timestamp2 != 0L) {
                output.Q0(5, this.timestamp2);
            }
        }

        @Override
        public int getSerializedSize() {
            // this.c caches the size. -1 means not yet computed; any other value is returned
            // without recounting.
            int size = this.c;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Each present field adds the size of its tag and value for the same field number d2
            // uses.
            if (this.content != null) {
                size2 = 0 + d.b0.b.i_2.L(1, getConfig());
            }
            if (!this.label.isEmpty()) {
                size2 += d.b0.b.i_2.Z(2, getLabel());
            }
            if (this.count3 != 0) {
                size2 += d.b0.b.i_2.C(3, this.count3);
            }
            if (this.kind2 != IconKind.VideoType_unknown.getNumber()) {
                size2 += d.b0.b.i_2.s(4, this.kind2);
            }
            if (this.timestamp2 != 0L) {
                size2 += d.b0.b.i_2.E(5, this.timestamp2);
            }
            // Caches the total for later calls. Example: with only a non-empty label set, the
            // total is Z(2, label) alone, since every other test fails.
            this.c = size2;
            return size2;
        }
    }

    /**
     * Read contract shared by Chapter and ChapterBuilder, so code can read either one the same
     * way.
     */
    public interface ChapterOrBuilder extends d.b0.b.b0 {
        String getLabel();

        int getCount3();

        long getTimestamp2();

        int getFlagsValue();

        IconKind getKind2();

        Content getConfig();

        boolean isEnabled();

        d.b0.b.g_2 getDataBytes();
    }

    /**
     * Message with three fields: a string version (1) and two ints, duration (2) and adCount (3).
     * It is field 1 of Chapter and follows the same builder, dispatch and serialization pattern.
     * getId and getIdBytes read version; there is no separate id field.
     */
    public static final class Content extends d.b0.b.p<Content, Content.DetailMessageBuilder> implements ItemOrBuilder {
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_2 = 2;
        public static final int FIELD_NUMBER_3 = 3;
        /**
         * Shared prototype, used by builders and by the parseFrom overloads, and the fallback
         * Chapter.getConfig returns when a chapter has no content.
         */
        private static final Content DEFAULT_INSTANCE = new Content();
        /**
         * Created on first GET_PARSER request under a double-checked lock; volatile so other
         * threads see the finished parser.
         */
        private static volatile d.b0.b.f0<Content> PARSER;
        private int adCount;
        private int duration;
        /**
         * Starts empty and the setters reject null; an empty value counts as unset when writing or
         * merging.
         */
        private String version;

        static {
            DEFAULT_INSTANCE.X4();
        }

        /**
         * Builder for Content. Getters read through to b. Mutators call W4() first, then change b
         * through Content's static helpers, and return the builder.
         */
        public static final class DetailMessageBuilder extends d.b0.b.p.b_2<Content, DetailMessageBuilder> implements ItemOrBuilder {
            private DetailMessageBuilder() {
                super(Content.defaultInstance());
            }

            @Override
            public int getAdCount() {
                return this.b.getAdCount();
            }

            @Override
            public String getId() {
                return this.b.getId();
            }

            public DetailMessageBuilder clearVersion() {
                W4();
                Content.clearVersion(this.b);
                return this;
            }

            public DetailMessageBuilder setDurationValue(int value) {
                W4();
                Content.setDuration(this.b, value);
                return this;
            }

            public DetailMessageBuilder clearAdCount() {
                W4();
                Content.clearAdCount(this.b);
                return this;
            }

            @Override
            public int getDuration() {
                return this.b.getDuration();
            }

            public DetailMessageBuilder setAdCountValue(int value) {
                W4();
                Content.setAdCount(this.b, value);
                return this;
            }

            @Override
            public d.b0.b.g_2 getIdBytes() {
                return this.b.getIdBytes();
            }

            public DetailMessageBuilder setVersion(String value) {
                W4();
                Content.setVersion(this.b, value);
                return this;
            }

            public DetailMessageBuilder clearDuration() {
                W4();
                Content.clearDuration(this.b);
                return this;
            }

            public DetailMessageBuilder setVersionBytes(d.b0.b.g_2 value) {
                W4();
                Content.setVersionBytes(this.b, value);
                return this;
            }
        }

        /**
         * Only version needs setting, to keep the string non-null on a fresh instance; both ints
         * default to zero.
         */
        private Content() {
            this.version = "";
        }

        @Override
        public int getAdCount() {
            return this.adCount;
        }

        @Override
        public int getDuration() {
            return this.duration;
        }

        @Override
        public d.b0.b.g_2 getIdBytes() {
            // Byte form of version, built on each call by d.b0.b.g_2.N.
            return d.b0.b.g_2.N(this.version);
        }

        @Override
        public String getId() {
            return this.version;
        }

        public static Content parseFrom(d.b0.b.g_2 data) throws d.b0.b.s {
            return d.b0.b.p.n5(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(d.b0.b.g_2 data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.o5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(d.b0.b.h_2 input) throws IOException {
            return d.b0.b.p.p5(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(d.b0.b.h_2 input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.q5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return d.b0.b.p.l5(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(InputStream input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.m5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws d.b0.b.s {
            return d.b0.b.p.t5(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(byte[] data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.u5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            return d.b0.b.p.r5(DEFAULT_INSTANCE, input);
        }

        public static Content parseDelimitedFrom(InputStream input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.s5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DetailMessageBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DetailMessageBuilder newBuilderFrom(Content prototype) {
            return ((DetailMessageBuilder) DEFAULT_INSTANCE.toBuilder()).a5(prototype);
        }

        public static Content defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setVersionBytesValue(d.b0.b.g_2 value) {
            // Null throws NullPointerException; otherwise d.b0.b.a.r is called on the value before
            // version is set from its q0() result.
            if (value != null) {
                d.b0.b.a.r(value);
                this.version = value.q0();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The public static helpers let DetailMessageBuilder reach the private mutators of its
         * instance b.
         */
        public static void clearVersion(Content obj) {
            obj.clearVersionField();
        }

        public static void setDuration(Content obj, int value) {
            obj.setDuration(value);
        }

        private void clearDurationField() {
            this.duration = 0;
        }

        public static void clearAdCount(Content obj) {
            obj.clearAdCountField();
        }

        private void clearAdCountField() {
            this.adCount = 0;
        }

        private void setAdCount(int value) {
            this.adCount = value;
        }

        public static void setAdCount(Content obj, int value) {
            obj.setAdCount(value);
        }

        public static void setVersion(Content obj, String value) {
            obj.setVersionValue(value);
        }

        public static void setVersionBytes(Content obj, d.b0.b.g_2 value) {
            obj.setVersionBytesValue(value);
        }

        private void setDuration(int value) {
            this.duration = value;
        }

        public static d.b0.b.f0<Content> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearVersionField() {
            // The default instance's version is empty from its constructor, so this clears version
            // to an empty string.
            this.version = getDefaultInstance().getId();
        }

        public static void clearDuration(Content obj) {
            obj.clearDurationField();
        }

        private void setVersionValue(String value) {
            if (value != null) {
                this.version = value;
                return;
            }
            throw new NullPointerException();
        }

        // Dispatch of the generated message operations (instances, builders, merging, parsing).
        @Override
        public final Object J4(d.b0.b.p.l_2 method, Object arg0, Object arg1) {
            // As in Chapter, cases that break out end by returning DEFAULT_INSTANCE, and the
            // others return directly.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Content();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DetailMessageBuilder();
                // Field-by-field merge: version counts as set when non-empty, and duration and
                // adCount when non-zero. A zero in other never carries over as a set value.
                case VISIT: {
                    d.b0.b.p.n_2 visitor = (d.b0.b.p.n_2) arg0;
                    Content other = (Content) arg1;
                    this.version = visitor.s(!this.version.isEmpty(), this.version, !other.version.isEmpty(), other.version);
                    this.duration = visitor.q(this.duration != 0, this.duration, other.duration != 0, other.duration);
                    this.adCount = visitor.q(this.adCount != 0, this.adCount, other.adCount != 0, other.adCount);
                    d.b0.b.p.k_2 mergeFromVisitor = d.b0.b.p.k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    d.b0.b.h_2 input = (d.b0.b.h_2) arg0;
                    d.b0.b.m_2 extensionRegistry = (d.b0.b.m_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.X();
                            if (tag != 0) {
                                // 10 = 1*8+2 carries version; 16 and 24 are fields 2 and 3 with
                                // code 0, both read by D() into ints.
                                if (tag == 10) {
                                    this.version = input.W();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.duration = input.D();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.adCount = input.D();
                                    continue;
                                }
                                // Unmatched tags go to g0; true keeps reading, false ends the
                                // loop.
                                if (input.g0(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (d.b0.b.s e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new d.b0.b.s(e.getMessage()).j(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test avoids the lock once PARSER
                    // exists, and the locked test prevents a second creation.
                    if (PARSER == null) {
                        synchronized (Content.class) {
                            if (PARSER == null) {
                                PARSER = new d.b0.b.p.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            // Writes version, duration and adCount in field order, skipping an empty string and
            // zeros; getSerializedSize applies the same tests and must match.
            if (!this.version.isEmpty()) {
                output.o1(1, getId());
            }
            if (this.duration != 0) {
                output.O0(2, this.duration);
            }
            if (this.adCount != 0) {
                output.O0(3, this.adCount);
            }
        }

        @Override
        public int getSerializedSize() {
            // Cached size in this.c; -1 means it has not been computed yet.
            int size = this.c;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.version.isEmpty()) {
                size2 = 0 + d.b0.b.i_2.Z(1, getId());
            }
            if (this.duration != 0) {
                size2 += d.b0.b.i_2.C(2, this.duration);
            }
            if (this.adCount != 0) {
                size2 += d.b0.b.i_2.C(3, this.adCount);
            }
            // Stores the total for reuse. Example: duration 5 with the rest default gives C(2, 5)
            // alone.
            this.c = size2;
            return size2;
        }
    }

    /**
     * Read contract implemented by both Content and DetailMessageBuilder; the Id accessors return
     * the version field.
     */
    public interface ItemOrBuilder extends d.b0.b.b0 {
        int getAdCount();

        d.b0.b.g_2 getIdBytes();

        int getDuration();

        String getId();
    }
}
