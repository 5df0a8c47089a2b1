/*
 * Gives typed access to the parts of the new_feature_onboarding layout, a ConstraintLayout screen.
 * It holds a ViewPager2, a TabLayout, next, previous, finish and close controls, a controls
 * container and a ViewFlipper. bind looks up all eight children by id in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first child that is absent. Both
 * inflate overloads end in bind.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prireto.jaguar.R;

public final class NewFeatureOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * newFeatureButtonFinish is a Button, while next and previous are ImageViews. If a view's class
   * changes in the layout, the field type must change too, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button newFeatureButtonFinish;

  @NonNull
  public final ImageView newFeatureButtonNext;

  @NonNull
  public final ImageView newFeatureButtonPrevious;

  @NonNull
  public final ViewFlipper newFeaturesBottomBarViewFlipper;

  @NonNull
  public final ImageView newFeaturesClose;

  /**
   * This ConstraintLayout is a child found by id, a different object from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout newFeaturesControlsContainer;

  @NonNull
  public final TabLayout newFeaturesPageIndicator;

  @NonNull
  public final ViewPager2 newFeaturesViewPager;

  private NewFeatureOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button newFeatureButtonFinish, @NonNull ImageView newFeatureButtonNext,
      @NonNull ImageView newFeatureButtonPrevious,
      @NonNull ViewFlipper newFeaturesBottomBarViewFlipper, @NonNull ImageView newFeaturesClose,
      @NonNull ConstraintLayout newFeaturesControlsContainer,
      @NonNull TabLayout newFeaturesPageIndicator, @NonNull ViewPager2 newFeaturesViewPager) {
    this.rootView = rootView;
    this.newFeatureButtonFinish = newFeatureButtonFinish;
    this.newFeatureButtonNext = newFeatureButtonNext;
    this.newFeatureButtonPrevious = newFeatureButtonPrevious;
    this.newFeaturesBottomBarViewFlipper = newFeaturesBottomBarViewFlipper;
    this.newFeaturesClose = newFeaturesClose;
    this.newFeaturesControlsContainer = newFeaturesControlsContainer;
    this.newFeaturesPageIndicator = newFeaturesPageIndicator;
    this.newFeaturesViewPager = newFeaturesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeatureOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeatureOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout parameters from the parent while returning the
    // layout's own root for bind. The manual addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_feature_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeatureOnboardingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in the order below, so the error names the first absent id. If both
      // newFeatures_close and newFeatures_viewPager were missing, only newFeatures_close would
      // appear in the message.
      id = R.id.newFeature_button_finish;
      Button newFeatureButtonFinish = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureButtonFinish == null) {
        break missingId;
      }

      id = R.id.newFeature_button_next;
      ImageView newFeatureButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureButtonNext == null) {
        break missingId;
      }

      id = R.id.newFeature_button_previous;
      ImageView newFeatureButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (newFeatureButtonPrevious == null) {
        break missingId;
      }

      id = R.id.newFeatures_bottomBar_viewFlipper;
      ViewFlipper newFeaturesBottomBarViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesBottomBarViewFlipper == null) {
        break missingId;
      }

      id = R.id.newFeatures_close;
      ImageView newFeaturesClose = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesClose == null) {
        break missingId;
      }

      id = R.id.newFeatures_controls_container;
      ConstraintLayout newFeaturesControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesControlsContainer == null) {
        break missingId;
      }

      id = R.id.newFeatures_page_indicator;
      // TabLayout comes from the Material Components library, so the layout must use that class
      // under this id or the assignment cast fails.
      TabLayout newFeaturesPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesPageIndicator == null) {
        break missingId;
      }

      id = R.id.newFeatures_viewPager;
      ViewPager2 newFeaturesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newFeaturesViewPager == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root. The arguments must follow the constructor's
      // parameter order, since three of them share the type ImageView and a swap would still
      // compile.
      return new NewFeatureOnboardingBinding((ConstraintLayout) rootView, newFeatureButtonFinish,
          newFeatureButtonNext, newFeatureButtonPrevious, newFeaturesBottomBarViewFlipper,
          newFeaturesClose, newFeaturesControlsContainer, newFeaturesPageIndicator,
          newFeaturesViewPager);
    }
    // Reached only through a break, so id holds the failed lookup's value; getResourceName gives
    // it in package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
