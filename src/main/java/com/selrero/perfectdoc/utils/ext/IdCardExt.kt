package com.selrero.perfectdoc.utils.ext

import java.util.Calendar

/**
 * Whether the holder of a mainland ID number (18 digits, or the old 15 with a 19yy birth year) is
 * under 14 today; the birth date stands at digits 7 to 14 (7 to 12 for 15). A number without a
 * readable birth date counts as not a minor.
 */
fun isMinor(idCard: String?): Boolean {
    val card = idCard?.trim().orEmpty()
    val birth = when (card.length) {
        18 -> card.substring(6, 14)
        15 -> "19" + card.substring(6, 12)
        else -> return false
    }
    val year = birth.substring(0, 4).toIntOrNull() ?: return false
    val monthDay = birth.substring(4).toIntOrNull() ?: return false
    val today = Calendar.getInstance()
    val todayMonthDay = (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH)
    val age = today.get(Calendar.YEAR) - year - if (todayMonthDay < monthDay) 1 else 0
    return age < 14
}

fun isNotEmptyText(text: String?): Boolean = !text.isNullOrEmpty()
