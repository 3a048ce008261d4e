/*
 * Discards every Throwable it receives, including null, and is installed as RxJava's global error
 * handler.
 */
package app.init

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {}

}
