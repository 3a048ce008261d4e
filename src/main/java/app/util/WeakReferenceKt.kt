/*
 * Creates weak references and reads them back in coroutines, throwing CancellationException once
 * the referent is gone.
 */
package app.util

import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

inline fun <T>newWeakReferenceFrom(initializer:()->T):WeakReference<T> = initializer().newWeakReference()

fun <T>T.newWeakReference():WeakReference<T> = WeakReference(this)

suspend inline fun <T>WeakReference<T>.awaitReference():T{
    return get()?:throw CancellationException()
}
