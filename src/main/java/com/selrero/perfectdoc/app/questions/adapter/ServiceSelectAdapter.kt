/*
 * Lists service types below a header row and keeps one of them selected. Position 0 is the header,
 * which shows vipTips when it is non-empty. Position n shows questionTypes[n - 1], so
 * selectedIndex and the click tags are list indices, one less than adapter positions. updateData
 * replaces the list, the selection and the tips together. A row tap moves the selection, redraws
 * all rows and passes the chosen id to ServiceSelectListener.
 */
package com.selrero.perfectdoc.app.questions.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.data.bean.QuestionTypeBean
import com.selrero.perfectdoc.utils.DensityUtils

class ServiceSelectAdapter(mMyOnItemClickListener: ServiceSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    var listener:ServiceSelectListener = mMyOnItemClickListener
    /**
     * An index into questionTypes, not an adapter position; 0 preselects the first type.
     */
    private var selectedIndex = 0
    private var questionTypes: List<QuestionTypeBean>? = null
    private var vipTips = ""

    fun updateData(questionTypes: List<QuestionTypeBean>?, selectIndex: Int, vipTips: String){
        this.vipTips = vipTips
        this.selectedIndex = selectIndex
        this.questionTypes = questionTypes
        notifyDataSetChanged()
    }
    private fun setSelectedIndex(position:Int){
        selectedIndex = position
        notifyDataSetChanged()
    }

    fun getSelectedId():String{
        // Returns "" while no list is set; an index outside a set list throws from get.
        return questionTypes?.get(selectedIndex)?.id?:""

    }

    override fun getItemCount(): Int {
        // One extra row for the header: three types give four rows, and a null or empty list
        // leaves only the header.
        return 1+ (questionTypes?.size?:0)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so only position 0 gets the header holder, and a
        // holder is reused only at the position it was created for.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder){
            if (TextUtils.isEmpty(vipTips)){
                holder.vipTipsLayout.visibility = View.GONE
                holder.vipTipsText.text = ""
            }else{
                holder.vipTipsLayout.visibility = View.VISIBLE
                holder.vipTipsText.text = vipTips
            }

        }else if (holder is ViewHolder){
            // Item rows exist only when the list has entries, so the list is set here; row 1 maps
            // to questionTypes[0].
            val bean  = questionTypes!![position-1]
            // Only the first service row shows its top line, and only the last shows its bottom
            // line; with a single type, row 1 shows both.
            if(position == 1){
                holder.topLine.visibility = View.VISIBLE
            }else{
                holder.topLine.visibility = View.GONE
            }
            if(position == itemCount-1){
                holder.bottomLine.visibility = View.VISIBLE
            }else{
                holder.bottomLine.visibility = View.GONE
            }
            // Example: selectedIndex 2 highlights adapter row 3.
            if (position-1 == selectedIndex){
                holder.rightIcon.setImageResource(R.drawable.ic_question2_select)
                holder.layoutView.setBackgroundResource(R.drawable.bg_round_rectangle_ffffff_8dp_border_0078fd)
            }else{
                holder.rightIcon.setImageResource(R.drawable.ic_question2_unselect)
                holder.layoutView.setBackgroundResource(R.drawable.bg_round_rectangle_ffffff_8dp_border_cccccc)
            }
            try {
                // A fee that parses to 0 shows the struck-through price; a fee that fails to parse
                // leaves that view as it was last bound.
                val price = bean.no_directional_fee.toFloat()
                if (price == 0f){
                    holder.deleteLinePriceText.visibility = View.VISIBLE
                }else{
                    holder.deleteLinePriceText.visibility = View.GONE
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }

            bean?.apply {
                holder.levelText.text = issue_type?:""
                holder.feeText.text = no_directional_fee.toString()
                // The click handler uses this list index directly as the new selectedIndex.
                holder.itemView.tag = position-1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0){
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_question2_top_lay, parent, false)
            val topHolder = TopViewHolder(layout)
            val topParams = topHolder.topImage.layoutParams as LinearLayout.LayoutParams
            // The header image height follows the screen width: a 1080 px width gives 1080 / 6.82
            // ≈ 158.4, which is truncated to 158.
            topParams.height = (DensityUtils.getScreenWidth(parent.context).toDouble()/6.82).toInt()
            topHolder.topImage.layoutParams = topParams
            // Closing only hides the tips view; a later rebind, such as the redraw after a
            // selection, shows it again when vipTips is non-empty.
            topHolder.closeLayout.setOnClickListener(TopCloseListener(topHolder))
            return topHolder
        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_service_select_item, parent, false)
            val viewHolder = ViewHolder(view)
            viewHolder.itemView.setOnClickListener {
                // The tag holds the list index from the last bind, so the new selection and the
                // reported id refer to the same entry.
                val position = it.tag as Int
                setSelectedIndex(position)
                val questionTypeBean = questionTypes?.get(position)
                listener.onItemSelected(questionTypeBean?.id?:"")
            }
            // Set once per holder at creation, so binding does not have to repeat it.
            val paint =  viewHolder.deleteLinePriceText.paint
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            return viewHolder
        }
    }

    inner class TopViewHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        val topImage:ImageView = itemView.findViewById(R.id.top_img)
        val vipTipsLayout:RelativeLayout = itemView.findViewById(R.id.vip_tips_lay)
        val vipTipsText:TextView = itemView.findViewById(R.id.vip_tips_tv)
        val closeLayout:LinearLayout = itemView.findViewById(R.id.close_lay)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val levelText:TextView = itemView.findViewById(R.id.hospital_level_tv)
        val feeText:TextView = itemView.findViewById(R.id.consultation_fee_tv)
        val deleteLinePriceText:TextView = itemView.findViewById(R.id.delete_line_price_tv)
        val rightIcon:ImageView = itemView.findViewById(R.id.right_icon_iv)
        val layoutView:LinearLayout = itemView.findViewById(R.id.layout_view)
        val topLine:View = itemView.findViewById(R.id.top_line_view)
        val bottomLine:View = itemView.findViewById(R.id.bottom_line_view)
    }


    interface ServiceSelectListener{
        fun onItemSelected(id:String)
    }


}
