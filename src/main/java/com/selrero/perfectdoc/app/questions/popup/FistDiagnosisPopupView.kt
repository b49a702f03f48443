/*
 * A bottom sheet that collects a first-diagnosis date, an institution name and a disease name.
 * onCreate builds a single date picker, and its confirm callback writes the formatted date into
 * the time label. Tapping the time row shows that picker. Save reads the three fields, checks them
 * in order, passes them to listener and then dismisses the sheet.
 */
package com.selrero.perfectdoc.app.questions.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class FistDiagnosisPopupView(context: Context) : BottomPopupView(context) {

    /**
     * Each lookup runs on first access, so these views must not be touched before the layout from
     * getImplLayoutId is inflated; onCreate is the first place that uses them.
     */
    val mRlFirstDiagnosisTime by lazy { findViewById<RelativeLayout>(R.id.rl_first_diagnosis_time) }
    val mTvFirstDiagnosisTime by lazy { findViewById<TextView>(R.id.tv_first_diagnosis_time) }
    val mEtFirstDiagnosisOrgan by lazy { findViewById<EditText>(R.id.et_first_diagnosis_organ) }
    val mEtFirstDiagnosisDisease by lazy { findViewById<EditText>(R.id.et_first_diagnosis_disease) }
    val mTvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    val mTvSave by lazy { findViewById<TextView>(R.id.tv_save) }
    val mIvClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    /**
     * Receives the date text, the institution name and the disease name, in that order; when it is
     * null, a valid save only dismisses the sheet.
     */
    var listener: ((String, String, String) -> Unit)? = null
    var timePickerPopup: TimePickerPopup? = null

    override fun onCreate() {
        super.onCreate()

        // 初始化时间选择器
        showTimePicker(Calendar.getInstance())

        mRlFirstDiagnosisTime.setOnClickListener {
            // The picker is built once in onCreate, so every tap shows that same instance.
            XPopup.Builder(context).asCustom(timePickerPopup).show()
        }

        mTvCancel.setOnClickListener {
            dismiss()
        }

        mIvClose.setOnClickListener {
            dismiss()
        }

        mTvSave.setOnClickListener {
            val firstDiagnosisTime = mTvFirstDiagnosisTime.text.toString()
            val organName = mEtFirstDiagnosisOrgan.text.toString()
            val diseaseName = mEtFirstDiagnosisDisease.text.toString()
            
            // An empty label means no date has been confirmed; the checks stop at the first
            // failure, so each tap shows at most one toast.
            if (firstDiagnosisTime.isEmpty()) {
                ToastUtils.showToast("请选择首诊时间")
                return@setOnClickListener
            }
            // Length counts UTF-16 chars and the text is not trimmed: a 2-character name passes,
            // while 1 or 51 characters fail, and spaces count toward the limit.
            if (organName.isEmpty() || organName.length < 2 || organName.length > 50) {
                ToastUtils.showToast("请填写2-50字的机构名称")
                return@setOnClickListener
            }
            if (diseaseName.isEmpty() || diseaseName.length < 2 || diseaseName.length > 50) {
                ToastUtils.showToast("请填写2-50字的疾病名称")
                return@setOnClickListener
            }
            
            listener?.invoke(firstDiagnosisTime, organName, diseaseName)
            dismiss()
        }
    }

    private fun showTimePicker(calendar: Calendar) {
        val startCalendar: Calendar = Calendar
            .getInstance()
        // Calendar months start at zero, so month index 1 is February; the end of the range is the
        // current moment, so future dates cannot be chosen.
        startCalendar.set(1900, 1, 1)

        val endCalendar: Calendar =
            Calendar.getInstance()
        timePickerPopup = TimePickerPopup(context)
            .setDateRange(startCalendar, endCalendar)
            .setDefaultDate(calendar)
            .setTitle("首诊时间选择")
            .setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date?) {
                }

                override fun onTimeConfirm(date: Date, v: View?) {
                    // Produces zero-padded year-month-day text, which the save check then treats
                    // as a chosen date.
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    mTvFirstDiagnosisTime.text = format.format(date)
                }

            })
        timePickerPopup?.dividerColor = Color.parseColor("#FFEEEEEF")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.view_fist_diagnosis_layout
    }
}
