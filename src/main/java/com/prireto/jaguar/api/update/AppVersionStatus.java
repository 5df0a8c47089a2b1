/*
 * Outcomes of the app version check, as produced by AppUpdateStatusMapper.
 */
package com.prireto.jaguar.api.update;

public enum AppVersionStatus {
    OK,
    NOT_RECOMMENDED,
    NOT_ALLOWED
}
