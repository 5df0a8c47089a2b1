/*
 * Converts one section of a transit route from client response data into its internal form: label,
 * arrival and departure, shape as coordinates, fares, transport type, intermediate stops, length,
 * duration, accessibility, maneuvers, links and alerts. Each nested item is wrapped in its own
 * Impl class and converted to its public type right away. Absent or empty inputs become empty
 * lists or defaults, so the label, shape, fares, transport type, stops, maneuvers and alerts are
 * never null. Getters return read-only views, and toRouteSection turns the object into a public
 * RouteSection through the converter stored by setFactory.
 */
package com.nokia.maps.transit;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.urbanmobility.Alert;
import com.here.android.mpa.urbanmobility.Arrival;
import com.here.android.mpa.urbanmobility.Departure;
import com.here.android.mpa.urbanmobility.Fare;
import com.here.android.mpa.urbanmobility.IntermediateStop;
import com.here.android.mpa.urbanmobility.Link;
import com.here.android.mpa.urbanmobility.Maneuver;
import com.here.android.mpa.urbanmobility.RouteSection;
import com.here.android.mpa.urbanmobility.TransportType;
import com.nokia.maps.ClassInitializer;
import com.nokia.maps.Converter;
import com.nokia.maps.Creator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import transit.client.sdk.api.request.model.AlertData;
import transit.client.sdk.api.request.model.FareData;
import transit.client.sdk.api.request.model.GeoPointData;
import transit.client.sdk.api.request.model.IntermediateStopData;
import transit.client.sdk.api.request.model.ManeuverData;
import transit.client.sdk.api.request.model.RouteSectionData;

public class RouteSectionImpl {
    private Arrival arrival;
    private Collection<Fare> fares;
    private List<GeoCoordinate> shape;
    private Departure departure;
    private TransportType transportType;
    private String label;
    private List<IntermediateStop> intermediateStops;
    private int lengthMeters;
    /**
     * Copied as-is from data.duration and folded into hashCode with the usual long-to-int mix.
     */
    private long duration;
    private boolean accessible;
    private List<Maneuver> maneuvers;
    private Collection<Link> links;
    private Collection<Alert> alerts;

    private static Converter<RouteSection, RouteSectionImpl> factory;

    static {
        ClassInitializer.initialize(RouteSection.class);
    }

    protected RouteSectionImpl(RouteSectionData data) {
        // Uses an empty string rather than null, so equals and hashCode can call methods on label
        // without a null check.
        label = data.label.orElse("");
        // Arrival and departure are read without a presence check, unlike the optional fields
        // below, and each goes through an Impl wrapper and then a public conversion.
        arrival = DepartureBase.toArrival(new DepartureBase(data.arrival));
        departure = DepartureImpl.toDeparture(new DepartureImpl(data.departure));
        if (data.shape.isPresent()) {
            // Each shape point keeps its latitude and longitude in order, so the coordinate list
            // is as long as the point list.
            List<GeoPointData> geoCoordinateList = data.shape.get().getPoints();
            shape = new ArrayList<GeoCoordinate>(geoCoordinateList.size());
            for (GeoPointData geoCoordinateData : geoCoordinateList) {
                shape.add(new GeoCoordinate(geoCoordinateData.latitude, geoCoordinateData.longitude));
            }
        } else {
            // A missing shape gives an empty list, not null.
            shape = Collections.emptyList();
        }

        List<FareData> fareList = data.getFares();
        if (fareList.isEmpty()) {
            this.fares = Collections.emptyList();
        } else {
            this.fares = new ArrayList<Fare>(fareList.size());
            for (FareData fare : fareList) {
                // Fares use FareImpl.unwrap instead of a to-method, but follow the same
                // wrap-then-convert steps.
                this.fares.add(FareImpl.unwrap(new FareImpl(fare)));
            }
        }

        // A missing transport type becomes TransportType.UNKNOWN, so this constructor never leaves
        // the field null.
        transportType = data.transportType.isPresent() ? TransportTypeMapper.fromNativeType(data.transportType.get()) : TransportType.UNKNOWN;

        List<IntermediateStopData> stopDataList = data.getIntermediateStops();
        if (stopDataList.isEmpty()) {
            intermediateStops = Collections.emptyList();
        } else {
            intermediateStops = new ArrayList<IntermediateStop>(stopDataList.size());
            for (IntermediateStopData intermediateStopData : stopDataList) {
                intermediateStops.add(IntermediateStopImpl.toIntermediateStop(new IntermediateStopImpl(intermediateStopData)));
            }
        }

        lengthMeters = data.length;
        duration = data.duration;
        // True whenever the data has an accessibility entry at all, whatever that entry holds.
        accessible = data.accessibility.isPresent();
        List<ManeuverData> maneuverList = data.getManeuvers();

        if (maneuverList.isEmpty()) {
            maneuvers = Collections.emptyList();
        } else {
            maneuvers = new ArrayList<Maneuver>(maneuverList.size());
            for (ManeuverData maneuver : maneuverList) {
                maneuvers.add(ManeuverImpl.toManeuver(new ManeuverImpl(maneuver)));
            }
        }

        // Links come from a single list conversion in LinkImpl rather than from a loop here.
        links = LinkImpl.toLinks(data.getLinks());
        Collection<AlertData> alertsData = data.getAlerts();

        if (alertsData.isEmpty()) {
            alerts = Collections.emptyList();
        } else {
            alerts = new ArrayList<Alert>(alertsData.size());
            for (AlertData alert : alertsData) {
                alerts.add(AlertImpl.toAlert(new AlertImpl(alert)));
            }
        }
    }

