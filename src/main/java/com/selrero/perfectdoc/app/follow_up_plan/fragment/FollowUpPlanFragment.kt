/*
 * Provides the page shown in each tab of the follow-up plan screen. The base fragment calls
 * createView to inflate the layout binding and return its root. A view cache keyed by id serves
 * repeated lookups until onDestroyView clears it.
 */
package com.selrero.perfectdoc.app.follow_up_plan.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrero.perfectdoc.databinding.FragmentFollowUpPlanLayoutBinding
import com.selrero.perfectdoc.ui.BaseFragment
import kotlin.jvm.JvmStatic

class FollowUpPlanFragment : BaseFragment() {
    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment FollowUpPlanFragment.
         */
        @JvmStatic
        fun create(): FollowUpPlanFragment {
            return FollowUpPlanFragment()
        }
    }

    private var binding: FragmentFollowUpPlanLayoutBinding? = null

    private val getBinding get() = binding!!

    // 添加一个Map来缓存已经findViewById过的视图
    private val viewCache = mutableMapOf<Int, View>()

    // 添加一个findViewById的缓存版本
    fun findCachedView(id: Int): View? {
        // getOrPut caches only non-null results: if the fragment has no view or the id is absent,
        // the non-local return exits with null and nothing is stored.
        return viewCache.getOrPut(id) { view?.findViewById<View>(id) ?: return null }
    }

    // 在视图销毁时清除缓存
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references into the destroyed view hierarchy so a later view never gets stale
        // entries.
        clearViewCache()
    }
    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // without a parent.
        binding = FragmentFollowUpPlanLayoutBinding.inflate(layoutInflater)

        return getBinding.root
    }

    override fun initViews(view: View?) {
    }
}
