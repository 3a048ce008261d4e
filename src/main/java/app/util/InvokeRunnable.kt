/*
 * Adapts a Kotlin lambda to Runnable, discarding its result.
 */
package app.util

class InvokeRunnable(private val action: () -> Any?): Runnable {
    override fun run() {
        action()
    }
}
