/*
 * Counts, for a single answer page, how long the page was visible and how many answers were wrong.
 * A start mark plus pauseTracking sums the visible time. stopTracking closes any open interval
 * before it logs the totals, and release zeroes everything.
 */
package app.core.frame.common.tracker

import android.os.SystemClock
import android.util.Log

/**
 * 答题页的事件跟踪：页面可见的累计时长与答错次数；stopTracking 时记一条汇总，release 清零。
 */
object AnswerEventTracker {

    /**
     * Zero means not running, so a second startTracking call keeps the first start time.
     */
    private var startedAt = 0L
    private var visibleMillis = 0L
    private var wrongAnswers = 0

    fun startTracking() {
        if (startedAt == 0L) startedAt = SystemClock.elapsedRealtime()
    }

    fun pauseTracking() {
        if (startedAt != 0L) {
            // For example, a start at 10000 and a pause at 12500 add 2500 ms.
            visibleMillis += SystemClock.elapsedRealtime() - startedAt
            startedAt = 0L
        }
    }

    fun stopTracking() {
        pauseTracking()
        Log.i("AnswerEventTracker", "visible ${visibleMillis}ms, wrong answers $wrongAnswers")
    }

    fun recordWrongAnswer() {
        wrongAnswers++
    }

    fun release() {
        startedAt = 0L
        visibleMillis = 0L
        wrongAnswers = 0
    }
}
