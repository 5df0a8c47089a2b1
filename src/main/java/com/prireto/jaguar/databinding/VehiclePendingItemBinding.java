/*
 * Binds the vehicle_pending_item layout, a ConstraintLayout root with two image views and four
 * text views. Callers either inflate a fresh copy, optionally attaching it to a parent, or pass an
 * already inflated view to bind; both routes resolve the six children once into final fields and
 * return the binding, or throw for the first child that is absent.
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

public final class VehiclePendingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vehiclePendingItemImageViewOutline;

  @NonNull
  public final ImageView vehiclePendingItemImageViewQuestion;

  @NonNull
  public final TextView vehiclePendingItemTextViewNickname;

  @NonNull
  public final TextView vehiclePendingItemTextViewState;

  @NonNull
  public final TextView vehiclePendingItemTextViewVin;

  /**
   * Its id carries the vehicleSwitcherItem prefix unlike the other children, yet bind still
   * requires a view with that id inside this layout.
   */
  @NonNull
  public final TextView vehicleSwitcherItemTextViewSubExpiredText;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private VehiclePendingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vehiclePendingItemImageViewOutline,
      @NonNull ImageView vehiclePendingItemImageViewQuestion,
      @NonNull TextView vehiclePendingItemTextViewNickname,
      @NonNull TextView vehiclePendingItemTextViewState,
      @NonNull TextView vehiclePendingItemTextViewVin,
      @NonNull TextView vehicleSwitcherItemTextViewSubExpiredText) {
    this.rootView = rootView;
    this.vehiclePendingItemImageViewOutline = vehiclePendingItemImageViewOutline;
    this.vehiclePendingItemImageViewQuestion = vehiclePendingItemImageViewQuestion;
    this.vehiclePendingItemTextViewNickname = vehiclePendingItemTextViewNickname;
    this.vehiclePendingItemTextViewState = vehiclePendingItemTextViewState;
    this.vehiclePendingItemTextViewVin = vehiclePendingItemTextViewVin;
    this.vehicleSwitcherItemTextViewSubExpiredText = vehicleSwitcherItemTextViewSubExpiredText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the inflater can use parent for
    // layout params while the root stays the item layout.
    View root = inflater.inflate(R.layout.vehicle_pending_item, parent, false);
    // Attachment is done by hand afterwards, appending root as parent's last child; bind still
    // receives root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePendingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow the field order, and id is updated before each one so a break leaves it
      // naming the missing view.
      id = R.id.vehiclePendingItem_imageView_outline;
      ImageView vehiclePendingItemImageViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePendingItemImageViewOutline == null) {
        break missingId;
      }

      id = R.id.vehiclePendingItem_imageView_question;
      ImageView vehiclePendingItemImageViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePendingItemImageViewQuestion == null) {
        break missingId;
      }

      id = R.id.vehiclePendingItem_textView_nickname;
      TextView vehiclePendingItemTextViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePendingItemTextViewNickname == null) {
        break missingId;
      }

      id = R.id.vehiclePendingItem_textView_state;
      TextView vehiclePendingItemTextViewState = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePendingItemTextViewState == null) {
        break missingId;
      }

      id = R.id.vehiclePendingItem_textView_vin;
      TextView vehiclePendingItemTextViewVin = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePendingItemTextViewVin == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_textView_subExpiredText;
      TextView vehicleSwitcherItemTextViewSubExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemTextViewSubExpiredText == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new VehiclePendingItemBinding((ConstraintLayout) rootView,
          vehiclePendingItemImageViewOutline, vehiclePendingItemImageViewQuestion,
          vehiclePendingItemTextViewNickname, vehiclePendingItemTextViewState,
          vehiclePendingItemTextViewVin, vehicleSwitcherItemTextViewSubExpiredText);
    }
    // Example: with only vehiclePendingItem_textView_vin missing, four lookups succeed, the fifth
    // breaks out, the sixth never runs, and the message ends with
    // id/vehiclePendingItem_textView_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
