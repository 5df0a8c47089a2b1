package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.DayOfWeek;
import com.here.automotive.sdk.mobile.internal.model.PlaceDetailsPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

import java.util.EnumSet;
import java.util.Map;

/**
 * Place details property set.
 */
public class PlaceDetails extends ValueHolder<PlaceDetailsPersistable> implements Parcelable, Cloneable {

    public static final Parcelable.Creator<PlaceDetails> CREATOR = new Parcelable.Creator<PlaceDetails>() {
        @Override
        public PlaceDetails createFromParcel(Parcel source) {
            return new PlaceDetails(source);
        }

        @Override
        public PlaceDetails[] newArray(int size) {
            return new PlaceDetails[size];
        }
    };

    public PlaceDetails() {
        // A new PlaceDetails starts from an empty persistable. Getters return whatever that
        // persistable holds until a setter is called.
        value = new PlaceDetailsPersistable();
    }

    /**
     * Get the local phonetics.
     * @return Phonetics, or null if not set.
     */
    public String getPhonetics() {
        return value.getPhonetics();
    }

    /**
     * Set the local phonetics.
     *
     * @param phonetics Phonetics.
     */
    public void setPhonetics(String phonetics) {
        value.setPhonetics(phonetics);
    }

    /**
     * Get the phone number for the place, if it exists.
     * @return Phone number, or null if not set.
     */
    public String getPhone() {
        return value.getPhone();
    }

    /**
     * Set the phone number for the place, if it exists.
     * @param phone Phone number.
     */
    public void setPhone(final String phone) {
        value.setPhone(phone);
    }

    /**
     * Gets the email for the place, if it exists.
     *
     * @return Email address, or null if not set.
     */
    public String getEmail() {
        return value.getEmail();
    }

    /**
     * Sets the email for the place, if it exists.
     *
     * @param email Email address.
     */
    public void setEmail(final String email) {
        value.setEmail(email);
    }

    /**
     * Gets the website for the place, if it exists.
     *
     * @return Website, or null if not set.
     */
    public String getWebsite() {
        return value.getWebsite();
    }

    /**
     * Sets the website for the place, if it exists.
     *
     * @param website Website.
     */
    public void setWebsite(final String website) {
        value.setWebsite(website);
    }

    /**
     * Gets the HTML URL to more place details, if it exists.
     *
     * @return URL, or null if not set.
     */
    public String getHref() {
        return value.getHref();
    }

    /**
     * Sets the HTML URL to more place details, if it exists.
     *
     * @param href URL.
     */
    public void setHref(final String href) {
        value.setHref(href);
    }

    /**
     * Gets the average rating for the place, if it exists.
     *
     * @return Average rating.
     */
    public String getRatingsAverage() {
        // The rating is kept as the String given. Nothing here parses it or checks its range.
        return value.getRatingsAverage();
    }

    /**
     * Sets the average rating for the place, if it exists.
     *
     * @param ratingsAverage Ratings average.
     */
    public void setRatingsAverage(final String ratingsAverage) {
        value.setRatingsAverage(ratingsAverage);
    }

    /**
     * Gets the number of reviews, if it exists.
     *
     * @return Number of reviews.
     */
    public String getRatingsCount() {
        // The count is also a String, so a value that is not a number passes through unchanged.
        return value.getRatingsCount();
    }

    /**
     * Sets the number of reviews, if it exists.
     *
     * @param ratingsCount Number of reviews.
     */
    public void setRatingsCount(final String ratingsCount) {
        value.setRatingsCount(ratingsCount);
    }

    /**
     * Sets the weekly opening times.
     * @param openingTimes The opening times for the place.
     */
    public void setWeeklyOpeningTimes(@NonNull Map<EnumSet<DayOfWeek>, OpeningTime> openingTimes) {
        // This layer checks only for null before passing the map on. Keys are EnumSets, which are
        // mutable. Changing a key after it is in a hashed map changes its hash code, and lookup of
        // that entry then fails.
        ValueHolder.RouteTagHelper.checkNotNull("List of opening times can not be null", openingTimes);
        value.setWeeklyOpeningTimes(openingTimes);
    }

    /**
     * Gets the weekly opening times.
     * @return The opening times for the place.
     */
    @NonNull
    public Map<EnumSet<DayOfWeek>, OpeningTime> getWeeklyOpeningTimes() {
        // Returns what the persistable returns. Whether that is the stored map or a copy is
        // decided there.
        return value.getWeeklyOpeningTimes();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // The getClass check keeps a subclass instance from ever equalling a PlaceDetails.
        if (o == null || getClass() != o.getClass()) return false;

        final PlaceDetails that = (PlaceDetails) o;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one Parcelable, the persistable, which the Parcel constructor reads back.
        dest.writeParcelable(value, 0);
    }

    private PlaceDetails(PlaceDetailsPersistable value) {
        this.value = value;
    }

    protected PlaceDetails(Parcel in) {
        value = in.readParcelable(PlaceDetailsPersistable.class.getClassLoader());
    }

    @Override
    public PlaceDetails clone() {
        // Wraps the persistable's duplicate() rather than this.value.
        return new PlaceDetails(this.value.duplicate());
    }

    public static class Creator {
        protected static PlaceDetails fromPersistable(PlaceDetailsPersistable value) {
            // Wraps the given persistable without copying it, so the caller and the details share
            // it.
            return new PlaceDetails(value);
        }
    }
}
