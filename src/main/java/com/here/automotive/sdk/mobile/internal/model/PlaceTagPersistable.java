/*
 * A single tag linking a place to a PlaceIdentifier, stored through DBFlow's BaseModel and passed
 * between processes as a Parcelable. It keeps usage counters (last time used, use frequency), sync
 * data (cloud id, etag, server created time) and a rank. updatedAt is stamped on every insert,
 * save and update before the write is delegated. Equality and hashing look at the owning place
 * only through its localId. writeToParcel and the Parcel constructor share one field order.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import app.db.EntityVisitor;
import app.db.PlaceModel;

/**
 * Class that holds a particular PlaceTag in the app's datastore.
 */
public class PlaceTagPersistable extends BaseModel implements PlaceEntity.Identifiable, Tag<PlaceIdentifier>, PlaceModel {

    private String clientId;

    /**
     * getEntityId reads localId from this field, so it must be set before that method is called.
     */
    public PlaceEntity placeEntity;

    public long syncableCreatedTime;

    public long syncableUpdatedTime;

    public long localId;

    String cloudId;

    String etag;

    long lastTimeUsed;

    int useFrequency;

    /**
     * Written to a parcel as the enum ordinal, with -1 standing for null.
     */
    PlaceIdentifier identifier;

    public long serverCreatedTime;

    public long updatedAt;

    public long rank;

    public boolean deleted;

    public PlaceTagPersistable(final PlaceIdentifier identifier) {
        this.identifier = identifier;
        // RECENT tags start as used once, at the moment of construction. Every other identifier
        // starts with zero for both counters.
        if (identifier.equals(PlaceIdentifier.RECENT)) {
            lastTimeUsed = System.currentTimeMillis();
            useFrequency = 1;
        }

    }

    public static PlaceIdentifier identifierFromOrdinal(int ordinal) {
        // The mapping follows the enum's declaration order. Example: ordinal 0 gives the first
        // constant. An ordinal below 0 or at least values().length throws
        // ArrayIndexOutOfBoundsException.
        return PlaceIdentifier.values()[ordinal];
    }

    @Override
    public final void setLocalId(final long localId) {
        this.localId = localId;
    }

    public final void setUseFrequency(final int useFrequency) {
        // Zero is allowed; only negative values are rejected.
        ValueHolder.RouteTagHelper.checkArgument("useFrequency has to be bigger or equal than zero", useFrequency >= 0);
        this.useFrequency = useFrequency;
    }

    public final void setLastTimeUsed(final long lastTimeUsed) {
        ValueHolder.RouteTagHelper.checkArgument("lastTimeUsed has to be bigger or equal than zero", lastTimeUsed >= 0);
        this.lastTimeUsed = lastTimeUsed;
    }

    @Override
    public final boolean isDeleted() {
        return deleted;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PlaceTagPersistable that = (PlaceTagPersistable) o;

        if (this.lastTimeUsed != that.lastTimeUsed) return false;
        if (this.useFrequency != that.useFrequency) return false;
        // The owning places are compared by localId only, so two different PlaceEntity objects
        // with the same localId count as the same owner.
        if (this.placeEntity != null && that.placeEntity != null) {
            if (this.placeEntity.localId != that.placeEntity.localId) return false;
        }
        // If exactly one side has an owner, the tags differ. Two tags without owners pass this
        // step.
        if (this.placeEntity != null && that.placeEntity == null || that.placeEntity != null && this.placeEntity == null)
            return false;
        if (this.rank != that.rank) return false;
        if (this.deleted != that.deleted) return false;

        // Reference comparison is enough because identifier is an enum, and it also handles the
        // case where both are null.
        return this.identifier == that.identifier;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high half into its low half. Example:
        // lastTimeUsed = 2^32 + 5 gives high 1 and low 5, so 1 XOR 5 = 4.
        int result = (int) (lastTimeUsed ^ (lastTimeUsed >>> 32));
        result = 31 * result + useFrequency;
        result = 31 * result + (placeEntity != null ? (int) (placeEntity.localId ^ (placeEntity.localId >>> 32)) : 0);
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (int) (rank ^ (rank >>> 32));
        result = 31 * result + (deleted ? 1 : 0);
        return result;
    }

