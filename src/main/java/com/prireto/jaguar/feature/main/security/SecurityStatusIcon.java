/*
 * Maps a vehicle SecurityStatus to a pair of drawables: one for the main icon and one for the
 * status bar. Both static getters pick the same constant through getSecurityStatusIcon, so the two
 * icons always describe the same state.
 */
package com.prireto.jaguar.feature.main.security;

import androidx.annotation.DrawableRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;

public enum SecurityStatusIcon {
    LOCKED_ALARMED(R.drawable.ic_locked_alarmed, R.drawable.ic_locked_alarmed_status),
    LOCKED_UNALARMED(R.drawable.ic_locked_unalarmed, R.drawable.ic_locked_unalarmed_status),
    UNLOCKED_UNALARMED(R.drawable.ic_unlocked_unalarmed, R.drawable.ic_unlocked_unalarmed_status),
    ALARM_SOUNDING(R.drawable.ic_security_alarm_sounding, R.drawable.ic_security_alarm_sounding_status);


    private final @DrawableRes
    int icon;

    SecurityStatusIcon(@DrawableRes int icon, @DrawableRes int statusBarIcon) {
        this.icon = icon;
        this.statusBarIcon = statusBarIcon;
    }

    private final @DrawableRes
    int statusBarIcon;

    public int getIcon() {
        return icon;
    }

    public int getStatusBarIcon() {
        return statusBarIcon;
    }

    /**
     * Checks run in priority order: a sounding alarm wins, then unlocked, then locked but
     * unalarmed, with locked and alarmed as the fallback. For example, a status that is both
     * alarming and unlocked yields ALARM_SOUNDING.
     */
    private static SecurityStatusIcon getSecurityStatusIcon(SecurityStatus status) {

        if (status.isAlarming()) {
            return ALARM_SOUNDING;
        } else if (status.isUnlocked()) {
            return UNLOCKED_UNALARMED;
        } else if (status.isUnalarmed()) {
            return LOCKED_UNALARMED;
        } else {
            return LOCKED_ALARMED;
        }
    }

    @DrawableRes
    public static int getIcon(SecurityStatus status) {
        return getSecurityStatusIcon(status).getIcon();
    }

    @DrawableRes
    public static int getStatusBarIcon(SecurityStatus status) {
        return getSecurityStatusIcon(status).getStatusBarIcon();
    }
}
