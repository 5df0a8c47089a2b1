/*
 * Wraps the no-vehicles main screen's view tree under a ConstraintLayout root. It holds two
 * BottomBarItemView children for the home and more items, and nested bindings for the home and
 * more content views. inflate builds the tree from R.layout.activity_main_with_no_vehicles and
 * passes it to bind, which also serves an existing tree. bind resolves the four children in order,
 * binds each content view through its own binding, and throws a NullPointerException naming the
 * first id it cannot find.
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
import com.prireto.jaguar.feature.main.bottombar.BottomBarItemView;

public final class ActivityMainWithNoVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bottom bar items are stored as the custom views themselves, while the two content areas
   * below are held as their nested bindings.
   */
  @NonNull
  public final BottomBarItemView mainNoVehiclesBottomBarItemHome;

  @NonNull
  public final BottomBarItemView mainNoVehiclesBottomBarItemMore;

  @NonNull
  public final NoVehiclesHomeViewBinding mainNoVehiclesHomeView;

  @NonNull
  public final NoVehiclesMoreViewBinding mainNoVehiclesMoreView;

  private ActivityMainWithNoVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarItemView mainNoVehiclesBottomBarItemHome,
      @NonNull BottomBarItemView mainNoVehiclesBottomBarItemMore,
      @NonNull NoVehiclesHomeViewBinding mainNoVehiclesHomeView,
      @NonNull NoVehiclesMoreViewBinding mainNoVehiclesMoreView) {
    this.rootView = rootView;
    this.mainNoVehiclesBottomBarItemHome = mainNoVehiclesBottomBarItemHome;
    this.mainNoVehiclesBottomBarItemMore = mainNoVehiclesBottomBarItemMore;
    this.mainNoVehiclesHomeView = mainNoVehiclesHomeView;
    this.mainNoVehiclesMoreView = mainNoVehiclesMoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or container itself.
   */
  @NonNull
  public static ActivityMainWithNoVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWithNoVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_with_no_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWithNoVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.main_noVehicles_bottomBarItem_home;
      // The assignment casts the result to BottomBarItemView. A different view type under this id
      // throws a ClassCastException instead of taking the missing-view path.
      BottomBarItemView mainNoVehiclesBottomBarItemHome = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesBottomBarItemHome == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_bottomBarItem_more;
      BottomBarItemView mainNoVehiclesBottomBarItemMore = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesBottomBarItemMore == null) {
        break missingId;
      }

      id = R.id.main_noVehicles_homeView;
      View mainNoVehiclesHomeView = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesHomeView == null) {
        break missingId;
      }
      // The home content is bound before the more content is even looked up, so a fault inside the
      // home sub-layout surfaces first.
      NoVehiclesHomeViewBinding binding_mainNoVehiclesHomeView = NoVehiclesHomeViewBinding.bind(mainNoVehiclesHomeView);

      id = R.id.main_noVehicles_moreView;
      View mainNoVehiclesMoreView = ViewBindings.findChildViewById(rootView, id);
      if (mainNoVehiclesMoreView == null) {
        break missingId;
      }
      NoVehiclesMoreViewBinding binding_mainNoVehiclesMoreView = NoVehiclesMoreViewBinding.bind(mainNoVehiclesMoreView);

      return new ActivityMainWithNoVehiclesBinding((ConstraintLayout) rootView,
          mainNoVehiclesBottomBarItemHome, mainNoVehiclesBottomBarItemMore,
          binding_mainNoVehiclesHomeView, binding_mainNoVehiclesMoreView);
    }
    // id is the last value assigned before the break. That is always the missing child's id,
    // because each lookup sets id before it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
