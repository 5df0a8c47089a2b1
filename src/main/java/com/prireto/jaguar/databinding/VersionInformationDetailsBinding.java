/*
 * Wraps the version_information_details layout, whose root is itself the only bound view. bind
 * therefore does no child lookup: it checks rootView for null, casts it, and stores the same
 * object in both fields.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.versionnumber.VersionNumberView;

public final class VersionInformationDetailsBinding implements ViewBinding {
  @NonNull
  private final VersionNumberView rootView;

  /**
   * This refers to the same object as rootView, because the layout's root is the view being bound.
   */
  @NonNull
  public final VersionNumberView versionInfoTextViewDetails;

  private VersionInformationDetailsBinding(@NonNull VersionNumberView rootView,
      @NonNull VersionNumberView versionInfoTextViewDetails) {
    this.rootView = rootView;
    this.versionInfoTextViewDetails = versionInfoTextViewDetails;
  }

  @Override
  @NonNull
  public VersionNumberView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.version_information_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionInformationDetailsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, instead of a later, less specific failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a VersionNumberView. The second cast
    // below reuses the same object.
    VersionNumberView versionInfoTextViewDetails = (VersionNumberView) rootView;

    return new VersionInformationDetailsBinding((VersionNumberView) rootView,
        versionInfoTextViewDetails);
  }
}
