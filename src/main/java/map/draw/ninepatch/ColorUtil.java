package map.draw.ninepatch;

public class ColorUtil {
    // Swaps the lowest and third bytes of a packed color, keeping the top and second bytes.
    public static int rotateChannels(int i) {
        // Example: 0x11223344 becomes 0x11443322. The top byte's arithmetic shift is undone by the
        // shift back.
        return ((-16777216 & i) >> 24 << 24) | ((i & 255) << 16) | ((65280 & i) >> 8 << 8) | ((16711680 & i) >> 16);
    }
}
