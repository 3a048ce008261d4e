/*
 * When run, only logs "complete" at error level.
 */
package com.zaltavia.module_findyr

import android.util.Log
import io.reactivex.functions.Action

class ProgressCompleteAction : Action {

    override fun run() {
        Log.e("XXXXXX", "complete")
    }
}
