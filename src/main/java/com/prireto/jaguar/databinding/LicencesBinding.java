/*
 * Binds the licences layout, a LinearLayout root holding a WebView and an included toolbar, and
 * exposes them as final fields on a holder. inflate creates the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and throws on the first one that is
 * missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class LicencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView licencesWebView;

  /**
   * The toolbar comes from an included layout, so it is held as its own binding, and its children
   * are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarViewBinding licensesToolbar;

  private LicencesBinding(@NonNull LinearLayout rootView, @NonNull WebView licencesWebView,
      @NonNull ToolbarViewBinding licensesToolbar) {
    this.rootView = rootView;
    this.licencesWebView = licencesWebView;
    this.licensesToolbar = licensesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.licences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.licences_web_view;
      // Lookups run in a fixed order, so when both views are missing only the web view's id ends
      // up in the error.
      WebView licencesWebView = ViewBindings.findChildViewById(rootView, id);
      if (licencesWebView == null) {
        break missingId;
      }

      id = R.id.licenses_toolbar;
      View licensesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (licensesToolbar == null) {
        break missingId;
      }
      // The include's root, found just above, is handed to ToolbarViewBinding.bind to build the
      // nested binding that is stored in licensesToolbar.
      ToolbarViewBinding binding_licensesToolbar = ToolbarViewBinding.bind(licensesToolbar);

      return new LicencesBinding((LinearLayout) rootView, licencesWebView,
          binding_licensesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
