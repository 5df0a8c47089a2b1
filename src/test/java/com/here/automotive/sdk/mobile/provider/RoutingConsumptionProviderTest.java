package com.here.automotive.sdk.mobile.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.SdkSession;
import com.here.automotive.sdk.mobile.place.Connector;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.place.PlaceTag;
import com.here.automotive.sdk.mobile.place.StationInfo;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import com.here.automotive.sdk.mobile.routing.CapacityCalculatedRouteSegment;
import com.here.automotive.sdk.mobile.routing.CapacityModel;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * EV routes from London with charging stops, with the battery followed along them.
 * The online charging-station search and route optimizer are in routing/NetworkRoutingTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutingConsumptionProviderTest {

    private static final int BATTERY = 60_000;

    @Before
    public void connect() throws Exception {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connect("ev-user");
    }

    @After
    public void disconnect() {
        AutomotiveSdk.disconnect();
    }

    /** The first stop charges to 80 %, the last one to what the rest of the way needs plus a 20 % reserve. */
    @Test
    public void theBatteryDropsAlongTheRouteAndIsChargedAtEachPersonalChargerStop() throws Exception {
        List<CapacityCalculatedRouteSegment> segments = recalculate(battery(10), personalCharger("Oxford garage", 51.7520, -1.2577),
                personalCharger("Birmingham garage", 52.4862, -1.8904), new Place(new GeoLocation(53.4808, -2.2426), "Manchester"));

        assertEquals(3, segments.size());
        assertEquals(30_000, segments.get(0).getDepartureCapacity());
        assertEquals(48_000, segments.get(1).getDepartureCapacity());
        assertEquals(BATTERY * 0.2, segments.get(2).getArrivalCapacity(), 1);
        for (int i = 1; i < 3; i++) {
            assertEquals(segments.get(i - 1).getArrivalTime() + TimeUnit.MINUTES.toMillis(40), segments.get(i).getDepartureTime());
            assertTrue(segments.get(i).getArrivalCapacity() < segments.get(i).getDepartureCapacity());
        }

        // Above 10 % of the battery everywhere; with a 20 % floor the first charger is already out of reach.
        assertEquals(-1, RoutingConsumptionProvider.getLastReachableSegmentIndex(segments, battery(10)));
        assertTrue(segments.get(0).getArrivalCapacity() < BATTERY * 0.2);
        assertEquals(0, RoutingConsumptionProvider.getLastReachableSegmentIndex(segments, battery(20)));
    }

    /**
     * A public charger known only by its power (no charging point, so no AC limit). The default charge
     * curve falls from 140 kW (empty) to 100 kW (80 %, 48 kWh): the 120 kW charger limits the power up to
     * 24 kWh, where the curve crosses 120 kW; after that the curve does.
     */
    @Test
    public void aPublicChargerStopTakesTheTimeTheChargeCurveAllows() throws Exception {
        Connector connector = new Connector();
        connector.setMaxPowerLevel(120_000);
        StationInfo info = new StationInfo();
        info.setConnectors(List.of(connector));
        Place charger = new Place(new GeoLocation(51.7520, -1.2577), "Motorway chargers");
        charger.setStationInfo(info);
        List<CapacityCalculatedRouteSegment> segments = recalculate(battery(10), charger,
                new Place(new GeoLocation(52.4862, -1.8904), "Birmingham"));

        int arrival = segments.get(0).getArrivalCapacity();
        int departure = segments.get(1).getDepartureCapacity();
        assertTrue(arrival < 24_000 && departure > 24_000);
        double hours = (24_000 - arrival) / 120_000.0 + (departure - 24_000) / ((120_000 + 100_000) / 2.0);
        assertEquals((long) Math.ceil(hours * TimeUnit.HOURS.toMillis(1)),
                segments.get(1).getDepartureTime() - segments.get(0).getArrivalTime());
    }

    private static CapacityModel battery(float reservePercent) {
        return new CapacityModel.Builder().setMaxCapacity(BATTERY).setCurrentCapacity(30_000)
                .setMinCapacityThresholdPercentage(reservePercent).build();
    }

    private static Place personalCharger(String name, double latitude, double longitude) {
        Place charger = new Place(new GeoLocation(latitude, longitude), name);
        charger.setStationInfo(new StationInfo());
        charger.addTag(new PlaceTag(PlaceIdentifier.PERSONAL_CHARGING_STATION));
        return charger;
    }

    /** A car route from London through the stops; not allowed on the main thread, so run as an app's worker does. */
    private static List<CapacityCalculatedRouteSegment> recalculate(CapacityModel battery, Place... stops) throws Exception {
        RouteBuilder builder = new RouteBuilder().setOrigin(new Place(new GeoLocation(51.5074, -0.1278), "London"));
        for (Place stop : stops) {
            builder.addSegment(stop, new RouteOptions.Builder().build(), TransportationMode.CAR);
        }
        MultimodalRoute route = builder.build();
        return Executors.newSingleThreadExecutor()
                .submit(() -> RoutingConsumptionProvider.recalculateRouteWithConsumption(route, battery)).get(30, TimeUnit.SECONDS);
    }
}
