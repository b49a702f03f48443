/*
 * Checks whether the logged-in user is on the blacklist and, if so, opens the blacklist screen
 * with the restriction details from the response. The shared `querying` flag blocks overlapping
 * calls. It is set before the token check and cleared either when the token is empty or in
 * `onFinally` once the request ends. On success nothing opens if a `BlackListActivity` is already
 * reported by `AppManager`.
 */
package com.selrero.perfectdoc.app.blacklist.service

import android.text.TextUtils
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.app.bean.BlackListBean
import com.selrero.perfectdoc.app.blacklist.BlackListActivity
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.utils.AppManager

object BlackListQueryService {
    /**
     * True from the start of a call until its request ends, so any call made in between returns at
     * once.
     */
    private var querying = false

    fun queryCurrentCountIsInBlackList() {
        if (querying) {
            return
        }
        querying = true
        val userToken = UserSession.getUserToken()
        val params = HashMap<String, String>()
        params["user_access_token"] = userToken
        // The token goes into params before this check. An empty token skips the request, so the
        // flag must be reset here because `onFinally` would never run.
        if (TextUtils.isEmpty(userToken)) {
            querying = false
            return
        }
        val observable = RC.MEDICAL_CHAIN_API().create(BlackListApi::class.java).isInBlackList(params)
        observable.executeInActivityOrFragment(
            onFinally = {
                querying = false
            },
            onSuccess = fun(response: HttpResponse<BlackListBean>) {
                // Avoids stacking a second blacklist screen when one is already present, matched
                // by simple class name.
                if (AppManager.instance.hasActivity(BlackListActivity::class.java.simpleName)) {
                    return
                }
                response.data.let {
                    if (it.isInBlacklisted) {
                        BlackListActivity.start(
                            MSApplication.mContext, it.tips, it.restrict_type, it.restrict_type_name,
                            it.restrict_start, it.restrict_end, it.restrict_reason
                        )
                    }
                }
            }
        )
    }
}
