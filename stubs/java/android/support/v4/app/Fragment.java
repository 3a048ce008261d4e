package android.support.v4.app;

/**
 * Stand-in for the old support-library Fragment type: arouter-compiler 1.5.2 looks this
 * type up by name while it writes route tables; nothing in the app uses it.
 */
public class Fragment {
}
