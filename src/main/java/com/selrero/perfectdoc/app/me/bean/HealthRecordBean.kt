/*
 * Holds one health record's identity, contact, guardian and diagnosis fields and moves it between
 * Android components through Parcelable or Java serialization. writeToParcel and
 * CREATOR.createFromParcel must agree field for field on order, since the parcel carries no names:
 * strings go in declaration order, the two nullable ints as a presence flag followed by the value,
 * and booleans as 0 or 1.
 */
package com.selrero.perfectdoc.app.me.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HealthRecordBean(
    var address: String?="",
    var age: String?="",
    var birth_time: String?="",
    var city: String?="",
    var create_time: String?="",
    var id: String? = null,
    var id_card: String?="",
    var is_auth_card: Int?=0,
    var province: String?="",
    var realname: String?="",
    var relationship: String = "",
    var sex: String?="",
    var tel: String?="",
    var user_id: String?="",
    var selected: Boolean = false,
    var guarder_name:String? = "",
    var guarder_card:String? = "",
    var guarder_tel:String? = "",
    var isRealAuth:String? = "",
    // Row kind in the visit pickers: 1 a record, 2 the "more" cell, 3 the "add" cell.
    var selectType: Int = 1,
    var is_auth_patients: Int? = 0,
    var diagnose_date: String? = "",
    var diagnose_organ: String? = "",
    var diagnose: String? = "",
    var interrogation_id: String? = "",
    var name: String? = "",
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<HealthRecordBean> {
        override fun createFromParcel(p: Parcel): HealthRecordBean {
            // Values are read positionally as constructor arguments, so this order mirrors
            // writeToParcel; a nullable Int reads its flag first, e.g. 1 then 3 gives 3, while a
            // lone 0 gives null. The !! on relationship holds for parcels from writeToParcel,
            // which always writes that non-null field.
            var mp = HealthRecordBean(
                p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString(), if (p.readInt() != 0) p.readInt() else null, p.readString(),
                p.readString(), p.readString()!!, p.readString(), p.readString(), p.readString(), p.readInt()!=0,
                p.readString(), p.readString(), p.readString(), p.readString(),
                p.readInt(), if (p.readInt() != 0) p.readInt() else null, p.readString(),
                p.readString(), p.readString(), p.readString(), p.readString()
            )
            return mp
        }

        override fun newArray(size: Int): Array<HealthRecordBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Maps sex code "1" to 男 and "2" to 女; any other value, null included, yields 未知.
     */
    val sexText: String
        get() = if (sex == "1") "男" else if (sex == "2") "女" else "未知"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(age)
        parcel.writeString(birth_time)
        parcel.writeString(city)
        parcel.writeString(create_time)
        parcel.writeString(id)
        parcel.writeString(id_card)
        // The inner writeInt(1) runs before this outer writeInt, so a set value lands as flag 1
        // then the value, while null writes a single 0.
        parcel.writeInt(
            if (is_auth_card != null) {
                parcel.writeInt(1)
                is_auth_card!!
            } else 0
        )
        parcel.writeString(province)
        parcel.writeString(realname)
        parcel.writeString(relationship)
        parcel.writeString(sex)
        parcel.writeString(tel)
        parcel.writeString(user_id)
        parcel.writeInt(
            if (selected) {
                1
            } else 0
        )
        parcel.writeString(guarder_name)
        parcel.writeString(guarder_card)
        parcel.writeString(guarder_tel)
        parcel.writeString(isRealAuth)
        // Written without a flag because selectType is non-null, and createFromParcel reads it
        // back with a plain readInt.
        parcel.writeInt(selectType)
        parcel.writeInt(
            if (is_auth_patients != null) {
                parcel.writeInt(1)
                is_auth_patients!!
            } else 0
        )
        parcel.writeString(diagnose_date)
        parcel.writeString(diagnose_organ)
        parcel.writeString(diagnose)
        parcel.writeString(interrogation_id)
        parcel.writeString(name)
    }
}
