package com.selrero.perfectdoc.app.message.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.Router;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.LiveApi;
import com.selrero.perfectdoc.api.home.MessageApi;
import com.selrero.perfectdoc.app.home.home.yl.bean.LiveRoomDetail;
import com.selrero.perfectdoc.app.home.live.LiveNoticeActivity;
import com.selrero.perfectdoc.app.home.patientcase.PatientCaseDetailActivity;
import com.selrero.perfectdoc.app.me.activity.AdviceDetailActivity;
import com.selrero.perfectdoc.app.message.adapter.InteractionAdapter;
import com.selrero.perfectdoc.app.message.bean.InteractionBean;
import com.selrero.perfectdoc.app.message.bean.InteractionListBean;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType1;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType2;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType3;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType456;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType7;
import com.selrero.perfectdoc.app.message.bean.MessageBodyType8;
import com.selrero.perfectdoc.app.message.unread.UnreadMessageApi;
import com.selrero.perfectdoc.app.polvywatch.LaunchLiveManager;
import com.selrero.perfectdoc.http.AbstractRxObserver;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseFragment;
import com.selrero.perfectdoc.utils.ClickThrottle;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Paged list of interaction messages for one interactionType. A click opens the target for that
 * message type, and for unread items it also reports the message as read.
 */
public class InteractionFragment extends BaseFragment {

    private RefreshLayout refreshLayout;
    private RelativeLayout emptyLayout;
    private RecyclerView recyclerView;
    private InteractionAdapter adapter;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * 1-based page number sent to the server. It is reset to 1 on refresh and reload, raised by
     * one for each load-more, and lowered again when that load-more fails.
     */
    private int page = 1;
    private int pendingCount;
    private boolean hasData;
    private int unreadCount;
    private final Gson gson = new Gson();
    private String interactionType;

    public InteractionFragment() {

    }

