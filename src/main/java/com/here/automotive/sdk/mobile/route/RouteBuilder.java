package com.here.automotive.sdk.mobile.route;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.validator.DefaultRouteValidator;
import com.here.automotive.sdk.mobile.route.validator.IRouteValidator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Mutable builder for MultimodalRoute. Each setter changes the internal entity and returns this
 * for chaining.
 */
public final class RouteBuilder {

  private final RouteEntity routeEntity;
  /**
   * build() runs these validators unless setRouteValidators replaces them.
   */
  private List<IRouteValidator> routeValidators = Arrays.asList(new DefaultRouteValidator());

  /**
   * Starts from an empty entity with no segments.
   */
  public RouteBuilder() {
    routeEntity = new RouteEntity();
  }

  /**
   * Copies the entity so that changes through this builder do not alter the route that called
   * edit().
   */
  RouteBuilder(@NonNull RouteEntity routeEntity) {
    ValueHolder.RouteTagHelper.checkNotNull("route must not be null", routeEntity);
    this.routeEntity = new RouteEntity(routeEntity);
  }

  /**
   * Adds new segment with origin from previous segment destination.
   *
   * @param destination     {@link Place} which destination will be used as origin for subsequent
   *                        segment.
   * @param routeOptions    {@link RouteOptions} for this route segment.
   * @param transportMode   {@link TransportationMode} for this route segment.
   * @param segmentPosition Position of this segment in segment list.
   *
   * @see #build()
   * @see #removeSegment(int)
   * @see #moveSegment(int, int)
   */
  public final RouteBuilder addSegment(@NonNull Place destination,
                                       @NonNull RouteOptions routeOptions,
                                       @NonNull TransportationMode transportMode,
                                       int segmentPosition) {
    routeEntity.insertSegmentForPlace(destination, routeOptions,
        transportMode, segmentPosition);
    return this;
  }

  /**
   * Adds new segment at the end of the segment list with origin from previous segment destination.
   *
   * @param destination   {@link Place} which destination will be used as origin for subsequent
   *                      segment.
   * @param routeOptions  {@link RouteOptions} for this route segment.
   * @param transportMode {@link TransportationMode} for this route segment.
   *
   * @see #build()
   * @see #addSegment(RouteSegment, int)
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  public final RouteBuilder addSegment(@NonNull Place destination,
                                       @NonNull RouteOptions routeOptions,
                                       @NonNull TransportationMode transportMode) {
    // Appends by inserting at the current segment count.
    return addSegment(destination, routeOptions, transportMode,
        routeEntity.routeSegments.size());
  }

  /**
   * Adds new segment at the end of the {@link RouteSegment} list
   * and sets its origin from previous segment destination
   *
   * @param routeSegment {@link RouteSegment} representing navigation from previous segment.
   *
   * @see #build()
   * @see #addSegment(RouteSegment, int)
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  public final RouteBuilder addSegment(@NonNull RouteSegment routeSegment) {
    // The new segment's index equals the old segment count.
    return addSegment(routeSegment, routeEntity.routeSegments.size());
  }

  /**
   * Inserts new segment at the given position in the segment list.
   *
   * @param routeSegment    {@link RouteSegment} representing navigation from previous segment.
   * @param segmentPosition Position of this segment in segment list.
   *
   * @see #build()
   * @see #moveSegment(int, int)
   * @see #removeSegment(int)
   */
  public final RouteBuilder addSegment(@NonNull RouteSegment routeSegment, int segmentPosition) {
    routeEntity.insertRouteSegment(routeSegment, segmentPosition);
    return this;
  }

  /**
   * Add the viapoint position in segment
   *
   * @param segmentPosition Position of segment in route.
   * @param viapoint        Viapoint position as a Place
   */
  public final RouteBuilder addViapointToSegment(int segmentPosition, @NonNull Place viapoint) {
    routeEntity.appendViaPoint(segmentPosition, viapoint);
    return this;
  }

  /**
   * Add the viapoint position in segment
   *
   * @param segmentPosition Position of segment in route.
   * @param viapointIndex   ViaPoint Index where the place need to be added in the segment.
   * @param viapoint        Viapoint position as a Place
   */
  public final RouteBuilder addViapointToSegment(int segmentPosition,
                                                 int viapointIndex,
                                                 @NonNull Place viapoint) {
    routeEntity.addViaPoint(segmentPosition, viapointIndex, viapoint);
    return this;
  }

