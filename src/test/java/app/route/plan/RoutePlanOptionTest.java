/*
 * Checks how PlaceNode serialises into request JSON through RoutePlanOption. A located node gives
 * type 1 with its uid, its floor and an "x,y" string of truncated Mercator coordinates. A keyword
 * node gives type 2 with an empty xy. In both nodes, unset floor or building fields are omitted,
 * while keyword and xy appear as empty strings when unset.
 */
package app.route.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.baidu.mapapi.model.LatLng;

import app.navigation.walk.core.geo.GeoPoint;
import vendor.mapsdk.map.util.CoordUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoutePlanOptionTest {

    @Test
    public void nodesBecomeRequestJson() throws Exception {
        PlaceNode from = new PlaceNode();
        from.setLocation(new LatLng(39.915, 116.404));
        from.setUid("u1");
        from.setFloor("F2");
        PlaceNode to = new PlaceNode();
        to.setType(NodeType.KEYWORD);
        to.setKeyword("museum");
        RoutePlanOption option = new RoutePlanOption().setFrom(from).setTo(to);

        // toRequestString returns JSON text, parsed back here so each field can be checked by
        // name.
        JSONObject start = new JSONObject(option.getFrom().toRequestString());
        GeoPoint mc = CoordUtil.toGeoPoint(new LatLng(39.915, 116.404));
        assertEquals(1, start.getInt("type"));
        assertEquals("u1", start.getString("uid"));
        assertEquals("", start.getString("keyword"));
        // xy is the integer parts of the Mercator x and y joined by a comma, with no spaces.
        assertEquals((int) mc.getX() + "," + (int) mc.getY(), start.getString("xy"));
        assertEquals("F2", start.getString("floor"));
        assertFalse(start.has("building"));

        JSONObject end = new JSONObject(option.getTo().toRequestString());
        assertEquals(2, end.getInt("type"));
        assertEquals("museum", end.getString("keyword"));
        assertEquals("", end.getString("xy"));
        assertFalse(end.has("floor"));
    }
}
