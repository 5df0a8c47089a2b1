/*
 * Binds the home_service_mode_enabled layout, a ConstraintLayout holding one icon and a title and
 * subtitle text view, to final fields. Both inflate methods end in bind, which resolves the three
 * children by id and builds the binding only when none is missing. The constructor is private, so
 * that path is the only way to get an instance.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class HomeServiceModeEnabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconServiceMode;

  @NonNull
  public final TextView txtServiceModeSubtitle;

  @NonNull
  public final TextView txtServiceModeTitle;

  private HomeServiceModeEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconServiceMode, @NonNull TextView txtServiceModeSubtitle,
      @NonNull TextView txtServiceModeTitle) {
    this.rootView = rootView;
    this.imgIconServiceMode = imgIconServiceMode;
    this.txtServiceModeSubtitle = txtServiceModeSubtitle;
    this.txtServiceModeTitle = txtServiceModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceModeEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for its layout parameters. Attaching is done separately with
   * addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static HomeServiceModeEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_service_mode_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is icon, subtitle, title, and the first null one decides the error: a view
   * missing both text views reports txt_service_mode_subtitle. Passing a root that is not a
   * ConstraintLayout fails at the cast instead.
   */
  @NonNull
  public static HomeServiceModeEnabledBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.img_icon_serviceMode;
      ImageView imgIconServiceMode = ViewBindings.findChildViewById(rootView, id);
      if (imgIconServiceMode == null) {
        break missingId;
      }

      id = R.id.txt_service_mode_subtitle;
      TextView txtServiceModeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceModeSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_service_mode_title;
      TextView txtServiceModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceModeTitle == null) {
        break missingId;
      }

      return new HomeServiceModeEnabledBinding((ConstraintLayout) rootView, imgIconServiceMode,
          txtServiceModeSubtitle, txtServiceModeTitle);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
