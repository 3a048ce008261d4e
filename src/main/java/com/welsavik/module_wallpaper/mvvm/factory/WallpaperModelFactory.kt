/*
 * Process-wide factory that builds `WallpaperViewModel`, wiring in a `WallpaperViewModel2` made
 * from the same `Application`. `getInstance` uses double-checked locking on the class object with
 * a volatile field, so concurrent callers share one instance. The first `Application` passed is
 * kept and later arguments are ignored, until `clearInstance` resets the field.
 */
package com.welsavik.module_wallpaper.mvvm.factory

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.wallpaper.viewmodel.WallpaperViewModel2
import com.welsavik.module_wallpaper.mvvm.viewmodel.WallpaperViewModel

class WallpaperModelFactory private constructor(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Succeeds when `modelClass` is `WallpaperViewModel` or one of its supertypes; any other class
     * throws `IllegalArgumentException`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WallpaperViewModel::class.java)) {
            return WallpaperViewModel(application, WallpaperViewModel2(application)) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {

        /**
         * The field holds an `Application` reference for the life of the process.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: WallpaperModelFactory? = null

        fun getInstance(application: Application): WallpaperModelFactory? {
            if (instance == null) {
                synchronized(WallpaperModelFactory::class.java) {
                    if (instance == null) {
                        instance = WallpaperModelFactory(application)
                    }
                }
            }
            return instance
        }

        @VisibleForTesting
        fun clearInstance() {
            // The next `getInstance` call builds a fresh factory with its own argument.
            instance = null
        }
    }
}
