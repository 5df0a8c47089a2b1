/*
 * Defines a fixed catalogue of analytics events. Each constant carries four strings, in the order
 * screen name, category, action and label, plus a private ValueHolder for an optional numeric
 * value and string key/value pairs. Callers pick a constant, may attach data with addStringValue
 * and setValue, may replace the action or label, and then read everything back through the
 * getters. An enum constant exists only once per loaded class, so its holder and its action and
 * label are shared by every place that uses it. Whatever is written there stays until it is
 * overwritten. Nothing here sends an event; the enum only holds the data.
 */
package com.prireto.jaguar.analytics;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants are built once, in declaration order, when the enum class initializes, so each new
 * ValueHolder below is created exactly once per constant. Inserting or reordering constants
 * changes ordinal() and the order of values(), which matters only to code that relies on either.
 */
public enum Event {

    /**
     * Arguments run screen name, category, action and label, then a fresh holder. This line and
     * the next share the first three strings, so only the label separates the breakdown call from
     * the other call.
     */
    CALL_BREAKDOWN("call-assistance", "UI", "button_press", "assistance_call_breakdown", new ValueHolder()),
    CALL_SVT("call-assistance", "UI", "button_press", "assistance_call_svt", new ValueHolder()),

    // Settings events
    EDIT_NICKNAME("edit-nickname", "UI", "button_press", "vehiclesettings_new_nickname_save", new ValueHolder()),
    /**
     * This event uses its own screen name, edit-registration, while its nickname sibling above
     * uses edit-nickname; screen name is the first thing a consumer can group by.
     */
    EDIT_REG_NUMBER("edit-registration", "UI", "button_press", "vehiclesettings_new_registration_save", new ValueHolder()),
    /**
     * Enable and disable are separate constants rather than one constant with a flag. The state
     * lives in the label suffix, for example service_mode_enable against service_mode_disable,
     * with screen, category and action identical.
     */
    ENABLE_SERVICE_MODE("vehicle-settings", "UI", "button_press", "service_mode_enable", new ValueHolder()),
    DISABLE_SERVICE_MODE("vehicle-settings", "UI", "button_press", "service_mode_disable", new ValueHolder()),
    ENABLE_TRANSPORT_MODE("vehicle-settings", "UI", "button_press", "transport_mode_enable", new ValueHolder()),
    DISABLE_TRANSPORT_MODE("vehicle-settings", "UI", "button_press", "transport_mode_disable", new ValueHolder()),
    ENABLE_JOURNEY_TRACKING("vehicle-settings", "UI", "button_press", "journey_tracking_enable", new ValueHolder()),
    DISABLE_JOURNEY_TRACKING("vehicle-settings", "UI", "button_press", "journey_tracking_disable", new ValueHolder()),
    ENABLE_WAKE_UP_TIMER("vehicle-settings", "UI", "button_press", "wake_up_timer_toggle_enable", new ValueHolder()),
    DISABLE_WAKE_UP_TIMER("vehicle-settings", "UI", "button_press", "wake_up_timer_toggle_disable", new ValueHolder()),
    /**
     * No date is carried in these strings. Any date has to be attached to the constant through
     * addStringValue or setValue, and it then stays on the constant for later readers as well.
     */
    APPLY_WAKE_UP_TIMER("vehicle-settings", "UI", "button_press", "wake_up_timer_apply_date", new ValueHolder()),

    // Seat events
    FOLD_ALL_SEATS("seats", "UI", "button_press", "remote_rism_fold_all_seats", new ValueHolder()),
    /**
     * The same seat labels reappear further down on service_request constants. Category is what
     * separates the button press here from the request outcome there.
     */
    UNFOLD_ALL_SEATS("seats", "UI", "button_press", "remote_rism_unfold_all_seats", new ValueHolder()),
    FOLD_SECOND_ROW("seats", "UI", "button_press", "remote_rism_fold_second_row", new ValueHolder()),
    UNFOLD_SECOND_ROW("seats", "UI", "button_press", "remote_rism_unfold_second_row", new ValueHolder()),
    FOLD_THIRD_ROW("seats", "UI", "button_press", "remote_rism_fold_third_row", new ValueHolder()),
    UNFOLD_THIRD_ROW("seats", "UI", "button_press", "remote_rism_unfold_third_row", new ValueHolder()),

    // Settings biometrics events
    ENABLE_BIOMETRIC_TOGGLE("more", "UI", "button_press", "auth_biometrics_toggle_enable", new ValueHolder()),
    DISABLE_BIOMETRIC_TOGGLE("more", "UI", "button_press", "auth_biometrics_toggle_disable", new ValueHolder()),
    /**
     * Biometric prompts on pin-entry come as enable/skip pairs. The same pattern is repeated later
     * for face biometrics, with labels ending in _enable and _skip.
     */
    ENABLE_BIOMETRIC_FINGERPRINT("pin-entry", "UI", "button_press", "auth_biometrics_fingerprint_enable", new ValueHolder()),
    SKIP_BIOMETRIC_FINGERPRINT("pin-entry", "UI", "button_press", "auth_biometrics_fingerprint_skip", new ValueHolder()),
    /**
     * Unlike its neighbours, this event's action is biometrics rather than button_press, so
     * filtering on button_press leaves it out.
     */
    BIOMETRIC_AUTHENTICATION("pin-entry", "UI", "biometrics", "auth_biometric_authentication", new ValueHolder()),
    JOURNEY_FILTER_APPLIED("journeys-filter", "UI", "button_press", "journeys_filter_date", new ValueHolder()),

    // Remote events
    START_CLIMATE_ENGINE("climate-engine", "UI", "button_press", "start_climate", new ValueHolder()),
    /**
     * The three START_CLIMATE constants share category, action and label (start_climate). Only the
     * screen name, climate-engine, climate-ffh or climate-ev, tells the three modes apart.
     */
    START_CLIMATE_FFH("climate-ffh", "UI", "button_press", "start_climate", new ValueHolder()),
    START_CLIMATE_EV("climate-ev", "UI", "button_press", "start_climate", new ValueHolder()),
    START_BEEP_FLASH("remote", "UI", "button_press", "remote_beep_and_flash_start", new ValueHolder()),
    /**
     * This event has the same category, action and label as START_BEEP_FLASH. The parked-map
     * screen name is the only difference, so it records the same press made from a different
     * screen.
     */
    START_BEEP_FLASH_PARKED_LOCATION("parked-map", "UI", "button_press", "remote_beep_and_flash_start", new ValueHolder()),
    START_LOCK("remote", "UI", "button_press", "remote_door_lock_start", new ValueHolder()),
    START_UNLOCK("remote", "UI", "button_press", "remote_door_unlock_start", new ValueHolder()),

    // Map view issue
    JOURNEY_MAP_FAILED("journeys-details", "exception", "journey_view_map", "unable_to_load_map", new ValueHolder()),

    // Change PIN events
    CHANGE_PIN_PASSWORD_SUBMIT("change_pin", "UI", "button_press", "change_pin_current_password_submit", new ValueHolder()),
    /**
     * Each change_pin outcome screen has its own OK-button event. The label names which outcome
     * the user acknowledged: success, connection error or failure.
     */
    CHANGE_PIN_OK("change_pin", "UI", "button_press", "change_pin_success_ok", new ValueHolder()),
    CHANGE_PIN_CONNECTION_ERROR_OK("change_pin", "UI", "button_press", "change_pin_connection_error_ok", new ValueHolder()),
    CHANGE_PIN_FAILURE_OK("change_pin", "UI", "button_press", "change_pin_failure_error_ok", new ValueHolder()),
    /**
     * Although it sits with the UI presses, this one has category service_request and action
     * change_pin, so it belongs with request outcomes rather than button presses.
     */
    CHANGE_PIN_INCORRECT_CURRENT_PASSWORD("change_pin", "service_request", "change_pin", "change_pin_incorrect_current_password", new ValueHolder()),

    // Alarm events
    ALARM_RESET("alarm-alert", "UI", "button_press", "alarm_notification_reset", new ValueHolder()),
    /**
     * Service-request outcomes follow a shared shape: category service_request, action success or
     * failed, and a label naming the request. Here that label is aloff_start, so the success and
     * failure rows differ only in action.
     */
    ALARM_RESET_SUCCESS("alarm-alert", "service_request", "success", "aloff_start", new ValueHolder()),
    ALARM_RESET_FAILURE("alarm-alert", "service_request", "failed", "aloff_start", new ValueHolder()),
    /**
     * The action is dismiss rather than button_press, which separates dismissing the alert from
     * pressing its reset or ignore buttons.
     */
    ALARM_DISMISS("alarm-alert", "UI", "dismiss", "alarm_notification_dismiss", new ValueHolder()),
    ALARM_IGNORE("alarm-alert", "UI", "button_press", "alarm_notification_ignore", new ValueHolder()),

