/*
 * Shows a bottom dialog where the user rates an order's consultation with stars, picks comment
 * tags and writes text, then posts the evaluation. A caller builds it with newInstance, can attach
 * an EvaluateListener, and shows it either directly with showFor or through showIfNotCommented,
 * which first asks the server whether the order is still unrated. onCreateDialog inflates the
 * layout, wires the listeners and starts loading the tag groups. Each rating change swaps the
 * shared tag list to the group for that star count. submit checks the text and the star, turns the
 * selected tags into JSON with Gson and posts them with the comment.
 */
package com.selrero.perfectdoc.app.me.fragment.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.me.adapter.SubmitCommentTagAdapter
import com.selrero.perfectdoc.app.me.bean.CommentTagListBean
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.MzRatingBar

class EvaluateDialogFragment : DialogFragment() {
    /**
     * Arguments are read lazily on first use, so requireArguments throws if the fragment was not
     * created through newInstance, and the `!!` throws if the key is absent.
     */
    private val consultType by lazy {
        requireArguments().getString(KEY_CONSULT_TYPE)!!
    }

    /**
     * In onCreateDialog, a value of 2 hides the second title and replaces the title text; other
     * values keep the layout's own text.
     */
    private val from by lazy {
        requireArguments().getInt(KEY_FROM)
    }

    private val orderId by lazy {
        requireArguments().getString(KEY_ORDER_ID)!!
    }

    private lateinit var titleView: TextView
    private lateinit var secondTitleView: TextView
    private lateinit var evaluateDialog: Dialog
    private lateinit var closeIcon: ImageView
    private lateinit var etEvaluate: EditText
    private lateinit var tagRecycler: RecyclerView
    private lateinit var ratingBar: MzRatingBar
    private lateinit var submitButton: TextView

    private lateinit var adapter: SubmitCommentTagAdapter

    /**
     * Tag groups from the server, null until loadCommentTags succeeds; while null, rating changes
     * leave the tags alone and submit sends an empty category_data.
     */
    private var commentTagData : CommentTagListBean? = null
    /**
     * 0 means no rating has been chosen yet, and submit refuses to post while it stays 0.
     */
    private var star = 0

    private var listener: EvaluateListener? = null

    /**
     * Shared with the adapter and changed in place (cleared and refilled), so the adapter sees new
     * contents after notifyDataSetChanged; selection is stored on the tag objects themselves.
     */
    private val tags = mutableListOf<CommentTagListBean.CommentTag>()

