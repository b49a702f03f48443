/*
 * Builds and shows one custom confirmation dialog at a time, from a shared layout, for whatever
 * activity is passed in. Both public builders follow the same path: check the shared showing flag,
 * create a Dialog owned by the activity, fill the icon, title and message views, wire the buttons,
 * then show it unless the activity is finishing. The singleton keeps the current dialog and the
 * flag between calls, so a second request while one is open gets null. Button clicks go through
 * resetAndDismiss before the caller's callback, and back-press or outside-tap cancels clear the
 * flag through the cancel listener.
 */
package com.selrero.perfectdoc.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selrero.perfectdoc.R

object DialogHelper2 {

    /**
     * Latest dialog built; the guard reads its owner activity, and it is cleared only when a
     * button closes a dialog that is still showing.
     */
    private var dialog: Dialog? = null
    /**
     * Passed to every new dialog; resetAndDismiss sets it back to true.
     */
    private var cancelOnTouchOutside = true
    /**
     * Blocks new dialogs until it is reset by a button click, by a cancel through back press or
     * outside tap, or when the activity is already finishing. It is ignored once the activity
     * that owns the current dialog has been destroyed.
     */
    private var showing = false

    /**
     * @param cancelable 是否可以取消
     * @param gravity    弹窗内容 可以设置 内容区居左或是居中显示
     */
    fun showDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        ok: String = "确定",
        cancel: String = "",
        icon: Int = -1,
        cancelable: Boolean = true,
        gravity: Int = Gravity.CENTER,
        highlight:Int = -1,
        cancelCallback: (() -> Unit)? = null,
        okCallback: (() -> Unit)? = null
    ): Dialog? {

        // A destroyed owner lets a new dialog through: if the last dialog's activity was destroyed
        // before a button or cancel cleared the flag, showing stays true, but this check still
        // passes. If dialog were null while showing is true, the safe call gives null, which is
        // not true, so the call would be refused.
        if (showing && dialog?.ownerActivity?.isDestroyed != true) {
            return null
        }
        showing = true
        // The activity is stored as owner so the guard above can later test whether it was
        // destroyed.
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        dialog?.setOwnerActivity(activity)
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)

        val positiveBtn: TextView = layout.findViewById(R.id.positive_btn)
        val negativeBtn: TextView = layout.findViewById(R.id.negtive_btn)
        val image: ImageView = layout.findViewById(R.id.iv_image)
        // -1 means no icon; any other int is passed as a drawable resource and the image is made
        // visible.
        if (icon != -1) {
            image.setImageResource(icon)
            image.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(title)) {
            val tvTitle: TextView = layout.findViewById(R.id.dialog_title)
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        // gravity is applied only here and in the highlight branch, so it has no effect when
        // neither shows a message.
        if (!TextUtils.isEmpty(msg)) {
            val tvMessage: TextView = layout.findViewById(R.id.dialog_message)
            tvMessage.gravity = gravity
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = msg
        }


        // highlight 为 1~4 时显示对应的预设隐私说明文案
        if (highlight != -1){
            // This runs after the msg block on the same view, so a preset is written onto the view
            // that msg may already have filled. A highlight other than -1 and 1 to 4 only makes
            // the view visible, showing whatever msg set.
            val tvMessage: TextView = layout.findViewById(R.id.dialog_message)
            tvMessage.gravity = gravity
            tvMessage.visibility = View.VISIBLE

            when(highlight){
                1-> SpanUtils.with(tvMessage)
                        .appendLine("1、个人信息收集")
                        .append("当您或您亲友预约和使用图文问诊、电话问诊、视频问诊、复诊续方等服务时，我们需要收集您或您亲友的")
                        .append("个人健康生理信息，包括病情描述、发病诱因、患病时长、检查报告、用药记录以及其他健康状况信息（包括家族病史、既往病史、现病史、是否怀孕）。")
                        .setBold()
                        .append("我们收集您或您亲友的上述信息是为了判断您或您亲友的病情、向您提供具体的问诊/复诊续方服务。如您不提供这类信息，您或您亲友将无法使用服务，但不会影响您正常使用我们的其他业务功能。\n\n2、复诊提醒\n根据国家卫生健康委最新发布的《关于互联网诊疗监管细则》要求：患者在线问诊时应当提供")
                        .append("具有明确诊断的门诊病历、住院病历、出院小结、诊断证明，")
                        .setBold()
                        .append("以便接诊医师判断是否符合复诊条件，并采集证明患者已经确诊的纸质或电子凭证信息！\n\n如您未上传可证明复诊条件的资料，接诊医生有权拒绝为您做出诊断意见或开具用药建议！权拒绝为您做出诊断意见或开具用药建议！")
                        .create()
                2-> SpanUtils.with(tvMessage)
                        .append("我们收集了您或您亲友的")
                        .append("姓名、手机号、年龄、出生日期、关系标签、身份证号、所在地区、详细地址，")
                        .setBold()
                        .append("以创建就诊人/健康档案信息，便于您或您亲友更快捷地使用问诊、开方、门诊预约、挂号服务。如您或您亲友不同意提供这类信息，请将相关就诊人信息删除，您将无法使用问诊、开方、门诊预约、挂号服务，但不影响您正常使用我们的其他服务。")
                        .create()
                3-> SpanUtils.with(tvMessage)
                        .append("我们可能会收集您或您亲友的")
                        .append("姓名、手机号、年龄、出生日期、关系标签、身份证号、所在地区、详细地址，")
                        .setBold()
                        .append("以创建就诊人/健康档案信息，便于您或您亲友更快捷地使用问诊、开方、门诊预约、挂号服务。如您或您亲友不提供这类信息，您将无法完成添加，您也将无法使用问诊、开方、门诊预约、挂号服务。")
                        .create()
                4-> SpanUtils.with(tvMessage)
                        .append("当您在线咨询时，我们可能会收集您或您亲友的")
                        .append("病情描述、用药记录、 过敏史、姓名、身份证号码、复诊凭证图片。")
                        .setBold()
                        .append("我们收集您或您亲友的上述信息是为了了解您的问题，向您或您亲友提供用药咨询服务若您或您亲友不同意我们收集上述信息，您将无法咨询药师，但不影响您正常使用我们的其他服务。")
                        .create()

            }

        }

        // An empty cancel label hides the negative button, leaving the positive one as the only
        // button.
        if (TextUtils.isEmpty(cancel)) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.text = cancel
            // Same reset-then-callback order as the positive button below.
            negativeBtn.setOnClickListener {
                resetAndDismiss()
                cancelCallback?.invoke()
            }
        }
        positiveBtn.text = ok
        // resetAndDismiss runs first so showing is already false when the callback runs, which
        // lets the callback open the next dialog; in the other order that request would be refused
        // by the guard.
        positiveBtn.setOnClickListener {
            resetAndDismiss()
            okCallback?.invoke()
        }

        dialog?.also {
            it.setContentView(layout)
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelOnTouchOutside)
            // Back press or outside tap reach this listener and clear the flag without nulling
            // dialog, which stays set for the next guard check. It also runs from resetAndDismiss,
            // because Dialog.cancel calls the cancel listener.
            it.setOnCancelListener(DialogInterface.OnCancelListener {
                showing = false
            })
        }

        // A finishing activity gets no show; the flag is cleared so later calls are not blocked,
        // but the unshown dialog is still kept in the field and returned.
        if (!activity.isFinishing) {
            dialog?.show()
        } else {
            showing = false
        }

        return dialog
    }


    /**
     * @param msgCall 不为空时由调用方自行设置内容区 TextView
     */
    fun showDialogWithView(
        activity: Activity,
        title: String = "",
        msg: String = "",
        msgCall: ((TextView) -> Unit)? = null,
        ok: String = "确定",
        cancel: String = "",
        icon: Int = -1,
        cancelable: Boolean = true,
        cancelCallback: (() -> Unit)? = null,
        okCallback: (() -> Unit)? = null
    ): Dialog? {

        // Same guard and build steps as showDialog; only the message handling differs.
        if (showing && dialog?.ownerActivity?.isDestroyed != true) {
            return null
        }
        showing = true
        dialog = Dialog(activity, R.style.CustomDialogStyle)
        dialog?.setOwnerActivity(activity)
        val layout = LayoutInflater.from(activity).inflate(R.layout.dialog_title_layout_v2, null, false)

        val positiveBtn: TextView = layout.findViewById(R.id.positive_btn)
        val negativeBtn: TextView = layout.findViewById(R.id.negtive_btn)
        val image: ImageView = layout.findViewById(R.id.iv_image)
        if (icon != -1) {
            image.setImageResource(icon)
            image.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(title)) {
            val tvTitle: TextView = layout.findViewById(R.id.dialog_title)
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        }

        val tvMessage: TextView = layout.findViewById(R.id.dialog_message)
        // msgCall takes precedence: when it is given, msg is ignored and the caller fills the
        // view.
        if (msgCall != null) {
            // A transparent highlight color hides the tap highlight the TextView would draw, for
            // example over clickable spans the caller adds.
            tvMessage.highlightColor = Color.TRANSPARENT
            tvMessage.visibility = View.VISIBLE
            msgCall(tvMessage)
        } else if (!TextUtils.isEmpty(msg)) {
            tvMessage.visibility = View.VISIBLE
            tvMessage.text = msg
        }

        if (TextUtils.isEmpty(cancel)) {
            negativeBtn.visibility = View.GONE
        } else {
            negativeBtn.text = cancel
            negativeBtn.setOnClickListener {
                resetAndDismiss()
                cancelCallback?.invoke()
            }
        }
        positiveBtn.text = ok
        positiveBtn.setOnClickListener {
            resetAndDismiss()
            okCallback?.invoke()
        }

        dialog?.also {
            it.setContentView(layout)
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelOnTouchOutside)
            it.setOnCancelListener(DialogInterface.OnCancelListener {
                showing = false
            })
        }

        if (!activity.isFinishing) {
            dialog?.show()
        } else {
            showing = false
        }

        return dialog
    }


    /** 释放资源 dialog 置空 **/
    private fun resetAndDismiss() {
        cancelOnTouchOutside = true
        // Nothing is reset when no dialog is showing, such as after a back-press cancel or when
        // the activity was finishing; both of those paths have already cleared showing.
        if (dialog?.isShowing == true) {
            // cancel also fires the cancel listener, which clears showing too; the next line sets
            // it directly as well.
            dialog?.cancel()
            showing = false
            // Dropping the reference means the next guard sees no dialog, so its owner check
            // cannot match a finished dialog.
            dialog = null
        }
    }
}
