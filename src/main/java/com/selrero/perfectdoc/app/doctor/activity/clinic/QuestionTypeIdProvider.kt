/*
 * Supplies the params_question_type_id extra from the activity's launch intent, or an empty string
 * when it is absent.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

/**
 * 问题类型ID提供者
 */
class QuestionTypeIdProvider(private val activity: PhysicianVisitsActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("params_question_type_id") ?: ""
    }
}
