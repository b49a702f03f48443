/*
 * Handles taps on a served-doctor row of SeeDoctorFragment. A null view stands for a tap on the
 * row itself: it opens the doctor's homepage and tracks the doctor's name and id. A non-null view
 * is dispatched by id: the unread badge opens chat, the live area goes through mustLogin to
 * LiveRoomNavigation, and any other id does nothing.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.view.View

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.mustLogin

class ServedDoctorClickListener(val fragment: SeeDoctorFragment) : (View?, ServedDoctorBean, Int) -> Unit {
    override fun invoke(view: View?, obj: ServedDoctorBean, position: Int) {
        if (view == null) {
            DoctorHomepageV2Activity.start(
                fragment.requireActivity(),
                obj.doctor_id
            )
            // The label joins doctor_name and doctor_id with an underscore, e.g. id 42 gives the
            // name followed by _42.
            AnalyticsUtils.instance.trackEvent(
                "首页",
                "SeeDoctorFragment",
                "app_homePage_doctor_click",
                "点击事件",
                "我的医生点击",
                "点击",
                obj.doctorInfo.doctor_name + "_" + obj.doctor_id,
                ""
            )
            return
        }
        when (view.id) {
            R.id.layoutUnReadMsg -> {
                // The count is zeroed before notifyItemChanged, so only this row is redrawn
                // without the badge before the chat opens.
                obj.unReadMsg = 0
                fragment.mServedDoctorAdapter.notifyItemChanged(position)
                var doctorId = obj.doctor_id
                Router.openDoctorChat(doctorId,fragment.requireActivity() as BaseActivity)
            }

            // The live room loads only through mustLogin. fragment.activity must be a
            // BaseActivity for the cast.
            R.id.live_rl -> {
                mustLogin(fragment.activity as BaseActivity,
                    LiveRoomNavigation(
                        this,
                        obj
                    )
                )
            }
            else -> {

            }
        }
    }
}
