/*
 * Screen for searching doctors by keyword, with paged results and a per-user search history kept
 * in the local database. A launch keyword goes through an Intent extra and is read in onCreate.
 * initView then wires the adapters, the history observer and the listeners. searchDoctors builds a
 * request from the input box, or from the last successful keyword, and fills doctorList; every
 * request also saves its key to history on the io scheduler. The fields page, keyword, doctorList
 * and uid are shared by all callbacks, and uid must be settled before initView queries history.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.clinic.DoctorHomepageV2Activity
import com.selrero.perfectdoc.app.doctor.adapter.SearchDoctorV2Adapter
import com.selrero.perfectdoc.app.doctor.adapter.SearchHistoryAdapter
import com.selrero.perfectdoc.app.doctor.bean.DoctorEntity
import com.selrero.perfectdoc.app.doctor.bean.DoctorInfoV2Bean
import com.selrero.perfectdoc.app.doctor.service.DoctorApi
import com.selrero.perfectdoc.db.AppDatabase
import com.selrero.perfectdoc.http.RC
import com.selrero.perfectdoc.http.HttpResponse
import com.selrero.perfectdoc.http.executeInActivityOrFragment
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.DensityUtils
import com.selrero.perfectdoc.utils.DialogHelper2
import com.selrero.perfectdoc.utils.ToastUtils2
import com.selrero.perfectdoc.utils.ext.bindView
import com.selrero.perfectdoc.widget.EmptyView
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功能描述：搜索医生activity
 */
class SearchDoctorV2Activity : BaseActivity() {

    companion object {

        /**
         * Intent extra key for the initial keyword; start only puts it when the keyword is
         * non-empty.
         */
        private const val KEY_KEYWORD = "params_key_word"
        /**
         * Type value stored with every history row and used to filter reads and deletes, so this
         * screen's rows are kept apart from rows of other types in the same table.
         */
        const val SEARCH_TYPE = 1

        @JvmStatic
        fun start(context: Context, keyword: String = "") {
            val intent = Intent(context, SearchDoctorV2Activity::class.java)
            if (!TextUtils.isEmpty(keyword)) {
                intent.putExtra(KEY_KEYWORD, keyword)
            }
            context.startActivity(intent)
        }
    }

    private val tvCancel: TextView by bindView(R.id.tv_cancel)
    private val etSearch: EditText by bindView(R.id.et_search)
    private val ivDeleteHistory: ImageView by bindView(R.id.iv_delete_history)
    private val tvLastSearch: TextView by bindView(R.id.last_search)
    private val rvLatelySearch: RecyclerView by bindView(R.id.rv_lately_search)
    private val rvResult: RecyclerView by bindView(R.id.rv_search_result)
    private val viewSearchHistory: View by bindView(R.id.layout_search_history)
    private val smartRefreshLayout: SmartRefreshLayout by bindView(R.id.smartRefreshLayout)
    private val emptyView: EmptyView by bindView(R.id.mEmptyView)
    private val ivDeleteInput: ImageView by bindView(R.id.ivDeleteInput)

