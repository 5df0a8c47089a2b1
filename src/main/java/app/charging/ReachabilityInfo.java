package app.charging;

import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.here.android.mpa.routing.Route;
import com.here.android.mpa.routing.RouteConsumption;
import com.here.android.mpa.routing.RouteElement;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.routing.CapacityModel;

import java.util.List;
import java.util.Map;

/**
 * Stores information around reachability of a route.
 */
public class ReachabilityInfo {
    private static String TAG = "g";

    /**
     * Original calculated route in map data format
     */
    public final Route route;


    /**
     * Remaining capacity at the dead point, or at the end of the route if it is reachable
     */
    public final double remainingCapacity;

    /**
     * -1 means the whole route is reachable, otherwise the index of the dead point element.
     */
    public final int lastReachableSegmentIndex;

    /**
     * Unlike the other fields, this one is not final and can be reassigned after construction.
     */
    public SearchArea searchPoint;

    /**
     * Maps the route element indexes at which stopover and end maneuvers start to consecutive
     * segment numbers. Key 0 maps to the start of the route.
     */
    public final Map<Integer, Integer> segmentIndexMap;

    /**
     * Elements of the route.
     */
    public final List<RouteElement> elements;

    /**
     * The segment index map and the element list are both derived from route alone.
     */
    private ReachabilityInfo(Route route, MultimodalRoute multimodalRoute, CapacityModel capacityModel,
                             int lastReachableSegmentIndex, SearchArea searchPoint, double remainingCapacity) {
        this.route = route;
        this.segmentIndexMap = ChargingRoutes.buildSegmentIndexMap(this.route);
        this.elements = route.getRouteElements().getElements();
        this.lastReachableSegmentIndex = lastReachableSegmentIndex;
        this.remainingCapacity = remainingCapacity;
        this.searchPoint = searchPoint;
    }

    /**
     * Calculates a percentage of the remaining value to the given entire value.
     *
     * @param entry Value to be estimated in percentage portion
     * @param total Entire value
     *
     * @return Rounded percentage value of the given entry
     */
    private static double percentage(double total, double entry) {
        // Note the parameter order: total comes first. The result is a whole number. Example:
        // percentage(60, 3) is 5.0 and percentage(60, 3.3) is 6.0.
        return ( Math.round(entry * 100 / total) );
    }

    private static double remainingCapacityAt(double tankCapacity, int deadPointIndex,
                                              List<RouteElement> elements,
                                              RouteConsumption consumptionValues) {
        // -1 means reachable, so every element's consumption is subtracted. Otherwise only the
        // elements before the dead point are summed, so the dead point element's own consumption
        // is not subtracted, unlike in findDeadPoint.
        deadPointIndex = deadPointIndex == -1 ? elements.size() : deadPointIndex;
        double consumed = 0.0;

        for (int i = 0; i < deadPointIndex; i++) {
            consumed += consumptionValues.getConsumption(i);
        }

        return tankCapacity - consumed;
    }

    /**
     * Moves forward from the search center until the accumulated element length reaches the search radius.
     *
     * @param searchCenterIndex Center of search position
     * @param searchRadius Max search radius
     * @param elementLengthMap Length map
     *
     * @return Calculated segments index of the bound of detour area
     */
    private static int findDetourEndIndex(int searchCenterIndex, double searchRadius, SparseArray<Double> elementLengthMap){
        // The element at searchCenterIndex counts toward the radius. The loop stops before the
        // last key, so the result is size - 1 when the radius is not reached, or searchCenterIndex
        // if that is larger.
        Log.v(TAG, "calculateDetourEndIndex()");

        Log.v(TAG, String.format(
                "searchCenterIndex = %d,\nsearchRadius = %f,\nelementLengthMap = %s",
                searchCenterIndex, searchRadius, elementLengthMap));

        double length = 0.0;
        int i = searchCenterIndex;

        // Example: lengths [100, 200, 300, 400], center 1 and radius 450 sum to 200, then 500 at
        // index 2, which is returned.
        for(; i < elementLengthMap.size() - 1; i++) {
            //move to right from a start search point forward
            length += elementLengthMap.get(i);
            if(length >= searchRadius) {
                break;
            }
        }

        return i;
    }

