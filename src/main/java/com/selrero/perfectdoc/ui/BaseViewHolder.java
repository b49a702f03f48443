/*
 * Wraps a RecyclerView item view and offers chainable helpers that find a child by id and set its
 * image, text, color, visibility, click listener, checked state or nested list. Each helper looks
 * the id up again from the item root, casts it to the expected widget type and returns this, so an
 * adapter can chain several calls in one bind.
 */
package com.selrero.perfectdoc.ui;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

public class BaseViewHolder extends RecyclerView.ViewHolder {

	private View rootView;
	public BaseViewHolder(View itemView) {
		super(itemView);
		this.rootView = itemView;
	}
	/**
	 * The result is cast to whatever type the caller assigns. An id of another widget type fails
	 * with ClassCastException at the call site, and an id missing from the item gives null.
	 */
	public <T extends View> T findView(int id) {
		return this.rootView.findViewById(id);
	}

	/**
	 * Fills the caller's builder with the crop mode, the URL, a fixed radius of 8 and the target
	 * view, then hands the built options to ImageLoader.
	 */
	public BaseViewHolder loadRoundedImage(int id, boolean centerCrop, String url, Context context, ImageOptions.Builder builderDefault) {
		ImageView imageView = (ImageView)findView(id);
		ImageOptions options = builderDefault
				.setCenterCrop(centerCrop)
				.setUrl(url)
				.setRadius(8)
				.setTarget(imageView)
				.build();
		ImageLoader.load(context, options);
		return this;
	}

	public BaseViewHolder setImageRes(int id, int res) {
		ImageView imageView = (ImageView)this.findView(id);
		imageView.setImageResource(res);
		return this;
	}

	public BaseViewHolder setTextColor2(int id, int color) {
		TextView textView = (TextView)this.rootView.findViewById(id);
		textView.setTextColor(color);
		return this;
	}

	public BaseViewHolder setText2(int id, String value) {
		TextView textView = (TextView)this.rootView.findViewById(id);
		textView.setText(value);
		return this;
	}

	public BaseViewHolder setSpannableText(int id, SpannableString value) {
		TextView textView = (TextView)this.rootView.findViewById(id);
		textView.setText(value);
		return this;
	}

	public BaseViewHolder setOnClickListener2(int id, View.OnClickListener listener) {
		View item = this.findView(id);
		item.setOnClickListener(listener);
		return this;
	}
	public BaseViewHolder setIconWithText(int id, String text, int res) {
		ImageView imageView = (ImageView)this.findView(id);
		return this;
	}

	public BaseViewHolder setBackgroundRes(int id, int res) {
		View item = this.findView(id);
		item.setBackgroundResource(res);
		return this;
	}

	/**
	 * Same as loadRoundedImage but sets no radius on the builder.
	 */
	public BaseViewHolder loadImage(int id, boolean centerCrop, String url, Context context, ImageOptions.Builder builderDefault) {
		ImageView imageView = (ImageView)this.findView(id);
		ImageOptions options = builderDefault.setCenterCrop(centerCrop).setUrl(url).setTarget(imageView).build();
		ImageLoader.load(context, options);
		return this;
	}

    public BaseViewHolder setVisible(int id, boolean visible) {
        View item = this.findView(id);
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        item.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

	public BaseViewHolder setBackgroundColor2(int id, int color) {
		View item = this.findView(id);
		item.setBackgroundColor(color);
		return this;
	}

	public BaseViewHolder setChecked2(int id, boolean checked) {
    	CheckBox checkBox = (CheckBox) this.findView(id);
    	checkBox.setChecked(checked);
		return this;
	}

	public BaseViewHolder setupRecyclerView(int id, RecyclerView.LayoutManager layoutManager, BaseCommonAdapter adapter) {
		RecyclerView recyclerView = this.findView(id);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		return this;
	}

	/**
	 * Creates the adapter's pool on first use and reuses it afterwards. Every nested RecyclerView
	 * bound with the same adapter therefore shares one pool and can recycle item views between
	 * rows.
	 */
	public BaseViewHolder setRecyclerPool(int id, BaseCommonAdapter adapter) {
		RecyclerView recyclerView = this.findView(id);
		if (adapter.getRecycledViewPool() == null) {
			adapter.createRecycledViewPool();
		}
		recyclerView.setRecycledViewPool(adapter.getRecycledViewPool());
		return this;
	}

	public View getRootView() {
		return this.rootView;
	}
}
