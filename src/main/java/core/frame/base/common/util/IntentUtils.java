/*
 * Static navigation helpers: most methods are aliases that fall into three ARouter builders, one
 * with no extra, one with an int and one with a String under "obj", each navigated from the
 * activity AppHolder reports as current, plus one plain Intent starter by class.
 */
package core.frame.base.common.util;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import frame.common.util.AppHolder;

/**
 * Opens screens: by ARouter path (from the current activity when there is one), optionally with
 * one int or String extra under "obj", or by class with a String "obj".
 */
public final class IntentUtils {

    public static final String OBJ = "obj";

    private IntentUtils() {
    }

    public static void navigate(String path) {
        ARouter.getInstance().build(path).navigation(AppHolder.getInstance().currentActivity());
    }

    /**
     * Same as navigate(path), as are navigateTo and startActivity(path).
     */
    public static void navigation(String path) {
        navigate(path);
    }

    public static void navigateTo(String path) {
        navigate(path);
    }

    public static void startActivity(String path) {
        navigate(path);
    }

    /**
     * The int goes under the key "obj"; the target must read that key as an int, just as the
     * String variant must be read as a String.
     */
    public static void navigate(String path, int obj) {
        ARouter.getInstance().build(path).withInt(OBJ, obj).navigation(AppHolder.getInstance().currentActivity());
    }

    public static void navigateWithType(String path, int type) {
        navigate(path, type);
    }

    public static void startActivity(String path, int obj) {
        navigate(path, obj);
    }

    public static void startActivityWithParam(String path, String obj) {
        ARouter.getInstance().build(path).withString(OBJ, obj).navigation(AppHolder.getInstance().currentActivity());
    }

    public static void start(Context context, Class<?> cls, String obj) {
        Intent intent = new Intent(context, cls).putExtra(OBJ, obj);
        // A non-activity context needs NEW_TASK or startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls, String obj) {
        start(context, cls, obj);
    }
}
