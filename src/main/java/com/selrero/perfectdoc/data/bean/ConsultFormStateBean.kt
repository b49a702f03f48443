/*
 * Carries the state of one questionnaire sent to a user as six nullable strings, and lets Android
 * pass it between components as a Parcelable. writeToParcel writes the fields in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must change together.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ConsultFormStateBean(
    var sendlog_id: String? = "", //发送日志ID
    var sendlog_detail_id: String? = "",
    var questionnaire_id: String? = "", //问卷ID
    var questionnaire_title: String? = "", //问卷名称
    var submit_status: String? = "", //是否填写过
    var submit_time: String? = "" //填写日期
) : Parcelable {
    /**
     * Reads six strings by position. A null written for a field comes back as null, not as the
     * empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sendlog_id)
        parcel.writeString(sendlog_detail_id)
        parcel.writeString(questionnaire_id)
        parcel.writeString(questionnaire_title)
        parcel.writeString(submit_status)
        parcel.writeString(submit_time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultFormStateBean> {
            override fun createFromParcel(parcel: Parcel): ConsultFormStateBean {
                return ConsultFormStateBean(parcel)
            }

            override fun newArray(size: Int): Array<ConsultFormStateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
