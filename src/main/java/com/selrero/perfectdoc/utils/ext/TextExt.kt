/*
 * Null-tolerant extension helpers that turn raw strings and numbers into display text. Every
 * function returns a non-null String, using a fixed default such as "" or "0.00" for null input.
 * toSafeDouble and formatAmount both end in formatTwoDecimals.
 */
package com.selrero.perfectdoc.utils.ext

import android.text.TextUtils

/** 字符串为 null 或空时返回 other */
fun String?.defaultIfEmpty(other: String): String =
    if (TextUtils.isEmpty(this)) other else this!!

/** 字符串为 null 或 blank 时返回 defaultValue */
fun String?.ifNullOrBlank(defaultValue: () -> String = { "" }): String =
    if (this == null || this.isBlank()) defaultValue() else this

/** 确保年龄字符串带单位，null 或空返回空串 */
fun String?.ensureAgeUnit(): String {
    if (this.isNullOrEmpty()) return ""
    val last = this.last()
    // Any other last character gets 岁 appended, e.g. "12" becomes "12岁" while "3月" is kept as is.
    return if (last == '岁' || last == '天' || last == '月') this else "${this}岁"
}

/** 将"北京市"简化为"北京" */
fun String.shortenCity(): String =
    if (this == "北京市") "北京" else this

/** String 转 Double 并格式化为两位小数，null 返回 "0.00" */
fun String?.toSafeDouble(): String {
    return this?.toDoubleOrNull()?.formatTwoDecimals() ?: "0.00"
}

/** String? 转字符串，null 返回空字符串 */
fun String?.orEmpty(): String = this ?: ""

/** 格式化手机号（中间4位替换为****），null 安全 */
fun String?.maskPhone(): String {
    if (this == null) return ""
    if (length == 11) {
        // Only input of exactly 11 characters is masked: "13812345678" keeps indices 0-2 and 7-10,
        // giving "138****5678". Other lengths pass through unmasked.
        return substring(0, 3) + "****" + substring(7, 11)
    }
    return this
}

/** 格式化姓名（首字符 + **），null 安全 */
fun String?.maskName(): String {
    if (this == null) return ""
    if (length > 1) {
        return substring(0, 1) + "**"
    } else {
        return this + "**"
    }
}

/** 将 Int 格式化为 "xx.xx" 字符串，null 返回 "0.00" */
fun Int?.formatAmount(): String {
    return this?.toDouble()?.formatTwoDecimals() ?: "0.00"
}

/** 一位小数格式化，如 "54.3" */
fun Double?.formatOneDecimal(): String {
    if (this == null) return "0.0"
    return String.format("%.1f", this)
}

/** 两位小数格式化，如 "12.50" */
fun Double?.formatTwoDecimals(): String {
    if (this == null) return "0.00"
    return String.format("%.2f", this)
}

/** 将两位数字零填充，如 "07" */
fun Int.padTwoDigits(): String {
    // Values up to 9 get a leading zero, e.g. 7 gives "07"; 10 and above print unchanged, so 123
    // stays "123".
    return if (this > 9) "$this" else "0$this"
}

/** 将两位数字零填充（Long 类型），如 "07" */
fun Long.padTwoDigits(): String {
    return if (this > 9) "$this" else "0$this"
}

/** 按下划线分割字符串，取第二段，不足三段返回空串 */
fun String.splitUnderscoreMiddle(): String {
    val arr = split("_")
    // At least three parts are required, so "a_b" yields "" while "a_b_c_d" yields "b".
    return if (arr.size < 3) "" else arr[1]
}
