/*
 * Shows the preview of one scheduled live broadcast, chosen by the live id passed through start().
 * onCreate sets the layout, initView reads the id and requests the notice, and bindListeners wires
 * the doctor link and the confirm button. The notice response fills the views and sets the shared
 * fields doctorId, isAppointed and canWatchNow. A countdown can later flip canWatchNow. The
 * confirm button reads these fields to either enter the live room or reserve a place. Each of the
 * three LiveApi requests runs on the io scheduler and delivers its result on the main thread. Each
 * request shows the loading indicator and hands its Disposable to addDisposable.
 */
package com.selrero.perfectdoc.app.home.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.api.home.LiveApi
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveNoticeDetailsBean
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.TimeFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * 直播预告的页面
 */
class LiveNoticeActivity : BaseActivity() {

    /**
     * Empty until initView reads the intent extra. It is sent as "live_id" or "id" in every
     * request.
     */
    private var liveId: String = ""
    /**
     * Comes from the notice response and is set to true after a successful reservation. While
     * true, the confirm button no longer reserves.
     */
    private var isAppointed = false
    /**
     * Stays empty until the notice loads, so tapping the doctor link earlier passes an empty id.
     */
    private var doctorId = ""

    /**
     * Becomes true when the start time is already past on load, or when the countdown ends. The
     * confirm button then enters the live room instead of reserving.
     */
    private var canWatchNow = false


    companion object {
        /**
         * start() writes the extra under this key and initView reads it, so both must keep using
         * it.
         */
        private var liveIdExtraKey = "live_id"
        fun getLiveIdKey(): String {
            return liveIdExtraKey
        }

        @JvmStatic
        fun start(context: Context, liveId: String) {
            val intent = Intent(context, LiveNoticeActivity::class.java)
            intent.putExtra(LiveNoticeActivity.getLiveIdKey(), liveId)
            context.startActivity(intent)
        }
    }

