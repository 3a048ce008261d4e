/*
 * Registers with ARouter, under the annotated path, a provider that builds the
 * Wallpaper2HomeFragment screen.
 */
package app.wallpaper.route

import android.content.Context

import androidx.fragment.app.Fragment

import app.module.provider.ModuleFragmentProvider as RouteModule

import com.alibaba.android.arouter.facade.annotation.Route
import com.welsavik.module_wallpaper.fragment.Wallpaper2HomeFragment

/****
 * 路由管理
 */
@Route(name = "壁纸2首页", path = "/moduleWallpaper/Wallpaper2HomeFragment")
class Wallpaper2HomeRouteService : RouteModule {
    override fun init(context: Context) {
    }

    /**
     * Returns a fresh fragment from newInstance on each call, while init does nothing.
     */
    override fun createFragment(): Fragment {
        return Wallpaper2HomeFragment.newInstance()
    }
}
