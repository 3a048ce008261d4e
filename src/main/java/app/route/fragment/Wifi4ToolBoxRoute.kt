/*
 * Exposes Wifi4ToolBoxFragment through ARouter at the annotated path; each createFragment call
 * builds a new instance.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_findyr.fragment.Wifi4ToolBoxFragment

/**
 * 路由
 */
@Route(path = "/moduleCoreFindyr/Wifi4ToolBoxFragment", name = "")
class Wifi4ToolBoxRoute : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return Wifi4ToolBoxFragment.newInstance()
    }

    /**
     * No initialisation, since the provider keeps no state.
     */
    override fun init(context: Context) {

    }
}
