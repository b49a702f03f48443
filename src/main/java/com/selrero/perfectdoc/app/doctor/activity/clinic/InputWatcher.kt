/*
 * Reacts to each text edit by updating the create button and the character count, then may search
 * doctor info for the typed text.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.text.Editable
import android.text.TextWatcher

class InputWatcher(private val activity: PhysicianVisitsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.refreshCreateButton()
        activity.updateDescCount(s?.length ?: 0)
        // The button and count updates run before this early return, so they happen even when no
        // doctor id is set.
        if (activity.doctorId.isNullOrEmpty()) {
            return
        }
        val text = s.toString()
        // No search is sent while isSubmitting is true.
        if (text.isNotEmpty() && !activity.isSubmitting) {
            activity.consultHelper.searchDoctorInfo(activity.doctorId, text)
        }
    }
}
