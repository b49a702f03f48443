/*
 * Bundles the arguments for opening a new chat screen.
 */
package com.selrero.perfectdoc.app.im.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * autoLoadData defaults to true when not given.
 */
@Keep
@Parcelize
data class GoNewChatParams(
    val autoCreateGroupBean: AutoCreateGroupBean?,
    val autoLoadData: Boolean = true
) : Parcelable
