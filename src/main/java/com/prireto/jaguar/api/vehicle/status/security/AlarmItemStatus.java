/*
 * Alarm status item tied to ALARM_UNARMED. While its status is OPEN it switches to a red colour,
 * an alarm icon colour and a sounding icon; otherwise it uses the base class choices and an armed
 * icon.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.R;

/**
 * Alarm Status object.
 *
 */

public class AlarmItemStatus extends AbstractSecurityItemStatus {

    public AlarmItemStatus() {
        super(VehicleAlertType.ALARM_UNARMED);
    }

    @Override
    public int getColorResId() {
        if (alertStatus == AlertStatus.OPEN) {
            return R.color.alert_red;
        }
        return super.getColorResId();
    }

    @Override
    public int getIconColorResId() {
        if (alertStatus == AlertStatus.OPEN) {
            return R.color.alarm_security_status_icon_color;
        }
        return super.getIconColorResId();
    }

    @Override
    public int getIconResId() {
        if (alertStatus == AlertStatus.OPEN) {
            return R.drawable.ic_security_alarm_sounding;
        }
        // Both CLOSE and UNKNOWN show the armed icon; for UNKNOWN only the status text changes, to
        // the dash.
        return R.drawable.ic_security_alarmed;
    }

    @Override
    int getOpenStatusResId() {
        return R.string.security_overview_alarm_triggered;
    }

    @Override
    int getClosedStatusResId() {
        return R.string.security_overview_alarmed;
    }

    @Override
    public int getNameResId() {
        return R.string.security_overview_status;
    }

    /**
     * Shares order 0 with BeingDrivenItemStatus.
     */
    @Override
    public int getOrder() {
        return 0;
    }
}
