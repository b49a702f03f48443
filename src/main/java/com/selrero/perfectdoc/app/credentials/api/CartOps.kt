package com.selrero.perfectdoc.app.credentials.api

import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.app.credentials.bean.MedicinesBean

/**
 * The medication list (用药清单) of a revisit prescription: the drugs the patient adds in the
 * pharmacy, the drug search and the service pack, kept for the running app. Every change is
 * reported to the registered screens.
 */
object CartOps {

    /** A screen that shows the list and redraws when it changes. */
    interface CartListener {
        fun onCartChanged()
    }

    private val medicines = arrayListOf<MedicinesBean>()
    private val listeners = linkedSetOf<CartListener>()

    fun register(listener: CartListener) {
        listeners.add(listener)
    }

    fun unregister(listener: CartListener) {
        listeners.remove(listener)
    }

    /** A drug of the store as a list entry, one piece. */
    fun toMedicine(drug: DrugInfoBean): MedicinesBean = MedicinesBean(
        name = drug.productName,
        price = drug.storePrice,
        indication = drug.indication,
        specification = drug.format,
        cover = drug.cover,
        business_name = drug.businessName,
        usage_day = drug.usageDay,
        usage = drug.usage,
        product_id = drug.productId,
        instructions = drug.instructions,
        product_title = drug.productTitle,
        head_pic_url = drug.headPic,
        store_id = drug.storeId,
        chufang = drug.isChufang,
        chufang_type = drug.chufangType,
        line_status = drug.lineStatus,
        drug_type = drug.drugType,
    ).apply {
        medicine_id = drug.productId
        number = drug.number
        current_quantity = drug.quantity
        quantity = drug.quantity
    }

    /** How many different drugs the list holds (at most 5 that are not of type 0 or 3). */
    fun count(list: List<MedicinesBean>) = list.size

    fun contains(medicine: MedicinesBean, list: List<MedicinesBean>) =
        list.any { it.medicine_id == medicine.medicine_id }

    /** Adds the drug, or one more piece of it when it is listed already. */
    fun addToCart(medicine: MedicinesBean) {
        val listed = medicines.firstOrNull { it.medicine_id == medicine.medicine_id }
        if (listed == null) {
            medicines.add(medicine)
        } else {
            listed.number = ((listed.number?.toIntOrNull() ?: 0) + 1).toString()
        }
        changed()
    }

    /** Puts the changed entry (its number, its tick) in place of the listed one. */
    fun updateMedicine(medicine: MedicinesBean) {
        val index = medicines.indexOfFirst { it.medicine_id == medicine.medicine_id }
        if (index >= 0) {
            medicines[index] = medicine
            changed()
        }
    }

    fun removeMedicine(medicineId: String) {
        if (medicines.removeAll { it.medicine_id == medicineId }) {
            changed()
        }
    }

    fun clearDrug() {
        medicines.clear()
        changed()
    }

    /** A copy of the list. */
    fun selectedMedicines() = ArrayList(medicines)

    /** Whether any listed drug is a prescription drug. */
    fun containsPrescriptionDrug(list: List<MedicinesBean>) = list.any { it.chufang == "1" }

    private fun changed() {
        listeners.toList().forEach { it.onCartChanged() }
    }
}
