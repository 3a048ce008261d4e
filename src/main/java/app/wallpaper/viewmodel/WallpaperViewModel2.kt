/*
 * Creates a Retrofit WallpaperApi at construction and exposes the category request as an
 * Observable with two RxAdapter transformers applied. Each read of allCategories builds a new
 * Observable, because it is a getter without a backing field.
 */
package app.wallpaper.viewmodel

import android.app.Application

import frame.common.mvvm.viewmodel.BaseViewModel2
import app.wallpaper.api.WallpaperApi
import app.wallpaper.channel.WallpaperChannelData

import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter

import io.reactivex.Observable

class WallpaperViewModel2 //构造

(application: Application?) : BaseViewModel2(application) {
    // This field is public and nullable, and allCategories dereferences it with !!, so setting it
    // to null makes that getter throw NullPointerException.
    var wallpaperService: WallpaperApi? = null
    /**
     * 获取所有壁纸分类
     * http://cdn.apc.360.cn/index.php?c=WallPaper&a=getAllCategoriesV2&from=360chrome
     */
    val allCategories: Observable<WallpaperChannelData>
        get() = wallpaperService!!.getAllCategories()
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())

    init {
        wallpaperService = RetrofitManager.getInstance().getmRetrofit().create(WallpaperApi::class.java)
    }
}
