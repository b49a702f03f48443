/*
 * Lets the viewer report a live stream by choosing up to three reasons from a server-provided
 * list, then sending the chosen codes. The constructor inflates the layout, sets up the sheet and
 * its submit button, builds the grid adapter over the shared reportItems list, and starts loading
 * the reasons, which are appended to that list once the request succeeds. Taps toggle an item's
 * selected flag in reportItems, which the adapter, the submit-button state and submitReport all
 * read. Submitting posts the comma-joined codes with the user and live IDs and closes the sheet
 * without waiting for the response.
 */
package com.selrero.perfectdoc.app.polvywatch.scenes.fragments.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.LiveApi;
import com.selrero.perfectdoc.databinding.DialogLiveReportLayoutBinding;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LiveReportBottomDialog extends BottomSheetDialog {
    private ReportAdapter adapter;
    private DialogLiveReportLayoutBinding binding;
    /**
     * One list shared by reference with the adapter; loadReportReasons appends to it and taps
     * mutate it, so each change must be followed by an adapter notify call.
     */
    private List<ReportItem> reportItems = new ArrayList<>();
    private Context context;
    private BottomSheetBehavior behavior;


    public LiveReportBottomDialog(@NonNull Context context) {
        super(context, R.style.bottom_sheet_dialog);
        this.context = context;

        // 绑定布局
        binding= DialogLiveReportLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_live_report_layout, null));
        //  初始化底部弹窗
        setupWindow();
        // 初始化数据
        setupRecycler();
    }

    /**
     *  提交
     */
    private void submitReport(){
        // 需要提交的数据
        List<ReportItem> list = reportItems.stream().filter(item -> item.isSelected()).collect(Collectors.toList());
        // Joins the selected codes with commas and trims the trailing comma on the final pass:
        // codes 3 and 7 give "3," then "3,7," then "3,7"; with nothing selected the loop never
        // runs and reason_type keeps its initial value.
        String val = "";
        for (int i = 0; i < list.size(); i++) {
            val += list.get(i).getCode()+",";
            if(i == list.size()-1){
                val = val.substring(0, val.length()-1);
            }
        }
        //  提交给后台
        Map<String, String> map = new HashMap<>();
        map.put("uid", UserSession.getUserAccount());
        // The doctor and live IDs come from the live channel config, and each of these two lines
        // asks PLVLiveChannelConfigFiller for its own config.
        map.put("doctor_id", PLVLiveChannelConfigFiller.generateNewChannelConfig().getLiveUserId());
        map.put("live_id", PLVLiveChannelConfigFiller.generateNewChannelConfig().getLiveId());
        map.put("reason_type", val);
        RC.Live().create(LiveApi.class)
                .putIllegal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<Object>>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> hashMapHttpResponse) {
                        // The success toast appears only when the response code is 200; any other
                        // code shows nothing here.
                        if(200 == hashMapHttpResponse.code){
                            ToastUtils.showShort("举报成功");
                        }
                    }
                });

    }

    /**
     * 加载举报理由
     */
    private void loadReportReasons() {
        RC.Live().create(LiveApi.class)
                .getIllegalNape()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<Map<String, String>>>() {
                    @Override
                    public void onFinish() {

                    }
                    @Override
                    public void onSuccess(HttpResponse<Map<String, String>> mapHttpResponse) {
                        // Map keys become each item's code and values its displayed title, paired
                        // by index, which relies on keySet() and values() of the same map
                        // iterating in matching order; items are appended to whatever the list
                        // already holds.
                        List<String> titles = new ArrayList<>(mapHttpResponse.data.keySet());
                        List<String> contents = new ArrayList<>(mapHttpResponse.data.values());
                        for (int i = 0; i < contents.size(); i++) {
                            reportItems.add(new ReportItem(contents.get(i),titles.get(i),false));
                        }
                        // Needed because the adapter was attached to the list while it was still
                        // empty; observeOn puts this callback on the main thread, where the
                        // adapter may be touched.
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    private void setupWindow() {
        this.getWindow().getAttributes().windowAnimations = R.style.bottom_sheet_dialog;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(binding.getRoot());
        behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // submitReport only starts an asynchronous request, so the sheet closes at once and the
        // success toast, if any, appears afterwards.
        binding.commitReportTv.setOnClickListener(v -> {
            submitReport();
            dismiss();
        });
    }

    private void setupRecycler(){
        // The adapter is created before loadReportReasons is called, so the load's success
        // callback always has an adapter to notify.
        adapter = new ReportAdapter(reportItems);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        binding.recyclerView.setAdapter(adapter);

        // 监听点击
        adapter.setOnItemClickListener((v, p) -> {
            // 检查当前选中数
            int selectCount = 0;
            // Counts the other selected items and subtracts one if the tapped item is itself
            // selected: with three others selected, tapping a fourth gives 3 and is refused, while
            // tapping one of three selected gives 2 - 1 = 1, so it toggles off.
            for (int i = 0; i < reportItems.size(); i++) {
                if(reportItems.get(i).isSelected() && i != p){
                    selectCount++;
                }else if(reportItems.get(i).isSelected() && i == p){
                    selectCount--;
                }
            }
            if(selectCount >= 3){
                ToastUtils.showShort("最多选择3个标签");
            }else {
                // Flips only the tapped item and refreshes just that row, then re-evaluates
                // whether submitting is allowed.
                reportItems.get(p).setSelected(!reportItems.get(p).isSelected());
                adapter.notifyItemChanged(p);

                // 判断提交按钮状态
                updateSubmitButton();
            }
        });
        // 加载数据
        loadReportReasons();
    }

    /**
     * Ends enabled at full opacity when any item is selected, otherwise disabled at 0.6 alpha;
     * unselected items before the first selected one set the disabled look, which the enabling
     * branch then overrides before breaking. With an empty list the button keeps its current
     * state.
     */
    private void updateSubmitButton(){
        // 检查当前选中数
        for (int i = 0; i < reportItems.size(); i++) {
            if(reportItems.get(i).isSelected()){
                binding.commitReportTv.setAlpha(1f);
                binding.commitReportTv.setEnabled(true);
                break;
            }else {
                binding.commitReportTv.setAlpha(0.6f);
                binding.commitReportTv.setEnabled(false);
            }
        }
    }

/**************-----------------------------多标签选择适配器开始---------------------------------***********/
    /**
     * 创建适配器
     */
    private class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder>{
        /**
         * This is the dialog's own reportItems list, so changes the dialog makes to it appear once
         * notifyDataSetChanged or notifyItemChanged is called.
         */
        private List<ReportItem> items;
        private OnItemClickListener listener;

        public ReportAdapter(List<ReportItem> items) {
            this.items = items;
        }

        class ReportViewHolder extends RecyclerView.ViewHolder{

            private final TextView contentView;

            public ReportViewHolder(@NonNull View itemView) {
                super(itemView);
                contentView = itemView.findViewById(R.id.item_content_tv);
            }

        }

        @NonNull
        @Override
        public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the dialog's context; attachToRoot is false because RecyclerView adds
            // the item view itself.
            return new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_live_report_layout,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
            ReportItem item = items.get(position);
            holder.contentView.setText(item.getTitle());
            holder.contentView.setSelected(item.isSelected());
            // 监听点击
            holder.contentView.setOnClickListener(v -> listener.onItemClick(v,position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // 设置监听
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }
    /**
     * 点击监听
     */
    public interface OnItemClickListener{
        void onItemClick(View v,int p);
    }

    /**
     * 适配器数据类
     */
    public static class ReportItem{
        private String title;
        private String code;
        protected boolean selected;

        /**
         * title is the text shown in the grid cell, while code is the value joined into
         * reason_type on submit.
         */
        public ReportItem(String title, String code, boolean selected) {
            this.title = title;
            this.code = code;
            this.selected = selected;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
/**************------------------------多标签选择适配器结束------------------------***********/
}
