package com.here.automotive.sdk.mobile.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import com.here.automotive.sdk.mobile.AutomotiveSdk;
import com.here.automotive.sdk.mobile.SdkSession;
import com.here.automotive.sdk.mobile.common.SortMethod;
import com.here.automotive.sdk.mobile.common.error.PlaceReferencedByRouteException;
import com.here.automotive.sdk.mobile.place.GeoLocation;
import com.here.automotive.sdk.mobile.place.Place;
import com.here.automotive.sdk.mobile.place.PlaceIdentifier;
import com.here.automotive.sdk.mobile.place.PlaceTag;
import com.here.automotive.sdk.mobile.route.MultimodalRoute;
import com.here.automotive.sdk.mobile.route.RouteBuilder;
import com.here.automotive.sdk.mobile.route.RouteOptions;
import com.here.automotive.sdk.mobile.route.TransportationMode;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The place store's sorted tag lists, its matching of a new place with a stored one, and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceProviderTest {

    @Before
    public void connect() throws Exception {
        SdkSession.init(new AutomotiveSdk.Settings.Builder().setBackendBaseURL("http://localhost/").build());
        SdkSession.connect("places-user");
    }

    @After
    public void disconnect() {
        AutomotiveSdk.disconnect();
    }

    @Test
    public void favouritesComeSortedByUseAndInTheSavedCustomOrder() throws Exception {
        save("Bakery", 3);
        save("Airport", 9);
        save("Cinema", 1);
        assertEquals(List.of("Airport", "Bakery", "Cinema"), names(PlaceProvider.getByTag(PlaceIdentifier.FAVORITE, SortMethod.FREQUENCY_DESCENDING)));
        assertEquals(List.of("Cinema", "Bakery", "Airport"), names(PlaceProvider.getByTag(PlaceIdentifier.FAVORITE, SortMethod.FREQUENCY_ASCENDING)));

        List<Place> order = new ArrayList<>(PlaceProvider.getByTag(PlaceIdentifier.FAVORITE, SortMethod.NAME_ZA));
        PlaceProvider.saveOrder(order, PlaceIdentifier.FAVORITE);
        assertEquals(List.of("Cinema", "Bakery", "Airport"), names(PlaceProvider.getByTag(PlaceIdentifier.FAVORITE, SortMethod.CUSTOM_ORDER)));
    }

    @Test
    public void aNewHomeTakesTheHomeTagFromTheOldOne() throws Exception {
        Place oldHome = new Place(new GeoLocation(52.5, 13.4), "Old home");
        oldHome.addTag(new PlaceTag(PlaceIdentifier.HOME));
        PlaceProvider.save(oldHome);
        Thread.sleep(5);
        Place newHome = new Place(new GeoLocation(48.1, 11.6), "New home");
        newHome.addTag(new PlaceTag(PlaceIdentifier.HOME));
        PlaceProvider.save(newHome);
        assertEquals(List.of("New home"), names(PlaceProvider.getByTag(PlaceIdentifier.HOME)));
        assertEquals(2, PlaceProvider.getAll().size());
    }

    @Test
    public void aPlaceWithTheSameNameAndPositionMatchesTheStoredOneAndAnyOtherIsANewCopy() throws Exception {
        Place stored = save("Bakery", 1);
        Place same = PlaceProvider.matchPlaceWithExisting(new Place(new GeoLocation(52.5, 13.4), "Bakery"));
        assertEquals(stored.getId(), same.getId());
        assertTrue(same.hasTag(PlaceIdentifier.FAVORITE));

        Place renamed = PlaceProvider.matchPlaceWithExisting(new Place(new GeoLocation(52.5, 13.4), "Bakery 2"));
        assertNotEquals(stored.getId(), renamed.getId());
        assertEquals("Bakery 2", renamed.getName());
    }

    @Test
    public void aPlaceARouteGoesToCanBeDeletedOnlyAfterTheRoute() throws Exception {
        Place home = save("Home", 1);
        Place work = save("Work", 1);
        MultimodalRoute commute = new RouteBuilder().setOrigin(home)
                .addSegment(work, new RouteOptions.Builder().build(), TransportationMode.CAR).build();
        RouteProvider.save(commute);
        try {
            PlaceProvider.delete(PlaceProvider.getById(work.getId()));
            fail("deleted a place a route goes to");
        } catch (PlaceReferencedByRouteException expected) {
            assertEquals(1, expected.getReferencingRoutesIds().size());
        }
        assertEquals(2, PlaceProvider.getAll().size());

        RouteProvider.delete(commute);
        PlaceProvider.delete(PlaceProvider.getById(work.getId()));
        assertNull(PlaceProvider.getById(work.getId()));
        assertEquals(List.of("Home"), names(PlaceProvider.getAll()));
    }

    private static Place save(String name, int uses) throws Exception {
        Place place = new Place(new GeoLocation(52.5, 13.4), name);
        PlaceTag favourite = new PlaceTag(PlaceIdentifier.FAVORITE);
        favourite.setUseFrequency(uses);
        place.addTag(favourite);
        PlaceProvider.save(place);
        return place;
    }

    private static List<String> names(List<Place> places) {
        List<String> names = new ArrayList<>();
        for (Place place : places) {
            names.add(place.getName());
        }
        return names;
    }
}
