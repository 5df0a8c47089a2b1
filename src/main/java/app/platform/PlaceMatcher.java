/*
 * Static helpers that decide whether two places, routes or tags are the same record, and whether
 * two locations lie near each other. compareEntities is the shared first step: it gives a verdict
 * from local ids, getId values and client ids, or null when these settle nothing, and each same*
 * or areMergeablePlaces method then applies its own fallback rule. Proximity is tested by building
 * a latitude/longitude box around one point with boundingBoxOf and checking the other point, then
 * the altitudes, against it. The matching, merging and waypoint policies are read from the
 * AutomotiveSessionManager instance's settings on each call. sameCategoryGroup and
 * sameExternalData compare selected user-data entries.
 */
package app.platform;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.here.automotive.sdk.mobile.common.RestrictedMap;
import com.here.automotive.sdk.mobile.config.PlaceMatchingPolicy;
import com.here.automotive.sdk.mobile.config.PlaceMergingPolicy;
import com.here.automotive.sdk.mobile.config.WaypointTransformationPolicy;
import com.here.automotive.sdk.mobile.internal.model.PlaceEntity;
import com.here.automotive.sdk.mobile.internal.model.PlaceTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.RouteEntity;
import com.here.automotive.sdk.mobile.internal.model.RouteTagPersistable;
import com.here.automotive.sdk.mobile.internal.model.TagModel;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.creators.PlaceCreator;
import app.db.PlaceModel;
import app.data.tag.AutomotiveSessionManager;

public final class PlaceMatcher {

    /**
     * Runtime type for LinkedHashMap<String, String>, built in the static block, so Gson parses
     * the external-data JSON into a string-to-string map.
     */
    public static final Type mapType;
    private static final String TAG;
    private static final Gson gson = new Gson();

