/*
 * Shared RxJava completion hook that writes a "complete" line to the error log.
 */
package com.zaltavia.module_findyr

import android.util.Log

import io.reactivex.functions.Action

class CompleteAction : Action {
    companion object {
        val instance: CompleteAction = CompleteAction()
    }

    override fun run() {
        Log.e("XXXXXX", "complete")
    }
}
