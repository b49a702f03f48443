/*
 * Shows a doctor's pharmacy screen: a first-level category list, a wrapping row of second-level
 * category tags, a paged drug list and a bottom bar that sums up the cart. Results from
 * ServicePackViewModel pass through observeViewModel into onClassListSuccess and
 * onDrugListSuccess, which fill the shared lists and adapters. Category clicks, tag clicks and
 * refresh reset pageNo to 1 and request a page using the current classId and childClassId. The tag
 * row is rebuilt by showSecondClassType and then, after layout, folded to two lines with a "更多"
 * tag or expanded with a "收起" tag. Cart additions go through CartOps, and the activity registers
 * as its CartListener so that updateBottomLayout runs again after each change.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.DrugListAdapter
import com.selrero.perfectdoc.app.credentials.adapter.PharmacyClassAdapter
import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.api.CartOps.CartListener
import com.selrero.perfectdoc.app.credentials.bean.ChildrenBean
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.app.credentials.bean.DrugsClassBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.dialog.DrugListDialog
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel
import com.selrero.perfectdoc.databinding.ActivityMyPharmacyBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ToastUtils
import java.math.BigDecimal

/**
 * Drug/medicine list browsing activity.
 * Uses ServicePackViewModel with extension-based state management.
 */
class MyPharmacyActivity : BaseActivity(), CartListener {

    private lateinit var binding: ActivityMyPharmacyBinding
    private val viewModel: ServicePackViewModel by viewModels()
    private lateinit var classAdapter: PharmacyClassAdapter
    private lateinit var drugsListAdapter: DrugListAdapter
    /**
     * Read once from the launching Intent under the same keys that start() writes. An absent extra
     * becomes an empty string, and that empty string is still passed to the view model.
     */
    private val doctorId by lazy { intent.getStringExtra("doctor_id") ?: "" }
    private val storeId by lazy { intent.getStringExtra("store_id") ?: "" }

    // Drug category data
    private val classList = ArrayList<DrugsClassBean>()
    /**
     * Index into classList of the selected first-level category. onDrugListSuccess marks it as
     * selected again after every response.
     */
    private var classPosition = 0
    /**
     * Sent with every drug-list request. It stays empty until the class list arrives.
     */
    private var classId = ""

    // Secondary category data
    private var childList = ArrayList<ChildrenBean>()
    /**
     * Tag views handed to secondClassFlow. Every rebuild clears and refills it, so it holds only
     * the row currently shown.
     */
    private val childClassFlowList = ArrayList<View>()
    /**
     * Index into childList, not into the visible tags. Tags are built from childList in order
     * starting at 0, so a tag position equals its childList index.
     */
    private var childClassPosition = 0
    /**
     * Empty selects the "全部" tag, which is inserted with an empty id.
     */
    private var childClassId = ""

    // Drug list data
    private val drugsList = ArrayList<DrugInfoBean>()
    /**
     * Cart snapshot taken by updateBottomLayout. The five-item limit and the dialog read this
     * copy, so it is only as current as the last updateBottomLayout call.
     */
    private var medicinesList = ArrayList<MedicinesBean>()
    /**
     * Page index starting at 1. Every category change and refresh sets it back to 1, load-more
     * raises it, and a failed load lowers it again.
     */
    private var pageNo = 1

