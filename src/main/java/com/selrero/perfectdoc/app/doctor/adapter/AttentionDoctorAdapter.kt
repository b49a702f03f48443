/*
 * Binds a list of followed doctors into RecyclerView rows, each showing an avatar, tags, hospital
 * details, a grid of offered services, honor statistics, a lowest service price and a last-online
 * line. The constructor supplies the list and a flag that allows the shop entry, plus a click
 * callback. onBindViewHolder reads one DoctorInfoV2Bean and sets every view in the ViewHolder,
 * resetting visibilities first because holders are reused across rows. Clicks reach itemClick with
 * the clicked live view, or with null for a plain row click, along with the doctor and the bound
 * position.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.bean.DoctorServiceBean
import com.selrero.perfectdoc.app.polvywatch.LiveImageView
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.ext.nullToEmpty
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView
import java.text.DecimalFormat

/**
 * data is public and mutable, so callers can change it directly; the adapter itself never signals
 * a change.
 */
class AttentionDoctorAdapter(
    val data: MutableList<DoctorInfoV2Bean>,
    private val showShopProduct: Boolean = false,
    private val itemClick: (view: View?, doctor: DoctorInfoV2Bean, position: Int) -> Unit
) : RecyclerView.Adapter<AttentionDoctorAdapter.ViewHolder>() {

    /**
     * The row count always matches data, and onBindViewHolder indexes data by the position it is
     * given.
     */
    override fun getItemCount(): Int = data.size

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doctor = data[position]
        val context = holder.itemView.context
        // Both head layouts are reset on every bind so a recycled holder from a live row does not
        // keep its live layout shown.
        holder.headLayout.visibility = View.VISIBLE
        holder.liveLayout.visibility = View.GONE
        //头像
        if (doctor.is_autonym_auth == 1) {
            //直播标识
            if (doctor.live_status == "2") {
                // This branch is taken only for doctors with is_autonym_auth 1 and live_status
                // "2"; it animates and loads the live avatar instead of the plain one.
                holder.liveAvatar.startAnim()
                // INVISIBLE keeps the plain head's space in the layout, while the live layout is
                // drawn in its place.
                holder.headLayout.visibility = View.INVISIBLE
                holder.liveLayout.visibility = View.VISIBLE
                ImageLoader.load(
                    context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .imageView(holder.liveStartIcon)
                        .resource(R.drawable.live_repeat_iv)
                        .build()
                )
                // The live layout passes the clicked view to itemClick, unlike the whole-row
                // click, which passes null.
                holder.liveLayout.setOnClickListener {
                    itemClick.invoke(it, doctor, position)
                }
                ImageLoader.load(
                    context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .imageView(holder.liveAvatar)
                        .url(doctor.avatar)
                        .build()
                )
            } else {
                ImageLoader.load(
                    context,
                    ImageOptionsPresets.doctorHeadOptions()
                        .imageView(holder.avatar)
                        .url(doctor.avatar)
                        .build()
                )
            }
        } else {
            // Doctors whose is_autonym_auth is not 1 get the bundled default head and no remote
            // avatar load.
            holder.avatar.setImageResource(R.drawable.ic_doctor_head_default)
        }
        //如果该医生是专家或者名医，那么显示头像装饰
        holder.headDecorate.visibility =
            if (doctor.is_famous == 1 || doctor.is_expert == 1) View.VISIBLE else View.INVISIBLE

        //名字
        holder.doctorName.text = doctor.realname
        holder.doctorTitle.text = doctor.title
        holder.famousTag.visibility = if (doctor.is_famous == 1) View.VISIBLE else View.GONE
        // The three-level tag is shown for hospital_level_id 1 or 2 and hidden for any other
        // value.
        holder.threeLevelTag.visibility =
            if (doctor.hospital_level_id == 1 || doctor.hospital_level_id == 2) View.VISIBLE else View.GONE
        holder.expertTag.visibility = if (doctor.is_expert == 1) View.VISIBLE else View.GONE
        holder.hospital.text = doctor.hospital
        holder.department.text = doctor.ks

        // TextUtils.isEmpty treats null and "" alike, so either one hides the good-at line.
        if (TextUtils.isEmpty(doctor.good)) {
            holder.goodAt.visibility = View.GONE
        } else {
            holder.goodAt.visibility = View.VISIBLE
            holder.goodAt.text = "擅长：${doctor.good}"
        }

        // The online dot depends only on whether DateFormatUtils.isToday accepts lastvisit.
        holder.onlineView.visibility =
            if (DateFormatUtils.isToday(doctor.lastvisit)) View.VISIBLE else View.GONE

        // A new grid adapter and list are built on each bind; the order of the adds below is the
        // order of the grid.
        val serviceAdapter = DoctorServiceGridAdapter()
        val dList = mutableListOf<DoctorServiceBean>()
        //付费咨询
        if (doctor.is_consult_fee == 1) {
            // This entry uses the constructor's default values, with no explicit type.
            dList.add(DoctorServiceBean())
        }

        //电话咨询
        if (doctor.is_telephone_diagnosis == 1) {
            dList.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.Phone))
        }

        //预约挂号
        if (doctor.is_registration == 1) {
            dList.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.Appointment))
        }

        //医生开药
        dList.add(DoctorServiceBean(type = DoctorServiceBean.ServiceType.PharmacyOnline))

        //商家优品
        if (showShopProduct && doctor.is_lorvizo_shop == 1) {
            // The shop entry needs both the adapter-level showShopProduct flag and the doctor's
            // is_lorvizo_shop flag, and it carries the product count as its price text.
            dList.add(
                DoctorServiceBean(
                    type = DoctorServiceBean.ServiceType.Optimization,
                    price = doctor.lorvizo_shop_product_count.toString()
                )
            )
        }

        // The nested list belongs to the holder and lives across binds, so without this check each
        // rebind would stack one more decoration.
        if (holder.serviceList.itemDecorationCount == 0) {
            holder.serviceList.addItemDecoration(DoctorServiceItemDecoration())
        }

        holder.serviceList.adapter = serviceAdapter
        // Touches on the service grid are forwarded to the row view, so pressing the grid acts on
        // the row and the row click still fires.
        holder.serviceList.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
        serviceAdapter.submitList(dList)
        // The honor block is hidden only when all three counts are 0; for example, rate 0,
        // pennants 5 and services 0 show the block with just the banner set to "5".
        if (doctor.high_praise_rate == 0 && doctor.pennants_count == 0 && doctor.service_count == 0) {
            holder.honorLayout.visibility = View.GONE
        } else {
            holder.honorLayout.visibility = View.VISIBLE
            if (doctor.high_praise_rate == 0) {
                holder.praiseRateLayout.visibility = View.GONE
            } else {
                holder.praiseRateLayout.visibility = View.VISIBLE
                holder.praiseRate.text = "${doctor.high_praise_rate}%"
            }

            if (doctor.pennants_count == 0) {
                holder.bannerLayout.visibility = View.GONE
            } else {
                holder.bannerLayout.visibility = View.VISIBLE
                holder.banner.text = doctor.pennants_count.toString()
            }

            if (doctor.service_count == 0) {
                holder.serviceCount.text = ""
                holder.serviceCount.visibility = View.GONE
            } else {
                holder.serviceCount.text = doctor.service_count.toString()
                holder.serviceCount.visibility = View.VISIBLE
            }

        }
        // The price block is hidden only when none of the four paid flags is 1; is_live_power adds
        // video_fee here even though it adds nothing to the service grid.
        if (doctor.is_consult_fee != 1
            && doctor.is_telephone_diagnosis != 1
            && doctor.is_registration != 1
            && doctor.is_live_power != 1
        ) {
            holder.servicePriceLayout.visibility = View.GONE
        } else {
            holder.servicePriceLayout.visibility = View.VISIBLE
            val prices = ArrayList<Double>()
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

            // prices is never empty at this point, because this branch runs only when at least one
            // flag is 1 and each such flag adds one fee.
            val minPrice = prices.minOrNull()!!
            // "#.##" keeps at most two decimals and drops trailing zeros, so fees of 30 and 19.5
            // give a minimum of 19.5, shown as "19.5", and 20.0 alone shows "20".
            holder.servicePrice.text = DecimalFormat("#.##").format(minPrice)

        }

        //医生最后在线时间
        if (!TextUtils.isEmpty(doctor.last_visit_time)) {
            holder.lastTimeLayout.visibility = View.VISIBLE
            // The text is prefixed with a fixed label; the emptiness check above already hides the
            // line for null or empty values.
            holder.visitTime.text = "最近在线: " + "${doctor.last_visit_time.nullToEmpty()}"
        } else {
            holder.lastTimeLayout.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // position is captured at bind time, so if the list changes without a rebind, the
            // callback gets the old index.
            itemClick.invoke(null, doctor, position)
        }
    }


    /**
     * Every row uses the same layout and viewType is ignored; attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_attention_doctor, parent, false)
        )
    }

    /**
     * Looks up each child view once per holder so that binds do not search the view tree again.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val avatar: CircleImageView = item.findViewById(R.id.civ_head)
        val liveAvatar: LiveImageView = item.findViewById(R.id.live_civ_head)
        val headDecorate: ImageView = item.findViewById(R.id.iv_head_decorate)
        val famousTag: RTextView = item.findViewById(R.id.rtv_tag_famous_doctor)
        val threeLevelTag: RTextView = item.findViewById(R.id.rtv_tag_three_level)
        val expertTag: RTextView = item.findViewById(R.id.rtv_tag_expert)
        val doctorName: TextView = item.findViewById(R.id.tv_doctor_name)
        val doctorTitle: TextView = item.findViewById(R.id.tv_doctor_title)
        val hospital: TextView = item.findViewById(R.id.tvHospital)
        val department: TextView = item.findViewById(R.id.tvDepartment)
        val goodAt: TextView = item.findViewById(R.id.tv_good_at)
        val onlineView: View = item.findViewById(R.id.view_online)
        val serviceList: RecyclerView = item.findViewById(R.id.rv_doctor_service)
        val honorLayout: View = item.findViewById(R.id.ll_doctor_honor)
        val praiseRateLayout: View = item.findViewById(R.id.ll_praise_rate)
        val bannerLayout: View = item.findViewById(R.id.ll_banner)
        val praiseRate: TextView = item.findViewById(R.id.tv_praise_rate)
        val banner: TextView = item.findViewById(R.id.tv_banner)
        val servicePrice: TextView = item.findViewById(R.id.tv_service_price)
        val servicePriceLayout: View = item.findViewById(R.id.ll_service_price)
        val serviceCount: TextView = item.findViewById(R.id.tv_service_count)
        val prescribable: TextView = item.findViewById(R.id.tvPrescribeAble)
        val lastTimeLayout: View = item.findViewById(R.id.ll_last_time)
        val visitTime: TextView = item.findViewById(R.id.tv_visit_time)
        val liveLayout: RelativeLayout = item.findViewById(R.id.live_rl)
        val headLayout: RelativeLayout = item.findViewById(R.id.rl_head)
        val liveStartIcon: ImageView = item.findViewById(R.id.live_start_iv)
    }

}
