/*
 * Lists image albums and opens the picker for the album the user taps. In onCreate the storage
 * permission is checked. If it is held, an AlbumPresenterImpl is attached and loads the albums,
 * which come back through showAlbumList. If not, the system is asked, and the answer arrives in
 * onRequestPermissionsResult, or in onActivityResult after a return from PermissionUtil's settings
 * request. Leaving through back or cancel resets the shared ImageRepository selection, while
 * choosing an album finishes this screen without resetting it.
 */
package com.lorvizo.imagepicker.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.adapter.AlbumListAdapter;
import com.lorvizo.imagepicker.presenter.AlbumPresenterImpl;
import com.lorvizo.imagepicker.model.ImageFolder;
import com.lorvizo.imagepicker.model.ImageRepository;
import com.lorvizo.imagepicker.util.DisplayUtil;
import com.lorvizo.imagepicker.util.PermissionUtil;

import java.util.List;

public class PhotoAlbumActivity extends BaseTitleActivity implements AlbumListView<ImageFolder>, View.OnClickListener {

    /**
     * Checked in onRequestPermissionsResult to tell this screen's storage request apart from
     * others.
     */
    private final int requestCode = 101; // 权限申请自定义码

    ListView albumListView = null;
    AlbumListAdapter albumAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album);

        DisplayUtil.init(this);

        // The views are set up before the permission check, so the list and top bar exist
        // whichever path later calls init.
        initView();

        if (PermissionUtil.hasPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            init();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    private void init() {
        AlbumPresenterImpl presenter = new AlbumPresenterImpl();
        presenter.attachView(this);
        presenter.loadAlbums(this.getApplicationContext());
    }

    private void initView() {
        titleView.setText(R.string.select_album);
        rightButton.setText(R.string.main_cancel);
        rightButton.setOnClickListener(this);
        rightButton.setVisibility(View.VISIBLE);

        albumListView = (ListView) findViewById(R.id.album_list_view);

        albumListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // albumAdapter is set only in showAlbumList, so taps can happen only once the list
                // has data; position indexes into that adapter.
                ImageFolder folder = albumAdapter.getItem(position);

                Intent intent = new Intent(PhotoAlbumActivity.this, PickImageActivity.class);
                // A "from" value of 1 makes PickImageActivity show this bucket instead of recent
                // photos. This screen then finishes, and back from the picker starts it again.
                intent.putExtra("from", 1);
                intent.putExtra("title", folder.name);
                intent.putExtra("bucketId", folder.folderId);
                PhotoAlbumActivity.this.startActivity(intent);
                PhotoAlbumActivity.this.finish();
            }
        });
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
                PermissionUtil.showPermissionDialog(PhotoAlbumActivity.this, "存储空间", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PhotoAlbumActivity.this.finish();
                    }
                });
            }
        }
    }

    @Override
    public void showAlbumList(List<ImageFolder> albumList) {
        albumAdapter = new AlbumListAdapter(albumList);
        albumListView.setAdapter(albumAdapter);
    }

    @Override
    public void onBackPressed() {
        // Backing out clears any selection held in the shared repository.
        ImageRepository.getInstance(this).reset();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the top bar's right (cancel) button registers this listener.
        if (v.getId() == R.id.topbar_right_btn) {
            ImageRepository.getInstance(PhotoAlbumActivity.this).reset();
            PhotoAlbumActivity.this.finish();
        }
    }
}
