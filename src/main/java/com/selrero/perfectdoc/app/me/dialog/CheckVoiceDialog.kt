/*
 * Shows a bottom dialog that lists call recordings and plays them through one shared MediaPlayer.
 * The list is passed in the arguments Bundle by create() and read in setupViews(). The adapter's
 * tap callback plays, pauses or switches recordings, and its drag callback moves the position. A
 * ProgressTimer copies the player position into the current record on each tick and refreshes the
 * list. currentIndex, tracking and timerRunning are shared by the callbacks, the timer and
 * resetPlayback(), and onStop and onDestroy stop and release the player.
 */
package com.selrero.perfectdoc.app.me.dialog

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.adapter.CheckVoiceRecordAdapter
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean.ConsultOrder.CallRecord
import com.selrero.perfectdoc.ui.BaseCompatDialogFragment
import com.selrero.perfectdoc.utils.ScreenUtils2
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.countdown.CountDownTimer2

class CheckVoiceDialog : BaseCompatDialogFragment() {
    /**
     * Views cached by id; filled by findCachedView and emptied in onDestroyView.
     */
    private val viewCache2 = mutableMapOf<Int, View?>()

    override val themeResId: Int get() = R.style.BottomAnimateDialog

    override val layoutId: Int get() = R.layout.dialog_check_voice_layout

    private lateinit var closeImage: ImageView

    private lateinit var recordList: RecyclerView

    private var recordAdapter: CheckVoiceRecordAdapter? = null

    //播放器
    private var mediaPlayer: MediaPlayer? = null

    //进度定时器
    private var progressTimer: CountDownTimer2? = null

    //条形图是否拖动标志
    private var tracking = false

    //定时器是否开启标志
    private var timerRunning = false

    private var callRecords: ArrayList<CallRecord> = arrayListOf()
    /**
     * -1 means no record is loaded in the player; the timer and resetPlayback() check for it
     * before indexing callRecords.
     */
    private var currentIndex = -1

    override fun initViews() {
        positionAtBottom()
        setupViews()
    }

    override val windowWidth: Int get() {
        return ScreenUtils2.getScreenSize(requireContext())[0]
    }

    override val isDialogCancelable: Boolean get() = false

    private fun setupViews() {
        val rootView = getRootView()
        rootView?.let {
            closeImage = it.findViewById(R.id.iv_close)
            recordList = it.findViewById(R.id.rv_check_voice_record)
            closeImage.noFastClickListener {
                dismiss()
                stopPlayback()
            }
        }
        // Reads the list that create() stored under the same "voiceList" key.
        callRecords = arguments?.getSerializable("voiceList") as ArrayList<CallRecord>
        // With an empty list no player or adapter is made, so onStop and stopPlayback skip their
        // player steps.
        if (callRecords.isEmpty()) return
        // Seeds the remaining-seconds field with the full length so each row shows its total
        // before playback.
        callRecords.indices.forEach { callRecords[it].un_play_length = callRecords[it].call_length }
        mediaPlayer = MediaPlayer()
        // Also called after an unhandled error, e.g. a file that fails to load asynchronously.
        mediaPlayer!!.setOnCompletionListener { resetPlayback() }
        recordAdapter = CheckVoiceRecordAdapter(requireContext(), callRecords, { position, item, view ->
            mediaPlayer!!.let {
                // Only the tapped row can stay marked as playing.
                callRecords.forEachIndexed { index, callRecord ->
                    if (index != position) callRecord.play_status = false
                }
                if (item.play_status) {
                    // A tap on the playing row pauses it; the player keeps its position, so the
                    // next tap resumes through startFrom without reloading.
                    if (currentIndex == position) {
                        it.pause()
                        cancelTimer()
                        item.play_status = false
                    }
                } else {
                    if (item.record_url.isNotEmpty()) {
                        // A different row needs its source loaded; tapping the loaded but paused
                        // row just resumes it.
                        if (currentIndex != position) {
                            it.reset()
                            try {
                                it.setDataSource(item.record_url)
                            } catch (e: Exception) {
                                // A failed setDataSource leaves nothing loaded, so the player is
                                // reset and currentIndex cleared before returning early.
                                it.reset()
                                cancelTimer()
                                currentIndex = -1
                                ToastUtils.show("语音文件已损坏或不存在")
                                recordAdapter?.notifyDataSetChanged()
                                return@let
                            }
                            // Switching records clears the progress of every other row.
                            resetOtherProgress(position)
                            // Prepared off the main thread; playback starts once the player is ready.
                            it.setOnPreparedListener { mp -> startFrom(mp, item) }
                            it.prepareAsync()
                        } else {
                            startFrom(it, item)
                        }
                        item.play_status = true
                    } else {
                        ToastUtils.show("语音文件已损坏或不存在")
                    }
                }
                // Records the tapped row as current on every path except the early return after a
                // load failure.
                currentIndex = position
                recordAdapter?.notifyDataSetChanged()
            }
        }, { position, progress ->
            val item = callRecords[position]
            //数字播放的时长
            item.current_play = item.call_length * 1000 / 100 * progress
            //条形图的播放进度
            item.play_progress = progress
            //数字剩余的时长
            item.un_play_length = (item.call_length * 1000 - item.call_length * 1000 / 100 * progress) / 1000
            // Example: call_length 30 s, progress 40 gives current_play 30000/100*40 = 12000 ms
            // and un_play_length (30000-12000)/1000 = 18 s.
            if (item.play_status) {
                //当前语音正在播放
                if (currentIndex == position) {
                    cancelTimer()
                    // The timer is restarted with the full length; its ticks read the real
                    // position from the player, not from this value.
                    startTimer((item.call_length * 1000).toLong())
                    // 30 * 10 * 40 = 12000 ms, which is the same point as current_play.
                    mediaPlayer!!.seekTo(item.call_length * 10 * progress)
                }
            } else {
                // For a row that is not playing, the dragged position is only stored; startFrom
                // seeks to it when play is next tapped.
                if (!mediaPlayer!!.isPlaying) {
                    cancelTimer()
                }
                recordAdapter?.notifyDataSetChanged()
            }
        }) {
            // While the bar is being dragged, tracking makes timer ticks skip their updates so
            // they do not overwrite the dragged value.
            tracking = it
        }
        recordList.adapter = recordAdapter
    }

