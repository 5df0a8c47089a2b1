package com.here.automotive.sdk.mobile.common.error;

/**
 * Constants carry no data, so name() and ordinal() are their only identity. Renaming breaks
 * valueOf lookups, and reordering shifts ordinals. Local storage and routing each have one code
 * for full failure and one for partial failure.
 */
public enum ErrorCode {
    /**
     * Something, against all odds, occurred. ¯\_(ツ)_/¯
     */
    UNKNOWN,
    /**
     * SDK initialization process has failed.
     */
    SDK_INIT_FAILED,
    /**
     * Account service authentication failed
     */
    AUTH_HERE_ACCOUNT_SERVICE_INIT_FAILED,
    /**
     * Illegal User ID
     */
    AUTH_ILLEGAL_USER_ID,
    /**
     * Operation cancelled by user
     */
    CANCELLED_BY_USER,
    /**
     * Connection timed out
     */
    CONNECTION_TIMEOUT,
    /**
     * Invalid username or password
     */
    AUTH_INVALID_CREDENTIALS,
    /**
     * Login attempt blocked due to the ToS not being accepted yet
     */
    AUTH_TERMS_ACCEPTANCE_REQUIRED,
    /**
     * Login attempt blocked due to acceptance of the ToS failing
     */
    AUTH_ACCEPT_TOS_FAILED,
    /**
     * Login failed for unknown reason
     */
    AUTH_LOGIN_FAILED,
    /**
     * Re-authentication failed for unknown reason
     */
    AUTH_RE_LOGIN_FAILED,
    /**
     * Invalid request or invalid parameters
     */
    NETWORK_INVALID_REQUEST,
    /**
     * MPA failed to init
     */
    MPA_INITIALIZATION_FAILED,
    /**
     * Local storage operation failed
     */
    LOCAL_STORAGE_OPERATION_FAILED,
    /**
     * Local storage operation partially failed
     */
    LOCAL_STORAGE_OPERATION_PARTIALLY_FAILED,
    /**
     * Synchronization operation did not complete successfully due to some error
     */
    SYNC_FAILED,
    /**
     * Routing operation failed
     */
    ROUTING_ERROR,
    /**
     * Routing operation partially failed
     */
    ROUTING_PARTIAL_ERROR;
}
