/*
 * Lists the remote function tiles the app can show, pairing each with the layout that renders it
 * and the string used as its title. The four climate variants share one title, and ICE_CLIMATE and
 * FFH_CLIMATE also share one layout, so those two differ only by the constant itself.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

public enum RemoteFunctionViewType {
    PHEV_SELECT_CLIMATE(R.layout.remote_climate_root, R.string.remote_climate_title),
    EV_CLIMATE(R.layout.remote_ev_climate, R.string.remote_climate_title),
    ICE_CLIMATE(R.layout.remote_climate, R.string.remote_climate_title),
    FFH_CLIMATE(R.layout.remote_climate, R.string.remote_climate_title),
    LOCK(R.layout.remote_lock, R.string.remote_lock_title),
    BEEP_FLASH(R.layout.remote_beep_flash, R.string.remote_beep_flash_title),
    RISM(R.layout.remote_seat_movement, R.string.remote_seats_title),
    EV_CHARGE(R.layout.remote_charge, R.string.remote_charging_title),
    CAC(R.layout.remote_cac, R.string.remote_cac_title);

    @LayoutRes private final int layoutId;
    @StringRes private final int remoteFunctionNameId;

    RemoteFunctionViewType(@LayoutRes int layoutId, @StringRes int remoteFunctionNameId) {
        this.layoutId = layoutId;
        this.remoteFunctionNameId = remoteFunctionNameId;
    }

    @LayoutRes
    public int getLayoutId() {
        return layoutId;
    }

    @StringRes
    public int getRemoteFunctionNameId() {
        return remoteFunctionNameId;
    }
}
