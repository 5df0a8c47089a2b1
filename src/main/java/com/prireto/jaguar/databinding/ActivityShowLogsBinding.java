/*
 * Binds the views of the activity_show_logs layout: a text view and a toolbar, the latter wrapped
 * in its own ToolbarViewBinding. Both inflate overloads end in bind, which checks the two ids in
 * order and throws naming the first one missing.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class ActivityShowLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logsView;

  @NonNull
  public final ToolbarViewBinding toolbarView;

  private ActivityShowLogsBinding(@NonNull LinearLayout rootView, @NonNull TextView logsView,
      @NonNull ToolbarViewBinding toolbarView) {
    // Set once here; bind is the only caller, so both fields are non-null for any instance.
    this.rootView = rootView;
    this.logsView = logsView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_logs, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLogsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names logs_view.
      id = R.id.logs_view;
      TextView logsView = ViewBindings.findChildViewById(rootView, id);
      if (logsView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Bound only after the toolbar view is known to exist; errors from the nested bind propagate
      // unchanged.
      ToolbarViewBinding binding_toolbarView = ToolbarViewBinding.bind(toolbarView);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShowLogsBinding((LinearLayout) rootView, logsView, binding_toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
