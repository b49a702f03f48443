/*
 * Applies one page of popular-science results to the activity's list and keeps activity.pageIndex
 * in line with the pages that actually loaded.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import androidx.lifecycle.Observer
import com.selrero.perfectdoc.app.doctor.bean.PopularScienceListBean
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.utils.ext.processResult

class PopularScienceObserver(private val activity: DoctorHomepageV2Activity):Observer<ApiResult<PopularScienceListBean>> {
    override fun onChanged(result: ApiResult<PopularScienceListBean>) {
       // On an error code or an exception the page counter steps back by one but never below zero,
       // e.g. 3 becomes 2 and 0 stays 0; the pull-to-refresh is finished in every case.
       activity.processResult(result, errorCodeBlock = { _, _ ->
           if (activity.pageIndex >= 1) activity.pageIndex--
       }, exceptionBlock = {
           if (activity.pageIndex >= 1) activity.pageIndex--
       }, complete = {
           activity.binding.refreshLayout.finishRefresh()
       }, success = {
           if (it.list.isNullOrEmpty()) {
               // A null or empty list ends load-more with false and leaves the items already shown
               // untouched.
               activity.binding.refreshLayout.finishLoadMore(false)
           } else {
               // Page 1 counts as a fresh load, so old items are dropped and the tab is added with
               // the total count before the new items are appended.
               if (activity.pageIndex == 1) {
                   activity.popularScienceList.clear()
                   activity.addPopularScienceTab(it.totalcount)
               }
               activity.popularScienceList.addAll(it.list)
               activity.popularScienceAdapter.notifyDataSetChanged()
           }
       })
    }
}
