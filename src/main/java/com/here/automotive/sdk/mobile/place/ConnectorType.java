/*
 * Holds a connector type's id and name as two mutable strings. Parceling writes both strings in a
 * fixed order that the protected constructor reads back in the same order, with CREATOR as the
 * entry point Android uses for unparceling. equals and hashCode use both fields, and a null field
 * counts as equal only to another null.
 */
package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A connector type describes the type of connector for one specific station.
 */
public class ConnectorType implements Parcelable, Cloneable
{
    private String typeId;
    private String typeName;

    /**
     * Instantiates a new Connector type.
     */
    public ConnectorType()
    {
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public String getId()
    {
        return typeId;
    }

    /**
     * Sets id.
     *
     * @param typeId the type id
     */
    public void setId(String typeId)
    {
        this.typeId = typeId;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName()
    {
        return typeName;
    }

    /**
     * Sets name.
     *
     * @param typeName the type name
     */
    public void setName(String typeName)
    {
        this.typeName = typeName;
    }

    @Override
    public String toString()
    {
        return "ConnectorType{" +
                "id='" + typeId + '\'' +
                ", name='" + typeName + '\'' +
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
        // The write order here must match the read order in the Parcel constructor; swapping these
        // two lines alone would read the id back as the name.
        dest.writeString(typeId);
        dest.writeString(typeName);
    }

    protected ConnectorType(Parcel in)
    {
        typeId = in.readString();
        typeName = in.readString();
    }

    public static final Creator<ConnectorType> CREATOR = new Creator<ConnectorType>()
    {
        @Override
        public ConnectorType createFromParcel(Parcel in)
        {
            return new ConnectorType(in);
        }

        @Override
        public ConnectorType[] newArray(int size)
        {
            return new ConnectorType[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        ConnectorType that = (ConnectorType) o;

        // The id is compared first, so the name is checked only when the ids match or are both
        // null.
        if(typeId != null ? !typeId.equals(that.typeId) : that.typeId != null) return false;
        return typeName != null ? typeName.equals(that.typeName) : that.typeName == null;
    }

    @Override
    public int hashCode()
    {
        // A null field adds 0, so for id null and name "a" the result is 31 * 0 + 97 = 97.
        int result = typeId != null ? typeId.hashCode() : 0;
        result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
        return result;
    }

    @Override
    public ConnectorType clone()
    {
        ConnectorType clone = null;
        try
        {
            // Object.clone copies both String references, and sharing them between copies is
            // harmless because String is immutable.
            clone = (ConnectorType) super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            // Should never happen
        }
        return clone;
    }
}
