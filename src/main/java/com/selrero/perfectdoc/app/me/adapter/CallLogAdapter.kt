/*
 * Shows call recordings as rows, each with a play or pause icon chosen from the record's
 * play_status and a duration label filled in asynchronously. For each bound row, onBindViewHolder
 * prepares a short-lived MediaPlayer only to read the recording's length. Row taps are reported
 * through itemClick, and the adapter itself never changes play_status or plays audio.
 */
package com.selrero.perfectdoc.app.me.adapter

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.utils.TimeFormatUtils.formatSecondsClock

class CallLogAdapter (
    val data: List<ConsultOrderBean.ConsultOrder.CallRecord>,
    val itemClick: (callRecord: ConsultOrderBean.ConsultOrder.CallRecord, position: Int) -> Unit
) : RecyclerView.Adapter<CallLogAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val callRecord = data[position]
        val context = holder.itemView.context

        if (!callRecord.play_status) {
            holder.playIcon.setImageResource(R.drawable.call_log_play_iv)
            holder.playDesc.text = "点击播放"
        } else {
            holder.playIcon.setImageResource(R.drawable.call_log_pause_iv)
            holder.playDesc.text = "点击暂停"
        }

        // Cleared first so a recycled row shows no stale duration while the new one loads.
        holder.timeText.text = ""
        if (callRecord.record_url.isNotEmpty()) {
            // A throwaway player is prepared only to read the duration and is released as soon
            // as the duration is read or preparation fails.
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(callRecord.record_url)
                mediaPlayer.setOnPreparedListener { player ->
                    val seconds: Int = player.duration
                    player.release()
                    // The holder may have been rebound to another row before preparation finished,
                    // so the label is only written when the holder still sits at the same
                    // position.
                    if (holder.adapterPosition == position) {
                        holder.timeText.text = formatSecondsClock(seconds)
                    }
                }
                mediaPlayer.setOnErrorListener { player, _, _ ->
                    player.release()
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    true
                }
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                // setDataSource or prepareAsync can throw for a bad source or state, and the
                // player is released so it does not keep holding resources.
                mediaPlayer.release()
            }
        } else {
            // An empty URL shows the play icon with the missing-file text, whatever play_status
            // says.
            holder.playIcon.setImageResource(R.drawable.call_log_play_iv)
            holder.playDesc.text = "语音文件已损坏或不存在"
        }

        holder.itemView.setOnClickListener {
            itemClick(callRecord, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_call_log, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val playIcon: ImageView = itemView.findViewById(R.id.call_log_play_iv)
        val playDesc: TextView = itemView.findViewById(R.id.call_log_play_desc)
        val timeText: TextView = itemView.findViewById(R.id.call_log_time_tv)
    }
}
