/*
 * Holds one place's data (location, name, address, categories, details, several JSON values, two
 * string maps and a set of tags) and moves it between processes as an Android Parcelable. The
 * two-argument constructor derives placeId from the location and name through PlaceCreator. Tags
 * are kept one per PlaceIdentifier, so adding a tag whose identifier is already present replaces
 * the earlier one. duplicate, copyAsNew and clone all return the same kind of copy, in which
 * mutable parts get fresh instances. writeToParcel and the Parcel constructor must use the same
 * field order for a parcel to read back correctly.
 */
package com.here.automotive.sdk.mobile.internal.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.here.automotive.sdk.mobile.common.RestrictedMap;
import com.here.automotive.sdk.mobile.place.Address;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.PlaceCategory;
import com.here.automotive.sdk.mobile.place.PlaceDetails;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.place.PlaceTag;
import com.here.automotive.sdk.mobile.place.StationInfo;

import app.creators.PlaceCreator;
import app.db.EntityVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PlaceEntity - Houses overall info related to the place
 */
@SuppressWarnings({"unchecked"})
public class PlaceEntity extends Entity<PlaceTag, PlaceIdentifier> {

    // One Gson parser shared by every entity. Only the Parcel constructor uses it, to turn stored
    // JSON text back into objects.
    private static final JsonParser PARSER = new JsonParser();

    public Set<PlaceCategory> categories = new HashSet<>();

    public String placeId;
    // Stays null until setExternalIds, getMutableExternalIds or the Parcel constructor fills it,
    // so getExternalIds can return null.
    private Map externalIds;
    public String name;
    public GeoLocation geoLocation;
    public Address address;
    public String customTitle;
    public PlaceDetails placeDetails;

    public JsonElement attributes;
    public JsonElement hours;
    public JsonElement contactInfo;
    public JsonElement reviews;
    public StationInfo stationInfo;
    public JsonElement ratings;
    public JsonElement photos;

    // Stays null until setProperties, getMutableProperties or the Parcel constructor fills it, so
    // getProperties can return null.
    private Map properties;
    public JsonElement extras;

    // Keyed by each tag's own identifier, so the map holds at most one tag per PlaceIdentifier.
    private Map<PlaceIdentifier, PlaceTag> tags = new HashMap<>();

    /**
     * Creates a new instance of {@link PlaceEntity}
     *
     * @param geoLocation represents the {@link GeoLocation} of the place to save
     * @param name        represents the primary name of the place
     */
    public PlaceEntity(@NonNull GeoLocation geoLocation, @Nullable String name) {
        // geoLocation goes through the helper's null check before any field is assigned, because
        // duplicate and placeId both depend on it.
        ValueHolder.RouteTagHelper.checkNotNull("geoLocation can't be null", geoLocation);
        this.geoLocation = geoLocation;
        // placeId is computed from both the location and the name, so the same location with a
        // different name gives a different input to the encoder.
        this.placeId = PlaceCreator.encodeLocation(geoLocation, name);
        this.name = name;
    }

    @Override
    public final void accept(final EntityVisitor visitor) {
        visitor.visitPlaceEntity(this);
    }

    public final void removeTag(@NonNull final PlaceIdentifier identifier) {
        // Removing an identifier that has no tag leaves the map unchanged.
        this.tags.remove(identifier);
    }

    public final void addTag(@NonNull final PlaceTag tag) {
        // put overwrites any tag already stored under the same identifier, which keeps the
        // one-tag-per-identifier rule.
        this.tags.put(tag.getIdentifier(), tag);
    }

    public final void setProperties(final Map properties) {
        this.properties = properties;
    }

    public final void setExternalIds(final Map<String, String> externalIds) {
        this.externalIds = externalIds;
    }

    public final boolean hasTag(final PlaceIdentifier identifier) {
        return tags.containsKey(identifier);
    }

    public final PlaceTag getTag(final PlaceIdentifier id) {
        return tags.get(id);
    }

    public final Iterable<PlaceTag> getTags() {
        // Returns the map's live values view, not a copy. Later tag changes show through it, and
        // removing through it removes the tag from this entity.
        return tags.values();
    }

    public final void clearTags() {
        this.tags.clear();
    }

    @Nullable
    public final Map<String, String> getProperties() {
        return this.properties;
    }

    @NonNull
    public final RestrictedMap<String, String> getMutableProperties() {
        // The map is created on first use so the wrapper always gets a non-null map. After this
        // call, getProperties no longer returns null.
        if (this.properties == null) {
            this.properties = new HashMap<String, String>();
        }
        return new RestrictedMap<String, String>(this.properties);
    }

    @Nullable
    public final Map<String, String> getExternalIds() {
        return externalIds;
    }

    @Override
    public String toString() {
        // Leaves out the JSON fields, stationInfo and properties, so two different entities can
        // print identically.
        return "PlaceEntity{" +
                "categories=" + categories +
                ", placeId='" + placeId + '\'' +
                ", name='" + name + '\'' +
                ", geoLocation=" + geoLocation +
                ", address=" + address +
                ", customTitle='" + customTitle + '\'' +
                ", placeDetails=" + placeDetails +
                ", externalIds=" + externalIds +
                ", tags=" + tags +
                ", deleted=" + deleted +
                '}';
    }

