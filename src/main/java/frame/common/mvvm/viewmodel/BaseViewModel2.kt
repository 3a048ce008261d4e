package frame.common.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Data model behind a screen's view model (API calls). As a Consumer<Disposable> it collects the
 * subscriptions given to doOnSubscribe(this) and disposes them in onCleared.
 */
open class BaseViewModel2(application: Application?) : AndroidViewModel(application!!), Consumer<Disposable> {

    private val disposables = CompositeDisposable()

    override fun accept(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
