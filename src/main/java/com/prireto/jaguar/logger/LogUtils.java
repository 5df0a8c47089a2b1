/*
 * Holds the event-type strings shared by the loggers, plus helpers that work on them.
 * getSequenceArrow turns a type into the prefix of a sequence-diagram line, and isStorageArrow
 * recognises the two storage prefixes it returns. redactSensitiveValue masks part of a path or
 * storage key before it is logged. The type strings double as switch labels here and in
 * JsonLogger, so changing one value changes how both route that event.
 */
package com.prireto.jaguar.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.prireto.jaguar.utils.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogUtils {
    public static final String PLACEHOLDER_REDACTED = "REDACTED";

    /**
     * Every type has to stay a compile-time String constant, because the switch statements here
     * and in JsonLogger use them as case labels.
     */
    public static final String SERVER_IS_DOWN = "server_is_down";
    public static final String NETWORK_ERROR = "network_error";
    public static final String NETWORK_CONNECTED = "network_connected";
    public static final String NETWORK_DISCONNECTED = "network_disconnected";

    public static final String SOCKET_CONNECTED = "socket_connected";
    public static final String SOCKET_DISCONNECTED = "socket_disconnected";
    public static final String SOCKET_CONNECTION_ERROR = "socket_connection_error";
    public static final String SOCKET_MESSAGE_RECEIVED = "socket_message_received";
    public static final String SOCKET_SUBSCRIPTION = "socket_subscribe";
    public static final String SOCKET_UNSUBSCRIBE = "socket_unsubscribe";

    public static final String REMOTE_CONFIG_FETCH = "remote_config_fetch";
    public static final String REMOTE_CONFIG_GET_VALUE = "remote_config_get_value";

    public static final String REST_REQUEST = "rest_request";
    public static final String REST_RESPONSE = "rest_response";
    // Vehicle status
    public static final String VEHICLE_STATUS_FROM_REST = "vehicle_status_rest";
    public static final String VEHICLE_STATUS_FROM_SOCKET = "vehicle_status_socket";

    public static final String STORAGE_LOAD = "storage_load";
    public static final String STORAGE_SAVE = "storage_save";

    public static final String CAC_MID_CYCLE_UPDATE = "cac_mid_cycle_update";

    public static final String APP_STATE_FOREGROUNDED = "app_state_foregrounded";
    public static final String APP_STATE_BACKGROUNDED = "app_state_backgrounded";

    public static final String ANALYTIC_SCREEN = "analytic_screen";

    public static final String REMOTE_SERVICE_STATUS = "remote_service_status";
    /**
     * The stored value is "remote_service", so any code comparing raw strings must use that value
     * rather than the constant's name.
     */
    public static final String REMOTE_SERVICE_MESSAGE = "remote_service";

    /**
     * The private constructor means the class is used only through its static members.
     */
    private LogUtils() {}

    /**
     * Types without a case, including ANALYTIC_SCREEN and REMOTE_SERVICE_STATUS, get an empty
     * prefix; socket types get a socket label already appended after the colon and space.
     */
    @NonNull
    static String getSequenceArrow(@NonNull String type) {
        switch (type) {
            // App event
            case LogUtils.APP_STATE_FOREGROUNDED:
            case LogUtils.APP_STATE_BACKGROUNDED:
                return "note right of app: ";

            // App -> Storage event
            case LogUtils.STORAGE_SAVE:
                return "app->storage: ";

            // Storage -> App event
            case LogUtils.STORAGE_LOAD:
                return "storage->app: ";


            // Firebase -> App event
            case LogUtils.REMOTE_CONFIG_FETCH:
            case LogUtils.REMOTE_CONFIG_GET_VALUE:
                return "firebase->app: ";

            // App (-> API) -> Server event
            case LogUtils.REST_REQUEST:
                return "app->server: ";

            // Server -> App event
            case LogUtils.REST_RESPONSE:
            case LogUtils.REMOTE_SERVICE_MESSAGE:
            case LogUtils.VEHICLE_STATUS_FROM_REST:
                return "server->app: ";

            // App -> Server (app initiation) event
            case LogUtils.SOCKET_CONNECTED:
            case LogUtils.SOCKET_SUBSCRIPTION:
            case LogUtils.SOCKET_UNSUBSCRIBE:
                return "app->server: *[\uD83D\uDD0C Socket]*";

            // Server -> App (server initiation) event
            case LogUtils.SOCKET_DISCONNECTED:
            case LogUtils.SOCKET_CONNECTION_ERROR:
            case LogUtils.SOCKET_MESSAGE_RECEIVED:
            case LogUtils.CAC_MID_CYCLE_UPDATE:
            case LogUtils.VEHICLE_STATUS_FROM_SOCKET:
                return "server->app: *[\uD83D\uDD0C Socket]*";

            // Note right of server (specific events)
            case LogUtils.SERVER_IS_DOWN:
            case LogUtils.NETWORK_CONNECTED:
            case LogUtils.NETWORK_DISCONNECTED:
            case LogUtils.NETWORK_ERROR:
                return "note right of server: ";

            default:
                return "";
        }
    }

    /**
     * Compares against the exact literals returned for STORAGE_SAVE and STORAGE_LOAD, so editing
     * those return values in getSequenceArrow means editing them here too.
     */
    static boolean isStorageArrow(@NonNull String arrow) {
        return arrow.equals("storage->app: ") || arrow.equals("app->storage: ");
    }

    @NonNull
    static String redactSensitiveValue(@NonNull LogLevel logLevel, @Nullable String field) {
        // A null field becomes "", and null or empty input returns "" before any pattern is
        // compiled.
        String result = StringUtils.nullToEmpty(field);
        if (StringUtils.isEmpty(field)) {
            return result;
        }

        // At storage level the whole value must be a prefix, then a 17-character run from
        // [0-9A-z-], then a suffix; the lookaheads need one digit and one A-z character anywhere
        // from the run's start to the end. Otherwise a leading slash is matched through the last
        // dot.
        String patternVin = logLevel == LogLevel.LEVEL_STORAGE ? "^(.*)((?=.*[0-9])(?=.*[A-z])[0-9A-z-]{17})(.*)$" : "^(\\/.*\\.)";

        Pattern pattern = Pattern.compile(patternVin);
        Matcher matcher = pattern.matcher(field);

        // A value containing "cached" anywhere is returned unredacted at either level.
        if (result.contains("cached")) {
            return result;
        }

        // Example at storage level: "vin_WXYZ1234567890ABC" matches with group 1 "vin_" and an
        // empty group 3, giving "vin_VIN.REDACTED"; the greedy prefix makes the rightmost
        // qualifying run the one replaced.
        if (logLevel == LogLevel.LEVEL_STORAGE && matcher.matches()) {
            result = matcher.group(1) + "VIN." + PLACEHOLDER_REDACTED + matcher.group(3);
        } else if (matcher.find()) {
            result = matcher.group(1) + PLACEHOLDER_REDACTED;
        }
        return result;
    }

    /**
     * Picks the pattern in redactSensitiveValue; LEVEL_NETWORK gets the path pattern used for
     * every non-storage value.
     */
    enum LogLevel {
        LEVEL_NETWORK,
        LEVEL_STORAGE
    }

    @StringDef({LogUtils.ANALYTIC_SCREEN, LogUtils.APP_STATE_BACKGROUNDED, LogUtils.APP_STATE_FOREGROUNDED, LogUtils.REMOTE_CONFIG_FETCH, LogUtils.REMOTE_CONFIG_GET_VALUE, LogUtils.SERVER_IS_DOWN, LogUtils.NETWORK_ERROR, LogUtils.NETWORK_CONNECTED, LogUtils.NETWORK_DISCONNECTED, LogUtils.SOCKET_CONNECTED, LogUtils.SOCKET_DISCONNECTED, LogUtils.SOCKET_CONNECTION_ERROR, LogUtils.SOCKET_MESSAGE_RECEIVED, LogUtils.SOCKET_SUBSCRIPTION, LogUtils.SOCKET_UNSUBSCRIBE, LogUtils.REST_REQUEST, LogUtils.REST_RESPONSE, LogUtils.CAC_MID_CYCLE_UPDATE, LogUtils.STORAGE_LOAD, LogUtils.STORAGE_SAVE, LogUtils.VEHICLE_STATUS_FROM_REST, LogUtils.REMOTE_SERVICE_MESSAGE, LogUtils.REMOTE_SERVICE_STATUS, LogUtils.VEHICLE_STATUS_FROM_SOCKET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {}
}
