/*
 * Wraps the fragment_here_map layout, whose root is a FrameLayout, and exposes its two included
 * sub-layouts as their own bindings, mapErrors and mapProgress. Callers either call inflate, which
 * builds the view tree and then binds it, or call bind on a root that is already inflated. Both
 * paths end in bind, which finds each required child and throws on the first one that is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class FragmentHereMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapErrorsViewBinding mapErrors;

  @NonNull
  public final MapProgressViewBinding mapProgress;

  private FragmentHereMapBinding(@NonNull FrameLayout rootView,
      @NonNull MapErrorsViewBinding mapErrors, @NonNull MapProgressViewBinding mapProgress) {
    this.rootView = rootView;
    this.mapErrors = mapErrors;
    this.mapProgress = mapProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHereMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHereMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root itself. Attaching inside inflate would return parent
    // instead, and bind would then search the wrong tree. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_here_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHereMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.map_errors;
      View mapErrors = ViewBindings.findChildViewById(rootView, id);
      if (mapErrors == null) {
        break missingId;
      }
      MapErrorsViewBinding binding_mapErrors = MapErrorsViewBinding.bind(mapErrors);

      id = R.id.map_progress;
      View mapProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapProgress == null) {
        break missingId;
      }
      MapProgressViewBinding binding_mapProgress = MapProgressViewBinding.bind(mapProgress);

      // The cast throws ClassCastException if the view handed to bind has a root that is not a
      // FrameLayout.
      return new FragmentHereMapBinding((FrameLayout) rootView, binding_mapErrors,
          binding_mapProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
