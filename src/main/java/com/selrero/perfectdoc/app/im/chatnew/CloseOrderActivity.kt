/*
 * Lists a doctor's ongoing consultation orders and lets the user end one of them. onCreate reads
 * the doctor id from the launching intent and calls loadOrders, which fetches the orders and
 * installs a new adapter on each load. The adapter's confirm button calls back through
 * ConsultSelectListener into requestClose, which closes that consultation on the server and then
 * reloads the list. Pull-to-refresh also runs loadOrders. After a close succeeds, shouldFinish
 * stays set, so the screen finishes as soon as a reload returns an empty list.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.im.data.bean.CloseGoingOrderBean
import com.selrero.perfectdoc.app.im.api.ImAuthService
import com.selrero.perfectdoc.databinding.ActivityCloseOrderBinding
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.TimeFormatUtils

class CloseOrderActivity : BaseActivity() {
    private lateinit var mBinding: ActivityCloseOrderBinding
    /**
     * Set to true only in requestClose's onSuccess and never reset, so after one close any later
     * empty reload, including a manual refresh, finishes the screen.
     */
    private var shouldFinish = false
    private var doctorId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCloseOrderBinding.inflate(layoutInflater)
        setContentViewWithBase(mBinding.root)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitleLeftIcon(R.drawable.ic_close_order_close)
        setTitle("请选择结束对象")
        setTitleClickListener { onNavigationClick(it) }

        val docId = intent.getStringExtra(KEY_DOCTOR_ID)
        // A missing extra leaves an empty id, and that empty id is still sent with every order
        // request.
        doctorId = docId ?: ""

        loadOrders()

        mBinding.smartRefreshLayout.setOnRefreshListener {
            // 刷新
            onRefreshed(it)
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun onRefreshed(it: RefreshLayout) {
        loadOrders()
    }

    private fun requestClose(consultId: String) {
        showLoading()
        val imAuthService = ImAuthService()
        imAuthService.closeConsult(UserPrefs.getInstance(this).loginKey, consultId, object : AbstractRxObserver<HttpResponse<Any>>() {
            // Marks that onSuccess has run. Once it is set, onFinish leaves the loading indicator
            // up, because the loadOrders call started in onSuccess dismisses it in its own
            // onFinish.
            private var closed = false

            override fun onFinish() {
                if (!closed) {
                    dismissLoading()
                }
            }

            override fun onSuccess(response: HttpResponse<Any>?) {
                closed = true
                // The flag is set before the reload so the reload's onSuccess can check it.
                shouldFinish = true
                loadOrders()
            }
        })
    }

    private fun loadOrders() {
        showLoading()
        val imAuthService = ImAuthService()
        imAuthService.getCloseGoingOrders(UserPrefs.getInstance(this).loginKey, doctorId, object : AbstractRxObserver<HttpResponse<*>>() {
            override fun onFinish() {
                // This runs after every load, including the first one and loads that follow a
                // close, not only after a pull gesture.
                mBinding.smartRefreshLayout.finishRefresh()
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<*>) {
                // When data is null, the method returns early and the adapter from the previous
                // load stays in place.
                val data = response.data as List<CloseGoingOrderBean>? ?: return
                // A fresh adapter replaces the old one rather than updating its list, and each row
                // click is routed to requestClose.
                mBinding.recyclerView.adapter = CloseOrderAdapter(data, object : ConsultSelectListener {
                    override fun onConsultSelected(consultId: String) {
                        requestClose(consultId)
                    }

                })
                // For example, if the user closes the only remaining order, shouldFinish becomes
                // true and the reload returns an empty list, so the activity finishes. If two
                // orders existed, one row remains and the screen stays open.
                if (shouldFinish) {
                    if (data.isEmpty()) {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * When orders is null, the adapter reports zero items.
     */
    class CloseOrderAdapter(var orders: List<CloseGoingOrderBean>?, var listener: ConsultSelectListener?) : RecyclerView.Adapter<CloseOrderAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return orders?.size ?: 0
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            val item = orders?.get(i)
            if (item != null) {
                // The codes "0" to "7" each map to a consultation title. For any other value, the
                // title text is not set.
                when (item.is_directional) {
                    "0" -> {
                        //图文咨询
                        holder.titleTv.text = "图文咨询"
                    }
                    "1" -> {
                        //极速图文咨询
                        holder.titleTv
                            .text = "极速图文问诊"
                    }
                    "2" -> {
                        //视频咨询
                        holder.titleTv
                                .text = "视频咨询"
                    }
                    "3" -> {
                        //极速视频咨询
                        holder.titleTv
                                .text = "极速视频问诊"
                    }
                    "4" -> {
                        //电话咨询
                        holder.titleTv
                                .text = "电话咨询"
                    }
                    "5" -> {
                        //极速电话咨询
                        holder.titleTv
                                .text = "极速电话问诊"
                    }
                    "6" -> {
                        //报告解读
                        holder.titleTv
                                .text = "报告解读"
                    }
                    "7" -> {
                        //极速报告解读
                        holder.titleTv
                                .text = "极速图文报告解读"
                    }
                }
                // patient_sex "1" shows 男, "2" shows 女, and any other value shows nothing. For
                // example, sex "2" and age "30" produce the name, then 女, then 30, with single
                // spaces between them.
                holder.nameSexAgeTv.text = "${item.patient_name} ${if (item.patient_sex == "1") "男" else if (item.patient_sex == "2") "女" else ""} ${item.patient_age}"
                holder.descTv.text = item.case_description ?: ""
                holder
                        .feeTv.text = "¥${item.fee}/次"
                val time = item.created_at
                // A null, blank or "0" timestamp is not formatted, and timeTv keeps whatever text
                // it already held.
                if (!time.isNullOrBlank() && time != "0") {
                    holder.timeTv.text = TimeFormatUtils.formatTimestamp(time.toLong())
                }
                // When consult_id is null, an empty string is passed on to requestClose.
                holder.confirmTv.noFastClickListener { listener?.onConsultSelected(item.consult_id ?: "") }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_close_order_item, parent, false)
            return ViewHolder(v)
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val titleTv: TextView = itemView.findViewById(R.id.title_tv)
            val stateTv: TextView = itemView.findViewById(R.id.state_tv)
            val nameSexAgeTv: TextView = itemView.findViewById(R.id.name_sex_age_tv)
            val descTv: TextView = itemView.findViewById(R.id.desc_tv)
            val timeTv: TextView = itemView.findViewById(R.id.time_tv)
            val feeTv: TextView = itemView.findViewById(R.id.fee_tv)
            val confirmTv: TextView = itemView.findViewById(R.id.confrim_tv)
        }
    }

    interface ConsultSelectListener {
        fun onConsultSelected(consultId: String)
    }

    /**
     * start builds an explicit intent carrying the doctor id under the private key that onCreate
     * reads back.
     */
    companion object Launcher {
        private const val KEY_DOCTOR_ID = "doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            val intent = Intent(context, CloseOrderActivity::class.java)
            intent
                    .putExtra(KEY_DOCTOR_ID, doctorId)
            context.startActivity(intent)
        }
    }
}
