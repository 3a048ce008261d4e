package android.support.v4.view;

/**
 * Stand-in for the old support-library NestedScrollingParent type: the SmartRefreshLayout AAR
 * (io.github.scwang90, not jetified) implements it, and javac must see it to compile callers.
 */
public interface NestedScrollingParent {
}
