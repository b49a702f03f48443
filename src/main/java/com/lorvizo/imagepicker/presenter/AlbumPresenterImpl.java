/*
 * Reads the album folder list from the shared image repository and passes it to the attached album
 * view.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

import com.lorvizo.imagepicker.model.ImageFolder;
import com.lorvizo.imagepicker.model.ImageRepository;
import com.lorvizo.imagepicker.view.AlbumListView;

import java.util.List;

public class AlbumPresenterImpl implements AlbumPresenter<AlbumListView<ImageFolder>> {
    private AlbumListView<ImageFolder> view;

    @Override
    public void loadAlbums(Context context) {
        // The folders are returned directly on the calling thread, and when no view is attached
        // the result is dropped.
        List<ImageFolder> albums =
                ImageRepository.getInstance(context).getFolders(false);
        if (view != null) {
            view.showAlbumList(albums);
        }
    }

    @Override
    public void attachView(AlbumListView<ImageFolder> view) {
        this.view = view;
    }

    @Override
    public void detachView() {
    }
}
