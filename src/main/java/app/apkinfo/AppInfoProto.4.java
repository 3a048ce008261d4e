/*
 * Defines protocol buffer lite message contracts, with one complete message, Account, that holds
 * four UTF-8 text fields (name, email, phone, address). Data enters through the static parse
 * methods, which hand the shared immutable default instance to the library; the library then calls
 * dynamicMethod to create a mutable copy and fill it from the stream. Data leaves through writeTo
 * and getSerializedSize, which skip empty fields. Builders change a private copy of the message
 * through copyOnWrite. The remaining interfaces only declare accessor sets for other messages.
 */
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
 * Outer holder class whose nested types share the protobuf lite runtime imported above.
 */
public final class AppInfoProto {

    /**
     * Immutable message with four string fields numbered 1 to 4; every field defaults to the empty
     * string, and an empty field is treated as unset on the wire.
     */
    public static final class Account extends GeneratedMessageLite<Account, Account.Builder> implements HeaderOrBuilder {

        /**
         * Prototype for every parse and newBuilder call, and the source of each field's reset
         * value in the clear methods.
         */
        private static final Account DEFAULT_INSTANCE = new Account();

        /**
         * Lazily created in GET_PARSER; volatile so the double-checked locking there publishes a
         * fully built parser to other threads.
         */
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
            // Freezes the shared default so builders and parsers copy it rather than change it in
            // place.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private so that instances come only from the default instance, the parsers or
         * NEW_MUTABLE_INSTANCE.
         */
        private Account() {
        }

        /**
         * Each parse overload passes DEFAULT_INSTANCE to the library as the prototype, which then
         * drives MERGE_FROM_STREAM below on a fresh mutable instance.
         */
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
            // Starts from the default instance, so every field begins empty.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Getters read straight from the builder's working instance, and setters call copyOnWrite
         * first, so a message that was already built or shared is copied before any field changes.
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

            /**
             * The bytes setters reject non-UTF-8 input through the private setters, which call
             * checkByteStringIsUtf8.
             */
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

            /**
             * Clearing resets the field to the default instance's value, the empty string, which
             * writeTo then leaves off the wire.
             */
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

        /**
         * Reads a length prefix first, so several Account messages can be read one after another
         * from one stream.
         */
        public static Account parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Account) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Account parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Account) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Builder newBuilder(Account prototype) {
            // Copies a fresh default builder, then merges the prototype in; through VISIT, only
            // the prototype's non-empty fields replace the builder's values.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            // Encodes on every call rather than caching, so each call builds a new ByteString from
            // name_.
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setNameValue(String value) {
            // Null is refused with a NullPointerException; to unset the field, call the clear
            // method instead.
            Objects.requireNonNull(value);
            this.name_ = value;
        }

        private void setNameBytesValue(ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException for invalid UTF-8 before name_ changes, so a failed
            // call leaves the old value in place.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
        }

        private void clearNameField() {
            // getDefaultInstance() is never modified after the static block, so this always yields
            // the empty string.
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
                    // The result is not null, which the runtime takes to mean the message is
                    // initialized; Account has no required fields to check.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze here because all fields are immutable Strings.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    Account other = (Account) arg1;
                    // Each field's presence flag is its non-emptiness, so with the merge visitor
                    // an empty field in other keeps this value. For example, if this name_ is
                    // "Ann" and other.name_ is "", the result stays "Ann".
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
                    // Reads tag by tag until end of input. A repeated tag overwrites the earlier
                    // value, so the last occurrence wins.
                    while (!done) {
                        try {
                            // Tags are (field number << 3) | 2 for length-delimited strings
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Worked values: 10 is field 1 (1<<3|2), 18 is field 2, 26 is
                                // field 3 and 34 is field 4. All four use wire type 2.
                                if (tag == 10) {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on malformed UTF-8, which the catch below wraps.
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
                                if (tag == 34) {
                                    this.address_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Unknown field numbers or wire types are skipped and dropped
                                // rather than kept. skipField returns false on an end-group tag,
                                // which stops the loop just as tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapping in RuntimeException lets the checked exception pass through
                            // dynamicMethod's signature. setUnfinishedMessage attaches the fields
                            // read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into InvalidProtocolBufferException,
                            // so callers see a single failure type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    // Falls through to the final return, as MERGE_FROM_STREAM does after its loop,
                    // so both yield DEFAULT_INSTANCE.
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Account.class) {
                            if (PARSER == null) {
                                // The second null check inside the lock stops two threads that
                                // both saw null from creating two parsers.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any runtime request not listed above fails fast here.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static Parser<Account> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order and empty ones are left out, so a
            // message with all fields empty serializes to zero bytes.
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
            // The value -1 marks the size as not yet computed; after the first call, later calls
            // return the cached total.
            int memoized = this.memoizedSerializedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!this.name_.isEmpty()) {
                // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For
                // example, name "Ann" costs 1 + 1 + 3 = 5 bytes.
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
     * Read-only accessor set that both Account and Account.Builder implement, so callers can read
     * fields from either one through a single type.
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

    public interface EntryOrBuilder extends MessageLiteOrBuilder {
        String getLabel();

        /**
         * Both the raw enum number and the typed value are exposed, so an unrecognized number can
         * still be read.
         */
        int getKind2Value();

        long getTimestamp2();

        int getCount3();

        IconKind getKind2();

        Certificate getConfig();

        boolean isEnabled();

        ByteString getDataBytes();
    }

    /**
     * Accessor set only; the message class that implements it is declared elsewhere.
     */
    public interface DownloadInfoOrBuilder extends MessageLiteOrBuilder {
        ByteString getLevel();

        long getSize2();

        ApkDownloadType getKind();

        int getItemCount();

        String getPath();
    }

    /**
     * Single-accessor contract exposing just an int count.
     */
    public interface CountOrBuilder extends MessageLiteOrBuilder {
        int getCount();
    }
}
