/*
 * Collects a symptom description and up to six photos for a picture-and-text consultation, then
 * hands both to the personal-details page. Photos come from the camera result or from picker
 * events on the EventBus. Each photo is uploaded at once, and its entry's local path is swapped
 * for the returned remote address when the upload finishes. Two lists run in parallel: imageList
 * drives the grid and always ends with an "add image" placeholder, while imagePaths holds one path
 * per real image at the same index. The next step only proceeds once every path in imagePaths is a
 * remote address.
 */
package com.selrero.perfectdoc.app.questions.askquestion2

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.imagepicker.view.PickImageActivity
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.Router
import com.selrero.perfectdoc.app.consult.helper.QuestionHelper
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.app.questions.adapter.AskImageGridAdapter
import com.selrero.perfectdoc.app.questions.bean.ImageBean
import com.selrero.perfectdoc.app.questions.bean.ProgressBean
import com.selrero.perfectdoc.repository.AskQuestionRepository
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.ClassSelectListener
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.PhotoPickerHelper
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.questions.view.SteadyGridView

import de.greenrobot.event.EventBus

import io.reactivex.disposables.Disposable

/**
 * Screen reachable through the router at this path; it closes itself when a local "finish_page"
 * broadcast arrives.
 */
@Route(path = "/ask/ask_question_new")
class AskQuestionActivity2 : BaseActivity() {

    private var repository: AskQuestionRepository? = null

    private var adapter: AskImageGridAdapter? = null

    private var gridView: SteadyGridView? = null

    private var llPrompt: LinearLayout? = null

    /**
     * Set just before the image picker is launched and cleared after its result event is handled,
     * so picker events that arrive while it is false are ignored.
     */
    private var isOpenImagePicker = false

    /**
     * Grid backing list whose last element is always the placeholder, so real images are inserted
     * at size - 1. For example, with two photos it holds [p0, p1, placeholder].
     */
    private val imageList = ArrayList<ProgressBean>()

