/*
 * Shows a video consultation screen in one of two modes, chosen again on every resume. With a
 * consult id, it fetches that order's detail and fills in the talk time, the validity text, a
 * countdown and the doctor avatar. Without one, it fetches the user's last tele-video order and
 * shows either its history card or an empty state. start writes both ids into intent extras,
 * onCreate reads them back, and onResume picks the request.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.consult.api.ConsultOrderApi
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.app.im.data.bean.LastTeleVideoOrderResult
import com.selrero.perfectdoc.app.im.utils.OrderTimeUtils
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.me.activity.order.ImageTextOrderListActivity
import com.selrero.perfectdoc.databinding.ActivityVideoBefore1Binding
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import java.text.SimpleDateFormat
import java.util.Date

class VideoBefore1Activity : BaseActivity() {

    private lateinit var binding: ActivityVideoBefore1Binding

    private val orderApi = ImAuthService()

    /**
     * Empty when the extra is absent, and an empty value makes onResume take the last-order path.
     */
    private var consultId : String = ""

    private var userId : String = ""

    /**
     * Filled from order_indate in loadOrderDetail and used as the total countdown length in
     * seconds.
     */
    private var validSeconds: Long = 0

    /**
     * Seconds already spent on the call, taken from video_info.consume, or 0 when that value is
     * missing.
     */
    private var talkedSeconds: Int = 0


    companion object {
        @JvmStatic
        fun start(context: Context, consultId: String, userId: String) {
            Intent(context, VideoBefore1Activity::class.java).let {
                it.putExtra("consult_id", consultId)
                it.putExtra("user_id", userId)
                context.startActivity(it)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBefore1Binding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setStatusBarColor(R.color.color_ffffff, true)
        findViewById<View>(R.id.toolbar)?.visibility = View.GONE
        binding.closeLay.setOnClickListener{
            onBackClicked(it)
        }
        binding.seeMoreTv.setOnClickListener{
            openOrderList(it)
        }
        // A missing extra becomes an empty string rather than null, so the blank check in onResume
        // is enough to choose the mode.
        consultId = intent.getStringExtra("consult_id") ?: ""
        userId = intent.getStringExtra("user_id") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not only after onCreate, so returning from the order list
        // reloads the data.
        if (consultId.isNullOrBlank()){
            loadLastOrder(userId)
        } else {
            loadOrderDetail()
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun loadLastOrder(userid: String) {
        showLoading()
        val token = UserPrefs.getInstance(this).loginKey
        orderApi.getLastTeleVideoOrder(
            token, userid, "2",
            object : AbstractRxObserver<HttpResponse<LastTeleVideoOrderResult>>() {
                override fun onFinish() {
                    this@VideoBefore1Activity.dismissLoading()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(resp: HttpResponse<LastTeleVideoOrderResult>) {
                    // The card is filled only when both data and history are non-null, and the
                    // early return then skips the empty-state block below.
                    resp.data?.let { data ->
                        data.history?.let { it ->
                            binding.haveConsultingLay.visibility = View.GONE
                            binding.noHaveConsultingLay.visibility = View.VISIBLE
                            binding.haveConsultingLay.visibility = View.GONE
                            binding.noHaveConsultingLay.visibility = View.VISIBLE
                            binding.seeMoreTv.visibility = View.VISIBLE
                            binding.historyLay.visibility = View.VISIBLE
                            binding.emptyLay.visibility = View.GONE
                            // Sex code "1" maps to the male label, "2" to the female label, and
                            // any other value to the unknown label.
                            binding.nameSexAgeTv.text =
                                it.patient_name + " " + it.patient_age + " " + (if (it.patient_sex == "1") "男" else if (it.patient_sex == "2") "女" else "未知")
                            // Each missing doctor_info entry becomes an empty string, so the
                            // separating spaces stay even when fields are absent.
                            binding.doctorInfoTv.text =
                                (it.doctor_info?.get("doctor_name") ?: "") + " " + (it.doctor_info?.get(
                                    "doctor_skname"
                                ) ?: "") + " " + (it.doctor_info?.get("doctor_title")
                                    ?: "")
                            binding.caseTv.text = it.case_description ?: ""

                            // created_at is read as epoch seconds; null, empty and "0" leave the
                            // previous text untouched.
                            if (it.created_at != null && it.created_at != "" && it.created_at != "0") {
                                // The pattern is formatted in the device's default locale and time
                                // zone.
                                val simpleDateFormat = SimpleDateFormat(
                                    "yyyy/MM/dd HH:mm:ss"
                                )
                                try {
                                    val lngTime: String = it.created_at!!
                                    // The value is in seconds and is multiplied by 1000 for Date,
                                    // so "60" becomes 60000 ms; a non-numeric string throws, and
                                    // the catch clears the field.
                                    val createTime = Date(lngTime.toLong() * 1000)
                                    binding.createTimeTv.text =
                                        simpleDateFormat.format(createTime)
                                } catch (e: Exception) {
                                    binding.createTimeTv.text = ""
                                }
                            }
                            binding.feeTv.text = "¥" + it.fee
                            return
                        }
                    }
                    // Reached when data or history is null: the history views are hidden and the
                    // empty layout is shown.
                    binding.haveConsultingLay.visibility = View.GONE
                    binding.noHaveConsultingLay.visibility = View.VISIBLE
                    binding.seeMoreTv.visibility = View.GONE
                    binding.historyLay.visibility = View.GONE
                    binding.emptyLay.visibility = View.VISIBLE

                }
            })
    }


    private fun openOrderList(view: View) {
        ImageTextOrderListActivity.start(this, 2)
    }


    @SuppressLint("SetTextI18n")
    private fun loadOrderDetail() {
        showLoading()
        val user_access_token = UserSession.getUserToken()
        val observable = RC.MEDICAL_CHAIN_API().create(ConsultOrderApi::class.java)
            .getConsultOrderDetail(
                mapOf(
                    "consult_id" to consultId,
                    "user_access_token" to user_access_token
                )
            )
        // The lambda gets only the response, and nothing is done here when data is null.
        observable.executeInActivityOrFragment(activity = this) { resp ->
            val data = resp.data
            if (data != null) {
                binding.haveConsultingLay.visibility = View.VISIBLE
                binding.noHaveConsultingLay.visibility = View.GONE

                talkedSeconds =
                    if (data.video_info != null && data.video_info?.consume != null) Integer.parseInt(
                        data.video_info?.consume!!
                    ) else 0

                // Zero is written out directly, so the breakdown below runs only for non-zero
                // values.
                if (talkedSeconds == 0) {
                    binding.consumeTimeTv.text = "已通话：0分0秒"
                } else {
                    //时
                    var hour = String.format("%02d", talkedSeconds / 3600)
                    //分
                    var min =
                        String.format("%02d", (talkedSeconds - Integer.parseInt(hour) * 3600) / 60)
                    //秒
                    var second = String.format(
                        "%02d", talkedSeconds - Integer.parseInt(hour) * 3600 - Integer.parseInt(
                            min
                        ) * 60
                    )
                    // The hour, minute and second strings are zero-padded. For 3725 seconds, hour
                    // is "01", min is (3725-3600)/60 = "02" and second is 3725-3600-120 = "05",
                    // which shows 01小时02分05秒. For 125 seconds the hour is "00", so only 02分05秒 is
                    // shown.
                    binding.consumeTimeTv.text = if (hour == "00") {
                        "已通话：" + min + "分" + second + "秒"
                    } else {
                        "已通话：" + hour + "小时" + min + "分" + second + "秒"
                    }
                }

                // order_indate is a seconds string; when it is empty, the tip text and countdown
                // are left as they were.
                if (data.order_indate != "") {
                    validSeconds = data.order_indate.toLong()
                    var hour = data.order_indate.toInt() / 3600
                    var min = data.order_indate.toInt() / 60 - hour * 60
                    // For 5400 seconds, hour is 1 and min is 90-60 = 30, giving 1小时30分钟. For 3600
                    // only 1小时 is shown, and for 1800 only 30分钟, because whole hours drop a zero
                    // minute part.
                    var indate = if (hour > 0) {
                        if (min > 0) {
                            "" + hour + "小时" + min + "分钟"
                        } else {
                            "" + hour + "小时"
                        }
                    } else {
                        "" + min + "分钟"
                    }
                    binding.tipTv.text =
                        "医生回电时间一般为：8:00-24:00\n视频问诊服务时长：${data.consult_duration}\n视频问诊有效时间：${indate}\n视频通话发起方：患者只能等待医生发起"
                    // The remaining time is the validity in ms minus the time since the order
                    // started. For example, 1800 s valid with 600000 ms elapsed gives
                    // 1800000-600000 = 1200000 ms left.
                    binding.countdownView.start(
                        validSeconds * 1000 - (System.currentTimeMillis() - OrderTimeUtils.getOrderStartMillis(
                            data
                        ))
                    )
                }


                // The avatar is loaded as a circle only when both doctor_info and its avatar are
                // present; otherwise the view keeps whatever it already shows.
                if (data.doctor_info != null) {
                    if (data.doctor_info?.doctor_avatar != null) {
                        var image = ImageRequestBuilder.getInstance().load(data.doctor_info?.doctor_avatar!!)
                            .circle(true);
                        ImageLoader.load(this, image.into(binding.doctorHeadIv).build());
                    }
                }


            }
        }
    }

}
