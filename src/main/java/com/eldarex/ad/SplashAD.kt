/*
 * Shows one full-screen splash ad inside a container passed in by the caller, and reports when it
 * is shown and clicked. fetchAds first fills adList from the JSON cached under "splash_ad", then
 * requests the list from the network; the network result replaces the list and rewrites the cache.
 * showValidAd must run after fetchAds and uses whichever list is current at that moment. The
 * SplashListener receives onClose when no ad qualifies or skip is tapped, onFinish when the
 * countdown ends, and onJump when the ad link is tapped.
 */
package com.eldarex.ad

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eldarex.http.DataRepository
import com.eldarex.http.data.AdData
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.utils.AppointmentPrefs
import com.bumptech.glide.request.target.DrawableImageViewTarget
import common.json.util.core.GsonHolder
import java.util.Date

class SplashAD(context: Context,
               viewParent: ViewGroup,
               listen: SplashListener) {

    private val adStateListener: SplashListener

    private val context: Context

    private val adContentLayout: ViewGroup
    /**
     * The countdown and the jump handler share this timer, and null means no countdown is running.
     * Each path that ends the countdown clears it, so finish runs at most once.
     */
    private var countDownTimer: CountDownTimer? = null
    private val dataRepository by lazy  {DataRepository()}
    private var adList: List<AdData> = emptyList()

    fun showValidAd() {
        // Times are compared in whole seconds, and both bounds are strict. A missing or
        // non-numeric bound counts as 0, so an ad without an end time never qualifies. Example:
        // start 100 and end 200 is shown at 150 but not at 200.
        val timestamp: Long = Date().time / 1000L
        val validAds = adList.filter {
            (it.valid_start_time?.toLongOrNull() ?: 0) < timestamp
                    && (it.valid_end_time?.toLongOrNull() ?: 0) > timestamp
        }

        if (validAds.isEmpty())
            adStateListener.onClose("")
        else {
            // Only the first qualifying ad in list order is shown and reported.
            showAdView(validAds[0])
            validAds[0].id?.let { reportShow(it) }
        }
    }


    // 倒计时
    @SuppressLint("SetTextI18n")
    fun CountDownAdTimer(textView: TextView, second: Int, finish: () -> Unit) {

        // A second call while a countdown is active is ignored, and the existing timer and label
        // stay as they are.
        if (countDownTimer != null) return;
        textView.text = "跳过" + second + "s"


        countDownTimer = object : CountDownTimer((second * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds up, so with 5 seconds the first tick at about 4999 ms shows 5s
                // rather than 4s.
                val remain = (millisUntilFinished / 1000) + 1
                if (remain.toInt() == 0 && countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    finish()
                }
                textView.text = "跳过" + remain + "s"

            }

            override fun onFinish() {
                // The null check stops finish from firing after the jump handler has already
                // cancelled and cleared the timer.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    finish()
                }
            }
        }
        countDownTimer?.start()
    }


    @SuppressLint("InflateParams")
    private fun showAdView(adItemBean: AdData) {
        val view = LayoutInflater.from(context).inflate(R.layout.splash_ad_layout, null)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        val imgPic = view.findViewById<ImageView>(com.lxj.xpopupext.R.id.iv_image)
        val tvClick = view.findViewById<TextView>(R.id.tv_click)
        Glide.with(context).load(adItemBean.image_url).placeholder(R.drawable.ic_ad_default)
            .into(DrawableImageViewTarget(imgPic))
        adContentLayout.addView(view)
        // view_time is read as seconds, and a missing or non-numeric value falls back to 5.
        var second = adItemBean.view_time?.toIntOrNull() ?: 5;
        CountDownAdTimer(tvClose, second)
        {
            adStateListener.onFinish()
        }
        tvClose.setOnClickListener {
            // 直接关闭广告
            adStateListener.onClose("")
        }
        // The jump button is wired up only when jump_url is not blank; otherwise it keeps the
        // visibility set in the layout.
        if (!adItemBean.jump_url.isNullOrBlank()) {
            tvClick.visibility = View.VISIBLE
            tvClick.setOnClickListener {
                adStateListener.onJump(adItemBean.jump_url)
                // Cancelling here stops onFinish from reaching the listener after it has already
                // been told to jump.
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
                adItemBean.id?.let { reportClick(it) }
            }
        }
    }

    init {
        this.context = context
        this.adContentLayout = viewParent
        this.adStateListener = listen
    }

    class ShowReportCallback : AbstractRxObserver<HttpResponse<Any>>() {
        override fun onSuccess(response: HttpResponse<Any>?) {

        }

        override fun onFinish() {

        }

    }

    private fun reportShow(adId: String) {
        dataRepository.reportShow(adId, ShowReportCallback())
    }

    /**
     * Subclassing TypeToken keeps the AdData element type, so Gson can rebuild a typed list.
     */
    class AdListTypeToken : TypeToken<MutableList<AdData>>() {}

    fun fetchAds() {
        val spUtils = AppointmentPrefs.getInstance(MSApplication.mContext)
        val json = spUtils.getString("splash_ad", "")
        // 先取本地广告展示数据
        val cacheList = GsonHolder.getGson().fromJson(json, AdListTypeToken().type) as MutableList<AdData>?
        if (cacheList != null) {
            adList = cacheList;
        }
        // 再取网络广告数据
        dataRepository.fetchSplashAds(object : AbstractRxObserver<HttpResponse<MutableList<AdData>>>() {
            override fun onSuccess(response: HttpResponse<MutableList<AdData>>?) {
                if (response?.data != null) {
                    // A non-null network list replaces adList and overwrites the cache for the
                    // next launch. It arrives asynchronously, so it does not change an ad that is
                    // already showing.
                    adList = response.data;
                    AppointmentPrefs.getInstance(MSApplication.mContext).putString2("splash_ad", GsonHolder.getGson().toJson(adList))
                }
            }

            override fun onFinish() {
            }

        })
    }


    class ClickReportCallback : AbstractRxObserver<HttpResponse<Any>>() {
        override fun onSuccess(response: HttpResponse<Any>?) {

        }

        override fun onFinish() {

        }

    }

    private fun reportClick(adId: String) {
        dataRepository.reportClick(adId, ClickReportCallback())
    }
}
