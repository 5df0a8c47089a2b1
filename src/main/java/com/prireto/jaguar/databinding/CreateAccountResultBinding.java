/*
 * Ties the create_account_result layout to typed references to its root ConstraintLayout, two
 * buttons, an image view and two text views. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or hand an already inflated view to bind directly.
 * bind resolves every child by id in a fixed order and then either returns a binding holding all
 * five or throws, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class CreateAccountResultBinding implements ViewBinding {
  /**
   * The view that bind received, held as a ConstraintLayout; the cast in bind throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createAccountResultBack;

  @NonNull
  public final ImageView createAccountResultBackground;

  @NonNull
  public final TextView createAccountResultBody;

  @NonNull
  public final Button createAccountResultButton;

  @NonNull
  public final TextView createAccountResultTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private CreateAccountResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createAccountResultBack, @NonNull ImageView createAccountResultBackground,
      @NonNull TextView createAccountResultBody, @NonNull Button createAccountResultButton,
      @NonNull TextView createAccountResultTitle) {
    this.rootView = rootView;
    this.createAccountResultBack = createAccountResultBack;
    this.createAccountResultBackground = createAccountResultBackground;
    this.createAccountResultBody = createAccountResultBody;
    this.createAccountResultButton = createAccountResultButton;
    this.createAccountResultTitle = createAccountResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated view gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is handled below, so the root is
    // attached at most once and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.create_account_result, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException, so
    // callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and any null result breaks out of this
    // block, so id then names the first missing view in the order below. For example, if back and
    // background are found but body is not, the break happens with id set to
    // R.id.create_account_result_body.
    missingId: {
      id = R.id.create_account_result_back;
      Button createAccountResultBack = ViewBindings.findChildViewById(rootView, id);
      if (createAccountResultBack == null) {
        break missingId;
      }

      id = R.id.create_account_result_background;
      ImageView createAccountResultBackground = ViewBindings.findChildViewById(rootView, id);
      if (createAccountResultBackground == null) {
        break missingId;
      }

      id = R.id.create_account_result_body;
      TextView createAccountResultBody = ViewBindings.findChildViewById(rootView, id);
      if (createAccountResultBody == null) {
        break missingId;
      }

      id = R.id.create_account_result_button;
      Button createAccountResultButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountResultButton == null) {
        break missingId;
      }

      id = R.id.create_account_result_title;
      TextView createAccountResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAccountResultTitle == null) {
        break missingId;
      }

      return new CreateAccountResultBinding((ConstraintLayout) rootView, createAccountResultBack,
          createAccountResultBackground, createAccountResultBody, createAccountResultButton,
          createAccountResultTitle);
    }
    // Reached only through a break; the id is turned into its resource name so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
