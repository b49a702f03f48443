/*
 * Immutable snapshot of screen state: loading, empty and request-finished flags plus an optional
 * payload.
 */
package com.selrero.perfectdoc.repository

/**
 * 定义界面的所有状态
 */
data class UiModel<out T>(
    val showLoading: Boolean,
    val showEmpty: Boolean,
    /**请求成功或失败时发送*/
    val requestEnd: Boolean,
    private val data: T?) {

    val payload: T?
        get() = data
}
