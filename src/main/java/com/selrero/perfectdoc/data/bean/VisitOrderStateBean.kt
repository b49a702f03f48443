/*
 * Holds an outpatient registration order's id, payment status and reception status as nullable
 * strings, and makes them Parcelable. writeToParcel writes the three fields in declaration order,
 * and the Parcel constructor reads them back in that same order. A field written as null comes
 * back as null, not as the empty-string default.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 描述：门诊挂号的挂号支付状态、接诊状态、挂号订单id
 */
@Keep
data class VisitOrderStateBean(
    var id: String? = "",
    var pay_status: String? = "",//0：未支付，1：已支付
    var see_status: String? = "",//接诊状态，1：已接单，2：拒绝，0：待接诊
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pay_status)
        parcel.writeString(see_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitOrderStateBean> {
        override fun createFromParcel(parcel: Parcel): VisitOrderStateBean {
            return VisitOrderStateBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitOrderStateBean?> {
            return arrayOfNulls(size)
        }
    }
}
