/*
 * Defines app, APK, download and screen-size messages, each an immutable message with a Builder
 * whose setters and clears go through the message's static accessors. Every parseFrom and
 * parseDelimitedFrom overload passes DEFAULT_INSTANCE and the input to a static helper of the base
 * class. J4 holds each type's per-operation steps, such as MERGE_FROM_STREAM, which reads tagged
 * fields into the instance. Output runs through d2, which writes only fields that differ from
 * their zero, empty or default-enum value, while getSerializedSize sums the same fields and keeps
 * the total in c. The OrBuilder interfaces list getters that a message and its Builder both
 * answer, as Dimensions and DownloadInfo show, so reading code can accept either.
 */
package app.apkinfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class AppInfoProto {

    /**
     * Getters for an app record: a name as a String and in g_2 form, an install status as both an
     * enum and a raw int, a time, a version code, and a signature whose presence hasSignature
     * reports.
     */
    public interface ApkRecordOrBuilder extends d.b0.b.b0 {
        String getName();

        /**
         * Raw number behind getStatus, the same pairing that DownloadInfoOrBuilder uses for
         * getTypeValue and getType.
         */
        int getStatusValue();

        long getTime();

        int getVersionCode();

        InstallStatus getStatus();

        Signature getSignature();

        boolean hasSignature();

        d.b0.b.g_2 getNameBytes();
    }

    /**
     * Getters for an outcome: a numeric code and sub-code plus a message offered both as a String
     * and in g_2 form.
     */
    public interface ResultOrBuilder extends d.b0.b.b0 {
        int getCode();

        d.b0.b.g_2 getMessageBytes();

        int getSubCode();

        String getMessage();
    }

    /**
     * Getters for a device's id, brand, model and OS version, each offered as a String and in g_2
     * form.
     */
    public interface DeviceInfoOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getModelBytes();

        String getModel();

        d.b0.b.g_2 getBrandBytes();

        String getId();

        d.b0.b.g_2 getIdBytes();

        String getBrand();

        String getOsVersion();

        d.b0.b.g_2 getOsVersionBytes();
    }

    /**
     * ApkInfo implements these getters; the field number behind each value is the matching
     * *_FIELD_NUMBER constant in ApkInfo, from 1 to 18.
     */
    public interface ApkInfoOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getPackageNameBytes();

        String getPackageName();

        /**
         * Indexed read into the list that getDownloadsList returns; valid indexes run from 0 to
         * getDownloadsCount() minus one.
         */
        DownloadInfo getDownloads(int index);

        long getFileTimestamp();

        boolean hasSignature();

        String getBuildId();

        int getDownloadsCount();

        String getAppIcon();

        d.b0.b.g_2 getBuildIdBytes();

        ApkSource getSource();

        d.b0.b.g_2 getAppIconBytes();

        d.b0.b.g_2 getAppShaBytes();

        String getAppId();

        d.b0.b.g_2 getAppHashBytes();

        d.b0.b.g_2 getAppIdBytes();

        d.b0.b.g_2 getCreatedByBytes();

        String getAppSha();

        d.b0.b.g_2 getCategoryBytes();

        List<DownloadInfo> getDownloadsList();

        long getApkSize();

        String getAppName();

        String getAppVersion();

        d.b0.b.g_2 getAppNameBytes();

        long getFlags();

        Signature getSignature();

        String getAppHash();

        String getCreatedBy();

        d.b0.b.g_2 getAppVersionBytes();

        String getIconUrl();

        d.b0.b.g_2 getIconUrlBytes();

        String getCategory();

        /**
         * Raw number behind getSource, kept next to the enum getter in the way DownloadInfo pairs
         * getTypeValue with getType.
         */
        int getSourceValue();

        float getRating();
    }

    public interface CountOrBuilder extends d.b0.b.b0 {
        int getCount();
    }

    /**
     * Getters for a list of PackageItem entries together with a name, an auction id, a bid id, a
     * size and an index; the string values are again offered as a String and in g_2 form.
     */
    public interface PackageListOrBuilder extends d.b0.b.b0 {
        List<PackageItem> getItemsList();

        PackageItem getItems(int index);

        String getName();

        d.b0.b.g_2 getNameBytes();

        String getAuctionId();

        d.b0.b.g_2 getAuctionIdBytes();

        int getSize();

        String getBidId();

        int getIndex();

        d.b0.b.g_2 getBidIdBytes();
    }

    /**
     * Screen measurements as four int fields, numbered 1 to 4; because d2 never writes a zero, a
     * field set to 0 and a field never set read back the same after a round trip.
     */
    public static final class Dimensions extends d.b0.b.p<Dimensions, Dimensions.Builder> implements DimensionsOrBuilder {
        public static final int PIXEL_RATIO_FIELD_NUMBER = 1;
        public static final int DENSITY_FIELD_NUMBER = 2;
        public static final int WIDTH_FIELD_NUMBER = 3;
        public static final int HEIGHT_FIELD_NUMBER = 4;
        /**
         * Created lazily in J4 under GET_PARSER; volatile so that a thread seeing it non-null
         * outside the lock also sees the fully built parser.
         */
        private static volatile d.b0.b.f0<Dimensions> PARSER;
        /**
         * Shared all-zero instance that the parse helpers, newBuilder and the Builder constructor
         * all start from, so every caller sees the same object.
         */
        private static final Dimensions DEFAULT_INSTANCE = new Dimensions();
        private int pixelRatio_;
        private int density_;
        private int width_;
        private int height_;

        static {
            // X4 runs once on the shared instance while the class loads, before any parse or
            // builder call can reach it.
            DEFAULT_INSTANCE.X4();
        }

        /**
         * Called in just two places, the DEFAULT_INSTANCE initializer and J4's
         * NEW_MUTABLE_INSTANCE case.
         */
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

        /**
         * Overloads taking g_2 or byte arrays declare only d.b0.b.s, while the h_2 and InputStream
         * forms declare the wider IOException.
         */
        public static Dimensions parseFrom(d.b0.b.g_2 data) throws d.b0.b.s {
            return d.b0.b.p.n5(DEFAULT_INSTANCE, data);
        }

        public static Dimensions parseFrom(d.b0.b.g_2 data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.o5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Dimensions parseFrom(d.b0.b.h_2 input) throws IOException {
            return d.b0.b.p.p5(DEFAULT_INSTANCE, input);
        }

        public static Dimensions parseFrom(d.b0.b.h_2 input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.q5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Dimensions parseFrom(InputStream stream) throws IOException {
            return d.b0.b.p.l5(DEFAULT_INSTANCE, stream);
        }

        public static Dimensions parseFrom(InputStream stream, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.m5(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static Dimensions parseFrom(byte[] data) throws d.b0.b.s {
            return d.b0.b.p.t5(DEFAULT_INSTANCE, data);
        }

        public static Dimensions parseFrom(byte[] data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.u5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        // Static accessors through which the builder changes the message.
        public static void clearPixelRatio(Dimensions dimensions) {
            dimensions.clearPixelRatio();
        }

        public static void setPixelRatio(Dimensions dimensions, int value) {
            dimensions.setPixelRatio(value);
        }

        /**
         * Same object as getDefaultInstance; the Builder constructor reaches the default through
         * this name.
         */
        public static Dimensions defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Dimensions parseDelimitedFrom(InputStream stream) throws IOException {
            return d.b0.b.p.r5(DEFAULT_INSTANCE, stream);
        }

        public static Dimensions parseDelimitedFrom(InputStream stream, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.s5(DEFAULT_INSTANCE, stream, extensionRegistry);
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
            return ((Dimensions.Builder) DEFAULT_INSTANCE.toBuilder()).a5(prototype);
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

        public static d.b0.b.f0<Dimensions> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Dispatch on the operation the base class asks for. NEW_MUTABLE_INSTANCE and NEW_BUILDER
         * return new objects, and MAKE_IMMUTABLE returns null. MERGE_FROM_STREAM and
         * GET_DEFAULT_INSTANCE break out of the switch and reach the final return of
         * DEFAULT_INSTANCE. Any operation not listed throws UnsupportedOperationException.
         */
        @Override
        public final Object J4(d.b0.b.p.l_2 method, Object arg0, Object arg1) {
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
                        d.b0.b.p.n_2 visitor = (d.b0.b.p.n_2) arg0;
                        Dimensions other = (Dimensions) arg1;
                        // Each field goes to visitor.q with this value and other's value, each
                        // preceded by a flag that is true only when that value is non-zero; zero
                        // is the only sign here that an int field is unset.
                        this.pixelRatio_ = visitor.q(this.pixelRatio_ != 0, this.pixelRatio_, other.pixelRatio_ != 0, other.pixelRatio_);
                        this.density_ = visitor.q(this.density_ != 0, this.density_, other.density_ != 0, other.density_);
                        this.width_ = visitor.q(this.width_ != 0, this.width_, other.width_ != 0, other.width_);
                        this.height_ = visitor.q(this.height_ != 0, this.height_, other.height_ != 0, other.height_);
                        d.b0.b.p.k_2 mergeVisitor = d.b0.b.p.k_2.a;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        d.b0.b.h_2 input = (d.b0.b.h_2) arg0;
                        d.b0.b.m_2 extensionRegistry = (d.b0.b.m_2) arg1;
                        // The loop ends when a tag of 0 is read or when an unmatched tag's g0 call
                        // returns false; every matched field continues to the next tag.
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.X();
                                if (tag != 0) {
                                    // A tag is the field number times eight plus the wire type,
                                    // and these ints use wire type 0, so 8, 16, 24 and 32 are
                                    // fields 1, 2, 3 and 4, matching the *_FIELD_NUMBER constants.
                                    if (tag == 8) {
                                        this.pixelRatio_ = input.D();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.density_ = input.D();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        this.width_ = input.D();
                                        continue;
                                    }
                                    if (tag == 32) {
                                        this.height_ = input.D();
                                        continue;
                                    }
                                    if (input.g0(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (d.b0.b.s e) {
                                // Both failure paths end as an unchecked RuntimeException; an
                                // IOException is first wrapped in a d.b0.b.s built from its
                                // message, so both pass through j(this) with whatever fields were
                                // read so far.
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
                    // Double-checked locking: the outer test avoids the lock once PARSER exists,
                    // and the inner test keeps two threads that both saw null from each building a
                    // parser.
                    if (PARSER == null) {
                        synchronized (Dimensions.class) {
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
            // Fields are written in ascending field-number order and zeros are skipped, so an
            // all-zero Dimensions writes nothing.
            if (this.pixelRatio_ != 0) {
                output.O0(1, this.pixelRatio_);
            }
            if (this.density_ != 0) {
                output.O0(2, this.density_);
            }
            if (this.width_ != 0) {
                output.O0(3, this.width_);
            }
            if (this.height_ != 0) {
                output.O0(4, this.height_);
            }
        }

        @Override
        public int getSerializedSize() {
            // A stored total in c is returned unless c is -1; otherwise the same non-zero tests as
            // d2 pick which fields to count and the sum is stored in c. For example, with only
            // width set the result is C(3, width) alone, and with every field 0 it is 0.
            int size = this.c;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.pixelRatio_ != 0) {
                size += d.b0.b.i_2.C(1, this.pixelRatio_);
            }
            if (this.density_ != 0) {
                size += d.b0.b.i_2.C(2, this.density_);
            }
            if (this.width_ != 0) {
                size += d.b0.b.i_2.C(3, this.width_);
            }
            if (this.height_ != 0) {
                size += d.b0.b.i_2.C(4, this.height_);
            }
            this.c = size;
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

        /**
         * Each setter and clear calls W4 before handing b to the message's static accessor and
         * returns this so calls can be chained; the getters read straight from b.
         */
        public static final class Builder extends d.b0.b.p.b_2<Dimensions, Dimensions.Builder> implements DimensionsOrBuilder {
            private Builder() {
                super(Dimensions.defaultInstance());
            }

            public Dimensions.Builder setWidth(int value) {
                W4();
                Dimensions.setWidth(b, value);
                return this;
            }

            public Dimensions.Builder setDensity(int value) {
                W4();
                Dimensions.setDensity(b, value);
                return this;
            }

            public Dimensions.Builder setHeight(int value) {
                W4();
                Dimensions.setHeight(b, value);
                return this;
            }

            public Dimensions.Builder setPixelRatio(int value) {
                W4();
                Dimensions.setPixelRatio(b, value);
                return this;
            }

            public Dimensions.Builder clearWidth() {
                W4();
                Dimensions.clearWidth(b);
                return this;
            }

            public Dimensions.Builder clearDensity() {
                W4();
                Dimensions.clearDensity(b);
                return this;
            }

            public Dimensions.Builder clearHeight() {
                W4();
                Dimensions.clearHeight(b);
                return this;
            }

            public Dimensions.Builder clearPixelRatio() {
                W4();
                Dimensions.clearPixelRatio(b);
                return this;
            }

            @Override
            public int getWidth() {
                return b.getWidth();
            }

            @Override
            public int getHeight() {
                return b.getHeight();
            }

            @Override
            public int getDensity() {
                return b.getDensity();
            }

            @Override
            public int getPixelRatio() {
                return b.getPixelRatio();
            }
        }
    }

    public interface DimensionsOrBuilder extends d.b0.b.b0 {
        int getWidth();

        int getHeight();

        int getDensity();

        int getPixelRatio();
    }

    /**
     * Download entry with a path string (field 1), a long file size (field 2) and an
     * ApkDownloadType kept as its int number (field 3); an empty path, a zero size and the default
     * type number are all left out of the output.
     */
    public static final class DownloadInfo extends d.b0.b.p<DownloadInfo, DownloadInfo.Builder> implements DownloadInfoOrBuilder {
        public static final int PATH_FIELD_NUMBER = 1;
        public static final int FILE_SIZE_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static volatile d.b0.b.f0<DownloadInfo> PARSER;
        private static final DownloadInfo DEFAULT_INSTANCE = new DownloadInfo();
        private long fileSize_;
        private int type_;
        /**
         * Starts as the empty string; the String and g_2 setters both reject null through
         * Objects.requireNonNull, and clearPath restores the default's value.
         */
        private String path_ = "";

        static {
            DEFAULT_INSTANCE.X4();
        }

        private DownloadInfo() {}

        /**
         * Stores any int, including a number that has no ApkDownloadType constant; getType then
         * reports that number as UNRECOGNIZED while getTypeValue returns it unchanged.
         */
        private void setTypeValue(int value) {
            this.type_ = value;
        }

        public static DownloadInfo parseFrom(d.b0.b.g_2 data) throws d.b0.b.s {
            return d.b0.b.p.n5(DEFAULT_INSTANCE, data);
        }

        public static DownloadInfo parseFrom(d.b0.b.g_2 data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.o5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DownloadInfo parseFrom(d.b0.b.h_2 input) throws IOException {
            return d.b0.b.p.p5(DEFAULT_INSTANCE, input);
        }

        public static DownloadInfo parseFrom(d.b0.b.h_2 input, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.q5(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DownloadInfo parseFrom(InputStream stream) throws IOException {
            return d.b0.b.p.l5(DEFAULT_INSTANCE, stream);
        }

        public static DownloadInfo parseFrom(InputStream stream, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.m5(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        public static DownloadInfo parseFrom(byte[] data) throws d.b0.b.s {
            return d.b0.b.p.t5(DEFAULT_INSTANCE, data);
        }

        public static DownloadInfo parseFrom(byte[] data, d.b0.b.m_2 extensionRegistry) throws d.b0.b.s {
            return d.b0.b.p.u5(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        private void setFileSize(long fileSize) {
            this.fileSize_ = fileSize;
        }

        private void setType(ApkDownloadType type) {
            Objects.requireNonNull(type);
            // Keeps the constant's number rather than the constant, so type_ has the same form
            // whether it came from setType, setTypeValue or the stream.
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

        public static void setPathBytes(DownloadInfo info, d.b0.b.g_2 value) {
            info.setPathBytes(value);
        }

        public static void setType(DownloadInfo info, ApkDownloadType value) {
            info.setType(value);
        }

        public static void setPath(DownloadInfo info, String value) {
            info.setPath(value);
        }

        private void setPath(String path) {
            Objects.requireNonNull(path);
            this.path_ = path;
        }

        public static DownloadInfo defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DownloadInfo parseDelimitedFrom(InputStream stream) throws IOException {
            return d.b0.b.p.r5(DEFAULT_INSTANCE, stream);
        }

        public static DownloadInfo parseDelimitedFrom(InputStream stream, d.b0.b.m_2 extensionRegistry) throws IOException {
            return d.b0.b.p.s5(DEFAULT_INSTANCE, stream, extensionRegistry);
        }

        private void setPathBytes(d.b0.b.g_2 value) {
            // Same null check as setPath, then value goes to d.b0.b.a.r before the String from q0
            // is stored.
            Objects.requireNonNull(value);
            d.b0.b.a.r(value);
            this.path_ = value.q0();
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
            return ((DownloadInfo.Builder) DEFAULT_INSTANCE.toBuilder()).a5(prototype);
        }

        private void clearPath() {
            // Resets to the default instance's path, the empty string it starts with, so a cleared
            // path matches a new DownloadInfo and is skipped by d2.
            this.path_ = getDefaultInstance().getPath();
        }

        public static DownloadInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DownloadInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static d.b0.b.f0<DownloadInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public d.b0.b.g_2 getPathBytes() {
            // Builds the g_2 form from path_ through g_2.N on every call; no g_2 value is kept in
            // a field.
            return d.b0.b.g_2.N(this.path_);
        }

        @Override
        public long getFileSize() {
            return this.fileSize_;
        }

        @Override
        public final Object J4(d.b0.b.p.l_2 method, Object arg0, Object arg1) {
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
                        d.b0.b.p.n_2 visitor = (d.b0.b.p.n_2) arg0;
                        DownloadInfo other = (DownloadInfo) arg1;
                        // Path flags are true for non-empty strings, file size flags for non-zero
                        // longs, which go through x rather than q, and type flags for non-zero
                        // numbers.
                        this.path_ = visitor.s(!this.path_.isEmpty(), this.path_, !other.path_.isEmpty(), other.path_);
                        this.fileSize_ = visitor.x(this.fileSize_ != 0L, this.fileSize_, other.fileSize_ != 0L, other.fileSize_);
                        this.type_ = visitor.q(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                        d.b0.b.p.k_2 mergeVisitor = d.b0.b.p.k_2.a;
                        return this;
                    }
                case MERGE_FROM_STREAM:
                    {
                        d.b0.b.h_2 input = (d.b0.b.h_2) arg0;
                        d.b0.b.m_2 extensionRegistry = (d.b0.b.m_2) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.X();
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2 for the length-prefixed
                                    // path string (1 times 8 plus 2); tags 16 and 24 are fields 2
                                    // and 3 with wire type 0.
                                    if (tag == 10) {
                                        this.path_ = input.W();
                                        continue;
                                    }
                                    if (tag == 16) {
                                        this.fileSize_ = input.E();
                                        continue;
                                    }
                                    if (tag == 24) {
                                        // The type number is stored as read, with no check against
                                        // ApkDownloadType, so an unknown number survives and is
                                        // visible through getTypeValue.
                                        this.type_ = input.x();
                                        continue;
                                    }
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
                    if (PARSER == null) {
                        synchronized (DownloadInfo.class) {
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
        public ApkDownloadType getType() {
            ApkDownloadType type = ApkDownloadType.forNumber(this.type_);
            // A null from forNumber becomes UNRECOGNIZED, so getType does not return null even
            // when type_ holds a number with no constant.
            return type == null ? ApkDownloadType.UNRECOGNIZED : type;
        }

        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            if (!this.path_.isEmpty()) {
                output.o1(1, getPath());
            }
            if (this.fileSize_ != 0L) {
                output.Q0(2, this.fileSize_);
            }
            // The type is skipped when it equals ApkDownloadType_default's number, and
            // getSerializedSize uses the same test, so the counted size and the written fields
            // agree.
            if (this.type_ != ApkDownloadType.ApkDownloadType_default.getNumber()) {
                output.E0(3, this.type_);
            }
        }

        @Override
        public int getSerializedSize() {
            // Same caching through c as Dimensions: -1 means not yet counted, and the path, file
            // size and type are sized with Z, E and s under the same skip tests that d2 uses.
            int size = this.c;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.path_.isEmpty()) {
                size += d.b0.b.i_2.Z(1, getPath());
            }
            if (this.fileSize_ != 0L) {
                size += d.b0.b.i_2.E(2, this.fileSize_);
            }
            if (this.type_ != ApkDownloadType.ApkDownloadType_default.getNumber()) {
                size += d.b0.b.i_2.s(3, this.type_);
            }
            this.c = size;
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

        /**
         * As in the Dimensions Builder, each change calls W4 first, then the message's static
         * accessor on b, and returns this.
         */
        public static final class Builder extends d.b0.b.p.b_2<DownloadInfo, DownloadInfo.Builder> implements DownloadInfoOrBuilder {
            private Builder() {
                super(DownloadInfo.defaultInstance());
            }

            @Override
            public d.b0.b.g_2 getPathBytes() {
                return b.getPathBytes();
            }

            @Override
            public long getFileSize() {
                return b.getFileSize();
            }

            public DownloadInfo.Builder setTypeValue(int value) {
                W4();
                DownloadInfo.setTypeValue(b, value);
                return this;
            }

            @Override
            public ApkDownloadType getType() {
                return b.getType();
            }

            public DownloadInfo.Builder setFileSize(long value) {
                W4();
                DownloadInfo.setFileSize(b, value);
                return this;
            }

            public DownloadInfo.Builder setPathBytes(d.b0.b.g_2 value) {
                W4();
                DownloadInfo.setPathBytes(b, value);
                return this;
            }

            public DownloadInfo.Builder setType(ApkDownloadType value) {
                W4();
                DownloadInfo.setType(b, value);
                return this;
            }

            public DownloadInfo.Builder setPath(String value) {
                W4();
                DownloadInfo.setPath(b, value);
                return this;
            }

            public DownloadInfo.Builder clearType() {
                W4();
                DownloadInfo.clearType(b);
                return this;
            }

            public DownloadInfo.Builder clearFileSize() {
                W4();
                DownloadInfo.clearFileSize(b);
                return this;
            }

            public DownloadInfo.Builder clearPath() {
                W4();
                DownloadInfo.clearPath(b);
                return this;
            }

            @Override
            public int getTypeValue() {
                return b.getTypeValue();
            }

            @Override
            public String getPath() {
                return b.getPath();
            }
        }
    }

    public interface DownloadInfoOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getPathBytes();

        long getFileSize();

        ApkDownloadType getType();

        int getTypeValue();

        String getPath();
    }

    /**
     * APK description with eighteen fields numbered 1 to 18: eleven strings for ids, names,
     * version, icon, hashes, icon URL, creator and category, longs for size, timestamp and flags,
     * a float rating, an int source number, a nested Signature and a repeated DownloadInfo list.
     */
    public static final class ApkInfo extends d.b0.b.p<ApkInfo, ApkInfo.Builder> implements ApkInfoOrBuilder {
        public static final int APP_VERSION_FIELD_NUMBER = 5;
        public static final int APP_ICON_FIELD_NUMBER = 6;
        public static final int APP_SHA_FIELD_NUMBER = 7;
        public static final int APP_HASH_FIELD_NUMBER = 8;
        public static final int ICON_URL_FIELD_NUMBER = 9;
        public static final int APK_SIZE_FIELD_NUMBER = 10;
        public static final int SIGNATURE_FIELD_NUMBER = 11;
        public static final int DOWNLOADS_FIELD_NUMBER = 12;
        public static final int CREATED_BY_FIELD_NUMBER = 13;
        public static final int FILE_TIMESTAMP_FIELD_NUMBER = 14;
        public static final int SOURCE_FIELD_NUMBER = 15;
        public static final int CATEGORY_FIELD_NUMBER = 16;
        public static final int FLAGS_FIELD_NUMBER = 17;
        public static final int RATING_FIELD_NUMBER = 18;
        private static volatile d.b0.b.f0<ApkInfo> PARSER;
        public static final int APP_ID_FIELD_NUMBER = 1;
        public static final int APP_NAME_FIELD_NUMBER = 2;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
        public static final int BUILD_ID_FIELD_NUMBER = 4;
        private static final ApkInfo DEFAULT_INSTANCE = new ApkInfo();
        private int bitField0_;
        private long apkSize_;
        private float rating_;
        /**
         * Starts null, unlike the string fields, which start as the empty string; setSignature
         * rejects null and then stores the reference it was given.
         */
        private Signature signature_;
        private long fileTimestamp_;
        private long flags_;
        private int source_;
        private String appId_ = "";
        private String appName_ = "";
        private String packageName_ = "";
        private String buildId_ = "";
        private String appVersion_ = "";
        private String appIcon_ = "";
        private String appSha_ = "";
        private String appHash_ = "";
        /**
         * Starts as the list from the base class's P4(); in this class the list is only changed by
         * removeDownloads, which calls ensureDownloadsIsMutable before removing an entry.
         */
        private d.b0.b.r.j_2<DownloadInfo> downloads_ = d.b0.b.p.P4();
        private String iconUrl_ = "";
        private String createdBy_ = "";
        private String category_ = "";

        static {
            DEFAULT_INSTANCE.X4();
        }

        private ApkInfo() {}

        // Static accessors through which the builder changes the message.
        public static void mergeSignature(ApkInfo info, Signature value) {
            info.mergeSignature(value);
        }

        public static void setCreatedBy(ApkInfo info, String value) {
            info.setCreatedBy(value);
        }

        public static void setAppId(ApkInfo info, String value) {
            info.setAppId(value);
        }

        private void setCreatedBy(String createdBy) {
            Objects.requireNonNull(createdBy);
            this.createdBy_ = createdBy;
        }

        private void setAppId(String appId) {
            Objects.requireNonNull(appId);
            this.appId_ = appId;
        }

        private void setSignature(Signature signature) {
            Objects.requireNonNull(signature);
            this.signature_ = signature;
        }

        private void clearApkSize() {
            this.apkSize_ = 0L;
        }

        private void clearAppIcon() {
            // Reads the default instance's appIcon_ field directly, the empty string it is
            // declared with; clearIconUrl reaches the same kind of value through getIconUrl
            // instead.
            this.appIcon_ = getDefaultInstance().appIcon_;
        }

        private void setPackageName(String packageName) {
            Objects.requireNonNull(packageName);
            this.packageName_ = packageName;
        }

        private void setCreatedByBytes(d.b0.b.g_2 value) {
            // Same steps as DownloadInfo.setPathBytes: reject null, pass the value to d.b0.b.a.r,
            // then store its q0 String; setAppHashBytes repeats them for appHash_.
            Objects.requireNonNull(value);
            d.b0.b.a.r(value);
            this.createdBy_ = value.q0();
        }

        private void setAppHashBytes(d.b0.b.g_2 value) {
            Objects.requireNonNull(value);
            d.b0.b.a.r(value);
            this.appHash_ = value.q0();
        }

        private void removeDownloads(int index) {
            // The list is prepared first so the remove acts on the list this instance holds, at
            // the given position.
            ensureDownloadsIsMutable();
            this.downloads_.remove(index);
        }

        private void clearIconUrl() {
            this.iconUrl_ = getDefaultInstance().getIconUrl();
        }

        public static ApkInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getIconUrl() {
            return this.iconUrl_;
        }

        public static void clearAppIcon(ApkInfo info) {
            info.clearAppIcon();
        }

        private void setSourceValue(int value) {
            // Keeps the raw source number with no check against ApkSource, the value that
            // getSourceValue reports.
            this.source_ = value;
        }

        private void setFileTimestamp(long fileTimestamp) {
            this.fileTimestamp_ = fileTimestamp;
        }

        public static void setAppHashBytes(ApkInfo info, d.b0.b.g_2 value) {
            info.setAppHashBytes(value);
        }

        public static ApkInfo parseFrom(d.b0.b.g_2 data) throws d.b0.b.s {
            // Forwards to the base class helper with DEFAULT_INSTANCE as the template, as the
            // Dimensions and DownloadInfo overloads do.
            return d.b0.b.p.n5(DEFAULT_INSTANCE, data);
        }
    }
}
