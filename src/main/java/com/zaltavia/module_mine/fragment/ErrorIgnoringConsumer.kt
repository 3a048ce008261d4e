/*
 * Shares one RxJava Throwable consumer whose accept does nothing; instance() casts that single
 * object to any type parameter.
 */
package com.zaltavia.module_mine.fragment

class ErrorIgnoringConsumer<T> : io.reactivex.functions.Consumer<Throwable> {
    companion object {
        private val INSTANCE = ErrorIgnoringConsumer<Any>()
        fun <T> instance(): ErrorIgnoringConsumer<T> =  INSTANCE as ErrorIgnoringConsumer<T>
    }
    override fun accept(error: Throwable?) {

    }
}
