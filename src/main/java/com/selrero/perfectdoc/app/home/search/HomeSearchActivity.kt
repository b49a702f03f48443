/*
 * Shows a search screen that starts with the recent-search history from the local database and
 * switches to five tabbed result pages once a keyword is searched. Every search path writes the
 * keyword into the activity-scoped SearchViewModel's keyword. Searching with the button or the
 * keyboard action also saves the keyword to history on an io thread. Tapping a history item only
 * fills and publishes the keyword. Clearing the input switches back to the history view. Selecting
 * a tab restyles the custom tab views and records the tab title, and each analytics event includes
 * that title.
 */
package com.selrero.perfectdoc.app.home.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.adapter.SearchHistoryAdapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorEntity
import com.selrero.perfectdoc.app.home.search.vm.SearchViewModel
import com.selrero.perfectdoc.db.AppDatabase
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.KeyboardUtils
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.analytics.AnalyticsUtils
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.utils.ext.runIfAllowed
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.annotations.NotNull

/**
 * 首页搜索界面
 */
class HomeSearchActivity : BaseActivity() {

    private val ivBack: ImageView by bindView(R.id.iv_back)
    private val tabLayout: TabLayout by bindView(R.id.tabLayout)
    private val viewPager2: ViewPager2 by bindView(R.id.viewPager2)
    private val etSearch: EditText by bindView(R.id.etSearch)
    private val mRvLatelySearch: RecyclerView by bindView(R.id.rvLatelySearch)
    private val layoutSearchHistory: View by bindView(R.id.layout_search_history)
    private val tvSearch: TextView by bindView(R.id.tvSearch)
    private val mIvDeleteHistory: ImageView by bindView(R.id.ivDeleteHistory)
    private val mTvLastSearch: TextView by bindView(R.id.last_search)
    private val ivDeleteInput: ImageView by bindView(R.id.ivDeleteInput)
    /**
     * Activity-scoped view model whose keyword value is set by the history click, by performSearch
     * and read for tab-change analytics.
     */
    private val model by viewModels<SearchViewModel>()
    private lateinit var mSearchHistoryAdapter:SearchHistoryAdapter
    /**
     * Backing list given to SearchHistoryAdapter. The observer refills it in place, so the adapter
     * keeps the same list reference.
     */
    private val historyList = mutableListOf<DoctorEntity>()
    /**
     * Order must match the positions in createFragment (0 to 4). The size also drives the page
     * count and the offscreen limit.
     */
    private val tabTitles = listOf("综合", "科普", "医生", "医院", "药品")
    /**
     * Holds the selected tab's text, set by updateTabStyles. It starts as the first title because
     * createTabView draws position 0 as selected.
     */
    private var curTitle = "综合"

