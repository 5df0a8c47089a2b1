/*
 * Binds the cac_debug_menu layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id, stops at
 * the first one that is absent, and otherwise passes all of them to the private constructor. The
 * result exposes seven text views and two buttons as final public fields, plus the root, which
 * must be a CacDebugView. No other state is kept, so each call to inflate or bind yields a
 * separate instance over its own view tree.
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
import com.prireto.jaguar.feature.main.remotefunction.cac.cacdebugmenu.CacDebugView;

/**
 * Instances come only from bind, so every field is non-null by the time a caller sees it.
 */
public final class CacDebugMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read through getRoot, which returns it typed as
   * CacDebugView.
   */
  @NonNull
  private final CacDebugView rootView;

  /**
   * The text views are for callers to write into; this class never reads or changes them after
   * construction.
   */
  @NonNull
  public final TextView cacDebugCacInhibitedStatus;

  @NonNull
  public final TextView cacDebugCacServiceRequest;

  @NonNull
  public final TextView cacDebugCacServiceRequestError;

  @NonNull
  public final TextView cacDebugCacServiceRequestState;

  @NonNull
  public final TextView cacDebugCacServiceRequestStateWaiting;

  @NonNull
  public final TextView cacDebugCurrentCacAirQuality;

  @NonNull
  public final TextView cacDebugCurrentCacStatus;

  /**
   * The two buttons are exposed so a caller can attach click listeners; nothing here sets any.
   */
  @NonNull
  public final Button cacDebugSetCacActive;

  @NonNull
  public final Button cacDebugSetCacInactive;

  /**
   * Private so that the only way in is bind, which has already checked each argument against the
   * layout.
   */
  private CacDebugMenuBinding(@NonNull CacDebugView rootView,
      @NonNull TextView cacDebugCacInhibitedStatus, @NonNull TextView cacDebugCacServiceRequest,
      @NonNull TextView cacDebugCacServiceRequestError,
      @NonNull TextView cacDebugCacServiceRequestState,
      @NonNull TextView cacDebugCacServiceRequestStateWaiting,
      @NonNull TextView cacDebugCurrentCacAirQuality, @NonNull TextView cacDebugCurrentCacStatus,
      @NonNull Button cacDebugSetCacActive, @NonNull Button cacDebugSetCacInactive) {
    this.rootView = rootView;
    this.cacDebugCacInhibitedStatus = cacDebugCacInhibitedStatus;
    this.cacDebugCacServiceRequest = cacDebugCacServiceRequest;
    this.cacDebugCacServiceRequestError = cacDebugCacServiceRequestError;
    this.cacDebugCacServiceRequestState = cacDebugCacServiceRequestState;
    this.cacDebugCacServiceRequestStateWaiting = cacDebugCacServiceRequestStateWaiting;
    this.cacDebugCurrentCacAirQuality = cacDebugCurrentCacAirQuality;
    this.cacDebugCurrentCacStatus = cacDebugCurrentCacStatus;
    this.cacDebugSetCacActive = cacDebugSetCacActive;
    this.cacDebugSetCacInactive = cacDebugSetCacInactive;
  }

  @Override
  @NonNull
  public CacDebugView getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: with no parent, the root gets no layout params from a container, so a caller
   * that later adds it must supply its own.
   */
  @NonNull
  public static CacDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout params, and attaching is then done by
   * hand when asked. Calling with attachToParent true and a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static CacDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.cac_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that holds every id below. Ids are checked in the listed
   * order, so when several are missing only the first of them is reported.
   */
  @NonNull
  public static CacDebugMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cac_debug_cac_inhibited_status;
      TextView cacDebugCacInhibitedStatus = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCacInhibitedStatus == null) {
        break missingId;
      }

      id = R.id.cac_debug_cac_service_request;
      TextView cacDebugCacServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCacServiceRequest == null) {
        break missingId;
      }

      id = R.id.cac_debug_cac_service_request_error;
      TextView cacDebugCacServiceRequestError = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCacServiceRequestError == null) {
        break missingId;
      }

      id = R.id.cac_debug_cac_service_request_state;
      TextView cacDebugCacServiceRequestState = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCacServiceRequestState == null) {
        break missingId;
      }

      id = R.id.cac_debug_cac_service_request_state_waiting;
      TextView cacDebugCacServiceRequestStateWaiting = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCacServiceRequestStateWaiting == null) {
        break missingId;
      }

      id = R.id.cac_debug_current_cac_air_quality;
      TextView cacDebugCurrentCacAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCurrentCacAirQuality == null) {
        break missingId;
      }

      id = R.id.cac_debug_current_cac_status;
      TextView cacDebugCurrentCacStatus = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugCurrentCacStatus == null) {
        break missingId;
      }

      id = R.id.cac_debug_set_cac_active;
      Button cacDebugSetCacActive = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugSetCacActive == null) {
        break missingId;
      }

      id = R.id.cac_debug_set_cac_inactive;
      Button cacDebugSetCacInactive = ViewBindings.findChildViewById(rootView, id);
      if (cacDebugSetCacInactive == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CacDebugView; a root of another type fails here
      // with ClassCastException after every lookup has succeeded.
      return new CacDebugMenuBinding((CacDebugView) rootView, cacDebugCacInhibitedStatus,
          cacDebugCacServiceRequest, cacDebugCacServiceRequestError, cacDebugCacServiceRequestState,
          cacDebugCacServiceRequestStateWaiting, cacDebugCurrentCacAirQuality,
          cacDebugCurrentCacStatus, cacDebugSetCacActive, cacDebugSetCacInactive);
    }
    // getResourceName gives the "package:type/entry" form. For example, a missing last button is
    // reported as "com.prireto.jaguar:id/cac_debug_set_cac_active".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
