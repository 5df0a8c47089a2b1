/*
 * Binds the send_to_car_debug_menu layout, whose root must be a SendToCarDebugView, to eleven
 * typed fields: six TextViews and five Buttons. inflate inflates the layout without attaching it,
 * attaches it to the given parent on request, and hands the root to bind. bind walks the eleven
 * ids in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. It constructs the binding only when every lookup succeeds, so callers can
 * use every field without null checks. No public field exposes the root; it is reachable only
 * through getRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.debug.sendtocar.SendToCarDebugView;

/**
 * Each field is assigned once in the private constructor and never changes, so one instance stays
 * tied to the view tree it was bound from.
 */
public final class SendToCarDebugMenuBinding implements ViewBinding {
  @NonNull
  private final SendToCarDebugView rootView;

  @NonNull
  public final TextView sendToCarDebugAuthErrorTextView;

  @NonNull
  public final TextView sendToCarDebugCvpStatusTextView;

  @NonNull
  public final Button sendToCarDebugDisableButton;

  @NonNull
  public final Button sendToCarDebugEnableButton;

  @NonNull
  public final TextView sendToCarDebugHereStatusTextView;

  @NonNull
  public final Button sendToCarDebugInvalidateCvpButton;

  @NonNull
  public final Button sendToCarDebugInvalidateHereButton;

  @NonNull
  public final Button sendToCarDebugLoginOverrideButton;

  @NonNull
  public final TextView sendToCarDebugOverrideTextView;

  @NonNull
  public final TextView sendToCarDebugRouteStatusTextView;

  @NonNull
  public final TextView sendToCarDebugSyncStatusTextView;

  private SendToCarDebugMenuBinding(@NonNull SendToCarDebugView rootView,
      @NonNull TextView sendToCarDebugAuthErrorTextView,
      @NonNull TextView sendToCarDebugCvpStatusTextView,
      @NonNull Button sendToCarDebugDisableButton, @NonNull Button sendToCarDebugEnableButton,
      @NonNull TextView sendToCarDebugHereStatusTextView,
      @NonNull Button sendToCarDebugInvalidateCvpButton,
      @NonNull Button sendToCarDebugInvalidateHereButton,
      @NonNull Button sendToCarDebugLoginOverrideButton,
      @NonNull TextView sendToCarDebugOverrideTextView,
      @NonNull TextView sendToCarDebugRouteStatusTextView,
      @NonNull TextView sendToCarDebugSyncStatusTextView) {
    this.rootView = rootView;
    this.sendToCarDebugAuthErrorTextView = sendToCarDebugAuthErrorTextView;
    this.sendToCarDebugCvpStatusTextView = sendToCarDebugCvpStatusTextView;
    this.sendToCarDebugDisableButton = sendToCarDebugDisableButton;
    this.sendToCarDebugEnableButton = sendToCarDebugEnableButton;
    this.sendToCarDebugHereStatusTextView = sendToCarDebugHereStatusTextView;
    this.sendToCarDebugInvalidateCvpButton = sendToCarDebugInvalidateCvpButton;
    this.sendToCarDebugInvalidateHereButton = sendToCarDebugInvalidateHereButton;
    this.sendToCarDebugLoginOverrideButton = sendToCarDebugLoginOverrideButton;
    this.sendToCarDebugOverrideTextView = sendToCarDebugOverrideTextView;
    this.sendToCarDebugRouteStatusTextView = sendToCarDebugRouteStatusTextView;
    this.sendToCarDebugSyncStatusTextView = sendToCarDebugSyncStatusTextView;
  }

  /**
   * Returns the root with its concrete SendToCarDebugView type, so callers get that type without a
   * cast.
   */
  @Override
  @NonNull
  public SendToCarDebugView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment; the root's layout params
   * are then left for whoever adds it later.
   */
  @NonNull
  public static SendToCarDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params; attaching happens through addView
   * when attachToParent is true. In that case parent must not be null, or addView throws.
   */
  @NonNull
  public static SendToCarDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_to_car_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarDebugMenuBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if both the auth error text and the sync status
      // text are absent, the loop stops at the first one and only that id is reported.
      id = R.id.sendToCar_debug_authErrorTextView;
      // The generic result is cast to TextView on assignment, so a view of another class under
      // this id throws ClassCastException, not the missing-view error.
      TextView sendToCarDebugAuthErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugAuthErrorTextView == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_cvpStatusTextView;
      TextView sendToCarDebugCvpStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugCvpStatusTextView == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_disableButton;
      // Buttons are checked the same way as text views; each must exist and be a Button.
      Button sendToCarDebugDisableButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugDisableButton == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_enableButton;
      Button sendToCarDebugEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugEnableButton == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_hereStatusTextView;
      TextView sendToCarDebugHereStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugHereStatusTextView == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_invalidateCvpButton;
      Button sendToCarDebugInvalidateCvpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugInvalidateCvpButton == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_invalidateHereButton;
      Button sendToCarDebugInvalidateHereButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugInvalidateHereButton == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_loginOverrideButton;
      Button sendToCarDebugLoginOverrideButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugLoginOverrideButton == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_overrideTextView;
      TextView sendToCarDebugOverrideTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugOverrideTextView == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_routeStatusTextView;
      TextView sendToCarDebugRouteStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugRouteStatusTextView == null) {
        break missingId;
      }

      id = R.id.sendToCar_debug_syncStatusTextView;
      TextView sendToCarDebugSyncStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToCarDebugSyncStatusTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. A missing child is therefore
      // reported before a root of the wrong class is detected with ClassCastException.
      return new SendToCarDebugMenuBinding((SendToCarDebugView) rootView,
          sendToCarDebugAuthErrorTextView, sendToCarDebugCvpStatusTextView,
          sendToCarDebugDisableButton, sendToCarDebugEnableButton,
          sendToCarDebugHereStatusTextView, sendToCarDebugInvalidateCvpButton,
          sendToCarDebugInvalidateHereButton, sendToCarDebugLoginOverrideButton,
          sendToCarDebugOverrideTextView, sendToCarDebugRouteStatusTextView,
          sendToCarDebugSyncStatusTextView);
    }
    // Runs only when a lookup returned null; getResourceName turns the stored id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a layout that lacks a
    // required view fails when it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
