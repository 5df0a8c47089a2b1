/*
 * Binds the climate explanation dialog layout, whose root is a plain LinearLayout, to its single
 * required child, a FrameLayout found by id. inflate loads the layout and calls bind, which throws
 * a NullPointerException naming the id if that child is absent.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class RemoteClimateExplanationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout climateExplanationDialogViewClose;

  private RemoteClimateExplanationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout climateExplanationDialogViewClose) {
    this.rootView = rootView;
    this.climateExplanationDialogViewClose = climateExplanationDialogViewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteClimateExplanationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteClimateExplanationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_climate_explanation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteClimateExplanationDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.climateExplanationDialog_view_close;
      FrameLayout climateExplanationDialogViewClose = ViewBindings.findChildViewById(rootView, id);
      if (climateExplanationDialogViewClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new RemoteClimateExplanationDialogBinding((LinearLayout) rootView,
          climateExplanationDialogViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
