/*
 * Runs a paged drug search for one doctor and store and lets the user add results to a medication
 * cart shared through CartOps. Typing a keyword or pulling to refresh starts over at page one, and
 * loading more asks for the next page. The view model's search and authorization results come back
 * through observers, which update the list and the cached prescription status. Every cart change
 * comes back through onCartChanged, which redraws the bottom summary. The activity registers with
 * CartOps while the view is set up and unregisters in onDestroy.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.DrugListAdapter
import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.app.credentials.dialog.DrugListDialog
import com.selrero.perfectdoc.app.credentials.vm.ServicePackViewModel
import com.selrero.perfectdoc.databinding.ActivityDrugSearchLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ToastUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 药品搜索
 */
class DrugSearchActivity : BaseActivity(), CartOps.CartListener {

    private lateinit var binding: ActivityDrugSearchLayoutBinding
    private val viewModel by viewModels<ServicePackViewModel>()
    private lateinit var adapter: DrugListAdapter
    private val drugList = arrayListOf<DrugInfoBean>()
    /**
     * Read once from the launching intent. A missing extra becomes an empty string, so downstream
     * calls never get null.
     */
    private val doctorId: String by lazy { intent.getStringExtra(DOCTOR_ID_KEY) ?: "" }
    private val storeId: String by lazy { intent.getStringExtra(STORE_ID_KEY) ?: "" }
    private var keyword = ""
    private var pageNum = 1
    /**
     * A snapshot that updateSettlement replaces with CartOps.selectedMedicines(). The add-limit
     * check and the dialog read this copy, not CartOps directly.
     */
    private var selectedMedicines = arrayListOf<MedicinesBean>()

