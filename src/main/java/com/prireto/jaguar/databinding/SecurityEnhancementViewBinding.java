/*
 * Binds the security_enhancement_view layout, whose root is a SecurityEnhancementView, to a button
 * and to title and description TextViews. bind finds the three children, then casts the root and
 * stores it both as rootView and as the public securityEnhancementView field, so both name one
 * object. inflate only builds the tree, attaches it on request and then delegates to bind.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.signin.SecurityEnhancementView;

public final class SecurityEnhancementViewBinding implements ViewBinding {
  @NonNull
  private final SecurityEnhancementView rootView;

  @NonNull
  public final Button securityEnhancementButton;

  @NonNull
  public final TextView securityEnhancementTextViewDescription;

  @NonNull
  public final TextView securityEnhancementTextViewTitle;

  /**
   * Public access to the root; the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final SecurityEnhancementView securityEnhancementView;

  private SecurityEnhancementViewBinding(@NonNull SecurityEnhancementView rootView,
      @NonNull Button securityEnhancementButton,
      @NonNull TextView securityEnhancementTextViewDescription,
      @NonNull TextView securityEnhancementTextViewTitle,
      @NonNull SecurityEnhancementView securityEnhancementView) {
    this.rootView = rootView;
    this.securityEnhancementButton = securityEnhancementButton;
    this.securityEnhancementTextViewDescription = securityEnhancementTextViewDescription;
    this.securityEnhancementTextViewTitle = securityEnhancementTextViewTitle;
    this.securityEnhancementView = securityEnhancementView;
  }

  @Override
  @NonNull
  public SecurityEnhancementView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityEnhancementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is never attached by the inflater; if
   * attachToParent is true, the parent must be non-null for addView.
   */
  @NonNull
  public static SecurityEnhancementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_enhancement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityEnhancementViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.security_enhancement_button;
      Button securityEnhancementButton = ViewBindings.findChildViewById(rootView, id);
      if (securityEnhancementButton == null) {
        break missingId;
      }

      id = R.id.security_enhancement_textView_description;
      TextView securityEnhancementTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (securityEnhancementTextViewDescription == null) {
        break missingId;
      }

      id = R.id.security_enhancement_textView_title;
      TextView securityEnhancementTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (securityEnhancementTextViewTitle == null) {
        break missingId;
      }

      // The root is not looked up, only cast; if it is not a SecurityEnhancementView,
      // ClassCastException is thrown here instead of the missing-view exception.
      SecurityEnhancementView securityEnhancementView = (SecurityEnhancementView) rootView;

      return new SecurityEnhancementViewBinding((SecurityEnhancementView) rootView,
          securityEnhancementButton, securityEnhancementTextViewDescription,
          securityEnhancementTextViewTitle, securityEnhancementView);
    }
    // Only the three child IDs can reach here; for example, a layout missing only the title yields
    // the resource name of security_enhancement_textView_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