    /**
     * Seeks to the stored current_play, so both a resume and a dragged position take effect; the
     * timer runs for the remaining milliseconds.
     */
    private fun startFrom(player: MediaPlayer, item: CallRecord) {
        player.seekTo(item.current_play)
        player.start()
        startTimer((player.duration - player.currentPosition).toLong())
    }

    private fun resetOtherProgress(position: Int) {
        callRecords.indices.forEach {
            if (position != it) {
                callRecords[it].play_progress = 0
                callRecords[it].current_play = 0
                callRecords[it].un_play_length = callRecords[it].call_length
            }
        }
    }

    private fun startTimer(time: Long) {
        timerRunning = true
        progressTimer?.cancel()
        progressTimer = ProgressTimer(time, this)
        progressTimer?.start()
    }

    private fun cancelTimer() {
        timerRunning = false
        progressTimer?.cancel()
    }

    /**
     * Each tick copies the player position into the current record when one is loaded, no drag is
     * in progress and the timer is flagged as running. Example: position 12000 of 30000 ms gives
     * progress 40 and 18 seconds left.
     */
    private class ProgressTimer(private val time: Long, private val dialog: CheckVoiceDialog) : CountDownTimer2(time, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            if (dialog.currentIndex != -1 && !dialog.tracking && dialog.timerRunning) {
                dialog.callRecords[dialog.currentIndex].play_progress = dialog.mediaPlayer!!.currentPosition * 100 / dialog.mediaPlayer!!.duration
                dialog.callRecords[dialog.currentIndex].current_play = dialog.mediaPlayer!!.currentPosition
                dialog.callRecords[dialog.currentIndex].un_play_length = (dialog.mediaPlayer!!.duration - dialog.mediaPlayer!!.currentPosition) / 1000
                dialog.recordAdapter?.notifyDataSetChanged()
            }
        }

        override fun onFinish() {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets and releases the player when the fragment is destroyed.
        mediaPlayer?.let {
            it.reset()
            it.release()
        }
        progressTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops playback and returns every row to not playing.
        mediaPlayer?.let {
            it.stop()
            resetPlayback()
        }
        progressTimer?.cancel()
    }

    /**
     * Called on completion, from onStop and from the close button. It clears every play flag but
     * resets the counters of the current record only, then clears currentIndex.
     */
    private fun resetPlayback() {
        callRecords.forEach {
            it.play_status = false
        }
        mediaPlayer!!.reset()
        if (currentIndex != -1) {
            //系统播放时长
            callRecords[currentIndex].current_play = 0
            // 条形图的播放进度
            callRecords[currentIndex].play_progress = 0
            //数字剩余的时长
            callRecords[currentIndex].un_play_length = callRecords[currentIndex].call_length
        }
        progressTimer?.cancel()
        currentIndex = -1
        recordAdapter?.notifyDataSetChanged()
    }

    private fun stopPlayback() {
        // Clears the flag first so a tick that is already queued makes no updates.
        timerRunning = false
        progressTimer?.cancel()
        mediaPlayer?.let {
            it.stop()
            resetPlayback()
        }
    }

    override fun clearViewCache() {
        viewCache2.clear()
    }

    /**
     * Only non-null results are cached, so an id that was not found is looked up again on the next
     * call.
     */
    override fun findCachedView(id: Int): View? {
        var view = viewCache2[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) viewCache2[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        @JvmStatic
        fun create(fragmentManager: FragmentManager, list: ArrayList<CallRecord>): CheckVoiceDialog {
            val dialog = CheckVoiceDialog()
            val args = Bundle()
            args.putSerializable("voiceList", list)
            dialog.arguments = args
            dialog.show(fragmentManager, "CheckVoiceDialog")
            return dialog
        }
    }
}