  /**
   * Builds a copy of the route and checks it against all route validators.
   *
   * @return the built route
   * @throws IllegalStateException if a validator rejects the route
   */
  public final MultimodalRoute build() {

    // The built route gets its own copy, so later builder calls don't change routes that were
    // already built.
    MultimodalRoute route = MultimodalRoute.Creator.create(new RouteEntity(routeEntity));

    // Validators run in list order and the first rejection throws. An empty list accepts every
    // route.
    for (IRouteValidator routeValidator : routeValidators) {
      if (routeValidator.isValid(route) == false) {
        throw new IllegalStateException("Route is not valid");
      }
    }

    return route;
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
  public final RouteBuilder moveSegment(int currentPosition, int newPosition) {
    routeEntity.moveRouteSegment(currentPosition, newPosition);
    return this;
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
  public final RouteBuilder moveSegment(int currentPosition, int newPosition,
                                  @NonNull TransportationMode transportMode,
                                  @Nullable RouteOptions newRouteOptions) {
    routeEntity.moveRouteSegmentWithOptions(currentPosition, newPosition, transportMode,
        newRouteOptions);
    return this;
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
  public final RouteBuilder removeSegment(int segmentPosition) {
    routeEntity.removeRouteSegment(segmentPosition);
    return this;
  }

  /**
   * Remove viapoint at location specified by segment position and viapoint index.
   *
   * @param segmentPosition Position of segment containing the viapoint.
   * @param viapointIndex   Position of viapoint to remove.
   */
  public final RouteBuilder removeViapointAtPosition(int segmentPosition, int viapointIndex) {
    routeEntity.removeViaPoint(segmentPosition, viapointIndex);
    return this;
  }

  /**
   * Remove all viapoints of the segment at the given position.
   *
   * @param segmentPosition Position of segment whose viapoints are removed.
   */
  public final RouteBuilder removeViapointsAtPosition(int segmentPosition) {
    routeEntity.clearViaPoints(segmentPosition);
    return this;
  }

  /**
   * Set a custom title that represents this route.
   *
   * @param customTitle defined by user
   */
  public final RouteBuilder setCustomTitle(@NonNull String customTitle) {
    // Only null is rejected. An empty title passes.
    ValueHolder.RouteTagHelper.checkNotNull("Route name must not be null", customTitle);
    routeEntity.customTitle = customTitle;
    return this;
  }

  /**
   * Set a name that represents this route.
   *
   * @param name defined by user
   */
  public final RouteBuilder setName(@NonNull String name) {
    // Only null is rejected. An empty name passes, and getDisplayName then falls back to the
    // destination name.
    ValueHolder.RouteTagHelper.checkNotNull("Route name must not be null", name);
    routeEntity.name = name;
    return this;
  }

  /**
   * Sets the transportation mode of a route segment.
   *
   * @param segmentPosition Position of the route segment for which transport mode will be set.
   * @param transportMode   New {@link TransportationMode} for the route segment.
   * @see #setSegmentOptions(int, RouteOptions)
   */
  public final RouteBuilder setTransportMode(int segmentPosition,
                                             @NonNull TransportationMode transportMode) {
    routeEntity.setTransportationMode(segmentPosition, transportMode);
    return this;
  }

  /**
   * Sets all route options for this route.
   *
   * @param transportationModeRouteOptions TransportationModeRouteOptions that contains all route
   *                                       options for given transportation mode.
   * @see #setSegmentOptions(int, RouteOptions)
   */
  public final RouteBuilder setOptions(
      @NonNull Map<TransportationMode, RouteOptions> transportationModeRouteOptions) {
    routeEntity.applyRouteOptions(transportationModeRouteOptions);
    return this;
  }

  /**
   * Set route options that will be used to calculate a route segment.
   *
   * @param segmentPosition Position of the route segment for which route options will be set.
   * @param routeOptions    new @{@link RouteOptions} for the route segment
   * @see #moveSegment(int, int)
   * @see #addSegment(Place, RouteOptions, TransportationMode)
   * @see #setOptions(Map)
   */
  public final RouteBuilder setSegmentOptions(int segmentPosition,
                                              @NonNull RouteOptions routeOptions) {
    routeEntity.setRouteOptions(segmentPosition, routeOptions);
    return this;
  }

  /**
   * Sets route origin. Inserts a new car segment to the origin at the first position.
   *
   * @param origin Route origin
   * @see #addSegment(Place, TransportationMode)
   * @see #addSegment(Place, RouteOptions, TransportationMode)
   * @see #addSegment(RouteSegment)
   * @see #addSegment(RouteSegment, int)
   */
  public final RouteBuilder setOrigin(@NonNull Place origin) {
    // The origin becomes the destination of a new first segment with default options and CAR mode.
    // All existing segments shift up by one.
    RouteOptions options = new RouteOptions.Builder().build();
    RouteSegment routeSegment = new RouteSegment.Builder()
        .setDestination(origin)
        .setRouteOptions(options)
        .setTransportationMode(TransportationMode.CAR)
        .build();
    // This always inserts, so calling setOrigin twice gives two leading segments.
    routeEntity.insertRouteSegment(routeSegment, 0);
    return this;
  }

  /**
   * Replaces the whole list as given, without copying it. build() iterates over it, so it must not
   * be null.
   */
  public final RouteBuilder setRouteValidators(List<IRouteValidator> routeValidators) {
    this.routeValidators = routeValidators;
    return this;
  }

  /**
   * Sets schedule time to specified route object.
   *
   * @param scheduledTime     schedule time to be set for the route.
   * @param scheduledTimeType type of the scheduled time.
   */
  public final RouteBuilder setScheduledTime(long scheduledTime,
                                             ScheduledTimeType scheduledTimeType) {
    // Zero passes. Only negative values are rejected.
    ValueHolder.RouteTagHelper.checkArgument("scheduledTime should be positive",
        scheduledTime >= 0);
    routeEntity.scheduledTime = scheduledTime;
    routeEntity.scheduledTimeType = scheduledTimeType;
    return this;
  }

  /**
   * Adds new segment at the end of the segment list using newly built {@link RouteOptions}.
   *
   * @param destination     {@link Place} which destination will be used as origin for subsequent
   *                        segment.
   * @param transportMode   {@link TransportationMode} for this route segment.
   *
   * @see #build()
   * @see #removeSegment(int)
   * @see #moveSegment(int, int)
   */
  public final RouteBuilder addSegment(@NonNull Place destination,
                                       @NonNull TransportationMode transportMode) {
    // Each call builds fresh default options for the new segment.
    return addSegment(destination, new RouteOptions.Builder().build(), transportMode);
  }
}
