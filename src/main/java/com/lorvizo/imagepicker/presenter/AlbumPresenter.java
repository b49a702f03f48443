/*
 * Declares the presenter contract for loading album data into an attached view.
 */
package com.lorvizo.imagepicker.presenter;

import android.content.Context;

public interface AlbumPresenter<R> extends Presenter<R> {
    /**
     * @Description 加载相册数据
     */
    void loadAlbums(Context context);
}
