/*
 * Holds the fields of an order as nullable strings and makes them Parcelable by hand, so the
 * object can be carried in a Bundle or Intent.
 */
package com.selrero.perfectdoc.app.im.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CloseGoingOrderBean(
    var is_directional: String? = "",
    var consult_id: String? = "",
    var case_description: String? = "",
    var patient_name: String? = "",
    var patient_sex: String? = "",
    var patient_age: String? = "",
    var fee: String? = "",
    var real_pay_fee: String? = "",
    var created_at: String? = "",
) : Parcelable {
    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field must change both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(is_directional)
        parcel.writeString(consult_id)
        parcel.writeString(case_description)
        parcel.writeString(patient_name)
        parcel.writeString(patient_sex)
        parcel.writeString(patient_age)
        parcel.writeString(fee)
        parcel.writeString(real_pay_fee)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it through the static field it looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CloseGoingOrderBean> {
        override fun createFromParcel(parcel: Parcel): CloseGoingOrderBean {
            return CloseGoingOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<CloseGoingOrderBean?> {
            return arrayOfNulls(size)
        }
    }

}
