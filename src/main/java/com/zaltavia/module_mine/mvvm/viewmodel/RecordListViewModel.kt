/*
 * Pages through income records of two kinds. `recordType` picks which request both refresh and
 * load-more send. One shared `RecordListReq` is reused, and its page number is copied from
 * `mPageNum` just before each send. Automatic refresh is off, so a caller must set `recordType`
 * and start the first load.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.common.event.SingleLiveEvent
import com.zaltavia.frame.common.mvvm.viewmodel.BaseRefreshViewModel
import com.zaltavia.module_mine.data.IncomeRecordListData
import com.zaltavia.module_mine.req.RecordListReq
import app.shared.frame.common.net.ApiObserver
import mine.viewmodel.IncomeRecordViewModel

open class RecordListViewModel(application: Application, model: IncomeRecordViewModel?) : BaseRefreshViewModel<IncomeRecordListData, IncomeRecordViewModel>(application, model) {

    /**
     * Only the exact string "1" selects balance details. Any other value, null included, selects
     * coin details.
     */
    var recordType: String? = null

    var listEvent: SingleLiveEvent<IncomeRecordListData> = SingleLiveEvent()

    var moreListEvent: SingleLiveEvent<IncomeRecordListData> = SingleLiveEvent()

    /**
     * The request is created once with the page number at construction time, so the two loaders
     * refresh `pageNum` instead of building a new request.
     */
    var request = RecordListReq(mPageNum)

    /**
     * Results always go to `listEvent`, whether this call came from a refresh or from load-more.
     */
    fun loadRecordList() {
        request.pageNum = mPageNum
        mModel?.loadBalanceDetails(request)?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<IncomeRecordListData?>>(this) {
            override fun onNext(t: RespDTO<IncomeRecordListData?>) {
                listEvent.postValue(t.data)
            }
        })
    }

    /**
     * Despite the event's name, every coin-details page goes to `moreListEvent`, first page
     * included.
     */
    fun loadRecordPage() {
        request.pageNum = mPageNum
        mModel?.loadCoinDetails(request)?.doOnSubscribe(this)?.subscribe(object : ApiObserver<RespDTO<IncomeRecordListData?>>(this) {
            override fun onNext(t: RespDTO<IncomeRecordListData?>) {
                moreListEvent.postValue(t.data)
            }
        })
    }


    /**
     * The base step runs first, so any page number it sets is what the loader copies into the
     * request. For example, with `recordType` "1" this sends `loadBalanceDetails` and posts to
     * `listEvent`, and with "2" or null it sends `loadCoinDetails` and posts to `moreListEvent`.
     */
    override fun refreshData() {
        super.refreshData()
        if (recordType == "1") {
            loadRecordList()
        } else {
            loadRecordPage()
        }


    }


    /**
     * This follows the same branching as refresh, so the record type decides the event, not
     * whether this is a refresh or a load-more.
     */
    override fun loadMore() {
        super.loadMore()
        if (recordType == "1") {
            loadRecordList()
        } else {
            loadRecordPage()
        }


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
