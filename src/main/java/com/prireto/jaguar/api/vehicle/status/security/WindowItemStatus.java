/*
 * Security item for open windows, tied to WINDOW_OPEN, with the shared open and closed texts and
 * its own icon and name.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

public class WindowItemStatus extends AbstractSecurityItemStatus {

    public WindowItemStatus() {
        super(VehicleAlertType.WINDOW_OPEN);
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
        return R.drawable.ic_security_windows;
    }

    @Override
    public int getNameResId() {
        return R.string.security_overview_window;
    }

    @Override
    public int getOrder() {
        // Lower values come first in the mapper's sorted list, so this item follows any item with
        // order 0.
        return 1;
    }
}
