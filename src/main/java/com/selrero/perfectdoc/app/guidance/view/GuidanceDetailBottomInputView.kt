/*
 * Provides the bottom input bar where the user types a description of the condition and sends it
 * to an OnGuidanceInputListener. A TextWatcher keeps the send button's selected state and the text
 * size in step with what is typed. onSendClick checks the 5-character minimum before it passes the
 * raw text to onSend, clears the field and hides the keyboard. The import-history link tells the
 * listener and hides the keyboard, and setIsHasImportHistory decides whether the link shows.
 */
package com.selrero.perfectdoc.app.guidance.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.ToastUtils

/**
 *      首导诊底部输入布局
 */
class GuidanceDetailBottomInputView @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: OnGuidanceInputListener? = null

    lateinit var mEditInfo: EditText
    lateinit var mTvSend: TextView
    lateinit var mTvImportHistory: TextView

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_guidance_detail_bottom_input, this, false)
        addView(view)
        mTvSend = view.findViewById(R.id.tv_guidance_confirm)
        mEditInfo = view.findViewById(R.id.edit_guidance_info)
        mTvImportHistory = view.findViewById(R.id.tv_guidance_import_history)

        mTvSend.setOnClickListener({ onSendClick(it) })

        mEditInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The button is selected once the length reaches 5, the same bar as
                    // onSendClick: 4 characters leave it unselected and 5 select it. The length >
                    // 4 check already implies the text is not empty.
                    mTvSend.isSelected = it.isNotEmpty() && it.length > 4
                    // Uses 16sp while any text is present and 14sp when the field is empty.
                    mEditInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it.isNotEmpty()) 16f else 14f)
                    // Warns only when the length is exactly 500, so each change that lands on 500
                    // shows the toast again. This code does not cut longer text.
                    if (it.length == 500) {
                        ToastUtils.showToast("病情描述已达500字上限")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mTvImportHistory.setOnClickListener {
            onImportHistoryClick(it)
        }
    }

    private fun onImportHistoryClick(view: View) {
        listener?.onImportHistory()
        hideKeyboard()
    }

    fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(mEditInfo.windowToken, 0)
    }

    // Makes the field focusable first, because requestFocus has no effect on a view that cannot
    // take focus.
    fun showKeyboard() {
        mEditInfo.isFocusable = true
        mEditInfo.isFocusableInTouchMode = true
        mEditInfo.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(mEditInfo, 0)
    }

    // Returns a trimmed copy, while onSend gets the untrimmed text.
    fun getContent() = mEditInfo.text.toString().trim()

    fun setContent(content: String) {
        mEditInfo.setText(content.trim())
    }

    /**
     * 是否显示导入历史记录提醒
     */
    fun setIsHasImportHistory(isHasHistory: Boolean) {
        mTvImportHistory.visibility = if (isHasHistory)
            View.VISIBLE
        else
            View.GONE
    }

    fun setOnGuidanceClickListener(onGuidanceClickListener: OnGuidanceInputListener) {
        this.listener = onGuidanceClickListener
    }

    fun clearInput() {
        mEditInfo.text.clear()
    }

    private fun onSendClick(view: View) {
        // Counts untrimmed characters, so spaces count toward the minimum: five spaces pass, but
        // "abcd" fails and shows the toast.
        if (!TextUtils.isEmpty(mEditInfo.text) && mEditInfo.text.length >= 5) {
            listener?.onSend(mEditInfo.text.toString())
            // Clearing after the callback fires onTextChanged, which deselects the button and sets
            // the text size back to 14sp.
            mEditInfo.text.clear()
            hideKeyboard()
        } else {
            ToastUtils.showToast("病情描述不可少于5个字")
        }
    }

    interface OnGuidanceInputListener {
        fun onSend(content: String)
        fun onImportHistory()
    }
}
