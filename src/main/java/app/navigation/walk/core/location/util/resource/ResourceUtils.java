/*
 * Loads layouts and drawables through the activity, so the activity's theme applies.
 */
package app.navigation.walk.core.location.util.resource;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loads the navigation SDK's layouts and drawables for an activity.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static View inflate(Activity activity, int layoutId, ViewGroup root) {
        // With a non-null root, the view is attached to root and root is returned.
        return LayoutInflater.from(activity).inflate(layoutId, root);
    }

    public static Drawable getDrawable(Activity activity, int drawableId) {
        return activity.getResources().getDrawable(drawableId, activity.getTheme());
    }
}
