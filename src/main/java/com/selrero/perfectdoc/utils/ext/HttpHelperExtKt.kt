/*
 * Runs suspend requests in a ViewModel's viewModelScope and routes the outcome by comparing
 * HttpResponse.code with a success code. A matching code goes to a success callback or to LiveData
 * as Success. Any other code becomes Fail or an error-code callback, and by default handleResponse
 * shows a toast or dialog. A thrown exception becomes Error or an exception callback, and by
 * default handleException shows a toast. processResult lets an Activity replay an ApiResult from
 * LiveData into the same kind of callbacks.
 */
package com.selrero.perfectdoc.utils.ext

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.stream.MalformedJsonException
import com.selrero.perfectdoc.MSApplication
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.repository.ApiResult.Error
import com.selrero.perfectdoc.repository.ApiResult.Fail
import com.selrero.perfectdoc.repository.ApiResult.Initial
import com.selrero.perfectdoc.repository.ApiResult.Success
import com.selrero.perfectdoc.ui.DialogActivity
import com.selrero.perfectdoc.utils.NetworkUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import com.selrero.perfectdoc.utils.Logger2 as Logger
import org.json.JSONException
import retrofit2.HttpException

/**
 * 处理错误返回的回显信息(不包含异常信息内的默认处理)
 */
fun handleResponse(response: HttpResponse<*>) {
    handleResponseCode(response)
}

private fun handleResponseCode(response: HttpResponse<*>) {
    // Only 501, 500 and 400 give feedback; any other failing code, for example 404, shows nothing
    // here.
    when (response.code) {
        501 -> {
            val intent = Intent(MSApplication.mContext, DialogActivity::class.java)
            intent.putExtra("type_msg", response.msg)
            // NEW_TASK lets the activity start from a context that is not an activity, and
            // together with CLEAR_TASK it empties that task so the dialog screen stands alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            MSApplication.mContext.startActivity(intent)
        }
        500 -> ToastUtils2.showLongToastReuse("服务器内部错误")
        400 -> {
            // A null or empty message falls back to a fixed toast instead of showing a blank one.
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils2.showLongToastNew(response.msg)
            } else {
                ToastUtils2.showLongToastReuse("返回数据异常！")
            }
        }
    }
}

/**
 * 处理异常信息
 */
fun handleException(e: Exception) {
    showExceptionMessage(e)
}

fun <T> ViewModel.executeSaveToLiveData(
    saveData: MutableLiveData<ApiResult<T>>,
    defaultHandleException: Boolean = true,
    defaultHandleErrorCode: Boolean = true,
    successCode: Int = 200,
    executeBlock: suspend () -> HttpResponse<T>,
) {
    viewModelScope.launch {
        try {
            // Initial is set first so observers using processResult can run their start callback
            // before the request; viewModelScope runs on the main thread, so setting value
            // directly is allowed.
            saveData.value = Initial
            val response = executeBlock()
            if (response.code == successCode) {
                // Success carries only data; the response's code and msg are dropped.
                saveData.value = Success(response.data)
            } else {
                saveData.value = Fail(code = response.code, message = response.msg)
                if (defaultHandleErrorCode) {
                    handleResponse(response)
                }
            }
        } catch (e: Exception) {
            // Any thrown exception, including coroutine cancellation during executeBlock, is
            // stored as Error, and no Fail is set in that case.
            saveData.value = Error(e)
            if (defaultHandleException) {
                handleException(e)
            }
        }
    }
}

/**
 * 统一请求方式(重点!!!)
 * 有返回errorCode的统一处理
 * @param executeBlock 需要请求的网络接口
 * @param defaultHandleException 是／否 处理一下通用的错误（异常）回显 比如说网络超时，网络error
 * @param exceptionBlock 异常处理
 * @param defaultHandleErrorCode 是否需要默认的errorCode回显
 * @param errorCodeBlock errorCode的处理接口
 * @param start 开始请求的回调
 * @param complete 请求结束的回调,不管请求异常或者成功，都调用
 * @param successCode 成功的code(默认200)
 * @param success 成功的回调(参数为响应对象)
 */
