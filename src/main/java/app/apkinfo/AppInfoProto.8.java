/*
 * Defines message classes that each hold plain fields and encode them one field number at a time.
 * In each class, d2 writes every field that differs from its default, and getSerializedSize adds
 * up the same fields and caches the total in c. Each message implements its OrBuilder interface,
 * and so does its nested builder, so reading code can take either one. Builder mutators call W4
 * and then forward to b's method of the same name. Duration also has J4, a switch on the requested
 * operation that creates instances and builders, merges from another message or a stream, and
 * lazily creates one shared parser; all its static parse methods start from DEFAULT_INSTANCE.
 */
package app.apkinfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds only nested types and has no fields of its own.
 */
public final class AppInfoProto {

    /**
     * Read contract for a message with repeated certificates and pages, the text fields title,
     * summary and description, and a kind. The kind is given both as a MaterialType and as its raw
     * int through getKindValue. Each text field has a String getter and a ...Bytes getter
     * returning d.b0.b.g_2. Each list has a whole-list getter, a count and an indexed getter.
     */
    public interface BookInfoOrBuilder extends d.b0.b.b0 {

        List<Certificate> getCertificatesList();

        int getCertificatesCount();

        MaterialType getKind();

        int getPagesCount();

        d.b0.b.g_2 getTitleBytes();

        d.b0.b.g_2 getSummaryBytes();

        List<Page> getPagesList();

        String getSummary();

        int getKindValue();

        String getDescription();

        String getTitle();

        Page getPages(int i);

        d.b0.b.g_2 getDescriptionBytes();

        Certificate getCertificates(int i);
    }

    /**
     * hasCertificate sits beside getCertificate, the same pairing ApkInfo uses. There an unset
     * certificate reads as Certificate.getDefaultInstance() rather than null, so only the
     * has-getter tells unset apart from set.
     */
    public interface EntryOrBuilder extends d.b0.b.b0 {

        String getData();

        int getKindValue();

        long getTimestamp();

        int getCount();

        IconKind getKind();

        Certificate getCertificate();

        boolean hasCertificate();

        d.b0.b.g_2 getDataBytes();
    }

    /**
     * Read contract with a text id, also given as bytes, and two int values read through
     * getDuration and getAdCount.
     */
    public interface ItemOrBuilder extends d.b0.b.b0 {

        int getDuration();

        d.b0.b.g_2 getIdBytes();

        int getAdCount();

        String getId();
    }

    /**
     * Repeated AppItem entries, read through list, count and index getters, plus the name, bidId
     * and auctionId text fields and an int index.
     */
    public interface PackageListOrBuilder extends d.b0.b.b0 {

        List<AppItem> getItemsList();

        AppItem getItems(int i);

        String getBidId();

        d.b0.b.g_2 getBidIdBytes();

        String getAuctionId();

        d.b0.b.g_2 getAuctionIdBytes();

        int getItemsCount();

        String getName();

        int getIndex();

        d.b0.b.g_2 getNameBytes();
    }

    /**
     * Implemented by both ApkInfo and ApkInfoBuilder. The builder answers each getter by asking b,
     * so a reader sees the same values through either type. getVerifyType and getVerifyTypeValue
     * give one field, once as the enum and once as its stored number.
     */
    public interface ApkInfoOrBuilder extends d.b0.b.b0 {

        d.b0.b.g_2 getAppNameBytes();

        String getAppLabel();

        Creative getDependencies(int i);

        long getFileTimestamp();

        boolean hasCertificate();

        String getBuildId();

        int getDependenciesCount();

        String getCategory();

        d.b0.b.g_2 getBuildIdBytes();

        VerifyType getVerifyType();

        d.b0.b.g_2 getChannelBytes();

        d.b0.b.g_2 getChecksumBytes();

        String getPackageName();

        d.b0.b.g_2 getCategoryBytes();

        d.b0.b.g_2 getPackageNameBytes();

        d.b0.b.g_2 getSourceNameBytes();

