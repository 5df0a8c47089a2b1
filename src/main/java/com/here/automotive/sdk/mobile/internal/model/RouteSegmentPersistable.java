/*
 * Persistence model for one route segment. It holds the segment's values: a destination Place,
 * optional route options and transport mode, an ordered via list, a route type, a creator and
 * recorded geo locations. It also holds database links to a route entity, a place entity and
 * place-link rows. Instances come from the value constructor, the copy constructor or a Parcel.
 * The Parcel carries sortOrder and the segment values but not the database links. equals and
 * hashCode use only the segment values. The nested converter stores the geo location list in one
 * string column as a JSON array of coordinate arrays.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.creators.PlaceCreator;
import app.db.RoutePlaceLink;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class RouteSegmentPersistable extends BaseModel implements Parcelable {
    public final static Parcelable.Creator<RouteSegmentPersistable> CREATOR = new Parcelable.Creator<RouteSegmentPersistable>() {
        @Override
        public RouteSegmentPersistable createFromParcel(Parcel in) {
            return new RouteSegmentPersistable(in);
        }

        @Override
        public RouteSegmentPersistable[] newArray(int size) {
            return new RouteSegmentPersistable[size];
        }
    };
    /**
     * Nullable, and accepted as null by both the constructor and setTransportMode. It is parceled
     * as its enum ordinal, with -1 written for null.
     */
    TransportationMode transportMode;
    /**
     * These database link and ordering fields take no part in equals or hashCode, and of them only
     * sortOrder is written to a Parcel.
     */
    public RouteEntity routeEntity;
    public PlaceEntity placeEntity;
    public int index;
    public int sortOrder;
    private Place destination;
    private RouteOptions options;
    private List<Place> viaList = new ArrayList<>();
    private RouteType routeType;
    /**
     * Segments from the no-arg or value constructor start as USER. Only the copy constructor,
     * setCreatedBy or the Parcel constructor change it, and the Parcel constructor can leave it
     * null.
     */
    private CreatedBy createdBy = CreatedBy.USER;
    /**
     * setGeoLocations always replaces this with a new list, but getGeoLocations returns this live
     * list, so changes made by callers stick.
     */
    private List<GeoLocation> geoLocations = new ArrayList<>();
    public RouteSegmentPersistable() {
    }
    /**
     * setEntities keeps the caller's list itself rather than a copy and turns null into an empty
     * list.
     */
    private List<RoutePlaceLink> entities = new ArrayList<>();
    public RouteSegmentPersistable(@NonNull Place destination,
                                   @Nullable RouteOptions options,
                                   @Nullable TransportationMode transportMode,
                                   @NonNull List<Place> viaList,
                                   RouteType routeType) {
        // Both checks run before any field is assigned, so a rejected call leaves no half-built
        // state. options, transportMode and routeType may be null.
        ValueHolder.RouteTagHelper.checkNotNull("destination must not be null", destination);
        ValueHolder.RouteTagHelper.checkNotNull("viapoints list must not be null", viaList);
        this.destination = destination;
        this.options = options;
        this.transportMode = transportMode;
        this.routeType = routeType;
        // Only the list container is copied: later adds or removes on the caller's list do not
        // affect this segment, but the Place objects are shared.
        this.viaList.addAll(viaList);
    }

    public RouteSegmentPersistable(@NonNull RouteSegmentPersistable reference) {
        // routeEntity, index, sortOrder and entities are not copied and keep their defaults.
        // placeEntity, destination and options are shared references.
        ValueHolder.RouteTagHelper.checkNotNull("routeSegment must not be null", reference);
        this.placeEntity = reference.placeEntity;
        this.destination = reference.destination;
        this.options = reference.options;
        this.transportMode = reference.transportMode;
        this.routeType = reference.routeType;
        this.createdBy = reference.createdBy;

        // If the reference's via list is null, the field keeps its initial empty list instead of
        // becoming null.
        if (reference.viaList != null) {
            this.viaList = new ArrayList<>();
            for (Place point : reference.viaList) {
                // Each via point is rebuilt from its unwrapped value. The cast requires that value
                // to be a PlaceEntity, otherwise a ClassCastException is thrown.
                this.viaList.add(PlaceCreator.createPlace((PlaceEntity) ValueHolder.RouteTagHelper.unwrapValue(point)));
            }
        }
        if (reference.geoLocations != null) {
            // A new list holding the same GeoLocation objects, so list edits are independent but
            // the point objects are shared.
            this.geoLocations = new ArrayList<>(reference.geoLocations);
        }
    }

    @Nullable
    public final TransportationMode getTransportationMode() {
        return transportMode;
    }

    public final void setDestination(@NonNull Place destination) {
        ValueHolder.RouteTagHelper.checkNotNull("Destination can't be null", destination);
        this.destination = destination;
    }

    public final void setCreatedBy(@NonNull CreatedBy createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RouteSegmentPersistable that = (RouteSegmentPersistable) o;

        // The field checks here mirror the fields used in hashCode, so two segments with different
        // sortOrder, index or database links still compare equal.
        if (destination != null ? !destination.equals(that.destination) : that.destination != null)
            return false;
        if (transportMode != that.transportMode) return false;
        if (options != null ? !options.equals(that.options) : that.options != null) return false;
        if (routeType != null ? !routeType.equals(that.routeType) : that.routeType != null)
            return false;
        if (createdBy != null ? !createdBy.equals(that.createdBy) : that.createdBy != null)
            return false;
        if (geoLocations != null ? !geoLocations.equals(that.geoLocations) : that.geoLocations != null)
            return false;
        return viaList != null ? viaList.equals(that.viaList) : that.viaList == null;

    }

    @Override
    public int hashCode() {
        int result = destination != null ? destination.hashCode() : 0;
        result = 31 * result + (transportMode != null ? transportMode.hashCode() : 0);
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (routeType != null ? routeType.hashCode() : 0);
        result = 31 * result + (viaList != null ? viaList.hashCode() : 0);
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 31 * result + (geoLocations != null ? geoLocations.hashCode() : 0);
        return result;
    }

    public final void setOptions(
            @Nullable RouteOptions options) {
        this.options = options;
    }

    public final void setRouteType(RouteType routeType) {
        this.routeType = routeType;
    }

    public final void setTransportMode(@Nullable TransportationMode transportMode) {
        this.transportMode = transportMode;
    }

    public final void setEntities(List<RoutePlaceLink> entities) {
        if (entities == null) {
            this.entities = new ArrayList<>();
        } else {
            this.entities = entities;
        }
    }

    @NonNull
    public final Place getDestination() {
        return destination;
    }

    public final void setGeoLocations(List<GeoLocation> geoLocations) {
        // The new list is built before the null check, so passing null clears the points to an
        // empty list.
        this.geoLocations = new ArrayList<>();
        if (geoLocations != null) {
            this.geoLocations.addAll(geoLocations);
        }
    }

    @NonNull
    public final List<Place> getViaList() {
        // Returns the live list, so callers can insert or remove via points in place.
        return viaList;
    }

    public final List<RoutePlaceLink> getEntities() {
        return entities;
    }

    @Nullable
    public final RouteOptions getOptions() {
        return options;
    }

    public final RouteType getRouteType() {
        return routeType;
    }

    @NonNull
    public final CreatedBy getCreatedBy() {
        return createdBy;
    }

    public final List<GeoLocation> getGeoLocations() {
        return geoLocations;
    }

    @Override
    public String toString() {
        return "RouteSegment{" +
                "destination=" + destination +
                ", options=" + options +
                ", transportMode=" + transportMode +
                ", createdBy=" + createdBy +
                ", viaList=" + viaList +
                ", routeType=" + routeType +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, since
        // a Parcel has no field names.
        dest.writeInt(this.sortOrder);
        dest.writeParcelable(this.destination, 0);
        dest.writeInt(this.transportMode == null ? -1 : this.transportMode.ordinal());
        dest.writeParcelable(this.options, flags);
        dest.writeTypedList(this.viaList);
        dest.writeInt(this.routeType == null ? -1 : this.routeType.ordinal());
        dest.writeInt(this.createdBy == null ? -1 : this.createdBy.ordinal());
        dest.writeTypedList(this.geoLocations);
    }

    /**
     * An ordinal read here is looked up in the enum's values array, so both sides must use the
     * same enum declaration order. -1 yields null.
     */
    protected RouteSegmentPersistable(Parcel in) {
        this.sortOrder = in.readInt();
        this.destination = in.readParcelable(Place.class.getClassLoader());
        int tmpTransportMode = in.readInt();
        this.transportMode = tmpTransportMode == -1 ? null : TransportationMode.values()[tmpTransportMode];
        this.options = in.readParcelable(RouteOptions.class.getClassLoader());
        this.viaList = in.createTypedArrayList(Place.CREATOR);
        int tmpRouteType = in.readInt();
        this.routeType = tmpRouteType == -1 ? null : RouteType.values()[tmpRouteType];
        int tmpCreatedBy = in.readInt();
        this.createdBy = tmpCreatedBy == -1 ? null : CreatedBy.values()[tmpCreatedBy];
        this.geoLocations = in.createTypedArrayList(GeoLocation.CREATOR);
    }

    /**
     * Converts between the geo location list and its database string: getDBValue goes through
     * toDbString and getModelValue goes through fromDbString.
     */
    static class TrackpointsConverter extends TypeConverter<String, List<GeoLocation>> {
        private final String tag = TrackpointsConverter.class.getSimpleName();

        public static String toDbString(List<GeoLocation> objectValue) {
            if (objectValue == null) {
                return null;
            }

            // A null list and an empty list both map to a null column. On reading, null gives back
            // an empty list, so an empty list round-trips as empty.
            if (objectValue.size() == 0) {
                return null;
            }

            JsonArray jsonElements = new JsonArray();
            for (GeoLocation geoLocation : objectValue) {
                // Each point becomes [latitude, longitude] or [latitude, longitude, altitude]. For
                // example, 52.5 and 13.4 with the marker altitude give [[52.5,13.4]], and with
                // altitude 34.0 give [[52.5,13.4,34.0]].
                JsonArray pointArray = new JsonArray();
                pointArray.add(geoLocation.getLatitude());
                pointArray.add(geoLocation.getLongitude());
                // altitude is only stored when it differs from the unset marker value
                if (geoLocation.getAltitude() != 1.073741824E9) {
                    pointArray.add(geoLocation.getAltitude());
                }
                jsonElements.add(pointArray);
            }
            return jsonElements.toString();
        }

        public final List<GeoLocation> fromDbString(String data) {
            // A fresh list is returned for every call, including the null case, so callers never
            // receive null.
            List<GeoLocation> resultList = new ArrayList<>();
            if (data == null) {
                return resultList;
            }
            try {
                JsonParser parser = new JsonParser();
                JsonArray array = parser.parse(data).getAsJsonArray();
                for (JsonElement jsonElement : array) {
                    JsonArray pair = jsonElement.getAsJsonArray();
                    GeoLocation geoLocation = new GeoLocation(pair.get(0).getAsDouble(), pair.get(1).getAsDouble());
                    // Inner arrays of length 2 leave the altitude as the GeoLocation constructor
                    // set it. Only a third element overrides it.
                    if (pair.size() == 3) {
                        geoLocation.setAltitude(pair.get(2).getAsDouble());
                    }
                    resultList.add(geoLocation);
                }
            } catch (JsonParseException e) {
                // A parse failure is logged and the empty result list is returned, so a malformed
                // column reads as no points.
                Log.e(this.tag, e.toString());
            }
            return resultList;
        }

        @Override
        public String getDBValue(List<GeoLocation> model) {
            return toDbString(model);
        }

        @Override
        public List<GeoLocation> getModelValue(String data) {
            return fromDbString(data);
        }
    }

}
