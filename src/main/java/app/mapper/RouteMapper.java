/*
 * Converts routes between the local RouteEntity and the backend HereAutoRoute. toEntity walks
 * every payload segment and resolves each waypoint's cloud location id through the injected map of
 * places. It rebuilds options, transport mode and route type, then sets created-by and trackpoints
 * on the persisted segment behind each built RouteSegment. toHereAutoRoute does the reverse and is
 * what toModel calls. Both directions share fixed encodings: route modes 0, 1 and 2; waypoint type
 * 0 for destination and 1 for via; and option keys "0" to "7", whose value "0" means enabled.
 */
package app.mapper;

import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteSegmentPersistable;
import com.here.automotive.sdk.mobile.internal.model.ValueHolder.RouteTagHelper;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.RouteType;
import com.here.automotive.sdk.mobile.route.ScheduledTimeType;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.ivi.scbe.model.HereAutoRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.creators.PlaceCreator;
import app.db.PlaceModel;
import sync.SyncException;

/**
 * This class transforms route entities to and from HereAutoRoute objects.
 */
public final class RouteMapper implements EntityMapper {

    //Cache of places by cloud id and list of deleted places met while resolving
    private final Map<String, PlaceEntity> placesById;
    /**
     * Deleted places met by resolvePlace during the current toEntity call; toEntity replaces it
     * with a new list at the start of each call.
     */
    private List<PlaceEntity> deletedPlaces = new ArrayList<>();

    /**
     * Keeps the given map itself as the lookup table, keyed by place cloud id.
     */
    public RouteMapper(Map<String, PlaceEntity> avoidCacheSearch) {
        this.placesById = avoidCacheSearch;
    }

    /***
     * Returns the place associated with the id given and keeps a list of deleted places present in this list
     * @param pId the place id
     * @param routeId route id in which we are searching for the place
     * @return the place object
     */
    private Place resolvePlace(String pId, String routeId) {
        PlaceEntity entity = placesById.get(pId);
        // A missing id fails the whole route with a SyncException keyed by the route id. A deleted
        // place is still resolved and returned, but it is also recorded.
        if (entity == null) {
            throw new SyncException(
                    routeId,
                    "Location referenced by route with cloud id "
                            + pId + " was not found in database"
            );
        }

        if (entity.isDeleted()) {
            deletedPlaces.add(entity);
        }
        return PlaceCreator.createPlace(entity);
    }

    @Override
    public final Object toModel(PlaceModel entity) {
        // The argument must be a RouteEntity, or the cast throws ClassCastException.
        return toHereAutoRoute((RouteEntity) entity);
    }

    private static List<GeoLocation> toGeoLocations(List<HereAutoRoute.TrackpointModel> trackpointModels) {
        List<GeoLocation> geoLocations = new ArrayList<>();
        // A null trackpoint list yields an empty list. Altitude is set only when present, matching
        // toTrackpointModels, which leaves out an unknown altitude.
        if (trackpointModels != null) {
            for (HereAutoRoute.TrackpointModel model : trackpointModels) {
                GeoLocation location = new GeoLocation(model.latitude, model.longitude);
                if (model.altitude != null) {
                    location.setAltitude(model.altitude);
                }
                geoLocations.add(location);
            }
        }

        return geoLocations;
    }

    private static List<HereAutoRoute.TrackpointModel> toTrackpointModels(List<GeoLocation> geoLocations) {
        List<HereAutoRoute.TrackpointModel> trackpointModels = new ArrayList<>();
        for (GeoLocation geoLocation : geoLocations) {
            HereAutoRoute.TrackpointModel trackpointModel = new HereAutoRoute.TrackpointModel();
            trackpointModel.latitude = geoLocation.getLatitude();
            trackpointModel.longitude = geoLocation.getLongitude();
            if (geoLocation.getAltitude() != GeoLocation.UNKNOWN_ALTITUDE) { //Ignore unset altitude
                trackpointModel.altitude = geoLocation.getAltitude();
            }
            trackpointModels.add(trackpointModel);
        }

        return trackpointModels;
    }

