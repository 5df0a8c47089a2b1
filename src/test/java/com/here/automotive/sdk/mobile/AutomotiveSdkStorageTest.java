package com.here.automotive.sdk.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.place.PlaceTag;
import com.here.automotive.sdk.mobile.provider.PlaceProvider;
import com.here.automotive.sdk.mobile.provider.RouteProvider;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteIdentifier;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.RouteTag;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK started as the send-to-car screen starts it: init, then connect with a user id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomotiveSdkStorageTest {

    @Before
    public void connect() throws InterruptedException {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connect("user-1");
        assertTrue(AutomotiveSdk.isConnected());
    }

    @After
    public void disconnect() {
        AutomotiveSdk.disconnect();
    }

    @Test
    public void savesReadsAndDeletesPlacesAndRoutes() throws Exception {
        Place home = new Place(new GeoLocation(52.52, 13.405), "Home");
        PlaceProvider.save(home);
        Place work = new Place(new GeoLocation(48.137, 11.575), "Work");
        work.addTag(new PlaceTag(PlaceIdentifier.FAVORITE));
        PlaceProvider.save(work);

        assertEquals("Work", PlaceProvider.getByTag(PlaceIdentifier.FAVORITE).get(0).getName());
        assertEquals(2, PlaceProvider.getAll().size());
        Place read = PlaceProvider.getById(home.getId());
        assertEquals("Home", read.getName());
        assertEquals(52.52, read.getPosition().getLatitude(), 1e-9);

        MultimodalRoute route = new RouteBuilder()
                .setOrigin(home)
                .addSegment(work, new RouteOptions.Builder().build(), TransportationMode.CAR)
                .setName("Commute")
                .build();
        route.addTag(new RouteTag(RouteIdentifier.SHARED));
        RouteProvider.save(route);
        assertEquals(1, RouteProvider.getByTag(RouteIdentifier.SHARED).size());
        MultimodalRoute readRoute = RouteProvider.getById(RouteProvider.getAll().get(0).getId());
        assertNotNull(readRoute);
        assertEquals("Commute", readRoute.getName());

        RouteProvider.delete(readRoute);
        assertEquals(0, RouteProvider.getAll().size());
        PlaceProvider.delete(read);
        assertEquals(1, PlaceProvider.getAll().size());
    }
}
