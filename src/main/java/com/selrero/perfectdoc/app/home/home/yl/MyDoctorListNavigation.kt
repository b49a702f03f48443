/*
 * Opens MyDoctorListActivity from the handler's fragment; requireActivity throws if it is
 * detached.
 */
package com.selrero.perfectdoc.app.home.home.yl

import com.selrero.perfectdoc.app.doctor.activity.me.MyDoctorListActivity

class MyDoctorListNavigation(val handler: MyDoctorResponseHandler) : () -> Unit {
    override fun invoke() {
        MyDoctorListActivity.start(handler.fragment.requireActivity())
    }
}
