package com.selrero.imui.bean

/**
 * One member of a group chat in the @ list. role: "1" patient, "2" chief doctor, "3" cooperating
 * doctor, "4" pharmacist, "5" nurse, "6" doctor's assistant, "7" health manager. firstLetter is
 * the letter the name sorts under; showLetter is set on the first member of each letter.
 */
data class AtUserItem(
    var userId: String? = "",
    var name: String? = "",
    var role: String? = "",
    var avatar: String? = "",
    var desc: String = "",
    var gender: String? = "",
    var age: String? = "",
    var subtitle: String? = null,
    var detailStart: String? = null,
    var detailEnd: String? = null,
    var firstLetter: String? = null,
    var showLetter: String = ""
)
