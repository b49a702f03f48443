/*
 * Shows patients as selectable cards and reports taps through PersonClickCallback.
 * onBindViewHolder writes each row's position and patient into view tags, and the click handlers
 * set up in onCreateViewHolder read those tags back. A row tap clears selectType on every patient
 * and may mark the tapped one with 1. It then notifies the callback and redraws all rows, so only
 * a marked card gets the selected icon and background. selectType is stored on the patient objects
 * themselves, so the mark stays in the list the caller passed in.
 */
package com.selrero.perfectdoc.app.questions.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.questions.bean.PatientInfoBean

class InterrogationPersonAdapter2(val mContext: Context, myOnItemClickListener: PersonClickCallback) : RecyclerView.Adapter<InterrogationPersonAdapter2.ViewHolder>() {
    /**
     * Public and reassignable; both click handlers read it at tap time, so replacing it changes
     * where later taps go.
     */
    var listener: PersonClickCallback = myOnItemClickListener
    private var patientList: List<PatientInfoBean>? = null
    private var selectedId = ""

    override fun getItemCount(): Int {
        return if (patientList != null) patientList!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_interrogation_person_item, parent, false)
        val holder = ViewHolder(itemView)
        // The edit area carries its patient as a tag from onBindViewHolder, so this handler needs
        // no position lookup.
        holder.editLayout.setOnClickListener {
            val patient = it.tag as PatientInfoBean
            listener.onPersonEdit(patient)
        }
        holder.itemView.setOnClickListener {
            try {
                val position = it.tag as Int
                if (patientList != null) {
                    val bean = patientList!![position]
                    // Only cards with is_auth_card "1" can become selected; any other patient is
                    // still passed to onPersonSelected, but every card ends up unselected.
                    if (bean.is_auth_card == "1") {
                        // age carries a trailing unit character that is stripped before parsing;
                        // an age in days or months only is under one year
                        val age = if (!bean.age.contains("岁") && (bean.age.contains("天") || bean.age.contains("月"))) 0
                        else bean.age.substring(0, bean.age.length - 1).toInt()
                        // a minor without a guardian card is reported but not marked as selected
                        if (age < 14 && bean.guarder_card.isEmpty()) {
                            // Example: "8月" gives age 0, so with an empty guarder_card this branch
                            // runs; "25岁" drops its last character, parses 25 and takes the else
                            // branch.
                            resetSelectType(patientList!!)
                            this.listener.onPersonSelected(bean)
                            notifyDataSetChanged()
                        } else {
                            resetSelectType(patientList!!)
                            bean.selectType = 1
                            this.listener.onPersonSelected(bean)
                            notifyDataSetChanged()
                        }
                    } else {
                        resetSelectType(patientList!!)
                        this.listener.onPersonSelected(bean)
                        notifyDataSetChanged()
                    }
                }
            } catch (ex: Exception) {
                // A non-numeric age lands here before resetSelectType runs, so the trace is
                // printed and the tap changes nothing.
                ex.printStackTrace()
            }
        }
        return holder
    }

    /**
     * Clearing every patient first keeps at most one card marked after a tap.
     */
    private fun resetSelectType(patientList: List<PatientInfoBean> ) {
        patientList.forEach {
            it.selectType = 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list getItemCount is 0, so rows are bound only while a list is set.
        val bean = patientList?.get(position)
        if (bean != null) {
            holder.nameTv.text = bean.realname
            // Only "1" and "2" map to a label; any other value shows empty text.
            holder.sexTv.text = if (bean.sex == "1") {
                "男"
            } else if (bean.sex == "2") {
                "女"
            } else {
                ""
            }
            if (bean.selectType == 1) {
                holder.selectIcon.setImageResource(R.drawable.icon_ask_person2_selected)
                holder.itemView.setBackgroundResource(R.drawable.ask_person_list_selecked)
            } else {
                holder.selectIcon.setImageResource(R.drawable.icon_ask_person2_unselect)
                holder.itemView.setBackgroundResource(R.drawable.ask_person_list_unselect)
            }
            holder.ageTv.text = bean.age
            // Holders are reused for other positions, so both tags are rewritten on every bind for
            // the click handlers to read.
            holder.editLayout.tag = bean
            holder.itemView.tag = position
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.person_name_tv)
        val sexTv: TextView = itemView.findViewById(R.id.person_sex_tv)
        val ageTv: TextView = itemView.findViewById(R.id.person_age_tv)
        val editLayout: LinearLayout = itemView.findViewById(R.id.person_edit_lay)
        val selectIcon: ImageView = itemView.findViewById(R.id.person_list_select_iv)

    }

    /**
     * Keeps the caller's list without copying and redraws every row; null empties the view.
     */
    fun setPatientList(patientList: List<PatientInfoBean>?) {
        this.patientList = patientList
        notifyDataSetChanged()
    }


    interface PersonClickCallback {
        fun onPersonSelected(personBean: PatientInfoBean)
        fun onPersonEdit(personBean: PatientInfoBean)
    }
}
