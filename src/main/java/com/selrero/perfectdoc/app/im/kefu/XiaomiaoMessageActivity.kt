/*
 * A customer-service chat screen. It binds a NewChatViewModel to one fixed conversation and feeds
 * each message list the view model's LiveData emits into a NewChatAdapter on the message list.
 * Outgoing content comes from three places: text sent from the emoji panel, an image chosen in the
 * picker (delivered back through EventBus to onEvent), and a camera capture (handled in
 * onActivityResult). Every send shares sendCallback, which scrolls to the bottom on success.
 * Pull-to-refresh asks for older messages, and loadingMore blocks a second request until the next
 * emission arrives. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.selrero.perfectdoc.app.im.kefu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.imagepicker.view.PickImageActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiUtils
import com.selrero.emojifaceview.face.FaceFragment
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.FaceViewCallback
import com.selrero.perfectdoc.app.im.bean.MessageInfo
import com.selrero.perfectdoc.app.im.chat.ChatListView
import com.selrero.perfectdoc.app.im.chatnew.ChatLogic
import com.selrero.perfectdoc.app.im.chatnew.NewChatViewModel
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatAdapter
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatMoreBtnLay
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.PhotoPickerHelper
import de.greenrobot.event.EventBus
import java.io.File

@Route(path = "/im/kefu")
class XiaomiaoMessageActivity : BaseActivity(), FaceViewCallback {

    /**
     * Obtained in onCreate through ViewModelProvider, so it is scoped to this activity and stays
     * null only before onCreate runs.
     */
    private var mChatViewModel: NewChatViewModel? = null
    private var mAdapter: NewChatAdapter? = null
    private var moreBtnLay: ChatMoreBtnLay? = null
    private var mTextInput: EditText? = null

    /**
     * Set when the picker is launched and cleared in onEvent. EventBus hands ItemsHolder events to
     * every registered subscriber, so this flag limits sending to picks started here, and to one
     * delivery each.
     */
    private var isOpenImagePicker = false

    /**
     * Shared by every send on this screen. Success scrolls to the bottom with animation, and
     * errors are ignored.
     */
    private val sendCallback = object : ResultCallback<String> {
        override fun onSuccess(data: String) {
            scrollToEnd(true)
        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {

        }

    }

    /**
     * getPhotoFile decides from the two codes whether a photo exists. A null result sends nothing
     * and leaves focus unchanged.
     */
    private fun handleImagePickResult(requestCode: Int, resultCode: Int) {
        val imageFile = baseDelegate.getPhotoFile(requestCode, resultCode)
        if (imageFile != null) {
            mChatViewModel?.sendMessage(imageFile.absolutePath, false, sendCallback)
            findViewById<EditText>(R.id.chat_msg_edt)?.clearFocus()
        }
    }

    private fun showPhotoDialog() {
        PhotoPickerHelper.showPhotoDialog(this, View.OnClickListener {

            when (it.id) {
                R.id.dialog_get_pic_btn_select -> {
                    isOpenImagePicker = true
                    // pick a single image; the selection comes back through onEvent
                    val intent = Intent(MSApplication.mContext, PickImageActivity::class.java)
                    // The picker is capped at one image. Request code 5 is not handled in
                    // onActivityResult, because the selection arrives through EventBus instead.
                    intent.putExtra("maximum_selection", 1)
                    startActivityForResult(intent, 5)
                    overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay)
                    findViewById<EditText>(R.id.chat_msg_edt).clearFocus()

                }
                R.id.dialog_get_pic_btn_start_camera -> {
                    requestPermission(arrayOf(Manifest.permission.CAMERA), object : BaseDelegate.PermissionCallback() {

                        override fun onPermissionGranted() {
                            baseDelegate.showLoadingDialog()
                        }

                        // Returning true after showing the dialog reports the denial as already
                        // handled to the delegate.
                        override fun isDenyHandled(): Boolean {
                            PermissionUtils2.showPermissionDialog(this@XiaomiaoMessageActivity, "拍照")
                            return true
                        }

                        override fun onPermissionsAllowed() {
                            PermissionUtils2.showPermissionDialog(this@XiaomiaoMessageActivity, "拍照")
                        }

                    })
                }
                else -> {
                }
            }
            // Runs after every click, including ids that match no branch, so the dialog always
            // closes.
            PhotoPickerHelper.dismissPhotoDialog()
        })
    }

    /**
     * True from the moment a refresh request is made until the next LiveData emission, so repeated
     * pulls don't stack requests.
     */
    private var loadingMore = false
    /**
     * The type of the last emission, read by the list-change listener to decide whether to scroll.
     */
    private var listState = 0

    override fun hiddenFaceView() {
        faceLayout?.visibility = View.GONE

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only camera captures with RESULT_OK reach the send path here. Picker results under
        // request code 5 pass straight through to super.
        if (Activity.RESULT_OK == resultCode && requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
            handleImagePickResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_kefu_layout)
        setStatusBarColor(R.color.color_statu, false)
        mChatViewModel = ViewModelProvider(this).get(NewChatViewModel::class.java)
        // The second argument is the subscriber priority. EventBus finds onEvent by its name and
        // parameter type.
        EventBus.getDefault().register(this, 100);

        findViewById<View>(R.id.rl_back).setOnClickListener {
            finish()
        }
        moreBtnLay = findViewById(R.id.chat_cl_function)
        mTextInput = findViewById(R.id.chat_msg_edt)
        faceLayout = findViewById(R.id.face_lay)
        // Fixed conversation id for this screen; the other string arguments are left blank.
        mChatViewModel?.setChatInfo("10001_0", "", "", "", false)
        val avatar = "https://www.miaoshoucdn.com/sapp/images/default_photo_miao.png"
        mAdapter = NewChatAdapter(avatar, "", this)

        // Only item types 0 and 1 are configured, so most callbacks below stay empty.
        moreBtnLay?.setConfig(ChatMoreBtnLay.ItemConfigBuilder.newBuilder().addItemType(0).addItemType(1).build())
        moreBtnLay?.setOnItemClickListener(object : ChatMoreBtnLay.ItemClickListener {
            override fun onPharmacyClick() {
            }

            override fun onItemType3Click() {

            }

            override fun onItemType2Click() {

            }

            override fun onItemType4Click() {
            }

            override fun onItemType6Click() {

            }

            override fun onItemType5Click() {

            }

            override fun onImageClick() {
                //图片
                showPhotoDialog()
            }

            override fun onExpressionClick() {
                //表情
                KeyboardUtils.hideKeyboard(this@XiaomiaoMessageActivity, mTextInput)
                // faceViewShown tracks the panel state, so each click toggles it. The keyboard is
                // hidden first, so the two don't overlap.
                if (!faceViewShown) {
                    faceViewShown = true
                    showFaceView()
                } else {
                    faceViewShown = false
                    hiddenFaceView()
                }
            }

            override fun onThankClick() {
            }

            override fun onJinqiClick() {
            }
        })
        findViewById<ChatListView>(R.id.message_list).adapter = mAdapter
        ChatLogic(
                this, this, mAdapter, "", mChatViewModel, null, findViewById(R.id.message_list), findViewById(R.id.chat_msg_edt),
                "", false, "", false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // load older messages before the first one shown
            if (!loadingMore) {
                loadingMore = true
                // getItemOrNull(0) gives null when the list is empty, and that null is passed on
                // as-is.
                val firstMsg = mAdapter?.getItemOrNull(0)
                mChatViewModel?.sendAutoReply(firstMsg, null)
            }
        }

        mChatViewModel?.getMessagesLive()?.observe(this, Observer<NewChatViewModel.ChatModel<List<MessageInfo>>
        > {
            // listState is set before submitList, so the change callback triggered by this submit
            // reads this emission's type.
            listState = it.type
            // Any emission, whatever its type, ends the pending pull and unlocks the next one.
            loadingMore = false
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            mAdapter?.submitList(it.data)
        })

        mAdapter?.setListChangeListener(object : NewChatAdapter.ListChangeListener {
            override fun onListChanged(previousList: MutableList<MessageInfo>, currentList: MutableList<MessageInfo>) {
                // states 1 and 4 are page loads of older messages, which keep the scroll position
                if (listState != 1 && listState != 4) {
                    scrollToEnd(false)
                }
            }
        })

        // The first request uses a null anchor, unlike refreshes, which pass the first shown
        // message.
        mChatViewModel?.sendAutoReply(null, null)


    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to a destroyed activity, which EventBus would otherwise keep
        // referenced.
        EventBus.getDefault().unregister(this);
    }

    fun onEvent(itemsHolder: ItemsHolder) {
        if (!isOpenImagePicker) {
            return
        }
        isOpenImagePicker = false
        // Null or empty items send nothing. For each item the full image path is preferred, and
        // the thumbnail path is used only when the full file does not exist.
        itemsHolder.items?.also {
            if (it.size > 0) {
                it.forEach { imageItem ->
                    var path = ""
                    if (File(imageItem.imagePath).exists()) {
                        path = imageItem.imagePath
                    } else if (File(imageItem.thumbnailPath).exists()) {
                        path = imageItem.thumbnailPath
                    }
                    mChatViewModel?.sendMessage(path, false, sendCallback)
                }
            }
        }
    }


    fun scrollToEnd(animate: Boolean) {
        findViewById<ChatListView>(R.id.message_list).scrollToBottom(animate)

    }


    /**
     * Created once on the first show and reused, though its listener is set again on every
     * showFaceView call.
     */
    private var faceFragment: FaceFragment? = null
    private var faceViewShown = false
    override fun showFaceView() {
        faceLayout?.visibility = View.VISIBLE
        if (faceFragment == null) {
            faceFragment = FaceFragment()
        }
        // Focuses the input so emoji inserts and deletes act at its cursor.
        mTextInput?.requestFocus()

        faceFragment?.setOnEmojiClickListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji) {
                // Example: with text "hi" and the cursor at 2, emoji.filter is inserted at index
                // 2, then setEmojiText re-renders the whole text so codes display as images.
                val currentTextIndex = mTextInput!!.selectionStart
                val editable = mTextInput!!.text
                editable.insert(currentTextIndex, emoji.filter)
                EmojiUtils.setEmojiText(mTextInput, editable.toString(), true)
            }

            override fun onDeleteClick() {
                val start: Int = mTextInput!!.selectionStart
                val inputText = mTextInput!!.text
                if (start > 0) {
                    var isDelBack = false
                    // an emoji code like "[xx]" is deleted as a whole
                    if (inputText[start - 1] == ']') {
                        for (i in start - 2 downTo 0) {
                            if (inputText[i] == '[') {
                                if (EmojiUtils.isEmoji(inputText.subSequence(i, start).toString())) {
                                    inputText.delete(i, start)
                                    isDelBack = true
                                }
                                break
                            }
                        }
                    }
                    if (!isDelBack) {
                        inputText.delete(start - 1, start)
                    }
                }
            }

            override fun onEmojiItemClick(position: Int, emoji: Emoji) {
            }

            override fun onSendClick() {
                //发送
                if (mTextInput?.text.toString().trim().isNotEmpty()) {
                    mChatViewModel?.sendTextMessage(mTextInput?.text.toString(), false, sendCallback)
                    findViewById<EditText>(R.id.chat_msg_edt)?.setText("")
                }
            }

        })
        // replace swaps in the same fragment each time. commitAllowingStateLoss lets the commit go
        // through even after the activity state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.face_lay, faceFragment!!).commitAllowingStateLoss()
    }

    /**
     * Assigned in onCreate. showFaceView and hiddenFaceView only switch its visibility.
     */
    private var faceLayout: RelativeLayout? = null
}
