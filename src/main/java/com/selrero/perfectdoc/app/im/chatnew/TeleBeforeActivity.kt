/*
 * Shows the screen before a phone consultation with a doctor, in one of two modes chosen from the
 * launch extras. When no consult id is given, loadLastOrder asks ImAuthService for the user's last
 * tele-video order with that doctor and fills noHaveConsultingLay with either a history card or an
 * empty state. Otherwise loadOrderDetail fetches the consult order detail and fills
 * haveConsultingLay with the call time so far, the service rules and a validity countdown.
 * consultId is set in onCreate before either load runs, and consumeSeconds and orderIndate are
 * written only by loadOrderDetail.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.consult.api.ConsultOrderApi
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.im.data.bean.LastTeleVideoOrderResult
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.app.im.utils.OrderTimeUtils
import com.selrero.perfectdoc.app.me.activity.order.PhoneOrderListActivity
import com.selrero.perfectdoc.databinding.ActivityTeleBeforeBinding
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import java.text.SimpleDateFormat
import java.util.Date

class TeleBeforeActivity : BaseActivity() {

    private val consultApi = ImAuthService()
    private lateinit var mBinding: ActivityTeleBeforeBinding
    private lateinit var noHaveConsultingLayout: LinearLayout
    private var consultId: String = ""
    /**
     * Seconds already spent on the call, taken from call_info.consume, or 0 when that is missing.
     */
    private var consumeSeconds = 0
    /**
     * Length of the order's validity in seconds, parsed from order_indate; the countdown
     * multiplies it by 1000.
     */
    private var orderIndate: Long = 0

    companion object {
        @JvmStatic
        fun launch(context: Context, consultId: String, doctorId: String) {
            val intent1 = Intent(context, TeleBeforeActivity::class.java)
            intent1.putExtra("user_id", doctorId)
            intent1.putExtra("consult_id", consultId)
            context.startActivity(intent1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTeleBeforeBinding.inflate(layoutInflater)
        setContentViewWithBase(mBinding.root)
        setStatusBarColor(R.color.color_ffffff, true)
        // Hides the base toolbar if the layout has one, since closeLay acts as the back control on
        // this screen.
        findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        consultId = intent.getStringExtra("consult_id") ?: ""
        val userId = intent.getStringExtra("user_id") ?: ""

        noHaveConsultingLayout = mBinding.noHaveConsultingLay
        mBinding.closeLay.setOnClickListener { onBackClicked(it) }
        mBinding.seeMoreTv.noFastClickListener {
            PhoneOrderListActivity.start(this)
        }

        // A blank consult id, empty or whitespace, means there is no current order, so the lookup
        // is keyed by the doctor id instead.
        if (consultId.isBlank()) {
            loadLastOrder(userId)
        } else {
            loadOrderDetail()
        }
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun loadLastOrder(userId: String?) {
        showLoading()
        val token = UserPrefs.getInstance(this).loginKey
        consultApi.getLastTeleVideoOrder(token, userId, "1",
            object : AbstractRxObserver<HttpResponse<LastTeleVideoOrderResult>>() {
                // Runs when the request ends, so the loading shown above is dismissed on success
                // and on failure alike.
                override fun onFinish() {
                    dismissLoading()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(response: HttpResponse<LastTeleVideoOrderResult>) {
                    // When data is null nothing is changed, and the layouts keep the visibility
                    // set in the XML.
                    response.data?.let { data ->
                        if (data.history != null) {
                            // Both branches show noHaveConsultingLay and hide haveConsultingLay;
                            // only the history card versus the empty layout differs.
                            mBinding.haveConsultingLay.visibility = View.GONE
                            mBinding.noHaveConsultingLay.visibility = View.VISIBLE
                            val history = data.history!!
                            mBinding.seeMoreTv.visibility = View.VISIBLE
                            mBinding.historyLay.visibility = View.VISIBLE
                            mBinding.emptyLay.visibility = View.GONE

                            // Only "1" and "2" are mapped; any other value, including null, shows
                            // the unknown label.
                            val genderStr = when (history.patient_sex) {
                                "1" -> "男"
                                "2" -> "女"
                                else -> "未知"
                            }
                            mBinding.nameSexAgeTv.text = "${history.patient_name} ${history.patient_age} $genderStr"

                            // doctor_info is read as a key map; missing keys become empty strings,
                            // so the joined text can carry extra spaces.
                            val docName = history.doctor_info?.get("doctor_name") ?: ""
                            val docSkname = history.doctor_info?.get("doctor_skname") ?: ""
                            val docTitle = history.doctor_info?.get("doctor_title") ?: ""
                            mBinding.doctorInfoTv.text = "$docName $docSkname $docTitle"
                            mBinding.caseTv.text = history.case_description ?: ""

                            val createTime = history.created_at
                            // Null, empty and "0" are skipped, leaving createTimeTv with its
                            // previous text. For example, "1700000000" seconds becomes
                            // 1700000000000 ms, formatted in the device's default time zone.
                            if (createTime != null && createTime != "" && createTime != "0") {
                                val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                                try {
                                    // created_at is in seconds
                                    mBinding.createTimeTv.text = sdf.format(Date(createTime.toLong() * 1000))
                                } catch (e: Exception) {
                                    // A value that is not a number throws from toLong and is shown
                                    // as blank instead.
                                    mBinding.createTimeTv.text = ""
                                }
                            }
                            // The fee is shown exactly as received, with only the yuan sign added.
                            mBinding.feeTv.text = "¥${history.fee}"
                        } else {
                            mBinding.haveConsultingLay.visibility = View.GONE
                            mBinding.noHaveConsultingLay.visibility = View.VISIBLE
                            mBinding.seeMoreTv.visibility = View.GONE
                            mBinding.historyLay.visibility = View.GONE
                            mBinding.emptyLay.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun loadOrderDetail() {
        showLoading()
        val map = mutableMapOf<String, String>()
        map["consult_id"] = consultId
        map["user_access_token"] = UserSession.getUserToken()

        // Builds the order-detail request from the consult id and the session token placed in the
        // map above.
        val request = RC.MEDICAL_CHAIN_API().create(ConsultOrderApi::class.java)
            .getConsultOrderDetail(map)

        // onFinally switches to haveConsultingLay whatever the outcome, so a failed request still
        // shows that layout with its default texts.
        request.executeInActivityOrFragment(activity = this,
            onFinally = {
                mBinding.haveConsultingLay.visibility = View.VISIBLE
                mBinding.noHaveConsultingLay.visibility = View.GONE
            },
            onSuccess = { response ->
                response.data?.let { data ->
                    consumeSeconds = data.call_info?.consume?.toInt() ?: 0
                    // Zero gets an unpadded label, while every other value is zero-padded below.
                    if (consumeSeconds == 0) {
                        mBinding.consumeTimeTv.text = "已通话：0分0秒"
                    } else {
                        // For example, 3725 s gives hour "01", minute (3725-3600)/60 = "02" and
                        // second 3725-3600-120 = "05", shown as 01小时02分05秒. 125 s gives hour "00",
                        // so the hour part is dropped.
                        val hour = String.format("%02d", (consumeSeconds / 3600))
                        val minute = String.format("%02d", (consumeSeconds - (hour.toInt() * 3600)) / 60)
                        val second = String.format("%02d", (consumeSeconds - (hour.toInt() * 3600) - minute.toInt() * 60))
                        mBinding.consumeTimeTv.text = if (hour != "00") {
                            "已通话：${hour}小时${minute}分${second}秒"
                        } else {
                            "已通话：${minute}分${second}秒"
                        }
                    }

                    // Only the empty string is skipped; in that case neither the tip text nor the
                    // countdown is set.
                    if (data.order_indate != "") {
                        orderIndate = data.order_indate.toLong()
                        // The leftover seconds are truncated. For example, "5400" gives 1 hour and
                        // 30 minutes (1小时30分钟), "7200" gives 2小时, and "1800" gives 30分钟.
                        val hour = (data.order_indate.toInt() / 3600)
                        val minute = (data.order_indate.toInt() / 60) - (hour * 60)
                        val effectiveTimeStr = if (hour > 0) {
                            if (minute > 0) "${hour}小时${minute}分钟" else "${hour}小时"
                        } else {
                            "${minute}分钟"
                        }
                        // The countdown then starts from the validity minus the time elapsed since
                        // the order began. For example, 5400 s of validity with the order started
                        // 1000 s ago starts it at 4,400,000 ms.
                        mBinding.tip1Tv.text = "医生回电时间一般为：8:00-24:00\n电话问诊服务时长：${data.consult_duration}\n电话问诊有效时间：$effectiveTimeStr\n电话通话发起方：患者只能等待医生发起"
                        // remaining validity in milliseconds
                        mBinding.countdownView.start(
                            (orderIndate * 1000) - (System.currentTimeMillis() - OrderTimeUtils.getOrderStartMillis(data))
                        )
                    }

                    // The avatar is loaded as a circle only when the doctor info carries one;
                    // otherwise doctorHeadIv keeps its default image.
                    data.doctor_info?.doctor_avatar?.let {
                        ImageLoader.load(
                            this,
                            ImageRequestBuilder.newBuilder().url(it).isCircle(true).imageView(mBinding.doctorHeadIv).build()
                        )
                    }
                }
            })
    }
}
