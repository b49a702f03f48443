/*
 * Holds an Activity instance together with a string name.
 */
package com.selrero.perfectdoc.data.bean

import android.app.Activity

import androidx.annotation.Keep

@Keep
data class ActivityStackBean(val name: String, val activity: Activity)