        String getAppSha();

        d.b0.b.g_2 getAppHashBytes();

        List<Creative> getDependenciesList();

        long getApkSize();

        String getAppName();

        String getAppVersion();

        d.b0.b.g_2 getAppVersionBytes();

        long getFlags();

        Certificate getCertificate();

        String getAppHash();

        String getChannel();

        d.b0.b.g_2 getAppShaBytes();

        String getChecksum();

        d.b0.b.g_2 getAppLabelBytes();

        String getSourceName();

        int getVerifyTypeValue();

        float getRating();
    }

    /**
     * d2 and getSerializedSize walk fields 1 to 18 in the same order with the same skip tests. The
     * size is derived from the conditions that decide what d2 writes, so when a field is added or
     * its default test changes, both methods must change together.
     */
    public static final class ApkInfo extends d.b0.b.p<ApkInfo, ApkInfo.ApkInfoBuilder> implements ApkInfoOrBuilder {
        /**
         * Only these two field numbers have named constants; the other numbers appear as literals
         * in d2 and getSerializedSize.
         */
        public static final int APP_LABEL_FIELD_NUMBER = 6;
        public static final int CATEGORY_FIELD_NUMBER = 16;
        /**
         * Text fields start as empty strings, not null. d2 and getSerializedSize treat an empty
         * string as unset and skip that field.
         */
        private String appName_ = "";
        private String packageName_ = "";
        private String buildId_ = "";
        private String appVersion_ = "";
        private String appLabel_ = "";
        private String channel_ = "";
        private String appSha_ = "";
        private String appHash_ = "";
        /**
         * Defaults to 0.0f, which d2 skips, so a rating of exactly zero is never written. Because
         * -0.0f == 0.0f in Java, a negative zero is skipped too, while NaN compares unequal to
         * zero and is written.
         */
        private float rating_;
        /**
         * Null means unset. getCertificate hides the null by returning the default instance, and
         * field 11 is written only while this is non-null.
         */
        private Certificate certificate_;
        private long flags_;
        /**
         * Every element is written as its own field-13 entry, in list order. An empty list adds
         * nothing to the output or to the size.
         */
        private d.b0.b.r.j_2<Creative> dependencies_ = d.b0.b.p.P4();
        private String checksum_ = "";
        private long apkSize_;
        private String category_ = "";
        private String sourceName_ = "";
        /**
         * Written first, as field 1, and only when nonzero.
         */
        private long fileTimestamp_;
        /**
         * Kept as the raw enum number, so d2 writes whatever int is stored. It is skipped only
         * when it equals ApkVerifyType_default's number.
         */
        private int verifyType_;

        @Override
        public String getAppVersion() {
            return this.appVersion_;
        }

        @Override
        public d.b0.b.g_2 getAppVersionBytes() {
            // Converted through d.b0.b.g_2.N on every call; the object stores only the String, so
            // no byte form is kept between calls.
            return d.b0.b.g_2.N(this.appVersion_);
        }

        @Override
        public String getChannel() {
            return this.channel_;
        }

        @Override
        public d.b0.b.g_2 getAppLabelBytes() {
            return d.b0.b.g_2.N(this.appLabel_);
        }

        @Override
        public String getAppSha() {
            return this.appSha_;
        }

        @Override
        public d.b0.b.g_2 getAppShaBytes() {
            return d.b0.b.g_2.N(this.appSha_);
        }

        @Override
        public String getAppHash() {
            return this.appHash_;
        }

        @Override
        public d.b0.b.g_2 getAppHashBytes() {
            return d.b0.b.g_2.N(this.appHash_);
        }

        @Override
        public float getRating() {
            return this.rating_;
        }

        @Override
        public Certificate getCertificate() {
            // Never returns null. An unset certificate reads as Certificate.getDefaultInstance(),
            // so callers must use hasCertificate to tell unset from set-to-default.
            return this.certificate_ == null ? Certificate.getDefaultInstance() : this.certificate_;
        }

