package com.here.automotive.sdk.mobile.internal.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.db.EntityVisitor;

import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.RouteTag;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.ScheduledTimeType;
import com.here.automotive.sdk.mobile.route.TransportationMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A route made of ordered segments plus at most one tag per RouteIdentifier. equals and hashCode
 * cover the name, title, schedule, dirty flag and segments, but not the tags.
 */
public class RouteEntity extends Entity<RouteTag, RouteIdentifier> {
    /**
     * Rebuilds a route by reading fields in the same order writeToParcel writes them.
     */
    public final static Parcelable.Creator<RouteEntity> CREATOR = new Parcelable.Creator<RouteEntity>() {
        @Override
        public RouteEntity createFromParcel(Parcel in) {
            return new RouteEntity(in);
        }

        @Override
        public RouteEntity[] newArray(int size) {
            return new RouteEntity[size];
        }
    };
    private List<RouteTagPersistable> tagPersistables;
    private List<RouteSegmentPersistable> segmentPersistables;
    /**
     * Routes built with the no-arg constructor start as DEPARTURE. Reading from a parcel can set
     * this to null.
     */
    public ScheduledTimeType scheduledTimeType = ScheduledTimeType.DEPARTURE;
    public String name;
    public String customTitle;
    public List<RouteSegment> routeSegments = new ArrayList<>();
    public long scheduledTime;
    /**
     * Keyed by tag identifier, so storing a tag replaces any earlier tag with the same identifier.
     */
    public Map<RouteIdentifier, RouteTag> tags = new HashMap<>();
    public RouteEntity() {
    }

    private static final RouteEntityMatcher matcher = new ValueHolder.RouteTagHelper();

    /**
     * Valid indices are 0 to size - 1, so every index throws on an empty segment list.
     */
    private void checkSegmentIndex(int index) {
        if (index < 0 || index >= routeSegments.size()) {
            throw new IllegalArgumentException(
                    "Route segment index exceeds routeSegments count, index: " + index + ", count:" + routeSegments.size());
        }
    }

    /**
     * Each segment is rebuilt with the RouteSegment copy constructor, so edits to the copy's
     * segments do not reach this route. Tags are not copied here.
     */
    @NonNull
    private RouteEntity deepCopy() {
        // The cast requires the base-class copy to be a RouteEntity.
        RouteEntity cloned = (RouteEntity) super.copyAsNew();
        // When routeSegments is null, the copy keeps whatever segment list the base copy gave it.
        if (routeSegments != null) {
            cloned.routeSegments = new ArrayList<>();
            for (RouteSegment segment : routeSegments) {
                cloned.routeSegments.add(new RouteSegment(segment));
            }
        }
        return cloned;
    }

    @Override
    public final void accept(EntityVisitor visitor) {
        visitor.visitRouteEntity(this);
    }

    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    /**
     * The exact class must match, so a subclass instance never equals a RouteEntity. Keep the
     * compared fields in step with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteEntity entity = (RouteEntity) o;

        if (scheduledTime != entity.scheduledTime) return false;
        if (name != null ? !name.equals(entity.name) : entity.name != null) return false;
        if (customTitle != null ? !customTitle.equals(entity.customTitle) : entity.customTitle != null) return false;
        if (scheduledTimeType != entity.scheduledTimeType) return false;
        // An otherwise identical route differs when only one of the two is dirty.
        if (deleted != entity.deleted) return false;
        return routeSegments != null ? routeSegments.equals(entity.routeSegments) : entity.routeSegments == null;
    }

    @NonNull
    @Override
    public final Entity copyAsNew() {
        return deepCopy();
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (customTitle != null ? customTitle.hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (scheduledTime ^ (scheduledTime >>> 32));
        result = 31 * result + (scheduledTimeType != null ? scheduledTimeType.hashCode() : 0);
        result = 31 * result + (deleted ? 1 : 0);
        result = 31 * result + (routeSegments != null ? routeSegments.hashCode() : 0);
        return result;
    }

    /**
     * Removes the RouteSegment at specified index.
     *
     * @param index position of segment to remove.
     * @throws java.lang.IllegalArgumentException when index is greater than or equal to {@link this#routeSegments#size()}.
     * @throws java.lang.IllegalStateException when no more than two segments are left.
     */
    public final void removeRouteSegment(int index) {
        // The index is checked first, so a bad index throws IllegalArgumentException even when
        // only two segments exist.
        checkSegmentIndex(index);
        // At least two segments must remain. With 3 segments a removal leaves 2; with 2 segments
        // it throws.
        if (routeSegments.size() <= 2) {
            throw new IllegalStateException("There needs to be at least an origin and destination left after removing a route segment");
        } else {
            routeSegments.remove(index);
        }
    }

