/*
 * Shows one wallpaper image full screen from a path passed as the "obj" extra and offers a button
 * to apply it. initView reads the path into imagePath and loads it into iv_bg with the Glide
 * engine. The set-wallpaper listener later hands that same path to ActivityLookup, so it depends
 * on initView having filled imagePath. Tapping the image hides or shows the back and set-wallpaper
 * buttons together.
 */
package com.welsavik.module_wallpaper.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.wallpaper.channel.action.ActivityLookup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.mvvm.BaseActivity
import com.zaltavia.module_wallpaper.R
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.picture.GlideEngine

/**
 * @Description 壁纸详情
 */
@Route(path = "/moduleWallpaper/WallpaperDetailActivity", name = "壁纸详情")
class NmsWallpaperDetailActivity : BaseActivity() {

    /**
     * Filled in initView and read later by the set-wallpaper click, so it stays empty until
     * initView runs.
     */
    private var imagePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_wallpaper_detail
    }

    override fun initData() {

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_setting_wallpaper).setOnClickListener {
            ActivityLookup().setWallpaper(this, imagePath)
        }

        // Tapping the picture toggles the back button and the set-wallpaper button together
        findViewById<ImageView>(R.id.iv_bg).setOnClickListener {
            // Toggles only when both buttons share a state; if one is visible and the other gone,
            // neither branch matches and the tap changes nothing.
            if (findViewById<ImageView>(R.id.iv_back).visibility == View.GONE &&
                findViewById<TextView>(R.id.tv_setting_wallpaper).visibility == View.GONE
            ) {
                findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_setting_wallpaper).visibility = View.VISIBLE
            } else if (findViewById<ImageView>(R.id.iv_back).visibility == View.VISIBLE &&
                findViewById<TextView>(R.id.tv_setting_wallpaper).visibility == View.VISIBLE
            ) {
                findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
                findViewById<TextView>(R.id.tv_setting_wallpaper).visibility = View.GONE
            }
        }
    }

    override fun initView() {
        StatusBarUtils.transparencyBar(this, false)

        // The extra must be present and a String, since the cast to a non-null String throws on
        // null or on another type.
        imagePath = intent.extras?.getSerializable("obj") as String
        GlideEngine.createGlideEngine()
            .loadBitmap(
                this,
                imagePath,
                findViewById<ImageView>(R.id.iv_bg)
            )
    }

    override fun enableToolbar(): Boolean {
        return false
    }
}
