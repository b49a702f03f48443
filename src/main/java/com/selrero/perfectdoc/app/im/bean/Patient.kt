/*
 * Holds a patient account record read from JSON by Gson, mapping each snake_case key through its
 * SerializedName to a camelCase property. Every property is a nullable String, flags, times and
 * identifiers included, so callers must parse or compare the text themselves.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses: a key missing from the JSON stays "", while an explicit JSON null leaves the
 * property null. Keep stops shrinking from removing or renaming the class, and equals, hashCode
 * and copy cover all properties.
 */
@Keep
data class Patient(
    @SerializedName("age")
    val age: String? = "",
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("client_version")
    val clientVersion: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("email_verified")
    val emailVerified: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("group_role_id")
    val groupRoleId: String? = "",
    @SerializedName("invite_code")
    val inviteCode: String? = "",
    @SerializedName("invited_by")
    val invitedBy: String? = "",
    @SerializedName("invited_lorvizo_id")
    val invitedLorvizoId: String? = "",
    @SerializedName("ip")
    val ip: String? = "",
    @SerializedName("is_cancel_account")
    val isCancelAccount: String? = "",
    @SerializedName("location")
    val location: String? = "",
    @SerializedName("login_time")
    val loginTime: String? = "",
    @SerializedName("lorvizo_id")
    val lorvizoId: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("mobile_located_city")
    val mobileLocatedCity: String? = "",
    @SerializedName("mobile_located_province")
    val mobileLocatedProvince: String? = "",
    @SerializedName("mobile_verified")
    val mobileVerified: String? = "",
    @SerializedName("new_source")
    val newSource: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("realname")
    val realname: String? = "",
    @SerializedName("reg_time")
    val regTime: String? = "",
    @SerializedName("source")
    val source: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("user_photo")
    val userPhoto: String? = "",
    @SerializedName("username")
    val username: String? = ""
)
