/*
 * A serializable medicine item that Gson, fastjson and Java serialization can read and write. The
 * constructor holds the plain fields. The properties in the class body fill in blank values: the
 * three count strings become "0", medicine_id falls back to product_id, and remark falls back to
 * indication and then instructions. Each of these properties applies its rule in both the getter
 * and the setter.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the constructor field chufang under the key is_chufang. Fields marked
 * JSONField(serialize = false) are left out only when fastjson writes the object.
 */
@Keep//序列化保护混淆
data class MedicinesBean(
    @JSONField(serialize = false) var id: String? = "",
    var recipe_id: String? = "",
    var name: String? = "",
    var price: String? = "",
    var status: String? = "",
    var indication: String? = "",
    var is_buy: String? = "",
    var order_time: String? = "",
    var medicine_freq_name: String? = "",
    var dosage: String? = "",
    var dosage_unit: String? = "",
    var drug_form: String? = "",
    var drug_time: String? = "",
    var specification: String? = "",
    var m_image: String? = "",
    var business_name: String? = "",
    var adviceList: MutableList<ChildrenBean>? = null,
    var cover: String? = "",//封面
    var drug_type: Int? = 0,
    var usage_day: String? = "",//用药天数
    var usage: String? = "",//用法
    var mine_medicine: Int = 0,
    var product_id: String? = "",
    var instructions: String? = "",
    var product_title: String? = "",
    var head_pic_url: String? = "",
    var store_id: String? = "",
    var select: Boolean = false,
    var max_appointment_number : String? = "0",
    @SerializedName("is_chufang") var chufang: String? = "",
    @JSONField(serialize = false) var isClickable: Boolean? = false,
    @JSONField(serialize = false) var item_name: String? = "",
    @JSONField(serialize = false) var addType: Int = 0,
    @JSONField(serialize = false) var isCatalogue_listed: Boolean = false,
    @JSONField(serialize = false) var chufang_type: String? = "",
    @JSONField(serialize = false) var is_exist: String? = "",
    @JSONField(serialize = false) var line_status:String? = ""
) : Serializable {

        // Properties declared in the class body are not part of the data class equals, hashCode,
        // copy or toString.
        var current_quantity : String? = "0"
            get() {
                // Gson writes backing fields directly without calling setters, so the getter must
                // also do the check. For example, a parsed "" or null is returned as "0".
                var current_quantity = field
                if(current_quantity.isNullOrEmpty()){
                    current_quantity = "0"
                }
                return current_quantity
            }
            set(value) {
                field = value
                if(value.isNullOrEmpty()){
                    field = "0"
                }
            }

        // number and quantity follow the same "0" rule as current_quantity and use these JSON
        // keys.
        @SerializedName("number")
        var number : String? = "0"
            get() {
                var number = field
                if(number.isNullOrEmpty()){
                    number = "0"
                }
                return number
            }
            set(value) {
                field = value
                if(value.isNullOrEmpty()){
                    field = "0"
                }
            }

        @SerializedName("quantity")
        var quantity : String? = "0"
            get() {
                var quantity = field
                if(quantity.isNullOrEmpty()){
                    quantity = "0"
                }
                return quantity
            }
            set(value) {
                field = value
                if(value.isNullOrEmpty()){
                    field = "0"
                }
            }

    // For example, if medicine_id is "" and product_id is "P1", the getter returns "P1". If both
    // are null or empty, it returns the stored value unchanged.
    @SerializedName("medicine_id")
    var medicine_id: String? = ""
        get() {
            var medicine_id = field
            if(medicine_id.isNullOrEmpty()){
                if(!product_id.isNullOrEmpty()){
                    medicine_id = product_id
                }
            }
            return medicine_id
        }
        set(value) {
            // The setter copies product_id as it is at set time. A later change to product_id does
            // not replace the copied value.
            field = value
            if(value.isNullOrEmpty()){
                if(!product_id.isNullOrEmpty()){
                    field = product_id
                }
            }
        }

    // The order of preference is the stored remark, then indication, then instructions. Only a
    // null or empty value moves to the next one.
    var remark: String? = ""
        get() {
            var remark = field
            if(remark.isNullOrEmpty()){
                if(!indication.isNullOrEmpty()){
                    remark = indication
                }else{
                    if(!instructions.isNullOrEmpty()){
                        remark = instructions
                    }
                }
            }
            return remark
        }
        set(value) {
            // This applies the same chain when the value is written, so the backing field keeps
            // whichever fallback was present at that moment.
            field = value
            if(value.isNullOrEmpty()){
                if(!indication.isNullOrEmpty()){
                    field = indication
                }else{
                    if(!instructions.isNullOrEmpty()){
                        field = instructions
                    }
                }
            }
        }
}
