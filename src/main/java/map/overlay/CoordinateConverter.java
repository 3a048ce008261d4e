/*
 * Converts between LatLng values, screen pixels and map-plane coordinates. Screen conversions use
 * the MapProjection given at construction, with CoordUtil turning LatLng into GeoPoint or back.
 * Offset and normalized conversions instead read the MapStatusData held in a MapStatus and need no
 * projection. Every conversion except metersToPixels returns null when a required input is null.
 */
package map.overlay;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

import app.navigation.walk.core.geo.GeoPoint;
import vendor.mapsdk.map.util.CoordUtil;
import vendor.mapsdk.platform.engine.core.MapProjection;
import sdk.core.engine.model.status.MapStatusData;

/**
 * 坐标转换工具类
 */
public final class CoordinateConverter {

	private MapProjection projection;

	public CoordinateConverter(MapProjection proj) {
		this.projection = proj;
    }

	/**
	 * 将屏幕坐标转换为经纬度坐标
	 * 
	 * @param point
	 *            要转换的屏幕坐标
	 * @return 经纬度坐标
	 */
	public LatLng screenToLatLng(Point point) {
		if (point != null && projection != null) {
			return CoordUtil.toLatLng(projection
					.screenToGeoPoint(point.x, point.y));
		}
		return null;
	}

	/**
	 * 将经纬度坐标转换为屏幕坐标
	 * 
	 * @param latLng
	 *            要转换的经纬度坐标
	 * @return 屏幕坐标
	 */
    public Point latLngToScreenAtZoom(LatLng latLng, int zoom) {
		// A negative zoom also gives null. Otherwise the point is projected at the given level,
		// not the current one.
		if (latLng != null && projection != null && zoom >= 0) {
			GeoPoint geoPoint = CoordUtil
					.toGeoPoint(latLng);
			return projection.geoPointToScreenAtLevel(geoPoint, zoom);
		}
		return null;
	}

	/**
	 * 将米转换为像素
	 * 
	 * @param meter
	 *            要转换的米
	 * @return 像素
	 */
	public float metersToPixels(float meter) {
		// Zero and negative distances give 0 pixels. Otherwise meters are divided by the
		// projection's meters per pixel, so 100 m at 2 m per pixel gives 50 px.
		if (meter <= 0) {
			return 0;
		}

		return (float) (meter / this.projection.metersPerPixel());
	}

	/**
	 * 将经纬度坐标转换为屏幕偏移量坐标
	 * 
	 * @param latLng
	 *            要转换的经纬度坐标
	 * @param mapStatus
	 *            地图状态
	 * @return 屏幕偏移量坐标
	 */
	public PointF latLngToOffset(LatLng latLng, MapStatus mapStatus) {
		if (latLng != null && mapStatus != null) {
			GeoPoint geoPoint = CoordUtil
					.toGeoPoint(latLng);
			MapStatusData bdMapStatus = mapStatus.j;

			double offsetX = bdMapStatus.centerX;
			double offsetY = bdMapStatus.centerY;

			// The offset is the GeoPoint minus the map centre in the same map-plane units, so a
			// point at the centre gives (0, 0).
			return new PointF((float) (geoPoint.getX() - offsetX),
					(float) (geoPoint.getY() - offsetY));
		}
		return null;
	}

	/**
	 * 将经纬度坐标转换为相对地图可视范围的归一化坐标（-1 到 1）
	 * 
	 * @param latLng
	 *            要转换的经纬度坐标
	 * @param mapStatus
	 *            地图状态
	 * @return 归一化坐标
	 */
	public PointF latLngToNormalized(LatLng latLng, MapStatus mapStatus) {
		if (latLng != null && mapStatus != null) {
			GeoPoint geoPoint = CoordUtil
					.toGeoPoint(latLng);
			MapStatusData bdMapStatus = mapStatus.j;
			MapStatusData.Bounds rect = bdMapStatus.bounds;

			double mapWidth = Math.abs(rect.right - rect.left);
			double mapHeight = Math.abs(rect.top - rect.bottom);

			// Maps left..right and bottom..top onto -1..1. With left 0 and right 200, an x of 150
			// gives 150*2/200-1 = 0.5.
			double normalizeX = (geoPoint.getX() - rect.left)
					* 2 / mapWidth - 1;
			double normalizeY = (geoPoint.getY() - rect.bottom)
					* 2 / mapHeight - 1;

			return new PointF((float) normalizeX, (float) normalizeY);
		}

		return null;
	}

	/**
	 * 将经纬度坐标转换为屏幕坐标
	 * 
	 * @param latLng
	 *            要转换的经纬度坐标
	 * @return 屏幕坐标
	 */
	public Point latLngToScreen(LatLng latLng) {
		if (latLng != null && projection != null) {
			GeoPoint geoPoint = CoordUtil
					.toGeoPoint(latLng);
			return projection.geoPointToScreen(geoPoint);
		}
		return null;
	}
}
