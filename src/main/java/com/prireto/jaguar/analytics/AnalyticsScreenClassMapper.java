/*
 * Maps a displayed-screen event to the class label reported with it. Known screens get a fixed
 * label, and every other screen gets a label built from the event's screen name. The mapper holds
 * no state, so one instance can serve every event.
 */
package com.prireto.jaguar.analytics;

import androidx.annotation.NonNull;

import com.prireto.jaguar.utils.StringUtils;

import javax.inject.Singleton;

@Singleton
public class AnalyticsScreenClassMapper {

    /**
     * Builds the fallback label by passing the screen name through StringUtils.toSnakeCase with
     * "-" as the separator argument and appending "ScreenView", so every fallback label ends in
     * that suffix.
     */
    @NonNull
    private static String toScreenViewName(String name) {
        return StringUtils.toSnakeCase(name, "-") + "ScreenView";
    }

    @NonNull
    public String getClass(
        @NonNull ScreenDisplayedEvent event) {
        // Switching on a null screen would throw NullPointerException, but events built by
        // ScreenDisplayedEvent.from cannot hold a null screen because from fails first. Grouped
        // cases share one label; for example, all three reset-password screens report
        // "ResetPasswordActivity".
        switch (event.getScreen()) {
            case LANDING:
                return "LandingActivity";
            case SIGN_IN:
                return "SignInActivity";
            case LOADING:
                return "CoreDataActivity";
            case VEHICLE_SWITCHER:
                return "VehicleSwitcherActivity";
            case ACCOUNT:
                return "ACCOUNT";
            case CUSTOMER_FEEDBACK:
                return "FeedbackActivity";
            case JOURNEYS_DETAILS:
            case JOURNEYS_FILTER:
                return "JourneyDetailsActivity";
            case HEALTH:
                return "HealthActivity";
            case CALL_ASSISTANCE:
                return "AssistanceActivity";
            case EDIT_NICKNAME:
                return "EditNicknameActivity";
            case EDIT_REG_NUMBER:
                return "EditRegNumberActivity";
            case VEHICLE_SETTINGS:
                return "VehicleSettingsActivity";
            case UNIT_PREFERENCES:
                return "UnitPreferenceActivity";
            case SECURITY_DETAILS:
                return "SecurityStatusDetailsActivity";
            case CHARGE_DETAIL_SCREEN:
                return "RangeDetailActivity";
            case RESET_PASSWORD_CONFIRM:
            case RESET_PASSWORD_ERROR:
            case RESET_PASSWORD_REQUEST:
                return "ResetPasswordActivity";
            case CHANGE_PASSWORD_CURRENT:
            case CHANGE_PASSWORD_NEW:
            case CHANGE_PASSWORD_SUCCESS:
                return "ChangePasswordActivity";
            case CREATE_ACCOUNT:
            case CREATE_ACCOUNT_CONFIRM:
            case CREATE_ACCOUNT_ALREADY_EXISTS:
            case CREATE_ACCOUNT_ERROR:
                return "CreateAccountActivity";
            case CHANGE_PIN_NEW_CONFIRM:
                return "ChangePinActivity";
            case LICENSE_INFORMATION:
                return "LicencesActivity";
            // Any screen not listed above lands here. For example, MAIN, whose screen name is
            // "home", gives toSnakeCase("home", "-") followed by "ScreenView".
            default:
                return toScreenViewName(event.getScreenName());
        }
    }
}
