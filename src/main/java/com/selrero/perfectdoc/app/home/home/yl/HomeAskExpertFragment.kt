/*
 * Shows a short, non-scrolling list of doctors for one department and sub-department, with a link
 * to a fuller doctor search. newInstance puts kid, skid and name into the arguments bundle and
 * keeps the onHeight callback in a field. initViews reads the arguments back, then wires the
 * adapter, the row clicks and the "more" link. onResume calls loadDoctors while the shared doctors
 * list is still empty; a filled result replaces the list, refreshes the adapter and then calls
 * onHeight with 0.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.search.SearchDoctorByConditionActivity
import com.selrero.perfectdoc.app.doctor.adapter.SearchDoctorV2Adapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils

class HomeAskExpertFragment : BaseFragment() {
    companion object {
        private const val ARG_KID_ID = "params_kid_id"
        private const val ARG_SKID_ID = "params_skid_id"
        private const val ARG_NAME = "params_name"

        /**
         * Use this factory rather than the constructor: initViews requires all three argument
         * strings. onHeight lives only in a field, not in the bundle.
         */
        fun newInstance(kid: String, skid: String, name: String, onHeight: (Int) -> Unit = {}): HomeAskExpertFragment {
            return HomeAskExpertFragment().apply {
                this.onHeight = onHeight
                arguments = Bundle().apply {
                    putString(ARG_KID_ID, kid)
                    putString(ARG_SKID_ID, skid)
                    putString(ARG_NAME, name)
                }
            }
        }
    }

    private var kidId = ""
    private var skidId = ""
    private var name = ""
    private var onHeight: (Int) -> Unit = {}

    private lateinit var recyclerView: RecyclerView
    private lateinit var moreView: TextView
    private lateinit var searchDoctorAdapter: SearchDoctorV2Adapter
    /**
     * The adapter is built around this same list, so clearing it, refilling it and calling
     * notifyDataSetChanged is how the displayed rows change.
     */
    private val doctors = arrayListOf<DoctorInfoV2Bean>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_ask_expert, container, false)

    override fun initViews(rootView: View) {
        recyclerView = rootView.findViewById(R.id.rvExpert)
        moreView = rootView.findViewById(R.id.tvMoreExpert)
        // The !! throws if the fragment was created without the bundle that newInstance sets.
        kidId = arguments?.getString(ARG_KID_ID)!!
        skidId = arguments?.getString(ARG_SKID_ID)!!
        name = arguments?.getString(ARG_NAME)!!

        // A row click opens the doctor homepage by doctor_id and logs an analytics event labelled
        // realname_doctor_id, with ks as its type.
        searchDoctorAdapter = SearchDoctorV2Adapter(doctors) { doctorInfoV2Bean, _ ->
            DoctorHomepageV2Activity.start(
                requireActivity(),
                doctorInfoV2Bean.doctor_id.toString()
            )
            AnalyticsUtils.instance.trackEvent(
                "首页",
                "SeeDoctorFragment",
                "app_homePage_zhuanjia_click",
                "点击事件",
                "我要问专家点击",
                "点击",
                "${doctorInfoV2Bean.realname}_${doctorInfoV2Bean.doctor_id}",
                "",
                hashMapOf("type" to doctorInfoV2Bean.ks)
            )
        }

        // Vertical scrolling is switched off, so this list never scrolls by itself.
        recyclerView.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = searchDoctorAdapter

        moreView.setOnClickListener {
            // The ids are passed as strings but parsed to Int here. Empty or non-numeric values
            // fall back to 0, so "12" becomes 12 and "12a" becomes 0.
            SearchDoctorByConditionActivity.start(
                requireActivity(),
                kid = kidId.toIntOrNull() ?: 0,
                departmentName = name,
                subKeShiId = skidId.toIntOrNull() ?: 0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The list fills only after a successful fetch. If the server returns no doctors, the list
        // stays empty and every later resume requests again.
        if (doctors.isEmpty()) {
            loadDoctors()
        }
    }

    private fun loadDoctors() {
        // Every query value is a string: kid and skid as given, "2" for pagesize and "1" for
        // is_search_show.
        RC.PIHS().create(DoctorApi::class.java)
            .listDoctors(
                mapOf(
                    "kid" to kidId,
                    "skid" to skidId,
                    "pagesize" to "2",
                    "is_search_show" to "1"
                )
            )
            .executeInActivityOrFragment(fragment = this, showLoading = false) {
                // Clearing first makes a repeated load replace the rows instead of appending to
                // them.
                doctors.clear()
                doctors.addAll(it.data)
                searchDoctorAdapter.notifyDataSetChanged()
                onHeight(0)
            }
    }
}