    companion object {
        private const val KEY_CONSULT_TYPE = "params_consult_type"
        private const val KEY_FROM = "params_from"
        private const val KEY_ORDER_ID = "params_order_id"
        fun newInstance(consultType: String, from: Int, orderId: String): EvaluateDialogFragment {
            val fragment = EvaluateDialogFragment()
            val arguments = Bundle()
            arguments.putString(KEY_CONSULT_TYPE, consultType)
            arguments.putInt(KEY_FROM, from)
            arguments.putString(KEY_ORDER_ID, orderId)
            fragment.arguments = arguments
            return fragment
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The content view is put into a plain Dialog here, not built in onCreateView, so all view
        // references are bound inside this method.
        evaluateDialog = Dialog(requireActivity(), R.style.BottomDialog)
        val view: View =
            layoutInflater.inflate(R.layout.layout_order_detail_evaluate, null)
        titleView = view.findViewById(R.id.tv_title)
        secondTitleView = view.findViewById(R.id.tv_second_title)
        closeIcon = view.findViewById(R.id.iv_close_dialog)
        etEvaluate = view.findViewById(R.id.et_evaluate)
        submitButton = view.findViewById(R.id.tv_submit_evaluate)
        tagRecycler = view.findViewById(R.id.mRvCommentTag)
        ratingBar = view.findViewById(R.id.mMzRatingBar)

        evaluateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        evaluateDialog.setContentView(view)

        if (from == 2) {
            secondTitleView.visibility = View.GONE
            titleView.text = "请对医生的服务做出评价"
        }
        // Bottom gravity and full width are set after setContentView, so the dialog spans the
        // screen at its bottom edge.
        val layoutParams: WindowManager.LayoutParams? = evaluateDialog.window?.attributes
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            evaluateDialog.window?.attributes = layoutParams
        }

        // A tap flips the tag's selected flag, and submit later reads these flags to choose which
        // tags to send.
        adapter = SubmitCommentTagAdapter(tags) { view, tag, position ->
            tag.selected = !tag.selected
            adapter.notifyDataSetChanged()

        }

        tagRecycler.adapter = adapter


        closeIcon.setOnClickListener {
            if (evaluateDialog.isShowing) {
                evaluateDialog.cancel()
            }
        }

        etEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Only the background changes with the text; the button stays clickable, and submit
            // does its own empty check.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isEmpty()) {
                    submitButton.setBackgroundResource(R.drawable.bg_d4d4d4_8)
                } else {
                    submitButton.setBackgroundResource(R.drawable.bg_1e6fff_8)
                }
            }
        })

        ratingBar.setOnRatingChangeListener(object : MzRatingBar.OnRatingChangeListener {
            override fun onRatingChange(rating: Float) {
                // The float rating is truncated, so 3.5 becomes 3.
                this@EvaluateDialogFragment.star = rating.toInt()

                updateTagsForStar(this@EvaluateDialogFragment.star)
            }
        })

        submitButton.noFastClickListener {
            submit()
        }

        // Tags are fetched each time the dialog is created, without loading UI.
        loadCommentTags()

        return evaluateDialog
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTagsForStar(star: Int) {

        this@EvaluateDialogFragment.commentTagData?.let {
            tags.clear()
            tags.addAll(it.comment_tags!![star - 1]!!)

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Maps consultType codes "0" to "5" to the server's at codes, for example "3" gives "fsp"; any
     * other value gives an empty string.
     */
    private fun getAtParams() : String {
        return when (consultType) {
            "0" -> "tw"
            "1" -> "ftw"

            "2" -> "sp"
            "3" -> "fsp"

            "4" -> "dh"
            "5" -> "fdh"
            else -> ""
        }

    }

    /**
     * On success it stores the data and shows the 5-star group at once, so tags are visible before
     * the user rates.
     */
    private fun loadCommentTags() {

        val request = RC.PIHS().create(ApiService::class.java)
        val map = mapOf("at" to getAtParams())
        request.getCommentTags(map).executeInActivityOrFragment(activity = (requireActivity() as BaseActivity), showLoading = false, onSuccess = {
            commentTagData = it.data
            updateTagsForStar(5)
        })

    }

    /**
     * The text is checked before the star, and the first failing check shows a toast and returns
     * without a request.
     */
    private fun submit() {
        val tagRequest = RC.PIHS().create(ApiService::class.java)
        val content = etEvaluate.text.toString()

        if(TextUtils.isEmpty(content)) {
            ToastUtils2.showShortToastReuse("请输入评价内容")
            return
        }

        if (star == 0) {
            ToastUtils2.showShortToastReuse("请为医生打分")
            return
        }

        // With tag data loaded, the group's type id and name, the star as a string and only the
        // selected tags are packed; 4 stars with two tags selected gives star "4" and two
        // comment_tags.
        var categoryData : SubmitTag? = null
        commentTagData?.let {
            val submitTag = SubmitTag(it.type_id, it.type_name!!, star.toString())
            for (tag in tags) {
                if(tag.selected) {
                    submitTag.comment_tags.add(tag)
                }
            }

            categoryData = submitTag
        }


        // When no tag data has loaded, category_data is sent as an empty string.
        val categoryJson = if(null == categoryData) "" else {
            Gson().toJson(categoryData)
        }

        val params = mapOf("at" to getAtParams(),
            "user_id" to UserSession.getUserAccount(),
            "user_name" to UserSession.getUserCode(),
            "order_id" to orderId,
            "content" to content,
            "category_data" to categoryJson)

        // On success the listener is told, a toast is shown and the dialog closes; the onResponse
        // callback forwards to onSubmitError.
        tagRequest.addComment(params).executeInActivityOrFragment(activity = (requireActivity() as BaseActivity), onResponse = {
            listener?.onSubmitError()
        }, onSuccess = {
            listener?.onSubmitSuccess()
            ToastUtils2.showShortToastReuse("评价提交成功")
            dismiss()
        })


    }

    /**
     * Unlike showFor, the dialog appears only after the status request succeeds and reports the
     * order as unrated.
     */
    fun showIfNotCommented(activity: BaseActivity) {
        checkCommentStatus(activity)

    }

    private fun checkCommentStatus(activity: BaseActivity) {
        val request = RC.PIHS().create(ApiService::class.java)
        val params = mapOf("user_id" to UserSession.getUserAccount(),
            "order_id" to orderId)
        val response = request.getCommentStatus(params)
        response.executeInActivityOrFragment(activity = activity, onSuccess = { response ->
            // status 为 0 表示尚未评价
            if (response.data.status == 0) {
                show(activity.supportFragmentManager, "EvaluateDialogFragment")
            }

        })
    }

    @Keep
    data class CommentStatusBean(val status: Int)

    /**
     * Notified by submit with the request's outcome; both calls are skipped when no listener is
     * set.
     */
    interface EvaluateListener {
        fun onSubmitError()

        fun onSubmitSuccess()
    }

    /**
     * Returns this, so the call can be chained with showFor or showIfNotCommented.
     */
    fun setEvaluateListener(l: EvaluateListener?) : EvaluateDialogFragment {
        listener = l

        return this
    }

    fun showFor(activity: BaseActivity) {

        show(activity.supportFragmentManager, "EvaluateDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    val emptyTag = CommentTagListBean()

    @Keep
    class SubmitTag(
        val type_id: Int,
        val type_name: String,
        val star: String,
        val comment_tags: MutableList<CommentTagListBean.CommentTag> = ArrayList()
    )
}
