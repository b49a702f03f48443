/*
 * Routes clicks on the doctor homepage to actions, reading the doctor's id, name and avatar from
 * the activity and calling its view model. The pennant, thank-you letter and follow buttons act
 * only when UserSession reports a verified user, and otherwise go to the login check. The live
 * block asks the view model to load room details. The follow button flips the current follow
 * state, and the expertise text opens the profile dialog.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.view.View
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClick

class DoctorHomepageV2ActivityInitDataListener(private val activity:DoctorHomepageV2Activity):(View,DoctorInfoV2Bean,Int)->Unit{
    override operator  fun invoke(view: android.view.View,doctorInfoV2Bean: DoctorInfoV2Bean, p2: Int) {

        // A click on any view id not matched here does nothing.
        when(view.id){
            R.id.layout_want_send_pennants-> {
                if (UserSession.isUserVerified()) {
                    PresentedBannerActivity.start(activity, activity.doctorId,activity.doctorInfo.realname,activity.doctorInfo.avatar)
                } else {
                    MSApplication.checkLoginInterface(0,"0",activity)
                }
            }
            R.id.layout_want_write_letter-> {
                if (UserSession.isUserVerified()) {
                    WriteLetterOfThanksActivity.start(activity,activity.doctorId)
                } else {
                    MSApplication.checkLoginInterface(0,"0",activity)
                }
            }
            // If the bean has no live_id, the lambda returns early and no room detail is
            // requested.
            R.id.live_rl->{ checkLoginAndFastClick(activity) {
                activity.mViewModel.loadLiveRoomDetail(doctorInfoV2Bean.live_id?:return@checkLoginAndFastClick)
            } }
            R.id.rll_follow_doctor-> {
                if (UserSession.isUserVerified()) {
                    // For example, with no fetched value and follow_status 1 the tap calls
                    // unFollow, while a fetched false calls follow even when follow_status is 1.
                    val followStatus=when( activity.mViewModel.getFollowed().value ){
                        //未获取到关注状态，以详情为准
                        null ->{activity. doctorInfo.follow_status==1}
                        //已获取到关注状态，以获取为准
                        else->activity.mViewModel.getFollowed().value==true
                    }
                    //已关注，进行取消
                    if (followStatus) {
                        activity.mViewModel.unFollow(activity.doctorId)
                    }else{//未关注进行关注
                        activity.mViewModel.follow(activity.doctorId)
                    }
                } else {
                    //跳入登录
                    MSApplication.checkLoginInterface(0,"0",activity)
                }
            }
           // This branch needs no verification check, unlike the branches above.
           R.id.tv_good_at->  activity.showProfileDialog()
        }
    }
}
