/*
 * Binds each call-recording row from a CallRecord and hands every user action back to the owner,
 * keeping no playback state itself. Each bind shows a 1-based title, a play or pause icon from
 * play_status, the remaining time from un_play_length and seek-bar progress from play_progress. A
 * drag reports isDrag(true) on start, then isDrag(false) followed by progressChanged(position,
 * progress) on release. Tapping the icon calls playClick. The owner must update the record fields
 * and rebind for the row to change.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.ui.BaseCommonAdapter
import com.selrero.perfectdoc.ui.BaseViewHolder
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class CheckVoiceRecordAdapter(
    val mContext: Context,
    val mData: ArrayList<ConsultOrderBean.ConsultOrder.CallRecord>,
    private val playClick: (Int, ConsultOrderBean.ConsultOrder.CallRecord, View) -> Unit,
    private val progressChanged: (Int, Int) -> Unit,
    private val isDrag: (Boolean) -> Unit
) : BaseCommonAdapter<ConsultOrderBean.ConsultOrder.CallRecord>(
    mContext,
    mData,
    R.layout.adapter_check_voice_record_layout
) {
    override fun bindItem(
        holder: BaseViewHolder?,
        list: List<ConsultOrderBean.ConsultOrder.CallRecord>?,
        position: Int
    ) {
        // Reads from mData, not the list parameter, so position must be a valid index into mData.
        val record = mData[position]
        if (holder != null) {
            // Rows are numbered from 1, so position 0 shows 录音1.
            holder.setText2(R.id.tv_title, "录音${position + 1}")
            if (!record.play_status) {//不是播放状态
                holder.setImageRes(R.id.iv_play_voice, R.drawable.call_log_play_iv)
            } else {//播放状态
                holder.setImageRes(R.id.iv_play_voice, R.drawable.call_log_pause_iv)
            }
            // The remaining length is multiplied by 1000 before formatting, so a value of 75
            // reaches the formatter as 75000.
            holder.setText2(
                R.id.call_log_time_tv,
                TimeFormatUtils.formatSecondsClock(record.un_play_length * 1000)
            )
            val voiceSeekBar: RangeSeekBar = holder.findView<View>(R.id.sb_voice) as RangeSeekBar
            voiceSeekBar.setProgress(record.play_progress.toFloat())
            // The listener is set on every bind, so the captured position and record belong to the
            // row being bound.
            voiceSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
                override fun onRangeChanged(
                    view: RangeSeekBar?,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                }

                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                    // The owner hears that the drag ended before it gets the new value. The left
                    // thumb's float progress is truncated toward zero, so 42.7 is reported as 42.
                    isDrag(false)
                    progressChanged(position, view.leftSeekBar.getProgress().toInt())
                }

                override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                    isDrag(true)
                }
            })
            val ivPlayVoice: ImageView = holder.findView<View>(R.id.iv_play_voice) as ImageView
            ivPlayVoice.noFastClickListener {
                // The whole row view is passed, so the owner can reach this row's other views.
                playClick(position, record, holder.itemView)
            }
        }
    }
}
