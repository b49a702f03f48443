/*
 * Full-screen pager for viewing images one by one and toggling their selection. The "type" extra
 * picks the source. A value of 0 (the default) loads the images of the folder named by "bucketId"
 * from the shared ImageRepository. Any other value pages a copy of the repository's current
 * selection. The "index" extra gives the starting page. A custom action bar shows a back button, a
 * position title such as "3/10" and a select toggle whose state follows the current page; tapping
 * a photo hides or shows this bar. Each toggle updates both the ImageItem and the repository.
 */
package com.lorvizo.imagepicker.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.model.ImageItem;
import com.lorvizo.imagepicker.model.ImageRepository;
import com.lorvizo.imagepicker.util.BitmapLoader;
import com.lorvizo.imagepicker.util.DisplayUtil;
import com.lorvizo.imagepicker.util.ToastUtil;
import com.lorvizo.imagepicker.widget.photoview.PhotoView;
import com.lorvizo.imagepicker.widget.photoview.ViewPagerFixed;
import com.lorvizo.imagepicker.widget.photoview.PhotoViewAttacher.OnPhotoTapListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览照片
 */
public class PhotoPreviewActivity extends AppCompatActivity implements View.OnClickListener{

    ImageRepository selectionManager = null;
    List<ImageItem> images = null;
    /**
     * Sized to the screen width and height reported by DisplayUtil.
     */
    BitmapLoader photoLoader = null;
    private Button backButton;
    private ImageView selectButton;
    private TextView titleText;
    private ViewPagerFixed viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);

        // initTopBar must run before init, because init writes the title and toggle state into the
        // views that initTopBar finds.
        initTopBar();
        init();
    }

    private void init() {
        viewPager = findViewById(R.id.preview_viewpager);

        photoLoader = new BitmapLoader(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight());

        selectionManager = ImageRepository.getInstance(this.getApplicationContext());
        if (0 == getIntent().getIntExtra("type",0)){
            String bucketId = getIntent().getStringExtra("bucketId");
            images = selectionManager.getFolderImages(bucketId);
        }else{
            // The selection is copied into a new list, so selection changes during the preview do
            // not alter the list being paged.
            images = new ArrayList<ImageItem>();
            images.addAll(selectionManager.getSelectedItems());
        }

        // index is assumed to fall within images, since images.get(index) below runs without a
        // check.
        int index = getIntent().getIntExtra("index", 0);
        updateTitle(index);

        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(index);

        selectButton.setSelected(images.get(index).isSelected());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the toggle and the title in step with the page the user swiped to.
                selectButton.setSelected(images.get(position).isSelected());
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a current item beyond the end of the list, for example when the
                // list is empty.
                if (viewPager.getCurrentItem() >= images.size()){
                    return;
                }
                ImageItem image = images.get(viewPager.getCurrentItem());
                // At the selection limit only deselecting is allowed; trying to select shows a
                // toast that includes the limit.
                if (selectionManager.isSelectionFull() && !image.isSelected()) {
                    ToastUtil.getInstance(v.getContext()).show("最多可选取" + selectionManager.getMaxSelection() + "张");
                    return;
                }
                // The item flag and the repository are changed together so that both report the
                // same selection.
                if (image.isSelected()){
                    image.setSelected(false);
                    selectionManager.deselect(image);
                }else{
                    image.setSelected(true);
                    selectionManager.select(image);
                }
                // v is the toggle itself, so its state is made to match the item's new state.
                v.setSelected(image.isSelected());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topbar_left_btn) {
            this.finish();
        }
    }

    /**
     * Creates a PhotoView for each page on demand and removes it when the page is destroyed; the
     * view itself is the page's key object.
     */
    class PreviewPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images != null ? images.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (PhotoPreviewActivity.this.getSupportActionBar().isShowing() ) {
                        PhotoPreviewActivity.this.getSupportActionBar().hide();
                    }else{
                        PhotoPreviewActivity.this.getSupportActionBar().show();
                    }
                }
            });

            String imagePath = images.get(position).getImagePath();
            photoView.setTag(imagePath);

            photoLoader.display(container.getContext(),
                    1, images.get(position),
                    imagePath, photoView);

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
            // called, instead of keeping existing views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches the key to the PhotoView that instantiateItem returned.
            return view == object;
        }
    }

    private void initTopBar() {
        View titleLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.photo_priview_title,null);
        ActionBar actionbar = this.getSupportActionBar();
        // Unlike BaseTitleActivity there is no null check here, so the theme must supply an action
        // bar.
        actionbar.setHomeButtonEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setDisplayUseLogoEnabled(false);
        actionbar.setDisplayHomeAsUpEnabled(false);
        actionbar.setDisplayShowCustomEnabled(true);
        actionbar.setCustomView(titleLayout, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        backButton = (Button) titleLayout.findViewById(R.id.topbar_left_btn);
        // Only the back button is routed to this activity's onClick; the toggle gets its own
        // listener in init.
        backButton.setOnClickListener(this);
        selectButton = (ImageView) titleLayout.findViewById(R.id.topbar_right_btn);
        titleText = (TextView) titleLayout.findViewById(R.id.topbar_title_tv);
    }

    private void updateTitle(int index) {
        // Positions are zero-based, and index + 1 is summed before string concatenation starts, so
        // index 2 of 10 images reads "3/10".
        String title = index + 1 + "/" + images.size();
        titleText.setText(title);
    }
}
