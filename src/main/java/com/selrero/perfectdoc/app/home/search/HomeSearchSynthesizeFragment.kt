/*
 * Shows a combined search results page with four sections (popular science, doctors, hospitals and
 * medicines), each filled by its own request. Every keyword emitted by the activity-scoped
 * SearchViewModel runs getData. getData hides all sections, starts four requests merged into one
 * stream, and sends each response by its payload type to the matching list, adapter and "more"
 * link. When the stream ends, the page shows either the sections or an empty-result child
 * fragment, depending on whether any section got rows. createView must run before initViews,
 * because the observer and adapters there use the views it binds.
 */
package com.selrero.perfectdoc.app.home.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.HomeSearchDoctorBean
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchDoctorAdapter
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchHospitalAdapter
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchMedicineAdapter
import com.selrero.perfectdoc.app.home.search.adapter.HomeSearchPopularScienceAdapter
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchHospitalBean
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchMedicine
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchMedicineBean
import com.selrero.perfectdoc.app.home.search.bean.HomeSearchPopularScienceBean
import com.selrero.perfectdoc.app.home.search.vm.SearchViewModel
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.runIfAllowed
import io.reactivex.Observable

class HomeSearchSynthesizeFragment : BaseFragment() {

    private lateinit var layoutContent: View
    private lateinit var fragmentContainerView: FragmentContainerView

    private lateinit var layoutPopularScience: View
    private lateinit var rvPopularScience: RecyclerView

    private lateinit var layoutDoctor: View
    private lateinit var rvDoctor: RecyclerView

    private lateinit var layoutHospital: View
    private lateinit var rvHospital: RecyclerView

    private lateinit var layoutMedicine: View
    private lateinit var rvMedicine: RecyclerView

    private lateinit var tvMorePopularScience: TextView
    private lateinit var tvMoreDoctor: TextView
    private lateinit var tvMoreHospital: TextView
    private lateinit var tvMoreMedicine: TextView

    private lateinit var popularScienceAdapter: HomeSearchPopularScienceAdapter
    private lateinit var doctorAdapter: HomeSearchDoctorAdapter
    private lateinit var hospitalAdapter: HomeSearchHospitalAdapter
    private lateinit var medicineAdapter: HomeSearchMedicineAdapter

    private val model by activityViewModels<SearchViewModel>()

    /**
     * Every request asks for page 1 with 2 rows. The "> 2" checks in onSuccess show a section's
     * more link only when the total is larger than these 2 rows.
     */
    private var page: Int = 1
    private var pageSize: Int = 2

    private var keyword = ""

    /**
     * These lists belong to the fragment and are handed to the adapters by reference in initViews.
     * onSuccess clears and refills them in place and then notifies, so the adapters show the new
     * rows without being recreated.
     */
    private val popularScienceList = ArrayList<HomeSearchPopularScienceBean.HomeSearchPopularScience>()
    private val doctorList = ArrayList<DoctorInfoV2Bean>()
    private val hospitalList = ArrayList<HomeSearchHospitalBean.HomeSearchHospital>()
    private val medicineList = ArrayList<HomeSearchMedicineBean>()

    // Stays true until any of the four searches returns a non-empty list
    private var noResult = true

    // Incremented per search so callbacks from an earlier keyword can be ignored
    private var requestId = 0

