/*
 * Shows a doctor's service reviews as a row of tag counts above a paged, pull-to-refresh list of
 * comments. On creation the counts are fetched first. When that succeeds, the first tag is marked
 * checked and page one of the list is loaded with tag "0". Tapping a count tag resets page to 1
 * and reloads the list for that tag; after that, refresh reloads page one and load-more fetches
 * the next page. The page and tagId fields are the shared state that the listeners and both
 * loaders read.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.adapter.CommentCountAdapter
import com.selrero.perfectdoc.app.doctor.adapter.CommentListAdapter
import com.selrero.perfectdoc.app.doctor.bean.CommentBean
import com.selrero.perfectdoc.app.doctor.bean.CommentCountBean
import com.selrero.perfectdoc.app.doctor.bean.CommentCountResultBean
import com.selrero.perfectdoc.app.doctor.bean.CommentListResultBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.bindView
import io.reactivex.Observable

/**
 * 医生服务评价列表
 */
class DoctorCommentListActivity : BaseActivity() {

    companion object {

        private const val PARAMS_DOCTOR_ID = "params_doctor_id"
        private const val PARAMS_DOCTOR_NAME = "params_doctor_name"

        @JvmStatic
        fun start(context: Context, doctorId: String, doctorName: String) {
            val intent = Intent(context, DoctorCommentListActivity::class.java)
                    .putExtra(PARAMS_DOCTOR_ID, doctorId)
                    .putExtra(PARAMS_DOCTOR_NAME, doctorName)
            context.startActivity(intent)
        }

    }

    private lateinit var doctorId: String
    private lateinit var doctorName: String

    private lateinit var commentCountAdapter: CommentCountAdapter
    private lateinit var commentListAdapter: CommentListAdapter

    private val rvCommentCensus: RecyclerView by bindView(R.id.rv_comment_census)
    private val rvComment: RecyclerView by bindView(R.id.rv_comment)
    private val smartRefreshLayout: SmartRefreshLayout by bindView(R.id.smartRefreshLayout)

    private val commentCounts = mutableListOf<CommentCountBean>()

    private val comments = mutableListOf<CommentBean>()

    /**
     * One-based page index sent to the server; when it is 1, the list is replaced rather than
     * appended to.
     */
    private var page = 1

    // "-1" means no tag has been selected yet
    private var tagId = "-1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_doctor_comment_list)
        initView()
    }

    private fun initView() {
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID) ?: ""
        doctorName = intent.getStringExtra(PARAMS_DOCTOR_NAME) ?: ""
        initTitleBar("$doctorName${'医'}生的服务评价")

        // The click callback only updates the paging state and reloads the list; it does not touch
        // commentCounts or their checked flags.
        commentCountAdapter = CommentCountAdapter(commentCounts) {
            page = 1
            tagId = it.tag_id.toString()
            loadCommentList(tagId)
        }
        rvCommentCensus.adapter = commentCountAdapter

        getCommentCount()

        commentListAdapter = CommentListAdapter(comments)
        rvComment.adapter = commentListAdapter

        smartRefreshLayout.setOnRefreshListener { _ ->
            if (tagId != "-1") {
                page = 1
                loadCommentList(tagId)
            } else {
                getCommentCount()
            }
        }

        // With no tag selected, load-more only ends the footer animation. Paging stays off until a
        // tag is tapped, because the initial load with "0" never assigns tagId.
        smartRefreshLayout.setOnLoadMoreListener { _ ->
            if (tagId != "-1") {
                page += 1
                loadCommentList(tagId)
            } else {
                smartRefreshLayout.finishLoadMore()
            }

        }

    }

    private fun getCommentCount() {
        val service = RC.PIHS().create(DoctorApi::class.java)
        val request: Observable<HttpResponse<CommentCountResultBean>> = service.countComment(hashMapOf(
                "doctor_id" to doctorId,
                "user_id" to UserSession.getUserId()
        ))
        // Both animations are stopped here only on error. On success, the follow-up
        // loadCommentList call stops them in its onFinally.
        request.executeInActivityOrFragment(activity = this, onError = {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }) {
            commentCounts.clear()
            commentCounts.addAll(it.data.count_total)
            // Guards the index access when the server returns no tags, which leaves nothing
            // checked.
            if (commentCounts.size != 0) {
                commentCounts[0].checked = true
            }
            commentCountAdapter.notifyDataSetChanged()
            // Passes "0" without assigning the tagId field, so that field stays "-1".
            loadCommentList("0")
        }
    }

    private fun loadCommentList(tagId: String) {
        val service = RC.PIHS().create(DoctorApi::class.java)
        val request: Observable<HttpResponse<CommentListResultBean>> = service.getCommentList(hashMapOf(
                "tag_id" to tagId,
                "doctor_id" to doctorId,
                "user_id" to UserSession.getUserId(),
                "page" to page.toString()
        ))
        // showLoading is true only for page 1. onFinally ends both the refresh and load-more
        // animations, whichever one started the call.
        request.executeInActivityOrFragment(activity = this, showLoading = page == 1, onFinally = {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }) {
            // For example, page 1 clears the list and then fills it, while page 3 appends to the
            // items already loaded from pages 1 and 2.
            if (page == 1) comments.clear()
            comments.addAll(it.data.comment_list)
            commentListAdapter.notifyDataSetChanged()
        }
    }

}
