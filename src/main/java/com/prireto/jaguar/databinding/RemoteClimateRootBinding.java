/*
 * Binds the remote_climate_root layout, whose root is a PhevClimateView, to typed fields. Both
 * inflate overloads end in bind, which looks up each required child once, wraps the included
 * climate panel in its own binding and returns an immutable holder. If a required child is
 * missing, bind throws rather than return a partial binding.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.climate.PhevClimateView;

public final class RemoteClimateRootBinding implements ViewBinding {
  @NonNull
  private final PhevClimateView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final PhevClimateView remoteClimateLayout;

  @NonNull
  public final FrameLayout remoteClimateRootContentView;

  @NonNull
  public final SelectClimatePanelBinding remoteClimateRootSelectClimatePanel;

  private RemoteClimateRootBinding(@NonNull PhevClimateView rootView,
      @NonNull PhevClimateView remoteClimateLayout,
      @NonNull FrameLayout remoteClimateRootContentView,
      @NonNull SelectClimatePanelBinding remoteClimateRootSelectClimatePanel) {
    this.rootView = rootView;
    this.remoteClimateLayout = remoteClimateLayout;
    this.remoteClimateRootContentView = remoteClimateRootContentView;
    this.remoteClimateRootSelectClimatePanel = remoteClimateRootSelectClimatePanel;
  }

  @Override
  @NonNull
  public PhevClimateView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteClimateRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteClimateRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remote_climate_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteClimateRootBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break reports the first missing view; e.g. with
    // the content view present and the panel absent, it ends as
    // remoteClimateRoot_selectClimatePanel.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a PhevClimateView.
      PhevClimateView remoteClimateLayout = (PhevClimateView) rootView;

      id = R.id.remoteClimateRoot_contentView;
      FrameLayout remoteClimateRootContentView = ViewBindings.findChildViewById(rootView, id);
      if (remoteClimateRootContentView == null) {
        break missingId;
      }

      id = R.id.remoteClimateRoot_selectClimatePanel;
      View remoteClimateRootSelectClimatePanel = ViewBindings.findChildViewById(rootView, id);
      if (remoteClimateRootSelectClimatePanel == null) {
        break missingId;
      }
      // Binds the panel's own subtree; anything it throws propagates unchanged.
      SelectClimatePanelBinding binding_remoteClimateRootSelectClimatePanel = SelectClimatePanelBinding.bind(remoteClimateRootSelectClimatePanel);

      return new RemoteClimateRootBinding((PhevClimateView) rootView, remoteClimateLayout,
          remoteClimateRootContentView, binding_remoteClimateRootSelectClimatePanel);
    }
    // Reached only via break; resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
