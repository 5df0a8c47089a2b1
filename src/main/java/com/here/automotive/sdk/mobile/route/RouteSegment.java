package com.here.automotive.sdk.mobile.route;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;

import java.util.ArrayList;
import java.util.List;

import app.mapper.PlaceEntityMapper;

/**
 * Used for defining a single sub-part of a route calculated for each transportation type. RouteSegment contains
 * the destination and transport type. Route is composed from a list of route segments.
 */
public final class RouteSegment extends ValueHolder<RouteSegmentPersistable> implements Parcelable {

  @Deprecated
  public RouteSegment(@NonNull Place destination, @Nullable RouteOptions options, @Nullable TransportationMode transportMode) {
    // Delegates with a new empty via list.
    this(destination, options, transportMode, new ArrayList<Place>());
  }

  /**
   * Returns the trackpoints to this segment.
   *
   * @return {@link List} of {@link GeoLocation}s.
   */
  public final List<GeoLocation> getTrackpoints() {
    return value.getGeoLocations();
  }


  /**
   * Wraps the persistable without copying it. This constructor is reached through Creator.
   */
  private RouteSegment(RouteSegmentPersistable value) {
    this.value = value;
  }

  @Deprecated
  public RouteSegment(@NonNull Place destination,
                      @Nullable RouteOptions options,
                      @Nullable TransportationMode transportMode, @NonNull List<Place> viaList) {
    ValueHolder.RouteTagHelper.checkNotNull("destination must not be null", destination);
    // A null via list is replaced with an empty one, so the persistable always receives a list.
    if (viaList == null) {
      viaList = new ArrayList<>();
    }
    // The route type always starts as FASTEST here. Builder.build sets the chosen type afterwards.
    this.value = new RouteSegmentPersistable(destination, options, transportMode, viaList, RouteType.FASTEST);
  }

  /**
   * Creates a deep copy of routeSegment.
   */
  public RouteSegment(@NonNull RouteSegment routeSegment) {
    // Deep copy through the persistable copy constructor. Null is rejected.
    ValueHolder.RouteTagHelper.checkNotNull("routeSegment must not be null", routeSegment);
    value = new RouteSegmentPersistable(routeSegment.value);
  }

  /**
   * Mirror of writeToParcel, which writes this single parcelable.
   */
  protected RouteSegment(Parcel in) {
    value = in.readParcelable(RouteSegmentPersistable.class.getClassLoader());
  }

  public static final Parcelable.Creator<RouteSegment> CREATOR =
      new Parcelable.Creator<RouteSegment>() {
    @Override
    public RouteSegment createFromParcel(Parcel in) {
      return new RouteSegment(in);
    }

    @Override
    public RouteSegment[] newArray(int size) {
      return new RouteSegment[size];
    }
  };

  /**
   * Gets the destination of the route segment.
   *
   * @return {@link Place} of the destination.
   */
  @NonNull
  public final Place getDestination() {

    return value.getDestination();
  }

  /**
   * Gets the via places of the route segment.
   *
   * @return {@link List} of via {@link Place}s.
   */
  @NonNull
  public final List<Place> getViaList() {
    return value.getViaList();
  }

  /**
   * Gets the transport mode of the route segment.
   *
   * @return route transport type.
   */
  @Nullable
  public final TransportationMode getTransportMode() {

    return value.getTransportationMode();
  }

  /**
   * Sets the transport mode of the route segment.
   *
   * @param transportationMode routes transport type for the route segment.
   */
  public final void setTransportationMode(@Nullable TransportationMode transportationMode) {
    value.setTransportMode(transportationMode);
  }

  /**
   * Gets the route options used.
   *
   * @return {@link RouteOptions}.
   */
  @Nullable
  public final RouteOptions getOptions() {

    return value.getOptions();
  }

  /**
   * Sets the route options used.
   *
   * @param routeOptions {@link RouteOptions} used to calculate the route segment.
   */
  public final void setOptions(@Nullable RouteOptions routeOptions) {
    value.setOptions(routeOptions);
  }

