/*
 * Shows the vaccination home screen for a signed-in user's babies: a header pager with one page
 * per baby, a header card for the selected baby's next vaccine, note and growth figures, and a
 * list of recommended articles below it. refreshPage drives loading: for a verified user it
 * fetches the vaccine catalogue and the babies, and a successful baby fetch starts the article
 * fetch and refills babyInfoList, which both the pager adapter and the header binding read.
 * currentPosition and currentBaby track the selected page. A broadcast from the editing screens
 * sets currentPosition and mode, and renderBabyInfo uses them to pick the page after the reload.
 * When the server returns no babies, a four-step dialog guide collects name, birthday, gender and
 * next vaccine, submits them and reloads.
 */
package com.selrero.perfectdoc.immune.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.viewpagerindicator.CirclePageIndicator;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.UrlBuilder;
import com.selrero.perfectdoc.data.DataCallback;
import com.selrero.perfectdoc.data.DataLoader;
import com.selrero.perfectdoc.data.DataRequest;
import com.selrero.perfectdoc.immune.adapter.RecommendAdapter;
import com.selrero.perfectdoc.immune.adapter.VaccineListAdapter;
import com.selrero.perfectdoc.immune.bean.BabyInfo2;
import com.selrero.perfectdoc.immune.bean.GrowthData;
import com.selrero.perfectdoc.immune.model.NextVaccine;
import com.selrero.perfectdoc.immune.repository.BabyRepository;
import com.selrero.perfectdoc.immune.repository.NextVaccineRepository;
import com.selrero.perfectdoc.immune.fragment.BabyVaccineFragment;
import com.selrero.perfectdoc.me.activity.MyDoctorActivity;
import com.selrero.perfectdoc.me.bean.Article;
import com.selrero.perfectdoc.ui.WebViewActivity;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.user.activity.LoginActivity;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.DateUtils;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.widget.DatePickerLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 宝宝疫苗接种管理首页面
 */
public class BabyVaccineManagementActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {
    /**
     * Tag set only on the baby-info request, so onDestroy cancels that request by this exact
     * string, trailing space included.
     */
    private static final String REQUEST_TAG = "TAG_BABIES_INFO_REQUEST ";

    /**
     * Babies from the last successful fetch, in response order; the pager, its dots and every
     * click handler index into this list through currentPosition.
     */
    List<BabyInfo2> babyInfoList;
    private VaccinePagerAdapter pagerAdapter;
    /**
     * Articles shown below the header; RecommendAdapter holds this same instance, so it is cleared
     * and refilled in place rather than replaced.
     */
    List<Article> recommendList;
    private RecommendAdapter recommendAdapter;

    private RequestQueue requestQueue;

    private ListView recommendListView;
    private ViewPager headerPager;
    private CirclePageIndicator dotsIndicator;
    private View headerView;
    private SwipeRefreshLayout swipeRefresh;

    RelativeLayout networkErrorView;
    LinearLayout unloginView;

    private ImageView editBabyIcon;
    private TextView nextVaccineName;
    private TextView nextVaccineDate;
    private TextView nextVaccineDelay;
    private LinearLayout vaccineNoteLayout;
    private TextView contraindicationTitle;
    private TextView contraindicationContent;
    private ImageView contraindicationToggle;

    private RelativeLayout growthStandardLayout;
    private TextView babyAgeLevel;
    private RelativeLayout heightContainer;
    private TextView heightText;
    private RelativeLayout weightContainer;
    private TextView weightText;
    private RelativeLayout headCircleContainer;
    private TextView headCircleText;

    /**
     * Upper bound on babies: when the fetched list reaches this size, renderBabyInfo hides the add
     * button and the add hint.
     */
    public static final int MAX_BABY_COUNT = 5;

//    宝宝数量的 Key
    public static final String BABY_NUM_EXTRA = "KEY_BABY_NUM";

//    编辑宝宝的时候 携带的 宝宝的位置 Key
    public static final String EDIT_POSITION_EXTRA = "KEY_EDIT_POSITION";

//    更新 ViewPager 列表的 Action
    public static final String REFRESH_BABY_LIST_ACTION = "ACTION_REFRESH_BABY_LIST";

    /**
     * Null until the first fetch returns at least one baby; the edit, next-vaccine and plan clicks
     * return early while it is null.
     */
    private BabyInfo2 currentBaby; // 当前宝宝
    /**
     * Index into babyInfoList, set by page selection and by the refresh broadcast, and read by
     * renderBabyInfo to reselect the page after a reload.
     */
    private int currentPosition = 0; // 当前宝宝的位置
    /**
     * Guide birthday as [year, month 1 to 12, day], where a zero year means not chosen yet; kept
     * across dialog rebuilds so moving back and forth restores the pick.
     */
    private int[] birthdayValues = new int[3];
    /**
     * Next vaccine date for the guide, with the same layout and zero-year rule as birthdayValues.
     */
    private int[] nextVaccineDateValues = new int[3];
    private String babyName;
    /**
     * Guide gender: 0 when none is chosen, 1 from the male radio button, 2 from the female one.
     */
    private int babyGender;
    /**
     * Vaccine catalogue listed in the guide's last step; on a successful load it is replaced by
     * the list that NextVaccineRepository returns.
     */
    List<NextVaccine> vaccineList = null;
    /**
     * Vaccine tapped in the guide's list; it stays null until a row is tapped, and while null the
     * guide cannot be completed.
     */
    private NextVaccine nextVaccine;

