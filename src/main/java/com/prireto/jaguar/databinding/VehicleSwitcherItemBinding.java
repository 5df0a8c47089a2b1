/*
 * Gives typed access to the ten child views of the vehicle_switcher_item layout: four images, one
 * container and five text views. A caller either inflates the layout through inflate or passes an
 * existing row root to bind. Both routes end in bind, which looks up each child below the root and
 * builds the object only when all of them exist. Otherwise it throws with the resource name of the
 * first absent view. After construction the fields never change, so one instance stays tied to one
 * inflated row.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class VehicleSwitcherItemBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot, which fixes its type as
   * ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vehicleSwitcherItemImageViewBackground;

  @NonNull
  public final ImageView vehicleSwitcherItemImageViewOutline;

  @NonNull
  public final ImageView vehicleSwitcherItemImageViewQuestion;

  @NonNull
  public final ImageView vehicleSwitcherItemImageViewRemoveVehicle;

  /**
   * This FrameLayout is looked up like any leaf view, and bind does not check how the registration
   * and provisioning-state text views sit relative to it.
   */
  @NonNull
  public final FrameLayout vehicleSwitcherItemRegistrationProvisioningStateContainer;

  @NonNull
  public final TextView vehicleSwitcherItemTextViewNickname;

  @NonNull
  public final TextView vehicleSwitcherItemTextViewProvisioningState;

  @NonNull
  public final TextView vehicleSwitcherItemTextViewRegistration;

  @NonNull
  public final TextView vehicleSwitcherItemTextViewSubExpiredText;

  @NonNull
  public final TextView vehicleSwitcherItemTextViewVin;

  private VehicleSwitcherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vehicleSwitcherItemImageViewBackground,
      @NonNull ImageView vehicleSwitcherItemImageViewOutline,
      @NonNull ImageView vehicleSwitcherItemImageViewQuestion,
      @NonNull ImageView vehicleSwitcherItemImageViewRemoveVehicle,
      @NonNull FrameLayout vehicleSwitcherItemRegistrationProvisioningStateContainer,
      @NonNull TextView vehicleSwitcherItemTextViewNickname,
      @NonNull TextView vehicleSwitcherItemTextViewProvisioningState,
      @NonNull TextView vehicleSwitcherItemTextViewRegistration,
      @NonNull TextView vehicleSwitcherItemTextViewSubExpiredText,
      @NonNull TextView vehicleSwitcherItemTextViewVin) {
    this.rootView = rootView;
    this.vehicleSwitcherItemImageViewBackground = vehicleSwitcherItemImageViewBackground;
    this.vehicleSwitcherItemImageViewOutline = vehicleSwitcherItemImageViewOutline;
    this.vehicleSwitcherItemImageViewQuestion = vehicleSwitcherItemImageViewQuestion;
    this.vehicleSwitcherItemImageViewRemoveVehicle = vehicleSwitcherItemImageViewRemoveVehicle;
    this.vehicleSwitcherItemRegistrationProvisioningStateContainer = vehicleSwitcherItemRegistrationProvisioningStateContainer;
    this.vehicleSwitcherItemTextViewNickname = vehicleSwitcherItemTextViewNickname;
    this.vehicleSwitcherItemTextViewProvisioningState = vehicleSwitcherItemTextViewProvisioningState;
    this.vehicleSwitcherItemTextViewRegistration = vehicleSwitcherItemTextViewRegistration;
    this.vehicleSwitcherItemTextViewSubExpiredText = vehicleSwitcherItemTextViewSubExpiredText;
    this.vehicleSwitcherItemTextViewVin = vehicleSwitcherItemTextViewVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, the top view of the row.
    return rootView;
  }

  @NonNull
  public static VehicleSwitcherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container. A caller that adds it to a list must supply those parameters or accept the
    // defaults of the container it adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleSwitcherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters during inflation. Attachment is done
    // explicitly below, so a true attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_switcher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static VehicleSwitcherItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. A successful run returns from inside the block and never reaches
    // the code after it.
    missingId: {
      id = R.id.vehicleSwitcherItem_imageView_background;
      // Each lookup searches the descendants of rootView. A null result means no view below the
      // root carries the id, and the search does not go on to later ids.
      ImageView vehicleSwitcherItemImageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemImageViewBackground == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_imageView_outline;
      ImageView vehicleSwitcherItemImageViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemImageViewOutline == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_imageView_question;
      ImageView vehicleSwitcherItemImageViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemImageViewQuestion == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_imageView_removeVehicle;
      ImageView vehicleSwitcherItemImageViewRemoveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemImageViewRemoveVehicle == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_registration_provisioningState_container;
      FrameLayout vehicleSwitcherItemRegistrationProvisioningStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemRegistrationProvisioningStateContainer == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_textView_nickname;
      TextView vehicleSwitcherItemTextViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemTextViewNickname == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_textView_provisioningState;
      TextView vehicleSwitcherItemTextViewProvisioningState = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemTextViewProvisioningState == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_textView_registration;
      TextView vehicleSwitcherItemTextViewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemTextViewRegistration == null) {
        break missingId;
      }

      id = R.id.vehicleSwitcherItem_textView_subExpiredText;
      TextView vehicleSwitcherItemTextViewSubExpiredText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemTextViewSubExpiredText == null) {
        break missingId;
      }

      // This is the last check. If the VIN text view alone is missing, every earlier lookup has
      // succeeded and the message names vehicleSwitcherItem_textView_vin.
      id = R.id.vehicleSwitcherItem_textView_vin;
      TextView vehicleSwitcherItemTextViewVin = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSwitcherItemTextViewVin == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, after all ten lookups have passed.
      return new VehicleSwitcherItemBinding((ConstraintLayout) rootView,
          vehicleSwitcherItemImageViewBackground, vehicleSwitcherItemImageViewOutline,
          vehicleSwitcherItemImageViewQuestion, vehicleSwitcherItemImageViewRemoveVehicle,
          vehicleSwitcherItemRegistrationProvisioningStateContainer,
          vehicleSwitcherItemTextViewNickname, vehicleSwitcherItemTextViewProvisioningState,
          vehicleSwitcherItemTextViewRegistration, vehicleSwitcherItemTextViewSubExpiredText,
          vehicleSwitcherItemTextViewVin);
    }
    // getResourceName needs an id that exists in the resources, which holds because id was one of
    // the R.id constants assigned above. The thrown NullPointerException carries a message such as
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
