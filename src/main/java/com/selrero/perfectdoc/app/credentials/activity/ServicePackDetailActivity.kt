/*
 * Shows one service pack in a two-section list and lets a verified user buy its medicines.
 * onCreate builds the list and asks the ViewModel for the pack named by the intent extra. Each
 * loaded pack becomes the only element of servicePackList, which both adapters and the purchase
 * handlers read at index 0. Tapping pay starts a stock check. Its result either opens the
 * patient-info screen or requests a recipe order, whose result opens a web page. The scroll offset
 * switches the title bar between the pack's tint and white.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.ServicePackContentAdapter
import com.selrero.perfectdoc.app.credentials.adapter.ServicePackIntroduceAdapter
import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.bean.ServicePackBean
import com.selrero.perfectdoc.app.credentials.bean.VisitPrescribeCreateBean
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel
import com.selrero.perfectdoc.databinding.ActivityServicePackDetailBinding
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ShareDialog
import com.selrero.perfectdoc.utils.StatusBarUtils
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.MediumBoldTextView
import timber.log.Timber

class ServicePackDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityServicePackDetailBinding
    /**
     * Last pack delivered with a success state; the share button does nothing while this is null.
     */
    private var servicePack: ServicePackBean? = null
    private lateinit var introduceAdapter: ServicePackIntroduceAdapter
    private lateinit var contentAdapter: ServicePackContentAdapter
    /**
     * Hex color picked in bindServicePack; while null, updateTitleBar never leaves the white look.
     */
    private var statusBarColor: String? = null
    /**
     * Running sum of every dy seen by the scroll listener, used as the list's distance from the
     * top; nothing resets it.
     */
    private var scrollY: Int = 0
    /**
     * Starts true so the first updateTitleBar call at offset 0, once a color is known, applies the
     * tint.
     */
    private var isTitleBarWhite = true
    /**
     * Empty when the extra is missing, in which case initView never requests the detail.
     */
    private val servicePackId: String by lazy {
        intent.getStringExtra(EXTRA_SERVICE_PACK_ID).orEmpty()
    }
    private val applySource: String by lazy {
        intent.getStringExtra(EXTRA_APPLY_SOURCE).orEmpty()
    }

    private val viewModel: ServicePackViewModel by viewModels()

    /**
     * Holds at most the one loaded pack; the same instance is handed to both adapters, and the
     * purchase code reads its index 0.
     */
    private val servicePackList = ArrayList<ServicePackBean>()

    companion object Launcher {
        const val EXTRA_SERVICE_PACK_ID = "service_pack_id"
        const val EXTRA_APPLY_SOURCE = "apply_source"

        // The detail is only requested when servicePackId is non-empty.
        @JvmStatic
        fun start(
            context: Context,
            servicePackId: String,
            applySource: String
        ) {
            val intent = Intent(context, ServicePackDetailActivity::class.java).apply {
                putExtra(EXTRA_SERVICE_PACK_ID, servicePackId)
                putExtra(EXTRA_APPLY_SOURCE, applySource)
            }
            context.startActivity(intent)
        }
    }

    private fun initView() {
        // Row click callbacks are no-ops for both sections.
        introduceAdapter = ServicePackIntroduceAdapter { _, _, _ -> }
        contentAdapter = ServicePackContentAdapter { _, _, _ -> }

        binding.recyclerView.itemAnimator = null
        // Introduce rows come first, then content rows, both built from servicePackList.
        binding.recyclerView.adapter = ConcatAdapter(introduceAdapter, contentAdapter)
        binding.recyclerView.addOnScrollListener(scrollListener)

        if (servicePackId.isNotEmpty()) {
            viewModel.loadServicePackDetail(servicePackId)
        }
    }

    private fun observeData() {
        // Each LiveData feeds one handler: detail to bind, recipe order to the web page, stock
        // check to the purchase decision.
        viewModel.servicePack.observe(this@ServicePackDetailActivity, ::handleDetailState)
        viewModel.recipeOrder.observe(this@ServicePackDetailActivity, ::handlePrescribeState)
        viewModel.inventory.observe(this@ServicePackDetailActivity, ::handleOrderState)
    }

    private fun initListeners() {
        setTitleClickListener { onTitleBarClick(it) }
        findViewById<MediumBoldTextView>(R.id.payTv).noFastClickListener {
            // Unverified users go to the login check instead of starting a stock check.
            if (UserSession.isUserVerified()) {
                // Before the detail loads the list is empty, so the tap does nothing.
                if (servicePackList.size > 0) {
                    val servicePackBean = servicePackList[0]
                    // The pack's medicines are sent as a fastjson array string; the result arrives
                    // through handleOrderState.
                    viewModel.checkMedicinesInventory(
                        servicePackBean.storeId.nullToEmpty(),
                        JSON.toJSONString(servicePackBean.medicines)
                    )
                }
            } else {
                MSApplication.checkLoginInterface(0, "0", this@ServicePackDetailActivity)
            }
        }
    }

    private fun onTitleBarClick(v: View) {
        when (v.id) {
            R.id.title_left_tv -> finish()
            R.id.title_right_tv -> {
                // Sharing needs the loaded pack for its title, description and link.
                servicePack?.let { bean ->
                    // The share sheet shares the pack's page link (no mini-program card is written).
                    ShareDialog
                        .ShareDialogBuilder(this@ServicePackDetailActivity)
                        .setDescription(bean.introduction)
                        .setTitle(bean.name)
                        .setUrl(ApiUrls.SHARE_BASE_URL + bean.shareWechatPath.nullToEmpty())
                        .build()
                        .show()
                }
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // dy is positive when scrolling down, so scrollY grows with the distance scrolled from
            // the top.
            scrollY += dy
            updateTitleBar()
            Timber.d("vTag2 dx = $dx , dy = $dy , mRvScrollY = $scrollY")
        }
    }

    // The title bar turns white once the list is scrolled more than 95 pixels
    private fun updateTitleBar() {
        // Color.parseColor throws on a malformed string; any exception is swallowed and the bar
        // keeps its current colors.
        try {
            if (scrollY > 95) {
                // The flag makes each color change run once per crossing of the threshold, e.g.
                // going from 90 to 100 turns the bar white once and going back to 80 restores the
                // tint once.
                if (!isTitleBarWhite) {
                    isTitleBarWhite = true
                    binding.titleBarContainer.titleBarContainer
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))
                    StatusBarUtils.setStatusBarColorRes(this, R.color.color_ffffff)
                }
            } else {
                val color = statusBarColor
                if (isTitleBarWhite && color != null) {
                    isTitleBarWhite = false
                    binding.titleBarContainer.titleBarContainer
                        .setBackgroundColor(Color.parseColor(color))
                    StatusBarUtils.setStatusBarColor(this, Color.parseColor(color))
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView and the title setters touch the views.
        binding = ActivityServicePackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("")
        setTitleRightIcon(R.drawable.ic_tab_me_share_app)
        initView()
        initListeners()
        observeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener registered in initView.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun handleDetailState(resource: ApiResult<ServicePackBean>) {
        // Only the success state is handled here; loading and error states change nothing.
        processResult(resource, success = {
            servicePack = it
            bindServicePack(it)
        })
    }

    private fun bindServicePack(bean: ServicePackBean) {
        // Status "1" shows the pack; any other value only reveals the empty panel and leaves the
        // list and bottom bar as they were.
        if (bean.status == "1") {
            binding.noServicePackCl.visibility = View.GONE
            // Clearing first keeps the list at exactly one element when a new detail arrives.
            servicePackList.clear()
            servicePackList.add(bean)
            introduceAdapter.submitList(servicePackList)
            contentAdapter.submitList(servicePackList)
            binding.bottomCl.visibility = View.VISIBLE
            binding.priceTv.text = bean.price

            // Two known pack colors map to paired bar colors, e.g. "#CBE7FF" gives "#E3F1FF"; any
            // other or null color gives white.
            statusBarColor = when (bean.color) {
                "#CBE7FF" -> {
                    "#E3F1FF"
                }

                "#CCF5EB" -> {
                    "#E3FAFB"
                }

                else -> {
                    "#FFFFFF"
                }
            }
            // Applies the tint right away, without waiting for a scroll: with scrollY 0 and the
            // flag true, the bar takes statusBarColor.
            updateTitleBar()
        } else {
            binding.noServicePackCl.visibility = View.VISIBLE
        }
    }

    private fun handlePrescribeState(resource: ApiResult<VisitPrescribeCreateBean>) {
        // The loading indicator is dismissed only on an error code; on success the order page
        // opens with orderSn appended to the URL.
        processResult(
            resource,
            start = { showLoading() },
            errorCodeBlock = { _, _ -> dismissLoading() },
            success = { data ->
                WebViewActivity.start(
                    this@ServicePackDetailActivity,
                    ApiUrls.PRESCRIBE_ORDER_URL + data.orderSn
                )
            }
        )
    }

    private fun handleOrderState(resource: ApiResult<ArrayList<MedicinesBean>>) {
        // A true result from checkMedicineStock shows the stock-shortage toast and stops the
        // purchase.
        processResult(resource, success = { currentList ->
            if (checkMedicineStock(currentList)) {
                ToastUtils.show("药品库存不足，暂时无法购买")
            } else {
                // Safe to index because a stock check is only requested while servicePackList is
                // non-empty.
                val resultBean = servicePackList[0]

                var mMedicinesBeanList = ArrayList<MedicinesBean>()
                if (!resultBean.medicines.isNullOrEmpty()) {
                    mMedicinesBeanList = ArrayList()
                    for (bean in resultBean.medicines!!) {
                        // Keeps medicines whose required number does not exceed quantity and whose
                        // line_status is not "-1", e.g. number 2 with quantity 5 is kept, number 3
                        // with quantity 2 is dropped; a null or non-numeric value throws.
                        if (bean.number!!.toInt() <= bean.quantity!!.toInt() &&
                            bean.line_status != "-1"
                        ) {
                            mMedicinesBeanList.add(bean)
                        }
                    }
                    // If the pack has medicines but none pass, the user gets the toast and the
                    // lambda returns; a pack without medicines continues with an empty list.
                    if (mMedicinesBeanList.isEmpty()) {
                        ToastUtils.show("药品库存不足，暂时无法购买")
                        return@processResult
                    }
                }

                // The result picks the path: patient-info screen for prescription drugs, otherwise
                // a direct recipe order.
                val hasPrescriptionDrug = CartOps.containsPrescriptionDrug(mMedicinesBeanList)

                if (hasPrescriptionDrug) {
                    val gson = Gson()
                    // doctorDiagnose must be a JSON array of strings; null entries are filtered
                    // out before it is passed on.
                    val diagnoseList: ArrayList<String?> = gson.fromJson(
                        resultBean.doctorDiagnose,
                        object : TypeToken<List<String>>() {}.type
                    ) as ArrayList<String?>

                    // This path sends the fixed source "doctor_homepage", while the order path
                    // passes the applySource extra.
                    VisitPrescribeAddMedicinePersonInfoActivity.start(
                        this@ServicePackDetailActivity,
                        doctorId = resultBean.doctorId.orEmpty(),
                        applySource = "doctor_homepage",
                        storeId = resultBean.storeId.orEmpty(),
                        servicePackId = servicePackId,
                        diagnosis = ArrayList(diagnoseList.filterNotNull()),
                        medicines = mMedicinesBeanList
                    )
                } else {
                    viewModel.createRecipeOrder(
                        doctorId = resultBean.doctorId.orEmpty(),
                        initialDiagnosis = if (resultBean.doctorDiagnose.nullToEmpty() != "[]" && !resultBean.doctorDiagnose.isNullOrEmpty()) {
                            JSON.toJSONString(resultBean.doctorDiagnose.nullToEmpty())
                        } else {
                            ""
                        },
                        applySource = applySource,
                        storeId = resultBean.storeId.orEmpty(),
                        medicines = if (mMedicinesBeanList.isNotEmpty()) {
                            // Filtered medicines go as a JSON array, or as an empty string when
                            // none remain.
                            JSON.toJSONString(mMedicinesBeanList)
                        } else {
                            ""
                        },
                        recipeSource = "2",
                        servicePackId = servicePackId
                    )
                }
            }
        })
    }

    // Returns true when every medicine of the pack had its quantity updated from the current stock
    private fun checkMedicineStock(currentList: ArrayList<MedicinesBean>?): Boolean {
        // A null or empty stock list returns false, which lets the purchase continue.
        if (currentList != null && !currentList.isEmpty()) {
            val resultBean = servicePackList[0]
            // Throws if the pack has no medicine list.
            val mMedicinesBeanList: ArrayList<MedicinesBean> = resultBean.medicines!!
            val canDeliveryCount = currentList.size
            var num = 0
            // Each stock entry is compared with every pack medicine: on an equal medicine_id with
            // current_quantity strictly above number, quantity is overwritten and num counts one
            // match.
            for (y in 0 until canDeliveryCount) {
                val mMedCount: Int = mMedicinesBeanList.size
                for (j in 0 until mMedCount) {
                    if (currentList[y].medicine_id == mMedicinesBeanList[j].medicine_id &&
                        currentList[y].current_quantity!!.toInt()
                        > mMedicinesBeanList[j].number!!.toInt()
                    ) {
                        mMedicinesBeanList[j].quantity =
                            currentList[y].current_quantity
                        num++
                    }
                }
            }
            // Resubmits the list so the content section can show the updated quantities.
            contentAdapter.submitList(servicePackList)
            // Example: 2 pack medicines, stock 5 against number 2 counts, stock 1 against number 1
            // does not, so num 1 ≠ 2 and the result is false.
            return num == mMedicinesBeanList.size
        }
        return false
    }
}
