/*
 * Defines protocol-buffer lite message types: a group of read-only accessor interfaces and one
 * concrete message, Book, with its builder. Book holds three strings, an enum kept as its raw int,
 * and two repeated message lists. writeTo and getSerializedSize emit these as fields 1 to 6, and
 * dynamicMethod's stream case reads the same fields back. Book's setters are all private, so
 * outside code changes a Book only through BookBuilder, which calls copyOnWrite before each edit.
 * The static DEFAULT_INSTANCE is the shared empty message that parsers and builders start from.
 */
package app.apkinfo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder class with no state of its own; it only nests the types below.
 */
public final class AppInfoProto {
    /**
     * Book's getChaptersOrBuilderList and getChaptersOrBuilder return chapter elements typed as
     * this interface, so each Chapter satisfies it.
     */
    public interface EntryOrBuilder extends MessageLiteOrBuilder {
        String getLabel();

        int getCount3();

        long getTimestamp2();

        int getFlagsValue();

        IconKind getKind2();

        Content getConfig();

        boolean isEnabled();

        ByteString getDataBytes();
    }

    /**
     * Book's getPagesOrBuilderList and getPagesOrBuilder return page elements typed as this
     * interface, so each Content satisfies it.
     */
    public interface ItemOrBuilder extends MessageLiteOrBuilder {
        int getAdCount();

        ByteString getIdBytes();

        int getDuration();

        String getId();

    }

    /**
     * Declares getters only and no setters; several String getters are paired with a ByteString
     * form of a value.
     */
    public interface HeaderOrBuilder extends MessageLiteOrBuilder {
        ByteString getFooterBytes();

        String getEmail();

        ByteString getBodyBytes();

        String getAddress();

        ByteString getAddressBytes();

        String getAuthor();

        String getDescription2();

        ByteString getEmailBytes();
    }

    /**
     * Accessor contract mixing scalar, enum, string, bytes and nested Account getters; hasLatitude
     * is the only presence check it declares.
     */
    public interface ApkConfigOrBuilder extends MessageLiteOrBuilder {
        ByteString getCountryBytes();

        boolean hasLatitude();

        ArchiveType getArchive();

        int getLatitude();

        int getLongitude();

        int getHeight2();

        ConnectionType getConnectionType();

        String getLocale();

        ByteString getCompression();

        Account getBanner();

        String getCity();

        int getAccuracy();

        String getRegion();

        ByteString getCityBytes();

        LandingType getChannel2();

    }

    public interface DownloadInfoOrBuilder extends MessageLiteOrBuilder {
        ByteString getLevel();

        long getSize2();

        ApkDownloadType getKind();

        int getItemCount();

        String getPath();
    }

    /**
     * Largest accessor contract here; creatives are offered both as a whole list and by index, and
     * hasSignature is its only presence check.
     */
    public interface AppInfoOrBuilder2 extends MessageLiteOrBuilder {
        ByteString getBuildType();

        String getBundleId();

        Creative getCreatives(int index);

        long getCacheBytes();

        boolean hasSignature();

        String getBuildId();

        int getCategoryId();

        String getCategory();

        ByteString getBuildIdBytes();

        ApkVerifyType getChannel();

        ByteString getAppNameBytes();

        ByteString getAbi();

        String getAddress();

        ByteString getAccessMode();

        ByteString getAddressBytes();

        ByteString getAppIconBytes();

        String getCreatedBy();

        ByteString getAppVersionBytes();

        List<Creative> getCreativesList();

        long getApkSize();

        String getAppName();

        String getAppVersion();

        ByteString getAppIdBytes();

        long getDownloadCount();

        Content getImpressionDetail();

        String getAppId();

        String getCountry();

        ByteString getDescriptionBytes();

        String getComment();

        ByteString getIconUrlBytes();

        String getDeveloperUrl();

        int getFlags();

        float getPrice();
    }