    public Collection<Alert> getAlerts() {
        return Collections.unmodifiableCollection(alerts);
    }

    public Arrival getArrival() {
        return arrival;
    }

    public Departure getDeparture() {
        return departure;
    }

    public int getLengthMeters() {
        return lengthMeters;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || RouteSectionImpl.class != obj.getClass())
            return false;

        RouteSectionImpl other = (RouteSectionImpl) obj;

        // Every field takes part, and arrival and departure are dereferenced, so both must be
        // non-null on this object.
        return (lengthMeters == other.lengthMeters)
                && label.equals(other.label)
                && accessible == other.accessible
                && duration == other.duration
                && arrival.equals(other.arrival)
                && departure.equals(other.departure)
                && shape.equals(other.shape)
                && fares.equals(other.fares)
                && transportType == other.transportType
                && intermediateStops.equals(other.intermediateStops)
                && maneuvers.equals(other.maneuvers)
                && links.equals(other.links)
                && alerts.equals(other.alerts);
    }

    public Collection<Fare> getFares() {
        return Collections.unmodifiableCollection(fares);
    }

    public List<GeoCoordinate> getShape() {
        return Collections.unmodifiableList(shape);
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int hashCode() {
        int result = label.hashCode();
        result = 31 * result + arrival.hashCode();
        result = 31 * result + departure.hashCode();
        result = 31 * result + shape.hashCode();
        result = 31 * result + fares.hashCode();
        // Guards against null even though the constructor always sets a value.
        result = 31 * result + (transportType != null ? transportType.hashCode() : 0);
        result = 31 * result + intermediateStops.hashCode();
        result = 31 * result + lengthMeters;
        // Folds the 64-bit duration into 32 bits by XORing its high and low halves; for example, a
        // duration of 5000 has zero high bits and contributes 5000.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (accessible ? 1 : 0);
        result = 31 * result + maneuvers.hashCode();
        result = 31 * result + links.hashCode();
        result = 31 * result + alerts.hashCode();
        return result;
    }

    public List<IntermediateStop> getIntermediateStops() {
        return Collections.unmodifiableList(intermediateStops);
    }

    public List<Maneuver> getManeuvers() {
        return Collections.unmodifiableList(maneuvers);
    }

    public Collection<Link> getLinks() {
        return Collections.unmodifiableCollection(links);
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public boolean isAccessible() {
        return accessible;
    }

    static RouteSection toRouteSection(RouteSectionImpl impl) {
        // A null input returns null; a non-null input needs the converter from setFactory.
        return impl != null ? factory.convert(impl) : null;
    }

    public static void setFactory(Creator<RouteSection, RouteSectionImpl> creator, Converter<RouteSection, RouteSectionImpl> factory) {
        // Only the converter is stored, and toRouteSection uses it.
        RouteSectionImpl.factory = factory;
    }
}
