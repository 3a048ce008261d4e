/*
 * Retrofit interface declaring one GET call for today's history, emitted as an RxJava Observable
 * of DayHistoryData.
 */
package mine.api

import com.zaltavia.module_mine.data.DayHistoryData
import io.reactivex.Observable
import retrofit2.http.GET

interface DayHistoryApi {

    @GET(" https://www.mxnzp.com/api/history/today?type=1&app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET")
    abstract fun fetchTodayHistory(
    ): Observable<DayHistoryData>

}
