/*
 * Supplies the home view models through a process-wide singleton factory. Each create call builds
 * a fresh view model around the stored Application, together with a new API helper: ApiViewModel
 * for HomeViewModel and ApiViewModelSecond for HomeZbViewModel.
 */
package com.zaltavia.module_findyr.mvvm.factory

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.api.ApiViewModel
import app.viewmodel.api.ApiViewModelSecond
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeViewModel
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbViewModel

class HomeModelFactory private constructor(
    private val application: Application,
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns a
        // HomeViewModel, because this check runs first.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(
                application,
                ApiViewModel(application)
            ) as T
        }
        if (modelClass.isAssignableFrom(HomeZbViewModel::class.java)) {
            return HomeZbViewModel(
                application,
                ApiViewModelSecond(application)
            ) as T
        }
        // Any other requested class fails immediately instead of falling back to a default.
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {
        /**
         * The static field holds an Application, whose lifetime matches the process, so lint's
         * static-leak warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: HomeModelFactory? = null

        @VisibleForTesting
        fun clearInstance() {
            INSTANCE = null
        }

        /**
         * Uses double-checked locking on the volatile field, so only the first caller's
         * application is kept, and later arguments are ignored until clearInstance is called.
         */
        fun getOrCreate(application: Application): HomeModelFactory? {
            if (INSTANCE == null) {
                synchronized(HomeModelFactory::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = HomeModelFactory(application)
                    }
                }
            }
            return INSTANCE
        }
    }
}
