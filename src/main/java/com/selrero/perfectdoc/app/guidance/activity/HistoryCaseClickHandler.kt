/*
 * Applies a tapped history case to the activity. It copies the case text and interrogation id into
 * several fields, builds a history description and a short patient summary from name, age and sex,
 * then submits the case through historyCaseActions.
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.view.View
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean

internal class HistoryCaseClickHandler(private val activity: GuidanceDetailActivity) : (View?, HistoryCaseListBean, Int) -> Unit {
    override fun invoke(view: View?, bean: HistoryCaseListBean, position: Int) {
        activity.caseDescription = bean.case_content
        activity.interrogationId = bean.interrogation_id
        // Sex "1" gives 男. Any other value, null included, gives 女. For example, name A, age 30
        // and sex "1" make the summary "A，30，男".
        activity.historyCaseDesc = "【历史病情】\n问诊人：${bean.name}，${bean.age}，${if ("1" == bean.sex) "男" else "女"} \n描述病情：${bean.case_content}"
        activity.patientTitle = activity.defaultTitle
        activity.caseId = bean.interrogation_id
        activity.patientBaseInfo = "${bean.name}，${bean.age}，${if ("1" == bean.sex) "男" else "女"}"
        activity.historyCaseActions.submitHistoryCase(activity.consultTypeId, activity.questionTypeId)
        activity.binding.bottomInputView.getContent()
    }
}
