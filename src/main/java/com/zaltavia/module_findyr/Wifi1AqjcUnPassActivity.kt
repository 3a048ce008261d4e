/*
 * Screen that, on start, decodes two remote SVGA animations into their views, sizes and loads a
 * banner, and requests a full-screen ad whose callbacks do nothing. Tapping the optimize row shows
 * a loading dialog and loads a rewarded video. Whether that video fails or closes, the page hides
 * its static images and rows, reveals both animations, and after two seconds stores the date, sets
 * key_wifi1_aqjc to true and opens the finish screen. The reward flag only decides whether the
 * eCPM is reported. Leaving by the back icon or the system back key calls markRefresh(true) on
 * three main fragments.
 */
package com.zaltavia.module_findyr

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.zaltavia.frame.common.extensions.postDelayed
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_findyr.fragment.Wifi1MainFragment
import com.zaltavia.module_findyr.fragment.Wifi3MainFragment
import com.zaltavia.module_findyr.fragment.Wifi6MainFragment
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.ScreenUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.dialog.LoadingDialog
import ad.gromore.FeedAdLoader
import ad.gromore.FullScreenAdLoader
import ad.gromore.FullScreenAdLoader.FullScreenAdListener
import ad.gromore.RewardVideoLoader
import app.ads.AdConfig
import core.frame.base.common.util.IntentUtils
import report.ReportService
import java.net.URL
import java.util.Calendar

@Route(
    path = "/moduleCoreFindyr/Wifi1XhzqUnPassActivity",
    name = ""
)
class Wifi1AqjcUnPassActivity : BaseActivity() {
  /**
   * Created in initData. svgaParser fills R.id.svg and saomiaoSvgaParser fills R.id.svg1, each
   * from its own remote file.
   */
  private var svgaParser: SVGAParser? = null
  private var saomiaoSvgaParser: SVGAParser? = null

  override fun getLayoutId(): Int = R.layout.activity_wifi1_aqjc_un_pass

  override fun isSwipeBackEnabled(): Boolean = false
  override fun getTitleText(): String = ""