    private fun loadLiveNotice() {
        showLoading()
        RC.Live().create(LiveApi::class.java).getLiveNotice(HashMap<String, String>().apply {
            put("live_id", liveId)
            put("user_id", UserSession.getUserId())
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<LiveNoticeDetailsBean>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFinish() {
                // Closes the loading indicator opened by showLoading at the start of
                // loadLiveNotice.
                dismissLoading()
            }

            override fun onSuccess(t: HttpResponse<LiveNoticeDetailsBean>?) {

                t?.let {
                    // data is used without a null check.
                    it.data.let { bean ->

                        this@LiveNoticeActivity.doctorId = bean.doctor_id
                        this@LiveNoticeActivity.isAppointed = bean.is_appointment    // 是否预约过
                        findViewById<TextView>(R.id.live_doctor_tv).setText(bean.doctor_name)
                        findViewById<TextView>(R.id.doctor_name_tv).setText(bean.doctor_name)
                        findViewById<TextView>(R.id.doctor_title_tv).setText(bean.doctor_title)
                        // Department and hospital are joined with three spaces on one line.
                        findViewById<TextView>(R.id.doctor_department_tv).setText(bean.doctor_skeshi_text + "   " + bean.doctor_hospital)
                        findViewById<TextView>(R.id.notice_doctor_tv).setText(bean.doctor_profile)
                        val doctorIv: CircleImageView = findViewById(R.id.doctor_iv)
                        ImageLoader.load(
                            this@LiveNoticeActivity,
                            ImageOptionsPresets.doctorHeadOptions().url(bean.doctor_avatar).imageView(doctorIv).build()
                        )
                        findViewById<TextView>(R.id.notice_theme_tv).setText(bean.live_title)

                        // With an empty timestamp no date or countdown is shown and canWatchNow
                        // stays false, so the button can only reserve.
                        if (!TextUtils.isEmpty(bean.start_timestamp)) {
                            findViewById<TextView>(R.id.notice_date_tv).text =
                                TimeFormatUtils.formatDateHourMinute(bean.start_timestamp.toLong())
                            // start_timestamp is in seconds, so it is multiplied by 1000 to
                            // compare with the clock in milliseconds. For a start 600 s from now,
                            // leftTime is about 600,000 ms and the countdown runs ten minutes.
                            val leftTime = (bean.start_timestamp.toLong() * 1000 - System.currentTimeMillis())
                            if (leftTime > 0) {
                                canWatchNow = false
                                // If the user has already booked, the button is greyed and
                                // disabled until the countdown ends. Otherwise it keeps its layout
                                // state, so a tap reserves.
                                if (isAppointed) {
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).text = "已预约"
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).setTextColor(resources.getColor(R.color.color_999999))
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).background = resources.getDrawable(R.drawable.bg_f2f2f2_8)
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).isEnabled = false
                                }
                                // The end listener is set before start() so the end is not missed.
                                // It re-enables the button as "watch now" even if a reservation
                                // had disabled it.
                                findViewById<CountdownView>(R.id.live_date_tv).setOnCountdownEndListener {
                                    canWatchNow = true
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).text = "立即观看"
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).setTextColor(resources.getColor(R.color.color_ffffff))
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).background = resources.getDrawable(R.drawable.bg_1e6fff_8)
                                    findViewById<TextView>(R.id.live_notice_tv_confirm).isEnabled = true
                                }
                                findViewById<CountdownView>(R.id.live_date_tv).start(leftTime)
                            } else {
                                // The start time is now or past, so the countdown is set to zero
                                // and the button is enabled for watching right away.
                                canWatchNow = true
                                findViewById<CountdownView>(R.id.live_date_tv).start(0L)
                                findViewById<TextView>(R.id.live_notice_tv_confirm).text = "立即观看"
                                findViewById<TextView>(R.id.live_notice_tv_confirm).setTextColor(resources.getColor(R.color.color_ffffff))
                                findViewById<TextView>(R.id.live_notice_tv_confirm).background = resources.getDrawable(R.drawable.bg_1e6fff_8)
                                findViewById<TextView>(R.id.live_notice_tv_confirm).isEnabled = true
                            }
                        }
                    }
                }
            }

        })
    }

    private fun enterLiveRoom() {
        showLoading()

        // The live detail request also sends the user's nickname as "username".
        RC.Live().create(LiveApi::class.java).getLiveDetail(
            HashMap<String, String>().apply {
                put("user_id", UserSession.getUserId())
                put("id", liveId)
                put("username", UserSession.getNickname())
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<LiveRoomDetail>>() {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFinish() {
                dismissLoading()
            }

            override fun onSuccess(t: HttpResponse<LiveRoomDetail>?) {
                t?.let {
                    var liveData = it.data
                    // The room is launched only when liveDetail is present. Otherwise the call
                    // ends with just the loading indicator dismissed.
                    if (liveData.liveDetail != null) {
                        LaunchLiveManager.instance.launchLive(this@LiveNoticeActivity, liveData)
                    }
                }
            }
        })
    }

    private fun bindListeners() {
        findViewById<TextView>(R.id.doctor_page_tv).setOnClickListener {
            DoctorHomepageV2Activity.start(this@LiveNoticeActivity, doctorId)
        }
        findViewById<TextView>(R.id.live_notice_tv_confirm).setOnClickListener {
            // Watching takes priority over reserving. A tap when the user is booked and the live
            // has not started does nothing.
            if (canWatchNow) {
                enterLiveRoom()
            } else if (!isAppointed) {
                reserveLive()
            }
        }


    }

    private fun reserveLive() {
        showLoading()
        RC.Live().create(LiveApi::class.java)
            .preorderLive(HashMap<String, String>().apply {
                put("user_id", UserSession.getUserId())
                put("live_id", liveId)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AbstractRxObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onFinish() {
                    dismissLoading()
                }

                override fun onSuccess(t: HttpResponse<Any>?) {
                    // A null response changes nothing. On success the button switches to the
                    // greyed, disabled "booked" state, as on load.
                    t?.let {
                        isAppointed = true
                        findViewById<TextView>(R.id.live_notice_tv_confirm).text = "已预约"
                        findViewById<TextView>(R.id.live_notice_tv_confirm).setTextColor(resources.getColor(R.color.color_999999))
                        findViewById<TextView>(R.id.live_notice_tv_confirm).background = resources.getDrawable(R.drawable.bg_f2f2f2_8)
                        findViewById<TextView>(R.id.live_notice_tv_confirm).isEnabled = false
                    }
                }
            })


    }

    private fun initView() {
        // The !! throws if the activity was started without the live id extra.
        liveId = intent.getStringExtra(liveIdExtraKey)!!
        setTitle("直播预告")
        setTitleLeftIcon(R.drawable.ic_top_left_back)
        setTitleClickListener(View.OnClickListener {
            this@LiveNoticeActivity.finish()
        })
        // The response arrives through the main thread, so it cannot be handled before onCreate
        // finishes and bindListeners has attached the click handlers.
        loadLiveNotice()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first because bindListeners and the response handlers look views
        // up by id.
        setContentViewWithBase(R.layout.activity_live_notice)
        setStatusBarColor(R.color.color_ffffff, true)
        initView()
        bindListeners()

    }


}