    /**
     * 1-based number of the next page to request; refresh, IME search and history taps reset it to
     * 1, and load-more increments it.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Fallback search key used when the input box is blank; it starts from the Intent extra and is
     * replaced by the key after each successful request.
     */
    private var keyword = ""
    private lateinit var searchDoctorAdapter: SearchDoctorV2Adapter
    /**
     * Backing list handed to searchDoctorAdapter; it is changed in place and then the adapter is
     * notified.
     */
    private val doctorList = mutableListOf<DoctorInfoV2Bean>()
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    /**
     * Backing list for searchHistoryAdapter, refilled on every database emission.
     */
    private val historyList = mutableListOf<DoctorEntity>()
    /**
     * Read when the activity object is built; onCreate replaces an empty value with "0", so
     * history reads and writes always carry a non-empty user id.
     */
    var uid: String = UserSession.getUserId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // This must run before initView, because the history query and the history writes use uid.
        if (TextUtils.isEmpty(uid)) {
            uid = "0"
        }
        keyword = intent.getStringExtra(KEY_KEYWORD) ?: ""
        initView()
    }

    /**
     * Deleting any row with the same type, key and user before inserting keeps a single row per
     * key for this user. The work runs on the io scheduler, and the disposable is registered with
     * addDisposable.
     */
    private fun saveHistory(key: String) {
        val disposable = Observable.create(object : ObservableOnSubscribe<Unit> {
            override fun subscribe(it: ObservableEmitter<Unit>) {
                val orderDao = AppDatabase.getDatabase(this@SearchDoctorV2Activity).orderDao
                orderDao.deleteByKey(SEARCH_TYPE, key, uid)
                orderDao.insert(DoctorEntity(
                        searchKey = key,
                        searchType = SEARCH_TYPE,
                        userId = uid
                ))
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(IgnoreResultConsumer.instance)
        addDisposable(disposable)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initView() {
        setStatusBarColor(R.color.color_ffffff, true)
        // Message shown when the first page comes back with no doctors.
        emptyView.emptyMsg = "\u6682\u672a\u627e\u5230\u7b26\u5408\u6761\u4ef6\u7684\u7ed3\u679c"
        // When launched with a keyword, the screen fills the box, puts the cursor at the end and
        // searches at once.
        if (!TextUtils.isEmpty(keyword)) {
            etSearch.setText(keyword)
            etSearch.setSelection(keyword.length)
            searchDoctors()
        }

        // Tapping a result opens that doctor's homepage, passing doctor_id as a string.
        searchDoctorAdapter = SearchDoctorV2Adapter(doctorList) { data, _ ->
            DoctorHomepageV2Activity.start(this, data.doctor_id.toString())
        }
        rvResult.adapter = searchDoctorAdapter

        // Tapping a history entry copies its key into the box and restarts at page 1; because the
        // box is now non-empty, searchDoctors uses this key rather than keyword.
        searchHistoryAdapter = SearchHistoryAdapter(historyList) {
            etSearch.setText(it.searchKey)
            etSearch.setSelection(it.searchKey.length)
            page = 1
            searchDoctors()
        }
        rvLatelySearch.adapter = searchHistoryAdapter

        // Observes up to 10 history rows for this type and user. Each database change re-runs this
        // block, so saveHistory and clear-all show up in the list without a manual reload. The
        // delete icon and the label are hidden together while the list is empty.
        AppDatabase.getDatabase(this).orderDao.getSearchHistory(SEARCH_TYPE, 10, uid).observe(this, Observer<List<DoctorEntity>> {
            historyList.clear()
            historyList.addAll(it)
            searchHistoryAdapter.notifyDataSetChanged()
            if (historyList.isEmpty()) {
                ivDeleteHistory.visibility = View.GONE
                tvLastSearch.visibility = View.GONE
            } else {
                ivDeleteHistory.visibility = View.VISIBLE
                tvLastSearch.visibility = View.VISIBLE
            }
        })
        initListeners()
        etSearch.requestFocus()
        // Clearing the box fires afterTextChanged with length 0, which swaps back to the history
        // panel.
        ivDeleteInput.setOnClickListener {
            etSearch.setText("")
        }
    }

    private fun initListeners() {
        // After starting a search the listener returns false, so the action is not reported as
        // consumed.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                searchDoctors()
            }
            false
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only an emptied box changes the panels; typing alone never starts a search.
                if (p0?.length == 0) {
                    smartRefreshLayout.visibility = View.GONE
                    viewSearchHistory.visibility = View.VISIBLE
                }
            }
        })
        tvCancel.setOnClickListener {
            finish()
        }

        ivDeleteHistory.setOnClickListener {
            DialogHelper2.showDialog(this, "\u6e05\u9664\u5168\u90e8\u67e5\u8be2\u8bb0\u5f55",
                    ok = "\u786e\u5b9a", cancel = "\u53d6\u6d88") {
                // Deletes every history row of this type for this user on the io scheduler; the
                // history observer then empties the list and hides the header.
                val disposable = Observable.create(object : ObservableOnSubscribe<Unit> {
                    override fun subscribe(it: ObservableEmitter<Unit>) {
                        AppDatabase.getDatabase(this@SearchDoctorV2Activity).orderDao.deleteByType(SEARCH_TYPE, uid)
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(IgnoreResultConsumer.instance)
                addDisposable(disposable)
            }
        }

        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page number is incremented before the request, so the next page is fetched.
                page += 1
                searchDoctors()
            }
        })
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                page = 1
                searchDoctors()

            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun searchDoctors() {
        // Example: input "  heart " gives "heart"; a blank box with an earlier keyword "heart"
        // also gives "heart"; if both are blank, a toast is shown and no request is made.
        var key = etSearch.text.toString().trim()
        if (TextUtils.isEmpty(key)) {
            key = keyword
        }
        if (TextUtils.isEmpty(key)) {
            ToastUtils2.showShortToastReuse("\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9")
            return
        }
        // A LinkedHashMap keeps the parameters in insertion order; is_search_show is always sent
        // as "1".
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["page"] = page
        params["pagesize"] = pageSize
        params["is_search_show"] = "1"
        if (!TextUtils.isEmpty(key)) {
            params["keyword"] = key
        }
        // The loading indicator is shown only for page 1. In onFinally, both the refresh and
        // load-more animations are stopped and the key is saved to history.
        RC.PIHS().create(DoctorApi::class.java).listDoctors(params).executeInActivityOrFragment(activity = this,
                showLoading = page == 1,
                onResponse = {
                    if (page > 1) {
                        page -= 1
                    }
                },
                onFinally = {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    saveHistory(key)
                },
                onSuccess = { response: HttpResponse<List<DoctorInfoV2Bean>> ->
                    if (page == 1) {
                        // Page 1 replaces the results, shows the results panel instead of history,
                        // and shows the empty view when no data came back; later pages only
                        // append.
                        doctorList.clear()
                        smartRefreshLayout.visibility = View.VISIBLE
                        viewSearchHistory.visibility = View.GONE
                        emptyView.visibility = if (response.data.size == 0) View.VISIBLE else View.GONE
                    }
                    doctorList.addAll(response.data!!)
                    keyword = key
                    searchDoctorAdapter.notifyDataSetChanged()
                    if (page == 1) {
                        // A fresh search jumps back to the top of the list.
                        rvResult.scrollToPosition(0)
                    }
                    DensityUtils.hideSoftKeyboard(etSearch)
                })
    }

    // Consumer that ignores the emitted result
    private class IgnoreResultConsumer : Consumer<Unit> {
        /**
         * Does nothing; both subscriptions do their database work inside subscribe and never rely
         * on an emitted value.
         */
        override fun accept(value: Unit?) {

        }

        companion object {
            /**
             * Single shared instance used by both database subscriptions.
             */
            val instance: IgnoreResultConsumer = IgnoreResultConsumer()
        }
    }
}
