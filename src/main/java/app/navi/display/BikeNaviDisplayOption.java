/*
 * Collects display settings for a bike navigation screen in a mutable builder that implements
 * DisplayOptionBuilder. Each option has a with method typed to the interface, which forwards to a
 * set method returning this concrete class, so chains work either way and both paths store the
 * same state. Each of the three layout ids has a useCustom flag that its setter raises. Getters
 * and is methods expose every value to whoever reads the finished object. Most show flags default
 * to true, while showDialog, the typeface, the custom view and max speed start unset.
 */
package app.navi.display;

import android.graphics.Typeface;
import android.view.View;
import app.navi.option.DisplayOptionBuilder;

public class BikeNaviDisplayOption implements DisplayOptionBuilder {
    /**
     * Stays 0 until setTopGuideLayoutId runs; readers should check useCustomTopGuideLayout rather
     * than the id, since the flag records that a layout was supplied.
     */
    private int topGuideLayoutId = 0;
    /**
     * Like the other two useCustom flags, this one only goes from false to true, through its
     * layout setter; no method clears it again.
     */
    private boolean useCustomTopGuideLayout = false;

    private int speedLayout = 0;
    private boolean useCustomSpeedLayout = false;

    private int bottomSettingLayout = 0;
    private boolean useCustomBottomSetting = false;

    /**
     * Null means no typeface was set; the setter stores whatever it is given, null included.
     */
    private Typeface bikeNaviTypeface = null;

    /**
     * This flag and the show flags below start true, so each element is visible unless a setter
     * switches it off.
     */
    private boolean showImageToLocation = true;

    private boolean showTopLayout = true;
    private boolean showSpeedLayout = true;
    private boolean showBottomGuideLayout = true;
    private boolean showDialogEnable = true;

    //自定义view
    private View customView = null;

    /**
     * Zero until setMaxSpeed runs; that setter never stores more than 70.
     */
    private int maxSpeed = 0;

    /**
     * Separate from showDialogEnable and, unlike it, starts false.
     */
    private boolean showDialog = false;


    /**
     * Each with method forwards to its set twin and returns the same object, typed only as
     * DisplayOptionBuilder so that chains on the interface keep compiling.
     */
    public DisplayOptionBuilder withSpeedLayout(int speedLayout) {
        return setSpeedLayout(speedLayout);
    }

    /**
     * Stores the id and raises useCustomSpeedLayout even when the id is 0, so any call marks the
     * speed layout as custom.
     */
    public BikeNaviDisplayOption setSpeedLayout(int speedLayout) {
        this.speedLayout = speedLayout;
        useCustomSpeedLayout = true;
        return this;
    }

    public DisplayOptionBuilder withTopGuideLayoutId(int topGuideLayoutId) {
        return setTopGuideLayoutId(topGuideLayoutId);
    }

    public BikeNaviDisplayOption setTopGuideLayoutId(int topGuideLayoutId) {
        this.topGuideLayoutId = topGuideLayoutId;
        useCustomTopGuideLayout = true;
        return this;
    }

    public DisplayOptionBuilder withShowBottomGuideLayout(boolean showBottomGuideLayout) {
        return setShowBottomGuideLayout(showBottomGuideLayout);
    }

    public BikeNaviDisplayOption setShowBottomGuideLayout(boolean showBottomGuideLayout) {
        this.showBottomGuideLayout = showBottomGuideLayout;
        return this;
    }

    public DisplayOptionBuilder withShowDialogEnable(boolean showDialogEnable) {
        return setShowDialogEnable(showDialogEnable);
    }

    public BikeNaviDisplayOption setShowDialogEnable(boolean showDialogEnable) {
        this.showDialogEnable = showDialogEnable;
        return this;
    }

    public DisplayOptionBuilder withShowImageToLocation(boolean showImageToLocation) {
        return setShowImageToLocation(showImageToLocation);
    }

    public BikeNaviDisplayOption setShowImageToLocation(boolean showImageToLocation) {
        this.showImageToLocation = showImageToLocation;
        return this;
    }

    public DisplayOptionBuilder withShowSpeedLayout(boolean showSpeedLayout) {
        return setShowSpeedLayout(showSpeedLayout);
    }

