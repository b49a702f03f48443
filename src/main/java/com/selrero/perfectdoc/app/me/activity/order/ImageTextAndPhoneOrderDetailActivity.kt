/*
 * Shows one consult order, fetched by the id passed in the intent. onCreate wires the back and
 * consult buttons, then loadOrderDetail requests the order, stores it in order and calls refreshUI
 * to fill every section. refreshUI hands the call records to setupCallLog, which creates the
 * MediaPlayer and a list adapter whose click callback plays or pauses recordings. That callback,
 * clearPlayState, onStop and onDestroy share the player, currentPlayingIndex and each record's
 * play_status flag, so the list's play buttons follow what the player is doing.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.io.IOException

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.adapter.CallLogAdapter
import com.selrero.perfectdoc.app.me.adapter.ImageGridAdapter
import com.selrero.perfectdoc.app.me.bean.ConsultOrderBean
import com.selrero.perfectdoc.app.me.fragment.order.EvaluateDialogFragment
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView

class ImageTextAndPhoneOrderDetailActivity : BaseActivity() {

    private val ivBack by bindView<ImageView>(R.id.mIvBack)
    private val ivOrderStatus by bindView<ImageView>(R.id.mIvOrderStatus)
    private val tvOrderStatus by bindView<TextView>(R.id.mTvOrderStatus)
    private val tvOrderStatusTips by bindView<TextView>(R.id.mTvOrderStatusTips)
    private val civDoctorHead by bindView<CircleImageView>(R.id.mCivDoctorHead)
    private val noDoctorDesc by bindView<TextView>(R.id.no_doctor_desc)
    private val tvDoctorName by bindView<TextView>(R.id.tv_doctor_name)
    private val tvDoctorInfo by bindView<TextView>(R.id.tv_doctor_info)
    private val tvHospital by bindView<TextView>(R.id.mTvHospital)
    private val tvToConsult by bindView<TextView>(R.id.mTvToConsult)
    private val tvPatientInfo by bindView<TextView>(R.id.mTvPatientInfo)
    private val tvDiseaseDesc by bindView<TextView>(R.id.tv_disease_description)
    private val rvPhoto by bindView<RecyclerView>(R.id.mRvPhoto)
    private val tvConsultPrice by bindView<TextView>(R.id.mTvConsultPrice)
    private val tvDiscountPrice by bindView<TextView>(R.id.mTvDiscountPrice)
    private val tvPayPrice by bindView<TextView>(R.id.mTvPayPrice)
    private val tvConsultNum by bindView<TextView>(R.id.mTvConsultNum)
    private val tvOrderTime by bindView<TextView>(R.id.mTvOrderTime)
    private val tvPayNum by bindView<TextView>(R.id.mTvPayNum)
    private val tvPayTime by bindView<TextView>(R.id.mTvPayTime)
    private val tvToConsultBottom by bindView<TextView>(R.id.mTvToConsultBottom)
    private val viewDiscountPrice by bindView<View>(R.id.mViewDiscountPrice)
    private val tvConsultType by bindView<TextView>(R.id.mTvConsultType)
    private val tvConsultTime by bindView<TextView>(R.id.tv_consult_time)
    private val llContent by bindView<View>(R.id.llContent)
    private val layoutPayNum by bindView<View>(R.id.layoutPayNum)
    private val callLogCl by bindView<ConstraintLayout>(R.id.call_log_cl)
    private val callLogRecyclerView by bindView<RecyclerView>(R.id.call_log_recycler_view)

    /**
     * Stays null until the detail request returns data, so the consult buttons do nothing if
     * tapped before then.
     */
    private var order: ConsultOrderBean.ConsultOrder? = null
    /**
     * Read from the intent on first use; a missing extra becomes an empty string, which is still
     * sent as order_id.
     */
    private val orderId: String by lazy {
        intent.getStringExtra(PARAMS_ORDER_ID) ?: ""
    }
    private lateinit var imageGridAdapter: ImageGridAdapter
    private lateinit var callLogAdapter: CallLogAdapter
    /**
     * Only created in setupCallLog once at least one record has a non-empty record_url, so onStop
     * and onDestroy check isInitialized before touching it.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * -1 means no recording is loaded in the player; otherwise it is a position in the filtered
     * list built in setupCallLog.
     */
    var currentPlayingIndex = -1 // 当前播放的 Index 用于设置显示和播放按钮状态

    companion object {
        private const val PARAMS_ORDER_ID = "params_order_id"

        /**
         * Entry point for other screens; the order id is the only extra this activity reads.
         */
        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, ImageTextAndPhoneOrderDetailActivity::class.java)
                .putExtra(PARAMS_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail_image_text_and_phone)
        ZXStatusBarCompat.translucent(this)
        setStatusBarColor(R.color.transparent, false)
        ivBack.setOnClickListener {
            finish()
        }
        tvToConsult.setOnClickListener {
            order?.let {
                // A speed order (text or phone) with no doctor assigned yet opens the waiting screen by
                // order_sn. Every other case starts a consult with doctor_id. The bottom button
                // repeats this logic.
                if ((it.is_directional == "1" || it.is_directional == "5") && it.doctor_id == null) {
                    Router.buildPostcard("/im/waitask")
                            .withString("order_sn", it.order_sn)
                            .navigation()
                    return@setOnClickListener
                }

                // Every other case, including an order that has a doctor assigned, opens a chat
                // with doctor_id.
                Router.openDoctorChat(it.doctor_id!!, this)
            }
        }
        tvToConsultBottom.setOnClickListener {
            order?.let {
                if ((it.is_directional == "1" || it.is_directional == "5") && it.doctor_id == null) {
                    Router.buildPostcard("/im/waitask")
                            .withString("order_sn", it.order_sn)
                            .navigation()
                    return@setOnClickListener
                }

                Router.openDoctorChat(it.doctor_id!!, this)
            }
        }

        // Runs after the listeners are set; until the response arrives, order is null and both
        // consult buttons ignore taps.
        loadOrderDetail()
    }

    private fun loadOrderDetail() {
        // Sends a single parameter, order_id. The callback stores the returned data and only then
        // shows the content and fills it.
        RC.API_IHS().create(ApiService::class.java).getConsultOrderDetail(mapOf("order_id" to orderId))
                .executeInActivityOrFragment(activity = this) {
                    order = it.data
                    // The content container is made visible only after an order has arrived.
                    llContent.visibility = View.VISIBLE
                    refreshUI()
                }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI() {
        order?.let {
            // Status 2 and 3 mean in progress, 4 means finished, and every other value, unknown
            // ones included, falls into closed. Only 5, 6 and 7 set a closed tip, so any other
            // status keeps the tip text from the layout.
            when (it.status) {
                "2", "3" -> { // 进行中
                    ivOrderStatus.setImageResource(R.drawable.ic_order_status_underway)
                    tvOrderStatus.text = "进行中"
                    tvOrderStatusTips.text = ""
                }

                "4" -> { // 已完成
                    ivOrderStatus.setImageResource(R.drawable.ic_order_status_finished)
                    tvOrderStatus.text = "已完成"
                    tvOrderStatusTips.text = "本次咨询已结束"
                    // Passes the consult type, 1 and the order id to the evaluate dialog; it runs
                    // each time refreshUI sees status 4.
                    EvaluateDialogFragment.newInstance(it.is_directional, 1, orderId).showIfNotCommented(this)
                }

                else -> { // 已关闭：5 订单已关闭 6 退款成功 7 退款失败
                    ivOrderStatus.setImageResource(R.drawable.ic_order_status_closed)
                    tvOrderStatus.text = "已关闭"
                    when (it.status) {
                        "5" -> tvOrderStatusTips.text = "订单已关闭！"
                        "6" -> tvOrderStatusTips.text = "退款成功，订单已关闭！"
                        "7" -> tvOrderStatusTips.text = "退款失败，订单已关闭！"
                    }

                    // 极速订单医生为空，同时也显示未接诊
                    when (it.is_directional) {
                        "1", "5" -> {
                            if (it.doctor_info == null) {
                                noDoctorDesc.visibility = View.VISIBLE
                            } else {
                                noDoctorDesc.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Maps the consult type code to its label and limit text; an unknown code clears both.
            when (it.is_directional) {
                "0" -> { // 图文咨询
                    tvConsultType.text = "图文咨询"
                    tvConsultTime.text = "20条信息或24小时"
                }

                "1" -> { // 极速图文
                    tvConsultType.text = "极速图文"
                    tvConsultTime.text = "24小时或20轮次"
                }

                "4" -> { // 电话咨询
                    tvConsultType.text = "电话咨询"
                    tvConsultTime.text = "10分钟"
                }

                "5" -> { // 极速电话
                    tvConsultType.text = "极速电话"
                    tvConsultTime.text = "20分钟"
                }

                else -> {
                    tvConsultType.text = ""
                    tvConsultTime.text = ""
                }
            }

            // Runs for every consult type; the call log section hides itself when no record has a
            // playable URL.
            setupCallLog(order)

            // Doctor details are filled only when doctor_info is present; otherwise the name and
            // hospital keep their layout text.
            if (it.doctor_info != null) {
                ImageLoader.load(
                    this,
                    ImageOptionsPresets.doctorHeadOptions()
                        .url(it.doctor_info?.avatar)
                        .into(civDoctorHead)
                        .build()
                )
                tvDoctorName.text = it.doctor_info?.realname.nullToEmpty()
                tvDoctorInfo.text = "${it.doctor_info?.title.nullToEmpty()}  ${it.doctor_info?.ks}"
                tvHospital.text = it.doctor_info?.hospital
            } else {
                // 没有医生信息时的文案
                if (it.is_directional == "1" && (it.status == "2" || it.status == "3")) {
                    tvDoctorInfo.text = "您的问诊请求已提交，已通知医生尽快接诊，请耐心等待"
                }
            }
            // Name, sex and age are joined by two spaces.
            tvPatientInfo.text = "${it.name}  ${it.sexStr}  ${it.age}"
            tvDiseaseDesc.text = it.case_description
            // cases_img is one string of image URLs separated by commas. For example,
            // "a.jpg,b.jpg" gives two tiles, and tapping one opens the browser on the same list at
            // that index; a value with no comma becomes a one-item list.
            if (it.cases_img == null || it.cases_img.isEmpty()) {
                rvPhoto.visibility = View.GONE
            } else {
                rvPhoto.visibility = View.VISIBLE
                if (it.cases_img.contains(",")) {
                    imageGridAdapter = ImageGridAdapter(it.cases_img.split(",")) { _, _, clickIndex ->
                        PhotoBrowserActivity.start(this, it.cases_img.split(",") as ArrayList<String>, clickIndex, false)
                    }
                    rvPhoto.adapter = imageGridAdapter
                } else {
                    imageGridAdapter = ImageGridAdapter(arrayListOf(it.cases_img)) { _, _, clickIndex ->
                        PhotoBrowserActivity.start(this, arrayListOf(it.cases_img), clickIndex, false)
                    }
                    rvPhoto.adapter = imageGridAdapter
                }
            }
            tvConsultPrice.text = "¥ ${it.fee}"
            tvPayPrice.text = "¥ ${it.real_pay_fee}"
            // The discount row appears only when the two price strings differ and both parse as
            // numbers. For example, fee "30.00" and paid "25.5" give round(4.5 × 100) / 100.0 =
            // 4.5, shown as "¥ 4.5". Fee "30" and paid "30.00" also differ as strings, so they
            // show "¥ 0.0".
            if (it.fee != it.real_pay_fee && it.fee.toDoubleOrNull() != null && it.real_pay_fee.toDoubleOrNull() != null) {
                viewDiscountPrice.visibility = View.VISIBLE
                tvDiscountPrice.text = "¥ ${Math.round((it.fee.toDouble() - it.real_pay_fee.toDouble()) * 100) / 100.0}"
            } else {
                viewDiscountPrice.visibility = View.GONE
            }
            tvConsultNum.text = it.order_sn
            tvOrderTime.text = it.created_at

            // The payment number row is hidden when transaction_id is null or empty.
            if (TextUtils.isEmpty(it.transaction_id)) {
                layoutPayNum.visibility = View.GONE
            } else {
                layoutPayNum.visibility = View.VISIBLE
                tvPayNum.text = it.transaction_id
            }
            tvPayTime.text = it.finished_at
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player only if setupCallLog created one.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.reset()
            mediaPlayer.release()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops playback when the screen leaves view and clears every flag, so the list shows
        // nothing playing on return.
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.stop()
            clearPlayState()
        }
    }

    private fun setupCallLog(consultOrder: ConsultOrderBean.ConsultOrder?) {
        consultOrder?.let {
            // 数据为空不显示
            if (it.call_record == null || it.call_record!!.isEmpty()) {
                callLogCl.visibility = View.GONE
                return
            }
            // 过滤掉 record_url 为空的
            val callRecordList = arrayListOf<ConsultOrderBean.ConsultOrder.CallRecord>()
            // Keeps only records with a URL. The new list holds the same objects as
            // order.call_record, so flags that clearPlayState resets through order also show in
            // the adapter.
            it.call_record!!.forEach { item ->
                if (item.record_url.isNotEmpty()) {
                    callRecordList.add(item)
                }
            }
            // 过滤过还是空就表示通话录音为空不显示
            if (callRecordList.isEmpty()) {
                callLogCl.visibility = View.GONE
                return
            }
            // The completion listener clears all play flags once a recording ends, so its button
            // returns to the play state.
            mediaPlayer = MediaPlayer()
            mediaPlayer.setOnCompletionListener {
                clearPlayState()
            }
            callLogRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // The callback receives the tapped record and its position in the filtered list.
            callLogAdapter = CallLogAdapter(callRecordList) { callRecord, index ->
                callRecordList.forEachIndexed { index2, callRecord2 ->
                    if (index2 != index) {
                        callRecord2.play_status = false
                    }
                }
                if (callRecord.play_status) { // 状态为播放中
                    // Tapping the row that is playing pauses it; the player keeps its source, so a
                    // later tap can resume it.
                    if (currentPlayingIndex == index) { // 当前条目，暂停即可
                        mediaPlayer.pause()
                        callRecord.play_status = false
                    } else { // 非当前条目，直接播放
                        mediaPlayer.start()
                        callRecord.play_status = true
                    }
                } else { // 未播放，点击后应该播放
                    if (callRecord.record_url.isNotEmpty()) { // record_url不为空
                        // A different row resets the player and loads the new URL. The same row as
                        // currentPlayingIndex, for example one paused before, resumes with start()
                        // without reloading.
                        if (currentPlayingIndex != index) {
                            mediaPlayer.reset() // 重置
                            try {
                                mediaPlayer.setDataSource(callRecord.record_url) // 重新设置音频源
                            } catch (e: IOException) {
                                ToastUtils2.showShortToastReuse("语音文件已损坏或不存在")
                                mediaPlayer.reset()
                                currentPlayingIndex = -1
                                callLogAdapter.notifyDataSetChanged()
                                return@CallLogAdapter
                            }
                            // prepareAsync() returns at once; playback starts when the player
                            // reports it is prepared.
                            mediaPlayer.setOnPreparedListener { mp -> mp.start() }
                            mediaPlayer.prepareAsync() // 准备播放（异步模式）
                        } else {
                            mediaPlayer.start() // 开始播放
                        }
                        // The row is marked as playing at once, even though asynchronous
                        // preparation may still be running.
                        callRecord.play_status = true
                    } else {
                        ToastUtils2.showShortToastReuse("语音文件已损坏或不存在")
                    }
                }
                // The index is stored after both pause and play, which lets the next tap on the
                // same row take the resume path.
                currentPlayingIndex = index
                callLogAdapter.notifyDataSetChanged()
            }
            callLogRecyclerView.adapter = callLogAdapter
            // The list is drawn before the section is shown.
            callLogAdapter.notifyDataSetChanged()
            callLogCl.visibility = View.VISIBLE
        }
    }

    // 清除当前的播放状态
    private fun clearPlayState() {
        // Clears flags through order.call_record, which holds the same objects as the adapter. It
        // resets the player to idle and sets the index to -1, so the next tap on any row,
        // including the last one played, loads its URL again.
        order?.let {
            if (it.call_record != null && it.call_record!!.isNotEmpty()) {
                it.call_record!!.forEach { callRecord ->
                    callRecord.play_status = false
                }
                mediaPlayer.reset()
                currentPlayingIndex = -1
                callLogAdapter.notifyDataSetChanged()
            }
        }
    }

}
