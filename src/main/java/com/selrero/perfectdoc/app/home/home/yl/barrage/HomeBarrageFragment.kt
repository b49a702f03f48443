/*
 * Hosts a HomeBarrageView and drives it from HomeBarrageViewModel. While the fragment is resumed
 * it observes hasItemsLiveData. A true value starts a coroutine that collects startBarrage and
 * adds each emitted item to the view, and a false value asks the view model to fetchServiceLogs.
 * stopBarrage cancels that coroutine, clears the view and removes the observer, and onPause calls
 * it.
 */
package com.selrero.perfectdoc.app.home.home.yl.barrage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.selrero.perfectdoc.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeBarrageFragment : Fragment() {

    /**
     * Set in onCreateView. The observer and stopBarrage both read it, so they must only run once
     * the view exists.
     */
    private lateinit var root: HomeBarrageView

    private val homeBarrageViewModel by viewModels<HomeBarrageViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return (inflater.inflate(R.layout.fragment_home_barrage, container, false) as HomeBarrageView).also {
            root = it
        }
    }

    /**
     * Assigned only when hasItemsLiveData emits true, which is why stopBarrage checks
     * isInitialized before using it.
     */
    private lateinit var job: Job

    private val observer = Observer<Boolean> { bool ->
        if (bool) {
            // Runs in the fragment's lifecycleScope, so it ends through stopBarrage or when the
            // fragment is destroyed, not when its view is destroyed.
            job = lifecycleScope.launch {
                homeBarrageViewModel
                    .startBarrage()
                    .collect {
                        root.addBarrage(requireActivity(), it)
                    }
            }
        } else {
            homeBarrageViewModel.fetchServiceLogs()
        }
    }

    fun observeBarrage() {
        // Stopping first means a second call does not leave an earlier observer and collector
        // running alongside the new ones.
        if (homeBarrageViewModel.hasItemsLiveData.hasObservers()) {
            stopBarrage()
        }
        homeBarrageViewModel.hasItemsLiveData.observe(viewLifecycleOwner, observer)
    }

    fun stopBarrage() {
        // The job only exists once the barrage has been started
        if (::job.isInitialized) {
            // cancelAndJoin suspends, so it runs in its own coroutine and stopBarrage returns
            // without waiting for the collector to finish.
            lifecycleScope.launch {
                job.cancelAndJoin()
            }
        }

        root.clearBarrages()

        homeBarrageViewModel.hasItemsLiveData.removeObservers(viewLifecycleOwner)
    }

    // The barrage runs while the home tab is in front and stops when the screen leaves it.
    override fun onResume() {
        super.onResume()
        observeBarrage()
    }

    override fun onPause() {
        super.onPause()
        stopBarrage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
