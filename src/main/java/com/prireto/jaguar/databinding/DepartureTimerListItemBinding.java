/*
 * Wraps one inflated list-row layout whose root is a FrameLayout, and exposes fifteen of its
 * descendant views as typed, non-null public fields. Callers can use either inflate overload, both
 * of which end in bind, or they can pass an already inflated root straight to bind. bind looks up
 * every view by id in a fixed order and reaches the private constructor only once all of them are
 * found. The first absent view stops the sequence and is reported by its resource name in a
 * NullPointerException. All fields are final, so a binding keeps the same view references for its
 * lifetime.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class DepartureTimerListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View contentAreaSecondaryBackground;

  @NonNull
  public final TextView departureTimerActionText;

  @NonNull
  public final ConstraintLayout departureTimerContentArea;

  @NonNull
  public final ImageView departureTimerDeleteIcon;

  @NonNull
  public final ProgressBar departureTimerIsDeletingProgress;

  @NonNull
  public final TextView departureTimerPreconditioningText;

  @NonNull
  public final FrameLayout departureTimerSwipeArea;

  @NonNull
  public final ImageView listItemChevronIcon;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final View listItemTopDivider;

  @NonNull
  public final View listItemVerticalDivider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View timerIsOffView;

  /**
   * Private, so every instance comes from bind and has every field set to a view that was actually
   * found.
   */
  private DepartureTimerListItemBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull View contentAreaSecondaryBackground, @NonNull TextView departureTimerActionText,
      @NonNull ConstraintLayout departureTimerContentArea,
      @NonNull ImageView departureTimerDeleteIcon,
      @NonNull ProgressBar departureTimerIsDeletingProgress,
      @NonNull TextView departureTimerPreconditioningText,
      @NonNull FrameLayout departureTimerSwipeArea, @NonNull ImageView listItemChevronIcon,
      @NonNull ImageView listItemIcon, @NonNull View listItemTopDivider,
      @NonNull View listItemVerticalDivider, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull View timerIsOffView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentAreaSecondaryBackground = contentAreaSecondaryBackground;
    this.departureTimerActionText = departureTimerActionText;
    this.departureTimerContentArea = departureTimerContentArea;
    this.departureTimerDeleteIcon = departureTimerDeleteIcon;
    this.departureTimerIsDeletingProgress = departureTimerIsDeletingProgress;
    this.departureTimerPreconditioningText = departureTimerPreconditioningText;
    this.departureTimerSwipeArea = departureTimerSwipeArea;
    this.listItemChevronIcon = listItemChevronIcon;
    this.listItemIcon = listItemIcon;
    this.listItemTopDivider = listItemTopDivider;
    this.listItemVerticalDivider = listItemVerticalDivider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.timerIsOffView = timerIsOffView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the row will sit inside a ViewGroup.
   */
  @NonNull
  public static DepartureTimerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartureTimerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. attachToRoot stays
    // false, so inflate returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.departure_timer_list_item, parent, false);
    // Attaching is done by hand after inflation, so this path needs a non-null parent; a null
    // parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartureTimerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block to the error code below, and only passing all
    // fifteen checks reaches the return. For example, if barrier is found but
    // content_area_secondary_background is not, id still holds
    // R.id.content_area_secondary_background at the break, so that name is the one reported.
    missingId: {
      id = R.id.barrier;
      // Assigning the generic lookup result to a Barrier local casts it, so a view with this id
      // but a different type fails with ClassCastException instead of the missing-view message.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content_area_secondary_background;
      View contentAreaSecondaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaSecondaryBackground == null) {
        break missingId;
      }

      id = R.id.departure_timer_action_text;
      TextView departureTimerActionText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimerActionText == null) {
        break missingId;
      }

      id = R.id.departure_timer_content_area;
      ConstraintLayout departureTimerContentArea = ViewBindings.findChildViewById(rootView, id);
      if (departureTimerContentArea == null) {
        break missingId;
      }

      id = R.id.departure_timer_delete_icon;
      ImageView departureTimerDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (departureTimerDeleteIcon == null) {
        break missingId;
      }

      id = R.id.departure_timer_is_deleting_progress;
      ProgressBar departureTimerIsDeletingProgress = ViewBindings.findChildViewById(rootView, id);
      if (departureTimerIsDeletingProgress == null) {
        break missingId;
      }

      id = R.id.departure_timer_preconditioning_text;
      TextView departureTimerPreconditioningText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimerPreconditioningText == null) {
        break missingId;
      }

      id = R.id.departure_timer_swipe_area;
      FrameLayout departureTimerSwipeArea = ViewBindings.findChildViewById(rootView, id);
      if (departureTimerSwipeArea == null) {
        break missingId;
      }

      id = R.id.list_item_chevron_icon;
      ImageView listItemChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemChevronIcon == null) {
        break missingId;
      }

      id = R.id.list_item_icon;
      ImageView listItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = R.id.list_item_top_divider;
      View listItemTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemTopDivider == null) {
        break missingId;
      }

      id = R.id.list_item_vertical_divider;
      View listItemVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemVerticalDivider == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.timer_is_off_view;
      View timerIsOffView = ViewBindings.findChildViewById(rootView, id);
      if (timerIsOffView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. If the layout's top-level view is not a
      // FrameLayout, this throws ClassCastException even after every child was found.
      return new DepartureTimerListItemBinding((FrameLayout) rootView, barrier,
          contentAreaSecondaryBackground, departureTimerActionText, departureTimerContentArea,
          departureTimerDeleteIcon, departureTimerIsDeletingProgress,
          departureTimerPreconditioningText, departureTimerSwipeArea, listItemChevronIcon,
          listItemIcon, listItemTopDivider, listItemVerticalDivider, primaryText, secondaryText,
          timerIsOffView);
    }
    // Reached only through a break. getResourceName turns the last attempted id into a name of the
    // form package:id/entry, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved id name, which is the only detail that tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
