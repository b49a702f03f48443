/*
 * Singleton no-argument function that returns a new FooterAdapter each time it is invoked.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.doctor.adapter.FooterAdapter

object FooterAdapterProvider:()->FooterAdapter{
    override operator  fun invoke(): FooterAdapter {
        return FooterAdapter()
    }
}
