/*
 * Binds the views of the activity_vehicle_personalisation layout to typed fields for the vehicle
 * personalisation screen. Each inflate overload inflates the layout and passes its root to bind,
 * which looks up twelve children by id in a fixed order and throws on the first missing one. Plain
 * widgets and the two custom views are stored as found. The pin, toolbar and nickname children are
 * each wrapped in their own binding classes as soon as they are found. An instance exists only
 * when every lookup succeeds, so all fields are non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.editable.VehicleSettingsRegNumberView;
import com.prireto.jaguar.feature.main.more.vehiclesettings.toggle.JourneyLoggingToggleView;

public final class ActivityVehiclePersonalisationBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JourneyLoggingToggleView adtsPersonalisationJourneysToggle;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, so changing this one's
   * visibility affects the views it lists rather than holding children of its own.
   */
  @NonNull
  public final Group adtsPersonalisationNoInternetError;

  @NonNull
  public final View adtsPersonalisationNoInternetErrorBackground;

  @NonNull
  public final TextView adtsPersonalisationNoInternetErrorDescription;

  @NonNull
  public final TextView adtsPersonalisationNoInternetErrorTitle;

  @NonNull
  public final Button adtsPersonalisationNoInternetErrorTryAgain;

  /**
   * A nested binding over the pin child, built in bind right after that child is found.
   */
  @NonNull
  public final PinBinding adtsPersonalisationPinView;

  @NonNull
  public final ToolbarViewBinding adtsPersonalisationToolbar;

  @NonNull
  public final TextView vehiclePersonalisationHeaderRemote;

  @NonNull
  public final VehicleSettingsItemNicknameBinding vehiclePersonalisationLayoutNickname;

  /**
   * Custom view stored directly; unlike the pin and nickname children it gets no nested binding.
   */
  @NonNull
  public final VehicleSettingsRegNumberView vehiclePersonalisationLayoutRegistration;

  @NonNull
  public final ImageView vehiclePersonalisationVehicleOutline;

  private ActivityVehiclePersonalisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull JourneyLoggingToggleView adtsPersonalisationJourneysToggle,
      @NonNull Group adtsPersonalisationNoInternetError,
      @NonNull View adtsPersonalisationNoInternetErrorBackground,
      @NonNull TextView adtsPersonalisationNoInternetErrorDescription,
      @NonNull TextView adtsPersonalisationNoInternetErrorTitle,
      @NonNull Button adtsPersonalisationNoInternetErrorTryAgain,
      @NonNull PinBinding adtsPersonalisationPinView,
      @NonNull ToolbarViewBinding adtsPersonalisationToolbar,
      @NonNull TextView vehiclePersonalisationHeaderRemote,
      @NonNull VehicleSettingsItemNicknameBinding vehiclePersonalisationLayoutNickname,
      @NonNull VehicleSettingsRegNumberView vehiclePersonalisationLayoutRegistration,
      @NonNull ImageView vehiclePersonalisationVehicleOutline) {
    this.rootView = rootView;
    this.adtsPersonalisationJourneysToggle = adtsPersonalisationJourneysToggle;
    this.adtsPersonalisationNoInternetError = adtsPersonalisationNoInternetError;
    this.adtsPersonalisationNoInternetErrorBackground = adtsPersonalisationNoInternetErrorBackground;
    this.adtsPersonalisationNoInternetErrorDescription = adtsPersonalisationNoInternetErrorDescription;
    this.adtsPersonalisationNoInternetErrorTitle = adtsPersonalisationNoInternetErrorTitle;
    this.adtsPersonalisationNoInternetErrorTryAgain = adtsPersonalisationNoInternetErrorTryAgain;
    this.adtsPersonalisationPinView = adtsPersonalisationPinView;
    this.adtsPersonalisationToolbar = adtsPersonalisationToolbar;
    this.vehiclePersonalisationHeaderRemote = vehiclePersonalisationHeaderRemote;
    this.vehiclePersonalisationLayoutNickname = vehiclePersonalisationLayoutNickname;
    this.vehiclePersonalisationLayoutRegistration = vehiclePersonalisationLayoutRegistration;
    this.vehiclePersonalisationVehicleOutline = vehiclePersonalisationVehicleOutline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehiclePersonalisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehiclePersonalisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root get layout params from it; the add below
    // happens only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_personalisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehiclePersonalisationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Labeled block: id is reassigned before each lookup, so on a break it still holds the id that
    // failed. Lookups go through descendants of rootView only, never rootView itself.
    missingId: {
      id = R.id.adtsPersonalisation_journeysToggle;
      // findChildViewById is generic, so a view with this id but another type throws
      // ClassCastException here rather than breaking out.
      JourneyLoggingToggleView adtsPersonalisationJourneysToggle = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationJourneysToggle == null) {
        break missingId;
      }

      id = R.id.adtsPersonalisation_noInternetError;
      Group adtsPersonalisationNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationNoInternetError == null) {
        break missingId;
      }

      id = R.id.adtsPersonalisation_noInternetError_background;
      View adtsPersonalisationNoInternetErrorBackground = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationNoInternetErrorBackground == null) {
        break missingId;
      }

      id = R.id.adtsPersonalisation_noInternetError_description;
      TextView adtsPersonalisationNoInternetErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationNoInternetErrorDescription == null) {
        break missingId;
      }

      id = R.id.adtsPersonalisation_noInternetError_title;
      TextView adtsPersonalisationNoInternetErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationNoInternetErrorTitle == null) {
        break missingId;
      }

      id = R.id.adtsPersonalisation_noInternetError_tryAgain;
      Button adtsPersonalisationNoInternetErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationNoInternetErrorTryAgain == null) {
        break missingId;
      }

      // The pin child is fetched as a plain View because only its nested binding is kept.
      id = R.id.adtsPersonalisation_pinView;
      View adtsPersonalisationPinView = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationPinView == null) {
        break missingId;
      }
      // Bound before the toolbar is looked up, so an exception from PinBinding.bind stops bind
      // before any later id is checked.
      PinBinding binding_adtsPersonalisationPinView = PinBinding.bind(adtsPersonalisationPinView);

      id = R.id.adtsPersonalisation_toolbar;
      View adtsPersonalisationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adtsPersonalisationToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_adtsPersonalisationToolbar = ToolbarViewBinding.bind(adtsPersonalisationToolbar);

      id = R.id.vehiclePersonalisation_header_remote;
      TextView vehiclePersonalisationHeaderRemote = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePersonalisationHeaderRemote == null) {
        break missingId;
      }

      id = R.id.vehiclePersonalisation_layout_nickname;
      View vehiclePersonalisationLayoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePersonalisationLayoutNickname == null) {
        break missingId;
      }
      // Same pattern as the pin and toolbar: the view is found, checked, then wrapped, and the
      // wrapper replaces the raw view in the constructor call.
      VehicleSettingsItemNicknameBinding binding_vehiclePersonalisationLayoutNickname = VehicleSettingsItemNicknameBinding.bind(vehiclePersonalisationLayoutNickname);

      id = R.id.vehiclePersonalisation_layout_registration;
      // Example: if every earlier lookup succeeds but this view is absent, id equals
      // R.id.vehiclePersonalisation_layout_registration at the break and the message ends in that
      // entry name; the outline lookup never runs.
      VehicleSettingsRegNumberView vehiclePersonalisationLayoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePersonalisationLayoutRegistration == null) {
        break missingId;
      }

      id = R.id.vehiclePersonalisation_vehicle_outline;
      ImageView vehiclePersonalisationVehicleOutline = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePersonalisationVehicleOutline == null) {
        break missingId;
      }

      // Nested bindings are passed where the fields expect them, in place of the raw child views
      // found above.
      return new ActivityVehiclePersonalisationBinding((ConstraintLayout) rootView,
          adtsPersonalisationJourneysToggle, adtsPersonalisationNoInternetError,
          adtsPersonalisationNoInternetErrorBackground, adtsPersonalisationNoInternetErrorDescription,
          adtsPersonalisationNoInternetErrorTitle, adtsPersonalisationNoInternetErrorTryAgain,
          binding_adtsPersonalisationPinView, binding_adtsPersonalisationToolbar,
          vehiclePersonalisationHeaderRemote, binding_vehiclePersonalisationLayoutNickname,
          vehiclePersonalisationLayoutRegistration, vehiclePersonalisationVehicleOutline);
    }
    // getResourceName expands the int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
