/*
 * Rx completion action that only writes an error-level log line; the companion exposes one lazily
 * created shared instance.
 */
package com.zaltavia.module_findyr

import android.util.Log

import io.reactivex.functions.Action

class CompleteLogAction : Action {
    override fun run() {
        Log.e("XXXXXX", "complete")
    }

    companion object {
        val instance: CompleteLogAction by lazy { CompleteLogAction() }
    }
}