    private final int MODE_ADD = 1;
    private final int MODE_EDIT = 2;
    private final int MODE_REFRESH = 3;
    private final int MODE_NONE = 0;
    /**
     * Reason for the next baby fetch; refreshReceiver sets it, and renderBabyInfo reads it and
     * resets it to MODE_NONE.
     */
    private int mode = MODE_NONE;
    /**
     * Set together with MODE_EDIT from the broadcast's delete extra; it makes renderBabyInfo
     * select the first baby instead of the one at currentPosition.
     */
    private boolean deleteFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_vaccine_management);

        // The receiver handles login completion and baby-list changes made on other screens; it is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish_register_activity");
        filter.addAction(REFRESH_BABY_LIST_ACTION);
        registerReceiver(refreshReceiver, filter);

        requestQueue = RequestManager.getRequestQueue();
        // The lists are created before initViews because the adapters built there keep references
        // to them.
        babyInfoList = new ArrayList<>();
        recommendList = new ArrayList<>();
        vaccineList = new ArrayList<>();

        // Views come first because refreshPage, reached from initData, uses the views found in
        // initViews.
        initViews();
        initData();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Back icon on the left and add icon on the right; onClick handles both by their title
        // button ids.
        super.setTitleLeft("", R.drawable.btn_back_selector);
        super.setTitleRight("", R.drawable.ic_add);
        titleText.setText(R.string.baby_vaccine);
    }

    private void initData() {
        refreshPage();
    }

    /**
     * Also the pull-to-refresh handler. Signed-in users get the content and both fetches; everyone
     * else sees the login prompt, and the add button is made INVISIBLE, so it keeps its space in
     * the bar.
     */
    private void refreshPage() {
        updateBabyPromptVisibility();
        if (UserSession.isUserVerified()) {
            rightButton.setVisibility(View.VISIBLE);
            unloginView.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
            // The catalogue load runs alongside the baby fetch; startGuide loads it again if it is
            // still empty when the guide opens.
            loadVaccineList();
            loadBabyInfo();
        } else {
            unloginView.setVisibility(View.VISIBLE);
            swipeRefresh.setVisibility(View.GONE);
            rightButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the add-baby hint only on the first verified visit: the stored flag is read before it
     * is written, so the first call finds it false and shows the hint, and later calls find it
     * true and hide it.
     */
    private void updateBabyPromptVisibility() {
        if (UserSession.isUserVerified()) {
            findViewById(R.id.iv_add_baby_prompt).setVisibility(View.VISIBLE);
            if (AppointmentPrefs.getInstance(this).getBoolean("prompt", false)) {
                findViewById(R.id.iv_add_baby_prompt).setVisibility(View.GONE);
            }
            AppointmentPrefs.getInstance(this).putBoolean2("prompt", true);
        } else {
            findViewById(R.id.iv_add_baby_prompt).setVisibility(View.GONE);
        }
    }

    private void initViews() {
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_recommend_list);
        swipeRefresh.setColorSchemeResources(R.color.color_2087fb);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshPage();
            }
        });
        recommendListView = (ListView) findViewById(R.id.lv_baby_recommends);

        // The header is inflated without a parent and added as a list header, so it scrolls with
        // the articles and takes list position 0.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_baby_vaccine_info, null, false);
        recommendListView.addHeaderView(headerView);

        headerPager = (ViewPager) headerView.findViewById(R.id.vp_baby_infos);
        dotsIndicator = (CirclePageIndicator) headerView.findViewById(R.id.cpi_dots_indicator);

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new VaccinePagerAdapter(fragmentManager);

        headerPager.setAdapter(pagerAdapter);
        dotsIndicator.setViewPager(headerPager);
        // Page changes reach onPageSelected through the indicator, which is attached to the pager
        // by setViewPager just above.
        dotsIndicator.setOnPageChangeListener(this);
        // While a finger moves on the pager, pull-to-refresh is switched off so horizontal swipes
        // are not taken as a pull; it is switched back on at release or cancel. Returning false
        // leaves the event to the pager.
        headerPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        swipeRefresh.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        swipeRefresh.setEnabled(true);
                        break;
                }
                return false;
            }
        });

        // 编辑宝宝信息
        editBabyIcon = (ImageView) headerView.findViewById(R.id.iv_edit_baby_info);
        // Header clicks go to this activity's onClick, which dispatches on the view id.
        editBabyIcon.setOnClickListener(this);
        nextVaccineName = (TextView) headerView.findViewById(R.id.tv_next_vaccine_name);
        nextVaccineDelay = (TextView) headerView.findViewById(R.id.tv_next_vaccine_date_delay);
        nextVaccineDate = (TextView) headerView.findViewById(R.id.tv_next_vaccine_date);
        headerView.findViewById(R.id.ll_vaccination_plan).setOnClickListener(this);
        headerView.findViewById(R.id.ll_consult_dr).setOnClickListener(this);
        headerView.findViewById(R.id.ll_next_vaccine).setOnClickListener(this);
        vaccineNoteLayout = (LinearLayout) headerView.findViewById(R.id.ll_baby_vaccine_note);
        contraindicationTitle = (TextView) headerView.findViewById(R.id.tv_vaccine_contraindication);
        contraindicationContent = (TextView) headerView.findViewById(R.id.tv_vaccine_contraindication_content);
        contraindicationToggle = (ImageView) headerView.findViewById(R.id.iv_close_or_open_vaccine_contriandication);
        // Toggles the contraindication text. The flag starts false, so the first tap hides the
        // text and shows the up arrow, and the next tap shows the text again with the down arrow.
        contraindicationToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!contraindicationExpanded) {
                    contraindicationExpanded = true;
                    contraindicationContent.setVisibility(View.GONE);
                    contraindicationToggle.setImageResource(R.drawable.up_arrow);
                } else {
                    contraindicationExpanded = false;
                    contraindicationContent.setVisibility(View.VISIBLE);
                    contraindicationToggle.setImageResource(R.drawable.down_arrow);
                }
            }
        });
        growthStandardLayout = (RelativeLayout) headerView.findViewById(R.id.rl_grow_standard);
        headCircleContainer = (RelativeLayout) headerView.findViewById(R.id.rl_baby_header_circle);
        babyAgeLevel = (TextView) headerView.findViewById(R.id.tv_baby_age_level);
        heightContainer = (RelativeLayout) headerView.findViewById(R.id.rl_baby_height_container);
        heightText = (TextView) headerView.findViewById(R.id.tv_baby_height);
        weightContainer = (RelativeLayout) headerView.findViewById(R.id.rl_baby_weight_container);
        weightText = (TextView) headerView.findViewById(R.id.tv_baby_weight);
        headCircleText = (TextView) headerView.findViewById(R.id.tv_baby_head_circle);

        headerView.findViewById(R.id.tv_more_recommend).setOnClickListener(this);
        headerView.findViewById(R.id.rl_feedback).setOnClickListener(this);

        // The adapter shares recommendList; loadRecommends refills that list and notifies the
        // adapter.
        recommendAdapter = new RecommendAdapter(this, recommendList);
        recommendListView.setAdapter(recommendAdapter);
        recommendListView.setOnItemClickListener(this);

        unloginView = (LinearLayout) findViewById(R.id.include_baby_unlogin);
        initUnloginView();

        networkErrorView = (RelativeLayout) findViewById(R.id.include_network_error);
    }

    /**
     * Reuses the shared empty-state view for the logged-out case: its ask button is hidden and its
     * login button opens the login screen.
     */
    private void initUnloginView() {
        ImageView iconImageView = (ImageView) unloginView.findViewById(R.id.view_empty_icon);
        TextView promptTextView = (TextView) unloginView.findViewById(R.id.view_my_question_empty_tv_prompt);
        Button login = (Button) unloginView.findViewById(R.id.view_my_question_empty_btn_login);
        unloginView.findViewById(R.id.view_my_question_empty_btn_ask).setVisibility(View.GONE);
        iconImageView.setImageResource(R.drawable.ic_baby_unlogin);
        promptTextView.setText(R.string.login_first);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BabyVaccineManagementActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the view id picks the target.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Add flow: the hint is hidden at once, and code 16 marks adding, the same code
                // the refresh broadcast maps to MODE_ADD.
                findViewById(R.id.iv_add_baby_prompt).setVisibility(View.GONE);
                Intent intent = new Intent(BabyVaccineManagementActivity.this, AddOrEditBabyInfoActivity.class);
                intent.putExtra("KEY_ADD_OR_EDIT", 16);
                startActivity(intent);
                break;
            case R.id.iv_edit_baby_info:
                // Edit, next vaccine and plan all need a selected baby, so they do nothing until a
                // fetch has returned one.
                if (currentBaby == null) {
                    return;
                }
                intent = new Intent(BabyVaccineManagementActivity.this, AddOrEditBabyInfoActivity.class);
                // The edit screen gets the baby count, the page position and code 17; the refresh
                // broadcast maps 17 to MODE_EDIT and reads the position back from
                // EDIT_POSITION_EXTRA.
                intent.putExtra(BABY_NUM_EXTRA, babyInfoList.size());
                intent.putExtra(EDIT_POSITION_EXTRA, currentPosition);
                intent.putExtra("KEY_ADD_OR_EDIT", 17);
                intent.putExtra("KEY_BABY_INFO", currentBaby.getBaby());
                startActivity(intent);
                Logger2.d(" 编辑当前宝宝的信息 传递的 宝宝的位置 = " + currentPosition);
                break;
            case R.id.ll_next_vaccine:
                if (currentBaby == null) {
                    return;
                }
                // The next-vaccine screen gets the baby id, the vaccine id and the baby-vaccine id
                // from the baby's current vaccine info, plus the page position.
                intent = new Intent(this, VaccineActivity.class);
                intent.putExtra(InoculationPlanActivity.babyIdExtra, currentBaby.getBaby().getId());
                intent.putExtra(InoculationPlanActivity.vaccineIdExtra, currentBaby.getVaccineInfo().getVaccineId());
                intent.putExtra(InoculationPlanActivity.babyVaccineIdExtra, currentBaby.getVaccineInfo().getBabyVaccineId());
                intent.putExtra(EDIT_POSITION_EXTRA, currentPosition);
                startActivity(intent);
                Logger2.d("设置下一针 传递的 宝宝的位置 = " + currentPosition);
                break;
            case R.id.ll_vaccination_plan:
                if (currentBaby == null) {
                    return;
                }
                // The plan screen gets the page position and the same baby and vaccine ids,
                // without the baby-vaccine id.
                intent = new Intent(this, InoculationPlanActivity.class);
                intent.putExtra(EDIT_POSITION_EXTRA, currentPosition);
                intent.putExtra(InoculationPlanActivity.babyIdExtra, currentBaby.getBaby().getId());
                intent.putExtra(InoculationPlanActivity.vaccineIdExtra, currentBaby.getVaccineInfo().getVaccineId());
                startActivity(intent);
                Logger2.d("接种计划 传递的 宝宝的位置 = " + currentPosition);
                break;
            case R.id.ll_consult_dr:
                intent = new Intent(this, MyDoctorActivity.class);
                intent.putExtra(MyDoctorActivity.addDoctorTypeKey, 1);
                startActivity(intent);
                break;
            case R.id.tv_more_recommend:
                startActivity(new Intent(BabyVaccineManagementActivity.this, RecommendActivity.class));
                break;
            case R.id.rl_feedback:
                intent = new Intent(this, WebViewActivity.class);
                // The user id is joined to the built feedback URL with "&".
                String url = UrlBuilder.build(ApiUrls.FEEDBACK, null) + "&uid=" + UserSession.getUserId();
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches all babies for the current user. On success the content replaces the error view, the
     * article fetch starts and the babies are rendered; on error a toast and the network error
     * view appear; a failure response only stops the spinners.
     */
    private void loadBabyInfo() {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        ApiRequest2<JSONObject> request = new ApiRequest2<JSONObject>(ApiUrls.BABIES_INFO, params, new ResponseListener<JSONObject>() {

            @Override
            public boolean onFailure(JSONObject response) {
                hideLoading();
                return false;
            }

            @Override
            public void onSuccess(JSONObject data) {
                swipeRefresh.setVisibility(View.VISIBLE);
                networkErrorView.setVisibility(View.GONE);
                // Articles load only after the babies succeed, so a failed baby fetch leaves the
                // previous article list in place.
                loadRecommends();
                renderBabyInfo(data);
                hideLoading();
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(getString(R.string.tips_not_responding));
                hideLoading();
                showNetworkError();
            }
        });
        request.setTag(REQUEST_TAG);
        requestQueue.add(request);
    }

    /**
     * Stops both loading indicators: the pull-to-refresh spinner if a swipe started one, and the
     * dialog from showLoadingDialog.
     */
    private void hideLoading() {
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        dismissLoadingDialog();
    }

    /**
     * Hides the content and shows the error view. Its retry button repeats only the baby fetch,
     * which starts the article fetch again when it succeeds; the listener is set again on each
     * call.
     */
    private void showNetworkError() {
        swipeRefresh.setVisibility(View.GONE);
        networkErrorView.setVisibility(View.VISIBLE);
        networkErrorView.findViewById(R.id.btn_refresh_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBabyInfo();
            }
        });
    }

    /**
     * Rebuilds babyInfoList from the response's "data" array, chooses the page to show and binds
     * the header; a null response changes nothing.
     */
    private void renderBabyInfo(JSONObject data) {
        if (data != null) {
            // Clearing and notifying before refilling makes the pager drop the old pages, since
            // getItemPosition answers POSITION_NONE for every baby page.
            babyInfoList.clear();
            pagerAdapter.notifyDataSetChanged();
            dotsIndicator.notifyDataSetChanged();
            BabyInfo2 babyInfo;
            JSONObject jsonObject;
            JSONArray babyArray = data.optJSONArray("data");
            for(int i = 0; i < babyArray.length(); i++) {
                jsonObject = babyArray.optJSONObject(i);
                babyInfo = new BabyInfo2(jsonObject);
                babyInfoList.add(babyInfo);
            }

            pagerAdapter.notifyDataSetChanged();
            dotsIndicator.notifyDataSetChanged();

            // With no babies the add guide opens and no header is bound.
            if (babyInfoList.isEmpty()) {
                startGuide();
            } else {
                pagerAdapter.notifyDataSetChanged();
                dotsIndicator.notifyDataSetChanged();
                // At five babies or more the add button and the hint are hidden; below that the
                // button is shown again.
                if (babyInfoList.size() >= MAX_BABY_COUNT) {
                    rightButton.setVisibility(View.INVISIBLE);
                    findViewById(R.id.iv_add_baby_prompt).setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);
                }
                Logger2.d("当前是第" + currentPosition + "个宝宝");

                // Page choice by mode: after an add the last baby in the list, after an edit that
                // deleted the first baby, otherwise the baby at currentPosition. For example, with
                // three babies and MODE_ADD, index 2 is selected.
                if (mode == MODE_ADD) {
                    Logger2.d("添加");
                    currentBaby = babyInfoList.get(babyInfoList.size() - 1);
                    dotsIndicator.setCurrentItem(babyInfoList.size() - 1);
                } else if (mode == MODE_EDIT) {
                    if (deleteFlag) {
                        Logger2.d("编辑 删除");
                        currentBaby = babyInfoList.get(0);
                        dotsIndicator.setCurrentItem(0);
                    } else {
                        Logger2.d("编辑 信息");
                        // currentPosition comes from the broadcast and must be below the new list
                        // size, or get throws IndexOutOfBoundsException.
                        currentBaby = babyInfoList.get(currentPosition);
                        dotsIndicator.setCurrentItem(currentPosition);
                    }
                } else if (mode == MODE_REFRESH) {
                    Logger2.d("刷新");
                    currentBaby = babyInfoList.get(currentPosition);
                    dotsIndicator.setCurrentItem(currentPosition);
                } else {
                    currentBaby = babyInfoList.get(currentPosition);
                    dotsIndicator.setCurrentItem(currentPosition);
                }
                // Mode and delete flag apply to one reload only; resetting them makes a later
                // pull-to-refresh keep currentPosition.
                mode = MODE_NONE;
                deleteFlag = false;

                bindBaby(currentBaby);
            }
        }
    }

    /**
     * Fills the header card for one baby: next vaccine name and dose, note, time until the due
     * date, the date, the age label and the growth figures. The dose count and days left are
     * strings parsed as integers, so a non-numeric value throws NumberFormatException.
     */
    private void bindBaby(BabyInfo2 baby) {
        StringBuilder nextVaccineBuilder = new StringBuilder();
        // Multi-dose vaccines show which dose comes next, highlighted; with a dose count of 3 and
        // a dose index of 2 the text reads "Name(第2剂)" with the 2 colored. Single-dose vaccines
        // show only the name.
        if (Integer.parseInt(baby.getVaccineInfo().getDoseCount()) > 1) {
            nextVaccineBuilder.append(baby.getVaccineInfo().getName())
                    .append("(第<font color='#ed7766'>")
                    .append(baby.getVaccineInfo().getDoseIndex())
                    .append("</font>剂)");
        } else {
            nextVaccineBuilder.append(baby.getVaccineInfo().getName());
        }
        nextVaccineName.setText(Html.fromHtml(nextVaccineBuilder.toString()));
        // The note block is shown only when the baby has a note.
        if (baby.getVaccineNote().hasNote()) {
            contraindicationTitle.setText(baby.getVaccineNote().getTitle());
            contraindicationContent.setText(baby.getVaccineNote().getContent());
            vaccineNoteLayout.setVisibility(View.VISIBLE);
        } else {
            vaccineNoteLayout.setVisibility(View.GONE);
        }
        // Days left to the due date, positive when ahead and negative when overdue. For example,
        // 30 shows "30天后", -10 shows a red overdue-10-days text, 0 shows today, -400 shows a red
        // overdue-1-year text, and 400 falls to the last branch and shows "400天后" like the first
        // branch.
        int interval = Integer.parseInt(baby.getVaccineInfo().getDaysLeft());
        StringBuilder intervalBuilder = new StringBuilder();
        if (interval > 0 && interval < 365) {
            intervalBuilder.append(interval + "天后");
        } else if (interval < 0 && Math.abs(interval) < 365) {
            intervalBuilder.append("<font color='#ed7766'> 已逾期" + Math.abs(interval) + "天</font>");
        } else if (interval == 0) {
            intervalBuilder.append("今天");
        } else if (interval < 0 && Math.abs(interval) >= 365) {
            intervalBuilder.append("<font color='#ed7766'> 已逾期 1 年</font>");
        } else {
            intervalBuilder.append(interval + "天后");
        }
        nextVaccineDelay.setText(Html.fromHtml(intervalBuilder.toString()));
        nextVaccineDate.setText(baby.getVaccineInfo().getDate());
        // The age label is shown with the baby suffix appended.
        babyAgeLevel.setText(baby.getBaby().getAgeLevel() + "宝宝");
        GrowthData standard = baby.getGrowthData();
        // The growth block is hidden when all three figures are empty; otherwise each row hides
        // when its own value is empty and shows the value with its last two characters removed.
        if (TextUtils.isEmpty(standard.getWeight()) && TextUtils.isEmpty(standard.getHeight()) && TextUtils.isEmpty(standard.getHeadCircle())) {
            growthStandardLayout.setVisibility(View.GONE);
        } else {
            growthStandardLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(standard.getHeight())) {
                heightContainer.setVisibility(View.GONE);
            } else {
                heightContainer.setVisibility(View.VISIBLE);
                heightText.setText(removeSuffix(standard.getHeight()));
            }
            if (TextUtils.isEmpty(standard.getWeight())) {
                weightContainer.setVisibility(View.GONE);
            } else {
                weightContainer.setVisibility(View.VISIBLE);
                weightText.setText(removeSuffix(standard.getWeight()));
            }
            if (TextUtils.isEmpty(standard.getHeadCircle())) {
                headCircleContainer.setVisibility(View.GONE);
            } else {
                headCircleContainer.setVisibility(View.VISIBLE);
                headCircleText.setText(removeSuffix(standard.getHeadCircle()));
            }
        }
    }

    /**
     * Fetches the recommended articles through DataLoader with argument "4" and replaces
     * recommendList on success. An error also shows the network error view; a failure response
     * only shows a toast.
     */
    private void loadRecommends() {
        showLoadingDialog();
        DataRequest request = new DataLoader("4");
        request.setCallback(new DataCallback<ArrayList<Article>>() {

            @Override
            public void onSuccess(boolean isOK, ArrayList<Article> voResult) {
                // 刷新时替换旧的推荐列表
                recommendList.clear();
                recommendList.addAll(voResult);
                recommendAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public boolean onFail(ArrayList<Article> voResult) {
                ToastUtils.show(getString(R.string.tips_not_responding));
                hideLoading();
                return false;
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(getString(R.string.tips_not_responding));
                hideLoading();
                showNetworkError();
            }
        });
        request.execute();
    }

    /**
     * Fetches the vaccine catalogue for the guide's vaccine list; only success changes
     * vaccineList, and every outcome stops the spinners.
     */
    private void loadVaccineList() {
        showLoadingDialog();
        NextVaccineRepository vaccineWebService = new NextVaccineRepository();
        vaccineWebService.load(null, new ResponseListener<List<NextVaccine>>() {
            @Override
            public boolean onFailure(List<NextVaccine> response) {
                hideLoading();
                return false;
            }

            @Override
            public void onSuccess(List<NextVaccine> data) {
                // After the clear, the field is pointed at the returned list, so code that reads
                // vaccineList later, such as the guide's vaccine dialog, uses the new data.
                vaccineList.clear();
                vaccineList = data;
                hideLoading();
            }

            @Override
            public void onError(VolleyError error) {
                hideLoading();
            }
        });
    }

    /**
     * Pages the babies in babyInfoList with one BabyVaccineFragment each, built from the baby, the
     * total count and its index; FragmentStatePagerAdapter keeps only nearby fragments and
     * rebuilds the others through getItem.
     */
    public class VaccinePagerAdapter extends FragmentStatePagerAdapter {

        public VaccinePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows babyInfoList, so the pager has no pages until the first fetch.
            return babyInfoList.isEmpty() ? 0 : babyInfoList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return BabyVaccineFragment.newInstance(babyInfoList.get(position).getBaby(), babyInfoList.size(), position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every baby page answers POSITION_NONE, so each notifyDataSetChanged destroys and
            // rebuilds all pages from babyInfoList; other objects get the default answer.
            if (object.getClass().getName().equals(BabyVaccineFragment.class.getName())) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reached through the indicator when the page changes; it keeps currentBaby and
     * currentPosition in step with the pager and binds the header again.
     */
    @Override
    public void onPageSelected(int position) {
        currentBaby = babyInfoList.get(position);
        currentPosition = position;
        Logger2.d("当前是第" + currentPosition + "个宝宝");
        bindBaby(currentBaby);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第 0 项是列表头
        if (position == 0) {
            return;
        }
        // The header at position 0 shifts the list by one, so position 3 opens recommendList item
        // 2. The article id goes in tid, and the user id is added only for a verified user.
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = ApiUrls.ARTICLE_DETAIL + "?tid=" + recommendList.get(position - 1).getId();
        if (UserSession.isUserVerified()) {
            url += "&uid=" + UserSession.getUserId();
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Drops the last two characters, so "12.5ab" gives "12.5". A string shorter than two
     * characters throws StringIndexOutOfBoundsException; the growth rows pass only non-empty
     * values.
     */
    public String removeSuffix(String param) {
        return param.substring(0, param.length() - 2);
    }

    /**
     * Toggle state for the contraindication text; it starts false.
     */
    boolean contraindicationExpanded = false;

    /**
     * Handles two actions. A list refresh reads the page position and the add-or-edit code (16 for
     * add, 17 for edit with an optional delete flag, anything else a plain refresh), sets mode and
     * fetches the babies again. Login completion runs refreshPage again so the screen switches to
     * the signed-in layout.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case REFRESH_BABY_LIST_ACTION:
                    // 刷新宝宝信息
                    currentPosition = intent.getIntExtra(EDIT_POSITION_EXTRA, 0);
                    Logger2.d("接收的 currentBabyPosition = " + currentPosition);
                    int addOrEdit = intent.getIntExtra("KEY_ADD_OR_EDIT", 0);
                    if (addOrEdit == 16) {
                        mode = MODE_ADD;
                    } else if (addOrEdit == 17){
                        mode = MODE_EDIT;
                        deleteFlag = intent.getBooleanExtra("delete", false);
                    } else {
                        mode = MODE_REFRESH;
                    }
                    loadBabyInfo();
                    break;
                case "finish_register_activity":
                    // 刷新宝宝信息
                    refreshPage();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Unregisters the receiver registered in onCreate and cancels a baby request still in flight,
     * so its callbacks are not delivered to the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
        requestQueue.cancelAll(REQUEST_TAG);
    }

    /**
     * One dialog per guide step; each is set to null on dismissal, so the next visit builds it
     * fresh from the saved field values.
     */
    Dialog nameDialog = null;
    Dialog birthdayDialog = null;
    Dialog genderDialog = null;
    Dialog vaccineDialog = null;

    /**
     * Opens the guide at the name step. If the catalogue is still empty it is loaded again first,
     * in the background while the earlier steps are filled in, because the last step lists it.
     */
    private void startGuide() {
        if (vaccineList.isEmpty()) {
            loadVaccineList();
        }
        showNameDialog();
    }

    /**
     * Step one. An existing dialog is reused; otherwise a new one is built and pre-filled with
     * babyName. Cancel closes the whole activity. Next needs a non-blank name, stores it trimmed
     * and opens the birthday step.
     */
    private void showNameDialog() {
        if (nameDialog == null) {
            nameDialog = new Dialog(this, R.style.CustomDialog);
            View babyNameView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_name, null, false);
            nameDialog.setContentView(babyNameView);

            setupDialogWindow(nameDialog);

            final EditText nameEdit = (EditText) babyNameView.findViewById(R.id.et_baby_name);
            if (!TextUtils.isEmpty(babyName)) {
                nameEdit.setText(babyName);
            }
            babyNameView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nameDialog.dismiss();
                    nameDialog = null;
                    finish();
                }
            });
            babyNameView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
                        ToastUtils.show(getString(R.string.input_babys_name_without_colon));
                    } else {
                        nameDialog.dismiss();
                        nameDialog = null;
                        babyName = nameEdit.getText().toString().trim();
                        showBirthdayDialog();
                    }
                }
            });
        }
        nameDialog.show();
    }

    private void showBirthdayDialog() {
        // Step two; it does nothing if a dialog already exists or the activity is finishing.
        // Today's year, month and day are captured once, when the dialog is built, and serve as
        // the reference date for validation.
        if (birthdayDialog == null && !isFinishing()) {
            Calendar currentCalendar = Calendar.getInstance();
            final int year = currentCalendar.get(Calendar.YEAR);
            final int month = currentCalendar.get(Calendar.MONTH) + 1;
            final int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
            birthdayDialog = new Dialog(this, R.style.CustomDialog);
            View babyBirthdayView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_birthday, null, false);
            birthdayDialog.setContentView(babyBirthdayView);
            setupDialogWindow(birthdayDialog);

            DatePickerLayout datePicker = (DatePickerLayout) babyBirthdayView.findViewById(R.id.dpl_datepicker);

            // On the first visit the picker starts on today and that date is stored; later visits
            // restore the stored date. The picker counts months from 0 and the array from 1, so
            // March is 2 in the picker and 3 here.
            if (birthdayValues[0] == 0) {
                datePicker.setDate(year, month - 1, day);
                birthdayValues[0] = year;
                birthdayValues[1] = month;
                birthdayValues[2] = day;
            } else {
                datePicker.setDate(birthdayValues[0], (birthdayValues[1] - 1), birthdayValues[2]);
            }
            datePicker.setDateChangedListener(new DatePickerLayout.DateChangedListener() {
                @Override
                public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {
                    birthdayValues[0] = year;
                    birthdayValues[1] = monthOfYear + 1;
                    birthdayValues[2] = dayOfMonth;
                }
            });

            babyBirthdayView.findViewById(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    birthdayDialog.dismiss();
                    birthdayDialog = null;
                    showNameDialog();
                }
            });
            babyBirthdayView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks in order: a date is set, DateUtils.isInvalidBirthday accepts it
                    // against today, and DateUtils.isOlderThanSixYears is false. The first failing
                    // check shows a toast and keeps the dialog open. Dates are joined without zero
                    // padding, for example 2021-3-7.
                    if (birthdayValues[0] == 0) {
                        ToastUtils.show(getString(R.string.select_babys_birthday_without_colon));
                    } else if (DateUtils.isInvalidBirthday(year + "-" + month + "-" + day, birthdayValues[0] + "-" + birthdayValues[1] + "-" + birthdayValues[2])) {
                        ToastUtils.show(getString(R.string.select_birthday_wrong));
                    } else if (DateUtils.isOlderThanSixYears(birthdayValues[0], birthdayValues[1], birthdayValues[2])) {
                        ToastUtils.show(getString(R.string.cant_set_more_than_6_age));
                    } else {
                        birthdayDialog.dismiss();
                        birthdayDialog = null;
                        showGenderDialog();
                    }
                }
            });
            birthdayDialog.show();
        }
    }

    /**
     * Step three. The saved gender restores the check marks; with none saved the radio group is
     * cleared.
     */
    private void showGenderDialog() {
        if (genderDialog == null && !isFinishing()) {
            genderDialog = new Dialog(this, R.style.CustomDialog);
            final View babyGenderView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_gender, null, false);
            genderDialog.setContentView(babyGenderView);
            setupDialogWindow(genderDialog);

            if (babyGender == 1) {
                babyGenderView.findViewById(R.id.iv_male_selected).setVisibility(View.VISIBLE);
                babyGenderView.findViewById(R.id.iv_female_selected).setVisibility(View.INVISIBLE);
            } else if (babyGender == 2) {
                babyGenderView.findViewById(R.id.iv_female_selected).setVisibility(View.VISIBLE);
                babyGenderView.findViewById(R.id.iv_male_selected).setVisibility(View.INVISIBLE);
            } else {
                babyGenderView.findViewById(R.id.iv_female_selected).setVisibility(View.INVISIBLE);
                babyGenderView.findViewById(R.id.iv_male_selected).setVisibility(View.INVISIBLE);
                ((RadioGroup) babyGenderView.findViewById(R.id.rg_select_baby_gender)).clearCheck();
            }

            ((RadioGroup) babyGenderView.findViewById(R.id.rg_select_baby_gender)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The checked id sets the gender and which check mark shows; any other id,
                    // including none after clearCheck, resets the gender to 0.
                    switch (group.getCheckedRadioButtonId()) {
                        case R.id.rb_male:
                            babyGender = 1;
                            babyGenderView.findViewById(R.id.iv_male_selected).setVisibility(View.VISIBLE);
                            babyGenderView.findViewById(R.id.iv_female_selected).setVisibility(View.INVISIBLE);
                            break;
                        case R.id.rb_female:
                            babyGender = 2;
                            babyGenderView.findViewById(R.id.iv_female_selected).setVisibility(View.VISIBLE);
                            babyGenderView.findViewById(R.id.iv_male_selected).setVisibility(View.INVISIBLE);
                            break;
                        default:
                            babyGender = 0;
                            ((RadioGroup) babyGenderView.findViewById(R.id.rg_select_baby_gender)).clearCheck();
                            break;

                    }
                }
            });
            babyGenderView.findViewById(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    genderDialog.dismiss();
                    genderDialog = null;
                    showBirthdayDialog();
                }
            });
            babyGenderView.findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Next is refused while no gender is chosen.
                    if (babyGender == 0) {
                        ToastUtils.show(getString(R.string.select_baby_gender_without_colon));
                    } else {
                        genderDialog.dismiss();
                        genderDialog = null;
                        showNextVaccineDialog();
                    }
                }
            });
            genderDialog.show();
        }
    }

    /**
     * Final step: the user chooses the next vaccine from the catalogue and its date, then the baby
     * is submitted.
     */
    private void showNextVaccineDialog() {
        if (vaccineDialog == null && !isFinishing()) {
            Calendar currentCalendar = Calendar.getInstance();
            final int year = currentCalendar.get(Calendar.YEAR);
            final int month = currentCalendar.get(Calendar.MONTH) + 1;
            final int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
            vaccineDialog = new Dialog(this, R.style.CustomDialog);
            View babyNextVaccineView = getLayoutInflater().inflate(R.layout.dialog_guide_set_baby_next_vaccine, null, false);
            vaccineDialog.setContentView(babyNextVaccineView);
            setupDialogWindow(vaccineDialog);

            // The list opens scrolled to the first vaccine whose month age reaches the value
            // DateUtils.getAge gives for the birth year and month.
            final int selectPosition = findVaccineIndex(DateUtils.getAge(birthdayValues[0], birthdayValues[1]));
            final VaccineListAdapter adapter = new VaccineListAdapter(this, vaccineList);
            ((ListView) babyNextVaccineView.findViewById(R.id.lv_vaccine_list)).setAdapter(adapter);
            ((ListView) babyNextVaccineView.findViewById(R.id.lv_vaccine_list)).setSelection(selectPosition);

            ((ListView) babyNextVaccineView.findViewById(R.id.lv_vaccine_list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a row marks it as selected and records the chosen vaccine.
                    adapter.setSelectedPosition(position);
                    nextVaccine = adapter.getVaccine(position);
                }
            });

            DatePickerLayout datePicker = (DatePickerLayout) babyNextVaccineView.findViewById(R.id.dpl_datepicker);

            // Same rule as the birthday step: default to today on the first visit, and the month
            // offset by one between picker and array.
            if (nextVaccineDateValues[0] == 0) {
                datePicker.setDate(year, month - 1, day);
                nextVaccineDateValues[0] = year;
                nextVaccineDateValues[1] = month;
                nextVaccineDateValues[2] = day;

            } else {
                datePicker.setDate(nextVaccineDateValues[0], (nextVaccineDateValues[1] - 1), nextVaccineDateValues[2]);
            }
            datePicker.setDateChangedListener(new DatePickerLayout.DateChangedListener() {
                @Override
                public void onDateChanged(int year, int monthOfYear, int dayOfMonth) {
                    nextVaccineDateValues[0] = year;
                    nextVaccineDateValues[1] = monthOfYear + 1;
                    nextVaccineDateValues[2] = dayOfMonth;
                }
            });

            babyNextVaccineView.findViewById(R.id.btn_pre).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vaccineDialog.dismiss();
                    vaccineDialog = null;
                    showGenderDialog();
                }
            });

            babyNextVaccineView.findViewById(R.id.btn_complete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completion needs a tapped vaccine, a set date and a date that
                    // DateUtils.isInvalidVaccineDate accepts against today; only then is the
                    // dialog closed and the baby submitted.
                    if (nextVaccine == null) {
                        ToastUtils.show(getString(R.string.input_next_vaccine));
                    } else if (nextVaccineDateValues[0] == 0){
                        ToastUtils.show(getString(R.string.select_next_vaccine_date));
                    } else if (DateUtils.isInvalidVaccineDate(year + "-" + month + "-" + day,
                            nextVaccineDateValues[0] + "-" + nextVaccineDateValues[1] + "-" + nextVaccineDateValues[2])) {
                        ToastUtils.show(R.string.select_next_vaccine_date_wrong);
                    } else {
                        vaccineDialog.dismiss();
                        vaccineDialog = null;
                        submitBabyInfo();
                    }
                }
            });

            vaccineDialog.show();
        }
    }

    /**
     * Stops the dialog from closing on back or on an outside tap, so the guide moves only through
     * its buttons, and sets wrap-content size and centered gravity on the window's attribute
     * object.
     */
    private void setupDialogWindow(Dialog dialog) {
        Window babyNameWindow = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams nameDialogParams = babyNameWindow.getAttributes();
        nameDialogParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        nameDialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        nameDialogParams.gravity = Gravity.CENTER;
    }

    /**
     * Sends the guide's answers through BabyRepository.save, with dates as year-month-day without
     * padding and gender as "1" or "2". Success fetches the babies again, and a non-empty result
     * leaves the guide. Failure or error shows a toast and dismisses the loading dialog.
     */
    private void submitBabyInfo() {
        showLoadingDialog();
        BabyRepository babyWebService = new BabyRepository();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserSession.getUserId());
        params.put("name", babyName);
        params.put("birthday", birthdayValues[0] + "-" + birthdayValues[1] + "-" + birthdayValues[2]);
        params.put("gender", babyGender + "");
        // nextVaccine is not null here because the complete button checks it before calling this
        // method.
        params.put("next_vaccine_id", nextVaccine.getId());
        params.put("next_vaccine_date", nextVaccineDateValues[0] + "-" + nextVaccineDateValues[1] + "-" + nextVaccineDateValues[2]);

        babyWebService.save(params, new ResponseListener<JSONObject>() {
            @Override
            public boolean onFailure(JSONObject response) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                loadBabyInfo();
            }

            @Override
            public void onError(VolleyError error) {
                ToastUtils.show(R.string.tips_not_responding);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Returns the index of the first catalogue entry whose month age, parsed from its string, is
     * at least the given value, or 0 when there is no such entry or the list is empty. For
     * example, month ages 0, 2, 4, 6 with value 3 give index 2. A non-numeric month age throws
     * NumberFormatException.
     */
    private int findVaccineIndex(int days) {
        for (int i = 0; i < vaccineList.size(); i++) {
            if (Integer.valueOf(vaccineList.get(i).getMonthAge()) >= days) {
                return i;
            }
        }
        return 0;
    }
}
