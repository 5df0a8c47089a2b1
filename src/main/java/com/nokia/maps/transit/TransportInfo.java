/*
 * Converts a transit client TransportDto into a value object holding the line's names, operator,
 * departure and arrival availability, colours, sort order, description and transport type, and
 * fills in defaults for anything absent. Instances compare by value over all ten fields.
 * toTransport wraps one in the public Transport through the converter installed with
 * setTransportConverter.
 */
package com.nokia.maps.transit;

import android.graphics.Color;

import com.here.android.mpa.urbanmobility.FeatureAvailability;
import com.here.android.mpa.urbanmobility.Operator;
import com.here.android.mpa.urbanmobility.Transport;
import com.here.android.mpa.urbanmobility.TransportType;
import com.nokia.maps.ClassPreloader;
import com.nokia.maps.ObjectConverter;

import transitclient.model.TransportDto;

public class TransportInfo {

    /**
     * Shared by every instance. toTransport needs it set before any non-null conversion, or the
     * call throws NullPointerException.
     */
    private static ObjectConverter<Transport, TransportInfo> transportConverter;

    private String name;
    private String lineName;
    private FeatureAvailability departureAvailability;
    private FeatureAvailability arrivalAvailability;
    private int textColor;
    private int backgroundColor;
    private String description;
    private int sortOrder;
    private TransportType transportType;
    private Operator operator;

    static {
        // Load the public API class.
        ClassPreloader.preload(Transport.class);
    }

    /**
     * Defaults for absent fields are an empty string for name, lineName and description, 0 for
     * sortOrder and UNKNOWN for the type, so these fields can be compared without null checks.
     */
    public TransportInfo(TransportDto transportData) {
        name = transportData.name.orElse("");
        lineName = transportData.lineName.orElse("");

        // operator stays null when absent, which is why equals and hashCode treat it null-safely.
        if (transportData.operator.isPresent()) {
            operator = OperatorImpl.toOperator(
                    new OperatorImpl(transportData.operator.get()));
        }

        departureAvailability = FeatureAvailabilityMapper.toFeatureAvailability(transportData.departureAvailability);
        arrivalAvailability = FeatureAvailabilityMapper.toFeatureAvailability(transportData.arrivalAvailability);

        // Both colours fall back to Color.BLACK, so a transport with neither colour set has the
        // same text and background colour.
        textColor = transportData.textColor.orElse(Color.BLACK);
        backgroundColor = transportData.backgroundColor.orElse(Color.BLACK);

        sortOrder = transportData.sortOrder.orElse(0);

        description = transportData.description.orElse("");
        // An absent type becomes UNKNOWN. A present kind that toTransportType has no case for also
        // becomes UNKNOWN through that method's default.
        transportType = transportData.type.isPresent()
                ? TransportTypeMapper.toTransportType(
                transportData.type.get())
                : TransportType.UNKNOWN;

    }

    public FeatureAvailability getDepartureAvailability() {
        return departureAvailability;
    }

    public FeatureAvailability getArrivalAvailability() {
        return arrivalAvailability;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getLineName() {
        return lineName;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }

        if (o == null || TransportInfo.class != o.getClass()) { return false; }

        TransportInfo that = (TransportInfo) o;

        // operator is the only field checked for null. The availability fields come from
        // FeatureAvailabilityMapper and are compared with equals directly.
        return name.equals(that.name)
                && lineName.equals(that.lineName)
                && departureAvailability.equals(that.departureAvailability)
                && arrivalAvailability.equals(that.arrivalAvailability)
                && (operator != null ? operator.equals(that.operator) : that.operator == null)
                && textColor == that.textColor
                && backgroundColor == that.backgroundColor
                && sortOrder == that.sortOrder
                && description.equals(that.description)
                && transportType == that.transportType;
    }

    public Operator getOperator() {
        return operator;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public int hashCode() {
        // Covers the same ten fields as equals, in a different order, so equal objects still get
        // equal hashes. A null operator contributes 0.
        int result = name.hashCode();
        result = 31 * result + lineName.hashCode();
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + departureAvailability.hashCode();
        result = 31 * result + arrivalAvailability.hashCode();
        result = 31 * result + textColor;
        result = 31 * result + backgroundColor;
        result = 31 * result + sortOrder;
        result = 31 * result + description.hashCode();
        result = 31 * result + transportType.hashCode();
        return result;
    }

    public String getDescription() {
        return description;
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public static void setTransportConverter(ObjectConverter<Transport, TransportInfo> converter) {
        transportConverter = converter;
    }

    static Transport toTransport(TransportInfo transportInfo) {
        // Null input gives null. Otherwise the converter must already be set.
        return transportInfo != null
                ? transportConverter.convert(transportInfo)
                : null;
    }
}
