/*
 * Receives login broadcasts and updates the guidance detail activity. Both handled actions call
 * login when isLogin is false, then choose which panel to show. Other actions are ignored.
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LoginStatusReceiver(private val activity: GuidanceDetailActivity): BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        when(intent.action){
            "login_success" -> {
                if (!activity.isLogin) activity.login()
                // With no health records, the activity shows match reminders and only the
                // personnel panel instead of changing page.
                if (activity.health_records.isEmpty()) {
                    activity.guidanceDelegate.matchPersonReminds()
                    activity.showOnly(activity.binding.llGuidancePersonnel)
                }else {
                    activity.changePage()
                }
            }
            "login_cancel" -> {
                if (!activity.isLogin) activity.login()
                activity.showOnly(activity.binding.llGotoLogin)
            }
        }
    }
}
