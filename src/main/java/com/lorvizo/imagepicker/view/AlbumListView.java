/*
 * Callback through which a presenter hands a loaded list of items to its screen.
 */
package com.lorvizo.imagepicker.view;

import java.util.List;

public interface AlbumListView <T>{
    void showAlbumList(List<T> albumList);
}
