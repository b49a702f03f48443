/*
 * Shows one non-cancelable dialog with a seconds countdown that closes itself when the count
 * passes zero, plus two buttons that both close it early. The dialog and the remaining seconds
 * live in this object, so only one countdown dialog exists at a time, and a show call while it is
 * visible does nothing. Each show call builds a main-looper Handler that posts a tick every
 * second, lowers seconds by one and redraws the time. Both buttons remove pending ticks before
 * dismissing, and only the negative button runs okClick.
 */
package com.selrero.perfectdoc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrero.perfectdoc.R

/**
 * explain : 倒计时弹框工具类
 */

object CountdownDialog {
    /**
     *  倒计时时间
     **/
    var seconds = 0

    /**
     *  倒计时消息
     **/
    const val MSG_TICK = 1

    /**
     *  dialog 弹框
     **/
    var dialog: Dialog? = null


    /**
     * If a dialog object already exists but is not showing, it is reused with a new content view
     * instead of being created again.
     */
    @SuppressLint("InflateParams")
    /**
     *  倒计时展示弹框
     * @param activity      上下文
     * @param title			弹框标题
     * @param countdown     秒
     * @param msg           弹框内容
     * @param okMsg         "继续支付" 确定按钮名称
     * @param cancelMsg     "确认离开" 取消按钮名称
     * @param okClick       点击离开按钮关闭弹框之后需要做的事情
     */
    fun show(activity: Activity, title: String, countdown: Int, msg: String, okMsg: String = "继续支付", cancelMsg: String = "确认离开", okClick: (View) -> Unit) {
        //在同等时间内 开启之后，不做任何操作
        if (dialog == null)
            dialog = Dialog(activity, R.style.CustomDialogStyle)
        else if (dialog!!.isShowing)
            return
        //需要启动的倒计时布局
        val dialogLayout: View = LayoutInflater.from(activity).inflate(R.layout.dialog_time_layout, null)
        //完成倒计时之后需要刷新的时间控件
        val timeView: TextView = dialogLayout.findViewById(R.id.tv_time)
        //描叙内容 textview控件
        val messageView: TextView = dialogLayout.findViewById(R.id.dialog_message)
        //继续支付按钮
        val positiveView: TextView = dialogLayout.findViewById(R.id.positive_btn)
        //确认离开按钮
        val closeView: TextView = dialogLayout.findViewById(R.id.negtive_btn)

        //赋值dialog标题，而且标题存在的时候，才会显示在弹框上
        if (!TextUtils.isEmpty(title)) {
            val titleView: TextView = dialogLayout.findViewById(R.id.dialog_title)
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
        // Example: countdown 90 shows 1分30秒 at once, and the first tick one second later shows
        // 1分29秒.
        seconds = countdown
        //赋值刷新时间
        timeView.text = formatTime(seconds)
        //描叙内容
        messageView.text = msg
        //确定按钮名称
        positiveView.text = okMsg
        //取消按钮名称
        closeView.text = cancelMsg
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_TICK) {
                    //消息持续下去
                    seconds--
                    if (seconds < 0) {
                        // With countdown 3 the display goes 3, 2, 1, 0; the next tick makes
                        // seconds -1, which ends the countdown here.
                        removeMessages(MSG_TICK)
                        //倒计时结束隐藏对话框
                        if (dialog != null && dialog!!.isShowing) {
                            dialog!!.dismiss()
                            dialog = null
                            return
                        }
                    }
                    //刷新显示时间
                    timeView.text = formatTime(seconds)
                    sendEmptyMessageDelayed(MSG_TICK, 1000)
                }
            }
        }
        //继续支付，关闭弹框
        dialogLayout.findViewById<View>(R.id.positive_btn_layout).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    //删除handler 需要
                    handler.removeMessages(MSG_TICK)
                    dialog!!.dismiss()
                    dialog = null
                }
            })
        //订单支付取消
        dialogLayout.findViewById<View>(R.id.negtive_btn_layout).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    //提示框消失，退出页面
                    //删除handler 需要
                    handler.removeMessages(MSG_TICK)
                    dialog!!.dismiss()
                    dialog = null
                    // okClick runs after the dialog has been dismissed and the field cleared, so
                    // the callback sees dialog as null.
                    okClick(v)

                }
            })
        //重头开始倒计时
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000)
        if (dialog != null) {
            dialog!!.setContentView(dialogLayout)
            // With back-press and outside-touch cancelling turned off, only the two buttons and
            // the end of the countdown close the dialog.
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.show()
        }

    }

    /**
     * 时间格式化
     * @param interval 秒
     */
    fun formatTime(interval: Int): String {
        val ms: String
        val minute = interval / 60
        // Below 60 only seconds show, so 45 gives 45秒 and -1 gives -1秒. For 125, minute is 2 and
        // second is 5, and the single digit is padded to give 2分05秒.
        ms = if (interval < 60) {
            interval.toString() + "秒"
        } else {
            //second 秒
            val second = interval - minute * 60
            if (second < 10) "${minute}分0${second}秒" else "${minute}分$second" + "秒"
        }
        return ms
    }

}
