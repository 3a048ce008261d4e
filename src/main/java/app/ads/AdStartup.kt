package app.ads

import app.sellano.core.AppContext
import com.zaltavia.utils.Utils

/**
 * Ad startup step run by AppInitializer between the CSJ/GDT start and the Kuaishou start: hands the
 * application context to the bundled TapAd ad code (AppContext keeps the first one it gets).
 */
object AdStartup {
    @JvmField
    val instance = this

    fun init() {
        AppContext.init(Utils.getApplication())
    }
}
