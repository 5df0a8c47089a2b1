/*
 * Finds the route element whose first geometry point lies closest to an end point, and returns it
 * with a search radius of three times that distance.
 */
package app.charging;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.routing.RouteElement;

import java.util.List;

final class NearestElementFinder {

    /**
     * Only the first coordinate of each element is compared, and on a tie the earlier element is
     * kept. The list must not be empty: with no elements nearestElement stays null and the radius
     * line throws NullPointerException.
     */
    static NearestElement findNearestElement(List<RouteElement> elements, GeoCoordinate endPoint) {

        RouteElement nearestElement = null;
        double minimumDistance = Double.MAX_VALUE;

        for (RouteElement element : elements) {
            List<GeoCoordinate> geometry = element.getGeometry();
            double distance = geometry.get(0).distanceTo(endPoint);

            if (distance < minimumDistance) {
                minimumDistance = distance;
                nearestElement = element;
            }
        }
        // For example, a nearest start point 100 away from the end point gives a radius of 300, in
        // the units of distanceTo.
        double radius = 2 * 1.5 * nearestElement.getGeometry().get(0).distanceTo(endPoint);
        return new NearestElement(nearestElement, radius);
    }

    static final class NearestElement {

        final RouteElement element;
        /**
         * Holds the search radius, not the raw distance to the element.
         */
        final double distance;

        NearestElement(RouteElement element, double distance) {
            this.element = element;
            this.distance = distance;
        }
    }
}
