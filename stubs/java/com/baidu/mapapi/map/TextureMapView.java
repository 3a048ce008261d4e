package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

import map.overlay.TextPair;

/**
 * Stand-in for the map SDK's texture-backed map view: a plain View that keeps its custom style
 * state (the style file and options, the style id and extra, whether a style was applied, whether
 * custom styles are on).
 */
public class TextureMapView extends View {
    private String stylePath;
    private TextPair styleOptions;
    private String styleId;
    private String styleExtra;
    private boolean styleApplied;
    private boolean customStyleEnabled;

    public TextureMapView(Context context) {
        super(context);
    }

    public static void g(TextureMapView view, String path, TextPair options) {
        view.stylePath = path;
        view.styleOptions = options;
    }

    public static void h(TextureMapView view, String styleId, String extra) {
        view.styleId = styleId;
        view.styleExtra = extra;
    }

    public static boolean k(TextureMapView view) {
        return view.styleApplied;
    }

    public static void l(TextureMapView view, boolean applied) {
        view.styleApplied = applied;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable;
    }

    public String getStylePath() {
        return stylePath;
    }

    public String getStyleId() {
        return styleId;
    }

    public boolean isCustomStyleEnabled() {
        return customStyleEnabled;
    }
}