    /**
     * Any unresolved place, missing payload, segment without a destination or unknown route mode
     * aborts the whole route by throwing.
     */
    public final RouteEntity toEntity(HereAutoRoute communicationsEntity) {
        // Reset so this call's deleted places are not mixed with those of an earlier call on the
        // same mapper.
        deletedPlaces = new ArrayList<>();

        RouteEntity routeModel = new RouteEntity();
        routeModel.setLastUpdateTime(communicationsEntity.updatedTime);
        routeModel.setCreatedTime(communicationsEntity.createdTime);
        routeModel.setId(communicationsEntity.id);
        routeModel.setClientId(communicationsEntity.clientId);
        routeModel.setDirty(communicationsEntity.deleted);
        // The id fields are already set, but a missing payload still aborts the conversion with a
        // SyncException.
        if (communicationsEntity.payload == null) {
            throw new SyncException(communicationsEntity.id, "Payload invalid, could not find payload");
        }
        //Set general route parameters
        routeModel.customTitle = communicationsEntity.payload.custom_title;
        routeModel.name = communicationsEntity.payload.name;
        long time = communicationsEntity.payload.scheduled_at;
        // A true flag means ARRIVAL and false means DEPARTURE; toHereAutoRoute writes the same
        // flag back.
        ScheduledTimeType scheduledTimeType = communicationsEntity.payload.scheduled_at_is_arrival_time
                ? ScheduledTimeType.ARRIVAL : ScheduledTimeType.DEPARTURE;
        routeModel.scheduledTime = time;
        routeModel.scheduledTimeType = scheduledTimeType;

        List<RouteSegment> routeSegments = new ArrayList<>();
        List<HereAutoRoute.RouteSegmentModel> routeSegmentModels = communicationsEntity.payload.segments;
        for (int i = 0, size = routeSegmentModels.size(); i < size; i++) {
            HereAutoRoute.RouteSegmentModel routeSegmentModel = routeSegmentModels.get(i);
            int routeType = routeSegmentModel.route_type;
            int transportationMode = routeSegmentModel.route_mode;
            boolean allowCarpoolRoads = routeSegmentModel.car_pool_roads_allowed;
            Map<String, String> allowedOptions = routeSegmentModel.allowed_options;
            List<HereAutoRoute.RouteWaypointModel> waypointModels = routeSegmentModel.waypoints;
            List<Place> viaPlaces = new ArrayList<>();
            Place destination = null;
            CreatedBy createdBy = null;
            // Waypoints with type 0 set the destination, so if several appear the last one wins;
            // every other type is a via, kept in list order. createdBy likewise ends as the value
            // of the last waypoint. For links written by toHereAutoRoute, that is the destination,
            // the only waypoint that carries created_by.
            for (HereAutoRoute.RouteWaypointModel routeWaypointModel : waypointModels) {

                int type = routeWaypointModel.type;
                String placeCloudId = routeWaypointModel.cloud_location_id;

                if (type == 0) { //It is a destination
                    destination = resolvePlace(placeCloudId, communicationsEntity.id);
                } else {
                    viaPlaces.add(resolvePlace(placeCloudId, communicationsEntity.id));
                }

                //Update created by
                createdBy = CreatedBy.fromValue(routeWaypointModel.created_by);
            }

            // A segment with no type 0 waypoint, including one with no waypoints at all, is
            // rejected.
            if (destination == null) {
                throw new SyncException(communicationsEntity.id, "Route segment invalid, could not find destination");
            }

            // Options come from allowed_options and the carpool flag. The transport mode comes
            // from getCloudRouteMode, which throws IllegalArgumentException rather than
            // SyncException for an unknown mode.
            RouteSegment routeSegment = new RouteSegment.Builder().setDestination(destination)
                    .setRouteOptions(getRouteOptionsFromAllowedOptions(allowedOptions, allowCarpoolRoads))
                    .setTransportationMode(getCloudRouteMode(transportationMode))
                    .setViaPoints(viaPlaces)
                    .setRouteType(RouteType.fromValue(routeType))
                    .build();

            //Set created by and geolocations on the persisted segment
            RouteSegmentPersistable segment = RouteTagHelper.unwrapValue(routeSegment);
            segment.setCreatedBy(createdBy);
            segment.setGeoLocations(RouteMapper.toGeoLocations(routeSegmentModel.trackpoints));
            routeSegments.add(routeSegment);
        }

        routeModel.routeSegments = routeSegments;
        return routeModel;
    }


