/*
 * Lets the user pick images from earlier case records and send their URLs back to the launching
 * screen. Launch goes through start() with startActivityForResult, and onCreate reads the size and
 * interrogation id extras. The view model loads the records, and each record becomes one tab and
 * page. The pages receive the record's interrogation id and the size. Selection lives in the
 * companion's static fields, which import and preview read and finish clears. An EnableEvent from
 * the EventBus toggles the import button.
 */
package com.selrero.perfectdoc.app.doctor.activity.clinic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.activity.clinic.vm.VisitsViewModel
import com.selrero.perfectdoc.app.doctor.bean.HistoryCaseListBean
import com.selrero.perfectdoc.app.doctor.fragment.HistoryPictureFragment
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.databinding.ActivityHistoryUploadBinding
import com.selrero.perfectdoc.event.EnableEvent
import com.selrero.perfectdoc.event.EventMessage
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.ui.PhotoBrowserActivity
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.perfectdoc.utils.ext.processResult
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import de.greenrobot.event.EventBus

class HistoryUploadActivity : BaseActivity() {
    private val viewModel: VisitsViewModel by viewModels()

    private lateinit var binding : ActivityHistoryUploadBinding

    private var totalSize = 0

    /**
     * Success results append to this list without clearing it, and it backs both the page count
     * and the tab titles.
     */
    private var records = mutableListOf<HealthRecordBean>()

    /**
     * An empty value means no filter, so every loaded record gets a tab.
     */
    private var interrogationId: String = ""