    /**
     * Subtracts the consumption of each element from the tank capacity and looks for the first
     * element at which the capacity falls to the safety level and to the minimum arrival level.
     *
     * @param capacityValues Energy consumption for each route element.
     *
     * @param tankCapacity An initial charge level, e.g. current state of charge.
     *
     * @param minArrivalCapacity A level which shall be reached on the vehicle arrival.
     *
     * @param safetyCapacity A level at which the search for a charging station starts.
     *
     * @param segmentsNum Total number of segments.
     *
     * @return A pair of integers <deadPointIndex, startSearchIndex>; -1 for an index that is not reached.
     */
    private static Pair<Integer, Integer> findDeadPoint(RouteConsumption capacityValues, double tankCapacity,
                                                        double minArrivalCapacity, double safetyCapacity,
                                                        int segmentsNum) {
        // Consumption is subtracted before both checks, so each index marks the element after
        // which the level is at or below the limit. Both checks run in the same iteration. When
        // safetyCapacity is at least minArrivalCapacity, the start index is therefore found no
        // later than the dead point.
        Log.v(TAG, String.format(
                "findDeadPointIndex()\n" +
                        "startCapacity = %f\n" +
                        "minArrivalCapacity = %f\n" +
                        "startSearchCapacity = %f\n" +
                        "numberOfElements = %d\n",
                tankCapacity,
                minArrivalCapacity,
                safetyCapacity,
                segmentsNum));

        int deadPointIndex = -1;
        int startSearchIndex = -1;

        for (int i = 0; i < segmentsNum; i++) {
            // search when the car approach the minimum arrival state-of-charge
            tankCapacity -= capacityValues.getConsumption(i);

            // Only the first crossing is kept; later elements do not move it.
            if(startSearchIndex == -1 && tankCapacity <= safetyCapacity) {
                Log.v(TAG, "startSearchIndex = " + i);
                startSearchIndex = i;
            }

            // Example: tank 20, 3 per element, safety 12 and arrival 6 give levels 17, 14, 11, 8,
            // 5, so startSearchIndex is 2 and deadPointIndex is 4.
            if(tankCapacity <= minArrivalCapacity) {
                Log.v(TAG, "deadPointIndex = " + i);
                deadPointIndex = i;
                break;
            }
        }

        return new Pair<>(deadPointIndex, startSearchIndex);
    }

