/*
 * Converts between the stored PlaceEntity and the HereAutoLocation wire model, in both directions.
 * toPlaceEntity builds an entity from a received location and creates nested address, details,
 * category, opening-time and EV station objects only when the payload carries data for them.
 * toLocation does the reverse, and the EntityMapper method toModel delegates to it. Several opaque
 * payload fields are copied by reference between fixed field pairs in both directions, so the two
 * methods must stay symmetric. One shared instance comes from a lazily loaded holder, and two
 * small precondition helpers throw IllegalStateException.
 */
package app.mapper;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.here.automotive.sdk.mobile.common.DayOfWeek;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.place.Address;
import com.here.automotive.sdk.mobile.place.ChargingPoint;
import com.here.automotive.sdk.mobile.place.Connector;
import com.here.automotive.sdk.mobile.place.ConnectorType;
import com.here.automotive.sdk.mobile.place.CurrentType;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.OpeningTime;
import com.here.automotive.sdk.mobile.place.PlaceCategory;
import com.here.automotive.sdk.mobile.place.PlaceDetails;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.here.automotive.sdk.mobile.place.WallTime;
import com.here.ivi.scbe.model.HereAutoLocation;
import com.here.ivi.scbe.model.HereAutoLocation.LocationPayload;
import com.here.ivi.scbe.model.HereAutoLocation.LocationPayload.PlaceDetailsModel;
import com.here.ivi.scbe.model.HereAutoLocation.LocationPayload.PlaceDetailsModel.PlaceCategoryModel;
import com.here.ivi.scbe.model.HereAutoLocation.LocationPayload.PlaceDetailsModel.WeekdaysOpeningHoursModel;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlaceEntityMapper implements EntityMapper<PlaceEntity, HereAutoLocation> {

    /**
     * Requires location.payload and payload.geo_point to be non-null, since both are dereferenced
     * without checks.
     */
    public static PlaceEntity toPlaceEntity(HereAutoLocation location) {
        HereAutoLocation.LocationPayload payload = location.payload;
        Double altitude = payload.geo_point.altitude;
        // 2^30 marks an unknown altitude
        if (altitude == null) altitude = GeoLocation.UNKNOWN_ALTITUDE;
        GeoLocation geoLocation = new GeoLocation(payload.geo_point.latitude, payload.geo_point.longitude, altitude);

        // The display name comes from the address block, so a payload with no address gives an
        // entity with a null name.
        PlaceEntity placeEntity = new PlaceEntity(geoLocation, payload.address == null ? null : payload.address.name);
        placeEntity.setId(location.id);
        placeEntity.setClientId(location.clientId);
        placeEntity.setCreatedTime(location.createdTime);
        placeEntity.setLastUpdateTime(location.updatedTime);
        // The wire deleted flag is stored as the entity's dirty flag.
        placeEntity.setDirty(location.deleted);

        // An Address is built only when at least one structured field is present. A payload
        // holding only formatted_text, or only a name, leaves address null and its formatted text
        // is dropped.
        if ((payload.address != null) && ((payload.address.city != null) || (payload.address.country != null) || (payload.address.country_code != null) || (payload.address.district != null) || (payload.address.house_number != null) || (payload.address.postal_code != null) || (payload.address.street != null) || (payload.address.county != null) || (payload.address.state != null))) {
            Address address = new Address();
            address.setCity(payload.address.city);
            address.setCountry(payload.address.country);
            address.setCountryCode(payload.address.country_code);
            address.setDistrict(payload.address.district);
            address.setHouse(payload.address.house_number);
            address.setPostalCode(payload.address.postal_code);
            address.setStreet(payload.address.street);
            address.setCounty(payload.address.county);
            address.setState(payload.address.state);
            address.setText(payload.address.formatted_text);
            placeEntity.address = address;
        }
        if (payload.place_details != null) {
            if (payload.place_details.external_ids != null) {
                // External ids are copied even when none of the detail fields below are set.
                placeEntity.setExternalIds(payload.place_details.external_ids);
            }

            // Categories are not part of this test, so a payload with only categories leaves
            // placeDetails null while still filling the entity's category list further down.
            if ((payload.place_details.website != null) || (payload.place_details.email != null) || (payload.place_details.phone != null) || (payload.place_details.href != null) || (payload.place_details.ratings_count != null) || (payload.place_details.ratings_average != null) || (payload.place_details.phonetics != null) || (payload.place_details.weekdays_opening_hours != null)) {
                placeEntity.placeDetails = new PlaceDetails();
                placeEntity.placeDetails.setWebsite(payload.place_details.website);
                placeEntity.placeDetails.setEmail(payload.place_details.email);
                placeEntity.placeDetails.setPhone(payload.place_details.phone);
                placeEntity.placeDetails.setHref(payload.place_details.href);
                placeEntity.placeDetails.setRatingsCount(payload.place_details.ratings_count);
                placeEntity.placeDetails.setRatingsAverage(payload.place_details.ratings_average);
                placeEntity.placeDetails.setPhonetics(payload.place_details.phonetics);

                // An empty list is skipped, which leaves the weekly opening times at whatever
                // PlaceDetails holds by default.
                if (payload.place_details.weekdays_opening_hours != null && !payload.place_details.weekdays_opening_hours.isEmpty()) {
                    Map<EnumSet<DayOfWeek>, OpeningTime> weeklyOpeningTimes = toOpeningTimes(payload);
                    placeEntity.placeDetails.setWeeklyOpeningTimes(weeklyOpeningTimes);
                }
            }


            if (payload.place_details.categories != null) {
                // Every entry must have a non-null place_category. The entity's categories list
                // must already exist, because items are appended to it.
                for (PlaceDetailsModel.PlaceCategoryModel categoryModel: payload.place_details.categories) {
                    PlaceCategory placeCategory = new PlaceCategory();
                    placeCategory.setId(categoryModel.place_category.id);
                    placeCategory.setName(categoryModel.place_category.name);
                    // A null or empty icon_uri leaves the icon URL unset rather than storing an
                    // empty string.
                    if (!TextUtils.isEmpty(categoryModel.place_category.icon_uri))
                        placeCategory.setIconUrl(categoryModel.place_category.icon_uri);

                    placeEntity.categories.add(placeCategory);
                }
            }
        }

        if (payload.meta_data != null) {
            placeEntity.customTitle = payload.meta_data.custom_title;
        }
        // These opaque blocks are passed by reference under fixed field pairs that toLocation
        // reverses exactly; renaming or adding a pair on one side needs the same change on the
        // other.
        placeEntity.hours = payload.dynamic_service_data;
        placeEntity.contactInfo = payload.search_result_data;
        placeEntity.attributes = payload.safety_camera_data;
        placeEntity.reviews = payload.fuel_station_info;


        if (payload.ev_station != null) {
            StationInfo stationInfo = new StationInfo();
            List<Connector> connectors = new ArrayList<>();

            // connectors must be non-null whenever ev_station is present, or this loop throws.
            for (LocationPayload.EVStationInfoModel.ConnectorModel connectorModel : payload.ev_station.connectors) {
                Connector connector = new Connector();
                connector.setSupplierName(connectorModel.supplier_name);
                connector.setChargeCapacity(connectorModel.charge_capacity);
                connector.setMaxPowerLevel(connectorModel.max_power_level);

                if (connectorModel.connector_type != null) {
                    ConnectorType connectorType = new ConnectorType();
                    connectorType.setId(connectorModel.connector_type.id);
                    connectorType.setName(connectorModel.connector_type.name);
                    connector.setConnectorType(connectorType);
                }

                connector.setCustomerChargeLevel(connectorModel.customer_charge_level);
                connector.setCustomerConnectorName(connectorModel.customer_connector_name);

                LocationPayload.EVStationInfoModel.ConnectorModel.ChargingPointModel chargingPoint = connectorModel.charging_point;
                if (chargingPoint != null) {
                    ChargingPoint cp = new ChargingPoint();
                    cp.setChargeMode(chargingPoint.charge_mode);
                    cp.setVoltsRange(chargingPoint.volts_range);
                    cp.setAmpsRange(chargingPoint.amps_range);
                    cp.setPhases(chargingPoint.phases);
                    cp.setNumberOfConnectors(chargingPoint.number_of_connectors);

                    LocationPayload.EVStationInfoModel.ConnectorModel.RangeValue voltage_range = chargingPoint.voltage_range;
                    if (voltage_range != null) {
                        // The Range constructor takes the upper bound first and the lower bound
                        // second.
                        cp.setVoltageRange(new ChargingPoint.Range(voltage_range.upper, voltage_range.lower));
                    }

                    LocationPayload.EVStationInfoModel.ConnectorModel.RangeValue current_range = chargingPoint.current_range;
                    if (current_range != null) {
                        cp.setCurrentRange(new ChargingPoint.Range(current_range.upper, current_range.lower));
                    }

                    String supply_type = chargingPoint.supply_type;
                    if (supply_type != null) {
                        // valueOf throws IllegalArgumentException for any string that is not a
                        // CurrentType constant name. Nothing here catches it, so one bad connector
                        // aborts the whole conversion. A value written by toLocation through
                        // name() reads back unchanged.
                        cp.setCurrentType(CurrentType.valueOf(supply_type));
                    }

                    connector.setChargingPoint(cp);
                }
                connectors.add(connector);
            }

            stationInfo.setConnectors(connectors);
            placeEntity.stationInfo = stationInfo;
        }


        placeEntity.ratings = payload.parking_station_info;
        placeEntity.photos = payload.weather_info;
        placeEntity.setProperties(payload.user_data);
        placeEntity.extras = payload.addressbookentry;

        return placeEntity;
    }


    /**
     * A deleted entity becomes a tombstone that carries only id, clientId and deleted=true, with a
     * null payload. Otherwise geoLocation must be non-null.
     */
    public static HereAutoLocation toLocation(PlaceEntity placeEntity) {
        HereAutoLocation location = new HereAutoLocation();
        location.id = placeEntity.getId();
        location.clientId = placeEntity.getClientId();

        if (placeEntity.isDeleted()) {
            location.deleted = true;
            return location;
        }

        HereAutoLocation.LocationPayload payload = location.new LocationPayload();

        HereAutoLocation.LocationPayload.GeoPointModel geoPointModel = payload.new GeoPointModel();
        geoPointModel.latitude = placeEntity.geoLocation.getLatitude();
        geoPointModel.longitude = placeEntity.geoLocation.getLongitude();
        // 2^30 marks an unknown altitude
        geoPointModel.altitude = (placeEntity.geoLocation.getAltitude() == GeoLocation.UNKNOWN_ALTITUDE) ? null : placeEntity.geoLocation.getAltitude();


        // The address model is created when either a name or an address exists, so a place with
        // only a name still sends address.name.
        if (placeEntity.address != null || placeEntity.name != null) {
            LocationPayload.AddressModel addressModel = payload.new AddressModel();
            payload.address = addressModel;
            if (placeEntity.name != null) addressModel.name = placeEntity.name;

            if (placeEntity.address != null) {
                addressModel.city = placeEntity.address.getCity();
                payload.address.country = placeEntity.address.getCountry();
                payload.address.country_code = placeEntity.address.getCountryCode();
                payload.address.district = placeEntity.address.getDistrict();
                payload.address.house_number = placeEntity.address.getHouse();
                payload.address.postal_code = placeEntity.address.getPostalCode();
                payload.address.street = placeEntity.address.getStreet();
                payload.address.county = placeEntity.address.getCounty();
                payload.address.state = placeEntity.address.getState();
                payload.address.formatted_text = placeEntity.address.getText();
            }
        }

        boolean hasCategories = placeEntity.categories != null && !placeEntity.categories.isEmpty();
        // Details are sent when any one of the three sources is present, which mirrors how
        // toPlaceEntity fills external ids, details and categories independently.
        if (placeEntity.getExternalIds() != null || placeEntity.placeDetails != null || hasCategories) {
            payload.place_details = payload.new PlaceDetailsModel();

            if (placeEntity.getExternalIds() != null) payload.place_details.external_ids = placeEntity.getExternalIds();

            if (placeEntity.placeDetails != null) {
                // nullIfEmpty makes empty strings go out as absent fields rather than as empty
                // values.
                payload.place_details.email = nullIfEmpty(placeEntity.placeDetails.getEmail());
                payload.place_details.href = nullIfEmpty(placeEntity.placeDetails.getHref());
                payload.place_details.phone = nullIfEmpty(placeEntity.placeDetails.getPhone());
                payload.place_details.phonetics = nullIfEmpty(placeEntity.placeDetails.getPhonetics());
                payload.place_details.ratings_average = nullIfEmpty(placeEntity.placeDetails.getRatingsAverage());
                payload.place_details.ratings_count = nullIfEmpty(placeEntity.placeDetails.getRatingsCount());
                payload.place_details.website = nullIfEmpty(placeEntity.placeDetails.getWebsite());

                Map<EnumSet<DayOfWeek>, OpeningTime> weeklyOpeningTimes = placeEntity.placeDetails.getWeeklyOpeningTimes();
                // Whenever placeDetails exists the list is replaced, possibly with an empty one,
                // and getWeeklyOpeningTimes must not return null.
                payload.place_details.weekdays_opening_hours = new ArrayList<>();
                for (EnumSet<DayOfWeek> daysOfWeek : weeklyOpeningTimes.keySet()) {
                    PlaceDetailsModel.WeekdaysOpeningHoursModel weekdaysOpeningHoursModel = payload.place_details.new WeekdaysOpeningHoursModel();
                    // The day set is encoded as a bitset string, the inverse of the
                    // fromRtlBitsetString call in toOpeningTimes.
                    weekdaysOpeningHoursModel.weekdays = DayOfWeek.toRtlBitsetString(daysOfWeek);

                    weekdaysOpeningHoursModel.opens_at_hour = weeklyOpeningTimes.get(daysOfWeek).getOpensAt().getHour();
                    weekdaysOpeningHoursModel.opens_at_minute = weeklyOpeningTimes.get(daysOfWeek).getOpensAt().getMinute();
                    weekdaysOpeningHoursModel.opens_at_second = weeklyOpeningTimes.get(daysOfWeek).getOpensAt().getSecond();
                    weekdaysOpeningHoursModel.closes_at_hour = weeklyOpeningTimes.get(daysOfWeek).getClosesAt().getHour();
                    weekdaysOpeningHoursModel.closes_at_minute = weeklyOpeningTimes.get(daysOfWeek).getClosesAt().getMinute();
                    weekdaysOpeningHoursModel.closes_at_second = weeklyOpeningTimes.get(daysOfWeek).getClosesAt().getSecond();

                    payload.place_details.weekdays_opening_hours.add(weekdaysOpeningHoursModel);
                }
            }

            if (hasCategories) {
                PlaceEntityMapper.addCategories(placeEntity, payload.place_details);
            }
        }

        if (placeEntity.customTitle != null) {
            payload.meta_data = payload.new LocationMetadata();
            payload.meta_data.custom_title = placeEntity.customTitle;
        }

        payload.dynamic_service_data = placeEntity.hours;
        payload.search_result_data = placeEntity.contactInfo;
        payload.safety_camera_data = placeEntity.attributes;
        payload.fuel_station_info = placeEntity.reviews;
        payload.parking_station_info = placeEntity.ratings;
        payload.weather_info = placeEntity.photos;
        payload.user_data = placeEntity.getProperties();
        payload.addressbookentry = placeEntity.extras;

        // geo_point is set on every non-deleted location, which toPlaceEntity depends on when
        // reading it back.
        payload.geo_point = geoPointModel;


        if (placeEntity.stationInfo != null) {
            payload.ev_station = payload.new EVStationInfoModel();

            List<LocationPayload.EVStationInfoModel.ConnectorModel> evConnectors = new ArrayList<>();

            // getConnectors must be non-null whenever stationInfo is present.
            for (Connector connector: placeEntity.stationInfo.getConnectors()) {
                LocationPayload.EVStationInfoModel.ConnectorModel connectorModel = payload.ev_station.new ConnectorModel();
                connectorModel.supplier_name = connector.getSupplierName();
                connectorModel.charge_capacity = connector.getChargeCapacity();
                connectorModel.max_power_level = connector.getMaxPowerLevel();
                if (connector.getConnectorType() != null) {
                    LocationPayload.EVStationInfoModel.ConnectorModel.ConnectorTypeModel connectorTypeModel = connectorModel.new ConnectorTypeModel();
                    connectorTypeModel.id = connector.getConnectorType().getId();
                    connectorTypeModel.name = connector.getConnectorType().getName();
                    connectorModel.connector_type = connectorTypeModel;
                }
                connectorModel.customer_charge_level = connector.getCustomerChargeLevel();
                connectorModel.customer_connector_name = connector.getCustomerConnectorName();

                ChargingPoint chargingPoint = connector.getChargingPoint();

                if (chargingPoint != null) {
                    LocationPayload.EVStationInfoModel.ConnectorModel.ChargingPointModel chargingPointModel = connectorModel.new ChargingPointModel();
                    chargingPointModel.charge_mode = chargingPoint.getChargeMode();
                    chargingPointModel.volts_range = chargingPoint.getVoltsRange();
                    chargingPointModel.amps_range = chargingPoint.getAmpsRange();
                    chargingPointModel.phases = chargingPoint.getPhases();
                    chargingPointModel.number_of_connectors = chargingPoint.getNumberOfConnectors();

                    if (chargingPoint.getVoltageRange() != null) {
                        chargingPointModel.voltage_range = connectorModel.new RangeValue();
                        chargingPointModel.voltage_range.upper = chargingPoint.getVoltageRange().upper;
                        chargingPointModel.voltage_range.lower = chargingPoint.getVoltageRange().lower;
                    }

                    if (chargingPoint.getCurrentRange() != null) {
                        chargingPointModel.current_range = connectorModel.new RangeValue();
                        chargingPointModel.current_range.upper = chargingPoint.getCurrentRange().upper;
                        chargingPointModel.current_range.lower = chargingPoint.getCurrentRange().lower;
                    }

                    if (chargingPoint.getCurrentType() != null) {
                        // name() gives the exact form that CurrentType.valueOf expects when the
                        // value is read back.
                        chargingPointModel.supply_type =  chargingPoint.getCurrentType().name();
                    }

                    connectorModel.charging_point = chargingPointModel;
                }
                evConnectors.add(connectorModel);
            }

            payload.ev_station.connectors = evConnectors;
        }


        location.payload = payload;
        return location;
    }

    /**
     * Both null and an empty string return null; any other string is returned as is.
     */
    private static String nullIfEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        } else {
            return value;
        }
    }

    @NonNull
    private static Map<EnumSet<DayOfWeek>, OpeningTime> toOpeningTimes(LocationPayload payload) {
        // The map is sized to the number of entries. An entry whose day set equals an earlier one
        // replaces it, so duplicates keep the last opening time.
        Map<EnumSet<DayOfWeek>, OpeningTime> weeklyOpeningTimes = new HashMap<>(payload.place_details.weekdays_opening_hours.size());
        try {
            for (WeekdaysOpeningHoursModel weekdays : payload.place_details.weekdays_opening_hours) {
                weeklyOpeningTimes.put(DayOfWeek.fromRtlBitsetString(weekdays.weekdays), new OpeningTime(new WallTime(weekdays.opens_at_hour, weekdays.opens_at_minute, weekdays.opens_at_second),
                        new WallTime(weekdays.closes_at_hour, weekdays.closes_at_minute, weekdays.closes_at_second)));
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown while parsing any entry discards every entry
            // already added, so opening times are loaded whole or not at all.
            Log.w("PlaceEntityMapper", "Ignoring weekly opening times because of invalid format: ", e);
            return new HashMap<>();
        }
        return weeklyOpeningTimes;
    }

    /**
     * The holder idiom: INSTANCE is created when Holder is first loaded, which happens on the
     * first getInstance call, and JVM class initialisation runs it only once even across threads.
     */
    private static class Holder {
        private static final PlaceEntityMapper INSTANCE = new PlaceEntityMapper();
    }

    public static PlaceEntityMapper getInstance() {
        return PlaceEntityMapper.Holder.INSTANCE;
    }

    /**
     * The private constructor leaves getInstance as the only way to obtain a mapper.
     */
    private PlaceEntityMapper() {
    }

    /**
     * Replaces any existing category list on the payload and copies each category's id, name and
     * icon URL, including a null icon.
     */
    private static void addCategories(PlaceEntity placeEntity, PlaceDetailsModel payloadDetail)  {
        payloadDetail.categories = new ArrayList<>();
        for (PlaceCategory category: placeEntity.categories) {
            PlaceDetailsModel.PlaceCategoryModel categoryModel = payloadDetail.new PlaceCategoryModel();

            PlaceCategoryModel.PlaceCategoryDetail categoryDetail = categoryModel.new PlaceCategoryDetail();
            categoryDetail.id = category.getId();
            categoryDetail.name = category.getName();
            categoryDetail.icon_uri = category.getIconUrl();

            categoryModel.place_category = categoryDetail;

            payloadDetail.categories.add(categoryModel);
        }
    }

    /**
     * A null object raises IllegalStateException through checkState, not NullPointerException.
     */
    public static void requireNonNull(String message, Object object) {
        checkState(message, object != null);
    }

    /**
     * Throws {@link IllegalStateException} if the condition is not satisfied.
     *
     * @param message used in the exception's message
     * @param condition a boolean that must be true for the operation to continue
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            // A null message gives an exception with no message instead of the text "null".
            throw message == null ? new IllegalStateException() : new IllegalStateException(message);
        }
    }

    @Override
    public HereAutoLocation toModel(PlaceEntity placeEntity) {
        // Lets the shared instance serve as an EntityMapper, using the same conversion as the
        // static toLocation.
        return toLocation(placeEntity);
    }
}
