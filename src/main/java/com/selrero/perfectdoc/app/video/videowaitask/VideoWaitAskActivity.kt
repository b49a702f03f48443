/*
 * Shows a patient's waiting screen for a scheduled video consultation and opens the video call
 * once the booked time has come. The order id comes from the launching intent or the saved state.
 * It is passed to VideoViewModel, whose LiveData streams drive the screen: loading toggles the
 * progress indicator, orderInfo fills the case details and sets the call button, sendResult starts
 * the call, and cancelled closes the screen. All observers are registered in onCreate before
 * fetchOrderInfo runs, and a countdown held in a field is cancelled in onDestroy.
 */
package com.selrero.perfectdoc.app.video.videowaitask

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.im.waitask.WaitAskCaseImgAdapter
import com.selrero.perfectdoc.app.video.videocall.VideoCallUtils
import com.selrero.perfectdoc.app.video.videocall.VideoViewModel
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper

@Route(path = "/im/video_waitask")
class VideoWaitAskActivity : BaseActivity() {
    /**
     * Restored from the saved state when there is one, otherwise read from the intent. It falls
     * back to an empty string when neither holds it, and it is the id used for every view model
     * request.
     */
    private var mOrderId: String = ""
    /**
     * Copied from each orderInfo update. Nothing else in this class reads it.
     */
    private var mDoctorId: String = ""
    /**
     * Only set when the order's start time is still in the future. It is kept here so onDestroy
     * can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    lateinit var mVideoViewModel: VideoViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_video_wait_ask)
        mVideoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        setStatusBarColor(R.color.color_ffffff, true)
        setTitleLeft("", R.drawable.ic_top_left_back)
        // Two title buttons are handled here. The right one asks for confirmation, and hangUp runs
        // only if the positive button is tapped. The left one simply closes the screen.
        setTitleClickListener { v ->
            if (v.id == R.id.title_right_tv) {
                DialogHelper.showMessageDialog(
                    this,
                    "确认要结束问诊吗？问诊结束后将不能与医生继续沟通",
                    "确定", "取消", true
                ) { view ->
                    if (view?.id == R.id.positive_btn_layout) {
                        mVideoViewModel.hangUp(mOrderId)
                    }
                }
            }
            if (v.id == R.id.title_left_tv) {
                finish()
            }
        }

        // The saved state takes priority over the intent. This keeps the same order after the
        // activity is recreated.
        mOrderId = if (savedInstanceState != null) {
            savedInstanceState.getString("orderId") ?: ""
        } else {
            intent.getStringExtra("orderId") ?: ""
        }

        mVideoViewModel.loading.observe(this, Observer { isShow ->
            if (isShow) showLoading() else dismissLoading()
        })
        mVideoViewModel.orderInfo.observe(this, Observer {data ->
            findViewById<LinearLayout>(R.id.question_lay).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.send_video_lay).visibility = View.VISIBLE
            mDoctorId = data.doctor_id
            // Only "1" and "2" map to specific labels. Any other value, including an empty one,
            // gets the third label.
            val sex = when (data.sex) {
                "1" -> "男"
                "2" -> "女"
                else -> "未知"
            }
            findViewById<TextView>(R.id.video_wait_sex_age_tv).text =
                "${data.name} $sex ${data.age}"
            if (data.case_description.isNullOrEmpty()) {
                findViewById<TextView>(R.id.video_wait_content_tv).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.video_wait_content_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.video_wait_content_tv).text =
                    data.case_description
            }
            if (data.video_purpose.isNullOrEmpty()) {
                findViewById<TextView>(R.id.video_wait_objective_content_tv).visibility =
                    View.GONE
            } else {
                findViewById<TextView>(R.id.video_wait_objective_content_tv).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.video_wait_objective_content_tv).text =
                    data.video_purpose
            }
            setTitle("${data.doctor_info?.realname}医生")
            findViewById<TextView>(R.id.video_wait_tip_time_tv).visibility = View.VISIBLE
            // This value is in seconds, so it can be compared directly with start_time and
            // end_time. Those are parsed with toLong and are treated as seconds by the countdown
            // below.
            val currentTime = System.currentTimeMillis()/1000
            val startTime = data.start_time.toLong()
            val endTime = data.end_time.toLong()
            // Both ends of the range use the given time pattern: the start shows month, day and
            // time, while the end shows only hours and minutes. The range is then wrapped in a
            // font tag so it renders in red inside the tip text.
            val sTime = "${DensityUtils.formatTime(startTime,"MM月dd日HH:mm")}- ${DensityUtils.formatTime(endTime,"HH:mm")}"
            val html = "<font color=\"#fa4441\">$sTime</font>"
            val showDoctorTimeText = "温馨提示：医生将于${html}按照预候诊顺序接诊，请耐心等待，到达排班后系统会第一时间短信通知您。"
            // The one-argument fromHtml is used below API N. Newer versions use the overload that
            // takes a flag, with legacy mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.video_wait_tip_time_tv).text = Html.fromHtml(showDoctorTimeText)
            } else {
                findViewById<TextView>(R.id.video_wait_tip_time_tv).text = Html.fromHtml(showDoctorTimeText, Html.FROM_HTML_MODE_LEGACY)
            }
            if (data.cases_img.isNullOrEmpty()){
                findViewById<RecyclerView>(R.id.video_image_list).visibility = View.GONE
            }else {
                findViewById<RecyclerView>(R.id.video_image_list).visibility = View.VISIBLE
                // The case images are laid out four per row. Tapping one opens the photo browser
                // at that image, with deletion turned off.
                val layoutManager = GridLayoutManager(this, 4)
                findViewById<RecyclerView>(R.id.video_image_list).layoutManager = layoutManager
                val adapter = WaitAskCaseImgAdapter(this)
                adapter.setDatas(data.cases_img)
                adapter.setListener(object : WaitAskCaseImgAdapter.OnImageClickListener{
                    override fun onImageClick(images: MutableList<String>, position: Int) {
                        val intent = Intent(this@VideoWaitAskActivity, PhotoBrowserActivity::class.java)
                        intent.putExtra("images", images as java.util.ArrayList<String>)
                        intent.putExtra("show_delete", false)
                        intent.putExtra("index", position)
                        startActivity(intent)
                    }
                })
                findViewById<RecyclerView>(R.id.video_image_list).adapter = adapter
            }
            // Before the scheduled start, the video call is enabled only when the countdown ends
            if (currentTime < startTime) {
                // The duration is the remaining seconds converted to milliseconds. For example, a
                // start 90 seconds away gives a 90000 ms timer. onTick does nothing, so only
                // onFinish matters: it adds the title action and enables the call button.
                countDownTimer = object : CountDownTimer(1000*(startTime - currentTime), 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        setTitleRight("结束问诊", 0)
                        findViewById<TextView>(R.id.video_wait_send_video_tv).setBackgroundResource(R.drawable.shape_circle_angle_30_3880e7)
                        findViewById<TextView>(R.id.video_wait_send_video_tv).setOnClickListener {
                            mVideoViewModel.sendRequest(mOrderId)
                        }
                    }
                }
                countDownTimer?.start()
            } else {
                // Once the start time has passed, a status below 4 enables the call button right
                // away. Any other status clears the title action, greys the button and removes its
                // listener.
                if (data.status < 4) {
                    setTitleRight("结束问诊", 0)
                    findViewById<TextView>(R.id.video_wait_send_video_tv).setBackgroundResource(R.drawable.shape_circle_angle_30_3880e7)
                    findViewById<TextView>(R.id.video_wait_send_video_tv).setOnClickListener {
                        mVideoViewModel.sendRequest(mOrderId)
                    }
                } else {
                    setTitleRight("", 0)
                    findViewById<TextView>(R.id.video_wait_send_video_tv).setBackgroundResource(R.drawable.shape_circle_angle_30_cccccc)
                    findViewById<TextView>(R.id.video_wait_send_video_tv).setOnClickListener(null)
                }
            }
        })
        // The call button starts out with no listener. It only becomes active once orderInfo
        // arrives, either immediately or when the countdown finishes.
        findViewById<TextView>(R.id.video_wait_send_video_tv).setOnClickListener(null)
        mVideoViewModel.sendResult.observe(this, Observer {result ->
            val timeBalance = if (result.time_balance.isNullOrEmpty()) {
                0
            } else {
                result.time_balance.toInt()
            }
            val isFirstVideo = result.is_first_call == "1"
            // The room id, the doctor's name and avatar, and this order id are passed to the call.
            // A null avatar becomes an empty string.
            VideoCallUtils.instance.startVideoCall(this, result.trtc.roomid.toString(), result.doctor_info.realname, result.doctor_info.avatar ?: "", mOrderId, timeBalance, "2", 0, false)
        })
        // The screen closes only when the view model posts true.
        mVideoViewModel.cancelled.observe(this, Observer { flag ->
            if (flag) finish()
        })
        // This runs last, after every observer above is registered, so the first results can
        // already update the screen.
        mVideoViewModel.fetchOrderInfo(mOrderId, UserSession.getUserId())
    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancelling here stops onFinish from running after the activity has been destroyed.
            countDownTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This pairs with the restore step in onCreate.
        outState.putString("orderId", mOrderId)
    }
}
