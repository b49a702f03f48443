/*
 * Fills the home page's my-doctor section from a served-doctor response. It replaces the
 * fragment's list, refreshes the adapter, and then shows or hides the section.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.view.View

import com.selrero.perfectdoc.app.doctor.bean.ServeDoctorBeanV2
import com.selrero.perfectdoc.app.im.ChatSessionManager
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class MyDoctorResponseHandler(val fragment: SeeDoctorFragment) : (HttpResponse<ServeDoctorBeanV2>) -> Unit {
    override fun invoke(it: HttpResponse<ServeDoctorBeanV2>) {
        // The list is cleared before the null check, so a response without data empties and hides
        // the section.
        fragment.servedDoctorList.clear()
        val serveDoctorList = it.data?.list
        if (serveDoctorList != null) {
            // At most three doctors are kept; e.g. five returned gives the first three.
            if (serveDoctorList.size > 3) {
                fragment.servedDoctorList.addAll(serveDoctorList.subList(0, 3))
            } else {
                fragment.servedDoctorList.addAll(serveDoctorList)
            }
        }
        fragment.mServedDoctorAdapter.notifyDataSetChanged()
        if (fragment.servedDoctorList.isEmpty()) {
            fragment.layoutMyDoctor.visibility = View.GONE
            return
        }
        fragment.layoutMyDoctor.visibility = View.VISIBLE
        // Reached only when at least one doctor is shown, and the click listener below is set anew
        // on each such response.
        ChatSessionManager.refresh()
        //跳转到 我的医生 列表
        fragment.ivToMyDoctor.noFastClickListener(block = MyDoctorListNavigation(this))
    }

}
