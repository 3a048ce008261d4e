/*
 * Declares read-only accessor interfaces for several protobuf-lite messages and implements one of
 * them, AppInfo, which holds app package metadata: strings, longs for sizes and times, a float
 * rating, a raw verify-type number, an optional nested Content and a repeated DownloadInfo list.
 * Its mutators are private, and many have a public static counterpart that takes the target
 * message and forwards to it. The parseFrom overloads hand DEFAULT_INSTANCE to
 * GeneratedMessageLite helpers. dynamicMethod's MERGE_FROM_STREAM branch turns wire tags into
 * field values. The download list starts as a shared, unmodifiable list and is copied before its
 * first change; MAKE_IMMUTABLE freezes it again.
 */
package app.apkinfo;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
 * Outer holder that only groups the nested interfaces and the AppInfo class; it has no state of
 * its own.
 */
public final class AppInfoProto {

	/**
	 * Accessors for a book message: contents and entries readable by index, by count or as a whole
	 * list, the material type as an enum or as its raw number, and each string offered as a String
	 * and as UTF-8 ByteString.
	 */
	public interface BookInfoOrBuilder extends MessageLiteOrBuilder {

		List<Content> getContentsList();

		int getContentsCount();

		MaterialType getMaterialType();

		int getEntriesCount();

		ByteString getTitleBytes();

		ByteString getDescriptionBytes();

		List<Entry> getEntriesList();

		String getIcon();

		int getMaterialTypeValue();

		String getDescription();

		String getTitle();

		Entry getEntries(int index);

		ByteString getIconBytes();

		Content getContents(int index);
	}

	/**
	 * Entry accessors; hasContent tells an absent nested Content apart from a present one, and the
	 * type is readable as an enum or as its raw number.
	 */
	public interface EntryOrBuilder extends MessageLiteOrBuilder {

		String getName();

		int getTypeValue();

		long getTimestamp();

		int getCount();

		EntryType getType();

		Content getContent();

		boolean hasContent();

		ByteString getNameBytes();
	}

	/**
	 * Content accessors: an id as String or bytes, plus two int times.
	 */
	public interface ContentOrBuilder extends MessageLiteOrBuilder {

		int getStartTime();

		ByteString getIdBytes();

		int getEndTime();

		String getId();
	}

	/**
	 * Header accessors; each of the four strings is available as a String and as a ByteString.
	 */
	public interface HeaderOrBuilder extends MessageLiteOrBuilder {

		ByteString getAuthorBytes();

		String getAuthor();

		ByteString getEmailBytes();

		String getAddress();

		ByteString getAddressBytes();

		String getEmail();

		String getFooter();

		ByteString getFooterBytes();
	}

	/**
	 * Config accessors; each of the four enum fields is paired with a ...Value getter for its raw
	 * stored number.
	 */
	public interface ApkConfigOrBuilder extends MessageLiteOrBuilder {

		ByteString getLocaleBytes();

		boolean getEnabled();

		Platform getPlatform();

		int getPlatformValue();

		int getInteractionTypeValue();

		int getLandingTypeValue();

		InteractionType getInteractionType();

		String getLocale();

		ByteString getRegionBytes();

		LandingType getLandingType();

		String getRegion();

		int getTriggerStyleValue();

		String getCity();

		ByteString getCityBytes();

		TriggerStyle getTriggerStyle();
	}

	/**
	 * Accessors for one download entry: path, size and kind. AppInfo keeps a repeated list of
	 * these.
	 */
	public interface DownloadInfoOrBuilder extends MessageLiteOrBuilder {

		ByteString getPathBytes();

		long getSize();

		ApkDownloadType getKind();

		int getKindValue();

		String getPath();
	}

	/**
	 * The accessor set that AppInfo implements below, pairing each string with a ByteString getter
	 * and the verify type with its raw number.
	 */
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
	 * Single accessor for one int count.
	 */
	public interface CountOrBuilder extends MessageLiteOrBuilder {

		int getCount();
	}

	/**
	 * Package list accessors: a repeated PackageItem list plus name, tag and codec strings and an
	 * int size.
	 */
	public interface PackageListOrBuilder extends MessageLiteOrBuilder {

