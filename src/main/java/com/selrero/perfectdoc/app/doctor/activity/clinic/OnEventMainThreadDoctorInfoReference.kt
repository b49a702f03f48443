/*
 * Wraps the doctorInfo property of a single activity instance as a Kotlin mutable property
 * reference, so callers can get or set it through the KMutableProperty0 interface.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

 /**
  * The receiver is stored untyped and cast to DoctorHomepageV2Activity on every get and set; a
  * receiver of another type fails there.
  */
 class OnEventMainThreadDoctorInfoReference(receiver: Any?) :
    MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (this.receiver as DoctorHomepageV2Activity).doctorInfo
    }

    override val name: String
        get() = "doctorInfo"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DoctorHomepageV2Activity::class.java)
    }

    /**
     * Getter descriptor: takes nothing and returns DoctorInfoV2Bean.
     */
    override fun getSignature(): String {
        return "getDoctorInfo()Lcom/selrero/perfectdoc/app/doctor/bean/DoctorInfoV2Bean;"
    }

    /**
     * Because the cast is non-null, passing null throws instead of resetting the field.
     */
    override fun set(value: Any?) {
        (this.receiver as DoctorHomepageV2Activity).doctorInfo = value as DoctorInfoV2Bean
    }
}
