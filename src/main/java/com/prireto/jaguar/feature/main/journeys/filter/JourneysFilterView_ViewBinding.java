/*
 * Binds the two ConstraintLayouts, the three image buttons and the date text of a
 * JourneysFilterView. All six are looked up once in the constructor from the given source view.
 * unbind() nulls them and throws if called again.
 */
package com.prireto.jaguar.feature.main.journeys.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneysFilterView_ViewBinding implements Unbinder {
  private JourneysFilterView target;

  public JourneysFilterView_ViewBinding(JourneysFilterView target, View source) {
    this.target = target;

    // addFilterLayout and activeFilterLayout must both be ConstraintLayout instances, or binding
    // throws with the quoted field name.
    target.addFilterLayout = Utils.findRequiredViewAsType(source, R.id.journeysFilterView_addFilter, "field 'addFilterLayout'", ConstraintLayout.class);
    target.activeFilterLayout = Utils.findRequiredViewAsType(source, R.id.journeysFilterView_activeFilter, "field 'activeFilterLayout'", ConstraintLayout.class);
    // removeFilter, shareAll and shareFiltered are typed as ImageView, so an ImageButton or any
    // other ImageView subclass also passes the class check.
    target.removeFilter = Utils.findRequiredViewAsType(source, R.id.journeysFiterView_button_removeFilter, "field 'removeFilter'", ImageView.class);
    target.filterDates = Utils.findRequiredViewAsType(source, R.id.journeysFilterView_textView_filterDates, "field 'filterDates'", TextView.class);
    target.shareAll = Utils.findRequiredViewAsType(source, R.id.journeysFilterView_button_shareAll, "field 'shareAll'", ImageView.class);
    target.shareFiltered = Utils.findRequiredViewAsType(source, R.id.journeysFilterView_button_shareFiltered, "field 'shareFiltered'", ImageView.class);
  }

  @Override
  public void unbind() {
    JourneysFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the view holds null fields, so it must not touch them again.
    this.target = null;

    target.addFilterLayout = null;
    target.activeFilterLayout = null;
    target.removeFilter = null;
    target.filterDates = null;
    target.shareAll = null;
    target.shareFiltered = null;
  }
}
