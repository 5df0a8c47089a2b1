/*
 * Binds the search screen's bar, result list and flipper from source into SearchFragment's fields
 * by id, and nulls those fields in unbind so the fragment stops holding them.
 */
package com.prireto.jaguar.feature.main.sendtocar.search;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.searchBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_searchBar, "field 'searchBar'", SearchBar.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewFlipper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind call hits the null check and
    // throws rather than clearing twice.
    this.target = null;

    target.searchBar = null;
    target.recyclerView = null;
    target.viewFlipper = null;
  }
}
