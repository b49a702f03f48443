/*
 * A () -> Fragment that returns the same given fragment on every call.
 */
package com.selrero.perfectdoc.app.me.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment;
    }
}
