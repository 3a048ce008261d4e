// Stand-in for the old support library (Google Maven only), which the non-jetified AARs (ARouter 1.5.2, SmartRefreshLayout 2.0.5) still call: ViewCompat through androidx.core.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
