/*
 * Shows a patient's history case pictures page by page, with selection state that an EventMessage
 * can reset. initViews reads the "id" and "size" arguments, registers on EventBus, asks
 * VisitsViewModel for page 1 and then observes historyPicList. handleViewStatus appends each
 * loaded page to historyList, which the adapter shares, so the list only grows. Load-more raises
 * page before each request, and failure handlers lower it again. clearSelection resets the static
 * selection counters in HistoryUploadActivity and the check flags on every loaded item.
 */
package com.selrero.perfectdoc.app.doctor.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.selrero.perfectdoc.app.doctor.activity.clinic.HistoryUploadActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.adapter.HistoryPictureAdapter
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseBean
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.databinding.FragmentHistoryPictureBinding
import com.selrero.perfectdoc.event.EventMessage
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ext.processResult
import de.greenrobot.event.EventBus

class HistoryPictureFragment : BaseFragment() {
    private lateinit var binding: FragmentHistoryPictureBinding
    private var adapter: HistoryPictureAdapter? = null
    private var size = 0
    /**
     * One-based number of the page last requested; after a failed load-more it goes back to the
     * last page that loaded.
     */
    private var page = 1
    private var patientId = ""
    private val viewModel by viewModels<VisitsViewModel>()
    /**
     * Shared with the adapter by reference; changes here show only after a notify call.
     */
    private val historyList = ArrayList<HistoryCaseListBean>()

    companion object {
        // The "id" and "size" keys must match the ones read back in initViews.
        fun newInstance(id: String, size: Int): HistoryPictureFragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("size", size)
            val fragment = HistoryPictureFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    //清除选择状态
    private fun clearSelection() {
        //重置正在选中的个数
        HistoryUploadActivity.selectedCount = 0
        //重置已选择的图片占位数
        HistoryUploadActivity.selectedCases.clear()
        // Every loaded item is reset, not only the checked ones, so old numbers and tags cannot
        // remain.
        for (item in historyList) {
            item.isChecked = false
            item.number = 0
            item.numTag = ""
        }
        adapter?.notifyDataSetChanged()
    }

    //观察历史病历图片数据
    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel.historyPicList.observe(this) {
            handleViewStatus(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initViews, so each created view is registered once.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers every EventMessage here by this method name; the event's content is
     * ignored.
     */
    fun onEvent(event: EventMessage) {
        clearSelection()
    }

    override fun createView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (inflater != null) {
            binding = FragmentHistoryPictureBinding.inflate(inflater)
        }
        return binding.root
    }

    override fun initViews(view: View?) {
        // A missing argument gives an empty id or a size of 0.
        patientId = arguments?.getString("id", "") ?: ""
        size = arguments?.getInt("size", 0) ?: 0
        EventBus.getDefault().register(this)
        adapter = HistoryPictureAdapter(activity as BaseActivity, this, historyList, size)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            loadNextPage(it)
        })
        viewModel.loadHistoryPics(patientId, page)
        observeData()
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // For example, page 2 becomes 3 before the request; if it fails, page returns to 2 and the
        // next swipe asks for 3 again.
        page++
        viewModel.loadHistoryPics(patientId, page)
    }

    private fun handleViewStatus(viewStatus: ApiResult<HistoryCaseBean>) {
        requireActivity().processResult(
            viewStatus,
            start = {
                showLoading()
            },
            errorCodeBlock = { _, _ ->
                if (page == 1) {
                    binding.emptyLayout.root.visibility = View.VISIBLE
                } else {
                    page--
                }
            },
            exceptionBlock = {
                if (page > 1) page--
            },
            complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            }) {
            if (it.list.isNotEmpty()) {
                binding.emptyLayout.root.visibility = View.GONE
                historyList.addAll(it.list)
                adapter?.notifyDataSetChanged()
                // totalpage is a string, so page 3 matches only "3"; after that match, load-more
                // reports no more data.
                if (page.toString() == it.totalpage) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // An empty later page leaves the shown list and the page number unchanged.
                if (page == 1) {
                    binding.emptyLayout.root.visibility = View.VISIBLE
                }
            }
        }
    }
}
