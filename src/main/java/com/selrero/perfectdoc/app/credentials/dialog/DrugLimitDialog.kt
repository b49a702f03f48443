/*
 * Shows a cancelable dialog that fills DrugLimitAdapter with the given drugs and offers two
 * buttons; each button passes its own view to clickCallBack and then dismisses the dialog.
 */
package com.selrero.perfectdoc.app.credentials.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.View
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean
import com.selrero.perfectdoc.databinding.DialogDrugLimitBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class DrugLimitDialog(
    context: Context,
    private val drugList: ArrayList<MedicinesBean>,
    val clickCallBack: (v: View) -> Unit) :
    Dialog(context, R.style.CustomDialogStyle) {

    @SuppressLint("InflateParams")
    private val binding = DialogDrugLimitBinding.bind(
        layoutInflater.inflate(R.layout.dialog_drug_limit, null, false)
    )

    /**
     * Must stay below the binding property, since initializers and init blocks run top to bottom.
     */
    init {
        initWindow()
        initData()
    }

    private fun initData() {
        binding.recyclerView.adapter = DrugLimitAdapter().apply {
            submitList(drugList)
        }
        // The caller learns which button was tapped from the view it receives.
        binding.editTv.noFastClickListener {
            clickCallBack.invoke(binding.editTv)
            dismiss()
        }
        binding.maxTv.noFastClickListener {
            clickCallBack.invoke(binding.maxTv)
            dismiss()
        }
    }

    private fun initWindow() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
    }
}
