/*
 * Binds a RecentsAndFavouritesFragment's search bar, a view stored as dummyClickView, a view
 * flipper and two lists by id from a root view. unbind nulls all five and may run once per
 * instance.
 */
package com.prireto.jaguar.feature.main.sendtocar.recentsandfavourites;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.sendtocar.search.SearchBar;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class RecentsAndFavouritesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it makes a second unbind throw.
   */
  private RecentsAndFavouritesFragment target;

  public RecentsAndFavouritesFragment_ViewBinding(RecentsAndFavouritesFragment target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.recentsAndFavourites_searchBar, "field 'searchBar'", SearchBar.class);
    // Bound untyped, so the field is a plain View whatever widget carries this id.
    target.dummyClickView = Utils.findRequiredView(source, R.id.recentsAndFavourites_dummyClickView, "field 'dummyClickView'");
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.recentsAndFavourites_viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recentsAndFavourites_recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Binding follows the id, not the field name: categoryRecyclerView is filled from
    // recentsAndFavourites_shortCategorySelector.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentsAndFavourites_shortCategorySelector, "field 'categoryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentsAndFavouritesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.searchBar = null;
    target.dummyClickView = null;
    target.viewFlipper = null;
    target.recyclerView = null;
    target.categoryRecyclerView = null;
  }
}
