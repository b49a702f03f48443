/*
 * Sends one privacy flag to the server and reports success through the LiveData the caller passes
 * in. The request map carries type, show and the current user account, and the response list is
 * never read.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.bean.CheckBoxInfo
import com.selrero.perfectdoc.app.me.bean.CountBean
import com.selrero.perfectdoc.base.BaseRepository
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import io.reactivex.Observable

class ProvacyRepository() : BaseRepository() {

    fun usePrivacy(type: String, show: String, privacyMutableLiveData: MutableLiveData<CheckBoxInfo>) {
        val map = mutableMapOf(
            "type" to type,
            "show" to show,
            "user_id" to UserSession.getUserAccount()
        )

        val usePrivacy: Observable<HttpResponse<List<CountBean>?>> = RC.BAPI().create(ApiService::class.java)
            .getPrivacyList(map).doOnSubscribe {
                addDisposable2(it)
            }
        // The posted CheckBoxInfo echoes the requested values, e.g. ("ad", "2"). On failure
        // nothing is posted, so UserPrefs stays unchanged. setValue must run on the main thread,
        // so onSuccess has to be delivered there.
        usePrivacy.executeInActivityOrFragment(onSuccess = { t ->
            val checkBoxInfo = CheckBoxInfo(type,show)
            privacyMutableLiveData.setValue(checkBoxInfo)
        })
    }
}
