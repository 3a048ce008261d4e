// Stand-in for the old support library (Google Maven only), which the non-jetified AARs (ARouter 1.5.2, SmartRefreshLayout 2.0.5) still call: colours through androidx.core.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
