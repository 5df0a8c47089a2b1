/*
 * Binds a SchedulesView to its layout: progress, list, unavailable section, chevron, header,
 * header background and content views are looked up by id and assigned to fields. The header view
 * also gets a click listener that forwards to schedulesHeaderClick. Unbind clears all seven fields
 * and removes that listener through headerView, which stays reachable after the target's fields
 * are nulled.
 */
package com.prireto.jaguar.feature.schedules.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class SchedulesView_ViewBinding implements Unbinder {
  private SchedulesView target;

  private View headerView;

  public SchedulesView_ViewBinding(final SchedulesView target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, so these fields accept whatever view
    // class the layout holds at that id.
    target.schedulesProgress = Utils.findRequiredView(source, R.id.schedules_progress, "field 'schedulesProgress'");
    target.schedulesList = Utils.findRequiredViewAsType(source, R.id.schedules_list, "field 'schedulesList'", RecyclerView.class);
    target.schedulesNotAvailableSection = Utils.findRequiredView(source, R.id.schedules_not_available_section, "field 'schedulesNotAvailableSection'");
    target.chevron = Utils.findRequiredViewAsType(source, R.id.status_details_chevron_imageView, "field 'chevron'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.status_details_drag_view, "field 'schedulesHeader' and method 'schedulesHeaderClick'");
    target.schedulesHeader = view;
    headerView = view;
    // The listener captures the final target parameter, so it keeps calling schedulesHeaderClick
    // on this instance until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.schedulesHeaderClick();
      }
    });
    target.schedulesHeaderBackground = Utils.findRequiredView(source, R.id.schedulers_header_background, "field 'schedulesHeaderBackground'");
    target.schedulesContent = Utils.findRequiredView(source, R.id.schedules_content, "field 'schedulesContent'");
  }

  @Override
  public void unbind() {
    SchedulesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schedulesProgress = null;
    target.schedulesList = null;
    target.schedulesNotAvailableSection = null;
    target.chevron = null;
    target.schedulesHeader = null;
    target.schedulesHeaderBackground = null;
    target.schedulesContent = null;

    // Detaching after the fields are cleared works because headerView, not target.schedulesHeader,
    // still holds the reference.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
