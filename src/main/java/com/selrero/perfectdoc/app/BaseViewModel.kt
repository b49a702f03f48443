package com.selrero.perfectdoc.app

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the view models that publish their results as states: a DataState for a load (loading,
 * done, its data), an ActionEvent for the outcome of an action, a ViewState for a screen status.
 * The requests they subscribe are disposed when the view model is cleared or released.
 */
open class BaseViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Called by the screen when it goes away: cancels the running requests.
     */
    open fun release() {
        disposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun <T> createState(loading: Boolean = false, loaded: Boolean = false, data: T? = null): DataState<T> {
        return DataState(loading, loaded, data)
    }

    fun actionEvent(success: Boolean): ActionEvent {
        return ActionEvent(success)
    }

    fun <T> viewState(status: Int, extra: T? = null): ViewState<T> {
        return ViewState(status, extra)
    }

    /** A load: still running, or done (isSuccess) with its data, null when there was none. */
    class DataState<T>(val isLoading: Boolean, val isSuccess: Boolean, val data: T?)

    /**
     * The outcome of an action. isNew is true only the first time it is read, so an event
     * delivered again to an observer (after a configuration change) is not handled twice.
     */
    class ActionEvent(val isSuccess: Boolean) {
        private var handled = false

        val isNew: Boolean
            get() {
                val new = !handled
                handled = true
                return new
            }
    }

    /** A screen status; extra is what that status carries. */
    class ViewState<T>(val status: Int, val extra: T?)
}