        @Override
        public List<Creative> getDependenciesList() {
            // Returns the stored list object itself. The builder's getter wraps the same list in
            // Collections.unmodifiableList instead.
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

        /**
         * Returns the stored number as is, even if no VerifyType constant carries that number.
         */
        @Override
        public int getVerifyTypeValue() {
            return this.verifyType_;
        }

        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            long fileTimestamp = this.fileTimestamp_;
            if (fileTimestamp != 0L) {
                output.Q0(1, fileTimestamp);
            }
            if (!this.appName_.isEmpty()) {
                output.o1(2, getAppName());
            }
            if (!this.packageName_.isEmpty()) {
                output.o1(3, getPackageName());
            }
            if (!this.buildId_.isEmpty()) {
                output.o1(4, getBuildId());
            }
            if (!this.appVersion_.isEmpty()) {
                output.o1(5, getAppVersion());
            }
            if (!this.appLabel_.isEmpty()) {
                output.o1(6, getAppLabel());
            }
            if (!this.channel_.isEmpty()) {
                output.o1(7, getChannel());
            }
            if (!this.appSha_.isEmpty()) {
                output.o1(8, getAppSha());
            }
            if (!this.appHash_.isEmpty()) {
                output.o1(9, getAppHash());
            }
            float rating = this.rating_;
            if (rating != 0.0f) {
                output.K0(10, rating);
            }
            // Tests the field directly rather than calling getCertificate, because that getter
            // never returns null. A certificate explicitly set to the default instance is still
            // written.
            if (this.certificate_ != null) {
                output.S0(11, getCertificate());
            }
            long flags = this.flags_;
            if (flags != 0L) {
                output.Q0(12, flags);
            }
            // With three dependencies this writes three separate field-13 records, in list order.
            for (int i = 0; i < this.dependencies_.size(); i++) {
                output.S0(13, this.dependencies_.get(i));
            }
            if (!this.checksum_.isEmpty()) {
                output.o1(14, getChecksum());
            }
            long apkSize = this.apkSize_;
            if (apkSize != 0L) {
                output.Q0(15, apkSize);
            }
            if (!this.category_.isEmpty()) {
                output.o1(16, getCategory());
            }
            if (!this.sourceName_.isEmpty()) {
                output.o1(17, getSourceName());
            }
            // Compared by number rather than by enum, so a raw value equal to the default's number
            // is skipped like any other default.
            if (this.verifyType_ != VerifyType.ApkVerifyType_default.getNumber()) {
                output.E0(18, this.verifyType_);
            }
        }

        @Override
        public String getAppName() {
            return this.appName_;
        }

        @Override
        public int getSerializedSize() {
            // c holds a previously computed size. Any value other than -1 is returned at once
            // without walking the fields again.
            int size = this.c;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long fileTimestamp = this.fileTimestamp_;
            if (fileTimestamp != 0L) {
                // size2 starts at 0, so this first field can assign instead of add. Each later
                // field adds the length from the d.b0.b.i_2 size method for its type, with its
                // field number.
                size2 = 0 + d.b0.b.i_2.E(1, fileTimestamp);
            }
            if (!this.appName_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(2, getAppName());
            }
            if (!this.packageName_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(3, getPackageName());
            }
            if (!this.buildId_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(4, getBuildId());
            }
            if (!this.appVersion_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(5, getAppVersion());
            }
            if (!this.appLabel_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(6, getAppLabel());
            }
            if (!this.channel_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(7, getChannel());
            }
            if (!this.appSha_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(8, getAppSha());
            }
            if (!this.appHash_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(9, getAppHash());
            }
            float rating = this.rating_;
            if (rating != 0.0f) {
                // Uses the same 0.0f test as d2, so a rating of 0.0f or -0.0f adds nothing here
                // either.
                size2 += d.b0.b.i_2.y(10, rating);
            }
            if (this.certificate_ != null) {
                size2 += d.b0.b.i_2.L(11, getCertificate());
            }
            long flags = this.flags_;
            if (flags != 0) {
                size2 += d.b0.b.i_2.E(12, flags);
            }
            // One term for each dependency, matching the per-element loop in d2.
            for (int i = 0; i < this.dependencies_.size(); i++) {
                size2 += d.b0.b.i_2.L(13, this.dependencies_.get(i));
            }
            if (!this.checksum_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(14, getChecksum());
            }
            long apkSize = this.apkSize_;
            if (apkSize != 0) {
                size2 += d.b0.b.i_2.E(15, apkSize);
            }
            if (!this.category_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(16, getCategory());
            }
            if (!this.sourceName_.isEmpty()) {
                size2 += d.b0.b.i_2.Z(17, getSourceName());
            }
            if (this.verifyType_ != VerifyType.ApkVerifyType_default.getNumber()) {
                size2 += d.b0.b.i_2.s(18, this.verifyType_);
            }
            // Stores the total in c, so the next call takes the early return above.
            this.c = size2;
            return size2;
        }

