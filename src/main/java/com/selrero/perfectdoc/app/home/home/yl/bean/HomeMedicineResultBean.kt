/*
 * Holds one page of medicine results: paging counters plus a list of per-product records, each
 * nested record carrying listing, pricing, stock, prescription and dosage details. All paging
 * values are strings, so callers must convert them before doing arithmetic such as comparing
 * currentpage with totalpage.
 */
package com.selrero.perfectdoc.app.home.home.yl.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties, so the
 * snake_case names stay exactly as declared for any name-based mapping.
 */
@Keep
data class HomeMedicineResultBean(
    val currentpage: String,
    val list: List<HomeMedicineBean>,
    val pagesize: String,
    val totalcount: String,
    val totalpage: String
){
    /**
     * Every property is a non-null String except brand_name, which may be null, and bonus_data and
     * product_course_treament, whose elements are typed Any, so readers must check element types
     * themselves.
     */
    @Keep
    data class HomeMedicineBean(
        val abstain_from: String,
        val adverse_reactions: String,
        val bar_code: String,
        val bonus_data: List<Any>,
        val business_name: String,
        val cart_sign: String,
        val category_id: String,
        val category_id_2: String,
        val category_id_3: String,
        val chufang_type: String,
        val cn_comm_name: String,
        val cover: String,
        val drug_interact: String,
        val dtp_status: String,
        val format: String,
        val has_quantity: String,
        val head_pic: String,
        val indication: String,
        val is_anesthesia: String,
        val is_buy_now: String,
        val is_chufang: String,
        val is_free_shipping: String,
        val is_psychotropic: String,
        val is_show_otc_rx: String,
        val is_vip_product: String,
        val license_no: String,
        val line_status: String,
        val market_price: String,
        val material: String,
        val notice: String,
        val otc_rx: String,
        val pictures: String,
        val price_negotiable: String,
        val product_code: String,
        val product_course_treament: List<Any>,
        val product_course_treatment_exist: String,
        val product_id: String,
        val product_set_meal_exist: String,
        val product_title: String,
        val py_name: String,
        val quantity: String,
        val real_price: String,
        val real_sales: String,
        val brand_name: String?,
        val shopping_gold: String,
        val shopping_gold_pro: String,
        val status: String,
        val store_price: String,
        val usage: String,
        val usage_dosage: String,
        val usage_frequency: String,
        val usage_time: String,
        val usage_unit: String,
        val usage_way: String,
        val verify_status: String,
        val vip_product_is_plus_vip_product: String,
        val vip_product_plus_vip_price: String,
        val vip_product_price: String,
        val vip_product_unopen_is_show_price: String,
        val virtual_sales: String
    )
}
