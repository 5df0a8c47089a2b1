/*
 * Binds the timer_type_view layout, whose root is a ConstraintLayout, and exposes its separator,
 * check box, description text and icon. Both inflate overloads inflate the layout without
 * attaching it, optionally add the result to a parent, and then pass the new root to bind. bind
 * finds the four children by id and stops at the first one that is absent in order to throw. It
 * reuses the root itself as timerTypeLayout.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;

public final class TimerTypeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final CheckBox timerTypeCheckBox;

  @NonNull
  public final TextView timerTypeDescription;

  @NonNull
  public final ImageView timerTypeIcon;

  /**
   * The same object as the root, not a separate child. bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout timerTypeLayout;

  private TimerTypeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalSeparator, @NonNull CheckBox timerTypeCheckBox,
      @NonNull TextView timerTypeDescription, @NonNull ImageView timerTypeIcon,
      @NonNull ConstraintLayout timerTypeLayout) {
    this.rootView = rootView;
    this.horizontalSeparator = horizontalSeparator;
    this.timerTypeCheckBox = timerTypeCheckBox;
    this.timerTypeDescription = timerTypeDescription;
    this.timerTypeIcon = timerTypeIcon;
    this.timerTypeLayout = timerTypeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.timer_type_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerTypeViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is updated before each lookup, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.horizontal_separator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.timer_type_check_box;
      CheckBox timerTypeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (timerTypeCheckBox == null) {
        break missingId;
      }

      id = R.id.timer_type_description;
      TextView timerTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (timerTypeDescription == null) {
        break missingId;
      }

      id = R.id.timer_type_icon;
      ImageView timerTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerTypeIcon == null) {
        break missingId;
      }

      // The root doubles as timerTypeLayout. This cast, like the one on the return below, throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout timerTypeLayout = (ConstraintLayout) rootView;

      return new TimerTypeViewBinding((ConstraintLayout) rootView, horizontalSeparator,
          timerTypeCheckBox, timerTypeDescription, timerTypeIcon, timerTypeLayout);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
