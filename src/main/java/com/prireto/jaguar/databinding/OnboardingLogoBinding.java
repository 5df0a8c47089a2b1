/*
 * Binds the onboarding_logo layout to typed view references. inflate builds the tree from
 * R.layout.onboarding_logo and hands its root to bind. bind looks up each required child by id and
 * throws as soon as one is absent. The resulting object keeps those views in final fields so
 * callers need no repeated lookups, and getRoot returns the top ConstraintLayout so it can be
 * attached or set as content.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class OnboardingLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landingImageViewLogo;

  @NonNull
  public final View onboardingImageViewBackgroundStub;

  /**
   * Same object as rootView: bind fills this field by casting the root itself rather than
   * searching its children, so the layout's root is the view that carries this id.
   */
  @NonNull
  public final ConstraintLayout onboardingLayout;

  @NonNull
  public final TextView onboardingTextViewDescription;

  @NonNull
  public final TextView onboardingTextViewDescriptionStub;

  @NonNull
  public final TextView onboardingTextViewTitle;

  private OnboardingLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landingImageViewLogo, @NonNull View onboardingImageViewBackgroundStub,
      @NonNull ConstraintLayout onboardingLayout, @NonNull TextView onboardingTextViewDescription,
      @NonNull TextView onboardingTextViewDescriptionStub,
      @NonNull TextView onboardingTextViewTitle) {
    this.rootView = rootView;
    this.landingImageViewLogo = landingImageViewLogo;
    this.onboardingImageViewBackgroundStub = onboardingImageViewBackgroundStub;
    this.onboardingLayout = onboardingLayout;
    this.onboardingTextViewDescription = onboardingTextViewDescription;
    this.onboardingTextViewDescriptionStub = onboardingTextViewDescriptionStub;
    this.onboardingTextViewTitle = onboardingTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching here lets the inflater give the root the parent's layout
    // params, while attaching stays a separate step and bind always receives the root itself. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.onboarding_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLogoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first required
    // view that was not found. The order of the steps decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.landing_imageView_logo;
      ImageView landingImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (landingImageViewLogo == null) {
        break missingId;
      }

      id = R.id.onboarding_imageView_background_stub;
      View onboardingImageViewBackgroundStub = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageViewBackgroundStub == null) {
        break missingId;
      }

      ConstraintLayout onboardingLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_textView_description;
      TextView onboardingTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTextViewDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_textView_description_stub;
      TextView onboardingTextViewDescriptionStub = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTextViewDescriptionStub == null) {
        break missingId;
      }

      id = R.id.onboarding_textView_title;
      TextView onboardingTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTextViewTitle == null) {
        break missingId;
      }

      return new OnboardingLogoBinding((ConstraintLayout) rootView, landingImageViewLogo,
          onboardingImageViewBackgroundStub, onboardingLayout, onboardingTextViewDescription,
          onboardingTextViewDescriptionStub, onboardingTextViewTitle);
    }
    // getResourceName turns the int id into a readable package:id/name form for the message. For
    // example, a missing title yields a message ending in id/onboarding_textView_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
