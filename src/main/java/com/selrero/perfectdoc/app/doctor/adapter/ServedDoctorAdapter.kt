package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.app.doctor.bean.ServedDoctorBean
import com.selrero.perfectdoc.app.polvywatch.LiveImageView
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import java.text.DecimalFormat

/**
 * showShopEntry gates the shop entry in the service grid; showOnlineTime gates the "最近在线" row.
 * Taps on the whole row, the live avatar or the unread badge all go to itemClick.
 */
class ServedDoctorAdapter(val data: List<ServedDoctorBean>,
                          private val showShopEntry: Boolean = true,
                          private val showOnlineTime: Boolean = false,
                          val itemClick: (view: View?, doctor: ServedDoctorBean, position: Int) -> Unit,
                          ) : RecyclerView.Adapter<ServedDoctorAdapter.ViewHolder>() {

    override fun getItemCount(): Int {

        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_served_doctor, parent, false)

        return ViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every view touched below is shown or hidden explicitly, because recycled holders keep
        // the state of the previous item.
        val item = data[position]

        holder.itemView.run {
            val doctor = item.doctorInfo
            // 头像
            val doctorHeadUrl = doctor.avatar

            if (doctor.is_autonym_auth == 1) {
                // live_status is compared as the string "2". In that state the live avatar
                // replaces the normal head layout and gets its own click target.
                if(item?.live_status == "2"){
                    holder.liveAvatar?.startAnim()
                    holder.headLayout.visibility = View.INVISIBLE
                    holder.liveLayout.visibility = View.VISIBLE
                    ImageOptionsPresets.defaultOptions()
                            .target(holder.liveStartIcon)
                            .resId(R.drawable.live_repeat_iv)
                            .build()
                    holder?.liveLayout?.setOnClickListener {
                        itemClick.invoke(it, item, position)
                    }
                    ImageLoader.load(context, ImageOptionsPresets.defaultOptions()
                        .target(holder.liveAvatar)
                        .url(doctorHeadUrl)
                        .build())
                } else {
                    ImageLoader.load(context, ImageOptionsPresets.defaultOptions()
                        .target(holder.avatar)
                        .url(doctorHeadUrl)
                        .build())
                    holder.headLayout.visibility = View.VISIBLE
                    holder.liveLayout.visibility = View.GONE
                }

            } else {
                holder.avatar.setImageResource(R.drawable.ic_doctor_head_default)
            }

            // The badges and tags are updated only for items that are not live.
            if(item?.live_status != "2"){
                // 专家徽标
                holder.headDecorate.visibility =
                    if (doctor.is_famous == 1 || doctor.is_expert == 1) View.VISIBLE else View.INVISIBLE
                // 名医Tag
                holder.famousTag.visibility =
                    if (doctor.is_famous == 1) View.VISIBLE else View.GONE
                // 三甲医院Tag
                holder.threeLevelTag.visibility =
                    if (doctor.hospital_level_id == 1 || doctor.hospital_level_id == 2) View.VISIBLE else View.GONE
                // 专家Tag
                holder.expertTag.visibility = if (doctor.is_expert == 1) View.VISIBLE else View.GONE

            }



            // 医生信息
            holder.doctorName.text = doctor.realname
            holder.doctorJob.text = doctor.title
            // The hospital and department are joined with two spaces.
            holder.hospital.text = doctor.hospital + "  " + doctor.getKeShiText()


            // The online dot depends only on whether lastvisit falls on today, not on
            // showOnlineTime.
            if (DateFormatUtils.isToday(doctor.lastvisit)) {
                holder.onlineView.visibility = VISIBLE
            } else {
                holder.onlineView.visibility = GONE
            }

            // 擅长
            if (TextUtils.isEmpty(doctor.good)) {
                holder.goodAt.visibility = GONE
            } else {
                holder.goodAt.visibility = VISIBLE
                holder.goodAt.text = "擅长：" + doctor.good
            }

            // A new grid adapter is built on every bind and gets the freshly built list below.
            val mAdapter = DoctorServiceGridAdapter()
            // 设备服务数据
            val serviceList = arrayListOf<DoctorServiceBean>()
            if (doctor.is_consult_fee == 1) {
                // Added when is_consult_fee is 1, using the bean's default service type.
                serviceList.add(DoctorServiceBean())
            }
            if (doctor.is_telephone_diagnosis == 1) {
                serviceList.add(DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Phone))
            }
            if (doctor.is_registration == 1) {
                serviceList.add(DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Appointment))
            }
            // PharmacyOnline is always added, so the grid is never empty.
            serviceList.add(DoctorServiceBean(
            type = DoctorServiceBean.ServiceType.PharmacyOnline))
            // The shop entry needs both the adapter flag and the doctor's own flag. Its count is
            // passed as a string.
            if (showShopEntry && doctor.is_lorvizo_shop == 1) {
                serviceList.add(DoctorServiceBean(price = doctor.lorvizo_shop_product_count.toString(),
                    type = DoctorServiceBean.ServiceType.Optimization))
            }
            // 更新服务列表
            with(holder.serviceList) {
                // The holder is reused across binds. Without this check, each bind would add
                // another decoration and the spacing would grow every time.
                if (itemDecorationCount == 0) {
                    // 设置间距
                    addItemDecoration(DoctorServiceItemDecoration())
                }
                adapter = mAdapter
                // Forwards touches on the inner grid to the row, so tapping the services area
                // still triggers the row's click and press feedback.
                setOnTouchListener(object : View.OnTouchListener{
                    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                        // 把触摸事件交给itemView处理
                        return holder.itemView.onTouchEvent(event);
                    }

                })

                mAdapter.submitList(serviceList)
            }

            // 荣誉信息（好评率、锦旗数）
            if (doctor.high_praise_rate == 0 && doctor.pennants_count == 0 && doctor.service_count == 0) {
                holder.honorLayout.visibility = GONE
            } else {
                holder.honorLayout.visibility = VISIBLE

                // 好评率
                if (doctor.high_praise_rate == 0) {
                    holder.praiseRateLayout.visibility = GONE
                } else {
                    holder.praiseRateLayout.visibility = VISIBLE
                    holder.praiseRate.text = doctor.high_praise_rate.toString() + "%"
                }

                // 锦旗数
                if (doctor.pennants_count == 0) {
                    holder.bannerLayout.visibility = GONE
                } else {
                    holder.bannerLayout.visibility = VISIBLE
                    holder.banner.text = doctor.pennants_count.toString()
                }

                // 接诊次数
                if (doctor.service_count == 0) {
                    // The text is also cleared so a recycled holder shows no stale count.
                    holder.serviceCount.text = ""
                    holder.serviceCountLayout.visibility = GONE
                } else {
                    holder.serviceCount.text = doctor.service_count.toString()
                    holder.serviceCountLayout.visibility = VISIBLE
                }


            }

            // This condition lists the same four flags that feed servicePrice. So when this branch
            // runs, the list has at least one fee and min() is never null.
            if (doctor.is_consult_fee == 1 || doctor.is_telephone_diagnosis == 1 ||
                doctor.is_registration == 1 || doctor.is_live_power == 1) {
                holder.servicePriceLayout.visibility = VISIBLE
                val servicePrice = ArrayList<Double>()
                if (doctor.is_consult_fee == 1) {
                    servicePrice.add(doctor.consult_fee.toDouble())
                }
                if (doctor.is_telephone_diagnosis == 1) {
                    servicePrice.add(doctor.telephone_fee.toDouble())
                }
                if (doctor.is_registration == 1) {
                    servicePrice.add(doctor.registration_cost.toDouble())
                }
                if (doctor.is_live_power == 1) {
                    servicePrice.add(doctor.video_fee.toDouble())
                }
                // The lowest fee among the enabled services is shown as a "from" price. For
                // example, consult 30 and phone 19.5 give 19.5.
                val price = servicePrice.min()!!
                // "#.##" drops trailing zeros and keeps at most two decimals: 30.0 shows "30",
                // 19.5 shows "19.5".
                holder.servicePrice.text = DecimalFormat("#.##").format(price)

            } else {
                // 未设置服务，不显示费用
                holder.servicePriceLayout.visibility = GONE
            }


            // 在线状态
            if (showOnlineTime && !TextUtils.isEmpty(doctor.last_visit_time)) {
                holder.lastTimeLayout.visibility = VISIBLE

                holder.visitTime.text = "最近在线: " + doctor.last_visit_time.nullToEmpty()
            } else {
                holder.lastTimeLayout.visibility = GONE
            }

            // 点击事件
            setOnClickListener {
                // The whole-row click passes a null view. The live avatar and unread badge pass
                // themselves, so the callback can tell them apart.
                itemClick.invoke(null, item, position)
            }

            if (item.unReadMsg > 0) {
                holder.unreadMsgLayout.visibility = View.VISIBLE
                // Capped at 99 and written back into the item, so the badge shows at most two
                // digits.
                if (item.unReadMsg > 99) {
                    item.unReadMsg = 99
                }
                holder.unreadMsg.text = item.unReadMsg.toString()
                holder.unreadMsgLayout.setOnClickListener {


                    itemClick.invoke(it, item, position)
                }
            } else {
                holder.unreadMsgLayout.visibility = View.GONE
            }
        }
    }




 class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {


    // 头像
    val avatar: CircleImageView = itemView.findViewById(R.id.civ_head)
    val liveAvatar: LiveImageView = itemView.findViewById(R.id.live_civ_head)
    val headDecorate: ImageView =  itemView.findViewById(R.id.iv_head_decorate)
    val famousTag: RTextView = itemView.findViewById(R.id.rtv_tag_famous_doctor)
    val threeLevelTag: RTextView = itemView.findViewById(R.id.rtv_tag_three_level)
    val expertTag: RTextView = itemView.findViewById(R.id.rtv_tag_expert)

    // 医生信息
    val doctorName: TextView = itemView.findViewById(R.id.tv_doctor_name)
    val doctorJob: TextView =  itemView.findViewById(R.id.tv_doctor_job)
    val hospital: TextView = itemView.findViewById(R.id.tv_hospital)
    val goodAt: TextView = itemView.findViewById(R.id.tv_good_at)

    val unreadMsgLayout: View = itemView.findViewById(R.id.layoutUnReadMsg)
    val unreadMsg: TextView = itemView.findViewById(R.id.tvUnReadMsg)

    // 服务信息
    val serviceList: RecyclerView = itemView.findViewById(R.id.rv_doctor_service)

    // 荣誉信息
    val honorLayout: View = itemView.findViewById(R.id.ll_doctor_honor)
    val praiseRateLayout: View = itemView.findViewById(R.id.ll_praise_rate)
    val bannerLayout: View = itemView.findViewById(R.id.ll_banner)
    val praiseRate: TextView =  itemView.findViewById(R.id.tv_praise_rate)
    val banner: TextView = itemView.findViewById(R.id.tv_banner)

    //服务费用
    val servicePriceLayout: View = itemView.findViewById(R.id.ll_service_price)
    val servicePrice: TextView = itemView.findViewById(R.id.tv_service_price)
    val serviceCount: TextView = itemView.findViewById(R.id.tv_service_count)
    val serviceCountLayout: View = itemView.findViewById(R.id.ll_service_count)

    // 在线状态
    val onlineView: View = itemView.findViewById(R.id.view_online)
    val lastTimeLayout: View = itemView.findViewById(R.id.ll_last_time)
    val visitTime: TextView = itemView.findViewById(R.id.tv_visit_time)
    val prescribeAble: TextView = itemView.findViewById(R.id.tvPrescribeAble)
    val liveLayout: RelativeLayout = itemView.findViewById(R.id.live_rl)
    val headLayout: RelativeLayout = itemView.findViewById(R.id.fl_head)
    val liveStartIcon:ImageView =itemView.findViewById(R.id.live_start_iv)
}
}
