/*
 * Binds the journeys screen's list, progress view, alert, filter, disabled header and swipe
 * refresh container onto it. Clicks on the disabled header are routed to onDisabledBannerClicked.
 * Only the header gets a listener, so only its view is kept here for unbind to detach.
 */
package com.prireto.jaguar.feature.main.journeys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.journeys.filter.JourneysFilterView;
import com.prireto.jaguar.feature.main.remotefunction.AlertView;
import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneysView_ViewBinding implements Unbinder {
  private JourneysView target;

  /**
   * Saved only so unbind can clear the header's listener after the screen's disabledHeader field
   * has been nulled.
   */
  private View disabledHeaderView;

  public JourneysView_ViewBinding(final JourneysView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.journeys_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.journeys_viewGroup_progress, "field 'progressView'");
    target.alertView = Utils.findRequiredViewAsType(source, R.id.journeys_layout_alert, "field 'alertView'", AlertView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.journeys_filter_view, "field 'filterView'", JourneysFilterView.class);
    View view;
    // The header is kept as a plain View, so any layout element with this id is accepted.
    view = Utils.findRequiredView(source, R.id.journeys_disabled_header, "field 'disabledHeader' and method 'onDisabledBannerClicked'");
    target.disabledHeader = view;
    disabledHeaderView = view;
    // Debounced so a quick double tap on the banner runs the handler once; unlike the bottom bar,
    // the handler takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDisabledBannerClicked();
      }
    });
    // The order of these lookups does not matter, because each one only reads from source and
    // writes a separate field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.journeys_swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JourneysView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressView = null;
    target.alertView = null;
    target.filterView = null;
    target.disabledHeader = null;
    target.swipeRefreshLayout = null;

    disabledHeaderView.setOnClickListener(null);
    disabledHeaderView = null;
  }
}
