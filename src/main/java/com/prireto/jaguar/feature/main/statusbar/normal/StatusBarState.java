/*
 * Lists the status bar states: requesting, failed, succeeded, idle and contacting.
 */
package com.prireto.jaguar.feature.main.statusbar.normal;

public enum StatusBarState {
    ON_REQUESTING,
    ON_FAILED,
    ON_SUCCEED,
    ON_IDLE,
    ON_CONTACTING,
}
