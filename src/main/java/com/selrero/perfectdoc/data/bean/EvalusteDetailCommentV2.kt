/*
 * Holds one evaluation comment and flattens it into a Parcel: an id, a business type, the text, a
 * star rating kept as a string and a list of comment tags. Four strings are written and read
 * first, then the tag list, which relies on CommentTag's own CREATOR for each element.
 */
package com.selrero.perfectdoc.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.selrero.perfectdoc.app.me.bean.CommentTagListBean

@Keep
data class EvalusteDetailCommentV2(
    var id: String? = "", //评价ID
    var business_type: String? = null, //业务类型
    var content: String? = null, //评价内容
    var star: String? = null, //评分
    var comment_tag: MutableList<CommentTagListBean.CommentTag>? = null, //评论标签
) : Parcelable {
    /**
     * createTypedArrayList returns a new ArrayList, or null when writeTypedList was given a null
     * list, so comment_tag keeps its nullness across the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(CommentTagListBean.CommentTag.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(business_type)
        parcel.writeString(content)
        parcel.writeString(star)
        parcel.writeTypedList(comment_tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvalusteDetailCommentV2> {
            override fun createFromParcel(parcel: Parcel): EvalusteDetailCommentV2 {
                return EvalusteDetailCommentV2(parcel)
            }

            override fun newArray(size: Int): Array<EvalusteDetailCommentV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
