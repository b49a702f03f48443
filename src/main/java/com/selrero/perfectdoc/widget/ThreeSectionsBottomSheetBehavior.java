package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet with three stops: collapsed, a middle height (the half-expanded state, 6) and
 * expanded.
 */
public class ThreeSectionsBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private int middleHeight;

    public ThreeSectionsBottomSheetBehavior() {
        setFitToContents(false);
    }

    public ThreeSectionsBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
    }

    /** The sheet's behaviour, put in place when the layout gave it another one. */
    @SuppressWarnings("unchecked")
    public static <V extends View> ThreeSectionsBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        if (lp.getBehavior() instanceof ThreeSectionsBottomSheetBehavior) {
            return (ThreeSectionsBottomSheetBehavior<V>) lp.getBehavior();
        }
        ThreeSectionsBottomSheetBehavior<V> behavior = new ThreeSectionsBottomSheetBehavior<>();
        lp.setBehavior(behavior);
        return behavior;
    }

    public void setMiddleHeight(int middleHeight) {
        this.middleHeight = middleHeight;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        int parentHeight = parent.getHeight();
        if (middleHeight > 0 && parentHeight > middleHeight) {
            setHalfExpandedRatio(middleHeight / (float) parentHeight);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
