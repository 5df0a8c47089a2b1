/*
 * Turns any Throwable raised by API work into a JLRError that carries a Type, a localized title
 * and a localized description. from() first classifies the error in mapExceptionToType, then reads
 * the title and builds the description, which may format in the current portal URL or the brand
 * name. The classification depends on the last screen reported by RouterRepository, and the
 * description depends on the last portal URL from EnvironmentRepository. Both values are kept in
 * fields that are updated by subscriptions opened in the constructor. Mapping an error to
 * SERVER_DOWN also logs an event and navigates to the server-down screen, so from() has side
 * effects.
 */
package com.prireto.jaguar.api;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.prireto.jaguar.R;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.api.error.exceptions.ApiErrorException;
import com.prireto.jaguar.logger.DebugLogger;
import com.prireto.jaguar.logger.events.ServerIsDownEvent;
import com.prireto.jaguar.repository.environmentswitcher.EnvironmentRepository;
import com.prireto.jaguar.router.RouterRepository;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.utils.NoNetworkException;

import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.net.ssl.SSLHandshakeException;

@Singleton
public class ErrorMapper {

    @NonNull
    private final Context context;
    @NonNull
    private final DebugLogger debugLogger;

    /**
     * Last URL emitted by onPortalUrlChanged, or null until that stream first emits; it is used
     * only as the format argument for the NO_VEHICLES and VEHICLE_DOES_NOT_EXIST bodies.
     */
    private String portalUrl;
    /**
     * Last screen emitted by onScreenChanged. While it is null, neither the loading branch nor the
     * reset-password branch matches, so generic errors map to GENERIC_ERROR and a token-expired
     * error is mapped by its cause.
     */
    private Screen currentScreen = null;
    /**
     * Used only to navigate to the server-down screen.
     */
    private RouterRepository routerRepository;

    @Inject
    @SuppressLint("CheckResult")
    public ErrorMapper(@NonNull final Context context,
                       @NonNull final EnvironmentRepository environmentRepository,
                       @NonNull final DebugLogger debugLogger,
                       @NonNull final RouterRepository routerRepository) {
        this.context = context;
        this.debugLogger = debugLogger;
        this.routerRepository = routerRepository;
        // Each emission overwrites its field, so every later from() call uses the newest portal
        // URL and screen rather than values captured at construction.
        environmentRepository.onPortalUrlChanged().subscribe(this::setPortalUrl);
        routerRepository.onScreenChanged().subscribe(this::setCurrentScreen);
    }

