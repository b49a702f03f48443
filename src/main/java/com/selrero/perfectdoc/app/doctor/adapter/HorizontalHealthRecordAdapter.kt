/*
 * Shows patient health records as a horizontal strip of fixed-height cards. The strip is capped at
 * displayLimit record cards, with a trailing "more" card once the list reaches that cap. Selection
 * lives in each record's selected flag, which the adapter changes in place on the caller's list,
 * and selectedPosition tracks the last card the adapter selected. A tap on a record card always
 * reports its position through itemClick first. It then has to pass the consent, authentication
 * and guardian checks before the selection moves and all rows are redrawn. The host screen reads
 * the flags back through getSelectedBean and getSelectedId.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.app.login.UserPrefs
import com.selrero.perfectdoc.utils.DensityUtils

class HorizontalHealthRecordAdapter(
    private val data : MutableList<HealthRecordBean>,
    private val moreClick : () -> Unit,
    private val itemClick: (position : Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        private const val ITEM_VIEW_TYPE = 1
        private const val MORE_VIEW_TYPE = 2
    }


    /**
     * 当前选中的位置
     */
    var selectedPosition: Int = -1

    /**
     * Maximum number of record cards shown before the more card. getItemCount and getItemViewType
     * both read it, so a change only shows after a notify call.
     */
    var displayLimit : Int = 10

    /**
     * 获取当前选择的就诊人信息
     */
    fun getSelectedBean() : HealthRecordBean?{
        // Scans the whole list, so when several records are flagged the last one wins. Returns
        // null when none is flagged.
        var bean : HealthRecordBean? = null
        for (index in data.indices){
            if (data[index].selected){
                bean = data[index]
            }
        }
        return bean
    }

    fun getSelectedId() : String{
        // Returns -1 when no record is flagged. As in getSelectedBean, the last flagged record
        // wins.
        var selectedId = "-1"
        for (index in data.indices){
            if (data[index].selected){
                // The selected record must carry an id, since !! throws otherwise.
                selectedId = data[index].id!!
            }
        }
        return selectedId
    }

    fun getRecords() : List<HealthRecordBean>{
        // Returns the same list the adapter binds from, so changes made through it affect what is
        // displayed.
        return data
    }

    class ViewMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val relationshipView: TextView = itemView.findViewById(R.id.tv_relationship)
        val ageSexPhoneView: TextView = itemView.findViewById(R.id.tv_age_sex_phone)
        val selectedView: View = itemView.findViewById(R.id.view_selected)
        val itemLayout: View = itemView.findViewById(R.id.rl_item_view)
    }

    override fun getItemCount() : Int{
        // With 4 records and a limit of 10 this returns 4, and no more card appears. With 15
        // records it returns 11, and the 11th slot is the more card. When the record count equals
        // the limit, the more card also appears.
        return if (displayLimit > data.size) data.size else displayLimit +1
    }


    override fun getItemViewType(position: Int): Int {
        // Positions below displayLimit are records, and the position equal to it is the more card.
        // getItemCount never exposes higher positions.
        return if (displayLimit > position) ITEM_VIEW_TYPE else MORE_VIEW_TYPE
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) !=  ITEM_VIEW_TYPE) {
            var itemView: View = holder.itemView
            // The more card is forced to a 76dp square, replacing the params it was inflated with.
            var layoutParams = ViewGroup.LayoutParams(
                DensityUtils.dp2px(itemView.context, 76F),
                DensityUtils.dp2px(itemView.context, 76F)
            )
            itemView.layoutParams = layoutParams
            holder.itemView.setOnClickListener {
                moreClick.invoke()
            }
        } else {


            val recordHolder = holder as ViewHolder
            val itemView: View = holder.itemView
            val params = itemView.layoutParams
            // Record cards keep their inflated width but take the same 76dp height as the more
            // card.
            params.height = DensityUtils.dp2px(itemView.context, 76F)
            itemView.layoutParams = params
            val recordBean = data[position]
            // 填充控件的值
            recordHolder.nameView.text = recordBean.realname
            // 1=本人 2=配偶 3=父母 4=子女 5=亲戚 6=朋友
            val relationshipStr =
                when (recordBean.relationship) {
                    "1" -> {
                        "本人"
                    }
                    "2" -> {
                        "配偶"
                    }
                    "3" -> {
                        "父母"
                    }
                    "4" -> {
                        "子女"
                    }
                    "5" -> {
                        "亲戚"
                    }
                    "6" -> {
                        "朋友"
                    }
                    else -> {
                        "其他"
                    }
                }

            recordHolder.relationshipView.text = relationshipStr
            val sexStr = when (recordBean.sex) {
                "1" -> {
                    "男"
                }

                "2" -> {
                    "女"
                }

                else -> {
                    "未知"
                }
            }
            // An 11-character number keeps its first four and last four characters around four
            // asterisks, e.g. 13812345678 becomes 1381****5678. Other lengths are shown unmasked,
            // and a missing number shows as empty.
            val phoneNum = if (recordBean.tel.isNullOrEmpty()){
                ""
            } else{
                if (recordBean.tel!!.length == 11){
                    (recordBean.tel as String).subSequence(0,4).toString() + "****" +  (recordBean.tel as String).subSequence(7,11).toString()
                }else{
                    recordBean.tel
                }
            }

            recordHolder.ageSexPhoneView.text = recordBean.age + " " + sexStr + " " + phoneNum
            // 如果是当前选中的那个，需要设置背景以及选中图标
            if (recordBean.selected){
                // Background and check mark are set in both branches because a recycled holder may
                // still show the previous row's state.
                recordHolder.itemLayout.setBackgroundResource(R.drawable.bg_health_record_selected)
                recordHolder.selectedView.visibility = View.VISIBLE
            }else{
                recordHolder.itemLayout.setBackgroundResource(R.drawable.bg_health_record_normal)
                recordHolder.selectedView.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // The callback fires before every check below, so the host hears about each tap
                // even when the selection does not change.
                itemClick.invoke(position)
                val userInfo = UserPrefs.getInstance(itemView.context)
                // Without health-information consent the tap stops here and the selection is left
                // untouched.
                if (!userInfo.isHealthInformed ){
                    return@setOnClickListener
                }
                val is_auth_card = recordBean.is_auth_card
                // Only an explicit 0 blocks the selection; a null flag lets the record through.
                if (is_auth_card != null && is_auth_card == 0){
                    // 没有认证，不允许选择
                    return@setOnClickListener
                }
                // The number before "岁" is taken as the years, so "12岁" becomes "12". An age given
                // only in days or months counts as under one year. An age that cannot be read as an
                // integer skips the guardian check.
                var age = recordBean.age
                if (!TextUtils.isEmpty(age)){
                    if (age!!.contains("岁")){
                        age=age!!.substringBefore("岁")
                    } else if (age!!.contains("天")|| age!!.contains("月")){
                        age="0"
                    }
                }
                val years = age?.trim()?.toIntOrNull()
                // A record under 14 needs a guardian card to be selectable; ages of 14 or more and
                // unreadable ages skip this check. For example, "12岁" with an empty guarder_card
                // returns here.
                if (years != null && years < 14 ){
                    if (recordBean.guarder_card.isNullOrEmpty()) return@setOnClickListener
                }
                // Tapping the card that is already selected does nothing. Otherwise the old flag
                // is cleared through selectedPosition and the new flag is set. Every row is then
                // rebound so both cards repaint.
                if (!data[position].selected){
                    if (selectedPosition != -1){
                        data[selectedPosition].selected = false
                    }
                    data[position].selected = true
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != ITEM_VIEW_TYPE) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_health_record_more, parent, false)
            ViewMoreHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_horizontal_health_record, parent, false)
            ViewHolder(itemView)
        }
    }
}
