/*
 * Holds one evaluation, with an id, an order number, an integer status and an optional nested
 * comment, and sends it through a Parcel. The Parcel constructor reads string, string, int, then
 * Parcelable, matching the write order in writeToParcel.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selrero.perfectdoc.utils.ext.DeepCopyable

@Keep
data class EvaluateDetailV2(
    var id: String? = "", //评价ID
    var orderSn: String? = "", //订单号
    var status: Int = 0, //状态
    var comment: EvalusteDetailCommentV2? = null,
) : Parcelable, DeepCopyable {
    /**
     * The comment class's own loader is passed so the nested object can be created again. A null
     * comment reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readParcelable(EvalusteDetailCommentV2::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderSn)
        parcel.writeInt(status)
        parcel.writeParcelable(comment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvaluateDetailV2> {
            override fun createFromParcel(parcel: Parcel): EvaluateDetailV2 {
                return EvaluateDetailV2(parcel)
            }

            override fun newArray(size: Int): Array<EvaluateDetailV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
