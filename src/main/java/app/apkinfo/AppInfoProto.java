package app.apkinfo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Holder for two lite protobuf message types. It has no state, and the private constructor keeps
 * it from being instantiated.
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
     * Neither message declares extensions, so there is nothing to register.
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
            return GeneratedMessageLite.l5(DEFAULT_INSTANCE, inputStream);
        }

        public static EventMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.m5(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static EventMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EventMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EventMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.r5(DEFAULT_INSTANCE, inputStream);
        }

        public static EventMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.s5(DEFAULT_INSTANCE, inputStream, extensionRegistry);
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
                                    this.timestamp_ = input.E();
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
                                    this.count_ = input.D();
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
                output.Q0(1, timestamp);
            }
            if (!this.name_.isEmpty()) {
                output.writeString(2, getName());
            }
            int count = this.count_;
            if (count != 0) {
                output.O0(3, count);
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
            int total = timestamp != 0 ? CodedOutputStream.E(1, timestamp) + 0 : 0;
            if (!this.name_.isEmpty()) {
                total += CodedOutputStream.computeStringSize(2, getName());
            }
            int count = this.count_;
            if (count != 0) {
                total += CodedOutputStream.C(3, count);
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
            return GeneratedMessageLite.l5(DEFAULT_INSTANCE, inputStream);
        }

        public static AppMetaInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.m5(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static AppMetaInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppMetaInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppMetaInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.r5(DEFAULT_INSTANCE, inputStream);
        }

        public static AppMetaInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.s5(DEFAULT_INSTANCE, inputStream, extensionRegistry);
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
                                    this.priority_ = input.D();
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
                output.O0(2, priority);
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
                total += CodedOutputStream.C(2, priority);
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
}
