/*
 * Builds one chip view for each DiagnoseBean shown in the activity's diagnosis tag flow. An item
 * named "添加诊断" gets a separate add layout with no data bound. Any other item shows its name,
 * selection colours and an optional delete icon. Deleting changes activity.diagnosisList directly
 * and then asks the adapter of binding.tagFlowDiagnosis to redraw.
 */
package com.selrero.perfectdoc.app.credentials.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.ruffian.library.widget.RTextView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.DiagnoseBean
import com.selrero.perfectdoc.databinding.ActivityVisitPrescribeApplyConfrimBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.widget.flowlayout.FlowLayout
import com.selrero.perfectdoc.widget.flowlayout.FlowLayoutAdapter

class DiagnoseAdapter(
    private val activity: VisitPrescribeApplyConfirmActivity,
    private val binding: ActivityVisitPrescribeApplyConfrimBinding,
    list: List<DiagnoseBean>
) : FlowLayoutAdapter<DiagnoseBean>(list) {
    override fun getView(parent: FlowLayout?, position: Int, item: DiagnoseBean): View {
        // The name is matched exactly, so a real diagnosis with this text would render as the add
        // button.
        return if (item.name == "添加诊断") {
            LayoutInflater.from(activity).inflate(R.layout.view_diagnose_add_item_layout, parent, false)
        } else {
            val layoutView = LayoutInflater.from(activity).inflate(R.layout.view_diagnose_item_layout, parent, false)
            val name = layoutView.findViewById<RTextView>(R.id.tv_diagnose_name)
            val del = layoutView.findViewById<ImageView>(R.id.iv_diagnose_del)
            name.text = item.name
            // Background and border are both set in each branch, so a chip always reflects the
            // current selected flag.
            if (item.selected) {
                name.helper.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_F5FAFD))
                name.helper.setBorderColorNormal(ContextCompat.getColor(activity, R.color.color_1e6fff))
            } else {
                name.helper.setBackgroundColorNormal(ContextCompat.getColor(activity, R.color.color_FAFAFA))
                name.helper.setBorderColorNormal(ContextCompat.getColor(activity, R.color.color_D6D6D6))
            }
            // GONE rather than INVISIBLE, so chips that can't be deleted reserve no space for the
            // icon.
            del.visibility = if (item.deletable) View.VISIBLE else View.GONE
            // Removes this item from activity.diagnosisList, then tells the tag flow's adapter to
            // redraw so the chip disappears.
            del.noFastClickListener {
                activity.diagnosisList.remove(item)
                binding.tagFlowDiagnosis.adapter.notifyDataChanged()
            }
            layoutView
        }
    }

}