    /**
     * Each entry pairs a server cause with title and body string resources. Several entries share
     * ApiErrorCause.GENERIC_ERROR. For that cause mapExceptionToType keeps the screen-dependent
     * generic type instead of picking among those entries.
     */
    public enum Type {
        SERVER_DOWN(
                ApiErrorCause.SERVER_DOWN,
                R.string.loading_failure_server_down_title,
                R.string.loading_failure_server_down_body
        ),
        UNTRUSTED_NETWORK(
                ApiErrorCause.UNTRUSTED_NETWORK,
                R.string.error_untrusted_network_title,
                R.string.error_untrusted_network_body
        ),
        NO_INTERNET(
                ApiErrorCause.NO_INTERNET,
                R.string.loading_failure_no_internet_title,
                R.string.loading_failure_no_internet_body
        ),
        WRONG_CREDENTIALS(
                ApiErrorCause.WRONG_CREDENTIALS,
                R.string.sign_in_failure_invalid_credentials_title,
                R.string.sign_in_failure_invalid_credentials_body
        ),
        TOO_MANY_ATTEMPTS(
                ApiErrorCause.TOO_MANY_ATTEMPTS,
                R.string.sign_in_failure_sign_in_attempts_title,
                R.string.sign_in_failure_sign_in_attempts_body
        ),
        NO_VEHICLES(
                ApiErrorCause.NO_VEHICLES,
                R.string.loading_failure_no_vehicles_title,
                R.string.loading_failure_no_vehicles_body
        ),
        VEHICLE_DOES_NOT_EXIST(
                ApiErrorCause.VEHICLE_DOES_NOT_EXIST,
                R.string.error_vehicle_not_available_title,
                R.string.error_vehicle_not_available_body
        ),
        ACCOUNT_ALREADY_EXISTS(
                ApiErrorCause.ACCOUNT_ALREADY_EXISTS,
                R.string.create_account_validation_account_existing_title,
                R.string.create_account_validation_account_existing_body
        ),
        VEHICLE_INFO_NOT_AVAILABLE(
                ApiErrorCause.VEHICLE_INFO_NOT_AVAILABLE,
                R.string.loading_failure_could_not_load_vehicle_title,
                R.string.loading_failure_could_not_load_vehicle_body
        ),
        REQUEST_TIMEOUT(
                ApiErrorCause.REQUEST_TIMEOUT,
                R.string.vehicle_switcher_error_title,
                R.string.vehicle_switcher_error_text_timeout
        ),
        GENERIC_ERROR(
                ApiErrorCause.GENERIC_ERROR,
                R.string.generic_error_title,
                R.string.generic_error_body
        ),
        /**
         * Chosen by getGenericErrorType only when the current screen is LOADING; the cause lookup
         * never selects it, because GENERIC_ERROR causes are skipped there.
         */
        GENERIC_ERROR_LOADING_SCREEN(
                ApiErrorCause.GENERIC_ERROR,
                R.string.server_generic_error_title,
                R.string.server_generic_error_body
        ),
        /**
         * Holds the same strings as GENERIC_ERROR but is a distinct value, so callers comparing
         * getType() can tell the reset-password screens apart.
         */
        GENERIC_ERROR_RESET_PASSWORD_SCREEN(
                ApiErrorCause.GENERIC_ERROR,
                R.string.generic_error_title,
                R.string.generic_error_body
        ),
        ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED(
                ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_VERIFIED,
                R.string.sign_in_failure_account_unverified_title,
                R.string.sign_in_failure_account_unverified_body
        ),
        ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED(
                ApiErrorCause.ACCOUNT_HAS_NOT_YET_BEEN_ACTIVATED,
                R.string.adts_allow_user_login_without_vehicle_account_info_null_heading,
                R.string.adts_allow_user_login_without_vehicle_account_info_null_body
        ),
        AUTHENTICATION_DEVICE_FAILED(
                ApiErrorCause.AUTHENTICATION_DEVICE_FAILED,
                R.string.sign_in_push_auth_authentication_failed_error_title,
                R.string.sign_in_push_auth_authentication_failed_error
        ),
        ;

        /**
         * Matched against ApiErrorException.getApiErrorCause() in mapExceptionToType; every entry
         * with a non-generic cause has a distinct cause, so at most one of them matches.
         */
        private final ApiErrorCause apiErrorCause;

        @StringRes
        private final int titleId;

        /**
         * Read directly by the enclosing ErrorMapper, which may format arguments into it; unlike
         * titleId it has no getter.
         */
        @StringRes
        private final int descriptionId;

        Type(@NonNull
             final ApiErrorCause apiErrorCause,
             @StringRes
             final int titleId,
             @StringRes
             final int descriptionId) {
            this.apiErrorCause = apiErrorCause;
            this.titleId = titleId;
            this.descriptionId = descriptionId;
        }

        @StringRes
        public int getTitleId() {
            return titleId;
        }
    }

    /**
     * Picks the fallback type from the current screen: LOADING gives GENERIC_ERROR_LOADING_SCREEN,
     * RESET_PASSWORD_REQUEST or RESET_PASSWORD_ERROR give GENERIC_ERROR_RESET_PASSWORD_SCREEN, and
     * anything else, including null, gives GENERIC_ERROR.
     */
    @NonNull
    private Type getGenericErrorType() {
        if (currentScreen == Screen.LOADING) {
            return Type.GENERIC_ERROR_LOADING_SCREEN;
        } else if (currentScreen == Screen.RESET_PASSWORD_REQUEST ||
                currentScreen == Screen.RESET_PASSWORD_ERROR) {
            return Type.GENERIC_ERROR_RESET_PASSWORD_SCREEN;
        } else {
            return Type.GENERIC_ERROR;
        }
    }

    /**
     * Groups the timeouts and HTTP errors that mapExceptionToType reports as
     * VEHICLE_INFO_NOT_AVAILABLE; it is checked last, after the API, SSL, no-network and
     * unknown-host cases.
     */
    private boolean isTimeoutOrHttpException(final Throwable error) {
        return error instanceof TimeoutException ||
                ApiErrorException.isHttpException(error);
    }

