/*
 * Keeps one shared factory per process and uses it to build LoginViewModel, each time with a new
 * UserViewModel over the same Application.
 */
package com.zaltavia.module_login.mvvm.factory

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.login.viewmodel.UserViewModel
import com.zaltavia.module_login.mvvm.viewmodel.LoginViewModel

/**
 * 登录主页模块的 ViewModelFactory
 */
class LoginModelFactory private constructor(private val application: Application) :
    ViewModelProvider.NewInstanceFactory() {

    companion object {
        /**
         * Volatile so a thread that skips the lock in getOrCreate still sees an instance fully
         * built by another thread.
         */
        @Volatile
        private var instance: LoginModelFactory? = null

        @VisibleForTesting
        fun clearInstance() {
            instance = null
        }

        fun getOrCreate(application: Application): LoginModelFactory? {
            if (instance == null) {
                synchronized(LoginModelFactory::class.java) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building a factory; the application passed on later calls is ignored.
                    if (instance == null) instance = LoginModelFactory(application)
                }
            }
            return instance
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Matches only LoginViewModel or a supertype of it; any other requested class throws.
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(application, UserViewModel(application)) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
