/*
 * Binds the view_journey_toggle layout. inflate builds the view tree and passes its root to bind,
 * which finds the single VehicleSettingsItemView child by id and wraps it with the root in a new
 * instance. If that child is absent, bind throws a NullPointerException naming the id.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.more.vehiclesettings.VehicleSettingsItemView;

public final class ViewJourneyToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VehicleSettingsItemView journeyToggleItem;

  private ViewJourneyToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull VehicleSettingsItemView journeyToggleItem) {
    this.rootView = rootView;
    this.journeyToggleItem = journeyToggleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJourneyToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJourneyToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return parent, and bind would look for the item under the wrong view. parent is still given
    // so the root's layout params are built for it, and attaching, when requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_journey_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJourneyToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.journeyToggle_item;
      VehicleSettingsItemView journeyToggleItem = ViewBindings.findChildViewById(rootView, id);
      if (journeyToggleItem == null) {
        break missingId;
      }

      return new ViewJourneyToggleBinding((ConstraintLayout) rootView, journeyToggleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
