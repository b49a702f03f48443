/*
 * Serializable record of one pennant entry with its patient and location fields; address is
 * computed from province and city on every read, so it always matches them.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import java.io.Serializable

@Keep
data class PennantInfoBean(
        val created_at : String,//录入时间
        val id : String,
        val nickname : String,//姓名
        val patient_id : String,//唯一id
        val pennant_img_url : String,//预览图
        val pennant_name : String,
        val pennant_type : String,
        val patient_name:String,//姓名
        val mobile_located_province:String,//省份
        val mobile_located_city:String//城市

        ): Serializable{
        // 省市相同时只显示一次
        val address: String
                get() = if (mobile_located_province == mobile_located_city){
                        // Equal values print once: province "北京", city "北京" gives "北京".
                        mobile_located_province.nullToEmpty()
                } else{
                        // Otherwise the two are joined with no separator between them.
                        mobile_located_province.nullToEmpty() + mobile_located_city.nullToEmpty()
                }
}
