/*
 * Binds one subscription package list item: a ConstraintLayout root, a guideline, a chevron image,
 * an icon image and two text views for title and expiry date. inflate creates the item's view tree
 * and passes the root to bind. bind resolves the five children in a fixed order and hands them to
 * the private constructor. The root is also exposed as subscriptionListItemContainer, so that
 * field and getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

@SuppressWarnings("ALL")
public final class SubscriptionPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is set from the cast root in bind, not from a child lookup, so it
   * has no missing-id check.
   */
  @NonNull
  public final ConstraintLayout subscriptionListItemContainer;

  @NonNull
  public final Guideline subscriptionListItemGuideline;

  @NonNull
  public final ImageView subscriptionListItemIcChevron;

  @NonNull
  public final ImageView subscriptionListItemImageViewIcon;

  @NonNull
  public final TextView subscriptionListItemTextViewExpiryDate;

  @NonNull
  public final TextView subscriptionListItemTextViewTitle;

  private SubscriptionPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subscriptionListItemContainer,
      @NonNull Guideline subscriptionListItemGuideline,
      @NonNull ImageView subscriptionListItemIcChevron,
      @NonNull ImageView subscriptionListItemImageViewIcon,
      @NonNull TextView subscriptionListItemTextViewExpiryDate,
      @NonNull TextView subscriptionListItemTextViewTitle) {
    this.rootView = rootView;
    this.subscriptionListItemContainer = subscriptionListItemContainer;
    this.subscriptionListItemGuideline = subscriptionListItemGuideline;
    this.subscriptionListItemIcChevron = subscriptionListItemIcChevron;
    this.subscriptionListItemImageViewIcon = subscriptionListItemImageViewIcon;
    this.subscriptionListItemTextViewExpiryDate = subscriptionListItemTextViewExpiryDate;
    this.subscriptionListItemTextViewTitle = subscriptionListItemTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only layout params. attachToParent true adds the
    // view by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.subscription_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPackageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-id message.
      ConstraintLayout subscriptionListItemContainer = (ConstraintLayout) rootView;

      // From here the lookups run in order and the first null breaks out. For example, with the
      // guideline and chevron present but the icon absent, the two text views are not searched and
      // the message names subscriptionListItem_imageView_icon.
      id = R.id.subscriptionListItem_guideline;
      Guideline subscriptionListItemGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListItemGuideline == null) {
        break missingId;
      }

      id = R.id.subscriptionListItem_ic_chevron;
      ImageView subscriptionListItemIcChevron = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListItemIcChevron == null) {
        break missingId;
      }

      id = R.id.subscriptionListItem_imageView_icon;
      ImageView subscriptionListItemImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListItemImageViewIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionListItem_textView_expiryDate;
      TextView subscriptionListItemTextViewExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListItemTextViewExpiryDate == null) {
        break missingId;
      }

      id = R.id.subscriptionListItem_textView_title;
      TextView subscriptionListItemTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListItemTextViewTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as the container, so
      // both fields refer to one view.
      return new SubscriptionPackageItemBinding((ConstraintLayout) rootView,
          subscriptionListItemContainer, subscriptionListItemGuideline,
          subscriptionListItemIcChevron, subscriptionListItemImageViewIcon,
          subscriptionListItemTextViewExpiryDate, subscriptionListItemTextViewTitle);
    }
    // The id left by the failing step is resolved to its resource name and joined into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
