/*
 * Binds the assistance_activity layout, whose root is a LinearLayout, reaching its views by id.
 * bind finds each child and, for the error view, the scroll section and the toolbar, wraps the
 * found view in its own binding (AssistanceErrorBinding, AssistanceBinding, ToolbarViewBinding),
 * so callers reach nested views through those objects. The instance is built only after every
 * lookup and nested bind has succeeded; the first failure throws instead.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class AssistanceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the assistance_error_view subtree, built by AssistanceErrorBinding.bind.
   */
  @NonNull
  public final AssistanceErrorBinding assistanceErrorView;

  @NonNull
  public final FrameLayout assistanceLayout;

  /**
   * A nested AssistanceBinding over the view with id assistance_scroll, not that view itself.
   */
  @NonNull
  public final AssistanceBinding assistanceScroll;

  @NonNull
  public final ToolbarViewBinding assistanceToolbar;

  private AssistanceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AssistanceErrorBinding assistanceErrorView, @NonNull FrameLayout assistanceLayout,
      @NonNull AssistanceBinding assistanceScroll,
      @NonNull ToolbarViewBinding assistanceToolbar) {
    this.rootView = rootView;
    this.assistanceErrorView = assistanceErrorView;
    this.assistanceLayout = assistanceLayout;
    this.assistanceScroll = assistanceScroll;
    this.assistanceToolbar = assistanceToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is left to addView below.
    View root = inflater.inflate(R.layout.assistance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.assistance_error_view;
      View assistanceErrorView = ViewBindings.findChildViewById(rootView, id);
      if (assistanceErrorView == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so a failure inside the error section
      // stops bind before assistance_layout is even checked.
      AssistanceErrorBinding binding_assistanceErrorView = AssistanceErrorBinding.bind(assistanceErrorView);

      id = R.id.assistance_layout;
      FrameLayout assistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (assistanceLayout == null) {
        break missingId;
      }

      id = R.id.assistance_scroll;
      View assistanceScroll = ViewBindings.findChildViewById(rootView, id);
      if (assistanceScroll == null) {
        break missingId;
      }
      // AssistanceBinding.bind casts this view to LinearLayout, so the view with id
      // assistance_scroll must be one.
      AssistanceBinding binding_assistanceScroll = AssistanceBinding.bind(assistanceScroll);

      id = R.id.assistance_toolbar;
      View assistanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assistanceToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_assistanceToolbar = ToolbarViewBinding.bind(assistanceToolbar);

      // Nested sections are stored as their bindings; only assistanceLayout is kept as a raw view.
      return new AssistanceActivityBinding((LinearLayout) rootView, binding_assistanceErrorView,
          assistanceLayout, binding_assistanceScroll, binding_assistanceToolbar);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
