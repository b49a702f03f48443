/*
 * Turns a tapped question type into an order. It maps consult_type onto the activity's
 * consultState, then creates an order with that type and question type id. A null bean does
 * nothing.
 */
package com.selrero.perfectdoc.app.guidance.activity

import android.view.View
import com.selrero.perfectdoc.app.doctor.bean.QuestionTypeBean

internal class QuestionTypeClickHandler(private val activity: GuidanceDetailActivity): (View, QuestionTypeBean?, Int) -> Unit {
    override fun invoke(view: View, bean: QuestionTypeBean?, position: Int) {
        bean?.let {
            // The mapping is 1→1, 3→5 and 5→2. Any other consult_type leaves consultState at its
            // previous value but still creates the order.
            when (it.consult_type) {
                1 -> {
                    activity.consultState = 1
                }
                3 -> {
                    activity.consultState = 5
                }
                5 -> {
                    activity.consultState = 2
                }
            }
            activity.createOrder(it.consult_type, questionTypeId = it.question_type_id)
        }
    }
}
