/*
 * Binds the more_link layout's image and text view to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the same layout and pass the result to bind.
 * bind finds each child by id, casts the root to LinearLayout and throws when a child is absent.
 * The constructor is private, so bind is the only way to build an instance.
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

public final class MoreLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainStatusViewChevron;

  @NonNull
  public final TextView portalLinkTextViewTitle;

  private MoreLinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainStatusViewChevron, @NonNull TextView portalLinkTextViewTitle) {
    this.rootView = rootView;
    this.mainStatusViewChevron = mainStatusViewChevron;
    this.portalLinkTextViewTitle = portalLinkTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while the inflater still
    // returns the layout's own root, which bind needs. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.more_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLinkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.mainStatus_view_chevron;
      ImageView mainStatusViewChevron = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusViewChevron == null) {
        break missingId;
      }

      id = R.id.portalLink_textView_title;
      TextView portalLinkTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (portalLinkTextViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class fails here with
      // a ClassCastException.
      return new MoreLinkBinding((LinearLayout) rootView, mainStatusViewChevron,
          portalLinkTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
