/*
 * Wraps the loading layout for the list: a LinearLayout root holding two LinearLayout containers,
 * a ProgressBar and a ViewFlipper. inflate builds the tree from the layout resource and hands it
 * to bind. bind looks up each child by ID in a fixed order and constructs a binding only once all
 * four are found. Callers then work with the views through the public fields and getRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SendToCarListLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLoadingCompleteContainer;

  @NonNull
  public final LinearLayout searchLoadingErrorContainer;

  @NonNull
  public final ProgressBar searchLoadingProgressBar;

  @NonNull
  public final ViewFlipper searchLoadingViewFlipper;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private SendToCarListLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchLoadingCompleteContainer,
      @NonNull LinearLayout searchLoadingErrorContainer,
      @NonNull ProgressBar searchLoadingProgressBar,
      @NonNull ViewFlipper searchLoadingViewFlipper) {
    this.rootView = rootView;
    this.searchLoadingCompleteContainer = searchLoadingCompleteContainer;
    this.searchLoadingErrorContainer = searchLoadingErrorContainer;
    this.searchLoadingProgressBar = searchLoadingProgressBar;
    this.searchLoadingViewFlipper = searchLoadingViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root itself rather
    // than the parent. Attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.send_to_car_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarListLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported by resource name.
    int id;
    // Lookups run in this order: complete container, error container, progress bar, then flipper.
    // If several are absent, only the first in this order is named in the exception.
    missingId: {
      id = R.id.search_loading_complete_container;
      LinearLayout searchLoadingCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingCompleteContainer == null) {
        break missingId;
      }

      id = R.id.search_loading_error_container;
      LinearLayout searchLoadingErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingErrorContainer == null) {
        break missingId;
      }

      id = R.id.search_loading_progress_bar;
      ProgressBar searchLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.search_loading_view_flipper;
      ViewFlipper searchLoadingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingViewFlipper == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout, otherwise
      // ClassCastException.
      return new SendToCarListLoadingBinding((LinearLayout) rootView,
          searchLoadingCompleteContainer, searchLoadingErrorContainer, searchLoadingProgressBar,
          searchLoadingViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
