package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A connector describes the attributes of one connector meant to connect to the battery of an
 * electric vehicle.
 */
public class Connector implements Parcelable, Cloneable
{
    private String supplierName;
    private String chargeCapacity;
    private double maxPowerLevel;
    private ConnectorType connectorType;
    private String customerChargeLevel;
    private String customerConnectorName;
    private ChargingPoint chargingPoint;

    /**
     * Instantiates a new Connector.
     */
    public Connector()
    {
    }

    /**
     * Gets the supplier name.
     *
     * @return the supplier name
     */
    public String getSupplierName()
    {
        return supplierName;
    }

    /**
     * Sets the supplier name.
     *
     * @param supplierName the supplier name
     */
    public void setSupplierName(String supplierName)
    {
        this.supplierName = supplierName;
    }

    /**
     * Gets the charge capacity.
     *
     * @return the charge capacity
     */
    public String getChargeCapacity()
    {
        return chargeCapacity;
    }

    /**
     * Sets the charge capacity.
     *
     * @param chargeCapacity the charge capacity
     */
    public void setChargeCapacity(String chargeCapacity)
    {
        this.chargeCapacity = chargeCapacity;
    }

    /**
     * Gets the max power level.
     *
     * @return the max power level
     */
    public double getMaxPowerLevel()
    {
        return maxPowerLevel;
    }

    /**
     * Sets the max power level.
     *
     * @param maxPowerLevel the max power level
     */
    public void setMaxPowerLevel(double maxPowerLevel)
    {
        this.maxPowerLevel = maxPowerLevel;
    }

    /**
     * Gets the connector type.
     *
     * @return the connector type
     */
    public ConnectorType getConnectorType()
    {
        return connectorType;
    }

    /**
     * Sets the connector type.
     *
     * @param connectorType the connector type
     */
    public void setConnectorType(ConnectorType connectorType)
    {
        this.connectorType = connectorType;
    }

    /**
     * Gets the customer charge level.
     *
     * @return the customer charge level
     */
    public String getCustomerChargeLevel()
    {
        return customerChargeLevel;
    }

    /**
     * Sets the customer charge level.
     *
     * @param customerChargeLevel the customer charge level
     */
    public void setCustomerChargeLevel(String customerChargeLevel)
    {
        this.customerChargeLevel = customerChargeLevel;
    }

    /**
     * Gets the customer connector name.
     *
     * @return the customer connector name
     */
    public String getCustomerConnectorName()
    {
        return customerConnectorName;
    }

    /**
     * Sets the customer connector name.
     *
     * @param customerConnectorName the customer connector name
     */
    public void setCustomerConnectorName(String customerConnectorName)
    {
        this.customerConnectorName = customerConnectorName;
    }

    /**
     * Gets the charging point.
     *
     * @return the charging point
     */
    public ChargingPoint getChargingPoint()
    {
        return chargingPoint;
    }

    /**
     * Sets the charging point.
     *
     * @param chargingPoint the charging point
     */
    public void setChargingPoint(ChargingPoint chargingPoint)
    {
        this.chargingPoint = chargingPoint;
    }

    @Override
    public String toString()
    {
        return "Connector{" +
                "supplierName='" + supplierName + '\'' +
                ", chargeCapacity='" + chargeCapacity + '\'' +
                ", maxPowerLevel=" + maxPowerLevel +
                ", connectorType=" + connectorType +
                ", customerChargeLevel='" + customerChargeLevel + '\'' +
                ", customerConnectorName='" + customerConnectorName + '\'' +
                ", chargingPoint=" + chargingPoint +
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
        // Fields are written in exactly the order the Parcel constructor reads them. A Parcel
        // holds no field names, so reordering either side misreads every later field.
        dest.writeString(supplierName);
        dest.writeString(chargeCapacity);
        dest.writeDouble(maxPowerLevel);
        dest.writeParcelable(connectorType, flags);
        dest.writeString(customerChargeLevel);
        dest.writeString(customerConnectorName);
        dest.writeParcelable(chargingPoint, flags);
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A null written by writeParcelable
     * comes back as null here.
     */
    protected Connector(Parcel in)
    {
        supplierName = in.readString();
        chargeCapacity = in.readString();
        maxPowerLevel = in.readDouble();
        // Passing ConnectorType's class loader lets readParcelable resolve the class named in the
        // parcel.
        connectorType = in.readParcelable(ConnectorType.class.getClassLoader());
        customerChargeLevel = in.readString();
        customerConnectorName = in.readString();
        chargingPoint = in.readParcelable(ChargingPoint.class.getClassLoader());
    }

    public static final Creator<Connector> CREATOR = new Creator<Connector>()
    {
        @Override
        public Connector createFromParcel(Parcel in)
        {
            return new Connector(in);
        }

        @Override
        public Connector[] newArray(int size)
        {
            return new Connector[size];
        }
    };

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Connector connector = (Connector) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hashing below.
        if (Double.compare(connector.maxPowerLevel, maxPowerLevel) != 0) return false;
        if (supplierName != null ? !supplierName.equals(connector.supplierName) : connector.supplierName != null)
        {
            return false;
        }
        if (chargeCapacity != null ? !chargeCapacity.equals(connector.chargeCapacity) : connector.chargeCapacity != null)
        {
            return false;
        }
        if (connectorType != null ? !connectorType.equals(connector.connectorType) : connector.connectorType != null)
        {
            return false;
        }
        if (customerChargeLevel != null ? !customerChargeLevel.equals(connector.customerChargeLevel) : connector.customerChargeLevel != null)
        {
            return false;
        }
        if (customerConnectorName != null ? !customerConnectorName.equals(connector.customerConnectorName) : connector.customerConnectorName != null)
        {
            return false;
        }
        return chargingPoint != null ? chargingPoint.equals(connector.chargingPoint) : connector.chargingPoint == null;
    }

    @Override
    public int hashCode()
    {
        int result;
        long temp;
        // Combines the same seven fields that equals compares, so equal connectors hash alike. A
        // field added to one method must be added to the other.
        result = supplierName != null ? supplierName.hashCode() : 0;
        result = 31 * result + (chargeCapacity != null ? chargeCapacity.hashCode() : 0);
        temp = Double.doubleToLongBits(maxPowerLevel);
        // Folds the 64 bits of the double into 32 by XOR-ing the high half onto the low half.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (connectorType != null ? connectorType.hashCode() : 0);
        result = 31 * result + (customerChargeLevel != null ? customerChargeLevel.hashCode() : 0);
        result = 31 * result + (customerConnectorName != null ? customerConnectorName.hashCode() : 0);
        result = 31 * result + (chargingPoint != null ? chargingPoint.hashCode() : 0);
        return result;
    }

    @Override
    public Connector clone()
    {
        // Stays null only if super.clone throws, which Object.clone does not do for a class
        // implementing Cloneable.
        Connector clone = null;
        try
        {
            // Shallow copy of all fields. The Strings and the double need no further copying.
            clone = (Connector) super.clone();

            // The two object-typed fields are cloned so the copy and the original do not share
            // those instances. Null fields stay null.
            clone.connectorType = (connectorType != null) ? connectorType.clone() : null;
            clone.chargingPoint = (chargingPoint != null) ? chargingPoint.clone() : null;
        }
        catch(CloneNotSupportedException e)
        {
            // Should never happen
        }

        return clone;
    }
}
