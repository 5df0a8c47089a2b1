/*
 * Pairs an opening and a closing WallTime, either of which may be null. Parceling writes both as
 * nested Parcelables, and the protected constructor reads them back in the same order, using
 * WallTime's class loader. equals and hashCode treat two nulls in the same slot as equal.
 */
package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OpeningTime implements Parcelable, Serializable
{
    private WallTime opensAt;
    private WallTime closesAt;

    public OpeningTime()
    {
    }

    /**
     * Nothing checks that closesAt comes after opensAt, and either argument may be null.
     */
    public OpeningTime(WallTime opensAt, WallTime closesAt)
    {
        this.opensAt = opensAt;
        this.closesAt = closesAt;
    }

    public WallTime getOpensAt()
    {
        return opensAt;
    }

    public void setOpensAt(WallTime opensAt)
    {
        this.opensAt = opensAt;
    }

    public WallTime getClosesAt()
    {
        return closesAt;
    }

    public void setClosesAt(WallTime closesAt)
    {
        this.closesAt = closesAt;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        OpeningTime that = (OpeningTime) o;

        // If opensAt is null on one side and set on the other, the objects differ.
        if(opensAt != null ? !opensAt.equals(that.opensAt) : that.opensAt != null) return false;
        return closesAt != null ? closesAt.equals(that.closesAt) : that.closesAt == null;
    }

    @Override
    public int hashCode()
    {
        // When both fields are null the hash is 0.
        int result = opensAt != null ? opensAt.hashCode() : 0;
        result = 31 * result + (closesAt != null ? closesAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "OpeningTime{" +
                "opensAt=" + opensAt +
                ", closesAt=" + closesAt +
                '}';
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable accepts null and writes a marker, so a null time is read back as null by
        // readParcelable.
        dest.writeParcelable(this.opensAt, flags);
        dest.writeParcelable(this.closesAt, flags);
    }

    protected OpeningTime(Parcel in)
    {
        // WallTime's class loader is passed so the nested object can be rebuilt even when the
        // default loader cannot see that class.
        this.opensAt = in.readParcelable(WallTime.class.getClassLoader());
        this.closesAt = in.readParcelable(WallTime.class.getClassLoader());
    }

    public static final Creator<OpeningTime> CREATOR = new Creator<OpeningTime>()
    {
        @Override
        public OpeningTime createFromParcel(Parcel source)
        {
            return new OpeningTime(source);
        }

        @Override
        public OpeningTime[] newArray(int size)
        {
            return new OpeningTime[size];
        }
    };
}
