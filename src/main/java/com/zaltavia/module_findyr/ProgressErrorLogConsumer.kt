/*
 * Logs any throwable it receives, null included, at error level after a "throw:" prefix.
 */
package com.zaltavia.module_findyr

import android.util.Log
import io.reactivex.functions.Consumer

internal class ProgressErrorLogConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        Log.e("XXXXXX", "throw:$throwable")
    }
}
