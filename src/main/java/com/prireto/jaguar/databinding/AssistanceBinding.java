/*
 * Binds the assistance layout: two AssistanceLinkView items and two text views. bind finds the
 * four children by id in order and builds the instance only when all are present; otherwise it
 * throws with the name of the first missing id. AssistanceActivityBinding uses this class to bind
 * its assistance_scroll view, so the view with that id must be a LinearLayout carrying these four
 * children.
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
import com.prireto.jaguar.feature.more.assistance.AssistanceLinkView;

public final class AssistanceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view type: the view with this id must be an AssistanceLinkView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AssistanceLinkView assistanceCallBreakdownView;

  @NonNull
  public final AssistanceLinkView assistanceCallStolenTrackingView;

  @NonNull
  public final TextView assistanceTextviewVin;

  @NonNull
  public final TextView txtCallCentreLabel;

  private AssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull AssistanceLinkView assistanceCallBreakdownView,
      @NonNull AssistanceLinkView assistanceCallStolenTrackingView,
      @NonNull TextView assistanceTextviewVin, @NonNull TextView txtCallCentreLabel) {
    this.rootView = rootView;
    this.assistanceCallBreakdownView = assistanceCallBreakdownView;
    this.assistanceCallStolenTrackingView = assistanceCallStolenTrackingView;
    this.assistanceTextviewVin = assistanceTextviewVin;
    this.txtCallCentreLabel = txtCallCentreLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params to the inflater; attaching waits for addView
    // below.
    View root = inflater.inflate(R.layout.assistance, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.assistance_call_breakdown_view;
      // Example: if neither link view exists, this first check fails and the message names
      // assistance_call_breakdown_view.
      AssistanceLinkView assistanceCallBreakdownView = ViewBindings.findChildViewById(rootView, id);
      if (assistanceCallBreakdownView == null) {
        break missingId;
      }

      id = R.id.assistance_call_stolen_tracking_view;
      AssistanceLinkView assistanceCallStolenTrackingView = ViewBindings.findChildViewById(rootView, id);
      if (assistanceCallStolenTrackingView == null) {
        break missingId;
      }

      id = R.id.assistance_textview_vin;
      TextView assistanceTextviewVin = ViewBindings.findChildViewById(rootView, id);
      if (assistanceTextviewVin == null) {
        break missingId;
      }

      id = R.id.txt_call_centre_label;
      TextView txtCallCentreLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCallCentreLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so no field of the instance is null.
      return new AssistanceBinding((LinearLayout) rootView, assistanceCallBreakdownView,
          assistanceCallStolenTrackingView, assistanceTextviewVin, txtCallCentreLabel);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