    @NonNull
    public final RestrictedMap<String, String> getMutableExternalIds() {
        // Created on first use like properties. After this call, getExternalIds no longer returns
        // null.
        if (externalIds == null) {
            externalIds = new HashMap<String, String>();
        }
        return new RestrictedMap<String, String>(externalIds);
    }

    /**
     * Implemented by objects that expose the local id of the entity they belong to.
     */
    public interface Identifiable {
        long getEntityId();
    }

    @NonNull
    public final PlaceEntity duplicate() {
        // The super call runs Entity's own copyAsNew, not the override below that calls back into
        // this method, so there is no recursion. Fields reassigned below get fresh copies. Every
        // other field, such as name, placeId, the JSON fields and tags, keeps whatever
        // super.copyAsNew gave it.
        final PlaceEntity objectClone = (PlaceEntity) super.copyAsNew();
        objectClone.address = this.address != null ? new Address(this.address) : null;
        objectClone.externalIds = this.externalIds != null ? new HashMap<>(this.externalIds) : null;
        // geoLocation is cloned without a null check, so duplicate needs it to be set. The
        // two-argument constructor guarantees that; the no-argument constructor does not.
        objectClone.geoLocation = this.geoLocation.clone();
        objectClone.placeDetails = this.placeDetails != null ? this.placeDetails.clone() : null;
        objectClone.stationInfo = this.stationInfo != null ? this.stationInfo.clone() : null;
        // Each category is cloned into a new set, so the copy's set and its elements are separate
        // from this one's. An empty set gives an empty copy. When categories is null, the copy
        // keeps the value super.copyAsNew produced.
        if (this.categories != null) {
            objectClone.categories = new HashSet<>();
            for (PlaceCategory category : this.categories) {
                objectClone.categories.add(category.clone());
            }
        }

        // The map itself is copied, but its keys and values are shared with this entity.
        objectClone.properties = this.properties != null ? new HashMap<>(this.properties) : null;

        return objectClone;
    }

