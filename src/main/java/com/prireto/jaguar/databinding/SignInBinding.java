/*
 * Gives typed access to the sign_in layout, whose root must be a FrameLayout. Five plain views are
 * found by ID, and three included sub-layouts are each found by ID and then wrapped in their own
 * binding class. Unlike the set-departure bindings, inflate here creates a separate root view and
 * adds it to a parent only when asked. Any missing view, whether here or inside a sub-layout,
 * stops the binding with a NullPointerException.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SignInBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class. A root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authenticatingDevice;

  @NonNull
  public final ProgressBar signInProgress;

  @NonNull
  public final ConstraintLayout signInProgressPushAuth;

  @NonNull
  public final Toolbar signInToolbar;

  /**
   * A nested binding rather than a view. Its own fields were resolved inside the included layout,
   * and its root is the included view.
   */
  @NonNull
  public final SignInViewEmailBinding signInViewEmailLayout;

  @NonNull
  public final ErrorBinding signInViewError;

  @NonNull
  public final SignInViewPasswordBinding signInViewPasswordLayout;

  @NonNull
  public final ViewAnimator signInViewSwitcher;

  private SignInBinding(@NonNull FrameLayout rootView, @NonNull TextView authenticatingDevice,
      @NonNull ProgressBar signInProgress, @NonNull ConstraintLayout signInProgressPushAuth,
      @NonNull Toolbar signInToolbar, @NonNull SignInViewEmailBinding signInViewEmailLayout,
      @NonNull ErrorBinding signInViewError,
      @NonNull SignInViewPasswordBinding signInViewPasswordLayout,
      @NonNull ViewAnimator signInViewSwitcher) {
    this.rootView = rootView;
    this.authenticatingDevice = authenticatingDevice;
    this.signInProgress = signInProgress;
    this.signInProgressPushAuth = signInProgressPushAuth;
    this.signInToolbar = signInToolbar;
    this.signInViewEmailLayout = signInViewEmailLayout;
    this.signInViewError = signInViewError;
    this.signInViewPasswordLayout = signInViewPasswordLayout;
    this.signInViewSwitcher = signInViewSwitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container.
   */
  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight IDs in the order below and reports the first missing one. A sub-layout can
   * also throw from its own bind, naming an ID inside that sub-layout.
   */
  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.authenticating_device;
      TextView authenticatingDevice = ViewBindings.findChildViewById(rootView, id);
      if (authenticatingDevice == null) {
        break missingId;
      }

      id = R.id.signIn_progress;
      ProgressBar signInProgress = ViewBindings.findChildViewById(rootView, id);
      if (signInProgress == null) {
        break missingId;
      }

      id = R.id.signIn_progress_push_auth;
      ConstraintLayout signInProgressPushAuth = ViewBindings.findChildViewById(rootView, id);
      if (signInProgressPushAuth == null) {
        break missingId;
      }

      id = R.id.sign_in_toolbar;
      Toolbar signInToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signInToolbar == null) {
        break missingId;
      }

      id = R.id.signIn_view_email_layout;
      // Included sub-layouts are found as plain views first, so a missing include is reported with
      // this outer ID.
      View signInViewEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInViewEmailLayout == null) {
        break missingId;
      }
      // Binds inside the included view only. IDs that appear in both the email and password
      // sub-layouts, such as signIn_textView_title, therefore resolve to different views.
      SignInViewEmailBinding binding_signInViewEmailLayout = SignInViewEmailBinding.bind(signInViewEmailLayout);

      id = R.id.signIn_view_error;
      View signInViewError = ViewBindings.findChildViewById(rootView, id);
      if (signInViewError == null) {
        break missingId;
      }
      // ErrorBinding's bind runs on the included view, so any failure inside it surfaces from that
      // class.
      ErrorBinding binding_signInViewError = ErrorBinding.bind(signInViewError);

      id = R.id.signIn_view_password_layout;
      View signInViewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInViewPasswordLayout == null) {
        break missingId;
      }
      // Same pattern as the email include: the outer ID is checked first, then the inner views are
      // bound.
      SignInViewPasswordBinding binding_signInViewPasswordLayout = SignInViewPasswordBinding.bind(signInViewPasswordLayout);

      id = R.id.signIn_viewSwitcher;
      ViewAnimator signInViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (signInViewSwitcher == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind succeeded. The cast requires the root
      // passed to bind to be a FrameLayout.
      return new SignInBinding((FrameLayout) rootView, authenticatingDevice, signInProgress,
          signInProgressPushAuth, signInToolbar, binding_signInViewEmailLayout, binding_signInViewError,
          binding_signInViewPasswordLayout, signInViewSwitcher);
    }
    // Names the missing outer ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
