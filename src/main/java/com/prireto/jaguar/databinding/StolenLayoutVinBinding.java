/*
 * Binds the stolen_layout_vin layout: a LinearLayout root holding two TextViews, one under the
 * registration id and one under the vin id. Either inflate overload creates the view tree and
 * hands its root to bind. bind can also be called directly on a root that was inflated elsewhere.
 * It looks up both children by id and builds the instance through the private constructor, so
 * every field is final and tied to that one tree.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

@SuppressWarnings("ALL")
public final class StolenLayoutVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stolenTextViewRegistration;

  @NonNull
  public final TextView stolenTextViewVin;

  private StolenLayoutVinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stolenTextViewRegistration, @NonNull TextView stolenTextViewVin) {
    this.rootView = rootView;
    this.stolenTextViewRegistration = stolenTextViewRegistration;
    this.stolenTextViewVin = stolenTextViewVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StolenLayoutVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StolenLayoutVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params here. Attachment is done by hand below, which means attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.stolen_layout_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StolenLayoutVinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view.
    // For example, if the registration view is found but the vin view is absent, the message names
    // stolen_textView_vin.
    missingId: {
      id = R.id.stolen_textView_registration;
      TextView stolenTextViewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (stolenTextViewRegistration == null) {
        break missingId;
      }

      id = R.id.stolen_textView_vin;
      TextView stolenTextViewVin = ViewBindings.findChildViewById(rootView, id);
      if (stolenTextViewVin == null) {
        break missingId;
      }

      return new StolenLayoutVinBinding((LinearLayout) rootView, stolenTextViewRegistration,
          stolenTextViewVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
