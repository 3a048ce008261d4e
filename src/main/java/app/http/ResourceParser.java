/*
 * Maps a URL's file extension to a type code, and a code back to its extension, using the code as
 * the index into EXTENSIONS.
 */
package app.http;

/**
 * Reads a resource url's file type from its extension: 1 zip, 2 so, 3 apk.
 */
public class ResourceParser {
    /**
     * The index is the type code; slot 0 is null, so no extension maps to 0.
     */
    private static final String[] EXTENSIONS = {null, ".zip", ".so", ".apk"};
    private final String url;

    public ResourceParser(String url) {
        this.url = url;
    }

    public int parse() throws ParseException {
        // The query and fragment are cut off first: "a/b.zip?v=2" becomes "a/b.zip" and parses as
        // 1. A null url is tested as empty text and throws.
        String path = url == null ? "" : url.replaceAll("[?#].*$", "");
        for (int type = 1; type < EXTENSIONS.length; type++) {
            if (path.endsWith(EXTENSIONS[type])) {
                return type;
            }
        }
        throw new ParseException("unknown resource type: " + url);
    }

    public static String getExtension(int type) {
        // Codes outside 1 to 3 give null.
        return type > 0 && type < EXTENSIONS.length ? EXTENSIONS[type] : null;
    }
}