    private void setPortalUrl(final String portalUrl) throws Exception {
        this.portalUrl = portalUrl;
    }

    private void setCurrentScreen(final Screen currentScreen) throws Exception {
        this.currentScreen = currentScreen;
    }

    /**
     * Builds the body text for a type and chooses the format arguments: the portal URL for the two
     * vehicle-availability types, the brand_name string for ACCOUNT_ALREADY_EXISTS, and none
     * otherwise.
     */
    @NonNull
    private String getErrorDescription(
            @NonNull
            final Throwable error,
            @NonNull
            final Type type) {
        String errorDescription;
        if (type == Type.NO_VEHICLES || type == Type.VEHICLE_DOES_NOT_EXIST) {
            errorDescription = context.getString(
                    type.descriptionId,
                    portalUrl
            );
        } else if (type == Type.ACCOUNT_ALREADY_EXISTS) {
            errorDescription = context.getString(type.descriptionId, context.getString(R.string.brand_name));
        } else {
            errorDescription = context.getString(type.descriptionId);
        }
        // Runs after the string is built. Every from() call that maps to SERVER_DOWN, not just the
        // first, logs a ServerIsDownEvent with the original error and asks the router for the
        // server-down screen.
        if (type == Type.SERVER_DOWN) {
            debugLogger.addLogEvent(new ServerIsDownEvent(error));
            routerRepository.navigateTo(Screen.SERVER_DOWN);
        }
        return errorDescription;
    }

    /**
     * Classification order matters: API errors are checked first, then SSL handshake, no network,
     * unknown host, and finally timeout or HTTP. Anything else keeps the screen-dependent generic
     * type set at the start.
     */
    @NonNull
    private Type mapExceptionToType(
            @NonNull
            final Throwable error) {
        Type type = getGenericErrorType();
        if (ApiErrorException.isApiErrorException(error)) {
            // A token-expired API error on the loading screen becomes VEHICLE_INFO_NOT_AVAILABLE;
            // on any other screen it falls through to the cause lookup below.
            if (ApiErrorException.isTokenExpiredException(error) &&
                    currentScreen == Screen.LOADING) {
                type = Type.VEHICLE_INFO_NOT_AVAILABLE;
            } else {
                final ApiErrorException apiErrorException = (ApiErrorException) error;
                final ApiErrorCause apiErrorCause = apiErrorException.getApiErrorCause();
                // There is no break, so the last matching entry wins. If no entry matches, or the
                // cause is generic, the screen-dependent generic type set above is kept.
                for (final Type typeEntry : Type.values()) {
                    // Example: a cause of WRONG_CREDENTIALS matches only the WRONG_CREDENTIALS
                    // entry, which gives the invalid-credentials sign-in strings. A cause of
                    // GENERIC_ERROR matches nothing, so on RESET_PASSWORD_REQUEST the result stays
                    // GENERIC_ERROR_RESET_PASSWORD_SCREEN.
                    if (typeEntry.apiErrorCause == apiErrorCause &&
                            apiErrorCause != ApiErrorCause.GENERIC_ERROR) {
                        type = typeEntry;
                    }
                }
            }
        } else if (error instanceof SSLHandshakeException) {
            type = Type.UNTRUSTED_NETWORK;
        } else if (error instanceof NoNetworkException) {
            type = Type.NO_INTERNET;
        } else if (error instanceof UnknownHostException) {
            // An unresolvable host name is treated as the server being down, which also triggers
            // the logging and navigation in getErrorDescription.
            type = Type.SERVER_DOWN;
        } else if (isTimeoutOrHttpException(error)) {
            type = Type.VEHICLE_INFO_NOT_AVAILABLE;
        }
        return type;
    }

    @NonNull
    private String getStringById(
            @StringRes
            final int stringId) {
        return context.getString(stringId);
    }

    /**
     * The error is classified before the description is built, so the type is already fixed.
     * Navigation triggered while building a SERVER_DOWN description may change currentScreen, but
     * it cannot alter this result.
     */
    @NonNull
    public JLRError from(
            @NonNull
            final Throwable error) {
        final Type type = mapExceptionToType(error);
        final String title = getStringById(type.titleId);
        final String description = getErrorDescription(error, type);
        return new JLRError(type, title, description);
    }
}
