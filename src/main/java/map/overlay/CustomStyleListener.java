package map.overlay;

/**
 * The host's say in custom style loading: returning true from a step means the host handled it
 * and the map leaves its own handling out.
 */
public interface CustomStyleListener {
    boolean onPreload(String path);

    boolean onSuccess(boolean success, String path);

    boolean onFailure(int code, String source, String path);
}
