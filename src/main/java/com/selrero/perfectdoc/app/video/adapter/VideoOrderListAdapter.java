/*
 * Lists video consultation orders and maps each order's status code to an OrderState, which picks
 * the status text, the operate button's look and label, and how the price is shown. Rows with
 * status "1" are kept in countdownOrders and show a 20-minute payment countdown measured in server
 * time. The first such bind posts message 1 to the supplied Handler one second later.
 * refreshCountdowns recomputes those countdowns and marks an order "99" when its countdown runs
 * out. serverTimeOffset, taken from the first bound order, turns elapsedRealtime seconds into
 * server seconds for both the countdowns and the start-time value passed on button taps.
 */
package com.selrero.perfectdoc.app.video.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.app.video.bean.VideoOrder;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoOrderListAdapter extends RecyclerView.Adapter<VideoOrderListAdapter.OrderViewHolder> {
    /**
     * onCreateViewHolder builds the same holder for both types, but the separate type keeps
     * countdown and normal rows in separate reuse pools.
     */
    private final int viewTypeCountdown = 1;
    private final int viewTypeNormal = 0;
    /**
     * Starts empty and is only appended to by addOrders or emptied by clear.
     */
    private List<VideoOrder> orders = new ArrayList<>();
    private OnOrderOperateListener listener;
    /**
     * The adapter's only use of it is the single delayed message 1 posted on the first countdown
     * bind.
     */
    private Handler handler;
    /**
     * Seconds to add to elapsedRealtime seconds to get server time. 0 means not yet computed; it
     * is taken from the first order that is bound.
     */
    private int serverTimeOffset;

    // 保存待支付的订单列表，用做倒计时使用
    private Map<OrderViewHolder, VideoOrder> countdownOrders;

    public VideoOrderListAdapter(Handler handler, OnOrderOperateListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        if ("1".equals(orders.get(position).getStatus())) {
            return viewTypeCountdown;
        } else {
            return viewTypeNormal;
        }
    }

    /**
     * Empties countdownOrders but leaves it non-null, so a later countdown bind does not post
     * another first message; serverTimeOffset is also kept.
     */
    public void clear() {
        if (orders != null) {
            orders.clear();
        }
        if (countdownOrders != null) {
            countdownOrders.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 更新倒计时
     */
    public void refreshCountdowns() {
        // Each entry recomputes its remaining seconds from the order's creation time, and a
        // positive value redraws only the status text instead of rebinding the row.
        Iterator<Map.Entry<OrderViewHolder, VideoOrder>> iterator = countdownOrders.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<OrderViewHolder, VideoOrder> entry = iterator.next();
            OrderViewHolder holder = entry.getKey();
            VideoOrder order = entry.getValue();
            int status = calcRemainingSeconds(order.getCreated_at());
            if (status > 0) {
                holder.showCountdown(status);
            } else {
                // 倒计时结束，自动取消
                order.setStatus("99");
                notifyItemChanged(holder.getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        final VideoOrder order = orders.get(position);
        VideoOrder.DoctorInfoBean doctorInfoBean = order.getDoctor_info();
        OrderState state = parseOrderState(order); // 所有状态都使用本地解析的方式
        int countdown = 0;

        if (getItemViewType(position) == viewTypeCountdown) {
            // 加入到待支付列表
            if (countdownOrders == null) {
                // Lazy creation doubles as a once-only trigger: message 1 is posted only for the
                // first countdown row, one second later.
                countdownOrders = new HashMap<>();
                // 启动倒计时刷新
                handler.sendEmptyMessageDelayed(1, 1000);
            }
            countdownOrders.put(holder, order);
            // 计算服务器时间与本地时间的偏移
            if (serverTimeOffset == 0) {
                // Example: server_time 10,000 with 400 seconds since boot gives an offset of
                // 9,600. Sixty seconds later, 460 + 9,600 = 10,060 is the server time. An offset
                // that comes out as exactly 0 counts as unset and is recomputed on the next bind.
                serverTimeOffset = order.getServer_time() - (int) (SystemClock.elapsedRealtime() / 1000);
            }
            // 此处倒计时的计算20分钟不支付则取消订单，根据订单创建时间计算
            countdown = calcRemainingSeconds(order.getCreated_at());
            holder.showCountdown(countdown);
        } else {
            if (serverTimeOffset == 0) {
                // Normal rows also set the offset, because TOBESERVED button taps need it even
                // when no countdown row has been bound.
                serverTimeOffset = order.getServer_time() - (int) (SystemClock.elapsedRealtime() / 1000);
            }
            // Only normal rows get the state label here; countdown rows got their status text from
            // showCountdown.
            holder.statusText.setText(state.getState());
        }

        // Final copy for the listeners to capture. It stays 0 for every row that is not a
        // countdown row.
        final int countdown1 = countdown;
        Context context = holder.itemView.getContext();
        switch (state) {
            case UNPAY:
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_pay_bg);
                holder.operateButton.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.operateButton.setText("去支付");
                break;
            case SERVING:
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_bg);
                holder.operateButton.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                // 通话状态为9时显示在线咨询
                if ("9".equals(order.getVideo_status())) {
                    holder.operateButton.setText("在线咨询");
                } else {
                    holder.operateButton.setText("开始视频");
                }
                break;
            case TOBESERVED:
                // 判断服务器时间是否已到预约开始时间
                if (order.getServer_time() >= Integer.valueOf(order.getStart_time())) {
                    holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_bg);
                } else {
                    holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_gray_bg);
                }
                holder.operateButton.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                holder.operateButton.setText("开始视频");
                break;
            // Covers UNBIND, FINISHED, the three refund states, INVALID and OTHER, all of which
            // offer booking again.
            default:
                holder.operateButton.setBackgroundResource(R.drawable.video_order_list_btn_border_bg);
                holder.operateButton.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.operateButton.setText("再次预约");
                break;
        }
        String timeStr = "预约时间：<strong>" + order.getSchedue_time_text() + "</strong>";
        // Html.fromHtml renders the schedule text inside the strong tags in bold.
        holder.timeText.setText(Html.fromHtml(timeStr));
        holder.nameText.setText(doctorInfoBean.getRealname());
        // A null department or title prints as the word null.
        String attr = String.format("%s %s", doctorInfoBean.getKeshi_text(), doctorInfoBean.getTitle());
        holder.attrText.setText(attr);
        holder.hospitalText.setText(doctorInfoBean.getHospital());

        // Parsed before the status check, so a null or non-numeric real_pay_fee throws for every
        // status.
        Float realPrice = Float.valueOf(order.getReal_pay_fee());
        // For unpaid orders, a real pay fee of 0 or less falls back to the list fee, so "0.00"
        // shows the fee. Every other status shows the real pay fee.
        if ("1".equals(order.getStatus())) {
            if (realPrice > 0) {
                holder.priceText.setText(order.getReal_pay_fee());
            } else {
                holder.priceText.setText(order.getFee());
            }
        } else {
            holder.priceText.setText(order.getReal_pay_fee());
        }

        // 点击监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // For UNPAY the remaining seconds are recomputed at tap time, since countdown1
                    // is stale by then; other states pass countdown1, which is 0.
                    listener.onOperateClick(v, order, state,
                            OrderState.UNPAY == state ? calcRemainingSeconds(order.getCreated_at()) : countdown1);
                }
            }
        });
        //按钮点击
        holder.operateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (OrderState.TOBESERVED == state) {
                        try {
                            // 使用服务器时间偏移校正
                            int beginTime = (int) (SystemClock.elapsedRealtime() / 1000) + serverTimeOffset - Integer.parseInt(order.getStart_time());
                            listener.onItemClick(v, order, state, beginTime);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        listener.onItemClick(v, order, state,
                                OrderState.UNPAY == state ? calcRemainingSeconds(order.getCreated_at()) : countdown1);
                    }
                }
            }
        });
        //头像
        ImageLoader.load(holder.itemView.getContext(),
                ImageOptions.builder()
                        .url(doctorInfoBean.getAvatar())
                        .into(holder.avatarIv)
                        .setCrossFade(false)
                        .placeholder(R.drawable.ic_doctor_head_default)
                        .error(R.drawable.ic_doctor_head_default)
                        .setSize(75)
                        .build());
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_order_layout,
                parent, false);
        if (viewType == viewTypeCountdown) {
            return new OrderViewHolder(v);
        } else {
            return new OrderViewHolder(v);
        }
    }

    /**
     * status:
     * 0：未绑定
     * 1：待支付
     * 2：video_status 大于 0 为服务中，否则为待服务
     * 3：服务中
     * 4、5：已完成
     * 6：退款成功
     * 7：退款失败
     * 8：退款中
     * 99：已取消
     */
    public OrderState parseOrderState(VideoOrder order) {
        OrderState orderState = OrderState.OTHER;
        switch (order.getStatus()) {
            case "0":
                orderState = OrderState.UNBIND;
                break;
            case "1":
                orderState = OrderState.UNPAY; // 待支付，列表中显示支付倒计时
                break;
            case "2":
                try {
                    if (Integer.parseInt(order.getVideo_status()) > 0) {
                        orderState = OrderState.SERVING;
                    }else {
                        orderState = OrderState.TOBESERVED;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case "3":
                orderState = OrderState.SERVING;
                break;
            case "4":
            case "5":
                orderState = OrderState.FINISHED;
                break;
            case "6":
                orderState = OrderState.REFUNDSUCCESS;
                break;
            case "7":
                orderState = OrderState.REFUNDFAIL;
                break;
            case "8":
                orderState = OrderState.REFUNDING;
                break;
            case "99":
                orderState = OrderState.INVALID;
                break;
            default:
                break;
        }
        return orderState;
    }

    public void addOrders(List<VideoOrder> list) {
        if (list != null) {
            orders.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * onItemClick is called by the operate button and onOperateClick by the row itself. countdown
     * carries the remaining payment seconds for UNPAY, seconds since the start for TOBESERVED
     * button taps, and 0 otherwise.
     */
    public interface OnOrderOperateListener {
        void onItemClick(View v, VideoOrder order,
                         OrderState orderState, int countdown);

        void onOperateClick(View v, VideoOrder order, OrderState orderState, int countdown);
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView timeText, statusText, nameText,
                attrText, hospitalText, priceText;
        Button operateButton;
        ImageView avatarIv;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.video_order_time_text);
            statusText = itemView.findViewById(R.id.video_order_status_text);
            nameText = itemView.findViewById(R.id.video_order_name_tv);
            attrText = itemView.findViewById(R.id.video_order_doctor_attr_tv);
            hospitalText = itemView.findViewById(R.id.video_order_hospital_tv);
            priceText = itemView.findViewById(R.id.video_order_price_tv);
            operateButton = itemView.findViewById(R.id.video_order_operate_btn);
            avatarIv = itemView.findViewById(R.id.video_order_avatar_iv);
        }

        /**
         * Positive seconds are turned into milliseconds for formatting, so 125 becomes 125,000 ms.
         * Zero or less shows the cancelled text.
         */
        public void showCountdown(int status) {
            if (status > 0) {
                statusText.setText(TimeFormatUtils.formatDuration(status * 1000, false));
            } else {
                statusText.setText("已取消");
            }
        }
    }

    /**
     * 获取剩余取消支付的时间
     *
     * @param localCreateTime 订单创建时间，按服务器时间偏移做校正
     */
    private int calcRemainingSeconds(int localCreateTime) {
        // 20分钟取消订单
        int cancelTime = 20 * 60;
        // 订单创建后已经过去的秒数
        int remain = ((int) (SystemClock.elapsedRealtime() / 1000)) + serverTimeOffset - localCreateTime;
        // Example: created_at 9,000 with current server seconds of 9,300 means 300 seconds have
        // passed, leaving 1,200 - 300 = 900. Past 1,200 seconds the result goes negative.
        return cancelTime - remain;
    }

    /**
     * 订单在列表中的展示状态
     */
    public enum OrderState {
        /**
         * Each label is the status text that normal rows display.
         */
        UNBIND("未绑定问题"), UNPAY("待支付"),
        SERVING("服务中"), TOBESERVED("待服务"),
        FINISHED("已完成"), REFUNDSUCCESS("退款成功"),
        REFUNDFAIL("退款失败"), REFUNDING("退款中"),
        INVALID("已取消"), OTHER("其他");
        private String state;

        OrderState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }
    }
}
