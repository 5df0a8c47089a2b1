/*
 * Binds the view_send_to_car_no_items layout, a LinearLayout holding an icon, a title and a
 * subtitle. inflate builds the tree from the layout and passes its root to bind, which looks up
 * the three views by id and builds the instance only when all are present. A missing view ends
 * binding with a NullPointerException that names its resource id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

/**
 * Empty state/nothing to see view
 */
public final class ViewSendToCarNoItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noItemsIconView;

  @NonNull
  public final TextView noItemsSubtitleText;

  @NonNull
  public final TextView noItemsTitleText;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ViewSendToCarNoItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noItemsIconView, @NonNull TextView noItemsSubtitleText,
      @NonNull TextView noItemsTitleText) {
    this.rootView = rootView;
    this.noItemsIconView = noItemsIconView;
    this.noItemsSubtitleText = noItemsSubtitleText;
    this.noItemsTitleText = noItemsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendToCarNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendToCarNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Passing false keeps the inflated root as
    // the return value; attaching is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_send_to_car_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendToCarNoItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run icon, subtitle, title. The first one missing breaks out with id still holding
    // its value, so only that id is reported.
    missingId: {
      id = R.id.noItems_iconView;
      ImageView noItemsIconView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsIconView == null) {
        break missingId;
      }

      id = R.id.noItems_subtitleText;
      TextView noItemsSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsSubtitleText == null) {
        break missingId;
      }

      id = R.id.noItems_titleText;
      TextView noItemsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsTitleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type ends in ClassCastException.
      return new ViewSendToCarNoItemsBinding((LinearLayout) rootView, noItemsIconView,
          noItemsSubtitleText, noItemsTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
