/*
 * Holds one diagnosis record parsed from JSON by Gson, with each property bound to its JSON key
 * through a field-level SerializedName, and Serializable so whole records can be passed around
 * intact.
 */
package com.selrero.perfectdoc.app.credentials.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ids, counts and timestamps are all kept as Strings; only selectType is an Int, read from the
 * camel-case key selectType rather than a snake-case one.
 */
@Keep
data class DiagnosisList(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("disease_id")
	val diseaseId: String,

	@field:SerializedName("disease_name")
	val diseaseName: String,

	@field:SerializedName("doctor_id")
	val doctorId: String,

	@field:SerializedName("broker_id")
	val brokerId: String,

	@field:SerializedName("add_type")
	val addType: String,

	@field:SerializedName("use_times")
	val useTimes: String,

	@field:SerializedName("create_time")
	val createTime: String,

	@field:SerializedName("update_time")
	val updateTime: String,

	@field:SerializedName("selectType")
	val selectType: Int,
	@SerializedName("alias")
	val alias: String

) : Serializable
