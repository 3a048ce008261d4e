package app.nav.sdk.tts;

import android.content.Context;

/**
 * What the navi voice needs to start: the context and the voice service's credentials.
 */
public class TtsParams {
    public final Context context;
    public final String appId;
    public final String appKey;
    public final String secretKey;

    public TtsParams(Context context, String appId, String appKey, String secretKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
    }
}
