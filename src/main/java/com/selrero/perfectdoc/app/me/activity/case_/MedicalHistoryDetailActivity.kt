/*
 * Shows one medical case record and the doctor who wrote it. The case id comes from the launching
 * Intent, and the case is fetched once the views are set up. When the case arrives, its doctor_id
 * starts a second request for the doctor's profile. The case fills the field list, the creation
 * time and the patient line. The doctor's profile fills the header. Each part of the screen stays
 * untouched until its own data is non-null.
 */
package com.selrero.perfectdoc.app.me.activity.case_

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.me.adapter.CaseInfoAdapter
import com.selrero.perfectdoc.app.me.bean.CaseDetailBean
import com.selrero.perfectdoc.app.me.bean.CaseInfo
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.widget.CircleImageView
import java.util.Calendar

class MedicalHistoryDetailActivity : BaseActivity() {

    private val layoutContent by bindView<View>(R.id.layoutContent)

    private val layoutDoctorInfo by bindView<View>(R.id.layout_doctor_info)

    private val civDoctorHead by bindView<CircleImageView>(R.id.civDoctorHead)

    private val tvDoctorNameAndTitle by bindView<TextView>(R.id.tvDoctorNameAndTitle)

    private val tvDoctorAddressAndDepartment by bindView<TextView>(R.id.tvDoctorAddressAndDepartment)

    private val tvCaseCreateTime by bindView<TextView>(R.id.tvCaseCreateTime)

    private val ivToDoctorInfo by bindView<ImageView>(R.id.ivToDoctorInfo)


    private val tvPatientInfo by bindView<TextView>(R.id.tvPatientInfo)

    private val rvCaseInfo by bindView<RecyclerView>(R.id.rvCaseInfo)


    /**
     * Read on first use. The !! throws if the activity was launched without the extra, which
     * start() in the companion always adds.
     */
    private val caseId: String by lazy {
        intent.getStringExtra(PARAMS_CASE_ID)!!
    }

    /**
     * Both stay null until their responses arrive. The refresh methods do nothing while they are
     * null.
     */
    private var mDoctorInfoV2Bean: DoctorInfoV2Bean? = null
    private var caseDetail: CaseDetailBean? = null

    private lateinit var mCaseInfoAdapter: CaseInfoAdapter

    /**
     * The adapter holds this same list, so rows added here show up after notifyDataSetChanged.
     * refreshListUI only appends to it.
     */
    private val caseInfoList = ArrayList<CaseInfo>()

    /**
     * Stores the response even when its data is null. The doctor request starts only when data is
     * present, because it needs the case's doctor_id. refreshListUI runs either way and is a no-op
     * on a null case.
     */
    private fun getCaseDetail() {
        RC
            .API_IHS()
            .create(ApiService::class.java)
            .getCaseDetail(caseId)
            .executeInActivityOrFragment(
                activity = this,
            ) { response: HttpResponse<CaseDetailBean> ->

                caseDetail = response.data
                if (null != caseDetail) {
                    getDoctorInfo(caseDetail!!.doctor_id)
                }
                refreshListUI()
            }
    }


