/*
 * Shows a paged list of credentials for a doctor id taken from the fragment arguments, loading
 * pages through `CredentialsViewModel` into one mutable list that the adapter reads. `initViews`
 * builds the adapter, requests page 1, registers on EventBus, then wires refresh/load-more and the
 * result observer. Refresh resets `pageNum` to 1 and clears the list; load-more increments
 * `pageNum`. The observer appends each non-empty page, shows the empty layout when page 1 has no
 * items, and posts the total on EventBus. Any `Event` on the bus triggers a refresh.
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
import com.selrero.perfectdoc.app.credentials.bean.CredentialsListBean
import com.selrero.perfectdoc.app.credentials.vm.CredentialsViewModel
import com.selrero.perfectdoc.databinding.FragmentCredentialsGoingBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.event.TotalCountEvent
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ext.processResult
import de.greenrobot.event.EventBus

class CredentialsGoingFragment:BaseFragment() {

    private val viewModelLazy by viewModels<CredentialsViewModel>()

    companion object {
        fun newInstance(doctorId:String) : CredentialsGoingFragment {
            var argument = Bundle().apply {
                putString("doctor_id", doctorId)
            }
            return CredentialsGoingFragment().apply {
                arguments = argument
            }
        }
    }

    /**
     * The same instance is handed to the adapter, so it is cleared and appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var list = mutableListOf<CredentialsListBean>()
    
    private lateinit var binding:FragmentCredentialsGoingBinding
    private var adapter: CredentialsAdapter? = null

    /**
     * Missing arguments or a missing key give an empty string.
     */
    private val doctorIdLazy by lazy { arguments?.getString("doctor_id") ?: "" }

    private fun requireViewModel(): CredentialsViewModel {
        return viewModelLazy
    }

    private fun observeData() {
        requireViewModel().credentialsGoingResult.observe(this) { result ->
            requireActivity().processResult(result, start = {
                showLoading()
            }, complete = {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                dismissLoading()
            }
            ) {
                //success
                if (pageNum == 1 && (it?.list == null || it.list.isNullOrEmpty())) {
                    // A first page with no items disables both gestures and shows the empty layout
                    // instead of the list.
                    binding.refreshLayout.setEnableRefresh(false)
                    binding.refreshLayout.setEnableLoadMore(false)
                    binding.emptyLayout.root.visibility = View.VISIBLE
                } else {
                    // Re-enables both gestures, which an earlier empty first page may have turned
                    // off.
                    binding.refreshLayout.setEnableRefresh(true)
                    binding.refreshLayout.setEnableLoadMore(true)
                    // An empty later page marks the end. For example, after pages 1 and 2 loaded,
                    // page 3 returning nothing finishes load-more with no new rows, and `pageNum`
                    // stays at 3.
                    if (it?.list == null || it.list.isNullOrEmpty()) {
                        // to the end
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        // `it` is non-null here because the null case took the other branch.
                        list.addAll(it!!.list)
                        adapter?.notifyDataSetChanged()
                    }
                    binding.emptyLayout.root.visibility = View.GONE
                }
                // Posts a `TotalCountEvent` with the total and 0 when a total is present,
                // otherwise the plain string "0".
                EventBus.getDefault().post(if (it?.total != null) TotalCountEvent(it.total, 0) else "0")
            }
        }
    }

    private fun readDoctorId(): String {
        return doctorIdLazy
    }

    /**
     * The page most recently requested; the observer reads it to tell a first page from later
     * ones.
     */
    private var pageNum: Int = 1

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Incremented before the request, so `pageNum` already equals the page being
                // loaded when its result arrives.
                pageNum++
                requireViewModel().getCredentialsGoingList("1", pageNum, readDoctorId())

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Resetting and clearing before the request makes the new page 1 replace the old
                // rows instead of appending to them.
                pageNum = 1
                list.clear()
                adapter?.notifyDataSetChanged()
                requireViewModel().getCredentialsGoingList("1", pageNum, readDoctorId())
            }

        })
    }

    override fun onDestroy() {
        // Pairs with the registration in `initViews`.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any `Event` posted on the default bus starts a refresh through the layout, which runs
     * `onRefresh`.
     */
    fun onEventMainThread(event: Event){
        binding.refreshLayout.autoRefresh()
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null inflater `binding` is never assigned, and reading `binding.root` throws
        // because it is lateinit.
        inflater?.apply {
            binding = FragmentCredentialsGoingBinding.inflate(this)
        }
        return binding.root
    }

    override fun initViews(view: View?) {

        // A click opens the upload screen with the doctor id, the item's consult id (empty if
        // absent) and its image URL.
        adapter = CredentialsAdapter(requireActivity() as BaseActivity, list) { _:View?, credentialsListBean:CredentialsListBean?, _:Int ->
            UploadCredentialsActivity.start(
                requireActivity(),
                readDoctorId(),
                credentialsListBean?.certificate?.consult_id ?: "",
                credentialsListBean?.certificate?.img_url
            )
        }
        binding.recyclerView.adapter = adapter

        // The first page is requested before the bus registration and listeners are set up.
        requireViewModel().getCredentialsGoingList("1", pageNum, readDoctorId())

        EventBus.getDefault().register(this)
        initRefresh()
        observeData()
    }

}