    /**
     * Moves a RouteSegment inside the list
     *
     * @param fromIndex original index of segment
     * @param toIndex   destination index of segment
     * @throws java.lang.IllegalArgumentException when index is greater than or equal to {@link this#routeSegments#size()}.
     */
    public final void moveRouteSegment(int fromIndex, int toIndex) {
        // Equal indices return before validation, so moving 5 to 5 on an empty list does nothing.
        if (fromIndex == toIndex) {
            return;
        }

        if (fromIndex < 0 || fromIndex >= routeSegments.size() || toIndex < 0 || toIndex >= routeSegments.size()) {
            throw new IllegalArgumentException("route segment index exceeds routeSegments count, fromIndex:"
                    + fromIndex + ", toIndex:" + toIndex + ", count:" + routeSegments.size());
        }
        // The element is removed first, so toIndex is its position in the final list. For [A,B,C],
        // a move from 0 to 2 gives [B,C,A].
        routeSegments.add(toIndex, routeSegments.remove(fromIndex));
    }

    /**
     * Adds ViaPoint after specified number of RouteSegment,
     * for example: Position 2 means that ViaPoint comes after second Place.
     *
     * @param positionBetweenSegments number of RouteSegment.
     * @param viaPoint                point to add.
     */
    public final void addViaPoint(int routeIndex, int positionBetweenSegments, @NonNull Place viaPoint) {
        // positionBetweenSegments indexes the via list of segment routeIndex, from 0 to its size.
        // It is not range-checked here; the via list's add handles it.
        ValueHolder.RouteTagHelper.checkNotNull("place must not be null", viaPoint);
        checkSegmentIndex(routeIndex);
        RouteSegment routeSegment = routeSegments.get(routeIndex);
        routeSegment.getViaList().add(positionBetweenSegments, viaPoint);
    }

    /**
     * Moves a RouteSegment inside the list
     * If not provided, the RouteOptions for the segment at the targeted index might be previously used with the old segment
     *
     * @param fromIndex        original index of segment
     * @param toIndex          destination index of segment
     * @param transportMode    the transportMode to be set to the segment at the targeted index
     * @param routeOptions     the routeOptions to be set to the segment at the targeted index
     * @throws java.lang.IllegalArgumentException transportMode must not be null
     * @throws java.lang.IllegalArgumentException when index is greater than or equal to {@link this#routeSegments#size()}.
     */
    public final void moveRouteSegmentWithOptions(int fromIndex, int toIndex,
                                                  @NonNull TransportationMode transportMode,
                                                  RouteOptions routeOptions) {

        // After the move, toIndex holds the moved segment, so the mode and options below apply to
        // it. Equal indices skip the move, but the mode is still set.
        moveRouteSegment(fromIndex, toIndex);
        setTransportationMode(toIndex, transportMode);
        // A null routeOptions keeps the options the segment already had.
        if (routeOptions != null) {
            setRouteOptions(toIndex, routeOptions);
        }
    }

    /**
     * Appends Place at specified index in routeTag.
     *
     * @param routeIndex index of segment to set options to - indexing from 0
     * @param viaPoint   point to add.
     */
    public final void appendViaPoint(int routeIndex, @NonNull Place viaPoint) {
        ValueHolder.RouteTagHelper.checkNotNull("place must not be null", viaPoint);
        checkSegmentIndex(routeIndex);
        RouteSegment routeSegment = routeSegments.get(routeIndex);
        int viaListSize = routeSegment.getViaList().size();
        // Inserting at the current size puts the point at the end of the via list.
        addViaPoint(routeIndex, viaListSize, viaPoint);
    }

    /**
     * Sets RouteOptions for RouteSegment towards the
     * Place at specified index.
     *
     * @param routeIndex   index of segment to set options to - indexing from 0
     * @param routeOptions new RouteOptions to set for RouteSegment.
     */
    public final void setRouteOptions(int routeIndex, @NonNull RouteOptions routeOptions) {
        ValueHolder.RouteTagHelper.checkNotNull("routeOptions must not be null", routeOptions);
        checkSegmentIndex(routeIndex);
        RouteSegment selectedRouteSegment = routeSegments.get(routeIndex);
        selectedRouteSegment.setOptions(routeOptions);
    }

