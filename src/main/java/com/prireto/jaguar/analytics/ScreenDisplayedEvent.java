/*
 * Immutable value that pairs a router Screen with the analytics name it is reported under.
 * Instances come only from the static from factory, which looks the name up in a switch and so
 * fixes the pair at creation. Equality and hashing use both fields, so two events for the same
 * screen are equal.
 */
package com.prireto.jaguar.analytics;

import androidx.annotation.NonNull;

import com.prireto.jaguar.router.Screen;

import java.util.Objects;

public class ScreenDisplayedEvent {
    private final Screen screen;
    private final String screenName;

    /**
     * Returns the analytics name for a screen. Some cases return literal strings and others return
     * ScreenName constants, and several literals equal a ScreenName value (MAIN gives "home", the
     * same as ScreenName.HOME), so editing one does not update the other. A null screen throws
     * NullPointerException at the switch.
     */
    @SuppressWarnings("checkstyle:MethodLength")
    @NonNull
    private static String screenNameOf(Screen screen) {
        switch (screen) {
            case ACCEPT_RULES:
                return "accept-rules";
            case ALARM_SOUNDING:
                return "alarm-alert";
            case ADD_VEHICLE:
                return "add-vehicle";
            case MAIN:
                return "home";
            case MAIN_WITHOUT_VEHICLES:
                return "home-without-vehicle";
            case SIGN_IN:
                return "sign-in";
            case LANDING:
                return "landing";
            case ACCOUNT:
                return "account";
            case PIN_ENTRY:
                return "pin-entry";
            case LOADING:
                return "loading";
            case MORE:
                return "more";
            case NO_VEHICLES_MORE:
                return "more-without-vehicle";
            case DEBUG_MENU:
                return "debug";
            case VEHICLE_SWITCHER:
                return "vehicle-switcher";
            case JOURNEYS:
                return "journeys";
            case JOURNEYS_FILTER:
                return "journeys-filter";
            case JOURNEYS_DETAILS:
                return "journeys-details";
            case STOLEN:
                return "stolen";
            case REMOTE_WARNINGS:
                return "remote-warnings";
            case CLIMATE_EV:
                return "climate-ev";
            case CLIMATE_ENGINE:
                return "climate-engine";
            case CLIMATE_FUEL:
                return "climate-ffh";
            case CLIMATE:
                return "climate";
            case BEEP_AND_FLASH:
                return "beep-and-flash";
            case EV_CHARGE:
                return "ev-charge";
            case DOOR_LOCK:
                return "door-lock";
            case HEALTH:
                return "health";
            case CALL_ASSISTANCE:
                return "call-assistance";
            case VEHICLE_SETTINGS:
                return "vehicle-settings";
            case EDIT_NICKNAME:
                return "edit-nickname";
            case EDIT_REG_NUMBER:
                return "edit-registration";
            case SECURITY_DETAILS:
                return ScreenName.SECURITY_DETAILS;
            case BIOMETRIC_AUTHENTICATION_PROMPT:
                return "biometric-authentication-prompt";
            case ENABLE_BIOMETRIC_PROMPT:
                return "enable-biometric-prompt";
            case CHARGE_DETAIL_SCREEN:
                return ScreenName.CHARGE_DETAIL_SCREEN;
            case REMOTE:
                return "remote";
            case REMOVE_VEHICLE:
                return "remove-vehicle";
            case SEATS:
                return "seats";
            case CUSTOMER_FEEDBACK:
                return "customer-feedback";
            case SERVER_DOWN:
                return "server-down";
            case CHANGE_PIN_NEW_CONFIRM:
                return ScreenName.CHANGE_PIN_NEW_CONFIRM;
            case CHANGE_PASSWORD_CURRENT:
                return ScreenName.CHANGE_PASSWORD_CURRENT;
            // Both of these cases return ScreenName.CHANGE_PASSWORD_SUCCESS, whose value is
            // "change_password_new".
            case CHANGE_PASSWORD_NEW:
            case CHANGE_PASSWORD_SUCCESS:
                return ScreenName.CHANGE_PASSWORD_SUCCESS;
            case RESET_PASSWORD_REQUEST:
                return ScreenName.RESET_PASSWORD_REQUEST;
            case RESET_PASSWORD_CONFIRM:
                return ScreenName.RESET_PASSWORD_CONFIRM;
            case RESET_PASSWORD_ERROR:
                return ScreenName.RESET_PASSWORD_ERROR;
            case CREATE_ACCOUNT:
                return ScreenName.CREATE_ACCOUNT;
            case CREATE_ACCOUNT_CONFIRM:
                return ScreenName.CREATE_ACCOUNT_CONFIRM;
            case CREATE_ACCOUNT_ALREADY_EXISTS:
                return ScreenName.CREATE_ACCOUNT_ALREADY_EXISTS;
            case CREATE_ACCOUNT_ERROR:
                return ScreenName.CREATE_ACCOUNT_ERROR;
            case LICENSE_INFORMATION:
                return ScreenName.LICENSE_INFORMATION;
            case UNIT_PREFERENCES:
                return ScreenName.UNIT_PREFERENCES;
            case SUBSCRIPTION_DETAIL:
                return ScreenName.SUBSCRIPTION_DETAIL;
            case SUBSCRIPTIONS:
                return ScreenName.SUBSCRIPTIONS;
            case SUBSCRIPTION_NOTIFICATION:
                return ScreenName.SUBSCRIPTION_NOTIFICATION;
            // USER_PROFILE reports ScreenName.PROFILE, whose value is "contact-details".
            case USER_PROFILE:
                return ScreenName.PROFILE;
            case PARKED_LOCATION:
                return ScreenName.PARKED_LOCATION;
            case CONNECT_ACCOUNTS:
                return ScreenName.CONNECT_ACCOUNTS;
            case GUARDIAN_MODE_ALERT:
                return ScreenName.GUARDIAN_ALERT;
            // Both send-to-car screens report the same name, "send-to-car-map", so events cannot
            // tell them apart by name.
            case SEND_TO_CAR:
            case SEND_TO_CAR_SETTINGS:
                return ScreenName.SEND_TO_CAR;
            case APP_SETTINGS:
                return ScreenName.APP_SETTINGS;
            case CAC:
                return ScreenName.CAC;
            case PERSONALISATION:
                return ScreenName.PERSONALISATION;
            case NEW_FEATURE_ONBOARDING:
                return ScreenName.NEW_FEATURE_ONBOARDING;
            case FEATURE_GUIDE:
                return ScreenName.FEATURE_GUIDE;
            case FORCED_UPDATE:
                return ScreenName.FORCED_UPDATE;
            case FEATURE_GUIDES_LIST:
                return ScreenName.FEATURE_GUIDES_LIST;
        }

        // Reached only when the switch has no case for the constant, for example a Screen value
        // added without a matching case. The exception names the unmapped constant through its
        // toString.
        throw new EnumConstantNotPresentException(Screen.class, screen.toString());
    }


