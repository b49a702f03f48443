/*
 * Holds one non-null realname and implements Serializable for Java object serialization.
 */
package com.selrero.perfectdoc.app.me.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class DoctorInfo(
    val realname: String
) : Serializable
