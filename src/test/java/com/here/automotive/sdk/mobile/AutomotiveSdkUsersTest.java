package com.here.automotive.sdk.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.provider.PlaceProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each connected user gets an own place DB; a new user past the limit evicts the least recently connected one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomotiveSdkUsersTest {

    @After
    public void disconnect() {
        AutomotiveSdk.disconnect();
    }

    @Test
    public void eachUserKeepsOwnPlacesUntilEvictedByANewUserPastTheLimit() throws Exception {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").setMaxUsersAllowed(2).build());
        session("anna", "Anna's home");
        session("ben", "Ben's home");
        assertEquals(List.of("Anna's home"), session("anna", null));
        AutomotiveSdk.disconnect();
        assertFalse(AutomotiveSdk.isConnected());

        session("carl", null); // third user: ben, connected least recently, goes
        assertEquals(List.of("Anna's home"), session("anna", null));
        assertEquals(List.of(), session("ben", null));
    }

    @Test
    public void theDefaultUsersPlacesGoWithTheDisconnect() throws Exception {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connectDefault();
        PlaceProvider.save(new Place(new GeoLocation(52.0, 13.0), "Somewhere"));
        AutomotiveSdk.disconnect();
        SdkSession.connectDefault();
        assertEquals(0, PlaceProvider.getAll().size());
    }

    /** Connects the user, saves a place if given, disconnects; returns the names the user's store held. */
    private static List<String> session(String user, String save) throws Exception {
        Thread.sleep(5);
        SdkSession.connect(user);
        if (save != null) {
            PlaceProvider.save(new Place(new GeoLocation(52.0, 13.0), save));
        }
        List<String> names = new ArrayList<>();
        for (Place place : PlaceProvider.getAll()) {
            names.add(place.getName());
        }
        AutomotiveSdk.disconnect();
        return names;
    }
}
