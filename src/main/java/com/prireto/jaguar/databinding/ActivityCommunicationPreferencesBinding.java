/*
 * Wraps the communication preferences screen's view tree and gives typed access to its parts under
 * a FrameLayout root: two CommunicationPreferencesView children, plus nested bindings for the
 * progress, success and toolbar sub-layouts. Both inflate overloads end in bind, which can also be
 * called on a view tree that already exists. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. A binding
 * it returns therefore has every field set. All fields are final and are set once in the private
 * constructor.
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
import com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesView;

public final class ActivityCommunicationPreferencesBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and commPrefParent points at the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommunicationPreferencesView activityCommunicationMarketingView;

  @NonNull
  public final ViewProgressBinding activityCommunicationProgressView;

  @NonNull
  public final CommunicationPreferencesSuccessBinding activityCommunicationSuccessView;

  @NonNull
  public final CommunicationPreferencesView activityCommunicationVhsView;

  @NonNull
  public final FrameLayout commPrefParent;

  @NonNull
  public final ToolbarViewBinding communicationPrefToolbar;

  private ActivityCommunicationPreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull CommunicationPreferencesView activityCommunicationMarketingView,
      @NonNull ViewProgressBinding activityCommunicationProgressView,
      @NonNull CommunicationPreferencesSuccessBinding activityCommunicationSuccessView,
      @NonNull CommunicationPreferencesView activityCommunicationVhsView,
      @NonNull FrameLayout commPrefParent, @NonNull ToolbarViewBinding communicationPrefToolbar) {
    this.rootView = rootView;
    this.activityCommunicationMarketingView = activityCommunicationMarketingView;
    this.activityCommunicationProgressView = activityCommunicationProgressView;
    this.activityCommunicationSuccessView = activityCommunicationSuccessView;
    this.activityCommunicationVhsView = activityCommunicationVhsView;
    this.commPrefParent = commPrefParent;
    this.communicationPrefToolbar = communicationPrefToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached and its layout_
   * attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityCommunicationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A non-null parent only supplies layout params for the
    // root, and attaching, if asked for, is done by addView below. Passing attachToParent as true
    // with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_communication_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_communication_marketingView;
      CommunicationPreferencesView activityCommunicationMarketingView = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunicationMarketingView == null) {
        break missingId;
      }

      id = R.id.activity_communication_progressView;
      View activityCommunicationProgressView = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunicationProgressView == null) {
        break missingId;
      }
      // The progress child is bound through its own binding, so a view missing inside that
      // sub-layout fails there with its own message.
      ViewProgressBinding binding_activityCommunicationProgressView = ViewProgressBinding.bind(activityCommunicationProgressView);

      id = R.id.activity_communication_successView;
      View activityCommunicationSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunicationSuccessView == null) {
        break missingId;
      }
      CommunicationPreferencesSuccessBinding binding_activityCommunicationSuccessView = CommunicationPreferencesSuccessBinding.bind(activityCommunicationSuccessView);

      id = R.id.activity_communication_vhsView;
      CommunicationPreferencesView activityCommunicationVhsView = ViewBindings.findChildViewById(rootView, id);
      if (activityCommunicationVhsView == null) {
        break missingId;
      }

      // There is no lookup here: commPrefParent is the root itself, cast to FrameLayout. A layout
      // whose root is another type fails with a ClassCastException instead of the missing-view
      // error.
      FrameLayout commPrefParent = (FrameLayout) rootView;

      id = R.id.communication_pref_toolbar;
      View communicationPrefToolbar = ViewBindings.findChildViewById(rootView, id);
      if (communicationPrefToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_communicationPrefToolbar = ToolbarViewBinding.bind(communicationPrefToolbar);

      return new ActivityCommunicationPreferencesBinding((FrameLayout) rootView,
          activityCommunicationMarketingView, binding_activityCommunicationProgressView,
          binding_activityCommunicationSuccessView, activityCommunicationVhsView, commPrefParent,
          binding_communicationPrefToolbar);
    }
    // Reached only through a break, with id still holding the id of the first missing child.
    // getResourceName turns that id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
