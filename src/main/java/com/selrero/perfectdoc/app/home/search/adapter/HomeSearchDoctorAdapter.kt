/*
 * Binds each DoctorInfoV2Bean in data to one search-result row showing avatar, tags, hospital and
 * department text, a nested grid of service entries, a reputation block and a single price.
 * onCreateViewHolder inflates the row, and ViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the bean at the given position. Each view whose
 * visibility changes is set on both branches of its condition, because holders are recycled and a
 * row must not keep anything from the doctor it showed before. Taps on the row go to itemClick
 * with a null view, the bean and the position.
 */
package com.selrero.perfectdoc.app.home.search.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.DoctorServiceGridAdapter
import com.selrero.perfectdoc.app.doctor.adapter.DoctorServiceItemDecoration
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.widget.CircleImageView
import java.text.DecimalFormat

/**
 * 在线医生
 */
class HomeSearchDoctorAdapter(
        val data: List<DoctorInfoV2Bean>,
        private val itemClick: (View?, DoctorInfoV2Bean, position: Int) -> Unit) : RecyclerView.Adapter<HomeSearchDoctorAdapter.ViewHolder>() {

    /**
     * Row count follows data directly, and the list is held by reference, so the caller must
     * notify the adapter after changing it.
     */
    override fun getItemCount(): Int = data.size

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = data[position]
        val context = holder.itemView.context
        // The avatar URL is loaded with the doctor head preset only when is_autonym_auth is 1.
        // Otherwise the default drawable is set, which also replaces any image left by a recycled
        // row.
        if (info.is_autonym_auth == 1) {
            ImageLoader.load(context, ImageOptionsPresets.doctorHeadOptions().imageView(holder.headImage).url(info.avatar).build())
        } else {
            holder.headImage.setImageResource(R.drawable.ic_doctor_head_default)
        }
        //名医或专家显示头像装饰
        if (info.is_famous == 1 || info.is_expert == 1) {
            holder.headDecorate.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the decoration's space, so the layout around the
            // head does not shift from row to row.
            holder.headDecorate.visibility = View.INVISIBLE
        }
        holder.nameText.text = info.realname
        holder.titleText.text = info.title
        // 名医
        holder.famousTag.visibility = if (info.is_famous == 1) View.VISIBLE else View.GONE
        //三甲
        holder.threeLevelTag.visibility = if (info.hospital_level_id == 1 || info.hospital_level_id == 2) View.VISIBLE else View.GONE
        //普通专家
        holder.expertTag.visibility = if (info.is_expert == 1) View.VISIBLE else View.GONE
        holder.hospitalText.text = info.hospital
        holder.departmentText.text = info.ks
        // TextUtils.isEmpty is true for both null and a zero-length string, and either one hides
        // the good-at line. Any other value is shown after the label.
        if (TextUtils.isEmpty(info.good)) {
            holder.goodAtText.visibility = View.GONE
        } else {
            holder.goodAtText.visibility = View.VISIBLE
            holder.goodAtText.text = "擅长：" + info.good
        }
        // The online dot appears only when DateFormatUtils.isToday accepts lastvisit.
        holder.onlineView.visibility = if (DateFormatUtils.isToday(info.lastvisit)) View.VISIBLE else View.GONE

        // A new grid adapter is made on every bind, so the grid never carries entries from a
        // previous doctor. Entries are added in a fixed order: consult, phone, appointment, online
        // pharmacy, then optimization.
        val adapter = DoctorServiceGridAdapter()
        val serviceList = mutableListOf<DoctorServiceBean>()
        if (info.is_consult_fee == 1) {
            //图文咨询
            val serviceCwzx = DoctorServiceBean()
            // The consult entry uses DoctorServiceBean's default arguments and sets no explicit
            // type.
            serviceList.add(serviceCwzx)
        }
        if (info.is_telephone_diagnosis == 1) {
            //电话问诊
            val servicePhone = DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Phone
            )
            serviceList.add(servicePhone)
        }
        if (info.is_registration == 1) {
            //预约挂号
            val serviceAppointment = DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Appointment
            )
            serviceList.add(serviceAppointment)
        }
        //线上处方
        val servicePharmacyOnline = DoctorServiceBean(
                type = DoctorServiceBean.ServiceType.PharmacyOnline
        )
        // This entry is added for every doctor whatever the flags, so the submitted list always
        // has at least one item.
        serviceList.add(servicePharmacyOnline)

        //健康优化
        if (info.is_lorvizo_shop == 1) {
            // The optimization entry carries lorvizo_shop_product_count in its price field as
            // text, so a count of 3 becomes "3".
            val serviceOptimization = DoctorServiceBean(
                    price = info.lorvizo_shop_product_count.toString(),
                    type = DoctorServiceBean.ServiceType.Optimization
            )
            serviceList.add(serviceOptimization)
        }
        holder.serviceRecycler.adapter = adapter
        // Touches on the nested grid are handed to the row's own onTouchEvent, and its result is
        // returned. When the row consumes the event, the grid does not handle it itself, so
        // pressing on the grid area acts like pressing the row.
        holder.serviceRecycler.setOnTouchListener { v, event ->
            holder.itemView.onTouchEvent(event)
        }
        // A recycled holder already has the decoration from an earlier bind. Checking the count
        // stops the spacing from being added again on each bind.
        if (holder.serviceRecycler.itemDecorationCount == 0) {
            holder.serviceRecycler.addItemDecoration(DoctorServiceItemDecoration())
        }
        adapter.submitList(serviceList)

        // The honor block is hidden only when all three counts are 0. Otherwise each part is shown
        // or hidden on its own. For example, rate 98, pennants 0 and services 120 shows "98%" and
        // "120" and hides the pennant part.
        if (info.high_praise_rate == 0 && info.service_count == 0 && info.pennants_count == 0) {
            holder.honorLayout.visibility = View.GONE
        } else {
            holder.honorLayout.visibility = View.VISIBLE
            //好评率
            if (info.high_praise_rate == 0) {
                holder.praiseRateLayout.visibility = View.GONE
            } else {
                holder.praiseRateLayout.visibility = View.VISIBLE
                holder.praiseRateText.text = "${info.high_praise_rate}%"
            }
            //锦旗
            if (info.pennants_count == 0) {
                holder.bannerLayout.visibility = View.GONE
            } else {
                holder.bannerLayout.visibility = View.VISIBLE
                holder.bannerText.text = info.pennants_count.toString()
            }
            //累计服务
            if (info.service_count == 0) {
                holder.serviceCountText.text = ""
                holder.serviceCountLayout.visibility = View.GONE
            } else {
                holder.serviceCountText.text = info.service_count.toString()
                holder.serviceCountLayout.visibility = View.VISIBLE
            }
        }

        // is_live_power counts here even though it adds no grid entry, so a doctor with only video
        // enabled still gets a price.
        if (info.is_consult_fee != 1 && info.is_telephone_diagnosis != 1 && info.is_registration != 1 && info.is_live_power != 1) {
            //隐藏最低服务价格
            holder.servicePriceLayout.visibility = View.GONE
        } else {
            // The price shown is the largest fee among the enabled services. The list can never be
            // empty: this branch is reached only if at least one of the four flags is 1, and each
            // such flag adds its fee, so max()!! always has a value. For example, consult 30 and
            // phone 50.5 shows 50.5.
            holder.servicePriceLayout.visibility = View.VISIBLE
            //取大
            val max = mutableListOf<Double>().apply {
                if (info.is_consult_fee == 1) {
                    //图文咨询
                    add(info.consult_fee.toDouble())
                }
                if (info.is_telephone_diagnosis == 1) {
                    //电话问诊
                    add(info.telephone_fee.toDouble())
                }
                if (info.is_registration == 1) {
                    //预约挂号
                    add(info.registration_cost.toDouble())
                }
                if (info.is_live_power == 1) {
                    //视频问诊
                    add(info.video_fee.toDouble())
                }
            }.max()!!
            // "#.##" drops trailing zeros and keeps at most two decimals, so 40.0 shows "40" and
            // 12.5 shows "12.5".
            holder.servicePriceText.text = DecimalFormat("#.##").format(max)
        }
        // The listener captures info and position at bind time and passes null as the view.
        holder.itemView.setOnClickListener {
            itemClick(null, info, position)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself. Passing parent still lets
     * the layout params from the XML apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_search_doctor, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once per inflated row, so binds avoid repeated findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage: CircleImageView = itemView.findViewById(R.id.civ_head)//医生头像
        val headDecorate: ImageView = itemView.findViewById(R.id.iv_head_decorate)//头像装饰
        val famousTag: RTextView = itemView.findViewById(R.id.rtv_tag_famous_doctor)//博士、名医
        val threeLevelTag: RTextView = itemView.findViewById(R.id.rtv_tag_three_level)//三甲
        val expertTag: RTextView = itemView.findViewById(R.id.rtv_tag_expert)//专家
        val nameText: TextView = itemView.findViewById(R.id.tv_doctor_name)//医生姓名
        val titleText: TextView = itemView.findViewById(R.id.tv_doctor_title)//医生称号
        val hospitalText: TextView = itemView.findViewById(R.id.tvHospital)//医院
        val departmentText: TextView = itemView.findViewById(R.id.tvDepartment)//科室
        val goodAtText: TextView = itemView.findViewById(R.id.tv_good_at)//擅长
        val serviceRecycler: RecyclerView = itemView.findViewById(R.id.rv_doctor_service)//业务类型
        val prescribeText: TextView = itemView.findViewById(R.id.tvPrescribeAble)//配药能力
        val onlineView: View = itemView.findViewById(R.id.view_online)//是否在线
        val servicePriceText: TextView = itemView.findViewById(R.id.tv_service_price)//服务最低价格
        val servicePriceLayout: View = itemView.findViewById(R.id.ll_service_price)
        val honorLayout: View = itemView.findViewById(R.id.ll_doctor_honor)//口碑
        val praiseRateLayout: View = itemView.findViewById(R.id.ll_praise_rate)
        val praiseRateText: TextView = itemView.findViewById(R.id.tv_praise_rate)//好评率
        val bannerLayout: View = itemView.findViewById(R.id.ll_banner)
        val bannerText: TextView = itemView.findViewById(R.id.tv_banner)//锦旗
        val serviceCountLayout: View = itemView.findViewById(R.id.ll_service_count)
        val serviceCountText: TextView = itemView.findViewById(R.id.tv_service_count)//累计服务
    }
}
