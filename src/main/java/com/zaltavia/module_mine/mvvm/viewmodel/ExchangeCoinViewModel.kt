/*
 * Backs the coin exchange screen. Each of three requests (exchange, coins history, user info) is
 * sent through the model, and its `busData` goes to its own `SingleLiveEvent` for the view to
 * observe. Pull-to-refresh and load-more are both on, and each runs the base step and then reloads
 * the coins history. Automatic refresh is off, so the first history load has to come from a
 * caller.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import com.zaltavia.module_mine.data.CoinsHistoryRecordListData
import com.zaltavia.module_mine.data.ExchangeCoinsData
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.req.ExchangeCoinsReq
import app.shared.frame.common.net.ApiObserver
import mine.viewmodel.ExchangeCoinsViewModel

open class ExchangeCoinViewModel(application: Application, model: ExchangeCoinsViewModel?) : BaseRefreshViewModel<IncomeRecordListData?, ExchangeCoinsViewModel>(application, model) {

    var userInfoEvent: SingleLiveEvent<UserBaseInfoRsp.BusData> = SingleLiveEvent()

    var coinsHistoryEvent: SingleLiveEvent<CoinsHistoryRecordListData.BusData> = SingleLiveEvent()

    var exchangeEvent: SingleLiveEvent<ExchangeCoinsData.BusData> = SingleLiveEvent()


    /**
     * Sends the amount wrapped in `ExchangeCoinsReq`, and the view receives the outcome through
     * `exchangeEvent`.
     */
    fun exchangeCoins(coins: Int) {
        mModel?.exchangeCoins(ExchangeCoinsReq(coins))?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<ExchangeCoinsData>>(this) {
            override fun onNext(t: RespDTO<ExchangeCoinsData>) {
                exchangeEvent?.postValue(t.data.busData)
            }
        })
    }


    /**
     * The request takes no page argument, so refresh and load-more both send the same call, and
     * only the base class's own state separates them.
     */
    fun loadCoinsHistory() {
        mModel?.loadCoinsHistory()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<CoinsHistoryRecordListData>>(this) {
            override fun onNext(t: RespDTO<CoinsHistoryRecordListData>) {
                coinsHistoryEvent?.postValue(t.data.busData)
            }
        })
    }


    /**
     * Unlike the two loaders above, this observer is built without the view model as an argument.
     */
    fun loadUserInfo() {
        mModel?.getUserInfo()?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<UserBaseInfoRsp>>() {
            override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
                userInfoEvent?.postValue(t.data.busData)
            }
        })
    }


    override fun refreshData() {
        super.refreshData()
        loadCoinsHistory()
    }

    /**
     * The base step runs before the history request is sent.
     */
    override fun loadMore() {
        super.loadMore()
        loadCoinsHistory()
    }

    override fun autoRefresh(): Boolean {
        return false
    }

    override fun enableRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }


}
