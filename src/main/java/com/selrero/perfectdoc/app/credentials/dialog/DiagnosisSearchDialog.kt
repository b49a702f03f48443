package com.selrero.perfectdoc.app.credentials.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.SearchDiagnosisAdapter
import com.selrero.perfectdoc.app.credentials.bean.DiagnoseBean
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchAddBean
import com.selrero.perfectdoc.app.credentials.bean.IcdSearchColorBean
import com.selrero.perfectdoc.databinding.DialogDiagnosisSearchBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 *
 *  自定义搜索诊断dialog
 */
class DiagnosisSearchDialog(
    val context: BaseActivity,
    val itemClick: (DiagnoseBean) -> Unit,
    val searchContentCallback: (String) -> Unit
) : BottomSheetDialog(context, R.style.bottom_sheet_dialog) {


    private val binding = DialogDiagnosisSearchBinding.bind(
        layoutInflater.inflate(
            R.layout.dialog_diagnosis_search,
            null,
            false
        )
    )

    private lateinit var mSearchDiagnosisAdapter: SearchDiagnosisAdapter

    private val selectedItems = mutableListOf<IcdSearchAddBean>()

    private var diagnosisList: MutableList<IcdSearchColorBean> = mutableListOf()

    init {
        initView()
        initData()
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<View>? {
        val dialogWindow = window
        return dialogWindow?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet)
        }
    }

    private fun getHalfScreenHeight(): Int {
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Rounds up on odd heights, e.g. 1921 px gives 961.
        return screenHeight - screenHeight / 2
    }

    private fun initData() {
        binding.closeIv.noFastClickListener {
            dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val halfScreenHeight = getHalfScreenHeight()
        // Runs before setContentView; if the bottom sheet view isn't found yet, the peek height is
        // silently left unset.
        applyPeekHeight(halfScreenHeight)
        applyWindowLayout(halfScreenHeight)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // The root's parent only exists once setContentView has run, so this must follow it.
        val dialogBehavior = BottomSheetBehavior.from(
            binding.root.parent as View
        )
        // With collapsing skipped and the state expanded, the sheet opens fully and hides without
        // stopping half-way.
        dialogBehavior.skipCollapsed = true
        dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // 搜索框变动回调
        binding.diagnosisEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Clearing the box sends no request, so the previous results stay listed.
                    if (s.isNotEmpty()) {// 搜索框内容不为空，进行请求
                        searchContentCallback.invoke(s.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // item点击回调
        mSearchDiagnosisAdapter = SearchDiagnosisAdapter { v, item, position ->
            // 收起键盘
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.diagnosisEt.windowToken, 0)

            // 已添加的诊断后续不在进行添加
            val diagnoseBean = DiagnoseBean()
            diagnoseBean.name = item.disease_name
            diagnoseBean.selected = true
            // A duplicate pick still closes the dialog, but itemClick is not called.
            if (!isAlreadyAdded(item)) {
                diagnosisList.add(item)
                itemClick.invoke(diagnoseBean)
            }
            this.dismiss()
        }

        binding.diagnosisSearchRv.adapter = mSearchDiagnosisAdapter
        binding.diagnosisSearchRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                KeyboardUtils.hideKeyboard(context, binding.diagnosisEt)
            }
            // Returning false lets the RecyclerView keep handling the scroll.
            false
        }
    }

    /**
     * 避免重复传入相同的诊断
     */
    private fun isAlreadyAdded(item: IcdSearchColorBean): Boolean {
        diagnosisList.forEachIndexed { _, bean ->
            if (bean.disease_name?.trim() == item.disease_name?.trim()) {
                return true
            }
        }
        return false
    }

    private fun applyPeekHeight(halfScreenHeight: Int) {
        if (halfScreenHeight <= 0) return
        getBottomSheetBehavior()?.peekHeight = halfScreenHeight
    }

    private fun applyWindowLayout(halfScreenHeight: Int) {
        if (halfScreenHeight <= 0) return
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            halfScreenHeight
        )
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * 避免重复传入相同的诊断
     * 外部传入之前已经添加的诊断以及查询到的诊断
     *
     * @param list List<IcdSearchColorBean>
     */
    fun submitDiagnosisList(list: List<IcdSearchColorBean>) {
        // Only entries flagged isAdd are kept before the new results are checked against them.
        diagnosisList = diagnosisList.filter { it.isAdd }.toMutableList()
        list.forEachIndexed { _, bean ->
            bean.isAdd = isAlreadyAdded(bean)
        }
        diagnosisList.forEachIndexed { _, bean ->
            val icdSearchAddBean = IcdSearchAddBean()
            icdSearchAddBean.disease_id = bean.id
            icdSearchAddBean.disease_name = bean.disease_name
            selectedItems.add(icdSearchAddBean)
        }
        // The full result list goes to the adapter, with already-added entries marked by isAdd
        // rather than removed.
        mSearchDiagnosisAdapter.submitList(list)
    }
}
