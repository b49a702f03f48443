/*
 * Opens DoctorLiveListActivity through the fragment held by the HomeEightBtnClickListener, which
 * supplies both the context and the start call.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.content.Intent

class LiveListNavigation(val listener: HomeEightBtnClickListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.startActivity(
            Intent(
                listener.fragment.context,
                DoctorLiveListActivity::class.java
            )
        )
    }
}