		List<PackageItem> getItemsList();

		PackageItem getItems(int index);

		String getName();

		ByteString getNameBytes();

		String getTag();

		ByteString getTagBytes();

		int getItemsCount();

		String getCodec();

		int getSize();

		ByteString getCodecBytes();
	}

	/**
	 * Mutable protobuf-lite message. Unset numeric fields hold zero, unset strings hold the empty
	 * string, an absent content is null, and downloadInfos starts as the shared empty list.
	 */
	public static final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements AppInfoOrBuilder {
		/**
		 * Field numbers. Each matches a tag in MERGE_FROM_STREAM, where tag = number * 8 + wire
		 * type; for example, APP_VERSION 5 with length-delimited wire type 2 gives tag 42.
		 */
		public static final int APP_VERSION_FIELD_NUMBER = 5;
		public static final int APP_ID_FIELD_NUMBER = 6;
		public static final int COMMENT_FIELD_NUMBER = 9;
		public static final int RATING_FIELD_NUMBER = 10;
		public static final int SOURCE_DIR_FIELD_NUMBER = 16;
		/**
		 * Created lazily in the GET_PARSER branch; volatile so the double-checked lock there
		 * publishes the finished parser to other threads.
		 */
		private static volatile Parser<AppInfo> PARSER;
		public static final int TIMESTAMP_FIELD_NUMBER = 1;
		public static final int APP_NAME_FIELD_NUMBER = 2;
		/**
		 * Shared prototype used by parseFrom, newBuilder and the string clear methods, which copy
		 * its field values. Changing it would change what those clears reset to.
		 */
		private static final AppInfo DEFAULT_INSTANCE = new AppInfo();
		/**
		 * Assigned only in VISIT, where a merge ORs in the other message's bits.
		 */
		private int bitField0;
		private long timestamp;
		private float rating;
		/**
		 * Null means absent; hasContent tests for null and getContent substitutes the default
		 * instance.
		 */
		private Content content;
		private long apkSize;
		private long installTime;
		/**
		 * Raw enum number, so a number with no ApkVerifyType constant, set through
		 * setVerifyTypeValue, is kept as is.
		 */
		private int verifyType;
		private String appName = "";
		private String packageName = "";
		private String buildId = "";
		private String appVersion = "";
		private String appId = "";
		private String bundleId = "";
		private String channel = "";
		private String comment = "";
		/**
		 * Shared empty list that must not be written in place; ensureDownloadInfosIsMutable swaps
		 * in a copy first.
		 */
		private Internal.ProtobufList<DownloadInfo> downloadInfos = GeneratedMessageLite.emptyProtobufList();
		private String md5 = "";
		private String sourceDir = "";
		private String installer = "";

		/**
		 * Bytes variant of setBuildId: it rejects null and non-UTF-8 input before decoding, so
		 * getBuildIdBytes later re-encodes to the same bytes.
		 */
		private void setBuildIdBytes(ByteString value) {
			Objects.requireNonNull(value);
			AbstractMessageLite.checkByteStringIsUtf8(value);
			buildId = value.toStringUtf8();
		}

		/**
		 * Public route to the private setter, taking the message to change as its first argument;
		 * the other static set, clear, add and remove methods forward the same way.
		 */
		public static void setInstaller(AppInfo message, String value) {
			message.setInstaller(value);
		}

		/**
		 * Parses one message starting from DEFAULT_INSTANCE; the other parseFrom overloads differ
		 * only in the input source and in whether an extension registry is passed.
		 */
		public static AppInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.o5(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static void clearPackageName(AppInfo message) {
			message.clearPackageName();
		}

		/**
		 * Null is rejected so that the isEmpty checks in VISIT and the String getter never meet
		 * null.
		 */
		private void setPackageName(String value) {
			Objects.requireNonNull(value);
			packageName = value;
		}

		public static AppInfo parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageLite.p5(DEFAULT_INSTANCE, input);
		}

		public static void setInstallTime(AppInfo message, long value) {
			message.setInstallTime(value);
		}

		/**
		 * Resets to the default instance's value, which is the empty string the default instance
		 * was built with.
		 */
		private void clearAppName() {
			appName = getDefaultInstance().getAppName();
		}

		public static AppInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.q5(DEFAULT_INSTANCE, input, extensionRegistry);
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
			return GeneratedMessageLite.l5(DEFAULT_INSTANCE, input);
		}

