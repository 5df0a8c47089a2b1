/*
 * Fills the journey details activity's fields from its root view. These are the toolbar, the start
 * and end locations and dates, and seven property views for duration, distance, electric distance,
 * speed, efficiency, energy consumption and energy regeneration. Each of those seven also has a
 * matching container view, and the coordinator, chevron, drag area and bottom sheet are bound too.
 * Every lookup is required, so the layout must contain all twenty-three ids. Unbind nulls the same
 * fields in the same order and can run only once.
 */
package com.prireto.jaguar.feature.main.journeys.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class JourneyDetailsActivity_ViewBinding implements Unbinder {
  private JourneyDetailsActivity target;

  public JourneyDetailsActivity_ViewBinding(JourneyDetailsActivity target, View source) {
    this.target = target;

    // The toolbar uses the bare id toolbar, so whatever view carries that id in this layout must
    // be an androidx Toolbar or the lookup throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.locationStart = Utils.findRequiredViewAsType(source, R.id.journeyDetails_textView_locationStart, "field 'locationStart'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.journeyDetails_textView_startDate, "field 'startDate'", TextView.class);
    target.locationEnd = Utils.findRequiredViewAsType(source, R.id.journeyDetails_textView_locationEnd, "field 'locationEnd'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.journeyDetails_textView_endDate, "field 'endDate'", TextView.class);
    // Each property view is only type-checked here; its inner value, description and icon views
    // are bound in JourneyDetailsPropertyView_ViewBinding.
    target.journeyDetailsPropertyViewDuration = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_duration, "field 'journeyDetailsPropertyViewDuration'", JourneyDetailsPropertyView.class);
    target.journeyDetailsPropertyViewDistance = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_distance, "field 'journeyDetailsPropertyViewDistance'", JourneyDetailsPropertyView.class);
    target.journeyDetailsPropertyViewEvDistance = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_ev_distance, "field 'journeyDetailsPropertyViewEvDistance'", JourneyDetailsPropertyView.class);
    target.journeyDetailsPropertyViewSpeed = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_speed, "field 'journeyDetailsPropertyViewSpeed'", JourneyDetailsPropertyView.class);
    target.journeyDetailsPropertyViewEfficiency = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_efficiency, "field 'journeyDetailsPropertyViewEfficiency'", JourneyDetailsPropertyView.class);
    target.journeyDetailsPropertyViewEnergyConsumption = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_energy_consumption, "field 'journeyDetailsPropertyViewEnergyConsumption'", JourneyDetailsPropertyView.class);
    target.journeyDetailsPropertyViewEnergyRegeneration = Utils.findRequiredViewAsType(source, R.id.journeyDetails_journeyDetailsPropertyView_energy_regeneration, "field 'journeyDetailsPropertyViewEnergyRegeneration'", JourneyDetailsPropertyView.class);
    // These seven plain Views have ids separate from the property views of the same name. The two
    // sets are looked up independently, and a missing id in either set throws.
    target.durationView = Utils.findRequiredView(source, R.id.journeyDetails_duration, "field 'durationView'");
    target.distanceView = Utils.findRequiredView(source, R.id.journeyDetails_distance, "field 'distanceView'");
    target.evDistanceView = Utils.findRequiredView(source, R.id.journeyDetails_ev_distance, "field 'evDistanceView'");
    target.speedView = Utils.findRequiredView(source, R.id.journeyDetails_speed, "field 'speedView'");
    target.efficiencyView = Utils.findRequiredView(source, R.id.journeyDetails_efficiency, "field 'efficiencyView'");
    target.energyConsumptionView = Utils.findRequiredView(source, R.id.journeyDetails_energy_consumption, "field 'energyConsumptionView'");
    target.energyRegenerationView = Utils.findRequiredView(source, R.id.journeyDetails_energy_regeneration, "field 'energyRegenerationView'");
    // The coordinator and the drag area are untyped Views; only the chevron and the bottom sheet
    // are checked, as ImageView and LinearLayout.
    target.coordinator = Utils.findRequiredView(source, R.id.journeyDetails_coordinator, "field 'coordinator'");
    target.chevron = Utils.findRequiredViewAsType(source, R.id.journeyDetails_chevron_imageView, "field 'chevron'", ImageView.class);
    // The drag view id is stored in chevronClickableArea; the field and id names differ, so match
    // by id when changing the layout.
    target.chevronClickableArea = Utils.findRequiredView(source, R.id.journeyDetails_drag_view, "field 'chevronClickableArea'");
    // Must be a LinearLayout or a subclass of it; any other ViewGroup makes the binding throw.
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.journeyDetails_bottomSheet_view, "field 'bottomSheetLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JourneyDetailsActivity target = this.target;
    // A null target means unbind already ran; the check comes before any clearing, so a repeated
    // call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, so the activity keeps no reference to the old
    // layout's views; any new binding needs a matching line here.
    target.toolbar = null;
    target.locationStart = null;
    target.startDate = null;
    target.locationEnd = null;
    target.endDate = null;
    target.journeyDetailsPropertyViewDuration = null;
    target.journeyDetailsPropertyViewDistance = null;
    target.journeyDetailsPropertyViewEvDistance = null;
    target.journeyDetailsPropertyViewSpeed = null;
    target.journeyDetailsPropertyViewEfficiency = null;
    target.journeyDetailsPropertyViewEnergyConsumption = null;
    target.journeyDetailsPropertyViewEnergyRegeneration = null;
    target.durationView = null;
    target.distanceView = null;
    target.evDistanceView = null;
    target.speedView = null;
    target.efficiencyView = null;
    target.energyConsumptionView = null;
    target.energyRegenerationView = null;
    target.coordinator = null;
    target.chevron = null;
    target.chevronClickableArea = null;
    target.bottomSheetLayout = null;
  }
}
