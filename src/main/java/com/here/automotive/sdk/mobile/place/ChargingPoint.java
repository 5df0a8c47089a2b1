/*
 * Describes one charging point: charge mode, phase and connector counts, voltage and current
 * ranges and current type, plus two deprecated text ranges. Instances move through Parcels in a
 * fixed field order, and the Parcel constructor must read them back in that same order. equals and
 * hashCode cover all eight fields. toString leaves out the two deprecated text fields. clone gives
 * a shallow copy.
 */
package com.here.automotive.sdk.mobile.place;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class ChargingPoint implements Parcelable, Cloneable {
    public static final Parcelable.Creator<ChargingPoint> CREATOR = new Parcelable.Creator<ChargingPoint>() {
        public ChargingPoint createFromParcel(final Parcel parcel) {
            return new ChargingPoint(parcel);
        }
        
        public ChargingPoint[] newArray(final int size) {
            return new ChargingPoint[size];
        }
    };
    /**
     * The deprecated text ranges are still parceled and still count in equals and hashCode, so two
     * points that differ only in them are not equal.
     */
    @Deprecated
    private String ampsRange;
    private String chargeMode;
    private Range currentRange;
    private CurrentType currentType;
    private int numberOfConnectors;
    private int phases;
    private Range voltageRange;
    @Deprecated
    private String voltsRange;
    
    public ChargingPoint() {
        // Starts as UNKNOWN rather than null. Only a parceled -1 or an explicit setter call can
        // make it null.
        this.currentType = CurrentType.UNKNOWN;
    }
    
    /**
     * Reads in exactly the order of writeToParcel: the three strings, phases, connectors, both
     * Ranges, then the type ordinal. Reordering either side shifts every later field.
     */
    protected ChargingPoint(final Parcel parcel) {
        this.currentType = CurrentType.UNKNOWN;
        this.chargeMode = parcel.readString();
        this.voltsRange = parcel.readString();
        this.ampsRange = parcel.readString();
        this.phases = parcel.readInt();
        this.numberOfConnectors = parcel.readInt();
        this.voltageRange = (Range)parcel.readParcelable(Range.class.getClassLoader());
        this.currentRange = (Range)parcel.readParcelable(Range.class.getClassLoader());
        final int int1 = parcel.readInt();
        CurrentType currentType;
        // -1 restores a null type. Any other value indexes CurrentType.values(), so a number
        // outside the constants throws ArrayIndexOutOfBoundsException.
        if (int1 == -1) {
            currentType = null;
        }
        else {
            currentType = CurrentType.values()[int1];
        }
        this.currentType = currentType;
    }
    
    public boolean equals(final Object o) {
        boolean isEqual = true;
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ChargingPoint chargingPoint = (ChargingPoint)o;
        // Compares the cheap int fields first. Each nullable field then counts as equal only when
        // both are null or equals holds.
        if (this.phases != chargingPoint.phases) {
            return false;
        }
        if (this.numberOfConnectors != chargingPoint.numberOfConnectors) {
            return false;
        }
        // Leaving the labeled block by break means the charge modes match. Falling through to the
        // return means they differ.
        chargeModeCheck: {
            if (this.chargeMode != null) {
                if (this.chargeMode.equals(chargingPoint.chargeMode)) {
                    break chargeModeCheck;
                }
            }
            else if (chargingPoint.chargeMode == null) {
                break chargeModeCheck;
            }
            return false;
        }
        if (this.voltsRange != null) {
            if (!this.voltsRange.equals(chargingPoint.voltsRange)) {
                return false;
            }
        }
        else if (chargingPoint.voltsRange != null) {
            return false;
        }
        if (this.ampsRange != null) {
            if (!this.ampsRange.equals(chargingPoint.ampsRange)) {
                return false;
            }
        }
        else if (chargingPoint.ampsRange != null) {
            return false;
        }
        if (this.voltageRange != null) {
            if (!this.voltageRange.equals(chargingPoint.voltageRange)) {
                return false;
            }
        }
        else if (chargingPoint.voltageRange != null) {
            return false;
        }
        if (this.currentRange != null) {
            if (!this.currentRange.equals(chargingPoint.currentRange)) {
                return false;
            }
        }
        else if (chargingPoint.currentRange != null) {
            return false;
        }
        // Enum constants are singletons, so a reference check covers equality, including both
        // sides null.
        if (this.currentType != chargingPoint.currentType) {
            isEqual = false;
        }
        return isEqual;
    }
    
    public int describeContents() {
        return 0;
    }
    
    @Deprecated
    public String getAmpsRange() {
        return this.ampsRange;
    }
    
    public String getChargeMode() {
        return this.chargeMode;
    }
    
    @Nullable
    public Range getCurrentRange() {
        return this.currentRange;
    }
    
    public CurrentType getCurrentType() {
        return this.currentType;
    }
    
    public int getNumberOfConnectors() {
        return this.numberOfConnectors;
    }
    
    public int getPhases() {
        return this.phases;
    }
    
    @Nullable
    public Range getVoltageRange() {
        return this.voltageRange;
    }
    
    @Deprecated
    public String getVoltsRange() {
        return this.voltsRange;
    }
    
    public int hashCode() {
        int chargeModeHash;
        if (this.chargeMode != null) {
            chargeModeHash = this.chargeMode.hashCode();
        }
        else {
            chargeModeHash = 0;
        }
        int voltsRangeHash;
        if (this.voltsRange != null) {
            voltsRangeHash = this.voltsRange.hashCode();
        }
        else {
            voltsRangeHash = 0;
        }
        int ampsRangeHash;
        if (this.ampsRange != null) {
            ampsRangeHash = this.ampsRange.hashCode();
        }
        else {
            ampsRangeHash = 0;
        }
        int voltageRangeHash;
        if (this.voltageRange != null) {
            voltageRangeHash = this.voltageRange.hashCode();
        }
        else {
            voltageRangeHash = 0;
        }
        int currentRangeHash;
        if (this.currentRange != null) {
            currentRangeHash = this.currentRange.hashCode();
        }
        else {
            currentRangeHash = 0;
        }
        int currentTypeHash;
        if (this.currentType != null) {
            currentTypeHash = this.currentType.hashCode();
        }
        else {
            currentTypeHash = 0;
        }
        // Folds the fields with multiplier 31 in the order chargeMode, voltsRange, ampsRange,
        // phases, numberOfConnectors, voltageRange, currentRange, currentType. Null fields add 0.
        // Int overflow wraps silently.
        return ((((((chargeModeHash * 31 + voltsRangeHash) * 31 + ampsRangeHash) * 31 + this.phases) * 31 + this.numberOfConnectors) * 31 + voltageRangeHash) * 31 + currentRangeHash) * 31 + currentTypeHash;
    }
    
    @Deprecated
    public void setAmpsRange(final String ampsRange) {
        this.ampsRange = ampsRange;
    }
    
    public void setChargeMode(final String chargeMode) {
        this.chargeMode = chargeMode;
    }
    
    public void setCurrentRange(final Range currentRange) {
        this.currentRange = currentRange;
    }
    
    public void setCurrentType(final CurrentType currentType) {
        this.currentType = currentType;
    }
    
    public void setNumberOfConnectors(final int numberOfConnectors) {
        this.numberOfConnectors = numberOfConnectors;
    }
    
    public void setPhases(final int phases) {
        this.phases = phases;
    }
    
    public void setVoltageRange(@Nullable final Range voltageRange) {
        this.voltageRange = voltageRange;
    }
    
    @Deprecated
    public void setVoltsRange(final String voltsRange) {
        this.voltsRange = voltsRange;
    }
    
    @Override
    public String toString() {
        // Includes neither voltsRange nor ampsRange, so two points that print the same can still
        // be unequal.
        final StringBuilder sb = new StringBuilder("ChargingPoint{");
        sb.append("chargeMode='").append(this.chargeMode).append('\'');
        sb.append(", phases=").append(this.phases);
        sb.append(", numberOfConnectors=").append(this.numberOfConnectors);
        sb.append(", voltageRange=").append(this.voltageRange);
        sb.append(", currentRange=").append(this.currentRange);
        sb.append(", currentType=").append(this.currentType);
        sb.append('}');
        return sb.toString();
    }
    
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(this.chargeMode);
        parcel.writeString(this.voltsRange);
        parcel.writeString(this.ampsRange);
        parcel.writeInt(this.phases);
        parcel.writeInt(this.numberOfConnectors);
        parcel.writeParcelable(this.voltageRange, flags);
        parcel.writeParcelable(this.currentRange, flags);
        // The type goes out as its ordinal, -1 standing for null. A change in the order of the
        // CurrentType constants changes which type a number decodes to.
        int ordinal;
        if (this.currentType == null) {
            ordinal = -1;
        }
        else {
            ordinal = this.currentType.ordinal();
        }
        parcel.writeInt(ordinal);
    }

    @Override
    public ChargingPoint clone() {
        try {
            // Object.clone copies field by field. The clone shares the same Range objects, whose
            // public fields are mutable, so changing lower or upper on one shows on the other.
            return (ChargingPoint) super.clone();
        } catch (CloneNotSupportedException e) {
            // ChargingPoint implements Cloneable, so Object.clone does not throw here and the null
            // return is not reached through this class.
            return null;
        }
    }
    
    /**
     * Numeric bounds pair, with public mutable fields. It is parceled as two doubles, upper first.
     */
    public static class Range implements Parcelable
    {
        public static final Parcelable.Creator<Range> CREATOR;
        public double lower;
        public double upper;
        
        static {
            CREATOR = new Parcelable.Creator<Range>() {
                public Range createFromParcel(final Parcel parcel) {
                    return new Range(parcel);
                }
                
                public Range[] newArray(final int size) {
                    return new Range[size];
                }
            };
        }
        
        protected Range(final Parcel parcel) {
            // Reads upper before lower, matching writeToParcel.
            this.upper = parcel.readDouble();
            this.lower = parcel.readDouble();
        }
        
        /**
         * Takes upper as the first argument, so new Range(10.0, 5.0) means lower 5.0 and upper
         * 10.0.
         */
        public Range(final double upper, final double lower) {
            this.upper = upper;
            this.lower = lower;
        }
        
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }
            final Range range = (Range)o;
            // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
            // This keeps equals consistent with the bit-based hashCode.
            return Double.compare(range.upper, this.upper) == 0 && Double.compare(range.lower, this.lower) == 0;
        }
        
        public int describeContents() {
            return 0;
        }
        
        @Override
        public int hashCode() {
            final long upperBits = Double.doubleToLongBits(this.upper);
            final long lowerBits = Double.doubleToLongBits(this.lower);
            // Each bound is folded like Double.hashCode, high word XOR low word, and the two are
            // combined with 31. For upper 1.0 and lower 0.0: 1.0 folds to 1072693248, 0.0 to 0,
            // and 1072693248 * 31 wraps to -1106247680.
            return (int)(upperBits ^ upperBits >>> 32) * 31 + (int)(lowerBits >>> 32 ^ lowerBits);
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Range{");
            sb.append("upper=").append(this.upper);
            sb.append(", lower=").append(this.lower);
            sb.append('}');
            return sb.toString();
        }
        
        public void writeToParcel(final Parcel parcel, final int flags) {
            // Writes upper then lower. The Parcel constructor must read them in that order.
            parcel.writeDouble(this.upper);
            parcel.writeDouble(this.lower);
        }
    }
}
