package navigation.options;

import android.graphics.Bitmap;

/**
 * Options of the navigation view: the icons for the direction ahead and behind.
 */
public interface NaviViewOptions {
    NaviViewOptions setFrontIcon(Bitmap icon);

    NaviViewOptions setBackIcon(Bitmap icon);
}
