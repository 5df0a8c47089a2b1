package com.prireto.jaguar.feature.main.sendtocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import apphost.SignedIn;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.mapping.AndroidXMapFragment;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.sendtocar.PlacesRequestContext;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrCoordinate;
import com.prireto.jaguar.api.sendtocar.wrapper.JlrPlace;
import com.prireto.jaguar.application.ApplicationComponent;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.sendtocar.settings.SendToCarSettingsActivity;
import com.prireto.jaguar.feature.main.sendtocar.settings.routeoptions.RouteOptionsActivity;
import com.prireto.jaguar.repository.mapproviderswitcher.MapProviders;
import com.prireto.jaguar.usecase.sendtocar.MapPannedUseCase;
import com.prireto.jaguar.usecase.sendtocar.SearchHereAvailabilityUseCase;
import io.reactivex.observers.TestObserver;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The send-to-car tab on the HERE SDK stand-in. The SDK syncs with its fixed places-cloud hosts,
 * which the phone's test network serves with the places-cloud stand-in: what the car would read is checked there.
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
        return openTabScreen(main).get();
    }

    /** The same, for a screen the test ends as the phone ends a finished one ({@link #close}). */
    private static ActivityController<MainActivity> openTabScreen(Intent main) throws Exception {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        AppHost.idle();
        screen.get().findViewById(R.id.bottomBar_bottomBarItem_sendToCar).performClick();
        settle();
        return screen;
    }

    /** Finishes the screen; the phone then pauses, stops and destroys it, and its presenters let go. */
    private static void close(ActivityController<MainActivity> screen) throws InterruptedException {
        screen.get().finish();
        screen.pause().stop().destroy();
        AppHost.idle();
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

    /** Opens the tab's search and submits the text; a search with one result opens the place's details. */
    private static void search(FragmentActivity home, String text) throws Exception {
        home.findViewById(R.id.recentsAndFavourites_dummyClickView).performClick();
        settle();
        EditText field = home.getSupportFragmentManager().findFragmentByTag("search").requireView()
                .findViewById(R.id.searchBar_textField);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Taps the details' send button and waits until the place shows as the active route (its cancel button). */
    private static void send(FragmentActivity home) throws Exception {
        home.findViewById(R.id.locationDetails_sendButton_button).performClick();
        until(() -> home.findViewById(R.id.locationDetails_cancelRouteButton_button).isShown());
    }

    /** The texts of the favourites list, opened from the tab's favourites category. */
    private static String favourites(Intent main) throws Exception {
        ActivityController<MainActivity> screen = openTabScreen(main);
        tapRow(screen.get(), R.id.recentsAndFavourites_shortCategorySelector, "Send to car favourites input name");
        List<String> listed = rows(screen.get(), R.id.category_recyclerView);
        close(screen);
        return listed.toString();
    }

    /** The texts of each row of a list, in lower case, scrolled to one by one as a user does. */
    private static List<String> rows(Activity screen, int listId) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppHost.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            rows.add(row == null ? "" : AppHost.texts(row.itemView).toString().toLowerCase());
        }
        return rows;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            AppHost.idle();
        }
    }

    /**
     * What the places cloud links to one of its categories (e.g. "Active route"): the names of the places, or of the
     * routes' destinations, in the order of the links.
     */
    private List<String> onTheCloud(String category) {
        Map<String, String> names = new HashMap<>();
        for (JsonObject location : host.places().held("hereAutoLocation")) {
            names.put(location.get("id").getAsString(), payload(location).getAsJsonObject("address").get("name").getAsString());
        }
        for (JsonObject route : host.places().held("hereAutoRoute")) {
            List<JsonElement> segments = payload(route).getAsJsonArray("segments").asList();
            List<JsonElement> waypoints = segments.get(segments.size() - 1).getAsJsonObject().getAsJsonArray("waypoints").asList();
            String destination = waypoints.get(waypoints.size() - 1).getAsJsonObject().get("cloud_location_id").getAsString();
            names.put(route.get("id").getAsString(), names.get(destination));
        }
        List<String> linked = new ArrayList<>();
        for (JsonObject tag : host.places().held("hereAutoCategory")) {
            if (tag.get("name").getAsString().equals(category)) {
                for (String links : new String[] {"hereAutoLocationCategoryLink", "hereAutoRouteCategoryLink"}) {
                    for (JsonObject link : host.places().held(links)) {
                        if (link.get("categoryId").equals(tag.get("id"))) {
                            linked.add(names.get(link.get("itemId").getAsString()));
                        }
                    }
                }
            }
        }
        return linked;
    }

    private static JsonObject payload(JsonObject item) {
        return JsonParser.parseString(item.get("payload").getAsString()).getAsJsonObject();
    }

    private static JlrPlace museum() {
        return app().getHereWrapperService().search("Coventry Transport Museum", VEHICLE, null).blockingGet().get(0);
    }

    @Test
    public void theTabShowsTheMapAtTheVehicleAndTheRecentsOfThePlaceStore() throws Exception {
        Intent main = signInWithHere();
        ActivityController<MainActivity> screen = openTabScreen(main);
        FragmentActivity home = screen.get();
        AndroidXMapFragment map = (AndroidXMapFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.sendToCar_map_fragment).getChildFragmentManager().findFragmentById(R.id.here_map_view);
        GeoCoordinate centre = map.getMap().getCenter();
        assertEquals(VEHICLE.getLatitude(), centre.getLatitude(), 1e-4);
        assertEquals(VEHICLE.getLongitude(), centre.getLongitude(), 1e-4);

        // A place the user sent before, as the SDK's place store keeps it; the tab lists it when it opens again.
        app().getSendToCarPlaceRepository().addRecent(museum()).blockingAwait();
        close(screen);
        String shown = sheet(openTab(main));
        assertTrue(shown, shown.contains("Coventry Transport Museum"));
        assertTrue(shown, shown.contains("27.2"));
    }

    @Test
    public void aCategoryListsNearbyPlacesWhoseDetailsPreviewTheRouteAndSendingMakesItTheActiveRouteOnTheCloud() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        // "More" opens the list of all categories.
        tapRow(home, R.id.recentsAndFavourites_shortCategorySelector, "Send to car category more");
        tapRow(home, R.id.categoryList_recyclerView, "museums");
        tapRow(home, R.id.category_recyclerView, "Coventry Transport Museum");
        String details = sheet(home);
        // The details' distance, then their time.
        assertTrue(details, details.contains(", 27.2 Units km, 24 "));

        send(home);
        assertTrue(sheet(home), home.findViewById(R.id.locationDetails_cancelRouteButton_button).isShown());
        assertEquals(List.of("Coventry Transport Museum"), onTheCloud("Active route"));
        // The route's locations: the vehicle's position and the museum.
        assertEquals(2, host.places().held("hereAutoLocation").size());
    }

    @Test
    public void cancellingTheActiveRouteTakesItOffTheCloud() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        search(home, "Coventry Transport Museum");
        send(home);
        assertEquals(List.of("Coventry Transport Museum"), onTheCloud("Active route"));
        assertEquals(List.of("Cancel route"), AppHost.texts(home.findViewById(R.id.locationDetails_cancelRouteButton_viewFlipper)));

        home.findViewById(R.id.locationDetails_cancelRouteButton_button).performClick();
        until(() -> home.findViewById(R.id.locationDetails_sendButton_button).isShown());
        assertEquals(List.of(), onTheCloud("Active route"));
        assertTrue(host.places().held("hereAutoRoute").isEmpty());
    }

    /**
     * On the phone's screen, a place's details say what their send and favourite buttons do, and the category line
     * shows whole in the half-open sheet, above the bottom bar.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPlacesDetailsNameTheirButtonsAndShowTheCategoryLineAboveTheBottomBar() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        search(home, "Coventry Transport Museum");
        assertEquals(List.of("Send"), AppHost.texts(home.findViewById(R.id.locationDetails_sendButton_viewFlipper)));
        assertEquals(List.of("Favourite"), AppHost.texts(home.findViewById(R.id.locationDetails_favouriteButton_viewFlipper)));

        Rect bar = new Rect();
        Rect shown = new Rect();
        home.findViewById(R.id.main_bottomBar_navigation).getGlobalVisibleRect(bar);
        View category = home.findViewById(R.id.locationDetails_metadata_category_textView);
        assertTrue(category.getGlobalVisibleRect(shown));
        assertEquals(category.getHeight(), shown.height());
        assertTrue(shown + " above " + bar, shown.bottom <= bar.top);
    }

    /**
     * Clear, once text is typed into the search, takes the text out (it closes the search, as Back does): the sheet
     * no longer shows it.
     */
    @Test
    public void clearTakesTheTypedTextOffTheSheet() throws Exception {
        ActivityController<MainActivity> screen = openTabScreen(signInWithHere());
        FragmentActivity home = screen.get();
        home.findViewById(R.id.recentsAndFavourites_dummyClickView).performClick();
        settle();
        View search = home.findViewById(R.id.searchRootView);
        ((EditText) search.findViewById(R.id.searchBar_textField)).setText("Coventry");
        View clear = search.findViewById(R.id.searchBar_clearButton);
        until(clear::isShown);
        assertTrue(sheet(home), sheet(home).contains("Coventry"));

        AppHost.tap(clear);
        assertFalse(sheet(home), sheet(home).toLowerCase().contains("coventry"));
        close(screen);
    }

    /** A place's Close takes its details off the sheet. */
    @Test
    public void aPlacesCloseTakesItsDetailsOffTheSheet() throws Exception {
        ActivityController<MainActivity> screen = openTabScreen(signInWithHere());
        FragmentActivity home = screen.get();
        search(home, "Coventry Transport Museum");
        assertTrue(sheet(home), home.findViewById(R.id.locationDetails_sendButton_button).isShown());

        AppHost.tap(home.findViewById(R.id.locationDetails_cancelButton));
        assertNull(sheet(home), home.findViewById(R.id.locationDetailsRootView));
        close(screen);
    }

    /** Back in a category from one of its places, a pan of the map offers a search of the category there. */
    @Test
    public void aPanInACategoryAfterAPlacesCloseOffersSearchHere() throws Exception {
        ActivityController<MainActivity> screen = openTabScreen(signInWithHere());
        FragmentActivity home = screen.get();
        tapRow(home, R.id.recentsAndFavourites_shortCategorySelector, "Send to car category more");
        tapRow(home, R.id.categoryList_recyclerView, "museums");
        tapRow(home, R.id.category_recyclerView, "Coventry Transport Museum");
        AppHost.tap(home.findViewById(R.id.locationDetails_cancelButton));

        View map = home.getSupportFragmentManager().findFragmentById(R.id.sendToCar_map_fragment)
                .getChildFragmentManager().findFragmentById(R.id.here_map_view).requireView();
        long down = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 4f;
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            map.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, x - 10 * i, y, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 176L, MotionEvent.ACTION_UP, x - 100, y, 0));
        settle();
        assertTrue(sheet(home), home.findViewById(R.id.sendToCar_searchHere_button).isShown());
        close(screen);
    }

    /** A new search started after an earlier one completed offers no search here until its own results come. */
    @Test
    public void aNewSearchAfterACompletedOneIsNotReadyForSearchHereUntilItCompletes() throws Exception {
        host.start();
        SendToCarEventProvider events = new SendToCarEventProvider();
        TestObserver<Boolean> ready = new SearchHereAvailabilityUseCase(events, new MapPannedUseCase(events)).isInCorrectState().test();
        events.searchRequested("Coventry");
        events.onSearchResults(PlacesRequestContext.NORMAL, List.of());
        events.searchRequested("Birmingham");
        ready.assertValues(false, false, true, false);
    }

    @Test
    public void aFavouriteToggledOnIsListedAndOnTheCloudAndToggledOffLeavesBoth() throws Exception {
        Intent main = signInWithHere();
        ActivityController<MainActivity> screen = openTabScreen(main);
        search(screen.get(), "Coventry Transport Museum");
        screen.get().findViewById(R.id.locationDetails_favouriteButton_button).performClick();
        until(() -> !onTheCloud("Favorite places").isEmpty());
        assertEquals(List.of("Coventry Transport Museum"), onTheCloud("Favorite places"));
        close(screen);
        String listed = favourites(main);
        assertTrue(listed, listed.contains("coventry transport museum"));

        screen = openTabScreen(main);
        search(screen.get(), "Coventry Transport Museum");
        screen.get().findViewById(R.id.locationDetails_favouriteButton_button).performClick();
        until(() -> onTheCloud("Favorite places").isEmpty());
        assertEquals(List.of(), onTheCloud("Favorite places"));
        close(screen);
        listed = favourites(main);
        assertFalse(listed, listed.contains("coventry transport museum"));
    }

    @Test
    public void aSecondPlaceSentBecomesTheActiveRouteAndTheFirstARecent() throws Exception {
        Intent main = signInWithHere();
        ActivityController<MainActivity> first = openTabScreen(main);
        search(first.get(), "Coventry Transport Museum");
        send(first.get());
        close(first);
        ActivityController<MainActivity> second = openTabScreen(main);
        search(second.get(), "Coventry Charging Hub");
        send(second.get());
        close(second);

        List<String> rows = rows(openTab(main), R.id.recentsAndFavourites_recyclerView);
        assertTrue(rows.toString(), rows.size() > 1);
        assertTrue(rows.toString(), rows.get(0).contains("coventry charging hub"));
        assertTrue(rows.toString(), rows.get(1).contains("coventry transport museum"));
        assertEquals(List.of("Coventry Charging Hub"), onTheCloud("Active route"));
        assertEquals(List.of("Coventry Transport Museum", "Coventry Charging Hub"), onTheCloud("Recent destinations"));
    }

    /** A recent place swiped away, as a finger does across its row, leaves the tab's list and the place store. */
    @Test
    public void aRecentSwipedAwayLeavesTheListAndTheStore() throws Exception {
        Intent main = signInWithHere();
        ActivityController<MainActivity> first = openTabScreen(main);
        app().getSendToCarPlaceRepository().addRecent(museum()).blockingAwait();
        close(first);
        FragmentActivity home = openTab(main);
        RecyclerView list = home.findViewById(R.id.recentsAndFavourites_recyclerView);
        list.scrollToPosition(0);
        AppHost.idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(sheet(home), AppHost.texts(row).toString().contains("Coventry Transport Museum"));

        float y = (row.getTop() + Math.min(row.getBottom(), list.getHeight())) / 2f;
        float width = list.getWidth();
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.95f, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, width * (0.95f - 0.085f * i), y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200L, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();

        assertFalse(sheet(home), sheet(home).contains("Coventry Transport Museum"));
        assertTrue(app().getSendToCarPlaceRepository().getRecentPlaces(VEHICLE).blockingGet().isEmpty());
    }

    /** The tab's settings icon, then the settings' route options row: the route options screen. */
    private static Activity routeOptions(FragmentActivity home) throws Exception {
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
        return options;
    }

    @Test
    public void routeOptionsFromTheSettingsIconAreStoredAsTheDefaults() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        assertTrue(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
        Activity options = routeOptions(home);

        options.findViewById(R.id.routeOptions_avoidTollRoads).findViewById(R.id.routeOption_checkBox).performClick();
        AppHost.idle();
        assertFalse(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
    }

    /** Avoid toll roads ticked, then unticked again on the same screen: the stored defaults allow toll roads again. */
    @Test
    public void aRouteOptionTickedAndUntickedAgainIsStoredAsBefore() throws Exception {
        FragmentActivity home = openTab(signInWithHere());
        assertTrue(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
        View tollRoads = routeOptions(home).findViewById(R.id.routeOptions_avoidTollRoads).findViewById(R.id.routeOption_checkBox);

        tollRoads.performClick();
        AppHost.idle();
        assertFalse(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
        tollRoads.performClick();
        AppHost.idle();
        assertTrue(app().getSendToCarRouteRepository().getRouteOptions().blockingGet().getAllowTollRoads());
    }
}
