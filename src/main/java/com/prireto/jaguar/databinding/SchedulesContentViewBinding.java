/*
 * Binds the schedules_content_view layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind finds the eco timer, schedules, set-departure and top-level container
 * children, then passes them with the root, cast to CoordinatorLayout, to the private constructor.
 * Callers then use the public final fields or getRoot, so each child is looked up once per binding
 * rather than on every use.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.schedules.ui.EcoTimerView;
import com.prireto.jaguar.feature.schedules.ui.SchedulesView;
import com.prireto.jaguar.feature.schedules.ui.SetDepartureView;

public final class SchedulesContentViewBinding implements ViewBinding {
  /**
   * Set once from bind's cast, so a root that is not a CoordinatorLayout fails with
   * ClassCastException, and only after all four children were found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EcoTimerView ecoTimerView;

  @NonNull
  public final SchedulesView schedulesView;

  @NonNull
  public final SetDepartureView setDepartureView;

  @NonNull
  public final FrameLayout topLevelContainer;

  private SchedulesContentViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EcoTimerView ecoTimerView, @NonNull SchedulesView schedulesView,
      @NonNull SetDepartureView setDepartureView, @NonNull FrameLayout topLevelContainer) {
    this.rootView = rootView;
    this.ecoTimerView = ecoTimerView;
    this.schedulesView = schedulesView;
    this.setDepartureView = setDepartureView;
    this.topLevelContainer = topLevelContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build layout
   * params from, and the view is left detached.
   */
  @NonNull
  public static SchedulesContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params; attaching is done
   * separately by addView, so attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static SchedulesContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedules_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.eco_timer_view;
      EcoTimerView ecoTimerView = ViewBindings.findChildViewById(rootView, id);
      if (ecoTimerView == null) {
        break missingId;
      }

      id = R.id.schedules_view;
      SchedulesView schedulesView = ViewBindings.findChildViewById(rootView, id);
      if (schedulesView == null) {
        break missingId;
      }

      id = R.id.set_departure_view;
      SetDepartureView setDepartureView = ViewBindings.findChildViewById(rootView, id);
      if (setDepartureView == null) {
        break missingId;
      }

      id = R.id.top_level_container;
      FrameLayout topLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLevelContainer == null) {
        break missingId;
      }

      return new SchedulesContentViewBinding((CoordinatorLayout) rootView, ecoTimerView,
          schedulesView, setDepartureView, topLevelContainer);
    }
    // id still holds the lookup that failed; for example, if schedules_view and
    // top_level_container are both absent, the block stops at schedules_view and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
