/*
 * Runs a two-option audio quiz screen. Each question arriving through answerDetailEvent resets
 * both option views, rebinds their click handlers and calls playAudio. A click stops the replay
 * timer and audio, marks the option right or wrong, bumps a stored correct count on a right
 * answer, and opens a dialog whose next callback shows the count and requests another question.
 * playAudio replays the clip through a one-second interval while the fragment stays visible.
 * currentIndex, mediaPlayer and disposableScoreBox are shared between the click handlers,
 * playAudio and the lifecycle callbacks.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.picture.GlideEngine
import com.zaltavia.utils.sp.SPUtils
import app.core.frame.common.tracker.AnswerEventTracker
import app.mine.dialog.SkinCorrectDialog
import app.mine.dialog.SkinErrorDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_skin_answer_main1.*
import java.util.concurrent.TimeUnit

class SkinAnswerMain1Fragment() : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {
    /**
     * Completed plays of the current clip, reset to 0 per question; a replay is scheduled only
     * while the incremented value is below 4, so a clip plays at most four times.
     */
    var currentIndex:Int = 0
    /**
     * Holds the replay interval subscription; it is disposed on a click, after a replay, when the
     * fragment is not visible, and in onDestroy.
     */
    private  var disposableScoreBox: Disposable? = null
    /**
     * Option number of the correct answer for the current question, compared against
     * selectedAnswer (1 or 2).
     */
    var answer: Int = 0
    var selectedAnswer: Int = 0
    var mediaPlayer : MediaPlayer?=null
    var mp3url :String = ""
    /**
     * Count of visible one-second ticks after a clip ends before it is played again.
     */
    var replayDelaySeconds: Int = 7
    override fun getLayoutId(): Int {
        return R.layout.fragment_skin_answer_main1
    }

    override fun initListener() {

    }
    /**
     * reset stops any playback and returns the player to the idle state, so no completion callback
     * follows; a running replay timer stops itself through its visibility check.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        AnswerEventTracker.pauseTracking()
        mediaPlayer?.reset()
    }

    override fun onFragmentInvisible(isViewDestroyed: Boolean?) {
        super.onFragmentInvisible(isViewDestroyed)
        // Fragment不可见时停止事件跟踪
        AnswerEventTracker.stopTracking()
        // These reloads feed userInfoEvent and answerUserInfoEvent, refreshing the header the next
        // time the screen is shown.
        viewModel?.loadUserInfo()
        viewModel?.loadAnswerUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun observeLiveData() {
        viewModel?.apply {
            userInfoEvent?.observe(this@SkinAnswerMain1Fragment, Observer { it ->
                tv_name.text = it.nickname
                GlideEngine.createGlideEngine().loadImage(requireContext(), it.headimgurl, img_head)
            })
            answerUserInfoEvent?.observe( this@SkinAnswerMain1Fragment, Observer {
                val grade = it.grade
                // For grade 3 the label reads "等级: LV3".
                tv_rank.text = "等级: LV$grade"
            })
            answerDetailEvent?.observe( this@SkinAnswerMain1Fragment, Observer { it ->
                answer = it.answer
                tv_question.text = it.txt
                // A question must carry at least two options, or indexing here throws.
                tv_answer1.text = it.options[0]
                tv_answer2.text = it.options[1]
                // The same views are reused for every question, so both options are returned to
                // the neutral background, dark text and hidden marks left over from the previous
                // answer.
                fl_answer1.setBackgroundResource(R.drawable.answer_skin_main1_bg1)
                tv_answer1.setTextColor(Color.parseColor("#0A0A0A"))
                iv_right1.visibility = View.GONE
                iv_error1.visibility = View.GONE
                fl_answer2.setBackgroundResource(R.drawable.answer_skin_main1_bg1)
                tv_answer2.setTextColor(Color.parseColor("#0A0A0A"))
                iv_right2.visibility = View.GONE
                iv_error2.visibility = View.GONE

                // Starts the play counter over so the new clip gets its full set of replays.
                currentIndex = 0
                mp3url =  it.url
                // Setting the listener again per question replaces the previous one, so only one
                // handler is active for this view.
                fl_answer1.setOnClickListener {
                    // Once an option is picked, any pending replay timer is cancelled and the audio
                    // is stopped so it does not restart under the dialog.
                    disposableScoreBox?.let {
                        it.dispose()
                    }
                    mediaPlayer?.reset()
                    // With answer 2, selecting option 1 makes result false and takes the wrong
                    // branch.
                    selectedAnswer=1
                    val result = (selectedAnswer == answer)
                    if (result) {
                        fl_answer1.setBackgroundResource(R.drawable.answer_skin_main1_bg2)
                        tv_answer1.setTextColor(Color.parseColor("#ffffff"))
                        iv_right1.visibility = View.VISIBLE
                        iv_error1.visibility = View.GONE
                        // The correct count is read with a default of 0 and stored plus one, e.g.
                        // a stored 5 becomes 6.
                        val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0) + 1
                        SPUtils.getInstance().put("key_answer_skin_num", num)
                        SkinCorrectDialog
                            .showSkinCorrectDialog(requireContext(), object : SkinCorrectDialog.OnNextListener {
                                // Reads the stored count back for the counter, then requests the
                                // next question, which re-enters the answerDetailEvent observer
                                // and resets the options.
                                override fun onNext() {
                                    val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0)
                                    tv_current_num.text = num.toString() + ""
                                    viewModel?.loadAnswerDetail()
                                }
                            })
                    } else {
                        // A wrong answer is reported to the tracker and leaves the stored correct
                        // count unchanged.
                        AnswerEventTracker.recordWrongAnswer()
                        fl_answer1.setBackgroundResource(R.drawable.answer_skin_main1_bg3)
                        tv_answer1.setTextColor(Color.parseColor("#ffffff"))
                        iv_right1.visibility = View.GONE
                        iv_error1.visibility = View.VISIBLE
                        SkinErrorDialog
                            .showSkinErrorDialog(requireContext(), object : SkinErrorDialog.OnNextListener {
                                override fun onNext() {
                                    val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0)
                                    tv_current_num.text = num.toString() + ""
                                    viewModel?.loadAnswerDetail()
                                }
                            })
                    }
                }
                // Same flow as option 1, with selectedAnswer set to 2 and the second option's
                // views.
                fl_answer2.setOnClickListener {
                    disposableScoreBox?.let {
                        it.dispose()
                    }
                    mediaPlayer?.reset()
                    selectedAnswer=2
                    val result = (selectedAnswer == answer)
                    if (result) {
                        fl_answer2.setBackgroundResource(R.drawable.answer_skin_main1_bg2)
                        tv_answer2.setTextColor(Color.parseColor("#ffffff"))
                        iv_right2.visibility = View.VISIBLE
                        iv_error2.visibility = View.GONE
                        val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0) + 1
                        SPUtils.getInstance().put("key_answer_skin_num", num)
                        SkinCorrectDialog
                            .showSkinCorrectDialog(requireContext(), object : SkinCorrectDialog.OnNextListener {
                                override fun onNext() {
                                    val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0)
                                    tv_current_num.text = num.toString() + ""
                                    viewModel?.loadAnswerDetail()
                                }
                            })
                    } else {
                        AnswerEventTracker.recordWrongAnswer()
                        fl_answer2.setBackgroundResource(R.drawable.answer_skin_main1_bg3)
                        tv_answer2.setTextColor(Color.parseColor("#ffffff"))
                        iv_right2.visibility = View.GONE
                        iv_error2.visibility = View.VISIBLE
                        SkinErrorDialog
                            .showSkinErrorDialog(requireContext(), object : SkinErrorDialog.OnNextListener {
                                override fun onNext() {
                                    val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0)
                                    tv_current_num.text = num.toString() + ""
                                    viewModel?.loadAnswerDetail()
                                }
                            })
                    }
                }
                // Each new question starts its clip right after its handlers are bound.
                playAudio()
            })
        }
    }

    override fun initData() {
        // The result arrives later through answerDetailEvent, which fills the screen.
        viewModel.loadAnswerDetail()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtils.transparencyBar(requireActivity(), false)
        GlideEngine.createGlideEngine().loadImage(requireContext(), "http://cdn.example/files/20221008/dtonebj.png", iv_bg)
        // 启动事件跟踪
        AnswerEventTracker.startTracking()
        // Shows the stored correct count before any question is answered, 0 when nothing is stored
        // yet.
        val num: Int = SPUtils.getInstance().get("key_answer_skin_num", 0)
        tv_current_num.text = num.toString() + ""
    }


    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws if the factory returns null.
        return MineModelFactory.getOrCreate(requireActivity().application)!!
    }




    override fun onDestroy() {
        super.onDestroy()
        // 释放事件追踪器
        AnswerEventTracker.release()
        if(disposableScoreBox!=null){
            disposableScoreBox!!.dispose()
        }
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun getErrorLayoutId(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun newInstance(): SkinAnswerMain1Fragment {
            return SkinAnswerMain1Fragment()
        }
    }

    private fun playAudio() {
        try {
            // The old player is released before a new one is created so only one player holds
            // audio resources at a time.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(mp3url)
            // Returning true marks the error as handled, so the completion listener does not run
            // for a failed clip and no replay is scheduled.
            mediaPlayer?.setOnErrorListener(MediaPlayer.OnErrorListener { _, _, _ -> true })
            mediaPlayer?.setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer ->
                Log.e("XXXXXXXXXXX","complete")
                // Local to this completion, so every replay timer counts from zero.
                var elapsedSeconds: Int = 0
                // Trace: first completion gives 1 and schedules a replay, and so on up to the
                // fourth completion, which gives 4 and schedules nothing.
                currentIndex++;
                if (currentIndex < 4) {
                    // Disposes any timer still running so only one countdown can trigger a replay.
                    if (disposableScoreBox != null && !disposableScoreBox!!.isDisposed()) {
                        disposableScoreBox!!.dispose()
                    }
                    // replay the audio after replayDelaySeconds seconds while the fragment stays visible
                    disposableScoreBox = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnNext {
                        // Ticks count only while the fragment is visible; the first tick seen
                        // while hidden ends the timer, so no replay happens for this completion.
                        if (isFragmentVisible()){
                            elapsedSeconds++
                            Log.e("XXXXXXXX", elapsedSeconds.toString())
                            // With replayDelaySeconds at 7, the replay starts on the seventh one-second
                            // tick, then the timer is stopped.
                            if (elapsedSeconds == replayDelaySeconds) {
                                // playAudio releases this player and starts a fresh one, then the
                                // timer is stopped so it cannot fire again.
                                playAudio()
                                disposableScoreBox?.dispose()
                            }
                        }else{
                            disposableScoreBox?.dispose()
                        }
                    }
                        .doOnComplete { }
                        .doOnError(ErrorIgnoringConsumer.instance<Any>())
                        .subscribe()
                }
            })
            // A freshly created player is not playing, so this branch runs on each call; the !!
            // throws if mediaPlayer is null.
            if (!mediaPlayer?.isPlaying!!) {
                // playback starts once the source is prepared
                mediaPlayer?.setOnPreparedListener { it.start() }
                // prepareAsync returns at once and the prepared listener above starts playback
                // later.
                mediaPlayer?.prepareAsync();
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
