/*
 * Feeds a mixed list into a RecyclerView, where each bean's type picks one of three row kinds: a
 * doctor card, a speed-inquiry ad image or a strip of local doctors. onCreateViewHolder builds a
 * holder for the type, and onBindViewHolder hands it to the matching bind method. Taps on each row
 * kind go back to the caller through the click lambda, along with the tapped view, the bean and a
 * position. The attachListeners map is the only state kept across binds, so recycled doctor cards
 * reuse one animation listener instead of stacking new ones.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.databinding.ItemAskTheExpertDoctorBinding
import com.selrero.perfectdoc.databinding.ItemAskTheExpertTopSpeedInquiryAdBinding
import com.selrero.perfectdoc.databinding.LayoutLocalDoctorBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ext.shortenCity
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder
import java.text.DecimalFormat

/**
 * localAddress is shown only in the local-doctor strip. The click lambda gets the real position
 * only for doctor cards; the ad and the "more" button pass 0.
 */
class AskTheExpertV2Adapter(
    private val localAddress: String = "",
    val click: (View, AskTheExpertV2Bean, Int) -> Unit
) :
    ListAdapter<AskTheExpertV2Bean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds one listener per doctor-card binding, created on first live bind, so later binds can
     * remove that exact instance before adding it again.
     */
    private val attachListeners =
        mutableMapOf<ItemAskTheExpertDoctorBinding, DoctorAttachStateListener>()

    companion object {
        // Both checks use the same equality, so any changed bean counts as a different item, and
        // DiffUtil removes and inserts it rather than updating it in place.
        val diffCallback = object : DiffUtil.ItemCallback<AskTheExpertV2Bean>() {
            override fun areItemsTheSame(
                oldItem: AskTheExpertV2Bean,
                newItem: AskTheExpertV2Bean
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AskTheExpertV2Bean,
                newItem: AskTheExpertV2Bean
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * The row type comes straight from the bean; onCreateViewHolder sends 2 and 3 to their own
     * holders and every other value to a doctor card.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A type other than 1, 2 or 3 gets a DoctorViewHolder from onCreateViewHolder but no bind
        // call here, so that row keeps the layout as it was inflated.
        when(getItemViewType(position)){
            1 -> bindDoctor(holder,item,position)
            2 -> bindTopSpeedInquiryAd(holder,item)
            3 -> bindLocalDoctor(holder,item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType){
            2 -> TopSpeedInquiryADViewHolder.from(parent)
            3 -> LocalDoctorViewHolder.from(parent)
            else -> DoctorViewHolder.from(parent)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun bindDoctor(holder: RecyclerView.ViewHolder, item: AskTheExpertV2Bean, position: Int){
        // The cast holds because type 1 always falls into the else branch of onCreateViewHolder.
        val context = (holder as DoctorViewHolder).itemView.context
        holder.binding.apply {
            val doctor = item.doctor
            // Setting the default drawable in the other branch also clears an avatar left by a
            // recycled holder.
            if (doctor.is_autonym_auth == 1) {
                ImageLoader.load(
                    context, ImageRequestBuilder.create().imageView(civHead)
                        .url(doctor.avatar).build()
                )
            } else {
                civHead.setImageResource(R.drawable.ic_doctor_head_default)
            }
            //直播/frame
            if (doctor.is_living == 1) {
                layoutLiveHead.visibility = View.VISIBLE
                // INVISIBLE instead of GONE keeps the normal head's space, so the layout does not
                // shift when the live head covers it.
                flHead.visibility = View.INVISIBLE
                // 直播外圈图片
                ImageLoader.load(
                    root.context, ImageRequestBuilder.create().imageView(liveStartIv)
                        .resId(R.drawable.live_repeat_iv).build()
                )
                // 直播头像
                ImageLoader.load(
                    root.context, ImageRequestBuilder.create().imageView(liveCivHead)
                        .url(doctor.avatar).build()
                )
                // getOrPut reuses the listener for this binding. Removing it before adding it
                // keeps a holder that is bound many times from firing startAnim more than once per
                // attach.
                val attachListener = attachListeners.getOrPut(this) { DoctorAttachStateListener(this) }
                liveCivHead.removeOnAttachStateChangeListener(attachListener)
                liveCivHead.addOnAttachStateChangeListener(attachListener)
            } else {
                // A recycled card that last showed a live doctor would keep its listener and
                // animation, so both are detached here.
                attachListeners[this]?.let { liveCivHead.removeOnAttachStateChangeListener(it) }
                liveCivHead.clearAnimation()
                layoutLiveHead.visibility = View.GONE
                flHead.visibility = View.VISIBLE
            }
            // INVISIBLE keeps the decoration's space, so the card lines up the same whether or not
            // the badge shows.
            ivHeadDecorate.visibility = if (doctor.is_famous == 1 || doctor.is_expert == 1) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            tvDoctorName.text = doctor.realname
            tvDoctorTitle.text = doctor.title
            //知名医生
            rtvTagFamousDoctor.visibility = if (doctor.is_famous == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            //医院等级
            rtvTagThreeLevel.visibility =
                if (doctor.hospital_level_id == 1 || doctor.hospital_level_id == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            //专家
            rtvTagExpert.visibility = if (doctor.is_expert == 1) View.VISIBLE else View.GONE

            tvHospital.text = doctor.hospital
            tvDepartment.text = doctor.ks

            // The placeholder text is still set while the view is hidden. The width is the screen
            // width minus 102dp; on a 1080px screen at density 3 that gives 1080 − 306 = 774px.
            if (TextUtils.isEmpty(doctor.good)) {
                tvGoodAt.visibility = View.GONE
                tvGoodAt.setLayoutWidth(
                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(102f)
                ).setContent("擅长：暂无")
            } else {
                tvGoodAt.visibility = View.VISIBLE
                tvGoodAt.setLayoutWidth(
                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(102f)
                ).setContent("擅长：" + doctor.good)
            }
            //根据最后访问时间显示在线状态
            viewOnline.visibility = if (DateFormatUtils.isToday(doctor.lastvisit)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A new grid adapter and list are built on each bind, in a fixed order: consult,
            // phone, video, shop, appointment.
            val serviceAdapter = DoctorServiceGridAdapter()
            val doctorService = mutableListOf<DoctorServiceBean>()
            //is_consult_fee 是否开通付费咨询，1开通，0未开通
            if (doctor.is_consult_fee == 1){
                doctorService += DoctorServiceBean()
            }
            //is_telephone_diagnosis 是否开通电话诊断，1开通，0未开通
            if (doctor.is_telephone_diagnosis == 1){
                doctorService += DoctorServiceBean(type = DoctorServiceBean.ServiceType.Phone)

            }
            //is_live_power 是否开通视频诊断，1开通，0未开通
            if (doctor.is_live_power == 1){
                doctorService+= DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Video
                )
            }
            //is_lorvizo_shop 是否开通店铺，1开通，0未开通
            if (doctor.is_lorvizo_shop == 1 && doctor.lorvizo_shop_product_count > 0){
                // The shop entry needs the shop enabled and at least one product. The product
                // count goes into the price field as text.
                doctorService+= DoctorServiceBean(price = doctor.lorvizo_shop_product_count.toString(),type = DoctorServiceBean.ServiceType.Optimization)
            }
            //is_registration 是否开通挂号，1开通，0未开通
            if (doctor.is_registration == 1 && doctorService.size < 4){
                doctorService+= DoctorServiceBean(type = DoctorServiceBean.ServiceType.Appointment)
            }
            //只有adapter列表里有数据才显示服务按钮
            llOpenService.visibility = if (doctorService.size > 0){
                View.VISIBLE
            }else{
                View.GONE
            }

            //recycleView 嵌套在recyclerView 里面需要处理触摸事件
            rvDoctorService.adapter = serviceAdapter
            // Touches on the nested grid go to the card's itemView, so a tap on the service icons
            // still acts on the card.
            rvDoctorService.setOnTouchListener { view, event -> onDoctorItemTouch(holder, view, event) }
            // Holders are reused, so the decoration is added only once; adding it on every bind
            // would stack spacing.
            if (rvDoctorService.itemDecorationCount == 0){
                rvDoctorService.addItemDecoration(DoctorServiceItemDecoration())
            }
            serviceAdapter.submitList(doctorService)
            //荣誉数据为零时隐藏honorLayout
            if (doctor.high_praise_rate == 0 && doctor.pennants_count == 0 && doctor.service_count == 0){
                llDoctorHonor.visibility = View.GONE
            }else{
                llDoctorHonor.visibility = View.VISIBLE
                //high_praise_rate 好评率
                if (doctor.high_praise_rate == 0){
                    llPraiseRate.visibility = View.GONE
                }else{
                    llPraiseRate.visibility = View.VISIBLE
                    tvPraiseRate.text = "${doctor.high_praise_rate}%"
                }
                //pennants_count 锦旗数量
                if (doctor.pennants_count == 0){
                    llBanner.visibility = View.GONE
                }else{
                    llBanner.visibility = View.VISIBLE
                    tvBanner.text = doctor.pennants_count.toString()
                }
                //service_count 接诊数量
                if (doctor.service_count == 0){
                    tvServiceCount.text = ""
                    llServiceCount.visibility = View.GONE
                }else{
                    tvServiceCount.text = doctor.service_count.toString()
                    llServiceCount.visibility = View.VISIBLE
                }
            }
            //llServicePrice 如果这些都没有开通,隐藏购买服务价格layout
            if (doctor.is_consult_fee != 1 && doctor.is_telephone_diagnosis != 1
                && doctor.is_registration != 1 && doctor.is_live_power != 1){
                llServicePrice.visibility = View.GONE
            }else{
                llServicePrice.visibility = View.VISIBLE
                val servicePrice = mutableListOf<Double>()
                if (doctor.is_consult_fee == 1){//付费咨询
                    servicePrice.add(doctor.consult_fee.toDouble())
                }
                if (doctor.is_telephone_diagnosis == 1){//电话诊断
                    servicePrice.add(doctor.telephone_fee.toDouble())
                }
                if (doctor.is_registration == 1){//线下挂号
                    servicePrice.add(doctor.registration_cost.toDouble())
                }
                if (doctor.is_live_power == 1){//视频诊断
                    servicePrice.add(doctor.video_fee.toDouble())
                }
                //集合服务价格最小的数
                val minPrice = servicePrice.minOrNull()!!
                // "#.##" drops trailing zeros and keeps at most two decimals: fees of 30 and 25.5
                // show "25.5", and 20.0 shows "20".
                tvServicePrice.text = DecimalFormat("#.##").format(minPrice)
            }
            //点击事件
            layoutItem.noFastClickListener { click(layoutItem,item,position) }
        }
    }

    //极速问诊广告
    private fun bindTopSpeedInquiryAd(holder: RecyclerView.ViewHolder, item: AskTheExpertV2Bean){
        // The same bundled drawable is the placeholder and the error image, so it shows while the
        // remote image loads and when the load fails.
        val context = holder.itemView.context
        (holder as TopSpeedInquiryADViewHolder).binding.apply {
            //图片
            Glide.with(context)
                .load(item.image.img)
                .placeholder(R.drawable.ic_ask_expert_to_top_speed_inquiry)
                .error(R.drawable.ic_ask_expert_to_top_speed_inquiry)
                .into(ivTopSpeedInquiry)
            // The tap reports the image view and the bean, with 0 as the position whatever row the
            // ad sits in.
            ivTopSpeedInquiry.setOnClickListener { onTopSpeedClick(this@AskTheExpertV2Adapter,this,item,it) }

        }
    }

    /**
     * Calls the adapter's click lambda directly, passing the ad image view rather than the view it
     * was given.
     */
    private fun onTopSpeedClick(adapter:AskTheExpertV2Adapter,
        binding: ItemAskTheExpertTopSpeedInquiryAdBinding,bean: AskTheExpertV2Bean,
        view: View){
        adapter.click(binding.ivTopSpeedInquiry,bean,0)
    }

    /**
     * 将doctorServiceList的触摸事件交给item的itemView处理
     */
    private fun onDoctorItemTouch(
        holder: RecyclerView.ViewHolder,
        v: View,
        event: MotionEvent
    ): Boolean {
        // Returns whatever the card's onTouchEvent returns, so the nested grid consumes a gesture
        // only when the card does.
        return holder.itemView.onTouchEvent(event)
    }

    private fun bindLocalDoctor(holder: RecyclerView.ViewHolder, item: AskTheExpertV2Bean){
        val binding = (holder as LocalDoctorViewHolder).binding
        //本地专家
        val localDoctorAdapter = AskExpertLocalDoctorAdapter { v, data, p ->
            DoctorHomepageV2Activity.start(v.context,data.doctor_id)
        }
        // A new adapter is set on each bind, so a rebind resets the strip.
        binding.recyclerViewLocalDoctor.adapter = localDoctorAdapter
        localDoctorAdapter.submitList(item.local)
        //地址
        binding.tvLocalAddress.text = localAddress.shortenCity()
        //查看更多
        binding.rtvMore.noFastClickListener { click(binding.rtvMore,item,0) }
    }

    /**
     * The private constructor forces creation through from(), which inflates without attaching to
     * the parent; RecyclerView attaches the view itself.
     */
    class DoctorViewHolder private constructor(val binding: ItemAskTheExpertDoctorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): DoctorViewHolder =
                DoctorViewHolder(
                    ItemAskTheExpertDoctorBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }

    class TopSpeedInquiryADViewHolder private constructor(val binding: ItemAskTheExpertTopSpeedInquiryAdBinding):
        RecyclerView.ViewHolder(binding.root){
        companion object{
            fun from(parent: ViewGroup): TopSpeedInquiryADViewHolder =
                TopSpeedInquiryADViewHolder(
                    ItemAskTheExpertTopSpeedInquiryAdBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }

    /**
     * Ties the live avatar animation to window attachment, so a card scrolled off screen stops
     * animating and starts again when it comes back.
     */
    private class DoctorAttachStateListener(
        private val binding: ItemAskTheExpertDoctorBinding
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            binding.liveCivHead.startAnim()
        }

        override fun onViewDetachedFromWindow(v: View) {
            binding.liveCivHead.stopAnim()
        }
    }

    //本地专属专家列表
    class LocalDoctorViewHolder private constructor(val binding: LayoutLocalDoctorBinding):
        RecyclerView.ViewHolder(binding.root){
        companion object{
            fun from(parent: ViewGroup): LocalDoctorViewHolder =
                LocalDoctorViewHolder(
                    LayoutLocalDoctorBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }
}
