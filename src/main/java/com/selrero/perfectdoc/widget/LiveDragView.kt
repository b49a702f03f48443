/*
 * A draggable floating card that shows a vertical banner of live items inside its parent. A drag
 * starts once a move passes the touch slop, and each step moves the view with layout() and stores
 * the new frame. On release the card snaps to whichever screen side its centre is nearer. A
 * listener on the parent re-applies the stored frame after any relayout of the parent. Tapping a
 * banner item requests that live's detail and, by its status, opens the notice page, launches the
 * live, or shows a toast.
 */
package com.selrero.perfectdoc.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils
import com.youth.banner.Banner
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.api.home.LiveApi
import com.selrero.perfectdoc.app.home.home.yl.adapter.LiveDragAdapter
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.data.bean.home.LiveBannerBean
import com.selrero.perfectdoc.databinding.LayoutLiveDragViewBinding
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.checkLoginAndFastClick
import kotlin.math.abs

class LiveDragView : FrameLayout {
    private var touchDownX = 0f
    private var touchDownY = 0f
    var isScroll: Boolean = false
    var adsorb: Boolean = true
    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * Inside this class, left, top, right and bottom are these stored frame values, not the View's
     * own position getters.
     */
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0
    /**
     * Set on the first drag step. After that, the parent layout listener restores the dragged
     * position.
     */
    private var dragging = false
    private var draggable = true
    private var parentLayoutListener: View.OnLayoutChangeListener? = null
    private lateinit var binding: LayoutLiveDragViewBinding
    /**
     * Snapping uses the width of the default display, not the width of the parent.
     */
    private fun getScreenWidth(): Int {
        val display =
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        return dm.widthPixels
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )  {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LiveDragView)
        // Dragging is on unless the layout turns it off.
        draggable = a.getBoolean(R.styleable.LiveDragView_ldv_draggable, true)
        a.recycle()
        val view =LayoutInflater.from(context).inflate(R.layout.layout_live_drag_view, this, false)
        this.addView(view)
        binding = LayoutLiveDragViewBinding.bind(view)
        initBanner()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 添加监听器，防止父布局大小变化导致的偏移
        if (parent is ViewGroup) {
            // A parent relayout would put this view back at its layout position. This listener
            // puts it back at the stored frame, but only once it has been dragged and has a
            // nonzero right and bottom.
            parentLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (dragging && right != 0 && bottom != 0) {
                    layout(left, top, right, bottom)
                }
            }
            (parent as ViewGroup).addOnLayoutChangeListener(parentLayoutListener)
        }
    }

    override fun onDetachedFromWindow() {
        (parent as? ViewGroup)?.removeOnLayoutChangeListener(parentLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (parent is ViewGroup) {
            // The parent's size is captured here and bounds every drag step.
            parentWidth = (parent as ViewGroup).width
            parentHeight = (parent as ViewGroup).height
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!draggable) {
            return super.onTouchEvent(ev)
        }
        when (ev.action) {
            // Returning true on down is what lets the later move and up events of this gesture
            // reach this method.
            MotionEvent.ACTION_DOWN -> {
                // 获取手指按下的X、Y位置
                touchDownX = ev.x
                touchDownY = ev.y
                super.onTouchEvent(ev)
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (isScroll) {
                    isScroll = false
                    isPressed = false
                    if (adsorb) {
                        // For example, with a screen width of 1080, a view width of 300 and left
                        // at 500, the centre is at 650, which is past 540, so the view goes to the
                        // right edge. It ends 16dp from that edge, and top and bottom are kept.
                        val halfX = getScreenWidth() / 2
                        val widthHalf = width / 2
                        if ((left + widthHalf) > halfX) {
                            right = getScreenWidth() - SizeUtils.dp2px(16f)
                            left = getScreenWidth() - width-SizeUtils.dp2px(16f)
                        } else {
                            right = width+SizeUtils.dp2px(16f)
                            left = 0+SizeUtils.dp2px(16f)
                        }
                        layout(left, top, right, bottom)
                    }
                    // A drag ends here without super, so a drag does not also count as a click.
                    return true
                }
                return super.onTouchEvent(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                // 判断手指的移动位置是否超过系统默认的移动距离（当位置超过默认移动距离时，才移动当前组件）
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                // 获取手指新位置与按下时的位置的距离
                val deltaX = ev.x - touchDownX
                val deltaY = ev.y - touchDownY
                // Once set, isScroll stays true for the rest of the gesture, even if the finger
                // comes back within the slop.
                if (abs(touchSlop) < abs(deltaX) || abs(touchSlop) < abs(deltaY)
                ) {
                    // 手指位置超过系统默认移动距离，标记为正在拖动
                    isScroll = true
                }
                if (isScroll) {
                    // 计算当前组件应该移动到的位置的距离
                    // 当前组件的left、right、top、bottom属性整体向手指位置移动指定距离
                    left = (x + deltaX).toInt()
                    top = (y + deltaY).toInt()
                    right = (x + width + deltaX).toInt()
                    bottom = (y + height + deltaY).toInt()
                    // Each axis is checked on its own. A step that would leave the parent keeps
                    // the current position on that axis only, so the card can still slide along an
                    // edge.
                    if (left < 0 || right > parentWidth) {
                        left = x.toInt()
                        right = x.toInt() + width
                    }
                    if (top < 0 || bottom > parentHeight) {
                        top = y.toInt()
                        bottom = y.toInt() + height
                    }
                    // 将当前组件移动到指定位置
                    layout(left, top, right, bottom)
                    dragging = true
                    return true
                }
                return super.onTouchEvent(ev)
            }
            else -> return super.onTouchEvent(ev)
        }
    }

    fun setData(data: List<LiveBannerBean>){
        binding.banner.setDatas(data)
    }
    private fun initBanner() {
        // The banner starts empty and is filled through setData. It scrolls vertically and ignores
        // swipes from the user.
        binding.banner
            .setAdapter(LiveDragAdapter(listOf()) { _, data, _ ->
                checkLoginAndFastClick(context as BaseActivity){
                    requestLiveDetail(data.id, data.live_status)
                }
            })
            .setOrientation(Banner.VERTICAL)
            .setUserInputEnabled(false)
    }
    private fun requestLiveDetail(id : String,liveStatus: Int){
        // The request sends the item id with the session's account and code. A status of "0" opens
        // the notice page, "1" launches the live, "3" shows a toast, and any other status does
        // nothing.
        RC.Live().create(LiveApi::class.java)
            .getLiveDetail(
                mapOf(
                    "id" to id,
                    "user_id" to UserSession.getUserAccount(),
                    "username" to UserSession.getUserCode(),)
            ).executeInActivityOrFragment(activity = null) { response ->
                if(response.data.live_status=="0"){
                    LiveNoticeActivity.start(context, response.data.id)//预告页面
                }else if(response.data.live_status=="1"){
                    LaunchLiveManager.instance.launchLive(context as Activity, response.data) //直播页面
                }else if(response.data.live_status=="3")
                    ToastUtils.showShort("直播已结束")
            }
    }
}
