/*
 * Checks the AppInfoProto messages against the protobuf wire format. Messages are built, written
 * to bytes and parsed back to equal objects. Parsing skips an unknown field and rejects input cut
 * short by one byte. For AppInfo2, the test decodes the raw bytes tag by tag to prove that each
 * setter writes under a fixed field number. The shared APK fixture is reused as a nested message
 * in the later checks.
 */
package app.apkinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.apkinfo.AppInfoProto.Account;
import app.apkinfo.AppInfoProto.ApkInfo;
import app.apkinfo.AppInfoProto.AppInfo;
import app.apkinfo.AppInfoProto.AppInfo2;
import app.apkinfo.AppInfoProto.Book;
import app.apkinfo.AppInfoProto.Chapter;
import app.apkinfo.AppInfoProto.ClickConfig;
import app.apkinfo.AppInfoProto.Content;
import app.apkinfo.AppInfoProto.Creative;
import app.apkinfo.AppInfoProto.DownloadInfo;
import app.apkinfo.AppInfoProto.EventMessage;
import app.apkinfo.AppInfoProto.LandingType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class AppInfoProtoTest {
    /**
     * Shared fixture: it includes an enum set by raw value 2 and an empty Creative dependency, so
     * both a raw enum value and a zero-length nested message go through the encoder.
     */
    private static final ApkInfo APK = ApkInfo.newBuilder().setAppName("Demo").setPackageName("com.demo").setRating(4.5f)
            .setFlags(6).setVerifyTypeValue(2).addDependencies(Creative.getDefaultInstance()).build();

    @Test
    public void messagesRoundTrip() throws Exception {
        AppInfo app = AppInfo.newBuilder().setAppName("Demo").setTimestamp(1700000000000L).setRating(3.5f)
                .setContent(Content.newBuilder().setVersion("7"))
                .addDownloadInfos(DownloadInfo.newBuilder().setPath("/a.apk").setFileSize(10))
                .addDownloadInfos(DownloadInfo.newBuilder().setPath("/b.apk").setTypeValue(1)).build();
        // Message equality after parsing covers every field, including both repeated DownloadInfo
        // entries; the index check confirms their order is kept.
        AppInfo appBack = AppInfo.parseFrom(app.toByteArray());
        assertEquals(app, appBack);
        assertEquals("/b.apk", appBack.getDownloadInfosList().get(1).getPath());

        ApkInfo apkBack = ApkInfo.parseFrom(APK.toByteArray());
        assertEquals(APK, apkBack);
        assertEquals(2, apkBack.getVerifyTypeValue());

        Book book = Book.newBuilder().setTitle("Guide").setMaterialTypeValue(3)
                .addChapters(Chapter.newBuilder().setLabel("one").setContentValue(Content.newBuilder().setVersion("1").build()))
                .addChapters(Chapter.newBuilder().setLabel("two").setKind2Value(4)).build();
        Book bookBack = Book.parseFrom(book.toByteArray());
        assertEquals(book, bookBack);
        assertEquals("two", bookBack.getChapters(1).getLabel());

        ClickConfig click = ClickConfig.newBuilder().setTitle("open").setLandingType(LandingType.LandingType_web_view)
                .setAction(Account.newBuilder().setName("n").setEmail("e@x")).build();
        ClickConfig clickBack = ClickConfig.parseFrom(click.toByteArray());
        assertEquals(click, clickBack);
        // The value set through setLandingType is read back through getChannel2; the test pins
        // that pairing.
        assertEquals(LandingType.LandingType_web_view, clickBack.getChannel2());
    }

    @Test
    public void unknownFieldIsSkippedAndTruncatedInputFails() throws Exception {
        byte[] bytes = APK.toByteArray();
        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 3);
        withUnknown[bytes.length] = (byte) 0xF8; // field 31, varint
        withUnknown[bytes.length + 1] = 0x01;
        // The unknown field carries the value 5. The parser must step over the whole
        // tag-plus-varint and still produce a message equal to APK.
        withUnknown[bytes.length + 2] = 0x05;
        assertEquals(APK, ApkInfo.parseFrom(withUnknown));
        try {
            // Dropping the last byte leaves the final field incomplete, which the parser must
            // reject rather than return a partial message.
            ApkInfo.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
            fail("truncated input parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }

    @Test
    public void appInfo2WritesEachFieldUnderItsNumber() throws Exception {
        AppInfo2 msg = AppInfo2.newBuilder().setPackageName("pkg").setStartTime(11).setInfoTypeValue(2).addLabels("l")
                .addPermissions("p").addTags("t").addDevices("d").addServices("s").addReceivers("r").addNotes("n")
                .addLibraries("lib").setApkInfo(APK).setVersionName("v").setSecondaryOwner(ClickConfig.newBuilder().setTitle("so"))
                .setOwner(ClickConfig.newBuilder().setTitle("o")).setTimeStamp(18).setCpu(19).setEndTime(20).setGpu(21)
                .setHold(22).addItems(EventMessage.newBuilder().setName("e")).addAliases("al").build();
        Map<Integer, Object> read = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(msg.toByteArray());
        // readTag returns 0 at end of input. Tag bits above the low 3 are the field number and the
        // low 3 are the wire type. Wire type 0 is read as a varint and anything else as
        // length-delimited bytes. A later occurrence of a field number replaces an earlier one in
        // the map, which is harmless here because each repeated field holds one element.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            read.put(tag >>> 3, (tag & 7) == 0 ? (Object) in.readInt64() : in.readBytes());
        }
        assertEquals("pkg", text(read, 1));
        assertEquals(11L, read.get(2));
        assertEquals(2L, read.get(3));
        String[] strings = {"l", "p", "t", "d", "s", "r", "n", "lib"};
        // The eight repeated string fields occupy consecutive numbers 4 to 11, in the order of the
        // strings array: "l" at 4 up to "lib" at 11.
        for (int i = 0; i < strings.length; i++) {
            assertEquals(strings[i], text(read, 4 + i));
        }
        // Nested messages come back as raw bytes and are parsed with their own type to compare
        // them.
        assertEquals(APK, ApkInfo.parseFrom((ByteString) read.get(12)));
        assertEquals("v", text(read, 14));
        assertEquals("so", ClickConfig.parseFrom((ByteString) read.get(15)).getTitleText());
        assertEquals("o", ClickConfig.parseFrom((ByteString) read.get(16)).getTitleText());
        assertEquals(18L, read.get(18));
        assertEquals(19L, read.get(19));
        assertEquals(20L, read.get(20));
        assertEquals(21L, read.get(21));
        assertEquals(22L, read.get(22));
        assertEquals("e", EventMessage.parseFrom((ByteString) read.get(25)).getName());
        assertEquals("al", text(read, 26));
        // A full round trip still has to hold once the field-by-field checks pass.
        assertEquals(msg, AppInfo2.parseFrom(msg.toByteArray()));
    }

    private static String text(Map<Integer, Object> read, int field) {
        return ((ByteString) read.get(field)).toStringUtf8();
    }
}
