package com.here.automotive.sdk.mobile.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.DayOfWeek;
import com.here.automotive.sdk.mobile.place.OpeningTime;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Stored form of a place's details (contact data, ratings, phonetics, link and weekly opening
 * times): a row of the place details table, linked to its place through placeEntity (column
 * placeEntity_pk). equals and hashCode compare the details only, not the row id or the owning
 * place.
 */
public class PlaceDetailsPersistable extends BaseModel implements Parcelable, PlaceEntity.Identifiable {

    public long localId;

    public PlaceEntity placeEntity;
    private String phone;
    private String email;
    private String website;
    private String ratingsAverage;
    private String ratingsCount;
    private String phonetics;
    private String href;

    /** Days (as a set) mapped to the opening time that applies on each of them. Never null. */
    private Map<EnumSet<DayOfWeek>, OpeningTime> weeklyOpeningTimes = new HashMap<>();

    public PlaceDetailsPersistable() {
    }

    /** Copies the details; the copy has no row id and no owning place. */
    public PlaceDetailsPersistable(@NonNull final PlaceDetailsPersistable reference) {
        this.phone = reference.phone;
        this.email = reference.email;
        this.website = reference.website;
        this.ratingsAverage = reference.ratingsAverage;
        this.ratingsCount = reference.ratingsCount;
        this.phonetics = reference.phonetics;
        this.href = reference.href;
        for (Map.Entry<EnumSet<DayOfWeek>, OpeningTime> entry : reference.weeklyOpeningTimes.entrySet()) {
            this.weeklyOpeningTimes.put(EnumSet.copyOf(entry.getKey()), entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    protected PlaceDetailsPersistable(final Parcel in) {
        this.phone = in.readString();
        this.email = in.readString();
        this.website = in.readString();
        this.ratingsAverage = in.readString();
        this.ratingsCount = in.readString();
        this.phonetics = in.readString();
        this.href = in.readString();
        final Map<EnumSet<DayOfWeek>, OpeningTime> times = (Map<EnumSet<DayOfWeek>, OpeningTime>) in.readSerializable();
        this.weeklyOpeningTimes = times != null ? times : new HashMap<EnumSet<DayOfWeek>, OpeningTime>();
    }

    @NonNull
    public final PlaceDetailsPersistable duplicate() {
        return new PlaceDetailsPersistable(this);
    }

    @Override
    public final long getEntityId() {
        return placeEntity.localId;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(final String phone) {
        this.phone = phone;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(final String email) {
        this.email = email;
    }

    public final String getWebsite() {
        return website;
    }

    public final void setWebsite(final String website) {
        this.website = website;
    }

    public final String getRatingsAverage() {
        return ratingsAverage;
    }

    public final void setRatingsAverage(final String ratingsAverage) {
        this.ratingsAverage = ratingsAverage;
    }

    public final String getRatingsCount() {
        return ratingsCount;
    }

    public final void setRatingsCount(final String ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public final String getPhonetics() {
        return phonetics;
    }

    public final void setPhonetics(final String phonetics) {
        this.phonetics = phonetics;
    }

    public final String getHref() {
        return href;
    }

    public final void setHref(final String href) {
        this.href = href;
    }

    @NonNull
    public final Map<EnumSet<DayOfWeek>, OpeningTime> getWeeklyOpeningTimes() {
        return weeklyOpeningTimes;
    }

    /** A null map is stored as an empty one. */
    @SuppressWarnings("unchecked")
    public final void setWeeklyOpeningTimes(final Map weeklyOpeningTimes) {
        this.weeklyOpeningTimes = weeklyOpeningTimes != null
                ? (Map<EnumSet<DayOfWeek>, OpeningTime>) weeklyOpeningTimes
                : new HashMap<EnumSet<DayOfWeek>, OpeningTime>();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PlaceDetailsPersistable that = (PlaceDetailsPersistable) o;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (website != null ? !website.equals(that.website) : that.website != null) return false;
        if (ratingsAverage != null ? !ratingsAverage.equals(that.ratingsAverage) : that.ratingsAverage != null) return false;
        if (ratingsCount != null ? !ratingsCount.equals(that.ratingsCount) : that.ratingsCount != null) return false;
        if (phonetics != null ? !phonetics.equals(that.phonetics) : that.phonetics != null) return false;
        if (href != null ? !href.equals(that.href) : that.href != null) return false;
        return weeklyOpeningTimes.equals(that.weeklyOpeningTimes);
    }

    @Override
    public int hashCode() {
        int result = phone != null ? phone.hashCode() : 0;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (website != null ? website.hashCode() : 0);
        result = 31 * result + (ratingsAverage != null ? ratingsAverage.hashCode() : 0);
        result = 31 * result + (ratingsCount != null ? ratingsCount.hashCode() : 0);
        result = 31 * result + (phonetics != null ? phonetics.hashCode() : 0);
        result = 31 * result + (href != null ? href.hashCode() : 0);
        result = 31 * result + weeklyOpeningTimes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PlaceDetailsPersistable{" +
                "phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", website='" + website + '\'' +
                ", ratingsAverage='" + ratingsAverage + '\'' +
                ", ratingsCount='" + ratingsCount + '\'' +
                ", phonetics='" + phonetics + '\'' +
                ", href='" + href + '\'' +
                ", weeklyOpeningTimes=" + weeklyOpeningTimes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the details; the row id and the owning place are not parcelled. */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.website);
        dest.writeString(this.ratingsAverage);
        dest.writeString(this.ratingsCount);
        dest.writeString(this.phonetics);
        dest.writeString(this.href);
        dest.writeSerializable(new HashMap<>(this.weeklyOpeningTimes));
    }

    public static final Parcelable.Creator<PlaceDetailsPersistable> CREATOR = new Parcelable.Creator<PlaceDetailsPersistable>() {
        @Override
        public PlaceDetailsPersistable createFromParcel(final Parcel source) {
            return new PlaceDetailsPersistable(source);
        }

        @Override
        public PlaceDetailsPersistable[] newArray(final int size) {
            return new PlaceDetailsPersistable[size];
        }
    };
}
