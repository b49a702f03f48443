/*
 * Wraps the JSON list key so Gson parses that array into DiagnosisList records.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DiagnosisListBean(

	@field:SerializedName("list")
	val list: List<DiagnosisList>

):Serializable
