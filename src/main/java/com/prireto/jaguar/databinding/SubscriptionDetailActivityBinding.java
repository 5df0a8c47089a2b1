/*
 * Binds the subscription detail screen to typed fields: a CoordinatorLayout root, a nested toolbar
 * binding, a barrier, two plain views, the renew button and its FrameLayout container, a scroll
 * container, an icon and three text views. inflate creates the view tree and forwards its root to
 * bind. bind resolves eleven children in a fixed order and passes them to the private constructor,
 * whose parameter order must match the argument list in bind. All fields are final and set once,
 * so a binding stays tied to the tree it was built from, and a new tree needs a new bind call.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

@SuppressWarnings("ALL")
public final class SubscriptionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a ToolbarViewBinding rather than a view, so callers reach the toolbar's children through
   * this nested binding. It is built in bind from the view found under
   * R.id.subscription_detail_toolbar.
   */
  @NonNull
  public final ToolbarViewBinding subscriptionDetailToolbar;

  @NonNull
  public final Barrier subscriptionDetailsBarrier;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup, and callers get
   * only View members unless they cast.
   */
  @NonNull
  public final View subscriptionDetailsBtnAnimatedPanel;

  @NonNull
  public final Button subscriptionDetailsButtonRenew;

  @NonNull
  public final ImageView subscriptionDetailsImageViewSubscriptionPackageIcon;

  @NonNull
  public final FrameLayout subscriptionDetailsRenewButtonContainer;

  @NonNull
  public final NestedScrollView subscriptionDetailsScrollViewContainer;

  @NonNull
  public final TextView subscriptionDetailsTvDescription;

  @NonNull
  public final TextView subscriptionDetailsTvExpiryDate;

  @NonNull
  public final TextView subscriptionDetailsTvTitle;

  @NonNull
  public final View subscriptionDetailsViewStatusBackground;

  private SubscriptionDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarViewBinding subscriptionDetailToolbar,
      @NonNull Barrier subscriptionDetailsBarrier,
      @NonNull View subscriptionDetailsBtnAnimatedPanel,
      @NonNull Button subscriptionDetailsButtonRenew,
      @NonNull ImageView subscriptionDetailsImageViewSubscriptionPackageIcon,
      @NonNull FrameLayout subscriptionDetailsRenewButtonContainer,
      @NonNull NestedScrollView subscriptionDetailsScrollViewContainer,
      @NonNull TextView subscriptionDetailsTvDescription,
      @NonNull TextView subscriptionDetailsTvExpiryDate,
      @NonNull TextView subscriptionDetailsTvTitle,
      @NonNull View subscriptionDetailsViewStatusBackground) {
    this.rootView = rootView;
    this.subscriptionDetailToolbar = subscriptionDetailToolbar;
    this.subscriptionDetailsBarrier = subscriptionDetailsBarrier;
    this.subscriptionDetailsBtnAnimatedPanel = subscriptionDetailsBtnAnimatedPanel;
    this.subscriptionDetailsButtonRenew = subscriptionDetailsButtonRenew;
    this.subscriptionDetailsImageViewSubscriptionPackageIcon = subscriptionDetailsImageViewSubscriptionPackageIcon;
    this.subscriptionDetailsRenewButtonContainer = subscriptionDetailsRenewButtonContainer;
    this.subscriptionDetailsScrollViewContainer = subscriptionDetailsScrollViewContainer;
    this.subscriptionDetailsTvDescription = subscriptionDetailsTvDescription;
    this.subscriptionDetailsTvExpiryDate = subscriptionDetailsTvExpiryDate;
    this.subscriptionDetailsTvTitle = subscriptionDetailsTvTitle;
    this.subscriptionDetailsViewStatusBackground = subscriptionDetailsViewStatusBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that parent gives only layout params. A true
    // attachToParent then calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.subscription_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The eleven checks run top to bottom, and the first null breaks out with id still holding
    // that id. For example, with the toolbar and barrier present but the animated panel absent,
    // the remaining eight views are never searched and the message names
    // subscriptionDetails_btnAnimatedPanel.
    missingId: {
      id = R.id.subscription_detail_toolbar;
      // Looked up as plain View because it is wrapped on the next step. The null check comes
      // first, so ToolbarViewBinding.bind is called only with a view that was found.
      View subscriptionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_subscriptionDetailToolbar = ToolbarViewBinding.bind(subscriptionDetailToolbar);

      id = R.id.subscriptionDetails_barrier;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      Barrier subscriptionDetailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsBarrier == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_btnAnimatedPanel;
      View subscriptionDetailsBtnAnimatedPanel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsBtnAnimatedPanel == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_button_renew;
      Button subscriptionDetailsButtonRenew = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsButtonRenew == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_imageView_subscriptionPackageIcon;
      ImageView subscriptionDetailsImageViewSubscriptionPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsImageViewSubscriptionPackageIcon == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_renewButtonContainer;
      FrameLayout subscriptionDetailsRenewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsRenewButtonContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_scrollView_container;
      NestedScrollView subscriptionDetailsScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_tv_description;
      TextView subscriptionDetailsTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsTvDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_tv_expiryDate;
      TextView subscriptionDetailsTvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsTvExpiryDate == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_tv_title;
      TextView subscriptionDetailsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsTvTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails_view_statusBackground;
      View subscriptionDetailsViewStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailsViewStatusBackground == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eleven children were found. A root of
      // another class therefore throws ClassCastException at this point, not earlier.
      return new SubscriptionDetailActivityBinding((CoordinatorLayout) rootView,
          binding_subscriptionDetailToolbar, subscriptionDetailsBarrier,
          subscriptionDetailsBtnAnimatedPanel, subscriptionDetailsButtonRenew,
          subscriptionDetailsImageViewSubscriptionPackageIcon,
          subscriptionDetailsRenewButtonContainer, subscriptionDetailsScrollViewContainer,
          subscriptionDetailsTvDescription, subscriptionDetailsTvExpiryDate,
          subscriptionDetailsTvTitle, subscriptionDetailsViewStatusBackground);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The local
    // String can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
