package com.selrero.perfectdoc.http

import io.reactivex.f0
import io.reactivex.z

/**
 * Holds no state, so one instance serves every call to schedulers().
 */
object SchedulerTransformer : f0<Any, Any> {
    override fun apply(it: z<Any>): z<Any> {
        return it
            .c(io.reactivex.w0.b.b())
            .a(io.reactivex.q0.d.a_2.a())
    }
}