    companion object {
        /**
         * searchType value used to read, save and delete this screen's history rows.
         */
        const val SEARCH_TYPE = 2
        @JvmStatic
        fun start(@NotNull context: Context) {
            context.startActivity(Intent(context, HomeSearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_ffffff, true)
        setContentView(R.layout.activity_home_search)
        initView()
    }

    /**
     * Read once when the activity object is built. An empty account is turned into "0" in
     * initView, so history without an account is stored under that id.
     */
    var uid: String = UserSession.getUserAccount()!!
    /**
     * 选中指定Tab
     */
    fun selectTab(index: Int) {
        // getTabAt returns null for an index outside the tab range, so nothing is selected then.
        tabLayout.getTabAt(index)?.select()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        ivBack.setOnClickListener {
            finish()
        }
        // Normalised before the history query and any later saveSearchHistory call, which both use
        // this field.
        if(TextUtils.isEmpty(uid)){
            uid = "0"
        }
        // Queries at most 10 history rows of type 2 for this uid.
        val searchHistoryLiveData = AppDatabase.invoke(this)
            .orderDao
            .getSearchHistory(SEARCH_TYPE, 10, uid)

        // Item click fills the input, puts the cursor at the end, publishes the keyword, shows the
        // results, hides the keyboard and logs with type 最近搜索. It does not save the keyword to
        // history again.
        mSearchHistoryAdapter = SearchHistoryAdapter(historyList) {
            etSearch.setText(it.searchKey)
            etSearch.setSelection(etSearch.length())
            model.keyword.value = it.searchKey  // 更新共享数据
            layoutSearchHistory.visibility = View.GONE
            tabLayout.visibility = View.VISIBLE
            viewPager2.visibility = View.VISIBLE
            KeyboardUtils.hideKeyboard(this@HomeSearchActivity, etSearch)
            AnalyticsUtils.instance.trackEvent(
                "首页", "SeeDoctorFragment",
                "app_homePage_search_click",
                "点击事件", "首页搜索", "点击", "搜索框",
                model.keyword.value!!,
                hashMapOf("type" to "最近搜索")
            )
        }
        mRvLatelySearch.adapter = mSearchHistoryAdapter
        // Lifecycle-bound observer. An empty result hides both the clear icon and the header.
        // notifyDataSetChanged is used because the whole list is replaced.
        searchHistoryLiveData.observe(this@HomeSearchActivity) { newList ->
            historyList.clear()
            historyList.addAll(newList)
            if (historyList.isEmpty()) {
                mIvDeleteHistory.visibility = View.GONE
                mTvLastSearch.visibility = View.GONE
            } else {
                mIvDeleteHistory.visibility = View.VISIBLE
                mTvLastSearch.visibility = View.VISIBLE
            }
            mSearchHistoryAdapter.notifyDataSetChanged()
        }
        //region 初始化 ViewPager2 和 TabLayout
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            // Five pages. The else branch covers position 4 and any larger position.
            override fun getItemCount(): Int = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HomeSearchSynthesizeFragment.newInstance()
                    1 -> HomeSearchPopularScienceFragment.newInstance()
                    2 -> HomeSearchDoctorFragment.newInstance()
                    3 -> HomeSearchHospitalFragment.create()
                    else -> HomeSearchMedicineFragment.newInstance()
                }
            }
        }
        // A limit of 5 with 5 pages keeps every result page within range of the current one.
        viewPager2.offscreenPageLimit = tabTitles.size