		public static void setBuildId(AppInfo message, String value) {
			message.setBuildId(value);
		}

		private void setBuildId(String value) {
			Objects.requireNonNull(value);
			buildId = value;
		}

		public static void clearApkSize(AppInfo message) {
			message.clearApkSize();
		}

		public static AppInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.m5(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		private void setInstaller(String value) {
			Objects.requireNonNull(value);
			installer = value;
		}

		private void clearComment() {
			comment = getDefaultInstance().getComment();
		}

		public static AppInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.t5(DEFAULT_INSTANCE, data);
		}

		/**
		 * Numeric clears assign zero directly instead of reading the default instance.
		 */
		private void clearInstallTime() {
			installTime = 0L;
		}

		public static void clearDownloadInfos(AppInfo message) {
			message.clearDownloadInfos();
		}

		public static AppInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.u5(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		private void setInstallerBytes(ByteString value) {
			Objects.requireNonNull(value);
			AbstractMessageLite.checkByteStringIsUtf8(value);
			installer = value.toStringUtf8();
		}

		private void clearChannel() {
			channel = getDefaultInstance().getChannel();
		}

		/**
		 * Any float is accepted. VISIT treats a value as set only when it differs from 0.0F, so
		 * -0.0F counts as unset because -0.0F != 0.0F is false, while NaN counts as set.
		 */
		private void setRating(float value) {
			rating = value;
		}

		public static void clearBuildId(AppInfo message) {
			message.clearBuildId();
		}

		public static void clearMd5(AppInfo message) {
			message.clearMd5();
		}

		private void clearMd5() {
			md5 = getDefaultInstance().getMd5();
		}

		/**
		 * Builds the DownloadInfo now and inserts it at index, shifting later entries up; an index
		 * above the current size makes the list throw.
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
		 * Stores the enum's number, not the constant; getVerifyType converts the number back.
		 */
		private void setVerifyType(ApkVerifyType value) {
			Objects.requireNonNull(value);
			verifyType = value.getNumber();
		}

		/**
		 * Swaps in the shared empty list instead of clearing in place, so the next add copies it
		 * again first.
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

		/**
		 * Appends at the end; null is rejected before the list is copied or touched.
		 */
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

		private void clearTimestamp() {
			timestamp = 0L;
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

		/**
		 * Copies a shared list first, then removes the entry at index and shifts later entries
		 * down.
		 */
		private void removeDownloadInfos(int index) {
			ensureDownloadInfosIsMutable();
			downloadInfos.remove(index);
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
		 * Starts a Builder from the default instance and merges the prototype's fields into it.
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
			// Copies only when the current list refuses changes. After a copy, later calls do
			// nothing until MAKE_IMMUTABLE freezes the list again.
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

		/**
		 * Returns the parser that the GET_PARSER branch creates lazily, obtained through
		 * getParserForType.
		 */
		public static Parser<AppInfo> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public static void setContent(AppInfo message, Content.Builder builderForValue) {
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

		private void setContent(Content value) {
			Objects.requireNonNull(value);
			content = value;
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
		 * Builds the Content when called, so later edits to the builder do not reach this message.
		 */
		private void setContent(Content.Builder builderForValue) {
			content = builderForValue.build();
		}

		private void setChannel(String value) {
			Objects.requireNonNull(value);
			channel = value;
		}

		/**
		 * Merges value into an existing, non-default content. When content is null or is Content's
		 * default instance, value replaces it outright.
		 */
		private void mergeContent(Content value) {
			Content current = content;
			content = current != null && current != Content.getDefaultInstance() ? Content.newBuilder(content).mergeFrom(value).buildPartial() : value;
		}

		private void clearInstaller() {
			installer = getDefaultInstance().getInstaller();
		}

		/**
		 * Makes the list mutable, then appends every element of values in iteration order.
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

		/**
		 * Returns the same instance as getDefaultInstance.
		 */
		public static AppInfo defaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static void setCommentBytes(AppInfo message, ByteString value) {
			message.setCommentBytes(value);
		}

		public static AppInfo parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageLite.r5(DEFAULT_INSTANCE, input);
		}

		public static void setComment(AppInfo message, String value) {
			message.setComment(value);
		}

		public static AppInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.s5(DEFAULT_INSTANCE, input, extensionRegistry);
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

		/**
		 * Stores any int without checking it. getVerifyTypeValue returns it unchanged, while
		 * getVerifyType maps a number with no constant to UNRECOGNIZED.
		 */
		private void setVerifyTypeValue(int value) {
			verifyType = value;
		}

		private void setAppVersion(String value) {
			Objects.requireNonNull(value);
			appVersion = value;
		}

		public static void addDownloadInfos(AppInfo message, int index, DownloadInfo.Builder builderForValue) {
			message.addDownloadInfos(index, builderForValue);
		}

		/**
		 * Null marks content absent; getContent then returns Content's default instance instead of
		 * null.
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

		private void setApkSize(long value) {
			apkSize = value;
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

		private void setSourceDirBytes(ByteString value) {
			Objects.requireNonNull(value);
			AbstractMessageLite.checkByteStringIsUtf8(value);
			sourceDir = value.toStringUtf8();
		}

		@Override
		public ByteString getBundleIdBytes() {
			// Re-encodes the String on each call, so each call returns a new ByteString; the other
			// ...Bytes getters work the same way.
			return ByteString.copyFromUtf8(bundleId);
		}

		@Override
		public String getAppId() {
			return appId;
		}

		@Override
		public DownloadInfo getDownloadInfos(int index) {
			// An index outside 0 to getDownloadInfosCount() minus one throws from the underlying
			// list.
			return downloadInfos.get(index);
		}

		/**
		 * Returns the same element as getDownloadInfos, typed as the OrBuilder view.
		 */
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
				// A new empty message for the runtime to fill, for example while parsing.
				case NEW_MUTABLE_INSTANCE:
					return new AppInfo();
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;
				// Freezes the repeated list; a later mutator then copies it through
				// ensureDownloadInfosIsMutable.
				case MAKE_IMMUTABLE:
					downloadInfos.makeImmutable();
					return null;
				case NEW_BUILDER:
					return new Builder();
				// Visits each field against another message. Each scalar call passes whether this
				// message and the other hold a non-default value, so a merge can choose; for
				// example, timestamp 0 here and 42 there yields 42.
				case VISIT: {
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					AppInfo other = (AppInfo) arg1;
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
					// The nested message and the list use dedicated visitor calls instead of
					// presence flags.
					content = visitor.visitMessage(content, other.content);
					apkSize = visitor.visitLong(apkSize != 0L, apkSize, other.apkSize != 0L, other.apkSize);
					downloadInfos = visitor.visitList(downloadInfos, other.downloadInfos);
					md5 = visitor.visitString(!md5.isEmpty(), md5, !other.md5.isEmpty(), other.md5);
					installTime = visitor.visitLong(installTime != 0L, installTime, other.installTime != 0L, other.installTime);
					sourceDir = visitor.visitString(!sourceDir.isEmpty(), sourceDir, !other.sourceDir.isEmpty(), other.sourceDir);
					installer = visitor.visitString(!installer.isEmpty(), installer, !other.installer.isEmpty(), other.installer);
					verifyType = visitor.visitInt(verifyType != 0, verifyType, other.verifyType != 0, other.verifyType);
					// Presence bits are combined only for a merge, not for other visitors.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
						bitField0 |= other.bitField0;
					}
					return this;
				}
				// Decodes the wire stream into this message, reading tags until tag 0 (end of
				// input) or until skipField returns false.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					while (!done) {
						try {
							int tag = input.X();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 8 is field 1, timestamp, as a varint: 1 * 8 + 0.
								case 8:
									timestamp = input.E();
									break;
								// Tag 18 is field 2, appName, length-delimited: 2 * 8 + 2. The
								// string cases up to tag 74 follow the same rule for fields 3 to
								// 9.
								case 18:
									appName = input.W();
									break;
								case 26:
									packageName = input.W();
									break;
								case 34:
									buildId = input.W();
									break;
								case 42:
									appVersion = input.W();
									break;
								case 50:
									appId = input.W();
									break;
								case 58:
									bundleId = input.W();
									break;
								case 66:
									channel = input.W();
									break;
								case 74:
									comment = input.W();
									break;
								// Tag 85 is field 10 with wire type 5, a fixed 32-bit value: 10 *
								// 8 + 5.
								case 85:
									rating = input.readFloat();
									break;
								// Tag 90 is field 11. If content already exists, the newly read
								// message is merged into it rather than replacing it, so repeated
								// occurrences of the field combine.
								case 90: {
									Content.Builder subBuilder = null;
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
									apkSize = input.E();
									break;
								// Tag 106 is field 13. Each occurrence appends one DownloadInfo,
								// copying the shared list first as ensureDownloadInfosIsMutable
								// does.
								case 106:
									if (!downloadInfos.isModifiable()) {
										downloadInfos = GeneratedMessageLite.mutableCopy(downloadInfos);
									}
									downloadInfos.add(input.readMessage(DownloadInfo.parser(), extensionRegistry));
									break;
								case 114:
									md5 = input.W();
									break;
								case 120:
									installTime = input.E();
									break;
								// Field 16 gives 16 * 8 + 2 = 130; tags above 127 take two varint
								// bytes but are compared as ints the same way.
								case 130:
									sourceDir = input.W();
									break;
								case 138:
									installer = input.W();
									break;
								// Tag 144 is field 18 as a varint, stored raw in verifyType
								// without checking it against ApkVerifyType.
								case 144:
									verifyType = input.x();
									break;
								// Unknown tags are skipped, so input with extra fields still
								// parses; a false return from skipField ends the loop.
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
				// Breaks to the shared final return of DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE:
					break;
				// Double-checked lock: the unlocked read avoids synchronizing once the parser
				// exists, and the locked re-check stops two threads from each creating one.
				case GET_PARSER:
					if (PARSER == null) {
						synchronized (AppInfo.class) {
							if (PARSER == null) {
								PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				// Any other request is rejected as unsupported.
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
			// A null from forNumber means the number has no constant and is reported as
			// UNRECOGNIZED; getVerifyTypeValue still returns the raw number.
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
		 * Returns the live list, not a copy; after MAKE_IMMUTABLE it refuses changes.
		 */
		public List<? extends DownloadInfoOrBuilder> getDownloadInfosOrBuilderList() {
			return downloadInfos;
		}

		@Override
		public ByteString getMd5Bytes() {
			return ByteString.copyFromUtf8(md5);
		}

		@Override
		public String getChannel() {
			return channel;
		}

		@Override
		public ByteString getAppVersionBytes() {
			return ByteString.copyFromUtf8(appVersion);
		}

		@Override
		public List<DownloadInfo> getDownloadInfosList() {
			// Same live list as getDownloadInfosOrBuilderList.
			return downloadInfos;
		}

		@Override
		public long getApkSize() {
			return apkSize;
		}

		@Override
		public String getAppName() {
			return appName;
		}

		@Override
		public String getAppVersion() {
			return appVersion;
		}

		@Override
		public ByteString getAppIdBytes() {
			return ByteString.copyFromUtf8(appId);
		}

		@Override
		public long getInstallTime() {
			return installTime;
		}

		@Override
		public Content getContent() {
			// Never returns null; an absent content reads as Content's default instance, so use
			// hasContent to tell absence apart.
			return content == null ? Content.getDefaultInstance() : content;
		}

		@Override
		public String getComment() {
			return comment;
		}

		@Override
		public String getBundleId() {
			return bundleId;
		}

		@Override
		public ByteString getChannelBytes() {
			return ByteString.copyFromUtf8(channel);
		}

		@Override
		public String getMd5() {
			return md5;
		}

		@Override
		public ByteString getCommentBytes() {
			return ByteString.copyFromUtf8(comment);
		}

		@Override
		public String getInstaller() {
			return installer;
		}

		@Override
		public int getVerifyTypeValue() {
			return verifyType;
		}

		@Override
		public float getRating() {
			return rating;
		}
	}
}
