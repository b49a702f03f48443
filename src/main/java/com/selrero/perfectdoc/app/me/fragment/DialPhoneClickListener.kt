/*
 * Opens the system dialer with a tel: URI built from the text tvCallPhone currently shows;
 * ACTION_DIAL only fills in the number and leaves placing the call to the user.
 */
package com.selrero.perfectdoc.app.me.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.selrero.perfectdoc.databinding.FragmentTabMeV3Binding

class DialPhoneClickListener(
    private val binding: FragmentTabMeV3Binding,
    private val fragment: TabMeV3Fragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + binding.tvCallPhone.text)
        fragment.startActivity(intent)
    }
}
