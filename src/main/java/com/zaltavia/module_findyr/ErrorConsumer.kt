/*
 * Shared RxJava error hook that logs whatever Throwable it receives, null included, at error
 * level.
 */
package com.zaltavia.module_findyr

import android.util.Log

import io.reactivex.functions.Consumer

class ErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance: ErrorConsumer = ErrorConsumer()
    }

    override fun accept(t: Throwable?) {
        Log.e("XXXXXX", "throw:$t")
    }
}
