/*
 * Logs, through AutoSizeLog, the class name of each target before and after AutoSize adapts it.
 * Locale.ENGLISH keeps the message format independent of the device locale.
 */
package app.init

import android.app.Activity

import java.util.Locale

import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.AutoSizeLog

class AutoSizeAdaptListener : onAdaptListener {

    override fun onAdaptBefore(target: Any, activity: Activity) {
        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.javaClass.name))
    }

    override fun onAdaptAfter(target: Any, activity: Activity) {
        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.javaClass.name))
    }

}
