/*
 * Fills a MainStatusView tile from a SecurityStatus and the vehicle's attributes: a title, an
 * icon, and a description with its colour and style. setSecurityStatus chooses the icon and
 * styling, then takes its text from getSecurityStatusMessage. That method tries the alarm message
 * first, then an alert summary, then the lock state. hideSecurityStatus and showVehicleBeingDriven
 * set the tile for the empty and moving cases instead.
 */
package com.prireto.jaguar.feature.main.security;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.VisibleForTesting;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.vehicle.status.security.CoreVehicleAlert;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.MainStatusView;

import java.util.List;

public class SecurityStatusView extends MainStatusView {

    public SecurityStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showChevron();
    }

    public void setSecurityStatus(SecurityStatus securityStatus, VehicleAttributes vehicleAttributes) {

        setTitle(R.string.security_overview_title);

        @DrawableRes int iconId = SecurityStatusIcon.getIcon(securityStatus);
        List<SecurityStatusItemAlertMessage> coreAlerts = securityStatus.getVehicleItemAlerts(vehicleAttributes);

        // An alarm gets a tinted icon and the error style. No description colour is set on this
        // branch.
        if (securityStatus.isAlarming()) {
            setIcon(iconId, R.color.alarm_security_status_icon_color);
            setDescriptionStyle(R.style.SecurityStatusDetailsStatusErrorText);
        } else {
            setIcon(iconId);
            // Normal styling needs no open items, a locked vehicle and no unknown alert. Any other
            // case, such as a single open door, gets the orange alert style.
            if (coreAlerts.isEmpty() && !securityStatus.isUnlocked() && !hasUnknownAlerts(securityStatus.getAlerts(vehicleAttributes))) {
                setDescriptionColor(R.color.security_status_description_color);
                setDescriptionStyle(R.style.SecurityStatusDetailsStatusNormalText);
            } else {
                setDescriptionColor(R.color.alert_orange);
                setDescriptionStyle(R.style.SecurityStatusDetailsStatusAlertText);
            }
        }

        setDescription(getSecurityStatusMessage(securityStatus, vehicleAttributes));
    }

    @VisibleForTesting
    public String getSecurityStatusMessage(SecurityStatus securityStatus, VehicleAttributes vehicleAttributes) {

        if (securityStatus.isAlarming()) {
            return getContext().getString(R.string.alarm_security_status);
        } else {
            // An empty summary means nothing is open or unknown, so the lock state text is shown
            // instead.
            String alerts = buildAlertSummary(securityStatus, vehicleAttributes);
            return TextUtils.isEmpty(alerts) ?
                    buildLockStateMessage(securityStatus)
                    : alerts;
        }
    }

    /**
     * Same order as SecurityStatusIcon without the alarm case: unlocked, then locked unalarmed,
     * then alarmed.
     */
    private String buildLockStateMessage(SecurityStatus securityStatus) {
        if (securityStatus.isUnlocked()) {
            return getResources().getString(R.string.security_overview_unlocked);
        } else if (securityStatus.isUnalarmed()) {
            return getResources().getString(R.string.security_overview_locked);
        } else {
            return getResources().getString(R.string.security_overview_alarmed);
        }
    }

    /**
     * Unknown alerts take precedence over any count. Then 3 or more open items give the generic
     * message, 2 name both items in list order (DOOR and BOOT fill the two-things string with the
     * door and boot names), and 1 names that item. 0 returns an empty string.
     */
    private String buildAlertSummary(SecurityStatus securityStatus, VehicleAttributes vehicleAttributes) {

        final List<SecurityStatusItemAlertMessage> vehicleItemAlerts = securityStatus.getVehicleItemAlerts(vehicleAttributes);
        final List<CoreVehicleAlert> alerts = securityStatus.getAlerts(vehicleAttributes);

        if (hasUnknownAlerts(alerts)) {
            return getResources().getString(R.string.security_detail_item_unknown);
        } else if (vehicleItemAlerts.size() >= 3) {
            return getResources().getString(R.string.security_overview_multiple_open);
        } else if (vehicleItemAlerts.size() == 2) {
            return getResources().getString(
                    R.string.security_overview_two_things_open,
                    getResources().getString(vehicleItemAlerts.get(0).getDescription()),
                    getResources().getString(vehicleItemAlerts.get(1).getDescription())
            );
        } else if (vehicleItemAlerts.size() == 1) {
            return getResources().getString(
                    R.string.security_overview_something_open,
                    getResources().getString(vehicleItemAlerts.get(0).getDescription())
            );
        }
        return "";
    }

    /**
     * Returns true at the first unknown alert; an empty list gives false.
     */
    private boolean hasUnknownAlerts(List<CoreVehicleAlert> alerts) {

        for (CoreVehicleAlert coreVehicleAlert : alerts) {
            if (coreVehicleAlert.isUnknown()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Resets the title and normal style, then shows the tile's empty state.
     */
    public void hideSecurityStatus() {
        setTitle(R.string.security_overview_title);
        setDescriptionStyle(R.style.SecurityStatusDetailsStatusNormalText);
        showEmpty();
    }

    /**
     * Replaces the icon and text with the moving state and applies the alert style.
     */
    public void showVehicleBeingDriven() {
        setIcon(R.drawable.ic_vehicle_moving);
        setTitle(R.string.security_overview_title);
        setDescription(getResources().getString(R.string.home_moving));
        setDescriptionStyle(R.style.SecurityStatusDetailsStatusAlertText);
    }
}
