/*
 * Binds the waua_toggle_view layout's root and seven required children into typed final fields,
 * including a JlrSwitchCompat switch and a ProgressBar. The inflate overloads inflate the layout
 * unattached, optionally add the root to parent, and delegate to bind. bind resolves the children
 * one by one in a fixed order. It stops at the first missing id and throws with that id's resource
 * name; otherwise it casts the root to WauaToggleView and builds the binding. Callers reach the
 * children only through these fields and the root through getRoot.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.waua.WauaToggleView;
import com.prireto.jaguar.widget.JlrSwitchCompat;

public final class WauaToggleViewBinding implements ViewBinding {
  @NonNull
  private final WauaToggleView rootView;

  @NonNull
  public final ImageView wauaImageViewIcon;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View wauaInformationRegion;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View wauaSeparator;

  @NonNull
  public final JlrSwitchCompat wauaSwitch;

  @NonNull
  public final TextView wauaTextViewSubtitle;

  @NonNull
  public final TextView wauaTextViewTitle;

  @NonNull
  public final ProgressBar wauaToggleProgressBar;

  private WauaToggleViewBinding(@NonNull WauaToggleView rootView,
      @NonNull ImageView wauaImageViewIcon, @NonNull View wauaInformationRegion,
      @NonNull View wauaSeparator, @NonNull JlrSwitchCompat wauaSwitch,
      @NonNull TextView wauaTextViewSubtitle, @NonNull TextView wauaTextViewTitle,
      @NonNull ProgressBar wauaToggleProgressBar) {
    this.rootView = rootView;
    this.wauaImageViewIcon = wauaImageViewIcon;
    this.wauaInformationRegion = wauaInformationRegion;
    this.wauaSeparator = wauaSeparator;
    this.wauaSwitch = wauaSwitch;
    this.wauaTextViewSubtitle = wauaTextViewSubtitle;
    this.wauaTextViewTitle = wauaTextViewTitle;
    this.wauaToggleProgressBar = wauaToggleProgressBar;
  }

  @Override
  @NonNull
  public WauaToggleView getRoot() {
    return rootView;
  }

  @NonNull
  public static WauaToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WauaToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, is what bind receives,
    // while parent can still supply layout params.
    View root = inflater.inflate(R.layout.waua_toggle_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WauaToggleViewBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.waua_imageView_icon;
      ImageView wauaImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (wauaImageViewIcon == null) {
        break missingId;
      }

      id = R.id.waua_informationRegion;
      View wauaInformationRegion = ViewBindings.findChildViewById(rootView, id);
      if (wauaInformationRegion == null) {
        break missingId;
      }

      id = R.id.waua_separator;
      View wauaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wauaSeparator == null) {
        break missingId;
      }

      id = R.id.waua_switch;
      // The generic return type is inferred from this variable. A view of another class under
      // waua_switch therefore throws ClassCastException on assignment instead of reaching the null
      // check.
      JlrSwitchCompat wauaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wauaSwitch == null) {
        break missingId;
      }

      id = R.id.waua_textView_subtitle;
      TextView wauaTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wauaTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.waua_textView_title;
      TextView wauaTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (wauaTextViewTitle == null) {
        break missingId;
      }

      id = R.id.waua_toggle_progressBar;
      ProgressBar wauaToggleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wauaToggleProgressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView came from another layout.
      return new WauaToggleViewBinding((WauaToggleView) rootView, wauaImageViewIcon,
          wauaInformationRegion, wauaSeparator, wauaSwitch, wauaTextViewSubtitle, wauaTextViewTitle,
          wauaToggleProgressBar);
    }
    // id holds the lookup that failed. For example, if only waua_toggle_progressBar is missing,
    // the six earlier lookups succeed and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
