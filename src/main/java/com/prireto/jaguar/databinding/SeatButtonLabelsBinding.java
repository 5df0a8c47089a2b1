/*
 * Binds the seat_button_labels layout: bind finds the fold and unfold TextViews under a
 * LinearLayout root and keeps them in final fields, and inflate creates that tree before calling
 * bind. SeatContentBinding reaches this class only through bind, on a view it has already located.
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

public final class SeatButtonLabelsBinding implements ViewBinding {
  /**
   * Set once from bind's cast; a root that is not a LinearLayout throws ClassCastException, and
   * only after both labels were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatMovementTextViewFold;

  @NonNull
  public final TextView seatMovementTextViewUnfold;

  private SeatButtonLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seatMovementTextViewFold, @NonNull TextView seatMovementTextViewUnfold) {
    this.rootView = rootView;
    this.seatMovementTextViewFold = seatMovementTextViewFold;
    this.seatMovementTextViewUnfold = seatMovementTextViewUnfold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatButtonLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater give the root layout params from the parent
   * without attaching it; addView then attaches it only when asked, which needs a non-null parent.
   */
  @NonNull
  public static SeatButtonLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_button_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatButtonLabelsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.seatMovement_textView_fold;
      TextView seatMovementTextViewFold = ViewBindings.findChildViewById(rootView, id);
      if (seatMovementTextViewFold == null) {
        break missingId;
      }

      id = R.id.seatMovement_textView_unfold;
      TextView seatMovementTextViewUnfold = ViewBindings.findChildViewById(rootView, id);
      if (seatMovementTextViewUnfold == null) {
        break missingId;
      }

      return new SeatButtonLabelsBinding((LinearLayout) rootView, seatMovementTextViewFold,
          seatMovementTextViewUnfold);
    }
    // Reached only by break, with id set to the fold or unfold ID, whichever was checked first and
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