    /**
     * One entry per real image, aligned by index with imageList. It holds a local path while the
     * upload runs and the remote address afterwards.
     */
    val imagePaths = ArrayList<String>()

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, so any
     * screen in the flow can close this one.
     */
    var finishBaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("finish_page" == intent.action) {
                finish()
            }
        }
    }

    var questionType: String = ""

    private var pendingText1: String = ""
    private var pendingText2: String = ""
    private var pendingText3: String = ""
    private var pendingText4: String = ""

    /**
     * Forwards the type, the raw description and the comma-joined image paths as string extras to
     * the personal-question route.
     */
    fun openPersonQuestion(pageType: String?, desc: String?, images: String?) {
        Router.buildPostcard("/ask/ask_question_person")
            .withString("ask_question_type", pageType)
            .withString("ask_question_description", desc)
            .withString("ask_question_images", images)
            .navigation()
    }

    /**
     * Only successful results are handled; a camera capture is appended before the placeholder and
     * its upload starts immediately.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            CameraHelper.REQUEST_CODE_CAPTURE -> {
                val imagePath = baseDelegate.getPhotoFile(requestCode, resultCode)

                val bean = ProgressBean()
                bean.imgUrl = imagePath.path
                bean.newImg = "true"
                // Inserting at size - 1 keeps the placeholder last, which the item click handler
                // relies on.
                imageList.add(imageList.size - 1, bean)

                imagePaths.add(imagePaths.size, imagePath.path)

                llPrompt?.visibility = View.GONE
                adapter?.notifyDataSetChanged()

                QuestionHelper.uploadImageWithCallback(imagePath.path, "consultcases", uploadCallback)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Receives upload events for every image added on this screen and keeps imageList, imagePaths
     * and the grid in step with them.
     */
    private var uploadCallback: QuestionHelper.UploadCallback = object : QuestionHelper.UploadCallback {
        override fun onSubscribe(d: Disposable) {
            addDisposable(d)
        }

        // Drops every entry whose local path matches, together with its entry in imagePaths.
        override fun onUploadFailed(imagePath: String) {

            if (!TextUtils.isEmpty(imagePath)) {

                val iterator = imageList.listIterator()
                while (iterator.hasNext()) {
                    val progressBean = iterator.next()
                    if (imagePath == progressBean.imgUrl) {
                        iterator.remove()
                        // After remove(), nextIndex() equals the removed element's index. For
                        // example, if b fails in [a, b, placeholder], next() returns b at index 1,
                        // remove() leaves nextIndex() at 1, and imagePaths.removeAt(1) drops b's
                        // path.
                        imagePaths.removeAt(iterator.nextIndex())
                    }
                }
                adapter!!.notifyDataSetChanged()
            }
            dismissLoading()
        }

        // Replaces the matching bean with the fresh progress bean so the grid can redraw it. Only
        // beans still marked newImg "true" match, so finished uploads are left alone.
        override fun onProgressUpdated(progressBean: ProgressBean) {

            val iterator = imageList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val bean = iterator.next()
                if (progressBean.imgUrl == bean.imgUrl && "true" == bean.newImg) {
                    imageList[index] = progressBean
                }
                index++
            }
            adapter!!.notifyDataSetChanged()
        }

        // Matches on the local path, then stores the remote address in imagePaths at the same
        // index. The "http" check in the next-step handler depends on this replacement.
        override fun onImageUploaded(imageBean: ImageBean) {
            val iterator = imageList.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (imageBean.localImg == next.imgUrl) {
                    imagePaths[index] = imageBean.img
                    // Marking the bean "false" stops later progress updates from overwriting it.
                    next.newImg = "false"
                    imageList[index] = next
                }
                index++
            }
            llPrompt?.visibility = View.GONE
            dismissLoading()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_ask_question2)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitle("图文咨询")
        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        EventBus.getDefault().register(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(finishBaseReceiver, IntentFilter("finish_page"))

        repository = AskQuestionRepository()

        val ivQuestion = findViewById<ImageView>(R.id.ask_question2_img)
        val ivLayoutParams = ivQuestion.layoutParams as RelativeLayout.LayoutParams
        val screenHeight = DensityUtils.getScreenHeight(this)
        // The header image is sized from the screen height, for example 1920 / 3.75 = 512 px.
        ivLayoutParams.height = (screenHeight / 3.75).toInt()
        ivQuestion.layoutParams = ivLayoutParams

        // Captured by the next-step click handler and recomputed on every click.
        var isImagesDone = false


        val edtContent = findViewById<EditText>(R.id.ask_question2_edt)
        val descriptionLl = findViewById<LinearLayout>(R.id.ask_description_ll)
        val durationLl = findViewById<LinearLayout>(R.id.ask_duration_ll)
        val examinationLl = findViewById<LinearLayout>(R.id.ask_examination_ll)
        val medicationLl = findViewById<LinearLayout>(R.id.ask_medication_ll)
        val nextTv = findViewById<TextView>(R.id.next_step_tv)
        gridView = findViewById(R.id.activity_ask_question_gv)
        llPrompt = findViewById<LinearLayout>(R.id.tips_lay)
        // A missing extra becomes an empty string, which is passed on unchanged to the next page.
        questionType = intent.getStringExtra("ask_question_type") ?: ""

        // the last grid cell is the "add image" placeholder
        imageList.add(ProgressBean())
        // The delete callback removes the grid entry at the clicked position. It removes the path
        // only when one exists at that index, since the placeholder has none.
        adapter = AskImageGridAdapter(this, imageList, object : ClassSelectListener {
            override fun onSelect(v: View?, position: Int, extra: Int) {
                imageList.removeAt(position)
                if (imagePaths.size > position) {
                    imagePaths.removeAt(position)
                }
                // A size of 1 means only the placeholder is left, so the empty-state prompt is
                // shown again.
                if (imageList.size == 1) {
                    llPrompt?.visibility = View.VISIBLE
                } else {
                    llPrompt?.visibility = View.GONE
                }
                adapter!!.notifyDataSetChanged()
            }
        })
        gridView?.adapter = adapter
        gridView?.onItemClickListener = itemClickListener

        edtContent.requestFocus()
        // Focuses the description field and toggles the keyboard so typing can start at once.
        KeyboardUtils.toggleKeyboard(this, edtContent)
        nextTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Newlines are stripped before the length check, so blank lines do not count. For
                // example, a nine-character description followed by a newline still gets the
                // minimum-length toast.
                val questionText = edtContent.text.toString().replace("\n", "")
                if (questionText.length >= 10) {
                    isImagesDone = true
                    // Any path without "http" is treated as an upload still in progress, which
                    // blocks navigation and shows a toast.
                    for (imageUrl in imagePaths) {
                        if (!imageUrl.contains("http")) {
                            ToastUtils2.showLongToastReuse("图片上传中，请稍后再试")
                            isImagesDone = false
                        }
                    }
                    if (isImagesDone) {
                        // The consent flag is stored in user preferences. Once agreed, later
                        // attempts skip the dialog.
                        val informedType = UserPrefs.getInstance(this@AskQuestionActivity2).isInformed
                        if (informedType) {
                            openPersonQuestion(questionType, edtContent.text.toString(), imagePaths.joinToString(","))
                        } else {
                            // The consent dialog cannot be dismissed by tapping outside it.
                            // Agreeing stores the flag and continues, while declining leaves the
                            // user on this screen.
                            DialogHelper2.showDialog(
                                this@AskQuestionActivity2, "知情协议",
                                ok = "同意", cancel = "不同意",
                                cancelable = false, gravity = Gravity.START, highlight = 1,
                                okCallback = {
                                    UserPrefs.getInstance(this@AskQuestionActivity2).isInformed = true
                                    openPersonQuestion(questionType, edtContent.text.toString(), imagePaths.joinToString(","))
                                }
                            )
                        }
                    }
                } else {
                    ToastUtils2.showLongToastReuse("请至少用10个字以上的内容描述症状")
                }
            }
        })
        // Each shortcut row adds its section label to the description through appendToInput.
        descriptionLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                appendToInput("症状描述：", edtContent)
            }

        })
        durationLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                appendToInput("患病时长：", edtContent)
            }

        })
        examinationLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                appendToInput("医院检查：", edtContent)
            }

        })
        medicationLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                appendToInput("用药情况：", edtContent)
            }

        })
    }

    /**
     * Tapping the placeholder opens the photo source dialog, and tapping any other cell opens the
     * photo browser at that index without a delete option.
     */
    private val itemClickListener: AdapterView.OnItemClickListener =
        object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A size of at most 6 means at most five photos plus the placeholder. With six
                // photos, imageList has seven entries and every tap goes to the browser.
                if (imageList.size <= 6) {
                    if (position == imageList.size - 1) {

                        PhotoPickerHelper.showPhotoDialog(this@AskQuestionActivity2, object :
                            View.OnClickListener {
                            override fun onClick(v: View) {
                                when (v.getId()) {
                                    R.id.dialog_get_pic_btn_start_camera -> {
                                        val permissions = arrayOf(Manifest.permission.CAMERA)
                                        // A camera permission request whose callbacks dismiss the
                                        // source dialog and show a loading dialog once permission
                                        // is granted. Denial is reported as handled after a
                                        // permission dialog is shown.
                                        requestPermission(permissions, object : BaseDelegate.PermissionCallback() {
                                            override fun onPermissionsAllowed() {
                                                PermissionUtils2.showPermissionDialog(this@AskQuestionActivity2, "拍照")
                                            }

                                            override fun onPermissionGranted() {
                                                PhotoPickerHelper.dismissPhotoDialog()
                                                baseDelegate.showLoadingDialog()
                                            }

                                            override fun isDenyHandled(): Boolean {
                                                PermissionUtils2.showPermissionDialog(this@AskQuestionActivity2, "拍照")
                                                return true
                                            }
                                        })
                                    }
                                    R.id.dialog_get_pic_btn_select -> {
                                        val pickerIntent =
                                            Intent(this@AskQuestionActivity2.applicationContext, PickImageActivity::class.java)
                                        // Limits the picker to the remaining slots. For example,
                                        // with two photos already added, 6 - 2 = 4 more can be
                                        // selected.
                                        pickerIntent.putExtra("maximum_selection", 6 - imagePaths.size)
                                        startActivity(pickerIntent)
                                        // The flag is raised after launching the picker so the
                                        // returned ItemsHolder event is accepted.
                                        isOpenImagePicker = true
                                        PhotoPickerHelper.dismissPhotoDialog()
                                    }
                                    R.id.dialog_get_pic_btn_cancel -> {
                                        PhotoPickerHelper.dismissPhotoDialog()
                                    }
                                }
                            }

                        })

                    } else {
                        val intent = Intent(this@AskQuestionActivity2, PhotoBrowserActivity::class.java)
                        intent.putExtra("images", imagePaths)
                        intent.putExtra("index", position)
                        intent.putExtra("show_delete", false)
                        startActivity(intent)
                    }
                } else {
                    val intent = Intent(this@AskQuestionActivity2, PhotoBrowserActivity::class.java)
                    intent.putExtra("images", imagePaths)
                    intent.putExtra("index", position)
                    intent.putExtra("show_delete", false)
                    startActivity(intent)
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes both registrations made in onCreate.
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishBaseReceiver)
    }

    /**
     * The EventBus delivers the picker selection here on the main thread. Each selected image goes
     * through the same insert-then-upload steps as a camera capture.
     */
    fun onEventMainThread(event: ItemsHolder) {
        if (!isOpenImagePicker) {
            return
        }
        val itemList = event.items
        if (itemList != null && itemList.size > 0) {
            val size = itemList.size
            for (i in 0 until size) {
                val localPath = itemList[i].imagePath
                val bean = ProgressBean()
                bean.imgUrl = localPath
                bean.newImg = "true"
                imageList.add(imageList.size - 1, bean)
                imagePaths.add(imagePaths.size, localPath)

                llPrompt?.visibility = View.GONE
                adapter!!.notifyDataSetChanged()
                QuestionHelper.uploadImageWithCallback(localPath, "consultcases", uploadCallback)
            }
        }
        // Clearing the flag makes later ItemsHolder events ignored until the picker is opened
        // again.
        isOpenImagePicker = false
    }

    /**
     * If the field already has visible text, the label is appended after a blank line; otherwise
     * it replaces the field's contents. For example, "头痛" plus the duration label becomes
     * "头痛\n\n患病时长：". The cursor is then moved to the end of the resulting text.
     */
    private fun appendToInput(text: String, edtContent: EditText) {
        var text: String = text
        val editable: Editable? = edtContent.text
        if (editable != null) {
            val etContent = editable.toString()
            if (!TextUtils.isEmpty(etContent)) {
                val filterStr = etContent.replace("\n", "")
                if (!TextUtils.isEmpty(filterStr.trim())) {
                    text = "$etContent\n\n$text"
                }
            }
            edtContent.setText(text)
        } else {
            // With no editable text, the cursor is placed at position 0.
            text = ""
        }
        edtContent.setSelection(text.length)
    }
}
