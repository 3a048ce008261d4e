/*
 * Declares read-only accessor interfaces for several record shapes, plus AppInfo2, a message
 * holding scalar, string, nested-message and repeated-string fields numbered 1 to 26. AppInfo2.d2
 * passes the fields to an output in ascending field-number order and skips any field left at its
 * default. getSerializedSize walks the same fields under the same conditions to total their
 * encoded length, keeps the total in c, and returns it directly on later calls. Getters for nested
 * messages substitute a default instance for null, and the has-methods report whether a real value
 * is set. Accessor names often differ from the backing field names, so the field number used in d2
 * is the reliable link between an accessor and its field.
 */
package app.apkinfo;

import java.io.IOException;
import java.util.List;

public final class AppInfoProto {

    /**
     * Getters only: getContent pairs with hasContent, and the os version is exposed only as a g_2
     * value.
     */
    public interface ApkOrBuilder extends d.b0.b.b0 {
        boolean hasContent();

        Content getContent();

        String getLabel2();

        int getCount5();

        d.b0.b.g_2 getOsVersionBytes();
    }

    public interface ItemOrBuilder extends d.b0.b.b0 {
        int getAdCount();

        d.b0.b.g_2 getIdBytes();

        int getDuration();

        String getId();
    }

    /**
     * Getters only; hasLatitude sits beside the plain int getLatitude.
     */
    public interface ApkConfigOrBuilder extends d.b0.b.b0 {
        d.b0.b.g_2 getCountryBytes();

        boolean hasLatitude();

        TriggerStyle getArchive();

        int getLatitude();

        int getLongitude();

        int getHeight2();

        InteractionType getConnectionType();

        String getLocale();

        d.b0.b.g_2 getCompression();

        Account getBanner();

        String getCity();

        int getAccuracy();

        String getRegion();

        d.b0.b.g_2 getCityBytes();

        LandingType getChannel2();
    }


    public interface DimensionsOrBuilder extends d.b0.b.b0 {
        int getWidth();

        int getHeight();

        int getDensity();

        int getPixelRatio();
    }

    /**
     * Getters only; getCreatives(index) and getCreativesList read the same repeated creatives.
     */
    public interface AppInfoOrBuilder2 extends d.b0.b.b0 {
        d.b0.b.g_2 getBuildType();

        String getBundleId();

        Creative getCreatives(int index);

        long getCacheBytes();

        boolean hasSignature();

        String getBuildId();

        int getCategoryId();

        String getCategory();

        d.b0.b.g_2 getBuildIdBytes();

        ApkVerifyType getChannel();

        d.b0.b.g_2 getAppNameBytes();

        d.b0.b.g_2 getAbi();

        String getAddress();

        d.b0.b.g_2 getAccessMode();

        d.b0.b.g_2 getAddressBytes();

        d.b0.b.g_2 getAppIconBytes();

        String getCreatedBy();

        d.b0.b.g_2 getAppVersionBytes();

        List<Creative> getCreativesList();

        d.b0.b.g_2 getAppIdBytes();

        long getDownloadCount();

        Content getImpressionDetail();

        String getAppId();

        String getCountry();

        d.b0.b.g_2 getDescriptionBytes();

        String getComment();

        d.b0.b.g_2 getIconUrlBytes();

        String getDeveloperUrl();

        int getFlags();

        float getPrice();

        long getApkSize();

        String getAppName();

        String getAppVersion();
    }

    public interface CountOrBuilder extends d.b0.b.b0 {
        int getCount();
    }

    /**
     * Getters only; items come back both as a whole list and one at a time through
     * getBidRequests(index).
     */
    public interface PackageListOrBuilder extends d.b0.b.b0 {
        List<AppInfo2> getItemsList();

        AppInfo2 getBidRequests(int index);

        int getSize();

        String getBidId();

        d.b0.b.g_2 getAuctionIdBytes();

