/*
 * Binds the vin_and_nickname layout's root and six required child views into typed final fields.
 * Each inflate overload inflates the layout without attaching it, adds the root to the parent only
 * when asked, and then passes the root to bind. bind looks up each child by id in a fixed order.
 * It builds the binding when all six are found, and otherwise throws, naming the first id that is
 * absent. The root must be a VinAndNicknameView, because bind casts it to that type.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.more.VinAndNicknameView;

/**
 * Holds references only, with no other state, so one binding belongs to one inflated view tree.
 */
public final class VinAndNicknameBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as VinAndNicknameView so callers get the custom view without
   * casting.
   */
  @NonNull
  private final VinAndNicknameView rootView;

  @NonNull
  public final ImageView moreVehicleSettings;

  @NonNull
  public final ImageView vehicleChevron;

  @NonNull
  public final TextView vehicleSettings;

  @NonNull
  public final ImageView vinViewImageViewOutline;

  @NonNull
  public final TextView vinViewTextViewNickname;

  @NonNull
  public final TextView vinViewTextViewVin;

  private VinAndNicknameBinding(@NonNull VinAndNicknameView rootView,
      @NonNull ImageView moreVehicleSettings, @NonNull ImageView vehicleChevron,
      @NonNull TextView vehicleSettings, @NonNull ImageView vinViewImageViewOutline,
      @NonNull TextView vinViewTextViewNickname, @NonNull TextView vinViewTextViewVin) {
    this.rootView = rootView;
    this.moreVehicleSettings = moreVehicleSettings;
    this.vehicleChevron = vehicleChevron;
    this.vehicleSettings = vehicleSettings;
    this.vinViewImageViewOutline = vinViewImageViewOutline;
    this.vinViewTextViewNickname = vinViewTextViewNickname;
    this.vinViewTextViewVin = vinViewTextViewVin;
  }

  @Override
  @NonNull
  public VinAndNicknameView getRoot() {
    return rootView;
  }

  @NonNull
  public static VinAndNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinAndNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, inflate would return the parent rather
    // than the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.vin_and_nickname, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinAndNicknameBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.more_vehicle_settings;
      // findChildViewById searches rootView's descendants and yields null when no view carries the
      // id.
      ImageView moreVehicleSettings = ViewBindings.findChildViewById(rootView, id);
      if (moreVehicleSettings == null) {
        break missingId;
      }

      id = R.id.vehicle_chevron;
      ImageView vehicleChevron = ViewBindings.findChildViewById(rootView, id);
      if (vehicleChevron == null) {
        break missingId;
      }

      id = R.id.vehicle_settings;
      TextView vehicleSettings = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSettings == null) {
        break missingId;
      }

      id = R.id.vinView_imageView_outline;
      ImageView vinViewImageViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (vinViewImageViewOutline == null) {
        break missingId;
      }

      id = R.id.vinView_textView_nickname;
      TextView vinViewTextViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (vinViewTextViewNickname == null) {
        break missingId;
      }

      id = R.id.vinView_textView_vin;
      TextView vinViewTextViewVin = ViewBindings.findChildViewById(rootView, id);
      if (vinViewTextViewVin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed the root of a different layout.
      return new VinAndNicknameBinding((VinAndNicknameView) rootView, moreVehicleSettings,
          vehicleChevron, vehicleSettings, vinViewImageViewOutline, vinViewTextViewNickname,
          vinViewTextViewVin);
    }
    // id still holds the last lookup that failed. For example, if vehicle_chevron is absent, the
    // message names vehicle_chevron even though more_vehicle_settings was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
