// Stand-in for the old support library's design CoordinatorLayout (Google Maven only), which SmartRefreshLayout 2.0.5 checks for: type only (instanceof checks); the app's layouts use none.
package android.support.design.widget;

import android.content.Context;

public abstract class CoordinatorLayout extends android.view.ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
