/*
 * Shows the selected medicines in a bottom dialog, with a count in the title, a list whose
 * quantities can be changed, and a footer with the total price. onCreate inflates the binding and
 * then runs initViews, which builds the adapter and calls refreshData. refreshData reloads the
 * selection from CartOps and recomputes the title, count and total. Footer taps report
 * SETTLE_ACTION or SUBMIT_ACTION through the click callback and close the dialog; the delete
 * action clears the cart after a confirmation.
 */
package com.selrero.perfectdoc.app.credentials.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.adapter.MedicineListAdapter
import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.DialogDrugListLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import java.math.BigDecimal
import java.util.ArrayList

/**
 * addList only fills the list until the first refreshData, which replaces it with
 * CartOps.selectedMedicines(); click receives one of the companion action codes.
 */
class DrugListDialog(
    val context: BaseActivity,
    addList: ArrayList<MedicinesBean>,
    val click: (Int) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    companion object{
        const val SUBMIT_ACTION = 0x02
        const val SETTLE_ACTION = 0x01
    }

    private lateinit var binding: DialogDrugListLayoutBinding
    private lateinit var adapter: MedicineListAdapter
    private var medicines: ArrayList<MedicinesBean> = addList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDrugListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.run {
            // 为这个dialog定义一个动画
            setWindowAnimations(R.style.PopupAnimation2)
        }

        // The window attributes are edited in place: full width, 600 dp high, and anchored to the
        // bottom of the screen.
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = SizeUtils.dp2px(600f)
        lp?.gravity = Gravity.BOTTOM
        // initViews must run before refreshData can work, since it assigns the lateinit adapter
        // that refreshData uses.
        initViews()
        initListeners()
        initHeader()
        initFooter()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshData() {
        // Reads the cart again, so quantity changes made through the adapter show up in the title
        // and the total.
        medicines = CartOps.selectedMedicines()
        adapter.submitList(medicines)
        binding.titleTv.text = "用药清单：已选择${medicines.size}种药品"

        binding.bottomSettlement.run {
            if (medicines.isNotEmpty()) {
                var totalPrice = 0.0
                medicines.indices.forEach { i ->

                    var numberValue = 0.0
                    var amountValue = 0

                    try {
                        // A price or number that is null or won't parse counts as zero, so that
                        // row adds nothing; price "abc" with number "2" adds 0.
                        numberValue = medicines[i].price?.toDoubleOrNull() ?: 0.0

                        amountValue = medicines[i].number?.toIntOrNull() ?: 0
                    } catch (e: Throwable) {
                        // keep the values parsed so far
                    }

                    totalPrice += (numberValue * amountValue)
                }

                drugsNumTv.text = medicines.size.toString()
                drugsNumTv.isVisible = true

                // Rounding is half up, and the BigDecimal starts from the exact
                // binary value of the double. For example, price "12.5" with number "3" totals
                // 37.5 and shows as "37.50".
                val drugsPrice = BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                drugsPriceTv1.isVisible = true
                drugsPriceTv1.text = "合计 "

                drugsPriceTv.text = "¥$drugsPrice"
                drugsPriceTv.textSize=16F
            } else {
                drugsNumTv.isVisible = false
                drugsPriceTv1.isVisible = false
                drugsPriceTv.text = "尚未选择药品"
                drugsPriceTv.textSize=12F
            }
        }
    }


    private fun initListeners() = binding.run {
        findViewById<TextView>(R.id.delTv).noFastClickListener {
            // The cart is cleared only after the user confirms, and the dialog then closes without
            // calling click.
            DialogUtils.showConfirmDialog(
                context,
                message = "确定清空已选药品吗？",
                confirmText = "确定",
                cancelText = "取消"
            ) {
                CartOps.clearDrug()
                dismiss()
            }
        }

        // The bar, the price and its label all report SETTLE_ACTION; the callback runs before the
        // dialog is dismissed.
        bottomSettlement.bottomView1.noFastClickListener {
            click.invoke(SETTLE_ACTION)
            dismiss()
        }
        bottomSettlement.drugsPriceTv.noFastClickListener {
            click.invoke(SETTLE_ACTION)
            dismiss()
        }
        bottomSettlement.drugsPriceTv1.noFastClickListener {
            click.invoke(SETTLE_ACTION)
            dismiss()
        }
        bottomSettlement.drugsSubmitTv.noFastClickListener {
            click.invoke(SUBMIT_ACTION)
            dismiss()
        }
    }

    private fun initHeader() {

    }

    private fun initFooter() {

    }


    @SuppressLint("SetTextI18n")
    private fun initViews() = binding.run {
        titleTv.text = "用药清单：已选择${medicines.size}种药品"

        adapter = MedicineListAdapter(context) { view, drugInfoBean, position ->
            when (view.id) {
                // Only the minus and plus buttons trigger a reload; taps on any other view in a
                // row are ignored.
                R.id.reduceIv, R.id.plusIv -> refreshData()
                else -> {
                }
            }
        }

        recyclerView.adapter = adapter
        // The constructor list is shown first, then refreshData swaps in the cart's current
        // selection.
        adapter.submitList(medicines)
        refreshData()
    }

}
