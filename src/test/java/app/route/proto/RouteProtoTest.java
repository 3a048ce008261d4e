/*
 * Exercises the micro-protobuf message classes used for routing. Values of each kind tried here
 * survive serialise-and-parse, required fields decide isInitialized, and truncated input is
 * rejected. A field number the target message does not define is skipped during parsing. Byte
 * comparisons after re-serialising show that the output order is stable and that parsing keeps
 * nothing beyond the known fields.
 */
package app.route.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.baidu.entity.pb.explain_bubble_t;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import java.util.Arrays;
import org.junit.Test;

public class RouteProtoTest {
    /**
     * Wraps a string as UTF-8 bytes for the byte-string fields.
     */
    private static ByteStringMicro utf8(String s) {
        return ByteStringMicro.copyFromUtf8(s);
    }

    @Test
    public void messagesRoundTrip() throws Exception {
        explain_bubble_t info = new explain_bubble_t();
        // The nested bubble info is filled from RouteInfo bytes, so it carries those bytes and
        // they can later be decoded back as RouteInfo.
        info.mergeFrom(new RouteInfo().setCode(7).setName("inner").toByteArray());
        // The negative timestamp exercises the long varint form of a negative int64. The second
        // item leaves kind unset.
        BubbleMessage bubble = new BubbleMessage().setTitle(utf8("Turn left")).setType(2).setTimestamp(-5L)
                .addItem(new BubbleItem().setText(utf8("a")).setKind(1)).addItem(new BubbleItem().setText(utf8("b")))
                .addTag(utf8("t1")).addTag(utf8("t2")).setBubbleInfo(info)
                .setPrimaryAction(new BubbleAction().setAction(3).setLink(utf8("nav://go")));
        byte[] bytes = bubble.toByteArray();
        BubbleMessage back = BubbleMessage.parseFrom(bytes);
        // Re-serialising the parsed copy gives identical bytes, so no field is lost or reordered.
        assertArrayEquals(bytes, back.toByteArray());
        assertEquals("b", back.getItem(1).getText().toStringUtf8());
        assertEquals(3, back.getPrimaryAction().getAction());
        // getData returns the nested message's raw bytes, which decode back to the RouteInfo
        // merged in above.
        assertEquals("inner", RouteInfo.parseFrom(back.getBubbleInfo().getData().toByteArray()).getName());

        RouteInfo route = new RouteInfo().setCode(1).setName("r").setFlagA(true).addCodes(-3).addCodes(300);
        RouteInfo routeBack = RouteInfo.parseFrom(route.toByteArray());
        assertTrue(routeBack.getFlagA());
        // An unset boolean reads as false.
        assertFalse(routeBack.getFlagB());
        // Repeated ints keep their order and sign, including a negative value and 300, which needs
        // two varint bytes.
        assertEquals(Arrays.asList(-3, 300), routeBack.getCodesList());

        RouteResponse response = new RouteResponse().addRouteList(new RouteResponse.RouteResponseList().addSteps(
                new RouteResponse.RouteResponseList.RouteResponseSteps()
                        .addStep(new RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep().setType(1))
                        .addStep(new RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep().setType(2)
                                .addLocation(12960000).addLocation(-4830000).setName("Main St"))));
        RouteResponse responseBack = RouteResponse.parseFrom(response.toByteArray());
        RouteResponse.RouteResponseList.RouteResponseSteps.RouteResponseStep step = responseBack.getRouteList(0).getSteps(0).getStep(1);
        assertEquals(2, step.getType());
        // A negative location value survives the round trip.
        assertEquals(Arrays.asList(12960000, -4830000), step.getLocationList());
        assertEquals("Main St", step.getName());
    }

    @Test
    public void bubbleNeedsTitleAndTypeAndTruncatedInputFails() throws Exception {
        BubbleMessage bubble = new BubbleMessage().setTitle(utf8("x"));
        // With only the title set, the message is not initialized, either before or after a round
        // trip, so type is required as well.
        assertFalse(bubble.isInitialized());
        assertFalse(BubbleMessage.parseFrom(bubble.toByteArray()).isInitialized());
        // Setting type to 0 still counts as set: presence decides, not the value.
        assertTrue(bubble.setType(0).isInitialized());
        byte[] bytes = bubble.addItem(new BubbleItem().setText(utf8("item"))).toByteArray();
        try {
            // Dropping the last two bytes cuts the final item's text short, so parsing must throw
            // rather than return a partial message.
            BubbleMessage.parseFrom(Arrays.copyOf(bytes, bytes.length - 2));
            fail("truncated input parsed");
        } catch (InvalidProtocolBufferMicroException expected) {
        }
    }

    @Test
    public void unknownFieldIsSkipped() throws Exception {
        byte[] known = new RouteInfo().setCode(5).setNote("n").toByteArray();
        // The serialised item is a tag byte, a length byte of 7, then the 7 bytes of the text.
        byte[] unknown = new BubbleItem().setText(utf8("skip me")).toByteArray(); // field 1, length-delimited
        byte[] both = Arrays.copyOf(unknown, unknown.length + known.length);
        // (15 << 3) | 2 = 122 keeps wire type 2, so the length byte that follows still tells the
        // parser how many bytes to skip.
        both[0] = (byte) ((15 << 3) | 2); // renumber it to field 15, which RouteInfo lacks
        System.arraycopy(known, 0, both, unknown.length, known.length);
        // The parsed RouteInfo re-serialises to exactly the known bytes, so the skipped field is
        // dropped rather than kept.
        assertArrayEquals(known, RouteInfo.parseFrom(both).toByteArray());
    }
}
