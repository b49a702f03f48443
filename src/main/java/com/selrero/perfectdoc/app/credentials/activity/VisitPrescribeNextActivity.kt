/*
 * Shows a paged list of doctors for a follow-up prescription, loaded through CredentialsViewModel
 * for the doctor id passed in the intent, and hands the chosen doctor with the recipe, consult and
 * dp recipe ids to VisitPrescribeLeaveMsgActivity. onCreate inflates the binding, then initView
 * builds the adapter and requests page 1, setupListeners wires refresh and load-more, and
 * observeData handles each result. Every loaded page is appended to the shared doctors list that
 * the adapter reads, while pageIndex and loadingPage track the last confirmed page and the page in
 * flight.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.credentials.adapter.ServerDoctorAdapter
import com.selrero.perfectdoc.app.credentials.bean.ServerDoctorBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.databinding.ActivityVisitPrescribindgNextBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class VisitPrescribeNextActivity : BaseActivity() {
    private lateinit var binding: ActivityVisitPrescribindgNextBinding
    private var adapter: ServerDoctorAdapter? = null
    private val viewModel by viewModels<CredentialsViewModel>()

    /**
     * The extras are read on first use, and a missing extra becomes an empty string that is passed
     * on unchanged.
     */
    private val doctorId by lazy {
        intent.getStringExtra(doctorIdKey) ?: ""
    }
    private val recipeId by lazy {
        intent.getStringExtra(recipeIdKey) ?: ""
    }
    private val consultId by lazy {
        intent.getStringExtra(consultIdKey) ?: ""
    }
    private val dpRecipeId by lazy {
        intent.getStringExtra(dpRecipeIdKey) ?: ""
    }

    /**
     * The adapter holds this same list, so the list is changed in place and the adapter is then
     * notified.
     */
    private val doctors = ArrayList<ServerDoctorBean>()
    private var pageIndex = 1
    private var loadingPage = 1

    private fun initView() {
        setTitle("复诊开方")
        // A null row falls back to empty id and name, and finish removes this screen once a doctor
        // is picked.
        adapter = ServerDoctorAdapter(doctors){ _, data, _ ->
            VisitPrescribeLeaveMsgActivity.launch(this, data?.doctor_id
                    ?: "", data?.doctor_name ?: "", recipeId, consultId, dpRecipeId)
            finish()
        }
        binding.recyclerView.adapter = adapter
        viewModel.getServerDoctorList(pageIndex, doctorId)
    }

    private fun observeData() {
        // The complete callback stops both the refresh and load-more indicators, whichever one
        // started the request.
        viewModel.serverDoctorListResult.observe(this) { viewStatus ->
            processResult(viewStatus, start = {
                showLoading()
            }, complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            }, success = {
                pageIndex = loadingPage
                if (pageIndex == 1 && it.isEmpty()) {
                    // An empty first page, for example loadingPage 1 returning no rows, disables
                    // both gestures because there is nothing to refresh or extend.
                    binding.refreshLayout.setEnableRefresh(
                        false
                    )
                    binding.refreshLayout.setEnableLoadMore(
                        false
                    )
                } else {
                    binding.refreshLayout.setEnableRefresh(
                        true
                    )
                    binding.refreshLayout.setEnableLoadMore(
                        true
                    )
                    // An empty later page, for example page 3 after pages 1 and 2, keeps the
                    // existing rows and marks the footer as having no more data.
                    if (it.isEmpty()){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    doctors.addAll(it)
                    adapter?.notifyDataSetChanged()

                }
            })
        }
    }

    private fun setupListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // load the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Recorded before the request and copied to pageIndex on success, so the success
                // handler can tell a later page from page 1 and a failed page is requested again.
                loadingPage = pageIndex + 1
                viewModel.getServerDoctorList(loadingPage, doctorId)
            }

            // reload from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both counters are reset so the next load-more asks for page 2, and the list is
                // cleared first so old rows are not mixed with the new page 1.
                pageIndex = 1
                loadingPage = 1
                doctors.clear()
                adapter?.notifyDataSetChanged()
                viewModel.getServerDoctorList(pageIndex, doctorId)
            }
        })
        // Tapping noDoctorDataView2 closes the screen.
        binding.noDoctorDataView2.noFastClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and setupListeners touch its views.
        binding = ActivityVisitPrescribindgNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setupListeners()
        observeData()

    }

    companion object NextIntentLauncher {

        /**
         * The keys are private, so only start writes extras under the names that the lazy readers
         * look up.
         */
        private const val doctorIdKey = "doctor_id"
        private const val recipeIdKey = "recipe_id"
        private const val consultIdKey = "consult_id"
        private const val dpRecipeIdKey = "dp_recipe_id"

        fun start(context: Context, doctorId: String, recipeId: String, consultId: String, dpRecipeId: String) {
            val intent = Intent(context, VisitPrescribeNextActivity::class.java)
            intent.putExtra(doctorIdKey, doctorId)
            intent.putExtra(recipeIdKey, recipeId)
            intent.putExtra(consultIdKey, consultId)
            intent.putExtra(dpRecipeIdKey, dpRecipeId)
            context.startActivity(intent)
        }
    }

}