    // Change Password events
    CHANGE_PASSWORD_CURRENT_PASSWORD_SUBMIT("change_password", "UI", "button_press", "change_password_current_password_submit", new ValueHolder()),
    /**
     * The screen name here is change_password_new, unlike the change_password used by the rest of
     * this group, so grouping by screen puts it elsewhere.
     */
    CHANGE_PASSWORD_OK("change_password_new", "UI", "button_press", "change_password_success_ok", new ValueHolder()),
    CHANGE_PASSWORD_CONNECTION_ERROR_OK("change_password", "UI", "button_press", "change_password_connection_error_ok", new ValueHolder()),
    CHANGE_PASSWORD_FAILURE_ERROR_OK("change_password", "UI", "button_press", "change_password_failure_error_ok", new ValueHolder()),
    /**
     * The two dictionary outcomes share the action failed and differ only by label. The same
     * pairing appears for create_account below, with an extra generic-error row.
     */
    CHANGE_PASSWORD_INVALID_DICTIONARY_CHECK("change_password", "service_request", "failed", "change_password_invalid_dict_check", new ValueHolder()),
    CHANGE_PASSWORD_DICTIONARY_EXTENSION_ERROR("change_password", "service_request", "failed", "change_password_dict_extension_error", new ValueHolder()),

    // Create Account events
    CREATE_ACCOUNT("landing", "UI", "button_press", "onboarding_create_account", new ValueHolder()),
    /**
     * CREATE_ACCOUNT is reported from the landing screen, while the submit and error events use
     * create_account as their screen name.
     */
    CREATE_ACCOUNT_SUBMIT("create_account", "UI", "button_press", "onboarding_create_account_submit", new ValueHolder()),
    CREATE_ACCOUNT_INVALID_DICTIONARY_CHECK("create_account", "service_request", "failed", "onboarding_create_account_invalid_dict_check", new ValueHolder()),
    CREATE_ACCOUNT_DICTIONARY_EXTENSION_ERROR("create_account", "service_request", "failed", "onboarding_create_account_dict_extension_error", new ValueHolder()),
    /**
     * The generic-error row uses the same category and action as the two dictionary rows, so the
     * label alone says which failure it was.
     */
    CREATE_ACCOUNT_GENERIC_ERROR("create_account", "service_request", "failed", "onboarding_create_account_generic_error", new ValueHolder()),

    // Sign in events
    SIGN_IN_FORGOT_PASSWORD("sign-in", "UI", "button_press", "onboarding_forgot_password", new ValueHolder()),

    // Reset Password events
    RESET_PASSWORD_SUBMIT("reset_password", "UI", "button_press", "onboarding_reset_password_submit", new ValueHolder()),

    // Login screen events
    ONBOARDING_PAGE_SCROLL("sign-in", "UI", "scroll", "onboarding_", new ValueHolder()),

    // Manual refresh actions
    MANUAL_REFRESH("home", "UI", "scroll", "pull_refresh", new ValueHolder()),
    /**
     * The action and label are identical to MANUAL_REFRESH, with action scroll and label
     * pull_refresh; the screen name, journeys or home, tells the two apart.
     */
    MANUAL_REFRESH_JOURNEYS("journeys", "UI", "scroll", "pull_refresh", new ValueHolder()),

    // Unit Preference events
    REQUEST_UNIT_PREFERENCES_CHANGE("unit-preferences", "UI", "button_press", "myacc_unit_preferences_save", new ValueHolder()),

    // Journey sharing
    SHARE_JOURNEYS("journeys", "UI", "button_press", "journeys_export", new ValueHolder()),

    // Vehicle Switcher
    SWITCH_VEHICLE("vehicle-switcher", "UI", "button_press", "switch_vehicle_select", new ValueHolder()),


    /**
     * This delete event shares the journeys screen and button_press action with SHARE_JOURNEYS and
     * is told apart by its label.
     */
    JOURNEY_DELETED("journeys", "UI", "button_press", "journeys_single_delete", new ValueHolder()),

    // Communication Preferences
    MARKETING_COMMUNICATION_ENABLED("communication-preferences", "UI", "button_press", "myacc_marketing_comms_enable", new ValueHolder()),
    /**
     * Marketing and vehicle-health preferences each have enable/disable pairs. A separate save
     * event follows them, so a toggle and the later save are recorded as distinct events.
     */
    MARKETING_COMMUNICATION_DISABLED("communication-preferences", "UI", "button_press", "myacc_marketing_comms_disable", new ValueHolder()),
    VHS_COMMUNICATION_ENABLED("communication-preferences", "UI", "button_press", "myacc_vehicle_health_alert_enable", new ValueHolder()),
    VHS_COMMUNICATION_DISABLED("communication-preferences", "UI", "button_press", "myacc_vehicle_health_alert_disable", new ValueHolder()),
    /**
     * This is a button press only; the request outcome it leads to is recorded by the
     * SAVE_COMMUNICATION_PREFERENCES success and failed constants further down.
     */
    SAVE_COMMUNICATION_PREFERENCES_PRESSED("communication-preferences", "UI", "button_press", "myacc_comms_preferences_save", new ValueHolder()),

    //Guardian Alert events
    GM_SET_END_TIME("security-detail-screen", "UI", "UI", "gm_view_set_end_time", new ValueHolder()),

    /**
     * These three press events on security-detail-screen carry labels that the service_request
     * rows just below reuse. Category decides whether a row is the press or its outcome.
     */
    GM_ENABLE("security-detail-screen", "UI", "button_press", "gm_enable", new ValueHolder()),
    GM_UPDATE("security-detail-screen", "UI", "button_press", "gm_update", new ValueHolder()),
    GM_DISABLE("security-detail-screen", "UI", "button_press", "gm_update", new ValueHolder()),

    /**
     * These follow the shared outcome shape (service_request, then success or failed), with labels
     * matching the press events above.
     */
    GM_ENABLE_SUCCESS("security-detail-screen", "service_request", "success", "gm_enable", new ValueHolder()),
    GM_ENABLE_FAILED("security-detail-screen", "service_request", "failed", "gm_enable", new ValueHolder()),
    GM_UPDATE_SUCCESS("security-detail-screen", "service_request", "success", "gm_update",  new ValueHolder()),
    GM_UPDATE_FAILED("security-detail-screen", "service_request", "failed", "gm_update",  new ValueHolder()),
    GM_DISABLE_SUCCESS("security-detail-screen", "service_request", "success", "gm_update",  new ValueHolder()),
    GM_DISABLE_FAILED("security-detail-screen", "service_request", "failed", "gm_update",  new ValueHolder()),

    /**
     * The action here is UI, the same string as the category, rather than a named gesture, as with
     * GM_SET_END_TIME above.
     */
    GM_VIEW_ALERT("guardian-alert", "UI", "UI", "gm_view_alert", new ValueHolder()),
    GM_CLEAR_ALERT("guardian-alert", "UI", "button_press", "gm_clear_alert", new ValueHolder()),
    GM_CALL_SVT("guardian-alert","UI", "button_press", "gm_call_svt", new ValueHolder()),
    /**
     * The outcome rows use the label gm_clear, while the press event above uses gm_clear_alert.
     * Matching a press to its outcome therefore needs more than an equal-label check.
     */
    GM_CLEAR_ALERT_SUCCESS("guardian-alert", "service_request", "success", "gm_clear", new ValueHolder()),
    GM_CLEAR_ALERT_FAILED("guardian-alert", "service_request", "failed", "gm_clear", new ValueHolder()),


    //Charge requests
    CHARGE_START_SUCCESS("ev-charge", "service_request", "success", "cp_start", new ValueHolder()),
    /**
     * Charging start and stop each have a success and a failed row, with labels cp_start and
     * cp_stop naming the request.
     */
    CHARGE_START_FAILED("ev-charge", "service_request", "failed", "cp_start", new ValueHolder()),
    CHARGE_STOP_SUCCESS("ev-charge", "service_request", "success", "cp_stop", new ValueHolder()),
    CHARGE_STOP_FAILED("ev-charge", "service_request", "failed", "cp_stop", new ValueHolder()),

    //Climate requests
    CLIMATE_ECC_START_SUCCESS("climate-engine", "service_request", "success", "ecc_start", new ValueHolder()),
    /**
     * Each climate mode (ecc, ice, ffh) has four rows: start and stop, each with success or
     * failed. Screen name follows the mode, except that ecc and ice both report climate-engine, so
     * only their labels differ.
     */
    CLIMATE_ECC_START_FAILED("climate-engine", "service_request", "failed", "ecc_start", new ValueHolder()),
    CLIMATE_ECC_STOP_SUCCESS("climate-engine", "service_request", "success", "ecc_stop", new ValueHolder()),
    CLIMATE_ECC_STOP_FAILED("climate-engine", "service_request", "failed", "ecc_stop", new ValueHolder()),
    /**
     * The ice rows share the climate-engine screen with the ecc rows above; the ice_ label prefix
     * is what separates them.
     */
    CLIMATE_ICE_START_SUCCESS("climate-engine", "service_request", "success", "ice_start", new ValueHolder()),
    CLIMATE_ICE_START_FAILED("climate-engine", "service_request", "failed", "ice_start", new ValueHolder()),
    CLIMATE_ICE_STOP_SUCCESS("climate-engine", "service_request", "success", "ice_stop", new ValueHolder()),
    CLIMATE_ICE_STOP_FAILED("climate-engine", "service_request", "failed", "ice_stop", new ValueHolder()),
    CLIMATE_FFH_START_SUCCESS("climate-ffh", "service_request", "success", "ffh_start", new ValueHolder()),
    CLIMATE_FFH_START_FAILED("climate-ffh", "service_request", "failed", "ffh_start", new ValueHolder()),
    CLIMATE_FFH_STOP_SUCCESS("climate-ffh", "service_request", "success", "ffh_stop", new ValueHolder()),
    CLIMATE_FFH_STOP_FAILED("climate-ffh", "service_request", "failed", "ffh_stop", new ValueHolder()),

