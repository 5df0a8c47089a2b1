package com.prireto.jaguar.utils.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behaviour for the sheet laid over a map (journey details, parked location).
 * States and callbacks are those of BottomSheetBehavior (3 = expanded, 4 = collapsed).
 */
public class MapBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public MapBottomSheetBehavior() {
        super();
    }

    public MapBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the MapBottomSheetBehavior of a direct CoordinatorLayout child, setting one on it
     * first when its layout does not declare it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> MapBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) params;
        if (!(layoutParams.getBehavior() instanceof MapBottomSheetBehavior)) {
            layoutParams.setBehavior(new MapBottomSheetBehavior<V>());
        }
        return (MapBottomSheetBehavior<V>) layoutParams.getBehavior();
    }
}
