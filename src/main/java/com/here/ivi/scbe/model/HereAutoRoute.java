package com.here.ivi.scbe.model;

import java.util.List;
import java.util.Map;

/**
 * HERE auto route object: a named, optionally scheduled route made of segments, each ending at a
 * stored location and possibly passing via others.
 */
public class HereAutoRoute extends HereAutoPayloadDataModel<HereAutoRoute.RoutePayload> {

    /**
     * Deleted routes need no payload. Others need a payload with a segment list whose segments
     * all have a waypoint list.
     */
    @Override
    protected boolean isValidPayload() {
        if (deleted) {
            return true;
        }
        if (payload == null || payload.segments == null) {
            return false;
        }
        for (RouteSegmentModel segment : payload.segments) {
            if (segment == null || segment.waypoints == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "HereAutoRoute{"
                + "createdTime=" + createdTime
                + ", creatorId='" + creatorId + '\''
                + ", deleted=" + deleted
                + ", id='" + id + '\''
                + ", updatedTime=" + updatedTime
                + ", clientId=" + clientId
                + ", payload=" + payload
                + '}';
    }

    /**
     * Field names are in snake_case because Gson maps them to JSON keys by name.
     */
    public class RoutePayload {
        public String custom_title;
        public String name;
        /** Scheduled time in milliseconds; departure or arrival as the flag below says. */
        public long scheduled_at;
        public boolean scheduled_at_is_arrival_time;
        public List<RouteSegmentModel> segments;

        @Override
        public String toString() {
            return "RoutePayload{" + "custom_title='" + custom_title + '\'' + ", name='" + name + '\''
                    + ", scheduled_at=" + scheduled_at + ", scheduled_at_is_arrival_time="
                    + scheduled_at_is_arrival_time + ", segments=" + segments + '}';
        }
    }

    public class RouteSegmentModel {
        /** Route type value, see RouteType.getValue(). */
        public int route_type;
        /** 0 pedestrian, 1 car, 2 public transport. */
        public int route_mode;
        public boolean car_pool_roads_allowed;
        /** Route option index ("0" to "7") mapped to "0" when the option is enabled. */
        public Map<String, String> allowed_options;
        public List<RouteWaypointModel> waypoints;
        public List<TrackpointModel> trackpoints;
    }

    public class RouteWaypointModel {
        /** 0 for the segment's destination, 1 for a via point. */
        public int type;
        public String cloud_location_id;
        /** CreatedBy value of the segment. */
        public int created_by;
    }

    /** One point of a segment's geometry; altitude is null when unknown. */
    public static class TrackpointModel {
        public double latitude;
        public double longitude;
        public Double altitude;
    }
}
