package app.wallpaper.channel

import com.google.gson.annotations.SerializedName

/**
 * 某分类下的壁纸列表（WallpaperApi.getWallpapers 的返回），条目在 "data" 里
 */
data class WallpaperListData(
    val errno: String,
    val errmsg: String,
    val total: String,
    @SerializedName("data") val list: MutableList<BusData>
) {
    fun busDataList(): MutableList<BusData> = list

    /**
     * imageRes 不为 0 时是本地图片（列表头），否则显示 url
     */
    data class BusData(
        val imageRes: Int,
        val id: String,
        val class_id: String,
        val resolution: String,
        val url: String,
        val create_time: String,
        val img_1600_900: String,
        val img_1440_900: String,
        val img_1366_768: String,
        val img_1280_800: String,
        val img_1280_1024: String,
        val img_1024_768: String,
        val tag: String,
        val utag: String
    ) {
        fun imageUrl(): String = url

        fun imageRes(): Int = imageRes

        fun detailParam(): String = url

        fun getDetailParam(): String = url
    }
}
