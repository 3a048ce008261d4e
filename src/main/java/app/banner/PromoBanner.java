/*
 * A banner entry with only a sort order and a selection flag. Like BannerItem, it reports the sort
 * order as its banner url value.
 */
package app.banner;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class PromoBanner extends SimpleBannerInfo {
    private int sortOrder;
    private boolean selected;

    public PromoBanner(int sortOrder,boolean selected) {

        this.sortOrder=sortOrder;
        this.selected=selected;
    }


    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The value is an Integer, so any consumer of this value must handle a number, not a string.
     */
    @Override
    public Object getXBannerUrl() {
        return getSortOrder();
    }
}