        String getNameValue();

        d.b0.b.g_2 getBidIdBytes();

        String getAuctionId();

        d.b0.b.g_2 getCodec();

        int getIndex();
    }

    /**
     * Message type whose field numbers are fixed by the calls in d2; the fields are read through
     * the AppInfoOrBuilder getters listed below.
     */
    public static final class AppInfo2 extends d.b0.b.p<AppInfo2, AppInfo2.AppInfoBuilder> implements AppInfoOrBuilder {
        /**
         * These constants match the numbers d2 uses for bidType (3) and endTime (20).
         */
        public static final int BID_TYPE_FIELD_NUMBER = 3;
        public static final int END_TIME_FIELD_NUMBER = 20;

        /**
         * Field map: network 24, timestamp 2, bidType 3, app 12, lastModified 18, metadata 13,
         * device 15, geo 16, extra 17, count 19, flags 21, offset 22, endTime 20; zero or null
         * means the field is not written.
         */
        private Duration network;
        private long timestamp;
        private int bidType;
        private ApkInfo app;
        private long lastModified;
        private Dimensions metadata;
        private ClickConfig device;
        private ClickConfig geo;
        private Book extra;
        private int count;
        private int flags;
        private int offset;
        private long endTime;
        /**
         * bundleId is field 1 and bidToken is field 14; both start as an empty string, and an
         * empty value is treated as unset.
         */
        private String bundleId = "";
        private AppMetaInfo appMeta;
        private String bidToken = "";
        /**
         * Repeated string fields 4 to 11 in declaration order: categories 4, includes 5, tags 6,
         * activities 7, languages 8, abis 9, features 10, languages2 11. Every element is written,
         * empty strings included.
         */
        private d.b0.b.r.j_2<String> categories = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> includes = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> tags = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> activities = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> languages = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> abis = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> features = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> languages2 = d.b0.b.p.P4();
        /**
         * items is repeated message field 25 and assets is repeated string field 26.
         */
        private d.b0.b.r.j_2<EventMessage> items = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> assets = d.b0.b.p.P4();

        @Override
        public d.b0.b.g_2 getCategoriesBytes(int index) {
            return d.b0.b.g_2.N(this.categories.get(index));
        }

        /**
         * Counts languages (field 8), the same list that getServices and getServicesBytes index
         * into.
         */
        @Override
        public int getServicesCount() {
            return this.languages.size();
        }

        @Override
        public d.b0.b.g_2 getExtrasBytes(int index) {
            return d.b0.b.g_2.N(this.assets.get(index));
        }

        /**
         * Returns the assets field itself, so the caller sees the very list that d2 writes as
         * field 26.
         */
        @Override
        public List<String> getAliasesList() {
            return this.assets;
        }

        @Override
        public d.b0.b.g_2 getServicesBytes(int index) {
            return d.b0.b.g_2.N(this.languages.get(index));
        }

        @Override
        public EventMessage getItems(int index) {
            return this.items.get(index);
        }

        /**
         * Returns categories (field 4); getSerializedSize takes its per-element tag count from
         * this list.
         */
        @Override
        public List<String> getLabelsList() {
            return this.categories;
        }

        /**
         * Reads lastModified (field 18), not timestamp; getTimestamp4 reads field 2.
         */
        @Override
        public long getTimestamp() {
            return this.lastModified;
        }

