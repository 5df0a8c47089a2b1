/*
 * Gives typed access to the views of the security_status layout. inflate builds the layout and
 * passes its root to bind. bind finds each required child by id and wraps the three included
 * sub-layouts in PinBinding, SecuritySettingsViewBinding and ToolbarViewBinding. It creates an
 * instance only when every view is present. All fields are final and set once, so one instance
 * stays tied to one inflated view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class SecurityStatusBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which is what the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout securityConstraintLayout;

  @NonNull
  public final ConstraintLayout securityEmptyView;

  @NonNull
  public final NestedScrollView securityNestedScrollView;

  /**
   * An included sub-layout held as its own binding; bind builds it from the child view under
   * security_pinView, so the pin view's inner views are resolved by PinBinding.
   */
  @NonNull
  public final PinBinding securityPinView;

  @NonNull
  public final SecuritySettingsViewBinding securitySetting;

  @NonNull
  public final RecyclerView securityStatusRecyclerView;

  @NonNull
  public final ToolbarViewBinding securityToolbar;

  @NonNull
  public final TextView vehicleHealthDescription;

  @NonNull
  public final ImageView vehicleHealthImage;

  @NonNull
  public final TextView vehicleHealthTitle;

  /**
   * Private so bind is the only way to create an instance, and bind passes a found, non-null view
   * for every argument.
   */
  private SecurityStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout securityConstraintLayout, @NonNull ConstraintLayout securityEmptyView,
      @NonNull NestedScrollView securityNestedScrollView, @NonNull PinBinding securityPinView,
      @NonNull SecuritySettingsViewBinding securitySetting,
      @NonNull RecyclerView securityStatusRecyclerView, @NonNull ToolbarViewBinding securityToolbar,
      @NonNull TextView vehicleHealthDescription, @NonNull ImageView vehicleHealthImage,
      @NonNull TextView vehicleHealthTitle) {
    this.rootView = rootView;
    this.securityConstraintLayout = securityConstraintLayout;
    this.securityEmptyView = securityEmptyView;
    this.securityNestedScrollView = securityNestedScrollView;
    this.securityPinView = securityPinView;
    this.securitySetting = securitySetting;
    this.securityStatusRecyclerView = securityStatusRecyclerView;
    this.securityToolbar = securityToolbar;
    this.vehicleHealthDescription = vehicleHealthDescription;
    this.vehicleHealthImage = vehicleHealthImage;
    this.vehicleHealthTitle = vehicleHealthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and a given parent only supplies layout params. Attaching is then done by hand,
    // which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.security_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that was not found.
    int id;
    // Every failed check breaks out to the exception below; only a run where all ten lookups
    // succeed reaches the return. Views are checked in this order, so only the first missing one
    // is reported.
    missingId: {
      id = R.id.security_constraintLayout;
      LinearLayout securityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.security_emptyView;
      ConstraintLayout securityEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (securityEmptyView == null) {
        break missingId;
      }

      id = R.id.security_nestedScrollView;
      NestedScrollView securityNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (securityNestedScrollView == null) {
        break missingId;
      }

      id = R.id.security_pinView;
      // Fetched as a plain View and handed to PinBinding.bind; anything that call throws leaves
      // this method before the remaining ids are checked.
      View securityPinView = ViewBindings.findChildViewById(rootView, id);
      if (securityPinView == null) {
        break missingId;
      }
      PinBinding binding_securityPinView = PinBinding.bind(securityPinView);

      id = R.id.security_setting;
      View securitySetting = ViewBindings.findChildViewById(rootView, id);
      if (securitySetting == null) {
        break missingId;
      }
      SecuritySettingsViewBinding binding_securitySetting = SecuritySettingsViewBinding.bind(securitySetting);

      id = R.id.security_status_recyclerView;
      RecyclerView securityStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (securityStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.security_toolbar;
      View securityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (securityToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_securityToolbar = ToolbarViewBinding.bind(securityToolbar);

      id = R.id.vehicleHealth_description;
      TextView vehicleHealthDescription = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHealthDescription == null) {
        break missingId;
      }

      id = R.id.vehicleHealth_image;
      ImageView vehicleHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHealthImage == null) {
        break missingId;
      }

      id = R.id.vehicleHealth_title;
      TextView vehicleHealthTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleHealthTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead.
      return new SecurityStatusBinding((ConstraintLayout) rootView, securityConstraintLayout,
          securityEmptyView, securityNestedScrollView, binding_securityPinView,
          binding_securitySetting, securityStatusRecyclerView, binding_securityToolbar,
          vehicleHealthDescription, vehicleHealthImage, vehicleHealthTitle);
    }
    // Example: if security_emptyView is absent, id still equals R.id.security_emptyView at the
    // break, so getResourceName gives its full resource name and the message ends in
    // id/security_emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