        // Each tab gets its own inflated view instead of the default label. attach() builds the
        // tabs from the adapter's count.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.customView = createTabView(position)
        }.attach()

        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // updateTabStyles must run first because it sets curTitle, which the event below
                // sends. Tab changes made before any keyword exists are not logged.
                updateTabStyles(tab)
                if (!TextUtils.isEmpty(model.keyword.value)) {
                    AnalyticsUtils.instance.trackEvent(
                        "首页", "SeeDoctorFragment",
                        "app_homePage_search_click",
                        "点击事件", "首页搜索", "点击", "搜索框",
                        model.keyword.value!!,
                        hashMapOf("type" to curTitle)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        tvSearch.setOnClickListener {
            performSearch()
        }

        // Asks for confirmation, then deletes every type-2 row for the current account off the
        // main thread.
        mIvDeleteHistory.setOnClickListener {
            DialogHelper2.showDialogWithView(
                this,
                "提示",
                "确定清空全部搜索记录？",
                null,
                "确定",
                "取消",
                0,
                false,
                null,
            ) {
                var uid = UserSession.getUserAccount()
                // TextUtils.isEmpty is true for null as well as for "", so uid is never null at
                // the uid!! below.
                if (TextUtils.isEmpty(uid)) {
                    uid = "0"
                }
                // The emitter never emits or completes. The observable exists only to run the
                // delete on Schedulers.io(), and the empty subscriber ignores the result.
                val obs = Observable.create(ObservableOnSubscribe<Unit> {
                    AppDatabase.invoke(this)
                        .orderDao
                        .deleteByType(SEARCH_TYPE, uid!!)
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                addDisposable(obs.subscribe {})
            }
        }

        ivDeleteInput.setOnClickListener {
            etSearch.setText("")
        }

        // Only an empty field switches back to history. Typing new text leaves the old results
        // visible until a search runs.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isEmpty()) {
                    layoutSearchHistory.visibility = View.VISIBLE
                    tabLayout.visibility = View.GONE
                    viewPager2.visibility = View.GONE
                }
            }
        })

        // 键盘搜索按钮动作
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            false
        }
        etSearch.requestFocus()
    }

    private fun performSearch() {
        runIfAllowed {
            // Trimmed, so input of only spaces counts as empty and produces the toast.
            val keyword = etSearch.text.toString().trim()

            if (keyword.isEmpty()) {
                ToastUtils2.showShortToastReuse("请输入搜索内容")
                return@runIfAllowed
            }
            // 更新ViewModel
            model.keyword.value = keyword
            // 保存到历史记录
            val obs = Observable.create(ObservableOnSubscribe<Unit> {
                saveSearchHistory(keyword)
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            addDisposable(obs.subscribe {})
            // 显示搜索结果页，隐藏历史记录
            if (layoutSearchHistory.visibility == View.VISIBLE) {
                layoutSearchHistory.visibility = View.GONE
                tabLayout.visibility = View.VISIBLE
                viewPager2.visibility = View.VISIBLE
            }

            KeyboardUtils.hideKeyboard(this, etSearch)

            AnalyticsUtils.instance.trackEvent(
                "首页", "SeeDoctorFragment",
                "app_homePage_search_click",
                "点击事件", "首页搜索", "点击", "搜索框",
                keyword,
                hashMapOf("type" to "全部")
            )
        }
    }

    /**
     * Deletes any row with the same type, keyword and uid, then inserts a new one. A repeated
     * keyword therefore ends as a single new row instead of a duplicate. This is called on an io
     * thread from performSearch.
     */
    private fun saveSearchHistory(keyword: String) {
        val orderDao = AppDatabase.invoke(this).orderDao
        orderDao.deleteByKey(SEARCH_TYPE, keyword, uid)
        orderDao.insert(DoctorEntity(searchType = SEARCH_TYPE, searchKey = keyword, userId = uid))
    }

    @SuppressLint("InflateParams")
    private fun createTabView(position: Int): View {
        // Inflated without a parent because TabLayout attaches the custom view itself.
        val view = layoutInflater.inflate(R.layout.layout_tab_item_home_search, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        val viewIndicator = view.findViewById<View>(R.id.view_indicator)

        // Position 0 gets the selected style, which matches the initial value of curTitle. All
        // other tabs get the unselected style.
        if(0==position){
            tvTitle.text = tabTitles[position]
            tvTitle.setTypeface(null, Typeface.BOLD)
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            viewIndicator.visibility = View.VISIBLE
        }else{
            tvTitle.text = tabTitles[position]
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            tvTitle.setTypeface(null, Typeface.NORMAL)
            viewIndicator.visibility = View.GONE
        }
        return view
    }

    /**
     * Walks every tab and compares it with the given tab by equality. The match gets bold dark
     * text and a visible indicator. All others get normal grey text and a hidden indicator.
     */
    private fun updateTabStyles(tab: TabLayout.Tab?) {
        for (i in 0 until tabLayout.tabCount) {
            val tvTitle = tabLayout.getTabAt(i)?.view?.findViewById<TextView>(R.id.tv_tab_title)
            val bottomIndicator =
                tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)

            if (tabLayout.getTabAt(i) == tab) {
                // SELECTED tab
                tvTitle?.setTypeface(null, Typeface.BOLD)
                bottomIndicator?.visibility = View.VISIBLE
                // Uses the title text from the custom view, so curTitle matches the shown label,
                // for example "医生" for position 2.
                curTitle = tvTitle!!.text.toString()

                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_222222
                    )
                )
            } else {
                // UNSELECTED tabs
                tvTitle?.setTypeface(null, Typeface.NORMAL)
                tvTitle?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_666666
                    )
                )
                bottomIndicator?.visibility = View.GONE
            }
        }
    }
}