    companion object {

        /**
         * Static, so it outlives the activity instance; a value above zero is the only thing that
         * lets preview open the photo browser.
         */
        var selectedCount = 0

        /**
         * Static list of picked cases, read when importing or previewing; it may hold duplicates,
         * which collectImageUrls removes.
         */
        var selectedCases = mutableListOf<HistoryCaseListBean>()

        const val REQUEST_CODE = 10002

        @JvmStatic
        fun start(context: Context, size: Int, interrogationId: String?) {
            val intent = Intent(context, HistoryUploadActivity::class.java)
            intent.putExtra("size", size)
            intent.putExtra("interrogation_id", interrogationId)
            (context as Activity).startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun finish() {
        super.finish()
        // Resetting the static selection here keeps picks from leaking into the next launch of
        // this screen.
        selectedCount = 0
        selectedCases.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        selectedCount = 0
        selectedCases.clear()
        EventBus.getDefault().unregister(this)
    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityHistoryUploadBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Registered before the records load, so EnableEvent posts during page setup are already
        // received.
        EventBus.getDefault().register(this)

        totalSize = intent.getIntExtra("size", 0)
        interrogationId = intent.getStringExtra("interrogation_id") ?: ""

        initView()
        setupListeners()
        observeViewModel()
    }

    /**
     * EventBus delivers events by this method name and parameter type, so renaming it stops the
     * import button from toggling.
     */
    fun onEvent(event: EnableEvent) {
        binding.importTv.isEnabled = event.isEnabled
    }

    private fun initView() {
        setTitle("历史上传")

        viewModel.loadHistoryPatients()
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setupListeners() {
        binding.importTv.noFastClickListener {
            val images = collectImageUrls()
            val resultIntent = Intent().apply {
                putStringArrayListExtra("IMAGE_LIST", images)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        binding.previewTv.noFastClickListener {
            previewImage(0)
        }
    }

    private fun observeViewModel() {
        viewModel.historyPatients.observe(this) { result ->
            handleRecordsResult(result)
        }
    }

    /**
     * With interrogationId "A" and loaded ids A, B, A, records gains two entries and the pager
     * shows two tabs.
     */
    private fun handleRecordsResult(resource: ApiResult<List<HealthRecordBean>>) {
        processResult(
            resource,
            success = { beans ->
                beans?.let {
                    if (interrogationId.isEmpty()) {
                        records.addAll(it)
                    } else {
                        beans.forEach {
                            if (interrogationId == it.interrogation_id) {
                                records.add(it)
                            }
                        }
                    }

                    // An empty or fully filtered-out list still reaches this block; the records
                    // check below runs afterwards and puts the empty view back.
                    setupViewPager()

                    binding.emptyLayout.root.visibility = View.GONE
                    binding.bottomCl.visibility = View.VISIBLE
                }

                if (records.isEmpty()) {
                    binding.emptyLayout.root.visibility = View.VISIBLE
                    binding.bottomCl.visibility = View.GONE
                }
            }
        )
    }

    private fun setupViewPager() {
        // Each page receives its record's interrogation id, or "" when it is null, plus the size
        // passed at launch.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = records.size
            override fun createFragment(position: Int): Fragment {
                return HistoryPictureFragment.newInstance(records[position].interrogation_id ?: "", totalSize)
            }
        }

        binding.viewPager.offscreenPageLimit = 1

        // The mediator sizes the tabs from the adapter and gives each one its custom view through
        // bindTabView.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager)
        { tab, position ->
            bindTabView(tab, position)
        }

        tabLayoutMediator.attach()

        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Posts an empty EventMessage on every tab change so subscribers can react to the
                // switch.
                EventBus.getDefault().post(EventMessage())
                updateTabStyles(binding.tabLayout, tab)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
    }

    private fun bindTabView(tab: TabLayout.Tab, position: Int) {
        // A null record name gives the tab an empty title.
        tab.customView = createTabView(position, records[position].name ?: "")
    }

    @SuppressLint("InflateParams")
    private fun createTabView(position: Int, title: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_home, null)
        val textView = view.findViewById<TextView>(R.id.tv_tab_title)
        val indicator = view.findViewById<View>(R.id.view_indicator)

        // Only the first tab starts in the selected style, which matches what updateTabStyles
        // gives the selected tab; later changes restyle every tab.
        if (position == 0) {
            textView.text = title
            textView.setTypeface(null, Typeface.BOLD)
            textView.textSize = 18f
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            indicator.visibility = View.VISIBLE
        } else {
            textView.text = title
            textView.setTypeface(null, Typeface.NORMAL)
            textView.textSize = 16f
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            indicator.visibility = View.GONE
        }
        return view
    }

    private fun updateTabStyles(tabLayout: TabLayout, selectedTab: TabLayout.Tab?) {
        for (i in 0 until tabLayout.tabCount) {
            // The title and indicator are found inside the tab's view, which contains the custom
            // view set in createTabView.
            val tabView = tabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val indicator = tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)

            if (tabLayout.getTabAt(i) == selectedTab) {
                tabView?.setTypeface(null, Typeface.BOLD)
                tabView?.textSize = 18f
                indicator?.visibility = View.VISIBLE
                tabView?.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            } else {
                tabView?.setTypeface(null, Typeface.NORMAL)
                tabView?.textSize = 16f
                tabView?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                indicator?.visibility = View.GONE
            }
        }
    }


    // 判断病历是否选中
    private fun isSelected(caseBean: HistoryCaseListBean) = caseBean.number > 0

    @RequiresApi(Build.VERSION_CODES.N)
    private fun collectImageUrls(): ArrayList<String?> {


        // distinct() relies on HistoryCaseListBean equality, so a case added twice yields one URL,
        // kept in selection order.
        val list = selectedCases
            .filter { isSelected(it) }
            .distinct()

        val images = ArrayList<String?>()

        for (i in list.indices) {

            // A null img_url is still added, so the list can contain null entries.
            images.add(list.get(i).img_url)

        }

        return images
    }

    /**
     * The index comes from the caller; the preview button passes 0, so browsing starts at the
     * first selected image.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun previewImage(position: Int) {

        // This checks selectedCount, not the filtered list, so the browser may open with an empty
        // list if the count and the cases disagree.
        if (selectedCount > 0) {
            val intent = Intent(this, PhotoBrowserActivity::class.java)
            intent.apply {
                putExtra("images", collectImageUrls())
                putExtra("index", position)
                // The browser opens read-only here; selection changes happen only on the pages.
                putExtra("show_delete", false)
            }
            startActivity(intent)
        } else {
            ToastUtils.show("请选择图片")
        }
    }

}