    //Door lock requests
    DOOR_LOCK_START_SUCCESS("door-lock", "service_request", "success", "rdl_start", new ValueHolder()),
    /**
     * Lock and unlock each have one success and one failed row, with labels rdl_start and
     * rdu_start naming the request.
     */
    DOOR_LOCK_START_FAILED("door-lock", "service_request", "failed", "rdl_start", new ValueHolder()),
    DOOR_UNLOCK_START_SUCCESS("door-lock", "service_request", "success", "rdu_start", new ValueHolder()),
    DOOR_UNLOCK_START_FAILED("door-lock", "service_request", "failed", "rdu_start", new ValueHolder()),

    //Beep and flash requests
    BEEP_AND_FLASH_SUCCESS("beep-and-flash", "service_request", "success", "hblf_start", new ValueHolder()),
    /**
     * This is the only failed row for beep and flash, and it pairs with the success row above
     * through the shared label hblf_start.
     */
    BEEP_AND_FLASH_FAILED("beep-and-flash", "service_request", "failed", "hblf_start", new ValueHolder()),

    //Seat requests
    FOLD_ALL_SEATS_SUCCESS("seats", "service_request", "success", "remote_rism_fold_all_seats", new ValueHolder()),
    /**
     * Seat outcomes reuse the exact labels of the seat press events, and each fold or unfold
     * variant has one success and one failed row.
     */
    FOLD_ALL_SEATS_FAILED("seats", "service_request", "failed", "remote_rism_fold_all_seats", new ValueHolder()),
    FOLD_THIRD_ROW_SUCCESS("seats", "service_request", "success", "remote_rism_fold_third_row", new ValueHolder()),
    FOLD_THIRD_ROW_FAILED("seats", "service_request", "failed", "remote_rism_fold_third_row", new ValueHolder()),
    FOLD_SECOND_ROW_SUCCESS("seats", "service_request", "success", "remote_rism_fold_second_row", new ValueHolder()),
    FOLD_SECOND_ROW_FAILED("seats", "service_request", "failed", "remote_rism_fold_second_row", new ValueHolder()),
    UNFOLD_ALL_SEATS_SUCCESS("seats", "service_request", "success", "remote_rism_unfold_all_seats", new ValueHolder()),
    UNFOLD_ALL_SEATS_FAILED("seats", "service_request", "failed", "remote_rism_unfold_all_seats", new ValueHolder()),
    UNFOLD_THIRD_ROW_SUCCESS("seats", "service_request", "success", "remote_rism_unfold_third_row", new ValueHolder()),
    UNFOLD_THIRD_ROW_FAILED("seats", "service_request", "failed", "remote_rism_unfold_third_row", new ValueHolder()),
    UNFOLD_SECOND_ROW_SUCCESS("seats", "service_request", "success", "remote_rism_unfold_second_row", new ValueHolder()),
    /**
     * These are the last of the twelve seat outcome rows: three variants, fold and unfold, success
     * and failed.
     */
    UNFOLD_SECOND_ROW_FAILED("seats", "service_request", "failed", "remote_rism_unfold_second_row", new ValueHolder()),

    //Vehicle switcher requests
    SWITCH_VEHICLE_SUCCESS("vehicle-switcher", "service_request", "success", "switch_vehicle", new ValueHolder()),
    /**
     * Vehicle-switcher outcomes use the label switch_vehicle, while the press event uses
     * switch_vehicle_select.
     */
    SWITCH_VEHICLE_FAILED("vehicle-switcher", "service_request", "failed", "switch_vehicle", new ValueHolder()),

    //Wake up timer requests
    WAKE_UP_TIMER_ON_SUCCESS("vehicle-settings", "service_request", "success", "wake_up_timer_on", new ValueHolder()),
    /**
     * Wake-up timer on and off requests each have a success and failed pair. Their labels
     * (wake_up_timer_on and off) differ from the toggle press labels above.
     */
    WAKE_UP_TIMER_ON_FAILED("vehicle-settings", "service_request", "failed", "wake_up_timer_on", new ValueHolder()),
    WAKE_UP_TIMER_OFF_SUCCESS("vehicle-settings", "service_request", "success", "wake_up_timer_off", new ValueHolder()),
    WAKE_UP_TIMER_OFF_FAILED("vehicle-settings", "service_request", "failed", "wake_up_timer_off", new ValueHolder()),

    // Unit Preference Request
    UNIT_PREFERENCES_SUCCESS("unit-preferences", "service_request", "success", "set_unit_preferences", new ValueHolder()),
    /**
     * This outcome pairs with REQUEST_UNIT_PREFERENCES_CHANGE but uses the label
     * set_unit_preferences rather than the press label.
     */
    UNIT_PREFERENCES_FAILED("unit-preferences", "service_request", "failed", "set_unit_preferences", new ValueHolder()),

    // Sign in when no vehicle is added
    SIGN_IN_WITH_NO_VEHICLES("sign-in", "service_request", "success", "no-vehicle", new ValueHolder()),


