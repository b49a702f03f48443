/*
 * Holds the search keyword as observable LiveData that lasts across configuration changes.
 */
package com.selrero.perfectdoc.app.home.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {

    val keyword: MutableLiveData<String> = MutableLiveData()
}
