/*
 * Shows the feedback form and submits it. The user picks one of three categories, types text under
 * a live counter shown against 500, and attaches up to four photos through AddPhotoAdapter. Photo
 * results reach the adapter two ways: through onActivityResult, and through ItemsHolder events
 * that EventBus delivers to onEventMainThread. submit checks the trimmed text length and the
 * upload state. It then sends content, type, account and the adapter's image JSON to
 * createFeedback, and closes screens in its callback.
 */
package com.selrero.perfectdoc.app.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.imagepicker.data.ItemsHolder
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.api2.ApiService
import com.selrero.perfectdoc.app.doctor.adapter.AddPhotoAdapter
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ActivityUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClickListener
import com.selrero.perfectdoc.utils.PageDialogHelper
import de.greenrobot.event.EventBus
import io.reactivex.Observable

class FeedbackActivity : BaseActivity() {
    // "1" dysfunction, "2" advice, "3" other
    private var feedbackType: String = "1"
    /**
     * Assigned in initView. submit, onEventMainThread and onActivityResult all read it, so they
     * rely on onCreate having run first.
     */
    private lateinit var photoAdapter: AddPhotoAdapter

    private fun submit() {

        // Does nothing while isLoading is set, so a tap during a running request sends nothing
        // more.
        if (isLoading) {
            return
        }
        val contentEt = findViewById<EditText>(R.id.etFeedbackContent)
        val content = contentEt.text.toString()
        // The length is taken after trimming. "  ab  " trims to "ab", whose length 2 is below 3,
        // so it is rejected; "abc" passes. Whitespace-only input is always rejected.
        if (content.trim().length < 3) {
            ToastUtils2.showLongToastReuse("反馈内容不能低于3字")
            return
        }
        // The image list is sent as the adapter's JSON, so submission waits until the adapter
        // reports every photo as uploaded.
        val allUploaded = photoAdapter.allUploaded()
        if (!allUploaded) {
            ToastUtils2.showLongToastReuse("图片上传中，请稍后再试")
            return
        }
        // The trimmed text is sent, while the counter in afterTextChanged shows the untrimmed
        // length.
        val executeMethod: Observable<HttpResponse<Any>> = RC.PIHS().create(ApiService::class.java).createFeedback(

            mapOf(
                "content" to content.trim(),
                "type" to feedbackType,
                "patient_id" to UserSession.getUserAccount(),
                "image" to photoAdapter.toJsonDealImages()
            )
        )
        // In the callback, ActivityUtils.finishAll is called before this screen's own finish, with
        // the toast in between.
        executeMethod.executeInActivityOrFragment(activity = this) {
            ActivityUtils.finishAll(this)
            ToastUtils2.showShortToastReuse("意见反馈提交成功")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_feedback)
        initView()
    }

