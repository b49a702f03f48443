/*
 * Shows the reason a phone binding was refused, taken from the fragment arguments. A confirm
 * button on the screen closes the whole hosting activity. createView must assign both lateinit
 * views before initViews reads them.
 */
package com.selrero.perfectdoc.app.me.activity.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.ui.BaseFragment

class BindingPhoneRefuseFragment : BaseFragment() {

    private lateinit var mTvReason: TextView
    private lateinit var mTvSure: TextView

    companion object {
        private const val ARG_REASON = "params_reason"


        /**
         * The reason is stored in the arguments rather than a field, so it is kept when the
         * fragment is recreated.
         */
        fun newInstance(reason: String): BindingPhoneRefuseFragment {
            var fragment = BindingPhoneRefuseFragment()
            val bundle = Bundle()
            bundle.putString(ARG_REASON, reason)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_binding_phone_refuse, container, false)
        mTvReason = view.findViewById(R.id.tv_reason)
        mTvSure = view.findViewById(R.id.tv_sure)
        return view
    }

    override fun initViews(view: View?) {
        // A missing or empty reason leaves tv_reason with whatever text the layout defines.
        arguments?.getString(ARG_REASON)?.let {
            if (!TextUtils.isEmpty(it)) {
                mTvReason.text = it
            }
        }

        // Finishes the activity instead of popping the fragment, so confirming ends the binding
        // flow.
        mTvSure.setOnClickListener(View.OnClickListener {
            activity?.finish()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
