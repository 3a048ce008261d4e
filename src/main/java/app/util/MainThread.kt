/*
 * Routes work onto the main looper through one lazily created Handler: calls already on the main
 * thread run at once, others are posted, and the returned Runnable can be passed to cancel while
 * still queued.
 */
package app.util

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

val handler
    get() = mainHandler

/**
 * stop queued work
 */
fun cancel(runnable: Runnable) {
    handler.removeCallbacks(runnable)
}

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}

/**
 * The return value is the same instance, so posted work can later be removed with cancel.
 */
fun runOnMainThread(runnable: Runnable): Runnable {
    if (isMainThread()) {
        runnable.run()
    } else {
        handler.post(runnable)
    }
    return runnable
}

fun runOnMainThreadFn(action: () -> Unit): Runnable {
    if (isMainThread()) {
        val runnable = InvokeRunnable(action)
        runnable.run()
        return runnable
    }

    return runOnMainThread(InvokeRunnable(action))
}

/** The helpers above for callers that name them through MainThread. */
object MainThread {
    fun isMainThread(): Boolean = app.util.isMainThread()
    fun runOnMainThreadFn(action: () -> Unit): Runnable = app.util.runOnMainThreadFn(action)
}
