package com.here.automotive.sdk.mobile.routing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import com.here.android.mpa.routing.RouteOptions;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder;
import com.here.automotive.sdk.mobile.route.TransportationMode;

/**
 * Defines calculation options for the route, such as the alternatives count for each transport
 * type and the calculation type.
 */
public final class RouteCalculationOptions implements Parcelable {
    /**
     * Upper bound for every per-mode alternatives count accepted by the builder. It is also the
     * initial capacity of the counts map.
     */
    public static final int MAX_ALTERNATIVE_COUNT = 5;
    public static final Creator<RouteCalculationOptions> CREATOR
            = new Creator<RouteCalculationOptions>() {
        @Override
        public RouteCalculationOptions createFromParcel(Parcel in) {
            return new RouteCalculationOptions(in);
        }

        @Override
        public RouteCalculationOptions[] newArray(int size) {
            return new RouteCalculationOptions[size];
        }
    };

    private SimpleArrayMap<TransportationMode, Integer> alternativesCounts;
    private RouteOptions.Type calculationType;

    /**
     * A builder class that is used to create new instances of {@link RouteCalculationOptions}.
     */
    public static final class Builder {
        /**
         * build() returns this same instance without copying, so setter calls made after build()
         * also change the already built options.
         */
        private RouteCalculationOptions options = new RouteCalculationOptions();

        /**
         * The valid range is 1 to MAX_ALTERNATIVE_COUNT inclusive, so 0 and 6 both fail. The check
         * runs before any put, so a failing value never reaches the map.
         */
        private static void validateAlternativesCount(int alternativesCount) {
            ValueHolder.RouteTagHelper.checkArgument(
                    "alternativesCount cannot be greater than " + MAX_ALTERNATIVE_COUNT,
                    alternativesCount <= MAX_ALTERNATIVE_COUNT);
            ValueHolder.RouteTagHelper.checkArgument("alternativesCount should be greater than 0",
                    alternativesCount > 0);
        }

        /**
         * Create a {@link RouteCalculationOptions} from current data in the builder.
         *
         * @return The created RouteCalculationOptions object.
         */
        public RouteCalculationOptions build() {
            return options;
        }

        /**
         * Set the alternatives count for all possible transport modes, check
         * {@link #setAlternativesCount(TransportationMode, int)} to modify value
         * for specific transport mode.
         * <p>
         * If this option is not set, default value for alternatives count is 1.
         *
         * @param alternativesCount The number of alternatives, between {@code 1} and {@link
         *                          RouteCalculationOptions#MAX_ALTERNATIVE_COUNT}.
         */
        public Builder setAlternativesCount(int alternativesCount) {
            validateAlternativesCount(alternativesCount);
            // The same count goes to all three modes that the constructors seed, overwriting any
            // earlier per-mode value.
            options.alternativesCounts.put(TransportationMode.CAR, alternativesCount);
            options.alternativesCounts.put(TransportationMode.PUBLIC_TRANSPORT, alternativesCount);
            options.alternativesCounts.put(TransportationMode.PEDESTRIAN, alternativesCount);
            return this;
        }

        /**
         * @param calculationType identifies the type of route calculation
         */
        @Deprecated
        public Builder setCalculationType(RouteOptions.Type calculationType) {
            options.calculationType = calculationType;
            return this;
        }

        /**
         * Set the alternatives count for specific transport mode, check
         * {@link #setAlternativesCount(int)} to modify all values.
         * <p>
         * If this option is not set, default value for alternatives count is 1.
         *
         * @param transportationMode The transport mode for which alternatives count should be
         *                           changed.
         * @param alternativesCount  The number of alternatives, between {@code 1} and {@link
         *                           RouteCalculationOptions#MAX_ALTERNATIVE_COUNT}.
         * @see TransportationMode
         */
        public Builder setAlternativesCount(
                TransportationMode transportationMode,
                int alternativesCount
        ) {
            validateAlternativesCount(alternativesCount);
            options.alternativesCounts.put(transportationMode, alternativesCount);
            return this;
        }
    }

    /**
     * Get the alternatives count for specific transport mode to be used for routing.
     *
     * @return The number of alternatives for the given transport mode.
     * @see Builder#setAlternativesCount(int)
     */
    public int getAlternativesCount(TransportationMode transportationMode) {
        // The map holds Integer values that are unboxed here. Only CAR, PEDESTRIAN and
        // PUBLIC_TRANSPORT are always present; any other mode gives a null value and throws on
        // unboxing unless the builder set it.
        return alternativesCounts.get(transportationMode);
    }

    /**
     * The type of route calculation, {@code null} if undefined.
     */
    @Deprecated
    public RouteOptions.Type getCalculationType() {
        return calculationType;
    }

    private RouteCalculationOptions() {
        // Defaults are 1 alternative per mode, matching the builder documentation, and FASTEST as
        // the calculation type.
        alternativesCounts = new SimpleArrayMap<>(MAX_ALTERNATIVE_COUNT);
        alternativesCounts.put(TransportationMode.CAR, 1);
        alternativesCounts.put(TransportationMode.PEDESTRIAN, 1);
        alternativesCounts.put(TransportationMode.PUBLIC_TRANSPORT, 1);

        calculationType = RouteOptions.Type.FASTEST;
    }

    /**
     * The read order must stay in step with writeToParcel: CAR, PEDESTRIAN, PUBLIC_TRANSPORT, then
     * the type index. Counts for any other mode are not parcelled and are lost on the round trip.
     */
    protected RouteCalculationOptions(Parcel in) {
        alternativesCounts = new SimpleArrayMap<>(MAX_ALTERNATIVE_COUNT);
        alternativesCounts.put(TransportationMode.CAR, in.readInt());
        alternativesCounts.put(TransportationMode.PEDESTRIAN, in.readInt());
        alternativesCounts.put(TransportationMode.PUBLIC_TRANSPORT, in.readInt());

        // -1 stands for a null type. Any other value is an ordinal, so both sides must share the
        // same RouteOptions.Type constant order.
        int calcTypeIndex = in.readInt();
        calculationType =
                calcTypeIndex == -1 ? null : RouteOptions.Type.values()[calcTypeIndex];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(alternativesCounts.get(TransportationMode.CAR));
        dest.writeInt(alternativesCounts.get(TransportationMode.PEDESTRIAN));
        dest.writeInt(alternativesCounts.get(TransportationMode.PUBLIC_TRANSPORT));
        // A null type is written as -1, the value the Parcel constructor maps back to null.
        dest.writeInt(calculationType == null ? -1 : calculationType.ordinal());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RouteCalculationOptions other = (RouteCalculationOptions) o;

        // Equality compares the map contents and the calculation type, and hashCode uses the same
        // two fields.
        if (alternativesCounts != null ? !alternativesCounts.equals(other.alternativesCounts)
                : other.alternativesCounts != null) {
            return false;
        }
        return calculationType == other.calculationType;
    }

    @Override
    public int hashCode() {
        int result = alternativesCounts != null ? alternativesCounts.hashCode() : 0;
        result = 31 * result + (calculationType != null ? calculationType.hashCode() : 0);
        return result;
    }
}
