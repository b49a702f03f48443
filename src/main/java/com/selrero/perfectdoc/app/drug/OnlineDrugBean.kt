/*
 * Pairs a drawable resource id with a category name, and supplies a fixed list of seventeen drug
 * categories for display.
 */
package com.selrero.perfectdoc.app.drug

import com.selrero.perfectdoc.R

/**
 * res is an R.drawable resource id, not image data; name is the label shown with it.
 */
data class OnlineDrugBean(
    val res: Int,
    val name: String
) {

    companion object {
        // Drug categories with their icons, in display order
        fun getAllDrugs(): List<OnlineDrugBean> {
            // A new list is built on every call, so changing one caller's copy does not affect
            // later calls. Its declared type is the read-only List.
            return mutableListOf<OnlineDrugBean>().apply {
                // Drawable numbers run from 1 to 17 in the same order as the adds, so an entry's
                // position matches its icon number minus one.
                add(OnlineDrugBean(R.drawable.ic_online_drug_1, "心脑血管"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_2, "男科"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_3, "妇科"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_4, "儿科"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_5, "皮肤"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_6, "清热解毒"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_7, "肠胃消化"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_8, "糖尿病"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_9, "肿瘤"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_10, "肝胆"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_11, "内分泌"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_12, "风湿骨痛"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_13, "泌尿系统"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_14, "神经系统"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_15, "五官"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_16, "精神心理"))
                add(OnlineDrugBean(R.drawable.ic_online_drug_17, "滋补调养"))
            }
        }
    }

}