    /**
     * Calculates the search radius and the detour bounds around the start search index.
     *
     * @param elements List/vector of routing elements
     * @param model Vehicle model to be used
     * @param startSearchIndex Index where the search starts
     * @param deadPointIndex Index of the dead point, or -1
     * @param tankCapacity Initial capacity
     * @param minArrivalCapacity A capacity level on arrival at a charger
     *
     * @return The search area with the detour start and end indexes.
     */
    private static SearchArea calculateSearchPoint(final List<RouteElement> elements,
                                                    final CapacityModel model,
                                                    final int startSearchIndex,
                                                    final int deadPointIndex,
                                                    final double tankCapacity,
                                                    final double minArrivalCapacity) {

        Log.v(TAG, String.format(
                "calculateSearchPoint()\n" +
                        "startSearchIndex = %d\n" +
                        "deadPointIndex = %d\n" +
                        "initialCapacity = %f\n" +
                        "deadPointCapacity = %f\n",
                startSearchIndex,
                deadPointIndex,
                tankCapacity,
                minArrivalCapacity));

        // Keys are appended as 0..n-1 without gaps, so size() equals the element count and get(i)
        // finds every index.
        final SparseArray<Double> lengthIndexMap = new SparseArray<>();

        int idx = 0;
        for (final RouteElement element : elements) {
            lengthIndexMap.append(idx, ChargingRoutes.routeLength(element));
            idx++;
        }

        double searchRadius;

        Log.v(TAG, "calculateSearchRadius();");
        Log.v(TAG, String.format(
                "initialCapacity = %s, arrivalCapacity = %s",
                tankCapacity, minArrivalCapacity));
        // The energy above arrival, as a rounded percentage of max capacity, times 500. Example:
        // max 60, tank 30 and arrival 6 give 40 percent, so 20000.
        final double empiricalSearchRadius =
                (percentage(model.getMaxCapacity(), tankCapacity - minArrivalCapacity)) * 500;

        // With no dead point, the distance is measured to the last element.
        final int endIndex = (deadPointIndex == -1) ? elements.size() - 1 : deadPointIndex;
        // This is the straight-line distance between the first geometry points of the two
        // elements, not the distance along the route. Both elements need at least one point.
        final double calculatedSearchRadius =
                elements.get(startSearchIndex).getGeometry().get(0).distanceTo(elements.get(endIndex).getGeometry().get(0));
        Log.v(TAG, String.format(
                "empiricRadius = %s, calculatedRadius = %s",
                empiricalSearchRadius, calculatedSearchRadius));
        // The larger of the two radii is used.
        searchRadius = Math.max(empiricalSearchRadius, calculatedSearchRadius);

        //search detour start index
        int detourStartIndex;
        // Both bounds are measured from the start search index, not from the dead point.
        detourStartIndex = findDetourStartIndex(startSearchIndex, searchRadius, lengthIndexMap);

        //search detour end index
        int detourEndIndex = findDetourEndIndex(startSearchIndex, searchRadius, lengthIndexMap);

        return new SearchArea(
                startSearchIndex,
                searchRadius,
                detourStartIndex,
                detourEndIndex);
    }

