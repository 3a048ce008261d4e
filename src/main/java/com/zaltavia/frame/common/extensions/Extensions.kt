/*
 * Runs a callback on the main thread, choosing the route by receiver type. Lifecycle owners go
 * through the lifecycle-bound post and postDelayed. Views use their own message queue. Anything
 * else, null included, goes through MainThread or a main-dispatcher coroutine.
 */
package com.zaltavia.frame.common.extensions

import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import app.util.MainThread
import app.util.launchMain as launchMainWithDefaults
import kotlinx.coroutines.delay

/**
 * Any?类型对象post操作,如果是LifecycleOwner执行生命周期post，否则默认切换到主线程执行
 */
@PushError
@Keep
fun Any?.post(action: () -> Unit) {
    if (this is LifecycleOwner) {
        post(action)
    } else if (this is View){
        post(Runnable(action))
    } else {
        MainThread.runOnMainThreadFn {
            action.invoke()
        }
    }
}

/**
 * Any?类型对象延时操作,如果是LifecycleOwner执行生命周期postDelayed，否则默认开启协程切换到主线程执行
 */
@PushError
@Keep
fun Any?.postDelayed(delayTime: Long, action: () -> Unit) {
    if (this is LifecycleOwner) {
        postDelayed(delayTime, action)
    } else if (this is View){
        this.postDelayed(Runnable(action), delayTime)
    } else {
        launchMainWithDefaults {
            delay(delayTime)
            action()
        }
    }
}

/**
 * Adapts a Runnable to the lambda overload above, so it follows the same receiver-type dispatch.
 */
@PushError
@Keep
fun Any?.postDelayed(delayMillis: Long, runnable: Runnable) {
    postDelayed(delayMillis) {
        runnable.run()
    }
}
