package com.selrero.perfectdoc.app.home.patientcase.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrero.perfectdoc.utils.DensityUtils;

/**
 * Spacing of a case's picture grid: a small gap on each side of a picture and below it.
 */
public class PatientCasePictureItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int gap = DensityUtils.dp2px(view.getContext(), 2);
        outRect.left = gap;
        outRect.right = gap;
        outRect.bottom = gap * 2;
    }
}
