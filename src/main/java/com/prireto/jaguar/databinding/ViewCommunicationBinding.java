/*
 * Binds the view_communication layout, a ConstraintLayout root holding a check box with a title
 * and a description text. Callers use inflate to create and optionally attach the layout, or call
 * bind on a root they already have. bind looks up the check box, then the description, then the
 * title, and returns an object holding all three. If one is absent, it throws with that view's
 * resource name.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ViewCommunicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox viewCommunicationCheckBox;

  @NonNull
  public final TextView viewCommunicationDescriptionText;

  @NonNull
  public final TextView viewCommunicationTitleText;

  private ViewCommunicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox viewCommunicationCheckBox,
      @NonNull TextView viewCommunicationDescriptionText,
      @NonNull TextView viewCommunicationTitleText) {
    this.rootView = rootView;
    this.viewCommunicationCheckBox = viewCommunicationCheckBox;
    this.viewCommunicationDescriptionText = viewCommunicationDescriptionText;
    this.viewCommunicationTitleText = viewCommunicationTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // This path leaves the root unattached and without parent-derived layout parameters, and the
    // caller adds it where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to derive layout parameters. Attachment happens in the next step,
    // and attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunicationBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, it holds the id that failed when a break exits
    // the labeled block.
    missingId: {
      id = R.id.view_communication_checkBox;
      CheckBox viewCommunicationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunicationCheckBox == null) {
        break missingId;
      }

      id = R.id.view_communication_descriptionText;
      TextView viewCommunicationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunicationDescriptionText == null) {
        break missingId;
      }

      id = R.id.view_communication_titleText;
      TextView viewCommunicationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (viewCommunicationTitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all
      // three children were found.
      return new ViewCommunicationBinding((ConstraintLayout) rootView, viewCommunicationCheckBox,
          viewCommunicationDescriptionText, viewCommunicationTitleText);
    }
    // The numeric id is turned into its package:type/entry name. For example, a missing title
    // gives a message ending in id/view_communication_titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
