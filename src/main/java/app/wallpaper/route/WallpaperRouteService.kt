/*
 * Registers with ARouter, under the annotated path, a provider that builds the WallpaperFragment
 * screen.
 */
package app.wallpaper.route

import android.content.Context

import androidx.fragment.app.Fragment

import app.module.provider.ModuleFragmentProvider as RouteModule

import com.alibaba.android.arouter.facade.annotation.Route
import com.welsavik.module_wallpaper.fragment.WallpaperFragment

/****
 * 路由管理
 */
@Route(name = "壁纸", path = "/moduleWallpaper/WallpaperFragment")
class WallpaperRouteService : RouteModule {
    override fun init(context: Context) {
    }

    /**
     * Returns a fresh fragment from newInstance on each call, while init does nothing.
     */
    override fun createFragment(): Fragment {
        return WallpaperFragment.newInstance()
    }
}
