/*
 * Shows a two-column paged grid of live replay entries for one id, fetching each page through the
 * view model and appending results as they arrive. initView reads the arguments, registers with
 * EventBus, installs the adapter and requests page 1. Load-more bumps the page and requests the
 * next one, and a "refresh_live_play_back" event restarts from page 1 with an empty adapter.
 * Tapping an entry either opens a web page or requests live detail, whose observed result starts
 * playback.
 */
package com.selrero.perfectdoc.app.home.home.yl

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils
import com.selrero.perfectdoc.app.home.home.yl.adapter.LiveNoticeAdapter
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.base.BindingFragment
import com.selrero.perfectdoc.databinding.FragmentLiveReplayLayoutBinding
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClick
import de.greenrobot.event.EventBus

class LiveReplayFragment :
    BindingFragment<FragmentLiveReplayLayoutBinding, DoctorLiveListViewModel>() {

    /**
     * Page counter shared by load-more and the refresh event: it starts at 1, grows by one per
     * load-more and is reset to 1 on refresh.
     */
    private var page: Int = 1

    private lateinit var liveNoticeAdapter: LiveNoticeAdapter

    private lateinit var id: String
    private lateinit var title: String
    private lateinit var weight: String
    /**
     * Once true, loading states from the playback stream no longer show the activity's loading
     * dialog; a caller passing true in the arguments suppresses it from the start.
     */
    private var exitData: Boolean = false

    override fun initListener() {
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so after page 1 the next load-more asks for page 2.
            page++
            mViewModel.requestPlayBack(id, page)
        }
    }

    override fun initView() {
        // Calling toString on a null String? yields the text "null" instead of throwing, so these
        // lateinit fields are always set.
        id = arguments?.getString(ARG_ID).toString()
        title = arguments?.getString(ARG_TITLE).toString()
        weight = arguments?.getString(ARG_WEIGHT).toString()
        exitData = arguments?.getBoolean(ARG_IS_EXIT_DATA, false) ?: false
        // Paired with the unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this)
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 2)
        liveNoticeAdapter = newNoticeAdapter()

        mBinding.recyclerView.adapter = liveNoticeAdapter
        mViewModel.requestPlayBack(id, page)
    }

    private fun newNoticeAdapter(): LiveNoticeAdapter =
        LiveNoticeAdapter(ArrayList(), true) { v, notice, position ->
            checkLoginAndFastClick(requireActivity() as BaseActivity) {
                // A url_type of "1" opens vz_url in a web view; "2" fetches the live detail first,
                // which the liveDetailLiveData observer handles; any other value only shows a
                // toast.
                if (notice.url_type == "1") {
                    WebViewActivity.start(mBinding.recyclerView.context, notice.vz_url)
                } else if (notice.url_type == "2") {//直播室
                    mViewModel.requestLiveDetail(notice.id)
                } else {
                    ToastUtils.showShort("此类型直播不存在")
                }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(refreshEvent: Event) {
        when (refreshEvent.type) {
            "refresh_live_play_back" -> {
                page = 1
                // Replacing the adapter with an empty one drops every page appended so far before
                // page 1 is requested again.
                liveNoticeAdapter = newNoticeAdapter()
                mBinding.recyclerView.adapter = liveNoticeAdapter
                mViewModel.requestPlayBack(id, page)
            }
        }
    }


    override fun initData() {

        // The flags on one state are checked independently and in this order, so a single state
        // can both append items and end the request.
        mViewModel.playBackLiveData.observe(this, Observer { state ->
            if (state.showLoading && !exitData) {
                exitData = true
                (activity as BaseActivity).showLoading()
            }
            if (state.showEmpty) {
                mBinding.emptyViewLayout.emptyViewText.text = "暂无回放视频"
                mBinding.emptyViewLayout.emptyViewLayout.visibility = View.VISIBLE
            }
            // A null payload is treated as the end of the data and disables further load-more.
            if (state.payload != null) {
                liveNoticeAdapter.appendNotices(state.payload!!)
            } else {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            // Closes both the load-more indicator and the activity loading dialog shown above.
            if (state.requestEnd) {
                mBinding.refreshLayout.finishLoadMore()
                (activity as BaseActivity).dismissLoading()
            }
        })


        mViewModel.liveDetailLiveData.observe(this, Observer { state ->
            if (state.showLoading) {
                showLoading()
            } else {
                dismissLoading()
            }

            if (state.payload != null) {
                // A detail without vodList has no replay yet, so playback is not launched.
                if(state.payload!!.vodList!=null){
                    LaunchLiveManager.instance.launchPlayback(requireActivity(), state.payload!!)
                }else{
                    ToastUtils.showShort("正在生成回放中，不能观看~")
                }
            }
            if (state.requestEnd) {
                dismissLoading()
            }
        })
    }

    override fun onViewClick(view: View?) {
    }

    companion object Factory {
        private const val ARG_ID = "id"
        private const val ARG_TITLE = "title"
        private const val ARG_WEIGHT = "weight"
        private const val ARG_IS_EXIT_DATA = "isExitData"

        /**
         * Packs the four values into the arguments Bundle, which initView reads back under the
         * same keys.
         */
        fun newInstance(id: String, title: String, weight: String, isExitData: Boolean): LiveReplayFragment =
            LiveReplayFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, id)
                    putString(ARG_TITLE, title)
                    putString(ARG_WEIGHT, weight)
                    putBoolean(ARG_IS_EXIT_DATA, isExitData)
                }
            }
    }
}
