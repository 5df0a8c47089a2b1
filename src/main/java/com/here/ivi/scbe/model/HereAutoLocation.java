/*
 * Describes a saved location whose structured details sit in a typed payload of nested classes
 * that mirror the JSON keys. The converter factory registers a payload adapter for this class,
 * which sends the payload as a JSON string and parses it back into LocationPayload. Sections held
 * as JsonElement are kept as raw JSON trees and are not typed or checked.
 */
package com.here.ivi.scbe.model;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

/**
 * HERE auto location object that contains name of the location, address and geo point.
 */
public class HereAutoLocation extends HereAutoPayloadDataModel<HereAutoLocation.LocationPayload> {

    /**
     * A deleted location passes without any payload. Any other location needs a payload with
     * geo_point set.
     */
    @Override
    protected boolean isValidPayload() {
        if (deleted) {
            return true;
        }
        return payload != null && payload.geo_point != null;
    }

    /**
     * Field names use underscores because the adapter's plain Gson matches them to JSON keys by
     * name. Renaming a field would silently drop that key on parsing.
     */
    public class LocationPayload {

        /**
         * Stored as a raw JSON tree, so any shape the server sends is accepted and written back
         * unchanged.
         */
        public JsonElement addressbookentry;

        public AddressModel address;
        public JsonElement dynamic_service_data;
        public EVStationInfoModel ev_station;

        public JsonElement fuel_station_info;

        public GeoPointModel geo_point;

        public LocationMetadata meta_data;

        public JsonElement parking_station_info;

        public PlaceDetailsModel place_details;

        public JsonElement safety_camera_data;

        public JsonElement search_result_data;
        /**
         * Raw Map, so Gson fills it with its default types: nested objects become maps and numbers
         * become Double.
         */
        public Map user_data;

        public JsonElement weather_info;

        public class AddressModel {
            public String city;
            public String country;
            public String country_code;
            public String county;
            public String district;
            public String formatted_text;
            public String house_number;
            public String name;

            public String postal_code;
            public String state;
            public String street;
        }

        public class EVStationInfoModel {
            public List<ConnectorModel> connectors;

            public class ConnectorModel {

                public ChargingPointModel charging_point;
                public ConnectorTypeModel connector_type;

                public String supplier_name;

                public String customer_connector_name;
                public String customer_charge_level;
                public String charge_capacity;
                /**
                 * Primitive, so a missing key reads as 0 rather than null.
                 */
                public double max_power_level;

                public class ChargingPointModel {
                    public String charge_mode;
                    public String amps_range;
                    public String volts_range;
                    public String supply_type;

                    /**
                     * Null when absent, unlike the primitive counts below, which read as 0.
                     */
                    public RangeValue current_range;
                    public RangeValue voltage_range;

                    public int number_of_connectors;
                    public int phases;
                }

                public class ConnectorTypeModel {
                    public String id;
                    public String name;
                }

                public class RangeValue {
                    public double lower;
                    public double upper;
                }
            }
        }

        public class GeoPointModel {
            /**
             * The altitude in meters; can be null.
             */
            public Double altitude;
            /**
             * The longitude in Decimal Degree(DD) format.
             */
            public double longitude;
            /**
             * The latitude in Decimal Degree(DD) format.
             */
            public double latitude;
        }

        public class LocationMetadata {
            public String custom_title;

        }

        public class PlaceDetailsModel {

            public List<PlaceCategoryModel> categories;
            public String email;

            /**
             * Parsed as a string-to-string map, so each value in this object must be a JSON string
             * for parsing to succeed.
             */
            public Map<String, String> external_ids;

            public String href;
            public String phone;
            public String phonetics;

            public String place_type;
            /**
             * Kept as strings, so any numeric handling must parse them at the point of use.
             */
            public String ratings_average;
            public String ratings_count;
            public String website;

            public List<WeekdaysOpeningHoursModel> weekdays_opening_hours;

            public class PlaceCategoryModel {
                public PlaceCategoryDetail place_category;

                public class PlaceCategoryDetail {
                    public String name;
                    public String id;

                    public String icon_uri;
                }
            }

            public class WeekdaysOpeningHoursModel {
                public String weekdays;
                /**
                 * Each time part is a separate int. A missing part reads as 0, which cannot be
                 * told apart from a real zero, such as midnight.
                 */
                public int closes_at_hour;
                public int closes_at_minute;
                public int closes_at_second;
                public int opens_at_hour;

                public int opens_at_minute;
                public int opens_at_second;
            }
        }
    }
}
