/*
 * Shows the signed-in user's followed doctors in a paged, pull-to-refresh list. Tapping a row
 * opens that doctor's homepage, and tapping its live area opens the doctor's live room after a
 * login check. The page counter and the doctors list hold the shared state: the first load, a
 * refresh and an event all set page to 1 and replace the list, while load-more raises page and
 * appends. EventBus registration in initViews is undone in onDestroyView, so refresh events only
 * reach the fragment while it has a view.
 */
package com.selrero.perfectdoc.app.doctor.activity.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.api.home.LiveApi
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.activity.search.AskTheExpertActivity
import com.selrero.perfectdoc.app.doctor.adapter.AttentionDoctorAdapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.utils.ext.mustLogin
import de.greenrobot.event.EventBus

class AttentionDoctorListFragment : BaseFragment() {
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var mRvDoctor: RecyclerView
    private lateinit var mViewEmpty: View
    private lateinit var mTvToAskExpert: TextView
    private lateinit var mAttentionDoctorAdapter: AttentionDoctorAdapter
    /**
     * The adapter receives this same instance, so fetchDoctors changes it in place and then
     * notifies the adapter instead of building a new list.
     */
    private val doctors: MutableList<DoctorInfoV2Bean> = mutableListOf()
    /**
     * This 1-based page number is sent with a page size of 10, so page 3 asks for items 21 to 30.
     */
    private var page = 1

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_attention_dortor, container, false)
    }

    override fun initViews(rootView: View) {
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        mRvDoctor = rootView.findViewById(R.id.rv_doctor)
        mViewEmpty = rootView.findViewById(R.id.rl_empty_view)
        mTvToAskExpert = rootView.findViewById(R.id.tv_to_ask_expert)
        // A null clickedView marks a tap on the row itself and opens the doctor homepage. A tap on
        // the live_rl child needs login before the live room is fetched, and taps on other child
        // views do nothing here.
        mAttentionDoctorAdapter = AttentionDoctorAdapter(this.doctors, true) { clickedView, bean, position ->
            if (clickedView == null) {
                DoctorHomepageV2Activity.start(requireActivity(), "${bean.doctor_id}")
                return@AttentionDoctorAdapter
            }

            if (clickedView.id == R.id.live_rl) {
                mustLogin(activity as BaseActivity) {
                    fetchLiveRoomDetail(bean.live_id!!)
                }
            }
        }
        mRvDoctor.adapter = mAttentionDoctorAdapter
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                fetchDoctors(false)
            }

        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is raised before fetching, so onSuccess sees a page above 1 and appends to
                // the list instead of clearing it.
                page++
                fetchDoctors(false)
            }

        })
        mTvToAskExpert.setOnClickListener {
            AskTheExpertActivity.start(requireActivity())
        }
        // Only this initial load passes true for the loading indicator; refresh, load-more and
        // events pass false.
        fetchDoctors(true)
        EventBus.getDefault().register(this)
    }

    private fun fetchDoctors(showLoading: Boolean) {
        val params = mapOf(
            "uc_login_key" to UserSession.getUserLevel(),
            "user_id" to UserSession.getUserAccount(),
            "type" to "2",
            "page" to page.toString(),
            "pagesize" to "10"
        )
        // One request serves the first load, refresh and load-more, which differ only in the value
        // of page at call time. onFinally stops both the refresh and load-more indicators because
        // the call does not track which gesture started it.
        RC.PIHS()
            .create(DoctorApi::class.java)
            .getMyDoctor(params)
            .executeInActivityOrFragment(
                fragment = this,
                showLoading = showLoading,
                onResponse = {
                    if (page > 1) {
                        // Page is stepped back so the next load-more asks for the same page again;
                        // a load-more that moved page from 2 to 3 returns it to 2, and page 1
                        // stays at 1.
                        page--
                    }
                    mViewEmpty.visibility = View.VISIBLE

                },
                onFinally = {
                    smartRefreshLayout.finishLoadMore()
                    smartRefreshLayout.finishRefresh()
                },
                onSuccess = { response ->
                    val items = response.data
                    if (items != null) {
                        // Page 1 replaces the whole list and decides whether the empty view shows.
                        // Later pages only append, so a later page with no list leaves the rows
                        // and the empty view unchanged. A null data field skips all of this,
                        // including the notify.
                        if (page == 1) {
                            doctors.clear()
                            if (items.list != null) {
                                doctors.addAll(items.list)
                                mViewEmpty.visibility = View.GONE
                            } else {
                                mViewEmpty.visibility = View.VISIBLE
                            }
                        } else {
                            if (items.list != null) {
                                doctors.addAll(items.list)
                            }
                        }

                        mAttentionDoctorAdapter.notifyDataSetChanged()
                    }
                }
            )

    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    /**
     * The greenrobot EventBus delivers this on the main thread because of its onEventMainThread
     * name. A follow change or a live-status change reloads from page 1 with no loading indicator,
     * and other event types are ignored.
     */
    fun onEventMainThread(refreshEvent: Event) {
        if(refreshEvent.type == "follow_status_update" || refreshEvent.type == "refresh_live_status"){
            page = 1
            fetchDoctors(false)
        }
    }

    /**
     * The subscription goes to addDisposable as soon as it starts. The loading dialog shown on
     * subscribe is dismissed in onFinally whether or not the call succeeds.
     */
    private fun fetchLiveRoomDetail(id: String) {
        RC.Live()
            .create(LiveApi::class.java)
            .getLiveDetail(
                mapOf(
                    "id" to id,
                    "user_id" to UserSession.getUserAccount(),
                    "username" to UserSession.getUserCode()
                )
            )
            .doOnSubscribe {
                addDisposable(it)
            }
            .executeInActivityOrFragment(
                onSubscribe = { showLoading() },
                onSuccess = { response ->
                    response.data?.let {
                        // Status "0" opens LiveNoticeActivity with the room id, and "1" hands the
                        // whole detail to LaunchLiveManager. Nothing opens when liveDetail is null
                        // or the status is any other value.
                        if(it.liveDetail != null) {
                            if (it.live_status == "0") {
                                LiveNoticeActivity.start(requireContext(), it.id)
                            } else if (it.live_status == "1") {
                                LaunchLiveManager.instance
                                    .launchLive(requireActivity(), it)
                            }
                        }

                    }
                },
                onFinally = {
                    dismissLoading()

                }
            )
    }
    companion object{
        fun newInstance(): AttentionDoctorListFragment {
            return AttentionDoctorListFragment()
        }
    }
}
