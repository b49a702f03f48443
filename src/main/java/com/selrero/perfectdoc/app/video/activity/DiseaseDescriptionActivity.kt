/*
 * Collects a symptom description of at least two characters, typed or dictated by voice, plus up
 * to nine photos, then opens the question screen at /ask/ask_question_person. Photos arrive from
 * the gallery picker as an EventBus ItemsHolder event or from the camera in onActivityResult. Each
 * photo is added to two index-aligned lists and uploaded through QuestionHelper. imageList feeds
 * the grid and ends with one placeholder entry. imagePaths holds each photo's local path until
 * uploadListener overwrites it with the uploaded URL. The next button proceeds only when every
 * path contains "http" and informed consent is already set or is given in a dialog.
 */
package com.selrero.perfectdoc.app.video.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.imagepicker.view.PickImageActivity
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.questions.adapter.AskImageGridAdapter
import com.selrero.perfectdoc.app.questions.bean.ImageBean
import com.selrero.perfectdoc.app.questions.bean.ProgressBean
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.ClassSelectListener
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.PhotoPickerHelper
import com.selrero.perfectdoc.utils.ToastUtils2

import de.greenrobot.event.EventBus

import io.reactivex.disposables.Disposable

import org.json.JSONException
import org.json.JSONObject

/**
 * Reached through the router path /video/disease_description; the question type read from the
 * launching intent is passed unchanged to the next screen.
 */
@Route(path = "/video/disease_description")
class DiseaseDescriptionActivity : BaseActivity() {

    companion object {
        /**
         * Photo limit: it caps the picker's selection count, is handed to the adapter, and decides
         * when the last grid cell stops opening the photo source dialog.
         */
        const val MAX_PHOTO = 9
    }

