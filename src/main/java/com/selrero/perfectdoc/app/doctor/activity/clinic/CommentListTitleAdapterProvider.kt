/*
 * Singleton no-argument function that builds a new DoctorHomepageListTitleAdapter on every invoke
 * call, so callers never share one instance.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import com.selrero.perfectdoc.app.doctor.adapter.DoctorHomepageListTitleAdapter

object CommentListTitleAdapterProvider:()->DoctorHomepageListTitleAdapter{
    override operator  fun invoke(): DoctorHomepageListTitleAdapter {
        return DoctorHomepageListTitleAdapter()
    }
}
