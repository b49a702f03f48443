/*
 * Shows one circle post: it fetches the post details by the ID passed in the intent, fills an
 * asset HTML template with the post body and its CSS/JS strings, and loads the result into a
 * WebView inside a scroll view. When the page first reports full progress, page one of the
 * comments is fetched; later pages come from the refresh layout's load-more callback, and replies
 * under each comment load three at a time into the expandable list adapter. Like and comment
 * actions need a verified session and otherwise offer a login prompt. A login broadcast or an OK
 * result from the nickname screen sets justLoggedIn and refetches the details, which then
 * refreshes only the like state. Full-screen video from the page is moved into its own container
 * and forces landscape until it is hidden.
 */
package com.selrero.perfectdoc.app.home.circle;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.api.home.CircleApi;
import com.selrero.perfectdoc.app.home.circle.adapter.CommentExpandAdapter;
import com.selrero.perfectdoc.data.bean.home.CircleDetailsBean;
import com.selrero.perfectdoc.data.bean.home.CommentBean;
import com.selrero.perfectdoc.data.bean.home.CommentDetailBean;
import com.selrero.perfectdoc.data.bean.home.ReplyDetailBean;
import com.selrero.perfectdoc.http.AbstractRetrofitCallback;
import com.selrero.perfectdoc.http.HttpResponse;
import com.selrero.perfectdoc.http.RC;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.utils.CircleDrugDialog;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.DialogHelper;
import com.selrero.perfectdoc.utils.ShareDialog;
import com.selrero.perfectdoc.utils.TimeFormatUtils;
import com.selrero.perfectdoc.widget.CirclDetailsBottomDialog;
import com.selrero.perfectdoc.widget.MyScrollView;
import com.selrero.perfectdoc.widget.NestedExpandaleListView;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 圈子详情页
 */

@Route(path = "/home/circle/details")
public class CircleDetailsActivity extends BaseActivity implements OnLoadMoreListener, MyScrollView.ScrollListener {

  //标题
  private RelativeLayout titleLayout;
  private ImageView backButton;
  private TextView titleText;
  //评论列表用到的变量
  private CommentExpandAdapter commentAdapter;
  /**
   * Current comment groups, indexed by the same positions the adapter and the reply dialog use.
   * loadComments appends to this list or replaces it, and loadReplies reads reply paging state
   * from it by position.
   */
  private List<CommentDetailBean> comments;
  private CirclDetailsBottomDialog commentDialog;
  /**
   * Null until a detail response arrives. onScrollChanged and submitComment read the post name and
   * ID from it, so they rely on the first detail load having succeeded.
   */
  private CircleDetailsBean circleDetails;
  private CircleDetailsBean.CircleDetailsShareBean shareInfo;
  /**
   * Nickname from the detail response. When it is empty, handleCommentClick sends the user to the
   * nickname screen instead of opening a comment dialog.
   */
  private String nickname;
  //有药的数据
  private List<CircleDetailsBean.CircleDetailsDrugsBean> drugs;
  /**
   * Local counters. They are changed by like toggles and reply submissions without a refetch, so
   * they can drift from the server until the next load.
   */
  private int likeCount, commentCount;//点赞数,评论数
  //控件
  private SmartRefreshLayout refreshLayout;
  private MyScrollView scrollView;
  private WebView webView;
  private NestedExpandaleListView commentListView;
  private TextView commentNumText;
  private LinearLayout bottomLayout;

  private RelativeLayout noDrugLayout;
  private TextView noDrugCommentText;
  private RelativeLayout noDrugZanLayout;
  private TextView noDrugZanCountText;
  private LinearLayout noDrugShareLayout;
  private ImageView noDrugZanIcon;
  private TextView noDrugZanNameText;
  private RelativeLayout haveDrugLayout;
  private RelativeLayout haveDrugZanLayout;
  private TextView haveDrugZanCountText;
  private RelativeLayout haveDrugCommentLayout;
  private TextView haveDrugCommentText;
  private LinearLayout haveDrugShareLayout;
  private TextView drugText;
  private TextView haveDrugZanNameText;
  private ImageView haveDrugZanIcon;
  /**
   * Both are hidden until the WebView reports 100% progress, so the divider and bottom area appear
   * only after the article has rendered.
   */
  private View lineView, bottomView;
  private LinearLayout noCommentLayout, networkErrorLayout;
  //视频相关
  private FrameLayout videoContainer;
  /**
   * Non-null only while full-screen video is showing. onShowCustomView uses it to reject a second
   * video, and onHideCustomView and onKeyDown use it to tear that video down.
   */
  private View customView;
  private WebChromeClient.CustomViewCallback customViewCallback;
  private TextView postNameText;
  /**
   * Template after substitution; it is rebuilt on every full detail load.
   */
  private String htmlContent;
  /**
   * Read once in initViews and passed again when a login refetches the details.
   */
  private String htmlTemplate;//html模板

