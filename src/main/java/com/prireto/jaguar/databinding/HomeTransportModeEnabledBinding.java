/*
 * Gives typed access to the home_transport_mode_enabled layout: a close ImageButton, an icon and
 * two text views inside a ConstraintLayout root. The two inflate overloads build the view
 * hierarchy and pass it to bind, which is also the entry point for an existing view. Bind checks
 * all four ids before calling the private constructor, so a returned binding never holds a null
 * field.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class HomeTransportModeEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageButton, so the view with this id must be that type or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnCloseTransportMode;

  @NonNull
  public final ImageView imgIconTransportMode;

  @NonNull
  public final TextView txtTransportModeSubtitle;

  @NonNull
  public final TextView txtTransportModeTitle;

  private HomeTransportModeEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCloseTransportMode, @NonNull ImageView imgIconTransportMode,
      @NonNull TextView txtTransportModeSubtitle, @NonNull TextView txtTransportModeTitle) {
    this.rootView = rootView;
    this.btnCloseTransportMode = btnCloseTransportMode;
    this.imgIconTransportMode = imgIconTransportMode;
    this.txtTransportModeSubtitle = txtTransportModeSubtitle;
    this.txtTransportModeTitle = txtTransportModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * from a container.
   */
  @NonNull
  public static HomeTransportModeEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTransportModeEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_transport_mode_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_close_transport_mode first, then the icon, subtitle and title. The first id that
   * yields null ends the block, and its resource name goes into the NullPointerException message.
   * The cast needs a ConstraintLayout root.
   */
  @NonNull
  public static HomeTransportModeEnabledBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_close_transport_mode;
      ImageButton btnCloseTransportMode = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTransportMode == null) {
        break missingId;
      }

      id = R.id.img_icon_transport_mode;
      ImageView imgIconTransportMode = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTransportMode == null) {
        break missingId;
      }

      id = R.id.txt_transport_mode_subtitle;
      TextView txtTransportModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportModeSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_transport_mode_title;
      TextView txtTransportModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportModeTitle == null) {
        break missingId;
      }

      return new HomeTransportModeEnabledBinding((ConstraintLayout) rootView,
          btnCloseTransportMode, imgIconTransportMode, txtTransportModeSubtitle,
          txtTransportModeTitle);
    }
    // getResourceName throws its own exception if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