        /**
         * Emits fields in ascending number order. Each condition here has a twin in
         * getSerializedSize, and changing one without the other makes the computed size disagree
         * with the bytes written.
         */
        @Override
        public void d2(d.b0.b.i_2 output) throws IOException {
            if (!this.bundleId.isEmpty()) {
                output.o1(1, this.getBundleId());
            }

            if (this.timestamp != 0L) {
                output.Q0(2, this.timestamp);
            }

            // The cpm number counts as the default, so a message whose bid type is cpm carries no
            // field 3 at all.
            if (this.bidType != BidTypeProto.BidType.BidType_cpm.getNumber()) {
                output.E0(3, this.bidType);
            }

            // Each element goes out under its own tag, in list order. The index i is reused by
            // every loop below.
            int i;
            for (i = 0; i < this.categories.size(); ++i) {
                output.o1(4, this.categories.get(i));
            }

            for (i = 0; i < this.includes.size(); ++i) {
                output.o1(5, this.includes.get(i));
            }

            for (i = 0; i < this.tags.size(); ++i) {
                output.o1(6, this.tags.get(i));
            }

            for (i = 0; i < this.activities.size(); ++i) {
                output.o1(7, this.activities.get(i));
            }

            for (i = 0; i < this.languages.size(); ++i) {
                output.o1(8, this.languages.get(i));
            }

            for (i = 0; i < this.abis.size(); ++i) {
                output.o1(9, this.abis.get(i));
            }

            for (i = 0; i < this.features.size(); ++i) {
                output.o1(10, this.features.get(i));
            }

            for (i = 0; i < this.languages2.size(); ++i) {
                output.o1(11, this.languages2.get(i));
            }

            // Nested messages go out only when their field is non-null, so the default instances
            // that getters substitute are never written.
            if (this.app != null) {
                output.S0(12, this.getApp());
            }

            if (this.metadata != null) {
                output.S0(13, this.getScreen());
            }

            if (!this.bidToken.isEmpty()) {
                output.o1(14, this.getBidToken());
            }

            // Field 15 comes from device through getGeoInfo, and field 16 comes from geo through
            // getOwner.
            if (this.device != null) {
                output.S0(15, this.getGeoInfo());
            }

            if (this.geo != null) {
                output.S0(16, this.getOwner());
            }

            if (this.extra != null) {
                output.S0(17, this.getUser());
            }

            if (this.lastModified != 0L) {
                output.Q0(18, this.lastModified);
            }

            // Only zero is skipped, so a negative count is still written.
            if (this.count != 0) {
                output.O0(19, this.count);
            }

            if (this.endTime != 0L) {
                output.Q0(20, this.endTime);
            }

            if (this.flags != 0) {
                output.O0(21, this.flags);
            }

            if (this.offset != 0) {
                output.O0(22, this.offset);
            }

            if (this.appMeta != null) {
                output.S0(23, this.getDevice());
            }

            if (this.network != null) {
                output.S0(24, this.getNetwork());
            }

            // Each item is written as its own field-25 entry, with no null check on the elements.
            for (i = 0; i < this.items.size(); ++i) {
                output.S0(25, this.items.get(i));
            }

            for (i = 0; i < this.assets.size(); ++i) {
                output.o1(26, this.assets.get(i));
            }

        }

        @Override
        public List<String> getTagsList2() {
            return this.tags;
        }

        /**
         * Reads endTime (field 20), which is skipped in d2 when it is zero.
         */
        @Override
        public long getEndTime() {
            return this.endTime;
        }

        @Override
        public d.b0.b.g_2 getReceiversBytes(int index) {
            return d.b0.b.g_2.N(this.abis.get(index));
        }

        @Override
        public List<String> getLibrariesList() {
            return this.languages2;
        }

        @Override
        public String getExtras(int index) {
            return this.assets.get(index);
        }

        /**
         * Counts tags (field 6), the same list that getTagsList2 returns.
         */
        @Override
        public int getTagsCount() {
            return this.tags.size();
        }

        @Override
        public int getSerializedSize() {
            // c is -1 until the first computation finishes; any other value is returned as is. A
            // stored size therefore stays valid only while no field changes after this call.
            int size = this.c;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.bundleId.isEmpty()) {
                size = 0 + d.b0.b.i_2.Z(1, this.getBundleId());
            }

            if (this.timestamp != 0L) {
                size += d.b0.b.i_2.E(2, this.timestamp);
            }

