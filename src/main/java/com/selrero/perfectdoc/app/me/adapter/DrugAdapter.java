/*
 * Binds a list of ProductBean items into RecyclerView rows inflated from adapter_drugs_item. Each
 * row shows the product name, an optional spec line, the usage text and a quantity label.
 */
package com.selrero.perfectdoc.app.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.me.bean.ProductBean;

import java.util.List;

public class DrugAdapter extends RecyclerView.Adapter<DrugAdapter.DrugViewHolder> {
    /**
     * This is a reference to the caller's list, not a copy. Changes to that list reach the screen
     * only after the adapter is notified.
     */
    private List<ProductBean> products;
    public DrugAdapter(List<ProductBean> products) {
        this.products = products;
    }
    @Override
    public void onBindViewHolder(@NonNull DrugViewHolder holder, int position) {
        ProductBean product = products.get(position);
        holder.nameText.setText(product.getOrder_product_name());
        // The spec row is hidden when the dosage form is null or empty. The other branch must set
        // VISIBLE explicitly, because a recycled holder may still be GONE from an earlier row.
        if(product.getOrder_products_dosage_form() != null && !product.getOrder_products_dosage_form().isEmpty()){
            // The dosage form is shown after a fixed label prefix.
            holder.specText.setText("规格："+product.getOrder_products_dosage_form());
            holder.specText.setVisibility(View.VISIBLE);
        }else{
            holder.specText.setVisibility(View.GONE);
        }
        holder.usageText.setText(product.getDosage());
        // The quantity is shown with an x in front, so a count of 3 renders as x3.
        holder.numText.setText("x"+product.getOrder_products_num());
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public DrugViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_drugs_item,parent,false);
        return new DrugViewHolder(v);
    }

    /**
     * Holds the four TextViews, looked up once per inflated row, so that binding does not repeat
     * findViewById.
     */
    class DrugViewHolder extends RecyclerView.ViewHolder{
        TextView nameText,specText,usageText,numText;
        public DrugViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_drug_name);
            specText = itemView.findViewById(R.id.tv_drug_spec);
            usageText = itemView.findViewById(R.id.tv_drug_usage);
            numText = itemView.findViewById(R.id.tv_drug_num);
        }
    }
}
