/*
 * Holds two integer message counts and makes them Parcelable so they can be passed between Android
 * components. writeToParcel writes consult_num and then no_consult_num, and the Parcel constructor
 * reads them back in that order.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageCountBean(
    var consult_num: Int = 0,      //下单未处理条数
    var no_consult_num: Int = 0    //未下单条数
) : Parcelable {
    /**
     * Reads must follow the order used in writeToParcel, or the two counts come back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(consult_num)
        parcel.writeInt(no_consult_num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageCountBean> {
        override fun createFromParcel(parcel: Parcel): MessageCountBean {
            return MessageCountBean(parcel)
        }

        override fun newArray(size: Int): Array<MessageCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
