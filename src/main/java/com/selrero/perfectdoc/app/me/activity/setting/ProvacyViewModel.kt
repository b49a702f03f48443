/*
 * updatePrivacy forwards each change to the repository along with checkBoxLiveData, which then
 * holds every server-confirmed change for the activity to observe.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import androidx.lifecycle.MutableLiveData
import com.selrero.perfectdoc.app.me.bean.CheckBoxInfo
import com.selrero.perfectdoc.base.BaseViewModel

class ProvacyViewModel : BaseViewModel<ProvacyRepository>() {

    val checkBoxLiveData: MutableLiveData<CheckBoxInfo> = MutableLiveData()

    fun updatePrivacy(type: String, show: String) {
        model.usePrivacy(type, show, checkBoxLiveData)
    }
}
