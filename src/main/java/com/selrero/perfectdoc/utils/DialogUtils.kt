package com.selrero.perfectdoc.utils

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * Tip and confirm dialogs. Screens name the same parts in several ways: the text (content,
 * message, msg, tip), the confirm button (confirmText, positive, pos, btnRight, rightTxt ...),
 * the cancel button (cancelText, negative, neg, btnLeft, leftTxt ...) and the confirm action
 * (onConfirm, commonCallback, listener ... or a trailing lambda). A button whose text is null is
 * left out; an empty text gets the plain label. The confirm action runs after the dialog closes.
 */
object DialogUtils {

    fun showDialog(
        context: Context,
        content: CharSequence? = null,
        title: CharSequence? = null,
        message: CharSequence? = null,
        msg: CharSequence? = null,
        confirmText: String? = null,
        cancelText: String? = null,
        positive: String? = null,
        negative: String? = null,
        pos: String? = null,
        neg: String? = null,
        btnRight: String? = null,
        btnLeft: String? = null,
        rightTxt: String? = null,
        leftTxt: String? = null,
        iconRes: Int = 0,
        gravity: Int = Gravity.CENTER,
        onBindContent: ((TextView) -> Unit)? = null,
        onContentClick: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null,
        commonCallback: (() -> Unit)? = null,
        posListener: (() -> Unit)? = null,
        listener: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        callback: (() -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        title?.let { builder.setTitle(it) }
        val text = content ?: message ?: msg
        // A dialog with only a title still needs a message view for onBindContent.
        if (text != null || onBindContent != null) builder.setMessage(text ?: "")
        if (iconRes != 0) builder.setIcon(iconRes)
        val confirm = confirmText ?: positive ?: pos ?: btnRight ?: rightTxt
        val cancel = cancelText ?: negative ?: neg ?: btnLeft ?: leftTxt
        val action = onConfirm ?: commonCallback ?: posListener ?: listener ?: callback
        if (confirm != null || cancel == null) {
            builder.setPositiveButton(confirm.orEmpty().ifBlank { "确定" }) { _, _ -> action?.invoke() }
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel.ifBlank { "取消" }) { _, _ -> onCancel?.invoke() }
        }
        val dialog = builder.show()
        dialog.findViewById<TextView>(android.R.id.message)?.let { view ->
            view.gravity = gravity
            onBindContent?.invoke(view)
            onContentClick?.let { click -> view.setOnClickListener { click() } }
        }
        return dialog
    }

    fun showConfirmDialog(
        context: Context,
        content: CharSequence? = null,
        confirmText: String? = null,
        cancelText: String? = null,
        message: CharSequence? = null,
        gravity: Int = Gravity.CENTER,
        confirmListener: (() -> Unit)? = null,
        confirmClickCallBack: (() -> Unit)? = null,
        callback: (() -> Unit)? = null
    ): AlertDialog = showDialog(
        context, content = content, message = message, confirmText = confirmText,
        cancelText = cancelText ?: "", gravity = gravity,
        onConfirm = confirmListener ?: confirmClickCallBack ?: callback
    )

    /** A tip with one button unless a second text is given; leftText is the agreeing one. */
    fun showTipDialog(
        context: Context,
        content: CharSequence? = null,
        tip: CharSequence? = null,
        confirmText: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        gravity: Int = Gravity.CENTER,
        clickListener: (() -> Unit)? = null,
        callback: (() -> Unit)? = null
    ): AlertDialog = showDialog(
        context, content = content ?: tip, confirmText = confirmText ?: positiveText ?: leftText,
        cancelText = negativeText ?: rightText, gravity = gravity, onConfirm = clickListener ?: callback
    )

    fun showAlertDialog(context: Context, content: CharSequence? = null, blueText: String? = null): AlertDialog =
        showDialog(context, content = content, confirmText = blueText)

    fun show(context: Context, content: CharSequence? = null, confirmText: String? = null): AlertDialog =
        showDialog(context, content = content, confirmText = confirmText)
}
