package com.prireto.jaguar.api.sendtocar.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.app.Application;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.SdkSession;
import org.junit.After;
import org.junit.Before;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Send to car's search and route preview, on the map SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HereWrapperServiceImplTest {

    private final HereWrapperServiceImpl service = new HereWrapperServiceImpl(Schedulers.trampoline());

    /** The send-to-car screen starts the SDK before it searches. */
    @Before
    public void startTheSdk() throws InterruptedException {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connect("user-1");
    }

    @After
    public void stopTheSdk() {
        AutomotiveSdk.disconnect();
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
}
