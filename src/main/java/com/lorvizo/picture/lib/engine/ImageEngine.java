package com.lorvizo.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * How the host app loads a picture into a view; a selection is given one by setImageEngine.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
