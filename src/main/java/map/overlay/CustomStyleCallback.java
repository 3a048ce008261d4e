/*
 * Relays custom style loading events to an optional CustomStyleListener and falls back to default
 * steps on the TextureMapView. For each event the delegate is called first. A true return means it
 * handled the event, and the default TextureMapView calls are skipped.
 */
package map.overlay;

import android.text.TextUtils;

import com.baidu.mapapi.map.TextureMapView;

import vendor.mapsdk.platform.engine.core.CustomStyleLoader;

public class CustomStyleCallback implements CustomStyleLoader.Callback {
    public final TextureMapView mapView;
    public final TextPair styleOptions;
    public final CustomStyleListener delegate;

    public CustomStyleCallback(TextureMapView mapView, CustomStyleListener delegate, TextPair styleOptions) {
        this.mapView = mapView;
        this.delegate = delegate;
        this.styleOptions = styleOptions;
    }

    @Override
    public void onPreload(String str) {
        boolean result = false;
        if (null != delegate) {
            result = delegate.onPreload(str);
        }

        if (!result) {
            TextureMapView.g(mapView, str, this.styleOptions);
            TextureMapView.l(mapView, true);
        }
    }

    @Override
    public void onSuccess(boolean success, String message) {
        boolean result = false;
        if (null != delegate) {
            result = delegate.onSuccess(success, message);
        }

        if (!result) {
            // A null or empty message skips the default step even when the delegate declined the
            // event.
            if (!TextUtils.isEmpty(message)) {
                TextureMapView.h(mapView, message, "");
                mapView.setMapCustomStyleEnable(true);
            }
        }
    }

    @Override
    public void onFailure(int mapStatus, String source, String dynamicStyleFilePath) {
        boolean result = false;
        if (null != delegate) {
            result = delegate.onFailure(mapStatus, source, dynamicStyleFilePath);
        }

        if (!result) {
            // When TextureMapView.k reports true, the failure is left alone. Otherwise the dynamic
            // style file path and the stored options are passed to TextureMapView.g.
            if (TextureMapView.k(mapView)) {
                return;
            } else {
                TextureMapView.g(mapView, dynamicStyleFilePath, this.styleOptions);
            }
        }
    }
}
