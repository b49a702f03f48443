package com.selrero.perfectdoc.app.me.mydoctor.myconsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.me.mydoctor.MyDoctorViewModel
import com.selrero.perfectdoc.data.bean.ConsulationResult
import com.selrero.perfectdoc.databinding.FragmentMyConsulationBinding
import com.selrero.perfectdoc.ui.BaseFragment

/**
 * 我的咨询: the consultations of the activity's MyDoctorViewModel for the "from" argument; pull to
 * refresh, scroll to load the next page. A row opens the doctor's chat, its button pays (status 1)
 * or consults the doctor again.
 */
class MyConsulationFragment : BaseFragment() {
    private lateinit var binding: FragmentMyConsulationBinding
    private lateinit var viewModel: MyDoctorViewModel

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyConsulationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(rootView: View) {
        val from = arguments?.getString("from") ?: "4"
        viewModel = ViewModelProvider(requireActivity()).get(MyDoctorViewModel::class.java)
        val adapter = MyConsulationAdapter(requireContext(), emptyList(), object : MyConsulationAdapter.OnConsulationListener {
            override fun onItemClick(item: ConsulationResult?) {
                item?.let { Router.openDoctorChat(it.doctor_id, this@MyConsulationFragment) }
            }

            override fun onConsulationAction(type: Int, doctorId: String, consulationId: String) {
                if (type == 1) {
                    Router.buildPostcard("/ask/ask_question_pay").withString("ask_question_order_id", consulationId).navigation()
                } else {
                    DoctorHomepageV2Activity.start(requireActivity(), doctorId)
                }
            }
        })
        binding.list.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshConsulations(UserSession.getUserId(), from) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreConsulations(UserSession.getUserId(), from) }
        viewModel.consulationList.observe(viewLifecycleOwner) {
            binding.emptyTv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.setValues(it)
        }
        // A further page arrives as a new list above (emptyState follows it); an empty one ends it.
        viewModel.emptyState.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        viewModel.errorState.observe(viewLifecycleOwner) { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.reloadConsulations(UserSession.getUserId(), from)
    }
}
