// Part of the CSJ/GroMore SDK stand-in: the plain view an ad shows, a solid block with the word "Ad"
// (tapping it is an ad click) and a corner "×" (the close / dislike / skip choice); a video ad plays it
// in a full-screen dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class Placeholder {
    /** How long a video ad's video runs, like the splash ad's countdown. */
    static final long VIDEO_MS = 5000;

    private Placeholder() {
    }

    static FrameLayout create(Context context, Runnable onClick, Runnable onClose) {
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(Color.LTGRAY);
        box.setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> onClick.run());
        box.addView(label, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> onClose.run());
        box.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return box;
    }

    /**
     * Shows a video ad over the activity: a full-screen dialog with the placeholder (a tap is a click),
     * reports the show, and when the video has run reports its end and shows the "×", which closes it.
     */
    static void play(Activity activity, Runnable onClick, Runnable onShow, Runnable onEnd, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        FrameLayout box = create(activity, onClick, () -> {
            dialog.dismiss();
            onClose.run();
        });
        View close = box.getChildAt(1);
        close.setVisibility(View.INVISIBLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
        onShow.run();
        TTAdSdk.MAIN.postDelayed(() -> {
            onEnd.run();
            close.setVisibility(View.VISIBLE);
        }, VIDEO_MS);
    }

    static void post(Runnable r) {
        TTAdSdk.MAIN.post(r);
    }
}