    /**
     * Built in initView from imageList; the upload callbacks and photo handlers call
     * notifyDataSetChanged on it, so it must exist before any upload starts.
     */
    private lateinit var adapter: AskImageGridAdapter
    // 监听关闭页面广播
    var finishBaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Closes this screen when the local broadcast finish_page arrives; registered in initData
        // and unregistered in onDestroy.
        override fun onReceive(context: Context, intent: Intent) {
            if ("finish_page" == intent.action) {
                finish()
            }
        }
    }

    // 问题类型
    private lateinit var questionType: String
    // 语音部分
    var iatDialog: RecognizerDialog? = null

    // 调用图片选择器
    private var isOpenImagePicker = false
    /**
     * One ProgressBean per photo, followed by a single empty placeholder added in initView. Photo
     * i therefore sits at index i here and in imagePaths, and new photos are inserted at size - 1
     * to stay ahead of the placeholder. newImg is "true" until the upload callback reports
     * success.
     */
    private val imageList = arrayListOf<ProgressBean>()

    /**
     * Every value is passed as a string; with no photos the images extra is empty, and with two
     * photos it reads "url1,url2".
     */
    private fun navigateToAsk(description: String, type: String, images: String) {
        Router.buildPostcard("/ask/ask_question_person")
                .withString("action_from", "top_speed_video")
                .withString("ask_question_description", description)
                .withString("ask_question_type", type)
                .withString("ask_question_images", images)
                .navigation()
    }

    private fun initData() {
        EventBus.getDefault().register(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(finishBaseReceiver, IntentFilter("finish_page"))

        // Falls back to an empty string when the intent has no type, so the lateinit field is
        // always initialised.
        questionType = intent.getStringExtra("ask_question_type") ?: ""
    }

    /**
     * Asks for the microphone permission first, and opens the recognizer dialog only once it is
     * granted. Each recognized result is appended to the description box; recognition errors are
     * ignored.
     */
    private fun startVoiceInput() {
        requestPermission(arrayOf(Manifest.permission.RECORD_AUDIO),
                object : BaseDelegate.PermissionCallback() {
                    override fun onPermissionGranted() {
                        showRecognizerDialog(object : RecognizerDialogListener {
                            override fun onResult(recognizerResult: RecognizerResult, b: Boolean) {
                                findViewById<EditText>(R.id.et_disease_description).appendVoiceResult(recognizerResult.resultString)
                            }

                            override fun onError(speechError: SpeechError) {}
                        })
                    }

                    override fun isDenyHandled(): Boolean {
                        PermissionUtils2.showPermissionDialog(this@DiseaseDescriptionActivity, "语音")
                        return true
                    }

                    override fun onPermissionsAllowed() {
                        PermissionUtils2.showPermissionDialog(this@DiseaseDescriptionActivity, "语音")
                    }
                })
    }

    /**
     * Holds one entry per photo, aligned with imageList minus its placeholder. Each entry is a
     * local file path until onImageUploaded replaces it with the uploaded URL; the photo browser
     * displays this list.
     */
    val imagePaths = arrayListOf<String>()
    private var uploadListener: QuestionHelper.UploadCallback = object : QuestionHelper.UploadCallback {
        override fun onSubscribe(d: Disposable) {
            addDisposable(d)
        }

        // Swaps in the fresh progress object only while newImg is still "true", so a late progress
        // event cannot overwrite a photo already marked as uploaded.
        override fun onProgressUpdated(progressBean: ProgressBean) {
            imageList.forEachIndexed { i, obj ->
                if (progressBean.imgUrl == obj.imgUrl && "true" == obj.newImg) {
                    imageList.set(i, progressBean)
                }
            }
            adapter.notifyDataSetChanged()
        }

        // Matches by local path, so the same index i changes in both lists. For example, with
        // paths [a.jpg, b.jpg], finishing b.jpg turns imagePaths into [a.jpg, b's remote URL] and
        // marks b's grid entry as no longer new.
        override fun onImageUploaded(imageBean: ImageBean) {
            imageList.forEachIndexed { i, obj ->
                if (imageBean.getLocalImg() == obj.imgUrl) {
                    imagePaths[i] = imageBean.getImg()
                    obj.newImg = "false"
                    imageList.set(i, obj)
                }
            }
            findViewById<LinearLayout>(R.id.ll_prompt).visibility = View.GONE
            dismissLoading()
        }

        // Drops every grid entry for the failed path along with its imagePaths entry; an empty
        // path only dismisses the loading dialog.
        override fun onUploadFailed(imagePath: String) {
            if (!TextUtils.isEmpty(imagePath)) {
                val iterator = imageList.listIterator()
                while (iterator.hasNext()) {
                    if (imagePath == iterator.next().imgUrl) {
                        iterator.remove()
                        // After iterator.remove() the cursor steps back, so nextIndex() equals the
                        // removed index. A failure on the second photo therefore removes index 1
                        // from both lists, keeping them aligned.
                        imagePaths.removeAt(iterator.nextIndex())
                    }
                }
                adapter.notifyDataSetChanged()
            }
            dismissLoading()
        }
    }

    private fun initView() {
        setTitle("病情描述")

        getBaseDelegate().setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        findViewById<EditText>(R.id.et_disease_description).addTextChangedListener(
                object : TextWatcher {
                    // Below two characters, the tip shows the minimum-length hint and the button
                    // turns gray. Otherwise the button turns blue and the tip shows a count, e.g.
                    // 12 characters gives "12 / 500". The colour is only visual, because the click
                    // handler checks the length again.
                    override fun afterTextChanged(editable: Editable?) {
                        if (editable != null) {
                            findViewById<TextView>(R.id.tv_input_disease_description_tips).text = if (editable.length < 2) {
                                findViewById<TextView>(R.id.btn_next).setBackgroundResource(R.drawable.bg_gray_video_btn)
                                "最少两个字"
                            } else {
                                findViewById<TextView>(R.id.btn_next).setBackgroundResource(R.drawable.bg_blue_video_btn)
                                "${editable.length} / 500"
                            }
                        }
                    }

                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                })
        findViewById<TextView>(R.id.tv_voice_to_text).setOnClickListener {
            startVoiceInput()
        }
        findViewById<TextView>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val desc = findViewById<EditText>(R.id.et_disease_description).text
                // Checks the length after trimming, unlike the text watcher, so two spaces turn
                // the button blue yet still raise this toast.
                if (desc.trim().length < 2) {
                    ToastUtils2.showLongToastReuse("请至少用两个字的内容描述症状")
                    return
                }
                // A path without "http" has not been replaced by an uploaded URL yet. A list
                // holding one uploaded URL and one local file path stops here.
                for (path in imagePaths) {
                    if (!path.contains("http")) {
                        ToastUtils2.showLongToastReuse("图片上传中，请稍后再试")
                        return
                    }
                }
                // Once the consent flag is set, later taps go straight to navigateToAsk without
                // the dialog.
                if (UserPrefs.getInstance(this@DiseaseDescriptionActivity).isInformed) {
                    navigateToAsk(
                            findViewById<EditText>(R.id.et_disease_description).text.toString(),
                            questionType,
                            imagePaths.joinToString(","))
                } else {
                    // Shows a non-cancelable consent dialog. Its trailing lambda stores the flag
                    // and then navigates with the same arguments as the branch above.
                    DialogHelper2.showDialog(
                            this@DiseaseDescriptionActivity,
                            "知情协议",
                            "",
                            "同意",
                            "不同意",
                            cancelable = false,
                            gravity = Gravity.START,
                            highlight = 1) {
                        UserPrefs.getInstance(this@DiseaseDescriptionActivity)
                                .isInformed = true
                        navigateToAsk(
                                findViewById<EditText>(R.id.et_disease_description).text.toString(),
                                questionType,
                                imagePaths.joinToString(","))
                    }
                }
            }
        })

        // 照片展示
        imageList.add(ProgressBean())
        // The delete callback removes the entry at position from both lists. The size check on
        // imagePaths covers a position that exists only in imageList.
        adapter = AskImageGridAdapter(this, imageList, object : ClassSelectListener {
            override fun onSelect(view: View, position: Int, typeId: Int) {
                // 删除view数据
                imageList.removeAt(position)

                if (imagePaths.size > position) {
                    imagePaths.removeAt(position)
                }
                // A size of 1 means only the placeholder remains, so the prompt is shown again.
                findViewById<LinearLayout>(R.id.ll_prompt).visibility = if (imageList.size == 1) View.VISIBLE else View.GONE

                adapter.notifyDataSetChanged()
            }
        })

        adapter.setMaxCount(MAX_PHOTO)
        findViewById<GridView>(R.id.sgv_photo).adapter = adapter
        findViewById<GridView>(R.id.sgv_photo).onItemClickListener = photoItemClickListener
    }


    /**
     * While imageList has at most nine entries, its last cell is the placeholder and opens the
     * photo source dialog. Every other cell, and every cell once imageList exceeds nine, opens the
     * browser. For example, three photos give size 4, so position 3 opens the dialog.
     */
    private val photoItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        // 浏览图片
        if (imageList.size <= MAX_PHOTO) {
            if (position == imageList.size - 1) {
                //点击图片
                PhotoPickerHelper.showPhotoDialog(this@DiseaseDescriptionActivity, View.OnClickListener { v ->
                    when (v.id) {
                        R.id.dialog_get_pic_btn_cancel -> PhotoPickerHelper.dismissPhotoDialog()
                        R.id.dialog_get_pic_btn_select -> {
                            //畅享相册
                            val intent = Intent(applicationContext, PickImageActivity::class.java)
                            // Limits the picker to the remaining slots: with 3 photos already
                            // attached, 9 - 3 = 6.
                            intent.putExtra("maximum_selection",
                                    MAX_PHOTO - imagePaths.size)
                            startActivity(intent)
                            // Lets onEventMainThread accept the next ItemsHolder event, since it
                            // ignores events while this flag is false.
                            isOpenImagePicker = true
                            PhotoPickerHelper.dismissPhotoDialog()
                        }
                        R.id.dialog_get_pic_btn_start_camera -> requestPermission(arrayOf(Manifest.permission.CAMERA),
                                object : BaseDelegate.PermissionCallback() {
                                    // Closes the source dialog and shows the loading dialog;
                                    // dismissLoading is called from onImageUploaded and
                                    // onUploadFailed.
                                    override fun onPermissionGranted() {
                                        PhotoPickerHelper.dismissPhotoDialog()
                                        getBaseDelegate().apply {
                                            //调用拍照
                                            showLoadingDialog()
                                        }
                                    }

                                    override fun isDenyHandled(): Boolean {
                                        PermissionUtils2.showPermissionDialog(this@DiseaseDescriptionActivity, "拍照")
                                        return true
                                    }

                                    override fun onPermissionsAllowed() {
                                        PermissionUtils2.showPermissionDialog(this@DiseaseDescriptionActivity, "拍照")
                                    }
                                })
                    }
                })
            } else {
                openPhotoBrowser(position)
            }
        } else {
            openPhotoBrowser(position)
        }
    }

    /**
     * Only RESULT_OK results reach the camera branch; any other result returns before anything is
     * added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        //从拍摄
        if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            getBaseDelegate()
                    .getPhotoFile(requestCode, resultCode).let {
                        val progressBean = ProgressBean()
                        progressBean.imgUrl = it.path
                        progressBean.newImg = "true"
                        // Inserting at size - 1 keeps the placeholder last: with [a, placeholder],
                        // the new photo lands at index 1.
                        imageList.add(imageList.size - 1, progressBean)
                        imagePaths.add(imagePaths.size, it.path)
                        findViewById<LinearLayout>(R.id.ll_prompt).visibility = View.GONE
                        adapter.notifyDataSetChanged()

                        // Starts the upload to the consultcases target; its progress, success or
                        // failure comes back through uploadListener, keyed by this local path.
                        QuestionHelper.uploadImageWithCallback(it.path,
                                "consultcases",
                                uploadListener)
                    }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_disease_description)
        setStatusBarColor(R.color.color_ffffff, true)

        // initView runs first because it builds the placeholder entry and the adapter that the
        // event and upload handlers rely on.
        initView()
        initData()
    }

    /**
     * Undoes both registrations made in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBaseReceiver)
    }

    //图库选择图片的界面
    fun onEventMainThread(event: ItemsHolder) {
        // Handles a picker event only if this screen opened the picker. The flag is cleared at the
        // end, so one event is handled per opening.
        if (!isOpenImagePicker) {
            return
        }
        val images = event.items
        if (null != images && images.size > 0) {
            for (i in images.indices) {
                val image = images[i]
                val progressBean = ProgressBean()
                progressBean.imgUrl = image.imagePath
                progressBean.newImg = "true"

                // Each picked image goes through the same steps as a camera capture: insert before
                // the placeholder, append its path, and start its own upload.
                imageList.add(imageList.size - 1, progressBean)
                imagePaths.add(imagePaths.size, image.imagePath)
                findViewById<LinearLayout>(R.id.ll_prompt).visibility = View.GONE
                adapter.notifyDataSetChanged()

                QuestionHelper.uploadImageWithCallback(image.imagePath,
                        "consultcases",
                        uploadListener)
            }
        }
        isOpenImagePicker = false
    }

    /**
     * Builds the text by taking, for each item in the ws array, the first entry of its cw array
     * and that entry's w value, then appends them joined together. For example,
     * {"ws":[{"cw":[{"w":"头"}]},{"cw":[{"w":"痛"}]}]} appends 头痛. An empty result or malformed JSON
     * leaves the text unchanged.
     */
    private fun EditText.appendVoiceResult(result: String) {
        if (TextUtils.isEmpty(result)) return
        requestFocus()
        try {
            val resultBuilder = StringBuilder()
            val jsonArray = JSONObject(result).optJSONArray("ws")
            if (jsonArray != null) {
                val len = jsonArray.length()
                for (i in 0 until len) {
                    val item = jsonArray.optJSONObject(i)
                    if (item != null) {
                        val wsArray = item.optJSONArray("cw")
                        if (wsArray != null && wsArray.length() >= 1) {
                            val resultObject = wsArray.optJSONObject(0)
                            if (resultObject != null) {
                                resultBuilder.append(resultObject.optString("w", ""))
                            }
                        }
                    }
                }
                append(resultBuilder)
                movementMethod = ScrollingMovementMethod.getInstance()
                // Moves the cursor to the end so that further dictation continues after the
                // appended text.
                setSelection(text.length, text.length)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the dialog once and reuses it; each call replaces the listener, so only the latest
     * caller receives results.
     */
    private fun showRecognizerDialog(dialogListener: RecognizerDialogListener) {
        if (iatDialog == null) {
            iatDialog = RecognizerDialog(this, null).apply {
                // 设置听写引擎
                setParameter("domain", "iat")
                // 设置普通话
                setParameter("language", "zh_cn")

                setParameter("accent", "mandarin")
                // 设置语音前端点静音超时时间，单位ms
                setParameter("vad_bos", "5000")
            }
        }
        iatDialog!!.setListener(dialogListener)
        iatDialog!!.show()
    }

    //打开大图的请求
    private fun openPhotoBrowser(position: Int) {
        // Opens the viewer over imagePaths at the tapped position, with deletion turned off. Grid
        // positions match imagePaths indices because the placeholder comes last.
        val intent = Intent(this@DiseaseDescriptionActivity, PhotoBrowserActivity::class.java)
        //设置数据
        intent.putExtra("images", imagePaths)
        //position
        intent.putExtra("index", position)
        //是否有删除
        intent.putExtra("show_delete", false)
        //跳转
        startActivity(intent)
    }
}
