/*
 * Moves along a path given either as LatLng coordinates or as screen Points, which the constructor
 * turns into a PathAnimator. Playback settings are forwarded to that engine. Duration, repeat
 * count and repeat mode are also stored in the inherited fields so the getters return them. The
 * input is not kept, so there is no getter for the path.
 */
package app.animation;

import android.graphics.Point;
import android.view.animation.Interpolator;

import com.baidu.mapapi.model.LatLng;

import render.animation.core.PathAnimator;

public class PathAnimation extends Animation2 {
    public PathAnimation(LatLng... latLngs) {
        // A null or empty coordinate list throws before engine is assigned; the Point constructor
        // below applies the same check.
        if (latLngs == null || latLngs.length == 0) {
            throw new NullPointerException("BDMapSDKException: the latlngs is null");
        }
        this.engine = new PathAnimator(latLngs);
    }


    @Override
    public void start() {
        engine.start();
    }

    @Override
    public long getDuration() {
        return super.getDuration();
    }

    @Override
    public int getRepeatCount() {
        return super.getRepeatCount();
    }

    @Override
    public RepeatMode getRepeatMode() {
        return super.getRepeatMode();
    }

    @Override
    public void setAnimationListener(AnimationListener listener) {
        this.engine.setAnimationListener(listener);
    }

    @Override
    public void setDuration(long time) {
        this.engine.setDuration(time);
        super.duration = time;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.engine.setInterpolator(interpolator);
    }

    public void setRepeatCount(int count) {
        this.engine.setRepeatCount(count);
        super.repeatCount = count;
    }

    public void setRepeatMode(RepeatMode mode) {
        // RESTART becomes 1 and REVERSE becomes 2 for the engine. A null mode only updates the
        // stored field.
        if (mode == RepeatMode.RESTART) {
            this.engine.setRepeatMode(1);
        } else if (mode == RepeatMode.REVERSE) {
            this.engine.setRepeatMode(2);
        }

        super.repeatMode = mode;
    }

    public PathAnimation(Point... points) {
        if (points == null || points.length == 0) {
            throw new NullPointerException("BDMapSDKException: the points is null");
        }
        this.engine = new PathAnimator(points);
    }
}
