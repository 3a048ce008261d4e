/*
 * Ties coroutines and deferred UI callbacks to a LifecycleOwner. Each async and launch helper
 * starts its block in the given scope, on the IO or main dispatcher, eagerly or lazily. It then
 * passes the job to onDestroy, which cancels it when the owner is destroyed. post and postDelayed
 * deliver an action through a one-shot LiveData, so it runs only while the owner is active and is
 * dropped after destruction.
 */
@file:JvmName("LifecycleOwner")

package com.zaltavia.frame.common.extensions

import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.MainThread
import app.util.backgroundScope
import app.util.ioDispatcher
import app.util.isNotMainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 异步获取方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun <T> LifecycleOwner.asyncWithLifecycle(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> T
) : Deferred<T> {
    return onDestroy(scope.async(ioDispatcher, block = block), this)
}

/**
 * 异步获取方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun <T> LifecycleOwner.asyncLazy(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> T
) : Deferred<T> {
    // With CoroutineStart.LAZY the block does not run until the Deferred is started or awaited.
    return onDestroy(scope.async(ioDispatcher, CoroutineStart.LAZY, block = block), this)
}

/**
 * 主线程异步获取方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun <T> LifecycleOwner.asyncOnMain(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> T
) : Deferred<T> {
    return onDestroy(scope.async(Dispatchers.Main, block = block), this)
}

/**
 * 主线程执行异步方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun <T> LifecycleOwner.asyncOnMainLazy(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> T
) : Deferred<T> {
    return onDestroy(scope.async(Dispatchers.Main, CoroutineStart.LAZY, block = block), this)
}

/**
 * 执行异步方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun LifecycleOwner.launchWithLifecycle(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> Unit
) : Job {
    return onDestroy(scope.launch(ioDispatcher, block = block), this)
}

/**
 * 执行异步方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun LifecycleOwner.launchLazy(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> Unit
) : Job {
    return onDestroy(scope.launch(ioDispatcher, CoroutineStart.LAZY, block = block), this)
}

/**
 * 主线程执行异步方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun LifecycleOwner.launchOnMain(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> Unit
) : Job {
    return onDestroy(scope.launch(Dispatchers.Main, block = block), this)
}

/**
 * 主线程执行异步方法,生命周期Destroy时取消
 *
 * @see launchLazy
 */
fun LifecycleOwner.launchOnMainLazy(
        scope: CoroutineScope = backgroundScope,
        block: suspend CoroutineScope.() -> Unit
) : Job {
    return onDestroy(scope.launch(Dispatchers.Main, CoroutineStart.LAZY, block = block), this)
}

/**
 * 为Job增加LifecycleObserver,观察者会在主线程中注册
 * @param owner LifecycleOwner
 */
@PushError
@Keep
fun <T : Job> onDestroy(job: T, owner: LifecycleOwner): T {
    // Cancelling stops only this job and its children; the scope passed in stays alive.
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            job.cancel()
        }
    }
    // Lifecycle.addObserver must run on the main thread, so registration is sent there and the job
    // is returned at once, possibly before the observer is attached. If the owner is already
    // destroyed by then, no onDestroy reaches the observer and the job keeps running.
    MainThread.runOnMainThreadFn {
        owner.lifecycle.addObserver(observer)
    }
    return job
}

/**
 * 生命周期范围内执行ui操作
 */
@PushError
@Keep
fun LifecycleOwner.post(action: () -> Unit) {
    // LiveData delivers only to an observer whose owner is at least started and removes the
    // observer on destroy. So the action waits while the owner is stopped and never runs after
    // destruction.
    val msg = MutableLiveData<Boolean>()
    val ob = Observer<Boolean> {
        if (it != null) {
            action()
        }
    }
    MainThread.runOnMainThreadFn {
        msg.observe(this@post, ob)
        // postValue hands the value to the main thread, so the action runs on a later main-loop
        // pass, not inside this call.
        msg.postValue(true)
    }
}

/**
 * 生命周期范围内延时执行ui操作
 */
@PushError
@Keep
fun LifecycleOwner.postDelayed(action: () -> Unit, delayTime: Long) {
    val msg = MutableLiveData<Boolean>()
    val ob = Observer<Boolean> {
        if (it == true) {
            action()
        }
    }
    // The coroutine is cancelled on destroy, so a destroyed owner neither waits out the delay nor
    // runs the action.
    launchOnMain {
        msg.observe(this@postDelayed, ob)
        delay(delayTime)
        msg.postValue(true)
    }
}

/**
 * 根据线程判断开启协程或直接执行runnable
 */
inline fun LifecycleOwner.runOnMainThread(runnable: Runnable){
    // Off the main thread the runnable is launched on the main dispatcher; on it, the runnable runs
    // inline on the calling thread.
    if (isNotMainThread){
        launchOnMain {
            runnable.run()
        }
    } else {
        runnable.run()
    }
}

/**
 * crossinline is needed because the action is invoked inside a Runnable rather than directly in
 * this inline body.
 */
inline fun LifecycleOwner.runOnMainThreadLambda(crossinline action: () -> Unit){
    runOnMainThread(Runnable {
        action.invoke()
    })
}

/**
 * Argument-order overload that forwards to the (action, delay) form; Any?.postDelayed reaches
 * lifecycle owners through it.
 */
@PushError
@Keep
fun LifecycleOwner.postDelayed(delayMillis: Long, runnable: () -> Unit) {
    postDelayed(runnable, delayMillis)
}