        /**
         * Every setter, clear, add, remove and merge method calls W4 and then hands the call to
         * b's method of the same name, returning this so calls can be chained. Getters read from b
         * without calling W4.
         */
        public static final class ApkInfoBuilder extends d.b0.b.p.b_2<ApkInfo, ApkInfoBuilder> implements ApkInfoOrBuilder {
            private ApkInfoBuilder() {
                super(ApkInfo.DEFAULT_INSTANCE);
            }

            public ApkInfoBuilder clearDependencies() {
                // W4 comes before every mutation in this builder. A new mutator should follow the
                // same order: W4 first, then b.
                W4();
                b.clearDependencies();
                return this;
            }

            @Override
            public d.b0.b.g_2 getAppNameBytes() {
                return b.getAppNameBytes();
            }

            @Override
            public String getAppLabel() {
                return b.getAppLabel();
            }

            @Override
            public Creative getDependencies(int index) {
                return b.getDependencies(index);
            }

            public ApkInfoBuilder setChannelBytes(d.b0.b.g_2 value) {
                W4();
                b.setChannelBytes(value);
                return this;
            }

            public ApkInfoBuilder setChannel(String value) {
                W4();
                b.setChannel(value);
                return this;
            }

            public ApkInfoBuilder clearVerifyType() {
                W4();
                b.clearVerifyType();
                return this;
            }

            public ApkInfoBuilder setAppNameBytes(d.b0.b.g_2 value) {
                W4();
                b.setAppNameBytes(value);
                return this;
            }

            public ApkInfoBuilder setAppName(String value) {
                W4();
                b.setAppName(value);
                return this;
            }

            public ApkInfoBuilder clearBuildId() {
                W4();
                b.clearBuildId();
                return this;
            }

            @Override
            public long getFileTimestamp() {
                return b.getFileTimestamp();
            }

            public ApkInfoBuilder setAppHashBytes(d.b0.b.g_2 value) {
                W4();
                b.setAppHashBytes(value);
                return this;
            }

            public ApkInfoBuilder setAppHash(String value) {
                W4();
                b.setAppHash(value);
                return this;
            }

            public ApkInfoBuilder clearSourceName() {
                W4();
                b.clearSourceName();
                return this;
            }

            public ApkInfoBuilder setAppShaBytes(d.b0.b.g_2 value) {
                W4();
                b.setAppShaBytes(value);
                return this;
            }

            @Override
            public boolean hasCertificate() {
                return b.hasCertificate();
            }

            public ApkInfoBuilder setAppSha(String value) {
                W4();
                b.setAppSha(value);
                return this;
            }

            public ApkInfoBuilder clearChannel() {
                W4();
                b.clearChannel();
                return this;
            }

            public ApkInfoBuilder setAppLabelBytes(d.b0.b.g_2 value) {
                W4();
                b.setAppLabelBytes(value);
                return this;
            }

            public ApkInfoBuilder setAppLabel(String value) {
                W4();
                b.setAppLabel(value);
                return this;
            }