    private var totalPrice = ""
    /**
     * Holds "0" until the authority check answers, and again when that check fails. On success it
     * holds the returned status, or "1" when no data comes back. Only drugs of prescription type
     * "4" consult it.
     */
    private var recipeAuthorityState = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPharmacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("药品列表")
        // initView assigns the lateinit adapters that the observer callbacks use, so it has to run
        // before observeViewModel.
        initView()
        initListeners()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with CartOps.register in initListeners.
        CartOps.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the cart each time the screen returns to the front, so changes made on another
        // screen show in the bottom bar.
        updateBottomLayout()
    }

    private fun initView() {
        viewModel.setDoctorAndStore(doctorId, storeId)
        // The answer arrives through the drugInfo observer and sets recipeAuthorityState.
        viewModel.checkRecipeAuth(doctorId)

        // Drug category RecyclerView
        classAdapter = PharmacyClassAdapter { _, item, position ->
            pageNo = 1
            classPosition = position
            classId = item.id ?: ""
            // childList aliases the category's own children list, so an inserted "全部" entry stays
            // inside classList. The name check stops repeated clicks from inserting it twice.
            childList = classList[position].children as ArrayList<ChildrenBean>
            if (childList.isNotEmpty()) {
                if (childList[0].name != "全部") {
                    childList.add(0, ChildrenBean("", name = "全部", isSelected = true))
                }
                // Rebuilds the tag row at once from the new childList. An empty childList hides
                // the row instead.
                showSecondClassType()
                binding.secondClassFlow.visibility = View.VISIBLE
            } else {
                binding.secondClassFlow.visibility = View.GONE
            }
            // A new category always starts on its "全部" tag, which has an empty id.
            childClassId = ""
            childClassPosition = 0
            viewModel.loadDrugList(classId, childClassId, pageNo)
        }
        // Without item animations, the notifyItemChanged calls from updateSelectedItem redraw rows
        // without a change animation.
        binding.root.findViewById<RecyclerView>(R.id.classRecyclerView).itemAnimator = null
        binding.root.findViewById<RecyclerView>(R.id.classRecyclerView).adapter = classAdapter

        // Drug list RecyclerView
        drugsListAdapter = DrugListAdapter(this) { view, item, _ ->
            when (view.id) {
                R.id.itemAddDrugTv -> {
                    // Add to cart
                    val medicine = CartOps.toMedicine(item)
                    // Types "0" and "3" skip the limit. For other types, a count of 5 or more
                    // blocks the add unless the count is exactly 5 and the medicine is already in
                    // the snapshot. For example, a count of 5 with the medicine already present
                    // lets the add proceed, while a count of 6 is blocked.
                    if (medicine.chufang_type == "0" || medicine.chufang_type == "3") {
                        // No quantity limit for these types
                    } else if (CartOps.count(medicinesList) >= 5) {
                        if (CartOps.count(medicinesList) != 5 || !CartOps.contains(medicine, medicinesList)) {
                            ToastUtils.show("最多可添加5个商品")
                            return@DrugListAdapter
                        }
                    }
                    // Type "4" drugs are added only when recipeAuthorityState is neither "1" nor
                    // "0". "1" shows the qualification dialog, and "0" asks the user to refresh.
                    if (item.chufangType == "4") {
                        when (recipeAuthorityState) {
                            "1" -> DialogUtils.show(
                                this@MyPharmacyActivity,
                                content = "该医生还未通过资质认证，暂时不可开具处方药",
                                confirmText = "我知道了"
                            )
                            "0" -> ToastUtils.show("医生处方权限获取失败，请刷新重试")
                            else -> {
                                ToastUtils.show("已添加至用药清单")
                                CartOps.addToCart(medicine)
                            }
                        }
                    } else {
                        ToastUtils.show("已添加至用药清单")
                        CartOps.addToCart(medicine)
                    }
                }
                R.id.rootView -> {
                    // Type "4" rows do not open the detail screen. Tapping them does nothing.
                    if (item.chufangType != "4") {
                        DrugDetailActivity.start(this@MyPharmacyActivity, doctorId, storeId, item.productId ?: "")
                    }
                }
            }
        }
        binding.drugRecyclerView.itemAnimator = null
        binding.drugRecyclerView.adapter = drugsListAdapter

        // Load class list
        viewModel.loadClassList()
    }

    private fun onClassListSuccess(data: List<DrugsClassBean>) {
        // Appends to classList. An empty result returns before anything is selected, so no drug
        // list is requested.
        classList.addAll(data)
        if (classList.isEmpty()) {
            return
        }
        // Select first item default
        classList[0].isSelected = true
        classId = classList[0].id ?: ""
        classAdapter.submitList(classList)
        // Same aliasing as in the click handler. The tag row is not built here: the
        // updateSelectedItem call in onDrugListSuccess builds it once the first page arrives.
        childList = classList[0].children as ArrayList<ChildrenBean>
        if (childList.isNotEmpty() && childList[0].name != "全部") {
            childList.add(0, ChildrenBean("", name = "全部", isSelected = true))
        }
        // Load drug list for default category
        viewModel.loadDrugList(classId, childClassId, pageNo)
    }

    private fun onDrugListSuccess(data: List<DrugInfoBean>) {
        // Marks the selection again after every response, load-more pages included. The second
        // call also rebuilds the tag row.
        updateSelectedItem(classList, null, classPosition)
        updateSelectedItem(null, childList, childClassPosition)

        // Page 1 replaces the list and shows the empty view when no data comes back. Later pages
        // only append, so an empty later page leaves the existing rows in place.
        if (pageNo == 1) {
            // First page: replace all data
            drugsList.clear()
            if (data.isNotEmpty()) {
                binding.drugsEmptyLl.visibility = View.GONE
                drugsList.addAll(data)
            } else {
                drugsList.clear()
                binding.drugsEmptyLl.visibility = View.VISIBLE
                binding.drugsEmptyTv.text = "暂无数据"
            }
        } else {
            // Subsequent pages: append
            if (data.isNotEmpty()) {
                binding.drugsEmptyLl.visibility = View.GONE
                drugsList.addAll(data)
            }
        }
        drugsListAdapter.submitList(drugsList)
        // Fewer than 10 items ends paging. For example, a page of 7 stops load-more, while a page
        // of 10 re-enables it.
        if (data.size < 10) {
            binding.drugsRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.drugsRefreshLayout.setNoMoreData(false)
            binding.drugsRefreshLayout.finishLoadMore()
        }
    }

    private fun initListeners() {
        CartOps.register(this)
        binding.drugsRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load more
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The observer's error and exception blocks undo this increment, so the next
                // load-more asks for the same page again.
                pageNo++
                viewModel.loadDrugList(classId, childClassId, pageNo)
            }

            // Refresh
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                viewModel.loadDrugList(classId, childClassId, pageNo)
                // A pull-to-refresh also repeats the authority check, which is what the "0"-state
                // toast asks the user to do.
                viewModel.checkRecipeAuth(doctorId)
            }
        })

        // Search
        binding.searchCl.noFastClickListener {
            DrugSearchActivity.start(this, doctorId, storeId)
        }

        // Bottom bar: show drug list dialog
        binding.bottomSettlementCl.bottomView1.noFastClickListener {
            showDrugListDialog()
        }

        binding.bottomSettlementCl.drugsPriceTv.noFastClickListener {
            showDrugListDialog()
        }

        binding.bottomSettlementCl.drugsSubmitTv.noFastClickListener {
            // Closes the screen and leaves the cart as CartOps holds it.
            finish()
        }

        // Shadow view: collapse secondary category tags
        binding.shadowView.noFastClickListener {
            // Rebuilds the full tag row, which folds back to two lines when it wraps further, and
            // removes the shadow.
            showSecondClassType()
            binding.shadowView.visibility = View.GONE
        }
    }

    override fun onCartChanged() {
        updateBottomLayout()
    }

    @SuppressLint("SetTextI18n")
    private fun updateBottomLayout() {
        // Refreshes the shared snapshot that the add-limit check and showDrugListDialog read.
        medicinesList = CartOps.selectedMedicines()

        if (medicinesList.size > 0) {
            var spend = 0.0
            for (i in 0 until medicinesList.size) {
                var price = 0.0
                var number = 0
                try {
                    // A price or number that is null or unparsable counts as 0, so that entry adds
                    // nothing to the total.
                    price = medicinesList[i].price?.toDoubleOrNull() ?: 0.0
                    number = medicinesList[i].number?.toIntOrNull() ?: 0
                } catch (ignored: Throwable) {
                }
                spend += price * number
            }
            // Shows the number of cart entries, not the summed quantities.
            binding.bottomSettlementCl.drugsNumTv.text = medicinesList.size.toString()
            binding.bottomSettlementCl.drugsNumTv.visibility = View.VISIBLE

            // Rounds half-up to two decimals. For example, a price of "12.5" with a number of "3"
            // gives 37.5, shown as "¥37.50".
            totalPrice = BigDecimal(spend).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            binding.bottomSettlementCl.drugsPriceTv1.visibility = View.VISIBLE
            binding.bottomSettlementCl.drugsPriceTv1.text = "合计 "
            binding.bottomSettlementCl.drugsPriceTv.text = "¥$totalPrice"
            binding.bottomSettlementCl.drugsPriceTv.textSize = 16f
        } else {
            binding.bottomSettlementCl.drugsNumTv.visibility = View.GONE
            binding.bottomSettlementCl.drugsPriceTv1.visibility = View.GONE
            binding.bottomSettlementCl.drugsPriceTv.text = "尚未选择药品"
            binding.bottomSettlementCl.drugsPriceTv.textSize = 12f
        }
    }

    private fun showDrugListDialog() {
        updateBottomLayout()
        // With an empty cart, nothing opens.
        if (medicinesList.size > 0) {
            DrugListDialog(this, medicinesList) { flag ->
                when (flag) {
                    DrugListDialog.SETTLE_ACTION -> updateBottomLayout()
                    DrugListDialog.SUBMIT_ACTION -> finish()
                }
            }.show()
        }
    }

    /**
     * Observe ViewModel state
     */
    private fun observeViewModel() {
        // Class list
        viewModel.classList.observe(this) { viewStatus ->
            processResult(viewStatus) { data ->
                onClassListSuccess(data)
            }
        }

        // Drug list
        viewModel.drugList.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                errorCodeBlock = { _, _ ->
                    if (pageNo > 1) {
                        // Applies to load-more only. Page 1 is never decremented below 1.
                        pageNo--
                    }
                    binding.drugsRefreshLayout.finishLoadMore()
                },
                exceptionBlock = {
                    if (pageNo > 1) {
                        pageNo--
                    }
                    binding.drugsRefreshLayout.finishLoadMore()
                },
                complete = {
                    binding.drugsRefreshLayout.finishRefresh()
                },
            ) { data ->
                // An empty page shows the empty view there.
                onDrugListSuccess(data)
            }
        }

        // Recipe authority
        viewModel.drugInfo.observe(this) { viewStatus ->
            processResult(
                viewStatus,
                errorCodeBlock = { _, _ ->
                    recipeAuthorityState = "0"
                },
            ) { data ->
                recipeAuthorityState = data?.status ?: "1"
            }
        }
    }

    //region Other methods

    /**
     * 更新选中状态
     */
    private fun updateSelectedItem(
        classBeans: ArrayList<DrugsClassBean>?,
        childrenBeans: ArrayList<ChildrenBean>?,
        position: Int
    ) {
        // First level
        if (classBeans != null) {
            // The non-null argument only chooses which level is updated. The loops work on the
            // classList and childList fields.
            for (i in classList.indices) {
                if (classList[i].isSelected) {
                    classList[i].isSelected = false
                    classAdapter.notifyItemChanged(i)
                }
            }
            classList[position].isSelected = true
            classAdapter.notifyItemChanged(position)
        }
        // Second level
        if (childrenBeans != null) {
            // An empty second level returns here, before showSecondClassType would run.
            if (childList.size <= 0) {
                return
            }
            for (j in childList.indices) {
                if (childList[j].isSelected) {
                    childList[j].isSelected = false
                }
            }
            // position has to be a valid childList index, which childClassPosition is when the tag
            // click set it.
            childList[position].isSelected = true
            binding.shadowView.visibility = View.GONE
            showSecondClassType()
        }
    }

    private fun showSecondClassType() {
        if (childList.isEmpty()) {
            return
        }
        childClassFlowList.clear()
        // A rebuilt row starts unfolded, so any shadow from the expanded state is removed.
        hideMoreShadow()
        for (i in 0 until childList.size) {
            val textView = LayoutInflater.from(this).inflate(R.layout.adapter_second_class_layout, binding.secondClassFlow, false) as TextView
            textView.text = childList[i].name
            textView.isSelected = childList[i].isSelected
            childClassFlowList.add(textView)
            if (i == childList.size - 1) {
                showSecondClassFlow()
            }
        }
        // The full list is laid out first, so that lineCount and the per-line view counts can be
        // measured.
        binding.secondClassFlow.setChildren(childClassFlowList)

        var lineCount = 0
        var twoLineViewCount = 0
        var expandLineViewCount = 0
        // Runs once, after the flow has been measured, and then removes itself. The counts it
        // stores are the ones that the tag click listener below reads later.
        binding.secondClassFlow.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.secondClassFlow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                lineCount = binding.secondClassFlow.lineCount
                twoLineViewCount = binding.secondClassFlow.twoLineViewCount
                expandLineViewCount = binding.secondClassFlow.expandLineViewCount

                // Three or more lines fold the row to its first two lines plus a "更多" tag.
                if (lineCount > 2) {
                    showTwoLineTypes(twoLineViewCount)
                }
            }
        })
        // "更多" and "收起" are recognised by their text. Every other tag is a category at the same
        // position in childList.
        binding.secondClassFlow.setOnTagClickListener { view, position ->
            val str = (view as TextView).text
            if (str == "更多") {
                showExpandLineTypes(twoLineViewCount, expandLineViewCount)
                binding.shadowView.visibility = View.VISIBLE
            } else if (str == "收起") {
                showTwoLineTypes(twoLineViewCount)
                binding.shadowView.visibility = View.GONE
            } else {
                var childPosition = position
                // Move a tag hidden behind the fold to the front
                if (position > twoLineViewCount - 2 && lineCount > 2) {
                    val bean = childList.removeAt(position)
                    childList.add(1, bean)
                    childPosition = 1
                }
                childClassPosition = childPosition
                pageNo = 1
                childClassId = childList[childPosition].id ?: ""
                viewModel.loadDrugList(classId, childClassId, pageNo)
            }
        }
    }

    /** A rebuilt tag flow starts unfolded: the shadow of the "更多" state goes. */
    private fun hideMoreShadow() {
        binding.shadowView.visibility = View.GONE
    }

    /** Once the last tag is made the flow shows (the first-level click rebuilds it hidden or shown). */
    private fun showSecondClassFlow() {
        binding.secondClassFlow.visibility = View.VISIBLE
    }

    private fun showTwoLineTypes(twoLineViewCount: Int) {
        // A count of 0 or less returns, which also ends the recursion below.
        if (twoLineViewCount <= 0) {
            return
        }
        childClassFlowList.clear()
        for (i in 0 until twoLineViewCount) {
            val textView = LayoutInflater.from(this).inflate(R.layout.adapter_second_class_layout, binding.secondClassFlow, false) as TextView
            textView.text = childList[i].name
            textView.isSelected = childList[i].isSelected
            childClassFlowList.add(textView)
        }
        val textView = LayoutInflater.from(this).inflate(R.layout.adapter_second_class_layout, binding.secondClassFlow, false) as TextView
        // The "更多" tag gets this drawable on its right side.
        val drawable = resources.getDrawable(R.drawable.ic_live_open_time)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
        textView.text = "更多"
        childClassFlowList.add(textView)
        binding.secondClassFlow.setChildren(childClassFlowList)

        // Checks after layout whether the added "更多" tag pushed the row onto a third line.
        binding.secondClassFlow.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.secondClassFlow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount = binding.secondClassFlow.lineCount
                var count = binding.secondClassFlow.twoLineViewCount
                binding.secondClassFlow.expandLineViewCount

                // The "更多" tag still wraps to a third line: drop one more tag
                if (lineCount > 2) {
                    // Drops one category and tries again. For example, 8 tags plus "更多" that wrap
                    // onto three lines retry with 7, then 6, until the row fits in two lines.
                    count -= 1
                    showTwoLineTypes(count)
                }
            }
        })
    }

    private fun showExpandLineTypes(twoLineViewCount: Int, expandLineViewCount: Int) {
        // Shows the first expandLineViewCount categories and then a "收起" tag that folds the row
        // back.
        if (expandLineViewCount <= 0) {
            return
        }
        childClassFlowList.clear()
        for (i in 0 until expandLineViewCount) {
            val textView = LayoutInflater.from(this).inflate(R.layout.adapter_second_class_layout, binding.secondClassFlow, false) as TextView
            textView.text = childList[i].name
            textView.isSelected = childList[i].isSelected
            childClassFlowList.add(textView)
        }
        val textView = LayoutInflater.from(this).inflate(R.layout.adapter_second_class_layout, binding.secondClassFlow, false) as TextView
        val drawable = resources.getDrawable(R.drawable.ic_down_popup)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
        textView.text = "收起"
        childClassFlowList.add(textView)
        binding.secondClassFlow.setChildren(childClassFlowList)
    }

    //endregion

    companion object {
        /**
         * These keys match the strings that the lazy doctorId and storeId properties read.
         */
        private const val DOCTOR_ID_KEY = "doctor_id"
        private const val STORE_ID_KEY = "store_id"

        /**
         * 打开药品列表
         * @param context 上下文
         * @param doctorId 医生id
         * @param storeId 门店id
         */
        @JvmStatic
        fun start(context: Context, doctorId: String = "", storeId: String = "") {
            // Both ids are always written, and default to empty strings when the caller omits
            // them.
            val intent = Intent(context, MyPharmacyActivity::class.java)
            intent.putExtra(DOCTOR_ID_KEY, doctorId)
            intent.putExtra(STORE_ID_KEY, storeId)
            context.startActivity(intent)
        }
    }
}
