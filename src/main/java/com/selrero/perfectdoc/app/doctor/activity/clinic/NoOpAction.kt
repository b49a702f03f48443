/*
 * A single shared callback that does nothing, for places needing a () -> Unit.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
