/*
 * Names each portal page and ties it to a string resource ID that holds that page's URL part.
 */
package com.prireto.jaguar.feature.more;

import androidx.annotation.StringRes;

import com.prireto.jaguar.R;

public enum PortalLink {
    TERMS_AND_CONDITIONS(R.string.terms_and_conditions_url),
    PRIVACY(R.string.privacy_url),
    TERMS_AND_CONDITIONS_IFRAME(R.string.terms_and_conditions_url_iframe),
    PRIVACY_IFRAME(R.string.privacy_url_iframe),
    PORTAL_OWNER(R.string.portal_owner_url);

    /**
     * URL resource ID
     */
    private final int url;

    PortalLink(@StringRes int url) {
        this.url = url;
    }

    /**
     * Returns a resource ID, not URL text, so it must be resolved with a string lookup.
     */
    public int getUrl() {
        return url;
    }
}
