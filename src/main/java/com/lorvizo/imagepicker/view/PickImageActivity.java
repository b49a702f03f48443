/*
 * Grid screen for picking images from one bucket and returning them. With the "from" extra at 0
 * (the default), it shows the "recent_photo_id" bucket and sets the repository maximum from
 * "maximum_selection" (default 1). With any other value it shows the bucket and title passed in by
 * PhotoAlbumActivity. Once storage permission is confirmed, FolderPresenterImpl loads the images
 * into showAlbumList, and the shared ImageRepository reports each selection change to
 * onSlectChanged. Confirm posts an ItemsHolder on EventBus's default bus and then resets the
 * repository. Cancel resets without posting, and back goes to the album list.
 */
package com.lorvizo.imagepicker.view;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.adapter.ImageGridAdapter;
import com.lorvizo.imagepicker.data.ItemsHolder;
import com.lorvizo.imagepicker.presenter.FolderPresenterImpl;
import com.lorvizo.imagepicker.model.ImageItem;
import com.lorvizo.imagepicker.model.ImageRepository;
import com.lorvizo.imagepicker.util.DisplayUtil;
import com.lorvizo.imagepicker.util.PermissionUtil;
import com.lorvizo.imagepicker.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择照片
 */
public class PickImageActivity extends BaseTitleActivity implements
        AlbumListView<ImageItem>, ImageRepository.SelectionListener, View.OnClickListener {

    /**
     * Request code for the storage permission, checked in onRequestPermissionsResult.
     */
    private final int requestCode = 101; // 权限申请自定义码

    GridView imageGrid = null;
    ImageGridAdapter imageAdapter = null;
    private TextView previewButton;
    ImageRepository selectionManager = null;
    private TextView confirmButton;
    /**
     * False while a preview opened from here is in front, and set back to true by onResume.
     * onSlectChanged redraws the grid only while it is false.
     */
    private boolean resumed;
    /**
     * Kept so that a grid tap can pass the same bucket to the preview.
     */
    private String bucketId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);

        DisplayUtil.init(this);

        initView();

        if (PermissionUtil.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            init();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    private void init() {
        selectionManager = ImageRepository.getInstance(this.getApplicationContext());
        // Cleared again in onDestroy.
        selectionManager.setSelectionListener(this);

        Intent intent = getIntent();
        String title;
        if (0 == intent.getIntExtra("from", 0)) {
            bucketId = "recent_photo_id";
            title = getString(R.string.recent_photo);
            selectionManager.setMaxSelection(intent.getIntExtra("maximum_selection", 1));
        } else {
            bucketId = intent.getStringExtra("bucketId");
            title = intent.getStringExtra("title");
        }
        titleView.setText(title);

        // Shows the count already held by the shared repository; for example, two images picked
        // before switching albums give the main_confirm text followed by "(2)".
        confirmButton.setText(getString(R.string.main_confirm) + "(" + selectionManager.getSelectedItems().size() + ")");

        FolderPresenterImpl presenter = new FolderPresenterImpl();
        presenter.attachView(this);
        presenter.loadImages(this.getApplicationContext(), bucketId);
    }

    private void initView() {
        leftButton.setText(R.string.photo_album);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        rightButton.setText(R.string.main_cancel);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        imageGrid = (GridView) findViewById(R.id.pick_image_grid);
        previewButton = (TextView) findViewById(R.id.preview);
        confirmButton = (TextView) findViewById(R.id.confrim);

        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview needs at least one selected image; with none, a toast is shown instead.
                if (0 == selectionManager.getSelectedItems().size()) {
                    ToastUtil.getInstance(getApplicationContext()).show("请先选择照片");
                    return;
                }
                // Cleared so that changes made in the preview redraw the grid through
                // onSlectChanged; onResume sets it back on return.
                resumed = false;
                Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                intent.putExtra("type", 1);
                PickImageActivity.this.startActivity(intent);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ImageItem> selectedItems = new ArrayList<>();
                // From Android 10 (API 29), each selected image is copied through its MediaStore
                // content URI into app storage, and the item's path is replaced with the copy's
                // path. An item whose copy fails gets an empty path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    for (ImageItem item : selectionManager.getSelectedItems()){
                        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getImageId());
                        String newImagePath = moveFileToExternalFilesDir(PickImageActivity.this, uri);
                        item.setImagePath(newImagePath);
                        selectedItems.add(item);
                    }
                }else{
                    // Below API 29 the items keep their original paths.
                    selectedItems = selectionManager.getSelectedItems();
                }
                //传递选择的图片
                EventBus.getDefault().post(new ItemsHolder(selectedItems));

                //结束本次操作
                selectionManager.reset();
                PickImageActivity.this.finish();
            }
        });

        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position becomes the preview's "index" with "type" 0, so the preview
                // opens on the tapped image of the same bucket.
                resumed = false;
                Intent intent = new Intent(getApplicationContext(), PhotoPreviewActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("bucketId", bucketId);
                intent.putExtra("index", position);
                PickImageActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Returns the absolute path of the copy, or "" if any step throws. The file name is the
     * current time in milliseconds, moved on past any name already taken, plus ".jpg".
     */
    public static String moveFileToExternalFilesDir(Context context,  Uri srcUri) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdir();
        }

        InputStream is = null;
        FileOutputStream os = null;
        try {
            long stamp = System.currentTimeMillis();
            File dest = new File(dir.getAbsolutePath() + File.separator + stamp + ".jpg");
            // createNewFile returns false when the name already exists, so the loop claims the
            // first free name; if 5000.jpg is taken, 5001.jpg is tried next.
            while (!dest.createNewFile()) {
                stamp++;
                dest = new File(dir.getAbsolutePath() + File.separator + stamp + ".jpg");
            }
            is = context.getContentResolver().openInputStream(srcUri);
            os = new FileOutputStream(dest);
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }

            // The streams are closed before the path is returned; the finally block closes them
            // again, which closeQuietly tolerates.
            is.close();
            os.flush();
            os.close();
            return dest.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
        return "";
    }

    /**
     * Ignores null so it can be called on streams that were never opened, and swallows any
     * IOException from close.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen, the activity finishes if permission is still missing
        // and loads otherwise.
        if (requestCode == PermissionUtil.settingsRequestCode) {
            if (!PermissionUtil.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                finish();
            } else {
                init();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            if (PermissionUtil.allGranted(grantResults)) {
                init();
            } else {
                // On denial a dialog is shown, and its listener finishes the activity.
                PermissionUtil.showPermissionDialog(PickImageActivity.this, "存储空间", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PickImageActivity.this.finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void showAlbumList(List<ImageItem> imageList) {
        // A new adapter is built over the loaded list and the shared repository each time images
        // arrive.
        imageAdapter = new ImageGridAdapter(selectionManager, imageList);
        imageGrid.setAdapter(imageAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // selectionManager is still null if permission was never granted, because only init sets
        // it.
        if (null != selectionManager) {
            selectionManager.setSelectionListener(null);
        }
    }

    @Override
    public void onSlectChanged(ImageItem item) {
        confirmButton.setText(getString(R.string.main_confirm) + "(" + selectionManager.getSelectedItems().size() + ")");
        // The confirm count always updates, but the grid is redrawn only while a preview is in
        // front.
        if(null != imageAdapter && !resumed) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.topbar_left_btn) {
            // The left button behaves like back and leads to the album list.
            PickImageActivity.this.onBackPressed();
        } else if (viewId == R.id.topbar_right_btn) {
            selectionManager.reset();
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back starts the album list with a slide-in animation and then finishes, so the album
        // list replaces this screen; the selection in the repository is kept.
        PickImageActivity.this.startActivity(new Intent(this, PhotoAlbumActivity.class));
        PickImageActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
        super.onBackPressed();
    }
}
