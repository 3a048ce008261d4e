package app.apkinfo;

import app.apkinfo.data.model.proto.type.InfoType;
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
 * Holder for the app-info lite protobuf message types, their read views and enums. It has no
 * state, and the private constructor keeps it from being instantiated.
 */
public final class AppInfoProto {
    private AppInfoProto() {
    }

    /**
     * Read-only view shared by EventMessage and its builder, so callers can read fields from
     * either. getTimestamp3 reads field 1, getName and getNameBytes read field 2, and getCount6
     * reads field 3.
     */
    public interface DeviceOrBuilder extends MessageLiteOrBuilder {
        int getCount6();

        ByteString getNameBytes();

        String getName();

        long getTimestamp3();
    }

    /**
     * Read-only view shared by AppMetaInfo and its builder. getLabel2 and getOsVersionBytes both
     * read the title (field 1), as a String and as UTF-8 bytes. getCount5 reads the priority
     * (field 2).
     */
    public interface ApkOrBuilder extends MessageLiteOrBuilder {
        boolean hasDetails();

        Content getDetails();

        String getLabel2();

        int getCount5();

        ByteString getOsVersionBytes();
    }

    /**
     * No message declares extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with three fields: timestamp (1), name (2) and count (3). Zero and the empty string
     * mean unset, and such values are never written.
     */
    public static final class EventMessage extends GeneratedMessageLite<EventMessage, EventMessage.EventMessageBuilder> implements DeviceOrBuilder {
        private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private long timestamp_;
        public static final int NAME_FIELD_NUMBER = 2;
        private String name_ = "";
        public static final int COUNT_FIELD_NUMBER = 3;
        private int count_;
        /**
         * Created lazily in GET_PARSER. It is volatile so that double-checked locking publishes a
         * fully built parser.
         */
        private static volatile Parser<EventMessage> PARSER;

        /**
         * Every setter calls copyOnWrite first, so a message already returned by build() is never
         * changed through this builder.
         */
        public static final class EventMessageBuilder extends GeneratedMessageLite.Builder<EventMessage, EventMessageBuilder> implements DeviceOrBuilder {
            private EventMessageBuilder() {
                super(EventMessage.DEFAULT_INSTANCE);
            }

            @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
            public int getCount6() {
                return instance.getCount6();
            }

            @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            public EventMessageBuilder setCount(int value) {
                copyOnWrite();
                instance.setCount(value);
                return this;
            }

            public EventMessageBuilder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public EventMessageBuilder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            public EventMessageBuilder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }

            public EventMessageBuilder clearCount() {
                copyOnWrite();
                instance.clearCount();
                return this;
            }

            public EventMessageBuilder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public EventMessageBuilder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }

            @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
            public String getName() {
                return instance.getName();
            }

