/*
 * Rx error consumer that logs the received throwable at error level; the companion holds one
 * lazily created shared instance.
 */
package com.zaltavia.module_findyr

import android.util.Log

import io.reactivex.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Log.e("XXXXXX", "throw:$t")
    }

    companion object {
        val instance: ErrorLogConsumer by lazy { ErrorLogConsumer() }
    }
}
