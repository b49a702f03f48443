/*
 * Holds a chat group's membership parsed from JSON: chief doctor, group, patient, and team members
 * keyed by string.
 */
package com.selrero.perfectdoc.app.im.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Team members default to null, unlike the other fields.
 */
@Keep
data class GroupMembersInfo(
    @SerializedName("chief_doctor")
    val chiefDoctor: GroupDoctorInfo? = GroupDoctorInfo(),
    @SerializedName("group")
    val group: Group? = Group(),
    @SerializedName("patient")
    val patient: Patient? = Patient(),
    @SerializedName("team_member")
    val teamMember: Map<String, GroupDoctorInfo>? = null
)
