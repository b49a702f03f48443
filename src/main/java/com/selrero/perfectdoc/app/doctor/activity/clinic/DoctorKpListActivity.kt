/*
 * Shows one doctor's paged list of popular-science items, fed by the `popularScienceLiveData` and
 * `doctorInfoLiveData` streams of `ClinicViewModel`. Tapping an item opens its URL in
 * `WebViewActivity`. `initView` builds the adapter over `mList` and requests page 1 and the doctor
 * info. The observers in `initData` append each delivered page to `mList`, and the refresh
 * listener resets `pageIndex` while load-more advances it. The observer calls `mDoctorKpAdapter`,
 * which is only assigned in `initView`, so that must run before any page is delivered.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.DoctorKpAdapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.base.BindingActivity
import com.selrero.perfectdoc.databinding.ActivityDortorKpListBinding
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.ShareDialog

@Deprecated(message = "医生科普列表，弃用")
class DoctorKpListActivity : BindingActivity<ActivityDortorKpListBinding, ClinicViewModel>() {

    companion object {
        private const val PARAMS_HASH_DOCTOR_ID = "params_hash_doctor_id"
        private const val PARAMS_HASH_DOCTOR_NAME = "params_hash_doctor_name"
        private const val PARAMS_DOCTOR_ID = "params_doctor_id"

        @JvmStatic
        fun start(context: Context, hashDoctorId: String, doctorName: String, doctorId: String) {
            context.startActivity(Intent(context, DoctorKpListActivity::class.java).putExtra(PARAMS_HASH_DOCTOR_ID, hashDoctorId)
                .putExtra(PARAMS_HASH_DOCTOR_NAME, doctorName)
                .putExtra(PARAMS_DOCTOR_ID, doctorId)
            )
        }
    }


    /**
     * Read once, on first access; `!!` throws if the extra is absent, so the screen must be opened
     * through `start`.
     */
    private val hashDoctorId: String by lazy { intent.getStringExtra(PARAMS_HASH_DOCTOR_ID)!! }
    private val hashDoctorName: String by lazy { intent.getStringExtra(PARAMS_HASH_DOCTOR_NAME)!! }
    private val doctorId: String by lazy { intent.getStringExtra(PARAMS_DOCTOR_ID)!! }
    private lateinit var mDoctorKpAdapter: DoctorKpAdapter
    private var mDoctorInfo: DoctorInfoV2Bean? = null
    /**
     * The 1-based page to request next: refresh sets it to 1 and load-more increments it before
     * requesting.
     */
    private var pageIndex = 1
    /**
     * The adapter is built over this same list instance, so every change to it is followed by
     * `notifyDataSetChanged`.
     */
    private var mList = arrayListOf<PopularScienceListBean.PopularScienceBean>()

    override fun initData() {
        mViewModel.popularScienceLiveData.observe(this, Observer {
            // Switches the loading dialog on or off to match each emitted state, not only the
            // first.
            if (it.showLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
            it.payload?.run {
                mList.addAll(list)
                mDoctorKpAdapter.notifyDataSetChanged()
                // An empty page is taken to mean the list is exhausted, so further load-more
                // gestures are disabled.
                if (list == null || list.isEmpty()) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            // Both finish calls are made because one listener serves both gestures, and either may
            // be the one in progress.
            if (it.requestEnd) {
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        })

        mViewModel.doctorInfoLiveData.observe(this, Observer {
            // Kept only so `showShareDialog` has share data; it stays null until this request
            // answers.
            mDoctorInfo = it.payload
        })
    }

    override fun initTitleBar(title: String?) {
        setStatusBarColor(R.color.color_1e6fff, false)
        setTitleBgColor(R.color.color_1e6fff)
        setTitleTvColor(R.color.color_ffffff)
        setTitle(title)
        setTitleLeft("", R.drawable.ic_back_white)
        setTitleClickListener(View.OnClickListener {
            when (it.id) {
                // Only the left title item is handled, and it closes the screen.
                R.id.title_left_tv -> finish()
                else -> {
                }
            }
        })
    }

    override fun initListener() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                // The list is cleared and the adapter notified before the request, so old rows are
                // gone while page 1 loads.
                mList.clear()
                mDoctorKpAdapter.notifyDataSetChanged()
                mViewModel.loadPopularScience(false, hashDoctorId, pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                mViewModel.loadPopularScience(false, hashDoctorId, pageIndex)
            }
        })
    }

    override fun onViewClick(view: View?) {
    }

    override fun initView() {
        // A non-empty name is placed in front of the suffix string; an empty name falls back to
        // the generic title.
        initTitleBar(if (hashDoctorName.isEmpty()) "科普资料" else "$hashDoctorName" + "医生的科普资料")
        mBinding.rvKpList.run {
            // The click callback ignores the view and position and opens the tapped item's `url`.
            mDoctorKpAdapter = DoctorKpAdapter(mList) { view, data, position ->
                WebViewActivity.start(this@DoctorKpListActivity, data.url)
            }
            adapter = mDoctorKpAdapter
        }

        // Only this first load shows the loading dialog; refresh and load-more pass `false`.
        mViewModel.loadPopularScience(showLoading = true, hashDoctorId = hashDoctorId, page = pageIndex)
        mViewModel.loadDoctorInfo(doctorId)
    }


    private fun showShareDialog() {
        // Does nothing while the doctor info or its `share_info` is still null.
        mDoctorInfo?.share_info?.apply {
            ShareDialog.ShareDialogBuilder(this@DoctorKpListActivity)
                .setDescription(desc)
                .setTitle(title)
                .setUrl(link)
                .setThumbUrl(img)
                .build().show()
        }

    }


}
