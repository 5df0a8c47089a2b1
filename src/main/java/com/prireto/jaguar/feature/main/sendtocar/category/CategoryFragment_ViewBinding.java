/*
 * Binds a CategoryFragment's view fields to views found by id inside a given root view, and later
 * clears them. The constructor does every lookup at once and keeps the fragment in target. unbind
 * may run at most once per instance, because it nulls target and all five view fields.
 */
package com.prireto.jaguar.feature.main.sendtocar.category;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.sendtocar.search.SearchBar;
import com.prireto.jaguar.feature.main.sendtocar.shared.NoItemsView;
import com.prireto.landrover.incontrolremote.appstore.R;

public final class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is how unbind detects a second call.
   */
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or has the wrong type. A failure leaves
    // earlier fields on target set and later ones unassigned.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.category_searchBar, "field 'searchBar'", SearchBar.class);
    target.dummyClickView = Utils.findRequiredView(source, R.id.category_dummyClickView, "field 'dummyClickView'");
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.category_viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.noItemsView = Utils.findRequiredViewAsType(source, R.id.category_noItemsView, "field 'noItemsView'", NoItemsView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.searchBar = null;
    target.dummyClickView = null;
    target.viewFlipper = null;
    target.noItemsView = null;
    target.recyclerView = null;
  }
}
