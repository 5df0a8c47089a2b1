/*
 * Persistence model that tags a route entity with a RouteIdentifier. It carries a local id, a
 * cloud id, an etag, server and sync timestamps, a deleted flag and a rank. The next destination
 * index is readable and settable only when the identifier is ACTIVE. Every insert, save or update
 * stamps updatedTime with the current time before handing the write to the base model. Equality
 * rests on the identifier, the linked route entity's local id, the next destination index, the
 * deleted flag and the rank. Ids, etag and timestamps do not count.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.db.EntityVisitor;
import app.db.PlaceModel;

import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class RouteTagPersistable extends BaseModel implements Parcelable, Tag<RouteIdentifier>, PlaceModel {

    public final static Parcelable.Creator<RouteTagPersistable> CREATOR = new Parcelable.Creator<RouteTagPersistable>() {
        @Override
        public RouteTagPersistable createFromParcel(Parcel source) {
            return new RouteTagPersistable(source);
        }

        @Override
        public RouteTagPersistable[] newArray(int size) {
            return new RouteTagPersistable[size];
        }
    };

    /**
     * localId is the local database key, while the id seen through getId and setId is the cloudId
     * field.
     */
    long localId;

    String cloudId;

    String etag;
    RouteIdentifier identifier;
    public RouteEntity routeEntity;
    public long serverCreatedTime;
    public long syncableCreatedTime;
    public long updatedTime;
    public long syncableUpdatedTime;
    /**
     * The default of 1 already meets the lower bound enforced by setNextDestinationIndex.
     */
    int nextDestinationIndex = 1;

    public boolean deleted;

    public long rank;

    private String clientId;

    public RouteTagPersistable(RouteIdentifier identifier) {
        this.identifier = identifier;
    }

    RouteTagPersistable() {
    }

    /**
     * Copies only the identifier, next destination index and rank. The ids, times, deleted
     * flag and routeEntity keep their defaults.
     */
    public RouteTagPersistable(RouteTagPersistable reference) {
        // A null reference fails here with NullPointerException.
        this.identifier = reference.identifier;
        this.nextDestinationIndex = reference.nextDestinationIndex;
        this.rank = reference.rank;
    }

    private void checkNextDestinationSupported() {
        // Only the ACTIVE identifier passes. A null identifier, as left by the no-arg constructor,
        // makes this call throw NullPointerException.
        if (!identifier.equals(RouteIdentifier.ACTIVE)) {
            throw new UnsupportedOperationException("NextDestinationIndex is not supported for this identifier: " + identifier);
        }
    }

    @Override
    public final void accept(EntityVisitor visitor) {
        visitor.visitRouteTag(this);
    }

    @Override
    public final void setId(@NonNull String id) {
        this.cloudId = id;
    }

    @Override
    public final long getLocalId() {
        return localId;
    }

    @Override
    public final void setLocalId(long localId) {
        this.localId = localId;
    }

    public final void setNextDestinationIndex(int nextDestinationIndex) throws UnsupportedOperationException {
        checkNextDestinationSupported();
        // Values of 0 or below are rejected, so 1 is the smallest accepted index. This check runs
        // after the identifier check, so a non-ACTIVE tag fails on the identifier first.
        ValueHolder.RouteTagHelper.checkArgument("nextDestinationIndex has to be bigger than or equal to one", nextDestinationIndex > 0);
        this.nextDestinationIndex = nextDestinationIndex;
    }

    @Override
    public final void setEtag(@NonNull String etag) {
        this.etag = etag;
    }

    @Override
    public final long getUpdatedTime() {
        return updatedTime;
    }

    @Override
    public final boolean isDeleted() {
        return deleted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteTagPersistable that = (RouteTagPersistable) o;

        // Linked route entities are compared by localId only. Two tags are unequal if exactly one
        // of them has a route entity.
        if (routeEntity != null && that.routeEntity != null
                && routeEntity.localId != that.routeEntity.localId) return false;
        if (routeEntity != null && that.routeEntity == null) return false;
        if (that.routeEntity != null && routeEntity == null) return false;
        if (deleted != that.deleted) return false;
        if (rank != that.rank) return false;
        if (nextDestinationIndex != that.nextDestinationIndex) return false;
        // Reference comparison, which suffices because identifiers are enum constants.
        return identifier == that.identifier;
    }

    public final int getNextDestinationIndex() throws UnsupportedOperationException {
        checkNextDestinationSupported();
        return nextDestinationIndex;
    }

    public final RouteIdentifier getIdentifier() {
        return identifier;
    }

    @Override
    public int hashCode() {
        int result = identifier != null ? identifier.hashCode() : 0;
        // The long localId is folded into an int the same way as rank below, matching the fields
        // equals compares.
        result = 31 * result + (routeEntity != null ? (int) (routeEntity.localId ^ (routeEntity.localId >>> 32)) : 0);
        result = 31 * result + nextDestinationIndex;
        result = 31 * result + (deleted ? 1 : 0);
        result = 31 * result + (int) (rank ^ (rank >>> 32));
        return result;
    }

    @Override
    public final String getEtag() {
        return etag;
    }

    @Override
    public long insert(DatabaseWrapper databaseWrapper) {
        // The timestamp is set before the base insert runs, so the stored row carries the time of
        // this write.
        this.updatedTime = System.currentTimeMillis();
        return super.insert(databaseWrapper);
    }

    @Override
    public boolean save(DatabaseWrapper databaseWrapper) {
        this.updatedTime = System.currentTimeMillis();
        return super.save(databaseWrapper);
    }

    @Override
    public String toString() {
        return "RouteTagPersistable{" +
                "identifier=" + identifier +
                ", nextDestinationIndex=" + nextDestinationIndex +
                ", serverCreatedTime=" + serverCreatedTime +
                ", updated=" + updatedTime +
                '}';
    }

    @Override
    public boolean update(DatabaseWrapper databaseWrapper) {
        this.updatedTime = System.currentTimeMillis();
        return super.update(databaseWrapper);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as RouteTagPersistable(Parcel). routeEntity, clientId,
        // syncableCreatedTime and syncableUpdatedTime are not parceled.
        dest.writeLong(this.localId);
        dest.writeString(this.cloudId);
        dest.writeString(this.etag);
        // Written as the enum ordinal, with -1 for null. The Parcel constructor maps it back
        // through RouteIdentifier.values().
        dest.writeInt(this.identifier == null ? -1 : this.identifier.ordinal());
        dest.writeInt(this.nextDestinationIndex);
        dest.writeLong(this.serverCreatedTime);
        dest.writeLong(this.updatedTime);
        dest.writeLong(this.rank);
        dest.writeByte((byte) (this.deleted ? 1 : 0));
    }

    protected RouteTagPersistable(Parcel in) {
        this.localId = in.readLong();
        this.cloudId = in.readString();
        this.etag = in.readString();
        int tmpIdentifier = in.readInt();
        this.identifier = tmpIdentifier == -1 ? null : RouteIdentifier.values()[tmpIdentifier];
        this.nextDestinationIndex = in.readInt();
        this.serverCreatedTime = in.readLong();
        this.updatedTime = in.readLong();
        this.rank = in.readLong();
        this.deleted = in.readByte() == 1;
    }

    /**
     * An ordinal outside the enum's range, including -1, throws ArrayIndexOutOfBoundsException
     * rather than returning null.
     */
    public static RouteIdentifier identifierFromOrdinal(int ordinal) {
        return RouteIdentifier.values()[ordinal];
    }

    @Override
    public final void setCreatedTime(long serverCreatedTime) {
        this.serverCreatedTime = serverCreatedTime;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public final String getId() {
        return cloudId;
    }

    @Override
    public final String getClientId() {
        return clientId;
    }

}
