// Stand-in for the old support library's design AppBarLayout (Google Maven only), which SmartRefreshLayout 2.0.5 looks for inside a CoordinatorLayout: type and listener only; the app's layouts use none.
package android.support.design.widget;

import android.content.Context;

public abstract class AppBarLayout extends android.widget.LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