            @Override
            public String getBuildId() {
                return b.getBuildId();
            }

            public ApkInfoBuilder clearCertificate() {
                W4();
                b.clearCertificate();
                return this;
            }

            public ApkInfoBuilder setAppVersionBytes(d.b0.b.g_2 value) {
                W4();
                b.setAppVersionBytes(value);
                return this;
            }

            @Override
            public int getDependenciesCount() {
                return b.getDependenciesCount();
            }

            public ApkInfoBuilder setAppVersion(String value) {
                W4();
                b.setAppVersion(value);
                return this;
            }

            public ApkInfoBuilder clearFileTimestamp() {
                W4();
                b.clearFileTimestamp();
                return this;
            }

            @Override
            public String getCategory() {
                return b.getCategory();
            }

            public ApkInfoBuilder setCategoryBytes(d.b0.b.g_2 value) {
                W4();
                b.setCategoryBytes(value);
                return this;
            }

            @Override
            public d.b0.b.g_2 getBuildIdBytes() {
                return b.getBuildIdBytes();
            }

            public ApkInfoBuilder setCategory(String value) {
                W4();
                b.setCategory(value);
                return this;
            }

            @Override
            public VerifyType getVerifyType() {
                return b.getVerifyType();
            }

            public ApkInfoBuilder clearAppName() {
                W4();
                b.clearAppName();
                return this;
            }

            public ApkInfoBuilder setPackageNameBytes(d.b0.b.g_2 value) {
                W4();
                b.setPackageNameBytes(value);
                return this;
            }

            public ApkInfoBuilder setPackageName(String value) {
                W4();
                b.setPackageName(value);
                return this;
            }

            public ApkInfoBuilder clearAppHash() {
                W4();
                b.clearAppHash();
                return this;
            }

            @Override
            public d.b0.b.g_2 getChannelBytes() {
                return b.getChannelBytes();
            }

            @Override
            public d.b0.b.g_2 getChecksumBytes() {
                return b.getChecksumBytes();
            }

            public ApkInfoBuilder clearAppSha() {
                W4();
                b.clearAppSha();
                return this;
            }

            @Override
            public String getPackageName() {
                return b.getPackageName();
            }

            @Override
            public d.b0.b.g_2 getCategoryBytes() {
                return b.getCategoryBytes();
            }

            public ApkInfoBuilder clearAppLabel() {
                W4();
                b.clearAppLabel();
                return this;
            }

            @Override
            public d.b0.b.g_2 getPackageNameBytes() {
                return b.getPackageNameBytes();
            }

            public ApkInfoBuilder removeDependencies(int index) {
                W4();
                b.removeDependencies(index);
                return this;
            }

            public ApkInfoBuilder clearAppVersion() {
                W4();
                b.clearAppVersion();
                return this;
            }

            @Override
            public d.b0.b.g_2 getSourceNameBytes() {
                return b.getSourceNameBytes();
            }

            /**
             * Takes the raw number, while setVerifyType further down takes the enum. Both forward
             * to b and write the same field.
             */
            public ApkInfoBuilder setVerifyTypeValue(int value) {
                W4();
                b.setVerifyTypeValue(value);
                return this;
            }

            public ApkInfoBuilder clearCategory() {
                W4();
                b.clearCategory();
                return this;
            }

            public ApkInfoBuilder setRating(float value) {
                W4();
                b.setRating(value);
                return this;
            }

            public ApkInfoBuilder clearFlags() {
                W4();
                b.clearFlags();
                return this;
            }

            @Override
            public String getAppSha() {
                return b.getAppSha();
            }

            public ApkInfoBuilder addDependencies(int index, Creative.CreativeBuilder builderForValue) {
                W4();
                b.addDependencies(index, builderForValue);
                return this;
            }

            public ApkInfoBuilder clearPackageName() {
                W4();
                b.clearPackageName();
                return this;
            }

            public ApkInfoBuilder addDependencies(int index, Creative value) {
                W4();
                b.addDependencies(index, value);
                return this;
            }

