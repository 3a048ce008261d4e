package app;

/**
 * The keys an app-info query is sent with.
 */
public class RequestParams {
    public String writeKey;
    public String readKey;
}
