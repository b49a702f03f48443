/*
 * Shows, for each list row, a tabbed pager of expert pages and reports taps on the row's more area
 * through the click callback. Each HotDepartmentBean in the row's list gets one page and one tab.
 * onBindViewHolder builds a FragmentStateAdapter of HomeAskExpertFragment pages and attaches tabs
 * with TabLayoutMediator. It tags the pager with the bound list and position so that a matching
 * rebind is skipped. Each page reports a height: measurePagerHeight posts a measurement of that
 * page's view, and applyMeasuredHeight resizes the pager to fit it.
 */
package com.selrero.perfectdoc.app.home.home.yl.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.app.doctor.bean.HotDepartmentBean
import com.selrero.perfectdoc.app.home.home.yl.HomeAskExpertFragment
import com.selrero.perfectdoc.databinding.ItemSeeDoctorAskExpertBinding

class SeeDoctorAskExpertAdapter(
    val fragment: Fragment,
    val click: (View, List<HotDepartmentBean>, Int) -> Unit
) : ListAdapter<List<HotDepartmentBean>, SeeDoctorAskExpertAdapter.ViewHolder>(
    diffCallback
) {

    companion object {
        /**
         * Both checks use list equality, so a list with any changed element counts as a different
         * row and is bound from scratch rather than updated.
         */
        val diffCallback = object : DiffUtil.ItemCallback<List<HotDepartmentBean>>() {

            override fun areItemsTheSame(
                oldItem: List<HotDepartmentBean>,
                newItem: List<HotDepartmentBean>
            ): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: List<HotDepartmentBean>,
                newItem: List<HotDepartmentBean>
            ): Boolean {
                return oldItem == newItem
            }

        }

        /**
         * Builds the tab's view from the context, the tab index and the name of the department at
         * that same index, so the index must lie within the list.
         */
        private fun setTabCustomView(
            context: Context,
            list: List<HotDepartmentBean>,
            tab: TabLayout.Tab,
            position: Int
        ) {
            tab.customView = TabViewHelper.createTabView(context, position, list[position].name)
        }

        /**
         * Measures the page at its current width exactly; with a non-positive height the page
         * takes its own natural height, and the pager's layout height is then matched to the
         * measured height.
         */
        private fun applyMeasuredHeight(view: View, height: Int, pager2: ViewPager2) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                if (height <= 0) View.MeasureSpec.makeMeasureSpec (0, View.MeasureSpec.UNSPECIFIED) else height,
            )
            // Params are reassigned only on a change, because assigning them requests a new
            // layout; for example, a 400 px pager with a page measuring 600 px becomes 600 px,
            // while a page measuring 400 px leaves it untouched.
            if (pager2.layoutParams.height != view.measuredHeight) {
                val layoutParams = pager2.layoutParams
                layoutParams.height = view.measuredHeight
                pager2.layoutParams = layoutParams
            }
        }
    }

    class ViewHolder private constructor(val binding: ItemSeeDoctorAskExpertBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding =
                    ItemSeeDoctorAskExpertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Replaced on every bind, including binds that return early, so it holds only the most recent
     * bind's page array.
     */
    private var fragments: Array<HomeAskExpertFragment?>? = null

    /**
     * Posting delays the measurement until the page view has been laid out and has a width;
     * runCatching wraps only the posting, not the later measurement.
     */
    private fun measurePagerHeight(view: View?, pager2: ViewPager2, height: Int) {
        if (view == null) {
            return
        }
        runCatching {
            view.post {
                applyMeasuredHeight(view, height, pager2)
            }
        }
    }

    /**
     * Only selection restyles the tabs; unselect and reselect do nothing.
     */
    private class TabSelectedListener(
        private val context: Context,
        private val binding: ItemSeeDoctorAskExpertBinding,
    ) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            TabViewHelper.setTabSelected(context, binding.expertTabLayout, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun onMoreClicked(
        binding: ItemSeeDoctorAskExpertBinding,
        list: List<HotDepartmentBean>,
        position: Int,
        view: View
    ) {
        // Reports the row's more layout as the view, together with the list and row position
        // captured at bind.
        click(binding.moreLayout, list, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * A holder is configured once per list and position: a later bind of the same list and
     * position returns at the pager check, so the pages, tabs and click listener remain.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = getItem(position)
        // Each bind gets its own cache, sized from the list it binds, so it holds one slot per
        // page of that list.
        val pageFragments = arrayOfNulls<HomeAskExpertFragment>(list.size)
        fragments = pageFragments
        val binding = holder.binding
        val context = binding.root.context
        // A pager that already has the pages of this list and position is left untouched on
        // rebind; a changed list or position rebuilds its tabs and fragments.
        if (binding.expertPager.tag == Pair(list, position) && binding.expertPager.adapter != null && binding.expertPager.adapter!!.itemCount != 0) {
            return
        }
        // With an empty list nothing below runs, so the pager, tabs and tag from any earlier bind
        // stay as they were.
        if (list.isEmpty()) {
            return
        }
        binding.expertPager.tag = Pair(list, position)
        binding.expertPager.apply {
            adapter = object : FragmentStateAdapter(fragment) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    // A page already stored in this bind's array is returned as it is; otherwise a
                    // new page is made from the department's kid, skid and name and stored at its
                    // index.
                    return if (position < pageFragments.size && pageFragments[position] != null) {
                        pageFragments[position]!!
                    } else {
                        HomeAskExpertFragment.newInstance(list[position].kid.toString(), list[position].skid.toString(), list[position].name) {
                            // The height callback measures the stored page's own view, which
                            // requireView needs to exist when the callback runs.
                            val view = pageFragments[position]!!.requireView()
                            measurePagerHeight(view, binding.expertPager, it)
                        }.apply {
                            pageFragments[position] = this
                        }
                    }
                }
            }
            // A limit equal to the page count keeps every page created and retained, so each page
            // can report its height; for example, six departments give a limit of six.
            this.offscreenPageLimit = list.size

        }
        // Attached only after the adapter is set, since attach needs the pager's adapter; it
        // creates one tab per page and styles each tab through setTabCustomView.
        val mediator = TabLayoutMediator(binding.expertTabLayout, binding.expertPager) { tab, index ->
            setTabCustomView(context, list, tab, index)
        }
        mediator.attach()
        binding.expertTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.expertTabLayout.addOnTabSelectedListener(TabSelectedListener(context, binding))

        // The list and position are captured at this bind; a bind of another list or position
        // sets them anew.
        binding.moreLayout.setOnClickListener { view ->
            onMoreClicked(binding, list, position, view)
        }
    }
}