    /**
     * interactionType is passed to the adapter and to every list request. The value "2" also
     * selects a white background. It is kept in the arguments too, so a fragment that the system
     * re-creates through the no-argument constructor gets it back in initViews.
     */
    public InteractionFragment(String interactionType) {
        this.interactionType = interactionType;
        Bundle args = new Bundle();
        args.putString("interactionType", interactionType);
        setArguments(args);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_intercation_layout, container, false);
    }

    @Override
    public void initViews(View view) {
        if (getArguments() != null) {
            interactionType = getArguments().getString("interactionType");
        }
        RelativeLayout rootLay = (RelativeLayout) view.findViewById(R.id.root_lay);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_interaction_rv_list);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.empty_lay);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Type "2" gets a white background. Every other value, including null, gets the grey
        // #f4f4f5.
        if (!TextUtils.isEmpty(interactionType)&&"2".equals(interactionType)) {
            rootLay.setBackgroundColor(Color.WHITE);
        } else {
            rootLay.setBackgroundColor(Color.parseColor("#f4f4f5"));
        }
        adapter = new InteractionAdapter(getActivity(), interactionType);
        adapter.setListener(new InteractionAdapter.OnInteractionClickListener() {
            /**
             * @param type      1、4-6：打开webview 2：查看专家建议 3：查看圈子详情 7：直播 8：病例详情
             * @param linkUrl   链接地址；直播消息时为直播状态 0：预告 1：直播中 2：休息中 3：已结束
             * @param isRead    0：未读
             * @param messageId 标记已读时上报的消息id
             * @param activityId
             * @param circleId
             */
            @Override
            public void onItemClick(String type, String linkUrl, String isRead, String messageId, String activityId, String circleId) {

                // A click that comes too soon after the previous one is dropped entirely,
                // including the read report below.
                if (!ClickThrottle.isFastClick()) {
                    if ("1".equals(type)) {//查看interactionwebview
                        Router.buildPostcard("/web/webview")
                                .withString("url", linkUrl)
                                .navigation();
                    } else if ("2".equals(type)) {
                        Router.buildPostcard("/message/doctoradvice")
                                .withString(AdviceDetailActivity.NEWS_ID, activityId)
                                .navigation();
                    } else if ("3".equals(type)) {
                        Router.buildPostcard("/home/circle/details")
                                .withString("circle_details_id", circleId)
                                .navigation();
                    } else if ("4".equals(type) || "5".equals(type) || "6".equals(type)) {
                        Router.buildPostcard("/web/webview")
                                .withString("url", linkUrl)
                                .navigation();
                    } else if ("7".equals(type)) {
                        // For live messages linkUrl carries the live state, not a URL. 0 opens the
                        // notice page, 1 fetches the room and enters it, and 2 and 3 only show a
                        // toast. Any other value does nothing.
                        if ("0".equals(linkUrl)) {
                            LiveNoticeActivity.start(getActivity(), activityId);
                        } else if ("1".equals(linkUrl)) {
                            openLiveRoom(activityId);
                        } else if ("2".equals(linkUrl)) {
                            ToastUtils2.showShortToastReuse("休息中");
                        } else if ("3".equals(linkUrl)) {
                            ToastUtils2.showShortToastReuse("直播已结束");
                        }
                    } else if ("8".equals(type) && !TextUtils.isEmpty(activityId)) {
                        PatientCaseDetailActivity.startPatientCaseDetailActivity(getContext(), activityId, -1);
                    }

                    // This runs after navigation for any type, so an unread item is counted down
                    // locally even when its type matched no branch. The id is sent wrapped in a
                    // one-element array.
                    if ("0".equals(isRead)) {
                        unreadCount = unreadCount - 1;
                        UnreadMessageApi.sendMessage(0, new Gson().toJson(new String[]{messageId}), type, new AbstractRxObserver<HttpResponse<Object>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                InteractionFragment.this.addDisposable(d);
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onSuccess(HttpResponse<Object> response) {

                            }

                        });
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag stops repeated load-more callbacks from advancing page more than once
                // while a request is pending. For example, with page 3 loaded, two quick callbacks
                // send a single request for page 4.
                if (!loadingMore) {
                    loadingMore = true;
                    page++;
                    loadList();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same guard for pull-to-refresh. page goes back to 1, so the result replaces the
                // list rather than being appended.
                if (!refreshing) {
                    refreshing = true;
                    page = 1;
                    loadList();
                }
            }
        });

        // The first load uses page 1 with both flags false, so its result replaces the list.
        showLoading();
        loadList();
    }

    /**
     * Requests the current page for the current account and interactionType. The refreshing and
     * loadingMore flags decide whether the result replaces or extends the list.
     */
    private void loadList() {
        RC.PIHS().create(MessageApi.class).getMessageList(UserSession.getUserAccount(), interactionType, String.valueOf(page)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractRxObserver<HttpResponse<InteractionListBean>>() {
            @Override
            public void onFinish() {
                if (refreshing) {
                    refreshing = false;
                }
                if (loadingMore) {
                    loadingMore = false;
                }
                InteractionFragment.this.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<InteractionListBean> response) {
                if (refreshing) {
                    refreshLayout.finishRefresh();
                }
                try {
                    if (response.data != null &&
                            response.data.getData() != null &&
                            response.data.getData().size() > 0) {

                        try {
                            InteractionBean item;
                            for (int i = 0; i < response.data.getData().size(); i++) {

                                // A non-empty unread_count from the server overwrites the local
                                // count, including any decrements made on click.
                                if (!TextUtils.isEmpty(response.data.getUnread_count())) {
                                    unreadCount = Integer.parseInt(response.data.getUnread_count());
                                }

                                item = response.data.getData().get(i);

                                // Timestamps are rewritten in place. Types 1-3 become relative
                                // text, 4-6 go through formatEpochString, and 7 and 8 keep the
                                // value as received. message_body is mapped to the body class for
                                // its type; unknown types get no body object.
                                switch (item.getType()) {
                                    case "1":
                                        item.setCreated_at(TimeFormatUtils.formatRelativeString(item.getCreated_at()));
                                        item.setMyMessageBody(gson.fromJson(item.getMessage_body(), MessageBodyType1.class));
                                        break;
                                    case "2":
                                        item.setCreated_at(TimeFormatUtils.formatRelativeString(item.getCreated_at()));
                                        item.setMyMessageBody(gson.fromJson(item.getMessage_body(), MessageBodyType2.class));
                                        break;
                                    case "3":
                                        item.setCreated_at(TimeFormatUtils.formatRelativeString(item.getCreated_at()));
                                        item.setMyMessageBody(gson.fromJson(item.getMessage_body(), MessageBodyType3.class));
                                        break;
                                    case "5":
                                    case "4":
                                    case "6":
                                        item.setCreated_at(TimeFormatUtils.formatEpochString(item.getCreated_at()));
                                        item.setMyMessageBody(gson.fromJson(item.getMessage_body(), MessageBodyType456.class));
                                        break;
                                    case "7":
                                        item.setCreated_at(item.getCreated_at());
                                        item.setMyMessageBody(gson.fromJson(item.getMessage_body(), MessageBodyType7.class));
                                        break;
                                    case "8":
                                        item.setCreated_at(item.getCreated_at());
                                        item.setMyMessageBody(gson.fromJson(item.getMessage_body(), MessageBodyType8.class));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (loadingMore) {
                            refreshLayout.finishLoadMore();
                        }
                        // The second argument tells the adapter to append for load-more and to
                        // replace otherwise.
                        adapter.updateItems(response.data.getData(), loadingMore);
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty page during load-more keeps the existing list visible. Only an
                        // empty first load or refresh shows the empty layout.
                        if (loadingMore) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (loadingMore) {
                    page--;
                }
                super.onError(e);
                // On error the list contents and the empty/list visibility are left as they were.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新数据
     */
    public void reload() {
        // Starts again from page 1, so the result replaces the list; the flags are not reset here.
        page = 1;
        loadList();
    }

    /**
     * Fetches the live room detail for the given id, sending the current account and user code,
     * and hands the result to LaunchLiveManager. The loading indicator is shown before the request
     * starts.
     */
    private void openLiveRoom(String id) {
        showLoading();
        LiveApi api = RC.Live().create(LiveApi.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", UserSession.getUserAccount());
        map.put("username", UserSession.getUserCode());
        api.getLiveDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractRxObserver<HttpResponse<LiveRoomDetail>>() {
                    @Override
                    public void onFinish() {
                        InteractionFragment.this.dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<LiveRoomDetail> response) {
                        if (response !=null){
                            LiveRoomDetail result = response.data;
                            LaunchLiveManager.Companion.getInstance().launchLive(getActivity(),result);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        InteractionFragment.this.addDisposable(d);
                    }
                });
    }
}
