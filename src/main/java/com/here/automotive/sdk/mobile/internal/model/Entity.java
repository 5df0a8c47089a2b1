package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.BaseModel;

import app.db.EntityVisitor;
import app.db.PlaceModel;

/**
 * Common part of the stored places and routes: the local row id (pk), the deleted flag and the
 * fields that tie the row to its copy in the cloud (cloud id, etag, client id and the server
 * times). The subclasses hold their own tags, keyed by identifier F.
 * <p>
 * The accessor names follow {@link PlaceModel}, which the sync code shares with the tag models:
 * getLocalId()/setLocalId() read and write the local id, getEtag()/setEtag() the etag,
 * getClientId()/setClientId() the client id, getUpdatedTime()/setLastUpdateTime() the last
 * update time and getServerCreatedTime()/setCreatedTime() the creation time on the server.
 */
public abstract class Entity<T extends Tag<F>, F extends Identifier> extends BaseModel
        implements PlaceModel, Parcelable, Cloneable {

    /** pk of the row; 0 while the entity has not been stored. */
    public long localId;

    public boolean deleted;

    private String cloudId;

    private String etag;

    private String clientId;

    private long lastUpdateTime;

    private long createdTime;

    protected Entity() {
    }

    /** Reads the fields in the order {@link #writeToParcel(Parcel, int)} writes them. */
    protected Entity(final Parcel in) {
        this.localId = in.readLong();
        this.deleted = in.readByte() == 1;
        this.cloudId = in.readString();
        this.etag = in.readString();
        this.clientId = in.readString();
        this.lastUpdateTime = in.readLong();
        this.createdTime = in.readLong();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(this.localId);
        dest.writeByte((byte) (this.deleted ? 1 : 0));
        dest.writeString(this.cloudId);
        dest.writeString(this.etag);
        dest.writeString(this.clientId);
        dest.writeLong(this.lastUpdateTime);
        dest.writeLong(this.createdTime);
    }

    @Override
    public abstract void accept(EntityVisitor visitor);

    /**
     * A field-by-field copy that is not yet stored: the local id and the cloud id are cleared, so
     * saving the copy creates a new row. Subclasses replace the mutable fields they own.
     */
    @NonNull
    public Entity copyAsNew() {
        final Entity copy;
        try {
            copy = (Entity) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.localId = 0;
        copy.cloudId = null;
        return copy;
    }

    public final boolean hasLocalId() {
        return localId > 0;
    }

    @Override
    public final long getLocalId() {
        return localId;
    }

    @Override
    public final void setLocalId(final long localId) {
        this.localId = localId;
    }

    @Override
    public final String getId() {
        return cloudId;
    }

    @Override
    public final void setId(final String id) {
        this.cloudId = id;
    }

    @Override
    public final String getEtag() {
        return etag;
    }

    @Override
    public final void setEtag(final String etag) {
        this.etag = etag;
    }

    @Override
    public final String getClientId() {
        return clientId;
    }

    public final void setClientId(final String clientId) {
        this.clientId = clientId;
    }

    @Override
    public final long getUpdatedTime() {
        return lastUpdateTime;
    }

    public final void setLastUpdateTime(final long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final long getServerCreatedTime() {
        return createdTime;
    }

    @Override
    public final void setCreatedTime(final long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public final boolean isDeleted() {
        return deleted;
    }

    public final void setDirty(final boolean deleted) {
        this.deleted = deleted;
    }
}