            public ApkInfoBuilder clearRating() {
                W4();
                b.clearRating();
                return this;
            }

            @Override
            public d.b0.b.g_2 getAppHashBytes() {
                return b.getAppHashBytes();
            }

            @Override
            public List<Creative> getDependenciesList() {
                // Callers get a read-only view: Collections.unmodifiableList throws
                // UnsupportedOperationException on any change. Dependencies change only through
                // the add, set, remove and clear methods, each of which calls W4 first.
                return Collections.unmodifiableList(b.getDependenciesList());
            }

            public ApkInfoBuilder setApkSize(long value) {
                W4();
                b.setApkSize(value);
                return this;
            }

            @Override
            public long getApkSize() {
                return b.getApkSize();
            }

            @Override
            public String getAppName() {
                return b.getAppName();
            }

            @Override
            public String getAppVersion() {
                return b.getAppVersion();
            }

            @Override
            public d.b0.b.g_2 getAppVersionBytes() {
                return b.getAppVersionBytes();
            }

            @Override
            public long getFlags() {
                return b.getFlags();
            }

            @Override
            public Certificate getCertificate() {
                return b.getCertificate();
            }

            public ApkInfoBuilder setChecksumBytes(d.b0.b.g_2 value) {
                W4();
                b.setChecksumBytes(value);
                return this;
            }

            public ApkInfoBuilder setVerifyType(VerifyType value) {
                W4();
                b.setVerifyType(value);
                return this;
            }

            public ApkInfoBuilder addDependencies(Creative.CreativeBuilder builderForValue) {
                W4();
                b.addDependencies(builderForValue);
                return this;
            }

            public ApkInfoBuilder addDependencies(Creative value) {
                W4();
                b.addDependencies(value);
                return this;
            }

            @Override
            public String getAppHash() {
                return b.getAppHash();
            }

            @Override
            public String getChannel() {
                return b.getChannel();
            }

            @Override
            public d.b0.b.g_2 getAppShaBytes() {
                return b.getAppShaBytes();
            }

            public ApkInfoBuilder setCertificate(Certificate.CertificateBuilder builderForValue) {
                W4();
                b.setCertificate(builderForValue);
                return this;
            }

            public ApkInfoBuilder mergeCertificate(Certificate value) {
                W4();
                b.mergeCertificate(value);
                return this;
            }

            @Override
            public String getChecksum() {
                return b.getChecksum();
            }

            public ApkInfoBuilder addAllDependencies(Iterable<? extends Creative> values) {
                W4();
                b.addAllDependencies(values);
                return this;
            }

            @Override
            public d.b0.b.g_2 getAppLabelBytes() {
                return b.getAppLabelBytes();
            }

            public ApkInfoBuilder setChecksum(String value) {
                W4();
                b.setChecksum(value);
                return this;
            }

            public ApkInfoBuilder clearChecksum() {
                W4();
                b.clearChecksum();
                return this;
            }

            public ApkInfoBuilder setDependencies(int index, Creative.CreativeBuilder builderForValue) {
                W4();
                b.setDependencies(index, builderForValue);
                return this;
            }

            @Override
            public String getSourceName() {
                return b.getSourceName();
            }

            public ApkInfoBuilder setDependencies(int index, Creative value) {
                W4();
                b.setDependencies(index, value);
                return this;
            }

            public ApkInfoBuilder setFileTimestamp(long value) {
                W4();
                b.setFileTimestamp(value);
                return this;
            }

            @Override
            public int getVerifyTypeValue() {
                return b.getVerifyTypeValue();
            }

            public ApkInfoBuilder setBuildIdBytes(d.b0.b.g_2 value) {
                W4();
                b.setBuildIdBytes(value);
                return this;
            }

            public ApkInfoBuilder setCertificate(Certificate value) {
                W4();
                b.setCertificate(value);
                return this;
            }

            public ApkInfoBuilder setBuildId(String value) {
                W4();
                b.setBuildId(value);
                return this;
            }

