/*
 * Defines an app-information message type, AppInfo2, with a fluent builder, plus read interfaces
 * for it and for two small records: one holding dimensions and one holding a count. AppInfo2 keeps
 * its end time, an owner reference and four string lists in private fields, and exposes a set of
 * int constants named as field numbers. AppInfoBuilder holds its state in b. Each of its read
 * methods forwards to the same-named method on b, and each list read wraps the result in an
 * unmodifiable view. Each write calls W4, passes b to the matching static helper on AppInfo2, and
 * returns the builder so calls can be chained. AppInfoOrBuilder lists the read methods that the
 * message and its builder share, so a caller can read either one through a single type.
 */
package app.apkinfo;

import app.apkinfo.data.model.proto.type.InfoType;
import java.util.Collections;
import java.util.List;

/**
 * Acts as a namespace: each member declared here is a nested interface or a nested static class,
 * and nothing here holds state of its own.
 */
public final class AppInfoProto {

    /**
     * A read-only view of a rectangle given as a width, a height and a left/top origin, all plain
     * ints. Nothing here limits their sign or range, so zero or negative values come through
     * unchanged from whatever implements it.
     */
    public interface DimensionsOrBuilder extends d.b0.b.b0 {
        int getWidth();

        int getHeight();

        int getLeft();

        int getTop();
    }

    /**
     * A single int count accessor. No range is declared, so zero or a negative number is whatever
     * the implementing type stores.
     */
    public interface CountOrBuilder extends d.b0.b.b0 {
        int getCount();
    }

    /**
     * The type is parameterized on itself and on its own builder, a self-typed pattern that lets
     * the superclass hand back the concrete message and builder types. Because it implements
     * AppInfoOrBuilder, it shares its read methods with AppInfoBuilder.
     */
    public static final class AppInfo2 extends d.b0.b.p<AppInfo2, AppInfo2.AppInfoBuilder> implements AppInfoOrBuilder {
        /**
         * These are int constants named as field numbers: 1, 2, 3, 4, 11, 14, 15, 18 and 20, with
         * no repeats among them. Anything that depends on these values breaks if one of them is
         * renumbered or reused.
         */
        public static final int FIELD_NUMBER_1 = 1;
        public static final int FIELD_NUMBER_2 = 2;
        public static final int BID_TYPE_FIELD_NUMBER = 3;
        public static final int FIELD_NUMBER_4 = 4;
        public static final int FIELD_NUMBER_11 = 11;
        public static final int FIELD_NUMBER_14 = 14;
        public static final int FIELD_NUMBER_15 = 15;
        public static final int FIELD_NUMBER_18 = 18;
        public static final int END_TIME_FIELD_NUMBER = 20;
        /**
         * As a primitive long, this is 0 until it is assigned.
         */
        private long endTime_;
        private int bitField0_;
        /**
         * As a reference field with no initializer, this is null until it is assigned.
         */
        private ClickConfig owner_;
        /**
         * Each of the four string lists below takes its starting value from the same static call
         * d.b0.b.p.P4(). The call runs once for each list at construction time.
         */
        private d.b0.b.r.j_2<String> devices = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> services = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> receivers = d.b0.b.p.P4();
        private d.b0.b.r.j_2<String> labels = d.b0.b.p.P4();

        // Every mutator copies the shared instance before writing (W4) and returns the builder.
        public static final class AppInfoBuilder extends d.b0.b.p.b_2<AppInfo2, AppInfoBuilder> implements AppInfoOrBuilder {
            /**
             * The constructor is private, so only code inside AppInfoProto can create a builder.
             * It starts from AppInfo2.getDefaultInstance(), which is handed to the superclass, and
             * that value is what the reads see before any write is made.
             */
            private AppInfoBuilder() {
                super(AppInfo2.getDefaultInstance());
            }

            /**
             * Every read in this builder forwards to b in the same way, so the value it returns
             * reflects the writes made through this builder up to the moment of the call.
             */
            @Override
            public int getDevicesCount() {
                return b.getDevicesCount();
            }

            /**
             * Accepts any Iterable, such as a List or a Set, and hands it to
             * AppInfo2.addAllDevices along with b. Because it returns this, calls can be chained,
             * for example builder.addAllDevices(list).addDevices("x").
             */
            public AppInfoBuilder addAllDevices(Iterable<String> values) {
                W4();
                AppInfo2.addAllDevices(b, values);
                return this;
            }

