/*
 * Lets the user write a thank-you letter for one doctor, attach photos through AddPhotoAdapter and
 * submit it. start() passes the doctor id as an extra, which initView() reads along with building
 * the photo list and submit button. Image-picker events from EventBus and activity results are
 * forwarded to the adapter, which tracks the photos and their uploads. submitLetter() sends the
 * letter only after its checks pass, and on success it posts a refresh event and closes. The title
 * back button and the hardware back key both go through back().
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.imagepicker.data.ItemsHolder
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.app.doctor.adapter.AddPhotoAdapter
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.state.Event
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.noFastClickListener

import de.greenrobot.event.EventBus

class WriteLetterOfThanksActivity : BaseActivity() {

    companion object {
        const val PARAMS_DOCTOR_ID = "params_doctor_id"

        @JvmStatic
        fun start(context: Context, doctorId: String) {
            val intent = Intent(context, WriteLetterOfThanksActivity::class.java)
                .putExtra(PARAMS_DOCTOR_ID, doctorId)
            context.startActivity(intent)
        }
    }

    private lateinit var mAddPhotoAdapter: AddPhotoAdapter

    private val mRvPhoto: RecyclerView by bindView(R.id.rv_photo)
    private val mTvSubmit: TextView by bindView(R.id.tv_submit)
    private val mEtWriteLetter: EditText by bindView(R.id.et_write_letter)

    private lateinit var doctorId: String // 写感谢信的医生ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_write_letter_of_thanks)
        initView()
        // Registering after initView() matters because onEventMainThread reads the lateinit
        // mAddPhotoAdapter, and an event arriving before it is set would throw.
        EventBus.getDefault().register(this)
    }

    /**
     * The EventBus library finds this handler by its onEventMainThread name rather than by a
     * direct call, hence the unused suppression.
     */
    @Suppress("unused")
    fun onEventMainThread(event: ItemsHolder) {
        mAddPhotoAdapter.onEventMainThread(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the adapter whatever its requestCode, before the base class
        // sees it.
        mAddPhotoAdapter.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initView() {
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("写感谢信")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                when (view.id) {
                    R.id.title_left_tv -> {
                        back()
                    }
                }
            }
        })
        // A missing extra falls back to an empty string, so the lateinit field is always set.
        doctorId = intent.getStringExtra(PARAMS_DOCTOR_ID) ?: ""
        mAddPhotoAdapter = AddPhotoAdapter(this)
        mAddPhotoAdapter.emptyText = "和医生合影或治疗期间照片"
        mRvPhoto.adapter = mAddPhotoAdapter
        mTvSubmit.noFastClickListener{ submitLetter() }
    }

    private fun submitLetter() {
        val contentText = mEtWriteLetter.text.toString()
        // The length is counted after trimming, so 30 characters padded with spaces pass but 29
        // real characters do not.
        if (contentText.trim().length < 30) {
            ToastUtils2.showShortToastReuse("感谢信最低不少于30字")
            return
        }
        if (!mAddPhotoAdapter.allUploaded()) {
            ToastUtils2.showLongToastReuse("图片上传中，请稍后再试")
            return
        }
        // When isLoading is set, a further tap sends nothing.
        if (isLoading) return

        val service: DoctorApi = RC.PIHS().create(DoctorApi::class.java)
        service
            .createThanksLetter(
                mapOf(
                    "content" to mEtWriteLetter.text.toString().trim(),
                    "doctor_id" to doctorId,
                    "patient_id" to UserSession.getUserAccount(),
                    "image" to mAddPhotoAdapter.toJsonDealImages()
                )
            )
            .executeInActivityOrFragment(activity = this, onSuccess = {
                ToastUtils2.showShortToastReuse("已提交，客服审核后显示")
                EventBus.getDefault().post(Event("refresh_letter_event"))
                finish()
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            back()
            // Returning true consumes the key, so the activity closes only through back() and its
            // confirmation.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Asks for confirmation before leaving when the letter already has text
    private fun back() {
        val contentText: String = mEtWriteLetter.text.toString()
        // Text that is only whitespace counts as empty, so leaving needs no confirmation.
        if (!TextUtils.isEmpty(contentText.trim())) {
            DialogHelper2.showDialog(this,
                "确定放弃写感谢信？"
                , "", "确定", "取消",
                okCallback = {
                    finish()
                })

        } else {
            finish()
        }
    }

}