    public interface CountOrBuilder extends MessageLiteOrBuilder {
        int getCount();
    }

    /**
     * AppInfo2 elements are available as a whole list through getItemsList or one at a time by
     * index through getBidRequests.
     */
    public interface PackageListOrBuilder extends MessageLiteOrBuilder {
        List<AppInfo2> getItemsList();

        AppInfo2 getBidRequests(int index);

        String getNameValue();

        ByteString getCodec();

        String getAuctionId();

        ByteString getAuctionIdBytes();

        int getSize();

        String getBidId();

        int getIndex();

        ByteString getBidIdBytes();
    }

    /**
     * Book and BookBuilder both implement this, so code that only reads can take either one;
     * several method names do not match the field they return, as the comments on Book's overrides
     * note.
     */
    public interface BookInfoOrBuilder extends MessageLiteOrBuilder {
        List<Content> getItemsList3();

        int getVersion2();

        AppInfoProto.MaterialType getKind3();

        int getCount4();

        ByteString getIconBytes();

        ByteString getTitleBytes();

        List<Chapter> getPagesList();

        String getTitle2();

        int getPageCount();

        String getDescription();

        String getTitle();

        Chapter getChapters(int index);

        ByteString getSummaryBytes();

        Content getPages(int index);
    }

    /**
     * Message with fields 1 to 6; every mutator is private, so BookBuilder, nested inside, is the
     * route for outside changes.
     */
    public static final class Book extends GeneratedMessageLite<Book, Book.BookBuilder> implements BookInfoOrBuilder {
        /**
         * writeTo, getSerializedSize and the parse switch use these numbers as literals rather
         * than through these constants, so a renumbering has to change all four places.
         */
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int AUTHOR_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int MATERIAL_TYPE_FIELD_NUMBER = 4;
        public static final int PAGES_FIELD_NUMBER = 5;
        public static final int CHAPTERS_FIELD_NUMBER = 6;
        /**
         * Created lazily in GET_PARSER; volatile lets the unsynchronized first check there see a
         * fully built parser.
         */
        private static volatile Parser<Book> PARSER;
        /**
         * Shared empty message; parseFrom, newBuilder and parser all start from it.
         */
        private static final Book DEFAULT_INSTANCE = new Book();
        private int bitField0;
        /**
         * Raw enum number, kept as an int so a value with no MaterialType constant is stored as
         * read and written back unchanged; 0 is the cleared value.
         */
        private int materialType;
        /**
         * Strings start empty rather than null; writeTo and getSerializedSize treat an empty
         * string as unset and emit nothing for it.
         */
        private String title = "";
        private String author = "";
        private String description = "";
        /**
         * Both lists start as the shared empty list, which is not modifiable, so every writer
         * first replaces it with a mutable copy.
         */
        private Internal.ProtobufList<Content> pages = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<Chapter> chapters = GeneratedMessageLite.emptyProtobufList();

        private Book() {
        }

        /**
         * Returns the pages list itself rather than a copy; BookBuilder wraps it in an
         * unmodifiable view before handing it out.
         */
        @Override
        public List<Content> getItemsList3() {
            return this.pages;
        }

        /**
         * Returns the number of pages, not a version; after three addPages calls it returns 3.
         */
        @Override
        public int getVersion2() {
            return this.pages.size();
        }

        @Override
        public Content getPages(int index) {
            return this.pages.get(index);
        }

