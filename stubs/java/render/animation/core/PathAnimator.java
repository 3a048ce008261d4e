package render.animation.core;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in engine of the map SDK's path animation: runs along the given points; getPosition()
 * gives the point reached, as {x, y} or {latitude, longitude}.
 */
public class PathAnimator extends BaseAnimator {
    private final double[][] points;

    public PathAnimator(LatLng... latLngs) {
        super(ValueAnimator.ofFloat(0f, latLngs.length - 1));
        points = new double[latLngs.length][];
        for (int i = 0; i < latLngs.length; i++) {
            points[i] = new double[]{latLngs[i].latitude, latLngs[i].longitude};
        }
    }

    public PathAnimator(Point... path) {
        super(ValueAnimator.ofFloat(0f, path.length - 1));
        points = new double[path.length][];
        for (int i = 0; i < path.length; i++) {
            points[i] = new double[]{path[i].x, path[i].y};
        }
    }

    public double[] getPosition() {
        float at = getValue();
        int i = Math.min((int) at, points.length - 1);
        int j = Math.min(i + 1, points.length - 1);
        float f = at - i;
        return new double[]{points[i][0] + (points[j][0] - points[i][0]) * f,
                points[i][1] + (points[j][1] - points[i][1]) * f};
    }
}
