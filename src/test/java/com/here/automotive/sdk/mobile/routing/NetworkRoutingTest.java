package com.here.automotive.sdk.mobile.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import apphost.AppHost;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.place.ChargingPoint;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.route.CreatedBy;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteSegment;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.automotive.sdk.mobile.routing.model.ChargingStation;
import com.here.automotive.sdk.mobile.routing.routeApi.RouteParametersBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The SDK's network calls for EV routing: the Places charging-station search and the network route optimizer, on
 * the phone's test network, whose stand-ins answer from the charging stations of stubs/backend/evrouting.
 */
@RunWith(AppHost.Runner.class)
public class NetworkRoutingTest {

    private final AppHost host = new AppHost();

    @Before
    public void start() throws Exception {
        host.start();
    }

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    /** Around Leicester, 45 km: Leicester Forest East (5 km) and Watford Gap (37 km), not Birmingham (55 km). */
    @Test
    public void theStationsWithinACircleAndOneById() throws Exception {
        PlacesAPIChargingStationProvider places = new PlacesAPIChargingStationProvider(
                new AutomotiveSdk.Settings.Builder().setHerePlacesAppId("app").setHerePlacesAppCode("code").build());
        List<String> near = new ArrayList<>();
        for (ChargingStation station : off(() -> places.getStations(52.6369, -1.1398, 45_000))) {
            near.add(station.getTitle());
        }
        assertEquals(List.of("Leicester Forest East chargers", "Watford Gap motorway chargers"), near);

        ChargingStation station = off(() -> places.getStationById("ev-watford-gap"));
        assertEquals(52.3070, station.getLatitude(), 1e-9);
        assertNull(off(() -> places.getStationById("ev-nowhere")));
    }

    /** London to Edinburgh, 534 km: an 80 kWh battery stops to charge on the way, a 250 kWh one does not. */
    @Test
    public void aSmallBatteryStopsToChargeBetweenFarApartPlacesAndALargeOneDoesNot() throws Exception {
        MultimodalRoute route = new RouteBuilder().setOrigin(new Place(new GeoLocation(51.5074, -0.1278), "London"))
                .addSegment(new Place(new GeoLocation(55.9533, -3.1883), "Edinburgh"), new RouteOptions.Builder().build(),
                        TransportationMode.CAR).build();

        List<RouteSegment> small = optimize(route, 80_000);
        assertEquals(51.5074, small.get(0).getDestination().getPosition().getLatitude(), 1e-6);
        assertEquals(55.9533, small.get(small.size() - 1).getDestination().getPosition().getLatitude(), 1e-6);
        RouteSegment stop = small.get(1);
        assertEquals(CreatedBy.AUTO, stop.getCreatedBy());
        assertNotNull(stop.getDestination().getStationInfo());

        List<RouteSegment> large = optimize(route, 250_000);
        assertEquals(2, large.size());
        assertEquals(CreatedBy.USER, large.get(1).getCreatedBy());
    }

    /** A charging stop on the optimized route keeps the current and voltage the routing service gives for it. */
    @Test
    public void aChargingStopKeepsItsCurrentAndVoltage() throws Exception {
        MultimodalRoute route = new RouteBuilder().setOrigin(new Place(new GeoLocation(51.5074, -0.1278), "London"))
                .addSegment(new Place(new GeoLocation(55.9533, -3.1883), "Edinburgh"), new RouteOptions.Builder().build(),
                        TransportationMode.CAR).build();

        ChargingPoint point = optimize(route, 80_000).get(1).getDestination().getStationInfo().getConnectors().get(0)
                .getChargingPoint();
        assertEquals(400, point.getVoltageRange().upper, 0);
        assertNotNull(point.getCurrentRange());
    }

    /** A cancel while no optimization runs does not cancel the next one: it gives the route, London to Edinburgh. */
    @Test
    public void aCancelWithNothingRunningDoesNotCancelTheNextOptimization() throws Exception {
        MultimodalRoute route = new RouteBuilder().setOrigin(new Place(new GeoLocation(51.5074, -0.1278), "London"))
                .addSegment(new Place(new GeoLocation(55.9533, -3.1883), "Edinburgh"), new RouteOptions.Builder().build(),
                        TransportationMode.CAR).build();
        CapacityModel model = new CapacityModel.Builder().setMaxCapacity(250_000).setCurrentCapacity(250_000).build();
        NetworkRouteOptimizer optimizer = new NetworkRouteOptimizer("app", "code", NetworkRouteOptimizer.Environment.STAGING);

        optimizer.cancelOptimization();
        RouteOptimizationResult result = off(() -> optimizer.optimizeRouteWithAlternatives(route, model, false, 1)).get(0);
        assertEquals(RouteOptimizationResult.Status.SUCCESS, result.getStatus());
        assertEquals(2, result.getOptimizedRoute().getSegments().size());
    }

    /** Disabling carpool lanes, with motorail trains allowed, does not avoid rail ferries in the request. */
    @Test
    public void railFerriesFollowTheMotorailOptionNotTheCarpoolOne() {
        RouteOptions noCarpool = new RouteOptions.Builder().enableAll().setEnabled(RouteOptions.Option.CARPOOL, false).build();
        MultimodalRoute route = new RouteBuilder()
                .addSegment(new Place(new GeoLocation(51.5074, -0.1278), "London"), noCarpool, TransportationMode.CAR)
                .addSegment(new Place(new GeoLocation(55.9533, -3.1883), "Edinburgh"), noCarpool, TransportationMode.CAR)
                .build();

        assertFalse(new RouteParametersBuilder().paramsFromRoute(route).get("mode").contains("railFerry"));
    }

    /** The optimized route's segments for a full battery of that size; not allowed on the main thread. */
    private static List<RouteSegment> optimize(MultimodalRoute route, int battery) throws Exception {
        CapacityModel model = new CapacityModel.Builder().setMaxCapacity(battery).setCurrentCapacity(battery).build();
        NetworkRouteOptimizer optimizer = new NetworkRouteOptimizer("app", "code", NetworkRouteOptimizer.Environment.STAGING);
        return off(() -> optimizer.optimizeRouteWithAlternatives(route, model, false, 1)).get(0)
                .getOptimizedRoute().getSegments();
    }

    private static <T> T off(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get(60, TimeUnit.SECONDS);
    }
}
