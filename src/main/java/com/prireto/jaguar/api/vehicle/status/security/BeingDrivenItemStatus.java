/*
 * Status item for ENGINE_ON that always shows the moving icon. Open and closed both map to the
 * same moving text, so only an UNKNOWN status changes its text, to the dash.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

/**
 * Maps being-driven item status.
 *
 */

public class BeingDrivenItemStatus extends AbstractSecurityItemStatus {

    public BeingDrivenItemStatus() {
        super(VehicleAlertType.ENGINE_ON);
    }

    @Override
    int getOpenStatusResId() {
        return R.string.home_moving;
    }

    @Override
    int getClosedStatusResId() {
        return R.string.home_moving;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_security_moving;
    }

    @Override
    public int getNameResId() {
        return R.string.security_overview_status;
    }

    @Override
    public int getOrder() {
        return 0;
    }

}
