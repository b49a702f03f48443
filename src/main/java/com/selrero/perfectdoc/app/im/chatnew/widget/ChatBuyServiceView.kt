/*
 * Shows a doctor's card in the chat footer. It inflates chat_footer_layout into itself, keeps
 * references to the card's views, and forwards each wired tap to one ChatFooterItemListener. Both
 * constructors run initView, so the views are looked up and the taps wired before any caller can
 * reach setDoctorInfo. setDoctorInfo fills the texts, the avatar and the price rows, and shows the
 * phone and registration rows only when their flags equal 1. Between calls the class keeps only
 * the expanded flag and the listener. The listener may be set at any time, because each click
 * handler reads the field when it fires.
 */
package com.selrero.perfectdoc.app.im.chatnew.widget

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets

class ChatBuyServiceView : LinearLayout {

    /**
     * 是否展开
     */
    private var expanded = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, 0)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Each view field stays null if chat_footer_layout lacks its id, and every later use goes
     * through ?., so a missing view is skipped rather than failing.
     */
    private var doctorHeadImg: ImageView? = null
    private var realnameTv: TextView? = null
    private var titleTv: TextView? = null
    private var keshiTv: TextView? = null
    private var hospitalTv: TextView? = null
    private var praiseRateTv: TextView? = null
    private var pennantsTv: TextView? = null
    private var serviceCountTv: TextView? = null

    private var moreLayout: LinearLayout? = null
    private var openImg: ImageView? = null
    private var openImgLayout: LinearLayout? = null

    private var applySqkfTv: TextView? = null
    private var applyTwzxTv: TextView? = null
    private var applyDhzxTv: TextView? = null
    private var applyZxgyTv: TextView? = null
    private var applyMzyyTv: TextView? = null

    private var consultPriceTv: TextView? = null
    private var telePriceTv: TextView? = null
    private var registrationPriceTv: TextView? = null
    private var consultLayout: RelativeLayout? = null
    private var teleLayout: LinearLayout? = null
    private var registrationLayout: LinearLayout? = null

    private var sendJinqiTv: TextView? = null

    /**
     * footer item 事件监听器
     */
    private var chatFooterListener: ChatFooterItemListener? = null

    /**
     * Replaces any earlier listener. Until one is set, taps on the card are dropped by the ?.
     * calls in initView.
     */
    fun setChatFooterClickListener(chatFooterItemListener: ChatFooterItemListener){
        this.chatFooterListener = chatFooterItemListener
    }

    /**
     * 设置医生信息
     * @param doctorInfo 医生信息
     */
    fun setDoctorInfo(doctorInfo : DoctorInfoV2Bean?){
        // A null doctorInfo changes nothing, so an earlier doctor's data stays on screen.
        if(doctorInfo != null){
            realnameTv?.text = doctorInfo.realname ?: ""
            hospitalTv?.text = doctorInfo.hospital ?: ""
            titleTv?.text = doctorInfo.title ?: ""
            keshiTv?.text = doctorInfo.keshi_text ?: ""
            // Numbers are written as they come: a high_praise_rate of 98 shows as "98%".
            praiseRateTv?.text = "${doctorInfo.high_praise_rate}%"
            pennantsTv?.text = doctorInfo.pennants_count.toString()
            serviceCountTv?.text = doctorInfo.service_count.toString()

            // The avatar is loaded center-cropped into doctorHeadImg. A null avatar becomes an
            // empty URL, and the load is still started.
            doctorHeadImg?.apply {
                ImageLoader.load(this@ChatBuyServiceView.context,
                        ImageOptionsPresets.doctorHeadOptions()
                                .setUrl(doctorInfo.avatar ?: "")
                                .setCenterCrop(true)
                                .setTarget(this)
                                .build())

            }

            // The consult row is made visible on every call: a consult_fee of 30 reads "¥30/次".
            consultLayout?.visibility = View.VISIBLE
            consultPriceTv?.text = "¥${doctorInfo.consult_fee}/次"

            // Only the value 1 shows the phone row. Any other value hides it with GONE, so the row
            // takes no space.
            if(doctorInfo.is_telephone_diagnosis == 1){
                teleLayout?.visibility = View.VISIBLE
                telePriceTv?.text = "¥${doctorInfo.telephone_fee}/次"
            }else{
                teleLayout?.visibility = View.GONE
            }

            // Registration follows the same rule: a registration_cost of 50 reads "¥50起", the
            // price marked as a starting amount.
            if(doctorInfo.is_registration == 1){
                registrationLayout?.visibility = View.VISIBLE
                registrationPriceTv?.text = "¥${doctorInfo.registration_cost}起"
            }else{
                registrationLayout?.visibility = View.GONE
            }

        }

    }


    /**
     * 初始化view
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // With attachToRoot set to true, the layout's children are added straight into this
        // LinearLayout, so the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.chat_footer_layout, this, true)

        // Children are laid out top to bottom.
        orientation = VERTICAL
        doctorHeadImg = findViewById(R.id.doctor_head_img)
        realnameTv = findViewById(R.id.doctor_name_tv)
        titleTv = findViewById(R.id.hospital_title_tv)
        keshiTv = findViewById(R.id.doctor_keshi_tv)
        hospitalTv = findViewById(R.id.doctor_hospital_tv)
        praiseRateTv = findViewById(R.id.praise_rate_tv)
        pennantsTv = findViewById(R.id.jinqi_tv)
        serviceCountTv = findViewById(R.id.service_people_tv)

        moreLayout = findViewById(R.id.more_layout)
        openImg = findViewById(R.id.open_img)
        openImgLayout = findViewById(R.id.open_img_lay)

        applySqkfTv = findViewById(R.id.apply_sqkf_tv)
        applyTwzxTv = findViewById(R.id.apply_twzx_tv)
        applyDhzxTv = findViewById(R.id.apply_dhzx_tv)
        applyZxgyTv = findViewById(R.id.apply_zxgy_tv)
        applyMzyyTv = findViewById(R.id.apply_mzyy_tv)

        consultPriceTv = findViewById(R.id.consult_price_tv)
        telePriceTv = findViewById(R.id.tele_price_tv)
        registrationPriceTv = findViewById(R.id.registration_price_tv)
        consultLayout = findViewById(R.id.consult_lay)
        teleLayout = findViewById(R.id.tele_lay)
        registrationLayout = findViewById(R.id.registration_lay)

        sendJinqiTv = findViewById(R.id.send_jinqi_tv)

        //展开按钮
        openImgLayout?.setOnClickListener {
            // The flag starts false, so the first tap reports true and the next one false. This
            // class only flips the flag and reports it.
            expanded = !expanded
            chatFooterListener?.onExpandChanged(expanded)
        }

        doctorHeadImg?.setOnClickListener {
            chatFooterListener?.onDoctorHeadClick()
        }

        applySqkfTv?.setOnClickListener {
            chatFooterListener?.onApplySqkfClick()
        }

        applyTwzxTv?.setOnClickListener {
            chatFooterListener?.onApplyTwzxClick()
        }

        applyDhzxTv?.setOnClickListener {
            chatFooterListener?.onApplyDhzxClick()
        }

        applyZxgyTv?.setOnClickListener {
            chatFooterListener?.onApplyZxgyClick()
        }

        applyMzyyTv?.setOnClickListener {
            chatFooterListener?.onApplyMzyyClick()
        }

        sendJinqiTv?.setOnClickListener {
            chatFooterListener?.onSendJinqiClick()
        }
    }

    /**
     * Each method matches one tapped view wired in initView. onExpandChanged also carries the new
     * expanded state.
     */
    interface ChatFooterItemListener{
        /**
         * 展开或收起
         */
        fun onExpandChanged(expanded: Boolean)

        /**
         * 医生头像
         */
        fun onDoctorHeadClick()
        fun onApplySqkfClick()
        fun onApplyTwzxClick()
        fun onApplyDhzxClick()
        fun onApplyZxgyClick()
        /**
         * 门诊预约
         */
        fun onApplyMzyyClick()

        /**
         * 送锦旗
         */
        fun onSendJinqiClick()
    }
}
