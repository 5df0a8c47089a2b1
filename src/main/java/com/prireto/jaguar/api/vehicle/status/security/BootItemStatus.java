/*
 * Status item for BOOT_OPEN, built like the bonnet item but with the boot icon and name and order
 * value 3.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

/**
 * Maps Boot item status.
 *
 */

public class BootItemStatus extends AbstractSecurityItemStatus {

    public BootItemStatus() {
        super(VehicleAlertType.BOOT_OPEN);
    }

    /**
     * Same open and closed strings as BonnetItemStatus; only the name and icon tell the two apart.
     */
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
        return R.drawable.ic_security_boot;
    }

    @Override
    public int getNameResId() {
        return R.string.security_overview_boot;
    }

    @Override
    public int getOrder() {
        return 3;
    }

}
