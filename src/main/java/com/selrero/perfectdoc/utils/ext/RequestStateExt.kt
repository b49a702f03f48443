package com.selrero.perfectdoc.utils.ext

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.repository.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/*
 * Requests whose state goes to a LiveData<ApiResult<T>> (executeSaveToLiveData), and the
 * screens' handlers of that state. Screens name the same callbacks in several ways; each
 * handler takes the names its callers use:
 * start (Initial): onLoading, onStart, loadingBlock, loading;
 * failure (Fail or Error): onError, onFail, errorBlock, error;
 * empty success (null data or an empty collection; without an empty callback it is a success):
 * onEmpty, setupEmpty, noDataBlock;
 * success: onSuccess, success, successBlock or the trailing lambda;
 * after a failure or success: onComplete, onCompleted, onFinally, onFinish, finallyBlock,
 * complete, requestCompleted.
 */

private fun isEmptyData(data: Any?) = data == null || (data as? Collection<*>)?.isEmpty() == true ||
        (data as? Map<*, *>)?.isEmpty() == true

private fun <T> dispatchState(
    state: ApiResult<T>?,
    start: (() -> Unit)?,
    fail: ((Int, String, Exception?) -> Unit)?,
    complete: (() -> Unit)?,
    empty: (() -> Unit)?,
    success: ((T) -> Unit)?
) {
    when (state) {
        null -> {}
        is ApiResult.Initial -> start?.invoke()
        is ApiResult.Success -> {
            if (empty != null && isEmptyData(state.data)) empty() else success?.invoke(state.data)
            complete?.invoke()
        }
        is ApiResult.Fail -> {
            fail?.invoke(state.code, state.message, null)
            complete?.invoke()
        }
        is ApiResult.Error -> {
            fail?.invoke(-1, state.exception?.message.orEmpty(), state.exception)
            complete?.invoke()
        }
    }
}

private fun failure0(block: (() -> Unit)?): ((Int, String, Exception?) -> Unit)? =
    block?.let { { _, _, _ -> it() } }

