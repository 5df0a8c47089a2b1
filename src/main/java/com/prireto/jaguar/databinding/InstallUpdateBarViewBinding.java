/*
 * Binds the install_update_bar_view layout, a RelativeLayout with an action text view and a title
 * text view. The inflate methods produce the view and hand it to bind, which finds both children
 * by id and only then builds the binding, so neither field is ever null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class InstallUpdateBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appInstallAction;

  @NonNull
  public final TextView appInstallTitle;

  private InstallUpdateBarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appInstallAction, @NonNull TextView appInstallTitle) {
    this.rootView = rootView;
    this.appInstallAction = appInstallAction;
    this.appInstallTitle = appInstallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallUpdateBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding's root is the same view that may have been added to parent. With
   * attachToParent true, parent must not be null.
   */
  @NonNull
  public static InstallUpdateBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.install_update_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Action is checked before title, so a view missing both reports app_install_action. The root is
   * cast to RelativeLayout, so any other root type fails with ClassCastException before the
   * constructor runs.
   */
  @NonNull
  public static InstallUpdateBarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.app_install_action;
      TextView appInstallAction = ViewBindings.findChildViewById(rootView, id);
      if (appInstallAction == null) {
        break missingId;
      }

      id = R.id.app_install_title;
      TextView appInstallTitle = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTitle == null) {
        break missingId;
      }

      return new InstallUpdateBarViewBinding((RelativeLayout) rootView, appInstallAction,
          appInstallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