    public static ReachabilityInfo calculate(Route route,
                                             MultimodalRoute combinedRoute,
                                             CapacityModel capacityModel,
                                             double initialCapacity) {

        Log.i(TAG, String.format(
                "calculateRouteReachabilityInfo(); length  = %d; initialCapacity = %f",
                route.getLength(), initialCapacity));

        // The last segment of combinedRoute decides the threshold, so a route without segments
        // throws when it is read.
        double threshold;

        // if the route ends at a charging station, the arrival threshold is 15% of the initial capacity,
        // limited by the minimum and maximum arrival capacities
        final boolean lastLegIsChargingStation = combinedRoute.getSegments()
                .get(combinedRoute.getSegments().size() - 1).getDestination().isChargingStation();

        if (lastLegIsChargingStation) {
            final double maxArrival =
                    ((double) capacityModel.getMaxCapacity() * capacityModel.getMinCapacityThresholdPercentage()) / 100.0;

            final double minArrival =
                    ((double) capacityModel.getMaxCapacity() * capacityModel.getMinChargingStationArrivalCapacity()) / 100.0;

            // Example: max 60, threshold percentage 10 and arrival percentage 5 give limits 6 and
            // 3. Initial 30 gives 4.5, which is kept; initial 50 gives 7.5, which is lowered to 6.
            final double arrival = 15.0 * initialCapacity / 100.0;

            threshold = arrival;
            Log.v(TAG, "recalculateArrivalCapacity()");
            // The upper limit is checked first, so it wins when the minimum arrival limit is above
            // it.
            if (arrival > maxArrival) {
                threshold = maxArrival;
                Log.v(TAG, "arrival = " + arrival + ", maxArrival = " + maxArrival);
            } else if (arrival < minArrival) {
                threshold = minArrival;
                Log.v(TAG, "arrival = " + arrival + ", minArrival = " + minArrival);
            } else {
                Log.v(TAG, "arrival = " + arrival);
            }
        } else {
            // Without a charger at the end, the threshold depends only on the model, not on the
            // initial capacity.
            threshold = ((double) capacityModel.getMaxCapacity() * capacityModel.getMinCapacityThresholdPercentage()) / 100.0;
        }

        // Example: max 60 and an offset of 10 percent give a margin of 6.
        final double soCEnergyMargin =
                ((double) capacityModel.getMaxCapacity() * capacityModel.getSearchAreaOffsetPercentage()) / 100.0;

        // This radius is an amount of energy, not a distance.
        double searchRadius = getSearchRadiusSoC(initialCapacity, threshold, soCEnergyMargin);

        // at 5% or less of the maximum capacity the whole remaining energy above the threshold is used
        if (percentage(capacityModel.getMaxCapacity(), initialCapacity) <= 5) {
            // This makes safetyThreshold equal to initialCapacity, so the search starts at the
            // first element that does not raise the level.
            searchRadius = initialCapacity - threshold;
            Log.v(TAG, "searchRadius = " + searchRadius + ", arrivalSoC = " + threshold);
        }

        Log.v(TAG, "searchRadius = " + searchRadius);

        // Example: threshold 4.5 and radius 6 give 10.5.
        final double safetyThreshold = threshold + searchRadius;

        Log.d(TAG, "arrivalCapacity = " + threshold + "; safetyArea = " + safetyThreshold);

        final List<RouteElement> elements = route.getRouteElements().getElements();
        final int segmentsNum = elements.size();
        final RouteConsumption consumptionValues = route.getConsumption(
                capacityModel.getConsumptionParameters(),
                capacityModel.getDynamicPenalty());

        final Pair<Integer, Integer> deadIndexPair = findDeadPoint(
                consumptionValues,
                initialCapacity,
                threshold,
                safetyThreshold,
                segmentsNum);

        final int deadPointIndex = deadIndexPair.first;
        final int safetyCapacityIndex = deadIndexPair.second;

        Log.d(TAG, "deadPointIndex = " + deadPointIndex + "; startSearchIndex = " + safetyCapacityIndex);

        // Without a safety crossing, the area is pinned to the last element, with radius 0 and
        // bounds 0 and 0.
        SearchArea searchLimits = null;
        // a search area exists only if the safety level is reached on the route
        if (safetyCapacityIndex != -1) {
            // Calculate the search point
            searchLimits = calculateSearchPoint(elements, capacityModel, safetyCapacityIndex, deadPointIndex, initialCapacity, threshold);
            Log.d(TAG, "Calculated search point are:\n" + searchLimits);
        } else {
            searchLimits = new SearchArea(segmentsNum - 1, 0d, 0, 0);
        }

        // Calculate remaining capacity left in the vehicle's tank
        final double remainingCapacity =
                remainingCapacityAt(initialCapacity, deadPointIndex, elements, consumptionValues);

        Log.d(TAG, "remainingCapacity = " + remainingCapacity + ";");

        // Both branches build the same object; only the index differs, and -1 marks a reachable
        // route.
        if (deadPointIndex == -1) {
            Log.i(TAG, "That's it route is reachable now!");
            Log.i(TAG, "=================================");

            return new ReachabilityInfo(
                    route,
                    combinedRoute,
                    capacityModel,
                    -1,
                    searchLimits,
                    remainingCapacity);
        }

        Log.i(TAG, String.format("Dead point index is %d!", deadPointIndex));
        Log.i(TAG, "=================================");

        return new ReachabilityInfo(
                route,
                combinedRoute,
                capacityModel,
                deadPointIndex,
                searchLimits,
                remainingCapacity);
    }

