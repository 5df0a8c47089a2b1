package com.prireto.jaguar.api.sendtocar.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.app.Application;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.SdkSession;
import com.prireto.jaguar.api.sendtocar.auth.HereAuth;
import org.junit.After;
import org.junit.Before;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import placescloud.PlacesCloudStub;

/** Send to car's search, route preview and sync, on the map SDK stand-in and the places-cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HereWrapperServiceImplTest {

    private final HereWrapperServiceImpl service = new HereWrapperServiceImpl(Schedulers.trampoline());
    private final PlacesCloudStub places = new PlacesCloudStub();
    private final MockWebServer placesCloud = new MockWebServer();

    /** The send-to-car screen starts the SDK before it searches; here its backend is the places-cloud stand-in. */
    @Before
    public void startTheSdk() throws Exception {
        // A new process: an earlier start of the app in this JVM left the SDK connected to its fixed backend.
        AutomotiveSdk.disconnect();
        placesCloud.setDispatcher(places);
        placesCloud.start(InetAddress.getLoopbackAddress(), 0);
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL(placesCloud.url("/scbe/v20").toString()).build());
        SdkSession.connect("user-1");
    }

    @After
    public void stopTheSdk() throws IOException {
        AutomotiveSdk.disconnect();
        placesCloud.shutdown();
    }

    @Test
    public void aTextSearchFindsThePlaceByName() {
        List<JlrPlace> found = service.search("British Museum", new JlrCoordinate(51.5, -0.12), null).blockingGet();
        assertEquals("British Museum", found.get(0).getName());
        assertEquals(51.51939, found.get(0).getCoordinate().getLatitude(), 1e-6);
    }

    @Test
    public void theRoutePreviewTakesItsLengthFromTheWaypoints() {
        JlrPlace london = new JlrPlace(new JlrCoordinate(51.5074, -0.1278), "London", new JlrPlace.TagData(), null, null, null, null, null);
        JlrPlace oxford = new JlrPlace(new JlrCoordinate(51.7520, -1.2577), "Oxford", new JlrPlace.TagData(), null, null, null, null, null);
        JlrRoute route = service.evaluateLength(new JlrRoute("Trip", london, oxford, null, false, null, null, null, null, null)).blockingGet();
        // great-circle distance London - Oxford is about 82 km
        assertTrue(route.getLength() > 81000 && route.getLength() < 84000);
        assertTrue(route.getTime() > 0);
    }

    @Test
    public void aRefreshPutsTheActiveRouteOnThePlacesCloudAndTheNextOneAfterItsDeletionTakesItOff() {
        JlrPlace london = new JlrPlace(new JlrCoordinate(51.5074, -0.1278), "London", new JlrPlace.TagData(), null, null, null, null, null);
        JlrPlace museum = service.search("British Museum", london.getCoordinate(), null).blockingGet().get(0);
        JlrRoute route = service.evaluateLength(new JlrRoute("Museum", london, museum, null, false, null, null, null, null, null)).blockingGet();
        HereAuth auth = new HereAuth("token-1", 3600, System.currentTimeMillis());

        service.setActiveRoute(route).andThen(service.refresh(auth)).blockingAwait();
        assertEquals(1, places.held("hereAutoRoute").size());
        assertTrue(places.held("hereAutoLocation").toString().contains("British Museum"));

        service.deleteActiveRoute().andThen(service.refresh(auth)).blockingAwait();
        assertEquals(List.of(), places.held("hereAutoRoute"));
    }
}
