/*
 * Renders a list of order records as cards, one per record, for a RecyclerView. Each record's
 * numeric status picks the status label, the message line, the text colours and whether the action
 * button shows. The card also shows the patient summary, delivery method, time, amount and a short
 * product list. Row views are recycled, so every bind must overwrite each view property that any
 * status branch changes. The two constructor callbacks get the bound record when the card or the
 * action button is tapped.
 */
package com.selrero.perfectdoc.app.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.order.bean.OptOrderBean
import com.selrero.perfectdoc.app.order.bean.ProductsEntity
import com.selrero.perfectdoc.databinding.ItemAdapterOptOrderBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener

/**
 * The first callback fires when a whole card is tapped. The second fires when the
 * drugsOrderTvImmediately button is tapped, and that button is only visible for statuses 1 and 6.
 */
class OptOrderAdapter(
    val itemClick: (OptOrderBean) -> Unit,
    val itemCancelClick: (OptOrderBean) -> Unit
) : ListAdapter<OptOrderBean, OptOrderAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks compare with ==, so "same item" and "same contents" are one test. A record
         * whose fields changed is treated as a new item replacing the old one, not as the same
         * item updated in place.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OptOrderBean> =
            object : DiffUtil.ItemCallback<OptOrderBean>() {
                override fun areItemsTheSame(oldItem: OptOrderBean, newItem: OptOrderBean): Boolean = oldItem == newItem
                override fun areContentsTheSame(oldItem: OptOrderBean, newItem: OptOrderBean): Boolean = oldItem == newItem
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // Restores the label background captured when the holder was created. Only the fallback
        // branch replaces it, and without this reset a recycled holder would keep that background
        // on later orders of any status.
        binding.drugsOrderTvType.background = holder.defaultTypeBackground
        // Every branch sets the message text, both text colours and the visibility of the action
        // button and its divider. Whatever a recycled row showed last is therefore overwritten.
        when (item.status) {
            1 -> {//待付款
                binding.drugsOrderTvFinish.text = "等待患者付款！"
                binding.drugsOrderTvType.text = "待付款"
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                // Status 1 is one of the two states where the action button and its divider view
                // are shown.
                binding.drugsOrderTvImmediately.visibility = View.VISIBLE
                binding.splitViewTwo.visibility = View.VISIBLE
            }
            2 -> {//待发货
                binding.drugsOrderTvFinish.text = "等待药房配药发货！"
                binding.drugsOrderTvType.text = "待发货"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                // Statuses 2, 3, 4, 5 and 7, and the fallback, hide the button and divider so a
                // recycled row from status 1 or 6 does not keep them.
                binding.drugsOrderTvImmediately.visibility = View.GONE
                binding.splitViewTwo.visibility = View.GONE
            }
            3 -> {//待收货
                binding.drugsOrderTvFinish.text = "等待患者签收药品！"
                binding.drugsOrderTvType.text = "待收货"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                binding.drugsOrderTvImmediately.visibility = View.GONE
                binding.splitViewTwo.visibility = View.GONE
            }
            4 -> {//已完成
                binding.drugsOrderTvFinish.text = "患者已签收药品！"
                binding.drugsOrderTvType.text = "已完成"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_01B488
                    )
                )
                binding.drugsOrderTvImmediately.visibility = View.GONE
                binding.splitViewTwo.visibility = View.GONE
            }
            5 -> {//已关闭
                // close_type is a string code. Values "1" to "5" each choose a different closing
                // reason for the message line.
                when (item.close_type) {
                    "1" -> {
                        binding.drugsOrderTvFinish.text = "已取消用药，订单已关闭！"
                    }
                    "2" -> {
                        binding.drugsOrderTvFinish.text = "退款成功，订单已关闭！"
                    }
                    "3" -> {
                        binding.drugsOrderTvFinish.text = "药师审核不通过，订单已关闭！"
                    }
                    "4" -> {
                        binding.drugsOrderTvFinish.text = "处方医生审核不通过，订单已关闭！"
                    }
                    "5" -> {
                        binding.drugsOrderTvFinish.text = "处方医生超时未审核，订单已关闭！"
                    }

                }
                // The label and grey colours are set for every close_type, including codes outside
                // "1" to "5".
                binding.drugsOrderTvType.text = "已关闭"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvImmediately.visibility = View.GONE
                binding.splitViewTwo.visibility = View.GONE
            }
            // 待审核
            6 -> {//待审核
                // wait_verifty_type is compared as a string. "1" and "2" choose which reviewer the
                // message says is pending.
                if ("1" == item.wait_verifty_type) {

                    binding.drugsOrderTvFinish.text = "等待处方医生审核"
                } else if ("2" == item.wait_verifty_type) {
                    binding.drugsOrderTvFinish.text = "等待药师审核"
                }
                binding.drugsOrderTvType.text = "待审核"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_fa6400
                    )
                )
                // Status 6 shows the action button and divider, like status 1.
                binding.drugsOrderTvImmediately.visibility = View.VISIBLE
                binding.splitViewTwo.visibility = View.VISIBLE
            }
            7 -> {//待自取
                binding.drugsOrderTvFinish.text = "等待患者到店取药！"
                binding.drugsOrderTvType.text = "待自取"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvImmediately.visibility = View.GONE
                binding.splitViewTwo.visibility = View.GONE
            }
            else -> {
                binding.drugsOrderTvFinish.text = "退款成功，订单已关闭！"
                binding.drugsOrderTvType.text = "已关闭"
                binding.drugsOrderTvFinish.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvType.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                binding.drugsOrderTvType.setBackgroundResource(R.drawable.shape_circle_angle_top_left_1a222222_100)
                binding.drugsOrderTvImmediately.visibility = View.GONE
                binding.splitViewTwo.visibility = View.GONE

            }
        }
        // Codes "1" and "2" both map to the same express-delivery text, and "3" maps to in-store
        // pickup. Null or any other value shows "-".
        var delivery = when (item.delivery_type) {
            "1" -> "快递配送"
            "2" -> "快递配送"
            "3" -> "到店自取"
            else -> "-"
        }
        // Codes "1" and "2" are compared as strings. Anything else, including null, shows the
        // unknown-sex text.
        var sex = if ("1" == item.patient_sex) {
            "男"
        } else if ("2" == item.patient_sex) {
            "女"
        } else {
            "未知"
        }
        // If the age already holds a unit (year, month or day), it is shown as given. Otherwise
        // the year unit is appended, for example "5" becomes "5岁" and "3月" stays "3月".
        if (item.patient_age.contains("岁") || item.patient_age.contains("月") || item.patient_age.contains("天")) {
            binding.drugsOrderTvUser.text = "${item.patient_name} ${sex} ${item.patient_age}"
        } else {
            binding.drugsOrderTvUser.text = "${item.patient_name} ${sex} ${item.patient_age}岁"
        }
        binding.drugsOrderTvTime.text = "${item.create_time}"
        binding.drugsOrderTvWay.text = "$delivery"
        // The amount is printed after a ¥ sign exactly as stored, with no number formatting.
        binding.drugsOrderTvMoney.text = "¥${item.amount}"
        val products = item.products
        val drugsLinearLayout = binding.drugsOrderLlDrugsList
        // Rebuilds the product rows on every bind because the container belongs to a recycled
        // holder.
        addProductViews(products, drugsLinearLayout)
        // Both listeners are set again on each bind so their lambdas capture the record at this
        // position, not one from an earlier bind.
        holder.itemView.noFastClickListener {
            itemClick(item)
        }
        binding.drugsOrderTvImmediately.noFastClickListener {
            itemCancelClick(item)
        }
    }

    /**
     * Fills the given layout with one inflated row per product, up to three rows. When there are
     * more than three products, a fourth row holding only the ellipsis view is added. An empty
     * list leaves the layout empty.
     */
    private fun addProductViews(list: List<ProductsEntity>, layout: LinearLayout) {
        val inflater = LayoutInflater.from(layout.context)
        // Clears rows from the previous bind. Without this, rows would pile up each time the
        // holder is reused.
        layout.removeAllViews()
        // The overflow case. For example, 7 products give rows for indices 0, 1 and 2 plus an
        // ellipsis row for i = 3, so four rows in total. The rest of the list is never read.
        if (list.size > 3) {
            // 0..3 is inclusive, giving four iterations: three product rows and one ellipsis row.
            for (i in 0..3) {
                val view = inflater.inflate(R.layout.view_drugs_order_item, layout, false)
                val drugsOrderDetailsItemTvNum =
                    view.findViewById<TextView>(R.id.drugs_order_details_item_tv_num)
                val drugsOrderDetailsItemTvCount =
                    view.findViewById<TextView>(R.id.drugs_order_details_item_tv_count)
                val drugsOrderDetailsItemTvName =
                    view.findViewById<TextView>(R.id.drugs_order_details_item_tv_name)
                val ellipsisTv =
                    view.findViewById<TextView>(R.id.ellipsis_tv)
                if (i < 3) {
                    val productsEntity = list[i]
                    drugsOrderDetailsItemTvNum.text = (i + 1).toString()
                    drugsOrderDetailsItemTvName.text = "${productsEntity.product_name} ${productsEntity.product_format} ${productsEntity.business_name}"
                    // The format is price per unit, then quantity with unit. For example, price
                    // 12.5, cover "盒" and sum 2 give "¥12.5/盒*2盒".
                    drugsOrderDetailsItemTvCount.text = "¥${productsEntity.product_price}/${productsEntity.cover}*${productsEntity.product_sum}${productsEntity.cover}"
                    // In the overflow layout the index text is set but then hidden. Only the name
                    // and count lines are visible.
                    drugsOrderDetailsItemTvNum.visibility = View.GONE
                    drugsOrderDetailsItemTvCount.visibility = View.VISIBLE
                    drugsOrderDetailsItemTvName.visibility = View.VISIBLE
                    ellipsisTv.visibility = View.GONE
                } else {
                    // The last row hides all product fields and shows only the ellipsis view.
                    drugsOrderDetailsItemTvNum.visibility = View.GONE
                    drugsOrderDetailsItemTvCount.visibility = View.GONE
                    drugsOrderDetailsItemTvName.visibility = View.GONE
                    ellipsisTv.visibility = View.VISIBLE
                }
                // 将创建的视图添加到线性布局中
                layout.addView(view)
            }
        } else {
            // With three or fewer products each one gets a row. Visibility is not set here, so the
            // freshly inflated layout's defaults apply, and the index number is set to position
            // plus one.
            list.forEachIndexed { index, productsEntity ->
                val view = inflater.inflate(R.layout.view_drugs_order_item, layout, false)
                val drugsOrderDetailsItemTvNum =
                    view.findViewById<TextView>(R.id.drugs_order_details_item_tv_num)
                val drugsOrderDetailsItemTvCount =
                    view.findViewById<TextView>(R.id.drugs_order_details_item_tv_count)
                val drugsOrderDetailsItemTvName =
                    view.findViewById<TextView>(R.id.drugs_order_details_item_tv_name)
                drugsOrderDetailsItemTvNum.text = (index + 1).toString()
                drugsOrderDetailsItemTvName.text = "${productsEntity.product_name} ${productsEntity.product_format} ${productsEntity.business_name}"
                drugsOrderDetailsItemTvCount.text = "¥${productsEntity.product_price}/${productsEntity.cover}*${productsEntity.product_sum}${productsEntity.cover}"
                // 将创建的视图添加到线性布局中
                layout.addView(view)
            }
        }

    }


    /**
     * The constructor is private, so holders are built only through create, which inflates a new
     * item binding for the parent.
     */
    class ViewHolder private constructor(val binding: ItemAdapterOptOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured right after inflation, before any bind changes it. onBindViewHolder reuses this
         * value to undo the fallback branch's background change.
         */
        val defaultTypeBackground = binding.drugsOrderTvType.background
        companion object {
            /**
             * The binding is inflated with attachToParent false because RecyclerView attaches the
             * row itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemAdapterOptOrderBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }


    /**
     * The adapter has a single row type, so viewType is ignored and every holder comes from the
     * same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }


}
