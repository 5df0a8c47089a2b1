package com.here.ivi.scbe.model;

import android.text.TextUtils;

import java.util.Map;

/**
 * HERE auto link object that refers to a location or route within a category.
 */
public class HereAutoLink extends HereAutoPayloadDataModel<HereAutoLink.HereAutoLinkPayload> {

    /**
     * Id of the category in which this link and location belong to
     */
    public String categoryId;

    /**
     * Rank of the link
     */
    public long rank;

    /**
     * Timestamp of the link
     */
    public long timestamp;

    /**
     * User data key/value pairs, sent as a JSON string
     */
    public Map<String, String> userData;
    public int useFrequency;
    /**
     * Id of the location or route
     */
    public String itemId;

    @Override
    public boolean isValid() {
        // Timestamp rules apply to deleted links too.
        if (!super.isValid()) {
            return false;
        }

        // Deleted links need no categoryId or itemId.
        if (deleted) {
            return true;
        }

        // itemId refers to the link to locations and routes, thus it's mandatory for valid links
        // categoryId is also required for valid links
        return !TextUtils.isEmpty(categoryId) && !TextUtils.isEmpty(itemId);
    }

    /**
     * Unlike locations and categories, a missing payload is accepted here.
     */
    @Override
    protected boolean isValidPayload() {
        //Only the syncable created/updated time are checked
        if (payload == null) {
            return true;
        }
        // Only the sign is checked; created and updated are not compared with each other.
        return (payload.syncableCreatedTime >= 0) && (payload.syncableUpdatedTime >= 0);
    }

    public class HereAutoLinkPayload {
        /**
         * Synced created time to SCBE
         */
        public long syncableCreatedTime;

        /**
         * Synced updated time to SCBE
         */
        public long syncableUpdatedTime;
    }
}
