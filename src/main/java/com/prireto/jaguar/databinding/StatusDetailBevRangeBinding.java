/*
 * Typed access to the charge value and range title text views of a layout whose root is a
 * LinearLayout. inflate creates the layout, attaches it only on request and passes the new root to
 * bind. bind resolves both children or throws a NullPointerException naming the first absent id,
 * then casts the root.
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

public final class StatusDetailBevRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewChargeValue;

  @NonNull
  public final TextView textViewRangeTitle;

  private StatusDetailBevRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewChargeValue, @NonNull TextView textViewRangeTitle) {
    this.rootView = rootView;
    this.textViewChargeValue = textViewChargeValue;
    this.textViewRangeTitle = textViewRangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDetailBevRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailBevRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException. With
    // attach set to false, parent may be null; when it is given, it is used only for layout
    // params.
    View root = inflater.inflate(R.layout.status_detail_bev_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailBevRangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.textView_chargeValue;
      TextView textViewChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewChargeValue == null) {
        break missingId;
      }

      id = R.id.textView_rangeTitle;
      TextView textViewRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRangeTitle == null) {
        break missingId;
      }

      return new StatusDetailBevRangeBinding((LinearLayout) rootView, textViewChargeValue,
          textViewRangeTitle);
    }
    // If textView_chargeValue is found but textView_rangeTitle is not, id still holds
    // R.id.textView_rangeTitle, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
