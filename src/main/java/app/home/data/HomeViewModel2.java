/*
 * Holds the home screen's banner and promo lists in memory. Both start as empty lists, not null.
 * The getters return the live lists, so callers that add to them change this view model's state
 * directly. The setters swap the whole reference, and passing null makes the matching getter
 * return null.
 */
package app.home.data;

import android.app.Application;

import app.banner.BannerItem;
import app.banner.PromoBanner;
import frame.common.mvvm.viewmodel.BaseViewModel2;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel2 extends BaseViewModel2 {

    private List<BannerItem> bannerList=new ArrayList<>();
    private List<PromoBanner> promoList=new ArrayList<>();

    public HomeViewModel2(Application application) {
        super(application);
    }

    public List<BannerItem> getBannerList() {
        return bannerList;
    }

    public List<PromoBanner> getPromoList() {
        return promoList;
    }

    public void setBannerList(List<BannerItem> bannerList) {
        this.bannerList = bannerList;
    }

    public void setPromoList(List<PromoBanner> promoList) {
        this.promoList = promoList;
    }
}
