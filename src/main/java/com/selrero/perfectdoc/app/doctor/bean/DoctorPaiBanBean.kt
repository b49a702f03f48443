/*
 * Models a doctor's schedule as nested data classes: hospitals hold departments, departments hold
 * dated entries, entries hold noon slots, each with one NoonData. @Keep on each level stops the
 * shrinker removing or renaming them; no field has a default, so every argument is required.
 */
package com.selrero.perfectdoc.app.doctor.bean

import androidx.annotation.Keep

@Keep
data class DoctorPaiBanBean(
    var guahao_list: List<GuaHaoData>,
) {
    @Keep
    data class GuaHaoData(
        var hospital_id: String,
        var hospital_name: String,
        var status: String,
        var department_list: List<departmentData>,
    ) {
        @Keep
        data class departmentData(
            var department_name: String,
            var paiban_list: List<PaiBanData>,
        ) {
            /**
             * Unlike the other levels, these fields are val, so they can't be reassigned after
             * construction.
             */
            @Keep
            data class PaiBanData(
                val visit_time: String,
                val visit_week: String,
                val paiban_day_list: List<DayData>,
            ) {
                @Keep
                data class DayData(
                    var visit_nooncode: String,
                    var visit_noonname: String,
                    var visit_noon_paiban: NoonData,
                ) {
                    @Keep
                    data class NoonData(
                        var tp_scheduling_id: String,
                        var tp_platform: String,
                        var primary_id: String,
                        var status: String,
                    )
                }
            }
        }
    }
}