            /**
             * The byte-form counterpart of addDevices. It takes a d.b0.b.g_2 in place of a String
             * and follows the same route: W4 first, then the static helper.
             */
            public AppInfoBuilder addDevicesBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addDevicesBytes(b, value);
                return this;
            }

            /**
             * The returned Book comes from b as it stands now. Use hasBook to tell whether one is
             * present rather than relying on this result.
             */
            @Override
            public Book getBook() {
                return b.getBook();
            }

            /**
             * Appends a single String through AppInfo2.addDevices. For several values, use
             * addAllDevices; for the byte form, use addDevicesBytes.
             */
            public AppInfoBuilder addDevices(String value) {
                W4();
                AppInfo2.addDevices(b, value);
                return this;
            }

            /**
             * The bulk form of addServices. It passes the whole Iterable in one call instead of
             * looping over addServices.
             */
            public AppInfoBuilder addAllServices(Iterable<String> values) {
                W4();
                AppInfo2.addAllServices(b, values);
                return this;
            }

            @Override
            public int getServicesCount() {
                return b.getServicesCount();
            }

            /**
             * Delegates the whole list reset to AppInfo2.clearDevices. There is no way to remove a
             * single device entry, only to clear the list or overwrite one entry with setDevices.
             */
            public AppInfoBuilder clearDevices() {
                W4();
                AppInfo2.clearDevices(b);
                return this;
            }

            public AppInfoBuilder addServices(String value) {
                W4();
                AppInfo2.addServices(b, value);
                return this;
            }

            /**
             * The index is passed through to b without any check, so what happens with an
             * out-of-range index is decided by b.getReceivers.
             */
            @Override
            public String getReceivers(int index) {
                return b.getReceivers(index);
            }

            /**
             * This overload takes an EventMessage builder. The overload below takes a finished
             * EventMessage. Both replace the entry at the given index through AppInfo2.setItems.
             */
            public AppInfoBuilder setItems(int index, EventMessage.EventMessageBuilder builderForValue) {
                W4();
                AppInfo2.setItems(b, index, builderForValue);
                return this;
            }

            /**
             * Clears the services list through the static helper, the same way the other clear
             * methods do.
             */
            public AppInfoBuilder clearServices() {
                W4();
                AppInfo2.clearServices(b);
                return this;
            }

            /**
             * The byte form of one notes entry. It pairs with getNotes(index), which returns the
             * same position as a String.
             */
            @Override
            public d.b0.b.g_2 getNotesBytes(int index) {
                return b.getNotesBytes(index);
            }

            public AppInfoBuilder setItems(int index, EventMessage value) {
                W4();
                AppInfo2.setItems(b, index, value);
                return this;
            }

            public AppInfoBuilder addServicesBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addServicesBytes(b, value);
                return this;
            }

            /**
             * Reports the size of the items list as b sees it. Pair it with getItems(index) and
             * removeItems(index).
             */
            @Override
            public int getItemsCount() {
                return b.getItemsCount();
            }

            /**
             * Returns a view built with Collections.unmodifiableList. Calling add, set or remove
             * on the view throws UnsupportedOperationException, so any change must go through
             * addNotes, setNotes or clearNotes on the builder.
             */
            @Override
            public List<String> getNotesList() {
                return Collections.unmodifiableList(b.getNotesList());
            }

            /**
             * Overwrites the entry at an existing position instead of appending. Use addDevices to
             * grow the list.
             */
            public AppInfoBuilder setDevices(int index, String value) {
                W4();
                AppInfo2.setDevices(b, index, value);
                return this;
            }

            public AppInfoBuilder addAllReceivers(Iterable<String> values) {
                W4();
                AppInfo2.addAllReceivers(b, values);
                return this;
            }

            /**
             * Reads the nested ApkInfo from b. Use hasApkInfo to check whether one is set.
             */
            @Override
            public ApkInfo getApkInfo() {
                return b.getApkInfo();
            }

            /**
             * Takes a long. The getStartTime and clearStartTime methods work with the same value.
             */
            public AppInfoBuilder setStartTime(long value) {
                W4();
                AppInfo2.setStartTime(b, value);
                return this;
            }

