/*
 * Supplies a single header row for a RecyclerView, inflating item_guidance_top and filling its
 * description TextView with a notice sentence whose bracketed document title is a blue clickable
 * span. Tapping that span opens WebViewActivity on ApiUrls.RISK_NOTICE_URL, using the Activity
 * passed to the constructor as the context.
 */
package com.selrero.perfectdoc.app.guidance.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.http.ApiUrls
import com.selrero.perfectdoc.ui.WebViewActivity
import com.selrero.perfectdoc.utils.SpanUtils

/**
 * 描述：详情头部
 */
class GuidanceDetailTopAdapter(val context: Activity) :
    RecyclerView.Adapter<GuidanceDetailTopAdapter.GuidanceDetailTopViewHolder>() {

    override fun onBindViewHolder(holder: GuidanceDetailTopViewHolder, position: Int) {
        // The spanned text is rebuilt on every bind, so the click handler always uses the
        // adapter's current context.
        SpanUtils.with(holder.descText)
            .append("请您仔细阅读")
            .append("《风险告知及患者知情同意书》")
            .setClickSpan(Color.parseColor("#1e6fff"), false) { WebViewActivity.start(context, ApiUrls.RISK_NOTICE_URL) }
            .append("，如非复诊，我们仅提供医疗咨询服务。继续操作表示您知悉并同意上述告知内容。")
            .create()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuidanceDetailTopViewHolder {
        return GuidanceDetailTopViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_guidance_top, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // The adapter always reports exactly one row, so position is never read when binding.
        return 1
    }

    class GuidanceDetailTopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descText: TextView = itemView.findViewById(R.id.tv_guidance_desc)
    }

}
