/*
 * Logs the four device ids from the OAID lookup. It saves the oaid under key_oaid only when
 * support is reported and the oaid is non-empty.
 */
package app.init

import android.text.TextUtils
import android.util.Log

import com.zaltavia.frame.common.helper.OaidNewHelper
import com.zaltavia.utils.sp.SPUtils

object OaidLogCallback : OaidNewHelper.AppIdsUpdater {

    override fun onIdsUpdated(isSupported: Boolean?, oaid: String?, vaid: String?, aaid: String?) {
        Log.e("DemoHelper", "isSupported:$isSupported")
        Log.e("DemoHelper", "oaid:$oaid")
        Log.e("DemoHelper", "vaid:$vaid")
        Log.e("DemoHelper", "aaid:$aaid")
        // A null isSupported makes !! throw, so nothing is stored in that case.
        if (isSupported!! && !TextUtils.isEmpty(oaid)) SPUtils.getInstance().put("key_oaid", oaid)
    }

}
