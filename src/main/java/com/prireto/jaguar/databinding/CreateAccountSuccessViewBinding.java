/*
 * Binds the create_account_success_view layout, whose root is a SuccessView, to typed fields for
 * an OK button, an icon and three text views. Both inflate overloads funnel into bind, which looks
 * up each child by id in a fixed order. A complete set yields a binding whose fields are all
 * non-null, and the first absent view ends the lookup with an exception naming it.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.common.SuccessView;

public final class CreateAccountSuccessViewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as SuccessView; getRoot returns it with that type so
   * callers can use SuccessView members without casting.
   */
  @NonNull
  private final SuccessView rootView;

  @NonNull
  public final Button successButtonOk;

  @NonNull
  public final ImageView successImageViewIcon;

  @NonNull
  public final TextView successTextViewDescription;

  @NonNull
  public final TextView successTextViewEmail;

  @NonNull
  public final TextView successTextViewTitle;

  /**
   * Reachable only from bind, which passes the root and the five children it found.
   */
  private CreateAccountSuccessViewBinding(@NonNull SuccessView rootView,
      @NonNull Button successButtonOk, @NonNull ImageView successImageViewIcon,
      @NonNull TextView successTextViewDescription, @NonNull TextView successTextViewEmail,
      @NonNull TextView successTextViewTitle) {
    this.rootView = rootView;
    this.successButtonOk = successButtonOk;
    this.successImageViewIcon = successImageViewIcon;
    this.successTextViewDescription = successTextViewDescription;
    this.successTextViewEmail = successTextViewEmail;
    this.successTextViewTitle = successTextViewTitle;
  }

  @Override
  @NonNull
  public SuccessView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the layout's root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment, when asked for, is a separate addView, so root
    // is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.create_account_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from success_button_ok through success_textView_title, and id keeps the id of
    // the view being sought. If, say, the email text view is missing, the break leaves id at
    // R.id.success_textView_email and the results of the first three lookups are discarded.
    missingId: {
      id = R.id.success_button_ok;
      Button successButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (successButtonOk == null) {
        break missingId;
      }

      id = R.id.success_imageView_icon;
      ImageView successImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (successImageViewIcon == null) {
        break missingId;
      }

      id = R.id.success_textView_description;
      TextView successTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (successTextViewDescription == null) {
        break missingId;
      }

      id = R.id.success_textView_email;
      TextView successTextViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (successTextViewEmail == null) {
        break missingId;
      }

      id = R.id.success_textView_title;
      TextView successTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTextViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a SuccessView, even
      // when all five children were found.
      return new CreateAccountSuccessViewBinding((SuccessView) rootView, successButtonOk,
          successImageViewIcon, successTextViewDescription, successTextViewEmail,
          successTextViewTitle);
    }
    // Converts the last attempted id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
