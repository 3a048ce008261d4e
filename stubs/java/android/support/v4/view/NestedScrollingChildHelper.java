// Stand-in for the old support library (Google Maven only), which the non-jetified AARs (ARouter 1.5.2, SmartRefreshLayout 2.0.5) still call: the androidx helper under the old name.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
