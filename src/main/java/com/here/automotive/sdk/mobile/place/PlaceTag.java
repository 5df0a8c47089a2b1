package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.Tag;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

/**
 * A place's tag - identifier and meta information of a {@link Place}'s tag.
 * <p>
 * Represents identifier of any of the values declared in {@link PlaceIdentifier}.
 * Keeps also usage information for particular {@link PlaceIdentifier}.
 */
public final class PlaceTag extends ValueHolder<PlaceTagPersistable>
        implements Tag<PlaceIdentifier> {

    /**
     * Wraps the given persistable by reference, so the setters below write through to that same
     * object.
     */
    private PlaceTag(PlaceTagPersistable value) {
        this.value = value;
    }

    /**
     * Creates tag for given identifier.
     *
     * @param identifier A {@link PlaceIdentifier} for which tag will be created.
     *
     */
    public PlaceTag(final PlaceIdentifier identifier) {
        value = new PlaceTagPersistable(identifier);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // Requires an exact class match rather than instanceof. Equality and hashCode both
        // delegate to the wrapped persistable, including the null case.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        PlaceTag prs = (PlaceTag) obj;

        if ((value != null)) {
            return value.equals(prs.value);
        } else {
            return (prs.value == null);
        }
    }

    public PlaceIdentifier getIdentifier() {
        return getPlaceIdentifier();
    }

    /**
     * Gets the number of times this tag was used.
     *
     * @return Use frequency of the tag.
     */
    public int getUseFrequency() {
        return value.getUseFrequency();
    }

    /**
     * Gets the last time this tag was used.
     *
     * @return Last time the tag was used.
     */
    public long getLastTimeUsed() {
        return value.getLastTimeUsed();
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Mutates the wrapped persistable, which is also what equals and hashCode read.
     */
    public void setLastTimeUsed(final long timeUsed) {
        value.setLastTimeUsed(timeUsed);
    }

    public void setUseFrequency(final int frequency) {
        value.setUseFrequency(frequency);
    }

    @Override
    public String toString() {
        return value.toString();
    }

    /**
     * Gets identifier - one of values {@link PlaceIdentifier}.
     *
     * @return tag identifier
     */
    public PlaceIdentifier getPlaceIdentifier() {
        return value.getIdentifier();
    }

    protected PlaceTag(Parcel in) {
        // Reads back the single persistable written by writeToParcel. The class loader lets the
        // nested Parcelable be resolved.
        value = in.readParcelable(PlaceTagPersistable.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlaceTag> CREATOR =
        new Parcelable.Creator<PlaceTag>() {
            @Override
            public PlaceTag createFromParcel(final Parcel in) {
                return new PlaceTag(in);
            }

            @Override
            public PlaceTag[] newArray(final int size) {
                return new PlaceTag[size];
            }
        };

    public static class Creator {
        /**
         * Exposes the private wrapping constructor to this package and to subclasses of Creator.
         */
        protected static PlaceTag fromPersistable(final PlaceTagPersistable tag) {
            return new PlaceTag(tag);
        }
    }

    /**
     * Resolves by ordinal only and ignores this tag's own value.
     */
    public PlaceIdentifier getPlaceIdentifierAt(int category){
        return PlaceTagPersistable.identifierFromOrdinal(category);
    }

    public PlaceIdentifier getIdentifier(int category) {
        return getPlaceIdentifierAt(category);
    }

}
