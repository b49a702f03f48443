/*
 * A bottom-sheet dialog that collects a first-visit date, institution and diagnosis, validates
 * them, and hands the three trimmed strings to itemClick before dismissing. The date comes from a
 * TimePickerView attached to rootView. Because the sheet is dismissed while the picker shows, the
 * picker's cancel button and its selection callback both call show() to bring the sheet back. The
 * init block assigns binding before initView runs, because every view access goes through binding.
 */
package com.selrero.perfectdoc.utils

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.databinding.DialogFirstVisitBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @description: 首诊信息填写
 */
class FirstVisitDialog(
    context: Context,
    val rootView: ViewGroup,
    val itemClick: (String, String, String) -> Unit,
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    /**
     * This is null only until the init block assigns it; initView does nothing while it is null.
     */
    private var binding: DialogFirstVisitBinding? = null
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Built once by createTimePicker during initView and reused on every toggle.
     */
    private var timePicker: TimePickerView? = null
    init {
        binding =
            DialogFirstVisitBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.dialog_first_visit, null)
            )
        initView()
    }

    private fun createTimePicker() {
        //时间选择器初始化，自定义布局
        timePicker =
            TimePickerBuilder(context) { date, view -> //选中事件回调
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // Formats the picked date as a four-digit year, two-digit month and two-digit day
                // joined by hyphens, then reopens the sheet that toggleTimePicker hid.
                binding?.visitTimeTv?.text = sdf.format(date)
                binding?.visitTimeTv?.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                show()
            }
                .setLayoutRes(R.layout.pickerview_custom_time) { v -> //自定义布局中的控件初始化及事件处理
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                    ivCancel.setOnClickListener {
                        timePicker?.dismiss()
                        show()
                    }
                    tvSubmit.setOnClickListener {
                        //返回数据
                        timePicker?.returnData()
                        timePicker?.dismiss()
                    }
                }
                .setLineSpacingMultiplier(2f)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_999999))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_1e6fff))
                .isCyclic(true)
                .setTitleText("首诊时间选择")
                .setDecorView(rootView)
                .build()
    }

    private fun initView() {
        binding?.let {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(it.root)
            // This must come after setContentView, which gives the inflated root the parent
            // container that the behavior is read from.
            behavior = BottomSheetBehavior.from(it.root.parent as View)
            // Skipping the collapsed state and starting expanded shows the whole form at once, and
            // a downward drag hides it directly.
            behavior?.setSkipCollapsed(true)
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            // TimeFormatUtils.formatTime is given seconds, not milliseconds.
            it.visitTimeTv.text = TimeFormatUtils.formatTime(System.currentTimeMillis()/1000)
            createTimePicker()
            it.visitTimeTv.noFastClickListener {
                toggleTimePicker()
            }
            it.visitHospitalEdit.addTextChangedListener(HospitalTextWatcher())
            it.visitInfoEdit.addTextChangedListener(DiagnosisTextWatcher())
            it.cancelTv.noFastClickListener {
                dismiss()
            }
            it.closeIcon.noFastClickListener {
                dismiss()
            }

            it.commitTv.noFastClickListener {
                // Checks run in order and stop at the first failure, each showing its own toast. A
                // time still equal to the prompt text counts as unset.
                if (TextUtils.isEmpty(it.visitTimeTv.text.trim()) || TextUtils.equals("请选择",it.visitTimeTv.text.trim())) {
                    ToastUtils.showToast("请输入首诊时间")
                    return@noFastClickListener
                }
                if (TextUtils.isEmpty(it.visitHospitalEdit.text.toString().trim())){
                    ToastUtils.showToast("请填写首诊医疗机构名称")
                    return@noFastClickListener
                }
                if (TextUtils.isEmpty(it.visitInfoEdit.text.trim())){
                    ToastUtils.showToast("请填写首诊诊断疾病名称")
                    return@noFastClickListener
                }
                // Length is measured after trimming, so " A " becomes "A" with length 1 and is
                // still rejected.
                if (it.visitHospitalEdit.text.toString().trim().length<2){
                    ToastUtils.showToast("首诊机构至少2字")
                    return@noFastClickListener
                }
                if (it.visitInfoEdit.text.trim().length<2){
                    ToastUtils.showToast("首诊诊断至少2字")
                    return@noFastClickListener
                }
                // Values are trimmed again here, so the callback never receives leading or
                // trailing whitespace.
                itemClick(it.visitTimeTv.text.toString().trim(),it.visitHospitalEdit.text.toString().trim(),it.visitInfoEdit.text.toString().trim())
                dismiss()
            }
        }
    }






    /**
     * The sheet is dismissed before the picker opens, so only one of them is visible at a time. If
     * the picker is already showing, it is just closed without reopening the sheet.
     */
    private fun toggleTimePicker() {
        if (timePicker?.isShowing==true){
            timePicker?.dismiss()
            return
        }
        dismiss()
        timePicker?.show()
    }

    class HospitalTextWatcher: TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

        }

    }

    class DiagnosisTextWatcher: TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

        }

    }
}
