/*
 * Builds this module's screen view models, each paired with a new model object that gets the same
 * Application. `create` checks the requested class against each known view model in turn and
 * throws for anything else. One shared factory is held in the companion: `getOrCreate` builds it
 * lazily under a lock, and `resetInstance` clears it so the next call builds a new one.
 */
package com.zaltavia.module_mine.mvvm.factory

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.module_mine.mvvm.viewmodel.CollectViewModel
import com.zaltavia.module_mine.mvvm.viewmodel.ExchangeCoinViewModel
import com.zaltavia.module_mine.mvvm.viewmodel.IncomeDetailViewModel
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.module_mine.mvvm.viewmodel.RecordListViewModel
import mine.viewmodel.ExchangeCoinsViewModel
import mine.viewmodel.DayHistoryViewModel
import mine.viewmodel.IncomeRecordViewModel
import mine.viewmodel.MineViewModel2
import mine.viewmodel.UserCollectionViewModel

/**
 * The constructor is private, so instances come only from `getOrCreate`, and the Application given
 * on that first call is the one every later view model receives.
 */
class MineModelFactory private constructor(private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    /**
     * `isAssignableFrom` is true when the requested class is the listed class or one of its
     * supertypes, so a request for a shared supertype is answered by the first branch that
     * matches, here `MineViewModel`.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(MineViewModel::class.java) -> {
                MineViewModel(application, DayHistoryViewModel(application)) as T
            }
            modelClass.isAssignableFrom(IncomeDetailViewModel::class.java) -> {
                IncomeDetailViewModel(application, MineViewModel2(application)) as T
            }
            modelClass.isAssignableFrom(RecordListViewModel::class.java) -> {
                RecordListViewModel(application, IncomeRecordViewModel(application)) as T
            }
            modelClass.isAssignableFrom(ExchangeCoinViewModel::class.java) -> {
                ExchangeCoinViewModel(application, ExchangeCoinsViewModel(application)) as T
            }
            modelClass.isAssignableFrom(CollectViewModel::class.java) -> {
                CollectViewModel(application, UserCollectionViewModel(application)) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

    companion object {
        /**
         * Volatile makes a factory written inside the lock visible to threads that read `instance`
         * in the unlocked first check.
         */
        @Volatile
        private var instance: MineModelFactory? = null

        /**
         * Once a factory exists, the `application` argument is ignored, so a caller cannot swap in
         * a different Application without `resetInstance` first.
         */
        fun getOrCreate(application: Application): MineModelFactory? {
            if (instance == null) {
                synchronized(MineModelFactory::class.java) {
                    // The second null check stops two threads that both saw null before the lock
                    // from each building a factory.
                    if (instance == null) {
                        instance = MineModelFactory(application)
                    }
                }
            }
            return instance
        }

        /**
         * Clearing the field affects only later `getOrCreate` calls, and view models already
         * created keep the Application they were built with.
         */
        @VisibleForTesting
        fun resetInstance() {
            instance = null
        }
    }
}
