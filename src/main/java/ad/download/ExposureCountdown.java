/*
 * Runs a five-second display countdown for an ad. An ExposureEvent starts a CountDownTimer that
 * reports each tick to the ExposureCallback and, once 2500 ms or less remain, sends the
 * view-monitor tracking request a single time per instance. A ReleaseEvent cancels the timer and
 * drops any queued handler message, keeping remainingTime so a later ExposureEvent resumes from
 * it. A main-looper Handler delivers one extra tick after the timer's late ticks, and
 * getCountdownText converts remainingTime to whole seconds for display.
 */
package ad.download;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.model.entities.AdInfo;

import ad.download.monitor.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class ExposureCountdown {

    /**
     * Milliseconds left; starts at 5000 and is overwritten by each timer tick, so getCountdownText
     * reflects the latest one.
     */
    private long remainingTime;
    /**
     * Never reset, so the exposure tracking fires at most once even across a release and a later
     * restart.
     */
    private boolean exposureSent = false;
    private CountDownTimer countdownTimer;
    private final ExposureCallback callback;
    private boolean messagePending = true;

    public ExposureCountdown(ExposureCallback callback) {
        this.callback = callback;
        remainingTime = 5000;
    }

    public String getCountdownText() {
        // Rounds up to whole seconds and never shows less than 1: 4200 ms gives 5, and 0 ms gives
        // 1.
        int seconds = (int) Math.ceil(remainingTime * 1.0f / 1000f);
        seconds = Math.max(seconds, 1);
        return seconds + " \u79d2";
    }

    private void startCountdown(AdInfo adInfo) {
        // Skipped while a timer exists, so a repeated ExposureEvent neither restarts nor
        // duplicates the countdown.
        if (countdownTimer == null) {
            countdownTimer = new CountDownTimer(remainingTime, 1000) {
                @Override
                public void onTick(long millis) {
                    remainingTime = millis;
                    callback.onCountdownTick(millis);

                    if (millis <= 2500 && !exposureSent) {
                        exposureSent = true;
                        Map<String, String> map = new HashMap<>();
                        map.put("duration", String.valueOf(2500));
                        EventTracker.getInstance().track(adInfo.viewMonitorUrls, map);
                    }

                    // Queues one follow-up tick a second later. messagePending is reset only when
                    // a release drops the queued tick.
                    if (millis <= 2000 && messagePending) {
                        messagePending = false;
                        Message message = Message.obtain();
                        // Message.obtain leaves what at 0, which is the code cancelCountdown
                        // checks for.
                        handler.sendMessageDelayed(message, 1000);
                    }
                }

                @Override
                public void onFinish() {
                    remainingTime = 0;
                    callback.onCountdownFinish();
                }
            };
            countdownTimer.start();
        }
    }

    private void stopTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void cancelCountdown() {
        stopTimer();
        // Re-arms the follow-up tick only when one was still queued, so a tick already delivered
        // is not sent again after a restart.
        if (handler.hasMessages(0)) {
            messagePending = true;
        }
        handler.removeCallbacksAndMessages(null);
    }

    public interface ExposureCallback {

        void onCountdownTick(long millisUntilFinished);

        void onCountdownFinish();

        void onError(int code, String msg);
    }

    public static class ExposureEvent extends AdEvent {
        public AdInfo adInfo;

        public ExposureEvent(AdInfo adInfo) {
            this.adInfo = adInfo;
        }
    }

    public void onEvent(AdEvent event) {
        if (event instanceof ExposureEvent) {
            startCountdown(((ExposureEvent) event).adInfo);
        } else if (event instanceof ReleaseEvent) {
            cancelCountdown();
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // With 1500 ms left the extra tick repeats 1500; with 900 ms it reports 0.
            remainingTime = remainingTime > 1000 ? remainingTime : 0;

            callback.onCountdownTick(remainingTime);
        }
    };
}
