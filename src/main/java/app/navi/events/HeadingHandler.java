/*
 * Feeds each heading sample into the engine's guide and keeps the map's direction marker aligned
 * with it. The heading is made relative to the map's current rotation, wrapped into [0, 360), and
 * passed to MapRotator in radians together with the map status's c value. A shared tick counter on
 * NaviController is advanced once per sample.
 */
package app.navi.events;

import com.baidu.mapapi.map.MapStatus;

import app.navi.client.core.engine.NaviEngine;
import app.navi.client.core.engine.util.AngleUtil;
import app.navi.client.core.engine.util.MapRotator;
import app.navi.client.core.service.callback.HeadingCallback;
import app.navi.client.core.service.common.data.HeadingData;

import java.text.DecimalFormat;

public class HeadingHandler implements HeadingCallback {
    public final NaviController controller;

    public HeadingHandler(NaviController controller) {
        this.controller = controller;
    }

    @Override
    public void onHeading(HeadingData data) {
        // The tick advances first, so the modulo check below counts this sample.
        NaviController.advanceTick();
        DecimalFormat format = new DecimalFormat("######0.00");
        double source = data.direction;
        double mapHeading = NaviEngine.getInstance().getMapController().getHeading();
        NaviEngine.getInstance().getGuide().updateHeading(data.latitude, data.longitude, data.speed ,data.direction, data.accuracy, data.altitude);
        MapStatus status = NaviEngine.getInstance().getMapController().getMapStatus();
        // Without a map status no rotation happens, but the guide has already received the sample.
        if (status != null) {
            // heading relative to the map, normalized to [0, 360)
            double heading = (data.direction - mapHeading);
            // Example: direction 30 with map heading 90 gives -60, which wraps to 300.
            if (heading < 0) heading = 360 + heading;
            // Subtracting PI turns the relative heading by half a turn. For 300 degrees that is
            // about 5.24 - 3.14 = 2.09 radians; the last argument is passed as 0.
            MapRotator.getInstance().rotateTo(AngleUtil.toRadians(status.c), AngleUtil.toRadians(heading) - Math.PI, 0);
        }
        if (NaviController.getTick() % 5 == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("s:" + (int) source);
            double gpsfix = 0.0;
            builder.append("g:" + (int) gpsfix);
            builder.append("r:" + (int) mapHeading);
        }
    }
}
