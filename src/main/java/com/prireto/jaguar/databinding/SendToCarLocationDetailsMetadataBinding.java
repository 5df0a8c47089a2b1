/*
 * Wraps the view tree of the send_to_car_location_details_metadata layout, whose root is a
 * NestedScrollView, and exposes typed references to its category, opening-hours, phone and website
 * views. A caller either inflates the layout through one of the two inflate overloads or hands an
 * already built tree to bind. Both paths end in bind, which looks up nineteen children by resource
 * id in a fixed order and builds the object only when every one of them is found. The fields are
 * set once in the private constructor and are final, so a binding stays tied to the single tree it
 * was built from.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is non-null
 * and final, so callers may read them without null checks for as long as they hold the binding.
 */
public final class SendToCarLocationDetailsMetadataBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. The same object is also stored in
   * locationDetailsMetadataNestedScrollView, because that view is the root itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView locationDetailsMetadataCategoryDivider;

  @NonNull
  public final ImageView locationDetailsMetadataCategoryImageView;

  @NonNull
  public final ConstraintLayout locationDetailsMetadataCategoryLayout;

  @NonNull
  public final TextView locationDetailsMetadataCategoryTextView;

  @NonNull
  public final LinearLayout locationDetailsMetadataLayout;

  /**
   * Not a separate child: bind fills it by casting rootView, so it is always the same instance as
   * the private rootView field.
   */
  @NonNull
  public final NestedScrollView locationDetailsMetadataNestedScrollView;

  @NonNull
  public final ImageView locationDetailsMetadataOpeningHoursDivider;

  @NonNull
  public final ImageView locationDetailsMetadataOpeningHoursImageView;

  @NonNull
  public final ConstraintLayout locationDetailsMetadataOpeningHoursLayout;

  @NonNull
  public final TextView locationDetailsMetadataOpeningHoursTextView;

  @NonNull
  public final ImageView locationDetailsMetadataPhoneCopyButton;

  @NonNull
  public final ImageView locationDetailsMetadataPhoneDivider;

  @NonNull
  public final ImageView locationDetailsMetadataPhoneImageView;

  @NonNull
  public final ConstraintLayout locationDetailsMetadataPhoneLayout;

  @NonNull
  public final TextView locationDetailsMetadataPhoneTextView;

  @NonNull
  public final ImageView locationDetailsMetadataWebsiteCopyButton;

  @NonNull
  public final ImageView locationDetailsMetadataWebsiteDivider;

  @NonNull
  public final ImageView locationDetailsMetadataWebsiteImageView;

  @NonNull
  public final ConstraintLayout locationDetailsMetadataWebsiteLayout;

  @NonNull
  public final TextView locationDetailsMetadataWebsiteTextView;

  /**
   * Arguments are positional and many share a type; eleven are ImageView. Swapping two arguments
   * of the same type still compiles but silently points a field at the wrong view, so the order
   * must match the call in bind.
   */
  private SendToCarLocationDetailsMetadataBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView locationDetailsMetadataCategoryDivider,
      @NonNull ImageView locationDetailsMetadataCategoryImageView,
      @NonNull ConstraintLayout locationDetailsMetadataCategoryLayout,
      @NonNull TextView locationDetailsMetadataCategoryTextView,
      @NonNull LinearLayout locationDetailsMetadataLayout,
      @NonNull NestedScrollView locationDetailsMetadataNestedScrollView,
      @NonNull ImageView locationDetailsMetadataOpeningHoursDivider,
      @NonNull ImageView locationDetailsMetadataOpeningHoursImageView,
      @NonNull ConstraintLayout locationDetailsMetadataOpeningHoursLayout,
      @NonNull TextView locationDetailsMetadataOpeningHoursTextView,
      @NonNull ImageView locationDetailsMetadataPhoneCopyButton,
      @NonNull ImageView locationDetailsMetadataPhoneDivider,
      @NonNull ImageView locationDetailsMetadataPhoneImageView,
      @NonNull ConstraintLayout locationDetailsMetadataPhoneLayout,
      @NonNull TextView locationDetailsMetadataPhoneTextView,
      @NonNull ImageView locationDetailsMetadataWebsiteCopyButton,
      @NonNull ImageView locationDetailsMetadataWebsiteDivider,
      @NonNull ImageView locationDetailsMetadataWebsiteImageView,
      @NonNull ConstraintLayout locationDetailsMetadataWebsiteLayout,
      @NonNull TextView locationDetailsMetadataWebsiteTextView) {
    this.rootView = rootView;
    this.locationDetailsMetadataCategoryDivider = locationDetailsMetadataCategoryDivider;
    this.locationDetailsMetadataCategoryImageView = locationDetailsMetadataCategoryImageView;
    this.locationDetailsMetadataCategoryLayout = locationDetailsMetadataCategoryLayout;
    this.locationDetailsMetadataCategoryTextView = locationDetailsMetadataCategoryTextView;
    this.locationDetailsMetadataLayout = locationDetailsMetadataLayout;
    this.locationDetailsMetadataNestedScrollView = locationDetailsMetadataNestedScrollView;
    this.locationDetailsMetadataOpeningHoursDivider = locationDetailsMetadataOpeningHoursDivider;
    this.locationDetailsMetadataOpeningHoursImageView = locationDetailsMetadataOpeningHoursImageView;
    this.locationDetailsMetadataOpeningHoursLayout = locationDetailsMetadataOpeningHoursLayout;
    this.locationDetailsMetadataOpeningHoursTextView = locationDetailsMetadataOpeningHoursTextView;
    this.locationDetailsMetadataPhoneCopyButton = locationDetailsMetadataPhoneCopyButton;
    this.locationDetailsMetadataPhoneDivider = locationDetailsMetadataPhoneDivider;
    this.locationDetailsMetadataPhoneImageView = locationDetailsMetadataPhoneImageView;
    this.locationDetailsMetadataPhoneLayout = locationDetailsMetadataPhoneLayout;
    this.locationDetailsMetadataPhoneTextView = locationDetailsMetadataPhoneTextView;
    this.locationDetailsMetadataWebsiteCopyButton = locationDetailsMetadataWebsiteCopyButton;
    this.locationDetailsMetadataWebsiteDivider = locationDetailsMetadataWebsiteDivider;
    this.locationDetailsMetadataWebsiteImageView = locationDetailsMetadataWebsiteImageView;
    this.locationDetailsMetadataWebsiteLayout = locationDetailsMetadataWebsiteLayout;
    this.locationDetailsMetadataWebsiteTextView = locationDetailsMetadataWebsiteTextView;
  }

  /**
   * Satisfies ViewBinding by handing back the root scroll view that bind received. No lookup or
   * copy is done here.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SendToCarLocationDetailsMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent, then delegates all child lookups to
   * bind. Errors from a broken layout therefore surface from bind, after any attachment has
   * already happened.
   */
  @NonNull
  public static SendToCarLocationDetailsMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree itself. The parent is still
    // supplied so the root's layout params are created for that parent's type.
    View root = inflater.inflate(R.layout.send_to_car_location_details_metadata, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached, so on success the returned binding refers to
    // the same tree that now sits in parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the layout's NestedScrollView root; each child is found with
   * ViewBindings.findChildViewById below rootView. Either every child resolves and a binding is
   * returned, or the method throws, so a caller never gets a partly filled binding.
   */
  @NonNull
  public static SendToCarLocationDetailsMetadataBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id is declared before the block and overwritten before each lookup. After a break it still
    // holds the id of the view that was not found, so only the first missing view in this order is
    // reported, even when several are absent.
    missingId: {
      id = R.id.locationDetails_metadata_category_divider;
      // The lookups run in field order, category first and website last. Reordering them changes
      // which id is named when more than one view is missing.
      ImageView locationDetailsMetadataCategoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataCategoryDivider == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_category_imageView;
      ImageView locationDetailsMetadataCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataCategoryImageView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_category_layout;
      ConstraintLayout locationDetailsMetadataCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataCategoryLayout == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_category_textView;
      TextView locationDetailsMetadataCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataCategoryTextView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_layout;
      LinearLayout locationDetailsMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataLayout == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is taken by cast rather than by id lookup. If
      // rootView is not a NestedScrollView, the cast throws ClassCastException here and the
      // remaining lookups never run.
      NestedScrollView locationDetailsMetadataNestedScrollView = (NestedScrollView) rootView;

      id = R.id.locationDetails_metadata_openingHours_divider;
      ImageView locationDetailsMetadataOpeningHoursDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataOpeningHoursDivider == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_openingHours_imageView;
      ImageView locationDetailsMetadataOpeningHoursImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataOpeningHoursImageView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_openingHours_layout;
      ConstraintLayout locationDetailsMetadataOpeningHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataOpeningHoursLayout == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_openingHours_textView;
      TextView locationDetailsMetadataOpeningHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataOpeningHoursTextView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_phone_copy_button;
      ImageView locationDetailsMetadataPhoneCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataPhoneCopyButton == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_phone_divider;
      ImageView locationDetailsMetadataPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataPhoneDivider == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_phone_imageView;
      ImageView locationDetailsMetadataPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataPhoneImageView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_phone_layout;
      ConstraintLayout locationDetailsMetadataPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataPhoneLayout == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_phone_textView;
      TextView locationDetailsMetadataPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataPhoneTextView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_website_copy_button;
      ImageView locationDetailsMetadataWebsiteCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataWebsiteCopyButton == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_website_divider;
      ImageView locationDetailsMetadataWebsiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataWebsiteDivider == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_website_imageView;
      ImageView locationDetailsMetadataWebsiteImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataWebsiteImageView == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_website_layout;
      ConstraintLayout locationDetailsMetadataWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataWebsiteLayout == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_website_textView;
      TextView locationDetailsMetadataWebsiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataWebsiteTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The root is cast again for the
      // constructor's first argument, so the root is checked twice as the same type.
      return new SendToCarLocationDetailsMetadataBinding((NestedScrollView) rootView,
          locationDetailsMetadataCategoryDivider, locationDetailsMetadataCategoryImageView,
          locationDetailsMetadataCategoryLayout, locationDetailsMetadataCategoryTextView,
          locationDetailsMetadataLayout, locationDetailsMetadataNestedScrollView,
          locationDetailsMetadataOpeningHoursDivider, locationDetailsMetadataOpeningHoursImageView,
          locationDetailsMetadataOpeningHoursLayout, locationDetailsMetadataOpeningHoursTextView,
          locationDetailsMetadataPhoneCopyButton, locationDetailsMetadataPhoneDivider,
          locationDetailsMetadataPhoneImageView, locationDetailsMetadataPhoneLayout,
          locationDetailsMetadataPhoneTextView, locationDetailsMetadataWebsiteCopyButton,
          locationDetailsMetadataWebsiteDivider, locationDetailsMetadataWebsiteImageView,
          locationDetailsMetadataWebsiteLayout, locationDetailsMetadataWebsiteTextView);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, a tree
    // lacking the phone text view fails with a message ending in
    // id/locationDetails_metadata_phone_textView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
