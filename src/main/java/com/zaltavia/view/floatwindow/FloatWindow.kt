package com.zaltavia.view.floatwindow

import android.app.Application

/**
 * App-wide floating window host; init() keeps the Application whose context floating views use.
 * No floating view is shown by the app's code yet.
 */
object FloatWindow {

    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun init(app: Application) {
        application = app
    }
}
