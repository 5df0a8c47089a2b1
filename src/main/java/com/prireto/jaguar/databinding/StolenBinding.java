/*
 * Typed access to the stolen alert layout. Its root is a StolenAlertView, and it holds two
 * barriers, a tracking center button, a theft icon, four text views and a nested VIN block.
 * inflate creates the layout, attaches it only on request, and passes the root to bind. bind
 * resolves the nine children in a fixed order, wrapping the VIN child in StolenLayoutVinBinding as
 * it goes, and throws a NullPointerException naming the first id it cannot find. The root is cast
 * to StolenAlertView only after every child is found.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.stolenalert.StolenAlertView;

public final class StolenBinding implements ViewBinding {
  /**
   * The root is the custom alert view itself, so getRoot returns it with its own type and callers
   * need no cast.
   */
  @NonNull
  private final StolenAlertView rootView;

  /**
   * Both barriers are required lookups; removing either from the layout makes bind throw, even if
   * no code reads these fields.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Button stolenButtonTrackingCenter;

  @NonNull
  public final ImageView stolenImageViewTheftIcon;

  /**
   * A nested binding rather than a view; it exposes the children of the VIN block through its own
   * fields.
   */
  @NonNull
  public final StolenLayoutVinBinding stolenLayoutVin;

  @NonNull
  public final TextView stolenTextViewSecureTracker;

  @NonNull
  public final TextView stolenTextViewTitle;

  @NonNull
  public final TextView stolenTextViewTrackingCenterDescription;

  @NonNull
  public final TextView stolenTextViewTrackingCenterHyperlink;

  private StolenBinding(@NonNull StolenAlertView rootView, @NonNull Barrier barrierBottom,
      @NonNull Barrier barrierTop, @NonNull Button stolenButtonTrackingCenter,
      @NonNull ImageView stolenImageViewTheftIcon, @NonNull StolenLayoutVinBinding stolenLayoutVin,
      @NonNull TextView stolenTextViewSecureTracker, @NonNull TextView stolenTextViewTitle,
      @NonNull TextView stolenTextViewTrackingCenterDescription,
      @NonNull TextView stolenTextViewTrackingCenterHyperlink) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.stolenButtonTrackingCenter = stolenButtonTrackingCenter;
    this.stolenImageViewTheftIcon = stolenImageViewTheftIcon;
    this.stolenLayoutVin = stolenLayoutVin;
    this.stolenTextViewSecureTracker = stolenTextViewSecureTracker;
    this.stolenTextViewTitle = stolenTextViewTitle;
    this.stolenTextViewTrackingCenterDescription = stolenTextViewTrackingCenterDescription;
    this.stolenTextViewTrackingCenterHyperlink = stolenTextViewTrackingCenterHyperlink;
  }

  @Override
  @NonNull
  public StolenAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static StolenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StolenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach set to false lets parent supply layout params without adding the view. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.stolen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StolenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.stolen_button_trackingCenter;
      Button stolenButtonTrackingCenter = ViewBindings.findChildViewById(rootView, id);
      if (stolenButtonTrackingCenter == null) {
        break missingId;
      }

      id = R.id.stolen_imageView_theftIcon;
      ImageView stolenImageViewTheftIcon = ViewBindings.findChildViewById(rootView, id);
      if (stolenImageViewTheftIcon == null) {
        break missingId;
      }

      id = R.id.stolen_layout_vin;
      View stolenLayoutVin = ViewBindings.findChildViewById(rootView, id);
      if (stolenLayoutVin == null) {
        break missingId;
      }
      // StolenLayoutVinBinding.bind runs here, so a view missing inside the VIN block throws from
      // there before the four text views after it are checked.
      StolenLayoutVinBinding binding_stolenLayoutVin = StolenLayoutVinBinding.bind(stolenLayoutVin);

      id = R.id.stolen_textView_secureTracker;
      TextView stolenTextViewSecureTracker = ViewBindings.findChildViewById(rootView, id);
      if (stolenTextViewSecureTracker == null) {
        break missingId;
      }

      id = R.id.stolen_textView_title;
      TextView stolenTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (stolenTextViewTitle == null) {
        break missingId;
      }

      id = R.id.stolen_textView_trackingCenter_description;
      TextView stolenTextViewTrackingCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (stolenTextViewTrackingCenterDescription == null) {
        break missingId;
      }

      id = R.id.stolen_textView_trackingCenter_hyperlink;
      TextView stolenTextViewTrackingCenterHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (stolenTextViewTrackingCenterHyperlink == null) {
        break missingId;
      }

      // The cast to StolenAlertView throws ClassCastException if the layout root has another type;
      // it runs only after all nine lookups pass.
      return new StolenBinding((StolenAlertView) rootView, barrierBottom, barrierTop,
          stolenButtonTrackingCenter, stolenImageViewTheftIcon, binding_stolenLayoutVin,
          stolenTextViewSecureTracker, stolenTextViewTitle,
          stolenTextViewTrackingCenterDescription, stolenTextViewTrackingCenterHyperlink);
    }
    // If everything is present except the hyperlink text view, id ends as
    // R.id.stolen_textView_trackingCenter_hyperlink, and getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
