/*
 * Gives typed access to the health layout: a no-issues panel, a RecyclerView of issues and an
 * included toolbar exposed as its own ToolbarViewBinding. inflate builds the tree and passes its
 * root to bind, which resolves the three children in order and throws a NullPointerException
 * naming the first missing ID.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class HealthBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, this root is a FrameLayout, and bind casts the given root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout healthLlNoIssues;

  @NonNull
  public final RecyclerView healthRcIssues;

  /**
   * A nested binding rather than a view: bind wraps the found toolbar view with
   * ToolbarViewBinding.bind.
   */
  @NonNull
  public final ToolbarViewBinding healthToolbar;

  private HealthBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout healthLlNoIssues,
      @NonNull RecyclerView healthRcIssues, @NonNull ToolbarViewBinding healthToolbar) {
    this.rootView = rootView;
    this.healthLlNoIssues = healthLlNoIssues;
    this.healthRcIssues = healthRcIssues;
    this.healthToolbar = healthToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false. A true attachToParent then calls addView on parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.health_ll_no_issues;
      LinearLayout healthLlNoIssues = ViewBindings.findChildViewById(rootView, id);
      if (healthLlNoIssues == null) {
        break missingId;
      }

      id = R.id.health_rc_issues;
      RecyclerView healthRcIssues = ViewBindings.findChildViewById(rootView, id);
      if (healthRcIssues == null) {
        break missingId;
      }

      id = R.id.health_toolbar;
      // Fetched as a plain View and checked for null before it is wrapped in ToolbarViewBinding.
      View healthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (healthToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_healthToolbar = ToolbarViewBinding.bind(healthToolbar);

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new HealthBinding((FrameLayout) rootView, healthLlNoIssues, healthRcIssues,
          binding_healthToolbar);
    }
    // id still holds the ID that failed; for example, a missing RecyclerView gives a message
    // naming R.id.health_rc_issues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
