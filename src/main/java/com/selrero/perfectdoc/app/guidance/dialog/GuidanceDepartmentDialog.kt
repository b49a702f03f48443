/*
 * Shows a bottom-sheet picker with parent departments in the left list and the chosen parent's
 * child departments in the right list. initView builds both adapters; tapping a parent records it,
 * clears any child choice and rebuilds the right adapter over the shared secondSecondList. Tapping
 * a child records only its ID and name. On confirm, itemClick receives parent ID, parent name,
 * child ID and child name, but only after a child has been tapped. The sheet is sized to
 * two-thirds of the screen height.
 */
package com.selrero.perfectdoc.app.guidance.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceDepartmentAdapter
import com.selrero.perfectdoc.app.guidance.adapter.GuidanceDepartmentChildAdapter
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentBean
import com.selrero.perfectdoc.app.guidance.bean.GuidanceDepartmentChildBean
import com.selrero.perfectdoc.databinding.DialogGuidanceChooseBinding
import com.selrero.perfectdoc.utils.ToastUtils

/**
 * 科室选择弹窗
 */
open class GuidanceDepartmentDialog(
    context: Context,
    mDepartmentList: List<GuidanceDepartmentBean>,
    private val itemClick: (String, String, String, String) -> Unit
) :
    BottomSheetDialog(context, R.style.bottom_sheet_dialog) {
    private var binding: DialogGuidanceChooseBinding? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var departmentList: List<GuidanceDepartmentBean> = mDepartmentList
    private lateinit var departmentAdapter: GuidanceDepartmentAdapter
    /**
     * Replaced with a new instance each time a parent is tapped, instead of being refreshed in
     * place.
     */
    private lateinit var departmentChildAdapter: GuidanceDepartmentChildAdapter//处理子科室单独适配器

    private var firstId: String = ""
    private var firstName: String = ""

    private var secondId: String = ""
    private var secondName: String = ""

    /**
     * One mutable list instance, cleared and refilled on each parent change, and handed to every
     * child adapter.
     */
    private var secondSecondList: MutableList<GuidanceDepartmentChildBean> = mutableListOf()//子科室

    /**
     * 获取弹窗高度
     */
    private fun getDialogHeight(): Int {
        val fullScreenHeight = context.resources.displayMetrics.heightPixels

        // Integer division first, so for a 1920 px screen this gives 1920 - 640 = 1280.
        return (fullScreenHeight - fullScreenHeight / 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView; if the sheet view is not yet in the window, the lookup
        // yields null and no peek height is applied.
        applyPeekHeight(getDialogHeight())
        applyLayoutHeight(getDialogHeight())
        binding =
            DialogGuidanceChooseBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_guidance_choose, null))//绑定视图
        initView()
    }


    private fun findBottomSheetBehavior(): BottomSheetBehavior<View>? {
        // Yields null when there is no window or no design_bottom_sheet view in it.
        return window?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(
                it
            )
        }
    }


    /**
     * 加载视图
     */
    fun initView() {
        binding?.let { binding ->
            setCancelable(true)

            setCanceledOnTouchOutside(true)
            setContentView(binding.root)
            // Must follow setContentView, since the root has no parent before that and the cast
            // would throw.
            val parent = binding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from<View?>(parent)
            // Opens fully expanded and skips the collapsed state when dragged down.
            bottomSheetBehavior?.setSkipCollapsed(true)
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)

            departmentAdapter = GuidanceDepartmentAdapter(
                departmentList
            ) { parentPosition: Int, departmentFirstId: String, departmentFirstName: String ->
                firstId = departmentFirstId
                firstName = departmentFirstName
                // Clears the child choice so confirm cannot submit a child that belongs to a
                // different parent.
                secondId = ""
                secondName = ""
                secondSecondList.clear()
                // parentPosition indexes the current departmentList field.
                secondSecondList.addAll(departmentList[parentPosition].child)//刷新右侧科室
                departmentChildAdapter =
                    GuidanceDepartmentChildAdapter(secondSecondList) { departmentSecondId: String, departmentSecondName: String ->
                        secondId = departmentSecondId
                        secondName = departmentSecondName
                    }
                binding.rvGuidanceRight.adapter = departmentChildAdapter
            }
            binding.rvGuidanceLeft.adapter = departmentAdapter

            // Preselects the first parent, so the list must be non-empty or index 0 throws.
            // secondId stays empty, so the user still has to tap a child.
            firstId = departmentList[0].id
            firstName = departmentList[0].name
            secondSecondList.clear()
            secondSecondList.addAll(departmentList[0].child)
            departmentChildAdapter =
                GuidanceDepartmentChildAdapter(secondSecondList) { departmentSecondId: String, departmentSecondName: String ->
                    secondId = departmentSecondId
                    secondName = departmentSecondName
                }

            binding.rvGuidanceRight.adapter = departmentChildAdapter
            binding.tvGuidanceConfirm.setOnClickListener { view: View -> onConfirmClick(view) }//确认按钮
            binding.tvGuidanceCancel.setOnClickListener { view: View -> onCloseClick(view) }//取消按钮
        }
    }

    fun getItemClick(): (String, String, String, String) -> Unit {
        return itemClick
    }

    fun getDepartmentList(): List<GuidanceDepartmentBean> {
        return departmentList
    }

    fun setDepartmentList(list: List<GuidanceDepartmentBean>) {
        // Only swaps the field; the adapters already built in initView are not rebuilt here.
        departmentList = list
    }

    //取消
    private fun onCloseClick(view: View) {
        dismiss()
    }

    //确认按钮
    private fun onConfirmClick(view: View) {
        // An empty ID or an empty name is treated as no selection, so a toast is shown and the
        // dialog stays open.
        if (secondId.isNotEmpty() && secondName.isNotEmpty()) {
            itemClick.invoke(firstId, firstName, secondId, secondName)
            dismiss()
        } else {
            ToastUtils.showToast("未选中任何科室！")
        }
    }

    private fun applyPeekHeight(height: Int) {
        // Non-positive heights are ignored, leaving the default peek height.
        if (height <= 0)
            return
        findBottomSheetBehavior()?.let {
            it.peekHeight = height
        }
    }

    private fun applyLayoutHeight(height: Int) {
        if (height <= 0)
            return
        // Full width with the given height, pinned to the bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        window?.setGravity(Gravity.BOTTOM)
    }

}