            public AppInfoBuilder addReceivers(String value) {
                W4();
                AppInfo2.addReceivers(b, value);
                return this;
            }

            /**
             * The presence check for the owner, which getOwner reads. Use it before relying on
             * what getOwner returns.
             */
            @Override
            public boolean hasOwner() {
                return b.hasOwner();
            }

            public AppInfoBuilder addReceiversBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addReceiversBytes(b, value);
                return this;
            }

            public AppInfoBuilder clearReceivers() {
                W4();
                AppInfo2.clearReceivers(b);
                return this;
            }

            /**
             * This overload takes a built ApkInfo. A second setApkInfo overload takes an
             * ApkInfo.ApkInfoBuilder, and mergeApkInfo goes through a separate helper.
             */
            public AppInfoBuilder setApkInfo(ApkInfo value) {
                W4();
                AppInfo2.setApkInfo(b, value);
                return this;
            }

            public AppInfoBuilder addLabelsBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addLabelsBytes(b, value);
                return this;
            }

            @Override
            public int getReceiversCount() {
                return b.getReceiversCount();
            }

            /**
             * The enum form of the info type. getInfoTypeValue returns the raw int for the same
             * field, and both forward to b.
             */
            @Override
            public InfoType getInfoType() {
                return b.getInfoType();
            }

            /**
             * This overload takes a built Duration. A second overload takes a
             * Duration.VerifyStatusBuilder, and mergeDuration goes through AppInfo2.mergeDuration
             * instead.
             */
            public AppInfoBuilder setDuration(Duration value) {
                W4();
                AppInfo2.setDuration(b, value);
                return this;
            }

            public AppInfoBuilder addLabels(String value) {
                W4();
                AppInfo2.addLabels(b, value);
                return this;
            }

            /**
             * This overload takes a ClickConfig.Builder. The ClickConfig overload further down
             * takes a finished value, and both go to AppInfo2.setOwner.
             */
            public AppInfoBuilder setOwner(ClickConfig.Builder builderForValue) {
                W4();
                AppInfo2.setOwner(b, builderForValue);
                return this;
            }

            public AppInfoBuilder clearLabels() {
                W4();
                AppInfo2.clearLabels(b);
                return this;
            }

            @Override
            public String getPackageName() {
                return b.getPackageName();
            }

            @Override
            public String getDevices(int index) {
                return b.getDevices(index);
            }

            public AppInfoBuilder setOwner(ClickConfig value) {
                W4();
                AppInfo2.setOwner(b, value);
                return this;
            }

            /**
             * Clears the tags list. The other clear methods in this builder follow the same
             * pattern, each delegating to its own static helper on AppInfo2.
             */
            public AppInfoBuilder clearTags() {
                W4();
                AppInfo2.clearTags(b);
                return this;
            }

            @Override
            public String getLabels(int index) {
                return b.getLabels(index);
            }

            /**
             * This overload takes an AppMetaInfo. The overload taking
             * AppMetaInfo.ConfigMessageBuilder and the mergeAppMetaInfo method also write this
             * value.
             */
            public AppInfoBuilder setAppMetaInfo(AppMetaInfo value) {
                W4();
                AppInfo2.setAppMetaInfo(b, value);
                return this;
            }

            public AppInfoBuilder clearNotes() {
                W4();
                AppInfo2.clearNotes(b);
                return this;
            }

            @Override
            public int getLabelsCount() {
                return b.getLabelsCount();
            }

            /**
             * A read-only view of the EventMessage list. Change it only through addItems,
             * setItems, removeItems or clearItems.
             */
            @Override
            public List<EventMessage> getItemsList() {
                return Collections.unmodifiableList(b.getItemsList());
            }

            public AppInfoBuilder setBook(Book value) {
                W4();
                AppInfo2.setBook(b, value);
                return this;
            }

            public AppInfoBuilder clearLibraries() {
                W4();
                AppInfo2.clearLibraries(b);
                return this;
            }

            @Override
            public d.b0.b.g_2 getPackageNameBytes() {
                return b.getPackageNameBytes();
            }

            /**
             * This overload takes a built Dimensions. A second overload takes a
             * Dimensions.DimensionsBuilder, and mergeDimensions uses its own helper.
             */
            public AppInfoBuilder setDimensions(Dimensions value) {
                W4();
                AppInfo2.setDimensions(b, value);
                return this;
            }

            public AppInfoBuilder clearAliases() {
                W4();
                AppInfo2.clearAliases(b);
                return this;
            }

            /**
             * The view throws UnsupportedOperationException on any write, so use addTags, setTags
             * or clearTags instead.
             */
            @Override
            public List<String> getTagsList() {
                return Collections.unmodifiableList(b.getTagsList());
            }

            public AppInfoBuilder addAllLabels(Iterable<String> values) {
                W4();
                AppInfo2.addAllLabels(b, values);
                return this;
            }

            public AppInfoBuilder clearPermissions() {
                W4();
                AppInfo2.clearPermissions(b);
                return this;
            }

            @Override
            public int getTagsCount() {
                return b.getTagsCount();
            }

            public AppInfoBuilder addTags(String value) {
                W4();
                AppInfo2.addTags(b, value);
                return this;
            }

            /**
             * Empties the items list in one call. To drop just one element, use
             * removeItems(index).
             */
            public AppInfoBuilder clearItems() {
                W4();
                AppInfo2.clearItems(b);
                return this;
            }

            @Override
            public String getNotes(int index) {
                return b.getNotes(index);
            }

            @Override
            public int getNotesCount() {
                return b.getNotesCount();
            }

            /**
             * Resets the package name through AppInfo2.clearPackageName. That name can also be
             * written as a String with setPackageName or as bytes with setPackageNameBytes.
             */
            public AppInfoBuilder clearPackageName() {
                W4();
                AppInfo2.clearPackageName(b);
                return this;
            }

            public AppInfoBuilder clearVersionName() {
                W4();
                AppInfo2.clearVersionName(b);
                return this;
            }

            @Override
            public int getLibrariesCount() {
                return b.getLibrariesCount();
            }

            public AppInfoBuilder setServices(int index, String value) {
                W4();
                AppInfo2.setServices(b, index, value);
                return this;
            }

            public AppInfoBuilder clearStartTime() {
                W4();
                AppInfo2.clearStartTime(b);
                return this;
            }

            @Override
            public List<String> getServicesList() {
                return Collections.unmodifiableList(b.getServicesList());
            }

            /**
             * Stores a long that getEndTime reads back and clearEndTime resets.
             */
            public AppInfoBuilder setEndTime(long value) {
                W4();
                AppInfo2.setEndTime(b, value);
                return this;
            }

            public AppInfoBuilder clearEndTime() {
                W4();
                AppInfo2.clearEndTime(b);
                return this;
            }

            public AppInfoBuilder addTagsBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addTagsBytes(b, value);
                return this;
            }

            public AppInfoBuilder clearTimeStamp() {
                W4();
                AppInfo2.clearTimeStamp(b);
                return this;
            }

            /**
             * Returns the int read from b. It is written by setCpu and reset by clearCpu.
             */
            @Override
            public int getCpu() {
                return b.getCpu();
            }

            /**
             * Calls AppInfo2.mergeOwner instead of setOwner, so whatever that helper does with an
             * owner that is already present is what happens here. The builder adds nothing of its
             * own.
             */
            public AppInfoBuilder mergeOwner(ClickConfig value) {
                W4();
                AppInfo2.mergeOwner(b, value);
                return this;
            }

            public AppInfoBuilder clearInfoType() {
                W4();
                AppInfo2.clearInfoType(b);
                return this;
            }

            @Override
            public String getLibraries(int index) {
                return b.getLibraries(index);
            }

            @Override
            public String getTags(int index) {
                return b.getTags(index);
            }

            public AppInfoBuilder addAllTags(Iterable<String> values) {
                W4();
                AppInfo2.addAllTags(b, values);
                return this;
            }

            public AppInfoBuilder clearBook() {
                W4();
                AppInfo2.clearBook(b);
                return this;
            }

            public AppInfoBuilder addNotes(String value) {
                W4();
                AppInfo2.addNotes(b, value);
                return this;
            }

            public AppInfoBuilder clearApkInfo() {
                W4();
                AppInfo2.clearApkInfo(b);
                return this;
            }

            public AppInfoBuilder clearOwner() {
                W4();
                AppInfo2.clearOwner(b);
                return this;
            }

            /**
             * Resets the second ClickConfig field. It is separate from clearOwner, and each clears
             * only its own field.
             */
            public AppInfoBuilder clearSecondaryOwner() {
                W4();
                AppInfo2.clearSecondaryOwner(b);
                return this;
            }

            public AppInfoBuilder setReceivers(int index, String value) {
                W4();
                AppInfo2.setReceivers(b, index, value);
                return this;
            }

            public AppInfoBuilder clearAppMetaInfo() {
                W4();
                AppInfo2.clearAppMetaInfo(b);
                return this;
            }

            @Override
            public d.b0.b.g_2 getServicesBytes(int index) {
                return b.getServicesBytes(index);
            }

            @Override
            public int getAliasesCount() {
                return b.getAliasesCount();
            }

            public AppInfoBuilder addNotesBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addNotesBytes(b, value);
                return this;
            }

            @Override
            public d.b0.b.g_2 getLibrariesBytes(int index) {
                return b.getLibrariesBytes(index);
            }

            @Override
            public List<String> getAliasesList() {
                return Collections.unmodifiableList(b.getAliasesList());
            }

            @Override
            public d.b0.b.g_2 getPermissionsBytes(int index) {
                return b.getPermissionsBytes(index);
            }

            /**
             * Items is the only list in this builder with a remove-by-index method. The string
             * lists can only be cleared whole or overwritten one entry at a time.
             */
            public AppInfoBuilder removeItems(int index) {
                W4();
                AppInfo2.removeItems(b, index);
                return this;
            }

            public AppInfoBuilder setSecondaryOwner(ClickConfig value) {
                W4();
                AppInfo2.setSecondaryOwner(b, value);
                return this;
            }

            @Override
            public EventMessage getItems(int index) {
                return b.getItems(index);
            }

            @Override
            public List<String> getLabelsList() {
                return Collections.unmodifiableList(b.getLabelsList());
            }

            /**
             * Writes the info type as a raw int. setInfoType writes it from an InfoType enum
             * value.
             */
            public AppInfoBuilder setInfoTypeValue(int value) {
                W4();
                AppInfo2.setInfoTypeValue(b, value);
                return this;
            }

            /**
             * The bounded wildcard accepts a collection typed on any EventMessage subtype, so a
             * List of a subclass can be passed without copying it.
             */
            public AppInfoBuilder addAllItems(Iterable<? extends EventMessage> values) {
                W4();
                AppInfo2.addAllItems(b, values);
                return this;
            }

            @Override
            public long getStartTime() {
                return b.getStartTime();
            }

            @Override
            public List<String> getLibrariesList() {
                return Collections.unmodifiableList(b.getLibrariesList());
            }

            /**
             * Takes an int. setGpu and setHold take the same shape, each with its own clear
             * method.
             */
            public AppInfoBuilder setCpu(int value) {
                W4();
                AppInfo2.setCpu(b, value);
                return this;
            }

            public AppInfoBuilder addLibraries(String value) {
                W4();
                AppInfo2.addLibraries(b, value);
                return this;
            }

            @Override
            public long getEndTime() {
                return b.getEndTime();
            }

            /**
             * Sets the value that getHold returns. clearHold resets it.
             */
            public AppInfoBuilder setHold(int value) {
                W4();
                AppInfo2.setHold(b, value);
                return this;
            }

            public AppInfoBuilder clearDuration() {
                W4();
                AppInfo2.clearDuration(b);
                return this;
            }

            @Override
            public d.b0.b.g_2 getDevicesBytes(int index) {
                return b.getDevicesBytes(index);
            }

            @Override
            public List<String> getDevicesList() {
                return Collections.unmodifiableList(b.getDevicesList());
            }

            public AppInfoBuilder setGpu(int value) {
                W4();
                AppInfo2.setGpu(b, value);
                return this;
            }

            public AppInfoBuilder setLabels(int index, String value) {
                W4();
                AppInfo2.setLabels(b, index, value);
                return this;
            }

            @Override
            public String getAliases(int index) {
                return b.getAliases(index);
            }

            @Override
            public int getPermissionsCount() {
                return b.getPermissionsCount();
            }

            /**
             * Inserts at the given position using a builder. The one-argument addItems overloads
             * further down append to the end instead.
             */
            public AppInfoBuilder addItems(int index, EventMessage.EventMessageBuilder builderForValue) {
                W4();
                AppInfo2.addItems(b, index, builderForValue);
                return this;
            }

            public AppInfoBuilder addLibrariesBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addLibrariesBytes(b, value);
                return this;
            }

            @Override
            public String getPermissions(int index) {
                return b.getPermissions(index);
            }

            /**
             * Returns the long from b. setTimeStamp writes it and clearTimeStamp resets it.
             */
            @Override
            public long getTimeStamp() {
                return b.getTimeStamp();
            }

            public AppInfoBuilder addItems(int index, EventMessage value) {
                W4();
                AppInfo2.addItems(b, index, value);
                return this;
            }

            public AppInfoBuilder addAllNotes(Iterable<String> values) {
                W4();
                AppInfo2.addAllNotes(b, values);
                return this;
            }

            /**
             * The presence check for the Dimensions that getDimensions returns.
             */
            @Override
            public boolean hasDimensions() {
                return b.hasDimensions();
            }

            public AppInfoBuilder setTags(int index, String value) {
                W4();
                AppInfo2.setTags(b, index, value);
                return this;
            }

            public AppInfoBuilder addAliases(String value) {
                W4();
                AppInfo2.addAliases(b, value);
                return this;
            }

            @Override
            public int getInfoTypeValue() {
                return b.getInfoTypeValue();
            }

            @Override
            public d.b0.b.g_2 getReceiversBytes(int index) {
                return b.getReceiversBytes(index);
            }

            @Override
            public d.b0.b.g_2 getTagsBytes(int index) {
                return b.getTagsBytes(index);
            }

            @Override
            public Dimensions getDimensions() {
                return b.getDimensions();
            }

            /**
             * Takes a long, matching the return type of getTimeStamp.
             */
            public AppInfoBuilder setTimeStamp(long value) {
                W4();
                AppInfo2.setTimeStamp(b, value);
                return this;
            }

            public AppInfoBuilder clearDimensions() {
                W4();
                AppInfo2.clearDimensions(b);
                return this;
            }

            @Override
            public ClickConfig getOwner() {
                return b.getOwner();
            }

            @Override
            public int getHold() {
                return b.getHold();
            }

            public AppInfoBuilder addAliasesBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addAliasesBytes(b, value);
                return this;
            }

            public AppInfoBuilder setNotes(int index, String value) {
                W4();
                AppInfo2.setNotes(b, index, value);
                return this;
            }

            public AppInfoBuilder setInfoType(InfoType value) {
                W4();
                AppInfo2.setInfoType(b, value);
                return this;
            }

            /**
             * The byte form of addPermissions, taking a d.b0.b.g_2 where addPermissions takes a
             * String.
             */
            public AppInfoBuilder addPermissionsBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.addPermissionsBytes(b, value);
                return this;
            }

            @Override
            public d.b0.b.g_2 getLabelsBytes(int index) {
                return b.getLabelsBytes(index);
            }

            /**
             * The byte form of getVersionName. setVersionNameBytes is its write counterpart.
             */
            @Override
            public d.b0.b.g_2 getVersionNameBytes() {
                return b.getVersionNameBytes();
            }

            public AppInfoBuilder setApkInfo(ApkInfo.ApkInfoBuilder builderForValue) {
                W4();
                AppInfo2.setApkInfo(b, builderForValue);
                return this;
            }

            public AppInfoBuilder addAllLibraries(Iterable<String> values) {
                W4();
                AppInfo2.addAllLibraries(b, values);
                return this;
            }

            @Override
            public d.b0.b.g_2 getAliasesBytes(int index) {
                return b.getAliasesBytes(index);
            }

            /**
             * Routes to AppInfo2.mergeApkInfo rather than setApkInfo, so the result depends on
             * that helper.
             */
            public AppInfoBuilder mergeApkInfo(ApkInfo value) {
                W4();
                AppInfo2.mergeApkInfo(b, value);
                return this;
            }

            public AppInfoBuilder addPermissions(String value) {
                W4();
                AppInfo2.addPermissions(b, value);
                return this;
            }

            @Override
            public boolean hasDuration() {
                return b.hasDuration();
            }

            /**
             * The view is read-only; write receivers through addReceivers, setReceivers or
             * clearReceivers.
             */
            @Override
            public List<String> getReceiversList() {
                return Collections.unmodifiableList(b.getReceiversList());
            }

            public AppInfoBuilder setDuration(Duration.VerifyStatusBuilder builderForValue) {
                W4();
                AppInfo2.setDuration(b, builderForValue);
                return this;
            }

            public AppInfoBuilder clearCpu() {
                W4();
                AppInfo2.clearCpu(b);
                return this;
            }

            @Override
            public String getVersionName() {
                return b.getVersionName();
            }

            @Override
            public AppMetaInfo getAppMetaInfo() {
                return b.getAppMetaInfo();
            }

            /**
             * Routes to AppInfo2.mergeDuration rather than setDuration, so the outcome is whatever
             * that helper produces.
             */
            public AppInfoBuilder mergeDuration(Duration value) {
                W4();
                AppInfo2.mergeDuration(b, value);
                return this;
            }

            public AppInfoBuilder setLibraries(int index, String value) {
                W4();
                AppInfo2.setLibraries(b, index, value);
                return this;
            }

            @Override
            public Duration getDuration() {
                return b.getDuration();
            }

            public AppInfoBuilder setSecondaryOwner(ClickConfig.Builder builderForValue) {
                W4();
                AppInfo2.setSecondaryOwner(b, builderForValue);
                return this;
            }

            /**
             * Writes the package name from a d.b0.b.g_2 instead of a String. getPackageNameBytes
             * reads it back in that form.
             */
            public AppInfoBuilder setPackageNameBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.setPackageNameBytes(b, value);
                return this;
            }

            @Override
            public boolean hasSecondaryOwner() {
                return b.hasSecondaryOwner();
            }

            /**
             * Routes to AppInfo2.mergeSecondaryOwner. It acts only on the secondary owner and
             * leaves the main owner alone.
             */
            public AppInfoBuilder mergeSecondaryOwner(ClickConfig value) {
                W4();
                AppInfo2.mergeSecondaryOwner(b, value);
                return this;
            }

            public AppInfoBuilder addAllAliases(Iterable<String> values) {
                W4();
                AppInfo2.addAllAliases(b, values);
                return this;
            }

            @Override
            public int getGpu() {
                return b.getGpu();
            }

            @Override
            public boolean hasAppMetaInfo() {
                return b.hasAppMetaInfo();
            }

            /**
             * This overload takes an AppMetaInfo.ConfigMessageBuilder instead of a built
             * AppMetaInfo.
             */
            public AppInfoBuilder setAppMetaInfo(AppMetaInfo.ConfigMessageBuilder builderForValue) {
                W4();
                AppInfo2.setAppMetaInfo(b, builderForValue);
                return this;
            }

            public AppInfoBuilder setPackageName(String value) {
                W4();
                AppInfo2.setPackageName(b, value);
                return this;
            }

            /**
             * Routes to AppInfo2.mergeAppMetaInfo rather than the setter.
             */
            public AppInfoBuilder mergeAppMetaInfo(AppMetaInfo value) {
                W4();
                AppInfo2.mergeAppMetaInfo(b, value);
                return this;
            }

            public AppInfoBuilder clearHold() {
                W4();
                AppInfo2.clearHold(b);
                return this;
            }

            @Override
            public boolean hasApkInfo() {
                return b.hasApkInfo();
            }

            @Override
            public List<String> getPermissionsList() {
                return Collections.unmodifiableList(b.getPermissionsList());
            }

            /**
             * This overload takes a Book.BookBuilder. setBook(Book) takes a finished value, and
             * mergeBook uses its own helper.
             */
            public AppInfoBuilder setBook(Book.BookBuilder builderForValue) {
                W4();
                AppInfo2.setBook(b, builderForValue);
                return this;
            }

            public AppInfoBuilder setAliases(int index, String value) {
                W4();
                AppInfo2.setAliases(b, index, value);
                return this;
            }

            @Override
            public ClickConfig getSecondaryOwner() {
                return b.getSecondaryOwner();
            }

            public AppInfoBuilder mergeBook(Book value) {
                W4();
                AppInfo2.mergeBook(b, value);
                return this;
            }

            /**
             * The byte-form writer for the version name, paired with setVersionName for the String
             * form.
             */
            public AppInfoBuilder setVersionNameBytes(d.b0.b.g_2 value) {
                W4();
                AppInfo2.setVersionNameBytes(b, value);
                return this;
            }

            public AppInfoBuilder setDimensions(Dimensions.DimensionsBuilder builderForValue) {
                W4();
                AppInfo2.setDimensions(b, builderForValue);
                return this;
            }

            public AppInfoBuilder addAllPermissions(Iterable<String> values) {
                W4();
                AppInfo2.addAllPermissions(b, values);
                return this;
            }

            @Override
            public boolean hasBook() {
                return b.hasBook();
            }

            /**
             * Routes to AppInfo2.mergeDimensions rather than setDimensions.
             */
            public AppInfoBuilder mergeDimensions(Dimensions value) {
                W4();
                AppInfo2.mergeDimensions(b, value);
                return this;
            }

            public AppInfoBuilder setVersionName(String value) {
                W4();
                AppInfo2.setVersionName(b, value);
                return this;
            }

            /**
             * Appends using a builder, as opposed to addItems(index, builder), which inserts at a
             * given position.
             */
            public AppInfoBuilder addItems(EventMessage.EventMessageBuilder builderForValue) {
                W4();
                AppInfo2.addItems(b, builderForValue);
                return this;
            }

            public AppInfoBuilder clearGpu() {
                W4();
                AppInfo2.clearGpu(b);
                return this;
            }

            @Override
            public String getServices(int index) {
                return b.getServices(index);
            }

            /**
             * Appends a finished EventMessage to the end of the items list.
             */
            public AppInfoBuilder addItems(EventMessage value) {
                W4();
                AppInfo2.addItems(b, value);
                return this;
            }

            /**
             * Overwrites one permissions entry at the given index. Use addPermissions to grow the
             * list.
             */
            public AppInfoBuilder setPermissions(int index, String value) {
                W4();
                AppInfo2.setPermissions(b, index, value);
                return this;
            }
        }
    }

    /**
     * The read methods shared by AppInfo2 and AppInfoBuilder. Code that only reads can accept this
     * type and work with either one.
     */
    public interface AppInfoOrBuilder extends d.b0.b.b0 {
        int getDevicesCount();

        Book getBook();

        int getServicesCount();

        String getReceivers(int index);

        d.b0.b.g_2 getNotesBytes(int index);

        int getItemsCount();

        /**
         * Returned as a List of String. The builder wraps its copy in an unmodifiable view.
         */
        List<String> getNotesList();

        ApkInfo getApkInfo();

        boolean hasOwner();

        int getReceiversCount();

        /**
         * The enum form of the info type. getInfoTypeValue gives the raw int for the same field.
         */
        InfoType getInfoType();

        String getPackageName();

        String getDevices(int index);

        String getLabels(int index);

        int getLabelsCount();

        /**
         * The element type is EventMessage. The count and the by-index forms are getItemsCount and
         * getItems(index).
         */
        List<EventMessage> getItemsList();

        d.b0.b.g_2 getPackageNameBytes();

        List<String> getTagsList();

        int getTagsCount();

        String getNotes(int index);

        int getNotesCount();

        int getLibrariesCount();

        List<String> getServicesList();

        int getCpu();

        String getLibraries(int index);

        String getTags(int index);

        d.b0.b.g_2 getServicesBytes(int index);

        int getAliasesCount();

        d.b0.b.g_2 getLibrariesBytes(int index);

        List<String> getAliasesList();

        d.b0.b.g_2 getPermissionsBytes(int index);

        EventMessage getItems(int index);

        List<String> getLabelsList();

        long getStartTime();

        List<String> getLibrariesList();

        long getEndTime();

        d.b0.b.g_2 getDevicesBytes(int index);

        List<String> getDevicesList();

        String getAliases(int index);

        int getPermissionsCount();

        String getPermissions(int index);

        long getTimeStamp();

        boolean hasDimensions();

        /**
         * The raw int behind getInfoType, readable even where only the int form is wanted.
         */
        int getInfoTypeValue();

        d.b0.b.g_2 getReceiversBytes(int index);

        d.b0.b.g_2 getTagsBytes(int index);

        Dimensions getDimensions();

        ClickConfig getOwner();

        int getHold();

        d.b0.b.g_2 getLabelsBytes(int index);

        d.b0.b.g_2 getVersionNameBytes();

        d.b0.b.g_2 getAliasesBytes(int index);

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

        /**
         * The String at the given index of the services list. getServicesBytes(index) gives the
         * same entry in byte form.
         */
        String getServices(int index);
    }
}
