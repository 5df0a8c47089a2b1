/*
 * Binds the views of the journeys_export layout to typed fields, so callers can reach them without
 * doing their own id lookups. Both inflate methods inflate R.layout.journeys_export and pass the
 * result to bind. bind looks up each required child by id in a fixed order, wraps two included
 * layouts in their own binding classes, and builds the instance through the private constructor.
 * The first id that bind cannot find stops the lookups and is reported in a NullPointerException,
 * so every looked-up field of a returned instance is non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class JourneysExportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout journeysExportRoot;

  @NonNull
  public final ImageButton journeyExportBackButton;

  @NonNull
  public final Button journeyExportButtonConfirm;

  @NonNull
  public final LinearLayout journeyExportConfirmation;

  @NonNull
  public final TextView journeyExportConfirmationSubtitle;

  @NonNull
  public final TextView journeyExportConfirmationTitle;

  @NonNull
  public final LinearLayout journeyExportFailed;

  /**
   * Holds the binding of an included layout rather than the raw view. bind finds the include's
   * root by id and passes it to ProgressWithoutBackgroundBinding.bind, so the inner views are
   * reached through this object.
   */
  @NonNull
  public final ProgressWithoutBackgroundBinding journeyExportLoading;

  @NonNull
  public final LinearLayout journeyExportNetworkError;

  @NonNull
  public final Button journeyExportNetworkErrorButton;

  @NonNull
  public final TextView journeyExportNetworkErrorSubtitle;

  @NonNull
  public final TextView journeyExportNetworkErrorTitle;

  @NonNull
  public final Button journeyExportRetryErrorButton;

  @NonNull
  public final TextView journeyExportRetryErrorSubtitle;

  @NonNull
  public final TextView journeyExportRetryErrorTitle;

  /**
   * Same pattern as journeyExportLoading: the view found under journey_export_success is wrapped
   * by SuccessViewBinding.bind.
   */
  @NonNull
  public final SuccessViewBinding journeyExportSuccess;

  /**
   * The binding only keeps the reference; choosing which child the flipper displays is left to the
   * code that uses this binding.
   */
  @NonNull
  public final ViewFlipper journeyExportViewflipper;

  /**
   * Private, so instances come only from bind, which has found every argument before this runs;
   * the constructor just stores the references and does no lookups of its own.
   */
  private JourneysExportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton journeyExportBackButton, @NonNull Button journeyExportButtonConfirm,
      @NonNull LinearLayout journeyExportConfirmation,
      @NonNull TextView journeyExportConfirmationSubtitle,
      @NonNull TextView journeyExportConfirmationTitle, @NonNull LinearLayout journeyExportFailed,
      @NonNull ProgressWithoutBackgroundBinding journeyExportLoading,
      @NonNull LinearLayout journeyExportNetworkError,
      @NonNull Button journeyExportNetworkErrorButton,
      @NonNull TextView journeyExportNetworkErrorSubtitle,
      @NonNull TextView journeyExportNetworkErrorTitle,
      @NonNull Button journeyExportRetryErrorButton,
      @NonNull TextView journeyExportRetryErrorSubtitle,
      @NonNull TextView journeyExportRetryErrorTitle,
      @NonNull SuccessViewBinding journeyExportSuccess,
      @NonNull ViewFlipper journeyExportViewflipper) {
    this.journeysExportRoot = rootView;
    this.journeyExportBackButton = journeyExportBackButton;
    this.journeyExportButtonConfirm = journeyExportButtonConfirm;
    this.journeyExportConfirmation = journeyExportConfirmation;
    this.journeyExportConfirmationSubtitle = journeyExportConfirmationSubtitle;
    this.journeyExportConfirmationTitle = journeyExportConfirmationTitle;
    this.journeyExportFailed = journeyExportFailed;
    this.journeyExportLoading = journeyExportLoading;
    this.journeyExportNetworkError = journeyExportNetworkError;
    this.journeyExportNetworkErrorButton = journeyExportNetworkErrorButton;
    this.journeyExportNetworkErrorSubtitle = journeyExportNetworkErrorSubtitle;
    this.journeyExportNetworkErrorTitle = journeyExportNetworkErrorTitle;
    this.journeyExportRetryErrorButton = journeyExportRetryErrorButton;
    this.journeyExportRetryErrorSubtitle = journeyExportRetryErrorSubtitle;
    this.journeyExportRetryErrorTitle = journeyExportRetryErrorTitle;
    this.journeyExportSuccess = journeyExportSuccess;
    this.journeyExportViewflipper = journeyExportViewflipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return journeysExportRoot;
  }

  /**
   * Overload for a detached view: it passes a null parent and no attaching, so the returned root
   * has no parent and the caller adds it where needed.
   */
  @NonNull
  public static JourneysExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneysExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to that parent, while attaching is done separately below.
    View root = inflater.inflate(R.layout.journeys_export, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end here, so an inflated layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and fails fast on the first one missing. rootView
   * must be a RelativeLayout, because the final step casts it; any other type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static JourneysExportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left early by each failed lookup, which skips the return and falls
    // through to the error path below; success returns from inside it. Lookups run in the order
    // written, so if both journey_export_button_confirm and journey_export_viewflipper are absent,
    // only the button's id is reported.
    missingId: {
      id = R.id.journey_export_back_button;
      ImageButton journeyExportBackButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportBackButton == null) {
        break missingId;
      }

      id = R.id.journey_export_button_confirm;
      Button journeyExportButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportButtonConfirm == null) {
        break missingId;
      }

      id = R.id.journey_export_confirmation;
      LinearLayout journeyExportConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportConfirmation == null) {
        break missingId;
      }

      id = R.id.journey_export_confirmation_subtitle;
      TextView journeyExportConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.journey_export_confirmation_title;
      TextView journeyExportConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.journey_export_failed;
      LinearLayout journeyExportFailed = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportFailed == null) {
        break missingId;
      }

      id = R.id.journey_export_loading;
      // Looked up as a plain View because only the include's root is needed here; typed access to
      // its children comes from the binding created next.
      View journeyExportLoading = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportLoading == null) {
        break missingId;
      }
      // Created before the remaining lookups, so the nested bind runs even if a later id in this
      // method turns out to be missing.
      ProgressWithoutBackgroundBinding binding_journeyExportLoading = ProgressWithoutBackgroundBinding.bind(journeyExportLoading);

      id = R.id.journey_export_network_error;
      LinearLayout journeyExportNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportNetworkError == null) {
        break missingId;
      }

      id = R.id.journey_export_network_error_button;
      Button journeyExportNetworkErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportNetworkErrorButton == null) {
        break missingId;
      }

      id = R.id.journey_export_network_error_subtitle;
      TextView journeyExportNetworkErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportNetworkErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.journey_export_network_error_title;
      TextView journeyExportNetworkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportNetworkErrorTitle == null) {
        break missingId;
      }

      id = R.id.journey_export_retry_error_button;
      Button journeyExportRetryErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportRetryErrorButton == null) {
        break missingId;
      }

      id = R.id.journey_export_retry_error_subtitle;
      TextView journeyExportRetryErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportRetryErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.journey_export_retry_error_title;
      TextView journeyExportRetryErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportRetryErrorTitle == null) {
        break missingId;
      }

      id = R.id.journey_export_success;
      View journeyExportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportSuccess == null) {
        break missingId;
      }
      SuccessViewBinding binding_journeyExportSuccess = SuccessViewBinding.bind(journeyExportSuccess);

      id = R.id.journey_export_viewflipper;
      ViewFlipper journeyExportViewflipper = ViewBindings.findChildViewById(rootView, id);
      if (journeyExportViewflipper == null) {
        break missingId;
      }

      return new JourneysExportBinding((RelativeLayout) rootView, journeyExportBackButton,
          journeyExportButtonConfirm, journeyExportConfirmation, journeyExportConfirmationSubtitle,
          journeyExportConfirmationTitle, journeyExportFailed, binding_journeyExportLoading,
          journeyExportNetworkError, journeyExportNetworkErrorButton,
          journeyExportNetworkErrorSubtitle, journeyExportNetworkErrorTitle,
          journeyExportRetryErrorButton, journeyExportRetryErrorSubtitle,
          journeyExportRetryErrorTitle, binding_journeyExportSuccess, journeyExportViewflipper);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null;
    // getResourceName turns it into readable package:type/entry text. The String can reuse the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is "Missing required view with ID: " followed by that name, for
    // example the name of journey_export_viewflipper if that was the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
