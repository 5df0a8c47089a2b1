/*
 * Gives typed access to the two text views of the remote progress state layout, whose root must be
 * a FrameLayout. inflate builds the layout, optionally attaches it, and hands the new root to
 * bind. bind finds both children or throws a NullPointerException naming the first missing id. The
 * normal-mode status bar binding also calls bind directly on a child that is already inflated.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class StatusBarRemoteProgressStateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView statusBarTextViewError;

  @NonNull
  public final TextView statusBarTextViewRequesting;

  private StatusBarRemoteProgressStateViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView statusBarTextViewError, @NonNull TextView statusBarTextViewRequesting) {
    this.rootView = rootView;
    this.statusBarTextViewError = statusBarTextViewError;
    this.statusBarTextViewRequesting = statusBarTextViewRequesting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarRemoteProgressStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarRemoteProgressStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view; attaching is done by hand below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.status_bar_remote_progress_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarRemoteProgressStateViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.statusBar_textView_error;
      TextView statusBarTextViewError = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTextViewError == null) {
        break missingId;
      }

      id = R.id.statusBar_textView_requesting;
      TextView statusBarTextViewRequesting = ViewBindings.findChildViewById(rootView, id);
      if (statusBarTextViewRequesting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new StatusBarRemoteProgressStateViewBinding((FrameLayout) rootView,
          statusBarTextViewError, statusBarTextViewRequesting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