  /**
   * Read from the intent extra keyed by CIRCLE_DETAILS_ID. It is sent as circle_post_id and
   * content_id in the detail, like and comment requests.
   */
  private String contentId; //文章ID
  /**
   * Request code for the nickname screen. onActivityResult refetches the details only when this
   * code returns RESULT_OK.
   */
  private final int REQUEST_LOGIN = 100;
  public final String CIRCLE_DETAILS_ID = "circle_details_id";
  /**
   * Cleared at the start of loadComments, so later 100% progress events from the WebView do not
   * refetch page one.
   */
  private boolean needLoadComments = true;//控制comments只被加载一次
  /**
   * "1" means the user has liked the post. Toggle logic and the analytics event compare against
   * "0" to decide the next state.
   */
  private String likedStatus = "0";//是否点赞过 1点赞过
  /**
   * Set by either login path and never reset, so every later detail load in this instance takes
   * the short like-only branch and dismisses loading in onFinish.
   */
  private boolean justLoggedIn = false;//是否刚登录

  /**
   * One-based page of the comment list. onLoadMore increments it before requesting, and a new
   * top-level comment resets it to 1.
   */
  private int page = 1;//评论列表第N页
  private final int pageSize = 20;//评论列表每页个数

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // On API 21 and 22 the override configuration is dropped instead of being passed to the
    // superclass; on every other level it is applied normally.
    if(Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1){
      super.applyOverrideConfiguration(overrideConfiguration);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both conditions must hold, so cancelling the nickname screen leaves the page as it is. The
    // refetch that follows stores the new nickname before its like-only early return.
    if(resultCode == RESULT_OK && requestCode == REQUEST_LOGIN){
      justLoggedIn = true;
      loadCircleDetails(htmlTemplate);
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Every clickable view registered in initTitleViews and initViews routes here by ID.
    switch (v.getId()){
      case R.id.activity_circle_details_iv_left_back: // 圈子详情返回按钮
        finish();
        break;

      case R.id.activity_circle_details_ll_noDrug_share: // 无商品分享按钮
      case R.id.activity_circle_details_ll_haveDrug_share://有药分享按钮
        // Analytics event carrying the post ID. shareInfo comes from the last full detail
        // response.
        Map<String, Object> map = new HashMap<>();
        map.put("contentID", contentId);
        MobclickAgent.onEventObject(this, "click_circle_content_share", map);
        new ShareDialog.ShareDialogBuilder(this)
                .setTitle(shareInfo.getTitle())
                .setDescription(shareInfo.getDesc())
                .setUrl(shareInfo.getLink())
                .setThumbUrl(shareInfo.getImg())
                .build()
                .show();
        break;
      case R.id.activity_circle_details_rl_haveDrug_comment:// 有药评论按钮
      case R.id.activity_circle_details_tv_noDrug_comment:// 没有药评论按钮
        MobclickAgent.onEventObject(this, "click_circle_content_reply", new HashMap<>());
        //评论
        handleCommentClick("0",0);
        break;
      case R.id.activity_circle_details_rl_haveDrug_zan:// 文章点赞
      case R.id.activity_circle_details_rl_noDrug_zan:

        Map<String, Object> map1 = new HashMap<>();
        // Records the state the tap is about to set, the opposite of the current one, before the
        // request is sent.
        if("0".equals(likedStatus)){
          map1.put("status", "1");
        }else {
          map1.put("status", "0");
        }
        MobclickAgent.onEventObject(this, "click_circle_content_liked", map1);

        //点赞 先判断有无登录,没有登录要弹框
        if (UserSession.isUserVerified()) {//已登录 直接请求服务器发送点赞信号
          toggleLike();
        } else {//没有登录弹框提示登录
          DialogHelper.showSimpleDialog(this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(v.getId() == R.id.positive_btn_layout){
                MSApplication.checkLoginInterface(
                        0, "0", CircleDetailsActivity.this
                  );
              }
            }
          });
        }
        break;
      case R.id.activity_circle_details_tv_drug: // 商品
        Map<String, Object> map2 = new HashMap<>();
        MobclickAgent.onEventObject(this, "click_circle_content_check_merchandise", map2);
        // Shows the products collected from the detail responses.
        CircleDrugDialog.showCircleDrugs(this, drugs, null);
        break;

      default:
        break;
    }
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Portrait restores the normal window and landscape goes full screen, matching the orientation
    // changes made when video enters or leaves full screen.
    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_circle_details);
    // setContentView must come first because both init methods look views up in this layout.
    // initViews also starts the detail request.
    initTitleViews();
    setStatusBarColor(R.color.color_ffffff, true);
    initViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The WebView is destroyed and the field cleared; the null check in loadCircleDetails guards
    // against a response that arrives after this.
    if (webView != null) {
      webView.destroy();
      webView = null;
    }
    // Matches the registration in initViews.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
  }

  @SuppressLint("SourceLockedOrientationActivity")
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // Back while a video is full screen only leaves full screen. It runs the same teardown as
    // onHideCustomView and returns true so the activity is not closed.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && videoContainer.getVisibility() == View.VISIBLE) {
      titleLayout.setVisibility(View.VISIBLE);
      customView.setVisibility(View.GONE);
      videoContainer.removeView(customView);
      customView = null;
      videoContainer.setVisibility(View.GONE);
      // Any exception from the callback is swallowed so the teardown and the orientation reset
      // still finish.
      try {
        customViewCallback.onCustomViewHidden();
      } catch (Exception e) {
      }
      //如果横着时，横向退出，一退就退出了界面，用此方法防止
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Advances the page before the request so that loadComments sends the next page number.
    page ++;
    loadComments();
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("CircleDetailsActivity");
    // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the process,
    // not just this one; onResume undoes both calls.
    webView.onPause();
    webView.pauseTimers();

    // When the activity is finishing, a blank page is loaded and the layout is swapped for an
    // empty frame, which detaches the WebView before onDestroy destroys it.
    if (isFinishing()) {
      webView.loadUrl("about:blank");
      setContentView(new FrameLayout(this));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("CircleDetailsActivity");
    webView.onResume();
    webView.resumeTimers();
  }


  @Override
  public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
    // The title shows the post name once the scroll passes 13dp, for example 39px on a density-3
    // screen, and is blank at or above the top.
    if(y > DensityUtils.dp2px(this, 13.0F)) {
      titleText.setText(circleDetails.getPost_name());
    }else if(y <= DensityUtils.dp2px(this, 13.0F)) {
      titleText.setText("");
    }
  }

  /**
   * 更新评论的数量
   */
  private void updateCommentCount() {
    // The comment count on the product bar changes only for positive counts, while the header is
    // always rewritten; 12345 comments, for example, gives "全部评论(1.2w+)".
    if(commentCount > 0) {
      haveDrugCommentText.setText(formatCount(commentCount) + "");
    }
    commentNumText.setText("全部评论(" + formatCount(commentCount) + ")");
  }

  /**
   * 网络错误 ，显示重新刷新的layout
   */
  private void showNetworkError() {
    networkErrorLayout.setVisibility(View.VISIBLE);
    refreshLayout.setVisibility(View.GONE);
    bottomLayout.setVisibility(View.GONE);
    // Load more is switched off so an empty error page cannot trigger page requests.
    refreshLayout.setEnableLoadMore(false);
    dismissLoading();
  }

  /**
   * 加载评论
   */
  private void loadComments() {
    // Cleared before the request, so a failed first load is not retried by later progress events.
    needLoadComments = false;
    CircleApi api = RC.COMMENTBAPI().create(CircleApi.class);
    Map<String, String> params = new HashMap<>();
    params.put("content_type", "2");
    params.put("content_id", contentId);
    params.put("user_id", UserSession.getUserAccount());
    params.put("user_type", "2");
    params.put("page", page+"");
    params.put("pagesize", pageSize+"");
    api.getComments(params).enqueue(new AbstractRetrofitCallback<HttpResponse<CommentBean>>() {

      @Override
      public void onFinish() {
        // Runs whether the call succeeds or fails, so the load-more spinner always stops.
        refreshLayout.finishLoadMore();
      }

      @Override
      public void onSuccess(HttpResponse<CommentBean> response) {
        if (response != null) {
          CommentBean data = response.data;
          commentCount = data.getComment_count();
            updateCommentCount();
            List<CommentDetailBean> list = data.getList();
            // A non-empty page shows the list. An empty later page keeps the list visible. An
            // empty first page shows the no-comment layout, disables load more and returns without
            // touching the adapter.
            if (null != list && list.size() != 0) {
              noCommentLayout.setVisibility(View.GONE);
              commentListView.setVisibility(View.VISIBLE);
            }else if(page!=1){
              noCommentLayout.setVisibility(View.GONE);
              commentListView.setVisibility(View.VISIBLE);
            }else {
              noCommentLayout.setVisibility(View.VISIBLE);
              commentListView.setVisibility(View.GONE);
              refreshLayout.setEnableLoadMore(false);
              return;
            }
            // Later pages append, and an empty later page marks the end by disabling load more.
            // Page one empties the old list and then points the field at the response's list,
            // re-enabling load more.
            if(page>1){
              if(null != list && list.size()>0){
                comments.addAll(list);
              }else {
                refreshLayout.setEnableLoadMore(false);
              }
            }else {
              refreshLayout.setEnableLoadMore(true);
              comments.clear();
              comments = data.getList();
            }

            // A new adapter is built on every page, which re-expands all groups.
            setupCommentList(comments);
        }
      }
    });
  }

  /**
   * 切换点赞状态
   * 未点赞时点赞，已点赞时取消点赞
   */
  private void toggleLike() {
    showLoading();
    CircleApi api = RC.BAPI().create(CircleApi.class);
    Map<String, String> params = new HashMap<>();
    params.put("circle_post_id", contentId);
    params.put("user_id", UserSession.getUserAccount());
    params.put("user_type", "2");
    // The server is asked for the opposite of the current state.
    if ("0".equals(likedStatus)) {//跟当前点赞状态相反
      params.put("liked_status", "1");
    } else {
      params.put("liked_status", "0");
    }
    api.updatePostLikes(params)
      .enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>() {
        @Override
        public void onFinish() {
          dismissLoading();
        }

        @Override
        public void onSuccess(HttpResponse<Object> response) {
          // Local state and count flip only after a non-null response; for example 5 likes with
          // status "0" become 6 with status "1".
          if (null != response) {
            if ("0".equals(likedStatus)) {//0没点赞过 1是点赞过
              likedStatus = "1";
              likeCount += 1;
              updateLikeViews();
            } else {
              likedStatus = "0";
              likeCount -= 1;
              updateLikeViews();
            }
          }
        }
      });
  }

  /**
   * 初始化标题栏组件
   */

  private void initTitleViews() {

    this.titleLayout = (RelativeLayout) findViewById(R.id.activity_circle_details_titleRl);
    this.titleText = (TextView) findViewById(R.id.activity_circle_details_tv_title);
    this.backButton = (ImageView) findViewById(R.id.activity_circle_details_iv_left_back);
    backButton.setOnClickListener(this);

  }

  /**
   * 初始化组件
   */
  private void initViews() {
    // Lists are created before any request, so the callbacks can add to them.
    drugs = new ArrayList<>();
    comments = new ArrayList<>();
    contentId = getIntent().getStringExtra(CIRCLE_DETAILS_ID);// 获得文章ID
    //控件
    networkErrorLayout = (LinearLayout) findViewById(R.id.activity_circle_details_network_error);
    scrollView = (MyScrollView)findViewById(R.id.activity_circle_details_sv);
    refreshLayout = (SmartRefreshLayout) findViewById(R.id.activity_circle_deatils_refreshLayout);
    webView = (WebView) findViewById(R.id.activity_circle_details_webView);
    commentListView = (NestedExpandaleListView) findViewById(R.id.activity_circle_details_el_comments);
    commentNumText = (TextView) findViewById(R.id.activity_circle_details_tv_commentNum);
    bottomLayout = (LinearLayout) findViewById(R.id.activity_circle_details_ll_bottom);

    noDrugLayout = (RelativeLayout) findViewById(R.id.activity_circle_details_rl_noDrug);
    noDrugCommentText = (TextView) findViewById(R.id.activity_circle_details_tv_noDrug_comment);
    noDrugZanLayout = (RelativeLayout) findViewById(R.id.activity_circle_details_rl_noDrug_zan);
    noDrugZanCountText = (TextView) findViewById(R.id.activity_circle_details_tv_noDrug_zan);
    noDrugShareLayout = (LinearLayout) findViewById(R.id.activity_circle_details_ll_noDrug_share);
    haveDrugLayout = (RelativeLayout) findViewById(R.id.activity_circle_details_rl_haveDrug);
    haveDrugZanLayout = (RelativeLayout) findViewById(R.id.activity_circle_details_rl_haveDrug_zan);
    haveDrugZanCountText = (TextView) findViewById(R.id.activity_circle_details_tv_haveDrug_zan);
    haveDrugCommentLayout = (RelativeLayout) findViewById(R.id.activity_circle_details_rl_haveDrug_comment);
    haveDrugCommentText = (TextView) findViewById(R.id.activity_circle_details_tv_haveDrug_comment);
    haveDrugShareLayout = (LinearLayout) findViewById(R.id.activity_circle_details_ll_haveDrug_share);
    drugText = (TextView) findViewById(R.id.activity_circle_details_tv_drug);//有药时 卡片右侧的点击文字

    noDrugZanNameText = (TextView) findViewById(R.id.activity_circle_details_tv_noDrug_zanName);
    haveDrugZanNameText = (TextView) findViewById(R.id.activity_circle_details_tv_haveDrug_zanName);
    haveDrugZanIcon = (ImageView) findViewById(R.id.activity_circle_details_iv_haveDrug_zan);
    noDrugZanIcon = (ImageView) findViewById(R.id.activity_circle_details_iv_noDrug_zan);
    lineView = findViewById(R.id.activity_circle_details_view_line);
    bottomView = findViewById(R.id.activity_circle_details_view_bottom);
    noCommentLayout = (LinearLayout) findViewById(R.id.activity_circle_details_ll_noComment);
    videoContainer = (FrameLayout) findViewById(R.id.activity_circle_details_fl_video);
    postNameText = (TextView)findViewById(R.id.activity_circle_details_tv_postName);

    noDrugZanLayout.setOnClickListener(this);
    noDrugShareLayout.setOnClickListener(this);
    haveDrugZanLayout.setOnClickListener(this);
    haveDrugCommentLayout.setOnClickListener(this);
    haveDrugShareLayout.setOnClickListener(this);
    drugText.setOnClickListener(this);
    noDrugCommentText.setOnClickListener(this);
    scrollView.setScrollViewListener(this);

    // Pull-to-refresh is off; the layout only pages comments through onLoadMore.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setOnLoadMoreListener(this);

    // Listens for the local "login_success" broadcast; it is unregistered in onDestroy.
    LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("login_success"));
    // The template must be read before loadCircleDetails uses it, and initWebView runs first so
    // the page and progress callbacks are installed before content loads.
    htmlTemplate = readAssetFile("circle.html");//读取模板内容，准备设置webview内容
    initWebView();//配置webview
    loadCircleDetails(htmlTemplate);//加载圈子详情页面html
  }

  /**
   * 实例化对话框
   */
  private void showCommentDialog() {
    // A fresh dialog and view are built on each call, so old input does not carry over.
    commentDialog = new CirclDetailsBottomDialog(this,R.style.BottomSheetEdit);
    View dialogView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
    EditText commentEditText = (EditText) dialogView.findViewById(R.id.dialog_comment_et);
    TextView comment_bt = (TextView) dialogView.findViewById(R.id.dialog_comment_bt);
    commentEditText.setFocusable(true);
    commentEditText.setFocusableInTouchMode(true);
    commentEditText.requestFocus();
    commentDialog.setContentView(dialogView);

    // measure(0, 0) measures with unspecified size, and the peek height is set to that height so
    // the whole input row shows when the sheet opens.
    BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
    dialogView.measure(0, 0);
    bottomSheetBehavior.setPeekHeight(dialogView.getMeasuredHeight());

    comment_bt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String commentStr = commentEditText.getText().toString().trim();
        // At least two characters after trimming are required; " a " trims to "a" and only shows
        // the toast.
        if (!TextUtils.isEmpty(commentStr) && commentStr.length() >= 2) {
          commentDialog.dismiss();
          // Empty parent ID and user IP mark a top-level comment, so submitComment reloads the
          // list from page one.
          submitComment(commentStr, "", "", 0);
        } else {
          Toast.makeText(CircleDetailsActivity.this, "请发表您的评论", Toast.LENGTH_SHORT).show();
        }
      }
    });

    commentEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send button turns active at two or more characters, counted on the untrimmed text.
        if (TextUtils.isEmpty(s) || s.length() < 2) {
          comment_bt.setTextColor(getResources().getColor(R.color.color_b1b1b1));
        } else {
          comment_bt.setTextColor(getResources().getColor(R.color.color_0078fd));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    commentDialog.show();
  }

  /**
   * 更新点赞的提示
   */
  private void updateLikeViews() {
    // Both bottom-bar variants are kept in step so switching variants shows the same state.
    if ("1".equals(likedStatus)) {
      noDrugZanNameText.setText("已赞");
      noDrugZanIcon.setBackground(getResources().getDrawable(R.drawable.ic_circle_detail_zan_press));
      noDrugZanCountText.setText(formatCount(likeCount) + "");
      haveDrugZanCountText.setText(formatCount(likeCount) + "");
      haveDrugZanNameText.setText("已赞");
      haveDrugZanIcon.setBackground(getResources().getDrawable(R.drawable.ic_circle_detail_zan_press));
    } else {
      noDrugZanNameText.setText("点赞");
      noDrugZanIcon.setBackground(getResources().getDrawable(R.drawable.ic_circle_detail_zan));
      // When the post is not liked and has no likes, two spaces replace the count instead of "0".
      // A liked post always shows its count.
      if(likeCount > 0) {
        noDrugZanCountText.setText(formatCount(likeCount) + "");
        haveDrugZanCountText.setText(formatCount(likeCount) + "");
      }else {
        noDrugZanCountText.setText("  ");
        haveDrugZanCountText.setText("  ");
      }
      haveDrugZanNameText.setText("点赞");
      haveDrugZanIcon.setBackground(getResources().getDrawable(R.drawable.ic_circle_detail_zan));
    }
  }

  /**
   * 配置WebSettings
   */
  @SuppressLint("SetJavaScriptEnabled")
  protected void configureWebSettings() {
    WebSettings settings = webView.getSettings();
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      // On API 21 and later, mixed content is allowed in compatibility mode.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    settings.setBuiltInZoomControls(false);
    settings.setSupportZoom(false);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setDisplayZoomControls(false);
    settings.setAllowFileAccess(true);
    settings.setJavaScriptEnabled(true);
    settings.setPluginState(WebSettings.PluginState.ON);
    settings.setLightTouchEnabled(true);
    // Fixing text zoom at 100 keeps the system font scale from resizing the article text.
    settings.setTextZoom(100);

    settings.setAppCacheEnabled(true);
    settings.setDatabaseEnabled(true);
    //启用地理定位
    settings.setGeolocationEnabled(true);
    // The WebView takes no focus, which keeps the surrounding scroll view from jumping to it.
    webView.setFocusable(false);
  }

  /**
   *
   * @param fileName asset路径下的html文件名称
   * @return 文件内容，读取失败时为空字符串
   */
  private String readAssetFile(String fileName) {
    // The stream is sized with available() and read once into that buffer, then decoded as UTF-8.
    // Any IOException yields "", which makes loadCircleDetails load the raw content without the
    // template.
    AssetManager assetManager = getResources().getAssets();
    try {
      InputStream inputStream = assetManager.open(fileName);
      byte [] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();
      return new String(buffer, "UTF-8");
    }catch(IOException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 加载评论的回复，每页3条
   * @param commentId 评论ID
   * @param position 评论在列表里的position
   * @param reset true时从第一页加载
   */
  private void loadReplies(String commentId, final int position, final boolean reset) {
    CircleApi api = RC.COMMENTBAPI().create(CircleApi.class);
    Map<String, String> params = new HashMap<>();
    params.put("comment_id", commentId);
    params.put("user_id", UserSession.getUserAccount());
    params.put("user_type", "2");
    // A reset starts at page one. Otherwise it uses the page stored on the comment's reply list,
    // which the reply-click handler increments just before calling here.
    if (!reset) {
      params.put("page", comments.get(position).getReply_list().getPage() + "");
    }else {
      params.put("page", "1");
    }
    params.put("pageSize", "3");
    api.getReplyDetail(params)
      .enqueue(new AbstractRetrofitCallback<HttpResponse<ReplyDetailBean>>() {
        @Override
        public void onFinish() {}

        @Override
        public void onSuccess(HttpResponse<ReplyDetailBean> response) {
          if(null != response) {
            ReplyDetailBean replyDetailBean = response.data;
            //添加到当前评论的最底层
            commentAdapter.setReplies(replyDetailBean.getList(), position, reset);
          }
        }
      });
  }

  /**
   * 配置webview及其WebViewClient、WebChromeClient
   */
  protected void initWebView() {
    configureWebSettings();

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The scroll view is revealed and loading dismissed 200ms after the page finishes.
        scrollView.postDelayed(new Runnable() {
          @Override
          public void run() {
            dismissLoading();
            scrollView.setVisibility(View.VISIBLE);
          }
        },200);

      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Any main-page load error swaps to the network error layout.
        showNetworkError();//断线，网络不好时
      }


      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Empty or null URLs are consumed without navigating.
        if (url == null || "".equals(url)) {
          return true;
        }
        if (!TextUtils.isEmpty(url)) {
          // URLs containing "product" also send an analytics event with the URL. Every other
          // non-empty link opens WebViewActivity too, and true is returned so this WebView never
          // leaves the article.
          if(url.contains("product") ){
            Map<String, Object> map = new HashMap<>();
            map.put("merchandiseID", url);
            MobclickAgent.onEventObject(CircleDetailsActivity.this, "click_circle_content_merchandise", map);
          }

          Intent intent = new Intent(CircleDetailsActivity.this, WebViewActivity.class);
          intent.putExtra("url", url);
          startActivity(intent);
        } else {
          return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public Bitmap getDefaultVideoPoster() {
        // A 1x1 bitmap replaces the default video poster, so no placeholder image is drawn before
        // playback.
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
      }

      @SuppressLint("SourceLockedOrientationActivity")
      @Override
      public void onHideCustomView() {
        super.onHideCustomView();
        // Guards against a hide request when no video is showing, such as after back has already
        // torn it down.
        if (customView == null)
          return;

        titleLayout.setVisibility(View.VISIBLE);
        customView.setVisibility(View.GONE);
        videoContainer.removeView(customView);
        customView = null;
        videoContainer.setVisibility(View.GONE);
        try {
          customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
        }
        //如果横着时，横向退出，一退就退出了界面，用此方法防止
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

      }
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Progress can hit 100 more than once, so needLoadComments limits the comment fetch to the
        // first time.
        if(newProgress == 100){
          lineView.setVisibility(View.VISIBLE);
          bottomView.setVisibility(View.VISIBLE);
          if(needLoadComments) {//第一次时加载评论
                loadComments();
          }
        }
      }

      @SuppressLint("SourceLockedOrientationActivity")
      @Override
      public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
          //全屏播放选项
          if (customView != null) {
            callback.onCustomViewHidden();
            return;
          }
          titleLayout.setVisibility(View.GONE);
        customView = view;
        customView.setVisibility(View.VISIBLE);
          customViewCallback = callback;
          videoContainer.addView(customView);
          videoContainer.setVisibility(View.VISIBLE);
          videoContainer.bringToFront();
          //设置横屏
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      }
    });

  }

  /**
   * 实例化回复的对话框
   * @param position 被回复评论的position
   */
  private void showReplyDialog(int position) {
    commentDialog = new CirclDetailsBottomDialog(this,R.style.BottomSheetEdit);
    View dialogView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
    EditText commentEditText = (EditText) dialogView.findViewById(R.id.dialog_comment_et);
    TextView comment_bt = (TextView) dialogView.findViewById(R.id.dialog_comment_bt);
    commentEditText.setFocusable(true);
    commentEditText.setFocusableInTouchMode(true);
    commentEditText.requestFocus();
    // The hint names the author of the comment at this position.
    commentEditText.setHint("回复 "+comments.get(position).getUser_name()+" 的评论:");
    commentDialog.setContentView(dialogView);

    comment_bt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String commentStr = commentEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(commentStr) && commentStr.length() >= 2) {
          commentDialog.dismiss();
          // The parent's comment ID and user IP go with the reply, and the position tells the
          // success path which group's replies to reload.
          submitComment(commentStr, comments.get(position).getComment_id() + "", comments.get(position).getUser_ip(), position);
        } else {
          Toast.makeText(CircleDetailsActivity.this, "请发表您的评论", Toast.LENGTH_SHORT).show();
        }
      }
    });

    commentEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s) || s.length() < 2) {
          comment_bt.setTextColor(getResources().getColor(R.color.color_b1b1b1));
        } else {
          comment_bt.setTextColor(getResources().getColor(R.color.color_0078fd));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    commentDialog.show();
  }

  /**
   * @param commentStr 回复内容
   * @param parentID 回复的评论ID
   * @param position 回复是评论里的position
   */
  private void submitComment(String commentStr, String parentID, final String userIP, final int position) {
    showLoading();
    CircleApi api = RC.COMMENTBAPI().create(CircleApi.class);
    Map<String, String> params = new HashMap<>();
    params.put("user_id", UserSession.getUserAccount());
    params.put("user_type", "2");
    params.put("content_type", "2");
    // The post ID and title come from the detail response rather than from the intent.
    params.put("content_id", circleDetails.getCircle_post_id());
    params.put("content_title", circleDetails.getPost_name());
    // The token is the current time in epoch seconds.
    params.put("token", TimeFormatUtils.currentEpochSeconds() + "");
    params.put("comment_content", commentStr);
    // Optional fields are added only when non-empty, which is how a top-level comment differs from
    // a reply.
    if (!TextUtils.isEmpty(parentID))
      params.put("comment_id", parentID);
    if (!TextUtils.isEmpty(userIP))
      params.put("user_ip", userIP);
    api.addComment(params)
      .enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>() {

        @Override
        public void onFinish() {
          dismissLoading();
        }

        @Override
        public void onSuccess(HttpResponse<Object> response) {
          if (response != null) {
            // A top-level comment scrolls to the comment header and reloads page one. A reply
            // bumps the local count by one and reloads that comment's replies from page one.
            if (TextUtils.isEmpty(parentID)) {
              //如果对文章评论成功，则刷新界面
              scrollView.scrollTo(0, commentNumText.getTop());
                  page = 1;
                  loadComments();

            } else {//回复成功，则动态填充数据
              commentCount += 1;
              updateCommentCount();
              loadReplies(parentID, position, true);
            }
          }
        }
      });
  }

  /**
   * 加载圈子详情界面
   */
  private void loadCircleDetails(final String htmlTemplate) {
    showLoading();
    // Details and likes use the RC.BAPI client, while comments and replies use RC.COMMENTBAPI.
    CircleApi api = RC.BAPI().create(CircleApi.class);
    Map<String, String> params = new HashMap<>();
    params.put("circle_post_id", contentId);
    params.put("user_id", UserSession.getUserAccount());
    api.getPostDetail(params)
      .enqueue(new AbstractRetrofitCallback<HttpResponse<CircleDetailsBean>>() {

        @Override
        public void onFinish() {
          // Only the login path dismisses loading here. A first load leaves it to onPageFinished
          // or showNetworkError, so the spinner stays until the page renders.
          if(justLoggedIn) {
            dismissLoading();
          }
        }

        @Override
        public boolean interceptError(Throwable caught) {
          //网络错误
          showNetworkError();
          return super.interceptError(caught);
        }

        @Override
        public boolean shouldSkipResponseError(HttpResponse<CircleDetailsBean> response) {
          //网络错误
          showNetworkError();
          return super.shouldSkipResponseError(response);
        }

        @Override
        public void onSuccess(HttpResponse<CircleDetailsBean> response) {
          if(null != response) {
            circleDetails = response.data;
            // Status "0" is handled like a failure, and the error layout is shown instead of the
            // post.
            if("0".equals(circleDetails.getStatus())){
              showNetworkError();
              return;
            }

            nickname = circleDetails.getNick_name();
            // After login only the like state and count are refreshed; the page, products and
            // share info are left as they were.
            if(justLoggedIn) {
              likedStatus = circleDetails.getPost_like();
              likeCount = circleDetails.getLike_count();
              updateLikeViews();
              return;
            }
            shareInfo = circleDetails.getShare();
            likedStatus = circleDetails.getPost_like();//是否点赞过 1点赞过

            // Both branches store the response's like count.
            if(circleDetails.getLike_count() == 0) {
              likeCount = 0;
            } else {
              likeCount = circleDetails.getLike_count();
            }

            // With a template, the content and resources are substituted into it. Without one, the
            // raw content is loaded with a null base URL.
            if (!TextUtils.isEmpty(htmlTemplate)) {
              String css_quanzi_st = "";//css_quanzi
              String css_swiper_st = "";//css_swiper
              String js_jquery_quanzi_st = "";//js_jquery_quanzi
              String js_function_quanzi_st = "";//js_function_quanzi
              CircleDetailsBean.CssJsBean css_jsBean = circleDetails.getCss_js();
              if(css_jsBean != null) {
                // CSS entry 0 fills css_quanzi and entry 1 fills css_swiper; the JS list maps the
                // same way. A missing or null entry becomes "".
                if(circleDetails.getCss_js().getCss() != null && circleDetails.getCss_js().getCss().size() > 0) {

                  css_quanzi_st = circleDetails.getCss_js().getCss().get(0) ==  null ? "" : circleDetails.getCss_js().getCss().get(0);
                  css_swiper_st = circleDetails.getCss_js().getCss().size() >= 2 && circleDetails.getCss_js().getCss().get(1) != null ? circleDetails.getCss_js().getCss().get(1) : "";
                }

                if(circleDetails.getCss_js().getJs() != null && circleDetails.getCss_js().getJs().size() > 0) {
                  js_jquery_quanzi_st = circleDetails.getCss_js().getJs().get(0) ==  null ? "" : circleDetails.getCss_js().getJs().get(0);
                  if(circleDetails.getCss_js().getJs().size() >= 2 && (null != circleDetails.getCss_js().getJs().get(1))) {
                    js_function_quanzi_st = circleDetails.getCss_js().getJs().get(1);
                  }
                }
              }
              // replace swaps every literal occurrence. The content is inserted first, so the
              // later placeholder words are replaced inside the post text as well as in the
              // template.
              htmlContent = htmlTemplate.replace("$circleContent$",circleDetails.getContent() != null ? circleDetails.getContent() : "")
                .replace("css_quanzi", css_quanzi_st)
                .replace("css_swiper", css_swiper_st)
                .replace("js_jquery_quanzi", js_jquery_quanzi_st)
                .replace("js_function_quanzi", js_function_quanzi_st);
              // 对部分文章中的图片超出设备的屏幕宽度不能自适应的处理
              if(htmlContent.contains("<img src=\"http://test.img.content.example/doctors/gaimages\"")) {
                // When the content holds an image tag with that source prefix, every "img {" rule
                // gets a fixed 150px height.
                htmlContent = htmlContent.replace("img {","img {height:150px;");
              }

              if(null != webView) {
                // The page loads with about:blank as its base URL and the substituted HTML as its
                // data.
                webView.loadDataWithBaseURL("about:blank", htmlContent, "text/html", "UTF-8", null);
              }

            }else{
              if(null != webView) {
                webView.loadDataWithBaseURL(null, circleDetails.getContent(), "text/html", "UTF-8", null);
              }
            }

            //展示商品
            if (circleDetails.getDrugs() != null && circleDetails.getDrugs().size() > 0) {
              drugs.addAll(circleDetails.getDrugs());
              showVipExchangeDialog(true);
            } else {
              showVipExchangeDialog(false);
            }
            updateLikeViews();
            postNameText.setText(circleDetails.getPost_name());
          }
        }
      });
  }

  /**
   * Posted locally as "login_success". Like onActivityResult, it marks the login and refetches
   * details for the like state.
   */
  private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if("login_success".equals(intent.getAction())) {
        justLoggedIn = true;
        loadCircleDetails(htmlTemplate);
      }
    }
  };

  /**
   * 评论、点赞、回复转成正常形式，或者转换成万+的形式
   * 1-9999显示原来的数字
   * 万+以上只显示一位小数
   * @param count 数量
   * @return 显示文字
   */
  private String formatCount(int count) {
    // Counts up to 0 give "0" and 1 to 9999 print as they are. From 10000 up the count is divided
    // by 10000 and truncated to one decimal: 15680 gives 1.568, then "1.5w+", and 10000 gives
    // "1.0w+".
    String result;
    if(count <= 0) {
      result = "0";
    }else if(count>0 && count <10000) {
      result = count + "";
    }else{
      double num = (double) count / 10000d;
      BigDecimal   bigDecimal   =   BigDecimal.valueOf(num);
      //保留1位小数
      double f1 = bigDecimal.setScale(1,   BigDecimal.ROUND_DOWN).doubleValue();
      result = f1 + "w+";
    }
    return result;
  }

  /**
   * @param showVipDialog true表示文章内有商品，显示有商品的底部栏
   */
  private void showVipExchangeDialog(boolean showVipDialog) {
    // The count text uses the accumulated products list.
    if (showVipDialog) {
      drugText.setText("查看文章内 " + drugs.size() + "个商品");
      noDrugLayout.setVisibility(View.GONE);
      haveDrugLayout.setVisibility(View.VISIBLE);
    } else {
      noDrugLayout.setVisibility(View.VISIBLE);
      haveDrugLayout.setVisibility(View.GONE);
    }
  }

  /**
   * isParent:1是父评论，0不是父评论
   * 处理评论点击事件
   */
  private void handleCommentClick(String isParent, int position) {
    //先判断有没有登录，登陆状态下才可以评论
    if (UserSession.isUserVerified()) { //已登录
        // 判断nickName是否完整
        if (TextUtils.isEmpty(nickname)) {//nickname没有填写
          // With no nickname, the nickname screen opens; its OK result refetches details and
          // stores the nickname, and the user taps again to comment.
          Intent intent = new Intent(CircleDetailsActivity.this, CircleDetailsNicknameActivity.class);
          startActivityForResult(intent, REQUEST_LOGIN);
        } else {
          // "0" opens the top-level comment dialog; any other value opens a reply to the comment
          // at the position.
          if ("0".equals(isParent)) {//不是父评论
            showCommentDialog();
          }else {
            showReplyDialog(position);
          }
        }
    } else { // 未登录
      DialogHelper.showSimpleDialog(this, "请登录后再进行操作", "确定", "取消", new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if(v.getId() == R.id.positive_btn_layout){
            MSApplication.checkLoginInterface(
                    0, "0", CircleDetailsActivity.this
            );
          }
        }
      });
    }
  }

  /**
   * 初始化评论的expandlistview
   */
  private void setupCommentList(final List<CommentDetailBean> comments) {
    commentListView.setGroupIndicator(null);
    // The parameter shadows the field, so the listener names the field explicitly. Its page
    // counter is advanced before loadReplies reads it.
    commentAdapter = new CommentExpandAdapter(this, comments, new CommentExpandAdapter.CommentReplyListener() {
      @Override
      public void onReplyClick(CommentDetailBean commentDetail, int position) {
        try {
          // totalCount arrives as a string. A non-numeric value is printed and ignored, and when
          // every reply is already loaded nothing is requested.
          int replyCount = Integer.valueOf(commentDetail.getReply_list().getTotalCount());
          if(replyCount > commentDetail.getReply_list().getList().size()){
            //请求回复并处理请求数据
            CircleDetailsActivity.this.comments.get(position).getReply_list().setPage(CircleDetailsActivity.this.comments.get(position).getReply_list().getPage() + 1);
            loadReplies(commentDetail.getComment_id()+"", position, false);
          }
        } catch (NumberFormatException e) {
          e.printStackTrace();
        }
      }
    });
    commentListView.setAdapter(commentAdapter);
    //1.设置listview默认展开所有子item
    for (int i = 0; i < comments.size(); i++) {
      commentListView.expandGroup(i);
    }
    //2.设置父item不能点击收缩
    commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        handleCommentClick("1", groupPosition);//1是父评论，0不是父评论
        // Returning true consumes the tap, so the group never collapses; the tap opens a reply to
        // that comment.
        return true;
      }
    });

  }
}
