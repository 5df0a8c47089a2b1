/*
 * Binds the range detail screen: a FrameLayout root with eighteen required descendants. These
 * cover the charge status widget, guidelines, images, an animation view, text views, a schedules
 * bottom sheet and three included layouts that get nested bindings. bind resolves them one by one
 * in a fixed order and stops at the first absent id, throwing a NullPointerException that names
 * it. Only if all are found does it cast the root and build the binding, and the private
 * constructor means instances come only through bind, directly or via inflate.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.schedules.ui.SchedulesContentView;
import com.prireto.jaguar.widget.CarChargeStatusView;

public final class RangeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom widget found by id like any other child; its own internals are not bound here.
   */
  @NonNull
  public final CarChargeStatusView carCharge;

  @NonNull
  public final View darkeningView;

  /**
   * Guidelines are ConstraintLayout helper views; they are looked up and required like visible
   * children, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineCar;

  @NonNull
  public final Guideline guidelineChargingStatus;

  @NonNull
  public final Guideline guidelineStatus;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final ImageView imageViewCarCharge;

  @NonNull
  public final ImageView imageViewIconRange;

  /**
   * Holds a nested binding for an included layout rather than a raw view; the same holds for
   * layoutPhevRange and rangeActivityToolbar.
   */
  @NonNull
  public final StatusDetailBevRangeBinding layoutBevRange;

  @NonNull
  public final FrameLayout layoutCarCharge;

  /**
   * Both range includes are required at once, so the layout must contain the bev and the phev
   * range layouts together even if only one is shown.
   */
  @NonNull
  public final StatusDetailPhevRangeBinding layoutPhevRange;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ToolbarViewBinding rangeActivityToolbar;

  /**
   * Held separately from schedulesContentView; both must exist under the root, and bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final CoordinatorLayout schedulesBottomSheetContainer;

  @NonNull
  public final SchedulesContentView schedulesContentView;

  @NonNull
  public final TextView textViewChargeStatus;

  @NonNull
  public final TextView textViewRange;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have succeeded, and no
   * field can be null.
   */
  private RangeDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CarChargeStatusView carCharge, @NonNull View darkeningView,
      @NonNull Guideline guidelineCar, @NonNull Guideline guidelineChargingStatus,
      @NonNull Guideline guidelineStatus, @NonNull Guideline guidelineTitle,
      @NonNull ImageView imageViewCarCharge, @NonNull ImageView imageViewIconRange,
      @NonNull StatusDetailBevRangeBinding layoutBevRange, @NonNull FrameLayout layoutCarCharge,
      @NonNull StatusDetailPhevRangeBinding layoutPhevRange, @NonNull LottieAnimationView lottieView,
      @NonNull ToolbarViewBinding rangeActivityToolbar,
      @NonNull CoordinatorLayout schedulesBottomSheetContainer,
      @NonNull SchedulesContentView schedulesContentView, @NonNull TextView textViewChargeStatus,
      @NonNull TextView textViewRange, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.carCharge = carCharge;
    this.darkeningView = darkeningView;
    this.guidelineCar = guidelineCar;
    this.guidelineChargingStatus = guidelineChargingStatus;
    this.guidelineStatus = guidelineStatus;
    this.guidelineTitle = guidelineTitle;
    this.imageViewCarCharge = imageViewCarCharge;
    this.imageViewIconRange = imageViewIconRange;
    this.layoutBevRange = layoutBevRange;
    this.layoutCarCharge = layoutCarCharge;
    this.layoutPhevRange = layoutPhevRange;
    this.lottieView = lottieView;
    this.rangeActivityToolbar = rangeActivityToolbar;
    this.schedulesBottomSheetContainer = schedulesBottomSheetContainer;
    this.schedulesContentView = schedulesContentView;
    this.textViewChargeStatus = textViewChargeStatus;
    this.textViewRange = textViewRange;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDetailActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the break it still names the view that failed.
    // For example, if everything through imageView_iconRange is found but layout_bev_range is not,
    // the exception reports layout_bev_range and no later id is looked up.
    int id;
    missingId: {
      id = R.id.carCharge;
      CarChargeStatusView carCharge = ViewBindings.findChildViewById(rootView, id);
      if (carCharge == null) {
        break missingId;
      }

      id = R.id.darkening_view;
      View darkeningView = ViewBindings.findChildViewById(rootView, id);
      if (darkeningView == null) {
        break missingId;
      }

      id = R.id.guideline_car;
      Guideline guidelineCar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCar == null) {
        break missingId;
      }

      id = R.id.guideline_charging_status;
      Guideline guidelineChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (guidelineChargingStatus == null) {
        break missingId;
      }

      id = R.id.guideline_status;
      Guideline guidelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStatus == null) {
        break missingId;
      }

      id = R.id.guideline_title;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.imageView_carCharge;
      ImageView imageViewCarCharge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarCharge == null) {
        break missingId;
      }

      id = R.id.imageView_iconRange;
      ImageView imageViewIconRange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconRange == null) {
        break missingId;
      }

      id = R.id.layout_bev_range;
      // Typed as View because only the nested binding is kept; StatusDetailBevRangeBinding.bind
      // receives this subtree.
      View layoutBevRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutBevRange == null) {
        break missingId;
      }
      // Runs before the remaining lookups here, so any exception it raises arrives before later
      // ids are checked.
      StatusDetailBevRangeBinding binding_layoutBevRange = StatusDetailBevRangeBinding.bind(layoutBevRange);

      id = R.id.layout_carCharge;
      FrameLayout layoutCarCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarCharge == null) {
        break missingId;
      }

      id = R.id.layout_phev_range;
      View layoutPhevRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhevRange == null) {
        break missingId;
      }
      StatusDetailPhevRangeBinding binding_layoutPhevRange = StatusDetailPhevRangeBinding.bind(layoutPhevRange);

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.range_activity_toolbar;
      // The toolbar include is also resolved as a plain View and then wrapped by
      // ToolbarViewBinding.bind.
      View rangeActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeActivityToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_rangeActivityToolbar = ToolbarViewBinding.bind(rangeActivityToolbar);

      id = R.id.schedules_bottomSheet_container;
      CoordinatorLayout schedulesBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedulesBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.schedules_content_view;
      SchedulesContentView schedulesContentView = ViewBindings.findChildViewById(rootView, id);
      if (schedulesContentView == null) {
        break missingId;
      }

      id = R.id.textView_chargeStatus;
      TextView textViewChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewChargeStatus == null) {
        break missingId;
      }

      id = R.id.textView_range;
      TextView textViewRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewRange == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup, so a missing child raises the
      // NullPointerException below first, and a wrong root type raises ClassCastException only
      // when all children exist.
      return new RangeDetailActivityBinding((FrameLayout) rootView, carCharge, darkeningView,
          guidelineCar, guidelineChargingStatus, guidelineStatus, guidelineTitle,
          imageViewCarCharge, imageViewIconRange, binding_layoutBevRange, layoutCarCharge,
          binding_layoutPhevRange, lottieView, binding_rangeActivityToolbar,
          schedulesBottomSheetContainer, schedulesContentView, textViewChargeStatus, textViewRange,
          textViewTitle);
    }
    // Reached only via break; getResourceName maps the last tried id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
