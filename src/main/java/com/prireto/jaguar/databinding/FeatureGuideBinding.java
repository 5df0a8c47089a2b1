/*
 * Wraps an inflated ConstraintLayout and exposes a close icon and a RecyclerView as typed,
 * non-null fields. inflate hands off to bind, which checks both ids in order and builds the
 * binding only when both exist. Otherwise the first missing id's resource name goes into a
 * NullPointerException.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class FeatureGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureGuideClose;

  @NonNull
  public final RecyclerView featureGuideRecyclerView;

  private FeatureGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureGuideClose, @NonNull RecyclerView featureGuideRecyclerView) {
    this.rootView = rootView;
    this.featureGuideClose = featureGuideClose;
    this.featureGuideRecyclerView = featureGuideRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With two lookups, id at the break is featureGuide_close if the icon is absent, or
    // featureGuide_recyclerView if only the list is absent.
    missingId: {
      id = R.id.featureGuide_close;
      ImageView featureGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideClose == null) {
        break missingId;
      }

      id = R.id.featureGuide_recyclerView;
      RecyclerView featureGuideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureGuideRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different top-level type throws
      // ClassCastException here.
      return new FeatureGuideBinding((ConstraintLayout) rootView, featureGuideClose,
          featureGuideRecyclerView);
    }
    // Resolves the recorded id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