    /**
     * Moves backward from the current index until the accumulated element length reaches the search radius.
     *
     * @param currentIndex A base index for calculations
     * @param searchRadius A distance offset from a base index (currentIndex) on the left side
     * @param lavalMap A container which provides access to the length of each segment
     *
     * @return The segment index at which the radius is reached, or 0
     */
    private static int findDetourStartIndex(final int currentIndex, final double searchRadius,
                                            final SparseArray<Double> lavalMap) {

        Log.v(TAG, "calculateDetourStartIndex()");

        Log.v(TAG, String.format(
                "searchCenterIndex = %d,\n" +
                        "searchRadius = %f,\n" +
                        "elementLengthMap = %s",
                currentIndex,
                searchRadius,
                lavalMap));

        double rlength = 0.0;
        int segmentsOffset = 0;

        // The loop stops before index 0, so element 0 never adds to the length, and 0 is returned
        // when the radius is not reached. The element at currentIndex counts. Example: lengths
        // [100, 200, 300, 400], center 3 and radius 600 sum to 400, then 700 at index 2, which is
        // returned.
        for (int i = currentIndex; i > 0; i--) {
            // move from a start search point to left
            rlength += lavalMap.get(i);

            if(rlength >= searchRadius) {
                segmentsOffset = i;
                break;
            }
        }

        return segmentsOffset;
    }

    /**
     * @return true if no dead point was found on the route
     */
    public final boolean isReachable() {
        return lastReachableSegmentIndex == -1;
    }


    @NonNull
    @Override
    public String toString() {
        return
                String.format("{ " +
                                "isReachable = %s, " +
                                "remainingCapacity = %s, " +
                                "lastReachableSegmentIndex = %d, " +
                                "searchPoint = %s" +
                        "}",
                        isReachable(),
                        remainingCapacity,
                        lastReachableSegmentIndex,
                        searchPoint);
    }

    /**
     * Area along the route where potentially reachable chargers might be located.
     */
    public static final class SearchArea {
        public final int searchSegmentIndex;
        public final double searchRadius;
        public final int detourStartIndex;
        public final int detourEndIndex;

        /**
         *
         * @param searchSegmentIndex Index of the segment where all the search radius calculations have been started.
         *
         * @param searchRadius Search radius that is used as a limit from the searchSegmentIndex
         * to the left or right side.
         *
         * @param detourStartIndex Left bound of the detour area
         * @param detourEndIndex Right bound of the detour area
         */
        SearchArea(final int searchSegmentIndex,
                   final double searchRadius,
                   final int detourStartIndex,
                   final int detourEndIndex) {
            this.searchSegmentIndex = searchSegmentIndex;
            this.searchRadius = searchRadius;
            this.detourStartIndex = detourStartIndex;
            this.detourEndIndex = detourEndIndex;
        }

        @NonNull
        @Override
        public final String toString() {
            // Only the search index and radius are printed; the detour bounds are left out.
            return String.format("{" +
                                "searchSegmentIndex = %s; " +
                                "searchRadius = %s" +
                          "}\n",
                            searchSegmentIndex,
                            searchRadius);
        }
    }

    /**
     *
     * @param currentLevel Current energy level of the vehicle
     * @param minArrivalLevel Minimum energy level on arrival
     * @param tankSafetyMargin Upper limit of the search radius in energy
     *
     * @return Half of the energy above the arrival level, limited by the safety margin
     */
    private static double getSearchRadiusSoC(double currentLevel, double minArrivalLevel, double tankSafetyMargin) {

        // Example: current 30 and arrival 4.5 give 12.75, and a margin of 6 caps the result at 6.
        // A current level below arrival gives a negative value, which is returned unchanged.
        double searchRadius = (currentLevel - minArrivalLevel) / 2;

        double maxSoCEnergyMargin = tankSafetyMargin;

        Log.v(TAG, "getSearchRadiusSoC()");
        Log.v(TAG, String.format(
                "currentSoC = %f,\n" +
                        "arrivalSoC = %f",
                currentLevel,
                minArrivalLevel));

        if (searchRadius > maxSoCEnergyMargin) {
            Log.v(TAG, "searchRadius = " + searchRadius + ", maxSearchRadius = " + maxSoCEnergyMargin);
            searchRadius = maxSoCEnergyMargin;
        }

        return searchRadius;
    }

}
