/*
 * Binds drug entries to list rows and routes taps on a row or its add button to one callback. Rows
 * are diffed with DIFF_CALLBACK, and submitList copies the incoming list before passing it on.
 * Each bind first resets views that a recycled row may have changed. It then builds the title
 * span, the indication line, the stock styling and the price from the DrugInfoBean, and sets the
 * click handlers last. The add button compares number against quantity before calling back.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.credentials.bean.DrugInfoBean
import com.selrero.perfectdoc.databinding.ItemDrugsListLayoutBinding
import com.selrero.perfectdoc.ui.BaseActivity
import com.selrero.perfectdoc.utils.SpanUtils
import com.selrero.perfectdoc.utils.ext.noFastClickListener
import com.selrero.perfectdoc.utils.ToastUtils
import com.selrero.yx_imageloader.ImageLoader
import com.selrero.yx_imageloader.ImageRequestBuilder

//药品列表
class DrugListAdapter(
    private val activity: BaseActivity,
    val click: (View, DrugInfoBean, Int) -> Unit //点击事件回调
) : ListAdapter<DrugInfoBean, DrugListAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType:
        Int
    ): ViewHolder {
        return ViewHolder.create(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val context = holder.itemView.context
        val pInfo = getItem(i);
        val viewBinding = holder.binding
        // Rows are recycled, so the add button and the number control are reset to their default
        // visibility on every bind.
        viewBinding.itemAddDrugTv.setVisibility(View.VISIBLE)
        viewBinding.itemNumControlCl.setVisibility(View.GONE)

        ImageLoader.load(
            context,
            ImageRequestBuilder.builder()
                .url(pInfo.headPic)
                .imageView(viewBinding.itemPicIv)
                .build()
        )
        val controllerBuilder =
            SpanUtils.with(viewBinding.itemTitleTv)

         // Reset before the type switch so only a type 4 item shows the layer; otherwise a row
         // recycled from a type 4 item would keep it.
         viewBinding.ivChufangDrugLayer.setVisibility(View.GONE)

        // Types 1, 2 and 4 each put a different icon and a 4dp gap before the title; any other
        // type, including null, gives text only.
        when (pInfo.chufangType) {
            "1" -> {
                controllerBuilder
                    .appendImage(
                        R.drawable.ic_yl_drugs_list_un_chufang_icon,
                        ImageSpan.ALIGN_CENTER
                    )
                    .appendSpace(SizeUtils.dp2px(4f))
            }

            "2" -> {
                controllerBuilder
                    .appendImage(
                        R.drawable.ic_yl_drugs_list_un_chufang_green_icon,
                        ImageSpan.ALIGN_CENTER
                    )
                    .appendSpace(SizeUtils.dp2px(4f))
            }

            "4" -> {
                controllerBuilder
                    .appendImage(
                        R.drawable.ic_yl_drugs_list_chufang_icon,
                        ImageSpan.ALIGN_CENTER
                    )
                    .appendSpace(SizeUtils.dp2px(4f))
                viewBinding.ivChufangDrugLayer.setVisibility(View.VISIBLE) //处方图层开启
            }
        }
        // The fields are joined with single spaces, and create() writes the finished span into
        // itemTitleTv.
        controllerBuilder.append(
            pInfo.productTitle + " " + pInfo.format + " " +
                    pInfo.businessName
        ).create()

        // The label depends on the type: 3 or 0 gives 产品说明：, and anything else, null included,
        // gives 适应症：. An empty or null indication hides the line.
        if (!pInfo.indication.isNullOrEmpty()) {
            viewBinding.itemDrugIndicationTv.setVisibility(View.VISIBLE)
            viewBinding.itemDrugIndicationTv
                .setText(
                    //适应症
                    if (null != pInfo.chufangType &&
                        ("3" == pInfo.chufangType || "0" == pInfo.chufangType)
                    )
                        "产品说明：" + pInfo.indication
                    else "适应症：" + pInfo.indication
                )
        } else {
            viewBinding.itemDrugIndicationTv.setVisibility(View.GONE)
        }


        //库存(0为无库存，其他为有库存)
        if (pInfo.quantity.isNullOrEmpty() || "0" == pInfo.quantity || "null" == pInfo.quantity) {
            // Empty, null, 0 or the literal text null count as out of stock, giving a grey add
            // button and a visible shadow. Any other value gives the blue button and hides the
            // shadow.
            viewBinding.itemAddDrugTv.helper.setTextColorNormal(Color.WHITE)
            viewBinding.itemAddDrugTv.helper.setBackgroundColorNormal(
                ContextCompat.getColor(context, R.color.color_d0d0d0)
            )
            viewBinding.shadowTv.setVisibility(View.VISIBLE)
        } else {
            viewBinding.itemAddDrugTv.helper.setTextColorNormal(Color.WHITE)
            viewBinding.itemAddDrugTv.helper.setBackgroundColorNormal(
                ContextCompat.getColor(context, R.color.color_1e6fff)
            )
            viewBinding.shadowTv.setVisibility(View.GONE)
        }

        // Quantity and cover are joined with no separator, so a quantity of 12 gives 库存：剩余 12
        // followed directly by the cover text.
        viewBinding.itemQuantityTv.setText("库存：剩余 " + pInfo.quantity + pInfo.cover)
        viewBinding.itemPriceTv.setText(if (pInfo.storePrice == null) "" else pInfo.storePrice)

        viewBinding.root.noFastClickListener {
            // The clicked view is passed so the callback can tell a row tap from an add tap. The
            // index i is the position captured at bind time.
            click(viewBinding.root, pInfo, i)
        }
        viewBinding.itemAddDrugTv.noFastClickListener {
            // Missing or non-numeric values fall back to 1. Example: number 3 against quantity 2
            // shows the toast and skips the callback. A quantity of 0 blocks a number of 1 or
            // more, while an unparsable quantity counts as 1.
            val addNun: Int = pInfo.number?.toIntOrNull() ?: 1
            val quantity: Int =
                pInfo.quantity?.toIntOrNull() ?: 1
            if (addNun > quantity) {
                ToastUtils.show("库存不足")
                return@noFastClickListener
            }
            click(viewBinding.itemAddDrugTv, pInfo, i)
        }
    }

    override fun submitList(list: MutableList<DrugInfoBean>?) {
        // ListAdapter ignores a submission of the same list instance, so copying lets a caller
        // change and resubmit its own list and still get a diff. Null clears the list.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    class ViewHolder private constructor(val binding: ItemDrugsListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so the layout params are resolved.
                val binding = ItemDrugsListLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DrugInfoBean> =
            object : DiffUtil.ItemCallback<DrugInfoBean>() {
                override fun areItemsTheSame(
                    oldItem: DrugInfoBean,
                    newItem: DrugInfoBean
                ): Boolean {
                    // Item identity is DrugInfoBean equality, so an item that compares unequal is
                    // treated as removed and reinserted rather than changed in place.
                    return oldItem == newItem
                }


                override fun areContentsTheSame(
                    oldItem: DrugInfoBean,
                    newItem: DrugInfoBean
                ): Boolean {
                    // This is only reached for items that are already equal, so it returns true
                    // whenever it is called.
                    return oldItem == newItem
                }
            }
    }
}
