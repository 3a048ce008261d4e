/*
 * A banner entry holding a title, an image URL, a sort order and a selection flag, which the
 * banner library consumes through SimpleBannerInfo. Every field is mutable after construction.
 */
package app.banner;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class BannerItem extends SimpleBannerInfo {
    private int  sortOrder;
    private String title;
    private boolean selected;
    private String imageUrl;

    public BannerItem(String title, String imageUrl,int sortOrder,boolean selected) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.sortOrder=sortOrder;
        this.selected=selected;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The library's url slot gets the sort order boxed as an Integer, not imageUrl. For example,
     * an item built with sortOrder 3 reports 3 here.
     */
    @Override
    public Object getXBannerUrl() {
        return getSortOrder();
    }
}
