/*
 * Requests one GDT native express ad per call, either video-capable or banner-sized, and hands
 * every result to the caller's listener. The created NativeExpressAD is not kept by the loader.
 */
package app.ads.gdt

import android.app.Activity
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD

class GdtNativeAdLoader {
    var nativeAd: NativeExpressAD? = null
    val platform = "gdt"

    fun loadVideoAd(activity: Activity, codeid: String, listerner: NativeExpressAD.NativeExpressADListener) {
        val ad = NativeExpressAD(activity, ADSize(273, 184), codeid, listerner)
        val builder = VideoOption.Builder()
        // Autoplay starts muted while the detail page plays with sound. loadAD(1) asks for a
        // single ad.
        builder.setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setMaxVideoDuration(0)
                .setMinVideoDuration(0)
        ad.setVideoOption(builder.build())
        ad.loadAD(1)
    }

    fun loadBannerAd(activity: Activity, codeid: String, listerner: NativeExpressAD.NativeExpressADListener) {
        NativeExpressAD(activity, ADSize(178, 0), codeid, listerner).loadAD(1)
    }
}
