/*
 * Drives a rewarded video ad's countdowns on the main thread. A StartEvent starts a one-second
 * CountDownTimer whose ticks report progress checkpoints, request the reward once, reveal the
 * close control and update the state. On finish, onComplete moves to COMPLETE and starts a
 * two-second end-card timer whose finish moves to END. Pause and stop cancel the main timer but
 * keep remainingTime so a later start resumes, while a release cancels both timers, queued
 * messages and the reward request. The PlaybackCallback receives each tick and transition, and the
 * getters read the shared fields for display.
 */
package ad.download;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.R;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RewardResult;

import ad.download.monitor.EventTracker;
import ad.reward.RewardService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RewardAdController {

    private final RewardService rewardService = new RewardService();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Guards onComplete so the switch to the end card happens once, even if both onFinish and an
     * outside call reach it.
     */
    private boolean completed = false;
    private boolean countdownActive = true;
    private boolean endCardActive = true;

    /**
     * Milliseconds of play left; kept across a pause so a restarted timer continues from it, and
     * read for labels and getRemainingSeconds.
     */
    private long remainingTime;
    private final long totalDuration;

    /**
     * Volatile so getState sees the latest value written from the timer callbacks.
     */
    private volatile AdState state;
    private final AdInfo adInfo;
    /**
     * Set before the reward request is sent, so the reward is requested at most once per
     * controller.
     */
    private boolean rewardGranted;
    /**
     * Ensures listener.onClose fires once, whether it is reached from a tick or from onFinish.
     */
    private boolean closeShown;
    private boolean videoFinished = false;
    private final TapAdConfig config;
    private final AdRequest adRequest;
    private CountDownTimer mainTimer;
    private CountDownTimer endCardTimer;
    private long endCardTimeLeft;
    private long endCardDuration;
    public WeakReference<Context> contextRef;
    private final PlaybackCallback listener;

    // Elapsed playback times (ms) at which video progress is reported.
    private final Set<Long> progressCheckpoints = new HashSet<>(
            Arrays.asList(5000L, 10000L, 20000L, 30000L)
    );

    public RewardAdController(Context context, PlaybackCallback listener, long totalDuration, AdRequest adRequest, AdInfo adInfo, TapAdConfig config) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.remainingTime = totalDuration;
        this.totalDuration = totalDuration;
        this.adRequest = adRequest;
        this.adInfo = adInfo;
        // A nonzero a_5 starts the ad in SKIPPABLE; zero starts it in DEFAULT until 30 s have
        // played.
        this.state = adInfo.renderStyles.a_5 == 0 ? AdState.DEFAULT : AdState.SKIPPABLE;
        this.rewardGranted = false;
        this.closeShown = false;
        this.config = config;
    }

    /**
     * Returns the seconds text and the button label for the current state. COMPLETE gives end-card
     * seconds with the skip label, END gives an empty time with the close label, the skippable
     * states give play seconds with the skip label, and DEFAULT gives play seconds with no label.
     * Labels stay empty once the Context has been collected. Seconds round up, so 4300 ms shows 5.
     */
    public Pair<String, String> getCountdownLabel() {
        String closeText = "";
        String suffix = " \u79d2";

        if (state == AdState.COMPLETE) {
            if (contextRef.get() != null)
                closeText = contextRef.get().getString(R.string.sellano_btn_skip);
            return Pair.create((int) Math.ceil(endCardTimeLeft * 1.0f / 1000f) + suffix, closeText);
        } else if (state == AdState.END) {
            if (contextRef.get() != null)
                closeText = contextRef.get().getString(R.string.sellano_btn_close);
            return Pair.create("", closeText);
        } else if (state == AdState.SKIPPABLE || state == AdState.SKIPPABLE_REWARDED) {
            if (contextRef.get() != null)
                closeText = contextRef.get().getString(R.string.sellano_btn_skip);
            return Pair.create((int) Math.ceil(remainingTime * 1.0f / 1000f) + suffix, closeText);
        } else {
            return Pair.create((int) Math.ceil(remainingTime * 1.0f / 1000f) + suffix, closeText);
        }
    }

    private void startMainTimer() {
        if (mainTimer == null) {
            // Built from the current remainingTime, so after a pause the new timer covers only the
            // time still left.
            mainTimer = new CountDownTimer(remainingTime, 1000) {
                @Override
                public void onTick(long millis) {
                    remainingTime = millis;
                    // The +1000 counts the second being shown as already played: with 30000 ms
                    // total, a tick at 24990 ms gives 6010 elapsed, rounded down to 6000.
                    long elapsed = totalDuration - remainingTime + 1000;
                    long roundedElapsed = (elapsed / 1000) * 1000;

                    // Each checkpoint is removed once reported, and checkpoint reporting stops
                    // after the video is judged finished.
                    if (progressCheckpoints.contains(roundedElapsed) && !videoFinished) {
                        progressCheckpoints.remove(roundedElapsed);
                        Map<String, String> map = new HashMap<>();

                        // Finished means within 500 ms of the first video's duration in seconds: a
                        // 10 s video with 10010 ms elapsed differs by 10 ms, so it counts as
                        // finished.
                        videoFinished = Math.abs(elapsed - adInfo.materialInfo.videoInfoList.get(0).duration * 1000) < 500;

                        map.put("duration", roundedElapsed + "");
                        map.put("is_finished", videoFinished ? "1" : "0");

                        EventTracker.getInstance().track(adInfo.videoViewMonitorUrls, map);
                        if (listener != null && videoFinished) {
                            listener.onVideoFinish();
                        }
                    }


                    // The reward is requested at 90% of incentiveTime, so 30 s gives 27000 ms. The
                    // flag is set first so later ticks skip this step. The subscription joins
                    // disposables so a release cancels it, and its result and error are ignored.
                    if (elapsed >= (int) (adInfo.incentiveTime * 0.9f * 1000) && !rewardGranted) {
                        rewardGranted = true;

                        disposables.add(rewardService.requestReward(adRequest, adInfo, config)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<RewardResult>() {
                                               @Override
                                               public void accept(RewardResult o) throws Exception {

                                               }
                                           },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                            }
                                        }));
                    }


                    // The close control appears once the full incentiveTime has played.
                    if (elapsed >= adInfo.incentiveTime * 1000L && !closeShown) {
                        closeShown = true;
                        listener.onClose();
                    }

                    // Past 30 s of play the state becomes SKIPPABLE_REWARDED when a_5 is nonzero
                    // and SKIPPABLE otherwise; this assignment repeats on every later tick.
                    if (elapsed >= 30000) {
                        state = (adInfo.renderStyles.a_5 == 0) ? AdState.SKIPPABLE : AdState.SKIPPABLE_REWARDED;
                    }

                    listener.onCountdownTick(millis);

                    // Only one follow-up step is queued per controller. countdownActive is set back
                    // to true only when a pause or stop drops the queued step.
                    if (millis <= 2000 && countdownActive) {
                        countdownActive = false;
                        Message message = Message.obtain();
                        message.what = 1;
                        handler.sendMessageDelayed(message, 1000);
                    }
                }

                @Override
                public void onFinish() {
                    // Covers a timer that ends before any tick reached incentiveTime, so the close
                    // control is still shown.
                    if (!closeShown) {
                        closeShown = true;
                        listener.onClose();
                    }

                    // If no checkpoint marked the video finished, one last progress report is sent
                    // with is_finished set to 1, using the elapsed time from the last tick.
                    if (!videoFinished) {
                        long duration = totalDuration - remainingTime + 1000;
                        duration = (duration / 1000) * 1000;
                        Map<String, String> map = new HashMap<>();
                        map.put("duration", duration + "");
                        map.put("is_finished", "1");
                        EventTracker.getInstance().track(adInfo.videoViewMonitorUrls, map);
                        if (listener != null) {
                            listener.onVideoFinish();
                        }
                        videoFinished = true;
                    }

                    // Moves on to the end card; the completed flag keeps this from running twice.
                    onComplete();
                }

            };
            mainTimer.start();
        }
    }

    private void startEndCardTimer() {
        // Both values are reset on every call, but a timer that is already running is kept, so a
        // second call only rewinds the displayed end-card time until the next tick.
        endCardDuration = 2000;
        endCardTimeLeft = 2000;
        if (endCardTimer == null) {
            endCardTimer = new CountDownTimer(endCardDuration, 1000) {
                @Override
                public void onTick(long millis) {
                    endCardTimeLeft = millis;
                    listener.onEndCardTick(millis);

                    // The first tick already has millis at or below 2000, so the follow-up
                    // end-card step is queued at once, and only once per controller.
                    if (millis <= 2000 && endCardActive) {
                        endCardActive = false;

                        Message message = Message.obtain();
                        message.what = 2;
                        handler.sendMessageDelayed(message, 1000);
                    }

                }

                @Override
                public void onFinish() {
                    onEnd();
                }


            };
            endCardTimer.start();
        }
    }

    private void cancelEndCardTimer() {
        if (endCardTimer != null) {
            endCardTimer.cancel();
            endCardTimer = null;
        }
    }

    private void cancelMainTimer() {
        if (mainTimer != null) {
            mainTimer.cancel();
            mainTimer = null;
        }
    }

    private void disposeAll() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void onComplete() {
        // Returns early once completed, so listeners are not told twice and the end-card timer is
        // not restarted.
        if (completed) return;

        // Zeroing remainingTime and sending a 0 tick lets listeners show play as over before the
        // end-card countdown begins.
        remainingTime = 0;
        state = AdState.COMPLETE;
        if (listener != null) {
            listener.onCountdownTick(0);
            listener.onCountdownFinish();
            cancelMainTimer();
        }
        startEndCardTimer();
        completed = true;
    }

    public void onEnd() {
        // Reached from the end-card timer's finish; cancels that timer if it is still set and
        // sends a final 0 end-card tick.
        endCardTimeLeft = 0;
        state = AdState.END;
        if (endCardTimer != null) {
            cancelEndCardTimer();
        }
        listener.onEndCardTick(0);
    }

    public enum AdState {
        DEFAULT,
        SKIPPABLE,
        SKIPPABLE_REWARDED,
        COMPLETE,
        END
    }

    public int getRemainingSeconds() {
        // Counts elapsed play seconds the same way the ticks do: with incentiveTime 30, total
        // 60000 and 50000 left, 11 seconds have elapsed and 19 is returned. The result is never
        // less than 1.
        int totalSeconds = (int) ((totalDuration - remainingTime + 1000) / 1000);
        return Math.max(adInfo.incentiveTime - totalSeconds, 1);
    }

    public AdState getState() {
        return state;
    }


    public interface PlaybackCallback {

        void onCountdownTick(long millisUntilFinished);

        void onCountdownFinish();

        void onVideoFinish();

        void onEndCardTick(long millisUntilFinished);

        void onEndCardFinish();

        void onError(int code, String msg);

        void onClose();
    }

    public static class StartEvent extends AdEvent {
    }

    public static class PauseEvent extends AdEvent {
    }

    public static class StopEvent extends AdEvent {
    }

    public static class CloseCountdownEvent extends AdEvent {
    }

    public void onEvent(AdEvent event) {
        if (event instanceof StartEvent) {
            startMainTimer();
        } else if (event instanceof PauseEvent || event instanceof StopEvent) {
            // The timer is dropped but remainingTime is kept, so the next StartEvent builds a
            // timer for the rest; a queued play step is removed and its flag re-armed.
            cancelMainTimer();
            if (handler.hasMessages(1)) {
                countdownActive = true;
            }
            handler.removeMessages(1);
        } else if (event instanceof ReleaseEvent) {
            // Release also clears the end-card step, every queued message and the pending reward
            // request.
            cancelMainTimer();
            cancelEndCardTimer();
            handler.removeCallbacksAndMessages(null);
            disposeAll();
        } else if (event instanceof CloseCountdownEvent) {
            // Starts the end card without going through onComplete, so state and completed stay
            // unchanged.
            startEndCardTimer();
        }
    }

    // Keeps the displayed countdown moving one more step after the timer's last tick.
    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // At one second or less the value becomes 100 ms, which still rounds up to 1
                // second in labels; otherwise one second is subtracted, so 1800 becomes 800.
                remainingTime = remainingTime > 1000 ? remainingTime - 1000 : 100;
                listener.onCountdownTick(remainingTime);
            } else if (msg.what == 2) {
                // The end-card time steps the same way, so 1500 becomes 500 and 900 becomes 100.
                endCardTimeLeft = endCardTimeLeft > 1000 ? endCardTimeLeft - 1000 : 100;
                listener.onEndCardTick(endCardTimeLeft);
            }
        }


    };
}