    /**
     * Returns null when the places share no external-id key, including when either map is null. It
     * returns false at the first shared key whose values differ, and true when every shared key
     * has equal values. Keys found on only one side are ignored, so {a:1, b:2} against {b:2, c:3}
     * shares only b and gives true.
     */
    @Nullable
    public static Boolean matchExternalIds(Place place, Place other) {
        RestrictedMap<String, String> externalIds = place.getExternalIdsMap();
        RestrictedMap<String, String> otherExternalIds = other.getExternalIdsMap();
        HashSet<String> sharedKeys = new HashSet<>();
        if (externalIds != null) {
            sharedKeys.addAll(externalIds.keySet());
        }

        // A null map on the other side intersects as an empty set, which leaves no shared keys and
        // makes the method return null.
        sharedKeys.retainAll(otherExternalIds != null ? otherExternalIds.keySet() : Collections.emptySet());
        if (!sharedKeys.isEmpty()) {
            Iterator<String> iterator = sharedKeys.iterator();

            String key;
            // The loop leaves through return true once the shared keys run out; a pair of unequal
            // values ends the loop and falls through to return false.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                key = iterator.next();
            } while (externalIds.get(key).equals(otherExternalIds.get(key)));

            return false;
        } else {
            return null;
        }
    }

    /**
     * Gives a three-state result: true or false when the ids decide, and null when they do not.
     * Null arguments give false, and the same object gives true. A zero local id is treated as
     * absent. Local ids decide first, then getId values, and a client id can only confirm a match.
     * For example, local ids 0 and 7 with both getId values null and both client ids "c" reach the
     * client-id check and give true.
     */
    public static Boolean compareEntities(@Nullable PlaceModel placeEntity, @Nullable PlaceModel placeEntity2) {
        if (placeEntity == null || placeEntity2 == null) {
            return false;
        }

        if (placeEntity == placeEntity2) {
            return true;
        }

        if (placeEntity.getLocalId() != 0L && placeEntity.getLocalId() == placeEntity2.getLocalId()) {
            return true;
        }

        // Two set local ids that differ rule out a match, even if other ids agree. A zero on
        // either side skips this check.
        if (placeEntity.getLocalId() != 0L && placeEntity2.getLocalId() != 0L && placeEntity
                .getLocalId() != placeEntity2.getLocalId()) {
            return false;
        }

        if (placeEntity.getId() != null && placeEntity.getId().equals(placeEntity2.getId())) {
            return true;
        }

        // Both getId values must be present before a difference counts as false.
        if (placeEntity.getId() != null && placeEntity2.getId() != null && !placeEntity
                .getId().equals(placeEntity2.getId())) {
            return false;
        }

        // Unequal client ids give no false verdict: the method falls through to null, and the
        // caller's fallback rule decides.
        if (placeEntity.getClientId() != null && placeEntity.getClientId().equals(placeEntity2.getClientId())) {
            return true;
        }

        return null;
    }


    /**
     * Computes the bounding box containing a given coordinate that includes all the points that
     * are within the given distance in meters.
     */
    public static BoundingBox boundingBoxOf(@NonNull GeoLocation geoLocation, double distanceInMeters) {
        final double minLatitude = Math.toRadians(-90);
        final double maxLatitude = Math.toRadians(90);
        final double minLongitude = Math.toRadians(-180);
        final double maxLongitude = Math.toRadians(180);

        double oLatitude = Math.toRadians(geoLocation.getLatitude());
        double oLongitude = Math.toRadians(geoLocation.getLongitude());
        // Turns the distance into an angle in radians. For example, 1000 m gives about 1.569e-4
        // rad, roughly 0.009 degrees of latitude on each side of the point.
        double distanceRadians = distanceInMeters / 6372800.0;    // in radians

        double minLat = oLatitude - distanceRadians;
        double maxLat = oLatitude + distanceRadians;

        double minLng, maxLng;
        // When the latitude range stays off both poles, the longitude half-width is about distance
        // / cos(latitude). At 60° latitude cos is 0.5, so 1000 m spans about 0.018° of longitude
        // on each side.
        if (minLat > minLatitude && maxLat < maxLatitude) {
            double deltaLng = Math.asin(Math.sin(distanceRadians) / Math.cos(oLatitude));

            minLng = oLongitude - deltaLng;
            // Wrapping past -180° puts minLng on the eastern side, so minLng can end up greater
            // than maxLng. isNearby reads that as a box that crosses the ±180° meridian.
            if (minLng < minLongitude) {
                minLng += 2 * Math.PI;
            }

            maxLng = oLongitude + deltaLng;
            if (maxLng > maxLongitude) {
                maxLng -= 2 * Math.PI;
            }
        } else {
            // A pole is within the distance.
            minLat = Math.max(minLat, minLatitude);
            maxLat = Math.min(maxLat, maxLatitude);

            minLng = minLongitude;
            maxLng = maxLongitude;
        }

        // The constructor takes min latitude, max longitude, max latitude, min longitude in that
        // order, and the arguments here follow it.
        return new BoundingBox(
                Math.toDegrees(minLat),
                Math.toDegrees(maxLng),
                Math.toDegrees(maxLat),
                Math.toDegrees(minLng));
    }

    /**
     * Box edges in degrees. When minLongitudeDegrees is greater than maxLongitudeDegrees, the box
     * wraps across the ±180° meridian.
     */
    public static final class BoundingBox {
        public double minLatitudeDegrees;
        public double minLongitudeDegrees;
        public double maxLatitudeDegrees;
        public double maxLongitudeDegrees;

        public BoundingBox(double minLatitudeDegrees, double maxLongitudeDegrees, double maxLatitudeDegrees, double minLongitudeDegrees) {
            this.minLatitudeDegrees = minLatitudeDegrees;
            this.maxLongitudeDegrees = maxLongitudeDegrees;
            this.maxLatitudeDegrees = maxLatitudeDegrees;
            this.minLongitudeDegrees = minLongitudeDegrees;
        }
    }

    /**
     * Converts the entity to a Place and defers to the waypoint transformation policy taken from
     * the current session settings.
     */
    public static boolean isWaypoint(PlaceEntity place) {
        WaypointTransformationPolicy waypointTransformationPolicy = AutomotiveSessionManager
                .getInstance().getSettings().getWaypointTransformationPolicy();

        return waypointTransformationPolicy.isWaypoint(PlaceCreator.createPlace(place));
    }

    /**
     * The id verdict from compareEntities wins when it is not null. Otherwise the places merge
     * only if a matching policy exists, it calls them the same place and the merging policy allows
     * the merge; && skips isMergeable when areSamePlace is false.
     */
    public static boolean areMergeablePlaces(@NonNull PlaceEntity place, @NonNull PlaceEntity other) {
        Boolean entityMatch = compareEntities(place, other);
        if (entityMatch != null) {
            return entityMatch;
        } else {
            PlaceMatchingPolicy matchingPolicy = AutomotiveSessionManager.getInstance().getSettings().getPlaceMatchingPolicy();
            // With no matching policy, ids that settle nothing mean not mergeable.
            if (matchingPolicy == null) {
                return false;
            } else {
                PlaceMergingPolicy mergingPolicy = AutomotiveSessionManager.getInstance().getSettings().getPlaceMergingPolicy();
                Place firstPlace = PlaceCreator.createPlace(place);
                Place secondPlace = PlaceCreator.createPlace(other);
                boolean mergeable = matchingPolicy.areSamePlace(firstPlace, secondPlace);
                mergeable = mergeable && mergingPolicy.isMergeable(firstPlace, secondPlace);
                return mergeable;
            }
        }
    }

    public static boolean samePlaceTag(@NonNull PlaceTagPersistable tag, @NonNull PlaceTagPersistable other) {
        Boolean entityMatch = compareEntities(tag, other);
        // When the ids decide nothing, both tags must have the same identifier on the same place.
        return entityMatch != null ? entityMatch : tag.getIdentifier() == other.getIdentifier() && tag.placeEntity.localId == other.placeEntity.localId;
    }

    /**
     * Ids that settle nothing count as different routes; there is no further fallback.
     */
    public static boolean sameRouteEntity(RouteEntity route, RouteEntity other) {
        Boolean entityMatch = compareEntities(route, other);
        return entityMatch != null ? entityMatch : false;
    }

    /**
     * Uses the same fallback as samePlaceTag, except that the tags must belong to routes with the
     * same local id.
     */
    public static boolean sameRouteTag(@NonNull RouteTagPersistable tag, @NonNull RouteTagPersistable other) {
        Boolean entityMatch = compareEntities(tag, other);
        return entityMatch != null ? entityMatch : tag.getIdentifier() == other.getIdentifier() && tag.routeEntity.localId == other.routeEntity.localId;
    }

    public static boolean sameEntityKey(@NonNull TagModel model, @NonNull TagModel other) {
        Boolean entityMatch = compareEntities(model, other);
        // When the ids give no verdict, a null name on the first model counts as no match, even if
        // other.name is also null.
        return entityMatch != null ? entityMatch : model.name != null && model.name.equals(other.name);
    }

    /**
     * Two null locations count as nearby, and exactly one null counts as not nearby. Otherwise the
     * second point must lie inside the box around the first, and the altitudes must differ by less
     * than distanceInMeters.
     */
    public static boolean isNearby(@Nullable final GeoLocation geoLocation, @Nullable GeoLocation geoLocation2, double distanceInMeters) {
        if (geoLocation == null && geoLocation2 == null) {
            return true;
        }
        if (geoLocation != null && geoLocation2 != null) {
            BoundingBox boundingBoxOf = boundingBoxOf(geoLocation, distanceInMeters);
            double latitude = geoLocation2.getLatitude();
            double longitude = geoLocation2.getLongitude();
            // For a normal box the longitude must lie between the edges; for a wrapped box, being
            // on either side is enough. Example: at the equator with longitude 179.995 and 1000 m,
            // max is about 180.004, which wraps to -179.996, and min is about 179.986, so -179.999
            // passes the second test.
            boolean longitudeInside = boundingBoxOf.minLongitudeDegrees <= boundingBoxOf.maxLongitudeDegrees
                    ? boundingBoxOf.minLongitudeDegrees <= longitude && boundingBoxOf.maxLongitudeDegrees >= longitude
                    : boundingBoxOf.minLongitudeDegrees <= longitude || boundingBoxOf.maxLongitudeDegrees >= longitude;
            if (boundingBoxOf.minLatitudeDegrees <= latitude && boundingBoxOf.maxLatitudeDegrees >= latitude && longitudeInside) {
                // If either altitude equals UNKNOWN_ALTITUDE, altitude is not compared.
                if (geoLocation.getAltitude() == GeoLocation.UNKNOWN_ALTITUDE || geoLocation2.getAltitude() == GeoLocation.UNKNOWN_ALTITUDE) {
                    return true;
                }
                final double altitudeDifference = Math.abs(geoLocation.getAltitude() - geoLocation2.getAltitude());
                // Uses the same distanceInMeters as the horizontal distance, with a strict less-than.
                return altitudeDifference < distanceInMeters;
            }
            return false;
        }
        return false;
    }

    /**
     * TextUtils.isEmpty is true for null and for zero-length strings, so those two count as equal
     * to each other. Two non-empty strings must be equal, and one empty with one non-empty gives
     * false. The reference check catches two nulls or the same instance first.
     */
    public static boolean stringsEqual(String s1, String s2) {
        if (s1 == s2) {
            return true;
        }
        if (TextUtils.isEmpty(s1) && TextUtils.isEmpty(s2)) {
            return true;
        } else if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            return s1.equals(s2);
        } else {
            return false;
        }
    }

    /**
     * Only keys "0" and "1" take part in the external-data comparison.
     */
    private static boolean hasIndexedKeys(Map<String, String> map) {
        return map.containsKey("0") || map.containsKey("1");
    }

    /**
     * Null-safe equality of the "categoryGroup" entries, so the entry missing on both places
     * counts as a match.
     */
    public static boolean sameCategoryGroup(Place place, Place other) {
        String category = place.getUserData().get("categoryGroup");
        String otherCategory = other.getUserData().get("categoryGroup");
        return category != null ? category.equals(otherCategory) : otherCategory == null;
    }

    /**
     * Parses the "_EXTERNAL_DATA" entries as JSON string maps and compares only their "0" and "1"
     * values. Other keys are ignored, so {"0":"x","2":"y"} matches {"0":"x"}.
     */
    public static boolean sameExternalData(Place place, Place other) {
        String externalData = place.getUserData().get("_EXTERNAL_DATA");
        String otherExternalData = other.getUserData().get("_EXTERNAL_DATA");
        if (externalData == null && otherExternalData == null) {
            return true;
        }

        try {
            // Gson returns null for a null string, so an entry missing on one side reaches the
            // null-map checks below as a null map.
            Map map = (Map) gson.fromJson(externalData, mapType);
            Map otherMap = (Map) gson.fromJson(otherExternalData, mapType);
            if (map == null && otherMap == null) {
                return true;
            }

            // A missing map matches only a map that has neither "0" nor "1"; for example,
            // {"2":"x"} against a missing entry gives true.
            if (map == null) {
                return !hasIndexedKeys(otherMap);
            }

            if (otherMap == null) {
                return !hasIndexedKeys(map);
            }

            String firstValue = (String) map.get("1");
            String zeroValue = (String) map.get("0");
            String otherFirstValue = (String) otherMap.get("1");
            String otherZeroValue = (String) otherMap.get("0");
            boolean firstMatches;
            // Each key is compared null-safely: both missing match, and one missing does not.
            if (firstValue == null) {
                firstMatches = otherFirstValue == null;
            } else {
                firstMatches = firstValue.equals(otherFirstValue);
            }

            boolean zeroMatches;
            if (zeroValue == null) {
                zeroMatches = otherZeroValue == null;
            } else {
                zeroMatches = zeroValue.equals(otherZeroValue);
            }

            return zeroMatches && firstMatches;
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Unable to parse external data when matching", e);
            return false;
        }
    }

    static {
        // The anonymous TypeToken subclass keeps the generic type arguments available at runtime
        // for Gson.
        mapType = (new TypeToken<LinkedHashMap<String, String>>() {
        }).getType();
        TAG = "a";
    }
}
