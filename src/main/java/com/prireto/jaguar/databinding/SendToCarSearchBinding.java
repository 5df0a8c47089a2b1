/*
 * Binds the send-to-car search screen, whose ConstraintLayout root holds the search bar, a view
 * flipper, a results list, hint and no-suggestion panels with their guidelines, and a no-items
 * view. inflate creates the tree from the layout resource and then calls bind, which callers may
 * also use directly. bind resolves each required child in a fixed order, and the first absent id
 * ends it with a NullPointerException naming that id.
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

public final class SendToCarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchHint;

  @NonNull
  public final Guideline searchHintGuideline;

  @NonNull
  public final NoItemsView searchNoItemsView;

  @NonNull
  public final ConstraintLayout searchNoSuggestions;

  @NonNull
  public final Guideline searchNoSuggestionsGuideline;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * The same object as the root returned by getRoot, exposed under the root's own id.
   */
  @NonNull
  public final ConstraintLayout searchRootView;

  @NonNull
  public final SearchBar searchSearchBar;

  @NonNull
  public final ViewFlipper searchViewFlipper;

  /**
   * Reached only from bind once all lookups have produced views.
   */
  private SendToCarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchHint, @NonNull Guideline searchHintGuideline,
      @NonNull NoItemsView searchNoItemsView, @NonNull ConstraintLayout searchNoSuggestions,
      @NonNull Guideline searchNoSuggestionsGuideline, @NonNull RecyclerView searchRecyclerView,
      @NonNull ConstraintLayout searchRootView, @NonNull SearchBar searchSearchBar,
      @NonNull ViewFlipper searchViewFlipper) {
    this.rootView = rootView;
    this.searchHint = searchHint;
    this.searchHintGuideline = searchHintGuideline;
    this.searchNoItemsView = searchNoItemsView;
    this.searchNoSuggestions = searchNoSuggestions;
    this.searchNoSuggestionsGuideline = searchNoSuggestionsGuideline;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRootView = searchRootView;
    this.searchSearchBar = searchSearchBar;
    this.searchViewFlipper = searchViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendToCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendToCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.send_to_car_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendToCarSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still naming the view that was not
    // found, so the error below reports exactly that one.
    missingId: {
      id = R.id.search_hint;
      ConstraintLayout searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_hint_guideline;
      Guideline searchHintGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchHintGuideline == null) {
        break missingId;
      }

      id = R.id.search_noItemsView;
      NoItemsView searchNoItemsView = ViewBindings.findChildViewById(rootView, id);
      if (searchNoItemsView == null) {
        break missingId;
      }

      id = R.id.search_noSuggestions;
      ConstraintLayout searchNoSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (searchNoSuggestions == null) {
        break missingId;
      }

      id = R.id.search_noSuggestions_guideline;
      Guideline searchNoSuggestionsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchNoSuggestionsGuideline == null) {
        break missingId;
      }

      id = R.id.search_recyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, so it is never null-checked. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the first six lookups but
      // before the search bar and flipper are checked.
      ConstraintLayout searchRootView = (ConstraintLayout) rootView;

      id = R.id.search_searchBar;
      SearchBar searchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchBar == null) {
        break missingId;
      }

      id = R.id.search_viewFlipper;
      ViewFlipper searchViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchViewFlipper == null) {
        break missingId;
      }

      return new SendToCarSearchBinding((ConstraintLayout) rootView, searchHint,
          searchHintGuideline, searchNoItemsView, searchNoSuggestions, searchNoSuggestionsGuideline,
          searchRecyclerView, searchRootView, searchSearchBar, searchViewFlipper);
    }
    // Reached only through a break; the resource name makes the error readable instead of showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
