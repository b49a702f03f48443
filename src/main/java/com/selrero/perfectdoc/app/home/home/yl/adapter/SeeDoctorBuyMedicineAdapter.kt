/*
 * Shows each list of medicine categories as one row holding a tab strip and a swipeable pager,
 * with one page per category. Binding a row builds a FragmentStateAdapter over the list, whose
 * HomeBuyMedicineFragment pages are created on demand and kept in an array for that bind.
 * TabLayoutMediator then links the tab strip to the pager, so the tab titles come from the
 * category names. The pager's tag records the list and row it was built for, which lets later
 * binds of the same row skip the rebuild. Taps on the row's more area go to the click lambda along
 * with the whole list and the row position.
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.app.home.home.yl.HomeBuyMedicineFragment
import com.selrero.perfectdoc.app.home.home.yl.bean.HomeMedicineCategoryBean
import com.selrero.perfectdoc.databinding.ItemSeeDoctorBuyMedicineBinding

/**
 * 首页药品模块 Adapter
 */
class SeeDoctorBuyMedicineAdapter(
        val fragment: Fragment,
        val click: (view: View, list: List<HomeMedicineCategoryBean>, postion: Int) -> Unit
) :
        ListAdapter<List<HomeMedicineCategoryBean>, SeeDoctorBuyMedicineAdapter.ViewHolder>(diffCallback) {

    /** ViewPager 中的 Fragment 缓存  */
    private var mFragments: Array<HomeBuyMedicineFragment?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Clears the field that points at the last page cache; each pager adapter still holds its own
     * array through its closure.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.mFragments = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)

        val binding = holder.binding
        val context = binding.root.context

        // 已绑定过且有数据时不再重复绑定
        if (binding.pager.tag == Pair(bean, position) && binding.pager.adapter != null && binding.pager.adapter?.itemCount != null && binding.pager.adapter?.itemCount != 0) {
            // Once the pager holds the pages of this same list and row, later binds leave its
            // pages, tabs and listeners as they are; another list or row binds them anew.
            return
        }
        // An empty list sets nothing, so the pager, tag and tabs keep whatever an earlier bind of
        // this holder left on them.
        if (bean.isNotEmpty()) {
            binding.pager.tag = Pair(bean, position)
            // Each pager adapter gets its own cache, sized to the list it is bound to.
            val pageFragments = arrayOfNulls<HomeBuyMedicineFragment>(bean.size)
            mFragments = pageFragments
            binding.pager.adapter = object : FragmentStateAdapter(fragment) {
                override fun createFragment(position: Int): Fragment {
                    // Each index gets its page created once and then served from the array, so a
                    // page requested again is the same fragment instance; the size check covers
                    // indices past the list.
                    val mFragment = if (position < pageFragments.size) pageFragments[position] else null
                    if (null != mFragment) {
                        return mFragment
                    } else {

                        return HomeBuyMedicineFragment.newInstance(bean[position].id, bean[position].name).also {
                            pageFragments[position] = it
                        }
                    }
                }

                override fun getItemCount() = bean.size
            }
            // Allowing as many offscreen pages as there are categories keeps every page alive;
            // with 4 categories, all 4 fragments stay created while the user swipes.
            binding.pager.offscreenPageLimit = bean.size
            // 绑定ViewPager和TabLayout
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                bindTabView(context, bean, tab, position)
            }.attach()

            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // Styling of the selected tab is handed to TabViewHelper through this listener.
            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(context, binding))
            // The more area reports the row's adapter position and the full category list, not the
            // current page.
            binding.moreLayout.setOnClickListener { onItemMoreClick(this, binding, bean, position, it) }
        }
    }

    // tab切换监听
    class TabSelectedListener(private val context: Context,
                              private val binding: ItemSeeDoctorBuyMedicineBinding) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        /**
         * Only selection triggers a restyle; reselect and unselect do nothing here.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            TabViewHelper.setTabSelected(context, binding.tabLayout, tab)
        }
    }

    class ViewHolder private constructor(val binding: ItemSeeDoctorBuyMedicineBinding) :
            RecyclerView.ViewHolder(binding.root) {


        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // Inflated without attaching, since RecyclerView adds the row view itself.
                val binding = ItemSeeDoctorBuyMedicineBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Both checks compare whole lists with equals, element by element through the bean's
         * equals, so a list that differs in any element is replaced as a different row rather than
         * updated in place.
         */
        val diffCallback: DiffUtil.ItemCallback<List<HomeMedicineCategoryBean>> =
                object : DiffUtil.ItemCallback<List<HomeMedicineCategoryBean>>() {
                    override fun areItemsTheSame(oldItem: List<HomeMedicineCategoryBean>, newItem: List<HomeMedicineCategoryBean>): Boolean {
                        return oldItem == newItem
                    }

                    @SuppressLint("DiffUtilEquals")
                    override fun areContentsTheSame(oldItem: List<HomeMedicineCategoryBean>, newItem: List<HomeMedicineCategoryBean>): Boolean {
                        return oldItem == newItem
                    }
                }


        /**
         * 设置Tab的自定义View
         */
        private fun bindTabView(context: Context,
                                list: List<HomeMedicineCategoryBean>,
                                tab: TabLayout.Tab, position: Int) {
            // The mediator passes the pager page index, so tab i is titled with the name of
            // category i.
            val title = list[position].name
            tab.customView = TabViewHelper.createTabView(context, position, title)
        }


        // 更多点击事件
        private fun onItemMoreClick(adapter: SeeDoctorBuyMedicineAdapter,
                                    binding: ItemSeeDoctorBuyMedicineBinding,
                                    list: List<HomeMedicineCategoryBean>,
                                    position: Int, v: View) {
            adapter.click(binding.moreLayout, list, position)
        }
    }
}
