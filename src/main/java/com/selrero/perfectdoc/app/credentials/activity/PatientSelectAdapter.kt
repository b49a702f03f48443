/*
 * Builds one card view for each HealthRecordBean in the activity's patient flow layout. An entry
 * named "添加就诊人" inflates a separate add layout with nothing bound. Any other entry shows its
 * realname, a sex-and-age line and selection colours. Views are inflated fresh on each call, so
 * what is shown comes only from the bean.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ruffian.library.widget.RLinearLayout
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.FlowLayoutAdapter

class PatientSelectAdapter(private val activity: VisitPrescribeApplyConfirmActivity, list: List<HealthRecordBean>) : FlowLayoutAdapter<HealthRecordBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, item: HealthRecordBean): View {
        return if (item.name == "添加就诊人") {
            LayoutInflater.from(activity).inflate(R.layout.item_visit_prescribe_select_medication_add, parent, false)
        } else {
            val layoutView = LayoutInflater.from(activity).inflate(R.layout.item_visit_prescribe_select_medication, parent, false)
            val rlItem = layoutView.findViewById<RLinearLayout>(R.id.rl_item)
            val visitPatientName = layoutView.findViewById<TextView>(R.id.tv_visit_prescribe_personal_name)
            val visitPatientSex = layoutView.findViewById<TextView>(R.id.tv_visit_prescribe_personal_gender_age)
            visitPatientName.text = item.realname
            // Joins the two with a space, so sexText "男" and age 30 give "男 30".
            visitPatientSex.text = "${item.sexText} ${item.age}"
            // Fill and border are both set in each branch, so the card always matches the current
            // selected flag.
            if (item.selected) {
                rlItem.helper.setBackgroundColorNormal(ContextCompat.getColor(activity,R.color.color_F5FAFD))
                rlItem.helper.setBorderColorNormal(ContextCompat.getColor(activity,R.color.color_1e6fff))
            } else {
                rlItem.helper.setBackgroundColorNormal(ContextCompat.getColor(activity,R.color.color_FAFAFA))
                rlItem.helper.setBorderColorNormal(ContextCompat.getColor(activity,R.color.color_D6D6D6))
            }
            layoutView
        }
    }
}
