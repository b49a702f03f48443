/*
 * Holds one user's review of a doctor and is Serializable so it can be passed whole. Two helpers
 * derive display text from raw fields: a region string and a consultation-type label.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import java.io.Serializable

@Keep
data class Comment(
    val business_type:String,
    val comment_tags:List<CommentTag>,
    val content:String,
    val created_at:String,
    val doctor_id:String,
    val id:String,
    val star:String,
    val subject_id:String,
    val user_id:String,
    val user_name:String,
    //省
    val mobile_located_province:String,
    //市
    val mobile_located_city:String,
    val type:String
):Serializable{
    //地区
    fun getAddress():String{
        // When province and city are equal the name appears once, so province A with city A gives
        // A, while province A with city B gives AB.
        return if (mobile_located_province == mobile_located_city) {
            mobile_located_province.nullToEmpty()
        }else {
            mobile_located_province.nullToEmpty()+mobile_located_city.nullToEmpty()
        }
    }
    //评价类型
    fun getCommentType():String{
        // Each code and its f-prefixed form map to the same label, and any other code gives an
        // empty label.
        return when(type){
            "dh","fdh" ->"电话咨询"
            "tw","ftw" ->"图文咨询"
            else -> ""
        }
    }
}
