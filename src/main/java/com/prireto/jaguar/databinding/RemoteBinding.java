/*
 * Binds the main remote screen laid out in remote. inflate loads the layout and passes its root to
 * bind, which finds eight required children by id in a fixed order and returns them as one object.
 * Five of them are included layouts, stored as their own bindings built by calling each one's
 * bind. The tab layout, tab container and view pager are kept as plain views. The root must be a
 * RemoteView. The first child that cannot be found stops bind with a NullPointerException naming
 * that id, so any returned binding has every field non-null.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.RemoteTabLayout;
import com.prireto.jaguar.feature.main.remotefunction.RemoteView;

public final class RemoteBinding implements ViewBinding {
  @NonNull
  private final RemoteView rootView;

  @NonNull
  public final AlertBinding remoteAlertView;

  @NonNull
  public final PinBinding remotePinView;

  @NonNull
  public final RemoteProactiveCommunicationBinding remoteProactiveCommunicationView;

  @NonNull
  public final ProgressBinding remoteProgressView;

  @NonNull
  public final RemoteTabLayout remoteTabLayout;

  @NonNull
  public final LinearLayout remoteTabsContainer;

  @NonNull
  public final ViewPager2 remoteViewPager;

  @NonNull
  public final RemoteWarningsBinding remoteWarningsView;

  private RemoteBinding(@NonNull RemoteView rootView, @NonNull AlertBinding remoteAlertView,
      @NonNull PinBinding remotePinView,
      @NonNull RemoteProactiveCommunicationBinding remoteProactiveCommunicationView,
      @NonNull ProgressBinding remoteProgressView, @NonNull RemoteTabLayout remoteTabLayout,
      @NonNull LinearLayout remoteTabsContainer, @NonNull ViewPager2 remoteViewPager,
      @NonNull RemoteWarningsBinding remoteWarningsView) {
    this.rootView = rootView;
    this.remoteAlertView = remoteAlertView;
    this.remotePinView = remotePinView;
    this.remoteProactiveCommunicationView = remoteProactiveCommunicationView;
    this.remoteProgressView = remoteProgressView;
    this.remoteTabLayout = remoteTabLayout;
    this.remoteTabsContainer = remoteTabsContainer;
    this.remoteViewPager = remoteViewPager;
    this.remoteWarningsView = remoteWarningsView;
  }

  @Override
  @NonNull
  public RemoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.remote_alertView;
      View remoteAlertView = ViewBindings.findChildViewById(rootView, id);
      if (remoteAlertView == null) {
        break missingId;
      }
      // Each nested bind performs its own required lookups, so an error from inside the alert
      // layout can surface before the pin, progress or later children are checked.
      AlertBinding binding_remoteAlertView = AlertBinding.bind(remoteAlertView);

      id = R.id.remote_pinView;
      View remotePinView = ViewBindings.findChildViewById(rootView, id);
      if (remotePinView == null) {
        break missingId;
      }
      PinBinding binding_remotePinView = PinBinding.bind(remotePinView);

      id = R.id.remote_proactiveCommunicationView;
      View remoteProactiveCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (remoteProactiveCommunicationView == null) {
        break missingId;
      }
      RemoteProactiveCommunicationBinding binding_remoteProactiveCommunicationView = RemoteProactiveCommunicationBinding.bind(remoteProactiveCommunicationView);

      id = R.id.remote_progressView;
      View remoteProgressView = ViewBindings.findChildViewById(rootView, id);
      if (remoteProgressView == null) {
        break missingId;
      }
      ProgressBinding binding_remoteProgressView = ProgressBinding.bind(remoteProgressView);

      id = R.id.remote_tabLayout;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which is what each null check relies on.
      RemoteTabLayout remoteTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteTabLayout == null) {
        break missingId;
      }

      id = R.id.remote_tabsContainer;
      LinearLayout remoteTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteTabsContainer == null) {
        break missingId;
      }

      id = R.id.remote_viewPager;
      ViewPager2 remoteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewPager == null) {
        break missingId;
      }

      id = R.id.remote_warningsView;
      View remoteWarningsView = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningsView == null) {
        break missingId;
      }
      RemoteWarningsBinding binding_remoteWarningsView = RemoteWarningsBinding.bind(remoteWarningsView);

      // The cast throws ClassCastException if the layout's root is not a RemoteView; it runs only
      // after all eight lookups have succeeded.
      return new RemoteBinding((RemoteView) rootView, binding_remoteAlertView, binding_remotePinView,
          binding_remoteProactiveCommunicationView, binding_remoteProgressView, remoteTabLayout,
          remoteTabsContainer, remoteViewPager, binding_remoteWarningsView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // ending in id/remote_pinView when the pin view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
