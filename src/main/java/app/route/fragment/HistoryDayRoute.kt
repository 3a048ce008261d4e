/*
 * Registers HistoryDayFragment with ARouter under its path; a lookup by that path gets the
 * fragment from its newInstance factory, and init does nothing.
 */
package app.route.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import app.module.provider.ModuleFragmentProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.module_mine.fragment.HistoryDayFragment

/**
 * 路由
 */
@Route(path = "/moduleMine/HistoryDayFragment", name = "")
class HistoryDayRoute : ModuleFragmentProvider {

    override fun createFragment(): Fragment {
        return HistoryDayFragment.newInstance()
    }

    override fun init(context: Context) {

    }
}