    // Subscriptions Clicks
    CLICK_SUBSCRIPTIONS_PROTECT("subscriptions", "UI", "button_press", "subs_Protect", new ValueHolder()),
    /**
     * Subscription labels keep mixed case, spaces written as underscores, and in one case an
     * ampersand. Nothing in this enum normalises them, so the getters return them exactly as
     * written here.
     */
    CLICK_SUBSCRIPTIONS_REMOTE_PREMIUM("subscriptions", "UI", "button_press", "subs_Remote_Premium", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_REMOTE("subscriptions", "UI", "button_press", "subs_Remote_Essentials", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_PRO_SERVICES("subscriptions", "UI", "button_press", "subs_Live", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_INCONTROL_REMOTE("subscriptions", "UI", "button_press", "subs_InControl_Remote", new ValueHolder()),
    /**
     * The label contains an ampersand; any consumer that builds URLs or query strings from labels
     * receives that character unchanged.
     */
    CLICK_SUBSCRIPTIONS_REMOTE_SECURE("subscriptions", "UI", "button_press", "subs_InControl_Remote_&_Secure", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_SECURE_TRACKER("subscriptions", "UI", "button_press", "subs_Secure_Tracker", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_SECURE_TRACKER_PRO("subscriptions", "UI", "button_press", "subs_Stolen_Vehicle_Locator", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_ONLINE_PACK_WITH_DATA_PLAN("subscriptions", "UI", "button_press", "subs_Online_Pack_with_Data_Plan", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_ONLINE_PACK("subscriptions", "UI", "button_press", "subs_Online_Pack", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_CONNECTED_NAVIGATION_PRO("subscriptions", "UI", "button_press", "subs_Connected_Navigation_Pro", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_PIVI_PRO("subscriptions", "UI", "button_press", "subs_PIVI_Pro", new ValueHolder()),
    CLICK_SUBSCRIPTIONS_WIFI_ENABLED_WITH_DATA_PLAN("subscriptions", "UI", "button_press", "subs_Wi_Fi_Enabled_with_Data_Plan", new ValueHolder()),
    /**
     * The renew label is shared with the notification variant on the next line; screen name tells
     * the subscriptions screen apart from the renewal notification.
     */
    RENEW_SUBSCRIPTION("subscriptions", "UI", "button_press", "subs_subscription_renew", new ValueHolder()),
    RENEW_SUBSCRIPTION_NOTIFICATION("subscription-renewal-notification", "UI", "button_press", "subs_subscription_renew", new ValueHolder()),
    /**
     * The dismiss event is on the notification screen only; the subscriptions screen has no
     * matching dismiss constant here.
     */
    DISMISS_RENEWAL_SUBSCRIPTION_NOTIFICATION("subscription-renewal-notification", "UI", "button_press", "subs_notification_dismiss", new ValueHolder()),


    //Schedules UI
    SCHEDULES_UI_OPEN_SCHEDULES("schedules", "UI", "button_press", "open_schedules", new ValueHolder()),
    /**
     * Open and close are separate press events on the schedules screen, and SET_ECO_CHARGE_START
     * below is a third press on the same screen.
     */
    SCHEDULES_UI_CLOSE_SCHEDULES("schedules", "UI", "button_press", "close_schedules", new ValueHolder()),
    SET_ECO_CHARGE_START("schedules", "UI", "button_press", "ev_set_eco_charge_start", new ValueHolder()),

    //Eco charge service requests
    SCHEDULES_GET_ECO_CHARGE_SUCCESS("schedules", "service_request", "success", "get_eco_charge", new ValueHolder()),
    /**
     * Eco charge has get and set requests, each with success and failed rows sharing one label.
     */
    SCHEDULES_GET_ECO_CHARGE_FAILED("schedules", "service_request", "failed", "get_eco_charge", new ValueHolder()),
    SCHEDULES_SET_ECO_CHARGE_SUCCESS("schedules", "service_request", "success", "set_eco_charge", new ValueHolder()),
    SCHEDULES_SET_ECO_CHARGE_FAILED("schedules", "service_request", "failed", "set_eco_charge", new ValueHolder()),

    //Departure timer modals
    SCHEDULES_GET_DEPARTURE_TIMER_SUCCESS("schedules", "service_request", "success", "get_departure_timer", new ValueHolder()),
    /**
     * Departure-timer fetch outcomes. The display event that follows uses the action display
     * rather than a request outcome.
     */
    SCHEDULES_GET_DEPARTURE_TIMER_FAILED("schedules", "service_request", "failed", "get_departure_timer", new ValueHolder()),
    SCHEDULES_DISPLAY_DEPARTURE_TIMERS("schedules", "UI", "display", "ev_display_departure_timers", new ValueHolder()),
    SCHEDULES_DELETE_DEPARTURE_TIMER_SUCCESS("schedules", "service_request", "success", "delete_departure_timer", new ValueHolder()),
    SCHEDULES_DELETE_DEPARTURE_TIMER_FAILED("schedules", "service_request", "failed", "delete_departure_timer", new ValueHolder()),
    SCHEDULES_ADD_DEPARTURE_TIMER("schedules", "UI", "button_press", "add_dep_timer", new ValueHolder()),
    /**
     * For the two timer-setting events, the action carries the timer kind (single or repeating)
     * and the label add_dep_timer is shared with SCHEDULES_ADD_DEPARTURE_TIMER. Action is
     * therefore what separates all three.
     */
    SCHEDULES_SET_DEPARTURE_TIMER_SINGLE("schedules", "UI", "set_dep_timer_single", "add_dep_timer", new ValueHolder()),
    SCHEDULES_SET_DEPARTURE_TIMER_REPEATING("schedules", "UI", "set_dep_time_repeating", "add_dep_timer", new ValueHolder()),

    //Departure timer service requests
    SCHEDULES_SET_DEPARTURE_TIMER_SUCCESS("schedules", "service_request", "success", "set_departure_timer", new ValueHolder()),
    /**
     * These are the set-timer request outcomes. The label set_departure_timer differs from the
     * add_dep_timer used by the UI presses above.
     */
    SCHEDULES_SET_DEPARTURE_TIMER_FAILED("schedules", "service_request", "failed", "set_departure_timer", new ValueHolder()),

    //Parked Location View open, close
    PARKED_LOCATION_OPEN_MAP("home", "UI", "button_press", "lastparked_parked_map_open", new ValueHolder()),
    /**
     * Map open/close and details open/close all sit on the home screen as button presses; labels
     * alone separate the four.
     */
    PARKED_LOCATION_CLOSE_MAP("home", "UI", "button_press", "lastparked_parked_map_close", new ValueHolder()),

    //Parked location details open, close
    PARKED_LOCATION_CLOSE_DETAILS_VIEW("home", "UI", "button_press", "last_parked_details_view_close", new ValueHolder()),
    /**
     * The details labels start with last_parked_, while the map labels start with lastparked_, so
     * a single prefix match does not catch all four.
     */
    PARKED_LOCATION_OPEN_DETAILS_VIEW("home", "UI", "button_press", "last_parked_details_view_open", new ValueHolder()),

    //Save communication preferences service request
    SAVE_COMMUNICATION_PREFERENCES_SUCCESS("communication-preferences", "service_request", "success", "save_communication_preferences" , new ValueHolder()),
    /**
     * The failure action here is failed_connection_error rather than plain failed, so an exact
     * match on failed does not include this event.
     */
    SAVE_COMMUNICATION_PREFERENCES_FAILED("communication-preferences", "service_request", "failed_connection_error", "save_communication_preferences", new ValueHolder()),

    //SVT Tracking Centre
    SVT_PORTAL_THEFT_LINK_OPENED("stolen", "UI", "button_press", "open_portal_theft_alert", new ValueHolder()),
    /**
     * The portal link and the call button are both button presses on the stolen screen, told apart
     * by label.
     */
    SVT_TRACKING_CENTRE_CALL_BUTTON_CLICK("stolen", "UI", "button_press", "call_svt_theft_alert", new ValueHolder()),
    SVT_TRACKING_CENTRE_CALL_BUTTON_ENABLE("stolen", "UI", "display", "stolen_display_call_button", new ValueHolder()),
    /**
     * The display action records which button variant was shown, call or unavailable, as opposed
     * to a press.
     */
    SVT_TRACKING_CENTRE_CALL_BUTTON_DISABLE("stolen", "UI", "display", "stolen_display_unavailable_button", new ValueHolder()),

    //Climate selection screen
    CLIMATE_OPTIONS_VIEW_OPTIONS("select-climate", "UI", "button_press", "view_climate_options", new ValueHolder()),
    /**
     * The selection press is on select-climate, while the three mode views are on climate-options.
     * Labels view_climate_engine, ffh and ev line up with the three climate screen names used
     * earlier.
     */
    CLIMATE_OPTIONS_VIEW_ICE("climate-options", "UI", "button_press", "view_climate_engine", new ValueHolder()),
    CLIMATE_OPTIONS_VIEW_FFH("climate-options", "UI", "button_press", "view_climate_ffh", new ValueHolder()),
    CLIMATE_OPTIONS_VIEW_ECC("climate-options", "UI", "button_press", "view_climate_ev", new ValueHolder()),

    //Send To Car Actions
    SEND_TO_CAR_EXPLORE_TAB_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_explore_tab", new ValueHolder()),
    /**
     * Send-to-car presses all share screen send-to-car-map, category UI and action button_press,
     * so within this block only the label identifies the control.
     */
    SEND_TO_CAR_FAVOURITES_HOME_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_favourite_home", new ValueHolder()),
    SEND_TO_CAR_FAVOURITES_WORK_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_favourite_work", new ValueHolder()),
    SEND_TO_CAR_FAVOURITES_SELECTION_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_favourite_result", new ValueHolder()),

    /**
     * Favourite set and unset are UI presses. Their request outcomes appear below under
     * stc_set_favourite and stc_unset_favourite.
     */
    SEND_TO_CAR_FAVOURITE_SET("send-to-car-map", "UI", "button_press", "stc_favourite_set", new ValueHolder()),
    SEND_TO_CAR_FAVOURITE_UNSET("send-to-car-map", "UI", "button_press", "stc_favourite_unset", new ValueHolder()),

    SEND_TO_CAR_MAP_POINT_SELECT("send-to-car-map", "UI", "button_press", "stc_select_point_from_map", new ValueHolder()),
    /**
     * Search, suggestion and result presses are separate events, so a single search can produce
     * several of them in sequence.
     */
    SEND_TO_CAR_SEARCH_PRESSED("send-to-car-map", "UI", "button_press", "stc_search", new ValueHolder()),
    SEND_TO_CAR_SUGGESTION_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_suggestion", new ValueHolder()),
    SEND_TO_CAR_RESULT_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_result", new ValueHolder()),

    SEND_TO_CAR_ACTIVE_ROUTE_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_active_route", new ValueHolder()),
    SEND_TO_CAR_RECENT_PRESSED("send-to-car-map", "UI", "button_press", "stc_select_recent", new ValueHolder()),

    /**
     * The action present marks a screen being shown rather than a press.
     */
    SEND_TO_CAR_AUTH_REQUIRED("send-to-car-map", "UI", "present", "stc_view_auth_required", new ValueHolder()),

    SEND_TO_CAR_ACTIVE_ROUTE_SET("send-to-car-map", "UI", "button_press", "stc_active_route_set", new ValueHolder()),
    /**
     * Active-route set and unset presses pair with the set and unset active-route outcome rows
     * below.
     */
    SEND_TO_CAR_ACTIVE_ROUTE_UNSET("send-to-car-map", "UI", "button_press", "stc_active_route_unset", new ValueHolder()),


    //Send To Car Service Requests
    SEND_TO_CAR_SET_ACTIVE_ROUTE_SUCCESS("send-to-car-map", "service_request", "success", "stc_set_active_route", new ValueHolder()),
    /**
     * These send-to-car outcome rows follow the shared shape of service_request, success or
     * failed, and a request label.
     */
    SEND_TO_CAR_SET_ACTIVE_ROUTE_FAIL("send-to-car-map", "service_request", "failed", "stc_set_active_route", new ValueHolder()),
    SEND_TO_CAR_SET_FAVOURITE_SUCCESS("send-to-car-map", "service_request", "success", "stc_set_favourite", new ValueHolder()),
    SEND_TO_CAR_SET_FAVOURITE_FAIL("send-to-car-map", "service_request", "failed", "stc_set_favourite", new ValueHolder()),
    SEND_TO_CAR_UNSET_FAVOURITE_SUCCESS("send-to-car-map", "service_request", "success", "stc_unset_favourite", new ValueHolder()),
    /**
     * This completes the four favourite and active-route requests, each with a success and a
     * failed row.
     */
    SEND_TO_CAR_UNSET_FAVOURITE_FAIL("send-to-car-map", "service_request", "failed", "stc_unset_favourite", new ValueHolder()),
    SEND_TO_CAR_UNSET_ACTIVE_ROUTE_SUCCESS("send-to-car-map", "service_request", "success", "stc_unset_active_route", new ValueHolder()),
    SEND_TO_CAR_UNSET_ACTIVE_ROUTE_FAIL("send-to-car-map", "service_request", "failed", "stc_unset_active_route", new ValueHolder()),

    SEND_TO_CAR_AUTO_REFRESH_SUCCESS("send-to-car-map", "service_request", "success", "stc_auto_refresh", new ValueHolder()),
    /**
     * Auto refresh has its own success/failed pair with label stc_auto_refresh.
     */
    SEND_TO_CAR_AUTO_REFRESH_FAIL("send-to-car-map", "service_request", "failed", "stc_auto_refresh", new ValueHolder()),

    //Send To Car Error Tracking
    SEND_TO_CAR_UNABLE_TO_LOAD_MAP("send-to-car-map", "exception", "failed", "stc_unable_to_load_map", new ValueHolder()),

    //Send To Car POI Search
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_FAVOURITES("send-to-car-map", "UI", "button_press", "stc_select_favourites", new ValueHolder()),
    /**
     * Short-list category presses use labels of the form stc_select_ plus the category; the longer
     * list below uses stc_more_select_.
     */
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_FOOD("send-to-car-map", "UI", "button_press", "stc_select_food", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_FUEL("send-to-car-map", "UI", "button_press", "stc_select_fuel", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_EV("send-to-car-map", "UI", "button_press", "stc_select_ev", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_PARKING("send-to-car-map", "UI", "button_press", "stc_select_parking", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_GARAGE("send-to-car-map", "UI", "button_press", "stc_select_garage", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_SHOPS("send-to-car-map", "UI", "button_press", "stc_select_shops", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_MUSEUMS("send-to-car-map", "UI", "button_press", "stc_select_museums", new ValueHolder()),
    /**
     * The short list ends here with nine categories. The longer list adds more, such as going out,
     * hotel, police and hospital.
     */
    SEND_TO_CAR_SELECT_CATEGORY_SHORT_LEISURE("send-to-car-map", "UI", "button_press", "stc_select_leisure", new ValueHolder()),

    /**
     * Display events record which list was shown (all categories or category results) rather than
     * a press.
     */
    SEND_TO_CAR_DISPLAY_ALL_CATEGORIES("send-to-car-map", "UI", "display", "stc_all_categories", new ValueHolder()),
    SEND_TO_CAR_DISPLAY_CATEGORY_RESULTS("send-to-car-map", "UI", "display", "stc_categories_results", new ValueHolder()),

    /**
     * Long-list presses mirror the short-list categories and add several more, one constant per
     * category.
     */
    SEND_TO_CAR_SELECT_CATEGORY_MORE_FAVOURITES("send-to-car-map", "UI", "button_press", "stc_more_select_favourites", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_FOOD("send-to-car-map", "UI", "button_press", "stc_more_select_food", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_FUEL("send-to-car-map", "UI", "button_press", "stc_more_select_fuel", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_EV("send-to-car-map", "UI", "button_press", "stc_more_select_ev", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_PARKING("send-to-car-map", "UI", "button_press", "stc_more_select_parking", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_GARAGE("send-to-car-map", "UI", "button_press", "stc_more_select_garage", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_SHOPS("send-to-car-map", "UI", "button_press", "stc_more_select_shops", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_MUSEUMS("send-to-car-map", "UI", "button_press", "stc_more_select_museums", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_LEISURE("send-to-car-map", "UI", "button_press", "stc_more_select_leisure", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_GOING_OUT("send-to-car-map", "UI", "button_press", "stc_more_select_going_out", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_HOTEL("send-to-car-map", "UI", "button_press", "stc_more_select_hotel", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_POLICE("send-to-car-map", "UI", "button_press", "stc_more_select_police", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_HOSPITAL("send-to-car-map", "UI", "button_press", "stc_more_select_hospital", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_ATM("send-to-car-map", "UI", "button_press", "stc_more_select_atm", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_AIRPORT("send-to-car-map", "UI", "button_press", "stc_more_select_airport", new ValueHolder()),
    SEND_TO_CAR_SELECT_CATEGORY_MORE_PUBLIC_TRANSPORT("send-to-car-map", "UI", "button_press", "stc_more_select_public_transport", new ValueHolder()),
    /**
     * This label starts stc_More_ with a capital M, unlike its neighbours, and consumers receive
     * it exactly as written.
     */
    SEND_TO_CAR_SELECT_CATEGORY_MORE_PUBLIC_TOILET("send-to-car-map", "UI", "button_press", "stc_More_select_public_toilet", new ValueHolder()),

    /**
     * In this group the third argument names the request and the fourth holds the outcome.
     * getAction therefore returns the request name and getLabel returns success or fail, and the
     * failure word is fail rather than failed.
     */
    SEND_TO_CAR_GOT_RESULTS_SUCCESS("send-to-car-map", "service_request", "stc_get_search_results", "success", new ValueHolder()),
    SEND_TO_CAR_GOT_RESULTS_FAIL("send-to-car-map", "service_request", "stc_get_search_results", "fail", new ValueHolder()),

    /**
     * Follow-up page results use the same swapped layout, with stc_more_search_results as the
     * action.
     */
    SEND_TO_CAR_GOT_MORE_RESULTS_SUCCESS("send-to-car-map", "service_request", "stc_more_search_results", "success", new ValueHolder()),
    SEND_TO_CAR_GOT_MORE_RESULTS_FAIL("send-to-car-map", "service_request", "stc_more_search_results", "fail", new ValueHolder()),

    /**
     * Only a success row exists for stc_all_results.
     */
    SEND_TO_CAR_GOT_ALL_RESULTS("send-to-car-map", "service_request", "stc_all_results", "success", new ValueHolder()),


    //Settings

    SEND_TO_CAR_SETTINGS("send-to-car-map", "UI", "button_press", "stc_explore_settings", new ValueHolder()),

    /**
     * Traffic enable and disable are separate press events, as with the other toggles in this
     * enum.
     */
    SEND_TO_CAR_TRAFFIC_ENABLE("send-to-car-map", "UI", "button_press", "stc_traffic_enable", new ValueHolder()),
    SEND_TO_CAR_TRAFFIC_DISABLE("send-to-car-map", "UI", "button_press", "stc_traffic_disable", new ValueHolder()),

    /**
     * The map style choice (standard or satellite) is recorded as two distinct press events.
     */
    SEND_TO_CAR_NORMAL_MAP("send-to-car-map", "UI", "button_press", "stc_map_standard", new ValueHolder()),
    SEND_TO_CAR_SATELLITE_MAP("send-to-car-map", "UI", "button_press", "stc_map_satellite", new ValueHolder()),

    /**
     * Route-type choices are three press events: fastest, shortest and balanced.
     */
    SEND_TO_CAR_FASTEST_ROUTE("send-to-car-map", "UI", "button_press", "stc_route_fastest", new ValueHolder()),
    SEND_TO_CAR_SHORTEST_ROUTE("send-to-car-map", "UI", "button_press", "stc_route_shortest", new ValueHolder()),
    SEND_TO_CAR_BALANCED_ROUTE("send-to-car-map", "UI", "button_press", "stc_route_balanced", new ValueHolder()),

    /**
     * Opening route preferences is its own press event, separate from the individual avoid options
     * that follow.
     */
    SEND_TO_CAR_SELECT_ROUTE_SETTINGS("send-to-car-map", "UI", "button_press", "stc_select_route_pref", new ValueHolder()),
    
    /**
     * Each avoid option has one press constant and no enable/disable split, so the label alone
     * names the option toggled.
     */
    SEND_TO_CAR_AVOID_MOTORWAYS("send-to-car-map", "UI", "button_press", "stc_avoid_motorways", new ValueHolder()),
    SEND_TO_CAR_AVOID_TOLL_ROADS("send-to-car-map", "UI", "button_press", "stc_avoid_tollroads", new ValueHolder()),
    SEND_TO_CAR_AVOID_FERRIES("send-to-car-map", "UI", "button_press", "stc_avoid_ferries", new ValueHolder()),
    SEND_TO_CAR_AVOID_TUNNELS("send-to-car-map", "UI", "button_press", "stc_avoid_tunnels", new ValueHolder()),
    SEND_TO_CAR_AVOID_UNPAVED_ROADS("send-to-car-map", "UI", "button_press", "stc_avoid_unpaved_roads", new ValueHolder()),
    SEND_TO_CAR_AVOID_MOTOR_RAIL("send-to-car-map", "UI", "button_press", "stc_avoid_motor_rail", new ValueHolder()),
    /**
     * This is the last of the seven avoid options; their saved outcome is recorded by the
     * route-settings rows below.
     */
    SEND_TO_CAR_AVOID_CAR_POOL("send-to-car-map", "UI", "button_press", "stc_avoid_carpool", new ValueHolder()),

    /**
     * Route-settings outcomes use the swapped layout, with the request name as the action and
     * success or fail as the label.
     */
    SEND_TO_CAR_SET_ROUTE_SETTINGS_SUCCESS("send-to-car-map", "service_request", "stc_set_route_settings", "success", new ValueHolder()),
    SEND_TO_CAR_SET_ROUTE_SETTINGS_FAIL("send-to-car-map", "service_request", "stc_set_route_settings", "fail", new ValueHolder()),


    //Send To Car Search category results
    
    SEND_TO_CAR_GOT_CATEGORY_RESULTS_SUCCESS("send-to-car-map", "service_request", "stc_get_category_results", "success", new ValueHolder()),
    /**
     * Category result outcomes also put the request name in action and the outcome in label.
     */
    SEND_TO_CAR_GOT_CATEGORY_RESULTS_FAIL("send-to-car-map", "service_request", "stc_get_category_results", "fail", new ValueHolder()),
    SEND_TO_CAR_GOT_MORE_CATEGORY_RESULTS_SUCCESS("send-to-car-map", "service_request", "stc_more_category_results", "success", new ValueHolder()),
    /**
     * The more-results failure row uses fail, matching the rest of this send-to-car block.
     */
    SEND_TO_CAR_GOT_MORE_CATEGORY_RESULTS_FAIL("send-to-car-map", "service_request", "stc_more_category_results", "fail", new ValueHolder()),
    /**
     * This row uses category UI even though its neighbours are service_request, while keeping the
     * swapped request/outcome layout.
     */
    SEND_TO_CAR_GOT_ALL_CATEGORY_RESULTS("send-to-car-map", "UI", "stc_all_category_results", "success", new ValueHolder()),
    
    //Send To Car Search Here
    
    SEND_TO_CAR_SEARCH_HERE_PRESSED("send-to-car-map", "UI", "button_press", "stc_search_here", new ValueHolder()),
    
    //Send To Car Delete Recents

    SEND_TO_CAR_DELETE_RECENT_SUCCESS("send-to-car-map", "service_request", "stc_delete_recent_action", "success", new ValueHolder()),
    /**
     * Delete-recent outcomes use the swapped layout, while the UI press on the next line uses the
     * usual button_press action.
     */
    SEND_TO_CAR_DELETE_RECENT_FAIL("send-to-car-map", "service_request", "stc_delete_recent_action", "fail", new ValueHolder()),
    /**
     * The press label stc_delete_recent differs from the outcome action stc_delete_recent_action.
     */
    SEND_TO_CAR_DELETE_RECENT_UI("send-to-car-map", "UI", "button_press", "stc_delete_recent", new ValueHolder()),
    

    // Charge preferences UI actions

    VEHICLE_SETTINGS_OPEN_CHARGE_PREFERENCES("vehicle-settings", "UI","button_press", "open_charge_preferences", new ValueHolder()),

    /**
     * Closing is reported from charge-preferences, while opening (the row above) is reported from
     * vehicle-settings.
     */
    CHARGE_PREFERENCES_CLOSE_SCREEN("charge-preferences", "UI", "button_press", "close_charge_preferences", new ValueHolder()),

    // Get charge preferences service requests

    CHARGE_PREFERENCES_GET_CHARGE_PREFERENCES_SUCCESS("charge-preferences", "service_request", "success", "get_charge_preferences", new ValueHolder()),
    /**
     * Fetching charge preferences has a success and a failed row with label
     * get_charge_preferences.
     */
    CHARGE_PREFERENCES_GET_CHARGE_PREFERENCES_FAILED("charge-preferences", "service_request", "failed", "get_charge_preferences", new ValueHolder()),

    // Enable and disable charge stop service requests

    CHARGE_PREFERENCES_ENABLED_CHARGE_STOP_SUCCESS("charge-preferences", "service_request", "success", "enable_charge_stop", new ValueHolder()),
    /**
     * Each charge preference (charge stop, plug removed, charge level, fully charged) has enable
     * and disable requests, each with success and failed, giving four rows per preference.
     */
    CHARGE_PREFERENCES_ENABLED_CHARGE_STOP_FAILED("charge-preferences", "service_request", "failed", "enable_charge_stop", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_CHARGE_STOP_SUCCESS("charge-preferences", "service_request", "success", "disable_charge_stop", new ValueHolder()),
    /**
     * These are the disable rows for charge stop; the label prefix disable_ versus enable_
     * separates them from the two above.
     */
    CHARGE_PREFERENCES_DISABLE_CHARGE_STOP_FAILED("charge-preferences", "service_request", "failed", "disable_charge_stop", new ValueHolder()),

    // Enable and disable plug removed service requests

    CHARGE_PREFERENCES_ENABLE_PLUG_REMOVED_SUCCESS("charge-preferences", "service_request", "success", "enable_plug_removed", new ValueHolder()),
    /**
     * The plug-removed block follows the same four-row layout with labels enable_plug_removed and
     * disable_plug_removed.
     */
    CHARGE_PREFERENCES_ENABLE_PLUG_REMOVED_FAILED("charge-preferences", "service_request", "failed", "enable_plug_removed", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_PLUG_REMOVED_SUCCESS("charge-preferences", "service_request", "success", "disable_plug_removed", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_PLUG_REMOVED_FAILED("charge-preferences", "service_request", "failed", "disable_plug_removed", new ValueHolder()),

    // Enable and disable charge level service requests

    CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_SUCCESS("charge-preferences", "service_request", "success", "enable_charge_level", new ValueHolder()),
    /**
     * The charge-level block repeats the layout with enable_charge_level and disable_charge_level
     * labels.
     */
    CHARGE_PREFERENCES_ENABLE_CHARGE_LEVEL_FAILED("charge-preferences", "service_request", "failed", "enable_charge_level", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_CHARGE_LEVEL_SUCCESS("charge-preferences", "service_request", "success", "disable_charge_level", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_CHARGE_LEVEL_FAILED("charge-preferences", "service_request", "failed", "disable_charge_level", new ValueHolder()),

    // Enable and disable fully charged service requests

    CHARGE_PREFERENCES_ENABLE_FULLY_CHARGED_SUCCESS("charge-preferences", "service_request", "success", "enable_fully_charged", new ValueHolder()),
    /**
     * This is the last charge preference block; all sixteen rows share screen charge-preferences
     * and category service_request.
     */
    CHARGE_PREFERENCES_ENABLE_FULLY_CHARGED_FAILED("charge-preferences", "service_request", "failed", "enable_fully_charged", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_FULLY_CHARGED_SUCCESS("charge-preferences", "service_request", "success", "disable_fully_charged", new ValueHolder()),
    CHARGE_PREFERENCES_DISABLE_FULLY_CHARGED_FAILED("charge-preferences", "service_request", "failed", "disable_fully_charged", new ValueHolder()),

    //ADTS Vehicle on Settings
    ADTS_ADD_VEHICLE("vehicle-switcher", "UI", "button_press", "adts-add-vehicle", new ValueHolder()),

    //ADTS Add first Vehicle
    ADTS_ADD_FIRST_VEHICLE("home-without-vehicle", "UI", "button_press", "adts-add-first-vehicle", new ValueHolder()),

    //ADTS Add Vehicle Flow
    ADTS_ADD_VEHICLE_FLOW_VIEW("add-vehicle", "webview", "UI", "adts-add-vehicle-flow-view", new ValueHolder()),

    //ADTS Add Vehicles Max limit notification
    ADTS_MAX_VEHICLES_REACHED("home-without-vehicle", "UI", "show-toast", "home-with-max-vehicle-reached", new ValueHolder()),

    //ADTS Webview Confirm Exit
    ADTS_WEBVIEW_CONFIRM_EXIT("add-vehicle", "UI", "button_press", "confirm-exit-add-vehicle", new ValueHolder()),

    //ADTS Webview Cancel Exit
    ADTS_WEBVIEW_CANCEL_EXIT("add-vehicle", "UI", "button_press", "cancel-exit-add-vehicle", new ValueHolder()),

    //ADTS Vehicle Max limit notification in Settings
    ADTS_VEHICLE_LIMIT_REACHED("vehicle-switcher", "UI", "show-toast", "my-vehicles-with-max-vehicle-reached", new ValueHolder()),

    //ADTS Webview Confirm Exit On No Vehicles’ Home
    ADTS_WEBVIEW_CONFIRM_EXIT_NO_VEHICLES("add-vehicle", "UI", "button_press", "confirm-exit-add-no-vehicle-home-view", new ValueHolder()),

    //ADTS Webview Cancel Exit On No Vehicles’ Home
    ADTS_WEBVIEW_CANCEL_EXIT_NO_VEHICLES("add-vehicle", "UI", "button_press", "cancel-exit-add-no-vehicle-home-view", new ValueHolder()),

    // ADTS Webview Add Vehicle view on No Vehicles’ Home
    ADTS_ADD_VEHICLE_FLOW_VIEW_NO_VEHICLES("home-without-vehicle", "webview", "UI", "adts-add-vehicle-no-vehicle-home-view", new ValueHolder()),

    // ADTS Pending Vehicle Info on No Vehicles’ Home
    ADTS_PENDING_VEHICLE_INFO_NO_VEHICLE("home-without-vehicle", "UI", "button_press", "home-ALM-info", new ValueHolder()),

    // ADTS Pending Vehicle Info on My vehicles’ view
    ADTS_PENDING_VEHICLE_INFO_MY_VEHICLES("vehicle-switcher", "UI", "button_press", "my-vehicles-ALM-info", new ValueHolder()),

    //ADTS Expired VHS Info on No Vehicles’ Home
    ADTS_EXPIRED_VHS_INFO_NO_VEHICLES("home-without-vehicle", "UI", "button_press", "home-invalid-VHS-info", new ValueHolder()),

    // ADTS Expired VHS vehicles count on No Vehicles’ Home
    ADTS_EXPIRED_VHS_VEHICLES_COUNT_NO_VEHICLES("home-without-vehicle", "user_property", "get_vehicles", "invalid_VHS_subscription_home", new ValueHolder()),

    // ADTS JL Info Shown on Personalisation View
    ADTS_PERSONALISATION_JL_INFO_SHOWN("adts-personalisation", "UI", "button_press", "adts-journey-logging-info", new ValueHolder()),

    // ADTS JL Info view Hidden on Personalisation View
    ADTS_PERSONALISATION_JL_INFO_HIDDEN("adts-personalisation", "UI", "show-popup", "adts-journey-logging-info-view", new ValueHolder()),

    // Remove vehicle button
    REMOVE_VEHICLE("vehicle-switcher", "UI", "button_press", "remove-vehicle", new ValueHolder()),

    // REMOVE VEHICLE Flow view

    REMOVE_VEHICLE_FLOW_VIEW("remove-vehicle", "webview", "UI", "remove-vehicle-flow-view", new ValueHolder()),

    // Vehicle list is changed
    VEHICLE_LIST_CHANGED("remove-vehicle", "UI", "show-popup", "vehicle-list-changed", new ValueHolder()),

    // User signs out from No Vehicle’s home
    NO_VEHICLE_SIGN_OUT("account", "UI", "button_press", "no-vehicle-sign-out", new ValueHolder()),

    // toggle analytics switch in setting screen off
    NO_VEHICLE_ANALYTICS_SWITCH_OFF("app-settings", "UI", "button_press", "no-vehicle-analytics-switch-off", new ValueHolder()),

    // multiple screens where vehicles are in activation legislated period
    VEHICLES_IN_ACTIVE_LEGISLATED_STATE("multiple_screens", "user_property", "get_vehicles", "adts_activation_pending_vehicles", new ValueHolder()),

    //Enable notification in NFA
    ENABLE_DEVICE_NOTIFICATION("security-detail-screen","UI","button_press","enable-device-notification",new ValueHolder()),

    //Remote Alert
    WAUA_PUSH_RECEIVED("multiple_screens","push_notification","receive-alert","waua-service",new ValueHolder()),

    //Dismiss remote alert
    WAUA_PUSH_DISMISSED("multiple_screens","push_notification","dismiss-alert","waua-service",new ValueHolder()),

    //Access waua alert via push
    WAUA_PUSH_ACCESS("multiple_screens","push_notification","access-alert","waua-service",new ValueHolder()),

    //WAUA service request
    ENABLE_WAUA("security-detail-screen","UI","button_press","enable-waua",new ValueHolder()),
    /**
     * WAUA enable follows the press-then-outcome pattern: one UI press and one success and one
     * failed row, all with label enable-waua.
     */
    ENABLE_WAUA_SUCCESS("security-detail-screen","service_request","success","enable-waua",new ValueHolder()),
    ENABLE_WAUA_ERROR("security-detail-screen","service_request","failed","enable-waua",new ValueHolder()),

    //Disable WAUA service request
    DISABLE_WAUA("security-detail-screen","UI","button_press","disable-waua",new ValueHolder()),
    /**
     * The disable block mirrors enable, with label disable-waua for the press and both outcomes.
     */
    DISABLE_WAUA_SUCCESS("security-detail-screen","service_request","success","disable-waua",new ValueHolder()),
    DISABLE_WAUA_ERROR("security-detail-screen","service_request","failed","disable-waua",new ValueHolder()),

    // CAC UI actions
    CAC_OPEN("cac", "UI", "button_press", "cac-open", new ValueHolder()),
    /**
     * CAC has four UI presses: open, close, start and stop. The start and stop presses are
     * followed by request outcome rows with -request labels.
     */
    CAC_CLOSE("cac", "UI", "button_press", "cac-close", new ValueHolder()),
    CAC_START("cac", "UI", "button_press", "cac-start", new ValueHolder()),
    CAC_STOP("cac", "UI", "button_press", "cac-stop", new ValueHolder()),

    //CAC Start service request
    CAC_START_SUCCESS("cac","service_request","success","cac-start-request",new ValueHolder()),
    /**
     * This failed row uses action failed, like the other outcome rows, while the detailed failure
     * reasons below use category exception.
     */
    CAC_START_FAILURE("cac","service_request","failed","cac-start-request",new ValueHolder()),

    //CAC Stop service request
    CAC_STOP_SUCCESS("cac","service_request","success","cac-stop-request",new ValueHolder()),
    /**
     * Stop outcomes pair success and failed under label cac-stop-request.
     */
    CAC_STOP_FAILURE("cac","service_request","failed","cac-stop-request",new ValueHolder()),

    /**
     * Failure reasons are reported with category exception and action cac-failure, so the label
     * alone names the reason.
     */
    CAC_FAILED_CLIMATE_MODE_NOT_CORRECT("cac","exception","cac-failure","climate-mode-not-correct",new ValueHolder()),
    CAC_FAILED_HVAC_SYSTEM_FAILURE("cac","exception","cac-failure","hvac-system-failure",new ValueHolder()),
    CAC_FAILED_INVALID_AIR_QUALITY_TIMESTAMP("cac","exception","cac-failure","air-quality-time-stamp-invalid",new ValueHolder()),
    CAC_FAILED_INVALID_CYCLE_START_TIME("cac","exception","cac-failure","start-time-invalid",new ValueHolder()),
    /**
     * This is the last of five CAC failure reasons; all share screen, category and action.
     */
    CAC_FAILED_REQUEST_TIMED_OUT("cac","exception","cac-failure","cac-request-timeout",new ValueHolder()),

    // Handoff tracking
    HANDOFF_SUCCESS_PROVISION("sign-in","handoff_provision_success","handoff-operation","handoff-provision-success", new ValueHolder()),
    /**
     * In handoff rows the category string holds the operation and its outcome, while the action
     * handoff-operation is shared by all six. Grouping by category therefore splits each outcome
     * apart.
     */
    HANDOFF_SKIPPED_PROVISION("sign-in","handoff_provision_skip","handoff-operation","handoff-provision-skip", new ValueHolder()),
    HANDOFF_SUCCESS_LOGIN("sign-in", "handoff_login_success", "handoff-operation", "handoff-login-success", new ValueHolder()),
    HANDOFF_FAILED_LOGIN("sign-in", "handoff_login_fail", "handoff-operation", "handoff-login-fail", new ValueHolder()),
    HANDOFF_SUCCESS_MIN_DATA("sign-in", "handoff_user_info_success", "handoff-operation", "handoff-user-info-success", new ValueHolder()),
    /**
     * There are three handoff steps (provision, login and user info), each with a success row and
     * either a skip or fail row.
     */
    HANDOFF_FAILED_MIN_DATA("sign-in", "handoff_user_info_fail", "handoff-operation", "handoff-user-info-fail", new ValueHolder()),
    /**
     * The schedule events reuse the labels gm_enable and gm_update from the guardian press events.
     * Their screen name, guardian-mode-schedule, is what separates them.
     */
    GM_SCHEDULE_ENABLED("guardian-mode-schedule", "UI", "button_press", "gm_enable", new ValueHolder()),
    GM_SCHEDULE_DISABLED("guardian-mode-schedule", "UI", "button_press", "gm_update", new ValueHolder()),
    // Training / Personalised Onboarding

    // User interactions
    ONBOARDING_SKIP("new-feature-onboarding", "UI", "button_press", "onboarding-skip", new ValueHolder()),
    /**
     * Onboarding navigation presses all share screen, category and action, and each has its own
     * label.
     */
    ONBOARDING_FINISH("new-feature-onboarding", "UI", "button_press", "onboarding-finish", new ValueHolder()),
    ONBOARDING_NEXT_PAGE("new-feature-onboarding", "UI", "button_press", "onboarding-next-page", new ValueHolder()),
    ONBOARDING_PREVIOUS_PAGE("new-feature-onboarding", "UI", "button_press", "onboarding-previous-page", new ValueHolder()),
    ONBOARDING_LAST_PAGE("new-feature-onboarding", "UI", "button_press", "onboarding-last-page", new ValueHolder()),
    ONBOARDING_OPEN_SHOW_ME_MORE("new-feature-onboarding", "UI", "button_press", "onboarding-open-show-me-more", new ValueHolder()),
    ONBOARDING_CLOSE_SHOW_ME_MORE("new-feature-onboarding", "UI", "button_press", "onboarding-close-show-me-more", new ValueHolder()),
    /**
     * The action present records that a new-feature page was shown, as opposed to a navigation
     * press.
     */
    ONBOARDING_NEW_FEATURE("new-feature-onboarding", "UI", "present", "onboarding-new-feature", new ValueHolder()),

    // Automatic onboarding lifecycle events
    ONBOARDING_AUTO_CLOSED("new-feature-onboarding", "UI", "onboarding", "onboarding-auto-closed", new ValueHolder()),
    /**
     * Lifecycle rows use the action onboarding rather than button_press, so they stay out of press
     * counts.
     */
    ONBOARDING_DEFERRED("new-feature-onboarding", "UI", "onboarding", "onboarding-deferred", new ValueHolder()),

    // Content locale mismatch
    ONBOARDING_NEW_FEATURE_LOCALE_MISMATCH("new-feature-onboarding", "UI", "onboarding", "onboarding-new-feature-locale-miss-match", new ValueHolder()),
    /**
     * Locale mismatches are reported for both new-feature-onboarding and feature-guide, told apart
     * by screen name and label.
     */
    ONBOARDING_GUIDE_LOCALE_MISMATCH("feature-guide", "UI", "onboarding", "onboarding-guide-locale-miss-match", new ValueHolder()),
    // Missing Content
    ONBOARDING_MISSING_CONTENT_NEW_FEATURE("new-feature-onboarding", "exception", "onboarding-failure", "missing-content-new-feature", new ValueHolder()),
    /**
     * Missing-content and invalid-type failures use category exception and action
     * onboarding-failure, with the label naming the cause.
     */
    ONBOARDING_MISSING_CONTENT_GUIDE("feature-guide", "exception", "onboarding-failure", "missing-content-guide", new ValueHolder()),
    // Missing Guide ID
    ONBOARDING_MISSING_GUIDE_ID("new-feature-onboarding", "exception", "onboarding-failure", "missing-id-feature-guide", new ValueHolder()),
    // Invalid Required Features
    ONBOARDING_INVALID_REQUIRED_FEATURE("new-feature-onboarding", "exception", "onboarding-failure", "invalid-required-feature", new ValueHolder()),

    // Invalid Template Type
    ONBOARDING_INVALID_NEW_FEATURE_TYPE("new-feature-onboarding", "exception", "onboarding-failure", "invalid-new-feature-template-type", new ValueHolder()),
    /**
     * This is the guide counterpart of the invalid new-feature template type; its screen name is
     * feature-guide.
     */
    ONBOARDING_INVALID_GUIDE_TYPE("feature-guide", "exception", "onboarding-failure", "invalid-guide-template-type", new ValueHolder()),


    //Enable Biometrics for FaceId
    ENABLE_BIOMETRIC_FACE("pin-entry", "UI", "button_press", "auth_biometrics_face_enable", new ValueHolder()),

    //Skip Biometrics for FaceId
    SKIP_BIOMETRIC_FACE("pin-entry", "UI", "button_press", "auth_biometrics_face_skip", new ValueHolder()),

    // Push notification
    ACCEPT_NOTIFICATION_PERMISSIONS("home", "UI", "button_press", "accept_notification_permissions", new ValueHolder()),
    /**
     * The notification permission answers are two press events on the home screen.
     */
    DENY_NOTIFICATION_PERMISSIONS("home", "UI", "button_press", "deny_notification_permissions", new ValueHolder()),

    // Location services
    ALLOW_ALWAYS_LOCATION_PERMISSIONS("home", "UI", "button_press", "allow_always_location_permissions", new ValueHolder()),
    /**
     * Location answers come as three separate events: allow always, allow, and deny.
     */
    ALLOW_LOCATION_PERMISSIONS("home", "UI", "button_press", "allow_location_permissions", new ValueHolder()),
    /**
     * The semicolon ends the constant list. New constants go before it, and the fields and methods
     * below apply to every constant.
     */
    DENY_LOCATION_PERMISSIONS("home", "UI", "button_press", "deny_location_permissions", new ValueHolder());

    /**
     * Set only by the constructor, so it stays as declared for the life of the process.
     */
    private final String screenName;
    private final String category;
    /**
     * Not final: setAction replaces it on the shared constant, and every later reader sees the new
     * action until it is set again.
     */
    private String action;
    /**
     * Mutable for the same reason as action; setLabel changes what getLabel returns everywhere.
     */
    private String label;
    /**
     * The reference is final, but the holder's contents change through addStringValue and
     * setValue, and each constant keeps its own holder.
     */
    private final ValueHolder valueHolder;

    /**
     * Enum constructors are implicitly private, so this runs only for the constants declared
     * above, once each. No argument is checked, so a null string would be stored as given.
     */
    Event(String screenName, String category, String action, String label, ValueHolder valueHolder) {
        this.screenName = screenName;
        this.category = category;
        this.action = action;
        this.label = label;
        this.valueHolder = valueHolder;
    }

    /**
     * Stores the key's string form with the value in this constant's holder. A repeated key
     * overwrites the earlier value. Entries are never removed by the shown code, so a pair added
     * once stays on the constant for every later use. If key is null, calling getValue on it
     * throws NullPointerException.
     */
    public void addStringValue(@NonNull AnalyticsValueKey key, @NonNull String value) {
        valueHolder.putStringValue(key.getValue(), value);
    }

    /**
     * Returns the constructor action unless setAction has replaced it, in which case the
     * replacement is returned.
     */
    public String getAction() {
        return action;
    }

    /**
     * Category never changes after construction.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Returns the constructor label or the latest value passed to setLabel.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Screen name never changes after construction.
     */
    public String getScreenName() {
        return screenName;
    }

    /**
     * Returns the holder's own map rather than a copy. Changes made by a caller therefore alter
     * what every later caller sees for this constant. The map is empty until addStringValue is
     * called.
     */
    public @NonNull Map<String, String> getStringValues() {
        return valueHolder.stringValues;
    }

    /**
     * Unboxes the stored Long. The value is 0 until setValue is called, so a result of 0 is
     * ambiguous without hasValue. For example, after setValue(0) this returns 0 and hasValue
     * returns true, while before any call it returns 0 and hasValue returns false.
     */
    public long getValue() {
        return valueHolder.value;
    }

    /**
     * Becomes true on the first setValue and stays true; nothing shown sets it back to false.
     */
    public boolean hasValue() {
        return valueHolder.hasValue;
    }

    /**
     * No check is made on the argument, so null is stored as given and later returned by
     * getAction.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Same as setAction: the new label applies to this constant everywhere until it is replaced.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Delegates to the holder, which both stores the number and marks the value as present.
     */
    public void setValue(long value) {
        this.valueHolder.setValue(value);
    }

    /**
     * Prints the four strings and the holder, with action listed before category. The holder part
     * includes only value and hasValue, not the string pairs.
     */
    @Override
    public String toString() {
        return "Event{" +
                "screenName='" + screenName + '\'' +
                ", action='" + action + '\'' +
                ", category='" + category + '\'' +
                ", label='" + label + '\'' +
                ", valueHolder=" + valueHolder +
                '}';
    }

    /**
     * Static, so it holds no reference to its constant. Its fields have package access but the
     * class is private, so only Event's code can reach them.
     */
    private static class ValueHolder {
        /**
         * Starts empty for each holder and grows through putStringValue.
         */
        HashMap<String, String> stringValues = new HashMap<>();
        /**
         * Boxed type; the constructor sets it to 0L, so Event.getValue's unboxing never sees null
         * through the shown code.
         */
        Long value;
        /**
         * Separates a set value of 0 from the default of 0.
         */
        boolean hasValue;

        /**
         * The map field initializer runs before this body, so the map already exists when these
         * defaults are assigned.
         */
        ValueHolder() {
            value = 0L;
            hasValue = false;
        }

        /**
         * HashMap.put replaces any earlier value for the same key, and the replaced value is
         * discarded.
         */
        private void putStringValue(@NonNull String key, @NonNull String value) {
            stringValues.put(key, value);
        }

        /**
         * The long parameter is autoboxed into the Long field, and the flag is then set so that
         * getValue's result is treated as real.
         */
        private void setValue(long value) {
            this.value = value;
            hasValue = true;
        }

        /**
         * Used by Event.toString. Leaving out stringValues keeps the added pairs out of that
         * printed form.
         */
        @Override
        public @NonNull String toString() {
            return "ValueHolder{" +
                    "value=" + value +
                    ", hasValue=" + hasValue +
                    '}';
        }
    }
}
