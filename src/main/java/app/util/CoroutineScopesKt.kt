/*
 * Wraps kotlinx coroutines so callers can start work on the IO or main dispatcher with a single
 * call. The top-level launch and async helpers default to one shared background scope, built
 * lazily from GlobalScope, a coroutine name and the logger. The extension variants use the
 * receiver scope instead. Lazy variants return a job that does nothing until it is started or
 * awaited. The suspend helpers switch context and hand back the block's result. runOnMain compares
 * the current Looper with the main one to choose between running at once and dispatching.
 */
package app.util

import android.os.Looper
import com.zaltavia.frame.common.extensions.LoggingHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Each read goes through the lazy holder, so the scope is built once on first use and shared by
 * every helper that uses the default scope.
 */
val backgroundScope get() = backgroundScopeHolder.value
val ioDispatcher get() = ioDispatcherHolder.value

val logger get() = loggerHolder.value

/**
 * A thread without a Looper gets null here, so it counts as not main.
 */
val isNotMainThread get() = Looper.myLooper() != Looper.getMainLooper()

fun launchIo(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.()->Unit
): Job = scope.launch(ioDispatcher, block = block)
/**
 * With CoroutineStart.LAZY the block stays idle until the returned job is started or joined.
 */
fun launchLazyIo(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(ioDispatcher, CoroutineStart.LAZY, block)

fun launchMain(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.()->Unit
): Job = scope.launch(Dispatchers.Main, block = block)
fun launchLazyMain(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(Dispatchers.Main, CoroutineStart.LAZY, block)

fun <T> asyncIo(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.async(ioDispatcher, block = block)
fun <T> asyncLazyIo(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.async(ioDispatcher, CoroutineStart.LAZY, block)

fun <T> asyncMain(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.async(Dispatchers.Main, block = block)
fun <T> asyncLazyMain(
    scope: CoroutineScope = backgroundScope, block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.async(Dispatchers.Main, CoroutineStart.LAZY, block)

fun CoroutineScope.launchOnIo(
    block: suspend CoroutineScope.() -> Unit
): Job = launch(ioDispatcher, block = block)
fun CoroutineScope.launchLazyOnIo(
    block: suspend CoroutineScope.() -> Unit
): Job = launch(ioDispatcher, CoroutineStart.LAZY, block)

fun CoroutineScope.launchOnMain(
    block: suspend CoroutineScope.() -> Unit
): Job = launch(Dispatchers.Main, block = block)
fun CoroutineScope.launchLazyOnMain(
    block: suspend CoroutineScope.() -> Unit
): Job = launch(Dispatchers.Main, CoroutineStart.LAZY, block)

fun <T> CoroutineScope.asyncOnIo(
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(ioDispatcher, block = block)
fun <T> CoroutineScope.asyncLazyOnIo(
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(ioDispatcher, CoroutineStart.LAZY, block)

fun <T> CoroutineScope.asyncOnMain(
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(Dispatchers.Main, block = block)
fun <T> CoroutineScope.asyncLazyOnMain(
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(Dispatchers.Main, CoroutineStart.LAZY, block)

// On the main thread the runnable runs directly; off the main thread it is handed to the main dispatcher.
fun runOnMain(runnable: Runnable) {
    when {
        // The call returns before the runnable executes, and the run belongs to backgroundScope
        // rather than to any caller's scope.
        isNotMainThread -> launchMain { runnable.run() }
        else -> runnable.run()
    }
}

fun runOnMain(action: () -> Unit) {
    runOnMain(Runnable { action() })
}

suspend fun runOnMainSuspend(runnable: Runnable) {
    when {
        // Unlike runOnMain, this suspends until the runnable has finished.
        MainThread.isMainThread() -> runnable.run()
        else -> withContext(Dispatchers.Main) { runnable.run() }
    }
}
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(Dispatchers.Main, block)
}

suspend fun runOnIoSuspend(runnable: Runnable) {
    return withContext(ioDispatcher) { runnable.run() }
}
suspend fun <T> withIoContext(block: suspend CoroutineScope.() -> T): T {
    return withContext(ioDispatcher, block)
}

private val ioDispatcherHolder:Lazy<CoroutineDispatcher> = lazy { Dispatchers.IO }

private val loggerHolder:Lazy<LoggingHandler> = lazy(::LoggingHandler)

/**
 * GlobalScope carries no Job, so coroutines started here are never cancelled as a group.
 */
private val backgroundScopeHolder:Lazy<CoroutineScope> = lazy {
    GlobalScope + CoroutineName("background") + logger
}
