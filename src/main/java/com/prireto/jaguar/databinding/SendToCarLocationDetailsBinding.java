/*
 * Gives typed access to every view in the send_to_car_location_details layout. inflate builds the
 * view tree from the layout resource and hands the root to bind. bind finds each required child by
 * id, wraps three progress children and one metadata child in their own binding types, and stores
 * everything in final fields of a new instance. Callers then use the public fields, and getRoot
 * for the top view. A layout that lacks any of the listed ids makes bind throw instead of
 * returning a partly filled binding.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

/**
 * Instances are immutable holders of view references. The fields are assigned once in the private
 * constructor and never changed, so a binding stays tied to the view tree it was bound from.
 */
public final class SendToCarLocationDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as locationDetailsRootView, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are all checked non-null in bind before construction, so callers can use
   * them without null checks.
   */
  @NonNull
  public final ViewFlipper locationDetailsActionButtonsViewFlipper;

  @NonNull
  public final TextView locationDetailsAddressText;

  @NonNull
  public final ImageView locationDetailsCancelButton;

  @NonNull
  public final ImageView locationDetailsCancelRouteButtonButton;

  /**
   * Not a raw view: bind wraps the found progress child with ProgressBinding.bind, so callers
   * reach the progress views through this nested binding.
   */
  @NonNull
  public final ProgressBinding locationDetailsCancelRouteButtonProgress;

  @NonNull
  public final ViewFlipper locationDetailsCancelRouteButtonViewFlipper;

  @NonNull
  public final TextView locationDetailsFailureStatusTextView;

  @NonNull
  public final ImageView locationDetailsFavouriteButtonButton;

  @NonNull
  public final ProgressBinding locationDetailsFavouriteButtonProgress;

  @NonNull
  public final ViewFlipper locationDetailsFavouriteButtonViewFlipper;

  @NonNull
  public final Guideline locationDetailsGuideline;

  @NonNull
  public final ViewFlipper locationDetailsMetadataViewFlipper;

  @NonNull
  public final TextView locationDetailsNameText;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout locationDetailsRootView;

  @NonNull
  public final TextView locationDetailsRouteDetailsCalculationFailedText;

  @NonNull
  public final LinearLayout locationDetailsRouteDetailsContainer;

  @NonNull
  public final TextView locationDetailsRouteDetailsDistanceText;

  @NonNull
  public final LinearLayout locationDetailsRouteDetailsProgressLayout;

  @NonNull
  public final TextView locationDetailsRouteDetailsTimeText;

  @NonNull
  public final ViewFlipper locationDetailsRouteDetailsViewFlipper;

  @NonNull
  public final ImageView locationDetailsSendButtonButton;

  @NonNull
  public final ImageView locationDetailsSendButtonFailed;

  @NonNull
  public final ProgressBinding locationDetailsSendButtonProgress;

  @NonNull
  public final ImageView locationDetailsSendButtonSuccess;

  @NonNull
  public final ViewFlipper locationDetailsSendButtonViewFlipper;

  @NonNull
  public final ViewFlipper locationDetailsStatusViewFlipper;

  /**
   * Nested binding over the metadata child. It is built by
   * SendToCarLocationDetailsMetadataBinding.bind, which may throw on its own missing views.
   */
  @NonNull
  public final SendToCarLocationDetailsMetadataBinding sendToCarLocationDetailsMetadataLayout;

  /**
   * Private, so bind is the only way to obtain an instance. That keeps the rule that every
   * argument has already been found and is non-null.
   */
  private SendToCarLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper locationDetailsActionButtonsViewFlipper,
      @NonNull TextView locationDetailsAddressText, @NonNull ImageView locationDetailsCancelButton,
      @NonNull ImageView locationDetailsCancelRouteButtonButton,
      @NonNull ProgressBinding locationDetailsCancelRouteButtonProgress,
      @NonNull ViewFlipper locationDetailsCancelRouteButtonViewFlipper,
      @NonNull TextView locationDetailsFailureStatusTextView,
      @NonNull ImageView locationDetailsFavouriteButtonButton,
      @NonNull ProgressBinding locationDetailsFavouriteButtonProgress,
      @NonNull ViewFlipper locationDetailsFavouriteButtonViewFlipper,
      @NonNull Guideline locationDetailsGuideline,
      @NonNull ViewFlipper locationDetailsMetadataViewFlipper,
      @NonNull TextView locationDetailsNameText,
      @NonNull ConstraintLayout locationDetailsRootView,
      @NonNull TextView locationDetailsRouteDetailsCalculationFailedText,
      @NonNull LinearLayout locationDetailsRouteDetailsContainer,
      @NonNull TextView locationDetailsRouteDetailsDistanceText,
      @NonNull LinearLayout locationDetailsRouteDetailsProgressLayout,
      @NonNull TextView locationDetailsRouteDetailsTimeText,
      @NonNull ViewFlipper locationDetailsRouteDetailsViewFlipper,
      @NonNull ImageView locationDetailsSendButtonButton,
      @NonNull ImageView locationDetailsSendButtonFailed,
      @NonNull ProgressBinding locationDetailsSendButtonProgress,
      @NonNull ImageView locationDetailsSendButtonSuccess,
      @NonNull ViewFlipper locationDetailsSendButtonViewFlipper,
      @NonNull ViewFlipper locationDetailsStatusViewFlipper,
      @NonNull SendToCarLocationDetailsMetadataBinding sendToCarLocationDetailsMetadataLayout) {
    this.rootView = rootView;
    this.locationDetailsActionButtonsViewFlipper = locationDetailsActionButtonsViewFlipper;
    this.locationDetailsAddressText = locationDetailsAddressText;
    this.locationDetailsCancelButton = locationDetailsCancelButton;
    this.locationDetailsCancelRouteButtonButton = locationDetailsCancelRouteButtonButton;
    this.locationDetailsCancelRouteButtonProgress = locationDetailsCancelRouteButtonProgress;
    this.locationDetailsCancelRouteButtonViewFlipper = locationDetailsCancelRouteButtonViewFlipper;
    this.locationDetailsFailureStatusTextView = locationDetailsFailureStatusTextView;
    this.locationDetailsFavouriteButtonButton = locationDetailsFavouriteButtonButton;
    this.locationDetailsFavouriteButtonProgress = locationDetailsFavouriteButtonProgress;
    this.locationDetailsFavouriteButtonViewFlipper = locationDetailsFavouriteButtonViewFlipper;
    this.locationDetailsGuideline = locationDetailsGuideline;
    this.locationDetailsMetadataViewFlipper = locationDetailsMetadataViewFlipper;
    this.locationDetailsNameText = locationDetailsNameText;
    this.locationDetailsRootView = locationDetailsRootView;
    this.locationDetailsRouteDetailsCalculationFailedText = locationDetailsRouteDetailsCalculationFailedText;
    this.locationDetailsRouteDetailsContainer = locationDetailsRouteDetailsContainer;
    this.locationDetailsRouteDetailsDistanceText = locationDetailsRouteDetailsDistanceText;
    this.locationDetailsRouteDetailsProgressLayout = locationDetailsRouteDetailsProgressLayout;
    this.locationDetailsRouteDetailsTimeText = locationDetailsRouteDetailsTimeText;
    this.locationDetailsRouteDetailsViewFlipper = locationDetailsRouteDetailsViewFlipper;
    this.locationDetailsSendButtonButton = locationDetailsSendButtonButton;
    this.locationDetailsSendButtonFailed = locationDetailsSendButtonFailed;
    this.locationDetailsSendButtonProgress = locationDetailsSendButtonProgress;
    this.locationDetailsSendButtonSuccess = locationDetailsSendButtonSuccess;
    this.locationDetailsSendButtonViewFlipper = locationDetailsSendButtonViewFlipper;
    this.locationDetailsStatusViewFlipper = locationDetailsStatusViewFlipper;
    this.sendToCarLocationDetailsMetadataLayout = sendToCarLocationDetailsMetadataLayout;
  }

  /**
   * Required by ViewBinding. It returns the top view of the inflated layout, which a caller adds
   * to the screen or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, the root's layout
   * parameters from the layout file are not resolved against a container.
   */
  @NonNull
  public static SendToCarLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the parent is used to build the root's layout parameters. The root is added to
   * it only when attachToParent is true.
   */
  @NonNull
  public static SendToCarLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed as false here. If LayoutInflater attached the root itself,
    // it would return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.send_to_car_location_details, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned binding refers to the same views that
    // were added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. The
   * root must be a ConstraintLayout and must contain every listed id among its descendants.
   */
  @NonNull
  public static SendToCarLocationDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the error message then reports.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after the block. The successful
    // path returns from inside, so falling out of the block always means a view is missing.
    missingId: {
      id = R.id.locationDetails_actionButtons_viewFlipper;
      // Searches the descendants of rootView for the id and returns null when none matches, which
      // is what each null check tests.
      ViewFlipper locationDetailsActionButtonsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsActionButtonsViewFlipper == null) {
        // Example: if the favourite button is absent, the lookups before it succeed, id is left at
        // R.id.locationDetails_favouriteButton_button, and the error names that view.
        break missingId;
      }

      id = R.id.locationDetails_address_text;
      TextView locationDetailsAddressText = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsAddressText == null) {
        break missingId;
      }

      id = R.id.locationDetails_cancelButton;
      ImageView locationDetailsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCancelButton == null) {
        break missingId;
      }

      id = R.id.locationDetails_cancelRouteButton_button;
      ImageView locationDetailsCancelRouteButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCancelRouteButtonButton == null) {
        break missingId;
      }

      id = R.id.locationDetails_cancelRouteButton_progress;
      // Found as a plain View because only the nested binding needs its concrete type. The null
      // check must come first, since ProgressBinding.bind is only given a view that exists.
      View locationDetailsCancelRouteButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCancelRouteButtonProgress == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside this child and may throw. Its failure is not
      // routed through this method's missingId label.
      ProgressBinding binding_locationDetailsCancelRouteButtonProgress = ProgressBinding.bind(locationDetailsCancelRouteButtonProgress);

      id = R.id.locationDetails_cancelRouteButton_viewFlipper;
      ViewFlipper locationDetailsCancelRouteButtonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCancelRouteButtonViewFlipper == null) {
        break missingId;
      }

      id = R.id.locationDetails_failureStatus_textView;
      TextView locationDetailsFailureStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsFailureStatusTextView == null) {
        break missingId;
      }

      id = R.id.locationDetails_favouriteButton_button;
      ImageView locationDetailsFavouriteButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsFavouriteButtonButton == null) {
        break missingId;
      }

      id = R.id.locationDetails_favouriteButton_progress;
      // Same pattern as the cancel-route progress: check for null, then wrap in a ProgressBinding.
      View locationDetailsFavouriteButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsFavouriteButtonProgress == null) {
        break missingId;
      }
      ProgressBinding binding_locationDetailsFavouriteButtonProgress = ProgressBinding.bind(locationDetailsFavouriteButtonProgress);

      id = R.id.locationDetails_favouriteButton_viewFlipper;
      ViewFlipper locationDetailsFavouriteButtonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsFavouriteButtonViewFlipper == null) {
        break missingId;
      }

      id = R.id.locationDetails_guideline;
      Guideline locationDetailsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsGuideline == null) {
        break missingId;
      }

      id = R.id.locationDetails_metadata_viewFlipper;
      ViewFlipper locationDetailsMetadataViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsMetadataViewFlipper == null) {
        break missingId;
      }

      id = R.id.locationDetails_name_text;
      TextView locationDetailsNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsNameText == null) {
        break missingId;
      }

      // No lookup is needed, because the root is this view. The cast throws ClassCastException if
      // bind is given a root that is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout locationDetailsRootView = (ConstraintLayout) rootView;

      id = R.id.locationDetails_routeDetails_calculationFailed_text;
      TextView locationDetailsRouteDetailsCalculationFailedText = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsRouteDetailsCalculationFailedText == null) {
        break missingId;
      }

      id = R.id.locationDetails_routeDetails_container;
      LinearLayout locationDetailsRouteDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsRouteDetailsContainer == null) {
        break missingId;
      }

      id = R.id.locationDetails_routeDetails_distance_text;
      TextView locationDetailsRouteDetailsDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsRouteDetailsDistanceText == null) {
        break missingId;
      }

      id = R.id.locationDetails_routeDetails_progressLayout;
      LinearLayout locationDetailsRouteDetailsProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsRouteDetailsProgressLayout == null) {
        break missingId;
      }

      id = R.id.locationDetails_routeDetails_time_text;
      TextView locationDetailsRouteDetailsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsRouteDetailsTimeText == null) {
        break missingId;
      }

      id = R.id.locationDetails_routeDetails_viewFlipper;
      ViewFlipper locationDetailsRouteDetailsViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsRouteDetailsViewFlipper == null) {
        break missingId;
      }

      id = R.id.locationDetails_sendButton_button;
      ImageView locationDetailsSendButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsSendButtonButton == null) {
        break missingId;
      }

      id = R.id.locationDetails_sendButton_failed;
      ImageView locationDetailsSendButtonFailed = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsSendButtonFailed == null) {
        break missingId;
      }

      id = R.id.locationDetails_sendButton_progress;
      // The third progress child, wrapped the same way after its null check.
      View locationDetailsSendButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsSendButtonProgress == null) {
        break missingId;
      }
      ProgressBinding binding_locationDetailsSendButtonProgress = ProgressBinding.bind(locationDetailsSendButtonProgress);

      id = R.id.locationDetails_sendButton_success;
      ImageView locationDetailsSendButtonSuccess = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsSendButtonSuccess == null) {
        break missingId;
      }

      id = R.id.locationDetails_sendButton_viewFlipper;
      ViewFlipper locationDetailsSendButtonViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsSendButtonViewFlipper == null) {
        break missingId;
      }

      id = R.id.locationDetails_status_viewFlipper;
      ViewFlipper locationDetailsStatusViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsStatusViewFlipper == null) {
        break missingId;
      }

      id = R.id.send_to_car_location_details_metadata_layout;
      // The metadata child is looked up last and bound into its own binding type, so its inner
      // views are checked only after every view of this layout was found.
      View sendToCarLocationDetailsMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarLocationDetailsMetadataLayout == null) {
        break missingId;
      }
      SendToCarLocationDetailsMetadataBinding binding_sendToCarLocationDetailsMetadataLayout = SendToCarLocationDetailsMetadataBinding.bind(sendToCarLocationDetailsMetadataLayout);

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter list, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new SendToCarLocationDetailsBinding((ConstraintLayout) rootView,
          locationDetailsActionButtonsViewFlipper, locationDetailsAddressText,
          locationDetailsCancelButton, locationDetailsCancelRouteButtonButton,
          binding_locationDetailsCancelRouteButtonProgress,
          locationDetailsCancelRouteButtonViewFlipper, locationDetailsFailureStatusTextView,
          locationDetailsFavouriteButtonButton, binding_locationDetailsFavouriteButtonProgress,
          locationDetailsFavouriteButtonViewFlipper, locationDetailsGuideline,
          locationDetailsMetadataViewFlipper, locationDetailsNameText, locationDetailsRootView,
          locationDetailsRouteDetailsCalculationFailedText, locationDetailsRouteDetailsContainer,
          locationDetailsRouteDetailsDistanceText, locationDetailsRouteDetailsProgressLayout,
          locationDetailsRouteDetailsTimeText, locationDetailsRouteDetailsViewFlipper,
          locationDetailsSendButtonButton, locationDetailsSendButtonFailed,
          binding_locationDetailsSendButtonProgress, locationDetailsSendButtonSuccess,
          locationDetailsSendButtonViewFlipper, locationDetailsStatusViewFlipper,
          binding_sendToCarLocationDetailsMetadataLayout);
    }
    // Turns the numeric id of the failed lookup into its resource name, in the package:type/entry
    // form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the view's name. Callers that
    // catch it learn which id the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
