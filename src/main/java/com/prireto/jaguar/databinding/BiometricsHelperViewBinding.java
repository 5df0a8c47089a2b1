/*
 * Holds typed references to the children of the biometrics_helper_view layout, whose root is the
 * custom BiometricsHelperView. The inflate overloads create the view tree and pass it to bind, and
 * bind checks five child ids in a fixed order. bind either returns a binding with all five views
 * set or throws on the first one it cannot find. Each reference is final, so a binding stays tied
 * to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.pin.BiometricsHelperView;

public final class BiometricsHelperViewBinding implements ViewBinding {
  /**
   * The layout's root element, which must be a BiometricsHelperView for the cast in bind to
   * succeed.
   */
  @NonNull
  private final BiometricsHelperView root;

  @NonNull
  public final Button biometricsHelperButtonApply;

  /**
   * Declared as TextView although it acts as a cancel control, so the layout may use a TextView or
   * any subclass of it for this id.
   */
  @NonNull
  public final TextView biometricsHelperButtonCancel;

  @NonNull
  public final ImageView biometricsHelperIcon;

  @NonNull
  public final TextView biometricsHelperSubtitle;

  @NonNull
  public final TextView biometricsHelperTitle;

  private BiometricsHelperViewBinding(@NonNull BiometricsHelperView root,
      @NonNull Button biometricsHelperButtonApply, @NonNull TextView biometricsHelperButtonCancel,
      @NonNull ImageView biometricsHelperIcon, @NonNull TextView biometricsHelperSubtitle,
      @NonNull TextView biometricsHelperTitle) {
    this.root = root;
    this.biometricsHelperButtonApply = biometricsHelperButtonApply;
    this.biometricsHelperButtonCancel = biometricsHelperButtonCancel;
    this.biometricsHelperIcon = biometricsHelperIcon;
    this.biometricsHelperSubtitle = biometricsHelperSubtitle;
    this.biometricsHelperTitle = biometricsHelperTitle;
  }

  @Override
  @NonNull
  public BiometricsHelperView getRoot() {
    return root;
  }

  @NonNull
  public static BiometricsHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the root get layout params from parent without
   * being attached; addView then attaches it only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static BiometricsHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biometrics_helper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricsHelperViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in this order: apply, cancel, icon, subtitle, title. If both icon and title are
    // absent, icon is the one reported.
    missingId: {
      id = R.id.biometricsHelper_button_apply;
      // Assigning the generic lookup result to Button inserts a cast, so a non-Button view with
      // this id throws ClassCastException.
      Button biometricsHelperButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (biometricsHelperButtonApply == null) {
        break missingId;
      }

      id = R.id.biometricsHelper_button_cancel;
      TextView biometricsHelperButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (biometricsHelperButtonCancel == null) {
        break missingId;
      }

      id = R.id.biometricsHelper_icon;
      ImageView biometricsHelperIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricsHelperIcon == null) {
        break missingId;
      }

      id = R.id.biometricsHelper_subtitle;
      TextView biometricsHelperSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricsHelperSubtitle == null) {
        break missingId;
      }

      id = R.id.biometricsHelper_title;
      TextView biometricsHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (biometricsHelperTitle == null) {
        break missingId;
      }

      // A root that is not a BiometricsHelperView fails here with ClassCastException, and only
      // after all five children were found.
      return new BiometricsHelperViewBinding((BiometricsHelperView) rootView,
          biometricsHelperButtonApply, biometricsHelperButtonCancel, biometricsHelperIcon,
          biometricsHelperSubtitle, biometricsHelperTitle);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // message; an id with no resource name would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