            @Override
            public float getRating() {
                return b.getRating();
            }

            public ApkInfoBuilder clearApkSize() {
                W4();
                b.clearApkSize();
                return this;
            }

            public ApkInfoBuilder setFlags(long value) {
                W4();
                b.setFlags(value);
                return this;
            }

            public ApkInfoBuilder setSourceNameBytes(d.b0.b.g_2 value) {
                W4();
                b.setSourceNameBytes(value);
                return this;
            }

            public ApkInfoBuilder setSourceName(String value) {
                W4();
                b.setSourceName(value);
                return this;
            }
        }
    }

    /**
     * Message with a single int status, written as field 1. It carries its own shared default
     * instance, a lazily created parser, the J4 dispatch and static parse helpers.
     */
    public static final class Duration extends d.b0.b.p<Duration, Duration.VerifyStatusBuilder> implements CountOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Created once in the static block and then shared. Every parse helper, newBuilder,
         * newBuilderFrom, getDefaultInstance and the builder constructor read it.
         */
        private static final Duration DEFAULT_INSTANCE;
        /**
         * volatile, so the double-checked creation in J4's GET_PARSER case publishes a fully built
         * parser to other threads.
         */
        private static volatile d.b0.b.f0<Duration> PARSER;
        /**
         * 0 is the default and is never written.
         */
        private int status_;

        /**
         * Reads status through b; setStatus and clearStatus call W4 before forwarding to b.
         */
        public static final class VerifyStatusBuilder extends d.b0.b.p.b_2<Duration, VerifyStatusBuilder> implements CountOrBuilder {

            @Override
            public int getStatus() {
                return b.getStatus();
            }

            private VerifyStatusBuilder() {
                super(Duration.DEFAULT_INSTANCE);
            }

            public VerifyStatusBuilder setStatus(int value) {
                W4();
                b.setStatus(value);
                return this;
            }

            public VerifyStatusBuilder clearStatus() {
                W4();
                b.clearStatus();
                return this;
            }
        }

