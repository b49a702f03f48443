/*
 * Shows a doctor's experience articles as a paged list and opens a tapped one in a web view.
 * loadExperiences requests one page by doctor_id and page number, parses the JSON "data" array
 * into Experience items, and appends them to the list that also backs the adapter. onListScroll
 * asks for the next page once the last row is visible, unless the latest page held fewer than 15
 * items. The loading flag links the scroll check to the request callbacks: it is set before a page
 * request and cleared by each response or error, so only one page request is outstanding at a
 * time.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.account.UserSession;
import com.selrero.perfectdoc.doctors.adapter.ExperienceAdapter;
import com.selrero.perfectdoc.doctors.bean.Experience;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocExperienceActivity extends BaseActivity2 implements
        AdapterView.OnItemClickListener {

    private ListView listView;
    private ExperienceAdapter adapter;
    /**
     * One-based page number of the request in flight. onListScroll increments it before loading,
     * and a failed request rolls it back.
     */
    private int pageIndex = 1;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private List<Experience> experiences;
    /**
     * Holds only the most recently parsed page. onListScroll reads its size to decide whether
     * another page may exist; it stays null until a response carries a "data" array.
     */
    private List<Experience> pageItems;
    private String doctorId;
    /**
     * Starts true so scroll events before the first page arrives cannot trigger a load.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_experience_layout);
        doctorId = getIntent().getStringExtra("doctor_id");
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleLeft("",
                R.drawable.ic_back_btn_white);
        titleText.setText("医生经验");
    }

    private void initViews() {
        experiences = new ArrayList<Experience>();
        listView = (ListView) findViewById(R.id.activity_doctor_experience_lv_content);
        adapter = new ExperienceAdapter(this, experiences, 0);
        listView.setAdapter(adapter);
        setupListView(listView);
        listView.setOnItemClickListener(this);

        loadExperiences();
    }

    private void loadExperiences() {
        // The blocking dialog is shown only for the first page; later pages rely on the footer
        // that onListScroll shows.
        if (pageIndex == 1) {
            showLoadingDialog();
        }
        RequestQueue requestQueue = RequestManager.getRequestQueue();
        Map<String, String> params = new HashMap<String, String>();
        params.put("doctor_id", doctorId);
        params.put("page", "" + pageIndex);
        requestQueue.add(new ApiRequest2(ApiUrls.DOCTOR_EXPERIENCE_LIST, params,
                new ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        dismissLoadingDialog();
                        // Cleared on every response, which lets onListScroll ask for the next page.
                        loading = false;
                        JSONObject jsonObject = (JSONObject) response;
                        // optJSONArray yields null when "data" is missing or not an array; the
                        // list then stays as it was, but the adapter is still notified.
                        JSONArray arr = jsonObject.optJSONArray("data");
                        if (arr != null) {
                            pageItems = new ArrayList<Experience>();
                            for (int i = 0, count = arr.length(); i < count; i++) {
                                JSONObject jo = arr.optJSONObject(i);
                                Experience experience = new Experience();
                                experience.setTid(jo.optString("tid"));
                                experience.setTitle(jo.optString("title"));
                                experience.setContent(jo.optString("content"));
                                pageItems.add(experience);
                            }

                            experiences.addAll(pageItems);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onFailure(Object response) {
                        dismissLoadingDialog();
                        // Stepping back lets the next scroll ask for the same page again. For
                        // example, if page 3 fails, pageIndex returns to 2 and the next scroll to
                        // the end requests page 3 again. Page 1 is never decremented.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        loading = false;
                        return false;
                    }

                    @Override
                    public void onError(VolleyError error) {
                        dismissLoadingDialog();
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        loading = false;
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The tapped position indexes experiences directly to build the detail URL from the item's
        // tid. The user id is appended only for a verified session.
        String url = ApiUrls.EXPERIENCE_DETAIL + "?tid="
                + experiences.get(position).getTid();
        if (UserSession.isUserVerified()) {
            url += "&uid=" + UserSession.getUserId();
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onListScroll(AbsListView view, int firstVisibleItem, int lastVisibleItem) {
        // 滑到最后一条时加载下一页，不足一页（15 条）说明没有更多数据
        if ((lastVisibleItem >= experiences.size() - 1) && !loading) {
            loading = true;
            // A page shorter than 15 items is taken as the last page. For example, 15 items leads
            // to a request for page 2, while 7 items shows the no-more-data state. In that branch
            // loading stays true, so later scrolls do nothing more.
            if (pageItems == null || pageItems.size() < 15) {
                showNoMoreData();
            } else {
                showLoadMoreFooter();
                pageIndex++;
                loadExperiences();
            }
        }
    }
}