    @SuppressLint("NotifyDataSetChanged")
    private fun getData() {
        // Every section starts hidden. A section whose request fails or returns no rows therefore
        // stays hidden, since only onSuccess makes a section visible.
        layoutDoctor.visibility = View.GONE
        layoutMedicine.visibility = View.GONE
        layoutPopularScience.visibility = View.GONE
        layoutHospital.visibility = View.GONE

        noResult = true
        // The id is captured for this search. For example, keyword "a" gets id 1, and typing "ab"
        // gets id 2 before the responses for "a" arrive. Callbacks holding currentId 1 then see
        // requestId 2 and return without touching the views.
        val currentId = ++requestId

        // The four parameter maps share page, pagesize and keyword, and each adds its own flags
        // for its endpoint. All values are sent as strings.
        val params1 = mapOf(
            "page" to page.toString(),
            "pagesize" to pageSize.toString(),
            "keyword" to keyword,
            "is_search_tag" to "0"
        )
        val params2 = mapOf(
            "page" to page.toString(),
            "pagesize" to pageSize.toString(),
            "keyword" to keyword,
            "is_search_show" to "1"
        )
        val params3 = mapOf(
            "page" to page.toString(),
            "pagesize" to pageSize.toString(),
            "keyword" to keyword
        )
        val params4 = mapOf(
            "page" to page.toString(),
            "pagesize" to pageSize.toString(),
            "keyword" to keyword,
            "is_show_activity_info" to "1",
            "store_id" to "343"
        )

        // mergeDelayError passes on each response as it arrives, in whatever order the four calls
        // finish. It holds back an error until the other sources complete, so one failing endpoint
        // does not cut off the results of the rest.
        val service: Observable<HttpResponse<*>> = Observable.mergeDelayError(
            RC.BAPI().create(DoctorApi::class.java).homeSearchPopularScience(params1),
            RC.PIHS().create(DoctorApi::class.java).searchDoctorHome(params2),
            RC.HOSPITAL().create(DoctorApi::class.java).searchHospital(params3),
            RC.SMALL().create(DoctorApi::class.java).searchMedicine(params4)
        )

        // No loading indicator is shown, and errors add no handling of their own. The choice
        // between the sections and the empty page is made in onFinally from the noResult flag that
        // onSuccess clears.
        service.executeInActivityOrFragment(
            fragment = this,
            showLoading = false,
            onError = {

            },
            onFinally = {
                if (currentId != requestId) return@executeInActivityOrFragment
                if (noResult) {
                    layoutContent.visibility = View.GONE
                    fragmentContainerView.visibility = View.VISIBLE

                    // Looking up the tag first means the empty fragment is added once and reused
                    // by later empty searches. commitAllowingStateLoss lets the transaction go
                    // through even after the activity has saved its state, instead of throwing.
                    val emptyFragment = childFragmentManager.findFragmentByTag("HomeSearchEmptyFragment") as? HomeSearchEmptyFragment
                    if (emptyFragment == null) {
                        val fragment = HomeSearchEmptyFragment.newInstance()
                        childFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainerView, fragment, "HomeSearchEmptyFragment")
                            .commitAllowingStateLoss()
                    }
                } else {
                    // When results exist, the container is only hidden. An empty fragment added
                    // earlier stays attached and shows again on the next empty search.
                    layoutContent.visibility = View.VISIBLE
                    fragmentContainerView.visibility = View.GONE
                }
            },
            onSuccess = {
                if (currentId != requestId) return@executeInActivityOrFragment
                val payload = it.data
                if (payload is HomeSearchPopularScienceBean) {
                    popularScienceList.clear()
                    popularScienceList.addAll(payload.list)
                    if (popularScienceList.isEmpty()) {
                        layoutPopularScience.visibility = View.GONE
                    } else {
                        layoutPopularScience.visibility = View.VISIBLE
                        noResult = false
                    }

                    // For example, totalcount 5 shows the more link, while totalcount 2 hides it
                    // even though the section itself is visible.
                    if (payload.totalcount > 2) {
                        tvMorePopularScience.visibility = View.VISIBLE
                    } else {
                        tvMorePopularScience.visibility = View.GONE
                    }

                    popularScienceAdapter.notifyDataSetChanged()
                } else if (payload is HomeSearchDoctorBean) {
                    doctorList.clear()
                    doctorList.addAll(payload.doctor_list)
                    if (doctorList.isEmpty()) {
                        layoutDoctor.visibility = View.GONE
                    } else {
                        noResult = false
                        layoutDoctor.visibility = View.VISIBLE
                    }

                    if (payload.totalcount > 2) {
                        tvMoreDoctor.visibility = View.VISIBLE
                    } else {
                        tvMoreDoctor.visibility = View.GONE
                    }

                    doctorAdapter.notifyDataSetChanged()
                } else if (payload is HomeSearchHospitalBean) {
                    hospitalList.clear()
                    hospitalList.addAll(payload.data.list)
                    if (hospitalList.isEmpty()) {
                        layoutHospital.visibility = View.GONE
                    } else {
                        layoutHospital.visibility = View.VISIBLE
                        noResult = false
                    }

                    // Hospital totalcount is a string. toIntOrNull keeps a non-numeric value from
                    // throwing: "abc" or "" hides the link, while "3" shows it.
                    if (payload.totalcount.toIntOrNull() != null && payload.totalcount.toInt() > 2) {
                        tvMoreHospital.visibility = View.VISIBLE
                    } else {
                        tvMoreHospital.visibility = View.GONE
                    }

                    hospitalAdapter.notifyDataSetChanged()
                } else if (payload is HomeSearchMedicine) {
                    medicineList.clear()
                    this.medicineList.addAll(payload.list)
                    if (medicineList.isEmpty()) {
                        layoutMedicine.visibility = View.GONE
                    } else {
                        noResult = false
                        layoutMedicine.visibility = View.VISIBLE
                    }

                    // Medicine totalcount is also a string and is checked the same way, so a
                    // non-numeric count simply hides the link.
                    if (payload.totalcount.toIntOrNull() != null && payload.totalcount.toInt() > 2) {
                        tvMoreMedicine.visibility = View.VISIBLE
                    } else {
                        tvMoreMedicine.visibility = View.GONE
                    }

                    medicineAdapter.notifyDataSetChanged()
                }

            })
    }

    /**
     * Binds every view the rest of the fragment uses. These lateinit fields must be set here
     * before initViews or getData touch them.
     */
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_home_search_synthesize, container, false
        )

        layoutContent = view.findViewById(R.id.layoutContent)
        fragmentContainerView = view.findViewById(R.id.fragmentContainerView)

        layoutPopularScience = view.findViewById(R.id.layoutPopularScience)
        rvPopularScience = view.findViewById(R.id.rvPopularScience)

        layoutDoctor = view.findViewById(R.id.layoutDoctor)
        rvDoctor = view.findViewById(R.id.rvDoctor)

        layoutHospital = view.findViewById(R.id.layoutHospital)
        rvHospital = view.findViewById(R.id.rvHospital)

        layoutMedicine = view.findViewById(R.id.layoutMedicine)
        rvMedicine = view.findViewById(R.id.rvMedicine)

        tvMorePopularScience = view.findViewById(R.id.tvMorePopularScience)
        tvMoreDoctor = view.findViewById(R.id.tvMoreDoctor)
        tvMoreHospital = view.findViewById(R.id.tvMoreHospital)
        tvMoreMedicine = view.findViewById(R.id.tvMoreMedicine)

        return view
    }

    override fun initViews(view: View?) {
        // Each keyword the shared model emits replaces the stored keyword and starts a new search.
        // The request counter makes results from the previous search drop out.
        model.keyword.observe(this) {
            this.keyword = it
            getData()
        }

        // Only the popular science click goes through runIfAllowed before opening the item's url.
        // The other sections open their targets directly.
        popularScienceAdapter =
            HomeSearchPopularScienceAdapter(popularScienceList) { _, t, _ ->
                runIfAllowed {
                    WebViewActivity.start(requireActivity(), t.url)
                }
            }
        rvPopularScience.adapter = popularScienceAdapter

        // The doctor id is passed to the homepage activity as a string.
        doctorAdapter = HomeSearchDoctorAdapter(doctorList) { _, t, _ ->
            DoctorHomepageV2Activity.start(requireActivity(), t.doctor_id.toString())
        }
        rvDoctor.adapter = doctorAdapter

        hospitalAdapter = HomeSearchHospitalAdapter(hospitalList) { _, t, _ ->
            WebViewActivity.start(requireActivity(), t.url)
        }
        rvHospital.adapter = hospitalAdapter

        // The medicine link is built from ApiUrls.mShouBase and the product id. For example,
        // product_id 12 gives base + "product/12.html?store_id=…" with the fixed store value.
        medicineAdapter = HomeSearchMedicineAdapter(medicineList) { _, t, _ ->
            WebViewActivity.start(requireActivity(), ApiUrls.mShouBase + "product/${t.product_id}.html?store_id=gS3gI")
        }
        rvMedicine.adapter = medicineAdapter

        // The host must be a HomeSearchActivity, otherwise this cast throws ClassCastException.
        // Each more link selects the activity's tab for its section, using indices 1 to 4.
        val activity = requireActivity() as HomeSearchActivity
        tvMorePopularScience.setOnClickListener {
            activity.selectTab(1)
        }
        tvMoreDoctor.setOnClickListener {
            activity.selectTab(2)
        }
        tvMoreHospital.setOnClickListener {
            activity.selectTab(3)
        }
        tvMoreMedicine.setOnClickListener {
            activity.selectTab(4)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments. The keyword comes only from the shared view model, not from a
         * Bundle.
         */
        fun newInstance() = HomeSearchSynthesizeFragment()
    }
}
