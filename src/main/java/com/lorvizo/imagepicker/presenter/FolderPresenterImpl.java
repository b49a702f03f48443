/*
 * Reads the images of one album, looked up by its id in the shared image repository, and shows
 * them through the attached view.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

import com.lorvizo.imagepicker.model.ImageItem;
import com.lorvizo.imagepicker.model.ImageRepository;
import com.lorvizo.imagepicker.view.AlbumListView;

import java.util.ArrayList;

public class FolderPresenterImpl implements FolderPresenter<AlbumListView<ImageItem>> {
    AlbumListView<ImageItem> view;

    @Override
    public void loadImages(Context context, String albumId) {
        ArrayList<ImageItem> items =
                ImageRepository.getInstance(context).getFolderImages(albumId);
        // The view is used without a null check, so attachView must be called before loadImages.
        view.showAlbumList(items);
    }

    @Override
    public void attachView(AlbumListView<ImageItem> view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
