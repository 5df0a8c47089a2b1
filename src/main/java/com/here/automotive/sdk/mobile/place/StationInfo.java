package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.internal.model.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Class containing all data about an electric charging station
 * represented by a list of {@link Connector}.
 *
 */
public class StationInfo implements Parcelable, Cloneable{

    private List<Connector> connectors;

    public StationInfo(){
        connectors = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StationInfo that = (StationInfo) o;

        return Objects.equals(connectors, that.connectors);
    }

    /**
     * Gets list of connectors provided on a charging station.
     *
     * @return List of information about connectors provided on the charging station.
     */
    @NonNull
    public List<Connector> getConnectors() {
        // Returns the live list, not a copy. Changes made by the caller alter this object's
        // equality and hash.
        return connectors;
    }

    @Override
    public int hashCode() {
        return connectors != null ? connectors.hashCode() : 0;
    }

    /**
     * Sets list of connectors for particular charging station.
     *
     * @param connectors List of connectors provided on a charging station.
     */
    public void setConnectors(@NonNull List<Connector> connectors) {
        ValueHolder.RouteTagHelper.checkNotNull("Connectors list must not be null",connectors);
        this.connectors = connectors;
    }

    @Override
    public String toString() {
        return "StationInfo{" +
            "connectors=" + connectors +
            '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written with writeList and read back into a fresh ArrayList, so a parceled instance
        // always holds an ArrayList, whatever list type was set.
        dest.writeList(connectors);
    }

    @Override
    public StationInfo clone(){
        StationInfo si = new StationInfo();

        List<Connector> con = new ArrayList<>();
        // The empty list is attached before it is filled. setConnectors keeps the reference, so
        // the additions below end up in the clone.
        si.setConnectors(con);

        // Each connector is cloned individually rather than added as the same object.
        for (Connector connector : connectors) {
            con.add(connector.clone());
        }

        return si;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected StationInfo(Parcel in) {
        connectors = new ArrayList<>();
        in.readList(connectors, Connector.class.getClassLoader());
    }

    public static final Creator<StationInfo> CREATOR = new Creator<StationInfo>() {
        @Override
        public StationInfo createFromParcel(Parcel source) {
            return new StationInfo(source);
        }

        @Override
        public StationInfo[] newArray(int size) {
            return new StationInfo[size];
        }
    };
}
