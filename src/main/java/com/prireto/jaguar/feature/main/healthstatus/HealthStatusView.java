/*
 * Shows the vehicle health row on the main screen. After inflation it sets a fixed icon and title.
 * showStatus then passes the alert set and fuel type to HealthAlertDetailsFormatter and either
 * hides the row or fills in its description text, style and color from the returned HealthStatus.
 */
package com.prireto.jaguar.feature.main.healthstatus;

import android.content.Context;
import android.util.AttributeSet;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.FuelType;
import com.prireto.jaguar.feature.health.HealthAlertDetailsFormatter;
import com.prireto.jaguar.feature.health.HealthStatus;
import com.prireto.jaguar.feature.main.MainStatusView;

import java.util.Set;

public class HealthStatusView extends MainStatusView {

    public HealthStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setIcon(R.drawable.ic_vehicle_health_status);
        setTitle(R.string.health_details_title);
    }

    public void showStatus(Set<VehicleHealthAlert> alerts, FuelType fuelType) {
        showChevron();

        HealthStatus healthStatus = HealthAlertDetailsFormatter.getHealthViewStatus(alerts, fuelType);

        // A null status sets the row to GONE, which removes it from the layout rather than only
        // hiding it. The chevron is shown before this check, so a later non-null status displays
        // it again without another call.
        if (healthStatus == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setDescription(getResources().getString(healthStatus.getDescriptionId()));
            setDescriptionStyle(healthStatus.getStyle());
            setDescriptionColor(healthStatus.getColor());
        }
    }
}
