package com.here.automotive.sdk.mobile.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;

import java.util.List;
import java.util.Map;

/**
 * A multimodal route.
 */
public final class MultimodalRoute extends ValueHolder<RouteEntity> implements Parcelable,
    Cloneable {

  /**
   * Wraps the given entity without copying it, so later changes to that entity show up in this
   * route. Null is rejected.
   */
  MultimodalRoute(@NonNull RouteEntity routeEntity) {
    ValueHolder.RouteTagHelper.checkNotNull("routeEntity must not be null", routeEntity);
    this.value = routeEntity;
  }

  /**
   * Reads back the single parcelable that writeToParcel writes. The two must stay in step.
   */
  protected MultimodalRoute(Parcel in) {
    this.value = in.readParcelable(RouteEntity.class.getClassLoader());
  }

  /**
   * Copy constructor used by clone(). The entity is rebuilt through the RouteEntity copy
   * constructor, so the two routes do not share it.
   */
  private MultimodalRoute(@NonNull MultimodalRoute route) {
    ValueHolder.RouteTagHelper.checkNotNull("route must not be null", route);
    this.value = new RouteEntity(route.value);
  }

  /**
   * Required so that MultimodalRoute can be read back from a Parcel.
   */
  public static final Parcelable.Creator<MultimodalRoute> CREATOR =
      new Parcelable.Creator<MultimodalRoute>() {
    @Override
    public MultimodalRoute createFromParcel(Parcel in) {
      return new MultimodalRoute(in);
    }

    @Override
    public MultimodalRoute[] newArray(int size) {
      return new MultimodalRoute[size];
    }
  };
  /**
   * Adds new segment with origin from previous segment destination.
   *
   * @param destination     {@link Place} which destination will be used as origin for subsequent
   *                        segment.
   * @param routeOptions    {@link RouteOptions} for this route segment.
   * @param transportMode   {@link TransportationMode} for this route segment.
   * @param segmentPosition Position of this segment in segment list.
   * @see #removeSegment(int)
   * @see #moveSegment(int, int)
   */
  @Deprecated
  public final void addSegment(@NonNull Place destination,
                                 @NonNull RouteOptions routeOptions,
                                 @NonNull TransportationMode transportMode,
                                 int segmentPosition) {
    value.insertSegmentForPlace(destination, routeOptions,
        transportMode, segmentPosition);
  }

  /**
   * Adds new segment at the end of the segment list with origin from previous segment destination.
   *
   * @param destination   {@link Place} which destination will be used as origin for subsequent
   *                      segment.
   * @param routeOptions  {@link RouteOptions} for this route segment.
   * @param transportMode {@link TransportationMode} for this route segment.
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  @Deprecated
  public final void addSegment(@NonNull Place destination,
                                 @NonNull RouteOptions routeOptions,
                                 @NonNull TransportationMode transportMode) {
    // Appending means inserting at the current size. For example, with 3 segments the new one goes
    // to position 3.
    addSegment(destination, routeOptions, transportMode,
        value.routeSegments.size());
  }

  /**
   * Adds new segment at the end of the segment list using newly built {@link RouteOptions}.
   *
   * @param destination   {@link Place} which destination will be used as origin for subsequent
   *                      segment.
   * @param transportMode {@link TransportationMode} for this route segment.
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  @Deprecated
  public final void addSegment(@NonNull Place destination,
                                 @NonNull TransportationMode transportMode) {
    // Each call builds fresh default options, so segments added this way never share one
    // RouteOptions instance.
    addSegment(destination, new RouteOptions.Builder().build(), transportMode);
  }

  /**
   * Adds new segment at the end of the {@link RouteSegment} list
   * and sets its origin from previous segment destination
   *
   * @param routeSegment {@link RouteSegment} representing navigation from previous segment.
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  public final void addSegment(@NonNull RouteSegment routeSegment) {
    // The end position is the old segment count. For example, 2 segments means the new one gets
    // index 2.
    addSegment(routeSegment, value.routeSegments.size());
  }

  /**
   * Inserts new segment at the given position in the segment list.
   *
   * @param routeSegment    {@link RouteSegment} representing navigation from previous segment.
   * @param segmentPosition Position of this segment in segment list.
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  public final void addSegment(@NonNull RouteSegment routeSegment, int segmentPosition) {
    value.insertRouteSegment(routeSegment, segmentPosition);
  }


  /**
   * Add the viapoint position in segment
   *
   * @param segmentPosition Position of segment in route.
   * @param viapoint        Viapoint position as a Place
   */
  public final void addViapointToSegment(int segmentPosition, @NonNull Place viapoint) {
    value.appendViaPoint(segmentPosition, viapoint);
  }

  /**
   * Add the viapoint position in segment
   *
   * @param segmentPosition Position of segment in route.
   * @param viapointIndex   ViaPoint Index where the place need to be added in the segment.
   * @param viapoint        Viapoint position as a Place
   */
  public final void addViapointToSegment(int segmentPosition,
                                         int viapointIndex,
                                         @NonNull Place viapoint) {
    value.addViaPoint(segmentPosition, viapointIndex, viapoint);
  }

  /**
   * Sets the transportation mode of a route segment.
   *
   * @param segmentPosition Position of the route segment for which transport mode will be set.
   * @param transportMode   New {@link TransportationMode} for the route segment.
   * @see #setSegmentOptions(int, RouteOptions)
   */
  public final void setTransportMode(int segmentPosition,
                                     @NonNull TransportationMode transportMode) {
    value.setTransportationMode(segmentPosition, transportMode);
  }

  /**
   * Sets all route options for this route.
   *
   * @param allTransportationModeRouteOptions TransportationModeRouteOptions that contains all route
   *                                          options for given transportation mode.
   * @see #setSegmentOptions(int, RouteOptions)
   */
  public final void setOptions(
      @NonNull Map<TransportationMode, RouteOptions> allTransportationModeRouteOptions) {
    value.applyRouteOptions(allTransportationModeRouteOptions);
  }

  /**
   * Set route options that will be used to calculate a route segment.
   *
   * @param segmentPosition  Position of the route segment for which route options will be set.
   * @param segmentRouteOpts new @{@link RouteOptions} for the route segment
   * @see #moveSegment(int, int)
   * @see #addSegment(Place, RouteOptions, TransportationMode)
   * @see #setOptions(Map)
   */
  public final void setSegmentOptions(int segmentPosition,
                                      @NonNull RouteOptions segmentRouteOpts) {
    value.setRouteOptions(segmentPosition, segmentRouteOpts);
  }

  /**
   * Moves the route segment to be at the new position in the route segment list.
   * <p>
   * This method can be used to reorder the segments.
   *
   * @param currentPosition Position of segments in the route.
   * @param newPosition     Position of segments, they will be renumbered.
   * @see #addSegment(Place, TransportationMode)
   * @see #addSegment(Place, RouteOptions, TransportationMode)
   * @see #addSegment(RouteSegment)
   * @see #addSegment(RouteSegment, int)
   * @see #removeSegment(int)
   */
  public final void moveSegment(int currentPosition, int newPosition) {
    value.moveRouteSegment(currentPosition, newPosition);
  }

  /**
   * Moves the route segment to be at the new position in the route segment list.
   * <p>
   * This method can be used to reorder the segments and it also allows to update transport type and
   * route options on segment.
   *
   * @param currentPosition Position of segments in the route.
   * @param newPosition     Position of segments, they will be renumbered.
   * @param transportMode   {@link TransportationMode} for this route segment.
   * @param newRouteOptions {@link RouteOptions} to use for the segment
   * @see #addSegment(Place, TransportationMode)
   * @see #addSegment(Place, RouteOptions, TransportationMode)
   * @see #addSegment(RouteSegment)
   * @see #addSegment(RouteSegment, int)
   * @see #removeSegment(int)
   */
  public final void moveSegment(int currentPosition, int newPosition,
                          @NonNull TransportationMode transportMode,
                          @Nullable RouteOptions newRouteOptions) {
    value.moveRouteSegmentWithOptions(currentPosition, newPosition, transportMode, newRouteOptions);
  }

  /**
   * Removes the segment at the given position.
   *
   * @param segmentPosition Position of segment to remove.
   * @see #addSegment(Place, TransportationMode)
   * @see #addSegment(Place, RouteOptions, TransportationMode)
   * @see #addSegment(RouteSegment)
   * @see #addSegment(RouteSegment, int)
   * @see #moveSegment(int, int)
   */
  public final void removeSegment(int segmentPosition) {
    value.removeRouteSegment(segmentPosition);
  }

  /**
   * Remove viapoint at location specified by segment position and viapoint index.
   *
   * @param segmentPosition Position of segment containing the viapoint.
   * @param viapointIndex   Position of viapoint to remove.
   */
  public final void removeViapointAtPosition(int segmentPosition, int viapointIndex) {
    value.removeViaPoint(segmentPosition, viapointIndex);
  }

  /**
   * Remove all viapoints of the segment at the given position.
   *
   * @param segmentPosition Position of segment whose viapoints are removed.
   */
  public final void removeViapointsAtPosition(int segmentPosition) {
    value.clearViaPoints(segmentPosition);
  }

  /**
   * Get a list of {@link RouteSegment}s which this route contains.
   *
   * @return List of @{@link RouteSegment}s
   */
  @NonNull
  public final List<RouteSegment> getSegments() {
    // Returns the entity's own list rather than a copy, so changes to it change this route
    // directly.
    return value.routeSegments;
  }

  /**
   * Get a description of the route as easily readable name that can be presented to user. The
   * destination name is used if no name was set.
   *
   * @return description of the route
   * @see #getName()
   */
  public final String getDisplayName() {
    // A null or empty name both fall back to the last segment's destination name.
    if (TextUtils.isEmpty(value.name)) {
      return getDestinationName();
    } else {
      return value.name;
    }
  }

  /**
   * Get the name that represents this route.
   *
   * @return name of the route
   */
  public final String getName() {
    return value.name;
  }

  /**
   * Get ID of this route.
   *
   * @return id of this route, or null
   */
  public final Long getId() {
    // The ID is the entity's local id, boxed to Long.
    return (value.getLocalId());
  }

  /**
   * Returns the time of the route's last update.
   *
   * @return update time
   */
  public final long getLastUpdateTime() {
    return value.getUpdatedTime();
  }

  /**
   * Returns name of the destination 'Place' place set in the last segment of this route.
   */
  public final String getDestinationName() {
    // Reads the last segment. With no segments this throws IndexOutOfBoundsException.
    return value.routeSegments.get(value.routeSegments.size() - 1).getDestination().getName();
  }

  /**
   * Get custom title that represents this route.
   *
   * @return custom title of the route
   */
  public final String getCustomTitle() {
    return value.customTitle;
  }

  /**
   * Get {@link RouteTag} with specified {@link RouteIdentifier}.
   *
   * @return mapped {@link RouteTag}
   */
  public final RouteTag getTag(RouteIdentifier identifier) {
    return (value.getTag(identifier));
  }

  /**
   * Check if a {@link RouteTag} with given {@link RouteIdentifier} exists.
   *
   * @return true if {@link RouteTag} exists with given id
   */
  public final boolean hasTag(RouteIdentifier identifier) {
    return (value.hasTag(identifier));
  }

  /**
   * Set custom title for this route.
   *
   * @param customTitle custom title of the route
   */
  public final void setCustomTitle(String customTitle) {
    // Unlike RouteBuilder.setCustomTitle, null is accepted here.
    value.customTitle = customTitle;
  }

  /**
   * Set a name that represents this route.
   *
   * @param name defined by user
   */
  public final void setName(String name) {
    // Unlike RouteBuilder.setName, null is accepted here.
    value.name = name;
  }

  /**
   * Adds given tag to this route.
   */
  public final void addTag(RouteTag tag) {
    this.value.addTag(tag);
  }

  /**
   * Sets schedule time to specified route object.
   *
   * @param scheduledTime     schedule time to be set for the route.
   * @param scheduledTimeType type of the scheduled time.
   */
  public final void setScheduledTime(long scheduledTime,
                                     ScheduledTimeType scheduledTimeType) {
    // There is no range check here, while RouteBuilder.setScheduledTime rejects negative times.
    value.scheduledTime = scheduledTime;
    value.scheduledTimeType = scheduledTimeType;
  }

  /**
   * Returns schedule time of the route's departure or arrival time depending upon its type.
   *
   * @return scheduled time
   */
  public final long getScheduledTime() {
    return value.scheduledTime;
  }

  /**
   * Returns the route scheduled time type indicating whether the route is for departure or
   * arrival time.
   *
   * @return Current scheduled time type
   */
  public final ScheduledTimeType getScheduledTimeType() {
    return value.scheduledTimeType;
  }


  /**
   * Remove a tag from this route.
   */
  public final void removeTag(RouteIdentifier identifier) {
    this.value.tags.remove(identifier);
  }

  /**
   * Return a deep copy of this route entity
   *
   * @return cloned route
   */
  @Override
  public final MultimodalRoute clone() {
    // Deep copy through the private copy constructor, so the clone and this route share no entity.
    return new MultimodalRoute(this);
  }

  /**
   * return new Builder pre-populated with the data of this route.
   * The data in this object is NOT connected with the data of builder, i.e. changes
   * in builder are not reflected in this object.
   *
   * @return Builder for this route
   */
  @NonNull
  public final RouteBuilder edit() {
    // RouteBuilder copies the entity, so changes made in the builder do not reach this route.
    return new RouteBuilder(this.value);
  }

  /**
   * Nothing here needs special content flags, so this returns 0.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Must mirror the Parcel constructor, which reads this one parcelable back.
    dest.writeParcelable(this.value, 0);
  }

  /**
   * Equality depends only on the wrapped entity and needs an exact class match. A null entity
   * equals only another null entity.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    MultimodalRoute other = (MultimodalRoute) obj;
    if (value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!value.equals(other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals: the hash uses only the entity, and a null entity gives 0.
    return (value == null) ? 0 : value.hashCode();
  }

  @Override
  public final String toString() {
    return "MultimodalRoute{ routeEntity=" + value + "}";
  }

  /**
   * Creator class used to redirect the creation of {@link MultimodalRoute}.
   */
  public static class Creator {
    protected static MultimodalRoute create(RouteEntity routeEntity) {
      return new MultimodalRoute(routeEntity);
    }
  }
}
