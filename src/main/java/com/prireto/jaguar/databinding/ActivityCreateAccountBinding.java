/*
 * Wraps the account creation screen's view tree under a FrameLayout root. It holds a ViewFlipper,
 * plus four children that are each bound through their own nested binding: the form, progress,
 * result and success sub-layouts. inflate builds the tree from R.layout.activity_create_account
 * and hands it to bind, which can also be called on an existing tree. bind checks the children in
 * a fixed order and throws a NullPointerException naming the first missing id, so a returned
 * binding has no null fields.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreateAccountBinding createAccount;

  @NonNull
  public final ViewProgressBinding createAccountProgress;

  @NonNull
  public final CreateAccountResultBinding createAccountResult;

  @NonNull
  public final CreateAccountSuccessViewBinding createAccountSuccess;

  /**
   * Held as a plain view reference; this binding never changes which child the flipper shows.
   */
  @NonNull
  public final ViewFlipper createAccountViewswitcher;

  private ActivityCreateAccountBinding(@NonNull FrameLayout rootView,
      @NonNull CreateAccountBinding createAccount,
      @NonNull ViewProgressBinding createAccountProgress,
      @NonNull CreateAccountResultBinding createAccountResult,
      @NonNull CreateAccountSuccessViewBinding createAccountSuccess,
      @NonNull ViewFlipper createAccountViewswitcher) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.createAccountProgress = createAccountProgress;
    this.createAccountResult = createAccountResult;
    this.createAccountSuccess = createAccountSuccess;
    this.createAccountViewswitcher = createAccountViewswitcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root manually when asked. With attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    // The order of checks decides the message. If both create_account_result and
    // create_account_success are missing, the break happens at the result lookup and the exception
    // names create_account_result.
    missingId: {
      id = R.id.create_account;
      View createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }
      CreateAccountBinding binding_createAccount = CreateAccountBinding.bind(createAccount);

      id = R.id.create_account_progress;
      View createAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (createAccountProgress == null) {
        break missingId;
      }
      ViewProgressBinding binding_createAccountProgress = ViewProgressBinding.bind(createAccountProgress);

      id = R.id.create_account_result;
      View createAccountResult = ViewBindings.findChildViewById(rootView, id);
      if (createAccountResult == null) {
        break missingId;
      }
      CreateAccountResultBinding binding_createAccountResult = CreateAccountResultBinding.bind(createAccountResult);

      id = R.id.create_account_success;
      View createAccountSuccess = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSuccess == null) {
        break missingId;
      }
      CreateAccountSuccessViewBinding binding_createAccountSuccess = CreateAccountSuccessViewBinding.bind(createAccountSuccess);

      id = R.id.create_account_viewswitcher;
      // The viewswitcher is the last lookup, so it is reported only when all four nested
      // sub-layouts were found and bound.
      ViewFlipper createAccountViewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (createAccountViewswitcher == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here. A tree with another root type fails with a
      // ClassCastException, but only after all lookups succeed.
      return new ActivityCreateAccountBinding((FrameLayout) rootView, binding_createAccount,
          binding_createAccountProgress, binding_createAccountResult, binding_createAccountSuccess,
          createAccountViewswitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