    /**
     * Decodes the backend route mode as 0 pedestrian, 1 car and 2 public transport, the same
     * values toHereAutoRoute encodes.
     */
    private static TransportationMode getCloudRouteMode(int routeMode) {
        switch (routeMode) {
            case 0:
                return TransportationMode.PEDESTRIAN;
            case 1:
                return TransportationMode.CAR;
            case 2:
                return TransportationMode.PUBLIC_TRANSPORT;
            default:
                throw new IllegalArgumentException("Unsupported routeMode " + routeMode);
        }
    }

    /**
     * With a map present, each option reads its own key, and only the string "0" enables it; a
     * missing key or any other value disables it. For example, {"0":"0","1":"1"} enables
     * motorways, disables toll roads and leaves the other six disabled, while CARPOOL follows the
     * flag. With no map, an allowed carpool gives null options, and a forbidden one gives options
     * with only CARPOOL set, to false.
     */
    private RouteOptions getRouteOptionsFromAllowedOptions(Map<String, String> allowedOptions, boolean allowCarpool) {
        if (allowedOptions != null) {
            return new RouteOptions.Builder()
                    .setEnabled(RouteOptions.Option.CARPOOL, allowCarpool)
                    .setEnabled(RouteOptions.Option.MOTORWAYS, "0".equals(allowedOptions.get("0")))
                    .setEnabled(RouteOptions.Option.TOLL_ROADS, "0".equals(allowedOptions.get("1")))
                    .setEnabled(RouteOptions.Option.FERRIES, "0".equals(allowedOptions.get("2")))
                    .setEnabled(RouteOptions.Option.TUNNELS, "0".equals(allowedOptions.get("3")))
                    .setEnabled(RouteOptions.Option.UNPAVED_ROADS, "0".equals(allowedOptions.get("4")))
                    .setEnabled(RouteOptions.Option.MOTORAIL_TRAINS, "0".equals(allowedOptions.get("5")))
                    .setEnabled(RouteOptions.Option.VIGNETTE, "0".equals(allowedOptions.get("6")))
                    .setEnabled(RouteOptions.Option.CONGESTION_CHARGE, "0".equals(allowedOptions.get("7")))
                    .build();
        }

        return allowCarpool ? null : new RouteOptions.Builder()
                .setEnabled(RouteOptions.Option.CARPOOL, false)
                .build();
    }

