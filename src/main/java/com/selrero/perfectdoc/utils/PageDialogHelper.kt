/*
 * Shows at most one reminder dialog at a time. Its confirm button stays disabled while a countdown
 * runs. The dialog, timer and shown flag live in this object, so every caller shares them. Timer
 * ticks go to CountdownListener, which relabels the button and finally enables it. A click runs
 * the caller's callback and then cancels the dialog, and the cancel and detach listeners clear the
 * state for the next call.
 */
package com.selrero.perfectdoc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrero.perfectdoc.R

object PageDialogHelper {
    private var dialog: Dialog? = null
    private var shown: Boolean = false
    private var timer: CountdownTimer? = null

    fun showDialog(activity: Activity, onClick: (() -> Unit)? = null): Dialog? {
        // 如果已经展示，则不再展示
        if (shown) {
            return null
        }
        // The flag is set before the dialog is built, so a second call returns null. The cancel
        // listener, removal of the dialog window or a finishing activity clears it.
        shown = true
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        val contentView = LayoutInflater.from(activity).inflate(
            R.layout.dialog_special_remind_layout,
            null,
            false
        )
        val positiveBtn = contentView.findViewById<TextView>(R.id.positive_btn)
        // The button stays disabled until onTick sees zero whole seconds, so the dialog cannot be
        // closed before then.
        positiveBtn.isEnabled = false
        positiveBtn.setOnClickListener(DialogButtonClickListener(onClick))
        contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // This runs however the dialog window is removed and resets all shared state, so the
            // next showDialog starts fresh.
            override fun onViewDetachedFromWindow(v: View) {
                shown = false
                timer?.cancelCountdown()
                timer = null
                dialog = null
            }
        })

        dialog?.apply {
            setContentView(contentView)
            // Back presses and outside touches are blocked, which leaves the confirm button as the
            // only way out.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnCancelListener(DialogCancelListener)
        }

        timer = CountdownTimer()
        timer?.setCountdownListener(CountdownListener(positiveBtn, activity))
        if (!activity.isFinishing) {
            dialog?.show()
            timer?.startCountdown(5500)
        } else {
            shown = false
        }
        return dialog
    }

    @SuppressLint("SetTextI18n")
    private class CountdownListener(
        val positiveBtn: TextView,
        val activity: Activity
    ) : CountdownTimer.CountdownListener {
        override fun onTick(millis: Long) {
            // Integer division truncates, so 4200 gives 4 and the label ends in "(4s)", while 900
            // gives 0 and switches to the enabled style.
            val seconds = (millis / 1000).toInt()
            if (seconds > 0) {
                positiveBtn.text = "我已知晓（${seconds}s）"
            } else {
                positiveBtn.text = "我已知晓"
                positiveBtn.setTextColor(activity.resources.getColor(R.color.white))
                positiveBtn.setBackgroundResource(R.drawable.bg_1e6fff_4)
                positiveBtn.isEnabled = true
            }
        }

        override fun onFinish() {
            timer?.cancelCountdown()
        }
    }

    private object DialogCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialogInterface: DialogInterface?) {
            shown = false
        }
    }

    private class DialogButtonClickListener(val onClick: (() -> Unit)? = null) : View.OnClickListener {
        override fun onClick(v: View) {
            onClick?.invoke()
            // The callback runs first, then the dialog is cancelled, which also fires
            // DialogCancelListener.
            cancelDialog()
        }
    }

    private fun cancelDialog() {
        // Only a showing dialog is cancelled, so a repeated click leaves the field as it is.
        if (dialog?.isShowing == true) {
            dialog?.cancel()
            dialog = null
        }
    }
}
