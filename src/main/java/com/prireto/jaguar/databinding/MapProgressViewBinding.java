/*
 * Binds the map_progress_view layout, a ConstraintLayout with a progress bar and a guideline, to
 * typed fields. The inflate overloads produce the tree and pass its root to bind. bind requires
 * both children by ID and throws, naming the missing one, if either is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class MapProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar mapLoading;

  @NonNull
  public final Guideline mapLoadingGuideline;

  private MapProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar mapLoading, @NonNull Guideline mapLoadingGuideline) {
    this.rootView = rootView;
    this.mapLoading = mapLoading;
    this.mapLoadingGuideline = mapLoadingGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapProgressViewBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the error names the right view.
    int id;
    // If map_loading is missing, the block is left with id set to it and the guideline is not
    // checked.
    missingId: {
      id = R.id.map_loading;
      ProgressBar mapLoading = ViewBindings.findChildViewById(rootView, id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.map_loading_guideline;
      Guideline mapLoadingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MapProgressViewBinding((ConstraintLayout) rootView, mapLoading,
          mapLoadingGuideline);
    }
    // Resolves the missing ID's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
