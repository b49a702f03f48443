/*
 * Shows the signed-in user's evaluation for one order. onCreate binds the views and reads order_sn
 * from the intent. loadEvaluateDetail then requests the evaluation with the user account and that
 * order number, showing a loading indicator until the request finishes. On success it fills in the
 * written content and the time. Each comment_tag entry becomes a row built by createRatingView,
 * which holds a star bar, a level label and, when there are tags, a tag list driven by
 * CommentTagAdapter.
 */
package com.selrero.perfectdoc.app.im.evaluate

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.bean.EvaluateListBean
import com.selrero.perfectdoc.app.im.bean.EvaluatePCommentTagBean
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.repository.EvaluateRepository
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.widget.MzRatingBar
import com.selrero.perfectdoc.widget.flowlayout.TagFlowLayout
import io.reactivex.disposables.Disposable

@Route(path = "/evaluate/list")
class EvaluateDetailActivity : BaseActivity() {
    private var contentTv: TextView? = null
    private var timeTv: TextView? = null
    private var ratingLay: LinearLayout? = null
    private var myEvaluateLay: LinearLayout? = null
    private val api: EvaluateRepository = EvaluateRepository()
    private var orderSn: String = ""
    // Labels for star ratings 1 to 5
    private val levelNames = arrayOf("非常不满意", "不满意", "一般", "满意", "非常满意")


    /**
     * Builds one rating row for the container. The rating must be at least 1 and below 6, because
     * its truncated value minus one indexes levelNames. For example, 4.0 gives index 3, the fourth
     * label, while 0 would throw.
     */
    private fun createRatingView(title: String, rating: Float, tagBeans: List<EvaluatePCommentTagBean>?): View {
        val view = LayoutInflater.from(this).inflate(R.layout.adapter_evaluate_my_star_layout, null)
        val titleTv = view.findViewById<TextView>(R.id.title)
        val rating_rb = view.findViewById<MzRatingBar>(R.id.rating)
        val prompt = view.findViewById<TextView>(R.id.prompt)
        val flowLayout = view.findViewById<TagFlowLayout>(R.id.title_describe)
        titleTv.text = title
        rating_rb.setStar(rating)
        prompt.text = levelNames[rating.toInt() - 1]
        // Tags are hidden when the list is null or empty, or when its first entry has an empty
        // name. Later entries are not checked.
        if (tagBeans == null || tagBeans.isEmpty() || TextUtils.isEmpty(tagBeans.get(0).appraise_tag_name)) {
            flowLayout.visibility = View.GONE
        } else {
            flowLayout.visibility = View.VISIBLE
            val adapter = CommentTagAdapter(flowLayout, tagBeans, tagBeans)
            flowLayout.setAdapter(adapter)
        }
        return view
    }


    private fun loadEvaluateDetail() {
        showLoading()
        api.requestEvaluateList(UserSession.getUserAccount(), orderSn, object : AbstractRxObserver<HttpResponse<EvaluateListBean?>>() {
            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess(response: HttpResponse<EvaluateListBean?>?) {
                // A null body leaves all views unchanged.
                if (response?.data != null) {
                    val bean: EvaluateListBean = response.data!!
                    if (TextUtils.isEmpty(bean.content)) {
                        myEvaluateLay?.visibility = View.GONE
                    } else {
                        myEvaluateLay?.visibility = View.VISIBLE
                        contentTv?.text = bean.content ?: ""
                    }
                    // With no comment_tag entries, the time is blanked and any existing rating
                    // rows stay. Otherwise the time is shown and the container is cleared first,
                    // so a repeated load does not stack duplicate rows.
                    if (bean.comment_tag == null || bean.comment_tag.isEmpty()) {
                        timeTv?.text = ""
                    } else {
                        timeTv?.text = bean.created_at ?: ""
                        ratingLay?.removeAllViews()
                        for(itm in bean.comment_tag){
                            ratingLay?.addView(createRatingView(itm.appraise_type_name, itm.star.toFloat(), itm.patientCommentTag))
                        }
                        return
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_evaluate_detail)
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitle("我的评价")
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        setStatusBarColor(R.color.color_ffffff, true)
        contentTv = findViewById(R.id.content_tv)
        timeTv = findViewById(R.id.time_tv)
        ratingLay = findViewById(R.id.rating_table_lay)
        myEvaluateLay = findViewById(R.id.my_evaluate_lay)
        // A missing extra becomes an empty order number, which is still sent in the request.
        orderSn = intent.getStringExtra("order_sn") ?: ""
        loadEvaluateDetail()
    }
}
