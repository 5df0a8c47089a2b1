/*
 * Binds the landing layout, whose ConstraintLayout root carries a sign-in button, two guidelines,
 * a ViewPager2 with a TabLayout indicator, two create-account text views, a separator and three
 * included layouts. Plain views are stored as found, while the includes under the ids include,
 * landing_install_update_view and landing_layout_versionInfo are wrapped in their own binding
 * classes. inflate calls bind, which checks each id in order and throws a NullPointerException
 * naming the first one missing, so no looked-up field of a returned instance is null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prireto.jaguar.R;

public final class LandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout landingRoot;

  /**
   * Takes its name from the layout id include, and exposes the included layout through
   * EnvironmentSwitcherBinding rather than as a raw view.
   */
  @NonNull
  public final EnvironmentSwitcherBinding include;

  @NonNull
  public final Button landingButtonSignIn;

  @NonNull
  public final Guideline landingGuidelineEnd;

  @NonNull
  public final Guideline landingGuidelineStart;

  @NonNull
  public final InstallUpdateBarViewBinding landingInstallUpdateView;

  @NonNull
  public final VersionInformationDetailsBinding landingLayoutVersionInfo;

  /**
   * The indicator and the pager are only referenced here; linking the TabLayout to
   * landingViewPager is left to the code that uses this binding.
   */
  @NonNull
  public final TabLayout landingPagerIndicator;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class the separator uses in the
   * layout.
   */
  @NonNull
  public final View landingSeparatorVersionInfo;

  @NonNull
  public final TextView landingTextViewCreateAccountPartOne;

  @NonNull
  public final TextView landingTextViewCreateAccountPartTwo;

  @NonNull
  public final ViewPager2 landingViewPager;

  private LandingBinding(@NonNull ConstraintLayout rootView, @NonNull EnvironmentSwitcherBinding include,
      @NonNull Button landingButtonSignIn, @NonNull Guideline landingGuidelineEnd,
      @NonNull Guideline landingGuidelineStart,
      @NonNull InstallUpdateBarViewBinding landingInstallUpdateView,
      @NonNull VersionInformationDetailsBinding landingLayoutVersionInfo,
      @NonNull TabLayout landingPagerIndicator, @NonNull View landingSeparatorVersionInfo,
      @NonNull TextView landingTextViewCreateAccountPartOne,
      @NonNull TextView landingTextViewCreateAccountPartTwo, @NonNull ViewPager2 landingViewPager) {
    this.landingRoot = rootView;
    this.include = include;
    this.landingButtonSignIn = landingButtonSignIn;
    this.landingGuidelineEnd = landingGuidelineEnd;
    this.landingGuidelineStart = landingGuidelineStart;
    this.landingInstallUpdateView = landingInstallUpdateView;
    this.landingLayoutVersionInfo = landingLayoutVersionInfo;
    this.landingPagerIndicator = landingPagerIndicator;
    this.landingSeparatorVersionInfo = landingSeparatorVersionInfo;
    this.landingTextViewCreateAccountPartOne = landingTextViewCreateAccountPartOne;
    this.landingTextViewCreateAccountPartTwo = landingTextViewCreateAccountPartTwo;
    this.landingViewPager = landingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return landingRoot;
  }

  @NonNull
  public static LandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; callers that add it to a container supply layout params
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.landing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the inflater
    // received the parent only to derive layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null result breaks here to the error path. The include is checked first, so if it and
    // landing_viewPager were both missing, the message would name include.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before the remaining ids are checked.
      EnvironmentSwitcherBinding binding_include = EnvironmentSwitcherBinding.bind(include);

      id = R.id.landing_button_signIn;
      Button landingButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (landingButtonSignIn == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so a layout without both
      // landing_guideline_end and landing_guideline_start fails to bind.
      id = R.id.landing_guideline_end;
      Guideline landingGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (landingGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.landing_guideline_start;
      Guideline landingGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (landingGuidelineStart == null) {
        break missingId;
      }

      id = R.id.landing_install_update_view;
      View landingInstallUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (landingInstallUpdateView == null) {
        break missingId;
      }
      InstallUpdateBarViewBinding binding_landingInstallUpdateView = InstallUpdateBarViewBinding.bind(landingInstallUpdateView);

      id = R.id.landing_layout_versionInfo;
      View landingLayoutVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutVersionInfo == null) {
        break missingId;
      }
      VersionInformationDetailsBinding binding_landingLayoutVersionInfo = VersionInformationDetailsBinding.bind(landingLayoutVersionInfo);

      id = R.id.landing_pager_indicator;
      TabLayout landingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (landingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.landing_separator_versionInfo;
      View landingSeparatorVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (landingSeparatorVersionInfo == null) {
        break missingId;
      }

      id = R.id.landing_textView_createAccount_part_one;
      TextView landingTextViewCreateAccountPartOne = ViewBindings.findChildViewById(rootView, id);
      if (landingTextViewCreateAccountPartOne == null) {
        break missingId;
      }

      id = R.id.landing_textView_createAccount_part_two;
      TextView landingTextViewCreateAccountPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (landingTextViewCreateAccountPartTwo == null) {
        break missingId;
      }

      id = R.id.landing_viewPager;
      ViewPager2 landingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (landingViewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout root must be of that type; all eleven
      // lookups have succeeded by this point.
      return new LandingBinding((ConstraintLayout) rootView, binding_include, landingButtonSignIn,
          landingGuidelineEnd, landingGuidelineStart, binding_landingInstallUpdateView,
          binding_landingLayoutVersionInfo, landingPagerIndicator, landingSeparatorVersionInfo,
          landingTextViewCreateAccountPartOne, landingTextViewCreateAccountPartTwo,
          landingViewPager);
    }
    // id still holds the lookup that failed; getResourceName turns it into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
