/*
 * Tag record stored through DBFlow and exposed through the PlaceModel interface. It carries a
 * local row id, a server id, an etag and a client id for syncing, plus name, sort and deletion
 * settings. Visitors reach it through accept, which calls visitTagEntity. Every insert, update and
 * save stamps modifiedTime with the current clock, and getUpdatedTime reports that value. Equality
 * and hashing cover only the display and ordering fields.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.util.Log;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import app.db.EntityVisitor;
import app.db.PlaceModel;

public class TagModel extends BaseModel implements PlaceModel {

    /**
     * Tag for the warning logged by SortType.fromId.
     */
    private static final String LOG_TAG = "k";

    public long localId;

    /**
     * Server-side id, read by getId and written by setId.
     */
    String cloudId;

    private String etag;

    private String clientId;

    public String name;

    public int sortOrder;

    public boolean deleted;

    private int deleteOrder;

    private int categoryLimit;

    /**
     * Set to System.currentTimeMillis() on every insert, update and save. getUpdatedTime returns
     * it.
     */
    public long modifiedTime;

    /**
     * Written through setCreatedTime.
     */
    public long serverCreatedTime;

    private int version;

    /**
     * Each constant's id equals its declaration position, 0 through 5.
     */
    public enum SortType {
        BY_UPDATED_TIMESTAMP(0),
        BY_CREATION_TIME(1),
        BY_RANK(2),
        BY_LOCATION_CUSTOM_TITLE(3),
        BY_ROUTE_CUSTOM_TITLE(4),
        BY_LAST_USAGE_TIMESTAMP(5);

        private int id;

        SortType(int id) {
            this.id = id;
        }

        /**
         * An unknown id such as 7 or -1 logs a warning and falls back to BY_UPDATED_TIMESTAMP
         * instead of throwing.
         */
        public static SortType fromId(int id) {
            switch (id) {
                case 0:
                    return SortType.BY_UPDATED_TIMESTAMP;
                case 1:
                    return SortType.BY_CREATION_TIME;
                case 2:
                    return SortType.BY_RANK;
                case 3:
                    return SortType.BY_LOCATION_CUSTOM_TITLE;
                case 4:
                    return SortType.BY_ROUTE_CUSTOM_TITLE;
                case 5:
                    return SortType.BY_LAST_USAGE_TIMESTAMP;
                default:
                    Log.w(LOG_TAG, "Illegal sort type for tags " + id);
                    return BY_UPDATED_TIMESTAMP;
            }
        }

        public final int getId() {
            return id;
        }
    }

    @Override
    public final String getId() {
        return cloudId;
    }

    @Override
    public final String getClientId() {
        return clientId;
    }

    @Override
    public final void setId(@NonNull String id) {
        cloudId = id;
    }

    @Override
    public final void setEtag(String etag) {
        this.etag = etag;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public final long getLocalId() {
        return localId;
    }

    @Override
    public final void setCreatedTime(long createdTime) {
        this.serverCreatedTime = createdTime;
    }

    @Override
    public final void setLocalId(long localId) {
        this.localId = localId;
    }

    public final void setCategoryLimit(int categoryLimit) {
        this.categoryLimit = categoryLimit;
    }

    public final void setDeleteOrder(int deleteOrder) {
        this.deleteOrder = deleteOrder;
    }

    @Override
    public final long getUpdatedTime() {
        return modifiedTime;
    }

    @Override
    public final boolean isDeleted() {
        return deleted;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    @Override
    public final void accept(EntityVisitor visitor) {
        visitor.visitTagEntity(this);
    }

    @Override
    public final String getEtag() {
        return etag;
    }

    /**
     * Compares display and ordering fields only: name, sortOrder, deleteOrder, categoryLimit,
     * version and deleted. Ids, etag and timestamps are ignored, so copies differing only
     * in those compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && TagModel.class == o.getClass()) {
            TagModel tagModel = (TagModel) o;
            if (sortOrder != tagModel.sortOrder) {
                return false;
            }
            if (deleteOrder != tagModel.deleteOrder) {
                return false;
            }
            if (categoryLimit != tagModel.categoryLimit) {
                return false;
            }
            if (version != tagModel.version) {
                return false;
            }
            if (deleted != tagModel.deleted) {
                return false;
            }
            return name != null ? name.equals(tagModel.name) : tagModel.name == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + sortOrder;
        result = 31 * result + deleteOrder;
        result = 31 * result + categoryLimit;
        result = 31 * result + version;
        result = 31 * result + (deleted ? 1 : 0);
        return result;
    }

    public final int getVersion() {
        return version;
    }

    public final int getCategoryLimit() {
        return categoryLimit;
    }

    public final int getDeleteOrder() {
        return deleteOrder;
    }

    // Each write refreshes the modification time first.
    @Override
    public boolean update(DatabaseWrapper databaseWrapper) {
        // The timestamp changes before the write is attempted, so it stays on the object even if
        // the write fails.
        modifiedTime = System.currentTimeMillis();
        return super.update(databaseWrapper);
    }

    @Override
    public long insert(DatabaseWrapper databaseWrapper) {
        // modifiedTime is outside equals and hashCode, so restamping never changes how a tag
        // compares.
        modifiedTime = System.currentTimeMillis();
        return super.insert(databaseWrapper);
    }

    @Override
    public boolean save(DatabaseWrapper databaseWrapper) {
        // Same stamping as insert and update, applied whichever of the two the save performs.
        modifiedTime = System.currentTimeMillis();
        return super.save(databaseWrapper);
    }
}
