/*
 * Drives the countdown shown on a splash ad. Ad events start, pause or cancel a platform
 * CountDownTimer that ticks once a second from the remaining time, and each tick goes to the
 * Callback. When the timer runs out, the view duration is tracked unless finish already ran, then
 * finish sets END. getSkipLabel turns the state and remaining time into a seconds text and a
 * button label.
 */
package app.sellano.core;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.R;
import com.tapsdk.tapad.model.entities.AdInfo;

import ad.download.AdEvent;
import ad.download.ReleaseEvent;
import ad.download.RewardAdController;
import ad.download.monitor.EventTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 倒计时业务相关
 */
public class SplashCountdown {
    private final AdInfo adInfo;
    /**
     * Starts at the constructor's value and is overwritten by each timer tick and by the queued
     * follow-up message, so a restarted timer resumes from here.
     */
    private long remainingMillis;  //剩余时间
    /**
     * Fixed at construction; used with remainingMillis to compute the reported view duration.
     */
    private final long totalMillis;    //总时间
    public WeakReference<Context> contextRef;
    private volatile SplashCountdown.State state;
    private final SplashCountdown.Callback listener;
    /**
     * Set by finish; once true the timer's onFinish skips duration tracking.
     */
    private boolean finished = false;
    private CountDownTimer timer;
    /**
     * Keeps at most one follow-up message queued per timer run; cancelTimer clears it.
     */
    private boolean tickQueued = false;

    public enum State {
        DEFAULT,
        //点击跳过
        SKIPPABLE,
        //点击关闭
        SKIPPABLE_REWARDED,
        //结束状态
        END
    }

    public interface Callback {
        /**
         * 返回剩余时间
         * @param millis
         */
        void onCountdownTick(long millis);

        void onTimerStart();

        void onTimerStop();

        void onRemainingChanged(long remaining);

        void onError(int code, String message);
    }

    private long tickRemaining;
    public final Handler tickHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Values above 1000 lose one second and anything else becomes 100: 1500 becomes
                // 500, while 900 becomes 100.
                remainingMillis = remainingMillis > 1000L ? remainingMillis - 1000L : 100L;
                listener.onCountdownTick(remainingMillis);
            } else if (msg.what == 2) {
                // Same stepping rule applied to tickRemaining, reported through
                // onRemainingChanged.
                tickRemaining = tickRemaining > 1000L ? tickRemaining - 1000L : 100L;
                listener.onRemainingChanged(tickRemaining);
            }
        }
    };

    private void startTimer() {
        // A running timer is left alone, so repeated start events do not stack timers.
        if (timer == null) {
            timer = new CountDownTimer(remainingMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingMillis = millisUntilFinished;
                    listener.onCountdownTick(millisUntilFinished);
                    // Queues one follow-up what=1 message a second after the last ticks, as the
                    // other countdowns do, so the listener sees one step per second.
                    if (millisUntilFinished <= 2000L && !tickQueued) {
                        tickQueued = true;
                        Message msg = Message.obtain();
                        msg.what = 1;
                        tickHandler.sendMessageDelayed(msg, 1000L);
                    }
                }

                @Override
                public void onFinish() {
                    if (!finished) {
                        // Elapsed time plus one second, rounded down to whole seconds: with a
                        // total of 5000 and 1200 left at the last tick, (5000 - 1200 + 1000) /
                        // 1000 * 1000 gives 4000.
                        long d = (totalMillis - remainingMillis + 1000L) / 1000L * 1000L;
                        Map<String, String> vars = new HashMap<>();
                        vars.put("duration", "" + d);
                        vars.put("is_finished", "1");
                        EventTracker.getInstance().track(adInfo.videoViewMonitorUrls, vars);
                    }
                    finish();
                }
            };
            timer.start();
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Dropping the queued follow-up keeps a paused countdown from stepping after the pause,
        // and clearing the flag lets the next run queue again.
        tickHandler.removeMessages(1);
        tickQueued = false;
    }

    public SplashCountdown(Context context, Callback callback, long remainingMillis, AdInfo adInfo) {
        contextRef = new WeakReference<>(context);
        listener = callback;
        this.remainingMillis = remainingMillis;
        this.totalMillis =  remainingMillis;
        this.adInfo = adInfo;
        // Only finish changes this, to END.
        this.state = SplashCountdown.State.SKIPPABLE;
    }

    /**
     * 返回倒计时秒数文字与按钮文字
     * @return
     */
    public Pair<String, String> getSkipLabel() {
        if (state == State.END) {
            if (contextRef.get() != null) {
                return Pair.create("0 秒",  contextRef.get().getString(R.string.sellano_btn_skip));
            } else {
                return Pair.create("0 秒",  "跳过");
            }
        } else {
            if (state == State.SKIPPABLE) {
                String text;
                if (contextRef.get() != null) {
                    text = contextRef.get().getString(R.string.sellano_btn_skip);
                } else {
                    text = "跳过";
                }
                // Seconds are rounded up: 2300 ms shows "3 秒", and 2000 ms shows "2 秒".
                return Pair.create((int) Math.ceil(remainingMillis * 1f / 1000f) + " 秒", text);
            } else {
                if (contextRef.get() != null) {
                    return Pair.create("",  contextRef.get().getString(R.string.sellano_btn_close));
                } else {
                    return Pair.create("",  "关闭");
                }
            }
        }
    }

    public void onAdEvent(AdEvent e) {
        // Start creates the timer if none exists, and pause or stop cancel it. Release cancels it
        // and reaches onEventIdle, which does nothing.
        if (e instanceof RewardAdController.StartEvent) {
            startTimer();
        } else if (e instanceof RewardAdController.PauseEvent || e instanceof RewardAdController.StopEvent) {
            cancelTimer();
        } else if (e instanceof ReleaseEvent) {
            cancelTimer();
            onEventIdle();
        }
    }

    public State getState() {
        return state;
    }

    private void onEventIdle() {
    }

    public void finish() {
        // Stops the timer, sets END and reports zero remaining. The timer's onFinish calls this
        // after tracking, and callers may also call it directly to end early.
        finished = true;
        cancelTimer();
        tickRemaining = 0;
        state = State.END;
        listener.onRemainingChanged(0);
    }
}
