/*
 * Declares Retrofit endpoints that return RxJava Observables for the wallpaper category list and
 * for paged wallpaper lists.
 */
package app.wallpaper.api

import app.wallpaper.channel.WallpaperChannelData
import app.wallpaper.channel.WallpaperListData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface WallpaperApi {
    /**
     * 获取所有壁纸分类
     * http://cdn.apc.360.cn/index.php?c=WallPaper&a=getAllCategoriesV2&from=360chrome
     */
    @GET("http://cdn.apc.360.cn/index.php?c=WallPaper&a=getAllCategoriesV2&from=360chrome")
    abstract fun getAllCategories(): Observable<WallpaperChannelData>
    /**
     * 获取壁纸
     */
    @GET("http://wallpaper.apc.360.cn/index.php")
    abstract fun getWallpapers(
        @Query("c") c: String,
        @Query("a") a: String,
        @Query("cid") cid: String,
        @Query("start") start: String,
        @Query("count") count: String,
        @Query("from") from: String
    ): Observable<WallpaperListData>
}
