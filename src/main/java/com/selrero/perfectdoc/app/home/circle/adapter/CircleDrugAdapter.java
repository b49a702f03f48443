/*
 * Fills an AdapterView with drug rows for a circle dialog, one row per entry of the list given to
 * the constructor. The list is kept by reference, not copied. Each row shows a name, a price whose
 * currency sign is drawn smaller, and a rounded thumbnail. Tapping the buy label logs an analytics
 * event with the product id and opens WebViewActivity on the drug's link. Row views are recycled,
 * with their DrugViewHolder stored in the view's tag.
 */
package com.selrero.perfectdoc.app.home.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.data.bean.home.CircleDetailsBean;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleDrugAdapter extends BaseAdapter {
    private Context context;
    private List<CircleDetailsBean.CircleDetailsDrugsBean> drugs;

    /**
     * This field is reassigned on every getView call, so it only ever refers to the row bound most
     * recently. The click listener reads the local drug instead of this field.
     */
    private DrugViewHolder holder;

    public CircleDrugAdapter(Context context, List<CircleDetailsBean.CircleDetailsDrugsBean> drugs) {
        this.context = context;
        this.drugs = drugs;
    }

    @Override
    public int getCount() {
        // The drug list must be non-null, because size is called on it directly.
        return drugs.size();
    }

    @Override
    public Object getItem(int position) {
        return drugs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with no parent. Its root layout parameters come from the list
            // when the row is attached.
            convertView = View.inflate(context, R.layout.item_dialog_circle_drug, null);
            holder = new DrugViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder saved in its tag, so views are not looked up again.
            holder = (DrugViewHolder) convertView.getTag();
        }
        CircleDetailsBean.CircleDetailsDrugsBean drug = drugs.get(position);
        holder.nameTextView.setText(drug.getCn_comm_name());
        // For example, a store price of 29.9 gives "¥29.9". The span below covers only index 0 to
        // 1, which is the "¥", and draws it at 10 dp; the true argument selects dip units.
        String price = "¥" + drug.getStore_price();
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(10, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.priceTextView.setText(spannableString);
        ImageLoader.load(context, ImageOptions.builder().url(drug.getHead_pic_url())
                .circleCrop(false)
                .placeholder(R.drawable.ic_edu_center_bottom__default)
                .error(R.drawable.ic_edu_center_bottom__default)
                .cornerRadius(10)
                .into(holder.iconImageView).build());
        // The listener is replaced on each bind, so a recycled row always opens the drug at its
        // current position, captured through the local drug.
        holder.buyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,  Object> map = new HashMap<>();
                // The analytics payload carries the product id under the key merchandiseID.
                map.put("merchandiseID", drug.getProduct_id());
                MobclickAgent.onEventObject(context, "click_circle_content_popview_merchandise", map);
                // The drug's link is passed to WebViewActivity as the "url" extra.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", drug.getLink());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private static class DrugViewHolder {
        ImageView iconImageView;
        TextView nameTextView, priceTextView, buyTextView;

        public DrugViewHolder(View converView) {
            iconImageView = (ImageView) converView.findViewById(R.id.item_dialog_circle_drug_iv_icon);
            nameTextView = (TextView) converView.findViewById(R.id.item_dialog_circle_drug_tv_name);
            priceTextView = (TextView) converView.findViewById(R.id.item_dialog_circle_drug_tv_money);
            buyTextView = (TextView) converView.findViewById(R.id.item_dialog_circle_drug_tv_buy);
        }
    }
}
