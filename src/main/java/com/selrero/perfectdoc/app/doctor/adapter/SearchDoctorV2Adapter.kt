/*
 * Shows doctor search results as RecyclerView rows. For each row it builds a small grid of service
 * entries and a lowest-price label from the doctor's flags and fees. onCreateViewHolder inflates
 * the row layout, and ViewHolder looks up the child views once. onBindViewHolder then sets every
 * view's text and visibility from one DoctorInfoV2Bean. A click on a row calls itemClick with that
 * doctor and its position, and touches on the nested service grid are forwarded to the row view.
 */
package com.selrero.perfectdoc.app.doctor.adapter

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
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import java.text.DecimalFormat

/**
 * 搜索医生列表适配器（V2版本）
 *
 */
class SearchDoctorV2Adapter(

    val doctors: List<DoctorInfoV2Bean>,

    private val itemClick: (DoctorInfoV2Bean, Int) -> Unit

) : RecyclerView.Adapter<SearchDoctorV2Adapter.ViewHolder>() {

    /**
     * The row count follows the doctors list directly, so the list passed in at construction is
     * the only data source.
     */
    override fun getItemCount() = doctors.size

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are recycled, so every branch below sets both cases of each view to avoid showing a
        // previous doctor's state.
        val doctor = doctors[position]
        val context = holder.itemView.context

        // The remote avatar is loaded only when is_autonym_auth is 1. Otherwise the default
        // drawable replaces whatever image the recycled row held.
        if (doctor.is_autonym_auth == 1) {
            ImageLoader.load(
                context,
                ImageOptionsPresets
                    .doctorHeadOptions()
                    .imageView(holder.headAvatar)
                    .url(doctor.avatar)
                    .build()
            )
        } else {
            holder.headAvatar.setImageResource(R.drawable.ic_doctor_head_default)
        }

        // INVISIBLE rather than GONE keeps the decoration's space, so the avatar layout does not
        // shift between doctors.
        holder.headDecorate.visibility = if (doctor.is_famous == 1 || doctor.is_expert == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        holder.nameView.text = doctor.realname
        holder.titleView.text = doctor.title
        holder.famousTag.visibility = if (doctor.is_famous == 1) View.VISIBLE else View.GONE
        // The tag shows for hospital_level_id values 1 and 2 only. Any other id, including 0,
        // hides it.
        holder.threeLevelTag.visibility = if (doctor.hospital_level_id == 1 || doctor.hospital_level_id == 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.expertTag.visibility = if (doctor.is_expert == 1) View.VISIBLE else View.GONE
        holder.hospitalView.text = doctor.hospital
        holder.departmentView.text = doctor.ks

        // With an empty or null good field the view is hidden, so the placeholder text set here is
        // not seen.
        if (TextUtils.isEmpty(doctor.good)) {
            holder.goodAtView.visibility = View.GONE
            holder.goodAtView.text = "擅长：暂无"
        } else {
            holder.goodAtView.visibility = View.VISIBLE
            holder.goodAtView.text = "擅长：${doctor.good}"
        }

        // The online dot shows only when DateFormatUtils.isToday reports that lastvisit falls on
        // the current day.
        holder.onlineView.visibility = if (DateFormatUtils.isToday(doctor.lastvisit)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A new adapter and list are built on each bind, so the nested grid always reflects the
        // doctor bound right now.
        val serviceAdapter = DoctorServiceGridAdapter()

        val serviceList = mutableListOf<DoctorServiceBean>()

        // Entries are added in a fixed order (consult, phone, appointment, pharmacy, shop), and
        // that order is the order they appear in the grid.
        if (doctor.is_consult_fee == 1) {
            serviceList.add(
                DoctorServiceBean()
            )
        }

        if (doctor.is_telephone_diagnosis == 1) {
            serviceList.add(
                DoctorServiceBean(type = DoctorServiceBean.ServiceType.Phone)
            )
        }

        if (doctor.is_registration == 1) {
            serviceList.add(
                DoctorServiceBean(type = DoctorServiceBean.ServiceType.Appointment)
            )
        }

        // The pharmacy entry is added without any flag check, so every row has at least this one
        // service.
        serviceList.add(
            DoctorServiceBean(type = DoctorServiceBean.ServiceType.PharmacyOnline)
        )

        // The shop entry carries the product count as its price string, for example 5 becomes "5".
        if (doctor.is_lorvizo_shop == 1) {
            serviceList.add(
                DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Optimization,
                    price = doctor.lorvizo_shop_product_count.toString()
                )
            )
        }

        // The adapter is replaced, not reused, so the previous row's items are dropped.
        holder.serviceList.adapter = serviceAdapter

        // The lambda returns the row view's onTouchEvent result. Taps on the inner grid therefore
        // reach the row and can trigger its click listener.
        holder.serviceList.setOnTouchListener { _, newEvent ->
            // 将touch事件分发给item的View来处理
            holder.itemView.onTouchEvent(newEvent)
            // true，表示自己处理. false，表示需要交给它的父容器处理。
        }

        // The count check stops a recycled holder from stacking a second decoration on every bind,
        // which would double the spacing.
        if (holder.serviceList.itemDecorationCount == 0) {
            holder.serviceList.addItemDecoration(
                DoctorServiceItemDecoration()
            )
        }

        // The list is submitted after the adapter is attached, so the grid fills in once the list
        // is submitted.
        serviceAdapter.submitList(serviceList)

        // 显示荣誉信息
        /*
        * 好评率 high_praise_rate
        * 锦旗数 pennants_count
        * 服务人次 service_count
        *
        * */

        when {
            // The whole honor block hides only when all three values are 0. If any one is
            // non-zero, each sub-block below is decided separately.
            doctor.high_praise_rate == 0 && doctor.pennants_count == 0 && doctor.service_count == 0 -> {
                holder.honorLayout.visibility = View.GONE
            }
            else -> {
                holder.honorLayout.visibility = View.VISIBLE

                // A rate of 98 is shown as "98%". A rate of 0 hides only this sub-block.
                if (doctor.high_praise_rate == 0) {
                    holder.praiseRateLayout.visibility = View.GONE
                } else {
                    holder.praiseRateLayout.visibility = View.VISIBLE
                    holder.praiseRateView.text = "${doctor.high_praise_rate}%"
                }

                if (doctor.pennants_count == 0) {
                    holder.bannerLayout.visibility = View.GONE
                } else {
                    holder.bannerLayout.visibility = View.VISIBLE
                    holder.bannerView.text = "${doctor.pennants_count}"
                }

                // The text is cleared as well as hidden, so a recycled row keeps no stale count.
                if (doctor.service_count == 0) {
                    holder.serviceCountView.text = ""
                    holder.serviceCountLayout.visibility = View.GONE
                } else {
                    holder.serviceCountView.text = "${doctor.service_count}"
                    holder.serviceCountLayout.visibility = View.VISIBLE
                }
            }
        }

        /**
         *  是否开通了任一收费服务，有则显示其中的最低价格
         */

        if (
            doctor.is_consult_fee == 1
            || doctor.is_telephone_diagnosis == 1
            || doctor.is_registration == 1
            || doctor.is_live_power == 1
        ) {
            holder.servicePriceLayout.visibility = View.VISIBLE

            // Only fees whose service flag is 1 are collected. For example, consult 30 and phone
            // 20 with the other flags off give [30.0, 20.0].
            val prices = mutableListOf<Double>()

            if (doctor.is_consult_fee == 1) {
                prices.add(doctor.consult_fee.toDouble())
            }

            if (doctor.is_telephone_diagnosis == 1) {
                prices.add(doctor.telephone_fee.toDouble())
            }

            if (doctor.is_registration == 1) {
                prices.add(doctor.registration_cost.toDouble())
            }

            if (doctor.is_live_power == 1) {
                prices.add(doctor.video_fee.toDouble())
            }

            // The enclosing condition guarantees at least one flag is 1, so the list is non-empty
            // and minOrNull cannot return null here. For [30.0, 20.0] the result is 20.0.
            val price = prices.minOrNull()!!

            // The pattern drops trailing zeros and keeps up to two decimals, so 20.0 shows "20"
            // and 19.9 shows "19.9".
            holder.servicePriceView.text = DecimalFormat("#.##").format(price)

        } else {
            holder.servicePriceLayout.visibility = View.GONE
        }

        // The listener is reset on each bind and captures the doctor and position as they were at
        // bind time.
        holder.itemView.setOnClickListener {
            itemClick(doctor, position)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_doctor_v2, parent, false)
        return ViewHolder(view)
    }

    /**
     * All views are resolved once per holder, so binding does no findViewById lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headAvatar: CircleImageView = itemView.findViewById(R.id.civ_head)
        val headDecorate: ImageView = itemView.findViewById(R.id.iv_head_decorate)
        val famousTag: RTextView = itemView.findViewById(R.id.rtv_tag_famous_doctor)
        val threeLevelTag: RTextView = itemView.findViewById(R.id.rtv_tag_three_level)
        val expertTag: RTextView = itemView.findViewById(R.id.rtv_tag_expert)
        val nameView: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val titleView: TextView = itemView.findViewById(R.id.tv_doctor_title)
        val hospitalView: TextView = itemView.findViewById(R.id.tvHospital)
        val departmentView: TextView = itemView.findViewById(R.id.tvDepartment)
        val goodAtView: TextView = itemView.findViewById(R.id.tv_good_at)
        val onlineView: View = itemView.findViewById(R.id.view_online)

        val serviceList: RecyclerView = itemView.findViewById(R.id.rv_doctor_service)
        val honorLayout: View = itemView.findViewById(R.id.ll_doctor_honor)
        val praiseRateLayout: View = itemView.findViewById(R.id.ll_praise_rate)
        val bannerLayout: View = itemView.findViewById(R.id.ll_banner)
        val praiseRateView: TextView = itemView.findViewById(R.id.tv_praise_rate)
        val bannerView: TextView = itemView.findViewById(R.id.tv_banner)
        val servicePriceLayout: View = itemView.findViewById(R.id.ll_service_price)
        val servicePriceView: TextView = itemView.findViewById(R.id.tv_service_price)

        val serviceCountView: TextView = itemView.findViewById(R.id.tv_service_count)

        val serviceCountLayout: View = itemView.findViewById(R.id.ll_service_count)

        val prescribeAbleView: TextView = itemView.findViewById(R.id.tvPrescribeAble)
    }
}
