/*
 * Shows the details of one complaint and its feedback, fetched from the complaint API. The values
 * for the request come from the intent extras set by start(). onCreate sets the layout and reads
 * those extras into businessId and complaintId, then calls loadComplaintDetail. That method builds
 * the request parameters, and on success it fills the bound views. The views differ by whether the
 * complaint has been handled. The complaint's photos are passed to showPhotos.
 */
package com.selrero.perfectdoc.app.me.activity.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.complaint.api.ComplaintApi
import com.selrero.perfectdoc.app.me.adapter.ImageGridAdapter
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ext.bindView

import kotlin.jvm.JvmStatic

class OrderComplaintFeedBackDetailActivity : BaseActivity() {
    /**
     * 图片适配器
     */
    private lateinit var imageAdapter: ImageGridAdapter
    private val contentScroll by bindView<NestedScrollView>(R.id.nsContent)
    private val titleText by bindView<TextView>(R.id.tv_complaint_title)
    private val tagText by bindView<TextView>(R.id.tv_complaint_tag)
    //服务人员内容
    private val servicePersonContent by bindView<LinearLayout>(R.id.ll_service_person_content)
    //处理时间
    private val processTimeText by bindView<TextView>(R.id.tv_process_time)
    //处理意见
    private val processSuggestText by bindView<TextView>(R.id.tv_process_suggest)
    private val splitView by bindView<View>(R.id.v_split)
    //投诉时间
    private val complaintTimeText by bindView<TextView>(R.id.tv_complaint_time)
    //投诉原因
    private val complaintReasonText by bindView<TextView>(R.id.tv_complaint_reason)
    //投诉内容
    private val complaintContentText by bindView<TextView>(R.id.tv_complaint_content)
    //图片列表
    private val photoList by bindView<RecyclerView>(R.id.rv_complaint_photo)
    /**
     * Both ids hold an empty string when the matching extra is missing, and loadComplaintDetail
     * sends only the ids that are non-empty.
     */
    private var businessId: String = ""
    private var complaintId: String = ""

    /**
     * The id parameter may be null, and initView turns a null extra into an empty string.
     */
    companion object ActivityStarter {
        @JvmStatic
        fun start(
            context: Context,
            businessId: String = "",
            id: String? = ""
        ) {
            val intent = Intent(context, OrderComplaintFeedBackDetailActivity::class.java)
            intent.putExtra("business_id", businessId)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        setTitle("投诉反馈详情")
        // orEmpty maps an absent extra to an empty string, so later checks use isNotEmpty instead
        // of null checks.
        intent.getStringExtra("business_id").apply {
            businessId = this.orEmpty()
        }
        intent.getStringExtra("id").apply {
            complaintId = this.orEmpty()
        }
    }

    private fun loadComplaintDetail() {
        val accessToken = UserSession.getUserToken()
        val params = mutableMapOf<String, String>()
        // The business_source value of "1" is sent only together with business_id, never alone.
        if (businessId.isNotEmpty()) {
            params["business_id"] = businessId
            params["business_source"] = "1"
        }
        if (complaintId.isNotEmpty()) {
            params["id"] = complaintId
        }
        // The token is added in every case, so the map always has at least this entry even when
        // both ids are empty.
        params["user_access_token"] = accessToken
        // Only a success callback is given here, so the views are filled and the scroll content
        // made visible only after a successful response.
        RC.MEDICAL_CHAIN_API().create(ComplaintApi::class.java).getComplaintFeedBackDetail(params).executeInActivityOrFragment(
            activity = this@OrderComplaintFeedBackDetailActivity,
            onSuccess = { data ->
                contentScroll.visibility = View.VISIBLE
                //说明已经处理了
                val responseData = data.data
                if (responseData.status == "1") {
                    titleText.text = "客服已处理！"
                    tagText.visibility = View.GONE
                    splitView.visibility = View.VISIBLE
                    servicePersonContent.visibility = View.VISIBLE
                    // The audit time and handling opinion are read only in the handled branch, and
                    // the service person block that shows them is hidden otherwise.
                    processTimeText.text = TimeFormatUtils.formatEpochStringWithPattern(responseData.audit_time, "yyyy-MM-dd  HH:mm:ss")
                    processSuggestText.text = responseData.handle_opinion
                } else {
                    //说明未处理
                    titleText.text = "等待客服处理！"
                    tagText.text = "请您耐心等待～"
                    splitView.visibility = View.GONE
                    servicePersonContent.visibility = View.GONE
                }
                complaintTimeText.text = TimeFormatUtils.formatEpochStringWithPattern(responseData.complaint_time, "yyyy-MM-dd HH:mm:ss")
                complaintReasonText.text = responseData.complaint_type_desc
                complaintContentText.text = responseData.complaint_desc
                showPhotos(responseData.complaint_images)
            }
        )
    }

    /**
     * The content view must be set before the bound views are touched, and initView must run
     * before loadComplaintDetail, because the request reads businessId and complaintId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_order_complaint_feedback_detail)
        initView()
        //请求网络内容
        loadComplaintDetail()
    }

    /**
     * 显示图片
     */
    private fun showPhotos(photos: List<String>?) {
        // A null or empty list hides the grid and creates no adapter.
        if (!photos.isNullOrEmpty()) {
            photoList.visibility = View.VISIBLE
            // Tapping an image opens the photo browser on the full list, starting at the tapped
            // position.
            imageAdapter = ImageGridAdapter(photos) { _: View?, _: String, position: Int ->
                PhotoBrowserActivity.start(
                    this,
                    photos as ArrayList<String>,
                    position,
                    false
                )
            }
            photoList.adapter = imageAdapter
        } else {
            photoList.visibility = View.GONE
        }
    }
}
