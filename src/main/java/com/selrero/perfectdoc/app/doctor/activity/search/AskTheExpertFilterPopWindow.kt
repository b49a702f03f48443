/*
 * Shows a drop-down popup with a partial shadow that lists four sort options and passes the chosen
 * one to the view model's search. The adapter's callback marks the chosen row as selected, redraws
 * the list, starts a search with that sort value and a label, then closes the popup. The first
 * option sends a fixed filter label as the search text instead of its own title.
 */
package com.selrero.perfectdoc.app.doctor.activity.search

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.adapter.FilterAdapter

@SuppressLint("ViewConstructor")
class AskTheExpertFilterPopWindow(context : Context, private val mAskTheExpertV2ViewModel : AskTheExpertV2ViewModel) : PartShadowPopupView(context) {

    /**
     * Both lateinit fields are assigned only in onCreate, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewFilter : RecyclerView
    private lateinit var mFilterAdapter : FilterAdapter

    override fun getImplLayoutId()  = R.layout.pop_window_ask_expert_filter

    /**
     * The list is built once, on first access in onCreate.
     */
    private val filterDataLazy : List<String> by lazy {
        ArrayList<String>().apply {
            add("默认排序")
            add("接诊人次从多到少")
            add("好评率从高到低")
            add("响应时间从短到长")
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        recyclerViewFilter = findViewById(R.id.recycler_view_filter)
        mFilterAdapter = FilterAdapter(filterDataLazy) { filterTitle, sort ->
            // the default sort option shows the generic filter label
            if(filterTitle == "默认排序"){
                // The same value is used as the selected row and as the search sort, so the row
                // order here also fixes each option's sort value.
                mFilterAdapter.selectedPosition = sort
                // A full redraw updates both the old and the new selected rows.
                mFilterAdapter.notifyDataSetChanged()
                mAskTheExpertV2ViewModel.search(sort = sort, sortText = "筛选")
            }else{
                mFilterAdapter.selectedPosition = sort
                mFilterAdapter.notifyDataSetChanged()
                mAskTheExpertV2ViewModel.search(sort = sort, sortText = filterTitle)
            }
            // The popup closes after every choice.
            dismiss()
        }
        recyclerViewFilter.adapter = mFilterAdapter
    }
}
