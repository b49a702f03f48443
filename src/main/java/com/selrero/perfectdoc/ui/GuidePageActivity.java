/*
 * Three-page intro opened by LoadingActivity on the first run. It inflates three guide layouts and
 * positions their images, the enter button and the page indicator from the screen height. A
 * ViewPager pages through the views kept in the pages list, and the indicator follows it. The
 * indicator is hidden on the last page, where a button opens MainActivity and closes this screen.
 * Analytics page start and end are reported in onResume and onPause.
 */
package com.selrero.perfectdoc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.AppointmentPrefs;
import com.selrero.perfectdoc.utils.DensityUtils;
import com.selrero.perfectdoc.utils.StatusBarUtils;
import com.selrero.perfectdoc.widget.viewpagerindicator.GuideCirclePageIndicator;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GuidePageActivity extends Activity implements ViewPager.OnPageChangeListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarMode(this, true, true);
        setContentView(R.layout.activity_guide_page_layout);
        // Sets context first, because the final button's click handler builds its Intent from it.
        initHelpers();
        viewPager = (ViewPager) this.findViewById(R.id.vp_guide);
        adapter = new GuidePagerAdapter();
        pages = new ArrayList<View>();
        indicator = (GuideCirclePageIndicator) this.findViewById(R.id.indicator);

        LayoutInflater inflater = this.getLayoutInflater();
        guide1 = inflater.inflate(R.layout.guide_new_1, null);
        guide2 = inflater.inflate(R.layout.guide_new_2, null);
        guide3 = inflater.inflate(R.layout.guide_new_3, null);


        ImageView iv1 = (ImageView) guide1.findViewById(R.id.iv_guide_1);
        ImageView iv2 = (ImageView) guide2.findViewById(R.id.iv_guide_2);
        ImageView iv3 = (ImageView) guide3.findViewById(R.id.iv_guide_3);
        ImageView guide3Btn = (ImageView) guide3.findViewById(R.id.guide3_btn);
        RelativeLayout.LayoutParams iv1Params = (RelativeLayout.LayoutParams) iv1.getLayoutParams();
        RelativeLayout.LayoutParams iv2Params = (RelativeLayout.LayoutParams) iv2.getLayoutParams();
        RelativeLayout.LayoutParams iv3Params = (RelativeLayout.LayoutParams) iv3.getLayoutParams();
        RelativeLayout.LayoutParams btnParams = (RelativeLayout.LayoutParams) guide3Btn.getLayoutParams();

        int screenHeight = DensityUtils.getScreenHeight(this);
        int density = (int)(DensityUtils.getDensity(this) / 0.73);
        int actionbarHeight = DensityUtils.dp2px(this, 44);
        // Worked example: a screen height of 1920 px with density 3.0 gives (int)(3.0 / 0.73) = 4.
        // If the 44 dp bar is 132 px, then marginTB = (1920 - 4 - 132) / 3 = 594. That value
        // becomes the images' top margin and the indicator's bottom margin, and the button sits 25
        // dp higher.
        int marginTB = (screenHeight - density - actionbarHeight) / 3;
        int marginBtn = DensityUtils.dp2px(this, 25);
        iv1Params.topMargin = marginTB;
        iv2Params.topMargin = marginTB;
        iv3Params.topMargin = marginTB;
        btnParams.topMargin = marginTB - marginBtn;
        iv1.setLayoutParams(iv1Params);
        iv2.setLayoutParams(iv2Params);
        iv3.setLayoutParams(iv3Params);
        guide3Btn.setLayoutParams(btnParams);
        RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        indicatorParams.bottomMargin = marginTB;
        indicator.setLayoutParams(indicatorParams);



        // List order fixes the page positions 0 to 2, which onPageSelected relies on when it hides
        // the indicator at position 2.
        pages.add(guide1);
        pages.add(guide2);
        pages.add(guide3);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(this);
        indicator.setViewPager(viewPager);
        indicator.setCurrentItem(0);
        indicator.setOnPageChangeListener(this);

        guide3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setFlags changes only the bits covered by the mask, so this call clears
                // FLAG_FULLSCREEN before the next screen starts.
                GuidePageActivity.this.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Intent intent = new Intent(context, com.selrero.perfectdoc.ui.MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void addAndroidPlatform() {
        Set<String> tags = new LinkedHashSet<String>();
        tags.add("android");
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        // Position 2 is the last page, which holds the enter button. The indicator is hidden there
        // and shown again when the user swipes back.
        if(arg0 == 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GuidePageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GuidePageActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Serves the fixed views in pages instead of creating new ones. Each page object is the view
     * itself, which is why isViewFromObject compares by identity.
     */
    class GuidePagerAdapter extends PagerAdapter {
        public GuidePagerAdapter() {
            super();
        }

        /**
         * Removes the same view that instantiateItem added, so it can be added again when the user
         * returns to that page.
         */
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pages.get(position), 0);
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // Nothing is saved, so restoreState has nothing to restore and the pages come only
            // from onCreate.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }

    private void initHelpers() {
        context = this;
        prefs = AppointmentPrefs.getInstance(this);
    }

    private Context context;
    private ViewPager viewPager;
    private GuidePagerAdapter adapter = null;
    private GuideCirclePageIndicator indicator;
    private List<View> pages;
    private AppointmentPrefs prefs = null;

    View guide1, guide2, guide3;

    void openSplash() {
        startActivity(new Intent(context, SplashActivity.class));
        finish();
    }

    private final String firstEnterKey = "KEY_IS_FIRST_ENTER";
}
