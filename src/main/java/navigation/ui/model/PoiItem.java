/*
 * Plain holder for one point of interest's text fields, marker bitmap and selection state. Text
 * fields start as empty strings, so their getters return "" rather than null unless a setter was
 * given null. The bitmap starts null and selected starts false.
 */
package navigation.ui.model;

import android.graphics.Bitmap;

/**
 * POI数据信息
 */
public class PoiItem {
    /*
     * POI的名称
     */
    private String name = "";
    /**
     * POI的地址
     */
    private String address = "";
    /**
     * POI的电话
     */
    private String tip = "";
    /**
     * POI的标注
     */
    private Bitmap icon = null;
    /**
     * POI的详情
     */
    private String description = "";
    /**
     * 选中标识
     */
    private boolean selected = false;

    public String getName() {
        return name;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public String getTip() {
        return tip;
    }

    public String getAddress() {
        return address;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    /**
     * Only stores the flag; nothing here clears selection on other PoiItem objects.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
