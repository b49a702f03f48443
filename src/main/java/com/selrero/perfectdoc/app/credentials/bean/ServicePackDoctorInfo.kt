/*
 * Holds the doctor summary that sits under a service pack's "doctor_info" key, as decoded by Gson.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys missing from the JSON keep their empty-string defaults through the generated no-argument
 * constructor.
 */
@Keep
data class ServicePackDoctorInfo(
    @SerializedName("doctor_id") var doctorId: String = "",
    @SerializedName("realname") var realname: String = "",
    @SerializedName("keshi_text") var keshiText: String = "",
    @SerializedName("title") var title: String = "",
) : Serializable
