package app.navi.client.core.engine.params;

import android.os.Bundle;

/**
 * The parameters of a route calculation, under the keys the route engine reads: vehicle, start_x,
 * start_y, start_cityid, start_uid, end_x, end_y, end_cityid, end_uid (arrays, one entry per end
 * point), route_data_mode, route_type, calc_option and route_buff.
 */
public class RouteParams {
    private final Bundle bundle = new Bundle();

    public int getInt(String key, int defaultValue) {
        return bundle.getInt(key, defaultValue);
    }

    public int[] getIntArray(String key) {
        return bundle.getIntArray(key);
    }

    public String getString(String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }

    public String[] getStringArray(String key) {
        return bundle.getStringArray(key);
    }

    public byte[] getBuffer(String key) {
        return bundle.getByteArray(key);
    }

    public void setMode(int mode) {
        bundle.putInt("vehicle", mode);
    }

    public void setRouteType(int type) {
        bundle.putInt("route_type", type);
    }

    public void setStart(int x, int y, int cityId, String uid) {
        bundle.putInt("start_x", x);
        bundle.putInt("start_y", y);
        bundle.putInt("start_cityid", cityId);
        bundle.putString("start_uid", uid);
    }

    public void setEndPoints(int[] x, int[] y, int[] cityId, String[] uid) {
        bundle.putIntArray("end_x", x);
        bundle.putIntArray("end_y", y);
        bundle.putIntArray("end_cityid", cityId);
        bundle.putStringArray("end_uid", uid);
    }

    public void setCalcOption(int option) {
        bundle.putInt("calc_option", option);
    }
}
