/*
 * Looks up each view SearchBar needs inside source by resource id, stores it in the matching
 * SearchBar field, and clears those fields again on unbind. The constructor does every lookup
 * before it returns, so all fields are set once construction succeeds. unbind may run once; after
 * it the fields are null and a second call throws.
 */
package com.prireto.jaguar.feature.main.sendtocar.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.prireto.landrover.incontrolremote.appstore.R;

public final class SearchBar_ViewBinding implements Unbinder {
  private SearchBar target;

  /**
   * Each lookup throws if source lacks the id or, for the typed lookups, the view is of another
   * class. The quoted field name goes into that error text.
   */
  public SearchBar_ViewBinding(SearchBar target, View source) {
    this.target = target;

    target.handle = butterknife.internal.Utils.findRequiredView(source, R.id.searchBar_handle, "field 'handle'");
    target.startFlipper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchBar_start_viewFlipper, "field 'startFlipper'", ViewFlipper.class);
    target.endFlipper = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchBar_end_viewFlipper, "field 'endFlipper'", ViewFlipper.class);
    target.clearButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchBar_clearButton, "field 'clearButton'", ImageView.class);
    target.textField = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchBar_textField, "field 'textField'", EditText.class);
    target.backButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchBar_backButton, "field 'backButton'", ImageView.class);
    target.categoryIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.searchBar_categoryImage, "field 'categoryIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.handle = null;
    target.startFlipper = null;
    target.endFlipper = null;
    target.clearButton = null;
    target.textField = null;
    target.backButton = null;
    target.categoryIcon = null;
  }
}
