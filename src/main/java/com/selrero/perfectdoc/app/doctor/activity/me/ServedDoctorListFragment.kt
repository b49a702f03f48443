package com.selrero.perfectdoc.app.doctor.activity.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.ServedDoctorAdapter
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.databinding.FragmentServedDortorBinding
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseFragment

/**
 * 服务过我的医生: the doctors of type 1 of my-doctor-new, ten a page; pull to refresh, scroll to
 * load more. A row opens the doctor's homepage, its unread badge the chat.
 */
class ServedDoctorListFragment : BaseFragment() {
    private lateinit var binding: FragmentServedDortorBinding
    private lateinit var adapter: ServedDoctorAdapter
    private val doctors: MutableList<ServedDoctorBean> = mutableListOf()
    private var page = 1

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentServedDortorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(rootView: View) {
        adapter = ServedDoctorAdapter(doctors) { view, bean, position ->
            if (view == null) {
                DoctorHomepageV2Activity.start(requireActivity(), bean.doctor_id)
            } else if (view.id == R.id.layoutUnReadMsg) {
                bean.unReadMsg = 0
                adapter.notifyItemChanged(position)
                Router.openDoctorChat(bean.doctor_id, this)
            }
        }
        binding.rvDoctor.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            fetchDoctors(false)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            page++
            fetchDoctors(false)
        }
        fetchDoctors(true)
    }

    private fun fetchDoctors(showLoading: Boolean) {
        val params = mapOf(
            "uc_login_key" to UserSession.getUserLevel(),
            "user_id" to UserSession.getUserAccount(),
            "type" to "1",
            "page" to page.toString(),
            "pagesize" to "10"
        )
        RC.PIHS().create(DoctorApi::class.java).getMyDoctorServe(params).executeInActivityOrFragment(
            fragment = this,
            showLoading = showLoading,
            onResponse = { if (page > 1) page-- },
            onFinally = {
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.finishRefresh()
            },
            onSuccess = { response ->
                if (page == 1) doctors.clear()
                response.data?.list?.let { doctors.addAll(it) }
                binding.layoutEmptyView.visibility = if (doctors.isEmpty()) View.VISIBLE else View.GONE
                adapter.notifyDataSetChanged()
            }
        )
    }

    companion object {
        fun newInstance(): ServedDoctorListFragment {
            return ServedDoctorListFragment()
        }
    }
}