  /**
   * Sets the container to the screen width less 34dp and passes that width through px2dp to the
   * loader, with a height of 0f. For example, a 1080px screen at density 3 gives 1080 − 102 =
   * 978px. The listener then toggles the container's visibility.
   */
  fun loadBannerAd(ctx: Context, container: LinearLayout) {
    val screenW = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34f)
    val params = container.layoutParams; params.width = screenW; container.layoutParams = params
    FeedAdLoader.loadFeedAdToContainer(ctx, container, DensityUtils.px2dp(screenW), 0f, BannerVisibilityListener(container))
  }
  @SuppressLint("SetTextI18n")
  override fun initView() {


  }

  override fun initData() {
    // The second argument is false here, while Wifi1BaobiaoActivity passes true.
    StatusBarUtils.transparencyBar(this@Wifi1AqjcUnPassActivity, false)

    svgaParser = SVGAParser(this@Wifi1AqjcUnPassActivity)
    svgaParser?.decodeFromURL(
        URL("http://media.example/files/1123/cf3f5ca68bdb383ca208654e.svga"),
        object : SVGAParser.ParseCompletion {
      override fun onComplete(videoItem: SVGAVideoEntity) {
        // Looks the view up on each use and skips binding if it is not found. stepToFrame(0, true)
        // starts the animation from frame 0.
        if (findViewById<SVGAImageView>(R.id.svg) != null) {
          findViewById<SVGAImageView>(R.id.svg).setVideoItem(videoItem)
          findViewById<SVGAImageView>(R.id.svg).stepToFrame(0, true)
        }
      }

      // A failed decode leaves this view without an animation; nothing else on the screen changes.
      override fun onError() {

      }
    })
    saomiaoSvgaParser = SVGAParser(this@Wifi1AqjcUnPassActivity)
    saomiaoSvgaParser?.decodeFromURL(
        URL("http://media.example/files/platform/saomiao.svga"),
        object : SVGAParser.ParseCompletion {
      override fun onComplete(videoItem: SVGAVideoEntity) {
        // Same binding as above, into R.id.svg1.
        if (findViewById<SVGAImageView>(R.id.svg1) != null) {
          findViewById<SVGAImageView>(R.id.svg1).setVideoItem(videoItem)
          findViewById<SVGAImageView>(R.id.svg1).stepToFrame(0, true)
        }
      }

      override fun onError() {

      }
    })
    // Both ad requests are issued right after the decodes are started, without waiting for their
    // completion callbacks.
    loadBannerAd(this@Wifi1AqjcUnPassActivity, findViewById<LinearLayout>(R.id.fl_banner))
    loadAd()

  }

  /**
   * Requests a full-screen ad. All three callbacks are empty, so whether it shows, closes or fails
   * has no effect on this screen.
   */
  private fun loadAd() {
    val fullScreenAdLoader = FullScreenAdLoader()
    fullScreenAdLoader.loadFullScreenAd(this, AdConfig.fullMediaId, object : FullScreenAdListener {
      override fun onAdShow() {
      }

      override fun onCloseAd() {
      }

      override fun onFail() {
      }
    })
  }

  override fun initListener() {
    // Flags three main fragments with markRefresh(true) before finishing. onBackPressed repeats
    // this for the system back key.
    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      Wifi3MainFragment.markRefresh(true)
      Wifi1MainFragment.markRefresh(true)
      Wifi6MainFragment.markRefresh(true)
      finish()
    }

    findViewById<LinearLayout>(R.id.ll_optimize).setOnClickListener {
      LoadingDialog.show(this@Wifi1AqjcUnPassActivity)
      // The dialog opened above stays up until onError, onAdShow, onAdComplete or onAdClose
      // cancels it.
      RewardVideoLoader.load(
        this@Wifi1AqjcUnPassActivity,
        AdConfig.rewardMediaId,
        object : RewardVideoLoader.RewardVideoCallback {
          // Belongs to this callback object, so every tap starts at false. onReward has to arrive
          // before onAdClose for the eCPM report to be sent.
          var isRewardAD = false
          override fun onReward(isReward: Boolean) {
            this.isRewardAD = isReward
          }

          // A failed load takes the same path as a closed ad, minus the eCPM report, so the user
          // still reaches the finish screen.
          override fun onError() {
            LoadingDialog.cancel()
            findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
                  findViewById<ImageView>(R.id.iv).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll).visibility = View.GONE
                  findViewById<LinearLayout>(R.id.ll_optimize).visibility = View.GONE
            findViewById<SVGAImageView>(R.id.svg).visibility = View.VISIBLE
              // Keeps the revealed animations on screen for two seconds. Then it stores today's
              // date (day offset 0), sets key_wifi1_aqjc to true, opens the finish screen and
              // closes this one.
              postDelayed(2000){
                putRechargeDate(formatDateAfterDays(0))
                SPUtils.getInstance().put("key_wifi1_aqjc", true)
                IntentUtils.navigate("/moduleCoreFindyr/Wifi1AqjcFinishActivity")
                finish()
              }

          }

          override fun onAdShow() {
            LoadingDialog.cancel()
          }

          override fun onAdVideoBarClick() {

          }

          override fun onAdSkip() {

          }

          override fun onAdComplete() {
            LoadingDialog.cancel()

          }

          override fun onAdClose(ecpm: String) {
            LoadingDialog.cancel()
            if (isRewardAD) {
              // Report the eCPM of a rewarded view
              ReportService.reportGromoreAd(ecpm.toDouble().toInt())
            }
            // This view swap and the delayed navigation run whether or not a reward was earned.
            findViewById<SVGAImageView>(R.id.svg1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_img).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_optimize).visibility = View.GONE
            findViewById<SVGAImageView>(R.id.svg).visibility = View.VISIBLE
              postDelayed(2000){
                putRechargeDate(formatDateAfterDays(0))
                SPUtils.getInstance().put("key_wifi1_aqjc", true)
                IntentUtils.navigate("/moduleCoreFindyr/Wifi1AqjcFinishActivity")
                finish()
              }
          }
        })
    }
  }

  override fun onBackPressed() {
    // super.onBackPressed() finishes the activity first; the three fragments are then flagged,
    // matching the back icon.
    super.onBackPressed()
    Wifi3MainFragment.markRefresh(true)
    Wifi1MainFragment.markRefresh(true)
    Wifi6MainFragment.markRefresh(true)
  }

  /**
   * Builds year.month.day for today plus the given number of days. Calendar.add rolls over month
   * and year, and MONTH is zero-based, hence the + 1. Fields are not zero-padded, so the fifth day
   * of the third month yields a string ending in .3.5.
   */
  private fun formatDateAfterDays(day: Int): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, day)
    return "${calendar[Calendar.YEAR]}.${calendar[Calendar.MONTH] + 1}.${calendar[Calendar.DATE]}"
  }


}
