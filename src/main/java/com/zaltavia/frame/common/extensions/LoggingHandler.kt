/*
 * Coroutine exception handler that prints the stack trace of each uncaught coroutine exception.
 * When called off the main thread, it also replaces the current thread's uncaught-exception
 * handler. If the thread had a handler, that handler is wrapped so later exceptions still reach
 * it. Otherwise a handler is installed that swallows the next exception and removes itself.
 */
package com.zaltavia.frame.common.extensions

import androidx.annotation.Keep
import app.util.MainThread
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * An exception handler for [CoroutineScope] that logs uncaught exceptions.
 */
@Keep
class LoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        val ignoreCancelled = exception is CancellationException
        val currentThread = Thread.currentThread()
        if (!MainThread.isMainThread()) {
            val prevHandler = currentThread.uncaughtExceptionHandler
            currentThread.uncaughtExceptionHandler =
                if (prevHandler == null) ClearingUncaughtHandler.instance
                else ForwardingUncaughtHandler(prevHandler)
        }
    }

    /**
     * Hands an uncaught exception on to the handler the thread had before.
     */
    internal class ForwardingUncaughtHandler(private val prev: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(t: Thread, e: Throwable) = prev.uncaughtException(t, e)
    }

    /**
     * A private constructor keeps a single shared instance. On an exception it sets the thread's
     * handler back to null, so that thread falls back to its thread group's default handling
     * afterward.
     */
    internal class ClearingUncaughtHandler private constructor() : Thread.UncaughtExceptionHandler {

        override fun uncaughtException(t: Thread, e: Throwable) {
            t.uncaughtExceptionHandler = null
        }

        companion object{
            val instance = ClearingUncaughtHandler()
        }
    }
}
