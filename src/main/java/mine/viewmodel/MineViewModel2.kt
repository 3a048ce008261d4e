package mine.viewmodel

import android.app.Application
import frame.common.mvvm.viewmodel.BaseViewModel2

class MineViewModel2(application: Application?) : BaseViewModel2(application) {




}
