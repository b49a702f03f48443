/*
 * Runs a patient-to-doctor chat screen: onCreate gets a NewChatViewModel, and initView wires the
 * views and ChatLogic, then observes the view model's LiveData streams and starts the chat.
 * Message lists, doctor details, hint text and chat-state codes flow from those observers into a
 * ConcatAdapter, the header text, a three-section bottom sheet and the leave-message panel.
 * Outgoing images come two ways: camera results through onActivityResult, and gallery picks
 * through an EventBus ItemsHolder event that only counts while isOpenImagePicker is set. A new
 * intent re-reads the extras and restarts the chat, and each resume reloads the messages.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvizo.imagepicker.data.ItemsHolder
import com.lorvizo.imagepicker.view.PickImageActivity
import com.ruffian.library.widget.RView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.emojifaceview.face.Emoji
import com.selrero.emojifaceview.face.EmojiUtils
import com.selrero.emojifaceview.face.FaceFragment
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.im.FaceViewCallback
import com.selrero.perfectdoc.app.doctor.activity.clinic.PresentedBannerActivity
import com.selrero.perfectdoc.app.doctor.activity.clinic.WriteLetterOfThanksActivity
import com.selrero.perfectdoc.app.doctor.bean.LeaveMsgBean
import com.selrero.perfectdoc.app.im.chat.ChatListView
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatAdapter
import com.selrero.perfectdoc.app.im.chatnew.adapter.NewChatFooterTipsAdapter
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatBuyServiceView
import com.selrero.perfectdoc.app.im.chatnew.widget.ChatMoreBtnLay
import com.selrero.perfectdoc.app.im.utils.ResultCallback
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.BaseDelegate
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.CameraHelper
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.PermissionUtils2
import com.selrero.perfectdoc.utils.PhotoPickerHelper
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.widget.CommonDialog
import com.selrero.perfectdoc.widget.ThreeSectionsBottomSheetBehavior

import de.greenrobot.event.EventBus

import java.io.File

@Route(path = "/im/chat2")
class NewChatActivity : BaseActivity(), FaceViewCallback {

    /**
     * Created in onCreate before initView runs, because readIntentExtras and observeViewModel both
     * go through it.
     */
    private var viewModel: NewChatViewModel? = null
    var chatAdapter: NewChatAdapter? = null
    private var footerTipsAdapter: NewChatFooterTipsAdapter? = null
    /**
     * Wraps chatAdapter and, while chat state 3 is in effect, footerTipsAdapter appended after it;
     * state 4 takes the footer back out.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var isOpenImagePicker = false //是否唤起图片选择器
    /**
     * Set when a pull-to-refresh starts and cleared when the next message list arrives, so
     * repeated pulls don't send overlapping sendAutoReply requests.
     */
    private var isRefreshing = false;
    var titleTv: TextView? = null
    private var bottomSheetLayout: LinearLayout? = null
    var doctorInfoView: ChatBuyServiceView? = null
    private var bottomPlaceholderView: View? = null
    private var threeSectionsBehavior: ThreeSectionsBottomSheetBehavior<LinearLayout>? = null
    private var textInput: EditText? = null
    private var isFaceViewShown = false // 当前是否显示表情面板
    /**
     * Computed from 608dp in onCreate; nothing in this class reads it afterwards.
     */
    private var maxBottomSheetHeight: Int = 0
    private var topTipPointView: RView? = null
    private var topTipLayout: LinearLayout? = null

    private var doctorId = ""
    private var orderId = ""
    private var orderType = ""
    private var orderState = ""
    private var orderStartTime = ""
    var userLocation = ""
    private var faceFragment: FaceFragment? = null
    private var faceLayout: RelativeLayout? = null
    /**
     * Type code of the last message list; codes 1 and 4 leave the scroll position where it is.
     */
    private var loadType = 0;

    var doctorName = ""
    var doctorAvatar = ""

    // 底部服务栏点击事件处理
    private val eventProcessLazy by lazy { ChatBuyServiceHelper(doctorId) }

    /**
     * Every action except the expression toggle first clears isFaceViewShown and hides the emoji
     * panel before doing its own work.
     */
    private val moreBtnListener = object : ChatMoreBtnLay.ItemClickListener {
        override fun onItemType2Click() {}
        override fun onImageClick() {
            isFaceViewShown = false
            hiddenFaceView()
            showImageSourceDialog()
        }

        override fun onExpressionClick() {
            // The keyboard is hidden before the panel toggles, so the two never share the space at
            // the bottom of the screen.
            KeyboardUtils.hideKeyboard(this@NewChatActivity, textInput)
            if (!isFaceViewShown) {
                isFaceViewShown = true
                showFaceView()
            } else {
                isFaceViewShown = false
                hiddenFaceView()
            }
        }

        override fun onItemType3Click() {}

        override fun onPharmacyClick() {
            isFaceViewShown = false
            hiddenFaceView()
            WebViewActivity.start(
                this@NewChatActivity,
                ApiUrls.PHARMACY_URL
            )
        }

        override fun onThankClick() {
            isFaceViewShown = false
            hiddenFaceView()
            WriteLetterOfThanksActivity.start(this@NewChatActivity, doctorId)
        }

        override fun onJinqiClick() {
            isFaceViewShown = false
            hiddenFaceView()
            PresentedBannerActivity.start(
                this@NewChatActivity,
                doctorId, doctorName, doctorAvatar
            )
        }

        override fun onItemType4Click() {
        }

        override fun onItemType5Click() {
        }

        override fun onItemType6Click() {
        }

    }

    private val sendCallback = SendCallback()

    internal class SendCallback : ResultCallback<String> {
        override fun onSuccess(data: String) {

        }

        override fun onError(s: String?, i: Int, s1: String?) {

        }

    }

    /**
     * Called only for a successful camera capture; baseDelegate resolves the captured file, and a
     * null file means nothing is sent.
     */
    private fun handleImageResult(requestCode: Int, resultCode: Int) {
        val imgFile = baseDelegate.getPhotoFile(requestCode, resultCode)
        if (imgFile != null) {
            // The false flag is passed the same way on every send path here.
            viewModel?.sendMessage(imgFile.absolutePath, false, sendCallback)
            textInput?.clearFocus()
        }
    }

    /**
     * Besides hiding the input bar, scrolls to the end so the last message stays visible in the
     * space that frees up.
     */
    private fun hideBottomLayout() {
        val bottomLay: LinearLayout = findViewById(R.id.bottom_lay)
        bottomLay.visibility = View.GONE
        scrollToEnd(true)
    }

    /**
     * Called from initView and again from onNewIntent, so the newest intent's extras replace the
     * old ones; a missing extra becomes an empty string, except order_type, which falls back to
     * "1".
     */
    private fun readIntentExtras() {
        doctorId = intent.getStringExtra("doctor_id") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        orderType = intent.getStringExtra("order_type") ?: "1"
        orderState = intent.getStringExtra("order_state") ?: ""
        orderStartTime = intent.getStringExtra("order_start_time") ?: ""
        // The chat id is the doctor id with "_1" appended; for example, doctor_id "123" gives
        // "123_1".
        viewModel?.setChatInfo(doctorId + "_" + "1", orderState, orderType, orderStartTime, true)
    }

    private fun observeViewModel() {
        // The flag is read as show or hide: a successful value shows the loading indicator and any
        // other value dismisses it.
        viewModel?.getLoadingLive()?.observe(this, Observer {
            if (it.isSuccess) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        // Each message list ends a pending refresh: the flag is cleared and the refresh animation
        // stops before the new list is submitted.
        viewModel?.getMessagesLive()?.observe(this, Observer {
            loadType = it.type;
            isRefreshing = false;
            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            chatAdapter?.submitList(it.data)
            // Lists of type 1 or 4 keep the current position, and every other type scrolls to the
            // newest message.
            if (loadType != 1 && loadType != 4) {
                scrollToEnd(false)
            }
        })
        viewModel?.getHintLive()?.observe(this) {
            topTipLayout?.visibility = View.VISIBLE;
            findViewById<TextView>(R.id.msg_count_tv)?.text = it.get("text")
            // State "1" shows the point marker with one text colour and state "0" hides it with
            // another; any other state leaves both as they were, while the text is updated either
            // way.
            when (it.get("state")) {
                "1" -> {
                    topTipPointView?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.msg_count_tv)?.setTextColor(Color.parseColor("#222222"))
                }
                "0" -> {
                    topTipPointView?.visibility = View.GONE
                    findViewById<TextView>(R.id.msg_count_tv)?.setTextColor(Color.parseColor("#FF5E2F"))
                }
                else -> {}
            }
        }
        viewModel?.getDoctorInfoLive()?.observe(this, Observer {
            // Each of these fields falls back to an empty string when the server omits it, so
            // later string templates never show "null".
            doctorName = if (it.data?.realname != null) {
                it.data?.realname.toString()
            } else {
                ""
            }
            doctorAvatar = if (it.data?.avatar != null) {
                it.data?.avatar.toString()
            } else {
                ""
            }
            userLocation = if (it.data?.user_location != null) {
                it.data?.user_location.toString()
            } else {
                ""
            }
            titleTv?.text = "${doctorName}医生"
            chatAdapter?.setAvatar(it.data?.avatar ?: "")
            chatAdapter?.updateDoctorName(it.data?.realname ?: "")
            chatAdapter?.setDoctorId(it.data?.doctor_id?.toString() ?: "")
            val doctorInfoData = it.data
            if (doctorInfoData != null) {
                doctorInfoView?.setDoctorInfo(doctorInfoData)
                // The 200ms delay gives the doctor info view time to lay out before the list
                // scrolls to the bottom.
                Handler(mainLooper).postDelayed(Runnable {
                    scrollToEnd(true)
                }, 200)

                // The buy-service listener reports a boolean: true moves the bottom sheet to state
                // 3 and false returns it to state 6, the same state initView sets at startup.
                doctorInfoView?.setChatFooterClickListener(
                    eventProcessLazy.createBuyServiceListener(
                        this@NewChatActivity,
                        doctorInfoData
                    ) {
                        if (it) {
                            threeSectionsBehavior?.state = 3
                        } else {
                            threeSectionsBehavior?.state = 6
                        }
                    }
                )
            }
        })
        viewModel?.getYouxuan()?.observe(this, Observer {
            chatAdapter?.updateUrl(it)
        })
        viewModel?.getPennantLive()?.observe(this, Observer {
            chatAdapter?.setPennants(it.data)
        })
        viewModel?.getCommentTagsLive()?.observe(this) {
            it.data?.let { commentTagsMap ->
                chatAdapter?.updateEvaluateTags(commentTagsMap)
            }
        }
        viewModel?.getChatStateLive()?.observe(this, Observer {
            // Chat-state codes: 1 and 5 hide the input bar and keyboard, 1 with the sheet shown
            // and 5 with the leave-message panel; 2 hides the sheet and shows the input bar; 3 and
            // 4 add or remove the remaining-count footer; 6 hides the leave-message panel; 7 shows
            // the free-message dialog.
            when (it.status) {
                1 -> {
                    leftLayoutVisibility(View.VISIBLE)
                    concatAdapter?.notifyDataSetChanged()
                    hideBottomLayout()
                    if (textInput != null) {
                        KeyboardUtils.hideKeyboard(this@NewChatActivity, textInput)
                    }
                }
                2 -> {
                    leftLayoutVisibility(View.GONE)
                    concatAdapter?.notifyDataSetChanged()
                    showBottomLayout()
                }
                3 -> {
                    // For this state, extra must hold an Int remaining count; the cast fails on
                    // any other type.
                    footerTipsAdapter?.setRemainingCount(it.extra as Int)
                    // footerTipsAdapter is assigned in initView before observeViewModel is called,
                    // so the non-null assertion holds here.
                    concatAdapter?.addAdapter(footerTipsAdapter!!)
                    concatAdapter?.notifyDataSetChanged()
                    scrollToEnd(true)
                }
                4 -> {
                    concatAdapter?.removeAdapter(footerTipsAdapter!!)
                    concatAdapter?.notifyDataSetChanged()
                    scrollToEnd(true)
                }
                5 -> {
                    // A null extra is allowed and selects the empty leave-message form instead of
                    // the already-sent view.
                    showLeaveMessage(it.extra as LeaveMsgBean?)
                    hideBottomLayout()
                    if (textInput != null) {
                        KeyboardUtils.hideKeyboard(this@NewChatActivity, textInput)
                    }
                }
                6 -> {
                    findViewById<LinearLayout>(R.id.leaving_a_msg_lay).visibility = View.GONE
                }
                7 -> {
                    showFreeMessageDialog(it.extra as Int)
                }
                else -> {}
            }
        })
    }

    /**
     * The sheet and its placeholder always share a visibility, so the space the placeholder
     * reserves matches whether the sheet is shown.
     */
    private fun leftLayoutVisibility(visibility: Int) {
        bottomSheetLayout?.visibility = visibility
        bottomPlaceholderView?.visibility = visibility
    }

    private fun showBottomLayout() {
        val bottomLay: LinearLayout = findViewById(R.id.bottom_lay)
        bottomLay.visibility = View.VISIBLE
        scrollToEnd(true)
    }

    private fun showImageSourceDialog() {
        PhotoPickerHelper.showPhotoDialog(this,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Either option closes the photo dialog afterwards, since the dismiss call
                    // sits after the when block.
                    when (v.id) {
                        R.id.dialog_get_pic_btn_start_camera ->
                            requestPermission(
                                arrayOf(Manifest.permission.CAMERA),
                                object : BaseDelegate.PermissionCallback() {
                                    override fun onPermissionsAllowed() {
                                        PermissionUtils2.showPermissionDialog(this@NewChatActivity, "拍照")
                                    }

                                    override fun onPermissionGranted() {
                                        baseDelegate.showLoadingDialog()
                                    }

                                    override fun isDenyHandled(): Boolean {
                                        PermissionUtils2.showPermissionDialog(this@NewChatActivity, "拍照")
                                        return true
                                    }

                                })
                        R.id.dialog_get_pic_btn_select -> {
                            // Marks this screen as waiting for a picker result, so onEvent ignores
                            // ItemsHolder events that other screens post.
                            isOpenImagePicker = true
                            // 启动自定义的选择器
                            val intent = Intent(MSApplication.mContext, PickImageActivity::class.java)
                            // The picker is limited to one image per launch.
                            intent.putExtra("maximum_selection", 1);
                            startActivity(intent)
                            overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay)
                            textInput?.clearFocus()
                        }
                    }
                    PhotoPickerHelper.dismissPhotoDialog()
                }

            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        textInput = findViewById<EditText>(R.id.chat_msg_edt)
        val moreBtn = findViewById<ChatMoreBtnLay>(R.id.more_btn_lay)
        // These item type codes and their order decide which buttons the more-button layout shows.
        moreBtn.setConfig(
            ChatMoreBtnLay.ItemConfigBuilder.newBuilder()
                .addItemType(0)
                .addItemType(7)
                .addItemType(8)
                .addItemType(9)
                .addItemType(1)
                .build()
        )
        // Must run after viewModel is set in onCreate and before ChatLogic is built, since both
        // use doctorId, orderId and orderType.
        readIntentExtras()
        titleTv = findViewById<TextView>(R.id.title_tv)
        faceLayout = findViewById<RelativeLayout>(R.id.face_lay)
        bottomSheetLayout = findViewById<LinearLayout>(R.id.bottom_sheet)
        doctorInfoView = findViewById<ChatBuyServiceView>(R.id.doctor_info_lay)
        bottomPlaceholderView = findViewById(R.id.placeholder_view)
        topTipPointView = findViewById<RView>(R.id.green_point_rview)
        topTipLayout = findViewById(R.id.top_lay)
        // The non-null assertion relies on the layout having an R.id.bottom_sheet view; the middle
        // section is 272dp high.
        threeSectionsBehavior = ThreeSectionsBottomSheetBehavior.from(bottomSheetLayout!!)
        threeSectionsBehavior?.setMiddleHeight(DensityUtils.dp2px(this, 272f))
        threeSectionsBehavior?.state = 6;
        moreBtn.setOnItemClickListener(moreBtnListener)
        chatAdapter = NewChatAdapter("", "", this)
        footerTipsAdapter = NewChatFooterTipsAdapter()
        // chatAdapter goes first, so the footer tips adapter that state 3 adds always renders
        // after the messages.
        concatAdapter = ConcatAdapter(chatAdapter!!)
        findViewById<ChatListView>(R.id.message_list).adapter = concatAdapter
        // Its result isn't kept: the object gets the adapter, view model, list and input field at
        // construction, with doctorId and orderId already read from the intent.
        ChatLogic(
            this,
            this,
            chatAdapter,
            doctorId,
            viewModel,
            null,
            findViewById(R.id.message_list),
            textInput,
            orderId,
            false,
            orderType,
            false
        )
        // Observers are attached before initChat so that the first values initChat produces reach
        // the screen.
        observeViewModel()
        viewModel?.initChat()
    }

    override fun hiddenFaceView() {
        faceLayout?.visibility = View.GONE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful camera capture is handled here; super still receives every result, so
        // results for other request codes go on to the base class.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == CameraHelper.REQUEST_CODE_CAPTURE) {
                handleImageResult(requestCode, resultCode)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_chat)
        setStatusBarColor(R.color.color_1e6fff, false)
        viewModel = ViewModelProvider(this).get(NewChatViewModel::class.java)
        // The second argument is the EventBus subscriber priority; onDestroy unregisters this to
        // balance the registration.
        EventBus.getDefault().register(this, 100)
        maxBottomSheetHeight = DensityUtils.dp2px(this, 608f)
        // 设置刷新监听
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                if (!isRefreshing) {
                    isRefreshing = true;
                    // The first item in the adapter, or null for an empty list, is passed to
                    // sendAutoReply.
                    viewModel?.sendAutoReply(chatAdapter?.getItemOrNull(0), null)
                }
            }
        })
        findViewById<ImageView>(R.id.title_left_iv)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //相册选择完成后
    fun onEvent(itemsHolder: ItemsHolder) {
        // Handles an event only once per picker launch, since the flag is reset before the images
        // are processed.
        if (!isOpenImagePicker) return
        isOpenImagePicker = false
        itemsHolder.items?.let { itemImages ->
            if (itemImages.size > 0) {
                itemImages.forEach { itemImage ->
                    var isAddImgStr: String = ""
                    // Uses the full image path when that file exists and otherwise the thumbnail
                    // path; each selected image is sent as a separate message.
                    if (File(itemImage.imagePath).exists()) {
                        isAddImgStr = itemImage.imagePath
                    } else if (File(itemImage.thumbnailPath).exists()) {
                        isAddImgStr = itemImage.thumbnailPath
                    }
                    viewModel?.sendMessage(isAddImgStr, false, sendCallback)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that readIntentExtras reads the new extras rather than the
        // intent that started the activity.
        setIntent(intent)
        readIntentExtras()
        viewModel?.initChat()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.reloadMessages();
    }

    /**
     * The 200ms delay lets adapter updates finish laying out before the list scrolls; the flag
     * goes straight to ChatListView.scrollToBottom.
     */
    fun scrollToEnd(b: Boolean) {
        Handler().postDelayed(Runnable {
            findViewById<ChatListView>(R.id.message_list).scrollToBottom(b)
        }, 200)
    }

    override fun showFaceView() {
        faceLayout?.visibility = View.VISIBLE
        // The fragment is created only once and reused, but the listener below is set again on
        // each show.
        if (faceFragment == null) {
            faceFragment = FaceFragment()
        }
        textInput?.requestFocus()
        faceFragment?.setOnEmojiClickListener(object : FaceFragment.OnEmojiClickListener {
            override fun onEmojiClick(emoji: Emoji) {
                // Inserts the emoji text at the cursor and then renders the whole field again
                // through EmojiUtils, so the inserted text can be shown as an image.
                val start = textInput?.selectionStart!!
                val builder = textInput?.text
                builder?.insert(start, emoji.filter)
                EmojiUtils.setEmojiText(textInput, builder.toString(), true)
            }

            override fun onEmojiItemClick(position: Int, emoji: Emoji) {}
            override fun onDeleteClick() {
                var isEmotion = false
                val start = textInput?.selectionStart!!
                val text = textInput?.text
                // Deleting with the cursor at position 0 does nothing.
                if (start > 0) {
                    // 光标前是 "]" 时，尝试整体删除 "[...]" 表情符
                    if (text?.get(start - 1) == ']') {
                        var tempStart = start - 1
                        while (--tempStart >= 0) {
                            if (text[tempStart] == '[') {
                                val subSequence: CharSequence?
                                subSequence = text.subSequence(tempStart, start)
                                if (EmojiUtils.isEmoji(subSequence.toString())) {
                                    text.delete(tempStart, start)
                                    isEmotion = true
                                }
                                // The scan stops at the first '[' it finds, whether or not that
                                // span turned out to be an emoji.
                                break
                            }
                        }
                    }
                    if (!isEmotion) {
                        text?.delete(start - 1, start)
                    }
                }
            }

            override fun onSendClick() {
                val chatMsgEdt: EditText? = textInput
                // Whitespace-only input is never sent, but accepted text is sent untrimmed and the
                // field is then cleared.
                if (chatMsgEdt?.text.toString().trim().isNotEmpty()) {
                    viewModel?.sendTextMessage(textInput?.text.toString(), false, sendCallback)
                    findViewById<EditText>(R.id.chat_msg_edt)?.setText("")
                }
            }
        })
        val fragmentManager: FragmentManager? = supportFragmentManager
        val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        // commitAllowingStateLoss lets the panel be shown even after the activity state has been
        // saved, instead of throwing.
        transaction?.replace(R.id.face_lay, faceFragment!!)?.commitAllowingStateLoss()
    }

    /**
     * 显示赠送免费消息条数的提示弹窗
     */
    private fun showFreeMessageDialog(lastTimes: Int) {
        // Reuses the layout's msg_count_tv and title_tv ids within the dialog; the remaining count
        // is inserted as a highlighted HTML span.
        CommonDialog(this, R.layout.dialog_phone_consult_lay,
            object : CommonDialog.DialogCreatedListener {
                override fun onCreated(dialog: CommonDialog?) {
                    val title = dialog?.findViewById<TextView>(R.id.msg_count_tv)
                    val knowTv = dialog?.findViewById<TextView>(R.id.i_know_tv)
                    val titleTv = dialog?.findViewById<TextView>(R.id.title_tv)
                    titleTv?.text =
                        "您已购买" + doctorName + "医生的电话服务医生将尽快回电，请保持电话畅通！"
                    title?.text = Html.fromHtml("已赠送您3条免费消息，还剩<font color=\"#1E6FFF\">${lastTimes}条 </font><br>您可以留言医生")
                    knowTv?.setOnClickListener {
                        dialog?.dismiss()
                    }
                }

            }).show()
    }

    private fun showLeaveMessage(bean: LeaveMsgBean?) {
        // A null bean shows the empty invitation form; a non-null bean shows the message already
        // left, with its content and formatted time.
        findViewById<LinearLayout>(R.id.leaving_a_msg_lay).visibility = View.VISIBLE
        if (bean == null) {
            findViewById<LinearLayout>(R.id.no_msg_lay).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.have_msg_lay).visibility = View.GONE
            // Pre-fills an invitation that uses the first character of doctorName and
            // userLocation, so both should already be set by the doctor-info observer.
            findViewById<LinearLayout>(R.id.leaving_a_msg_lay)?.findViewById<EditText>(R.id.edit_text)
                ?.setText(
                "${doctorName.take(1)}医生，我是${userLocation}患者，邀请您开通图文咨询服务"
            )
            findViewById<TextView>(R.id.submit_tv).setOnClickListener {
                // Only an empty field is refused; whitespace-only text passes this check and is
                // posted trimmed.
                if (findViewById<EditText>(R.id.edit_text).text.isNullOrEmpty()) {
                    ToastUtils2.showShortToastReuse("请添加留言")
                } else {
                    viewModel?.postLeaveMsg(
                        (findViewById<EditText>(R.id.edit_text).text.toString()).trim()
                    )
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.no_msg_lay).visibility = View.GONE
            findViewById<LinearLayout>(R.id.have_msg_lay).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.leaving_a_msg_lay)?.findViewById<TextView>(R.id.have_desc_tv)
                ?.text =
                "您已留言邀请${doctorName.take(1)}医生开通图文咨询服务，系统将提醒其开通"
            findViewById<LinearLayout>(R.id.leaving_a_msg_lay)?.findViewById<TextView>(R.id.have_msg_leave_content)
                ?.text = "留言：" + bean.content
            findViewById<LinearLayout>(R.id.leaving_a_msg_lay)?.findViewById<TextView>(R.id.leave_msg_time)
                ?.text = "时间：" + TimeFormatUtils.formatTime(bean.created_at)
        }
        // The panel title is set in both branches and uses the first character of the doctor's
        // name.
        findViewById<LinearLayout>(R.id.leaving_a_msg_lay)?.findViewById<TextView>(R.id.title_tv)
            ?.text = "${doctorName.take(1)}医生尚未开通图文咨询服务"
    }

}
