// Stand-in for the old support library (Google Maven only): the non-jetified SmartRefreshLayout 2.0.5 AAR implements this type.
package android.support.v4.view;

public interface NestedScrollingParent {
}
