/*
 * Serializable thank-you letter record whose computed address joins province and city text.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * des:感谢信实体类
 */
@Keep
data class LetterOfThanksBean(
    val content: String,
    val created_at: String,
    val doctor_id: String,
    val id: String,
    val location: String,
    val province: String,
    val city: String,
    val patient_id: String,
    val nickname: String,
    val username: String
) : Serializable{
    /**
     * 地址:，省市一样，只显示省市
     */
    val address: String
        get() {
            // If province and city are equal, e.g. both "X", the address is "X" rather than "XX".
            return if (province == city) {
                province
            } else {
                // The two strings are joined with no separator, so "A" and "B" give "AB".
                province + city
            }
        }

}
