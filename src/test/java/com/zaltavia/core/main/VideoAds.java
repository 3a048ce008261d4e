package com.zaltavia.core.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.shadows.ShadowDialog;

/** The person in front of a video ad (the ad SDK stand-in's full-screen dialog): closes it once its "×" shows at the video's end. */
public final class VideoAds {
    private VideoAds() {
    }

    /** Lets the showing video ads run to their end, then closes them. */
    public static void watch() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        closeShown();
    }

    /** Taps the "×" of each showing video ad whose video has ended. */
    public static void closeShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            ArrayList<View> close = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(close, "×", View.FIND_VIEWS_WITH_TEXT);
            if (dialog.isShowing() && close.size() == 1 && close.get(0).isShown()) {
                close.get(0).performClick();
            }
        }
        // what the close set off runs now, before any later wait moves the clock
        shadowOf(Looper.getMainLooper()).idle();
    }
}
