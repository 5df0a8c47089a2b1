/*
 * Binds the subscriptions list screen: a LinearLayout root holding a RecyclerView and a toolbar
 * exposed as a nested ToolbarViewBinding. inflate creates the view tree and passes its root to
 * bind. bind finds the RecyclerView first, then the toolbar, and builds the instance through the
 * private constructor.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

@SuppressWarnings("ALL")
public final class SubscriptionsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSubscriptions;

  /**
   * The toolbar's children are reached through this nested binding, which is built from the view
   * under R.id.subscription_toolbar.
   */
  @NonNull
  public final ToolbarViewBinding subscriptionToolbar;

  private SubscriptionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSubscriptions, @NonNull ToolbarViewBinding subscriptionToolbar) {
    this.rootView = rootView;
    this.rcSubscriptions = rcSubscriptions;
    this.subscriptionToolbar = subscriptionToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscriptions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both views are missing the message names
    // rc_subscriptions.
    missingId: {
      id = R.id.rc_subscriptions;
      RecyclerView rcSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rcSubscriptions == null) {
        break missingId;
      }

      id = R.id.subscription_toolbar;
      View subscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so ToolbarViewBinding.bind never receives
      // a missing toolbar.
      ToolbarViewBinding binding_subscriptionToolbar = ToolbarViewBinding.bind(subscriptionToolbar);

      // The LinearLayout cast runs only after both children were found. A root of another class
      // throws ClassCastException here.
      return new SubscriptionsActivityBinding((LinearLayout) rootView, rcSubscriptions,
          binding_subscriptionToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
