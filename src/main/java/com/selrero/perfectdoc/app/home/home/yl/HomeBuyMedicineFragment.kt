/*
 * Shows a few medicines from one category on the home screen and opens product and category pages
 * in a web view. newInstance stores the category id and name in the arguments bundle and keeps
 * onHeight in a field. initViews reads them back and wires the adapter and the "more" link. On
 * each resume, loadMedicines runs only while the medicines list is empty; its result replaces the
 * list, refreshes the adapter and then calls onHeight with 0.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.api.home.HomeApi
import com.selrero.perfectdoc.app.home.home.yl.adapter.HomeMedicineAdapter
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineResultBean
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class HomeBuyMedicineFragment : BaseFragment() {

    companion object {
        private const val ARG_CATEGORY_ID = "param_category_id"
        private const val ARG_CATEGORY_NAME = "param_category_name"

        fun newInstance(categoryId: String, categoryName: String, onHeight: (Int) -> Unit = {}): HomeBuyMedicineFragment {
            return HomeBuyMedicineFragment().apply {
                this.onHeight = onHeight
                arguments  = Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_CATEGORY_NAME, categoryName)
                }
            }
        }
    }

    private var categoryId = ""
    private var categoryName = ""
    private var onHeight: (Int) -> Unit = {}

    private lateinit var recyclerView: RecyclerView
    private lateinit var moreView: TextView
    private lateinit var medicineAdapter: HomeMedicineAdapter
    private val medicines = arrayListOf<HomeMedicineResultBean.HomeMedicineBean>()

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_buy_medicine, container, false)

    override fun initViews(rootView: View) {
        recyclerView = rootView.findViewById(R.id.rvMedicine)
        moreView = rootView.findViewById(R.id.tvMoreMedicine)
        // The category id is required, and the !! throws if it is absent. A missing name becomes
        // "" through orEmpty.
        categoryId = arguments?.getString(ARG_CATEGORY_ID)!!
        categoryName = arguments?.getString(ARG_CATEGORY_NAME).orEmpty()

        // The adapter shares the medicines list, so refilling it and notifying the adapter updates
        // the rows.
        medicineAdapter = HomeMedicineAdapter(medicines) { _, homeMedicineBean, _ ->
            WebViewActivity.start(requireActivity(), ApiUrls.mShouBase +"product/${homeMedicineBean.product_id}.html?store_id=gS3gI")
            AnalyticsUtils.instance.trackEvent(
                "首页",
                "SeeDoctorFragment",
                "app_homePage_maiyao_click",
                "点击事件",
                "我要买药点击",
                "点击",
                "${homeMedicineBean.cn_comm_name}_${homeMedicineBean.product_id}",
                ApiUrls.mShouBase + "product/${homeMedicineBean.product_id}.html?store_id=gS3gI",
                hashMapOf("type" to categoryName)
            )
        }

        recyclerView.adapter = medicineAdapter

        // Opens the category index page with cid set to the category id from the arguments.
        moreView.noFastClickListener {
            WebViewActivity.start(requireActivity(), ApiUrls.mShouBase + "yilian/category/index?cid=${categoryId}")
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty result leaves the list empty, so the request repeats on every resume until
        // items arrive.
        if (medicines.isEmpty()) {
            loadMedicines()
        }
    }

    private fun loadMedicines() {
        // Requests page "1" with pageSize "4", filtered by category_id_2 equal to the category id
        // and by line_status "0".
        RC.SMALL().create(HomeApi::class.java)
            .searchMedicines(
                mapOf(
                    "page" to "1", "pageSize" to "4",
                    "category_id_2" to categoryId,
                    "line_status" to "0"
                )
            )
            .executeInActivityOrFragment(fragment = this, showLoading = false) {
                medicines.clear()
                // The rows come from data.list of the response; clearing first keeps a repeated
                // load from appending duplicates.
                medicines.addAll(it.data.list)
                medicineAdapter.notifyDataSetChanged()
                onHeight(0)
            }
    }

}
