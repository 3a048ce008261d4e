package com.zaltavia.frame.common.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zaltavia.frame.common.event.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * View model over a data model M (`model` = `mModel`). As a Consumer<Disposable> it collects the
 * subscriptions handed to doOnSubscribe(this) and disposes them in onCleared. loadingEvent tells
 * the screen to show (true) or hide (false) its loading state.
 */
open class BaseViewModel<M>(application: Application, val model: M? = null) : AndroidViewModel(application), Consumer<Disposable> {

    val mModel: M? get() = model

    @JvmField
    val loadingEvent = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
