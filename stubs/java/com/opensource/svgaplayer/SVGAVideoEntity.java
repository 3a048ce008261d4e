// Stand-in for SVGAPlayer's SVGAVideoEntity (not served): holds a fetched .svga file. The stand-in
// renders no vector frames; a file counts as usable when it is a zip (.svga 2.x) or zlib (1.x) payload.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;

    private SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    /** Returns null when the bytes are not an .svga payload. */
    static SVGAVideoEntity parse(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return null;
        }
        boolean zip = bytes[0] == 'P' && bytes[1] == 'K';
        boolean zlib = (bytes[0] & 0xff) == 0x78;
        return zip || zlib ? new SVGAVideoEntity(bytes) : null;
    }
}