    private fun initView() {
        initTitleBar("意见反馈")
        // Paired with unregister(this) in onDestroy. onEventMainThread below depends on this call.
        EventBus.getDefault().register(this)
        // Each of the three containers passes itself to selectType, which tells them apart by
        // reference.
        findViewById<LinearLayout>(R.id.ll_dysfunction).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectType(findViewById<LinearLayout>(R.id.ll_dysfunction))
            }
        })
        findViewById<LinearLayout>(R.id.ll_advice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectType(findViewById<LinearLayout>(R.id.ll_advice))
            }
        })
        findViewById<LinearLayout>(R.id.ll_other).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                selectType(findViewById<LinearLayout>(R.id.ll_other))
            }
        })
        // Sets the counter to 0/500 before any typing. The 500 is only displayed here and is not
        // enforced in this class.
        findViewById<TextView>(R.id.tvNumTips).setText(
            Html.fromHtml(
                "<font color=\"#F7B500\">0</font>" +
                        "<font color=\"#999999\">/500</font>"
            )
        )
        photoAdapter = AddPhotoAdapter(this)
        // Caps the number of attachable photos at four.
        photoAdapter.maxCount = 4
        photoAdapter.showEmpty = false
        findViewById<RecyclerView>(R.id.rvPhoto).adapter = photoAdapter
        // submit is reached only through this listener.
        findViewById<TextView>(R.id.tvSubmit).checkLoginAndFastClickListener (this){
            submit()
        }

        findViewById<EditText>(R.id.etFeedbackContent).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Counts every character, spaces included. Typing "  hi" shows 4/500, although submit
            // would measure 2 after trimming.
            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    val len = this.toString().length
                    val tvTips = findViewById<TextView>(R.id.tvNumTips)
                    tvTips.setText(
                        Html.fromHtml(
                            "<font color=\"#F7B500\">"+len+"</font>" +
                                    "<font color=\"#999999\">/500</font>"
                        )
                    )
                }
            }

        })

        PageDialogHelper.showDialog(this)
    }

    /**
     * Invoked by de.greenrobot EventBus through its onEventMainThread naming convention for each
     * posted ItemsHolder. The event is passed to the adapter unchanged.
     */
    fun onEventMainThread(event: ItemsHolder) {
        photoAdapter.onEventMainThread(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The adapter sees the picker result before the base class handles it.
        photoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ItemsHolder delivery once the screen is destroyed, ending the registration made in
        // initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Compares the given view with freshly looked-up containers by reference; any other view
     * changes nothing. Each branch gives the chosen container the bg_1e6fff_4 background, a
     * visible icon and white text. The other two get bg_f3f3f3_4, hidden icons and the 222222 text
     * color. The branch then sets feedbackType, so the highlighted item and the submitted type
     * change together.
     */
    private fun selectType(view: View) {
        if (view == findViewById<LinearLayout>(R.id.ll_dysfunction)) {
            findViewById<LinearLayout>(R.id.ll_dysfunction).setBackgroundResource(R.drawable.bg_1e6fff_4)
            findViewById<LinearLayout>(R.id.ll_advice).setBackgroundResource(R.drawable.bg_f3f3f3_4)
            findViewById<LinearLayout>(R.id.ll_other).setBackgroundResource(R.drawable.bg_f3f3f3_4)

            findViewById<ImageView>(R.id.iv_dysfunction).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_advice).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_other).setVisibility(View.GONE)

            findViewById<TextView>(R.id.tv_dysfunction).setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            findViewById<TextView>(R.id.tv_advice).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            findViewById<TextView>(R.id.tv_other).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            feedbackType = "1"
        } else if (view == findViewById<LinearLayout>(R.id.ll_advice)) {
            findViewById<LinearLayout>(R.id.ll_dysfunction).setBackgroundResource(R.drawable.bg_f3f3f3_4)
            findViewById<LinearLayout>(R.id.ll_advice).setBackgroundResource(R.drawable.bg_1e6fff_4)
            findViewById<LinearLayout>(R.id.ll_other).setBackgroundResource(R.drawable.bg_f3f3f3_4)

            findViewById<ImageView>(R.id.iv_dysfunction).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_advice).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_other).setVisibility(View.GONE)

            findViewById<TextView>(R.id.tv_dysfunction).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            findViewById<TextView>(R.id.tv_advice).setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            findViewById<TextView>(R.id.tv_other).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            feedbackType = "2"
        } else if (view == findViewById<LinearLayout>(R.id.ll_other)) {
            findViewById<LinearLayout>(R.id.ll_dysfunction).setBackgroundResource(R.drawable.bg_f3f3f3_4)
            findViewById<LinearLayout>(R.id.ll_advice).setBackgroundResource(R.drawable.bg_f3f3f3_4)
            findViewById<LinearLayout>(R.id.ll_other).setBackgroundResource(R.drawable.bg_1e6fff_4)

            findViewById<ImageView>(R.id.iv_dysfunction).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_advice).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.iv_other).setVisibility(View.VISIBLE)

            findViewById<TextView>(R.id.tv_dysfunction).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            findViewById<TextView>(R.id.tv_advice).setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            findViewById<TextView>(R.id.tv_other).setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            feedbackType = "3"
        }
    }

    companion object {
        /**
         * Lets Java callers write FeedbackActivity.start(context) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