    private fun initView() {
        viewModel.setDoctorAndStore(doctorId, storeId)
        // Registration has to happen before any add can fire onCartChanged. It is paired with the
        // unregister in onDestroy.
        CartOps.register(this)
        viewModel.checkRecipeAuth(doctorId)
        updateSettlement()

        adapter = DrugListAdapter(this) { view, drugInfoBean, position ->
            when (view.id) {
                R.id.itemAddDrugTv -> {
                    // 处方类型不是 0/3 的药品：清单已有 5 个且不是已在清单中的药品时不能再添加
                    val medicine = CartOps.toMedicine(drugInfoBean)
                    // Example: with a cart count of 5 and the drug already in it, the check lets
                    // the add through. At a count of 6, the add is refused even when the drug is
                    // already in the cart. Types "0" and "3" skip the limit entirely.
                    if (medicine.chufang_type != "0" && medicine.chufang_type != "3" && CartOps.count(selectedMedicines) >= 5 &&
                        (CartOps.count(
                            selectedMedicines
                        ) != 5 || !CartOps.contains(medicine, selectedMedicines))
                    ) {
                        ToastUtils.show("最多可添加5个商品")
                    } else {
                        // Type "4" drugs depend on the cached status. It is "0" until the
                        // authorization check succeeds or after it fails, "1" when the reply has
                        // no status, and anything else allows the add.
                        if (drugInfoBean.chufangType == "4") {
                            when (status) {
                                "0" -> ToastUtils.show("医生处方权限获取失败，请刷新重试")
                                "1" -> DialogUtils.showTipDialog(this, content = "该医生还未通过资质认证，暂时不可开具处方药", confirmText = "我知道了")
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
                }
                // Tapping a type "4" row does nothing. A null productId is passed on as an empty
                // string.
                R.id.rootView -> if (drugInfoBean.chufangType != "4") {
                    DrugDetailActivity.start(this, doctorId, storeId, drugInfoBean.productId ?: "")
                }
            }
        }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        updateSettlement()
    }

    private fun updateSettlement() {
        // Re-read from CartOps on every call, so the 5-item check always sees the shared
        // cart. onCartChanged keeps it current.
        selectedMedicines = CartOps.selectedMedicines()

        binding.bottomSettlement.apply {
            if (selectedMedicines.isNotEmpty()) {
                // Entries whose price or number is null or not numeric count as 0. Example:
                // ("12.5", "2") plus ("3.333", "1") gives 28.333.
                val total = selectedMedicines.fold(0.0) { acc, m ->
                    val price = runCatching { m.price?.toDoubleOrNull() ?: 0.0 }.getOrDefault(0.0)
                    val cnt = runCatching { m.number?.toIntOrNull() ?: 0 }.getOrDefault(0)
                    acc + price * cnt
                }
                // Shows the number of entries, not the total of their quantities.
                drugsNumTv.text = selectedMedicines.size.toString()
                drugsNumTv.visibility = View.VISIBLE
                // Rounds half up to two places and prints without an exponent, so 28.333 is shown
                // as ¥28.33.
                val plain = BigDecimal(total).setScale(2, RoundingMode.HALF_UP).toPlainString()
                drugsPriceTv1.visibility = View.VISIBLE
                drugsPriceTv1.text = "合计 "
                drugsPriceTv.text = "¥$plain"
                drugsPriceTv.textSize = 16F
            } else {
                drugsNumTv.visibility = View.GONE
                drugsPriceTv1.visibility = View.GONE
                //用药清单状态默认提示：尚未选择药品
                drugsPriceTv.text = "尚未选择药品"
                drugsPriceTv.textSize = 12F
            }
        }
    }

    private fun observeData() {
        viewModel.searchDrugList.observe(this) {
            // Both branches stop the refresh and load-more spinners, so a failed page does not
            // leave the layout stuck loading.
            processResult(it, errorCodeBlock = { _, _ ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }, success = { data ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (data.isNotEmpty()) {
                    binding.emptyLayout.visibility = View.GONE
                    // On page 1 the old results are replaced. On later pages the new results are
                    // appended.
                    if (pageNum == 1) {
                        drugList.clear()
                        drugList.addAll(data)
                    } else {
                        drugList.addAll(data)
                    }
                    // A full page of 20 moves pageNum forward for the next load-more. For example,
                    // 45 matches arrive as 20, 20 and 5; after the third page, no more data is
                    // flagged and pageNum stays at 3.
                    if (data.size == 20) {
                        pageNum += 1
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    adapter.submitList(drugList)
                } else {
                    // The empty view appears only when the first page is empty. An empty later
                    // page keeps the rows already shown.
                    binding.emptyLayout.visibility = if (pageNum == 1) View.VISIBLE else View.GONE
                    if (pageNum == 1) {
                        drugList.clear()
                        adapter.submitList(drugList)
                    }
                }
            })
        }

        viewModel.drugInfo.observe(this) {
            processResult(it, errorCodeBlock = { _, _ ->
                status = "0"
            }, success = {
                status = it?.status ?: "1"
            })
        }
    }

    /**
     * Authorization state for type "4" drugs. It starts at "0", so adds made before
     * checkRecipeAuth answers get the retry toast.
     */
    private var status = "0"

    private fun initListeners() {
        binding.cancelText.noFastClickListener {
            finish()
        }
        binding.searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = v.text.toString().trim()
                    // A blank query shows a toast and consumes the action without searching. Every
                    // other path returns false.
                    if (keyword.isEmpty()) {
                        ToastUtils.show("请输入搜索条件")
                        return true
                    }
                    KeyboardUtils.hideKeyboard(this@DrugSearchActivity, binding.searchEdit)
                    // Resets paging and clears the no-more-data flag, so a new keyword can load
                    // more again after an earlier search ran out.
                    pageNum = 1
                    binding.refreshLayout.setNoMoreData(false)
                    viewModel.searchDrug(keyword, pageNum)
                }
                return false
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the keyword and pageNum left by the last search. pageNum has already moved
                // forward if the previous page was full.
                viewModel.searchDrug(keyword, pageNum)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                refreshLayout.setNoMoreData(false)
                viewModel.searchDrug(keyword, pageNum)
                // Pull-to-refresh also asks for authorization again, which is how the user
                // recovers after a status of "0".
                viewModel.checkRecipeAuth(doctorId)
            }
        })
        binding.bottomSettlement.bottomView1.noFastClickListener {
            showDrugListDialog()
        }
        binding.bottomSettlement.drugsPriceTv.noFastClickListener { showDrugListDialog() }
        binding.bottomSettlement.drugsSubmitTv.noFastClickListener {
            finish()
        }
    }

    private fun showDrugListDialog() {
        // Refreshes the snapshot first, so the dialog gets the current cart, and nothing opens
        // when the cart is empty.
        updateSettlement()
        if (selectedMedicines.isNotEmpty()) {
            DrugListDialog(
                this,
                selectedMedicines
            ) { actionType ->
                when (actionType) {
                    DrugListDialog.SETTLE_ACTION -> {
                        // After the dialog edits the cart, the bottom summary is recalculated from
                        // CartOps.
                        updateSettlement()
                    }
                    DrugListDialog.SUBMIT_ACTION -> {
                        finish()
                    }
                }
            }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrugSearchLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor(R.color.color_ffffff, true)
        setNavigationBarColor(R.color.color_ffffff)
        initView()
        initListeners()
        observeData()
    }

    override fun onCartChanged() {
        //更新底部用药清单价格和数量统计
        updateSettlement()
    }

    /**
     * Unregistering stops CartOps from calling back into a destroyed activity whose binding is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        CartOps.unregister(this)
    }

    companion object {
        private const val DOCTOR_ID_KEY = "doctor_id"
        private const val STORE_ID_KEY = "store_id"

        /**
         * Both ids default to empty strings, so callers may leave out either one.
         */
        fun start(context: Context, doctorId: String = "", storeId: String = "") {
            val intent = Intent(context, DrugSearchActivity::class.java)
                .apply {
                    putExtra(DOCTOR_ID_KEY, doctorId)
                    putExtra(STORE_ID_KEY, storeId)
                }
            context.startActivity(intent)
        }
    }
}
