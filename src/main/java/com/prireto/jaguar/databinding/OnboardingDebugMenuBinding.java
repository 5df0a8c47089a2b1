/*
 * Wraps a view tree built from the onboarding_debug_menu layout, rooted in an OnboardingDebugView,
 * in an object with fields for one text view and five buttons. inflate creates the tree and passes
 * it to bind. bind looks the six ids up in field order and returns a binding with every field set,
 * or throws a NullPointerException naming the first id it could not find.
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
import com.prireto.jaguar.feature.onboarding.debug.OnboardingDebugView;

/**
 * Holds the root and six child references, all final and set once in the private constructor.
 */
public final class OnboardingDebugMenuBinding implements ViewBinding {
  @NonNull
  private final OnboardingDebugView rootView;

  @NonNull
  public final TextView onboardingDebugAvailableTextView;

  @NonNull
  public final Button onboardingDebugClearButton;

  @NonNull
  public final Button onboardingDebugDisableButton;

  @NonNull
  public final Button onboardingDebugEnableButton;

  @NonNull
  public final Button onboardingGuidesListDisableButton;

  @NonNull
  public final Button onboardingGuidesListEnableButton;

  /**
   * Only bind calls this, after checking each view for null; the constructor stores them without
   * checking.
   */
  private OnboardingDebugMenuBinding(@NonNull OnboardingDebugView rootView,
      @NonNull TextView onboardingDebugAvailableTextView,
      @NonNull Button onboardingDebugClearButton, @NonNull Button onboardingDebugDisableButton,
      @NonNull Button onboardingDebugEnableButton,
      @NonNull Button onboardingGuidesListDisableButton,
      @NonNull Button onboardingGuidesListEnableButton) {
    this.rootView = rootView;
    this.onboardingDebugAvailableTextView = onboardingDebugAvailableTextView;
    this.onboardingDebugClearButton = onboardingDebugClearButton;
    this.onboardingDebugDisableButton = onboardingDebugDisableButton;
    this.onboardingDebugEnableButton = onboardingDebugEnableButton;
    this.onboardingGuidesListDisableButton = onboardingGuidesListDisableButton;
    this.onboardingGuidesListEnableButton = onboardingGuidesListEnableButton;
  }

  /**
   * Returns the root typed as OnboardingDebugView instead of View.
   */
  @Override
  @NonNull
  public OnboardingDebugView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static OnboardingDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the next step does it with addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws once the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static OnboardingDebugMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed one; for example,
    // if onboarding_debug_disable_button is missing, the error names it and the last three lookups
    // are skipped.
    missingId: {
      id = R.id.onboarding_debug_available_textView;
      TextView onboardingDebugAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDebugAvailableTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_debug_clear_button;
      Button onboardingDebugClearButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDebugClearButton == null) {
        break missingId;
      }

      id = R.id.onboarding_debug_disable_button;
      Button onboardingDebugDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDebugDisableButton == null) {
        break missingId;
      }

      id = R.id.onboarding_debug_enable_button;
      Button onboardingDebugEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDebugEnableButton == null) {
        break missingId;
      }

      id = R.id.onboarding_guides_list_disable_button;
      Button onboardingGuidesListDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGuidesListDisableButton == null) {
        break missingId;
      }

      id = R.id.onboarding_guides_list_enable_button;
      Button onboardingGuidesListEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGuidesListEnableButton == null) {
        break missingId;
      }

      // The only check that the root is an OnboardingDebugView; another class fails here with
      // ClassCastException, after all six lookups have succeeded.
      return new OnboardingDebugMenuBinding((OnboardingDebugView) rootView,
          onboardingDebugAvailableTextView, onboardingDebugClearButton,
          onboardingDebugDisableButton, onboardingDebugEnableButton,
          onboardingGuidesListDisableButton, onboardingGuidesListEnableButton);
    }
    // getResourceName maps the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
