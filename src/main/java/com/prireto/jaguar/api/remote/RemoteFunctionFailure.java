/*
 * Maps the failure codes reported for remote functions to Android string resources for display.
 * getFailureFromDescription finds a constant by exact, case-sensitive match on its code, and
 * treats any comma-separated list of two or more entries as MULTIPLE_ISSUES. Callers read
 * displayStringRes directly or call getDisplayStringRes with Details, which only WINDOW_NOT_CLOSED
 * overrides. RemoteFunction falls back to UNKNOWN_ERROR when no constant matches.
 */
package com.prireto.jaguar.api.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.utils.StringUtils;

public enum  RemoteFunctionFailure {
    FUEL_TOO_LOW("fuelLevelTooLow", R.string.remote_failure_error_code_fuel_level_too_low_description),
    BATTERY_TOO_LOW("batteryLevelTooLow", R.string.remote_failure_error_code_battery_level_too_low_description),
    RUN_TIME_EXPIRY("runTimeExpiry", R.string.remote_failure_error_code_run_time_expiry_description),
    THEFT_EVENT("theftEvent", R.string.remote_failure_error_code_theft_event_description),
    CRASH_EVENT("crashEvent", R.string.remote_failure_error_code_crash_event_description),
    TIMEOUT("timeout", R.string.remote_failure_error_code_timeout_description),
    WINDOW_NOT_CLOSED("windowNotClosed", R.string.remote_failure_error_code_window_not_closed_description) {
        @Override
        public @StringRes
        int getDisplayStringRes(@NonNull Details failureDetails) {
            // When the details say the windows are already closed, the recalibration message is
            // shown instead; any other detail keeps the base resource.
            switch (failureDetails) {
                case WINDOWS_ARE_CLOSED:
                    return R.string.remote_failure_error_code_recalibrate_windows;
                case NO_DETAILS:
                default:
                    return displayStringRes;
            }
        }
    },
    HAZARD_WARNING_ON("hazardWarningOn", R.string.remote_failure_error_code_hazard_warning_on_description),
    VEHICLE_NOT_LOCKED("vehicleNotLocked", R.string.remote_failure_error_code_vehicle_not_locked_description),
    BRAKE_PEDAL_PRESSED("brakePedalPressed", R.string.remote_failure_error_code_brake_pedal_pressed_description),
    POWER_MODE_NOT_CORRECT("vehiclePowerModeNotCorrect", R.string.remote_failure_error_code_vehicle_power_mode_not_correct_description),
    MULTIPLE_ISSUES("multipleIssues", R.string.remote_failure_error_code_mutiple_issues),
    /**
     * Codes differ in case, e.g. "AlarmNotSet" against "fuelLevelTooLow", and matching is
     * case-sensitive, so these strings must match the reported text exactly.
     */
    ALARM_NOT_SET("AlarmNotSet", R.string.remote_failure_error_code_alarm_not_set_description),
    START_TIMEOUT("startTimeout", R.string.remote_failure_error_code_start_timeout_description),
    BOOT_OPEN("BootOpen", R.string.remote_failure_error_code_boot_open_description),
    BONNET_OPEN("BonnetOpen", R.string.remote_failure_error_code_bonnet_open_description),
    CONFLICT_WITH_ON_BOARD_CHANGE("conflictWithOnboardChange", R.string.remote_failure_error_code_conflict_with_onboard_change_description),
    CONDITIONS_NOT_CORRECT("conditionsNotCorrect", R.string.remote_failure_error_code_conditions_not_correct_description),
    NOT_ALLOWED("notAllowed", R.string.remote_failure_error_code_generic_error),
    UNKNOWN_ERROR("", R.string.remote_failure_error_code_generic_error);

    private static final String SEPARATOR = ",";
    public final String failureDescription;
    public final @StringRes
    int displayStringRes;

    public enum Details {
        WINDOWS_ARE_CLOSED,
        NO_DETAILS
    }

    public static @Nullable
    RemoteFunctionFailure getFailureFromDescription(@Nullable String description) {
        // The multiple-issues check sits inside the loop but does not depend on the current
        // constant, so it returns on the first pass before any exact match. A null description
        // skips it and equals no code, so the method returns null.
        for (RemoteFunctionFailure failure : RemoteFunctionFailure.values()) {
            if (!StringUtils.isEmpty(description) && isMultiple(description)) {
                return MULTIPLE_ISSUES;
            }

            if (failure.failureDescription.equals(description)) {
                return failure;
            }
        }
        return null;
    }

    private static boolean isMultiple(@NonNull String description) {
        // split drops trailing empty strings, so "timeout," contains the separator but splits to
        // one entry; it is not multiple and then matches no code. "fuelLevelTooLow,timeout" splits
        // to two entries and counts as multiple.
        return description.contains(SEPARATOR) && description.split(",").length > 1;
    }

    /**
     * Default returns the base resource whatever the details; constants override this to vary the
     * message by detail.
     */
    public @StringRes int getDisplayStringRes(@NonNull Details failureDetails) {
        //Default implementation. Override to change behaviour based on details.
        return displayStringRes;
    }

    RemoteFunctionFailure(@NonNull String failureDescription,
            @StringRes int displayStringRes) {
        this.failureDescription = failureDescription;
        this.displayStringRes = displayStringRes;
    }
}