        // Runtime dispatch for instance creation, merging, parsing and parser lookup.
        @Override
        public final Object J4(d.b0.b.p.l_2 method, Object arg0, Object arg1) {
            // equals ends up true exactly when other.status_ is nonzero. Together with z, it tells
            // the visitor whether each side holds a non-default status.
            boolean equals = true;
            switch (method) {
                // Both cases return a new object on every call.
                case NEW_MUTABLE_INSTANCE:
                    return new Duration();
                case NEW_BUILDER:
                    return new VerifyStatusBuilder();
                // Returns DEFAULT_INSTANCE whatever status_ holds.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case VISIT:
                    d.b0.b.p.n_2 visitor = (d.b0.b.p.n_2) arg0;
                    Duration other = (Duration) arg1;
                    int i = this.status_;
                    boolean z = i != 0;
                    int i2 = other.status_;
                    if (other.status_ == 0) {
                        equals = false;
                    }
                    // status_ takes the result of visitor.q. For example, with this.status_ = 0
                    // and other.status_ = 5, q receives (false, 0, true, 5).
                    this.status_ = visitor.q(z, i, equals, i2);
                    d.b0.b.p.k_2 mergeFromVisitor = d.b0.b.p.k_2.a;
                    return this;
                case MERGE_FROM_STREAM:
                    d.b0.b.h_2 input = (d.b0.b.h_2) arg0;
                    d.b0.b.m_2 extensionRegistry = (d.b0.b.m_2) arg1;
                    boolean done = false;
                    // Reads tags until X returns 0, or until g0 returns false for a tag it cannot
                    // take. Tag 8 is (1 << 3) | 0, field 1 with wire type 0, matching
                    // STATUS_FIELD_NUMBER. Every tag-8 record overwrites status_, so when the
                    // input holds several, the last one wins.
                    while (!done) {
                        try {
                            int tag = input.X();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.status_ = input.D();
                            } else if (!input.g0(tag)) {
                                done = true;
                            }
                        } catch (d.b0.b.s e) {
                            throw new RuntimeException(e.j(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new d.b0.b.s(e2.getMessage()).j(this));
                        }
                    }
                    // break falls through to the final return of DEFAULT_INSTANCE. The values read
                    // from the stream stay in this.
                    break;
                // Returns null without changing any field.
                case MAKE_IMMUTABLE:
                    return null;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on Duration.class. The outer check skips the lock
                    // once PARSER is set, and the inner check stops two threads that both saw null
                    // from each creating a parser.
                    if (PARSER == null) {
                        synchronized (Duration.class) {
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

        static {
            // Runs when Duration is first initialised, before newBuilder, parser or any parseFrom
            // can read DEFAULT_INSTANCE. X4 is called only after the field is assigned.
            Duration defaultInstance = new Duration();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.X4();
        }

        /**
         * Private. In this code, instances come only from the static block and from J4's
         * NEW_MUTABLE_INSTANCE case.
         */
        private Duration() {
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        /**
         * Private; reached through VerifyStatusBuilder.setStatus, which calls W4 first.
         */
        private void setStatus(int value) {
            this.status_ = value;
        }

        /**
         * Resets status to 0, the value d2 and getSerializedSize treat as unset, so a cleared
         * Duration encodes to nothing.
         */
        private void clearStatus() {
            this.status_ = 0;
        }

        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            // Writes field 1 through O0 only for a nonzero status; status 0 produces no output.
            int i = this.status_;
            if (i != 0) {
                output.O0(1, i);
            }
        }

        @Override
        public int getSerializedSize() {
            // Uses the same caching in c as ApkInfo. For status 0 the total stays 0 and is stored,
            // and status 7 adds the field-1 size from C(1, 7).
            int size = this.c;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.status_;
            if (i != 0) {
                size2 = 0 + d.b0.b.i_2.C(1, i);
            }
            this.c = size2;
            return size2;
        }

        /**
         * Every parse overload passes DEFAULT_INSTANCE and its input to a static helper on
         * d.b0.b.p. The g_2 and byte-array forms declare only d.b0.b.s, while the stream and h_2
         * forms declare IOException.
         */
        public static Duration parseFrom(d.b0.b.g_2 data) throws d.b0.b.s {
            return d.b0.b.p.n5(DEFAULT_INSTANCE, data);
        }

        public static Duration parseFrom(d.b0.b.g_2 data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.o5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Duration parseFrom(byte[] data) throws d.b0.b.s {
            return d.b0.b.p.t5(DEFAULT_INSTANCE, data);
        }

        public static Duration parseFrom(byte[] data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.u5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Duration parseFrom(InputStream input) throws IOException {
            return d.b0.b.p.l5(DEFAULT_INSTANCE, input);
        }

        public static Duration parseFrom(InputStream input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.m5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Uses r5 and s5 instead of the l5 and m5 helpers used by the plain InputStream overloads.
         */
        public static Duration parseDelimitedFrom(InputStream input) throws IOException {
            return d.b0.b.p.r5(DEFAULT_INSTANCE, input);
        }

        public static Duration parseDelimitedFrom(InputStream input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.s5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Duration parseFrom(d.b0.b.h_2 input) throws IOException {
            return d.b0.b.p.p5(DEFAULT_INSTANCE, input);
        }

        public static Duration parseFrom(d.b0.b.h_2 input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.q5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerifyStatusBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builds the same builder as newBuilder, then passes prototype to a5 on it.
         */
        public static VerifyStatusBuilder newBuilderFrom(Duration prototype) {
            return DEFAULT_INSTANCE.toBuilder().a5(prototype);
        }

        public static Duration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static d.b0.b.f0<Duration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Implemented by Duration and VerifyStatusBuilder. Both return the same stored int from
     * getStatus; the builder gets it by asking b.
     */
    public interface CountOrBuilder extends d.b0.b.b0 {

        int getStatus();
    }
}
