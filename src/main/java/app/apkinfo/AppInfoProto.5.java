/*
 * Declares a message with eight fields (interaction type, title, url, trigger style, duration,
 * description, landing type and a nested Account), together with its Builder and several getter
 * interfaces, all nested in AppInfoProto. Builder mutators call W4 and then public static helpers
 * on ClickConfig, which forward to private setters on the ClickConfig held in the builder's b.
 * Reads go through the ApkConfigOrBuilder getters on either type. J4 answers the library's
 * lifecycle operations, including reading tagged fields from an input, while d2 and
 * getSerializedSize write and size the same fields under the same numbers. One static
 * defaultInstance is shared by the builder, the parse helpers, the reset methods and a lazily
 * created parser.
 */
package app.apkinfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
 * Serves only as a container: every type in it is nested and static, so callers reach them as
 * AppInfoProto.ClickConfig, AppInfoProto.GroupOrBuilder and so on.
 */
public final class AppInfoProto {

    /**
     * Like the other getter interfaces here, it extends d.b0.b.b0 and offers text both as a String
     * and as a d.b0.b.g_2 view, here for the name.
     */
    public interface EntryOrBuilder extends d.b0.b.b0 {
        String getName();

        int getCode();

        long getTime();

        int getCount();

        EntryType getEntryType();

        Detail getDetail();

        boolean hasDetail();

        d.b0.b.g_2 getNameBytes();
    }

    public interface DetailOrBuilder extends d.b0.b.b0 {
        int getCode();

        d.b0.b.g_2 getTextBytes();

        int getCount();

        String getText();
    }

    public interface AccountOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getIdBytes();

        String getAvatar();

        d.b0.b.g_2 getNameBytes();

        String getId();

        d.b0.b.g_2 getNicknameBytes();

        String getName();

        String getNickname();

