// Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView that keeps the video item it is
// given and the frame it was stepped to; it draws the view's own drawable only.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGAVideoEntity videoItem;
    private int frame;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** Moves to the frame; with andPlay the animation runs on from there. */
    public void stepToFrame(int frame, boolean andPlay) {
        this.frame = frame;
        this.animating = andPlay && videoItem != null;
    }
}
