package com.prireto.jaguar.api.sendtocar.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Send to car's search and route preview, on the map SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HereWrapperServiceImplTest {

    private final HereWrapperServiceImpl service = new HereWrapperServiceImpl(Schedulers.trampoline());

    /** The send-to-car screen starts the SDK before it searches. */
    @Before
    public void startTheSdk() throws InterruptedException {
        AtomicReference<String> init = new AtomicReference<>();
        AutomotiveSdk.init(RuntimeEnvironment.getApplication(),
                new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build(), listener(init));
        await(init);
        AtomicReference<String> connect = new AtomicReference<>();
        AutomotiveSdk.connect(new AutomotiveSdk.UserSettings.Builder().setUserId("user-1").build(), listener(connect));
        assertEquals("OK", await(connect));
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

    private static AutomotiveSdk.ResultListener listener(AtomicReference<String> result) {
        return new AutomotiveSdk.ResultListener() {
            @Override public void onSuccess() { result.set("OK"); }
            @Override public void onFail(String reason) { result.set("FAIL " + reason); }
        };
    }

    private static String await(AtomicReference<String> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
