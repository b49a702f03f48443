/*
 * Renders a RecyclerView of drug products and opens a product page in WebViewActivity when a row
 * is tapped. Each row shows a title, a price, a rounded thumbnail and an availability label.
 * onCreateViewHolder inflates a row, and DrugsViewHolder looks up its five views once.
 * onBindViewHolder fills them from the DrugsListBean at that position. Each branch of the price
 * and label logic either sets or hides its view, because rows are reused for other products.
 */
package com.selrero.perfectdoc.app.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.mall.bean.DrugsListBean;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.List;

public class DrugsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DrugsListBean> items;

    public DrugsListAdapter(Context context, List<DrugsListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DrugsViewHolder viewHolder = (DrugsViewHolder) holder;
        if (items != null && items.size() > 0) {
            // Final so the click listener created below can capture this row's bean.
            final DrugsListBean bean = items.get(position);
            viewHolder.titleView.setText(bean.getProduct_title());

            // Price text depends on price_negotiable. "1" shows a consult-pharmacist label and "0"
            // shows the store price with a yuan sign, so "12.50" becomes "¥12.50". Any other
            // value, including null, clears the price text so a recycled row drops a stale price.
            if ("1".equals(bean.getPrice_negotiable())) {
                viewHolder.priceView.setText("咨询药师");
            } else if ("0".equals(bean.getPrice_negotiable())) {
                viewHolder.priceView.setText("¥" + bean.getStore_price());
            } else {
                viewHolder.priceView.setText("");
            }

            //设置图片，圆角角度
            ImageOptions.Builder builder= ImageOptionsPresets.drugIconCompactOptions().cornerRadius(5).url(bean.getHead_pic()).into(viewHolder.iconView);
            // The request starts from a shared preset, overrides the corner radius and url, and
            // targets this row's icon. The loader then fetches head_pic into that icon.
            ImageLoader.load(context, builder.build());

            viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The page url joins ApiUrls.mShouBase, the product id and a fixed store_id
                    // query. For example, product_id "1024" gives mShouBase +
                    // "product/1024.html?store_id=gS3gI", and a null id gives "product/null.html".
                    String url = ApiUrls.mShouBase + "product/" + bean.getProduct_id() + ".html?store_id=gS3gI";
                    intent.putExtra("url", url);
                    // No new-task flag is added, so context should be an Activity for this start
                    // to succeed.
                    context.startActivity(intent);
                }
            });

            // The off-shelf label ("已下架") is checked first and wins over stock, so a delisted item
            // with stock still shows it. Quantity is compared as text. Null, "" or "0" show the
            // sold-out label ("已售罄"), while "0.0" or "-1" count as in stock and hide the label.
            if ("-1".equals(bean.getLine_status())) {
                viewHolder.promptView.setText("已下架");
                viewHolder.promptView.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(bean.getQuantity()) || "0".equals(bean.getQuantity())) {
                viewHolder.promptView.setText("已售罄");
                viewHolder.promptView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.promptView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DrugsViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_drugs_list_item_layout, parent, false));
    }

    private class DrugsViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView promptView;
        private TextView priceView;
        private ImageView iconView;
        private RelativeLayout contentLayout;

        public DrugsViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.adapter_drugs_list_item_rl_content);
            titleView = itemView.findViewById(R.id.adapter_drugs_list_item_tv_title);
            iconView = itemView.findViewById(R.id.adapter_drugs_list_item_icon);
            promptView = itemView.findViewById(R.id.adapter_drugs_list_item_tv_prompt);
            priceView = itemView.findViewById(R.id.adapter_drugs_list_item_tv_price);
        }
    }
}
