/*
 * Hosts IMAskListFragment in the activity_im_ask_list_fg container under a title bar whose back
 * button closes the screen.
 */
package com.selrero.perfectdoc.me.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.im.fragment.IMAskListFragment;
import com.selrero.perfectdoc.ui.BaseActivity2;

public class IMAskListActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_ask_list_layout);
        FragmentManager fm = getSupportFragmentManager();
        //添加Fragment
        if (savedInstanceState == null) {
            // The fragment is added only on a fresh start; after recreation the FragmentManager
            // restores it itself, so adding it again would stack a second copy.
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.activity_im_ask_list_fg,new IMAskListFragment());
            transaction.commit();
        }
    }

    @Override
    protected void initTitleBar() {
        setTitleLeft("",R.drawable.btn_back_selector);
        titleText.setText("图文咨询");
    }

    @Override
    public void onClick(View v) {
        // The base onClick is not called here, so only the back button is handled.
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
        }
    }


}
