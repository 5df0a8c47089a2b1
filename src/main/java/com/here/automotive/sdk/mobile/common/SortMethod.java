/*
 * Enumerates the available sort orders; the constants carry no data beyond their names.
 */
package com.here.automotive.sdk.mobile.common;

public enum SortMethod {
    NAME_AZ,                            // Alphabetical, ascending
    NAME_ZA,
    FREQUENCY_ASCENDING,
    FREQUENCY_DESCENDING,
    LASTUSED,
    CUSTOM_ORDER
}
