/*
 * Wraps the change-PIN screen layout, whose root is a ViewSwitcher, and exposes its toolbar, a
 * ViewAnimator and four nested bindings built over sub-layouts. inflate creates the view hierarchy
 * and passes it to bind. bind finds each required child by id below the root and wraps the nested
 * ones through their own bind methods. It builds the instance only when every lookup succeeds;
 * otherwise it throws, naming the first missing id. All fields are final, so a binding keeps the
 * views found at bind time.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ChangePinActivityBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ChangePinPasswordBinding changePinPasswordView;

  @NonNull
  public final ChangePinViewBinding changePinPrimary;

  /**
   * changePinPrimary and changePinSecondary are two separate instances of the same
   * ChangePinViewBinding type. They are told apart only by their ids, changePin_primary and
   * changePin_secondary.
   */
  @NonNull
  public final ChangePinViewBinding changePinSecondary;

  @NonNull
  public final ChangePinSuccessBinding changePinSuccess;

  @NonNull
  public final ToolbarViewBinding changePinToolbar;

  @NonNull
  public final ViewAnimator changePinViewAnimator;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root. It is
   * public, so callers can reach the root switcher as a named field.
   */
  @NonNull
  public final ViewSwitcher changePinViewSwitcher;

  private ChangePinActivityBinding(@NonNull ViewSwitcher rootView,
      @NonNull ChangePinPasswordBinding changePinPasswordView,
      @NonNull ChangePinViewBinding changePinPrimary,
      @NonNull ChangePinViewBinding changePinSecondary,
      @NonNull ChangePinSuccessBinding changePinSuccess,
      @NonNull ToolbarViewBinding changePinToolbar, @NonNull ViewAnimator changePinViewAnimator,
      @NonNull ViewSwitcher changePinViewSwitcher) {
    this.rootView = rootView;
    this.changePinPasswordView = changePinPasswordView;
    this.changePinPrimary = changePinPrimary;
    this.changePinSecondary = changePinSecondary;
    this.changePinSuccess = changePinSuccess;
    this.changePinToolbar = changePinToolbar;
    this.changePinViewAnimator = changePinViewAnimator;
    this.changePinViewSwitcher = changePinViewSwitcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout params and
    // attaching happens in the step below. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.change_pin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePinActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup. When a lookup returns null, the break leaves id
    // holding the first missing view in this order.
    missingId: {
      id = R.id.changePin_password_view;
      View changePinPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (changePinPasswordView == null) {
        break missingId;
      }
      // The nested bind runs at once. A view missing inside that sub-layout throws from
      // ChangePinPasswordBinding.bind with its own id, and the later lookups here never run.
      ChangePinPasswordBinding binding_changePinPasswordView = ChangePinPasswordBinding.bind(changePinPasswordView);

      id = R.id.changePin_primary;
      View changePinPrimary = ViewBindings.findChildViewById(rootView, id);
      if (changePinPrimary == null) {
        break missingId;
      }
      ChangePinViewBinding binding_changePinPrimary = ChangePinViewBinding.bind(changePinPrimary);

      id = R.id.changePin_secondary;
      View changePinSecondary = ViewBindings.findChildViewById(rootView, id);
      if (changePinSecondary == null) {
        break missingId;
      }
      ChangePinViewBinding binding_changePinSecondary = ChangePinViewBinding.bind(changePinSecondary);

      id = R.id.changePin_success;
      View changePinSuccess = ViewBindings.findChildViewById(rootView, id);
      if (changePinSuccess == null) {
        break missingId;
      }
      ChangePinSuccessBinding binding_changePinSuccess = ChangePinSuccessBinding.bind(changePinSuccess);

      id = R.id.change_pin_toolbar;
      View changePinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (changePinToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_changePinToolbar = ToolbarViewBinding.bind(changePinToolbar);

      id = R.id.changePin_view_animator;
      ViewAnimator changePinViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (changePinViewAnimator == null) {
        break missingId;
      }

      // The root itself is the switcher, so no lookup is needed. A root of any other class fails
      // this cast with ClassCastException.
      ViewSwitcher changePinViewSwitcher = (ViewSwitcher) rootView;

      return new ChangePinActivityBinding((ViewSwitcher) rootView, binding_changePinPasswordView,
          binding_changePinPrimary, binding_changePinSecondary, binding_changePinSuccess,
          binding_changePinToolbar, changePinViewAnimator, changePinViewSwitcher);
    }
    // Reached only through a break. It turns the numeric id into its resource name, e.g.
    // com.prireto.jaguar:id/changePin_success, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
