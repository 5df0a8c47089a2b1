/*
 * Wraps one inflated send_to_car_category layout and holds typed references to its root
 * ConstraintLayout and five views inside it, so callers read fields instead of calling
 * findViewById. An instance comes from inflate, which inflates the layout and passes the result to
 * bind, or from bind called on a view that already exists. The private constructor only stores
 * what bind found. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an instance is never built with a
 * missing view.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.sendtocar.search.SearchBar;
import com.prireto.jaguar.feature.main.sendtocar.shared.NoItemsView;

public final class SendToCarCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryDummyClickView;

  @NonNull
  public final NoItemsView categoryNoItemsView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Same object as rootView: bind fills this slot by casting the root itself, not by searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout categoryRootView;

  @NonNull
  public final SearchBar categorySearchBar;

  @NonNull
  public final ViewFlipper categoryViewFlipper;

  private SendToCarCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryDummyClickView, @NonNull NoItemsView categoryNoItemsView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull ConstraintLayout categoryRootView,
      @NonNull SearchBar categorySearchBar, @NonNull ViewFlipper categoryViewFlipper) {
    this.rootView = rootView;
    this.categoryDummyClickView = categoryDummyClickView;
    this.categoryNoItemsView = categoryNoItemsView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryRootView = categoryRootView;
    this.categorySearchBar = categorySearchBar;
    this.categoryViewFlipper = categoryViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static SendToCarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and attached afterwards through addView.
   * Passing attachToParent true therefore needs a non-null parent, because parent.addView is
   * called on it directly. A non-null parent still lets the inflater build layout params for the
   * root.
   */
  @NonNull
  public static SendToCarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_to_car_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarCategoryBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the id
    // that failed. For example, if category_noItemsView is absent, lookups stop there and the
    // message names that resource, even if later views are missing too.
    int id;
    missingId: {
      id = R.id.category_dummyClickView;
      // findChildViewById searches the views below rootView. The generic result is cast to the
      // declared type on assignment, so a view of another class with this id throws
      // ClassCastException instead.
      View categoryDummyClickView = ViewBindings.findChildViewById(rootView, id);
      if (categoryDummyClickView == null) {
        break missingId;
      }

      id = R.id.category_noItemsView;
      NoItemsView categoryNoItemsView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNoItemsView == null) {
        break missingId;
      }

      id = R.id.category_recyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // No lookup here; the root itself is cast. A root that is not a ConstraintLayout fails with
      // ClassCastException, but only after the three lookups above have succeeded.
      ConstraintLayout categoryRootView = (ConstraintLayout) rootView;

      id = R.id.category_searchBar;
      SearchBar categorySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (categorySearchBar == null) {
        break missingId;
      }

      id = R.id.category_viewFlipper;
      ViewFlipper categoryViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewFlipper == null) {
        break missingId;
      }

      return new SendToCarCategoryBinding((ConstraintLayout) rootView, categoryDummyClickView,
          categoryNoItemsView, categoryRecyclerView, categoryRootView, categorySearchBar,
          categoryViewFlipper);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
