package com.selrero.perfectdoc.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.utils.image.ImageLoader;
import com.selrero.perfectdoc.utils.image.ImageOptionsPresets;
import com.lorvizo.imagepicker.widget.photoview.PhotoView;
import com.lorvizo.imagepicker.widget.photoview.ViewPagerFixed;
import com.lorvizo.imagepicker.widget.photoview.PhotoViewAttacher;

import java.util.ArrayList;

/**
 * 图片展示
 */

public class PhotoBrowserActivity extends BaseActivity {

    public static final String IMAGES = "images";
    public static final String INDEX = "index";

    public static final String SHOW_DELETE = "show_delete";
    public static final String IMAGE_IDS = "IMAGE_IDS";
    public static final String REST_PATHS = "REST_PATHS";

    private ViewPagerFixed viewPager;
    private TextView rightTitleView;

    private BaseDelegate baseDelegate5;
    private static OnImageDeleteListener deleteListener;
    private int currentIndex;
    private ArrayList<String> images;
    private ArrayList<String> paths;
    private ArrayList<String> imageIds;
    private ArrayList<String> restPaths;
    private PhotoPagerAdapter pagerAdapter;

    private Dialog deleteDialog;

    public interface OnImageDeleteListener {
        void onImageDeleted(int index, String url);
    }

    private void init() {
        images = getIntent().getStringArrayListExtra(IMAGES);
        int index = getIntent().getIntExtra(INDEX, 0);
        boolean isShowDeleteView = getIntent()
                .getBooleanExtra(SHOW_DELETE, false);
        if (isShowDeleteView) {
            rightTitleView.setVisibility(View.VISIBLE);
        } else {
            rightTitleView.setVisibility(View.INVISIBLE);
        }
        paths = new ArrayList<String>();
        restPaths = new ArrayList<String>();
        if (getIntent().hasExtra(IMAGE_IDS)) {
            imageIds = getIntent().getStringArrayListExtra(IMAGE_IDS);
        }
        if (images != null) {
            pagerAdapter = new PhotoPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
            if (index < images.size()) {
                viewPager.setCurrentItem(index);
                baseDelegate5.setTitle((index + 1) + "/" + images.size());
                currentIndex = index;
            }
        }

        findViewById(R.id.clockwise_rotation_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerAdapter.getPrimaryView().setTotationBitmap(90);
            }
        });

        findViewById(R.id.counterclockwise_rotation_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerAdapter.getPrimaryView().setTotationBitmap(-90);
            }
        });

        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void setOnImageDeleteListener(OnImageDeleteListener listener) {
        PhotoBrowserActivity.deleteListener = listener;
    }

    public static void start(Context context, ArrayList<String> images, int currentIndex,
                             Boolean showDeleteView) {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra(IMAGES, images);
        intent.putExtra(INDEX, currentIndex);
        intent.putExtra(SHOW_DELETE, showDeleteView);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_right_tv:
                showDeleteDialog();
                break;
            case R.id.dialog_delete_pic_ok_btn:
                if (images == null || currentIndex >= images.size()) {
                    return;
                }
                deleteDialog.dismiss();
                String url = images.remove(currentIndex);
                viewPager.getAdapter().notifyDataSetChanged();
                baseDelegate5.setTitle((currentIndex + 1) + "/" + images.size());
                if (deleteListener != null) {
                    deleteListener.onImageDeleted(currentIndex, url);
                }
                if (images.size() == 0) {
                    finish();
                }
                break;

            case R.id.title_left_tv:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBase(R.layout.activity_photo_browser_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        try {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseDelegate5 = getBaseDelegate();
        initTitleBar();
        viewPager = (ViewPagerFixed) findViewById(R.id.activity_photo_browser_view_pager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                baseDelegate5.setTitle((position + 1) + "/" + images.size());
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteListener = null;
    }

    private void initTitleBar() {
        rightTitleView = (TextView) baseDelegate5.getTitleBar().findViewById(R.id.title_right_tv);
        baseDelegate5.setTitleLeft("", R.drawable.ic_top_left_back);
        baseDelegate5.setTitleRight("删除", 0);
        baseDelegate5.setTitleClickListener(this);
    }

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            View contentView = getLayoutInflater().inflate(R.layout.dialog_delete_pic_layout, null);
            deleteDialog = new Dialog(this, R.style.CustomDialog);
            deleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    deleteDialog = null;
                }
            });
            deleteDialog.setCanceledOnTouchOutside(true);
            deleteDialog.setContentView(contentView);
            Window window = deleteDialog.getWindow();
            window.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }
        deleteDialog.findViewById(R.id.dialog_delete_pic_ok_btn).setOnClickListener(this);
        deleteDialog.findViewById(R.id.dialog_delete_pic_cancle_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
        deleteDialog.show();
    }

    class PhotoPagerAdapter extends PagerAdapter {

        private PhotoView primaryView;

        public PhotoView getPrimaryView() {
            return primaryView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (images != null) {
                return images.size();
            }
            return 0;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            primaryView = (PhotoView) object;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            PhotoView imageView = new PhotoView(container.getContext());
            imageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                }
            });
            ImageLoader.load(PhotoBrowserActivity.this, ImageOptionsPresets.defaultOptions()
                    .url(images.get(position))
                    .imageView(imageView).build());
            container.addView(imageView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