    /**
     * Converts a route entity to its remote HereAutoRoute equivalent.
     */
    public static HereAutoRoute toHereAutoRoute(RouteEntity route) {
        HereAutoRoute entity = new HereAutoRoute();
        entity.id = route.getId();
        entity.clientId = route.getClientId();
        if (route.isDeleted()) {
            //The route was deleted. There's no need to fill in more fields
            entity.deleted = true;
            return entity;
        }

        // RoutePayload and the segment and waypoint models are inner classes, so each is created
        // through this entity.
        HereAutoRoute.RoutePayload payload = entity.new RoutePayload();
        payload.custom_title = route.customTitle;
        payload.name = route.name;
        payload.scheduled_at = route.scheduledTime;
        payload.scheduled_at_is_arrival_time =
                route.scheduledTimeType == ScheduledTimeType.ARRIVAL;
        List<HereAutoRoute.RouteSegmentModel> routeSegmentEntities = new ArrayList<>();
        List<RouteSegment> routeSegments = route.routeSegments;
        for (int i = 0, size = routeSegments.size(); i < size; i++) {

            RouteSegment routeSegment = routeSegments.get(i);

            HereAutoRoute.RouteSegmentModel routeSegmentModel = entity.new RouteSegmentModel();

            //Set route options
            RouteOptions options = routeSegment.getOptions();
            // Null options stay null in allowed_options. Otherwise all eight keys are written, "0"
            // for enabled and "1" for disabled, which is the form
            // getRouteOptionsFromAllowedOptions reads.
            Map<String, String> allowedOptions = null;
            if (options != null) {
                allowedOptions = new HashMap<>();
                allowedOptions.put("0", options.isEnabled(RouteOptions.Option.MOTORWAYS) ? "0" : "1");
                allowedOptions.put("1", options.isEnabled(RouteOptions.Option.TOLL_ROADS) ? "0" : "1");
                allowedOptions.put("2", options.isEnabled(RouteOptions.Option.FERRIES) ? "0" : "1");
                allowedOptions.put("3", options.isEnabled(RouteOptions.Option.TUNNELS) ? "0" : "1");
                allowedOptions.put("4", options.isEnabled(RouteOptions.Option.UNPAVED_ROADS) ? "0" : "1");
                allowedOptions.put("5", options.isEnabled(RouteOptions.Option.MOTORAIL_TRAINS) ? "0" : "1");
                allowedOptions.put("6", options.isEnabled(RouteOptions.Option.VIGNETTE) ? "0" : "1");
                allowedOptions.put("7", options.isEnabled(RouteOptions.Option.CONGESTION_CHARGE) ? "0" : "1");
            }

            routeSegmentModel.allowed_options = allowedOptions;
            // PEDESTRIAN becomes 0 and PUBLIC_TRANSPORT 2; CAR, a null mode or any other mode
            // becomes 1.
            routeSegmentModel.route_mode = routeSegment.getTransportMode() != null ? (routeSegment.getTransportMode() == TransportationMode.PEDESTRIAN ?
                    0 : routeSegment.getTransportMode() == TransportationMode.PUBLIC_TRANSPORT ? 2 : 1) : 1;
            // True when the segment has no options or has CARPOOL enabled, matching the null-map
            // case on the read side.
            routeSegmentModel.car_pool_roads_allowed = routeSegment.getOptions() == null
                    || (routeSegment.getOptions() != null
                    && routeSegment.getOptions().isEnabled(RouteOptions.Option.CARPOOL));
            // A null route type is written as 0.
            routeSegmentModel.route_type = routeSegment.getRouteType() == null ? 0
                    : routeSegment.getRouteType().getValue();
            //Handle all waypoints associated with this route segment
            List<HereAutoRoute.RouteWaypointModel> routeWaypoints = new ArrayList<>();

            // Vias are written first, in list order, as type 1 waypoints; the destination is
            // appended after them, so it is always the last waypoint of the segment.
            List<Place> viaList = routeSegment.getViaList();
            if (!viaList.isEmpty()) {
                List<PlaceEntity> viaEntities = RouteTagHelper.unwrapAll(viaList);
                for (PlaceEntity via : viaEntities) {
                    HereAutoRoute.RouteWaypointModel routeWaypointModel =
                            entity.new RouteWaypointModel();
                    routeWaypointModel.type = 1; //via
                    routeWaypointModel.cloud_location_id = via.getId();
                    routeWaypoints.add(routeWaypointModel);
                }
            }

            //Set geolocations for the route segment
            RouteSegmentPersistable segment = RouteTagHelper.unwrapValue(routeSegment);
            // Trackpoints keep the list order, and unknown altitudes are not written.
            routeSegmentModel.trackpoints = toTrackpointModels(segment.getGeoLocations());

            HereAutoRoute.RouteWaypointModel routeWaypointModel =
                    entity.new RouteWaypointModel();
            PlaceEntity destination = (PlaceEntity) RouteTagHelper.unwrapValue(routeSegment.getDestination());
            routeWaypointModel.cloud_location_id = destination.getId();
            routeWaypointModel.type = 0; //destination
            // created_by is set only on the destination waypoint and only when a value exists;
            // toEntity takes createdBy from the last waypoint, which is this one.
            if (((RouteSegmentPersistable)RouteTagHelper.unwrapValue(routeSegment)).getCreatedBy() != null) {
                routeWaypointModel.created_by = ((RouteSegmentPersistable)RouteTagHelper.unwrapValue(routeSegment)).getCreatedBy().getValue();
            }
            routeWaypoints.add(routeWaypointModel);

            routeSegmentModel.waypoints = routeWaypoints;

            routeSegmentEntities.add(routeSegmentModel);
        }

        //Set all route segments
        payload.segments = routeSegmentEntities;

        entity.payload = payload;
        return entity;
    }
}
