/*
 * Shows one prescription: order number, time, patient, diagnosis, a DrugAdapter list of drugs, and
 * a status coloured by its text. start writes two extras, and initView picks the source. If the id
 * extra is null or empty, bindLocalPrescrip builds rows from the PrescripBean in the intent.
 * Otherwise getPrescriMedicineInfo is requested and showMedicineDetail binds the server's
 * ready-made products and display texts. On either path the content container is made visible when
 * its data is bound.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.adapter.DrugAdapter
import com.selrero.perfectdoc.app.me.bean.PrescriMedicineBean
import com.selrero.perfectdoc.app.me.bean.PrescripBean
import com.selrero.perfectdoc.app.me.bean.ProductBean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.bindView
import java.util.ArrayList

class PrescriptionDetailActivity : BaseActivity() {
    /**
     * Lazy, so the serializable extra is read and cast only when bindLocalPrescrip first uses it;
     * on that path it must be present, since the cast does not allow null.
     */
    private val mPrescripBean by lazy { intent.getSerializableExtra(EXTRA_PRESCRIP) as PrescripBean }
    private val prescripId by lazy { intent.getStringExtra(EXTRA_PRESCRIP_ID) }
    private val tvOrderNum: TextView by bindView(R.id.tv_order_num)
    private val tvOrderTime: TextView by bindView(R.id.tv_order_time)
    private val tvUserName: TextView by bindView(R.id.tv_user_name)
    private val tvUserGender: TextView by bindView(R.id.tv_user_gender)
    private val tvUserAge: TextView by bindView(R.id.tv_user_age)
    private val tvDisease: TextView by bindView(R.id.tv_disease)
    private val rvProducts: RecyclerView by bindView(R.id.rv_products)
    private val llContent: View by bindView(R.id.ll_content)
    private val tvOrderStatus: TextView by bindView(R.id.tv_order_status)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_detail_prescription)
        // Set before initView so that either binding path already has a layout manager when it
        // assigns the adapter.
        rvProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        initView()
    }

    private fun initView() {
        initTitleBar("处方详情")
        // Without an id, show the prescription passed in the intent; otherwise load it from the server
        if (prescripId.isNullOrEmpty()) {
            bindLocalPrescrip()
        } else {
            loadMedicineDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadMedicineDetail() {
        // The request is sent with the session value and the prescription id under the keys the
        // API expects.
        RC.SMALL().create(ApiService::class.java).getPrescriMedicineInfo(
            mapOf("member_login_token" to UserSession.getUserLevel(),
                "recipel_sn" to prescripId)
        ).executeInActivityOrFragment(
            activity = this
        ) {
            // The content is revealed only here, once a result has arrived, so it is never shown
            // half-filled from the server path.
            llContent.visibility = View.VISIBLE
            showMedicineDetail(it.data)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindLocalPrescrip() {
        llContent.visibility = View.VISIBLE
        mPrescripBean?.let {
            val products = ArrayList<ProductBean>()
            // Each medicine becomes one ProductBean; a null name, number or specification becomes
            // an empty string.
            for (medicine in it.medicines) {
                // Builds the usage line from a template, so a null part prints as "null"; for
                // example drug_time 2, drug_form "d", dosage 1, dosage_unit "g" and frequency
                // "bid" give "2d ,一次1g, bid".
                products.add(ProductBean(
                    medicine.name ?: "",
                    medicine.number ?: "",
                    medicine.specification ?: "",
                    "${medicine.drug_time}" + medicine.drug_form + " ,一次${medicine.dosage}${medicine.dosage_unit}, ${medicine.medicine_freq_name}"
                ))
            }
            rvProducts.adapter = DrugAdapter(products)
            tvOrderNum.text = "NO.Rx" + it.recipe_sn
            // time is an epoch string that TimeFormatUtils turns into display text, unlike the
            // server path, which gets text that is already formatted.
            tvOrderTime.text = TimeFormatUtils.formatEpochString(it.time)
            tvUserName.text = it.user_name
            // Only "1" gets the first label; any other value, including null, gets the second.
            tvUserGender.text = if (it.gender == "1") "男" else "女"
            tvUserAge.text = "${it.age}岁"
            tvDisease.text = it.initial_diagnosis
            tvOrderStatus.text = it?.status_name
            // Exact status text picks the colour, and any text not listed gets the third colour;
            // showMedicineDetail uses the same table, so the two must be changed together.
            tvOrderStatus.setTextColor(
                when(it.status_name){
                    "待取药" -> Color.parseColor("#ffff4747")
                    "已使用" -> Color.parseColor("#ff333333")
                    else -> Color.parseColor("#ff999999")
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMedicineDetail(it: PrescriMedicineBean) {
        // Server products go to the adapter as they arrive, with no local mapping like the one
        // bindLocalPrescrip does.
        rvProducts.adapter = DrugAdapter(it.products)
        tvOrderNum.text = "NO.Rx" + it.recipel_info_order_sn
        tvOrderTime.text = it.order_success_create_time_text
        tvUserName.text = it.user_prescription_use_user_name
        tvUserGender.text = it.user_prescription_use_sex_text
        tvUserAge.text = "${it.user_prescription_use_age}岁"
        tvDisease.text = it.user_preinquiry_disease_desc
        tvOrderStatus.text = it.order_status_text
        // Same text-to-colour table as bindLocalPrescrip, applied here to order_status_text.
        tvOrderStatus.setTextColor(
            when(it.order_status_text){
                "待取药" -> Color.parseColor("#ffff4747")
                "已使用" -> Color.parseColor("#ff333333")
                else -> Color.parseColor("#ff999999")
            }
        )
    }

    companion object {
        private const val EXTRA_PRESCRIP = "params_prescrip"
        private const val EXTRA_PRESCRIP_ID = "params_prescrip_id"

        @JvmStatic
        fun start(context : Context, prescripBean: PrescripBean?, prescripId : String?) {
            // Both extras are always written, even when null; if both are given, initView uses the
            // id, so server data wins over the passed bean.
            context.startActivity(Intent(context, PrescriptionDetailActivity::class.java)
                .apply {
                    putExtra(EXTRA_PRESCRIP, prescripBean)
                    putExtra(EXTRA_PRESCRIP_ID, prescripId)
                })
        }
    }
}
