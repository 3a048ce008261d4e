// Stand-in for the old support library (Google Maven only), which the non-jetified AARs (ARouter 1.5.2, SmartRefreshLayout 2.0.5) still call: type only (instanceof checks); the app's pagers are androidx ones.
package android.support.v4.view;

import android.content.Context;

public abstract class ViewPager extends android.view.ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
