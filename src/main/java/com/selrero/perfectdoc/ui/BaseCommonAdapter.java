/*
 * Base RecyclerView adapter that shows a list of items from one layout, with an optional single
 * header view before them and an optional footer view after them. getItemCount, getItemViewType
 * and onBindViewHolder share one position scheme. When set, the header is position 0 and the
 * footer is the last position, and list positions shift by one when a header exists. Subclasses
 * implement bindItem for data rows only; header and footer views are shown as given and never
 * bound. A second constructor can link each item holder to another adapter and a slot number
 * through BaseViewHolder.setRecyclerPool.
 */
package com.selrero.perfectdoc.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;
    /**
     * Held by reference, so outside changes to the list show after a notify call.
     */
    private List<T> items;
    private final int layoutRes;
    /**
     * View types: 100 for the header, 110 for the footer and 120 for every data row.
     */
    protected final int headerViewType = 100;
    private final int footerViewType = 110;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private View headerView;
    private View footerView;
    // 是否可以使用同一个RecyclerPool
    private boolean linkEnabled = false;
    /**
     * Made only by createRecycledViewPool and exposed through its getter; this class does not
     * attach it to a RecyclerView.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = null;
    private BaseCommonAdapter linkedAdapter = null;
    /**
     * Slot number passed, with linkedAdapter, to each new item holder.
     */
    private int linkedPosition;

    public BaseCommonAdapter(Context context, List<T> items, int layoutRes) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
        // Linking is off with this constructor, so item holders get no pool link.
        this.linkEnabled = false;
    }

    /**
     * 设置Footer
     */
    public void setFooterView(View footerView) {
        // Replacing or clearing a footer first removes the old one. With 3 items and a footer the
        // count is 4; after the field is nulled it is 3, which is the old footer's index, so the
        // removal names the right row.
        if (this.footerView != null && this.footerView != footerView) {
            this.footerView = null;
            notifyItemRemoved(getItemCount());
        }
        // A footer set when none is present is inserted as the new last row. Passing the same view
        // again does nothing.
        if (this.footerView == null && footerView != null) {
            this.footerView = footerView;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 设置header
     */
    public void setHeaderView(View headerView) {
        // The header works the same way at position 0, and passing null removes the current
        // header.
        if (this.headerView != null && this.headerView != headerView) {
            this.headerView = null;
            notifyItemRemoved(0);
        }
        if (this.headerView == null && headerView != null) {
            this.headerView = headerView;
            notifyItemInserted(0);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return items.size() + count;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a header, 3 items and a footer give a count of 5. Position 0 is the header, 4
        // is the footer, and 1 to 3 are rows.
        if (position == 0 && headerView != null) {//设置header
            return headerViewType;
        } else if (position == getItemCount() - 1 && footerView != null) {//设置footer
            return footerViewType;
        }
        return 120;
    }

    public void createRecycledViewPool() {
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    public RecyclerView.RecycledViewPool getRecycledViewPool() {
        return recycledViewPool;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer holders wrap the one stored view instead of inflating a new one.
        if (headerView != null && viewType == headerViewType) {//添加头部
            return new BaseViewHolder(headerView);
        } else if (footerView != null && viewType == footerViewType) {//添加尾部
            return new BaseViewHolder(footerView);
        }
        View itemView = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(itemView);
        // Only data rows get the link, and only when the second constructor enabled it with a
        // non-null adapter.
        if (linkEnabled && linkedAdapter != null) {
            baseViewHolder.setRecyclerPool(linkedPosition, linkedAdapter);
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == headerViewType) {//添加头部
            return;
        } else if (getItemViewType(position) == footerViewType) {//添加尾部
            return;
        }
        // Turns the adapter position into a list index: with a header, position 1 is items[0].
        int itemPosition = headerView == null ? position : position - 1;
        bindItem(holder, items, itemPosition);
    }

    /**
     * Both listeners are only stored by this class; subclasses read them through the getters.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * item的长按事件
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * position is already a list index into items, not an adapter position.
     */
    protected abstract void bindItem(BaseViewHolder holder, List<T> items, int position);

    /**
     * Same as the first constructor, except that linking and its slot and adapter are set from the
     * arguments.
     */
    public BaseCommonAdapter(Context context, List<T> items, int layoutRes, boolean actualLinked, int actualKey, BaseCommonAdapter averageSelfSpaceAdapter) {
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
        this.linkEnabled = actualLinked;
        this.linkedPosition = actualKey;
        this.linkedAdapter = averageSelfSpaceAdapter;
    }
}
