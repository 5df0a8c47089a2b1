/*
 * Model of a charging station: id, reference id, external ids, position, title, branding flag and
 * its list of ChargerType. It converts both ways with the place model. The Place constructor reads
 * position, name, connectors and external ids. toPlace builds a new Place in the EV charging
 * category and writes those values back into connectors and station info. Charging time is
 * delegated to ChargeTimeEstimator for this station.
 */
package com.here.automotive.sdk.mobile.routing.model;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.RestrictedMap;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper;
import com.here.automotive.sdk.mobile.place.ChargingPoint;
import com.here.automotive.sdk.mobile.place.Connector;
import com.here.automotive.sdk.mobile.place.ConnectorType;
import com.here.automotive.sdk.mobile.place.CurrentType;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceCategory;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.here.automotive.sdk.mobile.routing.CapacityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.charging.ChargeTimeEstimator;

/**
 * ChargingStation represents the main station-related information.
 */
public class ChargingStation {
    private String id;
    private String refId;
    /**
     * Filled only from a Place's external ids and copied out again in toPlace; it is not part of
     * equals or hashCode.
     */
    private Map<String, String> externalIds = new HashMap<>();
    private double latitude;
    private double longitude;
    private String title;
    private boolean branded;
    /**
     * Null after the no-argument constructor until set; the Place constructor always sets a list,
     * which is empty when the place has no station info.
     */
    private List<ChargerType> chargerTypes;

    public ChargingStation() {
    }

    /**
     * Builds a new estimator from the capacity model on each call and hands this station to it.
     */
    public long calculateChargingTime(int targetCapacity, CapacityModel capacityModel) {
        return new ChargeTimeEstimator(capacityModel).estimateChargeTimeAtStation(targetCapacity, this);
    }

    public List<ChargerType> getChargerTypes() {
        return chargerTypes;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getRefId() {
        return refId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBranded() {
        return branded;
    }

    public void setBranded(boolean branded) {
        this.branded = branded;
    }

    public void setChargerTypes(List<ChargerType> chargerTypes) {
        this.chargerTypes = chargerTypes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * id, refId and branded are not read from the place and keep their defaults (null, null,
     * false). Each connector becomes a ChargerType in order; the entries are collected in a linked
     * list and then copied into an ArrayList.
     */
    public ChargingStation(Place place) {
        this.longitude = place.getPosition().getLongitude();
        this.latitude = place.getPosition().getLatitude();
        this.title = place.getName();

        if (place.getStationInfo() != null) {
            List<Connector> connectors = place.getStationInfo().getConnectors();
            List<ChargerType> charger = new LinkedList<>();
            for (Connector connector : connectors) {
                charger.add(new ChargerType(connector));
            }
            this.chargerTypes = new ArrayList<>(charger);
        } else {
            this.chargerTypes = new ArrayList<>(0);
        }

        // External ids are copied entry by entry into this station's own map, so later changes to
        // the place's map do not reach it.
        RestrictedMap<String, String> externalIds = place.getExternalIdsMap();
        for (String key : externalIds.keySet()) {
            this.externalIds.put(key, externalIds.get(key));
        }
    }

    @Override
    public String toString() {
        return "ChargingStation{" +
                " title = '" + title + '\'' +
                ", coord = " + latitude + "," + longitude +
                ", chargerTypes = " + chargerTypes +
                ", id = '" + id + '\'' +
                '}';
    }

    @NonNull
    public Place toPlace() {
        Place place = new Place(new GeoLocation(this.getLatitude(), this.getLongitude()), this.getTitle());

        PlaceCategory category = new PlaceCategory();
        category.setId("ev-charging-station");
        category.setName("EV Charging Point");

        Set<PlaceCategory> categorySet = new HashSet<>();
        categorySet.add(category);
        place.setCategories(categorySet);

        // The id, when present, is stored under "search_external_id" before the saved external ids
        // are copied in.
        RestrictedMap<String, String> externalIdsMap = place.getExternalIdsMap();

        if (id != null) {
            externalIdsMap.put("search_external_id", id);
        }

        for (Map.Entry<String, String> entry : externalIds.entrySet()) {
            externalIdsMap.put(entry.getKey(), entry.getValue());
        }


        StationInfo stationInfo = new StationInfo();
        if (this.getChargerTypes() != null) {
            // Each ChargerType becomes a Connector again. Current and voltage are written as
            // ranges with equal ends, so reading the place back through the ChargerType
            // constructor gives the same values: the midpoint of 16 and 16 is 16. The phase count
            // is always set to 1, and the charging type text is not carried over.
            List<Connector> connectorList = new ArrayList<>(this.getChargerTypes().size());
            for (ChargerType chargerType : this.getChargerTypes()) {
                Connector connector = new Connector();
                ConnectorType connectorType = new ConnectorType();
                if (chargerType.getConnectorType() != null) {
                    connectorType.setName(chargerType.getConnectorType().name());
                }
                connector.setConnectorType(connectorType);
                connector.setMaxPowerLevel(chargerType.getPower());

                ChargingPoint chargingPoint = new ChargingPoint();
                chargingPoint.setCurrentRange(new ChargingPoint.Range(chargerType.getCurrentInAmpere(), chargerType.getCurrentInAmpere()));
                chargingPoint.setVoltageRange(new ChargingPoint.Range(chargerType.getVoltageInVolts(), chargerType.getVoltageInVolts()));
                chargingPoint.setPhases(1);
                if (chargerType.getCurrentType() != null) {
                    // Maps between the two CurrentType enums by constant name.
                    chargingPoint.setCurrentType(CurrentType.valueOf(chargerType.getCurrentType().name()));
                }
                connector.setChargingPoint(chargingPoint);

                connectorList.add(connector);
            }

            stationInfo.setConnectors(connectorList);
        }
        // StationInfo is set directly on the PlaceEntity behind the new place, reached by
        // unwrapping and casting.
        PlaceEntity entity = (PlaceEntity) RouteTagHelper.unwrapValue(place);
        entity.stationInfo = stationInfo;

        return place;
    }

    /**
     * Two stations are equal when position, id, title and charger lists match; refId, branded and
     * external ids are ignored. List equality depends on order and on ChargerType.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChargingStation that = (ChargingStation) o;

        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return chargerTypes != null ? chargerTypes.equals(that.chargerTypes) : that.chargerTypes == null;

    }

    /**
     * Uses the same five fields as equals, so equal stations produce the same hash.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (chargerTypes != null ? chargerTypes.hashCode() : 0);
        return result;
    }
}
