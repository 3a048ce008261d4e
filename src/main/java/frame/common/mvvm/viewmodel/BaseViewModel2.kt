package frame.common.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.common.mvvm.viewmodel.BaseViewModel

/**
 * Data model behind a screen's view model (API calls). As a Consumer<Disposable> it collects the
 * subscriptions given to doOnSubscribe(this) and disposes them in onCleared (see BaseViewModel).
 */
open class BaseViewModel2(application: Application?) : BaseViewModel<Any>(application!!)
