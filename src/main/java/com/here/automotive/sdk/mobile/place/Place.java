package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.automotive.sdk.mobile.common.RestrictedMap;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

import java.util.Set;

/**
 * Represents a place, including its geolocation, address and some primary details
 * (name, IDs, categories) as well as charging information, if applicable.
 */
public final class Place extends ValueHolder<PlaceEntity> implements Parcelable, Cloneable {

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    /**
     * Returns a new place which contains a position only.
     *
     * @param position A geo location. Must not be null.
     * @return A new place instance.
     * @deprecated use public constructor instead
     */
    @Deprecated
    public static Place fromCustomLocation(@NonNull GeoLocation position) {
        // Same as the public constructor with a null custom title.
        return new Place(position, null);
    }

    /**
     * Returns a new place which contains a position and a custom title only.
     *
     * @param position    A geo location. Must not be null.
     * @param customTitle A custom title. May be null.
     * @return A new place instance.
     * @deprecated use public constructor instead
     */
    @Deprecated
    public static Place fromCustomLocation(@NonNull GeoLocation position, @Nullable String customTitle) {
        return new Place(position, customTitle);
    }

    public Place(@NonNull GeoLocation position, @Nullable String customTitle) {
        // Every other field of the place comes from the PlaceEntity built here from just the
        // position and title.
        value = new PlaceEntity(position, customTitle);
    }

    /**
     * Gets the place ID.
     *
     * @return A place ID.
     */
    @NonNull
    public final String getPlaceId() {
        // The getters return the entity's own objects, not copies. Changing a returned object
        // changes this place.
        return value.placeId;
    }

    /**
     * Gets whether this place is a charging station.
     * @return True if this is a charging station.
     */
    public final boolean isChargingStation() {
        // A place counts as a charging station exactly when stationInfo is non-null. Setting
        // station info changes this answer.
        return value.stationInfo != null;
    }

    /**
     * Gets the list of categories for the place.
     */
    @NonNull
    public final Set<PlaceCategory> getCategories() {
        return value.categories;
    }

    /**
     * Gets the name of the place.
     */
    @Nullable
    public final String getName() {
        return value.name;
    }

    /**
     * Gets the place's position.
     */
    @NonNull
    public final GeoLocation getPosition() {
        return value.geoLocation;
    }

    /**
     * Gets the local id of the place.
     */
    public final long getId() {
        // Returns the entity's local id, which is a different value from getPlaceId().
        return value.getLocalId();
    }

    /**
     * Gets the address.
     */
    @Nullable
    public final Address getAddress() {
        return value.address;
    }

    /**
     * Gets the charging station details
     * @return Contains the information relating to the charging station for this place.
     */
    @Nullable
    public final StationInfo getStationInfo() {
        return value.stationInfo;
    }

    /**
     * Returns a custom title of a place.
     *
     * @return The custom title of a place, or null if not set.
     */
    public final String getCustomTitle() {
        return value.customTitle;
    }

    /**
     * Returns additional details for the place.
     */
    @Nullable
    public final PlaceDetails getPlaceDetails() {
        return value.placeDetails;
    }

    /**
     * Gets a map containing user modifiable data.
     *
     * @return A restricted map containing user modifiable data for the place.
     */
    @NonNull
    public final RestrictedMap<String, String> getUserData() {
        return value.getMutableProperties();
    }

    /**
     * Gets a map containing provider IDs.
     *
     * @return A restricted map containing provider IDs for the place.
     */
    @NonNull
    public final RestrictedMap<String, String> getExternalIdsMap() {
        return value.getMutableExternalIds();
    }

    /**
     * Sets the list of categories to the place.
     *
     * @param categoryList A list of categories to set to the place.
     */
    @NonNull
    public final void setCategories(Set<PlaceCategory> categoryList) {
        // Stores the caller's set itself. Later changes the caller makes to that set show up in
        // this place.
        value.categories = categoryList;
    }

    /**
     * Adds a {@link PlaceTag} to the place.
     *
     * @param placeTag A unique PlaceTag to attach to the place.
     */
    public final void addTag(PlaceTag placeTag) {
        this.value.addTag(placeTag);
    }

    /**
     * Gets a {@link PlaceTag} from the place.
     *
     * @param placeIdentifier Relevant unique identifier {@link PlaceTag}
     * @return PlaceTag associated with specified PlaceIdentifier
     */
    public final PlaceTag getTag(PlaceIdentifier placeIdentifier) {
        return value.getTag(placeIdentifier);
    }

    /**
     * Checks whether a place has a tag with specific identifier.
     *
     * @param placeIdentifier Relevant unique identifier {@link PlaceTag}
     * @return True if the place has a tag of PlaceTag associated with specified PlaceIdentifier.
     */
    public final boolean hasTag(PlaceIdentifier placeIdentifier) {
        return value.hasTag(placeIdentifier);
    }

    /**
     * Removes a {@link PlaceTag} from the place.
     *
     * @param placeIdentifier Identifier associated with a unique PlaceTag attached to the place.
     */
    public final void removeTag(PlaceIdentifier placeIdentifier) {
        value.removeTag(placeIdentifier);
    }

    /**
     * Sets the place's position.
     *
     * @param position A position of the place. Must not be null.
     */
    public final void setPosition(@NonNull GeoLocation position) {
        // Stores the given GeoLocation reference, so later setters on it move this place.
        value.geoLocation = position;
    }

    /**
     * Sets the address.
     *
     * @param address A valid address for the place.
     */
    public final void setAddress(Address address) {
        value.address = address;
    }

    /**
     * Sets the station info for this place.
     * @param stationInfo Contains the info relating to the station at this place.
     */
    public final void setStationInfo(StationInfo stationInfo) {
        // The check runs before the assignment, so stationInfo is replaced only after the check
        // returns.
        ValueHolder.RouteTagHelper.checkNotNull(null, stationInfo);
        value.stationInfo = stationInfo;
    }

    /**
     * Sets a custom title of the place.
     *
     * @param customTitle An arbitrary string for the place. It can be null.
     */
    public final void setCustomTitle(@Nullable String customTitle) {
        value.customTitle = customTitle;
    }

    /**
     * Sets additional details for the place.
     *
     * @param placeDetails Additional details for the place, or null.
     */
    public final void setPlaceDetails(@Nullable PlaceDetails placeDetails) {
        value.placeDetails = placeDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        // instanceof is enough here because Place is final and cannot have subclasses.
        if (!(o instanceof Place)) return false;

        final Place that = (Place) o;
        // Equality and hashCode depend only on the wrapped PlaceEntity.
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel holds one Parcelable, the entity, which the Parcel constructor reads back.
        dest.writeParcelable(value, flags);
    }

    protected Place(Parcel in) {
        this.value = in.readParcelable(PlaceEntity.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private Place(PlaceEntity value) {
        this.value = value;
    }

    @NonNull
    @Override
    public final Place clone() {
        // Wraps the entity's duplicate() instead of sharing this.value.
        return new Place(this.value.duplicate());
    }

    public static class Creator {
        /**
         * Wraps the given entity without copying it. The caller and the new Place share it.
         */
        protected static Place fromPersistable(PlaceEntity value) {
            return new Place(value);
        }
    }
}
