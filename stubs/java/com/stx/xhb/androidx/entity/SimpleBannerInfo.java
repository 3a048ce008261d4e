// Stand-in for XBanner's SimpleBannerInfo (com.xhb:xbanner is not served): a banner item's image
// source and title.
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
