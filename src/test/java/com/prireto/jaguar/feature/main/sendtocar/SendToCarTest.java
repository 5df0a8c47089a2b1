package com.prireto.jaguar.feature.main.sendtocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.sendtocar.SendToCarPlaceRepository;
import com.prireto.jaguar.api.sendtocar.SendToCarRouteRepository;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrRoute;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.sendtocar.settings.SendToCarSettingsActivity;
import com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions.RouteOptionsActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * B7 54, 56-59: the send-to-car tab on the HERE SDK stand-in. The SCBE cloud sync goes to the SDK's
 * fixed HERE hosts, which nothing here serves, so every sync fails; the store side is what is checked.
 */
@RunWith(AppHost.Runner.class)
public class SendToCarTest {

    /** The seeded Blue EV's position (Example Road, Birmingham). */
    private static final JlrCoordinate VEHICLE = new JlrCoordinate(52.4862, -1.8904);

    private final AppHost host = new AppHost();

    @After
    public void stop() throws Exception {
        host.stopCloud();
    }

    private static ApplicationComponent app() {
        return JLRApplication.from(RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Signs in and takes the debug menu's HERE map choice; the user allows location and storage. */
    private Intent signInWithHere() throws Exception {
        host.start();
        Intent main = SignedIn.owner();
        app().getMapProvidersRepository().setDebugMapProvider(MapProviders.HERE);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return main;
    }

    /** Opens the main screen and taps the bottom bar's send-to-car tab. */
    private static FragmentActivity openTab(Intent main) throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.idle();
        home.findViewById(R.id.bottomBar_bottomBarItem_sendToCar).performClick();
        settle();
        return home;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            AppHost.idle();
        }
    }

    private static String sheet(Activity home) {
        return AppHost.texts(home.findViewById(R.id.sendToCar_bottomSheet_fragment)).toString();
    }

    /** Scrolls the list to the first row showing the text and taps it as a user does. */
    private static void tapRow(Activity screen, int listId, String text) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppHost.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null && AppHost.texts(row.itemView).toString().toLowerCase().contains(text.toLowerCase())) {
                // A place row takes taps on its content layout.
                View content = row.itemView.findViewById(R.id.place_layout_root);
                (content != null ? content : row.itemView).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + AppHost.texts(list));
    }

    private static JlrPlace museum() {
        return app().getHereWrapperService().search("Coventry Transport Museum", VEHICLE, null).blockingGet().get(0);
    }

    @Test
    public void theTabShowsTheMapAtTheVehicleAndTheRecentsOfThePlaceStore() throws Exception {
        Intent main = signInWithHere();
        FragmentActivity home = openTab(main);
        AndroidXMapFragment map = (AndroidXMapFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.sendToCar_map_fragment).getChildFragmentManager().findFragmentById(R.id.here_map_view);
        GeoCoordinate centre = map.getMap().getCenter();
        assertEquals(VEHICLE.getLatitude(), centre.getLatitude(), 1e-4);
        assertEquals(VEHICLE.getLongitude(), centre.getLongitude(), 1e-4);

        // A place the user sent before, as the SDK's place store keeps it; the tab lists it when it opens again.
        app().getSendToCarPlaceRepository().addRecent(museum()).blockingAwait();
        home.finish();
        String shown = sheet(openTab(main));
        assertTrue(shown, shown.contains("Coventry Transport Museum"));
        assertTrue(shown, shown.contains("27.2"));
    }

    @Test
    public void aCategoryListsNearbyPlacesWhoseDetailsPreviewTheRouteButSendingFailsWithoutTheCloud() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        // "More" opens the list of all categories.
        tapRow(home, R.id.recentsAndFavourites_shortCategorySelector, "Send to car category more");
        tapRow(home, R.id.categoryList_recyclerView, "museums");
        tapRow(home, R.id.category_recyclerView, "Coventry Transport Museum");
        String details = sheet(home);
        assertTrue(details, details.contains("Send to car details page location distance 27.2"));
        assertTrue(details, details.contains("Send to car details page location time 24"));

        home.findViewById(R.id.locationDetails_sendButton_button).performClick();
        // The route is stored, then the sync to the car's cloud fails, so the app takes it back
        // and shows the failure for two seconds.
        for (int i = 0; i < 10 && !sheet(home).contains("Send to car details page sent to car failed"); i++) {
            AppHost.idle();
        }
        assertTrue(sheet(home), sheet(home).contains("Send to car details page sent to car failed"));
        settle();
        assertNull(app().getSendToCarRouteRepository().getActiveRoute(null).blockingGet().getValue());
        assertTrue(app().getSendToCarPlaceRepository().getRecentPlaces(VEHICLE).blockingGet().isEmpty());
    }

    @Test
    public void theActiveRouteAndTheFavouritesAreKeptInTheSdkStore() throws Exception {
        openTab(signInWithHere());
        SendToCarRouteRepository routes = app().getSendToCarRouteRepository();
        SendToCarPlaceRepository places = app().getSendToCarPlaceRepository();
        JlrPlace museum = museum();
        JlrPlace vehicle = new JlrPlace(VEHICLE, "Blue EV", new JlrPlace.TagData(), null, null, null, null, null);
        JlrRoute route = routes.calculateRoute(new JlrRoute("Museum", vehicle, museum, null, false, null, null, null, null, null)).blockingGet();

        routes.setActiveRoute(route).blockingAwait();
        assertEquals("Coventry Transport Museum", routes.getActiveRoute(null).blockingGet().getValue().getEnd().getName());
        routes.unsetActiveRoute().blockingAwait();
        assertNull(routes.getActiveRoute(null).blockingGet().getValue());

        places.addFavourite(museum).blockingAwait();
        List<JlrPlace> favourites = places.getFavouritePlaces(VEHICLE).blockingGet();
        assertEquals("Coventry Transport Museum", favourites.get(0).getName());
        assertTrue(favourites.get(0).getTags().isFavourite());
    }

    @Test
    public void routeOptionsFromTheSettingsIconAreStoredAsTheDefaults() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        assertTrue(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
        home.findViewById(R.id.sendToCar_settings_button_normal).performClick();
        AppHost.idle();
        Intent settingsIntent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SendToCarSettingsActivity.class.getName(), settingsIntent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SendToCarSettingsActivity.class, settingsIntent).setup().get();
        AppHost.idle();
        settings.findViewById(R.id.sendToCarSettings_routeOptions_container).performClick();
        AppHost.idle();
        Intent optionsIntent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RouteOptionsActivity.class.getName(), optionsIntent.getComponent().getClassName());
        Activity options = Robolectric.buildActivity(RouteOptionsActivity.class, optionsIntent).setup().get();
        AppHost.idle();

        options.findViewById(R.id.routeOptions_avoidTollRoads).findViewById(R.id.routeOption_checkBox).performClick();
        AppHost.idle();
        assertFalse(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
    }
}
