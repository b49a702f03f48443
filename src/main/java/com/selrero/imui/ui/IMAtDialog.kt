/*
 * Builds a bottom popup for picking a user to mention from a list. The list it shows is derived
 * from the viewer's role and grouped under letter headers. On create, initView wires the views,
 * adapter and search box, then loadUsers fills selectedUsers, charList and the side letter bar
 * from userDatas. Typing filters selectedUsers into header-less copies. A scroll listener keeps
 * the side bar on the letter of the first visible row, and touching a letter scrolls to that
 * letter's header row. Picking a row passes the item to itemClick and dismisses the popup.
 */
package com.selrero.imui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.selrero.imui.R
import com.selrero.imui.bean.AtUserItem
import com.selrero.imui.singleClick
import com.selrero.imui.widget.IMSideBarView

/**
 * The view is only built in code with a Context, so lint's check for the usual inflation
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class IMAtDialog(
    context: Context, private var userDatas: MutableList<AtUserItem>,
    private val currentUser: AtUserItem,
    val itemClick: (item: AtUserItem) -> Unit
) :
    BottomPopupView(context) {

    private lateinit var etSearch: EditText                 //搜索
    private lateinit var ivDelete: ImageView                //清除图标
    private lateinit var tvNoSearch: TextView               //无法搜索
    private lateinit var ivClose: ImageView                 //关闭
    private lateinit var iMSideBarView: IMSideBarView       // 字母排序
    private lateinit var recyclerView: RecyclerView
    private lateinit var atUserAdapter: AtUserAdapter
    /**
     * The full list for this viewer: pinned users first, then the rest. loadUsers clears and
     * refills it in place, so it must stay the same instance.
     */
    private var selectedUsers: MutableList<AtUserItem> = mutableListOf()
    /**
     * Starts as the same instance as selectedUsers, so it tracks the full list until a search
     * assigns a filtered list; the scroll listener reads rows from it.
     */
    private var displayedUsers: List<AtUserItem> = selectedUsers
    /**
     * Letters in the order their first header row appears; the side bar's data and selected index
     * both use its positions.
     */
    private val charList: MutableList<String?> = mutableListOf()
    /**
     * Used as a set of letters already given a header, so only the first user per letter shows
     * one; a null key is possible.
     */
    private val addedLetters = mutableMapOf<String?, String?>() // 存储已添加的索引字母

    private fun initView() {
        recyclerView = findViewById(R.id.recycler_view)
        etSearch = findViewById(R.id.etSearch)
        ivDelete = findViewById(R.id.ivDelete)
        tvNoSearch = findViewById(R.id.tvNoSearch)
        ivClose = findViewById(R.id.iv_close)
        iMSideBarView = findViewById(R.id.IMSideBarView)
        // The adapter callback hands the tapped item to the caller before the popup closes.
        atUserAdapter = AtUserAdapter { _, imAtPersonBean, _ ->
            itemClick(imAtPersonBean)
            dismiss()
        }
        ivClose.singleClick {
            dismiss()
        }
        // With no animator, submitList swaps lists without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = atUserAdapter
        // 初始化搜索功能
        setupSearch()
    }

    // 设置搜索功能
    private fun setupSearch() {
        // Clearing the text triggers afterTextChanged with an empty query, which restores the full
        // list.
        ivDelete.singleClick {
            etSearch.setText("")
        }
        etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(p0: Editable?) {
                // The empty-result hint is hidden first and shown again only when the new query
                // matches nobody.
                tvNoSearch.visibility = View.GONE
                // 根据搜索内容过滤数据
                if (p0.toString().isEmpty()) {
                    ivDelete.visibility = View.GONE
                    displayedUsers = selectedUsers
                    atUserAdapter.submitList(selectedUsers)
                } else {
                    ivDelete.visibility = View.VISIBLE
                    // The match is a case-sensitive substring test on name and expects every name
                    // to be non-null.
                    val filteredList =
                        selectedUsers.filter { it.name!!.contains(p0.toString()) }
                    // Headers are cleared on copies, not on the shared items, so the full list
                    // keeps its headers when the query is cleared.
                    val temfilteredList = filteredList.map {
                        it.copy().apply { showLetter = "" }
                    }
                    // 如果过滤后列表为空，则显示无法查询的提示
                    if (temfilteredList.isEmpty()) {
                        // 使用SpannableString设置部分文本颜色
                        val fullText = "没有找到\"$p0\"相关成员"
                        val spannableString = SpannableString(fullText)
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#1E6FFF"))
                        // The span starts after the four-character prefix and covers the query
                        // plus its two quote marks. For a query "ab", that is indexes 4 to 8.
                        spannableString.setSpan(
                            colorSpan, 4, 4 + p0!!.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvNoSearch.text = spannableString
                        tvNoSearch.visibility = View.VISIBLE
                        displayedUsers = listOf()
                        atUserAdapter.submitList(listOf())
                    } else {
                        displayedUsers = temfilteredList
                        atUserAdapter.submitList(temfilteredList)
                    }
                }
            }

        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast expects the layout to give the list a LinearLayoutManager.
                val firstVisibleItemPos =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (firstVisibleItemPos != RecyclerView.NO_POSITION) {
                    // A row whose letter is null or missing from charList gives -1, such as a
                    // pinned user; the side bar receives -1 then.
                    val index = charList.indexOf(displayedUsers.getOrNull(firstVisibleItemPos)?.firstLetter)
                    iMSideBarView.setSelectIndex(index)
                }
            }
        })
    }

    // 加载用户数据
    private fun loadUsers() {
        Log.d(TAG, "userDatas->${userDatas.size} ${currentUser.role}")
        // 清空数据
        addedLetters.clear()  // 清空去重记录
        selectedUsers.clear()
        charList.clear()
        when (currentUser.role) {
            "1" -> {
                // Each find pins at most one user per role, the first in userDatas, in the fixed
                // order of this branch.
                userDatas.find { it.role == "2" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "6" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "7" }
                    ?.let { selectedUsers.add(it) }
                // The remaining users are every one whose role is none of "1", "2", "6" or "7".
                // They keep their input order reversed.
                val tempSelectUsers = userDatas.filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .toMutableList()
                tempSelectUsers.reverse()
                // This sets showLetter on the items of userDatas themselves. It expects every
                // firstLetter to be non-null. For example, if the reversed list is Ann, Amy, Bob,
                // Ann and Bob get headers, and charList becomes [A, B].
                tempSelectUsers.forEach {
                    if (!addedLetters.containsKey(it.firstLetter)) {
                        it.showLetter = it.firstLetter!!
                        addedLetters[it.firstLetter] = it.firstLetter
                        charList.add(it.firstLetter)
                    }
                }
                selectedUsers.addAll(tempSelectUsers)
            }

            "2" -> {
                // For role "2", the pinned order is roles "6", "7", then "1".
                userDatas.find { it.role == "6" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "7" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "1" }
                    ?.let { selectedUsers.add(it) }
                val tempSelectUsers = userDatas.filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .toMutableList()
                tempSelectUsers.reverse()
                tempSelectUsers.forEach {
                    if (!addedLetters.containsKey(it.firstLetter)) {
                        it.showLetter = it.firstLetter!!
                        addedLetters[it.firstLetter] = it.firstLetter
                        charList.add(it.firstLetter)
                    }
                }
                selectedUsers.addAll(tempSelectUsers)
            }

            "6" -> {
                // For role "6", no role-"6" user is pinned. The viewer is also dropped from the
                // remaining list by userId.
                userDatas.find { it.role == "2" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "7" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "1" }
                    ?.let { selectedUsers.add(it) }
                val tempSelectUsers = userDatas.filter { it.userId != currentUser.userId }
                    .filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .toMutableList()
                tempSelectUsers.reverse()
                tempSelectUsers.forEach {
                    if (!addedLetters.containsKey(it.firstLetter)) {
                        it.showLetter = it.firstLetter!!
                        addedLetters[it.firstLetter] = it.firstLetter
                        charList.add(it.firstLetter)
                    }
                }
                selectedUsers.addAll(tempSelectUsers)
            }

            "3", "4", "5", "7" -> {
                userDatas.find { it.role == "2" }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "6" }
                    ?.let { selectedUsers.add(it) }
                // Another role-"7" user may be pinned, but never the viewer.
                userDatas.find { it.role == "7" && it.userId != currentUser.userId }
                    ?.let { selectedUsers.add(it) }
                userDatas.find { it.role == "1" }
                    ?.let { selectedUsers.add(it) }
                val tempSelectUsers = userDatas.filter { it.userId != currentUser.userId }
                    .filter { it.role != "1" }
                    .filter { it.role != "2" }
                    .filter { it.role != "6" }
                    .filter { it.role != "7" }
                    .toMutableList()
                tempSelectUsers.reverse()
                // 在遍历和添加时进行去重
                tempSelectUsers.forEach {
                    if (!addedLetters.containsKey(it.firstLetter)) {
                        it.showLetter = it.firstLetter!!
                        addedLetters[it.firstLetter] = it.firstLetter
                        charList.add(it.firstLetter)
                    }
                }
                selectedUsers.addAll(tempSelectUsers)
            }

            else -> {}
        }

        // Null letters are dropped here, but charList keeps them, so its indexes can differ from
        // the side bar's.
        iMSideBarView.setData(charList.filterNotNull())
        atUserAdapter.setViewerRole(currentUser.role)
        atUserAdapter.submitList(selectedUsers)
        iMSideBarView.setOnTouchCharacterListener(object :
            IMSideBarView.OnTouchCharacterListener {
            override fun onCharacterTouched(character: String) {
                // The lookup runs against selectedUsers, not displayedUsers. A -1 result means no
                // row carries that header, and then nothing scrolls.
                val position = selectedUsers.indexOfFirst { it.showLetter == character }
                if (position != -1) {
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )
                }
            }
        })
    }

    // 获取最大高度
    override fun getMaxHeight(): Int {
        // Caps the popup at 80 percent of the screen height. For example, a 2400 px screen gives
        // 1920 px.
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_at
    }

    // 执行初始化
    override fun onCreate() {
        // initView must run first, because loadUsers uses the adapter, list and side bar it
        // assigns.
        initView()
        loadUsers()
    }

    companion object {
        const val TAG = "vTag IMAtDialog"

        fun show(
            context: Context, userDatas: MutableList<AtUserItem>, currentUser: AtUserItem,
            itemClick: (item: AtUserItem) -> Unit
        ) {
            // Each call builds a new dialog, and isDestroyOnDismiss releases it on close.
            // moveUpToKeyboard(false) keeps the popup from shifting when the search box opens the
            // keyboard.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .positionByWindowCenter(true)
                .borderRadius(10f)
                .moveUpToKeyboard(false)
                .borderRadius(8f)
                .asCustom(IMAtDialog(context, userDatas, currentUser, itemClick))
                .show()
        }
    }

}
