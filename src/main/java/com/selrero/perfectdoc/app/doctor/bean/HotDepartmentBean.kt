/*
 * Pairs a mutable selected flag with fixed kid, skid and name values.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class HotDepartmentBean(var selected: Boolean, val kid: Int, val skid: Int, val name: String)
