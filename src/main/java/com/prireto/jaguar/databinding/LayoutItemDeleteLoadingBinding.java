/*
 * Binds the layout_item_delete_loading layout, whose root is a FrameLayout holding one required
 * ProgressBar. Callers either use inflate, which hands the new root to bind, or call bind on a
 * view inflated elsewhere. Both paths return the same holder, or throw if the progress bar is
 * absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class LayoutItemDeleteLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar deleteItemProgress;

  private LayoutItemDeleteLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar deleteItemProgress) {
    this.rootView = rootView;
    this.deleteItemProgress = deleteItemProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeleteLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeleteLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // always gets that root while parent still supplies layout parameters. Passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_delete_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeleteLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.delete_item_progress;
      ProgressBar deleteItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutItemDeleteLoadingBinding((FrameLayout) rootView, deleteItemProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