    @NonNull
    @Override
    public final Entity copyAsNew() {
        return this.duplicate();
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Never throws CloneNotSupportedException despite the signature, because duplicate does
        // not call Object.clone.
        return duplicate();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing classes exactly means an instance of a subclass is never equal to a plain
        // PlaceEntity.
        if (o == null || getClass() != o.getClass()) return false;

        final PlaceEntity that = (PlaceEntity) o;

        // Equality covers the content fields and deleted, but not tags or externalIds, so two
        // entities that differ only in those are equal.
        if (placeId != null ? !placeId.equals(that.placeId) : that.placeId != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (customTitle != null ? !customTitle.equals(that.customTitle) : that.customTitle != null)
            return false;
        if (attributes != null ? !attributes.equals(that.attributes) : that.attributes != null)
            return false;
        if (hours != null ? !hours.equals(that.hours) : that.hours != null) return false;
        if (contactInfo != null ? !contactInfo.equals(that.contactInfo) : that.contactInfo != null)
            return false;
        if (reviews != null ? !reviews.equals(that.reviews) : that.reviews != null) return false;
        if (stationInfo != null ? !stationInfo.equals(that.stationInfo) : that.stationInfo != null)
            return false;
        if (ratings != null ? !ratings.equals(that.ratings) : that.ratings != null) return false;
        if (photos != null ? !photos.equals(that.photos) : that.photos != null) return false;
        if (properties != null ? !properties.equals(that.properties) : that.properties != null)
            return false;
        if (extras != null ? !extras.equals(that.extras) : that.extras != null) return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (geoLocation != null ? !geoLocation.equals(that.geoLocation) : that.geoLocation != null)
            return false;

        if (placeDetails != null ? !placeDetails.equals(that.placeDetails) : that.placeDetails != null)
            return false;

        // deleted is declared outside this class. It is compared here and mixed into hashCode so
        // the two stay consistent.
        if (deleted != that.deleted) return false;

        return categories != null ? categories.equals(that.categories) : that.categories == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal entities hash alike. Example: with every field
        // null, categories null and deleted true, each step gives 31 * 0 + 0 = 0 until the last,
        // which gives 31 * 0 + 1 = 1.
        int result = placeId != null ? placeId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (customTitle != null ? customTitle.hashCode() : 0);
        result = 31 * result + (attributes != null ? attributes.hashCode() : 0);
        result = 31 * result + (hours != null ? hours.hashCode() : 0);
        result = 31 * result + (contactInfo != null ? contactInfo.hashCode() : 0);
        result = 31 * result + (reviews != null ? reviews.hashCode() : 0);
        result = 31 * result + (stationInfo != null ? stationInfo.hashCode() : 0);
        result = 31 * result + (ratings != null ? ratings.hashCode() : 0);
        result = 31 * result + (photos != null ? photos.hashCode() : 0);
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        result = 31 * result + (extras != null ? extras.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (geoLocation != null ? geoLocation.hashCode() : 0);
        result = 31 * result + (placeDetails != null ? placeDetails.hashCode() : 0);
        result = 31 * result + (categories != null ? categories.hashCode() : 0);
        result = 31 * result + (deleted ? 1 : 0);
        return result;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The superclass fields go first because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel(dest, flags);
        // Categories are written as a list and rebuilt into a HashSet on read. categories must be
        // non-null here, because the ArrayList copy dereferences it.
        dest.writeList(new ArrayList<>(this.categories));
        dest.writeString(this.placeId);
        dest.writeMap(this.externalIds);
        dest.writeString(this.name);
        dest.writeParcelable(this.geoLocation, 0);
        dest.writeParcelable(this.address, 0);
        dest.writeString(this.customTitle);
        dest.writeParcelable(this.placeDetails, 0);
        // A null tag map is written as an empty list, so the reader always finds a list at this
        // position.
        dest.writeList(tags == null ? Collections.emptyList() : new ArrayList<PlaceTag>(tags.values()));

        // Each JSON field is written as its text, and null is written as a null string so the
        // reader can leave the field null. The same holds for each JSON field below.
        dest.writeString(this.attributes != null ? this.attributes.toString() : null);
        dest.writeString(this.hours != null ? this.hours.toString() : null);
        dest.writeString(this.contactInfo != null ? this.contactInfo.toString() : null);
        dest.writeString(this.reviews != null ? this.reviews.toString() : null);
        dest.writeParcelable(this.stationInfo, 0);
        dest.writeString(this.ratings != null ? this.ratings.toString() : null);
        dest.writeString(this.photos != null ? this.photos.toString() : null);
        dest.writeMap(this.properties);

        dest.writeString(this.extras != null ? this.extras.toString() : null);
    }

    // Leaves geoLocation and placeId null, so duplicate cannot be called until geoLocation is
    // assigned.
    public PlaceEntity() {
    }

    protected PlaceEntity(final Parcel in) {
        super(in);
        final List<PlaceCategory> categories = new ArrayList<PlaceCategory>();
        in.readList(categories, PlaceCategory.class.getClassLoader());
        // Rebuilding a set collapses categories that are equal to each other, so the count can
        // drop after a round trip.
        this.categories = new HashSet<>(categories);
        this.placeId = in.readString();
        this.externalIds = in.readHashMap(HashMap.class.getClassLoader());
        this.name = in.readString();
        this.geoLocation = in.readParcelable(GeoLocation.class.getClassLoader());
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.customTitle = in.readString();
        this.placeDetails = in.readParcelable(PlaceDetails.class.getClassLoader());

        final List<PlaceTag> tags = new ArrayList<PlaceTag>();
        in.readList(tags, Tag.class.getClassLoader());
        // When the list is empty, the map created by the field initializer stays in place, so tags
        // is never null after reading.
        if (!tags.isEmpty()) {
            this.tags = new HashMap<>();
            for (final PlaceTag tag : tags) {
                this.tags.put(tag.getIdentifier(), tag);
            }
        }

        String attributes = in.readString();
        if (attributes != null) {
            // getAsJsonObject requires the stored text to be a JSON object, not an array or a
            // primitive. The same rule applies to each JSON field read below.
            this.attributes = PARSER.parse(attributes).getAsJsonObject();
        }
        String hours = in.readString();
        if (hours != null) {
            this.hours = PARSER.parse(hours).getAsJsonObject();
        }
        String contactInfo = in.readString();
        if (contactInfo != null) {
            this.contactInfo = PARSER.parse(contactInfo).getAsJsonObject();
        }
        String reviews = in.readString();
        if (reviews != null) {
            this.reviews = PARSER.parse(reviews).getAsJsonObject();
        }
        this.stationInfo = in.readParcelable(StationInfo.class.getClassLoader());
        String ratings = in.readString();
        if (ratings != null) {
            this.ratings = PARSER.parse(ratings).getAsJsonObject();
        }
        String photos = in.readString();
        if (photos != null) {
            this.photos = PARSER.parse(photos).getAsJsonObject();
        }
        // readHashMap returns a new HashMap, or null when a null map was written.
        this.properties = in.readHashMap(HashMap.class.getClassLoader());

        String extras = in.readString();
        if (extras != null) {
            this.extras = PARSER.parse(extras).getAsJsonObject();
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    // Android finds this CREATOR by name to rebuild instances. It routes each parcel through the
    // protected Parcel constructor.
    public static final Parcelable.Creator<PlaceEntity> CREATOR = new Parcelable.Creator<PlaceEntity>() {
        @SuppressWarnings("unchecked")
        @Override
        public PlaceEntity createFromParcel(final Parcel in) {
            return new PlaceEntity(in);
        }

        @Override
        public PlaceEntity[] newArray(final int size) {
            return new PlaceEntity[size];
        }
    };
}
