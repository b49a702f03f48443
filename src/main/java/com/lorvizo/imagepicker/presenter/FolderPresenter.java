package com.lorvizo.imagepicker.presenter;

import android.content.Context;

/**
 * Presenter that loads the images of one album, chosen by albumId.
 */
public interface FolderPresenter<R> extends Presenter<R> {

    /**
     * @Description 加载相册数据
     * @param albumId 相册id
     */
    void loadImages(Context context, String albumId);
}
