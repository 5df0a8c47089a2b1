/*
 * Pairs each range display state with two drawable resource ids, a main range icon and a smaller
 * status icon, fixed per constant and read back through the two getters.
 */
package com.prireto.jaguar.feature.main.range;

import androidx.annotation.DrawableRes;

import com.prireto.jaguar.R;

public enum RangeIcon {
    NOT_CONNECTED_BEV(R.drawable.ic_ev_range, R.drawable.ic_bev_not_connected_status),
    NOT_CONNECTED_ICE(R.drawable.ic_ice_range, R.drawable.ic_range_status),
    /**
     * Shares its main icon with NOT_CONNECTED_ICE and differs only in the status icon, so only
     * getStatusIcon tells these two states apart.
     */
    NOT_CONNECTED_PHEV(R.drawable.ic_ice_range, R.drawable.ic_phev_not_connected_status),
    NOT_CONNECTED_UNKNOWN(R.drawable.ic_not_connected_unknown, R.drawable.ic_not_connected_unknown_status),
    CONNECTED(R.drawable.ic_connected, R.drawable.ic_connected_status),
    CONNECTED_UNKNOWN(R.drawable.ic_connected_unknown, R.drawable.ic_connected_unknown_status),
    CHARGING(R.drawable.ic_charging, R.drawable.ic_charging_status);

    @DrawableRes
    private final int iconId;
    @DrawableRes
    private final int iconStatusId;

    RangeIcon(@DrawableRes int iconId, @DrawableRes int iconStatusId) {
        this.iconId = iconId;
        this.iconStatusId = iconStatusId;
    }

    @DrawableRes
    public int getIcon() {
        return iconId;
    }

    @DrawableRes
    public int getStatusIcon(){ return iconStatusId;}
}
