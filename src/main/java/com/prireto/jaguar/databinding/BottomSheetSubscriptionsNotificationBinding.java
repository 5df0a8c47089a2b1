/*
 * Holds typed references to the views of the bottom_sheet_subscriptions_notification layout, whose
 * root is a LinearLayout. Both inflate overloads build the layout and pass it to bind, which can
 * also be called directly on an existing view. bind finds six children by id, takes the root-id
 * view by casting the root, and either returns a complete binding or throws on the first absent
 * child. All fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class BottomSheetSubscriptionsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView subscriptionNotifIvClose;

  @NonNull
  public final ImageView subscriptionNotifIvPackage;

  /**
   * Refers to the same LinearLayout as root, because the layout's top element holds this id.
   */
  @NonNull
  public final LinearLayout subscriptionNotifRoot;

  @NonNull
  public final TextView subscriptionNotifTvDesc;

  @NonNull
  public final TextView subscriptionNotifTvExpiry;

  @NonNull
  public final TextView subscriptionNotifTvRenew;

  @NonNull
  public final TextView subscriptionNotifTvTitle;

  private BottomSheetSubscriptionsNotificationBinding(@NonNull LinearLayout root,
      @NonNull ImageView subscriptionNotifIvClose, @NonNull ImageView subscriptionNotifIvPackage,
      @NonNull LinearLayout subscriptionNotifRoot, @NonNull TextView subscriptionNotifTvDesc,
      @NonNull TextView subscriptionNotifTvExpiry, @NonNull TextView subscriptionNotifTvRenew,
      @NonNull TextView subscriptionNotifTvTitle) {
    this.root = root;
    this.subscriptionNotifIvClose = subscriptionNotifIvClose;
    this.subscriptionNotifIvPackage = subscriptionNotifIvPackage;
    this.subscriptionNotifRoot = subscriptionNotifRoot;
    this.subscriptionNotifTvDesc = subscriptionNotifTvDesc;
    this.subscriptionNotifTvExpiry = subscriptionNotifTvExpiry;
    this.subscriptionNotifTvRenew = subscriptionNotifTvRenew;
    this.subscriptionNotifTvTitle = subscriptionNotifTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container until it
   * is added somewhere.
   */
  @NonNull
  public static BottomSheetSubscriptionsNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubscriptionsNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, not parent; attaching
    // is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_subscriptions_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubscriptionsNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids are checked in the order close, package, desc, expiry, renew, title; if both expiry
    // and title are missing, expiry is reported.
    missingId: {
      id = R.id.subscription_notif_iv_close;
      // The lookup is generic and the assignment casts its result, so a view of a different class
      // under this id raises ClassCastException.
      ImageView subscriptionNotifIvClose = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotifIvClose == null) {
        break missingId;
      }

      id = R.id.subscription_notif_iv_package;
      ImageView subscriptionNotifIvPackage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotifIvPackage == null) {
        break missingId;
      }

      // This cast comes before the text lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any missing text view can be reported.
      LinearLayout subscriptionNotifRoot = (LinearLayout) rootView;

      id = R.id.subscription_notif_tv_desc;
      TextView subscriptionNotifTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotifTvDesc == null) {
        break missingId;
      }

      id = R.id.subscription_notif_tv_expiry;
      TextView subscriptionNotifTvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotifTvExpiry == null) {
        break missingId;
      }

      id = R.id.subscription_notif_tv_renew;
      TextView subscriptionNotifTvRenew = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotifTvRenew == null) {
        break missingId;
      }

      id = R.id.subscription_notif_tv_title;
      TextView subscriptionNotifTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNotifTvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as subscriptionNotifRoot, which makes those two
      // fields the same object.
      return new BottomSheetSubscriptionsNotificationBinding((LinearLayout) rootView,
          subscriptionNotifIvClose, subscriptionNotifIvPackage, subscriptionNotifRoot,
          subscriptionNotifTvDesc, subscriptionNotifTvExpiry, subscriptionNotifTvRenew,
          subscriptionNotifTvTitle);
    }
    // The readable resource name replaces the numeric id in the message, for example
    // com.prireto.jaguar:id/subscription_notif_tv_renew when the renew text view is the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
