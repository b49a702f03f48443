/*
 * Lays out health-record cards plus one trailing "add" card, each a quarter of the screen width
 * less a margin. getItemCount and getItemViewType reserve the position just past currentList for
 * the add card. onCreateViewHolder picks the matching holder, and onBindViewHolder sizes every
 * cell and routes taps to the two callbacks given to the constructor.
 */
package com.selrero.perfectdoc.app.credentials.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.plv.thirdpart.blankj.utilcode.util.ConvertUtils
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import com.selrero.perfectdoc.app.me.bean.HealthRecordBean
import com.selrero.perfectdoc.databinding.ItemVisitPrescribeSelectMedicationAddBinding
import com.selrero.perfectdoc.databinding.ItemVisitPrescribeSelectMedicationBinding
import com.selrero.perfectdoc.utils.ext.noFastClickListener

class VisitSelectMedicationPersonalAdapter(
    val itemClick:(HealthRecordBean)->Unit,
    val itemAddClick:()->Unit
):ListAdapter<HealthRecordBean,RecyclerView.ViewHolder>(diffCallback){

    // One extra trailing item for the "add" entry
    override fun getItemCount(): Int = currentList.size+1

    /**
     * The add card sits at index currentList.size, so with an empty list position 0 is the add
     * card and it is the only cell shown.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == currentList.size) TYPE_ADD else TYPE_ITEM

    /**
     * Computed once, when the adapter is built: screen width minus 70dp, split four ways with
     * integer division. For a 1080px screen at 3x density this is (1080 - 210) / 4 = 217px.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth()- ConvertUtils.dp2px(70f))/4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType== TYPE_ADD) ViewHolderAdd.create(parent) else ViewHolder.create(parent)


    /**
     * Width is forced on both card types so four fit across a row; the holder's existing
     * layoutParams are changed and then set back on the view.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = itemWidth
        }
        when(holder.itemViewType){
            TYPE_ITEM -> {
                // Only item positions reach this branch, and they are all below currentList.size,
                // so getItem stays in range.
                val entity = getItem(position)
                (holder as ViewHolder).binding.tvVisitPrescribePersonalName.text = entity.realname
                holder.binding.tvVisitPrescribePersonalGenderAge.text = "${entity.sexText}${entity.age}"
                // The selected state is read from the bean on each bind, so a recycled card does
                // not keep an earlier selection.
                holder.itemView.isSelected = entity.selected
                holder.itemView.noFastClickListener {
                    itemClick(entity)
                }
            }
            TYPE_ADD ->{
                (holder as ViewHolderAdd).binding
                holder.itemView.noFastClickListener {
                    itemAddClick()
                }
            }
        }

    }

    class ViewHolder private constructor(
        val binding:ItemVisitPrescribeSelectMedicationBinding
    ):RecyclerView.ViewHolder(binding.root){
        companion object{
            fun create(parent:ViewGroup):ViewHolder{
                return ViewHolder(
                    ItemVisitPrescribeSelectMedicationBinding.inflate(
                        LayoutInflater.from(parent.context),parent,false
                    )
                )
            }
        }
    }

    class ViewHolderAdd private constructor(
        val binding:ItemVisitPrescribeSelectMedicationAddBinding
    ):RecyclerView.ViewHolder(binding.root){
        companion object{
            fun create(parent: ViewGroup):ViewHolderAdd{
                return ViewHolderAdd(ItemVisitPrescribeSelectMedicationAddBinding
                    .inflate(LayoutInflater.from(parent.context),parent,false))
            }
        }
    }

    companion object{

        /**
         * Both checks use whole-bean equality, so a record whose selected flag differs in the new
         * list counts as a new item and its card is bound again with the new state.
         */
        val diffCallback = object : DiffUtil.ItemCallback<HealthRecordBean>() {
            override fun areItemsTheSame(oldItem:HealthRecordBean, newItem:HealthRecordBean): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem:HealthRecordBean, newItem: HealthRecordBean): Boolean =
                oldItem == newItem

        }
        /**
         * These values only need to differ from each other; onCreateViewHolder treats any type
         * other than TYPE_ADD as an item card.
         */
        const val TYPE_ITEM = 0x1
        const val TYPE_ADD = 0x2
    }
}