  /**
   * Gets the route type.
   *
   * @return {@link RouteType}
   */
  @Nullable
  public final RouteType getRouteType() {

    return value.getRouteType();
  }

  /**
   * Sets the route type used.
   *
   * @param routeType {@link RouteType} of the route segment
   */
  public final void setRouteType(@Nullable RouteType routeType) {
    value.setRouteType(routeType);
  }


  public final void setCreatedBy(@NonNull CreatedBy createdBy) {
    value.setCreatedBy(createdBy);
  }

  @NonNull
  public final CreatedBy getCreatedBy() {
    return value.getCreatedBy();
  }

  @Override
  public final String toString() {
    return value.toString();
  }

  /**
   * Equality depends only on the wrapped persistable and needs an exact class match.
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
    RouteSegment other = (RouteSegment) obj;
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
    return (value == null) ? 0 : value.hashCode();
  }

  /**
   * Builder for RouteSegment
   */
  public static final class Builder {

    private RouteOptions routeOptions;
    private Place destination;
    /**
     * Defaults are CAR and FASTEST. Route options and via points stay null unless set.
     */
    private TransportationMode transportationMode = TransportationMode.CAR;
    private List<Place> viaPoints;
    private RouteType routeType = RouteType.FASTEST;

    /**
     * Sets the route options to be used in route calculation.
     * <p>
     * route options are used to define route properties like {@link RouteOptions.Option#TOLL_ROADS}
     *
     * @param routeOptions {@link RouteOptions} to be used.
     * @return {@link Builder} instance for chained calls.
     */
    public final Builder setRouteOptions(RouteOptions routeOptions) {
      this.routeOptions = routeOptions;
      return this;
    }

    /**
     * Sets the destination for this route segment.
     *
     * @param destination {@link Place} to route to.
     * @return {@link Builder} instance for chained calls.
     */
    public final Builder setDestination(@NonNull Place destination) {
      // Null is rejected here at once, not later in build().
      ValueHolder.RouteTagHelper.checkNotNull("Destination can't be null", destination);
      this.destination = destination;
      return this;
    }

    /**
     * Sets {@link TransportationMode}
     *
     * @param transportationMode mode of transportation used to reach {@link Place}
     * @return {@link Builder} instance for chained calls.
     */
    public final Builder setTransportationMode(TransportationMode transportationMode) {
      this.transportationMode = transportationMode;
      return this;
    }

    /**
     * Sets {@link RouteType} type of the route to be calculated
     *
     * @param routeType type of the route to be calculated
     * @return {@link Builder} instance for chained calls.
     */
    public final Builder setRouteType(RouteType routeType) {
      this.routeType = routeType;
      return this;
    }

    /**
     * Sets the via places of the segment.
     *
     * @param viaPoints List of via places
     * @return {@link Builder} instance for chained calls.
     */

    public final Builder setViaPoints(List<Place> viaPoints) {
      this.viaPoints = viaPoints;
      return this;
    }

    /**
     * Builds a RouteSegment from provided attributes.
     *
     * @return RouteSegment with provided attributes.
     */
    public final RouteSegment build() {

      // build() fails if setDestination was never called.
      PlaceEntityMapper.requireNonNull("Destination has to be set before calling build()", destination);
      // A null via list becomes an empty list in the constructor.
      RouteSegment segment = new RouteSegment(destination, routeOptions, transportationMode, viaPoints);
      // Set after construction because the constructor always starts from FASTEST. A null route
      // type set on the builder is passed on as is.
      segment.setRouteType(routeType);

      return segment;
    }
  }

  /**
   * Creator class used to redirect the creation of {@link RouteSegment}.
   */
  public static class Creator {
    /**
     * Lets package and subclass code wrap an existing persistable without copying it.
     */
    protected static RouteSegment create(RouteSegmentPersistable routeSegmentPersistable) {
      return new RouteSegment(routeSegmentPersistable);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Must mirror the Parcel constructor, which reads this one parcelable back.
    dest.writeParcelable(value, 0);
  }
}
