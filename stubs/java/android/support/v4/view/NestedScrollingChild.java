// Stand-in for the old support library (Google Maven only), which the non-jetified AARs (ARouter 1.5.2, SmartRefreshLayout 2.0.5) still call: type only (instanceof checks).
package android.support.v4.view;

public interface NestedScrollingChild {
}