fun <T> handleViewStatus(
    state: ApiResult<T>?,
    onLoading: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    loadingBlock: (() -> Unit)? = null,
    onFail: (() -> Unit)? = null,
    errorBlock: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null,
    onFinally: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    setupEmpty: (() -> Unit)? = null,
    noDataBlock: (() -> Unit)? = null,
    success: ((T) -> Unit)? = null,
    successBlock: ((T) -> Unit)? = null,
    onError: ((Int, String, Exception?) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) = dispatchState(
    state, onLoading ?: onStart ?: loadingBlock, onError ?: failure0(onFail ?: errorBlock),
    onComplete ?: onCompleted ?: onFinally ?: onFinish, onEmpty ?: setupEmpty ?: noDataBlock,
    onSuccess ?: success ?: successBlock
)

/** The same handler for callers whose failure callback takes no arguments. */
fun <T> handleViewStatus(
    state: ApiResult<T>?,
    onLoading: (() -> Unit)? = null,
    onError: () -> Unit,
    onComplete: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) = dispatchState(state, onLoading, failure0(onError), onComplete, null, onSuccess)

fun <T> handleResource(
    state: ApiResult<T>?,
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) = dispatchState(state, onLoading, null, onComplete, onEmpty, onSuccess)

fun <T> handleResult(
    state: ApiResult<T>?,
    onStart: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
    onFail: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onEmpty: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) = dispatchState(state, onStart, failure0(onError ?: onFail), onComplete, onEmpty, onSuccess)

fun <T> handleHttpStatus(
    state: ApiResult<T>?,
    loadingBlock: (() -> Unit)? = null,
    loading: (() -> Unit)? = null,
    finallyBlock: (() -> Unit)? = null,
    complete: (() -> Unit)? = null,
    success: ((T) -> Unit)? = null,
    successBlock: ((T) -> Unit)? = null
) = dispatchState(state, loadingBlock ?: loading, null, finallyBlock ?: complete, null, successBlock ?: success)

fun <T> handleStatus(
    state: ApiResult<T>?,
    onLoading: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    loadingBlock: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    finallyBlock: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) = dispatchState(state, onLoading ?: onStart ?: loadingBlock, null, onComplete ?: onFinish ?: finallyBlock, null, onSuccess)

fun <T> handlePageViewStatus(state: ApiResult<T>?, onEmpty: (() -> Unit)? = null, onSuccess: ((T) -> Unit)? = null) =
    dispatchState(state, null, null, null, onEmpty, onSuccess)

fun <T> handleRequestStatus(
    state: ApiResult<T>?,
    loading: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
    success: ((T) -> Unit)? = null
) = dispatchState(state, loading, failure0(error), null, null, success)

fun <T> handleFragmentResource(state: ApiResult<T>?, onSuccess: (T) -> Unit) =
    dispatchState(state, null, null, null, null, onSuccess)

fun <T> observeHttpResult(result: ApiResult<T>?, onSuccess: (T) -> Unit) =
    dispatchState(result, null, null, null, null, onSuccess)

fun <T> parseState(state: ApiResult<T>?, onLoading: (() -> Unit)? = null, requestCompleted: (() -> Unit)? = null, onSuccess: (T) -> Unit) =
    dispatchState(state, onLoading, null, requestCompleted, null, onSuccess)

fun <T> Activity.handle(
    state: ApiResult<T>?,
    onStart: (() -> Unit)? = null,
    onFail: ((Int, String, Exception?) -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
) = dispatchState(state, onStart, onFail, onComplete, null, onSuccess)

/** True when the LiveData already holds a successful result with data. */
fun <T> hasData(liveData: MutableLiveData<ApiResult<T>>): Boolean {
    val state = liveData.value
    return state is ApiResult.Success && !isEmptyData(state.data)
}

/* Requests, as small forms of executeSaveToLiveData and executeReqNoShell. */

fun <T> launchRequest(viewModel: ViewModel, liveData: MutableLiveData<ApiResult<T>>, request: suspend () -> HttpResponse<T>) =
    viewModel.executeSaveToLiveData(liveData, executeBlock = request)

fun <T> ViewModel.launchRequest(
    request: suspend () -> HttpResponse<T>,
    onStart: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (T) -> Unit
) = executeReqNoShell(request, start = onStart, complete = onComplete, success = onSuccess)

fun <T> launchRequestWithCallbacks(
    viewModel: ViewModel,
    request: suspend () -> HttpResponse<T>,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null,
    onSuccess: (T) -> Unit
) = viewModel.executeReqNoShell(request, start = onStart, complete = onFinish, success = onSuccess)

/** failed runs when the request throws, forbid when the server answers with another code. */
fun <T> ViewModel.requestHttp(
    request: suspend () -> HttpResponse<T>,
    failed: (() -> Unit)? = null,
    forbid: (() -> Unit)? = null,
    success: (T) -> Unit
) = executeReqNoShell(request, exceptionBlock = { failed?.invoke() }, errorCodeBlock = { forbid?.invoke() }, success = success)

fun <T> ViewModel.executeRequest(
    api: suspend () -> HttpResponse<T>,
    block: (() -> Unit)? = null,
    error: (() -> Unit)? = null,
    errorBlock: (() -> Unit)? = null,
    finallyBlock: (() -> Unit)? = null,
    success: (HttpResponse<T>) -> Unit
) = executeReq(
    api, exceptionBlock = { (error ?: errorBlock)?.invoke() }, errorCodeBlock = { _, _ -> (error ?: errorBlock)?.invoke() },
    start = block, complete = finallyBlock, success = success
)

fun <T> executeRequest(
    viewModel: ViewModel,
    api: suspend () -> HttpResponse<T>,
    blockStart: (() -> Unit)? = null,
    blockFinally: (() -> Unit)? = null,
    blockEnd: (T?) -> Unit
) = viewModel.executeReqNoShell(api, start = blockStart, complete = blockFinally, success = blockEnd)

/** Runs the request in this scope and saves its state, for callers that await several. */
fun <T> CoroutineScope.asyncStatusRequest(liveData: MutableLiveData<ApiResult<T>>, request: suspend () -> HttpResponse<T>): Deferred<Unit> =
    async {
        liveData.value = ApiResult.Initial
        try {
            val response = request()
            liveData.value = if (response.code == 200) ApiResult.Success(response.data)
            else ApiResult.Fail(response.code, response.msg)
        } catch (e: Exception) {
            liveData.value = ApiResult.Error(e)
            handleException(e)
        }
    }

fun handleHttpError(e: Exception) = handleException(e)
