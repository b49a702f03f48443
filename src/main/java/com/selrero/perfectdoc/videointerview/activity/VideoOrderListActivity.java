/*
 * Hosts VideoOrderListFragment in the content area of the doctor-detail layout, under a title bar
 * with a back button and a customer-service button.
 */
package com.selrero.perfectdoc.videointerview.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.ui.BaseActivity2;
import com.selrero.perfectdoc.videointerview.fragment.VideoOrderListFragment;

/**
 * 视频订单
 */
public class VideoOrderListActivity extends BaseActivity2 {

    /**
     * Rebuilt on each customer-service click; it holds no state between clicks.
     */
    private Intent customerIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail_layout);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            // Added only on first creation; a restored state already holds the fragment.
            transaction.add(R.id.activity_doctor_detail_rl_content, new VideoOrderListFragment());
            transaction.commit();
        }
    }

    @Override
    protected void initTitleBar() {
        setTitleLeft("", R.drawable.btn_back_selector);
        setTitleRight("客服", 0);
        titleText.setText("视频订单");
    }

    @Override
    public void onClick(View v) {
        // The left title button closes the list, the right one opens the online customer-service
        // list, and any other id is ignored.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                customerIntent = new Intent(this, OnlineCustomerListActivity.class);
                startActivity(customerIntent);
                break;
            default:
                break;
        }
    }
}
