/*
 * Collects settings for a building overlay on top of the inherited prism settings, and getOverlay
 * copies both sets into a new ModeController. The inherited floor and the building-specific
 * buildingFloor travel as separate values. setBuildingInfo must come before setBuildingHeight,
 * because the height is clamped against the building info and is ignored when there is none. Only
 * setBuildingFloor and setBuildingStyle raise the customized flag that is passed on with the
 * result.
 */
package map.overlay;

import com.baidu.mapapi.search.core.BuildingInfo;

public class BuildingOverlayOptions extends PrismOptions {

    private BuildingInfo buildingInfo;
    private int buildingFloor;
    private float buildingHeight = 0f;
    private RoutePoint buildingStyle;
    /**
     * Stays false until a floor or style is set. Height, animation and outline changes do not
     * raise it.
     */
    private boolean customized = false;
    private Prism.AnimateType animateMode = Prism.AnimateType.AnimateNormal;
    private boolean outlineVisible = true;

    public boolean enabled = true;

    public BuildingOverlayOptions setBuildingFloor(int floor) {
        this.customized = true;
        this.buildingFloor = floor;
        return this;
    }

    public BuildingOverlayOptions setBuildingHeight(float height) {
        // With no BuildingInfo there is no upper bound, so the call keeps the earlier height,
        // which is 0 by default.
        if (null == this.buildingInfo) return this;
        if (height < 0) {
            this.buildingHeight = 0;
        } else if (height > buildingInfo.i()) {
            this.buildingHeight = buildingInfo.i();
        } else {
            this.buildingHeight = height;
        }
        return this;
    }

    public BuildingOverlayOptions setBuildingInfo(BuildingInfo info) {
        this.buildingInfo = info;
        return this;
    }

    public BuildingOverlayOptions setBuildingStyle(RoutePoint style) {
        this.customized = true;
        this.buildingStyle = style;
        return this;
    }

    public BuildingOverlayOptions setAnimateMode(Prism.AnimateType animate) {
        this.animateMode = animate;
        return this;
    }

    public BuildingOverlayOptions setOutlineVisible(boolean outlineVisible) {
        this.outlineVisible = outlineVisible;
        return this;
    }

    public Prism.AnimateType getAnimateMode() {
        return this.animateMode;
    }

    public BuildingInfo getBuildingInfo() {
        return this.buildingInfo;
    }

    public int getBuildingFloor() {
        return this.buildingFloor;
    }

    public float getBuildingHeight() {
        return this.buildingHeight;
    }

    public RoutePoint getBuildingStyle() {
        return this.buildingStyle;
    }

    public boolean isOutlineVisible() {
        return outlineVisible;
    }

    @Override
    public MapOverlay getOverlay() {
        ModeController modeController = new ModeController();

        modeController.visible = this.isVisible();
        modeController.style = this.getStyle();
        modeController.height = this.getHeight();
        modeController.topColor = this.getTopColor();
        modeController.sideColor = this.getSideColor();
        modeController.outlineVisible = outlineVisible;
        modeController.floor = this.floor;

        modeController.buildingInfo = this.buildingInfo;
        // Data content and type are filled only when building info exists. Otherwise they are left
        // unset, and buildingInfo is passed on as null.
        if (null != this.buildingInfo) {
            modeController.dataContent = this.buildingInfo
                    .h();
            modeController.dataType = OverlayDataType.BUILDINGINFO
                    .ordinal();
        }

        // customize style
        modeController.customized = this.customized;
        modeController.buildingHeight = this.buildingHeight;
        modeController.buildingFloor = this.buildingFloor;
        modeController.buildingStyle = this.buildingStyle;
        modeController.animateType = this.animateMode;

        return modeController;
    }

}