    /**
     * Private so the name always comes from screenNameOf; from is the only way to build an event.
     */
    private ScreenDisplayedEvent(@NonNull Screen screen, @NonNull String screenName) {
        this.screen = screen;
        this.screenName = screenName;
    }

    /**
     * Looks up the name before constructing, so an unmapped or null screen fails here and no event
     * is created.
     */
    public static ScreenDisplayedEvent from(@NonNull Screen screen) {
        return new ScreenDisplayedEvent(screen, screenNameOf(screen));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenDisplayedEvent)) return false;
        ScreenDisplayedEvent that = (ScreenDisplayedEvent) o;
        // Screens are enum constants, so comparing references is exact.
        if (screen != that.screen) {
            return false;
        }
        // Equal screens normally give equal names because both come from screenNameOf. This check
        // keeps equality consistent with hashCode.
        return Objects.equals(screenName, that.screenName);
    }

    public Screen getScreen() {
        return screen;
    }

    @NonNull
    public String getScreenName() {
        return screenName;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, giving 31 * screen.hashCode() +
        // screenName.hashCode(). The null guards substitute 0 for a missing field.
        int result = (screen != null ? screen.hashCode() : 0);
        result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Quotes the name; when Screen's toString returns the constant name this gives
        // ScreenDisplayedEvent{screen=MAIN, name='home'}.
        return "ScreenDisplayedEvent{" +
            "screen=" + screen +
            ", name='" + screenName + '\'' +
            '}';
    }
}