            @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
            public long getTimestamp3() {
                return instance.getTimestamp3();
            }
        }

        /**
         * Instances come only from DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE. Callers go through
         * the builder or parseFrom.
         */
        private EventMessage() {
        }

        @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
        public long getTimestamp3() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
        public String getName() {
            return this.name_;
        }

        @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
        public ByteString getNameBytes() {
            // Encodes the string anew on every call.
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            // Null is rejected. Use clearName to reset the field.
            Objects.requireNonNull(value);
            this.name_ = value;
        }

        private void clearName() {
            // Resets to the default value, which writeTo treats as absent.
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Throws on bytes that are not valid UTF-8, matching the check applied when field 2 is
            // parsed.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        @Override // app.apkinfo.AppInfoProto.DeviceOrBuilder
        public int getCount6() {
            return this.count_;
        }

        private void setCount(int value) {
            this.count_ = value;
        }

        private void clearCount() {
            this.count_ = 0;
        }

        public static EventMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EventMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EventMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EventMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static EventMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EventMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EventMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Each call yields a fresh builder. The shared default instance is only copied on the
         * first write.
         */
        public static EventMessageBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging into the default copies every non-default field of the argument.
         */
        public static EventMessageBuilder newBuilderFrom(EventMessage eventMessage) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(eventMessage);
        }

        public static EventMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EventMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // This variable is reused per case. In VISIT it marks that other has a non-zero count,
            // and in MERGE_FROM_STREAM it ends the read loop. Each case returns or breaks, so the
            // value never carries over.
            boolean flag = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EventMessage();
                // A non-null result reports the message as initialized; no field here is required.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // There are no repeated or map fields to freeze.
                    return null;
                case NEW_BUILDER:
                    return new EventMessageBuilder();
                // Presence is judged by value: a field counts as present only when it is non-zero
                // or non-empty. When merging, a zero or empty value in other therefore never
                // overwrites a value here.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    EventMessage other = (EventMessage) arg1;
                    long timestamp = this.timestamp_;
                    boolean hasTimestamp = timestamp != 0;
                    long otherTimestamp = other.timestamp_;
                    this.timestamp_ = visitor.visitLong(hasTimestamp, timestamp, otherTimestamp != 0, otherTimestamp);
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                    int count = this.count_;
                    boolean hasCount = count != 0;
                    int otherCount = other.count_;
                    if (otherCount != 0) {
                        flag = true;
                    }
                    this.count_ = visitor.visitInt(hasCount, count, flag, otherCount);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!flag) {
                        try {
                            // A tag is (field number << 3) | wire type. 0 signals the end of
                            // input.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 8 = (1 << 3) | 0: field 1, varint.
                                if (tag == 8) {
                                    this.timestamp_ = input.readInt64();
                                    continue;
                                }
                                // 18 = (2 << 3) | 2: field 2, length-delimited. Parsing fails on
                                // invalid UTF-8.
                                if (tag == 18) {
                                    this.name_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // 24 = (3 << 3) | 0: field 3, varint.
                                if (tag == 24) {
                                    this.count_ = input.readInt32();
                                    continue;
                                }
                                // Unknown fields are skipped without being kept, so re-serializing
                                // keeps only fields 1 to 3.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // A zero tag or a field that cannot be skipped ends the input.
                            flag = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the error is
                            // wrapped. The partly filled message travels with it via
                            // setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException,
                            // so callers see one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The unlocked read is the fast path. The locked re-check stops two threads
                    // from each building a parser.
                    if (PARSER == null) {
                        synchronized (EventMessage.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both end here.
            return DEFAULT_INSTANCE;
        }

        /**
         * Fields go out in ascending field number, each only when non-default. Keep this in step
         * with getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long timestamp = this.timestamp_;
            if (timestamp != 0) {
                output.writeInt64(1, timestamp);
            }
            if (!this.name_.isEmpty()) {
                output.writeString(2, getName());
            }
            int count = this.count_;
            if (count != 0) {
                output.writeInt32(3, count);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cache holds only because a built message is never
            // mutated afterwards.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            long timestamp = this.timestamp_;
            // This must count exactly the fields writeTo writes, under the same conditions, or
            // length-prefixed output is misframed.
            int total = timestamp != 0 ? CodedOutputStream.computeInt64Size(1, timestamp) + 0 : 0;
            if (!this.name_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(2, getName());
            }
            int count = this.count_;
            if (count != 0) {
                total += CodedOutputStream.computeInt32Size(3, count);
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        static {
            // The default instance is the prototype for every parse and builder, so it is frozen
            // before any use.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with title (1), priority (2) and nested Content details (3). Title and priority
     * treat empty or zero as unset. Details is present whenever non-null, even when it holds only
     * defaults.
     */
    public static final class AppMetaInfo extends GeneratedMessageLite<AppMetaInfo, AppMetaInfo.ConfigMessageBuilder> implements ApkOrBuilder {
        private static final AppMetaInfo DEFAULT_INSTANCE = new AppMetaInfo();
        public static final int TITLE_FIELD_NUMBER = 1;
        private String title_ = "";
        public static final int PRIORITY_FIELD_NUMBER = 2;
        private int priority_;
        public static final int DETAILS_FIELD_NUMBER = 3;
        private Content details_;
        private static volatile Parser<AppMetaInfo> PARSER;

        /**
         * Follows the same copy-on-write rule as the EventMessage builder.
         */
        public static final class ConfigMessageBuilder extends GeneratedMessageLite.Builder<AppMetaInfo, ConfigMessageBuilder> implements ApkOrBuilder {
            private ConfigMessageBuilder() {
                super(AppMetaInfo.DEFAULT_INSTANCE);
            }

            @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
            public boolean hasDetails() {
                return instance.hasDetails();
            }

            @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
            public Content getDetails() {
                return instance.getDetails();
            }

            public ConfigMessageBuilder setPriority(int value) {
                copyOnWrite();
                instance.setPriority(value);
                return this;
            }

            @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
            public String getLabel2() {
                return instance.getLabel2();
            }

            public ConfigMessageBuilder setTitleBytes(ByteString value) {
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
            public int getCount5() {
                return instance.getCount5();
            }

            /**
             * Builds the given builder at once, so later changes to that builder do not reach this
             * message.
             */
            public ConfigMessageBuilder setDetails(Content.DetailMessageBuilder builderForValue) {
                copyOnWrite();
                instance.setDetails(builderForValue);
                return this;
            }

            public ConfigMessageBuilder mergeDetails(Content value) {
                copyOnWrite();
                instance.mergeDetails(value);
                return this;
            }

            public ConfigMessageBuilder setTitle(String value) {
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public ConfigMessageBuilder clearDetails() {
                copyOnWrite();
                instance.clearDetails();
                return this;
            }

            public ConfigMessageBuilder setDetails(Content value) {
                copyOnWrite();
                instance.setDetails(value);
                return this;
            }

            public ConfigMessageBuilder clearPriority() {
                copyOnWrite();
                instance.clearPriority();
                return this;
            }

            public ConfigMessageBuilder clearTitle() {
                copyOnWrite();
                instance.clearTitle();
                return this;
            }

            @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
            public ByteString getOsVersionBytes() {
                return instance.getOsVersionBytes();
            }
        }

        private AppMetaInfo() {
        }

        @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
        public boolean hasDetails() {
            // Presence tracks null, not content: a set but empty Content still counts and is
            // written.
            return this.details_ != null;
        }

        @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
        public Content getDetails() {
            Content content = this.details_;
            // Never returns null. An unset field reads as Content's default instance.
            return content == null ? Content.getDefaultInstance() : content;
        }

        private void setDetails(Content content) {
            Objects.requireNonNull(content);
            this.details_ = content;
        }

        private void setDetails(Content.DetailMessageBuilder detailMessageBuilder) {
            this.details_ = detailMessageBuilder.build();
        }

        /**
         * Merging into nothing, or into the shared default, just takes the argument. Otherwise the
         * fields of content are layered over the current value, and buildPartial skips the
         * initialization check.
         */
        private void mergeDetails(Content content) {
            Content current = this.details_;
            if (current == null || current == Content.getDefaultInstance()) {
                this.details_ = content;
            } else {
                this.details_ = Content.newBuilderFrom(this.details_).mergeFrom(content).buildPartial();
            }
        }

        /**
         * Makes hasDetails false and drops field 3 from the output.
         */
        private void clearDetails() {
            this.details_ = null;
        }

        @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
        public String getLabel2() {
            return this.title_;
        }

        @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
        public ByteString getOsVersionBytes() {
            // Returns the UTF-8 bytes of the title, the same value getLabel2 returns, encoded anew
            // on each call.
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setTitle(String value) {
            Objects.requireNonNull(value);
            this.title_ = value;
        }

        private void clearTitle() {
            // Resets to the default value, which writeTo treats as absent.
            this.title_ = getDefaultInstance().getLabel2();
        }

        private void setTitleBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title_ = value.toStringUtf8();
        }

        @Override // app.apkinfo.AppInfoProto.ApkOrBuilder
        public int getCount5() {
            return this.priority_;
        }

        private void setPriority(int value) {
            this.priority_ = value;
        }

        private void clearPriority() {
            this.priority_ = 0;
        }

        public static AppMetaInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppMetaInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppMetaInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppMetaInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppMetaInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AppMetaInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static AppMetaInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppMetaInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppMetaInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AppMetaInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ConfigMessageBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ConfigMessageBuilder newBuilderFrom(AppMetaInfo appMetaInfo) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(appMetaInfo);
        }

        public static AppMetaInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AppMetaInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean flag = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppMetaInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ConfigMessageBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AppMetaInfo other = (AppMetaInfo) arg1;
                    // Same rule as in EventMessage: an empty title or a zero priority counts as
                    // absent and never overwrites.
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    int priority = this.priority_;
                    boolean hasPriority = priority != 0;
                    int otherPriority = other.priority_;
                    if (otherPriority != 0) {
                        flag = true;
                    }
                    this.priority_ = visitor.visitInt(hasPriority, priority, flag, otherPriority);
                    // Null means unset. Nested merging is left to the visitor.
                    this.details_ = visitor.visitMessage(this.details_, other.details_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (!flag) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // 10 = (1 << 3) | 2: field 1, length-delimited UTF-8 string.
                                if (tag == 10) {
                                    this.title_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // 16 = (2 << 3) | 0: field 2, varint.
                                if (tag == 16) {
                                    this.priority_ = input.readInt32();
                                    continue;
                                }
                                // 26 = (3 << 3) | 2: field 3, length-delimited message. A repeated
                                // occurrence is merged into the earlier value rather than
                                // replacing it, as the wire format requires for embedded messages.
                                if (tag == 26) {
                                    Content.DetailMessageBuilder detailsBuilder = null;
                                    if (this.details_ != null) {
                                        detailsBuilder = this.details_.toBuilder();
                                    }
                                    // The new occurrence is parsed on its own first, then layered
                                    // over the builder snapshot taken above.
                                    Content content = input.readMessage(Content.parser(), extensionRegistry);
                                    this.details_ = content;
                                    if (detailsBuilder != null) {
                                        detailsBuilder.mergeFrom(content);
                                        this.details_ = detailsBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // A zero tag or a field that cannot be skipped ends the input.
                            flag = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppMetaInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.title_.isEmpty()) {
                output.writeString(1, getLabel2());
            }
            int priority = this.priority_;
            if (priority != 0) {
                output.writeInt32(2, priority);
            }
            // Written whenever set, even if the nested message has a zero-length body.
            if (this.details_ != null) {
                output.writeMessage(3, getDetails());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Sizes are summed in the same order and under the same conditions as writeTo.
            int total = 0;
            if (!this.title_.isEmpty()) {
                total = 0 + CodedOutputStream.computeStringSize(1, getLabel2());
            }
            int priority = this.priority_;
            if (priority != 0) {
                total += CodedOutputStream.computeInt32Size(2, priority);
            }
            if (this.details_ != null) {
                total += CodedOutputStream.computeMessageSize(3, getDetails());
            }
            this.memoizedSerializedSize = total;
            return total;
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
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
     * Message with three strings (fields 1 to 3), a MaterialType number (field 4) and repeated
     * Content pages (field 5) and Chapter chapters (field 6). Its mutators are private, so callers
     * change a Book only through BookBuilder.
     */
    public static final class Book extends GeneratedMessageLite<Book, Book.BookBuilder> implements BookInfoOrBuilder {
        public static final int TITLE_FIELD_NUMBER = 1;
        public static final int AUTHOR_FIELD_NUMBER = 2;
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        public static final int MATERIAL_TYPE_FIELD_NUMBER = 4;
        public static final int PAGES_FIELD_NUMBER = 5;
        public static final int CHAPTERS_FIELD_NUMBER = 6;
        private static volatile Parser<Book> PARSER;
        private static final Book DEFAULT_INSTANCE = new Book();
        private int bitField0;
        private int materialType;
        private String title = "";
        private String author = "";
        private String description = "";
        private Internal.ProtobufList<Content> pages = GeneratedMessageLite.emptyProtobufList();
        private Internal.ProtobufList<Chapter> chapters = GeneratedMessageLite.emptyProtobufList();

        /**
         * Instances come only from DEFAULT_INSTANCE, from parsing, or from NEW_MUTABLE_INSTANCE.
         */
        private Book() {
        }

        @Override
        public List<Content> getItemsList3() {
            return this.pages;
        }

        @Override
        public int getVersion2() {
            return this.pages.size();
        }

        @Override
        public Content getPages(int index) {
            return this.pages.get(index);
        }

        /**
         * Lists start as the shared immutable empty list or are frozen by MAKE_IMMUTABLE. The
         * first write swaps in a private mutable copy, leaving untouched any instance that shares
         * the old list.
         */
        private void ensurePagesIsMutable() {
            Internal.ProtobufList<Content> tmp;
            if (!this.pages.isModifiable()) {
                tmp = this.pages;
                this.pages = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setPages(int index, Content value) {
            // A null value throws NullPointerException before the list is touched.
            Objects.requireNonNull(value);
            this.ensurePagesIsMutable();
            this.pages.set(index, value);
        }

        /**
         * The builder is built at the time of this call, so later changes to it do not reach the
         * list.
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
         * The list is made mutable before the bulk add, so the shared empty list is never the
         * target.
         */
        private void addAllPages(Iterable<? extends Content> values) {
            this.ensurePagesIsMutable();
            AbstractMessageLite.addAll(values, this.pages);
        }

        /**
         * Assigning the shared empty list, instead of clearing in place, leaves unchanged any
         * instance that still shares the old list.
         */
        private void clearPages() {
            this.pages = GeneratedMessageLite.emptyProtobufList();
        }

        private void removePages(int index) {
            this.ensurePagesIsMutable();
            this.pages.remove(index);
        }

        @Override
        public Chapter getChapters(int index) {
            return this.chapters.get(index);
        }

        @Override
        public int getCount4() {
            return this.chapters.size();
        }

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
            // A new UTF-8 copy is made on every call, and nothing is cached.
            return ByteString.copyFromUtf8(this.title);
        }

        private void setTitle(String value) {
            Objects.requireNonNull(value);
            this.title = value;
        }

        /**
         * Restores the default instance's value, the empty string, which writeTo then leaves out.
         */
        private void clearTitle() {
            this.title = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Invalid UTF-8 throws here, so title only ever holds text that decoded cleanly.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.title = value.toStringUtf8();
        }

        @Override
        public String getTitle2() {
            return this.author;
        }

        @Override
        public ByteString getIconBytes() {
            return ByteString.copyFromUtf8(this.author);
        }

        private void setAuthor(String value) {
            Objects.requireNonNull(value);
            this.author = value;
        }

        private void clearAuthor() {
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

        @Override
        public int getPageCount() {
            return this.materialType;
        }

        /**
         * Numbers with no matching constant come back as UNRECOGNIZED. The raw number stays
         * available through getPageCount and is kept for writing.
         */
        @Override
        public final MaterialType getKind3() {
            MaterialType result = MaterialType.forNumber(this.materialType);
            return result == null ? MaterialType.UNRECOGNIZED : result;
        }

        /**
         * Any int is accepted, including numbers with no MaterialType constant.
         */
        private void setMaterialTypeValue(int value) {
            this.materialType = value;
        }

        private void setMaterialType(MaterialType value) {
            Objects.requireNonNull(value);
            this.materialType = value.getNumber();
        }

        /**
         * Zero is the value that VISIT treats as absent.
         */
        private void clearMaterialType() {
            this.materialType = 0;
        }

        public List<? extends EntryOrBuilder> getChaptersOrBuilderList() {
            return this.chapters;
        }

        public EntryOrBuilder getChaptersOrBuilder(int index) {
            return this.chapters.get(index);
        }

        @Override
        public List<Chapter> getPagesList() {
            return this.chapters;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields at their default (empty string, the MaterialType_unknown number, empty list)
            // are not written, so an all-default Book serializes to zero bytes. Fields go out in
            // ascending field-number order.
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
                // The raw stored number is written, so a number with no MaterialType constant
                // survives a round trip.
                output.writeEnum(4, this.materialType);
            }

            int i;
            // Repeated message fields are written one tag per element, in list order, which
            // preserves their order on reparse.
            for (i = 0; i < this.pages.size(); ++i) {
                output.writeMessage(5, this.pages.get(i));
            }

            for (i = 0; i < this.chapters.size(); ++i) {
                output.writeMessage(6, this.chapters.get(i));
            }

        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // A stored total other than -1 is returned as is. -1 means the size has not been
            // worked out yet.
            if (size != -1) {
                return size;
            } else {
                // Every skip condition below must match writeTo exactly. Otherwise the computed
                // length disagrees with the bytes actually written.
                size = 0;
                if (!this.title.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(1, this.getTitle());
                }

                if (!this.author.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, this.getTitle2());
                }

                if (!this.description.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, this.getDescription());
                }

                if (this.materialType != MaterialType.MaterialType_unknown.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(4, this.materialType);
                }

                int i;
                for (i = 0; i < this.pages.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(5, this.pages.get(i));
                }

                for (i = 0; i < this.chapters.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(6, this.chapters.get(i));
                }

                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Book parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Book parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Book parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Book parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Book parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Book parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Book parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Book parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Book parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Book parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from DEFAULT_INSTANCE, so every field begins at its default.
         */
        public static BookBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The builder starts from the default and merges prototype into it, so later builder
         * changes leave prototype untouched.
         */
        public static BookBuilder newBuilder(Book prototype) {
            return ((BookBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Book getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Book> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Book();
                // Any non-null result reports the message as initialized. This message has no
                // required fields to check.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes both lists so later writes must copy them instead of changing them in
                // place.
                case MAKE_IMMUTABLE:
                    this.pages.makeImmutable();
                    this.chapters.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new BookBuilder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Book other = (Book) arg1;
                    // A string counts as present when it is non-empty. On merge, a present value
                    // from other replaces this one, and an empty one leaves this value as it is.
                    this.title = visitor.visitString(this.title.isEmpty() ^ true, this.title, other.title.isEmpty() ^ true, other.title);
                    this.author = visitor.visitString(this.author.isEmpty() ^ true, this.author, other.author.isEmpty() ^ true, other.author);
                    this.description = visitor.visitString(this.description.isEmpty() ^ true, this.description, other.description.isEmpty() ^ true, other.description);
                    // Zero counts as absent, so merging a zero materialType from other keeps this
                    // instance's value.
                    this.materialType = visitor.visitInt(this.materialType != 0, this.materialType, other.materialType != 0, other.materialType);
                    // On merge the lists are joined, with other's elements placed after this
                    // instance's.
                    this.pages = visitor.visitList(this.pages, other.pages);
                    this.chapters = visitor.visitList(this.chapters, other.chapters);
                    // Presence bits are combined only when merging, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }

                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            try {
                                // Each tag is the field number shifted left by three, or'd with the wire type.
                                int tag = input.readTag();
                                // Tag values combine the field number with wire type 2
                                // (length-delimited) or 0 (varint). For example, 10 = (1 << 3) | 2
                                // is title, 32 = (4 << 3) | 0 is materialType, 42 = (5 << 3) | 2
                                // is pages and 50 = (6 << 3) | 2 is chapters.
                                switch (tag) {
                                    // A zero tag marks the end of the input and ends the loop
                                    // normally.
                                    case 0:
                                        done = true;
                                        break;
                                    // If a string field appears more than once, the last value
                                    // read wins.
                                    case 10:
                                        this.title = input.readStringRequireUtf8();
                                        break;
                                    case 18:
                                        this.author = input.readStringRequireUtf8();
                                        break;
                                    case 26:
                                        this.description = input.readStringRequireUtf8();
                                        break;
                                    case 32:
                                        this.materialType = input.readEnum();
                                        break;
                                    // Each occurrence of field 5 appends one page, so repeated
                                    // entries build up rather than replace. The list is copied
                                    // first because it may still be the shared immutable empty
                                    // list.
                                    case 42:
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
                                    // Unknown field numbers are skipped and not kept, so they are
                                    // lost if this message is written out again. A false result
                                    // also ends the loop.
                                    default:
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod cannot declare IOException, so parse errors leave
                                // as unchecked exceptions. Each carries the partly filled message.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Other I/O failures are turned into
                                // InvalidProtocolBufferException, so callers see one exception
                                // type with the unfinished message attached.
                                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                            }
                        } finally {
                            ;
                        }
                    }
                // The stream case has no return of its own and falls through to here once the loop
                // ends. The parsed values are held in this instance.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER creates at most one parser and
                    // publishes it safely to other threads.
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
            // The shared default's lists are frozen here. Any write to a message derived from it
            // must copy them first, which the ensure...IsMutable helpers and copyOnWrite do.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every mutator calls copyOnWrite first, so a Book already returned by build() keeps its
         * values.
         */
        public static final class BookBuilder extends GeneratedMessageLite.Builder<Book, Book.BookBuilder> implements BookInfoOrBuilder {
            private BookBuilder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public List<Content> getItemsList3() {
                // The list is wrapped as unmodifiable so callers cannot change it without going
                // through copyOnWrite.
                return Collections.unmodifiableList(((Book) instance).getItemsList3());
            }

            @Override
            public int getVersion2() {
                return instance.getVersion2();
            }

            @Override
            public Content getPages(int index) {
                return instance.getPages(index);
            }

            public Book.BookBuilder setPages(int index, Content value) {
                this.copyOnWrite();
                instance.setPages(index, value);
                return this;
            }

            public Book.BookBuilder setPages(int index, Content.DetailMessageBuilder builderForValue) {
                this.copyOnWrite();
                instance.setPages(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addPages(Content value) {
                this.copyOnWrite();
                instance.addPages(value);
                return this;
            }

            public Book.BookBuilder addPages(int index, Content value) {
                this.copyOnWrite();
                instance.addPages(index, value);
                return this;
            }

            public Book.BookBuilder addPages(Content.DetailMessageBuilder builderForValue) {
                this.copyOnWrite();
                instance.addPages(builderForValue);
                return this;
            }

            public Book.BookBuilder addPages(int index, Content.DetailMessageBuilder builderForValue) {
                this.copyOnWrite();
                instance.addPages(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addAllPages(Iterable<? extends Content> values) {
                this.copyOnWrite();
                instance.addAllPages(values);
                return this;
            }

            public Book.BookBuilder clearPages() {
                this.copyOnWrite();
                instance.clearPages();
                return this;
            }

            public Book.BookBuilder removePages(int index) {
                this.copyOnWrite();
                instance.removePages(index);
                return this;
            }

            @Override
            public Chapter getChapters(int index) {
                return instance.getChapters(index);
            }

            @Override
            public int getCount4() {
                return instance.getCount4();
            }

            public Book.BookBuilder setChapters(int index, Chapter value) {
                this.copyOnWrite();
                instance.setChapters(index, value);
                return this;
            }

            public Book.BookBuilder setChapters(int index, Chapter.ChapterBuilder builderForValue) {
                this.copyOnWrite();
                instance.setChapters(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addChapters(Chapter value) {
                this.copyOnWrite();
                instance.addChapters(value);
                return this;
            }

            public Book.BookBuilder addChapters(int index, Chapter value) {
                this.copyOnWrite();
                instance.addChapters(index, value);
                return this;
            }

            public Book.BookBuilder addChapters(Chapter.ChapterBuilder builderForValue) {
                this.copyOnWrite();
                instance.addChapters(builderForValue);
                return this;
            }

            public Book.BookBuilder addChapters(int index, Chapter.ChapterBuilder builderForValue) {
                this.copyOnWrite();
                instance.addChapters(index, builderForValue);
                return this;
            }

            public Book.BookBuilder addAllChapters(Iterable<? extends Chapter> values) {
                this.copyOnWrite();
                instance.addAllChapters(values);
                return this;
            }

            public Book.BookBuilder clearChapters() {
                this.copyOnWrite();
                instance.clearChapters();
                return this;
            }

            public Book.BookBuilder removeChapters(int index) {
                this.copyOnWrite();
                instance.removeChapters(index);
                return this;
            }

            @Override
            public String getTitle() {
                return instance.getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }

            public Book.BookBuilder setTitle(String value) {
                this.copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            public Book.BookBuilder clearTitle() {
                this.copyOnWrite();
                instance.clearTitle();
                return this;
            }

            public Book.BookBuilder setTitleBytes(ByteString value) {
                this.copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }

            @Override
            public String getTitle2() {
                return instance.getTitle2();
            }

            @Override
            public ByteString getIconBytes() {
                return instance.getIconBytes();
            }

            public Book.BookBuilder setAuthor(String value) {
                this.copyOnWrite();
                instance.setAuthor(value);
                return this;
            }

            public Book.BookBuilder clearAuthor() {
                this.copyOnWrite();
                instance.clearAuthor();
                return this;
            }

            public Book.BookBuilder setAuthorBytes(ByteString value) {
                this.copyOnWrite();
                instance.setAuthorBytes(value);
                return this;
            }

            @Override
            public String getDescription() {
                return instance.getDescription();
            }

            @Override
            public ByteString getSummaryBytes() {
                return instance.getSummaryBytes();
            }

            public Book.BookBuilder setDescription(String value) {
                this.copyOnWrite();
                instance.setDescription(value);
                return this;
            }

            public Book.BookBuilder clearDescription() {
                this.copyOnWrite();
                instance.clearDescription();
                return this;
            }

            public Book.BookBuilder setDescriptionBytes(ByteString value) {
                this.copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }

            @Override
            public int getPageCount() {
                return instance.getPageCount();
            }

            public Book.BookBuilder setMaterialTypeValue(int value) {
                this.copyOnWrite();
                instance.setMaterialTypeValue(value);
                return this;
            }

            @Override
            public final MaterialType getKind3() {
                return instance.getKind3();
            }

            public Book.BookBuilder setMaterialType(MaterialType value) {
                this.copyOnWrite();
                instance.setMaterialType(value);
                return this;
            }

            public Book.BookBuilder clearMaterialType() {
                this.copyOnWrite();
                instance.clearMaterialType();
                return this;
            }

            @Override
            public List<Chapter> getPagesList() {
                // The list is wrapped as unmodifiable for the same reason as the pages list.
                return Collections.unmodifiableList(((Book) instance).getPagesList());
            }
        }
    }

    public interface AppHeaderOrBuilder extends MessageLiteOrBuilder {
        ByteString getAppKeyBytes();

        String getAppKey();

        ByteString getVersionBytes();

        String getAppId();

        ByteString getAppIdBytes();

        String getVersion();

        String getDeviceName();

        ByteString getDeviceNameBytes();
    }

    /**
     * Message with five optional fields: field 1 is an embedded Content, field 2 is the string
     * label, field 3 is count3, field 4 is an IconKind stored as its number, and field 5 is
     * timestamp2. All reads go through ChapterOrBuilder, so the builder answers from the message
     * it wraps.
     */
    public static final class Chapter extends GeneratedMessageLite<Chapter, Chapter.ChapterBuilder> implements ChapterOrBuilder {
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_2 = 2;
        public static final int FIELD_NUMBER_3 = 3;
        public static final int FIELD_NUMBER_4 = 4;
        public static final int FIELD_NUMBER_5 = 5;
        private static final Chapter DEFAULT_INSTANCE = new Chapter();
        private static volatile Parser<Chapter> PARSER;
        private Content content;
        private int count3;
        private int kind2;
        private String label;
        private long timestamp2;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Every mutator calls copyOnWrite() before changing the wrapped message instance. New setters should keep
         * that order.
         */
        public static final class ChapterBuilder extends GeneratedMessageLite.Builder<Chapter, ChapterBuilder> implements ChapterOrBuilder {
            private ChapterBuilder() {
                super(Chapter.defaultInstance());
            }

            @Override
            public IconKind getKind2() {
                return instance.getKind2();
            }

            @Override
            public boolean isEnabled() {
                return instance.isEnabled();
            }

            @Override
            public String getLabel() {
                return instance.getLabel();
            }

            @Override
            public Content getConfig() {
                return instance.getConfig();
            }

            @Override
            public int getFlagsValue() {
                return instance.getFlagsValue();
            }

            @Override
            public ByteString getDataBytes() {
                return instance.getDataBytes();
            }

            @Override
            public int getCount3() {
                return instance.getCount3();
            }

            @Override
            public long getTimestamp2() {
                return instance.getTimestamp2();
            }

            public ChapterBuilder setKind2(IconKind value) {
                copyOnWrite();
                Chapter.setKind2(instance, value);
                return this;
            }

            public ChapterBuilder clearLabel() {
                copyOnWrite();
                Chapter.clearLabel(instance);
                return this;
            }

            public ChapterBuilder setLabelBytes(ByteString value) {
                copyOnWrite();
                Chapter.setLabelBytes(instance, value);
                return this;
            }

            public ChapterBuilder mergeContent(Content value) {
                copyOnWrite();
                Chapter.mergeContent(instance, value);
                return this;
            }

            public ChapterBuilder clearTimestamp2() {
                copyOnWrite();
                Chapter.clearTimestamp2(instance);
                return this;
            }

            public ChapterBuilder setContentValue(Content value) {
                copyOnWrite();
                Chapter.setContent(instance, value);
                return this;
            }

            public ChapterBuilder setCount3Value(int value) {
                copyOnWrite();
                Chapter.setCount3(instance, value);
                return this;
            }

            public ChapterBuilder clearContent() {
                copyOnWrite();
                Chapter.clearContent(instance);
                return this;
            }

            public ChapterBuilder setContent(Content.DetailMessageBuilder builder) {
                copyOnWrite();
                Chapter.setContent(instance, builder);
                return this;
            }

            public ChapterBuilder setTimestamp2Value(long value) {
                copyOnWrite();
                Chapter.setTimestamp2(instance, value);
                return this;
            }

            public ChapterBuilder setKind2Value(int value) {
                copyOnWrite();
                Chapter.setKind2Value(instance, value);
                return this;
            }

            public ChapterBuilder setLabel(String value) {
                copyOnWrite();
                Chapter.setLabel(instance, value);
                return this;
            }

            public ChapterBuilder clearCount3() {
                copyOnWrite();
                Chapter.clearCount3(instance);
                return this;
            }

            public ChapterBuilder clearKind2() {
                copyOnWrite();
                Chapter.clearKind2(instance);
                return this;
            }
        }

        private Chapter() {
            // String fields start as "" and the setters reject null. The isEmpty checks in the
            // visitor, writeTo and getSerializedSize rely on label never being null.
            this.label = "";
        }

        @Override
        public IconKind getKind2() {
            // Numbers with no IconKind constant come back as UNRECOGNIZED instead of null. The raw
            // number is still kept in kind2 and serialized unchanged.
            IconKind result = IconKind.forNumber(this.kind2);
            return result == null ? IconKind.UNRECOGNIZED : result;
        }

        /**
         * Passing null throws NullPointerException and leaves kind2 unchanged.
         */
        private void setKind2(IconKind value) {
            if (value != null) {
                this.kind2 = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Any int is accepted here, including numbers with no IconKind constant. getFlagsValue
         * returns it as is, while getKind2 reports UNRECOGNIZED.
         */
        private void setKind2Value(int value) {
            this.kind2 = value;
        }

        private void setCount3(int value) {
            this.count3 = value;
        }

        @Override
        public Content getConfig() {
            // Never returns null. An unset field reads as the shared default instance.
            return this.content == null ? Content.getDefaultInstance() : this.content;
        }

        /**
         * Null is rejected. To unset field 1, use clearContentField, which stores null so
         * isEnabled becomes false.
         */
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
            // An absent content, or one that is the shared default, is simply replaced by value.
            // Otherwise value is merged field by field into a copy of the current content, and
            // that copy is stored.
            if (this.content == null || this.content == Content.getDefaultInstance()) {
                this.content = value;
            } else {
                this.content = Content.newBuilderFrom(this.content).mergeFrom(value).buildPartial();
            }
        }

        private void setTimestamp2(long value) {
            this.timestamp2 = value;
        }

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

        @Override
        public int getFlagsValue() {
            // Returns the raw stored number of field 4, the same value getKind2 maps to an
            // IconKind.
            return this.kind2;
        }

        @Override
        public String getLabel() {
            return this.label;
        }

        public static void setLabel(Chapter obj, String value) {
            obj.setLabelValue(value);
        }

        private void setLabelBytesValue(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.label = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public static void setLabelBytes(Chapter obj, ByteString value) {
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

        public static Parser<Chapter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getCount3() {
            return this.count3;
        }

        private void clearLabelField() {
            // Resets to the default instance's label, which the constructor sets to "".
            this.label = getDefaultInstance().getLabel();
        }

        private void clearKind2Field() {
            this.kind2 = 0;
        }

        public static void clearTimestamp2(Chapter obj) {
            obj.clearTimestamp2Field();
        }

        private void clearContentField() {
            // Null means absent. getConfig then reads as the default instance and writeTo writes
            // nothing for field 1.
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
            return this.content != null;
        }

        public static Chapter defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Chapter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts from the default instance and merges prototype into it, so the builder carries
         * every field that prototype has set.
         */
        public static ChapterBuilder newBuilderFrom(Chapter prototype) {
            return ((ChapterBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ChapterBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        // Dispatch of the generated message operations (instances, builders, merging, parsing).
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // Every message operation is routed through this switch. Operations that only need the
            // shared default, such as GET_DEFAULT_INSTANCE and the end of MERGE_FROM_STREAM, fall
            // out of the switch to the final return.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Chapter();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There are no repeated fields in this message, so there is nothing to freeze.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new ChapterBuilder();
                // The visitor is given a presence flag for each side of each field. That flag is a
                // non-empty string, a non-zero number or a non-null message. Zero and empty values
                // therefore count as absent, the same rule writeTo uses when deciding what to write.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Chapter other = (Chapter) arg1;
                    this.content = visitor.visitMessage(this.content, other.content);
                    this.label = visitor.visitString(!this.label.isEmpty(), this.label, !other.label.isEmpty(), other.label);
                    this.count3 = visitor.visitInt(this.count3 != 0, this.count3, other.count3 != 0, other.count3);
                    this.kind2 = visitor.visitInt(this.kind2 != 0, this.kind2, other.kind2 != 0, other.kind2);
                    this.timestamp2 = visitor.visitLong(this.timestamp2 != 0L, this.timestamp2, other.timestamp2 != 0L, other.timestamp2);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 marks the end of input. Any other unmatched tag goes to skipField,
                            // which skips it. When skipField returns false the loop stops as well.
                            if (tag != 0) {
                                // Tags are (field number << 3) | wire type. 10 is field 1 as
                                // length-delimited (1 << 3 | 2), 18 is field 2 as
                                // length-delimited, and 24, 32 and 40 are fields 3, 4 and 5 as
                                // varints. A new field needs its tag added here, in writeTo and in
                                // getSerializedSize.
                                if (tag == 10) {
                                    Content.DetailMessageBuilder subBuilder;
                                    // If field 1 appears more than once in the input, the later
                                    // copy is merged into the earlier one rather than replacing
                                    // it. So the existing value is taken into a builder before the
                                    // new one is read.
                                    if (this.content != null) {
                                        subBuilder = this.content.toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.content = input.readMessage(Content.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.content);
                                        this.content = subBuilder.buildPartial();
                                    }
                                    continue;
                                }
                                if (tag == 18) {
                                    this.label = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.count3 = input.readInt32();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.kind2 = input.readEnum();
                                    continue;
                                }
                                if (tag == 40) {
                                    this.timestamp2 = input.readInt64();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking. The field is
                    // volatile, so a thread that sees it non-null also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (Chapter.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Chapter parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        @Override
        public ByteString getDataBytes() {
            return ByteString.copyFromUtf8(this.label);
        }

        public static Chapter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Chapter parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Chapter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Chapter parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Chapter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Chapter parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Chapter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Chapter parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Chapter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.content != null) {
                output.writeMessage(1, getConfig());
            }
            if (!this.label.isEmpty()) {
                output.writeString(2, getLabel());
            }
            if (this.count3 != 0) {
                output.writeInt32(3, this.count3);
            }
            // The VideoType_unknown number is treated as the unset value and never written. A
            // kind2 cleared by clearKind2Field holds 0.
            if (this.kind2 != IconKind.VideoType_unknown.getNumber()) {
                output.writeEnum(4, this.kind2);
            }
            if (this.timestamp2 != 0L) {
                output.writeInt64(5, this.timestamp2);
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in c, where -1 means not yet computed. Once stored, it is
            // returned without looking at the fields again, so it reflects the fields as they were
            // at the first call.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            // Each term is the tag plus the encoded value of one field. A field skipped here must
            // also be skipped in writeTo.
            if (this.content != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getConfig());
            }
            if (!this.label.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getLabel());
            }
            if (this.count3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, this.count3);
            }
            if (this.kind2 != IconKind.VideoType_unknown.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(4, this.kind2);
            }
            if (this.timestamp2 != 0L) {
                size2 += CodedOutputStream.computeInt64Size(5, this.timestamp2);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }
    }

    /**
     * Read access implemented by both Chapter and its builder.
     */
    public interface ChapterOrBuilder extends EntryOrBuilder {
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
     * Message with three fields: field 1 is the string version, exposed as getId and getIdBytes,
     * and fields 2 and 3 are duration and adCount. It is embedded in Chapter as field 1.
     */
    public static final class Content extends GeneratedMessageLite<Content, Content.DetailMessageBuilder> implements ItemOrBuilder {
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_2 = 2;
        public static final int FIELD_NUMBER_3 = 3;
        private static final Content DEFAULT_INSTANCE = new Content();
        private static volatile Parser<Content> PARSER;
        private int adCount;
        private int duration;
        private String version;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class DetailMessageBuilder extends GeneratedMessageLite.Builder<Content, DetailMessageBuilder> implements ItemOrBuilder {
            private DetailMessageBuilder() {
                super(Content.defaultInstance());
            }

            @Override
            public int getAdCount() {
                return instance.getAdCount();
            }

            @Override
            public String getId() {
                return instance.getId();
            }

            public DetailMessageBuilder clearVersion() {
                copyOnWrite();
                Content.clearVersion(instance);
                return this;
            }

            public DetailMessageBuilder setDurationValue(int value) {
                copyOnWrite();
                Content.setDuration(instance, value);
                return this;
            }

            public DetailMessageBuilder clearAdCount() {
                copyOnWrite();
                Content.clearAdCount(instance);
                return this;
            }

            @Override
            public int getDuration() {
                return instance.getDuration();
            }

            public DetailMessageBuilder setAdCountValue(int value) {
                copyOnWrite();
                Content.setAdCount(instance, value);
                return this;
            }

            @Override
            public ByteString getIdBytes() {
                return instance.getIdBytes();
            }

            public DetailMessageBuilder setVersion(String value) {
                copyOnWrite();
                Content.setVersion(instance, value);
                return this;
            }

            public DetailMessageBuilder clearDuration() {
                copyOnWrite();
                Content.clearDuration(instance);
                return this;
            }

            public DetailMessageBuilder setVersionBytes(ByteString value) {
                copyOnWrite();
                Content.setVersionBytes(instance, value);
                return this;
            }
        }

        private Content() {
            // version starts as "" and the setters reject null, so the isEmpty checks elsewhere
            // never see null.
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
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.version);
        }

        @Override
        public String getId() {
            return this.version;
        }

        public static Content parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Content parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Content parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Content parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Content parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default instance, so every field reads as "" or 0 until set.
         */
        public static DetailMessageBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the fields prototype has set into a builder that starts from the default
         * instance.
         */
        public static DetailMessageBuilder newBuilderFrom(Content prototype) {
            return ((DetailMessageBuilder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static Content defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Content getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setVersionBytesValue(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.version = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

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

        public static void setVersionBytes(Content obj, ByteString value) {
            obj.setVersionBytesValue(value);
        }

        private void setDuration(int value) {
            this.duration = value;
        }

        public static Parser<Content> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void clearVersionField() {
            // Resets to the default instance's version, which is "".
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
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Content();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DetailMessageBuilder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Content other = (Content) arg1;
                    // A string counts as present when non-empty and an int when non-zero, the same
                    // rule writeTo uses.
                    this.version = visitor.visitString(!this.version.isEmpty(), this.version, !other.version.isEmpty(), other.version);
                    this.duration = visitor.visitInt(this.duration != 0, this.duration, other.duration != 0, other.duration);
                    this.adCount = visitor.visitInt(this.adCount != 0, this.adCount, other.adCount != 0, other.adCount);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 as length-delimited (1 << 3 | 2). Tags 16 and
                                // 24 are fields 2 and 3 as varints.
                                if (tag == 10) {
                                    this.version = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.duration = input.readInt32();
                                    continue;
                                }
                                if (tag == 24) {
                                    this.adCount = input.readInt32();
                                    continue;
                                }
                                // Unknown tags are skipped by skipField, and a false return ends the loop
                                // just as tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy, double-checked creation; the volatile field makes the published parser
                    // visible to every thread.
                    if (PARSER == null) {
                        synchronized (Content.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in field-number order, with "" and 0 left out. These checks must stay in
            // line with getSerializedSize.
            if (!this.version.isEmpty()) {
                output.writeString(1, getId());
            }
            if (this.duration != 0) {
                output.writeInt32(2, this.duration);
            }
            if (this.adCount != 0) {
                output.writeInt32(3, this.adCount);
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in c, where -1 means not computed yet. After that the cached
            // value is returned unchanged.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!this.version.isEmpty()) {
                size2 = 0 + CodedOutputStream.computeStringSize(1, getId());
            }
            if (this.duration != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, this.duration);
            }
            if (this.adCount != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, this.adCount);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }
    }

    /**
     * Read access implemented by both Content and its builder.
     */
    public interface ItemOrBuilder extends MessageLiteOrBuilder {
        int getAdCount();

        ByteString getIdBytes();

        int getDuration();

        String getId();
    }

    /**
     * Immutable message with four string fields numbered 1 to 4. A field equal to the empty string
     * counts as unset: it is neither written nor treated as present when merging.
     */
    public static final class Account extends GeneratedMessageLite<Account, Account.Builder> implements HeaderOrBuilder {

        private static final Account DEFAULT_INSTANCE = new Account();

        private static volatile Parser<Account> PARSER;
        private String name_ = "";
        public static final int NAME_FIELD_NUMBER = 1;
        private String email_ = "";
        public static final int EMAIL_FIELD_NUMBER = 2;
        private String phone_ = "";
        public static final int PHONE_FIELD_NUMBER = 3;
        private String address_ = "";
        public static final int ADDRESS_FIELD_NUMBER = 4;

        static {
            // Freezes the shared default instance, because every parser and builder starts from it
            // and must not be able to change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Account() {
        }

        public static Account parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
            return (Account) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Account parseFromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Account) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Account parseFrom(CodedInputStream input) throws IOException {
            return (Account) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Account parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Account) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Account parseFrom(InputStream inputStream) throws IOException {
            return (Account) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Account parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Account) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Account parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Account) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Account parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Account) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Each mutator calls copyOnWrite first, so a message already built is not altered by later
         * setter calls on this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Account, Builder> implements HeaderOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public ByteString getPhoneBytes() {
                return ((Account) instance).getPhoneBytes();
            }

            @Override
            public String getEmail() {
                return ((Account) instance).getEmail();
            }

            @Override
            public ByteString getNameBytes() {
                return ((Account) instance).getNameBytes();
            }

            @Override
            public String getAddress() {
                return ((Account) instance).getAddress();
            }

            @Override
            public ByteString getAddressBytes() {
                return ((Account) instance).getAddressBytes();
            }

            public Builder setAddressBytes(ByteString value) {
                copyOnWrite();
                instance.setAddressBytesValue(value);
                return this;
            }

            public Builder setAddress(String value) {
                copyOnWrite();
                instance.setAddressValue(value);
                return this;
            }

            public Builder clearAddress() {
                copyOnWrite();
                instance.clearAddressField();
                return this;
            }

            public Builder setPhoneBytes(ByteString value) {
                copyOnWrite();
                instance.setPhoneBytesValue(value);
                return this;
            }

            public Builder setPhone(String value) {
                copyOnWrite();
                instance.setPhoneValue(value);
                return this;
            }

            @Override
            public String getPhone() {
                return ((Account) instance).getPhone();
            }

            public Builder clearPhone() {
                copyOnWrite();
                instance.clearPhoneField();
                return this;
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                instance.setNameBytesValue(value);
                return this;
            }

            public Builder setName(String value) {
                copyOnWrite();
                instance.setNameValue(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                instance.clearNameField();
                return this;
            }

            @Override
            public String getName() {
                return ((Account) instance).getName();
            }

            public Builder setEmailBytes(ByteString value) {
                copyOnWrite();
                instance.setEmailBytesValue(value);
                return this;
            }

            public Builder setEmail(String value) {
                copyOnWrite();
                instance.setEmailValue(value);
                return this;
            }

            @Override
            public ByteString getEmailBytes() {
                return ((Account) instance).getEmailBytes();
            }

            public Builder clearEmail() {
                copyOnWrite();
                instance.clearEmailField();
                return this;
            }
        }

        public static Account getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Account parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Account) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Account parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Account) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Fields of the prototype that are non-empty overwrite the builder's values. Empty ones
         * leave the builder's values unchanged.
         */
        public static Builder newBuilder(Account prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            // A new ByteString is encoded from the String on every call, and nothing is cached.
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setNameValue(String value) {
            // Null is rejected with NullPointerException. Call clearName to reset the field
            // instead.
            Objects.requireNonNull(value);
            this.name_ = value;
        }

        private void setNameBytesValue(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here, before any conversion, so the
            // field never holds a lossy decode.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void clearNameField() {
            // The default instance is frozen with the field initializer's empty string, so this
            // resets name to "".
            this.name_ = getDefaultInstance().getName();
        }

        @Override
        public String getEmail() {
            return this.email_;
        }

        @Override
        public ByteString getEmailBytes() {
            return ByteString.copyFromUtf8(this.email_);
        }

        private void setEmailValue(String value) {
            Objects.requireNonNull(value);
            this.email_ = value;
        }

        private void setEmailBytesValue(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.email_ = value.toStringUtf8();
        }

        private void clearEmailField() {
            this.email_ = getDefaultInstance().getEmail();
        }

        @Override
        public String getPhone() {
            return this.phone_;
        }

        @Override
        public ByteString getPhoneBytes() {
            return ByteString.copyFromUtf8(this.phone_);
        }

        private void setPhoneValue(String value) {
            Objects.requireNonNull(value);
            this.phone_ = value;
        }

        private void clearPhoneField() {
            this.phone_ = getDefaultInstance().getPhone();
        }

        private void setPhoneBytesValue(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.phone_ = value.toStringUtf8();
        }

        @Override
        public String getAddress() {
            return this.address_;
        }

        @Override
        public ByteString getAddressBytes() {
            return ByteString.copyFromUtf8(this.address_);
        }

        private void setAddressValue(String value) {
            Objects.requireNonNull(value);
            this.address_ = value;
        }

        private void setAddressBytesValue(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.address_ = value.toStringUtf8();
        }

        private void clearAddressField() {
            this.address_ = getDefaultInstance().getAddress();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Account();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Account other = (Account) arg1;
                    // Presence means non-empty, since these strings have no separate has-flag. The
                    // visitor decides which side's value is kept.
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                    this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                    this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                    this.address_ = visitor.visitString(!this.address_.isEmpty(), this.address_, !other.address_.isEmpty(), other.address_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are (field number << 3) | 2 for length-delimited strings
                            int tag = input.readTag();
                            // A tag of 0 marks the end of the input and falls through to done =
                            // true.
                            if (tag != 0) {
                                if (tag == 10) {
                                    // If the same field appears twice, the later value overwrites
                                    // the earlier one. Invalid UTF-8 throws
                                    // InvalidProtocolBufferException.
                                    this.name_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.email_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                if (tag == 26) {
                                    this.phone_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Worked example: (4 << 3) | 2 = 34.
                                if (tag == 34) {
                                    this.address_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Unknown fields are skipped and not stored, so serializing this
                                // message again drops them. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException. The partially filled message rides
                            // along with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Only the message text of the IOException is carried over; the
                            // original exception is not attached as the cause.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so a parser built by one thread
                    // is fully visible to the others. At most one parser is stored.
                    if (PARSER == null) {
                        synchronized (Account.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end up here.
            return DEFAULT_INSTANCE;
        }

        public static Parser<Account> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Empty fields are omitted, so an all-empty Account serializes to zero bytes. Fields
            // are written in field-number order.
            if (!this.name_.isEmpty()) {
                output.writeString(1, getName());
            }
            if (!this.email_.isEmpty()) {
                output.writeString(2, getEmail());
            }
            if (!this.phone_.isEmpty()) {
                output.writeString(3, getPhone());
            }
            if (!this.address_.isEmpty()) {
                output.writeString(4, getAddress());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not computed yet. Setters are private and reached only through
            // Builder after copyOnWrite, so a cached size stays valid for this instance.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!this.name_.isEmpty()) {
                // Worked example: name "abc" gives 1 tag byte, 1 length byte and 3 data bytes, 5
                // in total.
                size = 0 + CodedOutputStream.computeStringSize(1, getName());
            }
            if (!this.email_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getEmail());
            }
            if (!this.phone_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getPhone());
            }
            if (!this.address_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getAddress());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Read accessors shared by Account and Account.Builder, so callers can read either one through
     * the same type.
     */
    public interface HeaderOrBuilder extends MessageLiteOrBuilder {
        ByteString getPhoneBytes();

        String getEmail();

        ByteString getNameBytes();

        String getAddress();

        ByteString getAddressBytes();

        String getPhone();

        String getName();

        ByteString getEmailBytes();
    }

    public interface DetailOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        ByteString getTextBytes();

        int getCount();

        String getText();
    }

    public interface AccountOrBuilder extends MessageLiteOrBuilder {
        ByteString getIdBytes();

        String getAvatar();

        ByteString getNameBytes();

        String getId();

        ByteString getNicknameBytes();

        String getName();

        String getNickname();

        ByteString getAvatarBytes();
    }

    public interface SettingOrBuilder extends MessageLiteOrBuilder {
        int getValue();
    }

    /**
     * ApkConfigOrBuilder is the read view shared by ClickConfig and its Builder, so both answer
     * every getter the same way. Several getter names do not match the field they return;
     * ClickConfig lists the pairing.
     */
    public interface ApkConfigOrBuilder extends MessageLiteOrBuilder {
        ByteString getTitleBytes();

        String getTitleText();

        Account getActionValue();

        int getDurationValue();

        String getRegion();

        ByteString getDescriptionBytes();

        String getDescriptionText();

        boolean hasLatitude();

        InteractionType getKindValue();

        int getLatitude();

        ByteString getCountryBytes();

        int getLongitude();

        TriggerStyle getArchive();

        int getHeight2();

        LandingType getChannel2();
    }

    /**
     * ClickConfig holds eight fields, numbered by the FIELD_NUMBER constants. A value of 0, an
     * empty string or a null action means unset, and unset fields are neither written nor counted
     * in the size. Getters map to fields as follows: getRegion and getCountryBytes read url_,
     * getLatitude reads interactionType_, getLongitude reads triggerStyle_, getHeight2 reads
     * landingType_, and hasLatitude tests action_.
     */
    public static final class ClickConfig extends GeneratedMessageLite<ClickConfig, ClickConfig.Builder> implements ApkConfigOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 8;
        private static final ClickConfig defaultInstance = new ClickConfig();
        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        public static final int DURATION_FIELD_NUMBER = 5;
        public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
        public static final int LANDING_TYPE_FIELD_NUMBER = 7;
        /**
         * volatile lets a parser published by one thread in GET_PARSER be seen fully built by
         * every other thread.
         */
        private static volatile Parser<ClickConfig> parser = null;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int TRIGGER_STYLE_FIELD_NUMBER = 4;
        public static final int URL_FIELD_NUMBER = 3;
        private Account action_;
        private int duration_;
        private int interactionType_;
        private int landingType_;
        private String title_ = "";
        private int triggerStyle_;
        private String url_ = "";

        static {
            // This runs once at class load, on the shared instance, before any builder or parser
            // can reach it.
            defaultInstance.makeImmutable();
        }

        private ClickConfig() {
        }

        /**
         * Builder holds a ClickConfig in instance. Its getters read that instance directly, and its
         * setters pass it to the static entry points further down.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ClickConfig, ClickConfig.Builder> implements ApkConfigOrBuilder {
            private Builder() {
                super(ClickConfig.builderDefaultInstance());
            }

            @Override
            public String getTitleText() {
                return instance.getTitleText();
            }

            @Override
            public ByteString getTitleBytes() {
                return instance.getTitleBytes();
            }

            @Override
            public String getRegion() {
                return instance.getRegion();
            }

            @Override
            public ByteString getCountryBytes() {
                return instance.getCountryBytes();
            }

            @Override
            public String getDescriptionText() {
                return instance.getDescriptionText();
            }

            @Override
            public ByteString getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }

            @Override
            public InteractionType getKindValue() {
                return instance.getKindValue();
            }

            @Override
            public int getDurationValue() {
                return instance.getDurationValue();
            }

            @Override
            public int getHeight2() {
                return instance.getHeight2();
            }

            @Override
            public LandingType getChannel2() {
                return instance.getChannel2();
            }

            @Override
            public Account getActionValue() {
                return instance.getActionValue();
            }

            @Override
            public boolean hasLatitude() {
                return instance.hasLatitude();
            }

            /**
             * In every mutator, copyOnWrite() runs before this.b is changed. New setters should keep that
             * order.
             */
            public Builder setTriggerStyle(TriggerStyle triggerStyle) {
                copyOnWrite();
                ClickConfig.setTriggerStyle(instance, triggerStyle);
                return this;
            }

            public Builder setInteractionType(InteractionType interactionType) {
                copyOnWrite();
                ClickConfig.setInteractionType(instance, interactionType);
                return this;
            }

            public Builder setTitleBytes(ByteString bytes) {
                copyOnWrite();
                ClickConfig.setTitleBytes(instance, bytes);
                return this;
            }

            public Builder setLandingType(LandingType landingType) {
                copyOnWrite();
                ClickConfig.setLandingType(instance, landingType);
                return this;
            }

            public Builder setAction(Account account) {
                copyOnWrite();
                ClickConfig.setAction(instance, account);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                ClickConfig.clearDuration(instance);
                return this;
            }

            public Builder clearInteractionType() {
                copyOnWrite();
                ClickConfig.clearInteractionType(instance);
                return this;
            }

            public Builder clearLandingType() {
                copyOnWrite();
                ClickConfig.clearLandingType(instance);
                return this;
            }

            public Builder clearTriggerStyle() {
                copyOnWrite();
                ClickConfig.clearTriggerStyle(instance);
                return this;
            }

            public Builder clearAction() {
                copyOnWrite();
                ClickConfig.clearAction(instance);
                return this;
            }

            @Override
            public TriggerStyle getArchive() {
                return instance.getArchive();
            }

            /**
             * The action is merged into any action already present rather than replacing it. See
             * mergeAction on the message for when it replaces instead.
             */
            public Builder mergeAction(Account account) {
                copyOnWrite();
                ClickConfig.mergeAction(instance, account);
                return this;
            }

            @Override
            public int getLongitude() {
                return instance.getLongitude();
            }

            public Builder setAction(Account.Builder builder) {
                copyOnWrite();
                ClickConfig.setAction(instance, builder);
                return this;
            }

            public Builder setDescription(String str) {
                copyOnWrite();
                ClickConfig.setDescription(instance, str);
                return this;
            }

            public Builder setDescriptionBytes(ByteString bytes) {
                copyOnWrite();
                ClickConfig.setDescriptionBytes(instance, bytes);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                ClickConfig.setTitle(instance, str);
                return this;
            }

            public Builder resetTitle() {
                copyOnWrite();
                ClickConfig.resetTitle(instance);
                return this;
            }

            @Override
            public int getLatitude() {
                return instance.getLatitude();
            }

            public Builder setDuration(int i) {
                copyOnWrite();
                ClickConfig.setDuration(instance, i);
                return this;
            }

            public Builder resetDescription() {
                copyOnWrite();
                ClickConfig.resetDescription(instance);
                return this;
            }

            public Builder setUrl(String str) {
                copyOnWrite();
                ClickConfig.setUrl(instance, str);
                return this;
            }

            public Builder resetUrl() {
                copyOnWrite();
                ClickConfig.resetUrl(instance);
                return this;
            }

            public Builder setUrlBytes(ByteString bytes) {
                copyOnWrite();
                ClickConfig.setUrlBytes(instance, bytes);
                return this;
            }

            public Builder setInteractionType(int i) {
                copyOnWrite();
                ClickConfig.setInteractionType(instance, i);
                return this;
            }

            public Builder setLandingType(int i) {
                copyOnWrite();
                ClickConfig.setLandingType(instance, i);
                return this;
            }

            public Builder setTriggerStyle(int i) {
                copyOnWrite();
                ClickConfig.setTriggerStyle(instance, i);
                return this;
            }
        }

        /**
         * String setters reject null with NullPointerException. To return a field to unset, use
         * the matching reset method instead.
         */
        private void setTitle(String str) {
            Objects.requireNonNull(str);
            this.title_ = str;
        }

        private void resetTitle() {
            // The reset value comes from the default instance, so a reset field and a never-set
            // field compare and serialize alike.
            this.title_ = getDefaultInstance().getTitleText();
        }

        private void setTitleBytes(ByteString bytes) {
            Objects.requireNonNull(bytes);
            checkByteStringIsUtf8(bytes);
            this.title_ = bytes.toStringUtf8();
        }

        @Override
        public String getTitleText() {
            return this.title_;
        }

        /**
         * A new byte view is built from the stored String on every call. Only the String form is
         * kept.
         */
        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setUrl(String str) {
            Objects.requireNonNull(str);
            this.url_ = str;
        }

        private void resetUrl() {
            // getRegion is the getter that returns url_, so this copies the default url_.
            this.url_ = getDefaultInstance().getRegion();
        }

        private void setUrlBytes(ByteString bytes) {
            Objects.requireNonNull(bytes);
            checkByteStringIsUtf8(bytes);
            this.url_ = bytes.toStringUtf8();
        }

        @Override
        public String getRegion() {
            return this.url_;
        }

        @Override
        public ByteString getCountryBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        @Override
        public int getDurationValue() {
            return this.duration_;
        }

        private void setDuration(int i) {
            this.duration_ = i;
        }

        private void clearDuration() {
            this.duration_ = 0;
        }

        private void setTriggerStyle(int i) {
            this.triggerStyle_ = i;
        }

        private void clearTriggerStyle() {
            this.triggerStyle_ = 0;
        }

        @Override
        public String getDescriptionText() {
            return this.description_;
        }

        private String description_ = "";

        private void setDescription(String str) {
            Objects.requireNonNull(str);
            this.description_ = str;
        }

        private void resetDescription() {
            this.description_ = getDefaultInstance().getDescriptionText();
        }

        private void setDescriptionBytes(ByteString bytes) {
            Objects.requireNonNull(bytes);
            checkByteStringIsUtf8(bytes);
            this.description_ = bytes.toStringUtf8();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ByteString.copyFromUtf8(this.description_);
        }

        private void setLandingType(int i) {
            this.landingType_ = i;
        }

        private void clearLandingType() {
            this.landingType_ = 0;
        }

        /**
         * getHeight2 returns the raw stored number, even when LandingType has no constant for it.
         * getChannel2 gives the enum view.
         */
        @Override
        public int getHeight2() {
            return this.landingType_;
        }

        private void setAction(Account account) {
            Objects.requireNonNull(account);
            this.action_ = account;
        }

        @Override
        public boolean hasLatitude() {
            // This is the only presence test here. A set action is any non-null value, even one
            // equal to the default Account.
            return this.action_ != null;
        }

        private void clearAction() {
            this.action_ = null;
        }

        @Override
        public int getLatitude() {
            return this.interactionType_;
        }

        private void setInteractionType(int i) {
            this.interactionType_ = i;
        }

        private void clearInteractionType() {
            this.interactionType_ = 0;
        }

        @Override
        public int getLongitude() {
            return this.triggerStyle_;
        }

        /**
         * This never returns null: an unset action reads as the default Account, so callers must
         * use hasLatitude to tell unset from default.
         */
        @Override
        public Account getActionValue() {
            Account account = this.action_;
            return account == null ? Account.getDefaultInstance() : account;
        }

        /**
         * Numbers that forNumber does not know come back as UNRECOGNIZED. The raw int stays in
         * interactionType_, so it is written back unchanged on serialization.
         */
        @Override
        public InteractionType getKindValue() {
            InteractionType forNumber = InteractionType.forNumber(this.interactionType_);
            return forNumber == null ? InteractionType.UNRECOGNIZED : forNumber;
        }

        /**
         * The enum setters store getNumber(), while the int overloads store any int unchecked.
         * That is how unknown numbers can end up in the field.
         */
        private void setInteractionType(InteractionType interactionType) {
            Objects.requireNonNull(interactionType);
            this.interactionType_ = interactionType.getNumber();
        }

        @Override
        public TriggerStyle getArchive() {
            TriggerStyle forNumber = TriggerStyle.forNumber(this.triggerStyle_);
            return forNumber == null ? TriggerStyle.UNRECOGNIZED : forNumber;
        }

        private void setTriggerStyle(TriggerStyle triggerStyle) {
            Objects.requireNonNull(triggerStyle);
            this.triggerStyle_ = triggerStyle.getNumber();
        }

        @Override
        public LandingType getChannel2() {
            LandingType forNumber = LandingType.forNumber(this.landingType_);
            return forNumber == null ? LandingType.UNRECOGNIZED : forNumber;
        }

        private void setLandingType(LandingType landingType) {
            Objects.requireNonNull(landingType);
            this.landingType_ = landingType.getNumber();
        }

        public static ClickConfig getDefaultInstance() {
            return defaultInstance;
        }

        // Default instance handed to the builder's constructor.
        public static ClickConfig builderDefaultInstance() {
            return defaultInstance;
        }

        /**
         * There is no null check here: a null builder fails at build() with NullPointerException.
         */
        private void setAction(Account.Builder builder) {
            this.action_ = builder.build();
        }

        private void mergeAction(Account account) {
            Account current = this.action_;
            // If the current action is null or the default instance itself, there is nothing worth
            // merging into. The argument is then stored as is, by reference.
            if (current == null || current == Account.getDefaultInstance()) {
                this.action_ = account;
                return;
            }
            // Otherwise the current action is rebuilt with the argument merged in, and the result
            // replaces action_.
            this.action_ = Account.newBuilder(this.action_).mergeFrom(account).buildPartial();
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Builder toBuilder(ClickConfig clickConfig) {
            return ((Builder) defaultInstance.toBuilder()).mergeFrom(clickConfig);
        }

        public static ClickConfig parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
        }

        public static ClickConfig parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, bytes, extensionRegistry);
        }

        public static ClickConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data);
        }

        public static ClickConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
        }

        public static ClickConfig parseFrom2(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, inputStream);
        }

        public static ClickConfig parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, inputStream, extensionRegistry);
        }

        public static ClickConfig parseFrom3(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream);
        }

        public static ClickConfig parseFrom3(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, inputStream, extensionRegistry);
        }

        public static ClickConfig parseFrom4(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input);
        }

        public static ClickConfig parseFrom4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
        }

        public static Parser<ClickConfig> parser() {
            return defaultInstance.getParserForType();
        }

        // Static entry points through which the builder changes its instance.
        public static void clearDuration(ClickConfig clickConfig) {
            clickConfig.clearDuration();
        }

        public static void resetDescription(ClickConfig clickConfig) {
            clickConfig.resetDescription();
        }

        public static void clearLandingType(ClickConfig clickConfig) {
            clickConfig.clearLandingType();
        }

        public static void clearAction(ClickConfig clickConfig) {
            clickConfig.clearAction();
        }

        public static void clearInteractionType(ClickConfig clickConfig) {
            clickConfig.clearInteractionType();
        }

        public static void setInteractionType(ClickConfig clickConfig, int i) {
            clickConfig.setInteractionType(i);
        }

        public static void setTitleBytes(ClickConfig clickConfig, ByteString bytes) {
            clickConfig.setTitleBytes(bytes);
        }

        public static void setInteractionType(ClickConfig clickConfig, InteractionType interactionType) {
            clickConfig.setInteractionType(interactionType);
        }

        public static void setLandingType(ClickConfig clickConfig, LandingType landingType) {
            clickConfig.setLandingType(landingType);
        }

        public static void setTriggerStyle(ClickConfig clickConfig, TriggerStyle triggerStyle) {
            clickConfig.setTriggerStyle(triggerStyle);
        }

        public static void setAction(ClickConfig clickConfig, Account.Builder builder) {
            clickConfig.setAction(builder);
        }

        public static void setAction(ClickConfig clickConfig, Account account) {
            clickConfig.setAction(account);
        }

        public static void setTitle(ClickConfig clickConfig, String str) {
            clickConfig.setTitle(str);
        }

        public static void resetTitle(ClickConfig clickConfig) {
            clickConfig.resetTitle();
        }

        public static void setTriggerStyle(ClickConfig clickConfig, int i) {
            clickConfig.setTriggerStyle(i);
        }

        public static void setUrlBytes(ClickConfig clickConfig, ByteString bytes) {
            clickConfig.setUrlBytes(bytes);
        }

        public static void mergeAction(ClickConfig clickConfig, Account account) {
            clickConfig.mergeAction(account);
        }

        public static void setUrl(ClickConfig clickConfig, String str) {
            clickConfig.setUrl(str);
        }

        public static void resetUrl(ClickConfig clickConfig) {
            clickConfig.resetUrl();
        }

        public static void setDuration(ClickConfig clickConfig, int i) {
            clickConfig.setDuration(i);
        }

        public static void setDescriptionBytes(ClickConfig clickConfig, ByteString bytes) {
            clickConfig.setDescriptionBytes(bytes);
        }

        public static void setDescription(ClickConfig clickConfig, String str) {
            clickConfig.setDescription(str);
        }

        public static void clearTriggerStyle(ClickConfig clickConfig) {
            clickConfig.clearTriggerStyle();
        }

        public static void setLandingType(ClickConfig clickConfig, int i) {
            clickConfig.setLandingType(i);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            // dynamicMethod dispatches by method kind. MERGE_FROM_STREAM breaks out of the switch, so after a
            // stream merge this returns defaultInstance, not this. The parsed values stay in this.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ClickConfig();
                case IS_INITIALIZED:
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    // Each scalar is passed with a flag for this side and for other. A flag is
                    // false exactly when the value is 0 or the empty string, matching the rule writeTo
                    // uses to skip fields.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    ClickConfig other = (ClickConfig) obj2;
                    int interactionType = this.interactionType_;
                    boolean hasInteractionType = interactionType != 0;
                    int otherInteractionType = other.interactionType_;
                    this.interactionType_ = visitor.visitInt(hasInteractionType, interactionType, otherInteractionType != 0, otherInteractionType);
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    int triggerStyle = this.triggerStyle_;
                    boolean hasTriggerStyle = triggerStyle != 0;
                    int otherTriggerStyle = other.triggerStyle_;
                    this.triggerStyle_ = visitor.visitInt(hasTriggerStyle, triggerStyle, otherTriggerStyle != 0, otherTriggerStyle);
                    int duration = this.duration_;
                    boolean hasDuration = duration != 0;
                    int otherDuration = other.duration_;
                    this.duration_ = visitor.visitInt(hasDuration, duration, otherDuration != 0, otherDuration);
                    this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                    int landingType = this.landingType_;
                    boolean hasLandingType = landingType != 0;
                    int otherLandingType = other.landingType_;
                    this.landingType_ = visitor.visitInt(hasLandingType, landingType, otherLandingType != 0, otherLandingType);
                    // The action is passed as the raw field, so null on either side stands for
                    // unset.
                    this.action_ = visitor.visitMessage(this.action_, other.action_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    // Reads tagged fields until the end of input or a field that cannot be skipped.
                    while (!done) {
                        try {
                            // tag = field number × 8 + wire type. For example, 8 = 1×8+0 is
                            // interaction type, 18 = 2×8+2 is title, and 66 = 8×8+2 is action. A
                            // new field needs its tag added here and matching checks in writeTo and
                            // getSerializedSize.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.interactionType_ = input.readEnum();
                            } else if (tag == 18) {
                                this.title_ = input.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.url_ = input.readStringRequireUtf8();
                            } else if (tag == 32) {
                                this.triggerStyle_ = input.readEnum();
                            } else if (tag == 40) {
                                this.duration_ = input.readInt32();
                            } else if (tag == 50) {
                                this.description_ = input.readStringRequireUtf8();
                            } else if (tag == 56) {
                                this.landingType_ = input.readEnum();
                            } else if (tag == 66) {
                                // If an action is already present, the one parsed from this
                                // occurrence is merged into it. Field 8 appearing twice therefore
                                // combines both values instead of keeping only the last.
                                GeneratedMessageLite.Builder builder = null;
                                Account account = this.action_;
                                if (account != null) {
                                    builder = (Account.Builder) account.toBuilder();
                                }
                                Account parsedAccount = this.action_ = input.readMessage(Account.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(parsedAccount);
                                    this.action_ = (Account) builder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // This is double-checked locking. The read inside the lock stops two threads
                    // that both saw null from each creating a parser. After the first creation,
                    // calls take the lock-free path.
                    Parser<ClickConfig> currentParser = parser;
                    if (currentParser == null) {
                        synchronized (ClickConfig.class) {
                            currentParser = parser;
                            if (currentParser == null) {
                                currentParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = currentParser;
                            }
                        }
                    }
                    return currentParser;
                default:
                    throw new UnsupportedOperationException();
            }
            return defaultInstance;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, 1 to 8. Each is written only when it
            // differs from 0, the empty string, the named enum constant's number or null.
            // getSerializedSize must use exactly the same conditions, or the size it reports will
            // not match the bytes written here.
            if (this.interactionType_ != InteractionType.InteractionType_unknown.getNumber()) {
                output.writeEnum(1, this.interactionType_);
            }
            if (!this.title_.isEmpty()) {
                output.writeString(2, getTitleText());
            }
            if (!this.url_.isEmpty()) {
                output.writeString(3, getRegion());
            }
            if (this.triggerStyle_ != TriggerStyle.TriggerStyle_default.getNumber()) {
                output.writeEnum(4, this.triggerStyle_);
            }
            int i = this.duration_;
            if (i != 0) {
                output.writeInt32(5, i);
            }
            if (!this.description_.isEmpty()) {
                output.writeString(6, getDescriptionText());
            }
            if (this.landingType_ != LandingType.LandingType_default.getNumber()) {
                output.writeEnum(7, this.landingType_);
            }
            if (this.action_ != null) {
                output.writeMessage(8, getActionValue());
            }
        }

        @Override
        public int getSerializedSize() {
            // If the stored size is not -1, it is returned without recomputing. The setters shown
            // never reset it.
            int cached = this.memoizedSerializedSize;
            if (cached != -1) {
                return cached;
            }
            // Each term below pairs with one write in writeTo and is guarded by the same condition.
            // Change the two together.
            int size = 0;
            if (this.interactionType_ != InteractionType.InteractionType_unknown.getNumber()) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.interactionType_);
            }
            if (!this.title_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTitleText());
            }
            if (!this.url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getRegion());
            }
            if (this.triggerStyle_ != TriggerStyle.TriggerStyle_default.getNumber()) {
                size += CodedOutputStream.computeEnumSize(4, this.triggerStyle_);
            }
            int duration = this.duration_;
            if (duration != 0) {
                size += CodedOutputStream.computeInt32Size(5, duration);
            }
            if (!this.description_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getDescriptionText());
            }
            if (this.landingType_ != LandingType.LandingType_default.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, this.landingType_);
            }
            if (this.action_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getActionValue());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public interface ResultOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        ByteString getMessageBytes();

        int getSubCode();

        String getMessage();
    }

    public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
        ByteString getModelBytes();

        String getModel();

        ByteString getBrandBytes();

        String getId();

        ByteString getIdBytes();

        String getBrand();

        String getOsVersion();

        ByteString getOsVersionBytes();
    }

    /**
     * Holds four int fields, numbered 1 to 4 on the wire. Zero is the default for each and is
     * never written.
     */
    public static final class Dimensions extends GeneratedMessageLite<Dimensions, Dimensions.Builder> implements DimensionsOrBuilder {
        public static final int PIXEL_RATIO_FIELD_NUMBER = 1;
        public static final int DENSITY_FIELD_NUMBER = 2;
        public static final int WIDTH_FIELD_NUMBER = 3;
        public static final int HEIGHT_FIELD_NUMBER = 4;
        private static volatile Parser<Dimensions> PARSER;
        private static final Dimensions DEFAULT_INSTANCE = new Dimensions();
        private int pixelRatio_;
        private int density_;
        private int width_;
        private int height_;

        static {
            // This runs after DEFAULT_INSTANCE is assigned because static initializers execute in
            // text order. Moving the block above that field would call makeImmutable on null.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Dimensions() {}

        private void setWidth(int width) {
            this.width_ = width;
        }

        private void setDensity(int density) {
            this.density_ = density;
        }

        private void setHeight(int height) {
            this.height_ = height;
        }

        private void setPixelRatio(int pixelRatio) {
            this.pixelRatio_ = pixelRatio;
        }

        public static Dimensions parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Dimensions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Dimensions parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Dimensions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Dimensions parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static Dimensions parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Dimensions parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Dimensions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Static accessors through which the builder changes the message.
        public static void clearPixelRatio(Dimensions dimensions) {
            dimensions.clearPixelRatio();
        }

        public static void setPixelRatio(Dimensions dimensions, int value) {
            dimensions.setPixelRatio(value);
        }

        public static Dimensions defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Dimensions parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static Dimensions parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static void clearDensity(Dimensions dimensions) {
            dimensions.clearDensity();
        }

        public static void setDensity(Dimensions dimensions, int value) {
            dimensions.setDensity(value);
        }

        private void clearWidth() {
            this.width_ = 0;
        }

        public static void clearWidth(Dimensions dimensions) {
            dimensions.clearWidth();
        }

        public static void setWidth(Dimensions dimensions, int value) {
            dimensions.setWidth(value);
        }

        private void clearDensity() {
            this.density_ = 0;
        }

        public static void clearHeight(Dimensions dimensions) {
            dimensions.clearHeight();
        }

        public static void setHeight(Dimensions dimensions, int value) {
            dimensions.setHeight(value);
        }

        private void clearHeight() {
            this.height_ = 0;
        }

        public static Dimensions.Builder newBuilder(Dimensions prototype) {
            return ((Dimensions.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        private void clearPixelRatio() {
            this.pixelRatio_ = 0;
        }

        public static Dimensions getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Dimensions.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Dimensions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Dimensions();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Dimensions.Builder();
                case VISIT:
                    {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        Dimensions other = (Dimensions) arg1;
                        // Nonzero counts as set for each field, which is the same test writeTo uses to
                        // decide what to write.
                        this.pixelRatio_ = visitor.visitInt(this.pixelRatio_ != 0, this.pixelRatio_, other.pixelRatio_ != 0, other.pixelRatio_);
                        this.density_ = visitor.visitInt(this.density_ != 0, this.density_, other.density_ != 0, other.density_);
                        this.width_ = visitor.visitInt(this.width_ != 0, this.width_, other.width_ != 0, other.width_);
                        this.height_ = visitor.visitInt(this.height_ != 0, this.height_, other.height_ != 0, other.height_);
                        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag of 0 ends the loop without reading further.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Tags 16, 24
                                    // and 32 are fields 2, 3 and 4 in the same way, and they must
                                    // stay in step with the FIELD_NUMBER constants above.
                                    if (tag == 8) {
                                        // A repeated tag overwrites the earlier value, so the last
                                        // occurrence in the input wins.
                                        this.pixelRatio_ = input.readInt32();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.density_ = input.readInt32();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        this.width_ = input.readInt32();
                                        continue;
                                    }
                                    if (tag == 32) {
                                        this.height_ = input.readInt32();
                                        continue;
                                    }
                                    // Tags not matched above go to input.skipField. The loop carries on
                                    // only when it returns true; otherwise parsing stops with
                                    // whatever fields were read so far.
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                // Any parse failure leaves as a RuntimeException. Fields already
                                // read stay set on this instance.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // An IOException is turned into a InvalidProtocolBufferException built from its message
                                // alone, then wrapped the same way as above.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both reach the shared
                // return of DEFAULT_INSTANCE at the end.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // This is double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and at most one parser is created
                    // per class.
                    if (PARSER == null) {
                        synchronized (Dimensions.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero fields are skipped, so a zero value and an unset one produce the same bytes and
            // both read back as 0. getSerializedSize must use the same four tests, or the size it
            // reports will not match what this method writes.
            if (this.pixelRatio_ != 0) {
                output.writeInt32(1, this.pixelRatio_);
            }
            if (this.density_ != 0) {
                output.writeInt32(2, this.density_);
            }
            if (this.width_ != 0) {
                output.writeInt32(3, this.width_);
            }
            if (this.height_ != 0) {
                output.writeInt32(4, this.height_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A cached size is returned as is, and the fields are summed only while c holds -1.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.pixelRatio_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.pixelRatio_);
            }
            if (this.density_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.density_);
            }
            if (this.width_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.width_);
            }
            if (this.height_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.height_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public int getWidth() {
            return this.width_;
        }

        @Override
        public int getHeight() {
            return this.height_;
        }

        @Override
        public int getDensity() {
            return this.density_;
        }

        @Override
        public int getPixelRatio() {
            return this.pixelRatio_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Dimensions, Dimensions.Builder> implements DimensionsOrBuilder {
            /**
             * The builder starts from the shared default instance. Every mutator below calls copyOnWrite()
             * before touching instance, and any new mutator should keep that order.
             */
            private Builder() {
                super(Dimensions.defaultInstance());
            }

            public Dimensions.Builder setWidth(int value) {
                copyOnWrite();
                Dimensions.setWidth(instance, value);
                return this;
            }

            public Dimensions.Builder setDensity(int value) {
                copyOnWrite();
                Dimensions.setDensity(instance, value);
                return this;
            }

            public Dimensions.Builder setHeight(int value) {
                copyOnWrite();
                Dimensions.setHeight(instance, value);
                return this;
            }

            public Dimensions.Builder setPixelRatio(int value) {
                copyOnWrite();
                Dimensions.setPixelRatio(instance, value);
                return this;
            }

            public Dimensions.Builder clearWidth() {
                copyOnWrite();
                Dimensions.clearWidth(instance);
                return this;
            }

            public Dimensions.Builder clearDensity() {
                copyOnWrite();
                Dimensions.clearDensity(instance);
                return this;
            }

            public Dimensions.Builder clearHeight() {
                copyOnWrite();
                Dimensions.clearHeight(instance);
                return this;
            }

            public Dimensions.Builder clearPixelRatio() {
                copyOnWrite();
                Dimensions.clearPixelRatio(instance);
                return this;
            }

            @Override
            public int getWidth() {
                return instance.getWidth();
            }

            @Override
            public int getHeight() {
                return instance.getHeight();
            }

            @Override
            public int getDensity() {
                return instance.getDensity();
            }

            @Override
            public int getPixelRatio() {
                return instance.getPixelRatio();
            }
        }
    }

    /**
     * Both Dimensions and its Builder implement this, so callers can read values from either one
     * without building.
     */
    public interface DimensionsOrBuilder extends MessageLiteOrBuilder {
        int getWidth();

        int getHeight();

        int getDensity();

        int getPixelRatio();
    }

    /**
     * Holds the path (field 1, string), fileSize (field 2, long) and type (field 3, enum number).
     * An empty path, a zero size and the default type number are left out of the output.
     */
    public static final class DownloadInfo extends GeneratedMessageLite<DownloadInfo, DownloadInfo.Builder> implements DownloadInfoOrBuilder {
        public static final int PATH_FIELD_NUMBER = 1;
        public static final int FILE_SIZE_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static volatile Parser<DownloadInfo> PARSER;
        private static final DownloadInfo DEFAULT_INSTANCE = new DownloadInfo();
        private long fileSize_;
        private int type_;
        private String path_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private DownloadInfo() {}

        /**
         * Any int is stored unchecked. For such a number getType reports UNRECOGNIZED, while
         * getTypeValue still returns the raw number.
         */
        private void setTypeValue(int value) {
            this.type_ = value;
        }

        public static DownloadInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DownloadInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DownloadInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DownloadInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DownloadInfo parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static DownloadInfo parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static DownloadInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DownloadInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setFileSize(long fileSize) {
            this.fileSize_ = fileSize;
        }

        private void setType(ApkDownloadType type) {
            // A null type throws NullPointerException before type_ changes.
            Objects.requireNonNull(type);
            this.type_ = type.getNumber();
        }

        // Static accessors through which the builder changes the message.
        public static void clearPath(DownloadInfo info) {
            info.clearPath();
        }

        public static void setTypeValue(DownloadInfo info, int value) {
            info.setTypeValue(value);
        }

        public static void setFileSize(DownloadInfo info, long value) {
            info.setFileSize(value);
        }

        public static void setPathBytes(DownloadInfo info, ByteString value) {
            info.setPathBytes(value);
        }

        public static void setType(DownloadInfo info, ApkDownloadType value) {
            info.setType(value);
        }

        public static void setPath(DownloadInfo info, String value) {
            info.setPath(value);
        }

        private void setPath(String path) {
            // A null path throws NullPointerException. An empty path is accepted and cannot be
            // told apart on the wire from one never set.
            Objects.requireNonNull(path);
            this.path_ = path;
        }

        public static DownloadInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DownloadInfo parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }

        public static DownloadInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        private void setPathBytes(ByteString value) {
            // Null is rejected before AbstractMessageLite.checkByteStringIsUtf8 sees the value.
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.path_ = value.toStringUtf8();
        }

        public static void clearFileSize(DownloadInfo info) {
            info.clearFileSize();
        }

        private void clearType() {
            this.type_ = 0;
        }

        public static void clearType(DownloadInfo info) {
            info.clearType();
        }

        private void clearFileSize() {
            this.fileSize_ = 0L;
        }

        public static DownloadInfo.Builder newBuilder(DownloadInfo prototype) {
            return ((DownloadInfo.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        private void clearPath() {
            // This copies the default instance's path instead of using a literal, so a cleared
            // path compares equal to one never set.
            this.path_ = getDefaultInstance().getPath();
        }

        public static DownloadInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DownloadInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<DownloadInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ByteString getPathBytes() {
            // A new value is built from path_ on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.path_);
        }

        @Override
        public long getFileSize() {
            return this.fileSize_;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DownloadInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new DownloadInfo.Builder();
                case VISIT:
                    {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        DownloadInfo other = (DownloadInfo) arg1;
                        // Empty counts as unset for the path, and zero counts as unset for the
                        // size and the type.
                        this.path_ = visitor.visitString(!this.path_.isEmpty(), this.path_, !other.path_.isEmpty(), other.path_);
                        this.fileSize_ = visitor.visitLong(this.fileSize_ != 0L, this.fileSize_, other.fileSize_ != 0L, other.fileSize_);
                        this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                                    // length-delimited form a string needs. Tags 16 and 24 are
                                    // fields 2 and 3 as varints.
                                    if (tag == 10) {
                                        this.path_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.fileSize_ = input.readInt64();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        // type_ keeps the raw number as read, even when no
                                        // ApkDownloadType constant matches it.
                                        this.type_ = input.readEnum();
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (DownloadInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        public ApkDownloadType getType() {
            // When forNumber returns null for an unknown number, UNRECOGNIZED is returned instead,
            // so this getter never returns null.
            ApkDownloadType type = ApkDownloadType.forNumber(this.type_);
            return type == null ? ApkDownloadType.UNRECOGNIZED : type;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.path_.isEmpty()) {
                output.writeString(1, getPath());
            }
            if (this.fileSize_ != 0L) {
                output.writeInt64(2, this.fileSize_);
            }
            // A type equal to ApkDownloadType_default's number is not written. getSerializedSize
            // must apply this exact test as well.
            if (this.type_ != ApkDownloadType.ApkDownloadType_default.getNumber()) {
                output.writeEnum(3, this.type_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.path_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getPath());
            }
            if (this.fileSize_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.fileSize_);
            }
            if (this.type_ != ApkDownloadType.ApkDownloadType_default.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.type_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public int getTypeValue() {
            return this.type_;
        }

        @Override
        public String getPath() {
            return this.path_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DownloadInfo, DownloadInfo.Builder> implements DownloadInfoOrBuilder {
            private Builder() {
                super(DownloadInfo.defaultInstance());
            }

            @Override
            public ByteString getPathBytes() {
                return instance.getPathBytes();
            }

            @Override
            public long getFileSize() {
                return instance.getFileSize();
            }

            public DownloadInfo.Builder setTypeValue(int value) {
                copyOnWrite();
                DownloadInfo.setTypeValue(instance, value);
                return this;
            }

            @Override
            public ApkDownloadType getType() {
                return instance.getType();
            }

            public DownloadInfo.Builder setFileSize(long value) {
                copyOnWrite();
                DownloadInfo.setFileSize(instance, value);
                return this;
            }

            public DownloadInfo.Builder setPathBytes(ByteString value) {
                copyOnWrite();
                DownloadInfo.setPathBytes(instance, value);
                return this;
            }

            public DownloadInfo.Builder setType(ApkDownloadType value) {
                copyOnWrite();
                DownloadInfo.setType(instance, value);
                return this;
            }

            public DownloadInfo.Builder setPath(String value) {
                copyOnWrite();
                DownloadInfo.setPath(instance, value);
                return this;
            }

            public DownloadInfo.Builder clearType() {
                copyOnWrite();
                DownloadInfo.clearType(instance);
                return this;
            }

            public DownloadInfo.Builder clearFileSize() {
                copyOnWrite();
                DownloadInfo.clearFileSize(instance);
                return this;
            }

            public DownloadInfo.Builder clearPath() {
                copyOnWrite();
                DownloadInfo.clearPath(instance);
                return this;
            }

            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            @Override
            public String getPath() {
                return instance.getPath();
            }
        }
    }

    /**
     * Both DownloadInfo and its Builder implement this, so values can be read before building.
     */
    public interface DownloadInfoOrBuilder extends MessageLiteOrBuilder {
        ByteString getPathBytes();

        long getFileSize();

        ApkDownloadType getType();

        int getTypeValue();

        String getPath();
    }

    public interface ContentOrBuilder extends MessageLiteOrBuilder {

        int getStartTime();

        ByteString getIdBytes();

        int getEndTime();

        String getId();
    }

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

    public interface AppInfoOrBuilder extends MessageLiteOrBuilder {

        ByteString getBundleIdBytes();

        String getAppId();

        DownloadInfo getDownloadInfos(int index);

        long getTimestamp();

        boolean hasContent();

        String getBuildId();

        int getDownloadInfosCount();

        String getSourceDir();

        ByteString getBuildIdBytes();

        ApkVerifyType getVerifyType();

        ByteString getAppNameBytes();

        ByteString getInstallerBytes();

        String getPackageName();

        ByteString getSourceDirBytes();

        ByteString getPackageNameBytes();

        ByteString getMd5Bytes();

        String getChannel();

        ByteString getAppVersionBytes();

        List<DownloadInfo> getDownloadInfosList();

        long getApkSize();

        String getAppName();

        String getAppVersion();

        ByteString getAppIdBytes();

        long getInstallTime();

        Content getContent();

        String getComment();

        String getBundleId();

        ByteString getChannelBytes();

        String getMd5();

        ByteString getCommentBytes();

        String getInstaller();

        int getVerifyTypeValue();

        float getRating();
    }

    /**
     * Immutable-to-callers message. All mutators are private and are reached only through the
     * static forwarders below. Strings default to the default instance's values, and content is
     * null until set.
     */
    public static final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements AppInfoOrBuilder {
        /**
         * These numbers must agree with the tags in the stream switch. For example, field 5 reads
         * as 42 (5<<3 | 2), and field 1 reads as 8 (1<<3 | 0).
         */
        public static final int APP_VERSION_FIELD_NUMBER = 5;
        public static final int APP_ID_FIELD_NUMBER = 6;
        public static final int COMMENT_FIELD_NUMBER = 9;
        public static final int RATING_FIELD_NUMBER = 10;
        public static final int SOURCE_DIR_FIELD_NUMBER = 16;
        private static volatile Parser<AppInfo> PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int APP_NAME_FIELD_NUMBER = 2;
        private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
        private int bitField0;
        private long timestamp;
        private float rating;
        private Content content;
        private long apkSize;
        private long installTime;
        private int verifyType;
        private String appName = "";
        private String packageName = "";
        private String buildId = "";
        private String appVersion = "";
        private String appId = "";
        private String bundleId = "";
        private String channel = "";
        private String comment = "";
        private Internal.ProtobufList<DownloadInfo> downloadInfos = GeneratedMessageLite.emptyProtobufList();
        private String md5 = "";
        private String sourceDir = "";
        private String installer = "";

        /**
         * Byte setters reject invalid UTF-8 before storing anything, so on failure the field keeps
         * its old value.
         */
        private void setBuildIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            buildId = value.toStringUtf8();
        }

        /**
         * Static forwarders change the given message in place. They exist so code outside the
         * class can reach the private mutators.
         */
        public static void setInstaller(AppInfo message, String value) {
            message.setInstaller(value);
        }

        public static AppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static void clearPackageName(AppInfo message) {
            message.clearPackageName();
        }

        private void setPackageName(String value) {
            Objects.requireNonNull(value);
            packageName = value;
        }

        public static AppInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static void setInstallTime(AppInfo message, long value) {
            message.setInstallTime(value);
        }

        /**
         * Clearing restores the default instance's value, so a cleared field merges and compares
         * like one that was never set.
         */
        private void clearAppName() {
            appName = getDefaultInstance().getAppName();
        }

        public static AppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static void setBuildIdBytes(AppInfo message, ByteString value) {
            message.setBuildIdBytes(value);
        }

        private void setPackageNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            packageName = value.toStringUtf8();
        }

        public static AppInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static void setBuildId(AppInfo message, String value) {
            message.setBuildId(value);
        }

        public static void clearApkSize(AppInfo message) {
            message.clearApkSize();
        }

        public static AppInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void setInstaller(String value) {
            Objects.requireNonNull(value);
            installer = value;
        }

        private void clearComment() {
            comment = getDefaultInstance().getComment();
        }

        public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Zero counts as unset for merging, so clearing and setting 0 have the same effect.
         */
        private void clearInstallTime() {
            installTime = 0L;
        }

        public static void clearDownloadInfos(AppInfo message) {
            message.clearDownloadInfos();
        }

        public static AppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setInstallerBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            installer = value.toStringUtf8();
        }

        private void clearChannel() {
            channel = getDefaultInstance().getChannel();
        }

        private void setRating(float value) {
            rating = value;
        }

        public static void clearBuildId(AppInfo message) {
            message.clearBuildId();
        }

        public static void clearMd5(AppInfo message) {
            message.clearMd5();
        }

        /**
         * Index insertion shifts later entries right. An index outside 0..size throws and leaves
         * the list as it was.
         */
        private void addDownloadInfos(int index, DownloadInfo.Builder builderForValue) {
            ensureDownloadInfosIsMutable();
            downloadInfos.add(index, builderForValue.build());
        }

        public static void setAppVersionBytes(AppInfo message, ByteString value) {
            message.setAppVersionBytes(value);
        }

        private void clearAppId() {
            appId = getDefaultInstance().getAppId();
        }

        private void addDownloadInfos(int index, DownloadInfo value) {
            Objects.requireNonNull(value);
            ensureDownloadInfosIsMutable();
            downloadInfos.add(index, value);
        }

        public static void setAppVersion(AppInfo message, String value) {
            message.setAppVersion(value);
        }

        public static void clearInstallTime(AppInfo message) {
            message.clearInstallTime();
        }

        private void setInstallTime(long value) {
            installTime = value;
        }

        private void setBundleId(String value) {
            Objects.requireNonNull(value);
            bundleId = value;
        }

        private void clearAppVersion() {
            appVersion = getDefaultInstance().getAppVersion();
        }

        /**
         * Stores only the enum's number. Reading it back goes through forNumber.
         */
        private void setVerifyType(ApkVerifyType value) {
            Objects.requireNonNull(value);
            verifyType = value.getNumber();
        }

        /**
         * Resets to the shared empty list instead of clearing in place. The next add makes a fresh
         * copy.
         */
        private void clearDownloadInfos() {
            downloadInfos = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearSourceDir(AppInfo message) {
            message.clearSourceDir();
        }

        private void addDownloadInfos(DownloadInfo.Builder builderForValue) {
            ensureDownloadInfosIsMutable();
            downloadInfos.add(builderForValue.build());
        }

        private void setBundleIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            bundleId = value.toStringUtf8();
        }

        private void clearSourceDir() {
            sourceDir = getDefaultInstance().getSourceDir();
        }

        private void addDownloadInfos(DownloadInfo value) {
            Objects.requireNonNull(value);
            ensureDownloadInfosIsMutable();
            downloadInfos.add(value);
        }

        public static void clearAppVersion(AppInfo message) {
            message.clearAppVersion();
        }

        public static void clearInstaller(AppInfo message) {
            message.clearInstaller();
        }

        public static void clearTimestamp(AppInfo message) {
            message.clearTimestamp();
        }

        public static void setAppIdBytes(AppInfo message, ByteString value) {
            message.setAppIdBytes(value);
        }

        private void clearApkSize() {
            apkSize = 0L;
        }

        public static void setRating(AppInfo message, float value) {
            message.setRating(value);
        }

        public static void setAppId(AppInfo message, String value) {
            message.setAppId(value);
        }

        public static void clearVerifyType(AppInfo message) {
            message.clearVerifyType();
        }

        public static void removeDownloadInfos(AppInfo message, int index) {
            message.removeDownloadInfos(index);
        }

        private void setAppName(String value) {
            Objects.requireNonNull(value);
            appName = value;
        }

        private void clearPackageName() {
            packageName = getDefaultInstance().getPackageName();
        }

        public static void setDownloadInfos(AppInfo message, int index, DownloadInfo.Builder builderForValue) {
            message.setDownloadInfos(index, builderForValue);
        }

        private void clearVerifyType() {
            verifyType = 0;
        }

        /**
         * Starts from the default instance and merges the prototype in. Because merging treats
         * zero and empty values as unset, the result matches the prototype field for field.
         */
        public static Builder newBuilder(AppInfo prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static void setDownloadInfos(AppInfo message, int index, DownloadInfo value) {
            message.setDownloadInfos(index, value);
        }

        private void setAppNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appName = value.toStringUtf8();
        }

        private void clearRating() {
            rating = 0.0F;
        }

        public static void setTimestamp(AppInfo message, long value) {
            message.setTimestamp(value);
        }

        public static void clearAppId(AppInfo message) {
            message.clearAppId();
        }

        // The list is shared with the default instance until it is first changed.
        private void ensureDownloadInfosIsMutable() {
            if (!downloadInfos.isModifiable()) {
                downloadInfos = GeneratedMessageLite.mutableCopy(downloadInfos);
            }
        }

        public static void setAppNameBytes(AppInfo message, ByteString value) {
            message.setAppNameBytes(value);
        }

        public static void setBundleIdBytes(AppInfo message, ByteString value) {
            message.setBundleIdBytes(value);
        }

        public static void setVerifyType(AppInfo message, ApkVerifyType value) {
            message.setVerifyType(value);
        }

        public static void setBundleId(AppInfo message, String value) {
            message.setBundleId(value);
        }

        public static AppInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void addDownloadInfos(AppInfo message, DownloadInfo.Builder builderForValue) {
            message.addDownloadInfos(builderForValue);
        }

        private void setComment(String value) {
            Objects.requireNonNull(value);
            comment = value;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static void addDownloadInfos(AppInfo message, DownloadInfo value) {
            message.addDownloadInfos(value);
        }

        private void clearBuildId() {
            buildId = getDefaultInstance().getBuildId();
        }

        public static Parser<AppInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setContent(AppInfo message, Content.DetailMessageBuilder builderForValue) {
            message.setContent(builderForValue);
        }

        private void setCommentBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            comment = value.toStringUtf8();
        }

        public static void setContent(AppInfo message, Content value) {
            message.setContent(value);
        }

        public static void clearBundleId(AppInfo message) {
            message.clearBundleId();
        }

        public static void addAllDownloadInfos(AppInfo message, Iterable<? extends DownloadInfo> values) {
            message.addAllDownloadInfos(values);
        }

        public static void setChannelBytes(AppInfo message, ByteString value) {
            message.setChannelBytes(value);
        }

        public static void setAppName(AppInfo message, String value) {
            message.setAppName(value);
        }

        public static void setChannel(AppInfo message, String value) {
            message.setChannel(value);
        }

        /**
         * The builder is built at call time. Later changes to the builder do not reach this
         * message.
         */
        private void setContent(Content.DetailMessageBuilder builderForValue) {
            content = builderForValue.build();
        }

        private void setChannel(String value) {
            Objects.requireNonNull(value);
            channel = value;
        }

        /**
         * A missing or default content is replaced outright. Otherwise the fields of value are
         * merged into a copy. buildPartial skips the initialization check.
         */
        private void mergeContent(Content value) {
            Content current = content;
            content = current != null && current != Content.getDefaultInstance() ? Content.newBuilderFrom(content).mergeFrom(value).buildPartial() : value;
        }

        private void clearInstaller() {
            installer = getDefaultInstance().getInstaller();
        }

        /**
         * The whole Iterable is appended after one mutability check. Every element must be
         * non-null.
         */
        private void addAllDownloadInfos(Iterable<? extends DownloadInfo> values) {
            ensureDownloadInfosIsMutable();
            AbstractMessageLite.addAll(values, downloadInfos);
        }

        private void setChannelBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            channel = value.toStringUtf8();
        }

        private void setMd5(String value) {
            Objects.requireNonNull(value);
            md5 = value;
        }

        public static void clearChannel(AppInfo message) {
            message.clearChannel();
        }

        public static AppInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setCommentBytes(AppInfo message, ByteString value) {
            message.setCommentBytes(value);
        }

        public static AppInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static void setComment(AppInfo message, String value) {
            message.setComment(value);
        }

        public static AppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private void setAppId(String value) {
            Objects.requireNonNull(value);
            appId = value;
        }

        private void setDownloadInfos(int index, DownloadInfo.Builder builderForValue) {
            ensureDownloadInfosIsMutable();
            downloadInfos.set(index, builderForValue.build());
        }

        private void clearBundleId() {
            bundleId = getDefaultInstance().getBundleId();
        }

        /**
         * Replaces an existing entry. The index must already be in 0..size-1.
         */
        private void setDownloadInfos(int index, DownloadInfo value) {
            Objects.requireNonNull(value);
            ensureDownloadInfosIsMutable();
            downloadInfos.set(index, value);
        }

        private void setAppIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appId = value.toStringUtf8();
        }

        private void setTimestamp(long value) {
            timestamp = value;
        }

        public static void clearComment(AppInfo message) {
            message.clearComment();
        }

        private void setMd5Bytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            md5 = value.toStringUtf8();
        }

        public static void setMd5Bytes(AppInfo message, ByteString value) {
            message.setMd5Bytes(value);
        }

        public static void clearAppName(AppInfo message) {
            message.clearAppName();
        }

        public static void setMd5(AppInfo message, String value) {
            message.setMd5(value);
        }

        public static void setVerifyTypeValue(AppInfo message, int value) {
            message.setVerifyTypeValue(value);
        }

        private void setAppVersion(String value) {
            Objects.requireNonNull(value);
            appVersion = value;
        }

        public static void addDownloadInfos(AppInfo message, int index, DownloadInfo.Builder builderForValue) {
            message.addDownloadInfos(index, builderForValue);
        }

        /**
         * Setting content to null, rather than to the default instance, is what makes hasContent
         * report false.
         */
        private void clearContent() {
            content = null;
        }

        public static void addDownloadInfos(AppInfo message, int index, DownloadInfo value) {
            message.addDownloadInfos(index, value);
        }

        private void setAppVersionBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appVersion = value.toStringUtf8();
        }

        public static void setApkSize(AppInfo message, long value) {
            message.setApkSize(value);
        }

        public static void clearRating(AppInfo message) {
            message.clearRating();
        }

        public static void setPackageNameBytes(AppInfo message, ByteString value) {
            message.setPackageNameBytes(value);
        }

        public static void setSourceDirBytes(AppInfo message, ByteString value) {
            message.setSourceDirBytes(value);
        }

        /**
         * Encodes the string on every call, so each call returns a new ByteString.
         */
        @Override
        public ByteString getBundleIdBytes() {
            return ByteString.copyFromUtf8(bundleId);
        }

        @Override
        public String getAppId() {
            return appId;
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0..count-1.
         */
        @Override
        public DownloadInfo getDownloadInfos(int index) {
            return downloadInfos.get(index);
        }

        public DownloadInfoOrBuilder getDownloadInfosOrBuilder(int index) {
            return downloadInfos.get(index);
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Freezes the list once the message is finished. Later edits go through the
                // copy-on-first-change path.
                case MAKE_IMMUTABLE:
                    downloadInfos.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AppInfo other = (AppInfo) arg1;
                    // Merging treats zero, 0.0F and empty strings as unset, so a default value in
                    // other never overwrites a set value here. Only content and the list fall
                    // outside that rule.
                    timestamp = visitor.visitLong(timestamp != 0L, timestamp, other.timestamp != 0L, other.timestamp);
                    appName = visitor.visitString(!appName.isEmpty(), appName, !other.appName.isEmpty(), other.appName);
                    packageName = visitor.visitString(!packageName.isEmpty(), packageName, !other.packageName.isEmpty(), other.packageName);
                    buildId = visitor.visitString(!buildId.isEmpty(), buildId, !other.buildId.isEmpty(), other.buildId);
                    appVersion = visitor.visitString(!appVersion.isEmpty(), appVersion, !other.appVersion.isEmpty(), other.appVersion);
                    appId = visitor.visitString(!appId.isEmpty(), appId, !other.appId.isEmpty(), other.appId);
                    bundleId = visitor.visitString(!bundleId.isEmpty(), bundleId, !other.bundleId.isEmpty(), other.bundleId);
                    channel = visitor.visitString(!channel.isEmpty(), channel, !other.channel.isEmpty(), other.channel);
                    comment = visitor.visitString(!comment.isEmpty(), comment, !other.comment.isEmpty(), other.comment);
                    rating = visitor.visitFloat(rating != 0.0F, rating, other.rating != 0.0F, other.rating);
                    content = visitor.visitMessage(content, other.content);
                    apkSize = visitor.visitLong(apkSize != 0L, apkSize, other.apkSize != 0L, other.apkSize);
                    downloadInfos = visitor.visitList(downloadInfos, other.downloadInfos);
                    md5 = visitor.visitString(!md5.isEmpty(), md5, !other.md5.isEmpty(), other.md5);
                    installTime = visitor.visitLong(installTime != 0L, installTime, other.installTime != 0L, other.installTime);
                    sourceDir = visitor.visitString(!sourceDir.isEmpty(), sourceDir, !other.sourceDir.isEmpty(), other.sourceDir);
                    installer = visitor.visitString(!installer.isEmpty(), installer, !other.installer.isEmpty(), other.installer);
                    verifyType = visitor.visitInt(verifyType != 0, verifyType, other.verifyType != 0, other.verifyType);
                    // Presence bits are combined only on a true merge; other visitors leave
                    // bitField0 alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left 3 bits ORed with the wire
                            // type. For example, 18 = 2<<3 | 2 is field 2 (app name) as a
                            // length-delimited value.
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 marks the end of the input, so reading stops here.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    timestamp = input.readInt64();
                                    break;
                                case 18:
                                    appName = input.readStringRequireUtf8();
                                    break;
                                case 26:
                                    packageName = input.readStringRequireUtf8();
                                    break;
                                case 34:
                                    buildId = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    appVersion = input.readStringRequireUtf8();
                                    break;
                                case 50:
                                    appId = input.readStringRequireUtf8();
                                    break;
                                case 58:
                                    bundleId = input.readStringRequireUtf8();
                                    break;
                                case 66:
                                    channel = input.readStringRequireUtf8();
                                    break;
                                case 74:
                                    comment = input.readStringRequireUtf8();
                                    break;
                                // 85 = 10<<3 | 5: field 10 (rating) is read as a fixed 32-bit
                                // float. If the wire type changes, this case no longer matches and
                                // the value is skipped as unknown.
                                case 85:
                                    rating = input.readFloat();
                                    break;
                                // When field 11 appears more than once, each copy is merged into
                                // the earlier one rather than replacing it. The old value is saved
                                // to a builder before reading, and the new one is merged on top.
                                case 90: {
                                    Content.DetailMessageBuilder subBuilder = null;
                                    if (content != null) {
                                        subBuilder = content.toBuilder();
                                    }
                                    content = input.readMessage(Content.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(content);
                                        content = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 96:
                                    apkSize = input.readInt64();
                                    break;
                                // 106 = 13<<3 | 2. Each occurrence appends one DownloadInfo, so
                                // repeated entries keep their order in the stream.
                                case 106:
                                    if (!downloadInfos.isModifiable()) {
                                        downloadInfos = GeneratedMessageLite.mutableCopy(downloadInfos);
                                    }
                                    downloadInfos.add(input.readMessage(DownloadInfo.parser(), extensionRegistry));
                                    break;
                                case 114:
                                    md5 = input.readStringRequireUtf8();
                                    break;
                                case 120:
                                    installTime = input.readInt64();
                                    break;
                                // 130 = 16<<3 | 2 matches SOURCE_DIR_FIELD_NUMBER. Field numbers
                                // from 16 upward need a two-byte tag.
                                case 130:
                                    sourceDir = input.readStringRequireUtf8();
                                    break;
                                case 138:
                                    installer = input.readStringRequireUtf8();
                                    break;
                                // 144 = 18<<3 | 0: the verify type arrives as a varint holding the
                                // raw enum number.
                                case 144:
                                    verifyType = input.readEnum();
                                    break;
                                // Unknown fields are skipped so that newer data still parses. If
                                // skipField returns false, the tag ended a group, which also ends
                                // this message.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked lazy creation. PARSER is volatile, so other threads see a fully
                // built parser.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        public boolean hasContent() {
            return content != null;
        }

        @Override
        public String getBuildId() {
            return buildId;
        }

        @Override
        public int getDownloadInfosCount() {
            return downloadInfos.size();
        }

        @Override
        public String getSourceDir() {
            return sourceDir;
        }

        @Override
        public ByteString getBuildIdBytes() {
            return ByteString.copyFromUtf8(buildId);
        }

        @Override
        public ApkVerifyType getVerifyType() {
            ApkVerifyType result = ApkVerifyType.forNumber(verifyType);
            return result == null ? ApkVerifyType.UNRECOGNIZED : result;
        }

        @Override
        public ByteString getAppNameBytes() {
            return ByteString.copyFromUtf8(appName);
        }

        @Override
        public ByteString getInstallerBytes() {
            return ByteString.copyFromUtf8(installer);
        }

        @Override
        public String getPackageName() {
            return packageName;
        }

        @Override
        public ByteString getSourceDirBytes() {
            return ByteString.copyFromUtf8(sourceDir);
        }

        @Override
        public ByteString getPackageNameBytes() {
            return ByteString.copyFromUtf8(packageName);
        }

        /**
         * Returns the backing list itself, not a copy. Once the message is made immutable, this
         * list rejects changes.
         */
        public List<? extends DownloadInfoOrBuilder> getDownloadInfosOrBuilderList() {
            return downloadInfos;
        }

        @Override
        public ByteString getMd5Bytes() {
            return ByteString.copyFromUtf8(md5);
        }

        private void clearTimestamp() {
            this.timestamp = 0L;
        }

        @Override
        public String getAppName() {
            return this.appName;
        }

        private void setBuildId(String value) {
            Objects.requireNonNull(value);
            this.buildId = value;
        }

        @Override
        public String getAppVersion() {
            return this.appVersion;
        }

        @Override
        public ByteString getAppVersionBytes() {
            return ByteString.copyFromUtf8(this.appVersion);
        }

        @Override
        public ByteString getAppIdBytes() {
            return ByteString.copyFromUtf8(this.appId);
        }

        @Override
        public String getBundleId() {
            return this.bundleId;
        }

        @Override
        public String getChannel() {
            return this.channel;
        }

        @Override
        public ByteString getChannelBytes() {
            return ByteString.copyFromUtf8(this.channel);
        }

        @Override
        public String getComment() {
            return this.comment;
        }

        @Override
        public ByteString getCommentBytes() {
            return ByteString.copyFromUtf8(this.comment);
        }

        @Override
        public float getRating() {
            return this.rating;
        }

        @Override
        public Content getContent() {
            return this.content == null ? Content.getDefaultInstance() : this.content;
        }

        private void setContent(Content value) {
            Objects.requireNonNull(value);
            this.content = value;
        }

        @Override
        public long getApkSize() {
            return this.apkSize;
        }

        private void setApkSize(long value) {
            this.apkSize = value;
        }

        @Override
        public List<DownloadInfo> getDownloadInfosList() {
            return this.downloadInfos;
        }

        private void removeDownloadInfos(int index) {
            if (!this.downloadInfos.isModifiable()) {
                this.downloadInfos = GeneratedMessageLite.mutableCopy(this.downloadInfos);
            }
            this.downloadInfos.remove(index);
        }

        @Override
        public String getMd5() {
            return this.md5;
        }

        private void clearMd5() {
            this.md5 = getDefaultInstance().getMd5();
        }

        @Override
        public long getInstallTime() {
            return this.installTime;
        }

        private void setSourceDir(String value) {
            Objects.requireNonNull(value);
            this.sourceDir = value;
        }

        private void setSourceDirBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.sourceDir = value.toStringUtf8();
        }

        @Override
        public String getInstaller() {
            return this.installer;
        }

        @Override
        public int getVerifyTypeValue() {
            return this.verifyType;
        }

        private void setVerifyTypeValue(int value) {
            this.verifyType = value;
        }

        /**
         * Every mutator copies the shared instance before writing (copyOnWrite) and returns the builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, Builder> implements AppInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setBuildIdBytes(ByteString value) {
                copyOnWrite();
                instance.setBuildIdBytes(value);
                return this;
            }

            public Builder setPackageName(String value) {
                copyOnWrite();
                instance.setPackageName(value);
                return this;
            }

            public Builder clearAppName() {
                copyOnWrite();
                instance.clearAppName();
                return this;
            }

            public Builder setPackageNameBytes(ByteString value) {
                copyOnWrite();
                instance.setPackageNameBytes(value);
                return this;
            }

            public Builder setInstaller(String value) {
                copyOnWrite();
                instance.setInstaller(value);
                return this;
            }

            public Builder clearComment() {
                copyOnWrite();
                instance.clearComment();
                return this;
            }

            public Builder clearInstallTime() {
                copyOnWrite();
                instance.clearInstallTime();
                return this;
            }

            public Builder setInstallerBytes(ByteString value) {
                copyOnWrite();
                instance.setInstallerBytes(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            public Builder setRating(float value) {
                copyOnWrite();
                instance.setRating(value);
                return this;
            }

            public Builder addDownloadInfos(int index, DownloadInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addDownloadInfos(index, builderForValue);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            public Builder addDownloadInfos(int index, DownloadInfo value) {
                copyOnWrite();
                instance.addDownloadInfos(index, value);
                return this;
            }

            public Builder setInstallTime(long value) {
                copyOnWrite();
                instance.setInstallTime(value);
                return this;
            }

            public Builder setBundleId(String value) {
                copyOnWrite();
                instance.setBundleId(value);
                return this;
            }

            public Builder clearAppVersion() {
                copyOnWrite();
                instance.clearAppVersion();
                return this;
            }

            public Builder setVerifyType(ApkVerifyType value) {
                copyOnWrite();
                instance.setVerifyType(value);
                return this;
            }

            public Builder clearDownloadInfos() {
                copyOnWrite();
                instance.clearDownloadInfos();
                return this;
            }

            public Builder addDownloadInfos(DownloadInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addDownloadInfos(builderForValue);
                return this;
            }

            public Builder setBundleIdBytes(ByteString value) {
                copyOnWrite();
                instance.setBundleIdBytes(value);
                return this;
            }

            public Builder clearSourceDir() {
                copyOnWrite();
                instance.clearSourceDir();
                return this;
            }

            public Builder addDownloadInfos(DownloadInfo value) {
                copyOnWrite();
                instance.addDownloadInfos(value);
                return this;
            }

            public Builder clearApkSize() {
                copyOnWrite();
                instance.clearApkSize();
                return this;
            }

            public Builder setAppName(String value) {
                copyOnWrite();
                instance.setAppName(value);
                return this;
            }

            public Builder clearPackageName() {
                copyOnWrite();
                instance.clearPackageName();
                return this;
            }

            public Builder clearVerifyType() {
                copyOnWrite();
                instance.clearVerifyType();
                return this;
            }

            public Builder setAppNameBytes(ByteString value) {
                copyOnWrite();
                instance.setAppNameBytes(value);
                return this;
            }

            public Builder clearRating() {
                copyOnWrite();
                instance.clearRating();
                return this;
            }

            public Builder setComment(String value) {
                copyOnWrite();
                instance.setComment(value);
                return this;
            }

            public Builder clearBuildId() {
                copyOnWrite();
                instance.clearBuildId();
                return this;
            }

            public Builder setCommentBytes(ByteString value) {
                copyOnWrite();
                instance.setCommentBytes(value);
                return this;
            }

            public Builder setContent(Content.DetailMessageBuilder builderForValue) {
                copyOnWrite();
                instance.setContent(builderForValue);
                return this;
            }

            public Builder setChannel(String value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public Builder mergeContent(Content value) {
                copyOnWrite();
                instance.mergeContent(value);
                return this;
            }

            public Builder clearInstaller() {
                copyOnWrite();
                instance.clearInstaller();
                return this;
            }

            public Builder addAllDownloadInfos(Iterable<? extends DownloadInfo> values) {
                copyOnWrite();
                instance.addAllDownloadInfos(values);
                return this;
            }

            public Builder setChannelBytes(ByteString value) {
                copyOnWrite();
                instance.setChannelBytes(value);
                return this;
            }

            public Builder setMd5(String value) {
                copyOnWrite();
                instance.setMd5(value);
                return this;
            }

            public Builder setAppId(String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            public Builder setDownloadInfos(int index, DownloadInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setDownloadInfos(index, builderForValue);
                return this;
            }

            public Builder clearBundleId() {
                copyOnWrite();
                instance.clearBundleId();
                return this;
            }

            public Builder setDownloadInfos(int index, DownloadInfo value) {
                copyOnWrite();
                instance.setDownloadInfos(index, value);
                return this;
            }

            public Builder setAppIdBytes(ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder setMd5Bytes(ByteString value) {
                copyOnWrite();
                instance.setMd5Bytes(value);
                return this;
            }

            public Builder setAppVersion(String value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setAppVersionBytes(ByteString value) {
                copyOnWrite();
                instance.setAppVersionBytes(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public Builder setBuildId(String value) {
                copyOnWrite();
                instance.setBuildId(value);
                return this;
            }

            public Builder setContent(Content value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder setApkSize(long value) {
                copyOnWrite();
                instance.setApkSize(value);
                return this;
            }

            public Builder removeDownloadInfos(int index) {
                copyOnWrite();
                instance.removeDownloadInfos(index);
                return this;
            }

            public Builder clearMd5() {
                copyOnWrite();
                instance.clearMd5();
                return this;
            }

            public Builder setSourceDir(String value) {
                copyOnWrite();
                instance.setSourceDir(value);
                return this;
            }

            public Builder setSourceDirBytes(ByteString value) {
                copyOnWrite();
                instance.setSourceDirBytes(value);
                return this;
            }

            public Builder setVerifyTypeValue(int value) {
                copyOnWrite();
                instance.setVerifyTypeValue(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            @Override
            public String getAppName() {
                return instance.getAppName();
            }

            @Override
            public ByteString getAppNameBytes() {
                return instance.getAppNameBytes();
            }

            @Override
            public String getPackageName() {
                return instance.getPackageName();
            }

            @Override
            public ByteString getPackageNameBytes() {
                return instance.getPackageNameBytes();
            }

            @Override
            public String getBuildId() {
                return instance.getBuildId();
            }

            @Override
            public ByteString getBuildIdBytes() {
                return instance.getBuildIdBytes();
            }

            @Override
            public String getAppVersion() {
                return instance.getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return instance.getAppVersionBytes();
            }

            @Override
            public String getAppId() {
                return instance.getAppId();
            }

            @Override
            public ByteString getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            @Override
            public String getBundleId() {
                return instance.getBundleId();
            }

            @Override
            public ByteString getBundleIdBytes() {
                return instance.getBundleIdBytes();
            }

            @Override
            public String getChannel() {
                return instance.getChannel();
            }

            @Override
            public ByteString getChannelBytes() {
                return instance.getChannelBytes();
            }

            @Override
            public String getComment() {
                return instance.getComment();
            }

            @Override
            public ByteString getCommentBytes() {
                return instance.getCommentBytes();
            }

            @Override
            public float getRating() {
                return instance.getRating();
            }

            @Override
            public Content getContent() {
                return instance.getContent();
            }

            @Override
            public boolean hasContent() {
                return instance.hasContent();
            }

            @Override
            public long getApkSize() {
                return instance.getApkSize();
            }

            @Override
            public List<DownloadInfo> getDownloadInfosList() {
                return instance.getDownloadInfosList();
            }

            @Override
            public int getDownloadInfosCount() {
                return instance.getDownloadInfosCount();
            }

            @Override
            public DownloadInfo getDownloadInfos(int index) {
                return instance.getDownloadInfos(index);
            }

            @Override
            public String getMd5() {
                return instance.getMd5();
            }

            @Override
            public ByteString getMd5Bytes() {
                return instance.getMd5Bytes();
            }

            @Override
            public long getInstallTime() {
                return instance.getInstallTime();
            }

            @Override
            public String getSourceDir() {
                return instance.getSourceDir();
            }

            @Override
            public ByteString getSourceDirBytes() {
                return instance.getSourceDirBytes();
            }

            @Override
            public String getInstaller() {
                return instance.getInstaller();
            }

            @Override
            public ByteString getInstallerBytes() {
                return instance.getInstallerBytes();
            }

            @Override
            public ApkVerifyType getVerifyType() {
                return instance.getVerifyType();
            }

            @Override
            public int getVerifyTypeValue() {
                return instance.getVerifyTypeValue();
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.timestamp != 0L) {
                output.writeInt64(1, this.timestamp);
            }
            if (!this.appName.isEmpty()) {
                output.writeString(2, this.appName);
            }
            if (!this.packageName.isEmpty()) {
                output.writeString(3, this.packageName);
            }
            if (!this.buildId.isEmpty()) {
                output.writeString(4, this.buildId);
            }
            if (!this.appVersion.isEmpty()) {
                output.writeString(5, this.appVersion);
            }
            if (!this.appId.isEmpty()) {
                output.writeString(6, this.appId);
            }
            if (!this.bundleId.isEmpty()) {
                output.writeString(7, this.bundleId);
            }
            if (!this.channel.isEmpty()) {
                output.writeString(8, this.channel);
            }
            if (!this.comment.isEmpty()) {
                output.writeString(9, this.comment);
            }
            if (this.rating != 0F) {
                output.writeFloat(10, this.rating);
            }
            if (this.content != null) {
                output.writeMessage(11, this.content);
            }
            if (this.apkSize != 0L) {
                output.writeInt64(12, this.apkSize);
            }
            for (DownloadInfo element : this.downloadInfos) {
                output.writeMessage(13, element);
            }
            if (!this.md5.isEmpty()) {
                output.writeString(14, this.md5);
            }
            if (this.installTime != 0L) {
                output.writeInt64(15, this.installTime);
            }
            if (!this.sourceDir.isEmpty()) {
                output.writeString(16, this.sourceDir);
            }
            if (!this.installer.isEmpty()) {
                output.writeString(17, this.installer);
            }
            if (this.verifyType != 0) {
                output.writeEnum(18, this.verifyType);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.timestamp != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.timestamp);
            }
            if (!this.appName.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.appName);
            }
            if (!this.packageName.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.packageName);
            }
            if (!this.buildId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.buildId);
            }
            if (!this.appVersion.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.appVersion);
            }
            if (!this.appId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.appId);
            }
            if (!this.bundleId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, this.bundleId);
            }
            if (!this.channel.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.channel);
            }
            if (!this.comment.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.comment);
            }
            if (this.rating != 0F) {
                size += CodedOutputStream.computeFloatSize(10, this.rating);
            }
            if (this.content != null) {
                size += CodedOutputStream.computeMessageSize(11, this.content);
            }
            if (this.apkSize != 0L) {
                size += CodedOutputStream.computeInt64Size(12, this.apkSize);
            }
            for (DownloadInfo element : this.downloadInfos) {
                size += CodedOutputStream.computeMessageSize(13, element);
            }
            if (!this.md5.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, this.md5);
            }
            if (this.installTime != 0L) {
                size += CodedOutputStream.computeInt64Size(15, this.installTime);
            }
            if (!this.sourceDir.isEmpty()) {
                size += CodedOutputStream.computeStringSize(16, this.sourceDir);
            }
            if (!this.installer.isEmpty()) {
                size += CodedOutputStream.computeStringSize(17, this.installer);
            }
            if (this.verifyType != 0) {
                size += CodedOutputStream.computeEnumSize(18, this.verifyType);
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Read methods shared by ApkInfo and ApkInfoBuilder, so code that only reads can accept
     * either. Each string field has a String getter and a ByteString getter built from the same
     * value.
     */
    public interface ApkInfoOrBuilder extends MessageLiteOrBuilder {

        ByteString getAppNameBytes();

        String getAppLabel();

        Creative getDependencies(int i);

        long getFileTimestamp();

        boolean hasCertificate();

        String getBuildId();

        int getDependenciesCount();

        String getCategory();

        ByteString getBuildIdBytes();

        ApkVerifyType getVerifyType();

        ByteString getChannelBytes();

        ByteString getChecksumBytes();

        String getPackageName();

        ByteString getCategoryBytes();

        ByteString getPackageNameBytes();

        ByteString getSourceNameBytes();

        String getAppSha();

        ByteString getAppHashBytes();

        List<Creative> getDependenciesList();

        long getApkSize();

        String getAppName();

        String getAppVersion();

        ByteString getAppVersionBytes();

        long getFlags();

        Certificate getCertificate();

        String getAppHash();

        String getChannel();

        ByteString getAppShaBytes();

        String getChecksum();

        ByteString getAppLabelBytes();

        String getSourceName();

        int getVerifyTypeValue();

        float getRating();
    }

    public static final class ApkInfo extends GeneratedMessageLite<ApkInfo, ApkInfo.ApkInfoBuilder> implements ApkInfoOrBuilder {
        /**
         * These match the numbers writeTo writes for the app label (6) and the category (16). Data
         * already written depends on them, so they must not change.
         */
        public static final int APP_LABEL_FIELD_NUMBER = 6;
        public static final int CATEGORY_FIELD_NUMBER = 16;
        public static final int FILE_TIMESTAMP_FIELD_NUMBER = 1;
        public static final int APP_NAME_FIELD_NUMBER = 2;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
        public static final int BUILD_ID_FIELD_NUMBER = 4;
        public static final int APP_VERSION_FIELD_NUMBER = 5;
        public static final int CHANNEL_FIELD_NUMBER = 7;
        public static final int APP_SHA_FIELD_NUMBER = 8;
        public static final int APP_HASH_FIELD_NUMBER = 9;
        public static final int RATING_FIELD_NUMBER = 10;
        public static final int CERTIFICATE_FIELD_NUMBER = 11;
        public static final int FLAGS_FIELD_NUMBER = 12;
        public static final int DEPENDENCIES_FIELD_NUMBER = 13;
        public static final int CHECKSUM_FIELD_NUMBER = 14;
        public static final int APK_SIZE_FIELD_NUMBER = 15;
        public static final int SOURCE_NAME_FIELD_NUMBER = 17;
        public static final int VERIFY_TYPE_FIELD_NUMBER = 18;
        /**
         * Strings start as "" and numeric fields as 0, which writeTo and getSerializedSize treat as
         * absent.
         */
        private String appName_ = "";
        private String packageName_ = "";
        private String buildId_ = "";
        private String appVersion_ = "";
        private String appLabel_ = "";
        private String channel_ = "";
        private String appSha_ = "";
        private String appHash_ = "";
        private float rating_;
        private Certificate certificate_;
        private long flags_;
        private Internal.ProtobufList<Creative> dependencies_ = emptyProtobufList();
        private String checksum_ = "";
        private long apkSize_;
        private String category_ = "";
        private String sourceName_ = "";
        private long fileTimestamp_;
        private int verifyType_;

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public ByteString getAppVersionBytes() {
            // Built from appVersion_ on every call rather than kept, so it always reflects the
            // current string.
            return ByteString.copyFromUtf8(this.appVersion_);
        }

        @Override
        public String getChannel() {
            return this.channel_;
        }

        @Override
        public ByteString getAppLabelBytes() {
            return ByteString.copyFromUtf8(this.appLabel_);
        }

        @Override
        public String getAppSha() {
            return this.appSha_;
        }

        @Override
        public ByteString getAppShaBytes() {
            return ByteString.copyFromUtf8(this.appSha_);
        }

        @Override
        public String getAppHash() {
            return this.appHash_;
        }

        @Override
        public ByteString getAppHashBytes() {
            return ByteString.copyFromUtf8(this.appHash_);
        }

        @Override
        public float getRating() {
            return this.rating_;
        }

        @Override
        public Certificate getCertificate() {
            // Never returns null: an unset certificate reads as the default instance. Use
            // hasCertificate to tell an unset certificate from an empty one.
            return this.certificate_ == null ? Certificate.getDefaultInstance() : this.certificate_;
        }

        @Override
        public List<Creative> getDependenciesList() {
            return this.dependencies_;
        }

        @Override
        public String getChecksum() {
            return this.checksum_;
        }

        @Override
        public long getApkSize() {
            return this.apkSize_;
        }

        @Override
        public String getSourceName() {
            return this.sourceName_;
        }

        @Override
        public long getFlags() {
            return this.flags_;
        }

        @Override
        public int getVerifyTypeValue() {
            return this.verifyType_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number, 1 to 18. A field holding its default
            // writes nothing: 0, 0.0f, an empty string, a null certificate, or the default verify
            // type. An ApkInfo with every field at its default therefore writes zero bytes.
            long fileTimestamp = this.fileTimestamp_;
            if (fileTimestamp != 0L) {
                output.writeInt64(1, fileTimestamp);
            }
            if (!this.appName_.isEmpty()) {
                output.writeString(2, getAppName());
            }
            if (!this.packageName_.isEmpty()) {
                output.writeString(3, getPackageName());
            }
            if (!this.buildId_.isEmpty()) {
                output.writeString(4, getBuildId());
            }
            if (!this.appVersion_.isEmpty()) {
                output.writeString(5, getAppVersion());
            }
            if (!this.appLabel_.isEmpty()) {
                output.writeString(6, getAppLabel());
            }
            if (!this.channel_.isEmpty()) {
                output.writeString(7, getChannel());
            }
            if (!this.appSha_.isEmpty()) {
                output.writeString(8, getAppSha());
            }
            if (!this.appHash_.isEmpty()) {
                output.writeString(9, getAppHash());
            }
            float rating = this.rating_;
            // In Java -0.0f == 0.0f, so a negative-zero rating is skipped just like zero.
            if (rating != 0.0f) {
                output.writeFloat(10, rating);
            }
            // Presence decides, not content: a certificate that was set is written as field 11
            // even when all its own fields are defaults.
            if (this.certificate_ != null) {
                output.writeMessage(11, getCertificate());
            }
            long flags = this.flags_;
            if (flags != 0L) {
                output.writeInt64(12, flags);
            }
            // Each dependency is written as its own field 13 entry, in list order. Three
            // dependencies give three field 13 entries, and an empty list writes nothing.
            for (int i = 0; i < this.dependencies_.size(); i++) {
                output.writeMessage(13, this.dependencies_.get(i));
            }
            if (!this.checksum_.isEmpty()) {
                output.writeString(14, getChecksum());
            }
            long apkSize = this.apkSize_;
            if (apkSize != 0L) {
                output.writeInt64(15, apkSize);
            }
            if (!this.category_.isEmpty()) {
                output.writeString(16, getCategory());
            }
            if (!this.sourceName_.isEmpty()) {
                output.writeString(17, getSourceName());
            }
            // The stored int is compared with the default enum's number rather than with a
            // literal. Whatever int verifyType_ holds is written, not only numbers that name a
            // known ApkVerifyType.
            if (this.verifyType_ != ApkVerifyType.ApkVerifyType_default.getNumber()) {
                output.writeEnum(18, this.verifyType_);
            }
        }

        @Override
        public String getAppName() {
            return this.appName_;
        }

        @Override
        public int getSerializedSize() {
            // The value kept in c is returned as is when it is not -1. Otherwise the size is
            // summed below and stored in c, so later calls skip the work. Each condition here must
            // match the one in writeTo exactly, or the reported size will disagree with the bytes
            // written.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long fileTimestamp = this.fileTimestamp_;
            if (fileTimestamp != 0L) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, fileTimestamp);
            }
            if (!this.appName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(2, getAppName());
            }
            if (!this.packageName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(3, getPackageName());
            }
            if (!this.buildId_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(4, getBuildId());
            }
            if (!this.appVersion_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(5, getAppVersion());
            }
            if (!this.appLabel_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(6, getAppLabel());
            }
            if (!this.channel_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(7, getChannel());
            }
            if (!this.appSha_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(8, getAppSha());
            }
            if (!this.appHash_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(9, getAppHash());
            }
            float rating = this.rating_;
            if (rating != 0.0f) {
                size2 += CodedOutputStream.computeFloatSize(10, rating);
            }
            if (this.certificate_ != null) {
                size2 += CodedOutputStream.computeMessageSize(11, getCertificate());
            }
            long flags = this.flags_;
            if (flags != 0) {
                size2 += CodedOutputStream.computeInt64Size(12, flags);
            }
            for (int i = 0; i < this.dependencies_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(13, this.dependencies_.get(i));
            }
            if (!this.checksum_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(14, getChecksum());
            }
            long apkSize = this.apkSize_;
            if (apkSize != 0) {
                size2 += CodedOutputStream.computeInt64Size(15, apkSize);
            }
            if (!this.category_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(16, getCategory());
            }
            if (!this.sourceName_.isEmpty()) {
                size2 += CodedOutputStream.computeStringSize(17, getSourceName());
            }
            if (this.verifyType_ != ApkVerifyType.ApkVerifyType_default.getNumber()) {
                size2 += CodedOutputStream.computeEnumSize(18, this.verifyType_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every mutator calls copyOnWrite() before delegating to instance and returns this for chaining. Reads go
         * to instance directly. New mutators keep the same order: copyOnWrite() first, then the change.
         */
        public static final class ApkInfoBuilder extends GeneratedMessageLite.Builder<ApkInfo, ApkInfoBuilder> implements ApkInfoOrBuilder {
            private ApkInfoBuilder() {
                super(ApkInfo.DEFAULT_INSTANCE);
            }

            public ApkInfoBuilder clearDependencies() {
                copyOnWrite();
                instance.clearDependencies();
                return this;
            }

            @Override
            public ByteString getAppNameBytes() {
                return instance.getAppNameBytes();
            }

            @Override
            public String getAppLabel() {
                return instance.getAppLabel();
            }

            @Override
            public Creative getDependencies(int index) {
                return instance.getDependencies(index);
            }

            public ApkInfoBuilder setChannelBytes(ByteString value) {
                copyOnWrite();
                instance.setChannelBytes(value);
                return this;
            }

            public ApkInfoBuilder setChannel(String value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public ApkInfoBuilder clearVerifyType() {
                copyOnWrite();
                instance.clearVerifyType();
                return this;
            }

            public ApkInfoBuilder setAppNameBytes(ByteString value) {
                copyOnWrite();
                instance.setAppNameBytes(value);
                return this;
            }

            public ApkInfoBuilder setAppName(String value) {
                copyOnWrite();
                instance.setAppName(value);
                return this;
            }

            public ApkInfoBuilder clearBuildId() {
                copyOnWrite();
                instance.clearBuildId();
                return this;
            }

            @Override
            public long getFileTimestamp() {
                return instance.getFileTimestamp();
            }

            public ApkInfoBuilder setAppHashBytes(ByteString value) {
                copyOnWrite();
                instance.setAppHashBytes(value);
                return this;
            }

            public ApkInfoBuilder setAppHash(String value) {
                copyOnWrite();
                instance.setAppHash(value);
                return this;
            }

            public ApkInfoBuilder clearSourceName() {
                copyOnWrite();
                instance.clearSourceName();
                return this;
            }

            public ApkInfoBuilder setAppShaBytes(ByteString value) {
                copyOnWrite();
                instance.setAppShaBytes(value);
                return this;
            }

            @Override
            public boolean hasCertificate() {
                return instance.hasCertificate();
            }

            public ApkInfoBuilder setAppSha(String value) {
                copyOnWrite();
                instance.setAppSha(value);
                return this;
            }

            public ApkInfoBuilder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            public ApkInfoBuilder setAppLabelBytes(ByteString value) {
                copyOnWrite();
                instance.setAppLabelBytes(value);
                return this;
            }

            public ApkInfoBuilder setAppLabel(String value) {
                copyOnWrite();
                instance.setAppLabel(value);
                return this;
            }

            @Override
            public String getBuildId() {
                return instance.getBuildId();
            }

            public ApkInfoBuilder clearCertificate() {
                copyOnWrite();
                instance.clearCertificate();
                return this;
            }

            public ApkInfoBuilder setAppVersionBytes(ByteString value) {
                copyOnWrite();
                instance.setAppVersionBytes(value);
                return this;
            }

            @Override
            public int getDependenciesCount() {
                return instance.getDependenciesCount();
            }

            public ApkInfoBuilder setAppVersion(String value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }

            public ApkInfoBuilder clearFileTimestamp() {
                copyOnWrite();
                instance.clearFileTimestamp();
                return this;
            }

            @Override
            public String getCategory() {
                return instance.getCategory();
            }

            public ApkInfoBuilder setCategoryBytes(ByteString value) {
                copyOnWrite();
                instance.setCategoryBytes(value);
                return this;
            }

            @Override
            public ByteString getBuildIdBytes() {
                return instance.getBuildIdBytes();
            }

            public ApkInfoBuilder setCategory(String value) {
                copyOnWrite();
                instance.setCategory(value);
                return this;
            }

            @Override
            public ApkVerifyType getVerifyType() {
                return instance.getVerifyType();
            }

            public ApkInfoBuilder clearAppName() {
                copyOnWrite();
                instance.clearAppName();
                return this;
            }

            public ApkInfoBuilder setPackageNameBytes(ByteString value) {
                copyOnWrite();
                instance.setPackageNameBytes(value);
                return this;
            }

            public ApkInfoBuilder setPackageName(String value) {
                copyOnWrite();
                instance.setPackageName(value);
                return this;
            }

            public ApkInfoBuilder clearAppHash() {
                copyOnWrite();
                instance.clearAppHash();
                return this;
            }

            @Override
            public ByteString getChannelBytes() {
                return instance.getChannelBytes();
            }

            @Override
            public ByteString getChecksumBytes() {
                return instance.getChecksumBytes();
            }

            public ApkInfoBuilder clearAppSha() {
                copyOnWrite();
                instance.clearAppSha();
                return this;
            }

            @Override
            public String getPackageName() {
                return instance.getPackageName();
            }

            @Override
            public ByteString getCategoryBytes() {
                return instance.getCategoryBytes();
            }

            public ApkInfoBuilder clearAppLabel() {
                copyOnWrite();
                instance.clearAppLabel();
                return this;
            }

            @Override
            public ByteString getPackageNameBytes() {
                return instance.getPackageNameBytes();
            }

            public ApkInfoBuilder removeDependencies(int index) {
                copyOnWrite();
                instance.removeDependencies(index);
                return this;
            }

            public ApkInfoBuilder clearAppVersion() {
                copyOnWrite();
                instance.clearAppVersion();
                return this;
            }

            @Override
            public ByteString getSourceNameBytes() {
                return instance.getSourceNameBytes();
            }

            public ApkInfoBuilder setVerifyTypeValue(int value) {
                copyOnWrite();
                instance.setVerifyTypeValue(value);
                return this;
            }

            public ApkInfoBuilder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }

            public ApkInfoBuilder setRating(float value) {
                copyOnWrite();
                instance.setRating(value);
                return this;
            }

            public ApkInfoBuilder clearFlags() {
                copyOnWrite();
                instance.clearFlags();
                return this;
            }

            @Override
            public String getAppSha() {
                return instance.getAppSha();
            }

            public ApkInfoBuilder addDependencies(int index, Creative.CreativeBuilder builderForValue) {
                copyOnWrite();
                instance.addDependencies(index, builderForValue);
                return this;
            }

            public ApkInfoBuilder clearPackageName() {
                copyOnWrite();
                instance.clearPackageName();
                return this;
            }

            public ApkInfoBuilder addDependencies(int index, Creative value) {
                copyOnWrite();
                instance.addDependencies(index, value);
                return this;
            }

            public ApkInfoBuilder clearRating() {
                copyOnWrite();
                instance.clearRating();
                return this;
            }

            @Override
            public ByteString getAppHashBytes() {
                return instance.getAppHashBytes();
            }

            @Override
            public List<Creative> getDependenciesList() {
                // Wrapped so the list cannot be changed through this view. Changes go through the
                // add, set, remove and clear methods, which call copyOnWrite() first.
                return Collections.unmodifiableList(instance.getDependenciesList());
            }

            public ApkInfoBuilder setApkSize(long value) {
                copyOnWrite();
                instance.setApkSize(value);
                return this;
            }

            @Override
            public long getApkSize() {
                return instance.getApkSize();
            }

            @Override
            public String getAppName() {
                return instance.getAppName();
            }

            @Override
            public String getAppVersion() {
                return instance.getAppVersion();
            }

            @Override
            public ByteString getAppVersionBytes() {
                return instance.getAppVersionBytes();
            }

            @Override
            public long getFlags() {
                return instance.getFlags();
            }

            @Override
            public Certificate getCertificate() {
                return instance.getCertificate();
            }

            public ApkInfoBuilder setChecksumBytes(ByteString value) {
                copyOnWrite();
                instance.setChecksumBytes(value);
                return this;
            }

            public ApkInfoBuilder setVerifyType(ApkVerifyType value) {
                copyOnWrite();
                instance.setVerifyType(value);
                return this;
            }

            public ApkInfoBuilder addDependencies(Creative.CreativeBuilder builderForValue) {
                copyOnWrite();
                instance.addDependencies(builderForValue);
                return this;
            }

            public ApkInfoBuilder addDependencies(Creative value) {
                copyOnWrite();
                instance.addDependencies(value);
                return this;
            }

            @Override
            public String getAppHash() {
                return instance.getAppHash();
            }

            @Override
            public String getChannel() {
                return instance.getChannel();
            }

            @Override
            public ByteString getAppShaBytes() {
                return instance.getAppShaBytes();
            }

            public ApkInfoBuilder setCertificate(Certificate.CertificateBuilder builderForValue) {
                copyOnWrite();
                instance.setCertificate(builderForValue);
                return this;
            }

            public ApkInfoBuilder mergeCertificate(Certificate value) {
                copyOnWrite();
                instance.mergeCertificate(value);
                return this;
            }

            @Override
            public String getChecksum() {
                return instance.getChecksum();
            }

            public ApkInfoBuilder addAllDependencies(Iterable<? extends Creative> values) {
                copyOnWrite();
                instance.addAllDependencies(values);
                return this;
            }

            @Override
            public ByteString getAppLabelBytes() {
                return instance.getAppLabelBytes();
            }

            public ApkInfoBuilder setChecksum(String value) {
                copyOnWrite();
                instance.setChecksum(value);
                return this;
            }

            public ApkInfoBuilder clearChecksum() {
                copyOnWrite();
                instance.clearChecksum();
                return this;
            }

            public ApkInfoBuilder setDependencies(int index, Creative.CreativeBuilder builderForValue) {
                copyOnWrite();
                instance.setDependencies(index, builderForValue);
                return this;
            }

            @Override
            public String getSourceName() {
                return instance.getSourceName();
            }

            public ApkInfoBuilder setDependencies(int index, Creative value) {
                copyOnWrite();
                instance.setDependencies(index, value);
                return this;
            }

            public ApkInfoBuilder setFileTimestamp(long value) {
                copyOnWrite();
                instance.setFileTimestamp(value);
                return this;
            }

            @Override
            public int getVerifyTypeValue() {
                return instance.getVerifyTypeValue();
            }

            public ApkInfoBuilder setBuildIdBytes(ByteString value) {
                copyOnWrite();
                instance.setBuildIdBytes(value);
                return this;
            }

            public ApkInfoBuilder setCertificate(Certificate value) {
                copyOnWrite();
                instance.setCertificate(value);
                return this;
            }

            public ApkInfoBuilder setBuildId(String value) {
                copyOnWrite();
                instance.setBuildId(value);
                return this;
            }

            @Override
            public float getRating() {
                return instance.getRating();
            }

            public ApkInfoBuilder clearApkSize() {
                copyOnWrite();
                instance.clearApkSize();
                return this;
            }

            public ApkInfoBuilder setFlags(long value) {
                copyOnWrite();
                instance.setFlags(value);
                return this;
            }

            public ApkInfoBuilder setSourceNameBytes(ByteString value) {
                copyOnWrite();
                instance.setSourceNameBytes(value);
                return this;
            }

            public ApkInfoBuilder setSourceName(String value) {
                copyOnWrite();
                instance.setSourceName(value);
                return this;
            }
        }

        @Override
        public long getFileTimestamp() {
            return this.fileTimestamp_;
        }

        private void setFileTimestamp(long value) {
            this.fileTimestamp_ = value;
        }

        private void clearFileTimestamp() {
            this.fileTimestamp_ = 0L;
        }

        @Override
        public ByteString getAppNameBytes() {
            return ByteString.copyFromUtf8(this.appName_);
        }

        private void setAppName(String value) {
            Objects.requireNonNull(value);
            this.appName_ = value;
        }

        private void setAppNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appName_ = value.toStringUtf8();
        }

        private void clearAppName() {
            this.appName_ = getDefaultInstance().getAppName();
        }

        @Override
        public String getPackageName() {
            return this.packageName_;
        }

        @Override
        public ByteString getPackageNameBytes() {
            return ByteString.copyFromUtf8(this.packageName_);
        }

        private void setPackageName(String value) {
            Objects.requireNonNull(value);
            this.packageName_ = value;
        }

        private void setPackageNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.packageName_ = value.toStringUtf8();
        }

        private void clearPackageName() {
            this.packageName_ = getDefaultInstance().getPackageName();
        }

        @Override
        public String getBuildId() {
            return this.buildId_;
        }

        @Override
        public ByteString getBuildIdBytes() {
            return ByteString.copyFromUtf8(this.buildId_);
        }

        private void setBuildId(String value) {
            Objects.requireNonNull(value);
            this.buildId_ = value;
        }

        private void setBuildIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.buildId_ = value.toStringUtf8();
        }

        private void clearBuildId() {
            this.buildId_ = getDefaultInstance().getBuildId();
        }

        private void setAppVersion(String value) {
            Objects.requireNonNull(value);
            this.appVersion_ = value;
        }

        private void setAppVersionBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appVersion_ = value.toStringUtf8();
        }

        private void clearAppVersion() {
            this.appVersion_ = getDefaultInstance().getAppVersion();
        }

        @Override
        public String getAppLabel() {
            return this.appLabel_;
        }

        private void setAppLabel(String value) {
            Objects.requireNonNull(value);
            this.appLabel_ = value;
        }

        private void setAppLabelBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appLabel_ = value.toStringUtf8();
        }

        private void clearAppLabel() {
            this.appLabel_ = getDefaultInstance().getAppLabel();
        }

        @Override
        public ByteString getChannelBytes() {
            return ByteString.copyFromUtf8(this.channel_);
        }

        private void setChannel(String value) {
            Objects.requireNonNull(value);
            this.channel_ = value;
        }

        private void setChannelBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.channel_ = value.toStringUtf8();
        }

        private void clearChannel() {
            this.channel_ = getDefaultInstance().getChannel();
        }

        private void setAppSha(String value) {
            Objects.requireNonNull(value);
            this.appSha_ = value;
        }

        private void setAppShaBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appSha_ = value.toStringUtf8();
        }

        private void clearAppSha() {
            this.appSha_ = getDefaultInstance().getAppSha();
        }

        private void setAppHash(String value) {
            Objects.requireNonNull(value);
            this.appHash_ = value;
        }

        private void setAppHashBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appHash_ = value.toStringUtf8();
        }

        private void clearAppHash() {
            this.appHash_ = getDefaultInstance().getAppHash();
        }

        private void setRating(float value) {
            this.rating_ = value;
        }

        private void clearRating() {
            this.rating_ = 0F;
        }

        @Override
        public boolean hasCertificate() {
            return this.certificate_ != null;
        }

        private void setCertificate(Certificate value) {
            Objects.requireNonNull(value);
            this.certificate_ = value;
        }

        private void setCertificate(Certificate.CertificateBuilder builderForValue) {
            this.certificate_ = builderForValue.build();
        }

        private void mergeCertificate(Certificate value) {
            if (this.certificate_ != null && this.certificate_ != Certificate.getDefaultInstance()) {
                value = this.certificate_.toBuilder().mergeFrom(value).buildPartial();
            }
            this.certificate_ = value;
        }

        private void clearCertificate() {
            this.certificate_ = null;
        }

        private void setFlags(long value) {
            this.flags_ = value;
        }

        private void clearFlags() {
            this.flags_ = 0L;
        }

        @Override
        public int getDependenciesCount() {
            return this.dependencies_.size();
        }

        @Override
        public Creative getDependencies(int index) {
            return this.dependencies_.get(index);
        }

        private void setDependencies(int index, Creative value) {
            Objects.requireNonNull(value);
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.set(index, value);
        }

        private void setDependencies(int index, Creative.CreativeBuilder builderForValue) {
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.set(index, builderForValue.build());
        }

        private void addDependencies(Creative value) {
            Objects.requireNonNull(value);
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.add(value);
        }

        private void addDependencies(int index, Creative value) {
            Objects.requireNonNull(value);
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.add(index, value);
        }

        private void addDependencies(Creative.CreativeBuilder builderForValue) {
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.add(builderForValue.build());
        }

        private void addDependencies(int index, Creative.CreativeBuilder builderForValue) {
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.add(index, builderForValue.build());
        }

        private void addAllDependencies(Iterable<? extends Creative> values) {
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            AbstractMessageLite.addAll(values, this.dependencies_);
        }

        private void removeDependencies(int index) {
            if (!this.dependencies_.isModifiable()) {
                this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
            }
            this.dependencies_.remove(index);
        }

        private void clearDependencies() {
            this.dependencies_ = emptyProtobufList();
        }

        @Override
        public ByteString getChecksumBytes() {
            return ByteString.copyFromUtf8(this.checksum_);
        }

        private void setChecksum(String value) {
            Objects.requireNonNull(value);
            this.checksum_ = value;
        }

        private void setChecksumBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.checksum_ = value.toStringUtf8();
        }

        private void clearChecksum() {
            this.checksum_ = getDefaultInstance().getChecksum();
        }

        private void setApkSize(long value) {
            this.apkSize_ = value;
        }

        private void clearApkSize() {
            this.apkSize_ = 0L;
        }

        @Override
        public String getCategory() {
            return this.category_;
        }

        @Override
        public ByteString getCategoryBytes() {
            return ByteString.copyFromUtf8(this.category_);
        }

        private void setCategory(String value) {
            Objects.requireNonNull(value);
            this.category_ = value;
        }

        private void setCategoryBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.category_ = value.toStringUtf8();
        }

        private void clearCategory() {
            this.category_ = getDefaultInstance().getCategory();
        }

        @Override
        public ByteString getSourceNameBytes() {
            return ByteString.copyFromUtf8(this.sourceName_);
        }

        private void setSourceName(String value) {
            Objects.requireNonNull(value);
            this.sourceName_ = value;
        }

        private void setSourceNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.sourceName_ = value.toStringUtf8();
        }

        private void clearSourceName() {
            this.sourceName_ = getDefaultInstance().getSourceName();
        }

        @Override
        public ApkVerifyType getVerifyType() {
            ApkVerifyType result = ApkVerifyType.forNumber(this.verifyType_);
            return result == null ? ApkVerifyType.UNRECOGNIZED : result;
        }

        private void setVerifyType(ApkVerifyType value) {
            Objects.requireNonNull(value);
            this.verifyType_ = value.getNumber();
        }

        private void setVerifyTypeValue(int value) {
            this.verifyType_ = value;
        }

        private void clearVerifyType() {
            this.verifyType_ = 0;
        }

        private static final ApkInfo DEFAULT_INSTANCE = new ApkInfo();
        private static volatile Parser<ApkInfo> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ApkInfo() {
        }

        public static ApkInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ApkInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ApkInfoBuilder newBuilder(ApkInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<ApkInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ApkInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ApkInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        // Dispatch of the generated message operations (instances, builders, merging, parsing).
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ApkInfo();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    dependencies_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new ApkInfoBuilder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ApkInfo other = (ApkInfo) arg1;
                    this.fileTimestamp_ = visitor.visitLong(this.fileTimestamp_ != 0L, this.fileTimestamp_, other.fileTimestamp_ != 0L, other.fileTimestamp_);
                    this.appName_ = visitor.visitString(!this.appName_.isEmpty(), this.appName_, !other.appName_.isEmpty(), other.appName_);
                    this.packageName_ = visitor.visitString(!this.packageName_.isEmpty(), this.packageName_, !other.packageName_.isEmpty(), other.packageName_);
                    this.buildId_ = visitor.visitString(!this.buildId_.isEmpty(), this.buildId_, !other.buildId_.isEmpty(), other.buildId_);
                    this.appVersion_ = visitor.visitString(!this.appVersion_.isEmpty(), this.appVersion_, !other.appVersion_.isEmpty(), other.appVersion_);
                    this.appLabel_ = visitor.visitString(!this.appLabel_.isEmpty(), this.appLabel_, !other.appLabel_.isEmpty(), other.appLabel_);
                    this.channel_ = visitor.visitString(!this.channel_.isEmpty(), this.channel_, !other.channel_.isEmpty(), other.channel_);
                    this.appSha_ = visitor.visitString(!this.appSha_.isEmpty(), this.appSha_, !other.appSha_.isEmpty(), other.appSha_);
                    this.appHash_ = visitor.visitString(!this.appHash_.isEmpty(), this.appHash_, !other.appHash_.isEmpty(), other.appHash_);
                    this.rating_ = visitor.visitFloat(this.rating_ != 0F, this.rating_, other.rating_ != 0F, other.rating_);
                    this.certificate_ = visitor.visitMessage(this.certificate_, other.certificate_);
                    this.flags_ = visitor.visitLong(this.flags_ != 0L, this.flags_, other.flags_ != 0L, other.flags_);
                    this.dependencies_ = visitor.visitList(this.dependencies_, other.dependencies_);
                    this.checksum_ = visitor.visitString(!this.checksum_.isEmpty(), this.checksum_, !other.checksum_.isEmpty(), other.checksum_);
                    this.apkSize_ = visitor.visitLong(this.apkSize_ != 0L, this.apkSize_, other.apkSize_ != 0L, other.apkSize_);
                    this.category_ = visitor.visitString(!this.category_.isEmpty(), this.category_, !other.category_.isEmpty(), other.category_);
                    this.sourceName_ = visitor.visitString(!this.sourceName_.isEmpty(), this.sourceName_, !other.sourceName_.isEmpty(), other.sourceName_);
                    this.verifyType_ = visitor.visitInt(this.verifyType_ != 0, this.verifyType_, other.verifyType_ != 0, other.verifyType_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8: {
                                    this.fileTimestamp_ = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    this.appName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    this.packageName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    this.buildId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 42: {
                                    this.appVersion_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 50: {
                                    this.appLabel_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 58: {
                                    this.channel_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 66: {
                                    this.appSha_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 74: {
                                    this.appHash_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 85: {
                                    this.rating_ = input.readFloat();
                                    break;
                                }
                                case 90: {
                                    GeneratedMessageLite.Builder<Certificate, ?> subBuilder = this.certificate_ != null ? this.certificate_.toBuilder() : null;
                                    this.certificate_ = input.readMessage(Certificate.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.certificate_);
                                        this.certificate_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 96: {
                                    this.flags_ = input.readInt64();
                                    break;
                                }
                                case 106: {
                                    if (!this.dependencies_.isModifiable()) {
                                        this.dependencies_ = GeneratedMessageLite.mutableCopy(this.dependencies_);
                                    }
                                    this.dependencies_.add(input.readMessage(Creative.getDefaultInstance().getParserForType(), extensionRegistry));
                                    break;
                                }
                                case 114: {
                                    this.checksum_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 120: {
                                    this.apkSize_ = input.readInt64();
                                    break;
                                }
                                case 130: {
                                    this.category_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 138: {
                                    this.sourceName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 144: {
                                    this.verifyType_ = input.readEnum();
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ApkInfo.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * A message with a single int field, status, at field number 1. Its builder is
     * VerifyStatusBuilder and its read view is CountOrBuilder.
     */
    public static final class Duration extends GeneratedMessageLite<Duration, Duration.VerifyStatusBuilder> implements CountOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        private static final Duration DEFAULT_INSTANCE;
        private static volatile Parser<Duration> PARSER;
        private int status_;

        public static final class VerifyStatusBuilder extends GeneratedMessageLite.Builder<Duration, VerifyStatusBuilder> implements CountOrBuilder {

            @Override
            public int getStatus() {
                return instance.getStatus();
            }

            private VerifyStatusBuilder() {
                super(Duration.DEFAULT_INSTANCE);
            }

            public VerifyStatusBuilder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }

            public VerifyStatusBuilder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }
        }

        // Runtime dispatch for instance creation, merging, parsing and parser lookup.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean equals = true;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Duration();
                case NEW_BUILDER:
                    return new VerifyStatusBuilder();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Duration other = (Duration) arg1;
                    // Merge step for status. The visitor receives, for each side, whether it holds
                    // a non-zero value, along with both values, and its result replaces status_.
                    // Despite its name, equals ends up true only when other.status_ is non-zero.
                    int i = this.status_;
                    boolean z = i != 0;
                    int i2 = other.status_;
                    if (other.status_ == 0) {
                        equals = false;
                    }
                    this.status_ = visitor.visitInt(z, i, equals, i2);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags are read until the input ends, which shows as tag 0. Tag 8 is
                            // field 1 with wire type 0 (1 << 3 | 0), read as an int into status_.
                            // A repeated field 1 overwrites the earlier value.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.status_ = input.readInt32();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures surface as RuntimeException. A plain IOException is
                            // first wrapped in InvalidProtocolBufferException, so both paths carry the same exception
                            // type, passed through j with this message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case MAKE_IMMUTABLE:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: only one thread builds the parser. Because PARSER is
                    // volatile, a thread that sees it non-null also sees it fully constructed.
                    if (PARSER == null) {
                        synchronized (Duration.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any method value not listed above is rejected.
                    throw new UnsupportedOperationException();
            }
            // Reached only after MERGE_FROM_STREAM finishes reading.
            return DEFAULT_INSTANCE;
        }

        static {
            // DEFAULT_INSTANCE is assigned during class initialization, before any builder
            // constructor, parseFrom or newBuilder can use it. All of them rely on it being
            // non-null.
            Duration defaultInstance = new Duration();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private Duration() {
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        /**
         * Private, so status changes only through VerifyStatusBuilder.
         */
        private void setStatus(int value) {
            this.status_ = value;
        }

        private void clearStatus() {
            // Resetting to 0 makes a cleared status indistinguishable from one never set, since writeTo
            // skips 0.
            this.status_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.status_;
            // A zero status writes nothing, so an explicit 0 and an unset status read back the
            // same. A non-zero status is written as field 1.
            if (i != 0) {
                output.writeInt32(1, i);
            }
        }

        @Override
        public int getSerializedSize() {
            // Same scheme as ApkInfo: c is used when it is not -1, and the condition below must
            // match the one in writeTo.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.status_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Every parseFrom overload reads against DEFAULT_INSTANCE. The variants taking an
         * extensionRegistry pass it on to the read.
         */
        public static Duration parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Duration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Duration parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Duration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Duration parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Duration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects the message to be preceded by its length, so several messages can be read one
         * after another from the same stream.
         */
        public static Duration parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Duration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Duration parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Duration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Each new builder starts from DEFAULT_INSTANCE.
         */
        public static VerifyStatusBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static VerifyStatusBuilder newBuilderFrom(Duration prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Duration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Duration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of status shared by Duration and VerifyStatusBuilder.
     */
    public interface CountOrBuilder extends MessageLiteOrBuilder {

        int getStatus();
    }

    /**
     * This is the app-info message. Every builder mutator ends in one of its static methods,
     * taking the builder's instance as the first argument.
     */
    public static final class AppInfo2 extends GeneratedMessageLite<AppInfo2, AppInfo2.AppInfoBuilder> implements AppInfo2OrBuilder {
        /**
         * Each constant names one field tag, so keep them distinct, since two fields sharing a tag
         * could not be told apart. The numbers are not contiguous (1 to 4, then 11, 14, 15, 18 and
         * 20), so check every listed value before adding another.
         */
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_2 = 2;
        public static final int BID_TYPE_FIELD_NUMBER = 3;
        public static final int FIELD_NUMBER_4 = 4;
        public static final int FIELD_NUMBER_11 = 11;
        public static final int FIELD_NUMBER_14 = 14;
        public static final int FIELD_NUMBER_15 = 15;
        public static final int FIELD_NUMBER_18 = 18;
        /**
         * Tag 20 sits beside endTime_, the one tagged field whose storage is declared here.
         */
        public static final int END_TIME_FIELD_NUMBER = 20;
        /**
         * All four string lists get their value at declaration. They hold it from construction on,
         * rather than waiting for a first add to set them.
         */
        private Internal.ProtobufList<String> devices = emptyProtobufList();
        private Internal.ProtobufList<String> services = emptyProtobufList();
        private Internal.ProtobufList<String> receivers = emptyProtobufList();
        private Internal.ProtobufList<String> labels = emptyProtobufList();

        // Every mutator copies the shared instance before writing (copyOnWrite) and returns the builder.
        public static final class AppInfoBuilder extends GeneratedMessageLite.Builder<AppInfo2, AppInfoBuilder> implements AppInfo2OrBuilder {
            /**
             * The constructor is private, so only code inside AppInfoProto can create a builder.
             * Every builder starts from AppInfo2.getDefaultInstance(), not from an instance it
             * makes itself.
             */
            private AppInfoBuilder() {
                super(AppInfo2.getDefaultInstance());
            }

            /**
             * Reads go straight to instance and never call copyOnWrite(). Querying the builder therefore never
             * triggers the write step that every mutator runs first.
             */
            @Override
            public int getDevicesCount() {
                return instance.getDevicesCount();
            }

            /**
             * This appends every element of values in one call. The builder is returned, so
             * further calls can chain.
             */
            public AppInfoBuilder addAllDevices(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllDevices(instance, values);
                return this;
            }

            /**
             * This is the ByteString form of addDevices, for a value that is not a String. The
             * other string lists have the same pair of adders.
             */
            public AppInfoBuilder addDevicesBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addDevicesBytes(instance, value);
                return this;
            }

            @Override
            public Book getBook() {
                return instance.getBook();
            }

            public AppInfoBuilder addDevices(String value) {
                copyOnWrite();
                AppInfo2.addDevices(instance, value);
                return this;
            }

            public AppInfoBuilder addAllServices(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllServices(instance, values);
                return this;
            }

            @Override
            public int getServicesCount() {
                return instance.getServicesCount();
            }

            /**
             * This clears devices only. The other repeated lists keep their contents until their
             * own clear method runs.
             */
            public AppInfoBuilder clearDevices() {
                copyOnWrite();
                AppInfo2.clearDevices(instance);
                return this;
            }

            public AppInfoBuilder addServices(String value) {
                copyOnWrite();
                AppInfo2.addServices(instance, value);
                return this;
            }

            @Override
            public String getReceivers(int index) {
                return instance.getReceivers(index);
            }

            /**
             * This replaces the element at index using a builder. addItems(index, ...) below
             * inserts at that position instead, and addItems without an index appends at the end.
             */
            public AppInfoBuilder setItems(int index, EventMessage.EventMessageBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.setItems(instance, index, builderForValue);
                return this;
            }

            public AppInfoBuilder clearServices() {
                copyOnWrite();
                AppInfo2.clearServices(instance);
                return this;
            }

            @Override
            public ByteString getNotesBytes(int index) {
                return instance.getNotesBytes(index);
            }

            public AppInfoBuilder setItems(int index, EventMessage value) {
                copyOnWrite();
                AppInfo2.setItems(instance, index, value);
                return this;
            }

            public AppInfoBuilder addServicesBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addServicesBytes(instance, value);
                return this;
            }

            @Override
            public int getItemsCount() {
                return instance.getItemsCount();
            }

            /**
             * Collections.unmodifiableList wraps the builder's list, so callers cannot change it
             * through the result. Calling add, set or remove on the returned list throws
             * UnsupportedOperationException, so use the builder mutators instead. The other list
             * getters behave the same.
             */
            @Override
            public List<String> getNotesList() {
                return Collections.unmodifiableList(instance.getNotesList());
            }

            /**
             * This replaces the element at index in devices. Nothing here inserts a string at a
             * position; strings can only be added at the end.
             */
            public AppInfoBuilder setDevices(int index, String value) {
                copyOnWrite();
                AppInfo2.setDevices(instance, index, value);
                return this;
            }

            public AppInfoBuilder addAllReceivers(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllReceivers(instance, values);
                return this;
            }

            @Override
            public ApkInfo getApkInfo() {
                return instance.getApkInfo();
            }

            /**
             * The value is passed on as given. The builder applies no check against endTime or
             * timeStamp, so nothing here keeps startTime before endTime.
             */
            public AppInfoBuilder setStartTime(long value) {
                copyOnWrite();
                AppInfo2.setStartTime(instance, value);
                return this;
            }

            public AppInfoBuilder addReceivers(String value) {
                copyOnWrite();
                AppInfo2.addReceivers(instance, value);
                return this;
            }

            /**
             * Message-typed fields come with has* checks: owner, secondaryOwner, apkInfo,
             * appMetaInfo, book, dimensions and duration. Scalars such as cpu, gpu, hold and the
             * three long times have none.
             */
            @Override
            public boolean hasOwner() {
                return instance.hasOwner();
            }

            public AppInfoBuilder addReceiversBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addReceiversBytes(instance, value);
                return this;
            }

            public AppInfoBuilder clearReceivers() {
                copyOnWrite();
                AppInfo2.clearReceivers(instance);
                return this;
            }

            /**
             * setApkInfo has two overloads, one taking a finished ApkInfo and one taking an
             * ApkInfo.ApkInfoBuilder. mergeApkInfo is a separate entry point from both.
             */
            public AppInfoBuilder setApkInfo(ApkInfo value) {
                copyOnWrite();
                AppInfo2.setApkInfo(instance, value);
                return this;
            }

            public AppInfoBuilder addLabelsBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addLabelsBytes(instance, value);
                return this;
            }

            @Override
            public int getReceiversCount() {
                return instance.getReceiversCount();
            }

            @Override
            public InfoType getInfoType() {
                return instance.getInfoType();
            }

            public AppInfoBuilder setDuration(Duration value) {
                copyOnWrite();
                AppInfo2.setDuration(instance, value);
                return this;
            }

            public AppInfoBuilder addLabels(String value) {
                copyOnWrite();
                AppInfo2.addLabels(instance, value);
                return this;
            }

            /**
             * This overload takes a ClickConfig.Builder instead of a finished ClickConfig. The
             * secondaryOwner setters follow the same pair.
             */
            public AppInfoBuilder setOwner(ClickConfig.Builder builderForValue) {
                copyOnWrite();
                AppInfo2.setOwner(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder clearLabels() {
                copyOnWrite();
                AppInfo2.clearLabels(instance);
                return this;
            }

            @Override
            public String getPackageName() {
                return instance.getPackageName();
            }

            @Override
            public String getDevices(int index) {
                return instance.getDevices(index);
            }

            public AppInfoBuilder setOwner(ClickConfig value) {
                copyOnWrite();
                AppInfo2.setOwner(instance, value);
                return this;
            }

            public AppInfoBuilder clearTags() {
                copyOnWrite();
                AppInfo2.clearTags(instance);
                return this;
            }

            @Override
            public String getLabels(int index) {
                return instance.getLabels(index);
            }

            public AppInfoBuilder setAppMetaInfo(AppMetaInfo value) {
                copyOnWrite();
                AppInfo2.setAppMetaInfo(instance, value);
                return this;
            }

            public AppInfoBuilder clearNotes() {
                copyOnWrite();
                AppInfo2.clearNotes(instance);
                return this;
            }

            @Override
            public int getLabelsCount() {
                return instance.getLabelsCount();
            }

            @Override
            public List<EventMessage> getItemsList() {
                return Collections.unmodifiableList(instance.getItemsList());
            }

            public AppInfoBuilder setBook(Book value) {
                copyOnWrite();
                AppInfo2.setBook(instance, value);
                return this;
            }

            public AppInfoBuilder clearLibraries() {
                copyOnWrite();
                AppInfo2.clearLibraries(instance);
                return this;
            }

            @Override
            public ByteString getPackageNameBytes() {
                return instance.getPackageNameBytes();
            }

            public AppInfoBuilder setDimensions(Dimensions value) {
                copyOnWrite();
                AppInfo2.setDimensions(instance, value);
                return this;
            }

            public AppInfoBuilder clearAliases() {
                copyOnWrite();
                AppInfo2.clearAliases(instance);
                return this;
            }

            @Override
            public List<String> getTagsList() {
                return Collections.unmodifiableList(instance.getTagsList());
            }

            public AppInfoBuilder addAllLabels(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllLabels(instance, values);
                return this;
            }

            public AppInfoBuilder clearPermissions() {
                copyOnWrite();
                AppInfo2.clearPermissions(instance);
                return this;
            }

            @Override
            public int getTagsCount() {
                return instance.getTagsCount();
            }

            public AppInfoBuilder addTags(String value) {
                copyOnWrite();
                AppInfo2.addTags(instance, value);
                return this;
            }

            public AppInfoBuilder clearItems() {
                copyOnWrite();
                AppInfo2.clearItems(instance);
                return this;
            }

            @Override
            public String getNotes(int index) {
                return instance.getNotes(index);
            }

            @Override
            public int getNotesCount() {
                return instance.getNotesCount();
            }

            public AppInfoBuilder clearPackageName() {
                copyOnWrite();
                AppInfo2.clearPackageName(instance);
                return this;
            }

            public AppInfoBuilder clearVersionName() {
                copyOnWrite();
                AppInfo2.clearVersionName(instance);
                return this;
            }

            @Override
            public int getLibrariesCount() {
                return instance.getLibrariesCount();
            }

            public AppInfoBuilder setServices(int index, String value) {
                copyOnWrite();
                AppInfo2.setServices(instance, index, value);
                return this;
            }

            public AppInfoBuilder clearStartTime() {
                copyOnWrite();
                AppInfo2.clearStartTime(instance);
                return this;
            }

            @Override
            public List<String> getServicesList() {
                return Collections.unmodifiableList(instance.getServicesList());
            }

            public AppInfoBuilder setEndTime(long value) {
                copyOnWrite();
                AppInfo2.setEndTime(instance, value);
                return this;
            }

            public AppInfoBuilder clearEndTime() {
                copyOnWrite();
                AppInfo2.clearEndTime(instance);
                return this;
            }

            public AppInfoBuilder addTagsBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addTagsBytes(instance, value);
                return this;
            }

            /**
             * timeStamp has its own setter and clear method, apart from startTime and endTime.
             */
            public AppInfoBuilder clearTimeStamp() {
                copyOnWrite();
                AppInfo2.clearTimeStamp(instance);
                return this;
            }

            @Override
            public int getCpu() {
                return instance.getCpu();
            }

            /**
             * Merging is kept apart from setOwner. Pick merge or set by name, since they reach
             * different AppInfo2 methods.
             */
            public AppInfoBuilder mergeOwner(ClickConfig value) {
                copyOnWrite();
                AppInfo2.mergeOwner(instance, value);
                return this;
            }

            public AppInfoBuilder clearInfoType() {
                copyOnWrite();
                AppInfo2.clearInfoType(instance);
                return this;
            }

            @Override
            public String getLibraries(int index) {
                return instance.getLibraries(index);
            }

            @Override
            public String getTags(int index) {
                return instance.getTags(index);
            }

            public AppInfoBuilder addAllTags(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllTags(instance, values);
                return this;
            }

            public AppInfoBuilder clearBook() {
                copyOnWrite();
                AppInfo2.clearBook(instance);
                return this;
            }

            public AppInfoBuilder addNotes(String value) {
                copyOnWrite();
                AppInfo2.addNotes(instance, value);
                return this;
            }

            public AppInfoBuilder clearApkInfo() {
                copyOnWrite();
                AppInfo2.clearApkInfo(instance);
                return this;
            }

            public AppInfoBuilder clearOwner() {
                copyOnWrite();
                AppInfo2.clearOwner(instance);
                return this;
            }

            public AppInfoBuilder clearSecondaryOwner() {
                copyOnWrite();
                AppInfo2.clearSecondaryOwner(instance);
                return this;
            }

            public AppInfoBuilder setReceivers(int index, String value) {
                copyOnWrite();
                AppInfo2.setReceivers(instance, index, value);
                return this;
            }

            public AppInfoBuilder clearAppMetaInfo() {
                copyOnWrite();
                AppInfo2.clearAppMetaInfo(instance);
                return this;
            }

            @Override
            public ByteString getServicesBytes(int index) {
                return instance.getServicesBytes(index);
            }

            @Override
            public int getAliasesCount() {
                return instance.getAliasesCount();
            }

            public AppInfoBuilder addNotesBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addNotesBytes(instance, value);
                return this;
            }

            @Override
            public ByteString getLibrariesBytes(int index) {
                return instance.getLibrariesBytes(index);
            }

            @Override
            public List<String> getAliasesList() {
                return Collections.unmodifiableList(instance.getAliasesList());
            }

            @Override
            public ByteString getPermissionsBytes(int index) {
                return instance.getPermissionsBytes(index);
            }

            /**
             * items is the only list here with removal by index. The string lists can only be
             * appended to, set at an index, or cleared.
             */
            public AppInfoBuilder removeItems(int index) {
                copyOnWrite();
                AppInfo2.removeItems(instance, index);
                return this;
            }

            /**
             * secondaryOwner has the same ClickConfig type as owner but its own set, merge, clear
             * and has methods. Calls on one never name the other.
             */
            public AppInfoBuilder setSecondaryOwner(ClickConfig value) {
                copyOnWrite();
                AppInfo2.setSecondaryOwner(instance, value);
                return this;
            }

            @Override
            public EventMessage getItems(int index) {
                return instance.getItems(index);
            }

            @Override
            public List<String> getLabelsList() {
                return Collections.unmodifiableList(instance.getLabelsList());
            }

            /**
             * This takes the raw int form of infoType, next to setInfoType(InfoType).
             * getInfoTypeValue() returns the int form and getInfoType() the enum form.
             */
            public AppInfoBuilder setInfoTypeValue(int value) {
                copyOnWrite();
                AppInfo2.setInfoTypeValue(instance, value);
                return this;
            }

            public AppInfoBuilder addAllItems(Iterable<? extends EventMessage> values) {
                copyOnWrite();
                AppInfo2.addAllItems(instance, values);
                return this;
            }

            @Override
            public long getStartTime() {
                return instance.getStartTime();
            }

            @Override
            public List<String> getLibrariesList() {
                return Collections.unmodifiableList(instance.getLibrariesList());
            }

            public AppInfoBuilder setCpu(int value) {
                copyOnWrite();
                AppInfo2.setCpu(instance, value);
                return this;
            }

            public AppInfoBuilder addLibraries(String value) {
                copyOnWrite();
                AppInfo2.addLibraries(instance, value);
                return this;
            }

            @Override
            public long getEndTime() {
                return instance.getEndTime();
            }

            /**
             * hold is a plain int with no has check. clearHold is its only reset.
             */
            public AppInfoBuilder setHold(int value) {
                copyOnWrite();
                AppInfo2.setHold(instance, value);
                return this;
            }

            /**
             * This clears duration only. mergeDuration and the two setDuration overloads are the
             * other ways to change it.
             */
            public AppInfoBuilder clearDuration() {
                copyOnWrite();
                AppInfo2.clearDuration(instance);
                return this;
            }

            @Override
            public ByteString getDevicesBytes(int index) {
                return instance.getDevicesBytes(index);
            }

            @Override
            public List<String> getDevicesList() {
                return Collections.unmodifiableList(instance.getDevicesList());
            }

            /**
             * gpu, like cpu, takes an int with no range check in the builder.
             */
            public AppInfoBuilder setGpu(int value) {
                copyOnWrite();
                AppInfo2.setGpu(instance, value);
                return this;
            }

            public AppInfoBuilder setLabels(int index, String value) {
                copyOnWrite();
                AppInfo2.setLabels(instance, index, value);
                return this;
            }

            @Override
            public String getAliases(int index) {
                return instance.getAliases(index);
            }

            @Override
            public int getPermissionsCount() {
                return instance.getPermissionsCount();
            }

            /**
             * This inserts at index rather than replacing. setItems with the same arguments
             * overwrites the element already there.
             */
            public AppInfoBuilder addItems(int index, EventMessage.EventMessageBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.addItems(instance, index, builderForValue);
                return this;
            }

            public AppInfoBuilder addLibrariesBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addLibrariesBytes(instance, value);
                return this;
            }

            @Override
            public String getPermissions(int index) {
                return instance.getPermissions(index);
            }

            @Override
            public long getTimeStamp() {
                return instance.getTimeStamp();
            }

            public AppInfoBuilder addItems(int index, EventMessage value) {
                copyOnWrite();
                AppInfo2.addItems(instance, index, value);
                return this;
            }

            public AppInfoBuilder addAllNotes(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllNotes(instance, values);
                return this;
            }

            @Override
            public boolean hasDimensions() {
                return instance.hasDimensions();
            }

            public AppInfoBuilder setTags(int index, String value) {
                copyOnWrite();
                AppInfo2.setTags(instance, index, value);
                return this;
            }

            public AppInfoBuilder addAliases(String value) {
                copyOnWrite();
                AppInfo2.addAliases(instance, value);
                return this;
            }

            @Override
            public int getInfoTypeValue() {
                return instance.getInfoTypeValue();
            }

            @Override
            public ByteString getReceiversBytes(int index) {
                return instance.getReceiversBytes(index);
            }

            @Override
            public ByteString getTagsBytes(int index) {
                return instance.getTagsBytes(index);
            }

            @Override
            public Dimensions getDimensions() {
                return instance.getDimensions();
            }

            public AppInfoBuilder setTimeStamp(long value) {
                copyOnWrite();
                AppInfo2.setTimeStamp(instance, value);
                return this;
            }

            public AppInfoBuilder clearDimensions() {
                copyOnWrite();
                AppInfo2.clearDimensions(instance);
                return this;
            }

            @Override
            public ClickConfig getOwner() {
                return instance.getOwner();
            }

            @Override
            public int getHold() {
                return instance.getHold();
            }

            public AppInfoBuilder addAliasesBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addAliasesBytes(instance, value);
                return this;
            }

            public AppInfoBuilder setNotes(int index, String value) {
                copyOnWrite();
                AppInfo2.setNotes(instance, index, value);
                return this;
            }

            /**
             * This is the enum form, next to setInfoTypeValue(int), which takes the raw number.
             */
            public AppInfoBuilder setInfoType(InfoType value) {
                copyOnWrite();
                AppInfo2.setInfoType(instance, value);
                return this;
            }

            public AppInfoBuilder addPermissionsBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.addPermissionsBytes(instance, value);
                return this;
            }

            @Override
            public ByteString getLabelsBytes(int index) {
                return instance.getLabelsBytes(index);
            }

            @Override
            public ByteString getVersionNameBytes() {
                return instance.getVersionNameBytes();
            }

            public AppInfoBuilder setApkInfo(ApkInfo.ApkInfoBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.setApkInfo(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder addAllLibraries(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllLibraries(instance, values);
                return this;
            }

            @Override
            public ByteString getAliasesBytes(int index) {
                return instance.getAliasesBytes(index);
            }

            public AppInfoBuilder mergeApkInfo(ApkInfo value) {
                copyOnWrite();
                AppInfo2.mergeApkInfo(instance, value);
                return this;
            }

            public AppInfoBuilder addPermissions(String value) {
                copyOnWrite();
                AppInfo2.addPermissions(instance, value);
                return this;
            }

            @Override
            public boolean hasDuration() {
                return instance.hasDuration();
            }

            @Override
            public List<String> getReceiversList() {
                return Collections.unmodifiableList(instance.getReceiversList());
            }

            /**
             * The builder form of Duration is accepted here as Duration.VerifyStatusBuilder.
             */
            public AppInfoBuilder setDuration(Duration.VerifyStatusBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.setDuration(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder clearCpu() {
                copyOnWrite();
                AppInfo2.clearCpu(instance);
                return this;
            }

            @Override
            public String getVersionName() {
                return instance.getVersionName();
            }

            @Override
            public AppMetaInfo getAppMetaInfo() {
                return instance.getAppMetaInfo();
            }

            public AppInfoBuilder mergeDuration(Duration value) {
                copyOnWrite();
                AppInfo2.mergeDuration(instance, value);
                return this;
            }

            public AppInfoBuilder setLibraries(int index, String value) {
                copyOnWrite();
                AppInfo2.setLibraries(instance, index, value);
                return this;
            }

            @Override
            public Duration getDuration() {
                return instance.getDuration();
            }

            public AppInfoBuilder setSecondaryOwner(ClickConfig.Builder builderForValue) {
                copyOnWrite();
                AppInfo2.setSecondaryOwner(instance, builderForValue);
                return this;
            }

            /**
             * This is the ByteString form of setPackageName. Both forms reach separate AppInfo2
             * methods.
             */
            public AppInfoBuilder setPackageNameBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.setPackageNameBytes(instance, value);
                return this;
            }

            @Override
            public boolean hasSecondaryOwner() {
                return instance.hasSecondaryOwner();
            }

            public AppInfoBuilder mergeSecondaryOwner(ClickConfig value) {
                copyOnWrite();
                AppInfo2.mergeSecondaryOwner(instance, value);
                return this;
            }

            public AppInfoBuilder addAllAliases(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllAliases(instance, values);
                return this;
            }

            @Override
            public int getGpu() {
                return instance.getGpu();
            }

            @Override
            public boolean hasAppMetaInfo() {
                return instance.hasAppMetaInfo();
            }

            /**
             * The builder form of AppMetaInfo is accepted here as
             * AppMetaInfo.ConfigMessageBuilder.
             */
            public AppInfoBuilder setAppMetaInfo(AppMetaInfo.ConfigMessageBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.setAppMetaInfo(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder setPackageName(String value) {
                copyOnWrite();
                AppInfo2.setPackageName(instance, value);
                return this;
            }

            public AppInfoBuilder mergeAppMetaInfo(AppMetaInfo value) {
                copyOnWrite();
                AppInfo2.mergeAppMetaInfo(instance, value);
                return this;
            }

            public AppInfoBuilder clearHold() {
                copyOnWrite();
                AppInfo2.clearHold(instance);
                return this;
            }

            @Override
            public boolean hasApkInfo() {
                return instance.hasApkInfo();
            }

            @Override
            public List<String> getPermissionsList() {
                return Collections.unmodifiableList(instance.getPermissionsList());
            }

            public AppInfoBuilder setBook(Book.BookBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.setBook(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder setAliases(int index, String value) {
                copyOnWrite();
                AppInfo2.setAliases(instance, index, value);
                return this;
            }

            @Override
            public ClickConfig getSecondaryOwner() {
                return instance.getSecondaryOwner();
            }

            public AppInfoBuilder mergeBook(Book value) {
                copyOnWrite();
                AppInfo2.mergeBook(instance, value);
                return this;
            }

            public AppInfoBuilder setVersionNameBytes(ByteString value) {
                copyOnWrite();
                AppInfo2.setVersionNameBytes(instance, value);
                return this;
            }

            public AppInfoBuilder setDimensions(Dimensions.Builder builderForValue) {
                copyOnWrite();
                AppInfo2.setDimensions(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder addAllPermissions(Iterable<String> values) {
                copyOnWrite();
                AppInfo2.addAllPermissions(instance, values);
                return this;
            }

            @Override
            public boolean hasBook() {
                return instance.hasBook();
            }

            public AppInfoBuilder mergeDimensions(Dimensions value) {
                copyOnWrite();
                AppInfo2.mergeDimensions(instance, value);
                return this;
            }

            public AppInfoBuilder setVersionName(String value) {
                copyOnWrite();
                AppInfo2.setVersionName(instance, value);
                return this;
            }

            /**
             * With no index, the new element goes after all existing items.
             */
            public AppInfoBuilder addItems(EventMessage.EventMessageBuilder builderForValue) {
                copyOnWrite();
                AppInfo2.addItems(instance, builderForValue);
                return this;
            }

            public AppInfoBuilder clearGpu() {
                copyOnWrite();
                AppInfo2.clearGpu(instance);
                return this;
            }

            @Override
            public String getServices(int index) {
                return instance.getServices(index);
            }

            public AppInfoBuilder addItems(EventMessage value) {
                copyOnWrite();
                AppInfo2.addItems(instance, value);
                return this;
            }

            public AppInfoBuilder setPermissions(int index, String value) {
                copyOnWrite();
                AppInfo2.setPermissions(instance, index, value);
                return this;
            }
        }


        private Duration duration;
        private long startTime;
        private int infoType;
        private ApkInfo apkInfo;
        private long timeStamp;
        private Dimensions dimensions;
        private ClickConfig secondaryOwner;
        private ClickConfig owner;
        private Book book;
        private int cpu;
        private int gpu;
        private int hold;
        private long endTime;
        /**
         * String members start empty rather than null, so the isEmpty checks can call them
         * directly.
         */
        private String packageName = "";
        private AppMetaInfo appMetaInfo;
        private String versionName = "";
        private Internal.ProtobufList<String> permissions = emptyProtobufList();
        private Internal.ProtobufList<String> tags = emptyProtobufList();
        private Internal.ProtobufList<String> notes = emptyProtobufList();
        private Internal.ProtobufList<String> libraries = emptyProtobufList();
        private Internal.ProtobufList<EventMessage> items = emptyProtobufList();
        private Internal.ProtobufList<String> aliases = emptyProtobufList();

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Strings and numbers equal to their default (empty, zero) are left out, so after a
            // round trip a zero cannot be told apart from an unset value.
            if (!this.packageName.isEmpty()) {
                output.writeString(1, this.getPackageName());
            }

            if (this.startTime != 0L) {
                output.writeInt64(2, this.startTime);
            }

            // BidType_cpm counts as the default, so a cpm bid type is never written and a reader
            // sees the field as absent. The size count uses the same test.
            if (this.infoType != InfoType.BidType_cpm.getNumber()) {
                output.writeEnum(3, this.infoType);
            }

            int i;
            for (i = 0; i < this.labels.size(); ++i) {
                output.writeString(4, this.labels.get(i));
            }

            for (i = 0; i < this.permissions.size(); ++i) {
                output.writeString(5, this.permissions.get(i));
            }

            for (i = 0; i < this.tags.size(); ++i) {
                output.writeString(6, this.tags.get(i));
            }

            for (i = 0; i < this.devices.size(); ++i) {
                output.writeString(7, this.devices.get(i));
            }

            for (i = 0; i < this.services.size(); ++i) {
                output.writeString(8, this.services.get(i));
            }

            for (i = 0; i < this.receivers.size(); ++i) {
                output.writeString(9, this.receivers.get(i));
            }

            for (i = 0; i < this.notes.size(); ++i) {
                output.writeString(10, this.notes.get(i));
            }

            for (i = 0; i < this.libraries.size(); ++i) {
                output.writeString(11, this.libraries.get(i));
            }

            // Nested messages are written only when non-null. getDimensions and the similar getters
            // return a default instance when null, so only the has checks tell an unset field from
            // an empty one.
            if (this.apkInfo != null) {
                output.writeMessage(12, this.getApkInfo());
            }

            if (this.dimensions != null) {
                output.writeMessage(13, this.getDimensions());
            }

            if (!this.versionName.isEmpty()) {
                output.writeString(14, this.getVersionName());
            }

            if (this.secondaryOwner != null) {
                output.writeMessage(15, this.getSecondaryOwner());
            }

            if (this.owner != null) {
                output.writeMessage(16, this.getOwner());
            }

            if (this.book != null) {
                output.writeMessage(17, this.getBook());
            }

            if (this.timeStamp != 0L) {
                output.writeInt64(18, this.timeStamp);
            }

            if (this.cpu != 0) {
                output.writeInt32(19, this.cpu);
            }

            if (this.endTime != 0L) {
                output.writeInt64(20, this.endTime);
            }

            if (this.gpu != 0) {
                output.writeInt32(21, this.gpu);
            }

            if (this.hold != 0) {
                output.writeInt32(22, this.hold);
            }

            if (this.appMetaInfo != null) {
                output.writeMessage(23, this.getAppMetaInfo());
            }

            if (this.duration != null) {
                output.writeMessage(24, this.getDuration());
            }

            // Each element of the repeated message field goes out in list order with its own
            // field-25 tag; an empty list writes nothing.
            for (i = 0; i < this.items.size(); ++i) {
                output.writeMessage(25, this.items.get(i));
            }

            // Field 26 comes last to keep ascending field-number order.
            for (i = 0; i < this.aliases.size(); ++i) {
                output.writeString(26, this.aliases.get(i));
            }

        }

        @Override
        public int getSerializedSize() {
            // A stored value of -1 means the size has not been worked out yet; any other value is
            // returned without recounting.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.packageName.isEmpty()) {
                size = 0 + CodedOutputStream.computeStringSize(1, this.getPackageName());
            }

            if (this.startTime != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.startTime);
            }

            if (this.infoType != InfoType.BidType_cpm.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, this.infoType);
            }

            int dataSize = 0;

            int i;
            for (i = 0; i < this.labels.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.labels.get(i));
            }

            // The loop sums the element parts, and the added term counts one tag byte per element.
            // Fields 4 to 11 fit their tag in one byte: field 11 gives (11 << 3) | 2 = 90, below
            // 128. getLabelsList returns labels, so the count matches the loop above.
            size = size + dataSize + this.getLabelsList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.permissions.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.permissions.get(i));
            }

            size = size + dataSize + this.getPermissionsList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.tags.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.tags.get(i));
            }

            size = size + dataSize + this.getTagsList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.devices.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.devices.get(i));
            }

            size = size + dataSize + this.getDevicesList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.services.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.services.get(i));
            }

            size = size + dataSize + this.getServicesList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.receivers.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.receivers.get(i));
            }

            size = size + dataSize + this.getReceiversList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.notes.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.notes.get(i));
            }

            size = size + dataSize + this.getNotesList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.libraries.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.libraries.get(i));
            }

            size = size + dataSize + this.getLibrariesList().size() * 1;
            if (this.apkInfo != null) {
                size += CodedOutputStream.computeMessageSize(12, this.getApkInfo());
            }

            if (this.dimensions != null) {
                size += CodedOutputStream.computeMessageSize(13, this.getDimensions());
            }

            if (!this.versionName.isEmpty()) {
                size += CodedOutputStream.computeStringSize(14, this.getVersionName());
            }

            if (this.secondaryOwner != null) {
                size += CodedOutputStream.computeMessageSize(15, this.getSecondaryOwner());
            }

            if (this.owner != null) {
                size += CodedOutputStream.computeMessageSize(16, this.getOwner());
            }

            if (this.book != null) {
                size += CodedOutputStream.computeMessageSize(17, this.getBook());
            }

            if (this.timeStamp != 0L) {
                size += CodedOutputStream.computeInt64Size(18, this.timeStamp);
            }

            if (this.cpu != 0) {
                size += CodedOutputStream.computeInt32Size(19, this.cpu);
            }

            if (this.endTime != 0L) {
                size += CodedOutputStream.computeInt64Size(20, this.endTime);
            }

            if (this.gpu != 0) {
                size += CodedOutputStream.computeInt32Size(21, this.gpu);
            }

            if (this.hold != 0) {
                size += CodedOutputStream.computeInt32Size(22, this.hold);
            }

            if (this.appMetaInfo != null) {
                size += CodedOutputStream.computeMessageSize(23, this.getAppMetaInfo());
            }

            if (this.duration != null) {
                size += CodedOutputStream.computeMessageSize(24, this.getDuration());
            }

            for (i = 0; i < this.items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(25, this.items.get(i));
            }

            dataSize = 0;

            for (i = 0; i < this.aliases.size(); ++i) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.aliases.get(i));
            }

            // field 26 needs a two-byte tag per element
            size = size + dataSize + this.getAliasesList().size() * 2;
            // The stored total must match what writeTo writes, so a field added to one method needs the
            // same skip test in the other.
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getPackageName() {
            return this.packageName;
        }

        @Override
        public ByteString getPackageNameBytes() {
            return ByteString.copyFromUtf8(this.packageName);
        }

        public static void setPackageName(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            m.packageName = value;
        }

        public static void setPackageNameBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            m.packageName = value.toStringUtf8();
        }

        public static void clearPackageName(AppInfo2 m) {
            m.packageName = getDefaultInstance().getPackageName();
        }

        @Override
        public long getStartTime() {
            return this.startTime;
        }

        public static void setStartTime(AppInfo2 m, long value) {
            m.startTime = value;
        }

        public static void clearStartTime(AppInfo2 m) {
            m.startTime = 0L;
        }

        @Override
        public InfoType getInfoType() {
            InfoType result = InfoType.forNumber(this.infoType);
            return result == null ? InfoType.UNRECOGNIZED : result;
        }

        @Override
        public int getInfoTypeValue() {
            return this.infoType;
        }

        public static void setInfoType(AppInfo2 m, InfoType value) {
            Objects.requireNonNull(value);
            m.infoType = value.getNumber();
        }

        public static void setInfoTypeValue(AppInfo2 m, int value) {
            m.infoType = value;
        }

        public static void clearInfoType(AppInfo2 m) {
            m.infoType = 0;
        }

        @Override
        public List<String> getLabelsList() {
            return this.labels;
        }

        @Override
        public int getLabelsCount() {
            return this.labels.size();
        }

        @Override
        public String getLabels(int index) {
            return this.labels.get(index);
        }

        @Override
        public ByteString getLabelsBytes(int index) {
            return ByteString.copyFromUtf8(this.labels.get(index));
        }

        public static void setLabels(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.labels.isModifiable()) {
                m.labels = GeneratedMessageLite.mutableCopy(m.labels);
            }
            m.labels.set(index, value);
        }

        public static void addLabels(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.labels.isModifiable()) {
                m.labels = GeneratedMessageLite.mutableCopy(m.labels);
            }
            m.labels.add(value);
        }

        public static void addLabelsBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.labels.isModifiable()) {
                m.labels = GeneratedMessageLite.mutableCopy(m.labels);
            }
            m.labels.add(value.toStringUtf8());
        }

        public static void addAllLabels(AppInfo2 m, Iterable<String> values) {
            if (!m.labels.isModifiable()) {
                m.labels = GeneratedMessageLite.mutableCopy(m.labels);
            }
            AbstractMessageLite.addAll(values, m.labels);
        }

        public static void clearLabels(AppInfo2 m) {
            m.labels = emptyProtobufList();
        }

        @Override
        public List<String> getPermissionsList() {
            return this.permissions;
        }

        @Override
        public int getPermissionsCount() {
            return this.permissions.size();
        }

        @Override
        public String getPermissions(int index) {
            return this.permissions.get(index);
        }

        @Override
        public ByteString getPermissionsBytes(int index) {
            return ByteString.copyFromUtf8(this.permissions.get(index));
        }

        public static void setPermissions(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.permissions.isModifiable()) {
                m.permissions = GeneratedMessageLite.mutableCopy(m.permissions);
            }
            m.permissions.set(index, value);
        }

        public static void addPermissions(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.permissions.isModifiable()) {
                m.permissions = GeneratedMessageLite.mutableCopy(m.permissions);
            }
            m.permissions.add(value);
        }

        public static void addPermissionsBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.permissions.isModifiable()) {
                m.permissions = GeneratedMessageLite.mutableCopy(m.permissions);
            }
            m.permissions.add(value.toStringUtf8());
        }

        public static void addAllPermissions(AppInfo2 m, Iterable<String> values) {
            if (!m.permissions.isModifiable()) {
                m.permissions = GeneratedMessageLite.mutableCopy(m.permissions);
            }
            AbstractMessageLite.addAll(values, m.permissions);
        }

        public static void clearPermissions(AppInfo2 m) {
            m.permissions = emptyProtobufList();
        }

        @Override
        public List<String> getTagsList() {
            return this.tags;
        }

        @Override
        public int getTagsCount() {
            return this.tags.size();
        }

        @Override
        public String getTags(int index) {
            return this.tags.get(index);
        }

        @Override
        public ByteString getTagsBytes(int index) {
            return ByteString.copyFromUtf8(this.tags.get(index));
        }

        public static void setTags(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.tags.isModifiable()) {
                m.tags = GeneratedMessageLite.mutableCopy(m.tags);
            }
            m.tags.set(index, value);
        }

        public static void addTags(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.tags.isModifiable()) {
                m.tags = GeneratedMessageLite.mutableCopy(m.tags);
            }
            m.tags.add(value);
        }

        public static void addTagsBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.tags.isModifiable()) {
                m.tags = GeneratedMessageLite.mutableCopy(m.tags);
            }
            m.tags.add(value.toStringUtf8());
        }

        public static void addAllTags(AppInfo2 m, Iterable<String> values) {
            if (!m.tags.isModifiable()) {
                m.tags = GeneratedMessageLite.mutableCopy(m.tags);
            }
            AbstractMessageLite.addAll(values, m.tags);
        }

        public static void clearTags(AppInfo2 m) {
            m.tags = emptyProtobufList();
        }

        @Override
        public List<String> getDevicesList() {
            return this.devices;
        }

        @Override
        public int getDevicesCount() {
            return this.devices.size();
        }

        @Override
        public String getDevices(int index) {
            return this.devices.get(index);
        }

        @Override
        public ByteString getDevicesBytes(int index) {
            return ByteString.copyFromUtf8(this.devices.get(index));
        }

        public static void setDevices(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.devices.isModifiable()) {
                m.devices = GeneratedMessageLite.mutableCopy(m.devices);
            }
            m.devices.set(index, value);
        }

        public static void addDevices(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.devices.isModifiable()) {
                m.devices = GeneratedMessageLite.mutableCopy(m.devices);
            }
            m.devices.add(value);
        }

        public static void addDevicesBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.devices.isModifiable()) {
                m.devices = GeneratedMessageLite.mutableCopy(m.devices);
            }
            m.devices.add(value.toStringUtf8());
        }

        public static void addAllDevices(AppInfo2 m, Iterable<String> values) {
            if (!m.devices.isModifiable()) {
                m.devices = GeneratedMessageLite.mutableCopy(m.devices);
            }
            AbstractMessageLite.addAll(values, m.devices);
        }

        public static void clearDevices(AppInfo2 m) {
            m.devices = emptyProtobufList();
        }

        @Override
        public List<String> getServicesList() {
            return this.services;
        }

        @Override
        public int getServicesCount() {
            return this.services.size();
        }

        @Override
        public String getServices(int index) {
            return this.services.get(index);
        }

        @Override
        public ByteString getServicesBytes(int index) {
            return ByteString.copyFromUtf8(this.services.get(index));
        }

        public static void setServices(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.services.isModifiable()) {
                m.services = GeneratedMessageLite.mutableCopy(m.services);
            }
            m.services.set(index, value);
        }

        public static void addServices(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.services.isModifiable()) {
                m.services = GeneratedMessageLite.mutableCopy(m.services);
            }
            m.services.add(value);
        }

        public static void addServicesBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.services.isModifiable()) {
                m.services = GeneratedMessageLite.mutableCopy(m.services);
            }
            m.services.add(value.toStringUtf8());
        }

        public static void addAllServices(AppInfo2 m, Iterable<String> values) {
            if (!m.services.isModifiable()) {
                m.services = GeneratedMessageLite.mutableCopy(m.services);
            }
            AbstractMessageLite.addAll(values, m.services);
        }

        public static void clearServices(AppInfo2 m) {
            m.services = emptyProtobufList();
        }

        @Override
        public List<String> getReceiversList() {
            return this.receivers;
        }

        @Override
        public int getReceiversCount() {
            return this.receivers.size();
        }

        @Override
        public String getReceivers(int index) {
            return this.receivers.get(index);
        }

        @Override
        public ByteString getReceiversBytes(int index) {
            return ByteString.copyFromUtf8(this.receivers.get(index));
        }

        public static void setReceivers(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.receivers.isModifiable()) {
                m.receivers = GeneratedMessageLite.mutableCopy(m.receivers);
            }
            m.receivers.set(index, value);
        }

        public static void addReceivers(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.receivers.isModifiable()) {
                m.receivers = GeneratedMessageLite.mutableCopy(m.receivers);
            }
            m.receivers.add(value);
        }

        public static void addReceiversBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.receivers.isModifiable()) {
                m.receivers = GeneratedMessageLite.mutableCopy(m.receivers);
            }
            m.receivers.add(value.toStringUtf8());
        }

        public static void addAllReceivers(AppInfo2 m, Iterable<String> values) {
            if (!m.receivers.isModifiable()) {
                m.receivers = GeneratedMessageLite.mutableCopy(m.receivers);
            }
            AbstractMessageLite.addAll(values, m.receivers);
        }

        public static void clearReceivers(AppInfo2 m) {
            m.receivers = emptyProtobufList();
        }

        @Override
        public List<String> getNotesList() {
            return this.notes;
        }

        @Override
        public int getNotesCount() {
            return this.notes.size();
        }

        @Override
        public String getNotes(int index) {
            return this.notes.get(index);
        }

        @Override
        public ByteString getNotesBytes(int index) {
            return ByteString.copyFromUtf8(this.notes.get(index));
        }

        public static void setNotes(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.notes.isModifiable()) {
                m.notes = GeneratedMessageLite.mutableCopy(m.notes);
            }
            m.notes.set(index, value);
        }

        public static void addNotes(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.notes.isModifiable()) {
                m.notes = GeneratedMessageLite.mutableCopy(m.notes);
            }
            m.notes.add(value);
        }

        public static void addNotesBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.notes.isModifiable()) {
                m.notes = GeneratedMessageLite.mutableCopy(m.notes);
            }
            m.notes.add(value.toStringUtf8());
        }

        public static void addAllNotes(AppInfo2 m, Iterable<String> values) {
            if (!m.notes.isModifiable()) {
                m.notes = GeneratedMessageLite.mutableCopy(m.notes);
            }
            AbstractMessageLite.addAll(values, m.notes);
        }

        public static void clearNotes(AppInfo2 m) {
            m.notes = emptyProtobufList();
        }

        @Override
        public List<String> getLibrariesList() {
            return this.libraries;
        }

        @Override
        public int getLibrariesCount() {
            return this.libraries.size();
        }

        @Override
        public String getLibraries(int index) {
            return this.libraries.get(index);
        }

        @Override
        public ByteString getLibrariesBytes(int index) {
            return ByteString.copyFromUtf8(this.libraries.get(index));
        }

        public static void setLibraries(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.libraries.isModifiable()) {
                m.libraries = GeneratedMessageLite.mutableCopy(m.libraries);
            }
            m.libraries.set(index, value);
        }

        public static void addLibraries(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.libraries.isModifiable()) {
                m.libraries = GeneratedMessageLite.mutableCopy(m.libraries);
            }
            m.libraries.add(value);
        }

        public static void addLibrariesBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.libraries.isModifiable()) {
                m.libraries = GeneratedMessageLite.mutableCopy(m.libraries);
            }
            m.libraries.add(value.toStringUtf8());
        }

        public static void addAllLibraries(AppInfo2 m, Iterable<String> values) {
            if (!m.libraries.isModifiable()) {
                m.libraries = GeneratedMessageLite.mutableCopy(m.libraries);
            }
            AbstractMessageLite.addAll(values, m.libraries);
        }

        public static void clearLibraries(AppInfo2 m) {
            m.libraries = emptyProtobufList();
        }

        @Override
        public ApkInfo getApkInfo() {
            return this.apkInfo == null ? ApkInfo.getDefaultInstance() : this.apkInfo;
        }

        @Override
        public boolean hasApkInfo() {
            return this.apkInfo != null;
        }

        public static void setApkInfo(AppInfo2 m, ApkInfo value) {
            Objects.requireNonNull(value);
            m.apkInfo = value;
        }

        public static void setApkInfo(AppInfo2 m, ApkInfo.ApkInfoBuilder builderForValue) {
            m.apkInfo = builderForValue.build();
        }

        public static void mergeApkInfo(AppInfo2 m, ApkInfo value) {
            if (m.apkInfo != null && m.apkInfo != ApkInfo.getDefaultInstance()) {
                value = m.apkInfo.toBuilder().mergeFrom(value).buildPartial();
            }
            m.apkInfo = value;
        }

        public static void clearApkInfo(AppInfo2 m) {
            m.apkInfo = null;
        }

        @Override
        public Dimensions getDimensions() {
            return this.dimensions == null ? Dimensions.getDefaultInstance() : this.dimensions;
        }

        @Override
        public boolean hasDimensions() {
            return this.dimensions != null;
        }

        public static void setDimensions(AppInfo2 m, Dimensions value) {
            Objects.requireNonNull(value);
            m.dimensions = value;
        }

        public static void setDimensions(AppInfo2 m, Dimensions.Builder builderForValue) {
            m.dimensions = builderForValue.build();
        }

        public static void mergeDimensions(AppInfo2 m, Dimensions value) {
            if (m.dimensions != null && m.dimensions != Dimensions.getDefaultInstance()) {
                value = m.dimensions.toBuilder().mergeFrom(value).buildPartial();
            }
            m.dimensions = value;
        }

        public static void clearDimensions(AppInfo2 m) {
            m.dimensions = null;
        }

        @Override
        public String getVersionName() {
            return this.versionName;
        }

        @Override
        public ByteString getVersionNameBytes() {
            return ByteString.copyFromUtf8(this.versionName);
        }

        public static void setVersionName(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            m.versionName = value;
        }

        public static void setVersionNameBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            m.versionName = value.toStringUtf8();
        }

        public static void clearVersionName(AppInfo2 m) {
            m.versionName = getDefaultInstance().getVersionName();
        }

        @Override
        public ClickConfig getSecondaryOwner() {
            return this.secondaryOwner == null ? ClickConfig.getDefaultInstance() : this.secondaryOwner;
        }

        @Override
        public boolean hasSecondaryOwner() {
            return this.secondaryOwner != null;
        }

        public static void setSecondaryOwner(AppInfo2 m, ClickConfig value) {
            Objects.requireNonNull(value);
            m.secondaryOwner = value;
        }

        public static void setSecondaryOwner(AppInfo2 m, ClickConfig.Builder builderForValue) {
            m.secondaryOwner = builderForValue.build();
        }

        public static void mergeSecondaryOwner(AppInfo2 m, ClickConfig value) {
            if (m.secondaryOwner != null && m.secondaryOwner != ClickConfig.getDefaultInstance()) {
                value = m.secondaryOwner.toBuilder().mergeFrom(value).buildPartial();
            }
            m.secondaryOwner = value;
        }

        public static void clearSecondaryOwner(AppInfo2 m) {
            m.secondaryOwner = null;
        }

        @Override
        public ClickConfig getOwner() {
            return this.owner == null ? ClickConfig.getDefaultInstance() : this.owner;
        }

        @Override
        public boolean hasOwner() {
            return this.owner != null;
        }

        public static void setOwner(AppInfo2 m, ClickConfig value) {
            Objects.requireNonNull(value);
            m.owner = value;
        }

        public static void setOwner(AppInfo2 m, ClickConfig.Builder builderForValue) {
            m.owner = builderForValue.build();
        }

        public static void mergeOwner(AppInfo2 m, ClickConfig value) {
            if (m.owner != null && m.owner != ClickConfig.getDefaultInstance()) {
                value = m.owner.toBuilder().mergeFrom(value).buildPartial();
            }
            m.owner = value;
        }

        public static void clearOwner(AppInfo2 m) {
            m.owner = null;
        }

        @Override
        public Book getBook() {
            return this.book == null ? Book.getDefaultInstance() : this.book;
        }

        @Override
        public boolean hasBook() {
            return this.book != null;
        }

        public static void setBook(AppInfo2 m, Book value) {
            Objects.requireNonNull(value);
            m.book = value;
        }

        public static void setBook(AppInfo2 m, Book.BookBuilder builderForValue) {
            m.book = builderForValue.build();
        }

        public static void mergeBook(AppInfo2 m, Book value) {
            if (m.book != null && m.book != Book.getDefaultInstance()) {
                value = m.book.toBuilder().mergeFrom(value).buildPartial();
            }
            m.book = value;
        }

        public static void clearBook(AppInfo2 m) {
            m.book = null;
        }

        @Override
        public long getTimeStamp() {
            return this.timeStamp;
        }

        public static void setTimeStamp(AppInfo2 m, long value) {
            m.timeStamp = value;
        }

        public static void clearTimeStamp(AppInfo2 m) {
            m.timeStamp = 0L;
        }

        @Override
        public int getCpu() {
            return this.cpu;
        }

        public static void setCpu(AppInfo2 m, int value) {
            m.cpu = value;
        }

        public static void clearCpu(AppInfo2 m) {
            m.cpu = 0;
        }

        @Override
        public long getEndTime() {
            return this.endTime;
        }

        public static void setEndTime(AppInfo2 m, long value) {
            m.endTime = value;
        }

        public static void clearEndTime(AppInfo2 m) {
            m.endTime = 0L;
        }

        @Override
        public int getGpu() {
            return this.gpu;
        }

        public static void setGpu(AppInfo2 m, int value) {
            m.gpu = value;
        }

        public static void clearGpu(AppInfo2 m) {
            m.gpu = 0;
        }

        @Override
        public int getHold() {
            return this.hold;
        }

        public static void setHold(AppInfo2 m, int value) {
            m.hold = value;
        }

        public static void clearHold(AppInfo2 m) {
            m.hold = 0;
        }

        @Override
        public AppMetaInfo getAppMetaInfo() {
            return this.appMetaInfo == null ? AppMetaInfo.getDefaultInstance() : this.appMetaInfo;
        }

        @Override
        public boolean hasAppMetaInfo() {
            return this.appMetaInfo != null;
        }

        public static void setAppMetaInfo(AppInfo2 m, AppMetaInfo value) {
            Objects.requireNonNull(value);
            m.appMetaInfo = value;
        }

        public static void setAppMetaInfo(AppInfo2 m, AppMetaInfo.ConfigMessageBuilder builderForValue) {
            m.appMetaInfo = builderForValue.build();
        }

        public static void mergeAppMetaInfo(AppInfo2 m, AppMetaInfo value) {
            if (m.appMetaInfo != null && m.appMetaInfo != AppMetaInfo.getDefaultInstance()) {
                value = m.appMetaInfo.toBuilder().mergeFrom(value).buildPartial();
            }
            m.appMetaInfo = value;
        }

        public static void clearAppMetaInfo(AppInfo2 m) {
            m.appMetaInfo = null;
        }

        @Override
        public Duration getDuration() {
            return this.duration == null ? Duration.getDefaultInstance() : this.duration;
        }

        @Override
        public boolean hasDuration() {
            return this.duration != null;
        }

        public static void setDuration(AppInfo2 m, Duration value) {
            Objects.requireNonNull(value);
            m.duration = value;
        }

        public static void setDuration(AppInfo2 m, Duration.VerifyStatusBuilder builderForValue) {
            m.duration = builderForValue.build();
        }

        public static void mergeDuration(AppInfo2 m, Duration value) {
            if (m.duration != null && m.duration != Duration.getDefaultInstance()) {
                value = m.duration.toBuilder().mergeFrom(value).buildPartial();
            }
            m.duration = value;
        }

        public static void clearDuration(AppInfo2 m) {
            m.duration = null;
        }

        @Override
        public List<EventMessage> getItemsList() {
            return this.items;
        }

        @Override
        public int getItemsCount() {
            return this.items.size();
        }

        @Override
        public EventMessage getItems(int index) {
            return this.items.get(index);
        }

        public static void setItems(AppInfo2 m, int index, EventMessage value) {
            Objects.requireNonNull(value);
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.set(index, value);
        }

        public static void setItems(AppInfo2 m, int index, EventMessage.EventMessageBuilder builderForValue) {
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.set(index, builderForValue.build());
        }

        public static void addItems(AppInfo2 m, EventMessage value) {
            Objects.requireNonNull(value);
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.add(value);
        }

        public static void addItems(AppInfo2 m, int index, EventMessage value) {
            Objects.requireNonNull(value);
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.add(index, value);
        }

        public static void addItems(AppInfo2 m, EventMessage.EventMessageBuilder builderForValue) {
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.add(builderForValue.build());
        }

        public static void addItems(AppInfo2 m, int index, EventMessage.EventMessageBuilder builderForValue) {
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.add(index, builderForValue.build());
        }

        public static void addAllItems(AppInfo2 m, Iterable<? extends EventMessage> values) {
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            AbstractMessageLite.addAll(values, m.items);
        }

        public static void removeItems(AppInfo2 m, int index) {
            if (!m.items.isModifiable()) {
                m.items = GeneratedMessageLite.mutableCopy(m.items);
            }
            m.items.remove(index);
        }

        public static void clearItems(AppInfo2 m) {
            m.items = emptyProtobufList();
        }

        @Override
        public List<String> getAliasesList() {
            return this.aliases;
        }

        @Override
        public int getAliasesCount() {
            return this.aliases.size();
        }

        @Override
        public String getAliases(int index) {
            return this.aliases.get(index);
        }

        @Override
        public ByteString getAliasesBytes(int index) {
            return ByteString.copyFromUtf8(this.aliases.get(index));
        }

        public static void setAliases(AppInfo2 m, int index, String value) {
            Objects.requireNonNull(value);
            if (!m.aliases.isModifiable()) {
                m.aliases = GeneratedMessageLite.mutableCopy(m.aliases);
            }
            m.aliases.set(index, value);
        }

        public static void addAliases(AppInfo2 m, String value) {
            Objects.requireNonNull(value);
            if (!m.aliases.isModifiable()) {
                m.aliases = GeneratedMessageLite.mutableCopy(m.aliases);
            }
            m.aliases.add(value);
        }

        public static void addAliasesBytes(AppInfo2 m, ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            if (!m.aliases.isModifiable()) {
                m.aliases = GeneratedMessageLite.mutableCopy(m.aliases);
            }
            m.aliases.add(value.toStringUtf8());
        }

        public static void addAllAliases(AppInfo2 m, Iterable<String> values) {
            if (!m.aliases.isModifiable()) {
                m.aliases = GeneratedMessageLite.mutableCopy(m.aliases);
            }
            AbstractMessageLite.addAll(values, m.aliases);
        }

        public static void clearAliases(AppInfo2 m) {
            m.aliases = emptyProtobufList();
        }

        private static final AppInfo2 DEFAULT_INSTANCE = new AppInfo2();
        private static volatile Parser<AppInfo2> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private AppInfo2() {
        }

        public static AppInfo2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static AppInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AppInfoBuilder newBuilder(AppInfo2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<AppInfo2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static AppInfo2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        // Dispatch of the generated message operations (instances, builders, merging, parsing).
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppInfo2();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    labels.makeImmutable();
                    permissions.makeImmutable();
                    tags.makeImmutable();
                    devices.makeImmutable();
                    services.makeImmutable();
                    receivers.makeImmutable();
                    notes.makeImmutable();
                    libraries.makeImmutable();
                    items.makeImmutable();
                    aliases.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new AppInfoBuilder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    AppInfo2 other = (AppInfo2) arg1;
                    this.packageName = visitor.visitString(!this.packageName.isEmpty(), this.packageName, !other.packageName.isEmpty(), other.packageName);
                    this.startTime = visitor.visitLong(this.startTime != 0L, this.startTime, other.startTime != 0L, other.startTime);
                    this.infoType = visitor.visitInt(this.infoType != 0, this.infoType, other.infoType != 0, other.infoType);
                    this.labels = visitor.visitList(this.labels, other.labels);
                    this.permissions = visitor.visitList(this.permissions, other.permissions);
                    this.tags = visitor.visitList(this.tags, other.tags);
                    this.devices = visitor.visitList(this.devices, other.devices);
                    this.services = visitor.visitList(this.services, other.services);
                    this.receivers = visitor.visitList(this.receivers, other.receivers);
                    this.notes = visitor.visitList(this.notes, other.notes);
                    this.libraries = visitor.visitList(this.libraries, other.libraries);
                    this.apkInfo = visitor.visitMessage(this.apkInfo, other.apkInfo);
                    this.dimensions = visitor.visitMessage(this.dimensions, other.dimensions);
                    this.versionName = visitor.visitString(!this.versionName.isEmpty(), this.versionName, !other.versionName.isEmpty(), other.versionName);
                    this.secondaryOwner = visitor.visitMessage(this.secondaryOwner, other.secondaryOwner);
                    this.owner = visitor.visitMessage(this.owner, other.owner);
                    this.book = visitor.visitMessage(this.book, other.book);
                    this.timeStamp = visitor.visitLong(this.timeStamp != 0L, this.timeStamp, other.timeStamp != 0L, other.timeStamp);
                    this.cpu = visitor.visitInt(this.cpu != 0, this.cpu, other.cpu != 0, other.cpu);
                    this.endTime = visitor.visitLong(this.endTime != 0L, this.endTime, other.endTime != 0L, other.endTime);
                    this.gpu = visitor.visitInt(this.gpu != 0, this.gpu, other.gpu != 0, other.gpu);
                    this.hold = visitor.visitInt(this.hold != 0, this.hold, other.hold != 0, other.hold);
                    this.appMetaInfo = visitor.visitMessage(this.appMetaInfo, other.appMetaInfo);
                    this.duration = visitor.visitMessage(this.duration, other.duration);
                    this.items = visitor.visitList(this.items, other.items);
                    this.aliases = visitor.visitList(this.aliases, other.aliases);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    this.packageName = input.readStringRequireUtf8();
                                    break;
                                }
                                case 16: {
                                    this.startTime = input.readInt64();
                                    break;
                                }
                                case 24: {
                                    this.infoType = input.readEnum();
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.labels.isModifiable()) {
                                        this.labels = GeneratedMessageLite.mutableCopy(this.labels);
                                    }
                                    this.labels.add(s);
                                    break;
                                }
                                case 42: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.permissions.isModifiable()) {
                                        this.permissions = GeneratedMessageLite.mutableCopy(this.permissions);
                                    }
                                    this.permissions.add(s);
                                    break;
                                }
                                case 50: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.tags.isModifiable()) {
                                        this.tags = GeneratedMessageLite.mutableCopy(this.tags);
                                    }
                                    this.tags.add(s);
                                    break;
                                }
                                case 58: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.devices.isModifiable()) {
                                        this.devices = GeneratedMessageLite.mutableCopy(this.devices);
                                    }
                                    this.devices.add(s);
                                    break;
                                }
                                case 66: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.services.isModifiable()) {
                                        this.services = GeneratedMessageLite.mutableCopy(this.services);
                                    }
                                    this.services.add(s);
                                    break;
                                }
                                case 74: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.receivers.isModifiable()) {
                                        this.receivers = GeneratedMessageLite.mutableCopy(this.receivers);
                                    }
                                    this.receivers.add(s);
                                    break;
                                }
                                case 82: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.notes.isModifiable()) {
                                        this.notes = GeneratedMessageLite.mutableCopy(this.notes);
                                    }
                                    this.notes.add(s);
                                    break;
                                }
                                case 90: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.libraries.isModifiable()) {
                                        this.libraries = GeneratedMessageLite.mutableCopy(this.libraries);
                                    }
                                    this.libraries.add(s);
                                    break;
                                }
                                case 98: {
                                    GeneratedMessageLite.Builder<ApkInfo, ?> subBuilder = this.apkInfo != null ? this.apkInfo.toBuilder() : null;
                                    this.apkInfo = input.readMessage(ApkInfo.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.apkInfo);
                                        this.apkInfo = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 106: {
                                    GeneratedMessageLite.Builder<Dimensions, ?> subBuilder = this.dimensions != null ? this.dimensions.toBuilder() : null;
                                    this.dimensions = input.readMessage(Dimensions.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.dimensions);
                                        this.dimensions = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 114: {
                                    this.versionName = input.readStringRequireUtf8();
                                    break;
                                }
                                case 122: {
                                    GeneratedMessageLite.Builder<ClickConfig, ?> subBuilder = this.secondaryOwner != null ? this.secondaryOwner.toBuilder() : null;
                                    this.secondaryOwner = input.readMessage(ClickConfig.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.secondaryOwner);
                                        this.secondaryOwner = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 130: {
                                    GeneratedMessageLite.Builder<ClickConfig, ?> subBuilder = this.owner != null ? this.owner.toBuilder() : null;
                                    this.owner = input.readMessage(ClickConfig.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.owner);
                                        this.owner = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 138: {
                                    GeneratedMessageLite.Builder<Book, ?> subBuilder = this.book != null ? this.book.toBuilder() : null;
                                    this.book = input.readMessage(Book.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.book);
                                        this.book = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 144: {
                                    this.timeStamp = input.readInt64();
                                    break;
                                }
                                case 152: {
                                    this.cpu = input.readInt32();
                                    break;
                                }
                                case 160: {
                                    this.endTime = input.readInt64();
                                    break;
                                }
                                case 168: {
                                    this.gpu = input.readInt32();
                                    break;
                                }
                                case 176: {
                                    this.hold = input.readInt32();
                                    break;
                                }
                                case 186: {
                                    GeneratedMessageLite.Builder<AppMetaInfo, ?> subBuilder = this.appMetaInfo != null ? this.appMetaInfo.toBuilder() : null;
                                    this.appMetaInfo = input.readMessage(AppMetaInfo.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.appMetaInfo);
                                        this.appMetaInfo = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 194: {
                                    GeneratedMessageLite.Builder<Duration, ?> subBuilder = this.duration != null ? this.duration.toBuilder() : null;
                                    this.duration = input.readMessage(Duration.getDefaultInstance().getParserForType(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.duration);
                                        this.duration = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 202: {
                                    if (!this.items.isModifiable()) {
                                        this.items = GeneratedMessageLite.mutableCopy(this.items);
                                    }
                                    this.items.add(input.readMessage(EventMessage.getDefaultInstance().getParserForType(), extensionRegistry));
                                    break;
                                }
                                case 210: {
                                    String s = input.readStringRequireUtf8();
                                    if (!this.aliases.isModifiable()) {
                                        this.aliases = GeneratedMessageLite.mutableCopy(this.aliases);
                                    }
                                    this.aliases.add(s);
                                    break;
                                }
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AppInfo2.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * This is the read side shared by AppInfo2 and AppInfo2.AppInfoBuilder, since both implement
     * it. Code that only reads can accept either one without building a message first.
     */
    public interface AppInfo2OrBuilder extends MessageLiteOrBuilder {
        int getDevicesCount();

        Book getBook();

        int getServicesCount();

        String getReceivers(int index);

        /**
         * String lists are exposed four ways: a count, an element by index, the whole list, and an
         * element as ByteString.
         */
        ByteString getNotesBytes(int index);

        int getItemsCount();

        List<String> getNotesList();

        ApkInfo getApkInfo();

        /**
         * Use hasOwner() to test presence, since getOwner() alone returns a ClickConfig either
         * way.
         */
        boolean hasOwner();

        int getReceiversCount();

        InfoType getInfoType();

        String getPackageName();

        String getDevices(int index);

        String getLabels(int index);

        int getLabelsCount();

        List<EventMessage> getItemsList();

        ByteString getPackageNameBytes();

        List<String> getTagsList();

        int getTagsCount();

        String getNotes(int index);

        int getNotesCount();

        int getLibrariesCount();

        List<String> getServicesList();

        int getCpu();

        String getLibraries(int index);

        String getTags(int index);

        ByteString getServicesBytes(int index);

        int getAliasesCount();

        ByteString getLibrariesBytes(int index);

        List<String> getAliasesList();

        ByteString getPermissionsBytes(int index);

        EventMessage getItems(int index);

        List<String> getLabelsList();

        /**
         * startTime, endTime and timeStamp are read as long.
         */
        long getStartTime();

        List<String> getLibrariesList();

        long getEndTime();

        ByteString getDevicesBytes(int index);

        List<String> getDevicesList();

        String getAliases(int index);

        int getPermissionsCount();

        String getPermissions(int index);

        long getTimeStamp();

        boolean hasDimensions();

        /**
         * This is the int counterpart of getInfoType(), exposing the same setting as a raw number.
         */
        int getInfoTypeValue();

        ByteString getReceiversBytes(int index);

        ByteString getTagsBytes(int index);

        Dimensions getDimensions();

        ClickConfig getOwner();

        int getHold();

        ByteString getLabelsBytes(int index);

        ByteString getVersionNameBytes();

        ByteString getAliasesBytes(int index);

        boolean hasDuration();

        List<String> getReceiversList();

        String getVersionName();

        AppMetaInfo getAppMetaInfo();

        Duration getDuration();

        boolean hasSecondaryOwner();

        int getGpu();

        boolean hasAppMetaInfo();

        boolean hasApkInfo();

        List<String> getPermissionsList();

        ClickConfig getSecondaryOwner();

        boolean hasBook();

        String getServices(int index);
    }

    public enum LandingType
            implements Internal.EnumLite {
        LandingType_default(0),
        LandingType_web_view(1),
        LandingType_web_view_302(2),
        /**
         * Lookup never yields this constant. forNumber maps -1, like every unlisted number, to
         * null, while getNumber on this constant returns -1.
         */
        UNRECOGNIZED(-1);

        /**
         * These must equal the constructor arguments above. As compile-time constants they can
         * serve as switch case labels.
         */
        public static final int LandingType_default_VALUE = 0;
        public static final int LandingType_web_view_302_VALUE = 2;
        public static final int LandingType_web_view_VALUE = 1;
        private final int value;

        LandingType(int value) {
            this.value = value;
        }

        /**
         * Returns null, not UNRECOGNIZED, for any number other than 0 to 2, so callers must handle
         * null.
         */
        public static LandingType forNumber(int value) {
            switch (value) {
                case 0:
                    return LandingType_default;
                case 1:
                    return LandingType_web_view;
                case 2:
                    return LandingType_web_view_302;
                default:
                    return null;
            }
        }

        /**
         * The map only delegates to forNumber, so its lookups return null for the same numbers.
         */
        public static Internal.EnumLiteMap<LandingType> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Gives the same result as forNumber, including null. It is a separate overload from the
         * valueOf(String) that every enum has.
         */
        @Deprecated
        public static LandingType valueOf(int value) {
            return forNumber(value);
        }

        @Override // Internal.EnumLite
        public final int getNumber() {
            return value;
        }

        private static final Internal.EnumLiteMap<LandingType> internalValueMap =
            new Internal.EnumLiteMap<LandingType>() {
                @Override
                public LandingType findValueByNumber(int value) {
                    return LandingType.forNumber(value);
                }
            };
    }

    public enum TriggerStyle
            implements Internal.EnumLite {
        TriggerStyle_default(0),
        TriggerStyle_shake(1),
        TriggerStyle_hot_area(2),
        TriggerStyle_hot_area_and_shake(3),
        UNRECOGNIZED(-1);

        public static final int TriggerStyle_default_VALUE = 0;
        public static final int TriggerStyle_hot_area_VALUE = 2;
        public static final int TriggerStyle_hot_area_and_shake_VALUE = 3;
        public static final int TriggerStyle_shake_VALUE = 1;
        private final int value;

        TriggerStyle(int value) {
            this.value = value;
        }

        /**
         * Only 0 to 3 map to a constant. Negatives and anything above 3 give null.
         */
        public static TriggerStyle forNumber(int value) {
            if (value == 0) {
                return TriggerStyle_default;
            }
            if (value == 1) {
                return TriggerStyle_shake;
            }
            if (value == 2) {
                return TriggerStyle_hot_area;
            }
            if (value != 3) {
                return null;
            }
            return TriggerStyle_hot_area_and_shake;
        }

        public static Internal.EnumLiteMap<TriggerStyle> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static TriggerStyle valueOf(int value) {
            return forNumber(value);
        }

        @Override // Internal.EnumLite
        public final int getNumber() {
            return value;
        }

        private static final Internal.EnumLiteMap<TriggerStyle> internalValueMap =
            new Internal.EnumLiteMap<TriggerStyle>() {
                @Override
                public TriggerStyle findValueByNumber(int value) {
                    return TriggerStyle.forNumber(value);
                }
            };
    }

    public enum InteractionType
            implements Internal.EnumLite {
        /**
         * 0 is a real constant here, separate from UNRECOGNIZED and from the null that unknown
         * numbers yield.
         */
        InteractionType_unknown(0),
        InteractionType_appDownload(1),
        InteractionType_deeplink(2),
        InteractionType_landing_url(3),
        InteractionType_mini_program(4),
        UNRECOGNIZED(-1);

        public static final int InteractionType_appDownload_VALUE = 1;
        public static final int InteractionType_deeplink_VALUE = 2;
        public static final int InteractionType_landing_url_VALUE = 3;
        public static final int InteractionType_mini_program_VALUE = 4;
        public static final int InteractionType_unknown_VALUE = 0;
        private final int value;

        InteractionType(int value) {
            this.value = value;
        }

        /**
         * Only 0 to 4 map to a constant. Any other value, -1 included, gives null.
         */
        public static InteractionType forNumber(int value) {
            if (value == 0) {
                return InteractionType_unknown;
            }
            if (value == 1) {
                return InteractionType_appDownload;
            }
            if (value == 2) {
                return InteractionType_deeplink;
            }
            if (value == 3) {
                return InteractionType_landing_url;
            }
            if (value != 4) {
                return null;
            }
            return InteractionType_mini_program;
        }

        public static Internal.EnumLiteMap<InteractionType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static InteractionType valueOf(int value) {
            return forNumber(value);
        }

        @Override // Internal.EnumLite
        public final int getNumber() {
            return value;
        }

        private static final Internal.EnumLiteMap<InteractionType> internalValueMap =
            new Internal.EnumLiteMap<InteractionType>() {
                @Override
                public InteractionType findValueByNumber(int value) {
                    return InteractionType.forNumber(value);
                }
            };
    }

    /**
     * Chapter field 4. Only 0 has a constant; forNumber gives null for other numbers.
     */
    public enum IconKind implements Internal.EnumLite {
        VideoType_unknown(0),
        UNRECOGNIZED(-1);

        private final int value;

        IconKind(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static IconKind forNumber(int value) {
            return value == 0 ? VideoType_unknown : null;
        }
    }

    /**
     * Book field 4. Only 0 has a constant; forNumber gives null for other numbers.
     */
    public enum MaterialType implements Internal.EnumLite {
        MaterialType_unknown(0),
        UNRECOGNIZED(-1);

        private final int value;

        MaterialType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static MaterialType forNumber(int value) {
            return value == 0 ? MaterialType_unknown : null;
        }
    }

    /**
     * DownloadInfo field 3. Only 0 has a constant; forNumber gives null for other numbers.
     */
    public enum ApkDownloadType implements Internal.EnumLite {
        ApkDownloadType_default(0),
        UNRECOGNIZED(-1);

        private final int value;

        ApkDownloadType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static ApkDownloadType forNumber(int value) {
            return value == 0 ? ApkDownloadType_default : null;
        }
    }

    /**
     * AppInfo and ApkInfo field 18. Only 0 has a constant; forNumber gives null for other numbers.
     */
    public enum ApkVerifyType implements Internal.EnumLite {
        ApkVerifyType_default(0),
        UNRECOGNIZED(-1);

        private final int value;

        ApkVerifyType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }

        public static ApkVerifyType forNumber(int value) {
            return value == 0 ? ApkVerifyType_default : null;
        }
    }

    /**
     * ApkInfo field 11. It declares no fields of its own; unknown fields are skipped when parsed.
     */
    public static final class Certificate extends GeneratedMessageLite<Certificate, Certificate.CertificateBuilder> implements MessageLiteOrBuilder {
        private static final Certificate DEFAULT_INSTANCE = new Certificate();
        private static volatile Parser<Certificate> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class CertificateBuilder extends GeneratedMessageLite.Builder<Certificate, CertificateBuilder> implements MessageLiteOrBuilder {
            private CertificateBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private Certificate() {
        }

        public static Certificate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CertificateBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Certificate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) {
        }

        @Override
        public int getSerializedSize() {
            return 0;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Certificate();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new CertificateBuilder();
                case VISIT:
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        int tag;
                        do {
                            tag = input.readTag();
                        } while (tag != 0 && input.skipField(tag));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Certificate.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * ApkInfo field 13 (repeated). It declares no fields of its own; unknown fields are skipped when parsed.
     */
    public static final class Creative extends GeneratedMessageLite<Creative, Creative.CreativeBuilder> implements MessageLiteOrBuilder {
        private static final Creative DEFAULT_INSTANCE = new Creative();
        private static volatile Parser<Creative> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static final class CreativeBuilder extends GeneratedMessageLite.Builder<Creative, CreativeBuilder> implements MessageLiteOrBuilder {
            private CreativeBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private Creative() {
        }

        public static Creative getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static CreativeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Parser<Creative> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) {
        }

        @Override
        public int getSerializedSize() {
            return 0;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Creative();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new CreativeBuilder();
                case VISIT:
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        int tag;
                        do {
                            tag = input.readTag();
                        } while (tag != 0 && input.skipField(tag));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Creative.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }
    }
}
