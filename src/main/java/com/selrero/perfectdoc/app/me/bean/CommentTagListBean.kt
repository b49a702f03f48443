/*
 * Holds one typed group of comment tags as a list of tag lists and flattens that whole tree into a
 * Parcel. writeToParcel writes comment_tags as a typed list of MyList, and each MyList writes its
 * CommentTag entries as a typed list. Each CommentTag then writes its own fields. The Parcel
 * constructors rebuild the tree by walking the same layers in the same order.
 */
package com.selrero.perfectdoc.app.me.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommentTagListBean(
    var comment_tags: ArrayList<MyList>? = ArrayList(),
    var type_id: Int = 0,
    var type_name: String? = ""
) : Parcelable {
    /**
     * createTypedArrayList builds each element with MyList's CREATOR. A null comment_tags is
     * written as a null list and reads back as null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(MyList),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(comment_tags)
        parcel.writeInt(type_id)
        parcel.writeString(type_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentTagListBean> {
        override fun createFromParcel(parcel: Parcel): CommentTagListBean {
            return CommentTagListBean(parcel)
        }

        override fun newArray(size: Int): Array<CommentTagListBean?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    class MyList : ArrayList<CommentTag>, Parcelable {
        constructor()
        /**
         * Fills this list in place from the Parcel, so it gets the entries that
         * writeTypedList(this) wrote in writeToParcel.
         */
        constructor(parcel: Parcel) {
            parcel.readTypedList(this, CommentTag)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(this)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MyList> {
            override fun createFromParcel(parcel: Parcel): MyList? {
                return MyList(parcel)
            }

            override fun newArray(size: Int): Array<MyList?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class CommentTag(
        val appraise_tag_id: String? = "",
        val appraise_tag_name: String? = "",
        val star: String? = "",
        var selected: Boolean = false
    ) : Parcelable {
        /**
         * selected travels as a single byte. True is written as 1, and any non-zero byte reads
         * back as true, so 1 gives true and 0 gives false.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appraise_tag_id)
            parcel.writeString(appraise_tag_name)
            parcel.writeString(star)
            parcel.writeByte(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CommentTag> {
            override fun createFromParcel(parcel: Parcel): CommentTag {
                return CommentTag(parcel)
            }

            override fun newArray(size: Int): Array<CommentTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
