/*
 * A form for adding or editing a patient record: it collects name, ID number, phone, sex and
 * birthday and posts them through AskQuestionRepository. onCreate reads the edit flag and
 * parcelable extra, fills in the fields, then attaches text watchers and click listeners that
 * write into the plain string fields below. Every input path ends in refreshSubmitButton, which
 * enables submit only when all five strings are non-empty. Submitting builds a parameter map from
 * those strings, with isSubmiting blocking overlapping requests, and the screen closes when the
 * request succeeds.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtil
import com.selrero.perfectdoc.widget.datePicker.DatePickerDialog
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.HashMap

@Route(path = "/ask/ask_question_person_add")
class AddPerson2Activity : BaseActivity() {

    private var patientApi: AskQuestionRepository? = null
    private var submitTv: TextView? = null
    private var birthdayLayout: LinearLayout? = null
    private var nameEdt: EditText? = null
    private var idEdt: EditText? = null
    private var birthdayTv: TextView? = null
    private var birthday2Tv: TextView? = null
    private var mobileEdt: EditText? = null
    private var sexMaleTv: TextView? = null
    private var sexFemaleTv: TextView? = null

    private var patientInfo: PatientInfoBean? = null
    private var isEdit = false
    /**
     * Set by the submit click and cleared only in the request's onFinish, so taps while a request
     * is pending are ignored.
     */
    private var isSubmiting = false
    /**
     * These five strings feed both the submit check and the request map; the views only update
     * them through listeners and setSex.
     */
    private var name = ""
    private var idCard = ""
    private var mobile = ""
    private var sex = ""
    private var birthday = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBase(R.layout.activity_add_person2)
        setStatusBarColor(R.color.color_ffffff, true)

        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener { finish() }

        patientApi = AskQuestionRepository()
        // Missing extra defaults to false, which is the add mode.
        isEdit = intent.getBooleanExtra("ask_question_person_edit", false)
        if (isEdit) {
            setTitle("编辑问诊人")
        } else {
            setTitle("添加问诊人")
        }

        submitTv = findViewById(R.id.submit_tv)

        birthdayLayout = findViewById(R.id.birthday_ll)
        nameEdt = findViewById(R.id.name_edt)
        idEdt = findViewById(R.id.id_edt)
        birthdayTv = findViewById(R.id.birthday_tv)
        birthday2Tv = findViewById(R.id.birthday2_tv)
        mobileEdt = findViewById(R.id.mobile_edt)
        sexMaleTv = findViewById(R.id.sex_nan_tv)
        sexFemaleTv = findViewById(R.id.sex_nv_tv)

        // Read in both modes but only used when isEdit is true.
        patientInfo = intent.getParcelableExtra("ask_question_person")

        if (isEdit && patientInfo != null) {
            name = patientInfo?.realname ?: ""
            idCard = patientInfo?.id_card ?: ""
            mobile = patientInfo?.tel ?: ""
            // Kept as received; showBirthdayPicker later parses it by fixed character positions,
            // so it is expected in yyyy-MM-dd form.
            birthday = patientInfo?.birth_time ?: ""

            nameEdt?.setText(name)
            idEdt?.setText(idCard)
            mobileEdt?.setText(mobile)
            birthdayTv?.visibility = View.VISIBLE
            birthday2Tv?.visibility = View.GONE
            birthdayTv?.text = birthday
            // Only "1" or "2" selects a button; any other value leaves sex empty, so submit stays
            // disabled until the user picks one.
            if (patientInfo?.sex == "1") {
                setSex(1)
            } else if (patientInfo?.sex == "2") {
                setSex(2)
            }
            // The text watchers are attached after this setText, so they do not fire for the
            // filled-in values and the button state must be refreshed here.
            refreshSubmitButton()
        } else {
            // For a new record only the phone is filled in, taken from the stored user phone; the
            // other fields start empty.
            mobile = UserPrefs.getInstance(this).getUserPhone()
            if (!TextUtils.isEmpty(mobile)) {
                mobileEdt?.setText(mobile)
            }
            refreshSubmitButton()
        }

        nameEdt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so input made only of spaces counts as empty and keeps submit disabled.
                name = s.toString().trim()
                refreshSubmitButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        idEdt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                idCard = s.toString().trim()
                refreshSubmitButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        mobileEdt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mobile = s.toString().trim()
                refreshSubmitButton()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        sexMaleTv?.setOnClickListener { setSex(1) }
        sexFemaleTv?.setOnClickListener { setSex(2) }
        birthdayLayout?.setOnClickListener { showBirthdayPicker() }
        submitTv?.setOnClickListener {
            if (isSubmiting) {
                return@setOnClickListener
            }
            // Raised before the request starts, so a second tap returns at the check above until
            // onFinish resets it.
            isSubmiting = true

            submitPatientInfo()
        }
    }

    private fun submitPatientInfo() {
        showLoading()

        val parameter = HashMap<String, String>()
        // Only in edit mode does the map carry the existing record's id; a new record omits the
        // key.
        if (isEdit && patientInfo != null) {
            parameter["id"] = patientInfo?.id ?: ""
        }
        parameter["user_id"] = UserSession.getUserAccount()
        parameter["sex"] = sex
        parameter["realname"] = name
        parameter["birth_time"] = birthday
        parameter["tel"] = mobile
        if (!TextUtils.isEmpty(idCard)) {
            parameter["id_card"] = idCard
        }

        patientApi?.submitPatientInfo(parameter, object :
            AbstractRxObserver<HttpResponse<PatientInfoBean>>() {
            // Hides the loading view and resets isSubmiting so the button works again.
            override fun onFinish() {
                dismissLoading()
                isSubmiting = false
            }

            // The response body is not read; success just closes the form.
            override fun onSuccess(t: HttpResponse<PatientInfoBean>?) {
                finish()
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    /**
     * Any value other than 1 picks the second option. For example, setSex(2) stores "2", gives the
     * second button the blue background with white text and greys the first.
     */
    private fun setSex(sex: Int) {
        if (sex == 1) {
            this.sex = "1"
            sexMaleTv?.setBackgroundResource(R.drawable.bg_round_rectangle_0078fd_16dp)
            sexFemaleTv?.setBackgroundResource(R.drawable.bg_round_rectangle_f4f4f5_16dp)
            sexMaleTv?.setTextColor(Color.parseColor("#ffffff"))
            sexFemaleTv?.setTextColor(Color.parseColor("#222222"))
        } else {
            this.sex = "2"
            sexMaleTv?.setBackgroundResource(R.drawable.bg_round_rectangle_f4f4f5_16dp)
            sexFemaleTv?.setBackgroundResource(R.drawable.bg_round_rectangle_0078fd_16dp)
            sexMaleTv?.setTextColor(Color.parseColor("#222222"))
            sexFemaleTv?.setTextColor(Color.parseColor("#ffffff"))
        }
        refreshSubmitButton()
    }

    /**
     * All five fields are required. For example, with name "A" and an empty birthday, submit turns
     * grey with #888888 text and is disabled.
     */
    private fun refreshSubmitButton() {
        val enableSubmit = !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(idCard)
                && !TextUtils.isEmpty(mobile)
                && !TextUtils.isEmpty(birthday)
                && !TextUtils.isEmpty(sex)
        if (enableSubmit) {
            submitTv?.setTextColor(Color.parseColor("#ffffff"))
            submitTv?.setBackgroundResource(R.drawable.bg_round_rectangle_0078fd_20dp)
            submitTv?.isEnabled = true
        } else {
            submitTv?.setTextColor(Color.parseColor("#888888"))
            submitTv?.setBackgroundResource(R.drawable.bg_round_rectangle_f4f4f5_20dp)
            submitTv?.isEnabled = false
        }
    }

    private fun showBirthdayPicker() {
        // Empty when no date has been chosen yet or after a rejected date, which makes the picker
        // open on today.
        val birthdayStr = birthdayTv?.text.toString()
        // Today with the time fields zeroed, used as the latest date that is allowed.
        val timeBefor = Calendar.getInstance()
        timeBefor[Calendar.HOUR] = 0
        timeBefor[Calendar.MINUTE] = 0
        timeBefor[Calendar.SECOND] = 0
        timeBefor[Calendar.MILLISECOND] = 0
        val calendar = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int
        try {
            if (!TextUtils.isEmpty(birthdayStr)) {
                // Fixed positions for yyyy-MM-dd: "1990-05-07" gives year 1990, month 4 (Calendar
                // months start at 0) and day 7. Text that is too short or not numeric throws, and
                // the catch below skips the dialog.
                year = birthdayStr.substring(0, 4).toInt()
                month = birthdayStr.substring(5, 7).toInt() - 1
                day = birthdayStr.substring(8, 10).toInt()
            } else {
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DATE]
            }
            val datePickerDialog =
                DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(date: String?, y: Int, m: Int, d: Int) {
                        // The month and day are padded to two digits: y=1990, m=5, d=3 gives
                        // "1990-05-03".
                        birthday = y.toString() + "-" + (m.toString()
                            .toString() + "").padZero() + "-" + (d.toString()
                            .toString() + "").padZero()

                        // Here m - 1 is used because Calendar months start at 0; the time fields
                        // are zeroed so the comparison is by date only.
                        calendar.set(y, m - 1, d, 0, 0, 0)
                        calendar.set(Calendar.MILLISECOND, 0)

                        // The chosen birthday must not be later than today
                        val compareTo = timeBefor.compareTo(calendar)
                        // A result of 0 or more means the picked date is today or earlier. A later
                        // date shows a toast, clears the birthday and shows the placeholder view
                        // again.
                        if (compareTo >= 0) {
                            birthdayTv?.visibility = View.VISIBLE
                            birthday2Tv?.visibility = View.GONE
                            birthdayTv?.text = birthday
                        } else {
                            ToastUtil.showShortToastReuse("所选出生日期应小于当前日期")
                            birthdayTv?.visibility = View.GONE
                            birthday2Tv?.visibility = View.VISIBLE
                            birthdayTv?.text = ""
                            birthday = ""
                        }
                        refreshSubmitButton()
                    }
                }, year, month, day)
            datePickerDialog.show2()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a leading zero only to one-character strings: "7" becomes "07", while "12" is left
     * unchanged.
     */
    private fun String.padZero(): String =
        if (this.length == 1) "0$this" else this
}
