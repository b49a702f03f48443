/*
 * Builds a chat input bar entirely in code, picking one of three layouts (DOCTOR, PATIENT or KEFU)
 * from a styled attribute read during construction. DOCTOR and PATIENT stack a horizontally
 * scrolling row of shortcut pills above an input row, while KEFU shows only the input row. Small
 * builder helpers create the icon-and-text pills and image buttons that the layouts assemble. All
 * user actions go out through one OnChatMoreBtnItemClickListener: pills and popup items report a
 * TAG_ string through onTagClick, and the send, voice, emoji, plus and image buttons call
 * dedicated methods. The public isShow flags either show or hide existing pills at once, or are
 * read later when a "更多" click rebuilds the shared menuViews list for its popup.
 */
package com.selrero.imui

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.selrero.imui.ui.ChatInputMorePop
import com.selrero.perfectdoc.widget.MediumBoldTextView
import com.selrero.imui.widget.MentionEditText

/**
 * The layout is fixed at construction. A view created without the chat_input_client_type
 * attribute, or with a value other than 0, 1 or 2, gets no children at all, and its lateinit view
 * fields stay unassigned.
 */
class ChatInputBtnLay : LinearLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attr, defStyle) {
        // Kotlin runs every property initializer, including the dp-to-pixel fields below, after
        // the super call and before this body, so initAttrs builds views with spacing values that
        // are already set.
        initAttrs(attr)
    }

    /**
     * Passes defStyleRes on to the four-argument LinearLayout constructor, which exists from API
     * 21, and then builds the same layouts as the other constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyle: Int,
        defStyleAres: Int
    ) : super(context, attr, defStyle, defStyleAres) {
        initAttrs(attr)
    }

    // 文字颜色
    private var textColor = Color.parseColor("#222222")

    // 间距\宽\高
    private val tinySpacing = dpToPx(4f)                 // 小间距
    /**
     * Each size is converted once per instance by dpToPx, using the display density at
     * construction time, and is stored in whole pixels.
     */
    private val extraSmallSpacing = dpToPx(5f)          // 加小间隙
    private val smallSpacing = dpToPx(8f)                // 菜单项间距
    private val editPadding = dpToPx(10f)                // EditText内边距
    private val mediumSpacing = dpToPx(12f)              // 中等间隙
    private val largeSpacing = dpToPx(20f)               // 大间隙
    private val spacing15 = dpToPx(15f)
    private val iconSize = dpToPx(16f)                   // 图标尺寸
    private val menuItemHeight = dpToPx(32f)             // 菜单项高度
    private val inquiryHeight = dpToPx(40f)              // 再次咨询按钮高度
    private val minInputHeight = dpToPx(36f)             // 输入框最小高度
    private val spacing52 = dpToPx(52f)
    private val sendBtnMinWidth = dpToPx(64f)           // 发送按钮最小宽度
    private val spacing38 = dpToPx(38f)
    private val spacing14 = dpToPx(14f)
    private val spacing72 = dpToPx(72f)
    private val spacing86 = dpToPx(86f)
    /**
     * Fixed width for items placed in a "更多" popup. Pills in the scrolling rows pass -1 instead
     * and wrap their content.
     */
    private val menuItemWidth = dpToPx(100f)


    /**
     * Holds the value from setRevisitTag. It is stored before the view lookup, so it is kept even
     * when that lookup finds nothing.
     */
    private var reVisitState: ReVisitState = ReVisitState.NONE

    @Deprecated("示例应用V2.3.1去掉了")
    fun setRevisitTag(reVisitState: ReVisitState) {
        this.reVisitState = reVisitState
        // Returns early, after the state is already stored, when no descendant carries this id.
        val tv = findViewById<TextView>(R.id.input_view_lay_revisit_tag_tv) ?: return
        // Each state sets a label and one of three background drawables on the tag TextView.
        when (reVisitState) {
            ReVisitState.NONE -> {
                // NONE only clears the text and keeps whatever background an earlier call set; the
                // blank text then hides the view below.
                tv.text = ""
            }

            ReVisitState.NO_UPDATE -> {
                tv.text = "待上传"
                tv.setBackgroundResource(R.drawable.bg_f85636_8)
            }

            ReVisitState.NO_CONFIRM -> {
                tv.text = "待确认"
                tv.setBackgroundResource(R.drawable.bg_f85636_8)
            }

            ReVisitState.INVALID -> {
                tv.text = "已失效"
                tv.setBackgroundResource(R.drawable.bg_b8babc_8)
            }

            ReVisitState.NO_CONFORMITU -> {
                tv.text = "不符合复诊条件"
                tv.setBackgroundResource(R.drawable.bg_f85636_8)
            }

            ReVisitState.CONFORMITU -> {
                tv.text = "符合复诊条件"
                tv.setBackgroundResource(R.drawable.bg_01b488_8)
            }
        }
        // Visibility follows the text alone. NONE yields "" and so GONE, while every other state
        // sets non-blank text and shows the view.
        if (tv.text.isNullOrBlank()) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
        }
    }

    /**
     * Defaults to DOCTOR; initAttrs overwrites it only for attribute values 0, 1 and 2.
     */
    private var clientType: ClientType = ClientType.DOCTOR

    /**
     * Shared by both "更多" handlers. It is cleared and refilled with new item views on each click
     * and handed to ChatInputMorePop, so it only holds the items of the most recent popup.
     */
    private val menuViews = mutableListOf<View>()

    /**
     * The @ pill exists in both the doctor and patient rows. In the KEFU layout the lookup finds
     * nothing, so only the field is stored.
     */
    var isShowAt = false
        set(value) {
            val atView = findViewById<View>(R.id.input_view_lay_menu_at)
            if (value) {
                atView?.visibility = View.VISIBLE
            } else {
                atView?.visibility = View.GONE
            }
            field = value
        }

    /**
     * Read only while a "更多" popup is being rebuilt, so a change takes effect on the next click
     * and not on a popup that is already open.
     */
    var isShowCall = false

    // 拍方上传
    var isShowPictureUpload = false
        set(value) {
            // Only the doctor row has the 拍方上传 pill. For other client types the lookup returns
            // null and only the field changes.
            val piv = findViewById<View>(R.id.input_view_lay_menu_picture)
            if (value) {
                piv?.visibility = View.VISIBLE
            } else {
                piv?.visibility = View.GONE
            }
            field = value
        }

    // 视频
    var isShowVideo = false

    // 妙手优选
    var isShowLorviZoYouXuan = false
        set(value) {
            // The view is touched only for PATIENT. Under DOCTOR the flag instead decides, at "更多"
            // click time, whether 优选药房 joins the popup.
            if (clientType == ClientType.PATIENT) {
                val msxv = findViewById<View>(R.id.input_view_lay_menu_miaoshouyouxuan)
                if (value) {
                    msxv?.visibility = View.VISIBLE
                } else {
                    msxv?.visibility = View.GONE
                }
            }
            field = value
        }

    // 复诊开方
    var isShowVisitPrescribe = false
        set(value) {
            // The 复诊开方 pill is created only in the patient row, so in the doctor and KEFU layouts
            // this setter just stores the flag.
            val vlpv = findViewById<View>(R.id.input_view_lay_menu_visit_prescribe)
            if (value) {
                vlpv?.visibility = View.VISIBLE
            } else {
                vlpv?.visibility = View.GONE
            }
            field = value
        }

    // 复诊凭证
    var isShowRevisit = false

    // 弹出菜单
    private var popupView: BasePopupView? = null

    // 输入框
    lateinit var inputView: EditText
        /**
         * Assigned by whichever layout was built. All three create a MentionEditText, exposed here
         * as a plain EditText.
         */
        private set

    // 再次咨询
    private lateinit var inquiryAgain: TextView

    // 语音按钮
    private lateinit var audioInputBtn: TextView

    // 输入布局
    private lateinit var inputLay: LinearLayout

    // 发送按钮
    private lateinit var sendBtn: TextView

    // 表情按钮
    private var expressionIcon: ImageView? = null

    // 按钮点击监听
    private var chatMoreListener: OnChatMoreBtnItemClickListener? = null

    /**
     * Reads the client-type enum with -1 as the default when the attribute is absent. -1 and
     * unknown values match no branch, so nothing is built. A null attr skips the whole block, and
     * the TypedArray is recycled only after its single read.
     */
    private fun initAttrs(attr: AttributeSet?) {
        (attr?.let {
            context.obtainStyledAttributes(it, R.styleable.ChatInputBtnLay)
        })?.apply {
            when (getInt(R.styleable.ChatInputBtnLay_chat_input_client_type, -1)) {
                0 -> {
                    clientType = ClientType.DOCTOR
                    applyClientType(clientType)
                }

                1 -> {
                    clientType = ClientType.PATIENT
                    applyClientType(clientType)
                }

                2 -> {
                    clientType = ClientType.KEFU
                    applyClientType(clientType)
                }
            }
            recycle()
        }
    }

    /**
     * Each setup method first removes all children, so a second call would replace the layout
     * rather than append to it. ClientType values without a branch leave the current children
     * untouched.
     */
    private fun applyClientType(type: ClientType) {
        this.clientType = type
        when (type) {
            ClientType.DOCTOR -> setupDoctorLayout()
            ClientType.PATIENT -> setupPatientLayout()
            ClientType.KEFU -> setupKefuLayout()
            else -> {}
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 5 dp gives 7.5
     * + 0.5 = 8 px, and 4 dp gives 6.0 + 0.5 = 6.5, truncated to 6 px.
     */
    private fun dpToPx(f: Float): Int {
        return (0.5f + f * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Until a listener is
     * set, every click is dropped by the ?. calls.
     */
    fun setOnItemClickListener(listener: OnChatMoreBtnItemClickListener) {
        chatMoreListener = listener
    }

    /**
     * 创建图标+文字的菜单项
     *
     * 用于：打电话、复诊开方等需要文字说明的按钮
     */
    private fun createMenuItem(drawable: Int, title: String, w: Int): LinearLayout {
        // A drawable of -1 omits the icon. A w of -1 means wrap-content width for the scrolling
        // rows; any other w gives a fixed width, which the popups use with menuItemWidth. The
        // height is always menuItemHeight.
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            if (drawable != -1) {
                addView(ImageView(context).apply {
                    setImageResource(drawable)
                }, LayoutParams(iconSize, iconSize).apply {
                    marginEnd = tinySpacing
                    marginStart = mediumSpacing
                })
            }

            addView(MediumBoldTextView(context).apply {
                text = title
                textSize = 14f
                setTextColor(textColor)
                includeFontPadding = false
            }, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                marginEnd = mediumSpacing
                // Without an icon the label takes the start margin itself, so the pill keeps
                // mediumSpacing on both sides.
                if (drawable == -1) {
                    marginStart = mediumSpacing
                }
            })
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_ffffff_16_border)
        }.also {
            // Row pills get a smallSpacing start margin to space them apart, and fixed-width popup
            // items get none. Both get the same top margin; for example, w = -1 yields
            // WRAP_CONTENT × 32 dp with an 8 dp start margin.
            it.layoutParams = (if (w == -1) {
                LayoutParams(WRAP_CONTENT, menuItemHeight).apply {
                    marginStart = smallSpacing
                }
            } else {
                LayoutParams(w, menuItemHeight)
            }).apply {
                topMargin = smallSpacing
            }
        }
    }

    /**
     * 创建双图标按钮
     *
     * 用于：@、处方入口等
     */
    private fun createDualIconButton(drawable: Int, drawable2: Int): View {
        // Either drawable may be -1 to drop that icon. Unlike createMenuItem, the button always
        // wraps its width and always takes the row start margin.
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            if (drawable != -1) {
                addView(ImageView(context).apply {
                    setImageResource(drawable)
                }, LayoutParams(iconSize, iconSize).apply {
                    // With a second icon, the gap between the two icons is tinySpacing. With no
                    // second icon, the first icon carries the closing mediumSpacing so the pill
                    // stays symmetric.
                    marginEnd = if (drawable2 == -1) mediumSpacing else tinySpacing
                    marginStart = mediumSpacing
                })
            }

            // The second icon keeps its intrinsic size instead of iconSize.
            if (drawable2 != -1) {
                addView(ImageView(context).apply {
                    setImageResource(drawable2)
                }, LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    marginEnd = mediumSpacing
                    if (drawable == -1) {
                        marginStart = mediumSpacing
                    }
                })
            }
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundResource(R.drawable.bg_ffffff_16_border)
        }.also {
            it.layoutParams = LayoutParams(WRAP_CONTENT, menuItemHeight).apply {
                marginStart = smallSpacing
                topMargin = smallSpacing
            }
        }
    }

    /**
     * 创建语音输入按钮
     */
    private fun createAudioButton(): View {
        // The RelativeLayout wrapper is the click target, and the inner image is a minInputHeight
        // square, centred horizontally.
        val sendAudioLay = RelativeLayout(context)
        val sendAudioIv = ImageView(context)
        sendAudioIv.scaleType = ImageView.ScaleType.FIT_XY
        sendAudioIv.setImageResource(R.drawable.input_view_ic_chat_btn_audio)
        sendAudioLay.addView(sendAudioIv, RelativeLayout.LayoutParams(
            minInputHeight,
            minInputHeight
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            leftMargin = tinySpacing
            rightMargin = tinySpacing
        })
        // The tag records which icon is showing, and onAudioToggleClick compares it to choose the
        // next icon. It must therefore start equal to the image set above.
        sendAudioLay.tag = R.drawable.input_view_ic_chat_btn_audio
        sendAudioLay.setOnClickListener {
            // The lambda captures the wrapper and the image so the handler can swap them without
            // any lookups.
            onAudioToggleClick(sendAudioLay, sendAudioIv, it)
        }
        return sendAudioLay
    }

    /**
     * 创建加号按钮
     */
    private fun createPlusButton(): View {
        val plusLay = RelativeLayout(context)
        val plusIv = ImageView(context)
        plusIv.scaleType = ImageView.ScaleType.FIT_XY
        plusIv.setImageResource(R.drawable.input_view_ic_chat_btn_plus)
        plusLay.addView(plusIv, RelativeLayout.LayoutParams(
            minInputHeight,
            minInputHeight
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            rightMargin = tinySpacing
        })
        plusLay.setOnClickListener {
            onPlusClick(it)
        }
        return plusLay
    }

    /**
     * 创建选择图片的菜单项
     */
    private fun createSelectImageButton(): View {
        val selectImageLay = RelativeLayout(context)
        val selectImageIv = ImageView(context)
        selectImageIv.scaleType = ImageView.ScaleType.FIT_XY
        selectImageIv.setImageResource(R.drawable.input_view_ic_chat_btn_select_img)
        selectImageLay.addView(selectImageIv, RelativeLayout.LayoutParams(
            minInputHeight,
            minInputHeight
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            rightMargin = tinySpacing
        })
        selectImageLay.setOnClickListener {
            onSelectImageClick(it)
        }
        return selectImageLay
    }

    /**
     * 创建表情按钮
     */
    private fun createExpressionButton(): View {
        val expLay = RelativeLayout(context)
        val expIv = ImageView(context)
        // Remembered for setExpressionMode. Each layout creates exactly one expression button, so
        // this field points at the current layout's icon.
        expressionIcon = expIv
        expIv.scaleType = ImageView.ScaleType.FIT_XY
        expIv.setImageResource(R.drawable.input_view_ic_chat_btn_expression)
        expLay.addView(expIv, RelativeLayout.LayoutParams(
            minInputHeight,
            minInputHeight
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            leftMargin = tinySpacing
            rightMargin = tinySpacing
        })
        expLay.setOnClickListener { onExpressionClick(it) }
        return expLay
    }

    /**
     * 创建横向滚动菜单（用于患者端）
     */
    private fun createPatientMenu(): View {
        // Patient row: @, 优选药房 and 复诊开方 start hidden until their isShow flags are set, 送锦旗 is
        // always shown, and 更多 opens a popup.
        return HorizontalScrollView(context).apply {
            addView(LinearLayout(context).apply {
                // The doctor row's container gets the same id. Only one row exists at a time,
                // because each setup clears all children first.
                setId(R.id.input_view_lay_menu_lay)
                // @ only reports its tag and leaves any open popup alone, unlike the pills that
                // follow it.
                addView(createDualIconButton(R.drawable.input_view_ic_chat_btn_at, -1).apply {
                    singleClick {
                        chatMoreListener?.onTagClick(TAG_AT)
                    }
                    id = R.id.input_view_lay_menu_at
                    visibility = View.GONE
                })

                // 妙手优选
                addView(
                    createMenuItem(
                        R.drawable.input_view_ic_chat_input_msyx,
                        "优选药房", -1
                    ).apply {
                        // Row pills in this menu also dismiss popupView. If no popup has been
                        // shown yet, popupView is null and the call is skipped.
                        singleClick {
                            chatMoreListener?.onTagClick(TAG_MIAO_SHOU_YOU_XUAN)
                            popupView?.dismiss()
                        }
                        id = R.id.input_view_lay_menu_miaoshouyouxuan
                        visibility = View.GONE
                    })

                // 复诊开方
                addView(
                    createMenuItem(
                        R.drawable.input_view_ic_chat_input_fzkf,
                        "复诊开方", -1
                    ).apply {
                        singleClick {
                            chatMoreListener?.onTagClick(TAG_REVISIT_RX)
                            popupView?.dismiss()
                        }
                        id = R.id.input_view_lay_menu_visit_prescribe
                        visibility = View.GONE
                    })

                // 送锦旗
                addView(
                    createMenuItem(
                        R.drawable.input_view_ic_chat_input_jinqi,
                        "送锦旗", -1
                    ).apply {
                        singleClick {
                            chatMoreListener?.onTagClick(TAG_BANNER)
                            popupView?.dismiss()
                        }
                    })

                addView(createMenuItem(-1, "更多", -1).apply {
                    singleClick {
                        // The list is rebuilt from the flags with new views on every click. If
                        // isShowRevisit, isShowCall and isShowVideo are all false, the popup is
                        // still shown, with an empty list.
                        menuViews.clear()
                        // Popup order follows insertion: 复诊凭证, then 打电话, then 发视频, each present
                        // only when its flag is true.
                        if (isShowRevisit) {
                            menuViews.add(createMenuItem(
                                R.drawable.input_view_ic_chat_input_revisit,
                                "复诊凭证", menuItemWidth
                            ).apply {
                                singleClick {
                                    chatMoreListener?.onTagClick(TAG_REVISIT)
                                    popupView?.dismiss()
                                }
                            })
                        }

                        if (isShowCall) {
                            menuViews.add(
                                createMenuItem(
                                    R.drawable.input_view_ic_chat_input_call,
                                    "打电话", menuItemWidth
                                ).apply {
                                    singleClick {
                                        chatMoreListener?.onTagClick(TAG_CALL)
                                        popupView?.dismiss()
                                    }
                                })
                        }

                        if (isShowVideo) {
                            menuViews.add(
                                createMenuItem(
                                    R.drawable.input_view_ic_chat_input_video,
                                    "发视频", menuItemWidth
                                ).apply {
                                    singleClick {
                                        chatMoreListener?.onTagClick(TAG_VIDEO)
                                        popupView?.dismiss()
                                    }
                                })
                        }

                        // fullScroll resolves to the enclosing HorizontalScrollView, while
                        // postDelayed runs on the clicked pill. Scrolling fully right brings 更多,
                        // the last child, into view before it serves as the popup anchor.
                        fullScroll(View.FOCUS_RIGHT)    //将滚动条移到最右边
                        // The 50 ms delay lets the scroll apply before XPopup reads the anchor
                        // position. The popup opens above the pill with no shadow background,
                        // offset 12 dp vertically and 8 dp horizontally, and is destroyed on
                        // dismiss; popupView keeps it so item clicks can close it.
                        postDelayed({
                            popupView = com.lxj.xpopup.XPopup.Builder(context)
                                .isDestroyOnDismiss(true)
                                .atView(it)
                                .popupPosition(PopupPosition.Top)
                                .positionByWindowCenter(true)
                                .hasShadowBg(false)
                                .offsetY(XPopupUtils.dp2px(context, 12f))
                                .offsetX(XPopupUtils.dp2px(context, 8f))
                                .asCustom(ChatInputMorePop(context, menuViews)).show()
                        }, 50)
                    }
                })
                // This padding adds to each pill's own smallSpacing start margin, so the first
                // pill begins 4 + 8 = 12 dp from the row edge.
                setPadding(tinySpacing, 0, tinySpacing, 0)
            }, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ))
            // Only the scroll bar is hidden; the row still scrolls by touch.
            isHorizontalScrollBarEnabled = false
        }
    }

    /**
     * 创建横向滚动菜单（用于医生端）
     */
    private fun createDoctorMenu(): View {
        // Doctor row: @ and 拍方上传 start hidden and follow isShowAt and isShowPictureUpload, while
        // 处方入口, 快捷回复, 赠送消息 and 更多 are always shown. Unlike the patient row, these pills only
        // report their tag and never dismiss the popup.
        val scrollView = HorizontalScrollView(context)
        scrollView.addView(LinearLayout(context).apply {
            setId(R.id.input_view_lay_menu_lay)
            val at = createDualIconButton(R.drawable.input_view_ic_chat_btn_at, -1).apply {
                singleClick {
                    chatMoreListener?.onTagClick(TAG_AT)
                }
                id = R.id.input_view_lay_menu_at
                visibility = View.GONE
            }
            addView(at)
            // 拍方上传
            val picture = createMenuItem(
                R.drawable.input_view_ic_chat_input_picture,
                "拍方上传", -1
            ).apply {
                id = R.id.input_view_lay_menu_picture
                visibility = View.GONE
                singleClick {
                    chatMoreListener?.onTagClick(TAG_PICTURE)
                }
            }
            addView(picture)
            // 处方入口
            addView(createDualIconButton(
                R.drawable.input_view_ic_chat_input_rx,
                R.drawable.input_view_ic_chat_input_kcf
            ).apply {
                singleClick {
                    chatMoreListener?.onTagClick(TAG_RX)
                }
            })
            // 快捷回复
            addView(
                createMenuItem(
                    R.drawable.input_view_ic_chat_input_quick,
                    "快捷回复", -1
                ).apply {
                    singleClick {
                        chatMoreListener?.onTagClick(TAG_QUICK_REPLY)
                    }
                })
            // 赠送消息
            addView(
                createMenuItem(
                    R.drawable.input_view_ic_chat_input_give_msg,
                    "赠送消息", -1
                ).apply {
                    singleClick {
                        chatMoreListener?.onTagClick(TAG_GIVE_MESSAGE)
                    }
                })
            // 更多
            val more = createMenuItem(-1, "更多", -1).apply {
                // This local helper anchors the popup to the pill passed in. Its options match the
                // patient popup, except that no horizontal offset is set.
                fun show(more: LinearLayout) {
                    popupView = com.lxj.xpopup.XPopup.Builder(more.context)
                        .isDestroyOnDismiss(true)
                        .atView(more)
                        .popupPosition(PopupPosition.Top)
                        .positionByWindowCenter(true)
                        .hasShadowBg(false)
                        .offsetY(XPopupUtils.dp2px(context, 12f))
                        .asCustom(ChatInputMorePop(context, menuViews)).show()
                }

                singleClick {
                    // Rebuilt on every click, like the patient menu. 问诊小结 is always added, and the
                    // others depend on flags read now, including isShowLorviZoYouXuan, which the
                    // doctor row never shows directly.
                    menuViews.clear()
                    // Evaluated at click time. When present, 优选药房 is added first, so it heads the
                    // popup.
                    if (isShowLorviZoYouXuan) {
                        // 妙手优选
                        menuViews.add(
                            createMenuItem(
                                R.drawable.input_view_ic_chat_input_msyx,
                                "优选药房", menuItemWidth
                            ).apply {
                                singleClick {
                                    chatMoreListener?.onTagClick(TAG_MIAO_SHOU_YOU_XUAN)
                                    popupView?.dismiss()
                                }
                            })
                    }
                    // 问诊小结
                    menuViews.add(createMenuItem(
                        R.drawable.input_view_ic_chat_input_summ,
                        "问诊小结", menuItemWidth
                    ).apply {
                        singleClick {
                            chatMoreListener?.onTagClick(TAG_CONSULT_SUMMARY)
                            popupView?.dismiss()
                        }
                    })

                    if (isShowRevisit) {
                        menuViews.add(createMenuItem(
                            R.drawable.input_view_ic_chat_input_revisit,
                            "复诊凭证", menuItemWidth
                        ).apply {
                            singleClick {
                                chatMoreListener?.onTagClick(TAG_REVISIT)
                                popupView?.dismiss()
                            }
                        })
                    }

                    if (isShowCall) {
                        menuViews.add(
                            createMenuItem(
                                R.drawable.input_view_ic_chat_input_call,
                                "打电话", menuItemWidth
                            ).apply {
                                singleClick {
                                    chatMoreListener?.onTagClick(TAG_CALL)
                                    popupView?.dismiss()
                                }
                            })
                    }

                    if (isShowVideo) {
                        menuViews.add(
                            createMenuItem(
                                R.drawable.input_view_ic_chat_input_video,
                                "发视频", menuItemWidth
                            ).apply {
                                singleClick {
                                    chatMoreListener?.onTagClick(TAG_VIDEO)
                                    popupView?.dismiss()
                                }
                            })
                    }
                    // The scroll view is referenced by name because the pill is the apply receiver
                    // here. Scrolling right brings 更多, the last child, into view.
                    scrollView.fullScroll(View.FOCUS_RIGHT)    //将滚动条移到最右边
                    // postDelayed runs on the pill, and after 50 ms show(this) passes that same
                    // pill as the anchor, once the scroll has been applied.
                    postDelayed({
                        show(this)
                    }, 50)
                }
            }
            addView(more)
            setPadding(tinySpacing, 0, tinySpacing, 0)
        }, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ))
        scrollView.isHorizontalScrollBarEnabled = false
        return scrollView
    }

    /**
     * Returns the hold-to-talk TextView. Only the doctor layout assigns it, so reading this under
     * the patient or KEFU layout throws UninitializedPropertyAccessException.
     */
    val audioInputView: TextView
        get() = audioInputBtn

    /**
     * true shows the expression icon and false the keyboard icon. Nothing happens when no
     * expression button exists, and this call does not touch the input field or the soft keyboard.
     */
    fun setExpressionMode(value: Boolean = true) {
        if (value) {
            // 使用表情图标
            expressionIcon?.setImageResource(R.drawable.input_view_ic_chat_btn_expression)
        } else {
            // 恢复键盘图标
            expressionIcon?.setImageResource(R.drawable.input_view_ic_chat_btn_keybord)
        }
    }

    /**
     * 设置输入模式
     * @param value true=点击咨询模式, false=普通输入模式
     */
    fun setInquiryMode(value: Boolean) {
        // Swaps between the 立即咨询 button and the whole input row. Both views exist only in the
        // patient layout, so under the other layouts the lateinit access throws.
        if (value) {
            inquiryAgain.visibility = View.VISIBLE
            inputLay.visibility = View.GONE
        } else {
            inquiryAgain.visibility = View.GONE
            inputLay.visibility = View.VISIBLE
        }
    }

    //region 页面布局
    // 医生端
    private fun setupDoctorLayout() {
        // Removing children first means a repeated call replaces the layout instead of stacking a
        // second copy.
        removeAllViews()

        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#f6f6f6"))
        addView(
            createDoctorMenu(),
            LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
        // Input row, left to right: audio toggle, a weighted column, expression button and plus
        // button. This layout has no send button.
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL

            gravity = Gravity.CENTER_VERTICAL
            addView(createAudioButton(), LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
            // The column stacks the text field and the hold-to-talk button, and onAudioToggleClick
            // keeps exactly one of them visible.
            addView(LinearLayout(context).apply {
                orientation = VERTICAL

                // inputView is assigned inside apply, before the view is attached, so any later
                // code in this setup can already use it.
                addView(MentionEditText(context).apply {
                    inputView =
                        this
                    setMentionTextColor(Color.parseColor("#222222"))
                    // Registered under the key "@": an @ followed by one run of CJK ideographs,
                    // word characters or hyphens and a space, such as "@abc ". The "@2" pattern on
                    // the next line needs two such runs, such as "@abc def ".
                    registerPattern("@", "@[\\u4e00-\\u9fa5\\w\\-]+ ")
                    registerPattern("@2", "@[\\u4e00-\\u9fa5\\w\\-]+ [\\u4e00-\\u9fa5\\w\\-]+ ")
                    setOnMentionInputListener(DoctorMentionListener())
                    setPadding(editPadding, 0, editPadding, 0)
                    hint = " 请输入您想回复的内容"
                    // IME_ACTION_SEND only changes the keyboard's action key; no editor-action
                    // listener is attached here.
                    imeOptions = EditorInfo.IME_ACTION_SEND
                    setTextColor(Color.parseColor("#222222"))
                    setHintTextColor(Color.parseColor("#BEBEBE"))
                    textSize = 15f
                    // The field grows with its content from minInputHeight up to four lines, and
                    // setHorizontallyScrolling(false) makes long text wrap instead of scrolling
                    // sideways.
                    maxLines = 4
                    setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
                    minHeight = minInputHeight
                    setHorizontallyScrolling(false)
                }, LayoutParams(MATCH_PARENT, WRAP_CONTENT))

                // 创建语音按钮（按住说话）
                addView(TextView(context).apply {
                    // Hidden until the audio toggle switches to voice. Its height is fixed at
                    // minInputHeight, the text field's minimum height.
                    audioInputBtn = this
                    setPadding(0, 0, 0, 0)
                    text = "按住 说话"
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#222222"))
                    textSize = 16f
                    setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
                    setOnClickListener {
                        onAudioInputClick(it)
                    }
                    visibility = View.GONE
                }, LayoutParams(MATCH_PARENT, minInputHeight))
            }, LayoutParams(0, WRAP_CONTENT).apply {
                // A width of 0 with weight 1 gives this column all the width left after the three
                // fixed-size buttons.
                weight = 1f
                leftMargin = tinySpacing
                rightMargin = tinySpacing
            })
            addView(createExpressionButton(), LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
            addView(createPlusButton(), LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
            setPadding(tinySpacing, 0, tinySpacing, 0)
        }, LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        ).apply {
            // This top margin separates the input row from the shortcut row above it.
            topMargin = mediumSpacing
        })

        invalidate()
    }

    // 客服端
    private fun setupKefuLayout() {
        // The KEFU layout has no shortcut row; the input row is its only child.
        removeAllViews()

        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#f6f6f6"))
        // Children sit on the bottom edge, so as the text field grows to four lines the image,
        // expression and send buttons stay level with its bottom.
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.BOTTOM
            addView(createSelectImageButton(), LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            })
            addView(createExpressionButton(), LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            })
            // Created as a MentionEditText but with no patterns and no mention listener, unlike
            // the other two layouts.
            addView(MentionEditText(context).apply {
                inputView =
                    this
                gravity = Gravity.CENTER_VERTICAL
                setPadding(editPadding, 0, editPadding, 0)
                hint = " 输入您想说的内容"
                imeOptions = EditorInfo.IME_ACTION_SEND
                maxLines = 4
                minHeight = minInputHeight
                setHorizontallyScrolling(false)
                setTextColor(Color.parseColor("#222222"))
                setHintTextColor(Color.parseColor("#BEBEBE"))
                textSize = 15f
                setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
            }, LayoutParams(0, WRAP_CONTENT).apply {
                weight = 1f
                height = WRAP_CONTENT  // 恢复动态高度
                leftMargin = tinySpacing
                rightMargin = tinySpacing
            })
            // 创建发送按钮
            addView(TextView(context).apply {
                // Starts with the pale background to match the empty field; the watcher below
                // switches it.
                sendBtn = this
                text = "发送"
                textSize = 16f
                minWidth = sendBtnMinWidth
                minHeight = minInputHeight
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#FFFFFF"))
                setBackgroundResource(R.drawable.bg_b4ccf8_8)
            }, LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                leftMargin = tinySpacing
                rightMargin = tinySpacing
                gravity = Gravity.BOTTOM
            })
            // Must come after both addView calls above, because they assign inputView and sendBtn;
            // moving it earlier would touch uninitialized lateinit fields.
            inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Only the background colour changes. Whitespace-only text such as "  " counts as
                // blank and keeps the pale background, and anything else switches to the solid
                // one. The button stays clickable either way.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.toString().isNullOrBlank()) {
                        sendBtn.setBackgroundResource(R.drawable.bg_b4ccf8_8)
                    } else {
                        sendBtn.setBackgroundResource(R.drawable.bg_1e6fff_8)
                    }
                }

            })
            // KEFU sends go through onSendClick, which ignores blank text just as the patient path
            // does.
            sendBtn.setOnClickListener {
                onSendClick(it)
            }
            setPadding(tinySpacing, 0, tinySpacing, 0)
            // With baseline alignment off, the BOTTOM gravity alone places the children, so the
            // field and the send button are not shifted to line up their text baselines.
            isBaselineAligned = false
        }, LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        ).apply {
            topMargin = mediumSpacing
        })
        invalidate()
    }

    // 患者端
    private fun setupPatientLayout() {
        // Patient layout: shortcut row, then the input row kept in inputLay, then a hidden 立即咨询
        // button. setInquiryMode switches between the last two.
        removeAllViews()

        orientation = VERTICAL
        setBackgroundColor(Color.parseColor("#f6f6f6"))
        addView(
            createPatientMenu(),
            LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )

        // macth_parent,wrap_content
        inputLay = LinearLayout(context).apply {
            // Kept in inputLay so that setInquiryMode can hide the whole row at once, buttons
            // included.
            orientation = HORIZONTAL
            gravity = Gravity.BOTTOM
            addView(createSelectImageButton(), LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            })
            addView(createExpressionButton(), LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            })
            // Uses the same two mention patterns as the doctor field, with PatientMentionListener
            // attached.
            addView(MentionEditText(context).apply {
                inputView = this
                setMentionTextColor(Color.parseColor("#222222"))
                registerPattern("@", "@[\\u4e00-\\u9fa5\\w\\-]+ ")
                registerPattern("@2", "@[\\u4e00-\\u9fa5\\w\\-]+ [\\u4e00-\\u9fa5\\w\\-]+ ")
                setOnMentionInputListener(PatientMentionListener())
                setPadding(editPadding, 0, editPadding, 0)
                hint = " 请输入您想回复的内容"
                imeOptions = EditorInfo.IME_ACTION_SEND
                setTextColor(Color.parseColor("#222222"))
                setHintTextColor(Color.parseColor("#BEBEBE"))
                textSize = 15f
                maxLines = 4
                minHeight = minInputHeight
                setHorizontallyScrolling(false)
                setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
            }, LayoutParams(0, WRAP_CONTENT).apply {
                weight = 1f
                height = WRAP_CONTENT  // 恢复动态高度
                leftMargin = tinySpacing
                rightMargin = tinySpacing
            })
            // 创建发送按钮
            addView(TextView(context).apply {
                sendBtn = this
                text = "发送"
                textSize = 16f
                minWidth = sendBtnMinWidth
                minHeight = minInputHeight
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#FFFFFF"))
                setBackgroundResource(R.drawable.bg_b4ccf8_8)
            }, LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                leftMargin = tinySpacing
                rightMargin = tinySpacing
                gravity = Gravity.BOTTOM
            })
            // Follows the same colour rule and the same ordering requirement as the KEFU watcher.
            inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0?.toString().isNullOrBlank()) {
                        sendBtn.setBackgroundResource(R.drawable.bg_b4ccf8_8)
                    } else {
                        sendBtn.setBackgroundResource(R.drawable.bg_1e6fff_8)
                    }
                }

            })
            // Patient sends use onSendPatientClick, which applies the same blank check as
            // onSendClick.
            sendBtn.setOnClickListener {
                onSendPatientClick(it)
            }
            setPadding(tinySpacing, 0, tinySpacing, 0)
            isBaselineAligned = false
        }
        addView(
            inputLay,
            LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = mediumSpacing
            })

        // inquiryAgain and inputLay are both assigned during construction, so setInquiryMode can
        // use them afterwards whenever the layout is PATIENT.
        inquiryAgain = TextView(context).apply {
            setWidth(LayoutParams.MATCH_PARENT)
            setHeight(inquiryHeight)
            gravity = Gravity.CENTER
            text = "立即咨询"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setBackgroundResource(R.drawable.bg_1e6fff_8)
            setTextColor(Color.parseColor("#FFFFFF"))
        }
        addView(
            inquiryAgain,
            LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = mediumSpacing
                leftMargin = largeSpacing
                rightMargin = largeSpacing
            })
        // Hidden at first, so the patient layout opens in normal input mode.
        inquiryAgain.visibility = View.GONE
        inquiryAgain.setOnClickListener {
            onInquiryAgainClick(it)
        }

        invalidate()
    }
    //endregion

    class PatientMentionListener : MentionEditText.OnMentionInputListener {
        /**
         * Only logs the mentioned text under the tag vTag; nothing is forwarded to the chat
         * listener.
         */
        override fun onMentionInput(s: String?) {
            Log.d("vTag", "onMentionCharacterInput-> $s")
        }
    }

    class DoctorMentionListener : MentionEditText.OnMentionInputListener {
        /**
         * Behaves exactly like PatientMentionListener and is attached to the doctor field.
         */
        override fun onMentionInput(s: String?) {
            Log.d("vTag", "onMentionCharacterInput-> $s")
        }
    }

    //region 点击事件
    private fun onSendPatientClick(view: View) {
        // The callback carries no text argument, and inputView is public for reading the message.
        // Blank or whitespace-only input such as " " produces no callback, and the field is not
        // cleared here.
        if (!inputView.text.isNullOrBlank()) {
            chatMoreListener?.onSendClick()
        }
    }

    private fun onSendClick(view: View) {
        if (!inputView.text.isNullOrBlank()) {
            chatMoreListener?.onSendClick()
        }
    }

    /**
     * This and the following click handlers ignore their view argument and forward to the matching
     * listener method; with no listener set, they do nothing.
     */
    private fun onAudioInputClick(view: View) {
        chatMoreListener?.onAudioInputClick()
    }

    /**
     * Reached only from the patient layout's 立即咨询 button.
     */
    private fun onInquiryAgainClick(view: View) {
        chatMoreListener?.onInquiryAgainClick()
    }

    /**
     * 加号按钮点击
     */
    private fun onPlusClick(view: View) {
        // Only the doctor layout has a plus button.
        chatMoreListener?.onPlusClick()
    }

    /**
     * 选择图片点击
     */
    private fun onSelectImageClick(view: View) {
        // Select-image buttons exist in the patient and KEFU layouts.
        chatMoreListener?.onSelectImageClick()
    }

    /**
     * 表情按钮点击
     */
    private fun onExpressionClick(view: View) {
        // Does not switch the icon itself; callers use setExpressionMode for that.
        chatMoreListener?.onExpressionClick()
    }

    /**
     * 语音/键盘切换按钮点击
     */
    private fun onAudioToggleClick(
        sendAudioLay: RelativeLayout, img: ImageView, view: View
    ) {
        // 切换图标
        if (sendAudioLay.tag == R.drawable.input_view_ic_chat_btn_audio) {
            // The tag, not the image, holds the state. On the first tap the tag still has the
            // audio value set in createAudioButton, so this branch stores and shows the keyboard
            // icon; the next tap reverses it.
            sendAudioLay.tag = R.drawable.input_view_ic_chat_btn_keybord
            img.setImageResource(R.drawable.input_view_ic_chat_btn_keybord)
        } else {
            sendAudioLay.tag = R.drawable.input_view_ic_chat_btn_audio
            img.setImageResource(R.drawable.input_view_ic_chat_btn_audio)
        }

        // 切换输入模式
        if (inputView.visibility == View.GONE) {
            // 切换到键盘输入
            inputView.visibility = View.VISIBLE
            // The input mode follows inputView's visibility, separately from the icon. Both start
            // in step, with the field visible and the audio icon shown, and flip together on each
            // tap. Only the doctor layout has this button, and that layout assigns audioInputBtn.
            audioInputBtn.visibility = View.GONE
            // Focus returns to the field when switching back to keyboard mode; nothing here opens
            // or closes the soft keyboard.
            inputView.requestFocus()
        } else {
            // 切换到语音输入
            inputView.visibility = View.GONE
            audioInputBtn.visibility = View.VISIBLE
        }

        // Called after both swaps, so the listener sees the new visibility of inputView and
        // audioInputView.
        chatMoreListener?.onAudioToggle()
    }  //endregion

    /**
     * 点击回调接口
     */
    interface OnChatMoreBtnItemClickListener {
        // 语音/键盘切换
        fun onAudioToggle()

        // 按住说话 开始
        fun onVoiceStart()

        // 按住说话 结束
        fun onVoiceEnd()

        // 打电话
        fun onCallClick()

        // 视频
        fun onVideoClick()

        // 按住说话按钮
        fun onAudioInputClick()
        fun onAtClick()
        fun onLorviZoYouXuanClick()
        fun onPictureClick()

        // 发送
        fun onSendClick()

        fun onGiveMessageClick()

        // 点击表情按钮
        fun onExpressionClick()

        // 点击锦旗按钮
        fun onBannerClick()

        // 点击加号按钮
        fun onPlusClick()

        // 点击选择图片按钮
        fun onSelectImageClick()

        fun onInputFocus()

        // 立即咨询按钮
        fun onInquiryAgainClick()

        fun onRevisitClick()

        // 复诊开方按钮
        fun onRevisitRxClick()

        fun onQuickReplyClick()

        // 菜单项点击，参数为 click_tag_* 标识
        fun onTagClick(tag: String)
    }

    /**
     * Tags passed to onTagClick. The doctor row sends TAG_AT, TAG_PICTURE, TAG_RX, TAG_QUICK_REPLY
     * and TAG_GIVE_MESSAGE. The patient row sends TAG_AT, TAG_MIAO_SHOU_YOU_XUAN, TAG_REVISIT_RX
     * and TAG_BANNER. Both popups can send TAG_REVISIT, TAG_CALL and TAG_VIDEO, and the doctor
     * popup adds TAG_CONSULT_SUMMARY and, when flagged, TAG_MIAO_SHOU_YOU_XUAN.
     */
    companion object {
        const val TAG_RX = "click_tag_rx"
        const val TAG_CONSULT_SUMMARY = "click_tag_consult_summary"
        const val TAG_CALL = "click_tag_call"
        const val TAG_VIDEO = "click_tag_video"
        const val TAG_GIVE_MESSAGE = "click_tag_give_message"
        const val TAG_REVISIT = "click_tag_revisit"
        const val TAG_REVISIT_RX = "click_tag_revisit_rx"
        const val TAG_AT = "click_tag_at"
        const val TAG_MIAO_SHOU_YOU_XUAN = "click_tag_miao_shou_you_xuan"
        const val TAG_BANNER = "click_tag_banner"
        const val TAG_PICTURE = "click_tag_picture"
        const val TAG_QUICK_REPLY = "click_tag_quick_reply"
    }
}
