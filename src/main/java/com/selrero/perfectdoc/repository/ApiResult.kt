/*
 * Sealed network result type: Success holds data, Error an optional exception, Fail a code and
 * message, and Initial carries nothing.
 */
package com.selrero.perfectdoc.repository

/**
 * 网络请求返回包装类
 */
sealed class ApiResult<out R> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception?) : ApiResult<Nothing>()
    data class Fail(val code: Int, val message: String) : ApiResult<Nothing>()
    object Initial : ApiResult<Nothing>()
}
