/*
 * Binds the cvp_reauth_dialog layout: a ConstraintLayout root holding a title and message, a
 * password field with its TextInputLayout, positive and negative buttons, a progress bar, two
 * guidelines and a constraint Group. The inflate overloads end in bind, which resolves the
 * children by id in a fixed order and returns a binding only when all of them exist. The root is
 * exposed twice, through getRoot and through cvpReauthRoot, and both refer to the same
 * ConstraintLayout object.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.prireto.jaguar.R;

public final class CvpReauthDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines and the Group are kept as fields like the visible widgets, so bind also fails when
   * any of them is absent from the layout.
   */
  @NonNull
  public final Guideline cvpReauthGuidelineBegin;

  @NonNull
  public final Guideline cvpReauthGuidelineEnd;

  @NonNull
  public final TextView cvpReauthMessage;

  @NonNull
  public final Button cvpReauthNegativeButton;

  /**
   * The editable password field; cvpReauthPasswordContainer is the TextInputLayout, looked up by a
   * separate id, and bind requires both.
   */
  @NonNull
  public final TextInputEditText cvpReauthPassword;

  @NonNull
  public final TextInputLayout cvpReauthPasswordContainer;

  @NonNull
  public final Button cvpReauthPositiveButton;

  @NonNull
  public final ProgressBar cvpReauthProgress;

  /**
   * Same object as rootView, not a separate child; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout cvpReauthRoot;

  @NonNull
  public final TextView cvpReauthTitle;

  /**
   * A ConstraintLayout Group, required by bind like every other child it looks up.
   */
  @NonNull
  public final Group cvpReauthVisibilityGroup;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * cvpReauthRoot.
   */
  private CvpReauthDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline cvpReauthGuidelineBegin, @NonNull Guideline cvpReauthGuidelineEnd,
      @NonNull TextView cvpReauthMessage, @NonNull Button cvpReauthNegativeButton,
      @NonNull TextInputEditText cvpReauthPassword,
      @NonNull TextInputLayout cvpReauthPasswordContainer, @NonNull Button cvpReauthPositiveButton,
      @NonNull ProgressBar cvpReauthProgress, @NonNull ConstraintLayout cvpReauthRoot,
      @NonNull TextView cvpReauthTitle, @NonNull Group cvpReauthVisibilityGroup) {
    this.rootView = rootView;
    this.cvpReauthGuidelineBegin = cvpReauthGuidelineBegin;
    this.cvpReauthGuidelineEnd = cvpReauthGuidelineEnd;
    this.cvpReauthMessage = cvpReauthMessage;
    this.cvpReauthNegativeButton = cvpReauthNegativeButton;
    this.cvpReauthPassword = cvpReauthPassword;
    this.cvpReauthPasswordContainer = cvpReauthPasswordContainer;
    this.cvpReauthPositiveButton = cvpReauthPositiveButton;
    this.cvpReauthProgress = cvpReauthProgress;
    this.cvpReauthRoot = cvpReauthRoot;
    this.cvpReauthTitle = cvpReauthTitle;
    this.cvpReauthVisibilityGroup = cvpReauthVisibilityGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvpReauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvpReauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the dialog's own root; the optional
    // attachment follows as addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cvp_reauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvpReauthDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ten ids are looked up one at a time, and each null result breaks out with id still holding
    // the id being sought, so only the first missing view is reported. If the password field is
    // missing, for instance, the guidelines, message and negative button have already been found
    // and the error names R.id.cvp_reauth_password.
    missingId: {
      id = R.id.cvp_reauth_guideline_begin;
      Guideline cvpReauthGuidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthGuidelineBegin == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_guideline_end;
      Guideline cvpReauthGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_message;
      TextView cvpReauthMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthMessage == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_negativeButton;
      Button cvpReauthNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthNegativeButton == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_password;
      TextInputEditText cvpReauthPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthPassword == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_passwordContainer;
      TextInputLayout cvpReauthPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthPasswordContainer == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_positiveButton;
      Button cvpReauthPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthPositiveButton == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_progress;
      ProgressBar cvpReauthProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthProgress == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break out of the block; it only casts, and a
      // root of another type throws ClassCastException here, before the title lookup runs.
      ConstraintLayout cvpReauthRoot = (ConstraintLayout) rootView;

      id = R.id.cvp_reauth_title;
      TextView cvpReauthTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthTitle == null) {
        break missingId;
      }

      id = R.id.cvp_reauth_visibility_group;
      Group cvpReauthVisibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvpReauthVisibilityGroup == null) {
        break missingId;
      }

      // rootView is cast a second time here for the rootView field; both casts yield the same
      // object.
      return new CvpReauthDialogBinding((ConstraintLayout) rootView, cvpReauthGuidelineBegin,
          cvpReauthGuidelineEnd, cvpReauthMessage, cvpReauthNegativeButton, cvpReauthPassword,
          cvpReauthPasswordContainer, cvpReauthPositiveButton, cvpReauthProgress, cvpReauthRoot,
          cvpReauthTitle, cvpReauthVisibilityGroup);
    }
    // Only a break reaches this line; the resource name of the id that failed is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
