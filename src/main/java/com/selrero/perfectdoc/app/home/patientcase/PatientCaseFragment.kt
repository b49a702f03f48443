/*
 * Builds a patient-case screen with a collapsing header, three tap targets that all open the same
 * share-experience web page, and a two-tab pager whose pages are PatientCaseInsideFragment
 * instances chosen by tab position. initViews looks up the views, pads the title below the status
 * bar, wires the taps and then builds the pager and tabs, so the lateinit fields can only be used
 * after it runs. The fragment subscribes to EventBus in initViews and unsubscribes in onDestroy;
 * each ToggleState event in between animates the share panel's horizontal scale.
 */
package com.selrero.perfectdoc.app.home.patientcase

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.home.patientcase.tab.PatientCaseTabHelper
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.state.ToggleState
import com.selrero.perfectdoc.ui.BaseFragment
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.StatusBarUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

class PatientCaseFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): PatientCaseFragment = PatientCaseFragment()
    }

    /**
     * All three click listeners route here, so every entry point opens the same URL with the same
     * flag.
     */
    private fun openShareExperience() {
        WebViewActivity.homeActivityStart(
            requireContext(),
            ApiUrls.SHARE_EXPERIENCE_URL,
            true
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the isRegistered-guarded register call in initViews.
        EventBus.getDefault().unregister(this)
    }
    /**
     * EventBus delivers ToggleState here by the onEvent naming convention; llShareExcpert must
     * already be assigned by initViews or the lateinit access throws.
     */
    fun onEvent(state: ToggleState) {
        // Pivoting at the right edge makes the panel shrink toward and grow back from its right
        // side; for a width of 200 px the pivot is 200f.
        llShareExcpert.pivotX=llShareExcpert.width.toFloat()
        // 根据开关状态，修改view的大小
        val animation = if (state.enabled) {
            // Enabled collapses from full width to zero, otherwise it grows from zero to full;
            // each animation starts from its fixed endpoint, not from the current scale.
            ObjectAnimator.ofFloat(llShareExcpert, "scaleX",1f,0f)
        } else {
            ObjectAnimator.ofFloat(llShareExcpert, "scaleX",0f,1f)
        }
        // 设置动画持续时间
        animation.duration = 400 // 动画持续时间为400毫秒
        animation.start()
    }

    private lateinit var tabLayoutNewestAndHottest: TabLayout
    /**
     * The list size sets the page count and each index supplies the tab label, so pages and tabs
     * stay in step.
     */
    private val titles = arrayListOf("最新", "最热")

    private lateinit var viewPager2NewestAndHottest: ViewPager2

    private fun setupViewPagerAndTabs() {
        viewPager2NewestAndHottest.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment = PatientCaseInsideFragment.newInstance(position)
                override fun getItemCount(): Int = titles.size
            }

        // The adapter must be set before attach; the strategy then runs once per page, giving tab
        // 0 the first title and tab 1 the second, each as a custom view from the helper.
        TabLayoutMediator(
            tabLayoutNewestAndHottest,
            viewPager2NewestAndHottest,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.customView = PatientCaseTabHelper.createTabView(position, titles[position], requireActivity())
            },
        ).attach()

        tabLayoutNewestAndHottest.tabMode = TabLayout.MODE_SCROLLABLE


        // Only selection changes restyle the tabs; reselect and unselect do nothing.
        tabLayoutNewestAndHottest.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                PatientCaseTabHelper.updateTabStyles(tabLayoutNewestAndHottest, tab, requireActivity())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_patient_case, container, false)


    private lateinit var appBarLayout: AppBarLayout

    override fun initViews(view: View) {
        // The guard avoids a second registration when the view is rebuilt while this fragment
        // instance survives.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        //View Init
        mTitleView = view.findViewById<TextView>(R.id.tv_title)
        llShareExcpert = view.findViewById<LinearLayout>(R.id.llShareExcpert)
        collapsingToolbarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        // Top padding is the status bar height plus the dip2px result for 10, so the title sits
        // below the system status bar.
        mTitleView.setPadding(0,
            StatusBarUtils.getStatusBarHeight(requireContext())+ DensityUtils.dip2px(requireContext(),10F),0,0
        )
        tabLayoutNewestAndHottest = view.findViewById(R.id.tabLayoutNewestAndHottest)
        viewPager2NewestAndHottest = view.findViewById(R.id.viewPager2NewestAndHottest)
        ivWriteOwnDoctorExperience = view.findViewById(R.id.iv_blue_circle_write)
        ivShareTreatmentExperience = view.findViewById(R.id.iv_share_treatment_experience)
        tvShareTreatmentExperience = view.findViewById(R.id.tv_blue_share_experience)
        //Click event
        ivWriteOwnDoctorExperience.noFastClickListener {
            openShareExperience()
        }
        ivShareTreatmentExperience.noFastClickListener {
            openShareExperience()
        }
        tvShareTreatmentExperience.noFastClickListener {
            openShareExperience()
        }

        // Runs last, after the tab layout and pager fields have been assigned.
        setupViewPagerAndTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var mTitleView: TextView
    private lateinit var llShareExcpert: LinearLayout
    private lateinit var ivWriteOwnDoctorExperience: ImageView

    //ivShareTreatmentExperience
    private lateinit var ivShareTreatmentExperience: ImageView
    private lateinit var tvShareTreatmentExperience: TextView

    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout

}
