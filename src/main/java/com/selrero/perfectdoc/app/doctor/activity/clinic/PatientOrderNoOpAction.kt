/*
 * Order callback that accepts a patient order and ignores it.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.me.bean.PatientOrderBean

internal object PatientOrderNoOpAction : (PatientOrderBean) -> Unit {
    override fun invoke(it: PatientOrderBean) = Unit
}