        d.b0.b.g_2 getAvatarBytes();
    }

    public interface ItemOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getNameBytes();

        long getTime();

        ItemType getItemType();

        int getItemTypeValue();

        String getName();
    }

    public interface SettingOrBuilder extends d.b0.b.b0 {
        int getValue();
    }

    public interface GroupOrBuilder extends d.b0.b.b0 {
        List<GroupEntry> getEntriesList();

        GroupEntry getEntries(int index);

        String getId();

        d.b0.b.g_2 getIdBytes();

        String getName();

        d.b0.b.g_2 getNameBytes();

        int getEntriesCount();

        String getDescription();

        int getVersion();

        d.b0.b.g_2 getDescriptionBytes();
    }

    /**
     * Implemented by both ClickConfig and ClickConfig.Builder, so read-only code can accept
     * either. In ClickConfig, the title getters read title_, getRegion and getCountryBytes read
     * url_, and the description getters read description_. getLatitude, getLongitude and
     * getHeight2 return the raw numbers of interactionType_, triggerStyle_ and landingType_, while
     * getKindValue, getArchive and getChannel2 map those same numbers to enum constants.
     * hasLatitude and getActionValue cover action_.
     */
    public interface ApkConfigOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getTitleBytes();

        String getTitleText();

        Account getActionValue();

        int getDurationValue();

        String getRegion();

        d.b0.b.g_2 getDescriptionBytes();

        String getDescriptionText();

        boolean hasLatitude();

        InteractionType getKindValue();

        int getLatitude();

        d.b0.b.g_2 getCountryBytes();

        int getLongitude();

        TriggerStyle getArchive();

        int getHeight2();

        LandingType getChannel2();
    }

    /**
     * Outside J4's VISIT and MERGE_FROM_STREAM cases, fields change only through the private
     * setters, which Builder reaches through the public static helpers further down.
     */
    public static final class ClickConfig extends d.b0.b.p<ClickConfig, ClickConfig.Builder> implements ApkConfigOrBuilder {
        /**
         * Field numbers used by d2 and getSerializedSize. Each tag matched in J4 equals its number
         * times 8 plus a wire type, so TITLE 2 gives 2*8+2 = 18 and INTERACTION_TYPE 1 gives 1*8+0
         * = 8.
         */
        public static final int ACTION_FIELD_NUMBER = 8;
        /**
         * A final, shared prototype. newBuilder, toBuilder, every parseFrom overload and the reset
         * methods start from it, and J4 returns it for IS_INITIALIZED and GET_DEFAULT_INSTANCE.
         */
        private static final ClickConfig defaultInstance = new ClickConfig();
        public static final int DESCRIPTION_FIELD_NUMBER = 6;
        public static final int DURATION_FIELD_NUMBER = 5;
        public static final int INTERACTION_TYPE_FIELD_NUMBER = 1;
        public static final int LANDING_TYPE_FIELD_NUMBER = 7;
        /**
         * Created on first request in J4's GET_PARSER case under the class lock. It is volatile so
         * that a thread reading it without the lock sees a fully built parser.
         */
        private static volatile d.b0.b.f0<ClickConfig> parser = null;
        public static final int TITLE_FIELD_NUMBER = 2;
        public static final int TRIGGER_STYLE_FIELD_NUMBER = 4;
        public static final int URL_FIELD_NUMBER = 3;
        /**
         * Null means no action is present: hasLatitude tests for it, getActionValue substitutes
         * Account.defaultInstanceValue(), and d2 and getSerializedSize skip field 8.
         */
        private Account action_;
        private int duration_;
        /**
         * Enum fields are kept as raw ints, so a number with no matching constant is still stored,
         * returned by the int getter and written out by d2; the clear methods set them back to 0.
         */
        private int interactionType_;
        private int landingType_;
        /**
         * Text fields start as "" and every String setter rejects null through requireNonNull; the
         * isEmpty checks in J4, d2 and getSerializedSize call methods on these fields directly.
         */
        private String title_ = "";
        private int triggerStyle_;
        private String url_ = "";

        static {
            // Runs once at class load, after the static field initializers above it, so X4 is
            // applied to the already constructed defaultInstance.
            defaultInstance.X4();
        }

        /**
         * Private, so outside code obtains instances through J4's NEW_MUTABLE_INSTANCE case, the
         * builder or the parse helpers.
         */
        private ClickConfig() {
        }

        /**
         * Every mutator calls W4 before passing b to the matching static helper on ClickConfig,
         * then returns this for chaining. Every getter reads straight from b, so it sees each
         * change made so far. Keep W4 as the first call in any new mutator.
         */
        public static final class Builder extends d.b0.b.p.b_2<ClickConfig, ClickConfig.Builder> implements ApkConfigOrBuilder {
            private Builder() {
                // builderDefaultInstance() returns the same object as getDefaultInstance(), so
                // every builder starts from the shared defaultInstance.
                super(ClickConfig.builderDefaultInstance());
            }

            @Override
            public String getTitleText() {
                return this.b.getTitleText();
            }

            @Override
            public d.b0.b.g_2 getTitleBytes() {
                return this.b.getTitleBytes();
            }

            @Override
            public String getRegion() {
                return this.b.getRegion();
            }

            @Override
            public d.b0.b.g_2 getCountryBytes() {
                return this.b.getCountryBytes();
            }

            @Override
            public String getDescriptionText() {
                return this.b.getDescriptionText();
            }

            @Override
            public d.b0.b.g_2 getDescriptionBytes() {
                return this.b.getDescriptionBytes();
            }

            @Override
            public InteractionType getKindValue() {
                return this.b.getKindValue();
            }

            @Override
            public int getDurationValue() {
                return this.b.getDurationValue();
            }

            @Override
            public int getHeight2() {
                return this.b.getHeight2();
            }

            @Override
            public LandingType getChannel2() {
                return this.b.getChannel2();
            }

            @Override
            public Account getActionValue() {
                return this.b.getActionValue();
            }

            @Override
            public boolean hasLatitude() {
                return this.b.hasLatitude();
            }

            /**
             * The enum overload stores triggerStyle.getNumber(), and the private setter rejects
             * null; the int overload further down stores any number as given.
             */
            public Builder setTriggerStyle(TriggerStyle triggerStyle) {
                W4();
                ClickConfig.setTriggerStyle(this.b, triggerStyle);
                return this;
            }

            public Builder setInteractionType(InteractionType interactionType) {
                W4();
                ClickConfig.setInteractionType(this.b, interactionType);
                return this;
            }

            public Builder setTitleBytes(d.b0.b.g_2 bytes) {
                W4();
                ClickConfig.setTitleBytes(this.b, bytes);
                return this;
            }

            public Builder setLandingType(LandingType landingType) {
                W4();
                ClickConfig.setLandingType(this.b, landingType);
                return this;
            }

            public Builder setAction(Account account) {
                W4();
                ClickConfig.setAction(this.b, account);
                return this;
            }

            public Builder clearDuration() {
                W4();
                ClickConfig.clearDuration(this.b);
                return this;
            }

            public Builder clearInteractionType() {
                W4();
                ClickConfig.clearInteractionType(this.b);
                return this;
            }

            public Builder clearLandingType() {
                W4();
                ClickConfig.clearLandingType(this.b);
                return this;
            }

            public Builder clearTriggerStyle() {
                W4();
                ClickConfig.clearTriggerStyle(this.b);
                return this;
            }

            public Builder clearAction() {
                W4();
                ClickConfig.clearAction(this.b);
                return this;
            }

            @Override
            public TriggerStyle getArchive() {
                return this.b.getArchive();
            }

            /**
             * An existing action that is neither null nor the default Account is combined with the
             * given account instead of being replaced; the private mergeAction holds the rule.
             */
            public Builder mergeAction(Account account) {
                W4();
                ClickConfig.mergeAction(this.b, account);
                return this;
            }

            @Override
            public int getLongitude() {
                return this.b.getLongitude();
            }

            /**
             * The Account is built from the given builder at the time of this call, and that
             * result is what gets stored.
             */
            public Builder setAction(Account.Builder builder) {
                W4();
                ClickConfig.setAction(this.b, builder);
                return this;
            }

            public Builder setDescription(String str) {
                W4();
                ClickConfig.setDescription(this.b, str);
                return this;
            }

            public Builder setDescriptionBytes(d.b0.b.g_2 bytes) {
                W4();
                ClickConfig.setDescriptionBytes(this.b, bytes);
                return this;
            }

            public Builder setTitle(String str) {
                W4();
                ClickConfig.setTitle(this.b, str);
                return this;
            }

            /**
             * Restores the title to the default instance's value, which is how to empty it, since
             * setTitle refuses null.
             */
            public Builder resetTitle() {
                W4();
                ClickConfig.resetTitle(this.b);
                return this;
            }

            @Override
            public int getLatitude() {
                return this.b.getLatitude();
            }

            public Builder setDuration(int i) {
                W4();
                ClickConfig.setDuration(this.b, i);
                return this;
            }

            public Builder resetDescription() {
                W4();
                ClickConfig.resetDescription(this.b);
                return this;
            }

            public Builder setUrl(String str) {
                W4();
                ClickConfig.setUrl(this.b, str);
                return this;
            }

            public Builder resetUrl() {
                W4();
                ClickConfig.resetUrl(this.b);
                return this;
            }

            public Builder setUrlBytes(d.b0.b.g_2 bytes) {
                W4();
                ClickConfig.setUrlBytes(this.b, bytes);
                return this;
            }

            /**
             * The raw-number setters accept any int, including numbers with no enum constant.
             * After such a call getKindValue returns InteractionType.UNRECOGNIZED, while
             * getLatitude returns the number itself.
             */
            public Builder setInteractionType(int i) {
                W4();
                ClickConfig.setInteractionType(this.b, i);
                return this;
            }

            public Builder setLandingType(int i) {
                W4();
                ClickConfig.setLandingType(this.b, i);
                return this;
            }

            public Builder setTriggerStyle(int i) {
                W4();
                ClickConfig.setTriggerStyle(this.b, i);
                return this;
            }
        }

        private void setTitle(String str) {
            Objects.requireNonNull(str);
            this.title_ = str;
        }

        private void resetTitle() {
            // Copies the default instance's title rather than a literal, so the result always
            // matches what defaultInstance holds.
            this.title_ = getDefaultInstance().getTitleText();
        }

        private void setTitleBytes(d.b0.b.g_2 bytes) {
            Objects.requireNonNull(bytes);
            // d.b0.b.a.r runs before the assignment, so title_ is written only after r returns
            // normally; the same order holds for the url and description byte setters.
            d.b0.b.a.r(bytes);
            this.title_ = bytes.q0();
        }

        @Override
        public String getTitleText() {
            return this.title_;
        }

        @Override
        public d.b0.b.g_2 getTitleBytes() {
            // Derived from title_ through g_2.N on every call rather than kept in a field;
            // getCountryBytes and getDescriptionBytes work the same way for url_ and description_.
            return d.b0.b.g_2.N(this.title_);
        }

        private void setUrl(String str) {
            Objects.requireNonNull(str);
            this.url_ = str;
        }

        private void resetUrl() {
            // getRegion reads url_, so this puts back the default instance's url_.
            this.url_ = getDefaultInstance().getRegion();
        }

        private void setUrlBytes(d.b0.b.g_2 bytes) {
            Objects.requireNonNull(bytes);
            d.b0.b.a.r(bytes);
            this.url_ = bytes.q0();
        }

        @Override
        public String getRegion() {
            return this.url_;
        }

        @Override
        public d.b0.b.g_2 getCountryBytes() {
            return d.b0.b.g_2.N(this.url_);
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

        /**
         * Declared after the methods that use it. Java runs instance field initializers in textual
         * order during construction, so it still holds "" before any method can run.
         */
        private String description_ = "";

        private void setDescription(String str) {
            Objects.requireNonNull(str);
            this.description_ = str;
        }

        private void resetDescription() {
            this.description_ = getDefaultInstance().getDescriptionText();
        }

        private void setDescriptionBytes(d.b0.b.g_2 bytes) {
            Objects.requireNonNull(bytes);
            d.b0.b.a.r(bytes);
            this.description_ = bytes.q0();
        }

        @Override
        public d.b0.b.g_2 getDescriptionBytes() {
            return d.b0.b.g_2.N(this.description_);
        }

        private void setLandingType(int i) {
            this.landingType_ = i;
        }

        private void clearLandingType() {
            this.landingType_ = 0;
        }

        /**
         * Raw landingType_ number; getChannel2 gives the enum view of the same value.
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
            // True whenever action_ is non-null, so a default Account stored through setAction
            // still counts as present.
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

        @Override
        public Account getActionValue() {
            Account account = this.action_;
            // Never returns null: an absent action reads as Account.defaultInstanceValue(), so use
            // hasLatitude to tell an absent action from an empty one.
            return account == null ? Account.defaultInstanceValue() : account;
        }

        @Override
        public InteractionType getKindValue() {
            // forNumber yields null for a number with no constant, and that case maps to
            // UNRECOGNIZED; getArchive and getChannel2 below follow the same rule.
            InteractionType forNumber = InteractionType.forNumber(this.interactionType_);
            return forNumber == null ? InteractionType.UNRECOGNIZED : forNumber;
        }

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

        private void setAction(Account.Builder builder) {
            // Stores the Account built from the given builder at this moment.
            this.action_ = builder.build();
        }

        private void mergeAction(Account account) {
            Account current = this.action_;
            // A missing or default action is replaced outright. The test compares references, so
            // an Account whose values match the default but which is a different object takes the
            // combining path below.
            if (current == null || current == Account.defaultInstanceValue()) {
                this.action_ = account;
                return;
            }
            // Otherwise action_ becomes the result of Account.mergeFromInstance on the current
            // value, followed by a5 with the new account and then p1.
            this.action_ = Account.mergeFromInstance(this.action_).a5(account).p1();
        }

        public static Builder newBuilder() {
            // Returns a builder starting from the shared defaultInstance.
            return defaultInstance.toBuilder();
        }

        public static Builder toBuilder(ClickConfig clickConfig) {
            // Starts from a fresh builder over defaultInstance and passes clickConfig to a5 before
            // handing the builder back.
            return ((Builder) defaultInstance.toBuilder()).a5(clickConfig);
        }

        public static ClickConfig parseFrom(d.b0.b.g_2 bytes) throws d.b0.b.s {
            // Each parseFrom overload hands defaultInstance and the input to a static on d.b0.b.p,
            // in pairs with and without an extension registry. Failures surface as the declared
            // d.b0.b.s or IOException.
            return d.b0.b.p.n5(defaultInstance, bytes);
        }

        public static ClickConfig parseFrom(d.b0.b.g_2 bytes, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.o5(defaultInstance, bytes, extensionRegistry);
        }

        public static ClickConfig parseFrom(byte[] data) throws d.b0.b.s {
            return d.b0.b.p.t5(defaultInstance, data);
        }

        public static ClickConfig parseFrom(byte[] data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.u5(defaultInstance, data, extensionRegistry);
        }

        public static ClickConfig parseFrom2(InputStream inputStream) throws IOException {
            return d.b0.b.p.l5(defaultInstance, inputStream);
        }

        public static ClickConfig parseFrom2(InputStream inputStream, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.m5(defaultInstance, inputStream, extensionRegistry);
        }

        public static ClickConfig parseFrom3(InputStream inputStream) throws IOException {
            return d.b0.b.p.r5(defaultInstance, inputStream);
        }

        public static ClickConfig parseFrom3(InputStream inputStream, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.s5(defaultInstance, inputStream, extensionRegistry);
        }

        /**
         * h_2 is the same input type that J4 reads in its MERGE_FROM_STREAM case.
         */
        public static ClickConfig parseFrom4(d.b0.b.h_2 input) throws IOException {
            return d.b0.b.p.p5(defaultInstance, input);
        }

        public static ClickConfig parseFrom4(d.b0.b.h_2 input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.q5(defaultInstance, input, extensionRegistry);
        }

        public static d.b0.b.f0<ClickConfig> parser() {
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

        /**
         * Each enum field has both an int and an enum overload; only the enum overloads pass
         * through requireNonNull.
         */
        public static void setInteractionType(ClickConfig clickConfig, int i) {
            clickConfig.setInteractionType(i);
        }

        public static void setTitleBytes(ClickConfig clickConfig, d.b0.b.g_2 bytes) {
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

        public static void setUrlBytes(ClickConfig clickConfig, d.b0.b.g_2 bytes) {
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

        public static void setDescriptionBytes(ClickConfig clickConfig, d.b0.b.g_2 bytes) {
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
        public final Object J4(d.b0.b.p.l_2 method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh instance with every field at its initial value: empty strings, zero
                    // numbers and a null action.
                    return new ClickConfig();
                case IS_INITIALIZED:
                    return defaultInstance;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    // A new Builder, which itself starts from builderDefaultInstance().
                    return new Builder();
                case VISIT: {
                    // Passes each field to the visitor in field-number order 1 to 8, with a
                    // presence flag for each side: non-zero for numbers and non-empty for strings.
                    // The visitor's result is stored back into this. For example, duration_ 0
                    // against another instance's 30 becomes q(false, 0, true, 30).
                    d.b0.b.p.n_2 visitor = (d.b0.b.p.n_2) obj;
                    ClickConfig other = (ClickConfig) obj2;
                    int interactionType = this.interactionType_;
                    boolean hasInteractionType = interactionType != 0;
                    int otherInteractionType = other.interactionType_;
                    this.interactionType_ = visitor.q(hasInteractionType, interactionType, otherInteractionType != 0, otherInteractionType);
                    this.title_ = visitor.s(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                    this.url_ = visitor.s(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                    int triggerStyle = this.triggerStyle_;
                    boolean hasTriggerStyle = triggerStyle != 0;
                    int otherTriggerStyle = other.triggerStyle_;
                    this.triggerStyle_ = visitor.q(hasTriggerStyle, triggerStyle, otherTriggerStyle != 0, otherTriggerStyle);
                    int duration = this.duration_;
                    boolean hasDuration = duration != 0;
                    int otherDuration = other.duration_;
                    this.duration_ = visitor.q(hasDuration, duration, otherDuration != 0, otherDuration);
                    this.description_ = visitor.s(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                    int landingType = this.landingType_;
                    boolean hasLandingType = landingType != 0;
                    int otherLandingType = other.landingType_;
                    this.landingType_ = visitor.q(hasLandingType, landingType, otherLandingType != 0, otherLandingType);
                    // action_ has no flag here; f receives both references, and either may be
                    // null.
                    this.action_ = visitor.f(this.action_, other.action_);
                    d.b0.b.p.k_2 mergeFromVisitor = d.b0.b.p.k_2.a;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    d.b0.b.h_2 input = (d.b0.b.h_2) obj;
                    d.b0.b.m_2 extensionRegistry = (d.b0.b.m_2) obj2;
                    boolean done = false;
                    // Reads tagged fields until the end of input or a field that cannot be skipped.
                    while (!done) {
                        try {
                            int tag = input.X();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with wire type 0. Tags 18, 26 and 50 are the
                                // three strings with wire type 2, tags 32, 40 and 56 are the other
                                // numbers with wire type 0, and tag 66 is the nested Account with
                                // wire type 2.
                                this.interactionType_ = input.x();
                            } else if (tag == 18) {
                                this.title_ = input.W();
                            } else if (tag == 26) {
                                this.url_ = input.W();
                            } else if (tag == 32) {
                                this.triggerStyle_ = input.x();
                            } else if (tag == 40) {
                                // duration_ is read with D() rather than the x() used for the
                                // three enum fields, mirroring d2, which writes it with O0 where
                                // the enum fields use E0.
                                this.duration_ = input.D();
                            } else if (tag == 50) {
                                this.description_ = input.W();
                            } else if (tag == 56) {
                                this.landingType_ = input.x();
                            } else if (tag == 66) {
                                d.b0.b.p.b_2 builder = null;
                                // With an action already present, the newly read Account goes to a
                                // builder made from the earlier value, and that builder's p1
                                // result replaces action_. With no earlier action, the parsed
                                // value is kept as read.
                                Account account = this.action_;
                                if (account != null) {
                                    builder = (Account.Builder) account.toBuilder();
                                }
                                Account parsedAccount = this.action_ = input.F(Account.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.a5(parsedAccount);
                                    this.action_ = (Account) builder.p1();
                                }
                            } else if (!input.g0(tag)) {
                                done = true;
                            }
                        } catch (d.b0.b.s e) {
                            // Parse failures leave J4 as a RuntimeException. The library exception
                            // passes through j(this) first, and a plain IOException is first
                            // turned into d.b0.b.s carrying its message.
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new d.b0.b.s(e2.getMessage()).j(this));
                        }
                    }
                    // Falls through to the return after the switch, which hands back
                    // defaultInstance rather than this.
                    break;
                }
                case GET_DEFAULT_INSTANCE:
                    return defaultInstance;
                case GET_PARSER:
                    // Double-checked creation. The unlocked read is the fast path, the second read
                    // under the ClickConfig.class lock keeps two threads from each creating a
                    // parser, and the volatile field makes the stored parser visible to all
                    // threads.
                    d.b0.b.f0<ClickConfig> currentParser = parser;
                    if (currentParser == null) {
                        synchronized (ClickConfig.class) {
                            currentParser = parser;
                            if (currentParser == null) {
                                currentParser = new d.b0.b.p.c_2<>(defaultInstance);
                                parser = currentParser;
                            }
                        }
                    }
                    return currentParser;
                default:
                    // Any other operation code is rejected.
                    throw new UnsupportedOperationException();
            }
            return defaultInstance;
        }

        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            if (this.interactionType_ != InteractionType.InteractionType_unknown.getNumber()) {
                output.E0(1, this.interactionType_);
            }
            if (!this.title_.isEmpty()) {
                output.o1(2, getTitleText());
            }
            if (!this.url_.isEmpty()) {
                output.o1(3, getRegion());
            }
            if (this.triggerStyle_ != TriggerStyle.TriggerStyle_default.getNumber()) {
                output.E0(4, this.triggerStyle_);
            }
            int i = this.duration_;
            if (i != 0) {
                output.O0(5, i);
            }
            if (!this.description_.isEmpty()) {
                output.o1(6, getDescriptionText());
            }
            if (this.landingType_ != LandingType.LandingType_default.getNumber()) {
                output.E0(7, this.landingType_);
            }
            // A present action is written even if it equals the default Account, since only null
            // counts as absent.
            if (this.action_ != null) {
                output.S0(8, getActionValue());
            }
        }

        @Override
        public int getSerializedSize() {
            // c stores the result of the first computation, and any value other than -1 is
            // returned without summing the fields again.
            int cached = this.c;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            if (this.interactionType_ != InteractionType.InteractionType_unknown.getNumber()) {
                size = 0 + d.b0.b.i_2.s(1, this.interactionType_);
            }
            if (!this.title_.isEmpty()) {
                size += d.b0.b.i_2.Z(2, getTitleText());
            }
            if (!this.url_.isEmpty()) {
                size += d.b0.b.i_2.Z(3, getRegion());
            }
            if (this.triggerStyle_ != TriggerStyle.TriggerStyle_default.getNumber()) {
                size += d.b0.b.i_2.s(4, this.triggerStyle_);
            }
            int duration = this.duration_;
            if (duration != 0) {
                size += d.b0.b.i_2.C(5, duration);
            }
            if (!this.description_.isEmpty()) {
                size += d.b0.b.i_2.Z(6, getDescriptionText());
            }
            if (this.landingType_ != LandingType.LandingType_default.getNumber()) {
                size += d.b0.b.i_2.s(7, this.landingType_);
            }
            if (this.action_ != null) {
                size += d.b0.b.i_2.L(8, getActionValue());
            }
            this.c = size;
            return size;
        }
    }
}