    /**
     * Sets TransportationMode for RouteSegment towards the
     * Place at specified index.
     *
     * @param routeIndex    index of segment to set options to - indexing from 0
     * @param transportMode the TransportMode to be set to the segment
     */
    public final void setTransportationMode(int routeIndex, @NonNull TransportationMode transportMode) {
        ValueHolder.RouteTagHelper.checkNotNull("transportMode must not be null", transportMode);
        checkSegmentIndex(routeIndex);
        RouteSegment selectedRouteSegment = routeSegments.get(routeIndex);
        selectedRouteSegment.setTransportationMode(transportMode);
    }

    /**
     * Inserts a RouteSegment for a given place at a given position
     *
     * @param destination   the place of the segment
     * @param routeOptions  the route options of the segment to add
     * @param transportMode the transport mode of the segment to add
     * @param routeIndex    the position of the segment to be added
     * @throws java.lang.IllegalArgumentException place must not be null
     * @throws java.lang.IllegalArgumentException transportMode must not be null
     * @throws java.lang.IllegalArgumentException routeOptions must not be null
     * @deprecated insertRouteSegment(@NonNull final RouteSegment segment, int routeIndex)
     * should be used instead of this method
     */
    @Deprecated
    public final void insertSegmentForPlace(@NonNull final Place destination,
                                            @NonNull RouteOptions routeOptions,
                                            @NonNull TransportationMode transportMode,
                                            int routeIndex) {
        ValueHolder.RouteTagHelper.checkNotNull("place must not be null", destination);
        ValueHolder.RouteTagHelper.checkNotNull("transportMode must not be null", transportMode);
        ValueHolder.RouteTagHelper.checkNotNull("routeOptions must not be null", routeOptions);
        // routeIndex is not checked here. The list accepts 0 to size, so a value equal to size
        // appends. The route type is always FASTEST.
        routeSegments.add(routeIndex, new RouteSegment.Builder()
                .setDestination(destination)
                .setRouteOptions(routeOptions)
                .setTransportationMode(transportMode)
                .setRouteType(RouteType.FASTEST)
                .build());
    }

    /**
     * Inserts a RouteSegment at a given position
     *
     * @param segment    the route segment to be added
     * @param routeIndex the position of the segment to be added
     * @throws java.lang.IllegalArgumentException segment must not be null
     */
    public final void insertRouteSegment(@NonNull final RouteSegment segment,
                                         int routeIndex) {
        ValueHolder.RouteTagHelper.checkNotNull("segment must not be null", segment);
        // routeIndex is not checked here. A value equal to size appends, as with List.add.
        routeSegments.add(routeIndex, segment);
    }

    /**
     * Applies a RouteOptions provider to all route segments
     *
     * @param transportModeRouteOptionsMap map of TransportationMode and associated RouteOptions.
     */
    public final void applyRouteOptions(@NonNull Map<TransportationMode, RouteOptions> transportModeRouteOptionsMap) {
        ValueHolder.RouteTagHelper.checkNotNull("routeOptions must not be null", transportModeRouteOptionsMap);
        for (RouteSegment routeSegment : routeSegments) {
            // A mode with no map entry gets null options, which replaces any options the segment
            // had.
            RouteOptions routeOptions = transportModeRouteOptionsMap.get(routeSegment.getTransportMode());
            routeSegment.setOptions(routeOptions);
        }
    }

    public final void addTag(@NonNull RouteTag tag) {
        matcher.matches(this, tag);
        // Replaces any tag already stored under this identifier.
        tags.put(tag.getRouteIdentifier(), tag);
    }

    public final void setTagPersistables(List<RouteTagPersistable> persistables) {
        if (persistables == null) {
            this.tagPersistables = new ArrayList<>();
        } else {
            this.tagPersistables = persistables;
        }
    }

    @Override
    public String toString() {
        return "RouteEntity{" +
                "scheduledTimeType=" + scheduledTimeType +
                ", name='" + name + '\'' +
                ", customTitle='" + customTitle + '\'' +
                ", scheduledTime=" + scheduledTime +
                ", segments=" + routeSegments +
                ", deleted=" + deleted +
                '}';
    }

