/*
 * Shows the finished consultation orders handed over in the launching intent and lets the user end
 * them one at a time. start() packs the list into the intent, and onCreate builds the views before
 * wiring data. A row click stores its position and asks NewChatViewModel to finish that
 * consultation. The observed result then removes the stored row from the list and the adapter.
 */
package com.selrero.perfectdoc.app.im.chatnew

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selrero.perfectdoc.app.im.bean.FinishOrderItem
import com.selrero.perfectdoc.app.im.chatnew.adapter.FinishOrderAdapter
import com.selrero.perfectdoc.databinding.ActivityChoiceFinishOrderBinding
import com.selrero.perfectdoc.repository.ApiResult
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.ext.handleResource
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * 已完成订单选择页面
 */
class FinishOrderActivity : BaseActivity() {

    companion object {

        /**
         * 已完成订单列表
         */
        const val EXTRA_FINISH_ORDER_LIST = "finish_order_list"

        /**
         * @param context The context to start Activity
         * @param finishOrderList 可结单列表
         */
        fun start(context: Context, finishOrderList: ArrayList<FinishOrderItem>) {
            val intent = Intent(context, FinishOrderActivity::class.java)
                .apply {
                    putParcelableArrayListExtra(EXTRA_FINISH_ORDER_LIST, finishOrderList)
                }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityChoiceFinishOrderBinding
    private lateinit var adapter: FinishOrderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChoiceFinishOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Must run after initView, because it uses the lateinit adapter that initView assigns.
        bindData()
    }

    private fun initView() {
        binding.ivClose.noFastClickListener {
            finish()
        }

        // The position is stored before the request so handleViewState knows which row to drop; a
        // null consultId is sent as an empty string.
        adapter = FinishOrderAdapter { item, position ->
            selectedIndex = position
            viewModel.finishConsult(item.consultId.orEmpty())
        }

        binding.rvFinishOrder.adapter = adapter
    }

    /**
     * 已完成订单列表
     */
    private val finishOrderList by lazy {
        // Read once, on first access; it is null when the intent carries no such extra.
        intent.getParcelableArrayListExtra<FinishOrderItem>(EXTRA_FINISH_ORDER_LIST)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData() {
        adapter.submitList(finishOrderList)
        viewModel.finishConsultResult().observe(this) {
            handleViewState(it)
        }
    }

    private val viewModel by viewModels<NewChatViewModel>()

    /**
     * 当前选中的订单位置
     */
    private var selectedIndex = -1

    private fun handleViewState(viewState: ApiResult<Boolean>) {
        handleResource(viewState) {
            // -1 means no row has been clicked yet, so a result arriving then removes nothing.
            if (selectedIndex == -1) {
                return@handleResource
            }
            // Removing from the list and notifying at the same index keeps the list and the
            // adapter's rows aligned.
            finishOrderList?.removeAt(selectedIndex)
            adapter.notifyItemRemoved(selectedIndex)
        }
    }

}
