/*
 * Shows hot experts as half-screen-wide doctor cards followed by one more card, all sized in code
 * rather than by their layouts. Every tap goes through the single itemClick callback. The receiver
 * tells which control was hit by the view and doctor arguments it gets: the more card passes a
 * view and no doctor, consult passes a doctor and no view, and the avatar passes both. Card width
 * is worked out on the first bind and cached in itemWidth for later binds.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.AskTheExpertBean
import com.selrero.perfectdoc.utils.DateFormatUtils
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.image.ImageLoader
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets
import com.selrero.perfectdoc.widget.CircleImageView

class HotExpertAdapter(
    val data: MutableList<AskTheExpertBean.DoctorData>,
    private val itemClick : (itemView : View?, doctorData : AskTheExpertBean.DoctorData?, position : Int) -> Unit
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE = 1
        const val MORE_TYPE = 2
    }

    /**
     * Card width in pixels; 0 means it has not been computed yet.
     */
    private var itemWidth = 0


    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the more card. Otherwise the more card follows the
        // last doctor, so 5 doctors give 6 items.
        return if (data.isEmpty()) 0 else data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position one past the last doctor is the more card.
        return if (position == data.size) MORE_TYPE else ITEM_TYPE
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemWidth == 0) {
            // Takes screen width minus 24dp and halves it, so two cards fit across with 24dp left
            // over. On a 1080px screen where 24dp converts to 72px, this gives (1080 - 72) / 2 =
            // 504px.
            itemWidth =
                (holder.itemView.context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(
                    holder.itemView.context,
                    24F
                )) / 2
        }
        if (getItemViewType(position) != ITEM_TYPE) {
            val itemView = holder.itemView
            itemView.layoutParams = ViewGroup.LayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Only the inner moreView listens for the tap, not the whole card.
            val moreHolder = holder as ViewMoreHolder
            moreHolder.moreView.setOnClickListener {
                itemClick.invoke(it,null,position)
            }
        } else {
            val itemView = holder.itemView
            itemView.layoutParams = ViewGroup.LayoutParams(
                itemWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val doctorData = data[position]
            val expertHolder = holder as ViewHolder
            ImageLoader.load(
                itemView.context,
                ImageOptionsPresets.doctorHeadOptions()
                    .url(doctorData.avatar)
                    .imageView(expertHolder.avatarView).build()
            )

            expertHolder.nameView.setText(doctorData.realname)
            expertHolder.titleView.setText(doctorData.title)


            // 科室优先使用skeshi_text
            val department = if (!TextUtils.isEmpty(doctorData.skeshi_text)) {
                doctorData.skeshi_text
            } else {
                doctorData.keshi_text
            }

            expertHolder.departmentView.text = department

            // The consult tap passes no view, which is how the receiver tells it apart from the
            // avatar tap below.
            expertHolder.consultView.setOnClickListener {
                itemClick.invoke(null,doctorData,position)
            }
            expertHolder.avatarView.setOnClickListener {
                itemClick.invoke(expertHolder.avatarView, doctorData,position)
            }

            // The online badge shows only when DateFormatUtils.isToday accepts lastvisit. It is
            // hidden in every other case so a recycled card never keeps it.
            expertHolder.onlineLayout.visibility = if (DateFormatUtils.isToday(doctorData.lastvisit)) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != ITEM_TYPE) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_more, parent, false)

            ViewMoreHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_hot_expert, parent, false)
            ViewHolder(itemView)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: CircleImageView = itemView.findViewById(R.id.civ_doctor_head)
        val nameView: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val departmentView: TextView = itemView.findViewById(R.id.tv_department)
        val consultView: TextView = itemView.findViewById(R.id.tv_to_consult)
        val onlineLayout: View = itemView.findViewById(R.id.layout_online)
    }

    class ViewMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreView: View = itemView.findViewById(R.id.viewMore);
    }


}