fun <T> ViewModel.executeReq(executeBlock: suspend () -> HttpResponse<T>,
                                 defaultHandleException: Boolean = true,
                                 exceptionBlock: ((Exception) -> Unit)? = null,
                                 defaultHandleErrorCode: Boolean = true,
                                 errorCodeBlock: ((Int,String) -> Unit)? = null,
                                 start: (() -> Unit)? = null,
                                 complete: (() -> Unit)? = null,
                                 successCode: Int = 200,
                                 success: (HttpResponse<T>) -> Unit) {
    viewModelScope.launch {
        try {
            // start runs inside try, so an exception it throws skips the request and reaches
            // exceptionBlock, and complete still runs from finally.
            start?.invoke()
            val response:HttpResponse<T>  = executeBlock()//挂起函数
            // With a custom successCode such as 0, a response coded 0 counts as success and a 200
            // response takes the error path.
            if (response.code == successCode) {
                success(response) //成功回调整个响应对象
            } else {
                // The caller's errorCodeBlock runs before the default toast or dialog, and both
                // run while defaultHandleErrorCode stays true.
                errorCodeBlock?.invoke(response.code,response.msg)
                if (defaultHandleErrorCode) {
                    handleResponse(response) //是否需要默认的错误提示（处理code，把消息弹窗提示用户）
                }
            }
        }catch (e:Exception) {
            exceptionBlock?.invoke(e)
            if (defaultHandleException) {
                handleException(e)
            }
        }finally {
            // finally is reached after success, an error code, an exception or cancellation, so
            // work begun in start can be closed here.
            complete?.invoke()
        }
    }
}

/**
 * 统一请求方式(重点!!!)
 * 成功时只回调data，不回调外层响应
 * 有返回errorCode的统一处理
 * @param executeBlock 需要请求的网络接口
 * @param defaultHandleException 默认的异常处理(异常信息回显)
 * @param exceptionBlock 异常处理
 * @param defaultHandleErrorCode 是否需要默认的errorCode回显
 * @param errorCodeBlock errorCode的处理接口
 * @param start 开始请求的回调
 * @param complete 请求结束的回调
 * @param successCode 成功的code
 * @param success 成功的回调
 */
fun <T> ViewModel.executeReqNoShell(executeBlock: suspend () -> HttpResponse<T>,
                                 defaultHandleException: Boolean = true,
                                 exceptionBlock: ((Exception) -> Unit)? = null,
                                 defaultHandleErrorCode: Boolean = true,
                                 errorCodeBlock: ((Int) -> Unit)? = null,
                                 start: (() -> Unit)? = null,
                                 complete: (() -> Unit)? = null,
                                 successCode: Int = 200,
                                 success: (T) -> Unit) {
    viewModelScope.launch {
        try {
            start?.invoke()
            val response = executeBlock()
            if (response.code == successCode) {
                // Only response.data is passed on, so the success callback cannot see code or msg.
                success(response.data) //只回调data值
            }else {
                // Unlike executeReq, errorCodeBlock receives only the code; the message is left to
                // handleResponse.
                errorCodeBlock?.invoke(response.code)
                if (defaultHandleErrorCode) {
                    handleResponse(response)
                }
            }
        }catch (e:Exception) {
            exceptionBlock?.invoke(e)
            if (defaultHandleException) {
                handleException(e)
            }
        }finally {
            complete?.invoke()
        }
    }
}

/**
 * 根据ApiResult的状态分发对应的回调
 */
fun <T> Activity.processResult(data: ApiResult<T>,
                                 start: (() -> Unit)? = null,
                                 errorCodeBlock: ((Int,String) -> Unit)? = null,
                               exceptionBlock: ((Exception) -> Unit)? = null,
                                 complete: (() -> Unit)? = null,
                                 success: (T) -> Unit) {
    // Initial only triggers start, while Success, Error and Fail each end with complete, matching
    // the start and complete pairing of executeReq.
    when(data) {
        is Initial -> {
            start?.invoke()
        }
        is Success ->{
            success(data.data)
            complete?.invoke()
        }
        is Error ->{
            val exception = data.exception
            // An Error whose exception is null skips exceptionBlock but still calls complete.
            exception?.let {
                exceptionBlock?.invoke(it)
            }
            complete?.invoke()
        }
        is Fail->{
            errorCodeBlock?.invoke(data.code,data.message)
            complete?.invoke()
        }
    }
}

private fun showExceptionMessage(e: Exception) {
    // Every exception is logged before any toast, including cancellations that show none.
    Logger.log("vTag handleException $e")
    when (e) {
        is HttpException -> {
            ToastUtils2.showLongToastReuse("网络请求异常")
        }
        is ConnectException -> {
            ToastUtils2.showLongToastReuse("网络链接异常")
        }
        is SocketTimeoutException -> {
            ToastUtils2.showLongToastReuse("网络请求超时")
        }
        is JSONException,
        is MalformedJsonException -> {
            ToastUtils2.showLongToastReuse("数据解析异常")
        }
        is UnknownHostException -> {
            // An unknown host counts as a name-resolution failure when the device reports a
            // network, and as no connection otherwise.
            if (NetworkUtils.isNetworkAvailable()) {
                ToastUtils2.showLongToastReuse("域名解析异常")
            } else {
                ToastUtils2.showLongToastReuse("网络链接失败")
            }
        }
        else -> {
            // A coroutine CancellationException lands here and stays silent; every other exception
            // not listed above gets the generic toast.
            when (e) {
                is CancellationException -> {
                    // 协程取消不提示
                }
                else -> {
                    ToastUtils2.showLongToastReuse("数据异常")
                }
            }
        }
    }
}