    public BikeNaviDisplayOption setShowSpeedLayout(boolean showSpeedLayout) {
        this.showSpeedLayout = showSpeedLayout;
        return this;
    }

    public DisplayOptionBuilder withShowTopLayout(boolean showTopLayout) {
        return setShowTopLayout(showTopLayout);
    }

    public BikeNaviDisplayOption setShowTopLayout(boolean showTopLayout) {
        this.showTopLayout = showTopLayout;
        return this;
    }

    public Typeface getBikeNaviTypeface() {
        return bikeNaviTypeface;
    }

    public int getBottomSettingLayout() {
        return bottomSettingLayout;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public View getCustomView() {
        return customView;
    }

    public boolean isShowBottomGuideLayout() {
        return showBottomGuideLayout;
    }

    public boolean isShowDialogEnable() {
        return showDialogEnable;
    }

    public boolean isShowImageToLocation() {
        return showImageToLocation;
    }

    public boolean isShowSpeedLayout() {
        return showSpeedLayout;
    }

    public boolean isShowTopLayout() {
        return showTopLayout;
    }

    public int getSpeedLayout() {
        return speedLayout;
    }

    public int getTopGuideLayoutId() {
        return topGuideLayoutId;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isUseCustomBottomSetting() {
        return useCustomBottomSetting;
    }

    public boolean isUseCustomSpeedLayout() {
        return useCustomSpeedLayout;
    }

    public boolean isUseCustomTopGuideLayout() {
        return useCustomTopGuideLayout;
    }

    public DisplayOptionBuilder withShowDialog(boolean showDialog) {
        return setShowDialog(showDialog);
    }

    public BikeNaviDisplayOption setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public DisplayOptionBuilder withBottomSettingLayout(int bottomSettingLayout) {
        return setBottomSettingLayout(bottomSettingLayout);
    }

    /**
     * Like the other layout setters, this one sets useCustomBottomSetting to true whatever id is
     * passed.
     */
    public BikeNaviDisplayOption setBottomSettingLayout(int bottomSettingLayout) {
        this.bottomSettingLayout = bottomSettingLayout;
        this.useCustomBottomSetting = true;
        return this;
    }

    public DisplayOptionBuilder withCustomView(View customView) {
        return setCustomView(customView);
    }

    public BikeNaviDisplayOption setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public DisplayOptionBuilder withMaxSpeed(int maxSpeed) {
        return setMaxSpeed(maxSpeed);
    }

    /**
     * Caps the stored value at 70: setMaxSpeed(90) stores 70, while setMaxSpeed(70) and
     * setMaxSpeed(40) store their argument unchanged.
     */
    public BikeNaviDisplayOption setMaxSpeed(int maxSpeed) {
        if (maxSpeed > 70) {
            this.maxSpeed = 70;
        } else {
            this.maxSpeed = maxSpeed;
        }
        return this;
    }

    public DisplayOptionBuilder withBikeNaviTypeface(Typeface bikeNaviTypeface) {
        return setBikeNaviTypeface(bikeNaviTypeface);
    }

    public BikeNaviDisplayOption setBikeNaviTypeface(Typeface bikeNaviTypeface) {
        this.bikeNaviTypeface = bikeNaviTypeface;
        return this;
    }

    /**
     * Covers the three layout ids with their custom flags, the typeface and five show flags. Its
     * labels carry an m prefix that the field names lack. customView, maxSpeed and showDialog are
     * left out of the string.
     */
    @Override
    public String toString() {
        return "BikeNaviDisplayOption{" +
                "mTopGuideLayout=" + topGuideLayoutId +
                ", useCustomTopGuideLayout=" + useCustomTopGuideLayout +
                ", mSpeedLayout=" + speedLayout +
                ", useCustomSpeedLayout=" + useCustomSpeedLayout +
                ", mBottomSettingLayout=" + bottomSettingLayout +
                ", useCustomBottomSetting=" + useCustomBottomSetting +
                ", mBikeNaviTypeface=" + bikeNaviTypeface +
                ", mShowImageToLocation=" + showImageToLocation +
                ", mShowTopLayout=" + showTopLayout +
                ", mShowSpeedLayout=" + showSpeedLayout +
                ", mShowBottomGuideLayout=" + showBottomGuideLayout +
                ", mShowDialogEnable=" + showDialogEnable +
                '}';
    }
}
