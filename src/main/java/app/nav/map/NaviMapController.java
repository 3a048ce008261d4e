/*
 * Process-wide singleton around a native base map object, keyed by a static map handle that stays
 * 0 until setMapHandle is called. setMapHandle writes the static field, so every instance sees the
 * new handle. It computes zoom levels through the native base map, maps numeric levels to scale
 * values and clears route overlays.
 */
package app.nav.map;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.platform.comjni.map.basemap.NABaseMap;

import app.nav.sdk.map.BaseOverlay;
import app.nav.sdk.map.RouteOverlay;

public class NaviMapController {
    private static NaviMapController instance = null;
    private static long mapHandle = 0;

    private  NABaseMap baseMap = new NABaseMap();

    public static void setCenter(Point center) {
    }

    /**
     * Only RouteOverlay instances are cleared; any other overlay, including null, is left
     * untouched.
     */
    public static void releaseOverlay(BaseOverlay naviOverlay) {
        if (naviOverlay  instanceof RouteOverlay){
            naviOverlay.clear();
        }
    }

    public static void setLocked(boolean isLock) {
    }

    public static long getMapHandle() {
        return NaviMapController.mapHandle;
    }

    /**
     * Synchronized lazy creation, so concurrent first callers share one instance.
     */
    public static synchronized NaviMapController getInstance() {
        if (NaviMapController.instance == null) {
            NaviMapController.instance = new NaviMapController();
        }
        return NaviMapController.instance;
    }

    public float computeZoom(Bundle bundle, int width, int height) {
        // The bundle is filled in place with hasHW set to 1 plus the view size, on top of whatever
        // bounds the caller put in, then handed to the native call with the static handle; a null
        // bundle throws.
        bundle.putInt("hasHW", 1);
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        return this.baseMap.L0(NaviMapController.mapHandle, bundle, width, height);
    }

    public double getScale() {
        // getDefaultZoom always returns 3, so this is 2^(18-3) = 32768.0.
        return Math.pow(2.0, 18.0f - this.getDefaultZoom());
    }

    public static void reset() {
    }

    public static int levelToScale(int level) {
        // Level 15 gives 500 and level 1 gives 10000000; any level outside 1 to 22 gives 0.
        switch (level)
        {
            case 1:   { level = 10000000 ;break; }
            case 2:   { level = 5000000; break;}
            case 3:   { level = 2000000; break;}
            case 4:   { level = 1000000; break;}
            case 5:   { level = 500000;  break;}
            case 6:   { level = 200000 ; break;}
            case 7:   { level = 100000 ; break;}
            case 8:   { level = 50000;   break;}
            case 9:   { level = 25000; break;}
            case 10:  { level = 20000; break;}
            case 11:  { level = 10000; break;}
            case 12:  { level = 5000 ; break;}
            case 13:  { level = 2000 ; break;}
            case 14:  { level = 1000 ; break;}
            case 15:  { level = 500  ; break;}
            case 16:  { level = 200  ; break;}
            case 17:  { level = 100  ; break;}
            case 18:  { level = 50   ; break;}
            case 19:  { level = 20   ; break;}
            case 20:  { level = 10   ; break;}
            case 21:  { level = 5    ; break;}
            case 22:  { level = 2    ; break;}
            default:    level = 0;
        }
        return level ;
    }

    public float getDefaultZoom() {
        return 3.0f;
    }

    public void setEnabled(boolean isEnable) {
    }

    public void setMapHandle(long mapHandle) {
        NaviMapController.mapHandle = mapHandle;
    }

    public void setMode(int mode) {

    }
}
