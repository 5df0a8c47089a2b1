/*
 * Turns the version-check response's state string into an AppVersionStatus, matching the two
 * restrictive states case-insensitively.
 */
package com.prireto.jaguar.api.update;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppUpdateStatusMapper {

    @Inject
    public AppUpdateStatusMapper() { }

    public AppVersionStatus map(AppVersionResponse response) {
        String state = response.getState();
        // A missing state, like any unrecognised one, maps to OK.
        if (state == null) {
            return AppVersionStatus.OK;
        }
        switch (state.toUpperCase()) {
            case "NOT_RECOMMENDED":
                return AppVersionStatus.NOT_RECOMMENDED;
            case "NOT_ALLOWED":
                return AppVersionStatus.NOT_ALLOWED;
            default:
                return AppVersionStatus.OK;
        }
    }

}
