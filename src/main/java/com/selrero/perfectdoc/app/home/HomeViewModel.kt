/*
 * Holds the home screen's LiveData state and runs its network loads through HomeRepository.
 * loadHome and refresh both call fetchHome, which publishes the whole HomeResult. loadDoctor and
 * loadKepu each fetch one sub-module, write it back into the current HomeResult and publish it on
 * their own LiveData. All requests share the one loading flag, so a sub-module load is skipped
 * while any load is running. Every subscription goes through addDisposable, so clearDisposables
 * can cancel them together.
 */
package com.selrero.perfectdoc.app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrero.perfectdoc.data.bean.HomeResult
import com.selrero.perfectdoc.data.bean.home.HomeDoctorBean
import com.selrero.perfectdoc.data.bean.home.HomeKepuBean
import com.selrero.perfectdoc.repository.HomeRepository
import com.selrero.perfectdoc.http.AbstractRxObserver
import com.selrero.perfectdoc.http.HttpResponse

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class HomeViewModel: ViewModel() {

    /**
     * Starts null and is set only when a home response carries data, so observers must read null
     * as not yet loaded.
     */
    var homeResult = MutableLiveData<HomeResult?>().apply { value = null }
    var doctorResult = MutableLiveData<HomeDoctorBean?>().apply { value = null }
    var kepuResult = MutableLiveData<HomeKepuBean?>().apply { value = null }
    /**
     * Shared busy flag: loadHome, loadDoctor and loadKepu set it, and every onFinish clears it,
     * including the one that ends a refresh.
     */
    var loading = MutableLiveData<Boolean>().apply { value = false }
    var refreshing = MutableLiveData<Boolean>().apply { value = false }

    private val repository = HomeRepository()
    private var disposables: CompositeDisposable? = null // 请求管理

    fun loadHome() {
        loading.value = true
        fetchHome()
    }

    fun refresh() {
        refreshing.value = true
        fetchHome()
    }

    private fun fetchHome() {
        repository.loadHomeData(object: AbstractRxObserver<HttpResponse<HomeResult>>() {

            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(response: HttpResponse<HomeResult>?) {
                // A null response or null data leaves the previous HomeResult in place.
                response?.data?.let { homeResult.value = it }
            }

            override fun onFinish() {
                loading.value = false
                // Writes only when a refresh was pending, so a plain loadHome does not emit an
                // extra false.
                if(refreshing.value == true) refreshing.value = false
            }

        })
    }

    ///////////// 子模块加载更多 ///////////////////

    fun loadDoctor(id: String) {
        // Any running load blocks this call, so repeated load-more requests while one is in flight
        // are dropped instead of queued.
        if(loading.value == false) {
            loading.value = true
            repository.loadDoctorData(id, "4", "1", object: AbstractRxObserver<HttpResponse<HomeDoctorBean>>(){

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<HomeDoctorBean>?) {
                    response?.data?.let {
                        // This changes the held HomeResult in place, which does not notify
                        // homeResult observers, so doctorResult carries the update; if no
                        // HomeResult is loaded yet, only doctorResult is set.
                        homeResult.value?.doctor = it // 保存已加载的
                        doctorResult.value = it // 返回加载到的数据
                    }
                }

                override fun onFinish() {
                    loading.value = false
                }

            })
        }
    }

    fun loadKepu(id: String) {
        if(loading.value == false) {
            loading.value = true
            repository.loadKepuData(id, "6", "1", object: AbstractRxObserver<HttpResponse<HomeKepuBean>>(){

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<HomeKepuBean>?) {
                    response?.data?.let {
                        homeResult.value?.kepu = it
                        kepuResult.value = it // 返回加载到的数据
                    }
                }

                override fun onFinish() {
                    loading.value = false
                }

            })
        }
    }

    ////////// 以下是生命周期 //////////

    fun addDisposable(disposable: Disposable) {
        // The composite is created on first use.
        if(disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables?.add(disposable)
    }

    fun clearDisposables() {
        disposables?.dispose()
    }

}
