/*
 * Binds the assistance_link layout, a LinearLayout root with a title text view and a phone icon
 * image. inflate builds the tree and passes its root to bind, which finds both children by id and
 * throws a NullPointerException naming the first one absent.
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

public final class AssistanceLinkBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assistanceLinkTextViewTitle;

  @NonNull
  public final ImageView assistancePhoneIcon;

  /**
   * Private so that instances come only from bind, after both lookups have succeeded.
   */
  private AssistanceLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assistanceLinkTextViewTitle, @NonNull ImageView assistancePhoneIcon) {
    this.rootView = rootView;
    this.assistanceLinkTextViewTitle = assistanceLinkTextViewTitle;
    this.assistancePhoneIcon = assistancePhoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.assistance_link, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceLinkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.assistanceLink_textView_title;
      // Typed as TextView, so a view of another class with this id throws ClassCastException on
      // assignment.
      TextView assistanceLinkTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceLinkTextViewTitle == null) {
        break missingId;
      }

      id = R.id.assistance_phone_icon;
      ImageView assistancePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (assistancePhoneIcon == null) {
        break missingId;
      }

      // Reached only when both children exist, so neither field is null.
      return new AssistanceLinkBinding((LinearLayout) rootView, assistanceLinkTextViewTitle,
          assistancePhoneIcon);
    }
    // Turns the failing id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
