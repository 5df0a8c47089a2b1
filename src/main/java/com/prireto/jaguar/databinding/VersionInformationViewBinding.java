/*
 * Binds the version_information_view layout, whose LinearLayout root holds a separator view and a
 * brand-logo text view. Either inflate the layout, or call bind on an existing root. bind looks up
 * both children, separator first, and builds the object only when both are present.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class VersionInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View versionInfoSeparator;

  @NonNull
  public final TextView versionInfoTextViewBrandLogo;

  private VersionInformationViewBinding(@NonNull LinearLayout rootView,
      @NonNull View versionInfoSeparator, @NonNull TextView versionInfoTextViewBrandLogo) {
    this.rootView = rootView;
    this.versionInfoSeparator = versionInfoSeparator;
    this.versionInfoTextViewBrandLogo = versionInfoTextViewBrandLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.version_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionInformationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches the descendants of rootView. If the separator is missing, id keeps this value, so
      // the error names the separator even if the logo is missing too.
      id = R.id.versionInfo_separator;
      View versionInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoSeparator == null) {
        break missingId;
      }

      id = R.id.versionInfo_textView_brandLogo;
      TextView versionInfoTextViewBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoTextViewBrandLogo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and throws ClassCastException otherwise.
      return new VersionInformationViewBinding((LinearLayout) rootView, versionInfoSeparator,
          versionInfoTextViewBrandLogo);
    }
    // Only a break reaches here. The resource name of the id that failed becomes part of the
    // NullPointerException message, for example one ending in id/versionInfo_textView_brandLogo
    // when only the logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