    private fun initView() {
        initTitleBar("诊断病历详情")

        // The request starts before the adapter is assigned below. refreshListUI uses the lateinit
        // mCaseInfoAdapter, so its callback must not run before that assignment.
        getCaseDetail()

        mCaseInfoAdapter = CaseInfoAdapter(caseInfoList)
        rvCaseInfo.adapter = mCaseInfoAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDoctorUI() {
        // The doctor block is set visible only here, and only when the profile is non-null.
        mDoctorInfoV2Bean?.let {
            layoutDoctorInfo.visibility = View.VISIBLE
            tvDoctorNameAndTitle.text = "${it.realname}  ${it.title}"
            tvDoctorAddressAndDepartment.text = "${it.hospital}  ${it.ks}"
            ImageLoader.load(
                this,
                ImageOptions.builder().url(it.avatar).imageView(civDoctorHead).build()
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshListUI() {
        caseDetail?.let {
            layoutContent.visibility = View.VISIBLE

            // Each field becomes a row only when it is non-empty, and rows keep this fixed order.
            // For example, a case with only primary_describe and clinical_diagnosis set yields
            // exactly two rows.
            if (!TextUtils.isEmpty(it.primary_describe)) {
                caseInfoList.add(CaseInfo("主诉", it.primary_describe))
            }
            if (!TextUtils.isEmpty(it.medical_history)) {
                caseInfoList.add(CaseInfo("现病史", it.medical_history))
            }
            if (!TextUtils.isEmpty(it.past_history)) {
                caseInfoList.add(CaseInfo("既往史", it.past_history))
            }
            if (!TextUtils.isEmpty(it.person_history)) {
                caseInfoList.add(CaseInfo("个人史", it.person_history))
            }
            if (!TextUtils.isEmpty(it.allergic_history)) {
                caseInfoList.add(CaseInfo("过敏史", it.allergic_history))
            }
            if (!TextUtils.isEmpty(it.family_medical_history)) {
                caseInfoList.add(CaseInfo("家族史", it.family_medical_history))
            }
            if (!TextUtils.isEmpty(it.health_checkup)) {
                caseInfoList.add(CaseInfo("体格检查", it.health_checkup))
            }
            if (!TextUtils.isEmpty(it.auxiliary_checkup)) {
                caseInfoList.add(CaseInfo("辅助检查", it.auxiliary_checkup))
            }
            if (!TextUtils.isEmpty(it.clinical_diagnosis)) {
                caseInfoList.add(CaseInfo("临床诊断", it.clinical_diagnosis))
            }
            if (!TextUtils.isEmpty(it.suggestion)) {
                caseInfoList.add(CaseInfo("处理意见", it.suggestion))
            }

            mCaseInfoAdapter.notifyDataSetChanged()

            // create_time is parsed with toLong as a timestamp. A non-numeric value throws here,
            // since only the age calculation below is wrapped in a try.
            tvCaseCreateTime.text = "创建时间：${TimeFormatUtils.formatFullDateTime(it.create_time.toLong())}"

            // Only "1" maps to 男. Any other value, including an empty one, shows as 女.
            val sex = if (it.sex == "1") "男" else "女"
            // Age is the current year minus the first four characters of birth_time, less one
            // while this year's birthday (its MM-dd) is still to come. A shorter or non-numeric
            // year leaves age empty instead of failing.
            val age = try {
                val currentYear = Calendar.getInstance()[Calendar.YEAR]
                val birthTime = it.birth_time
                val year = birthTime.substring(0, 4).toInt()
                val now = Calendar.getInstance()
                // The MM-dd after the year becomes a number. For example, 07-15 becomes 715, and
                // today's month and day are built the same way. If today is 303, it is below 715,
                // so one year is subtracted. An unparsable MM-dd gives 0, which never triggers the
                // subtraction.
                val birthday = birthTime.drop(5).take(5).replace("-", "").toIntOrNull() ?: 0
                (currentYear - year - if ((now[Calendar.MONTH] + 1) * 100 + now[Calendar.DAY_OF_MONTH] < birthday) 1 else 0).toString() + "岁"
            } catch (e: Throwable) {
                ""
            }
            tvPatientInfo.text = "就诊人：${it.realname}  ${sex}  $age"


            // The click opens the doctor's homepage with the doctor_id captured from this case. It
            // is set here, so it does nothing until the case has loaded.
            ivToDoctorInfo.noFastClickListener {
                // 医师主页
                DoctorHomepageV2Activity.start(this, it.doctor_id)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is installed before initView, which reads the bound views.
        setContentViewWithBase(R.layout.activity_medical_history_detail)

        initView()
    }


    /**
     * Sends the doctor id together with the current user's id as a query map. The returned
     * profile, even a null one, replaces mDoctorInfoV2Bean, and then the header is redrawn.
     */
    private fun getDoctorInfo(doctorId: String) {
        RC.PIHS()
            .create(DoctorApi::class.java)
            .getDoctorInfo(
                mapOf(
                    "doctor_id" to doctorId,
                    "user_id" to UserSession.getUserId()
                )
            )
            .executeInActivityOrFragment(activity = this) {
                mDoctorInfoV2Bean = it.data
                refreshDoctorUI()
            }
    }

    companion object {
        private const val PARAMS_CASE_ID = "params_case_id"

        /**
         * Builds the Intent with the case id extra that caseId later reads.
         */
        @JvmStatic
        fun start(context: Context, caseId: String) =
            context.startActivity(
                Intent(
                    context,
                    MedicalHistoryDetailActivity::class.java
                )
                    .putExtra(PARAMS_CASE_ID, caseId)
            )
    }
}