            // Uses the same cpm test as d2, so a skipped field 3 adds nothing here.
            if (this.bidType != BidTypeProto.BidType.BidType_cpm.getNumber()) {
                size += d.b0.b.i_2.s(3, this.bidType);
            }

            // dataSize gathers only the payload lengths of one repeated string field; the tag
            // bytes are added afterwards from the element count.
            int dataSize = 0;

            int i;
            for (i = 0; i < this.categories.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.categories.get(i));
            }

            // Fields 4 to 11 cost one tag byte per element. For example, three categories with a0
            // values 4, 6 and 2 give a dataSize of 12 and grow size by 12 + 3 = 15.
            size = size + dataSize + this.getLabelsList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.includes.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.includes.get(i));
            }

            // The tag count comes from getPermissionsList while the payload loop reads includes,
            // so the two lists must have the same length for this size to match d2.
            size = size + dataSize + this.getPermissionsList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.tags.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.tags.get(i));
            }

            size = size + dataSize + this.getTagsList2().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.activities.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.activities.get(i));
            }

            size = size + dataSize + this.getActivitiesList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.languages.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.languages.get(i));
            }

            // The tag count here comes from getServicesList while the payload loop reads
            // languages, and the same pairing applies to getProvidersList with features below.
            size = size + dataSize + this.getServicesList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.abis.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.abis.get(i));
            }

            size = size + dataSize + this.getReceiversList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.features.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.features.get(i));
            }

            size = size + dataSize + this.getProvidersList().size() * 1;
            dataSize = 0;

            for (i = 0; i < this.languages2.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.languages2.get(i));
            }

            size = size + dataSize + this.getLibrariesList().size() * 1;
            // Each nested message is sized as one field, tag included, under the same non-null
            // test that d2 applies.
            if (this.app != null) {
                size += d.b0.b.i_2.L(12, this.getApp());
            }

            if (this.metadata != null) {
                size += d.b0.b.i_2.L(13, this.getScreen());
            }

            if (!this.bidToken.isEmpty()) {
                size += d.b0.b.i_2.Z(14, this.getBidToken());
            }

            if (this.device != null) {
                size += d.b0.b.i_2.L(15, this.getGeoInfo());
            }

            if (this.geo != null) {
                size += d.b0.b.i_2.L(16, this.getOwner());
            }

            if (this.extra != null) {
                size += d.b0.b.i_2.L(17, this.getUser());
            }

            if (this.lastModified != 0L) {
                size += d.b0.b.i_2.E(18, this.lastModified);
            }

            if (this.count != 0) {
                size += d.b0.b.i_2.C(19, this.count);
            }

            if (this.endTime != 0L) {
                size += d.b0.b.i_2.E(20, this.endTime);
            }

            if (this.flags != 0) {
                size += d.b0.b.i_2.C(21, this.flags);
            }

            if (this.offset != 0) {
                size += d.b0.b.i_2.C(22, this.offset);
            }

            if (this.appMeta != null) {
                size += d.b0.b.i_2.L(23, this.getDevice());
            }

            if (this.network != null) {
                size += d.b0.b.i_2.L(24, this.getNetwork());
            }

            // Message elements are sized one by one with their field number, so they do not go
            // through dataSize.
            for (i = 0; i < this.items.size(); ++i) {
                size += d.b0.b.i_2.L(25, this.items.get(i));
            }

            // Reset so that the assets total does not include the field-11 strings.
            dataSize = 0;

            for (i = 0; i < this.assets.size(); ++i) {
                dataSize += d.b0.b.i_2.a0(this.assets.get(i));
            }

            // field 26 needs a two-byte tag per element
            size = size + dataSize + this.getAliasesList().size() * 2;
            // Stores the total so that later calls can skip the walk over every field.
            this.c = size;
            return size;
        }

        @Override
        public String getReceivers(int index) {
            return this.abis.get(index);
        }

        /**
         * Reads timestamp (field 2); getTimestamp reads field 18 instead.
         */
        @Override
        public long getTimestamp4() {
            return this.timestamp;
        }

        @Override
        public boolean hasApp() {
            return this.app != null;
        }

        /**
         * Returns the number of activities (field 7), not a stored version value.
         */
        @Override
        public int getVersion() {
            return this.activities.size();
        }


        @Override
        public d.b0.b.g_2 getPermissionsBytes(int index) {
            return d.b0.b.g_2.N(this.includes.get(index));
        }

        @Override
        public d.b0.b.g_2 getActivitiesBytes(int index) {
            return d.b0.b.g_2.N(this.activities.get(index));
        }

        /**
         * Never returns null: an unset metadata (field 13) yields the default instance, and only
         * hasScreen tells the two cases apart.
         */
        @Override
        public Dimensions getScreen() {
            return this.metadata == null ? Dimensions.getDefaultInstance() : this.metadata;
        }

        /**
         * Reads geo (field 16); hasGeo is the matching presence check.
         */
        @Override
        public ClickConfig getOwner() {
            return this.geo == null ? ClickConfig.getDefaultInstance() : this.geo;
        }

        /**
         * Returns flags (field 21).
         */
        @Override
        public int getRetryCount() {
            return this.flags;
        }
        @Override
        public d.b0.b.g_2 getLibrariesBytes(int index) {
            return d.b0.b.g_2.N(this.languages2.get(index));
        }
        /**
         * Yields a g_2 value built from bidToken, which is empty while field 14 is unset.
         */
        @Override
        public d.b0.b.g_2 getBidTokenBytes() {
            return d.b0.b.g_2.N(this.bidToken);
        }
        @Override
        public d.b0.b.g_2 getProvidersBytes(int index) {
            return d.b0.b.g_2.N(this.features.get(index));
        }
        @Override
        public boolean hasScreen() {
            return this.metadata != null;
        }
        /**
         * Returns abis (field 9) itself, the list that getReceivers and getReceiversBytes index.
         */
        @Override
        public List<String> getReceiversList() {
            return this.abis;
        }


        /**
         * Field 1; it starts as "", the value d2 treats as absent.
         */
        @Override
        public String getBundleId() {
            return this.bundleId;
        }


        /**
         * Reads appMeta (field 23) and falls back to the holder-provided default when it is null.
         */
        @Override
        public AppMetaInfo getDevice() {
            return this.appMeta == null ? AppMetaInfo.getDefaultInstanceHolder() : this.appMeta;
        }
        @Override
        public Duration getNetwork() {
            return this.network == null ? Duration.getDefaultInstance() : this.network;
        }

        @Override
        public boolean hasNetwork() {
            return this.network != null;
        }

        /**
         * Returns count (field 19).
         */
        @Override
        public int getSessionCount() {
            return this.count;
        }

        /**
         * Checks geo, the field that getOwner reads; presence for getGeoInfo comes from
         * hasGeoInfo.
         */
        @Override
        public boolean hasGeo() {
            return this.geo != null;
        }

        /**
         * Checks extra, the field written as field 17 through getUser.
         */
        @Override
        public boolean hasUser() {
            return this.extra != null;
        }


        @Override
        public List<String> getActivitiesList() {
            return this.activities;
        }

        /**
         * Reads device (field 15) and falls back to ClickConfig's default instance when it is
         * null, the same fallback that getOwner uses for geo.
         */
        @Override
        public ClickConfig getGeoInfo() {
            return this.device == null ? ClickConfig.getDefaultInstance() : this.device;
        }

        @Override
        public boolean hasGeoInfo() {
            return this.device != null;
        }

        /**
         * Reads languages (field 8) by position, the list that getServicesCount sizes.
         */
        @Override
        public String getServices(int index) {
            return this.languages.get(index);
        }


    }


}
