/*
 * Binds the remote_warnings layout, whose root is the custom RemoteWarningsView, to typed fields
 * for its child views. One child is itself wrapped in a ProgressBinding. bind searches the six IDs
 * in order beneath the root and returns a binding only when every one is found. The first absent
 * ID stops the search and is reported in a NullPointerException. inflate builds the view tree and
 * ends in bind, so both paths share the same checks.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.remotefunction.warnings.RemoteWarningsView;

public final class RemoteWarningsBinding implements ViewBinding {
  @NonNull
  private final RemoteWarningsView rootView;

  @NonNull
  public final ImageView arabicRemoteWarningImage;

  @NonNull
  public final View remoteWarningBtnAnimatedPanel;

  @NonNull
  public final Button remoteWarningButtonAccept;

  @NonNull
  public final RecyclerView remoteWarningRecyclerView;

  @NonNull
  public final ScrollView remoteWarningScrollView;

  /**
   * Holds a nested binding rather than a raw view, so the progress group's own children are
   * reached through it.
   */
  @NonNull
  public final ProgressBinding remoteWarningViewGroupProgress;

  private RemoteWarningsBinding(@NonNull RemoteWarningsView rootView,
      @NonNull ImageView arabicRemoteWarningImage, @NonNull View remoteWarningBtnAnimatedPanel,
      @NonNull Button remoteWarningButtonAccept, @NonNull RecyclerView remoteWarningRecyclerView,
      @NonNull ScrollView remoteWarningScrollView,
      @NonNull ProgressBinding remoteWarningViewGroupProgress) {
    this.rootView = rootView;
    this.arabicRemoteWarningImage = arabicRemoteWarningImage;
    this.remoteWarningBtnAnimatedPanel = remoteWarningBtnAnimatedPanel;
    this.remoteWarningButtonAccept = remoteWarningButtonAccept;
    this.remoteWarningRecyclerView = remoteWarningRecyclerView;
    this.remoteWarningScrollView = remoteWarningScrollView;
    this.remoteWarningViewGroupProgress = remoteWarningViewGroupProgress;
  }

  @Override
  @NonNull
  public RemoteWarningsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteWarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteWarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves attachment to the caller. parent must
    // be non-null when attachToParent is true, and the root must be a RemoteWarningsView or the
    // cast in bind fails.
    View root = inflater.inflate(R.layout.remote_warnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteWarningsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.arabic_remote_warning_image;
      ImageView arabicRemoteWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (arabicRemoteWarningImage == null) {
        break missingId;
      }

      id = R.id.remoteWarning_btnAnimatedPanel;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View remoteWarningBtnAnimatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningBtnAnimatedPanel == null) {
        break missingId;
      }

      id = R.id.remoteWarning_button_accept;
      Button remoteWarningButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningButtonAccept == null) {
        break missingId;
      }

      id = R.id.remoteWarning_recyclerView;
      RecyclerView remoteWarningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningRecyclerView == null) {
        break missingId;
      }

      id = R.id.remoteWarning_scrollView;
      ScrollView remoteWarningScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningScrollView == null) {
        break missingId;
      }

      id = R.id.remoteWarning_viewGroup_progress;
      View remoteWarningViewGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (remoteWarningViewGroupProgress == null) {
        break missingId;
      }
      // Runs only after the progress view was found. The view goes to ProgressBinding.bind, and
      // the constructor stores the returned binding, not the view.
      ProgressBinding binding_remoteWarningViewGroupProgress = ProgressBinding.bind(remoteWarningViewGroupProgress);

      // Reached only when all six lookups succeed. The root cast to RemoteWarningsView throws
      // ClassCastException for any other root type.
      return new RemoteWarningsBinding((RemoteWarningsView) rootView, arabicRemoteWarningImage,
          remoteWarningBtnAnimatedPanel, remoteWarningButtonAccept, remoteWarningRecyclerView,
          remoteWarningScrollView, binding_remoteWarningViewGroupProgress);
    }
    // id still names the lookup that failed. For example, a missing scroll view yields a message
    // ending in the package:id/remoteWarning_scrollView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
