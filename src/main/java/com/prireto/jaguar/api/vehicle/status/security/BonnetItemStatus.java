/*
 * Status item for BONNET_OPEN that uses the shared open and closed detail strings, with a bonnet
 * icon and name and order value 2.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

/**
 * Maps Bonnet item status.
 *
 */

public class BonnetItemStatus extends AbstractSecurityItemStatus {

    public BonnetItemStatus() {
        super(VehicleAlertType.BONNET_OPEN);
    }

    @Override
    int getOpenStatusResId() {
        return R.string.security_detail_item_open;
    }

    @Override
    int getClosedStatusResId() {
        return R.string.security_detail_item_closed;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_security_bonnet;
    }

    @Override
    public int getNameResId() {
        return R.string.security_overview_bonnet;
    }

    /**
     * Sits between 0 for the alarm item and 3 for the boot item.
     */
    @Override
    public int getOrder() {
        return 2;
    }

}
