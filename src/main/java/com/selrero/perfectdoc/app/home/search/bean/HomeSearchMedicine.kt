/*
 * Pairs a total count string with a mutable list of medicine results.
 */
package com.selrero.perfectdoc.app.home.search.bean

import androidx.annotation.Keep

@Keep
data class HomeSearchMedicine(
    val totalcount: String,
    val list: MutableList<HomeSearchMedicineBean>
)
