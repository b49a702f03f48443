/*
 * Applies fetched drug info to the activity's medicine list. When a visit prescription record
 * exists, only store prices are copied onto matching medicines. Otherwise the list is rebuilt from
 * the drugs, each quantity is taken from numberMap by medicine id, and entries are marked
 * selected.
 */
package com.selrero.perfectdoc.app.credentials.activity

import com.selrero.perfectdoc.app.credentials.api.CartOps
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean

/**
 * 药品信息处理 Handler
 */
internal class DrugInfoHandler(
    private val activity: VisitPrescribeApplyConfirmActivity
) : (List<DrugInfoBean>) -> Unit {

    override fun invoke(dataList: List<DrugInfoBean>) {
        if (dataList.isNotEmpty()) {
            if (activity.mIsHasVisitPrescribeRecord) {
                for (medicinesBean in dataList) {
                    // Matches medicine_id against productId; a drug with no matching medicine is
                    // skipped, and a null list skips every drug.
                    activity.mMedicines?.find { it.medicine_id == medicinesBean.productId }
                        ?.price = medicinesBean.storePrice
                }
                activity.mVisitMedicationAdapter.notifyDataSetChanged()
            } else {
                activity.mMedicines?.clear()
                for (drug in dataList) {
                    val medicines = CartOps.toMedicine(drug)
                    // chufangType "3" gives drug_type 1; any other value, null included, gives 0.
                    medicines.drug_type = if (drug.chufangType == "3") 1 else 0
                    if (activity.numberMap.isNotEmpty()) {
                        activity.numberMap.forEach { (key, value) ->
                            if (key == medicines.medicine_id) {
                                medicines.number = value
                            }
                        }
                    }
                    activity.mMedicines?.add(medicines)
                    activity.mMedicines!!.forEach {
                        it.select = true
                    }
                    activity.mVisitMedicationAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
