/*
 * Wraps a view tree built from the onboarding_content layout, whose ConstraintLayout root also
 * fills the onboardingLayout field, together with a background image, a description text and an
 * animation view. inflate creates the tree and calls bind, which resolves three child ids in order
 * and throws naming the first one missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.R;

/**
 * OnboardingContentView. Only has container for onboarding content
 */
public final class OnboardingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Background image for body template
   */
  @NonNull
  public final ImageView onboardingImageViewBackground;

  /**
   * Layout containing all the views for the onboarding content.
   */
  @NonNull
  public final ConstraintLayout onboardingLayout;

  /**
   * Description template section
   */
  @NonNull
  public final TextView onboardingTextViewDescription;

  /**
   * Animation for the body template
   */
  @NonNull
  public final LottieAnimationView onboardingViewAnimation;

  /**
   * rootView and onboardingLayout receive the same object when called from bind, the only caller.
   */
  private OnboardingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingImageViewBackground,
      @NonNull ConstraintLayout onboardingLayout,
      @NonNull TextView onboardingTextViewDescription,
      @NonNull LottieAnimationView onboardingViewAnimation) {
    this.rootView = rootView;
    this.onboardingImageViewBackground = onboardingImageViewBackground;
    this.onboardingLayout = onboardingLayout;
    this.onboardingTextViewDescription = onboardingTextViewDescription;
    this.onboardingViewAnimation = onboardingViewAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional parent only shapes the root's layout params, and a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.onboarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout with the three child ids below somewhere
   * beneath it.
   */
  @NonNull
  public static OnboardingContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.onboarding_imageView_background;
      ImageView onboardingImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImageViewBackground == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is made; the cast runs before the
      // description and animation lookups, so a root of another class throws ClassCastException
      // here even if those views are missing.
      ConstraintLayout onboardingLayout = (ConstraintLayout) rootView;

      id = R.id.onboarding_textView_description;
      TextView onboardingTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTextViewDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_view_animation;
      // The lookup result is cast to LottieAnimationView on assignment, so a view of another class
      // with this id throws ClassCastException rather than the missing-id error.
      LottieAnimationView onboardingViewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewAnimation == null) {
        break missingId;
      }

      return new OnboardingContentBinding((ConstraintLayout) rootView,
          onboardingImageViewBackground, onboardingLayout, onboardingTextViewDescription,
          onboardingViewAnimation);
    }
    // Reached only via a break, with id still holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
