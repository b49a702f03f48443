/*
 * Shows one appointment order's details, loaded by the order id passed through the start intent.
 * onCreate sets the layout, then initView requests the order detail from the API; the response is
 * stored in visitOrder and rendered by bindOrderDetail. Only the pending-visit state wires the
 * cancel button, which opens showRefundDialog. A successful refund marks the stored order closed,
 * posts an event bus notice and calls bindOrderDetail again. The address card's navigation click
 * hands the hospital address to an installed map app.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.bean.VisitOrderBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.InstalledAppFinder
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ZXStatusBarCompat
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptions
import com.selrero.perfectdoc.widget.CircleImageView

import de.greenrobot.event.EventBus

import timber.log.Timber

class AppointmentOrderDetailActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ORDER_ID = "params_order_id"

        /**
         * Starts this screen with the order id stored under EXTRA_ORDER_ID, which orderId reads
         * back lazily.
         */
        @JvmStatic
        fun start(context: Context, orderId: String) {
            context.startActivity(
                Intent(context, AppointmentOrderDetailActivity::class.java)
                    .putExtra(EXTRA_ORDER_ID, orderId)
            )
        }
    }

    private val mIvBack: ImageView by bindView(R.id.iv_back)
    private val mIvOrderStatusIcon: ImageView by bindView(R.id.iv_order_status_icon)
    private val mTvOrderStatus: TextView by bindView(R.id.tv_order_status)
    private val mTvOrderStatusTips: TextView by bindView(R.id.tv_order_tips)
    private val mTvPatientInfo: TextView by bindView(R.id.tv_patient_info)
    private val mTvDoctorInfo: TextView by bindView(R.id.tv_doctor_info)
    private val mTvDepartment: TextView by bindView(R.id.tv_department)
    private val mTvAppointmentDate: TextView by bindView(R.id.tv_appointment_date)
    private val mTvAppointmentTime: TextView by bindView(R.id.tv_appointment_time)
    private val mTvAppointmentDesc: TextView by bindView(R.id.tv_appointment_desc)
    private val mTvPrice: TextView by bindView(R.id.tv_price)
    private val mTvPayType: TextView by bindView(R.id.tv_pay_type)
    private val mTvAppointmentNum: TextView by bindView(R.id.tv_appointment_num)
    private val mTvAppointmentCreateTime: TextView by bindView(R.id.tv_appointment_create_time)
    private val mTvPayNum: TextView by bindView(R.id.tv_pay_num)
    private val mTvPayTime: TextView by bindView(R.id.tv_pay_time)
    private val layoutPayTime: View by bindView(R.id.layoutPayTime)
    private val mTvCancel: TextView by bindView(R.id.tv_cancel)
    private val mViewAddress: View by bindView(R.id.view_address)
    private val mTvHospitalName: TextView by bindView(R.id.tv_hospital_name)
    private val mTvHospitalAddress: TextView by bindView(R.id.tv_hospital_address)
    private val mCivHospitalPhoto: CircleImageView by bindView(R.id.civ_hospital_photo)
    private val mLayoutNavigation: View by bindView(R.id.layout_navigation)
    private val llContent: View by bindView(R.id.ll_content)
    private val layoutPayNum: View by bindView(R.id.layoutPayNum)
    private val layoutHospitalName: View by bindView(R.id.layoutHospitalName)
    private val tvHospitalName: TextView by bindView(R.id.tvHospitalName)
    private val layoutAddress: View by bindView(R.id.layoutAddress)
    private val tvAddress: TextView by bindView(R.id.tvAddress)

    /**
     * Holds the last loaded order. bindOrderDetail and showRefundDialog read it, and a successful
     * refund changes its pay_status in place.
     */
    var visitOrder: VisitOrderBean? = null
    /**
     * Resolved on first use. A missing extra becomes an empty string, which is still sent as
     * order_id.
     */
    private val orderId: String by lazy {
        intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
    }

    @SuppressLint("SetTextI18n")
    private fun loadOrderDetail() {
        // The same user and order parameters are rebuilt for the refund request in
        // showRefundDialog.
        val parms = mapOf("user_id" to UserSession.getUserAccount(), "order_id" to orderId)

        RC.PIHS().create(ApiService::class.java).getVisitOrderDetail(parms).executeInActivityOrFragment(activity = this) {
            llContent.setVisibility(View.VISIBLE)
            // visitOrder must be assigned before bindOrderDetail runs, since bindOrderDetail reads
            // the field rather than taking a parameter.
            visitOrder = it.data
            bindOrderDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun bindOrderDetail() {
        val it = visitOrder
        if (it != null) {
            if (it.pay_status == 2) {
                mTvOrderStatus.text = "已关闭"
                // For charge_type 1 the tip also mentions the refund. Any other charge type only
                // reports the closure.
                mTvOrderStatusTips.text =
                    if (it.charge_type == 1) "退号成功，订单退款并关闭！" else "退号成功，订单已关闭！"
                mIvOrderStatusIcon.setImageResource(R.drawable.ic_order_status_closed)
                // Reached again after a refund, so this hides the address card and cancel button
                // that the pending branch had shown.
                mViewAddress.visibility = View.GONE
                mTvCancel.visibility = View.GONE
                val hInfo = it.hospitalInfo
                if (hInfo != null) {
                    layoutHospitalName.visibility = View.VISIBLE
                    layoutAddress.visibility = View.VISIBLE
                    tvHospitalName.text = hInfo.name
                    tvAddress.text = hInfo.address
                }
            } else if (it.pay_status == 1) {
                // see_status is compared as a string, so "0" and "1" are the only values handled.
                if (TextUtils.equals(it.see_status, "0")) {
                    mTvOrderStatus.text = "待就诊"
                    mTvOrderStatusTips.text = "请在约定时间前往门诊就诊！"
                    val hInfo = it.hospitalInfo
                    mIvOrderStatusIcon.setImageResource(R.drawable.ic_order_status_underway)
                    // The address card, navigation click and cancel button are set up only when
                    // hospitalInfo is present. Without it the cancel button keeps whatever
                    // visibility the layout gives it.
                    if (hInfo != null) {
                        // In this state the hospital appears in the address card, so the plain
                        // name and address rows are hidden.
                        layoutHospitalName.visibility = View.GONE
                        layoutAddress.visibility = View.GONE
                        mViewAddress.visibility = View.VISIBLE
                        mTvHospitalName.text = hInfo.name
                        mTvHospitalAddress.text = hInfo.address
                        mLayoutNavigation.setOnClickListener { view ->
                            navigation(hInfo.address)
                        }
                        ImageLoader.load(
                            this, ImageOptions.defaultSquareOptions()
                                .url(hInfo.photo)
                                .imageView(mCivHospitalPhoto)
                                .build()
                        )
                        mTvCancel.visibility = View.VISIBLE
                        // Debug traces confirming the cancel button is visible and has a listener
                        // attached.
                        Timber.d("vTag mTvCancel is ${mTvCancel.visibility == View.VISIBLE}")
                        // noFastClickListener is used so that rapid taps do not stack several
                        // refund dialogs.
                        mTvCancel.noFastClickListener {
                            Timber.d("vTag setOnClickListener")
                            showRefundDialog()
                        }
                        Timber.d("vTag hasOnClickListeners = ${mTvCancel.hasOnClickListeners()}")
                    }
                } else if (TextUtils.equals(it.see_status, "1")) {
                    mTvCancel.visibility = View.GONE
                    mTvOrderStatus.text = "已完成"
                    mTvOrderStatusTips.text = "您已就诊！"
                    mIvOrderStatusIcon.setImageResource(R.drawable.ic_order_status_finished)
                    mViewAddress.visibility = View.GONE
                    val hInfo = it.hospitalInfo
                    if (hInfo != null) {
                        layoutHospitalName.visibility = View.VISIBLE
                        layoutAddress.visibility = View.VISIBLE
                        tvHospitalName.text = hInfo.name
                        tvAddress.text = hInfo.address
                    }
                }
            }


            // Maps the session code to a label: 1 is morning, 2 is afternoon, and every other
            // value falls through to evening. For example, noon = 3 shows the evening label.
            val period = when (it.noon) {
                1 -> "上午"
                2 -> "下午"
                else -> "晚上"
            }

            mTvPatientInfo.text = it.casesInfo?.patientInfo
            mTvDoctorInfo.text = "${it.doctorInfo?.name} ${it.doctorInfo?.title}"
            mTvDepartment.text = it.doctorInfo?.ks
            mTvAppointmentDate.text =
                "${TimeFormatUtils.formatSlashDate(it.time.toLong())}  星期${TimeFormatUtils.formatWeekdayChinese(it.time.toLong())}"
            // Combines the session label, the start time formatted from start_time, and the queue
            // number sch_number.
            mTvAppointmentTime.text = "$period ${TimeFormatUtils.formatTimeOfDay(it.start_time.toLong())} - ${it.sch_number}号"
            // Shows "-" when desc is null or empty.
            mTvAppointmentDesc.text = if (!TextUtils.isEmpty(it.desc)) it.desc else "-"
            // The price line is identical in both branches. Only charge_type 1 (online payment)
            // shows a pay time, taken from finished_at. The offline branch clears that text and
            // hides its row.
            if (it.charge_type == 1) {
                mTvPrice.text = "¥ ${it.fee}"
                mTvPayType.text = "线上支付"
                layoutPayTime.visibility = View.VISIBLE
                mTvPayTime.text = TimeFormatUtils.formatFullDateTime(it.finished_at.toLong())
            } else {
                mTvPrice.text = "¥ ${it.fee}"
                mTvPayType.text = "线下门诊缴费"
                mTvPayTime.text = ""
                layoutPayTime.visibility = View.GONE
            }

            mTvAppointmentNum.text = it.order_sn

            // The payment serial row is hidden when transaction_id is null or empty.
            if (TextUtils.isEmpty(it.transaction_id)) {
                layoutPayNum.visibility = View.GONE
            } else {
                layoutPayNum.visibility = View.VISIBLE
                mTvPayNum.text = it.transaction_id
            }

            mTvAppointmentCreateTime.text = TimeFormatUtils.formatFullDateTime(it.create_at.toLong())
        }
    }

    /**
     * Only reachable from the cancel button, which is wired after visitOrder has been bound, so
     * the non-null assertion holds on that path.
     */
    private fun showRefundDialog() {
        Timber.d("vTag refund")
        visitOrder!!.let {
            // Same-day appointments cannot be refunded
            if (DateFormatUtils.isToday(it.time)) {
                DialogHelper2.showDialog(this, "当天就诊的号不可退", ok = "我知道了")
                return
            }
        }

        Timber.d("vTag showDialog")
        // Returns without showing a dialog while isLoading() reports true.
        if (isLoading()) {
            return
        }
        DialogHelper2.showDialog(
            this,
            "确定退号?",
            cancel = "取消",
            okCallback = {
                val parms = mapOf("user_id" to UserSession.getUserAccount(), "order_id" to orderId)

                RC.PIHS().create(ApiService::class.java)
                    .refundVisitOrder(parms)
                    .executeInActivityOrFragment(activity = this@AppointmentOrderDetailActivity) {
                        ToastUtils2.showShortToastReuse("已退号")
                        // Marks the stored order closed locally instead of reloading it. The
                        // rebind below then takes the pay_status 2 branch, and charge_type decides
                        // which closure tip appears.
                        visitOrder?.pay_status = 2
                        // Posts the refund event so that other subscribers of this event string
                        // can react to the change.
                        EventBus.getDefault().post(Event("appointment_order_refund"))
                        bindOrderDetail()
                    }

            })
    }

    private fun initView() {
        // The detail request starts once the back handler is set, and the content layout is only
        // made visible when the response arrives.
        mIvBack.setOnClickListener { finish() }
        loadOrderDetail()
    }

    /**
     * Launches turn-by-turn navigation to the given address in the first recognized map package
     * returned by findInstalledPackages. A toast is shown instead when neither of the two packages
     * is installed.
     */
    fun navigation(address: String) {
        Timber.d("vTag address = $address");
        val installedAppPkg = InstalledAppFinder.findInstalledPackages(
            this, "com.baidu.BaiduMap", "com.autonavi.minimap"
        )
        if (installedAppPkg.isEmpty()) {
            ToastUtils2.showShortToastReuse("请安装百度地图或高德地图")
            return
        }
        for (pkg in installedAppPkg) {
            // Each branch builds that app's own URI scheme with the address passed through
            // Uri.encode, so characters such as spaces become %20. The break stops the loop after
            // one launch.
            when (pkg) {
                "com.baidu.BaiduMap" -> {
                    val uri = Uri.parse("baidumap://map/navi?query=" + Uri.encode(address))
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                    break
                }

                "com.autonavi.minimap" -> {
                    val uri =
                        Uri.parse("androidamap://route?sourceApplication=示例应用&dname=${Uri.encode(address)}&dev=0&m=0&t=0")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    startActivity(intent)
                    break
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bound views are looked up in this layout, so it must be set before initView touches
        // them.
        setContentView(R.layout.activity_order_detail_appointment)
        ZXStatusBarCompat.setStatusBar(this)
        initView()
    }
}
