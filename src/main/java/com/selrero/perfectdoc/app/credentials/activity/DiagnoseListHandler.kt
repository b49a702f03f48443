/*
 * Turns each incoming diagnosis name into a selected DiagnoseBean at the head of the activity's
 * diagnosis list, refreshing the tag flow once; an empty list changes nothing.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.bean.DiagnoseBean

/**
 * 诊断列表处理 Handler
 */
internal class DiagnoseListHandler(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (List<String>) -> Unit {

    override fun invoke(diagnoseList: List<String>) {
        if (diagnoseList.isNotEmpty()) {
            for (item in diagnoseList) {
                val diagnose = DiagnoseBean()
                diagnose.name = item
                diagnose.selected = true
                // Inserting at index 0 reverses input order: [A, B] ends up as B, A.
                activity.diagnosisList.add(0, diagnose)
            }
            activity.binding.tagFlowDiagnosis.adapter.notifyDataChanged()
        }
    }
}