    public final boolean hasTag(RouteIdentifier identifier) {
        return tags.containsKey(identifier);
    }

    public final RouteTag getTag(RouteIdentifier identifier) {
        return tags.get(identifier);
    }

    @Override
    @SuppressLint("WrongConstant")
    public int describeContents() {
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first. Every write below must keep the same order as
        // RouteEntity(Parcel).
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(customTitle);
        dest.writeLong(scheduledTime);
        // Stored as an ordinal with -1 for null, which ties the parcel to the enum's declaration
        // order.
        dest.writeInt(scheduledTimeType == null ? -1 : scheduledTimeType.ordinal());
        dest.writeTypedList(routeSegments);

        // Only the tag values are written. The map keys are rebuilt from each tag's identifier on
        // read.
        List<Tag<RouteIdentifier>> genericTagList = new ArrayList<>(tags.values());
        dest.writeList(genericTagList);
    }

    protected RouteEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.customTitle = in.readString();
        this.scheduledTime = in.readLong();
        int tmpScheduledTimeType = in.readInt();
        // Any value other than -1 must be a valid ordinal, or the array lookup throws.
        this.scheduledTimeType = tmpScheduledTimeType == -1 ? null : ScheduledTimeType.values()[tmpScheduledTimeType];
        this.routeSegments = in.createTypedArrayList(RouteSegment.CREATOR);

        List<RouteTag> deserializable = new ArrayList<>();
        // The loop treats each element as a RouteTag. If two tags share an identifier, the later
        // one wins.
        in.readList(deserializable, Tag.class.getClassLoader());
        for (RouteTag tag : deserializable) {
            tags.put(tag.getRouteIdentifier(), tag);
        }
    }

    public final void clearViaPoints(int positionBetweenSegments) {
        // Here positionBetweenSegments is a segment index in the range 0 to size - 1.
        checkSegmentIndex(positionBetweenSegments);
        RouteSegment selectedRouteSegment = routeSegments.get(positionBetweenSegments);
        List<Place> viaPoints = selectedRouteSegment.getViaList();
        viaPoints.clear();
    }

    /**
     * Removes Place at specified index in routeTag.
     *
     * @param positionBetweenSegments index of segment not including viapoints.
     * @param viaPointPosition        actually the viapoint position is going to be removed from track.
     */
    public final void removeViaPoint(int positionBetweenSegments, int viaPointPosition) {
        checkSegmentIndex(positionBetweenSegments);
        RouteSegment routeSegment = routeSegments.get(positionBetweenSegments);
        List<Place> viaList = routeSegment.getViaList();

        // Valid via positions are 0 to viaList.size() - 1, and both indices are checked before
        // anything is removed.
        if (viaPointPosition < 0 || viaPointPosition >= viaList.size()) {
            throw new IllegalArgumentException("viapoint position exceeds viapoints count, position:"
                    + viaPointPosition + ", count:" + viaList.size());
        }

        viaList.remove(viaPointPosition);
    }

    public final void setSegmentPersistables(List<RouteSegmentPersistable> segmentPersistables) {
        if (segmentPersistables == null) {
            this.segmentPersistables = new ArrayList<>();
        } else {
            this.segmentPersistables = segmentPersistables;
        }
    }

    /**
     * Tags and segments are copied through their copy constructors. The base-class state and the
     * persistable lists are not taken from other. If other's tags or segments are null, this keeps
     * its own empty defaults.
     */
    public RouteEntity(@NonNull RouteEntity other) {
        ValueHolder.RouteTagHelper.checkNotNull("reference must not be null", other);
        this.name = other.name;
        this.customTitle = other.customTitle;
        this.scheduledTime = other.scheduledTime;
        this.scheduledTimeType = other.scheduledTimeType;
        if (other.tags != null) {
            for (Map.Entry<RouteIdentifier, RouteTag> routeIdentifierRouteTagEntry : other.tags.entrySet()) {
                this.tags.put(routeIdentifierRouteTagEntry.getKey(),
                        new RouteTag(routeIdentifierRouteTagEntry.getValue()));
            }
        }

        if (other.routeSegments != null) {
            this.routeSegments = new ArrayList<>();
            for (RouteSegment segment : other.routeSegments) {
                this.routeSegments.add(new RouteSegment(segment));
            }
        }
    }
}
