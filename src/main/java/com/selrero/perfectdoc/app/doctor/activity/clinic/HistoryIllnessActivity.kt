/*
 * A screen that lists past case records page by page and hands the chosen record's case content
 * back to the screen that opened it. onCreate inflates the layout, builds the adapter over the
 * shared cases list and asks for page 1, then wires pull and load-more to the page counter, then
 * starts observing the view model's results. Each result passes through processResult, which shows
 * and hides the loading state, steps page back on failure, and on success replaces or extends the
 * rows. The page field is shared by the listener and the result handler, which reads it to tell a
 * first page from a later one.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.HistoryIllnessAdapter
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.databinding.ActivityHistoryIllnessBinding
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.processResult

class HistoryIllnessActivity : BaseActivity() {
    private val viewModel by viewModels<VisitsViewModel>()

    private lateinit var binding: ActivityHistoryIllnessBinding

    companion object {

        const val REQUEST_CODE = 10001

        /**
         * 启动
         */
        fun start(context: Context) {
            // The context must be an Activity, because the cast throws otherwise; the result
            // reaches that activity's onActivityResult under REQUEST_CODE.
            val starter = Intent(context, HistoryIllnessActivity::class.java)
            (context as Activity).startActivityForResult(starter, REQUEST_CODE)
        }
    }

    /**
     * One-based page counter: load-more raises it, refresh resets it to 1, and a failed later page
     * lowers it again.
     */
    private var page = 1

    private lateinit var historyIllnessAdapter: HistoryIllnessAdapter

    /**
     * The adapter holds this same list, so rows are changed in place here and then announced with
     * notifyDataSetChanged.
     */
    private val cases: ArrayList<HistoryCaseListBean> = ArrayList()

    private fun initView() {
        setTitle("历史病情")
        // Tapping a row returns its case_content under the "DESC" extra with RESULT_OK and closes
        // the screen.
        historyIllnessAdapter = HistoryIllnessAdapter(cases) { _, t, _ ->
            setResult(RESULT_OK, Intent().putExtra("DESC", t.case_content))
            finish()
        }

        binding.recyclerView.adapter = historyIllnessAdapter
        // The first request is made before observeData runs, and LiveData still hands over its
        // latest value once the observer is active.
        viewModel.loadHistoryCases(page)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel.historyCase.observe(this) {
            onDataStatusChanged(it)
        }
    }

    private fun setupRefresh() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // load more: request the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadHistoryCases(page)
            }

            // pull to refresh: start again from the first page
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The list is emptied when page 1 arrives, so the reloaded rows
                // replace the old ones instead of being appended after them.
                viewModel.loadHistoryCases(page)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryIllnessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        setupRefresh()
        observeData()
    }

    private fun onDataStatusChanged(viewStatus: ApiResult<HistoryCaseBean>) {
        processResult(viewStatus,
            start = { showLoading() },
            // A failed load-more rolls the page back, so the next pull asks for it again.
            errorCodeBlock = { _, _ -> if (page > 1) page-- },
            exceptionBlock = { if (page > 1) page-- },
            complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            },
            success = { data ->
                if (page == 1) {
                    cases.clear()
                    historyIllnessAdapter.notifyDataSetChanged()
                }
                if (data.list.isNotEmpty()) {
                    binding.emptyLayout.root.visibility = View.GONE
                    cases.addAll(data.list)
                    historyIllnessAdapter.notifyDataSetChanged()
                    // totalpage is compared as text, so page 3 against "3" stops further
                    // load-more.
                    if (page.toString() == data.totalpage) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty later page keeps the rows already shown, and the empty view appears
                    // only when page 1 has no rows.
                    if (page == 1) {
                        binding.emptyLayout.root.visibility = View.VISIBLE
                    }
                }
            })
    }
}
