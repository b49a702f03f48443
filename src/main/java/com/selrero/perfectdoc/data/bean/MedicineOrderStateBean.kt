/*
 * Carries a medicine order's number, its order status and a separate status, all nullable strings,
 * between Android components as a Parcelable. The three fields are written and read back in the
 * same fixed order.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MedicineOrderStateBean(
    var order_sn: String? = null, //订单号
    var order_status: String? = null, //订单状态
    var status: String? = null //状态
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_sn)
        parcel.writeString(order_status)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MedicineOrderStateBean> {
            override fun createFromParcel(parcel: Parcel): MedicineOrderStateBean {
                return MedicineOrderStateBean(parcel)
            }

            override fun newArray(size: Int): Array<MedicineOrderStateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
