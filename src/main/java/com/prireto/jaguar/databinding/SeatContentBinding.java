/*
 * Binds the seat_content layout, which holds seat movement controls and an inhibited-seats
 * message, to typed fields. bind walks the required IDs in a fixed order. Two of the found views
 * are not kept as views but handed to the bind methods of RemoteFunctionHeaderBinding and
 * SeatButtonLabelsBinding, so this object exposes nested bindings for those parts. The root, cast
 * to ConstraintLayout, is stored twice, as rootView for getRoot and as remoteSeatLayout. inflate
 * only builds the view tree and leaves all lookups and checks to bind.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.seat.SeatMovementButtons;

public final class SeatContentBinding implements ViewBinding {
  /**
   * Same instance as remoteSeatLayout; both come from casts of the one view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeatMovementButtons remoteFunctionButtonSeatMovement;

  @NonNull
  public final LinearLayout remoteFunctionContainerInhibitedSeats;

  @NonNull
  public final ConstraintLayout remoteFunctionContainerSeatMovement;

  /**
   * Nested binding built from the view found under remoteFunction_header, not that view itself.
   */
  @NonNull
  public final RemoteFunctionHeaderBinding remoteFunctionHeader;

  @NonNull
  public final ImageView remoteFunctionImageviewSeatsInhibitedIcon;

  /**
   * Built by SeatButtonLabelsBinding.bind, so the view with this ID must be a LinearLayout
   * containing both the fold and unfold labels, or that bind throws.
   */
  @NonNull
  public final SeatButtonLabelsBinding remoteFunctionTextViewSeatButtonLabels;

  @NonNull
  public final TextView remoteFunctionTextViewSeatInhibitedPrompt;

  @NonNull
  public final TextView remoteFunctionTextViewSeatsInhibitedDescription;

  @NonNull
  public final TextView remoteFunctionTextViewSeatsInhibitedTitle;

  /**
   * Not a child lookup: it is the root itself, so it needs no null check and can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout remoteSeatLayout;

  private SeatContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeatMovementButtons remoteFunctionButtonSeatMovement,
      @NonNull LinearLayout remoteFunctionContainerInhibitedSeats,
      @NonNull ConstraintLayout remoteFunctionContainerSeatMovement,
      @NonNull RemoteFunctionHeaderBinding remoteFunctionHeader,
      @NonNull ImageView remoteFunctionImageviewSeatsInhibitedIcon,
      @NonNull SeatButtonLabelsBinding remoteFunctionTextViewSeatButtonLabels,
      @NonNull TextView remoteFunctionTextViewSeatInhibitedPrompt,
      @NonNull TextView remoteFunctionTextViewSeatsInhibitedDescription,
      @NonNull TextView remoteFunctionTextViewSeatsInhibitedTitle,
      @NonNull ConstraintLayout remoteSeatLayout) {
    this.rootView = rootView;
    this.remoteFunctionButtonSeatMovement = remoteFunctionButtonSeatMovement;
    this.remoteFunctionContainerInhibitedSeats = remoteFunctionContainerInhibitedSeats;
    this.remoteFunctionContainerSeatMovement = remoteFunctionContainerSeatMovement;
    this.remoteFunctionHeader = remoteFunctionHeader;
    this.remoteFunctionImageviewSeatsInhibitedIcon = remoteFunctionImageviewSeatsInhibitedIcon;
    this.remoteFunctionTextViewSeatButtonLabels = remoteFunctionTextViewSeatButtonLabels;
    this.remoteFunctionTextViewSeatInhibitedPrompt = remoteFunctionTextViewSeatInhibitedPrompt;
    this.remoteFunctionTextViewSeatsInhibitedDescription = remoteFunctionTextViewSeatsInhibitedDescription;
    this.remoteFunctionTextViewSeatsInhibitedTitle = remoteFunctionTextViewSeatsInhibitedTitle;
    this.remoteSeatLayout = remoteSeatLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw NullPointerException; the
   * inflater itself is always told not to attach, so the root is never added twice.
   */
  @NonNull
  public static SeatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all nine looked-up views exist; when it throws, every view found
   * before the failure is discarded.
   */
  @NonNull
  public static SeatContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.remoteFunction_button_seatMovement;
      SeatMovementButtons remoteFunctionButtonSeatMovement = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionButtonSeatMovement == null) {
        break missingId;
      }

      id = R.id.remoteFunction_container_inhibitedSeats;
      LinearLayout remoteFunctionContainerInhibitedSeats = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionContainerInhibitedSeats == null) {
        break missingId;
      }

      id = R.id.remoteFunction_container_seatMovement;
      ConstraintLayout remoteFunctionContainerSeatMovement = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionContainerSeatMovement == null) {
        break missingId;
      }

      id = R.id.remoteFunction_header;
      View remoteFunctionHeader = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionHeader == null) {
        break missingId;
      }
      // Called before the icon lookup, so any exception from RemoteFunctionHeaderBinding.bind
      // propagates before the later IDs are checked, and this method's missing-view message is not
      // produced for it.
      RemoteFunctionHeaderBinding binding_remoteFunctionHeader = RemoteFunctionHeaderBinding.bind(remoteFunctionHeader);

      id = R.id.remoteFunction_imageview_seatsInhibited_icon;
      ImageView remoteFunctionImageviewSeatsInhibitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionImageviewSeatsInhibitedIcon == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_seatButtonLabels;
      View remoteFunctionTextViewSeatButtonLabels = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewSeatButtonLabels == null) {
        break missingId;
      }
      // SeatButtonLabelsBinding.bind throws its own NullPointerException naming
      // seatMovement_textView_fold or seatMovement_textView_unfold if a label is missing, so the
      // error then names the inner ID rather than remoteFunction_textView_seatButtonLabels.
      SeatButtonLabelsBinding binding_remoteFunctionTextViewSeatButtonLabels = SeatButtonLabelsBinding.bind(remoteFunctionTextViewSeatButtonLabels);

      id = R.id.remoteFunction_textView_seatInhibited_prompt;
      TextView remoteFunctionTextViewSeatInhibitedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewSeatInhibitedPrompt == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_seatsInhibited_description;
      TextView remoteFunctionTextViewSeatsInhibitedDescription = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewSeatsInhibitedDescription == null) {
        break missingId;
      }

      id = R.id.remoteFunction_textView_seatsInhibited_title;
      TextView remoteFunctionTextViewSeatsInhibitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteFunctionTextViewSeatsInhibitedTitle == null) {
        break missingId;
      }

      // The constructor call below casts the same object again; a root that is not a
      // ConstraintLayout throws ClassCastException at this line, after all lookups have passed.
      ConstraintLayout remoteSeatLayout = (ConstraintLayout) rootView;

      return new SeatContentBinding((ConstraintLayout) rootView, remoteFunctionButtonSeatMovement,
          remoteFunctionContainerInhibitedSeats, remoteFunctionContainerSeatMovement,
          binding_remoteFunctionHeader, remoteFunctionImageviewSeatsInhibitedIcon,
          binding_remoteFunctionTextViewSeatButtonLabels, remoteFunctionTextViewSeatInhibitedPrompt,
          remoteFunctionTextViewSeatsInhibitedDescription, remoteFunctionTextViewSeatsInhibitedTitle,
          remoteSeatLayout);
    }
    // Example: with the icon and the title both absent, id was last set to
    // remoteFunction_imageview_seatsInhibited_icon, so only that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
