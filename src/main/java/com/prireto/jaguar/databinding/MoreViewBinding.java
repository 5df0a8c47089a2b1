/*
 * Holds typed references to the children of the more_view layout, whose root is a MoreView, so its
 * link rows, dividers and scroll view can be used without id lookups. Both inflate overloads
 * funnel into bind, which looks the children up one after another, stops at the first absent one
 * and reports its resource name. Three children are included layouts: for those, bind wraps the
 * found view in that layout's own binding class and stores the binding instead of the raw view.
 * Every field is final and set only in the private constructor, so a binding never changes what it
 * points at.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.MoreView;
import com.prireto.jaguar.feature.more.MoreLinkView;

public final class MoreViewBinding implements ViewBinding {
  @NonNull
  private final MoreView rootView;

  /**
   * Holds the binding of the included layout under enter_pin, not the view itself; that binding's
   * own fields reach the included layout's children.
   */
  @NonNull
  public final PinBinding enterPin;

  @NonNull
  public final MoreLinkView mainImageViewVehicleSwitcher;

  @NonNull
  public final View mainSwitcherDivider;

  @NonNull
  public final MoreLinkView moreAccountView;

  @NonNull
  public final MoreLinkView moreAppSettingView;

  @NonNull
  public final MoreLinkView moreOpenAssistanceView;

  @NonNull
  public final MoreLinkView moreOpenFeedbackView;

  @NonNull
  public final View moreOpenGuidesListSeparator;

  @NonNull
  public final MoreLinkView moreOpenGuidesListView;

  @NonNull
  public final MoreLinkView moreOpenLicencesView;

  @NonNull
  public final MoreLinkView moreOpenSubscriptionsView;

  @NonNull
  public final MoreLinkView morePrivacyView;

  @NonNull
  public final NestedScrollView moreScrollView;

  @NonNull
  public final MoreLinkView moreTermsAndConditionsView;

  /**
   * Binding for the included layout under more_vehicle_card; the raw view is reachable only
   * through this binding.
   */
  @NonNull
  public final VinAndNicknameBinding moreVehicleCard;

  @NonNull
  public final VersionInformationViewBinding moreVersionNumberView;

  private MoreViewBinding(@NonNull MoreView rootView, @NonNull PinBinding enterPin,
      @NonNull MoreLinkView mainImageViewVehicleSwitcher, @NonNull View mainSwitcherDivider,
      @NonNull MoreLinkView moreAccountView, @NonNull MoreLinkView moreAppSettingView,
      @NonNull MoreLinkView moreOpenAssistanceView, @NonNull MoreLinkView moreOpenFeedbackView,
      @NonNull View moreOpenGuidesListSeparator, @NonNull MoreLinkView moreOpenGuidesListView,
      @NonNull MoreLinkView moreOpenLicencesView,
      @NonNull MoreLinkView moreOpenSubscriptionsView, @NonNull MoreLinkView morePrivacyView,
      @NonNull NestedScrollView moreScrollView,
      @NonNull MoreLinkView moreTermsAndConditionsView,
      @NonNull VinAndNicknameBinding moreVehicleCard,
      @NonNull VersionInformationViewBinding moreVersionNumberView) {
    this.rootView = rootView;
    this.enterPin = enterPin;
    this.mainImageViewVehicleSwitcher = mainImageViewVehicleSwitcher;
    this.mainSwitcherDivider = mainSwitcherDivider;
    this.moreAccountView = moreAccountView;
    this.moreAppSettingView = moreAppSettingView;
    this.moreOpenAssistanceView = moreOpenAssistanceView;
    this.moreOpenFeedbackView = moreOpenFeedbackView;
    this.moreOpenGuidesListSeparator = moreOpenGuidesListSeparator;
    this.moreOpenGuidesListView = moreOpenGuidesListView;
    this.moreOpenLicencesView = moreOpenLicencesView;
    this.moreOpenSubscriptionsView = moreOpenSubscriptionsView;
    this.morePrivacyView = morePrivacyView;
    this.moreScrollView = moreScrollView;
    this.moreTermsAndConditionsView = moreTermsAndConditionsView;
    this.moreVehicleCard = moreVehicleCard;
    this.moreVersionNumberView = moreVersionNumberView;
  }

  /**
   * Narrows the ViewBinding return type to MoreView, so callers get the custom root class without
   * casting.
   */
  @Override
  @NonNull
  public MoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout parameters from the parent while still
    // returning the layout's root for bind. The manual addView means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    // The label missingId and the String local of the same name below live in separate Java
    // namespaces, so they do not clash.
    missingId: {
      // Lookups run in the order below, so the error names the first absent id in that order. If
      // both more_accountView and more_privacyView were missing, the message would name only
      // more_accountView.
      id = R.id.enter_pin;
      // Looked up as a plain View because the typed access to this included layout comes from
      // PinBinding rather than from this class.
      View enterPin = ViewBindings.findChildViewById(rootView, id);
      if (enterPin == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so PinBinding.bind is only ever handed a view
      // that was found.
      PinBinding binding_enterPin = PinBinding.bind(enterPin);

      id = R.id.main_imageView_vehicleSwitcher;
      // findChildViewById is generic, so assigning to MoreLinkView casts the result; a view of
      // another class under this id would throw ClassCastException here instead of reaching the
      // null check.
      MoreLinkView mainImageViewVehicleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mainImageViewVehicleSwitcher == null) {
        break missingId;
      }

      id = R.id.main_switcher_divider;
      View mainSwitcherDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitcherDivider == null) {
        break missingId;
      }

      id = R.id.more_accountView;
      MoreLinkView moreAccountView = ViewBindings.findChildViewById(rootView, id);
      if (moreAccountView == null) {
        break missingId;
      }

      id = R.id.more_appSettingView;
      MoreLinkView moreAppSettingView = ViewBindings.findChildViewById(rootView, id);
      if (moreAppSettingView == null) {
        break missingId;
      }

      id = R.id.more_openAssistanceView;
      MoreLinkView moreOpenAssistanceView = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenAssistanceView == null) {
        break missingId;
      }

      id = R.id.more_openFeedbackView;
      MoreLinkView moreOpenFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenFeedbackView == null) {
        break missingId;
      }

      id = R.id.more_openGuidesListSeparator;
      View moreOpenGuidesListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenGuidesListSeparator == null) {
        break missingId;
      }

      id = R.id.more_openGuidesListView;
      MoreLinkView moreOpenGuidesListView = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenGuidesListView == null) {
        break missingId;
      }

      id = R.id.more_openLicencesView;
      MoreLinkView moreOpenLicencesView = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenLicencesView == null) {
        break missingId;
      }

      id = R.id.more_openSubscriptionsView;
      MoreLinkView moreOpenSubscriptionsView = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenSubscriptionsView == null) {
        break missingId;
      }

      id = R.id.more_privacyView;
      MoreLinkView morePrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (morePrivacyView == null) {
        break missingId;
      }

      id = R.id.more_scrollView;
      NestedScrollView moreScrollView = ViewBindings.findChildViewById(rootView, id);
      if (moreScrollView == null) {
        break missingId;
      }

      id = R.id.more_termsAndConditionsView;
      MoreLinkView moreTermsAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (moreTermsAndConditionsView == null) {
        break missingId;
      }

      id = R.id.more_vehicle_card;
      View moreVehicleCard = ViewBindings.findChildViewById(rootView, id);
      if (moreVehicleCard == null) {
        break missingId;
      }
      // Same pattern as enter_pin: the view is found untyped, checked for null, then wrapped in
      // its layout's binding.
      VinAndNicknameBinding binding_moreVehicleCard = VinAndNicknameBinding.bind(moreVehicleCard);

      id = R.id.more_versionNumberView;
      View moreVersionNumberView = ViewBindings.findChildViewById(rootView, id);
      if (moreVersionNumberView == null) {
        break missingId;
      }
      // This is the last lookup; once it succeeds, every required child has been found and the
      // block returns without breaking.
      VersionInformationViewBinding binding_moreVersionNumberView = VersionInformationViewBinding.bind(moreVersionNumberView);

      // The root cast to MoreView throws ClassCastException for any other root class. Argument
      // order must match the constructor's parameter order exactly, since many parameters share
      // the type MoreLinkView and a swap would still compile.
      return new MoreViewBinding((MoreView) rootView, binding_enterPin, mainImageViewVehicleSwitcher,
          mainSwitcherDivider, moreAccountView, moreAppSettingView, moreOpenAssistanceView,
          moreOpenFeedbackView, moreOpenGuidesListSeparator, moreOpenGuidesListView,
          moreOpenLicencesView, moreOpenSubscriptionsView, morePrivacyView, moreScrollView,
          moreTermsAndConditionsView, binding_moreVehicleCard, binding_moreVersionNumberView);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns that int into the readable package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
