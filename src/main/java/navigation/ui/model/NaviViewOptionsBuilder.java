/*
 * Collects NaviViewOptions for a navigation view through chained setters, each of which stores one
 * value and returns this, so calls can be strung together before the builder is handed over as the
 * options object. Fields start at their declared defaults: most show flags true, traffic off,
 * icons, typeface and view null, numbers zero. Text size, color and width each pair with a flag
 * that their setter raises, so a reader can tell an explicit value, even zero, from the unset
 * default.
 */
package navigation.ui.model;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import navigation.options.NaviViewOptions;

public class NaviViewOptionsBuilder implements NaviViewOptions {

    /**
     * Does nothing; every option keeps the default declared on its field until a setter changes
     * it.
     */
    public NaviViewOptionsBuilder() {

    }

    private Bitmap frontIcon = null;
    private Bitmap backIcon = null;
    private Bitmap leftIcon = null;
    private Bitmap rightIcon = null;
    private boolean autoZoom = true;
    private boolean showTraffic = false;
    /**
     * Raised only by setTextSize and never lowered; colorSet and widthSet follow the same rule
     * with their own setters.
     */
    private boolean textSizeSet = false;
    private int textSize = 0;
    private boolean colorSet = false;
    private int color = 0;
    private boolean widthSet = false;
    private int width = 0;
    private Typeface typeface = null;
    private boolean showCompass = true;
    private boolean showScale = true;
    private boolean showNight = true;
    private boolean showZoom = true;
    private boolean showRoad = true;
    private boolean showLight = true;
    private boolean showLine = true;
    private boolean showLayer = true;
    private View view = null;
    /**
     * Starts at 0 and is capped at 70 by setAlpha.
     */
    private int alpha = 0;

    public int getWidth() {
        return width;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return color;
    }

    public boolean isShowScale() {
        return showScale;
    }

    public View getView() {
        return view;
    }

    public Bitmap getLeftIcon() {
        return leftIcon;
    }

    public Bitmap getRightIcon() {
        return rightIcon;
    }

    public Bitmap getFrontIcon() {
        return frontIcon;
    }

    public Bitmap getBackIcon() {
        return backIcon;
    }

    /**
     * True once setColor has run, even with 0; when false, getColor returns the 0 default rather
     * than a chosen color.
     */
    public boolean isColorSet() {
        return colorSet;
    }

    public boolean isTextSizeSet() {
        return textSizeSet;
    }

    public boolean isWidthSet() {
        return widthSet;
    }

    public boolean isShowRoad() {
        return showRoad;
    }

    public boolean isShowLight() {
        return showLight;
    }

    public boolean isShowZoom() {
        return showZoom;
    }

    public boolean isShowLayer() {
        return showLayer;
    }

    public boolean isShowCompass() {
        return showCompass;
    }

    public boolean isShowNight() {
        return showNight;
    }

    public int getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isAutoZoom() {
        return autoZoom;
    }

    public boolean isShowTraffic() {
        return showTraffic;
    }

    /**
     * Traffic starts off, unlike the other display flags here, which start on.
     */
    public NaviViewOptionsBuilder setShowTraffic(boolean show) {
        this.showTraffic = show;
        return this;
    }

    /**
     * set Bitmap for direction icons
     *
     * @param leftIcon  指定方向为左箭头样式
     * @param rightIcon 指定方向为右箭头样式
     * @param backIcon  指定方向为后方箭头样式
     * @return 返回NaviViewOptionsBuilder 自身引用
     */
    public NaviViewOptionsBuilder setDirectionIcons(Bitmap leftIcon, Bitmap rightIcon,
                                                    Bitmap backIcon) {
        // Leaves frontIcon alone; only setFrontIcon writes it.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.backIcon = backIcon;
        return this;
    }

    @Override
    public NaviViewOptionsBuilder setFrontIcon(Bitmap icon) {
        this.frontIcon = icon;
        return this;
    }

    @Override
    public NaviViewOptionsBuilder setBackIcon(Bitmap icon) {
        // Writes the same field as setDirectionIcons, so whichever of the two runs last decides
        // the back icon.
        this.backIcon = icon;
        return this;
    }

    public NaviViewOptionsBuilder setShowLine(boolean show) {
        this.showLine = show;
        return this;
    }

    public NaviViewOptionsBuilder setWidth(int width) {
        // The flag stays up across later calls; nothing returns the builder to the unset state.
        this.widthSet = true;
        this.width = width;
        return this;
    }

    public NaviViewOptionsBuilder setColor(int color) {
        this.colorSet = true;
        this.color = color;
        return this;
    }

    public NaviViewOptionsBuilder setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * 透明度, 最大为70
     */
    public NaviViewOptionsBuilder setAlpha(int alpha) {
        // Only the upper end is clamped: 90 stores 70, while 70 and 50 store themselves and
        // negative values pass through unchanged.
        if (alpha > 70) {
            this.alpha = 70;
        } else {
            this.alpha = alpha;
        }

        return this;
    }

    public NaviViewOptionsBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public NaviViewOptionsBuilder setTextSize(int textSize) {
        this.textSizeSet = true;
        this.textSize = textSize;
        return this;
    }

    /**
     * 道路路况zhi色条
     *
     * @param showRoad true显示路况条,false不显示路况条
     * @return builder
     */
    public NaviViewOptionsBuilder setShowRoad(boolean showRoad) {
        this.showRoad = showRoad;
        return this;
    }

    /**
     * 红绿灯显示
     *
     * @param showLight true显示红绿灯,false不显示红绿灯
     * @return builder
     */
    public NaviViewOptionsBuilder setShowLight(boolean showLight) {
        this.showLight = showLight;
        return this;
    }

    /**
     * 比例尺显示
     *
     * @param showScale 默认为true
     * @return builder
     */
    public NaviViewOptionsBuilder setShowScale(boolean showScale) {
        this.showScale = showScale;
        return this;
    }


    /**
     * 图层显示
     *
     * @param showLayer 默认为true
     * @return builder
     */
    public NaviViewOptionsBuilder setShowLayer(boolean showLayer) {
        this.showLayer = showLayer;
        return this;
    }


    public NaviViewOptionsBuilder setAutoZoom(boolean autoZoom) {
        this.autoZoom = autoZoom;
        return this;
    }

    public NaviViewOptionsBuilder setShowCompass(boolean showCompass) {
        this.showCompass = showCompass;
        return this;
    }

    public NaviViewOptionsBuilder setShowNight(boolean showNight) {
        this.showNight = showNight;
        return this;
    }

    public NaviViewOptionsBuilder setShowZoom(boolean showZoom) {
        this.showZoom = showZoom;
        return this;
    }
}