        /**
         * The empty default list and any list frozen by MAKE_IMMUTABLE reject changes, so this
         * swaps in a modifiable copy once; later calls find it modifiable and do nothing.
         */
        private void ensurePagesIsMutable() {
            Internal.ProtobufList<Content> tmp;
            if (!this.pages.isModifiable()) {
                tmp = this.pages;
                this.pages = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        /**
         * Replaces an existing element; an index outside 0 to size-1 throws from the list, and a
         * null value is rejected before the list is copied.
         */
        private void setPages(int index, Content value) {
            Objects.requireNonNull(value);
            this.ensurePagesIsMutable();
            this.pages.set(index, value);
        }

        /**
         * Stores the message the builder produces at the time of the call; unlike the value
         * overload there is no explicit null check.
         */
        private void setPages(int index, Content.DetailMessageBuilder builder) {
            this.ensurePagesIsMutable();
            this.pages.set(index, builder.build());
        }

        private void addPages(Content value) {
            Objects.requireNonNull(value);
            this.ensurePagesIsMutable();
            this.pages.add(value);
        }

        /**
         * Inserts and shifts later elements right: index 0 on [a, b] gives [v, a, b], and an index
         * equal to size appends.
         */
        private void addPages(int index, Content value) {
            Objects.requireNonNull(value);
            this.ensurePagesIsMutable();
            this.pages.add(index, value);
        }

        private void addPages(Content.DetailMessageBuilder builder) {
            this.ensurePagesIsMutable();
            this.pages.add(builder.build());
        }

        private void addPages(int index, Content.DetailMessageBuilder builder) {
            this.ensurePagesIsMutable();
            this.pages.add(index, builder.build());
        }

        /**
         * Elements are appended in iteration order after the list is made modifiable.
         */
        private void addAllPages(Iterable<? extends Content> values) {
            this.ensurePagesIsMutable();
            AbstractMessageLite.addAll(values, this.pages);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so the next add goes
         * through the copy step again.
         */
        private void clearPages() {
            this.pages = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Later elements shift left by one; an index outside 0 to size-1 throws from the list.
         */
        private void removePages(int index) {
            this.ensurePagesIsMutable();
            this.pages.remove(index);
        }

        @Override
        public Chapter getChapters(int index) {
            return this.chapters.get(index);
        }

        /**
         * Returns the number of chapters, despite the name.
         */
        @Override
        public int getCount4() {
            return this.chapters.size();
        }

        /**
         * Same copy-before-write step as ensurePagesIsMutable, applied to chapters.
         */
        private void ensureChaptersIsMutable() {
            Internal.ProtobufList<Chapter> tmp;
            if (!this.chapters.isModifiable()) {
                tmp = this.chapters;
                this.chapters = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setChapters(int index, Chapter value) {
            Objects.requireNonNull(value);
            this.ensureChaptersIsMutable();
            this.chapters.set(index, value);
        }

        private void setChapters(int index, Chapter.ChapterBuilder builder) {
            this.ensureChaptersIsMutable();
            this.chapters.set(index, builder.build());
        }

        private void addChapters(Chapter value) {
            Objects.requireNonNull(value);
            this.ensureChaptersIsMutable();
            this.chapters.add(value);
        }

        private void addChapters(int index, Chapter value) {
            Objects.requireNonNull(value);
            this.ensureChaptersIsMutable();
            this.chapters.add(index, value);
        }

        private void addChapters(Chapter.ChapterBuilder builder) {
            this.ensureChaptersIsMutable();
            this.chapters.add(builder.build());
        }

        private void addChapters(int index, Chapter.ChapterBuilder builder) {
            this.ensureChaptersIsMutable();
            this.chapters.add(index, builder.build());
        }

        private void addAllChapters(Iterable<? extends Chapter> values) {
            this.ensureChaptersIsMutable();
            AbstractMessageLite.addAll(values, this.chapters);
        }

        private void clearChapters() {
            this.chapters = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeChapters(int index) {
            this.ensureChaptersIsMutable();
            this.chapters.remove(index);
        }

        /**
         * The pages list itself, typed as ItemOrBuilder for read-only callers.
         */
        public List<? extends ItemOrBuilder> getPagesOrBuilderList() {
            return this.pages;
        }

        public ItemOrBuilder getPagesOrBuilder(int index) {
            return this.pages.get(index);
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public ByteString getTitleBytes() {
            // Encodes on every call, so each call builds a new ByteString; keep the result if it
            // is needed repeatedly.
            return ByteString.copyFromUtf8(this.title);
        }

        /**
         * Null is rejected; an empty string is accepted and then counts as unset on the wire.
         */
        private void setTitle(String value) {
            Objects.requireNonNull(value);
            this.title = value;
        }

        private void clearTitle() {
            // Takes the default instance's title, the empty string it was created with.
            this.title = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 cause a throw before the assignment, so title keeps
            // its old value on failure.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title = value.toStringUtf8();
        }

        /**
         * Returns the author field, not a title.
         */
        @Override
        public String getTitle2() {
            return this.author;
        }

        /**
         * UTF-8 bytes of the author field, built fresh on each call.
         */
        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(this.author);
        }

        private void setAuthor(String value) {
            Objects.requireNonNull(value);
            this.author = value;
        }

        private void clearAuthor() {
            // Resets author through the default's getTitle2, which returns its author field.
            this.author = getDefaultInstance().getTitle2();
        }

        private void setAuthorBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.author = value.toStringUtf8();
        }

        @Override
        public String getDescription() {
            return this.description;
        }

        /**
         * UTF-8 bytes of the description field, built fresh on each call.
         */
        @Override
        public ByteString getSummaryBytes() {
            return ByteString.copyFromUtf8(this.description);
        }

        private void setDescription(String value) {
            Objects.requireNonNull(value);
            this.description = value;
        }

        private void clearDescription() {
            this.description = getDefaultInstance().getDescription();
        }

        private void setDescriptionBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.description = value.toStringUtf8();
        }

        /**
         * Returns the raw materialType number, not a count of pages.
         */
        @Override
        public int getPageCount() {
            return this.materialType;
        }

        @Override
        public final MaterialType getKind3() {
            // forNumber returns null for a number with no constant, such as a value stored through
            // setMaterialTypeValue; that case is reported as UNRECOGNIZED while the raw number
            // stays in materialType.
            MaterialType result = MaterialType.forNumber(this.materialType);
            return result == null ? MaterialType.UNRECOGNIZED : result;
        }

        /**
         * Any int is accepted without checking; getPageCount then returns it as is.
         */
        private void setMaterialTypeValue(int value) {
            this.materialType = value;
        }

        private void setMaterialType(MaterialType value) {
            Objects.requireNonNull(value);
            this.materialType = value.getNumber();
        }

        private void clearMaterialType() {
            this.materialType = 0;
        }

        public List<? extends EntryOrBuilder> getChaptersOrBuilderList() {
            return this.chapters;
        }

        public EntryOrBuilder getChaptersOrBuilder(int index) {
            return this.chapters.get(index);
        }

        /**
         * Returns the chapters list, not the pages list.
         */
        @Override
        public List<Chapter> getPagesList() {
            return this.chapters;
        }

        /**
         * Writes fields in ascending number order; each condition here must stay in step with
         * getSerializedSize, or the computed size will not match the bytes written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.title.isEmpty()) {
                output.writeString(1, this.getTitle());
            }

            if (!this.author.isEmpty()) {
                output.writeString(2, this.getTitle2());
            }

            if (!this.description.isEmpty()) {
                output.writeString(3, this.getDescription());
            }

            if (this.materialType != MaterialType.MaterialType_unknown.getNumber()) {
                output.E0(4, this.materialType);
            }

            int i;
            // One field-5 record per page in list order; an empty list writes nothing, and case 42
            // in the parser appends them back in the same order.
            for (i = 0; i < this.pages.size(); ++i) {
                output.S0(5, this.pages.get(i));
            }

            for (i = 0; i < this.chapters.size(); ++i) {
                output.S0(6, this.chapters.get(i));
            }

        }

        @Override
        public int getSerializedSize() {
            // The size is computed once and kept in c, with -1 meaning not yet computed; later
            // calls return the stored value.
            int size = this.c;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.title.isEmpty()) {
                    // Counts tag, length prefix and UTF-8 bytes: a title of "abc" adds 1 + 1 + 3 =
                    // 5.
                    size += CodedOutputStream.computeStringSize(1, this.getTitle());
                }

                if (!this.author.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getTitle2());
                }

                if (!this.description.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getDescription());
                }

                if (this.materialType != MaterialType.MaterialType_unknown.getNumber()) {
                    size += CodedOutputStream.s(4, this.materialType);
                }

                int i;
                for (i = 0; i < this.pages.size(); ++i) {
                    size += CodedOutputStream.L(5, this.pages.get(i));
                }

                for (i = 0; i < this.chapters.size(); ++i) {
                    size += CodedOutputStream.L(6, this.chapters.get(i));
                }

                this.c = size;
                return size;
            }
        }

        /**
         * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype
         * to a GeneratedMessageLite static, differing only in the input kind and whether an
         * extension registry is supplied.
         */
        public static Book parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.n5(DEFAULT_INSTANCE, data);
        }

        public static Book parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.o5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Book parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.t5(DEFAULT_INSTANCE, data);
        }

        public static Book parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.u5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Book parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.l5(DEFAULT_INSTANCE, input);
        }

        public static Book parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.m5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Book parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.r5(DEFAULT_INSTANCE, input);
        }

        public static Book parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.s5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Book parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.p5(DEFAULT_INSTANCE, input);
        }

