/*
 * Carries six optional tag-list groups and moves them across an Android Parcel as one object. Each
 * field is a CommentTagListBean that writes and reads itself through its own Parcelable code, so
 * this class only fixes the order of the six slots. The Parcel constructor must read them in
 * exactly the order that writeToParcel writes them.
 */
package com.selrero.perfectdoc.app.me.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CommentTagAllBean(
    var tw: CommentTagListBean? = null,
    var dh: CommentTagListBean? = null,
    var sp: CommentTagListBean? = null,
    var ftw: CommentTagListBean? = null,
    var fdh: CommentTagListBean? = null,
    var fsp: CommentTagListBean? = null
) : Parcelable {
    /**
     * Reads the six slots with CommentTagListBean's class loader in the same tw, dh, sp, ftw, fdh,
     * fsp order used when writing, and a slot written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CommentTagListBean::class.java.classLoader),
        parcel.readParcelable(CommentTagListBean::class.java.classLoader),
        parcel.readParcelable(CommentTagListBean::class.java.classLoader),
        parcel.readParcelable(CommentTagListBean::class.java.classLoader),
        parcel.readParcelable(CommentTagListBean::class.java.classLoader),
        parcel.readParcelable(CommentTagListBean::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tw, flags)
        parcel.writeParcelable(dh, flags)
        parcel.writeParcelable(sp, flags)
        parcel.writeParcelable(ftw, flags)
        parcel.writeParcelable(fdh, flags)
        parcel.writeParcelable(fsp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so the Parcelable framework finds it, and createFromParcel hands
     * the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CommentTagAllBean> {
        override fun createFromParcel(parcel: Parcel): CommentTagAllBean {
            return CommentTagAllBean(parcel)
        }

        override fun newArray(size: Int): Array<CommentTagAllBean?> {
            return arrayOfNulls(size)
        }
    }
}
