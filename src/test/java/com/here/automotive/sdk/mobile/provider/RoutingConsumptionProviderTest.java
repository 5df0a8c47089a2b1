package com.here.automotive.sdk.mobile.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.SdkSession;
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
 * B13 101: an EV route through a stop at the owner's own charger, with the battery followed along it.
 * Only what runs without HERE's online charging-station search (whose hosts the code fixes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutingConsumptionProviderTest {

    @Before
    public void connect() throws Exception {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connect("ev-user");
    }

    @After
    public void disconnect() {
        AutomotiveSdk.disconnect();
    }

    @Test
    public void theBatteryDropsAlongTheRouteAndIsChargedAtThePersonalChargerStop() throws Exception {
        Place charger = new Place(new GeoLocation(51.7520, -1.2577), "Garage charger");
        charger.setStationInfo(new StationInfo());
        charger.addTag(new PlaceTag(PlaceIdentifier.PERSONAL_CHARGING_STATION));
        MultimodalRoute route = new RouteBuilder()
                .setOrigin(new Place(new GeoLocation(51.5074, -0.1278), "London"))
                .addSegment(charger, new RouteOptions.Builder().build(), TransportationMode.CAR)
                .addSegment(new Place(new GeoLocation(52.4862, -1.8904), "Birmingham"), new RouteOptions.Builder().build(), TransportationMode.CAR)
                .build();
        CapacityModel battery = new CapacityModel.Builder().setMaxCapacity(60_000).setCurrentCapacity(30_000).build();

        // Not allowed on the main thread: run as an app's worker does.
        List<CapacityCalculatedRouteSegment> segments = Executors.newSingleThreadExecutor()
                .submit(() -> RoutingConsumptionProvider.recalculateRouteWithConsumption(route, battery)).get(30, TimeUnit.SECONDS);

        assertEquals(2, segments.size());
        CapacityCalculatedRouteSegment toCharger = segments.get(0);
        CapacityCalculatedRouteSegment onward = segments.get(1);
        assertEquals(30_000, toCharger.getDepartureCapacity());
        assertTrue(toCharger.getArrivalCapacity() < 30_000);
        assertEquals(toCharger.getArrivalTime() + TimeUnit.MINUTES.toMillis(40), onward.getDepartureTime());
        assertTrue(onward.getDepartureCapacity() > toCharger.getArrivalCapacity());
        assertTrue(onward.getArrivalCapacity() < onward.getDepartureCapacity());
        // Above 10 % of the battery everywhere; with a 20 % floor the charger is already out of reach.
        assertEquals(-1, RoutingConsumptionProvider.getLastReachableSegmentIndex(segments, battery));
        CapacityModel cautious = new CapacityModel.Builder().setMaxCapacity(60_000).setCurrentCapacity(30_000)
                .setMinCapacityThresholdPercentage(20).build();
        assertTrue(toCharger.getArrivalCapacity() < 12_000);
        assertEquals(0, RoutingConsumptionProvider.getLastReachableSegmentIndex(segments, cautious));
    }
}