    public final PlaceIdentifier getIdentifier() {
        return identifier;
    }

    public final long getLastTimeUsed() {
        return lastTimeUsed;
    }

    public final int getUseFrequency() {
        return useFrequency;
    }

    @Override
    public final long getEntityId() {
        // Throws NullPointerException when placeEntity is null, as it is after reading from a
        // parcel.
        return placeEntity.localId;
    }

    @Override
    public final String getEtag() {
        return etag;
    }

    @Override
    public long insert(DatabaseWrapper databaseWrapper) {
        // The timestamp is set before delegating so the row written by DBFlow carries the time of
        // this write. save and update below do the same.
        updatedAt = System.currentTimeMillis();
        return super.insert(databaseWrapper);
    }

    @Override
    public boolean save(DatabaseWrapper databaseWrapper) {
        updatedAt = System.currentTimeMillis();
        return super.save(databaseWrapper);
    }

    @Override
    public String toString() {
        return "PlaceTagPersistable{" +
                "identifier=" + identifier +
                ", useFrequency=" + useFrequency +
                ", lastTimeUsed=" + lastTimeUsed +
                '}';
    }

    @Override
    public boolean update(DatabaseWrapper databaseWrapper) {
        updatedAt = System.currentTimeMillis();
        return super.update(databaseWrapper);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor. clientId, placeEntity, syncableUpdatedTime and syncableCreatedTime are not
     * written, so they come back null or zero.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(this.localId);
        dest.writeString(this.cloudId);
        dest.writeString(this.etag);
        dest.writeLong(this.lastTimeUsed);
        dest.writeInt(this.useFrequency);
        // -1 marks a null identifier, which cannot collide because ordinals start at 0.
        dest.writeInt(this.identifier == null ? -1 : this.identifier.ordinal());
        dest.writeLong(this.serverCreatedTime);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.rank);
        dest.writeByte((byte) (this.deleted ? 1 : 0));
    }

    /**
     * Leaves identifier null and both counters at zero, unlike the public constructor.
     */
    PlaceTagPersistable() {
    }

    @Override
    public final long getLocalId() {
        return localId;
    }

    @Override
    public final void setId(@NonNull final String id) {
        // The cloud id set here is what getId returns. It is separate from localId and clientId.
        this.cloudId = id;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public final String getId() {
        return cloudId;
    }

    @Override
    public final void setEtag(final String etag) {
        this.etag = etag;
    }

    @Override
    public final long getUpdatedTime() {
        return updatedAt;
    }

    @Override
    public final void accept(final EntityVisitor visitor) {
        visitor.visitPlaceTag(this);
    }

    @Override
    public final void setCreatedTime(final long createdTime) {
        // Stored as serverCreatedTime, which is separate from syncableCreatedTime.
        this.serverCreatedTime = createdTime;
    }

    @Override
    public final String getClientId() {
        return clientId;
    }

    protected PlaceTagPersistable(final Parcel in) {
        this.localId = in.readLong();
        this.cloudId = in.readString();
        this.etag = in.readString();
        this.lastTimeUsed = in.readLong();
        this.useFrequency = in.readInt();
        int tmpIdentifier = in.readInt();
        // Reading by ordinal depends on the enum having the same declaration order as when the
        // parcel was written.
        this.identifier = tmpIdentifier == -1 ? null : PlaceIdentifier.values()[tmpIdentifier];
        this.serverCreatedTime = in.readLong();
        this.updatedAt = in.readLong();
        this.rank = in.readLong();
        this.deleted = in.readByte() == 1;
    }

    /**
     * Android finds this CREATOR by name to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<PlaceTagPersistable> CREATOR = new Parcelable.Creator<PlaceTagPersistable>() {
        @SuppressWarnings("unchecked")
        @Override
        public PlaceTagPersistable createFromParcel(final Parcel source) {
            return new PlaceTagPersistable(source);
        }

        @Override
        public PlaceTagPersistable[] newArray(final int size) {
            return new PlaceTagPersistable[size];
        }
    };
}
