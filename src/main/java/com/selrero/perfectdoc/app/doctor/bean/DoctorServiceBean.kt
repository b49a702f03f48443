/*
 * Mutable holder for one service entry, whose kind is one of the ServiceType singletons and
 * defaults to ImageText; every field has a default, and leaveCount and url may be null.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DoctorServiceBean(
        var image: Int = 0,
        var title: String = "",
        var content: String = "",
        var price: String = "",
        var type: ServiceType = ServiceType.ImageText,
        var checked: Boolean = false,
        var status: Boolean = false,
        var leaveCount:Int? = 0,
        var url: String? = null,
        var explain: String = ""
) {
    /**
     * Sealed with six singleton kinds, so a when over ServiceType can be exhaustive without an
     * else.
     */
    sealed class ServiceType(): Serializable {
        object ImageText : ServiceType()
        object Phone : ServiceType()
        object Appointment : ServiceType()
        object Optimization : ServiceType()
        object Video : ServiceType()

        object PharmacyOnline : ServiceType()
    }
}
