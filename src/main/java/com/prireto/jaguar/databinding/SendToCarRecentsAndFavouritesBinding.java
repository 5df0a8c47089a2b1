/*
 * Binds the send_to_car_recents_and_favourites layout, whose root is a ConstraintLayout, to typed
 * fields for a search bar, two RecyclerViews, a ViewFlipper, an empty-state view, a guideline, a
 * plain View and a nested progress binding. Inflation runs through inflate, which always ends in
 * bind. bind looks up eight children by id, takes the root by cast, and either returns a complete
 * binding or throws naming the first child it could not find.
 */
package com.prireto.jaguar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prireto.jaguar.R;
import com.prireto.jaguar.feature.main.sendtocar.search.SearchBar;
import com.prireto.jaguar.feature.main.sendtocar.shared.NoItemsView;

public final class SendToCarRecentsAndFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline recentsAndFavouritesCategoryTopGuideline;

  @NonNull
  public final View recentsAndFavouritesDummyClickView;

  /**
   * Holds a ProgressBinding for the sub-tree found under recentsAndFavourites_loading, not that
   * view itself. Its own children are reached through this nested object.
   */
  @NonNull
  public final ProgressBinding recentsAndFavouritesLoading;

  @NonNull
  public final NoItemsView recentsAndFavouritesNoItems;

  @NonNull
  public final RecyclerView recentsAndFavouritesRecyclerView;

  /**
   * Filled by casting rootView in bind, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout recentsAndFavouritesRootView;

  @NonNull
  public final SearchBar recentsAndFavouritesSearchBar;

  @NonNull
  public final RecyclerView recentsAndFavouritesShortCategorySelector;

  @NonNull
  public final ViewFlipper recentsAndFavouritesViewFlipper;

  /**
   * Positional arguments, two of them RecyclerView and two ConstraintLayout, so a swap of
   * same-typed arguments compiles but misassigns fields.
   */
  private SendToCarRecentsAndFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline recentsAndFavouritesCategoryTopGuideline,
      @NonNull View recentsAndFavouritesDummyClickView,
      @NonNull ProgressBinding recentsAndFavouritesLoading,
      @NonNull NoItemsView recentsAndFavouritesNoItems,
      @NonNull RecyclerView recentsAndFavouritesRecyclerView,
      @NonNull ConstraintLayout recentsAndFavouritesRootView,
      @NonNull SearchBar recentsAndFavouritesSearchBar,
      @NonNull RecyclerView recentsAndFavouritesShortCategorySelector,
      @NonNull ViewFlipper recentsAndFavouritesViewFlipper) {
    this.rootView = rootView;
    this.recentsAndFavouritesCategoryTopGuideline = recentsAndFavouritesCategoryTopGuideline;
    this.recentsAndFavouritesDummyClickView = recentsAndFavouritesDummyClickView;
    this.recentsAndFavouritesLoading = recentsAndFavouritesLoading;
    this.recentsAndFavouritesNoItems = recentsAndFavouritesNoItems;
    this.recentsAndFavouritesRecyclerView = recentsAndFavouritesRecyclerView;
    this.recentsAndFavouritesRootView = recentsAndFavouritesRootView;
    this.recentsAndFavouritesSearchBar = recentsAndFavouritesSearchBar;
    this.recentsAndFavouritesShortCategorySelector = recentsAndFavouritesShortCategorySelector;
    this.recentsAndFavouritesViewFlipper = recentsAndFavouritesViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarRecentsAndFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarRecentsAndFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree while still using parent for layout params.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.send_to_car_recents_and_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarRecentsAndFavouritesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first missing child in the
    // order below.
    missingId: {
      id = R.id.recentsAndFavourites_categoryTopGuideline;
      Guideline recentsAndFavouritesCategoryTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesCategoryTopGuideline == null) {
        break missingId;
      }

      id = R.id.recentsAndFavourites_dummyClickView;
      View recentsAndFavouritesDummyClickView = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesDummyClickView == null) {
        break missingId;
      }

      id = R.id.recentsAndFavourites_loading;
      // The loading view is found as a plain View and only then handed to ProgressBinding.bind.
      // This null check covers just the outer view; whatever ProgressBinding.bind requires of its
      // own children is handled inside that call.
      View recentsAndFavouritesLoading = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesLoading == null) {
        break missingId;
      }
      ProgressBinding binding_recentsAndFavouritesLoading = ProgressBinding.bind(recentsAndFavouritesLoading);

      id = R.id.recentsAndFavourites_noItems;
      NoItemsView recentsAndFavouritesNoItems = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesNoItems == null) {
        break missingId;
      }

      id = R.id.recentsAndFavourites_recyclerView;
      RecyclerView recentsAndFavouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesRecyclerView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root of another type throws ClassCastException
      // here, before the search bar and later lookups run.
      ConstraintLayout recentsAndFavouritesRootView = (ConstraintLayout) rootView;

      id = R.id.recentsAndFavourites_searchBar;
      SearchBar recentsAndFavouritesSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesSearchBar == null) {
        break missingId;
      }

      id = R.id.recentsAndFavourites_shortCategorySelector;
      RecyclerView recentsAndFavouritesShortCategorySelector = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesShortCategorySelector == null) {
        break missingId;
      }

      id = R.id.recentsAndFavourites_viewFlipper;
      ViewFlipper recentsAndFavouritesViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (recentsAndFavouritesViewFlipper == null) {
        break missingId;
      }

      return new SendToCarRecentsAndFavouritesBinding((ConstraintLayout) rootView,
          recentsAndFavouritesCategoryTopGuideline, recentsAndFavouritesDummyClickView,
          binding_recentsAndFavouritesLoading, recentsAndFavouritesNoItems,
          recentsAndFavouritesRecyclerView, recentsAndFavouritesRootView,
          recentsAndFavouritesSearchBar, recentsAndFavouritesShortCategorySelector,
          recentsAndFavouritesViewFlipper);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // id/recentsAndFavourites_viewFlipper when only the flipper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
