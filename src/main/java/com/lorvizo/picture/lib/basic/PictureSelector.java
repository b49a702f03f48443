package com.lorvizo.picture.lib.basic;

import androidx.fragment.app.FragmentActivity;

/**
 * Entry of the picture selector: {@code PictureSelector.create(activity).openGallery(type)} starts a
 * selection, which is set up on the returned model and run by its forResult.
 */
public final class PictureSelector {
    private final FragmentActivity activity;

    private PictureSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }
}
