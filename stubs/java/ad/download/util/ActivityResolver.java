// Stand-in for the TapAd SDK's helper that finds the Activity behind a context (null if none).
package ad.download.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityResolver {
    public static Activity resolve(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
