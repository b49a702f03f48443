/*
 * Lets the user create a health record, or edit one passed in through the start intent, for
 * themselves or a relative: name, ID number, phone, sex, birth date, relationship, and guardian
 * details when the person is under 14. initView builds the relationship list and attaches watchers
 * that derive sex, birth date and guardian visibility from an 18-character ID number. It then
 * fills the form from an existing record, showing ID and phone in masked form, sets up the
 * birth-date picker, and last asks the server whether the user already has a record of their own.
 * The real ID and phone values are kept in fields, because the text boxes may hold masked text
 * containing '*'. Saving runs submitForm's checks, then getPaintCardStatus verifies the person
 * and, when the guardian block is visible, the guardian; editHealthRecord asks for consent once,
 * and postAddOrEditHealthRecord sends the form and closes the screen.
 */
package com.selrero.perfectdoc.app.me.activity.health

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.adapter.HealthRecordRelationshipAdapter
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.me.bean.RelationshipBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.runIfAllowed
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.ChineseTextWatcher
import de.greenrobot.event.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HealthRecordAddOrEditActivity : BaseActivity() {
    private val mRvRelationship by bindView<RecyclerView>(R.id.rv_relationship) // 当前与本人关系
    private val mTvMale by bindView<TextView>(R.id.tv_sex_male)// 男
    private val mTvFemale by bindView<TextView>(R.id.tv_sex_female)// 女
    private val mEtName by bindView<EditText>(R.id.et_name)// 姓名
    private val mEtIDCard by bindView<EditText>(R.id.et_id_card)// 身份证号
    private val mEtPhone by bindView<EditText>(R.id.et_phone)// 手机号码
    private val mTvBirth by bindView<TextView>(R.id.tv_birth)// 出生日期
    private val mTvSave by bindView<TextView>(R.id.tv_save)// 保存
    private val layoutContent by bindView<View>(R.id.layoutContent)// 内容根布局

    private val guardianLl by bindView<LinearLayout>(R.id.guardian_ll) //监护人信息
    private val etGuardianName by bindView<EditText>(R.id.et_guardian_name) //监护人姓名
    private val etGuardianIdCard by bindView<EditText>(R.id.et_guardian_id_card) //监护人身份证号
    private val etGuardianPhone by bindView<EditText>(R.id.et_guardian__phone) //监护人手机号
    private val tvStatus by bindView<TextView>(R.id.tv_status) // 实名状态
    private val tipsFl by bindView<FrameLayout>(R.id.tips_fl) // 提示

    // region 对外暴露的接口
    companion object {
        // 编辑或者新增健康档案
        private const val EXTRA_HEALTH_RECORD = "health_record"

        /**
         * 编辑或者新增健康档案
         *
         * @param context 上下文
         * @param bean 设置此参数则为编辑，否则为新增
         */
        @JvmStatic
        fun start(context: Context, bean: HealthRecordBean? = null) {
            val intent = Intent(context, HealthRecordAddOrEditActivity::class.java)
            // A null bean is still put as the extra, so getParcelableExtra in initView returns
            // null and the screen opens in add mode.
            intent.putExtra(EXTRA_HEALTH_RECORD, bean as Parcelable?)
            context.startActivity(intent)
        }
    }
    // endregion

    private var mSex: String = "-1"//默认性别，1男，2女
    /**
     * Created in initView; its selectedPosition indexes into relationships, with -1 meaning
     * nothing chosen, and both submitForm and postSelfHealthRecord rely on that meaning.
     */
    private lateinit var mHealthRecordRelationshipAdapter: HealthRecordRelationshipAdapter
    /**
     * The adapter is given this same list instance, so postSelfHealthRecord can remove an entry
     * here and only has to notify the adapter.
     */
    private val relationships = mutableListOf<RelationshipBean>()
    /**
     * Null in add mode; in edit mode it supplies the record id, the auth flag and the relationship
     * fallback used by submitForm.
     */
    private var mHealthRecordBean: HealthRecordBean? = null

    /**
     * Built near the end of initView; nullable so the birth-field click and the wheel listener
     * reach it through safe calls.
     */
    private var pvTime: TimePickerView? = null

    /**提交时需要的完整信息数据*/
    private var idCard = ""
    /**
     * Each of these holds the unmasked value, while the matching text box may show a masked form
     * with '*'; masked text is never copied into them.
     */
    private var tel = ""
    private var guardianName = ""
    private var guardianIdCard = ""
    private var guardianTel = ""

    /**
     * 应用复合按钮图片
     *
     * @param iconDrawable 图片
     */
    private fun TextView.applyCompoundDrawable(iconDrawable: Drawable?) {
        if (iconDrawable != null) {
            iconDrawable.setBounds(
                0,
                0,
                iconDrawable.minimumWidth,
                iconDrawable.minimumHeight
            );
            setCompoundDrawables(iconDrawable, null, null, null);
        }
    }
    /**切换提交时需要的真实性别*/
    private fun selectSex(view: View) {
        // Any view other than mTvMale selects female, so callers pass only the two sex labels; the
        // chosen label gets the filled blue style with white text, the other the bordered style.
        if (view == mTvMale) {
            mSex = "1"
            mTvMale.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff));
            mTvMale.setBackgroundResource(R.drawable.bg_1e6fff_3)

            mTvFemale.setBackgroundResource(R.drawable.bg_border_dcdcdc_3dp)
            mTvFemale.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
        } else {
            mSex = "2"
            mTvMale.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
            mTvMale.setBackgroundResource(R.drawable.bg_border_dcdcdc_3dp)

            mTvFemale.setBackgroundResource(R.drawable.bg_1e6fff_3)
            mTvFemale.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff));
        }
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        //当前与本人关系
        relationships.add(RelationshipBean("1", "本人", R.color.color_5D93F3))
        relationships.add(RelationshipBean("2", "配偶", R.color.color_EFCF77))
        relationships.add(RelationshipBean("3", "父母", R.color.color_F9B385))
        relationships.add(RelationshipBean("4", "子女", R.color.color_7DE0C8))
        relationships.add(RelationshipBean("5", "亲戚", R.color.color_AF9BF7))
        relationships.add(RelationshipBean("6", "朋友", R.color.color_D897EA))
        // 其他 carries code 0 yet sits last at index 6; the edit-mode mapping in this method relies
        // on this order, where codes 2 to 6 sit at index code minus 1.
        relationships.add(RelationshipBean("0", "其他", R.color.color_B5CDCC))
        mHealthRecordRelationshipAdapter = HealthRecordRelationshipAdapter(relationships)
        mRvRelationship.adapter = mHealthRecordRelationshipAdapter

        //验证中文字符工具
        mEtName.addTextChangedListener(ChineseTextWatcher(mEtName))
        etGuardianName.addTextChangedListener(ChineseTextWatcher(etGuardianName))

        //手机号首位只能为1
        mEtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    enforceLeadingOne(editable)
                }
            })

            // Unlike the ID watchers, the phone watchers never copy text into tel or guardianTel;
            // submitForm does that when saving.
            etGuardianPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    enforceLeadingOne(editable)
                }
            })
            etGuardianIdCard.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    // 获取当前的文本内容
                    if (!(editable.toString()).contains("*")) {
                        // Text with '*' is skipped, so the real number loaded in edit mode stays
                        // in guardianIdCard; any unmasked edit replaces it.
                        guardianIdCard = editable.toString()
                    }
                }
            })
        //根据身份证信息自动对应年龄和性别
        mEtIDCard.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    // 获取当前的文本内容
                    if (!(editable.toString()).contains("*")) {
                        // Masked text leaves idCard at the real number, so the checks below still
                        // work on the real digits after the edit-mode setText.
                        idCard = editable.toString()
                    }
                    // 检查是否满足身份证号码的格式，例如18位数字
                    if (idCard.length == 18) {
                        val genderDigit = idCard[16]
                        // Index 16 is the 17th character; Char.code for '0' to '9' is 48 to 57, so
                        // the code's parity matches the digit's, e.g. '7' has code 55, odd, which
                        // selects male.
                        if (genderDigit.isDigit()) {
                            // 判断性别
                            if (genderDigit.code % 2 == 0) {
                                // 偶数表示女性
                                selectSex(mTvFemale)
                            } else {
                                // 奇数表示男性
                                selectSex(mTvMale)
                            }
                        }
                        //根据身份证号码计算年龄
                        val year = idCard.subSequence(6, 10).toString()
                        // Characters 6 to 9 are the year, 10 to 11 the month and 12 to 13 the day,
                        // kept as typed with leading zeros, so the birth text comes out in
                        // yyyy-MM-dd form.
                        val month = idCard.subSequence(10, 12).toString()
                        val day = idCard.subSequence(12, 14).toString()
                        if (TextUtils.isDigitsOnly(year) && TextUtils.isDigitsOnly(month) && TextUtils.isDigitsOnly(day)) {
                            runCatching {
                                // Today's year, month and day are read before the same calendar is
                                // overwritten with the birth date.
                                val calendar = Calendar.getInstance()
                                val currentYear = calendar.get(Calendar.YEAR) // 当前年份
                                val currentMonth = calendar.get(Calendar.MONTH)
                                val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
                                calendar.isLenient = false // 设置为严格的日期处理模式
                                // With leniency off, set accepts any numbers but the next get
                                // throws for an impossible date such as month 13; runCatching
                                // swallows that, so the birth text, guardian visibility and the
                                // locks below stay unchanged.
                                calendar[year.toInt(), month.toInt() - 1] = day.toInt()
                                val optionsCurrentYear = calendar.get(Calendar.YEAR)
                                val optionsCurrentMonth = calendar.get(Calendar.MONTH)
                                val optionsCurrentDay = calendar.get(Calendar.DAY_OF_MONTH)
                                mTvBirth.text = "$year-$month-$day"
                                //年龄小于14岁时需要添加上监护人信息
                                val yearAge = currentYear - optionsCurrentYear - if (currentMonth < optionsCurrentMonth || (currentMonth == optionsCurrentMonth && currentDay < optionsCurrentDay)) 1 else 0
                                // yearAge is the year difference minus 1 while this year's
                                // birthday is still ahead, e.g. a difference of 14 with the birth
                                // month still to come gives 13, which shows the guardian block; 14
                                // or more hides it.
                                guardianLl.visibility = if (yearAge < 14) View.VISIBLE else View.GONE

                                // Once a valid ID fixes birth date and sex, the picker and both
                                // sex labels are locked so they cannot contradict it.
                                mTvBirth.isEnabled = false
                                mTvFemale.isClickable = false
                                mTvMale.isClickable = false
                            }
                        }
                    } else {
                        // Any length other than 18, an empty box included, unlocks them again,
                        // while the guardian block keeps its last visibility.
                        mTvBirth.isEnabled = true
                        mTvFemale.isClickable = true
                        mTvMale.isClickable = true
                    }
                }
            })

        //选择性别
        mTvMale.setOnClickListener { selectSex(mTvMale) }
        mTvFemale.setOnClickListener { selectSex(mTvFemale) }

        //保存
        mTvSave.noFastClickListener {
            //校验输入的信息
            submitForm()
        }

        // Everything below fills the form after the watchers are attached, so each setText here
        // also runs them.
        mHealthRecordBean = intent.getParcelableExtra(EXTRA_HEALTH_RECORD)
        mHealthRecordBean?.let {
            //编辑健康档案
            initTitleBar("编辑健康档案")
            mEtName.setText(it.realname) //姓名
            if (!TextUtils.isEmpty(it.id_card) && it.id_card?.length == 18) {
                // The real number is stored before setText because the watcher then sees masked
                // text, skips updating idCard, and uses this stored value to derive sex and birth
                // date and lock those fields.
                idCard = it.id_card.toString()
                // The mask keeps characters 0 to 2 and 14 to 17 with 11 stars between, so the box
                // still holds 18 characters.
                mEtIDCard.setText("${it.id_card?.subSequence(0, 3)}***********${it.id_card?.subSequence(14,18)}") //身份证号
            }
            if (!TextUtils.isEmpty(it.tel) && it.tel?.length == 11) {
                tel = it.tel.toString()
                // Three digits, four stars and four digits keep 11 characters; enforceLeadingOne
                // still runs on this text and replaces a first character other than 1.
                mEtPhone.setText("${it.tel?.subSequence(0, 3)}****${it.tel?.subSequence(7, 11)}") //手机号
            }
            //性别
            if (it.sex == "1") {
                mSex = "1" //男
                // Any sex value other than 1 is shown as female; this and the birth text below
                // override what the ID watcher derived a moment earlier.
                selectSex(mTvMale)
            } else {
                mSex = "2" //女
                selectSex(mTvFemale)
            }
            mTvBirth.text = it.birth_time //出生日期
            mTvBirth.setTextColor(ContextCompat.getColor(this,R.color.color_222222));

            //编辑时设置选中的关系，关系编码转换为列表下标
            val position = when(it.relationship){
                "0" -> 6 //其他
                "1" -> -1 //本人
                else -> it.relationship.toInt() - 1
            }
            // Code 1 maps to -1, so a record about the user loads with nothing selected and
            // submitForm falls back to the stored relationship; code 3 gives index 2, which is 父母.
            mHealthRecordRelationshipAdapter.selectedPosition = position
            if (position != -1) {
                // The checked flag lives on the bean itself, so it stays with the right entry when
                // postSelfHealthRecord later removes index 0.
                relationships[position].checked = true
            }

            //有监护人信息时需要展示
            if (!TextUtils.isEmpty(it.guarder_name)) {
                etGuardianName.setText(it.guarder_name) //姓名
                if (!TextUtils.isEmpty(it.guarder_card) && it.guarder_card?.length == 18) {
                    guardianIdCard = it.guarder_card.toString()
                    etGuardianIdCard.setText("${it.guarder_card?.subSequence(0, 3)}***********${it.guarder_card?.subSequence(14,18)}") //监护人身份证号
                }
                if (!TextUtils.isEmpty(it.guarder_tel) && it.guarder_tel?.length == 11) {
                    guardianTel = it.guarder_tel.toString()
                    etGuardianPhone.setText("${it.guarder_tel?.subSequence(0, 3)}****${it.guarder_tel?.subSequence(7, 11)}") //监护人手机号
                }
                // Shown whenever a guardian name is stored, whatever age the ID watcher computed.
                guardianLl.visibility = View.VISIBLE
            }
            //实名认证通过，基础数据无法修改
            if (it.is_auth_card == 1) {
                // Only focus is removed, so the boxes still show their text but cannot be typed
                // into; guardian fields are locked only when already filled, leaving empty ones
                // editable.
                mEtName.isFocusable = false
                mEtIDCard.isFocusable = false
                mTvBirth.isEnabled = false
                mTvFemale.isClickable = false
                mTvMale.isClickable = false

                if (!TextUtils.isEmpty(etGuardianName.text.toString().trim())) {
                    etGuardianName.isFocusable = false
                }
                if (!TextUtils.isEmpty(etGuardianIdCard.text.toString().trim())) {
                    etGuardianIdCard.isFocusable = false
                }
                tvStatus.visibility = View.VISIBLE
                tipsFl.visibility = View.GONE
            }
        } ?: initTitleBar("新建档案") //新增健康档案

        //出生年月日选择器限制日期范围，只能在1900到今天内
        val startDate = Calendar.getInstance()
        // Range start for the picker. endDate stays at now and serves as the range end, so dates
        // run from the start of 1900 to today.
        startDate[1900, 0] = 1
        // endDate and selectedDate both start at now, so in add mode the picker opens on today.
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()

        //设置出生年月日
        mHealthRecordBean?.let {
            if (!TextUtils.isEmpty(it.birth_time)){
                runCatching {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    // A stored birth text not in yyyy-MM-dd form makes parse throw, and
                    // runCatching leaves the picker starting on today.
                    val date: Date? = sdf.parse(it.birth_time!!)
                    if (date != null) {
                        selectedDate.time = date //设置当前日期
                    }
                }
            }
        }

        //创建出生年月日选择器
        val selectDateDialog = TimePickerBuilder(this@HealthRecordAddOrEditActivity, OnTimeSelectListener { date, _ ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // The chosen date is written as yyyy-MM-dd, the same pattern read back when editing.
            mTvBirth.text = simpleDateFormat.format(date)
            mTvBirth.setTextColor(ContextCompat.getColor(this,R.color.color_222222));
        })
            .setRangDate(startDate, endDate)//出生年月日选择器可选择年月日范围，起始日期到结束日期
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                // Fires on every wheel change. startYear is the current year and endYear is the
                // selected year, so the title shows their difference as the age, less one while
                // this year's birthday is still to come.
                override fun onTimeSelectChanged(date: Date) {//回调接口，获得选中的时间
                    val startCalendar = Calendar.getInstance()
                    val startYear = startCalendar.get(Calendar.YEAR)
                    val startMonthDay = startCalendar.get(Calendar.MONTH) * 100 + startCalendar.get(Calendar.DAY_OF_MONTH)
                    startCalendar.time = date
                    val endYear = startCalendar.get(Calendar.YEAR)
                    // Month and day are packed as month index times 100 plus day: today at index 5
                    // day 15 is 515, a selected index 6 day 1 is 601, and since 515 < 601 one year
                    // is taken off.
                    val age = startYear - endYear - if (startMonthDay < startCalendar.get(Calendar.MONTH) * 100 + startCalendar.get(Calendar.DAY_OF_MONTH)) 1 else 0
                    pvTime?.setTitleText("年龄： $age" + "岁")
                }
            })
            .setCancelColor(ContextCompat.getColor(this, R.color.color_999999))//取消按钮文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_1e6fff))//确定按钮文字颜色
            .isCyclic(true)
            .setTitleText("选择出生日期")//标题内容
            .setDate(selectedDate) //设置当前日期
        // The picker is attached inside layoutContent; pvTime stays null until this build, which
        // the wheel listener above tolerates through its safe call.
        pvTime = selectDateDialog.setDecorView(layoutContent as ViewGroup).build()

        //选择出生年月日
        mTvBirth.setOnClickListener {
            if (pvTime?.isShowing() == true) {//日期选择控件正在显示时关闭
                pvTime?.dismiss()

            } else {
                pvTime?.show() // 显示日期选择控件
                KeyboardUtils.hideKeyboard(this, mEtName)
            }
        }
        // Called last so that the selectedPosition set in edit mode already exists before the
        // response shifts it.
        postSelfHealthRecord()
    }

    /** 加载自己的健康档案判断下拉选项是否显示自己 */
    @SuppressLint("NotifyDataSetChanged")
    private fun postSelfHealthRecord() {
        val selfHealthRecordObservable = RC.PIHS()
            .create(ApiService::class.java)
            .getBrHealthRecord(mapOf("user_id" to UserSession.getUserId()))
        selfHealthRecordObservable.executeInActivityOrFragment(activity = this) {
            // The form is made visible only in this callback.
            layoutContent.visibility = View.VISIBLE
            if (it.data.id != null ) { //有自己的健康档案，去掉本人选项
                // Index 0 is 本人, added first in initView; removing it moves every other entry down
                // one, so a selection moves with it, e.g. 配偶 at 1 becomes 0.
                relationships.removeAt(0)
                if (mHealthRecordRelationshipAdapter.selectedPosition != -1){
                    mHealthRecordRelationshipAdapter.selectedPosition = mHealthRecordRelationshipAdapter.selectedPosition - 1
                }
                mHealthRecordRelationshipAdapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * 提交表单
     */
    private fun submitForm() {
        //选择的关系不能为空
        val relationship: String = if(mHealthRecordRelationshipAdapter.selectedPosition != -1){
            // selectedPosition indexes the current list, so once 本人 is removed index 0 yields 配偶's
            // code 2.
            relationships[mHealthRecordRelationshipAdapter.selectedPosition].relationshipCode
        } else {
            // Without a selection, edit mode reuses the stored code and add mode gets -1, which
            // the next check rejects.
            mHealthRecordBean?.relationship ?: "-1"
        }
        if (relationship == "-1") {
            ToastUtils2.showShortToastReuse("请选择与您的关系")
            return
        }
        //姓名不能为空
        val name = mEtName.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.showShortToastReuse("请输入姓名")
            return
        }
        // Only trimmed names of 2 to 25 characters pass.
        if (name.length < 2 || name.length > 25){
            ToastUtils2.showShortToastReuse("姓名格式不正确")
            return
        }
        //身份证号码不能为空
        if (!mEtIDCard.text.toString().trim().contains("*")){ //不等于脱敏的身份证号需要进行赋值
            // Masked text keeps the earlier real value in idCard; a cleared box gives an empty
            // idCard and the next check stops the save.
            idCard = mEtIDCard.text.toString().trim()
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils2.showShortToastReuse("请输入身份证号")
            return
        }
        //判断身份证格式是否正确
        if (idCard.length != 18){
            ToastUtils2.showShortToastReuse("身份证格式不正确")
            return
        }
        //出生年月
        val birth = mTvBirth.text.toString()
        // The literal 请选择 text counts as no date chosen; any other text, including one set from
        // the ID digits, passes.
        if (birth == "请选择") {
            ToastUtils2.showShortToastReuse("请选择出生日期")
            return
        }
        //性别
        if (mSex == "-1") {
            ToastUtils2.showShortToastReuse("请选择性别")
            return
        }
        //手机号码不能为空
        if (!mEtPhone.text.toString().trim().contains("*")){ //不等于脱敏的手机号需要进行赋值
            tel = mEtPhone.text.toString().trim()
        }
        if (TextUtils.isEmpty(tel)) {
            ToastUtils2.showShortToastReuse("请输入手机号码")
            return
        }
        if (tel.length != 11){
            ToastUtils2.showShortToastReuse("请填写正确的手机号码")
            return
        }
        //监护人不能为空
        if (guardianLl.visibility == View.VISIBLE){
            guardianName = etGuardianName.text.toString().trim()
            if (TextUtils.isEmpty(guardianName)){
                ToastUtils2.showShortToastReuse("请输入监护人真实姓名")
                return
            }
            if (guardianName.length < 2 || guardianName.length > 25){
                ToastUtils2.showShortToastReuse("监护人姓名格式不正确")
                return
            }
            if (!etGuardianIdCard.text.toString().trim().contains("*")){ //不等于脱敏的身份证号需要进行赋值
                guardianIdCard = etGuardianIdCard.text.toString().trim()
            }
            if (TextUtils.isEmpty(guardianIdCard)){
                ToastUtils2.showShortToastReuse("请输入监护人身份证号码")
                return
            }
            if (guardianIdCard.length != 18){
                ToastUtils2.showShortToastReuse("监护人身份证格式不正确")
                return
            }

            if (!etGuardianPhone.text.toString().trim().contains("*")){ //不等于脱敏的手机号需要进行赋值
                guardianTel = etGuardianPhone.text.toString().trim()
            }
            if (TextUtils.isEmpty(guardianTel)){
                ToastUtils2.showShortToastReuse("请输入监护人手机号码")
                return
            }
            if (guardianTel.length != 11){
                ToastUtils2.showShortToastReuse("请填写正确的手机号码")
                return
            }
        }

        //三要素状态核验
        if (isLoading()) return
        // Starts the verification chain with isPaint true; while isLoading() is true the return
        // above keeps a second chain from starting.
        getPaintCardStatus(name, idCard, tel, birth, relationship, guardianName, guardianIdCard, guardianTel,true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView because initView reads the bound views at once.
        setContentViewWithBase(R.layout.activity_health_record_add_or_edit)
        initView()
    }
    /**
     * 身份证三要素
     *
     * @param name 姓名
     * @param idCard 身份证号码
     * @param tel 手机号
     * @param isPaint 是否核验本人（本人为true，监护人为false）
     */
    private fun getPaintCardStatus(
        name: String,
        idCard: String,
        tel: String,
        birth: String,
        relationship: String,
        guardianName: String,
        guardianIdCard: String,
        guardianPhone: String,
        isPaint : Boolean
    ) {
        // isPaint picks which name and ID number are checked and sends 1 for the person or 2 for
        // the guardian as the last argument; tel, birth and relationship are only carried through
        // to the save.
        val checkCardStatusObservable = RC.DPS_API()
            .create(ApiService::class.java)
            .getCardStatus(
                if (isPaint)name else guardianName,
                if (isPaint)idCard else guardianIdCard,
                "1",
                UserSession.getUserId(),
                if (isPaint)"1" else "2")
        checkCardStatusObservable.executeInActivityOrFragment(activity = this) {
            // A 400 with a message shows that message; any code other than 400 or 200 ends the
            // chain with no feedback.
            if (it.code == 400 && it.msg.isNotEmpty()) {
                ToastUtils2.showShortToastReuse(it.msg)
            } else if (it.code == 200) {
                // isRealAuth 0 ends the chain with a mismatch toast naming the person or the
                // guardian.
                if(it.data.isRealAuth == "0"){
                    ToastUtils2.showShortToastReuse("${if (isPaint)"姓名与身份证号不匹配" else "监护人姓名与身份证号不匹配"}")
                } else if (guardianLl.visibility == View.VISIBLE && isPaint) {
                    //需要监护人时，继续核验监护人信息
                    getPaintCardStatus(name
                        , idCard
                        , tel
                        , birth
                        , relationship
                        , guardianName
                        , guardianIdCard
                        , guardianPhone
                        , false)
                } else {
                    // Reached after the person passes with no guardian block, or after the
                    // guardian passes on the second call.
                    runIfAllowed {
                        editHealthRecord(name
                            , idCard
                            , tel
                            , birth
                            , relationship
                            , guardianName
                            , guardianIdCard
                            , guardianPhone)
                    }
                }
            }
        }
    }

    /**
     * 新增或编辑健康档案
     *
     * @param name 姓名
     * @param idCard 身份证号
     * @param tel 手机号
     * @param birth 出生年月
     * @param relationship 与本人关系
     * @param guardianName 监护人姓名
     * @param guardianIdCard 监护人身份证号
     * @param guardianPhone 监护手机号
     */
    private fun editHealthRecord(
        name: String,
        idCard: String,
        tel: String,
        birth: String,
        relationship: String,
        guardianName: String,
        guardianIdCard: String,
        guardianPhone: String
    ) {
        val prefs = UserPrefs.getInstance(this@HealthRecordAddOrEditActivity)
        // Consent is asked only until it has been stored once in UserPrefs; after that every save
        // posts straight away.
        if (prefs.isHealthAddInformed) {
            // Sex is read from mSex at this moment rather than passed down the chain.
            postAddOrEditHealthRecord(
                mHealthRecordBean?.id ?: "", UserSession.getUserId(),
                name, mSex, relationship, idCard, tel, birth,
                mHealthRecordBean?.is_auth_card.toString(), guardianName, guardianIdCard, guardianPhone
            )

        } else {
            DialogHelper2.showDialog(
                activity = this,
                title = "知情协议",
                ok = "同意",
                cancel = "不同意",
                cancelable = false,
                gravity = Gravity.START,
                highlight = Gravity.LEFT
            ) {
                // The flag is written in the same block as the post, so it is stored only together
                // with a submission.
                UserPrefs.getInstance(this@HealthRecordAddOrEditActivity).isHealthAddInformed = true
                //同意
                postAddOrEditHealthRecord(
                    mHealthRecordBean?.id ?: "", UserSession.getUserId(),
                    name, mSex, relationship, idCard, tel, birth,
                    mHealthRecordBean?.is_auth_card.toString(), guardianName, guardianIdCard, guardianPhone
                )
            }
        }

    }

    /**
     * 添加修改健康档案接口
     *
     * @param id 档案ID
     * @param userId 用户ID
     * @param realName 实名认证姓名
     * @param sex 实名认证性别
     * @param relationship 与本人关系
     * @param idCard 实名认证身份证
     * @param tel 实名认证手机号
     * @param birthTime 实名认证出生日期
     * @param isAuthCard 是否实名认证，1 是
     * @param guardianName 监护人姓名
     * @param guardianCard 监护人身份证号
     * @param guardianTel 监护人手机号
     */
    private fun postAddOrEditHealthRecord(
        id: String,
        userId: String,
        realName: String,
        sex: String,
        relationship: String,
        idCard: String,
        tel: String,
        birthTime: String,
        isAuthCard: String,
        guardianName: String,
        guardianCard: String,
        guardianTel: String
    ) {
        // All form values go as one string map with is_real fixed to 1; the same call serves add
        // and edit, with the id taken from the loaded record.
        val healthRecordObservable = RC.PIHS()
            .create(ApiService::class.java)
            .editHealthRecord(
                mapOf(
                    "id" to id,
                    "user_id" to userId,
                    "realname" to realName,
                    "sex" to sex,
                    "relationship" to relationship,
                    "id_card" to idCard,
                    "tel" to tel,
                    "birth_time" to birthTime,
                    "is_auth_card" to isAuthCard,
                    "guarder_name" to guardianName,
                    "guarder_card" to guardianCard,
                    "guarder_tel" to guardianTel,
                    "is_real" to "1"
                )
            )
        healthRecordObservable.executeInActivityOrFragment(activity = this) {
            ToastUtils2.showShortToastReuse("提交成功")
            // Posts refresh_health_record carrying the id returned by the server, then closes the
            // screen.
            EventBus.getDefault().post(Event("refresh_health_record", it.data.id.toString()))
            finish()
        }
    }
    //给输入框第一位限制，只能是1
    private fun enforceLeadingOne(editable: Editable?) {
        if (editable != null) {
            if (editable.isNotEmpty()) {
                val firstChar = editable[0]
                // Replacing the first character runs the watcher again, but the new first
                // character is 1, so it stops after one pass; typing 5 into an empty box leaves 1.
                if (firstChar.toString() != "1") {
                    // 如果第一个字符不是1，将其替换为1
                    editable.replace(0, 1, "1")
                }
            }
        }
    }

}
