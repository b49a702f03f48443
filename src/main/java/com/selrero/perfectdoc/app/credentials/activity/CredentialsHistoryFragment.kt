/*
 * Shows a paged history of credentials for one doctor, whose id comes from the arguments set by
 * newInstance. initViews binds the adapter to the shared items list, requests the first page, then
 * wires refresh and load-more and observes the view model. Each result goes through
 * handleViewState, which appends rows, toggles the empty layout and gestures, and posts a total
 * count over EventBus. The page counter and items list are shared by the listeners and the
 * handler, so refresh resets both before asking for page 1.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.app.credentials.adapter.CredentialsAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.CredentialsListBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.databinding.FragmentCredentialsHistoryBinding
import com.selrero.perfectdoc.event.TotalCountEvent
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ext.processResult
import de.greenrobot.event.EventBus

class CredentialsHistoryFragment : BaseFragment() {
    companion object {
        /**
         * Stores the id under "doctor_id", the key doctorId reads back; a missing argument gives
         * an empty string.
         */
        fun newInstance(doctorId: String) =
            CredentialsHistoryFragment().apply { arguments = Bundle().apply {
                putString("doctor_id", doctorId)
            } }
    }
    private lateinit var binding: FragmentCredentialsHistoryBinding
    private var adapter: CredentialsAdapter? = null
    private val viewModel by viewModels<CredentialsViewModel>()
    /**
     * The adapter holds this list, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private val items = mutableListOf<CredentialsListBean>()
    private var page = 1
    private val doctorId by lazy { arguments?.getString("doctor_id").orEmpty() }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCredentialsHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(view: View?) {
        adapter = CredentialsAdapter(requireActivity() as BaseActivity, items){ _, _, _ ->
        }.apply {
            binding.recyclerView.setAdapter(this)
        }
        viewModel.getCredentialsHistoryList("0", page, doctorId)
        initRefresh()
        observeData()
    }

    private fun observeData() {
        viewModel.credentialsHistoryResult.observe(this){
            handleViewState(it)
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so the handler sees the page just requested.
                page++
                viewModel.getCredentialsHistoryList("0", page, doctorId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clearing first makes page 1 results land in an empty list instead of duplicating
                // earlier rows.
                items.clear()
                adapter?.notifyDataSetChanged()
                viewModel.getCredentialsHistoryList("0", page, doctorId)
            }
        })
    }


    private fun handleViewState(viewStatus: ApiResult<CredentialsBean>) {
        // The complete lambda stops both the refresh and load-more animations, since either
        // gesture may have started the request.
        requireActivity().processResult(viewStatus, start = {
            showLoading()
        }, complete = {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            dismissLoading()
        }){
            val credentialsList = it?.list
            // Nothing on page 1 means no records at all, so both gestures are turned off and the
            // empty layout is shown.
            if (page == 1 && (credentialsList == null || credentialsList?.isEmpty() == true)) {
                binding.refreshLayout.setEnableRefresh(false)
                binding.refreshLayout.setEnableLoadMore(false)
                binding.emptyLayout.root.visibility = View.VISIBLE
            } else {
                binding.refreshLayout.setEnableRefresh(true)
                binding.refreshLayout.setEnableLoadMore(true)
                // On later pages an empty list marks the end, so load-more is finished with no
                // more data and nothing is appended.
                if (credentialsList.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    items.addAll(credentialsList)
                    adapter?.notifyDataSetChanged()
                }
                binding.emptyLayout.root.visibility = View.GONE
            }
            // Publish the total record count, or "0" when none is reported
            EventBus.getDefault().post(it?.total?.let { total ->
                TotalCountEvent(total, 1)
            } ?: "0")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
