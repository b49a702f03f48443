/*
 * Binds each CommentBean to a review row with a title, creation time, text, star rating and a
 * nested tag list. The title joins location, user name and consultation type. Tags are shown
 * through a fresh CommentTagAdapter per bind, and the nested list is hidden for comments without
 * tags.
 */
package com.selrero.perfectdoc.app.doctor.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.doctor.bean.CommentBean
import com.selrero.perfectdoc.widget.MzRatingBar

class CommentListAdapter(
   val data: List<CommentBean>
) : RecyclerView.Adapter<CommentListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvTitle)
        val createTime: TextView = itemView.findViewById(R.id.tv_create_time)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val ratingBar: MzRatingBar = itemView.findViewById(R.id.RatingBar)
        val tagList: RecyclerView = itemView.findViewById(R.id.rv_tag)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // dh and fdh share the phone-consultation label, and tw and ftw share the image-and-text
        // one; any other type gives an empty string, so the title ends at 评价了.
        val type = when(bean.type){
            "dh" -> "电话咨询"
            "tw" -> "图文咨询"
            "fdh" -> "电话咨询"
            "ftw" -> "图文咨询"
            else -> ""
        }
        // Equal province and city appear once, so 北京 and 北京 give 北京; otherwise they are joined
        // with no separator.
        val location = if (bean.mobile_located_province == bean.mobile_located_city) {
            bean.mobile_located_province
        } else {
            bean.mobile_located_province + bean.mobile_located_city
        }
        holder.title.text = "${location}${bean.user_name}"+"评价了"+type

        holder.createTime.text = bean.created_at
        holder.content.text = bean.content
        // star arrives as text: "4.5" gives 4.5 stars, and an empty or non-numeric value gives 0.
        holder.ratingBar.setStar(bean.star.toFloatOrNull() ?: 0f)
        if (bean.comment_tags.isNullOrEmpty()){
            holder.tagList.visibility = View.GONE
        }else{
            holder.tagList.visibility = View.VISIBLE
            holder.tagList.adapter = CommentTagAdapter(bean.comment_tags)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_comment_list, parent, false)
        return ViewHolder(view)
    }
}