        public static Book parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.q5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BookBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BookBuilder newBuilder(Book prototype) {
            // Starts from an empty builder and merges the prototype into it, so the result holds
            // the prototype's set fields.
            return ((BookBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Book getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Book> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Single dispatch point for creation, validity checks, freezing, merging, stream parsing
         * and parser lookup; any MethodToInvoke value not handled below throws
         * UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Book();
                // No field is checked here; this case returns the default instance without
                // inspecting any value.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only the two lists need freezing; the strings are immutable and materialType
                    // is a primitive.
                    this.pages.makeImmutable();
                    this.chapters.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new BookBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Book other = (Book) arg1;
                    // isEmpty() ^ true is the same as !isEmpty(), so a string counts as present
                    // when it is non-empty; the visitor gets presence flags for both sides.
                    this.title = visitor.visitString(this.title.isEmpty() ^ true, this.title, other.title.isEmpty() ^ true, other.title);
                    this.author = visitor.visitString(this.author.isEmpty() ^ true, this.author, other.author.isEmpty() ^ true, other.author);
                    this.description = visitor.visitString(this.description.isEmpty() ^ true, this.description, other.description.isEmpty() ^ true, other.description);
                    // For the enum, presence means a non-zero raw number.
                    this.materialType = visitor.visitInt(this.materialType != 0, this.materialType, other.materialType != 0, other.materialType);
                    // Lists get no presence flags; the visitor receives both whole lists.
                    this.pages = visitor.visitList(this.pages, other.pages);
                    this.chapters = visitor.visitList(this.chapters, other.chapters);
                    // The bit field is combined only for a merge, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    // The loop stops on tag 0 or on a field skipField cannot skip; a string field
                    // seen twice keeps the last value, and each list record appends one element.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            try {
                                // Each tag is the field number shifted left by three, or'd with the wire type.
                                int tag = input.X();
                                // Worked tags: 10 = 1 << 3 | 2 is title as length-delimited, 32 =
                                // 4 << 3 | 0 is materialType as a varint, and 50 = 6 << 3 | 2 is
                                // one chapter.
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 10:
                                        this.title = input.W();
                                        break;
                                    case 18:
                                        this.author = input.W();
                                        break;
                                    case 26:
                                        this.description = input.W();
                                        break;
                                    case 32:
                                        // The number is stored without checking it against
                                        // MaterialType, matching setMaterialTypeValue.
                                        this.materialType = input.x();
                                        break;
                                    case 42:
                                        // Same copy-before-write step as ensurePagesIsMutable,
                                        // inlined here.
                                        if (!this.pages.isModifiable()) {
                                            this.pages = GeneratedMessageLite.mutableCopy(this.pages);
                                        }

                                        this.pages.add(input.readMessage(Content.parser(), extensionRegistry));
                                        break;
                                    case 50:
                                        if (!this.chapters.isModifiable()) {
                                            this.chapters = GeneratedMessageLite.mutableCopy(this.chapters);
                                        }

                                        this.chapters.add(input.readMessage(Chapter.parser(), extensionRegistry));
                                        break;
                                    default:
                                        // Fields with numbers other than 1 to 6 are skipped, not
                                        // stored, so they are absent when this message is written
                                        // again.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // Rethrown unchecked with the partly filled message attached, so a
                                // handler can see what was read before the failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Plain I/O errors are first turned into
                                // InvalidProtocolBufferException with the same message, so both
                                // failure kinds reach the caller in one form.
                                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                            }
                        } finally {
                            ;
                        }
                    }
                // When the read loop ends, control falls through into this case and returns
                // DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation: the lock is taken only while PARSER is still null,
                    // and the second check stops two threads each making a parser.
                    if (PARSER == null) {
                        synchronized (Book.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Book>(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Freezes the shared default's lists at class load, so anything starting from the
            // default has to copy a list before changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each mutator calls copyOnWrite first, then the matching private Book method, and returns
         * this for chaining.
         */
        public static final class BookBuilder extends GeneratedMessageLite.Builder<Book, Book.BookBuilder> implements BookInfoOrBuilder {
            private BookBuilder() {
                // Starts from the empty default message, so a fresh builder reports empty strings,
                // zero and empty lists.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Content> getItemsList3() {
                // Wrapped read-only so callers cannot change pages without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((Book) this.b).getItemsList3());
            }

            @Override
            public int getVersion2() {
                return this.b.getVersion2();
            }

            @Override
            public Content getPages(int index) {
                return this.b.getPages(index);
            }

            public Book.BookBuilder setPages(int index, Content value) {
                // copyOnWrite comes first so an edit never changes a message that build() has
                // already handed out.
                this.copyOnWrite();
                this.b.setPages(index, value);
                return this;
            }

            public Book.BookBuilder setPages(int index, Content.DetailMessageBuilder builderForValue) {
                this.copyOnWrite();
                this.b.setPages(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addPages(Content value) {
                this.copyOnWrite();
                this.b.addPages(value);
                return this;
            }

            public Book.BookBuilder addPages(int index, Content value) {
                this.copyOnWrite();
                this.b.addPages(index, value);
                return this;
            }

            public Book.BookBuilder addPages(Content.DetailMessageBuilder builderForValue) {
                this.copyOnWrite();
                this.b.addPages(builderForValue);
                return this;
            }

            public Book.BookBuilder addPages(int index, Content.DetailMessageBuilder builderForValue) {
                this.copyOnWrite();
                this.b.addPages(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addAllPages(Iterable<? extends Content> values) {
                this.copyOnWrite();
                this.b.addAllPages(values);
                return this;
            }

            public Book.BookBuilder clearPages() {
                // Leaves the builder holding the shared empty list, so the next page added
                // triggers a fresh copy.
                this.copyOnWrite();
                this.b.clearPages();
                return this;
            }

            public Book.BookBuilder removePages(int index) {
                this.copyOnWrite();
                this.b.removePages(index);
                return this;
            }

            @Override
            public Chapter getChapters(int index) {
                return this.b.getChapters(index);
            }

            @Override
            public int getCount4() {
                return this.b.getCount4();
            }

            public Book.BookBuilder setChapters(int index, Chapter value) {
                this.copyOnWrite();
                this.b.setChapters(index, value);
                return this;
            }

            public Book.BookBuilder setChapters(int index, Chapter.ChapterBuilder builderForValue) {
                this.copyOnWrite();
                this.b.setChapters(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addChapters(Chapter value) {
                this.copyOnWrite();
                this.b.addChapters(value);
                return this;
            }

            public Book.BookBuilder addChapters(int index, Chapter value) {
                this.copyOnWrite();
                this.b.addChapters(index, value);
                return this;
            }

            public Book.BookBuilder addChapters(Chapter.ChapterBuilder builderForValue) {
                this.copyOnWrite();
                this.b.addChapters(builderForValue);
                return this;
            }

            public Book.BookBuilder addChapters(int index, Chapter.ChapterBuilder builderForValue) {
                this.copyOnWrite();
                this.b.addChapters(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addAllChapters(Iterable<? extends Chapter> values) {
                this.copyOnWrite();
                this.b.addAllChapters(values);
                return this;
            }

            public Book.BookBuilder clearChapters() {
                this.copyOnWrite();
                this.b.clearChapters();
                return this;
            }

            public Book.BookBuilder removeChapters(int index) {
                // An index outside the current chapter range throws after copyOnWrite has run,
                // leaving the chapters unchanged.
                this.copyOnWrite();
                this.b.removeChapters(index);
                return this;
            }

            @Override
            public String getTitle() {
                return this.b.getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return this.b.getTitleBytes();
            }

            public Book.BookBuilder setTitle(String value) {
                this.copyOnWrite();
                this.b.setTitle(value);
                return this;
            }

            public Book.BookBuilder clearTitle() {
                this.copyOnWrite();
                this.b.clearTitle();
                return this;
            }

            /**
             * Invalid UTF-8 makes this throw; the title stays as it was.
             */
            public Book.BookBuilder setTitleBytes(ByteString value) {
                this.copyOnWrite();
                this.b.setTitleBytes(value);
                return this;
            }

            @Override
            public String getTitle2() {
                return this.b.getTitle2();
            }

            @Override
            public ByteString getIconBytes() {
                return this.b.getIconBytes();
            }

            public Book.BookBuilder setAuthor(String value) {
                this.copyOnWrite();
                this.b.setAuthor(value);
                return this;
            }

            public Book.BookBuilder clearAuthor() {
                this.copyOnWrite();
                this.b.clearAuthor();
                return this;
            }

            public Book.BookBuilder setAuthorBytes(ByteString value) {
                this.copyOnWrite();
                this.b.setAuthorBytes(value);
                return this;
            }

            @Override
            public String getDescription() {
                return this.b.getDescription();
            }

            @Override
            public ByteString getSummaryBytes() {
                return this.b.getSummaryBytes();
            }

            public Book.BookBuilder setDescription(String value) {
                this.copyOnWrite();
                this.b.setDescription(value);
                return this;
            }

            public Book.BookBuilder clearDescription() {
                this.copyOnWrite();
                this.b.clearDescription();
                return this;
            }

            public Book.BookBuilder setDescriptionBytes(ByteString value) {
                this.copyOnWrite();
                this.b.setDescriptionBytes(value);
                return this;
            }

            @Override
            public int getPageCount() {
                // Reports the raw materialType number, not a page count.
                return this.b.getPageCount();
            }

            public Book.BookBuilder setMaterialTypeValue(int value) {
                // Any int is stored; getKind3 reports UNRECOGNIZED for one with no constant.
                this.copyOnWrite();
                this.b.setMaterialTypeValue(value);
                return this;
            }

            @Override
            public final MaterialType getKind3() {
                return this.b.getKind3();
            }

            public Book.BookBuilder setMaterialType(MaterialType value) {
                this.copyOnWrite();
                this.b.setMaterialType(value);
                return this;
            }

            public Book.BookBuilder clearMaterialType() {
                this.copyOnWrite();
                this.b.clearMaterialType();
                return this;
            }

            @Override
            public List<Chapter> getPagesList() {
                // Returns the chapters, read-only, despite the name.
                return Collections.unmodifiableList(((Book) this.b).getPagesList());
            }
        }
    }
}
