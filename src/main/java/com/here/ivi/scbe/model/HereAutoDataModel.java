package com.here.ivi.scbe.model;

/**
 * HERE auto base data object. All data objects in the app extends this base data container object.
 */
public abstract class HereAutoDataModel {
    /**
     * High precision timestamp indicating when object was created.
     */
    public long createdTime;

    /**
     * Unique id of the creator
     */
    public String creatorId;
    /**
     * True if the data is deleted
     */
    public boolean deleted;
    /**
     * Id of the object
     */
    public String id;
    /**
     * high precision timestamp indicating when object was updated.
     */
    public long updatedTime;

    public String clientId;

    public String instanceId;

    /**
     * Check validity of the data models
     */
    public boolean isValid() {
        // Timestamps must be non-negative and updatedTime not earlier than createdTime: created
        // 100, updated 100 passes; created 200, updated 150 fails.
        return (createdTime >= 0) && (updatedTime >= 0) && (updatedTime >= createdTime);
    }

    @Override
    public String toString() {
        // instanceId is left out of this text.
        return "HereAutoDataModel{" +
                "createdTime=" + createdTime +
                ", creatorId='" + creatorId + '\'' +
                ", deleted=" + deleted +
                ", id='" + id + '\'' +
                ", updatedTime=" + updatedTime +
                ", clientId=" + clientId +
                '}';
    }
}
